/*
 * Three cash source kinds, game, referal and invite, coded 0 to 2 and read through getType.
 */
package com.quasarex.core.constant;

/**
 * CashType
 */
public enum DinerCashType {
   game(0),
   referal(1),
   invite(2);
    private int type;

    private DinerCashType(int type) {
        this.type = type;
    }

    public  int getType() {
        return type;
    }
}
