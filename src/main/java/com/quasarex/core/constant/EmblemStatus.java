/*
 * Emblem states as int codes that run from -2 for END up to 2 for GET; getStatus returns the code.
 */
package com.quasarex.core.constant;

public enum EmblemStatus {
    END(-2),
    NOT_BEIGIN(-1),
    INVALID(0),             //非法
    VALID(1),               //有效
    GET(2);                 //已分配

    private int status;

    EmblemStatus(int i) {
        status = i;
    }

    public int getStatus() {
        return status;
    }
}
