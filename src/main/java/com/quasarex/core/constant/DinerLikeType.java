/*
 * Two like kinds, LIKE_REVIEW coded 1 and LIKE_GALLERY coded 2, read through getType.
 */
package com.quasarex.core.constant;

/**
 * Like type
 */
public enum DinerLikeType {
   LIKE_REVIEW(1),	
   LIKE_GALLERY(2);
    private int type;

    private DinerLikeType(int type) {
        this.type = type;
    }

    public  int getType() {
        return type;
    }
}
