/*
 * Three badge-award kinds, each carrying a fixed integer code from 0 to 2 that getType returns.
 */
package com.quasarex.core.constant;

public enum AddBadgeType {
    OLD(0),
    GET_INITIATIVE(1),
    GET_PASSIVE(2);
    private int type;

    private AddBadgeType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
