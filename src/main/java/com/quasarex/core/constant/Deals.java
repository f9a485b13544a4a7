/*
 * Seven deal categories with English display names and codes from 1 to 7; CnDeals uses the same
 * codes for the Chinese names.
 */
package com.quasarex.core.constant;

/**
 * Deals
 */
public enum Deals {
    HappyHour("Happy Hour", 1),
    Ladies("Ladies Night", 2),
    NightDrink("Drink Promo", 3),
    Event("Special Event", 4),
    SpecialSetMenu("Dining Promo", 5),
    Deal("Deal", 6),
    Meet("Meet", 7);

    private String name;
    private int type;

    private Deals(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Resolves the code through a chain of equality checks. For example, 3 returns NightDrink.
     * Zero, negatives and anything above 7 return null, so callers must handle a missing category.
     */
    public static Deals findByType(int type) {
        if (type == 1) {
            return Deals.HappyHour;
        } else if (type == 2) {
            return Deals.Ladies;
        } else if (type == 3) {
            return Deals.NightDrink;
        } else if (type == 4) {
            return Deals.Event;
        } else if (type == 5) {
            return Deals.SpecialSetMenu;
        } else if (type == 6) {
            return Deals.Deal;
        } else if (type == 7) {
            return Deals.Meet;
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
