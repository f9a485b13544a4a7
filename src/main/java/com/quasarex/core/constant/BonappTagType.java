/*
 * A single tag type whose integer code is 1, read through getType.
 */
package com.quasarex.core.constant;

/**
 * Bon App Tag Type
 */
public enum BonappTagType {
    MEET_DATE(1);

    private int type;

    private BonappTagType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
