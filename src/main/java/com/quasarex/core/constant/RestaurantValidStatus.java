/*
 * Restaurant validity states, each with a display name and a code from 1 to 4; findByType converts
 * a code back to a constant.
 */
package com.quasarex.core.constant;

public enum RestaurantValidStatus {

    Open("Open",1),    
    Pending("Pending",2),
    Closed("Closed",3),
    /**
     * Its display name, Duplicate/Others, differs from the constant name.
     */
    Duplicate("Duplicate/Others",4);

    private String name;
    private int type;

    RestaurantValidStatus(String name,int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Any code other than 1 to 4 returns null.
     */
    public static RestaurantValidStatus findByType(int i) {
        if (i == 1) {
            return Open;
        } else if (i == 2) {
            return Pending;
        } else if (i == 3) {
            return Closed;
        } else if (i == 4) {
            return Duplicate;
        }
        return null;
    }

    public String getName() {
		return name;
	}
    
    public void setName(String name) {
		this.name = name;
	}
    
    public int getType() {
		return type;
	}
    
    public void setType(int type) {
		this.type = type;
	}
    
}
