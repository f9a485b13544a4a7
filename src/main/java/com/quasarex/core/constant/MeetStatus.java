/*
 * Meet states as int codes, from -1 for meetFinished up to 2 for normal.
 */
package com.quasarex.core.constant;

public enum MeetStatus {

    meetFinished(-1),
    soldOut(0),
    rSVPsClosed(1),
    normal(2);

    private int status;

    MeetStatus(int i) {
        status = i;
    }

    public int getStatus() {
        return status;
    }
}
