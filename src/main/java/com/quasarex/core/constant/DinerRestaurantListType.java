/*
 * Three restaurant list kinds, CHECKIN, WISHLIST and FAVORITE, coded 1 to 3. The code is read
 * through getType, and there is no reverse lookup.
 */
package com.quasarex.core.constant;

/**
 * Diner restaurant list type
 */
public enum DinerRestaurantListType {
   CHECKIN(1),	
   WISHLIST(2),
   FAVORITE(3);
	 
    private int type;

    private DinerRestaurantListType(int type) {
        this.type = type;
    }

    public  int getType() {
        return type;
    }
}
