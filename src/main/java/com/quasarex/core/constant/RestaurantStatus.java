/*
 * Restaurant states coded 1 to 4: NORMAL, WAITING, CLOSED and INVALID.
 */
package com.quasarex.core.constant;

public enum RestaurantStatus {

    NORMAL(1),
    WAITING(2),
    CLOSED(3),
    INVALID(4);

    private int status;

    RestaurantStatus(int i) {
        status = i;
    }

    public int getStatus() {
        return status;
    }

}
