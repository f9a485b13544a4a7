/*
 * Push-to-many kinds coded 1 to 4; RESTAURANT_IN_MEET is 3 here but 5 in PushToManyType.
 */
package com.quasarex.core.constant;

public enum PushToManyNewType {

    PROMOTION(1),
    RELEVANT_REVIEW(2),
    RESTAURANT_IN_MEET(3),
    WISHLIST_IN_MEET(4);

    private int type;

    private PushToManyNewType(int i) {
        this.type = i;
    }

    public int getType() {
        return type;
    }
}
