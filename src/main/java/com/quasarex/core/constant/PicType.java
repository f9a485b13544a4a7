/*
 * Picture categories with int codes: MEET 1, HOST 2, EAT 3.
 */
package com.quasarex.core.constant;

public enum PicType {

    MEET(1),
    HOST(2),
    EAT(3);

    private int type;

    PicType(int i) {
        this.type = i;
    }

    public int getType() {
        return this.type;
    }

}
