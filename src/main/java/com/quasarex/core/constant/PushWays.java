/*
 * Push channels with int codes: JPUSH is 1 and IPUSH is 2.
 */
package com.quasarex.core.constant;

public enum PushWays {
    JPUSH(1),
    IPUSH(2);

    private int type;

    private PushWays(int i) {
        type = i;
    }

    public int getType() {
        return type;
    }
}
