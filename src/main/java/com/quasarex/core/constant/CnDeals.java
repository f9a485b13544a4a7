/*
 * Seven deal categories with Chinese display names and codes from 1 to 7. The codes and constant
 * names match Deals, which holds the English names, so one stored code selects the same category
 * in either enum.
 */
package com.quasarex.core.constant;

/**
 * Deals
 */
public enum CnDeals {
    HappyHour("欢乐时光", 1),
    Ladies("女士之夜", 2),
    NightDrink("开怀畅饮", 3),
    Event("特别活动", 4),
    SpecialSetMenu("精选套餐", 5),
    Deal("限食", 6),
    Meet("食遇", 7);

    private String name;
    private int type;

    private CnDeals(String name, int type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Resolves the code through a chain of equality checks. For example, 5 returns SpecialSetMenu.
     * Zero, negatives and anything above 7 return null, so the caller must test the result.
     */
    public static CnDeals findByType(int type) {
        if (type == 1) {
            return CnDeals.HappyHour;
        } else if (type == 2) {
            return CnDeals.Ladies;
        } else if (type == 3) {
            return CnDeals.NightDrink;
        } else if (type == 4) {
            return CnDeals.Event;
        } else if (type == 5) {
            return CnDeals.SpecialSetMenu;
        } else if (type == 6) {
            return CnDeals.Deal;
        } else if (type == 7) {
            return CnDeals.Meet;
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
