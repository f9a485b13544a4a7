/*
 * Extends the restaurant search query with the screen a search starts from and a need-search flag.
 * Its string form adds the bounding coordinates and searchPlace to the parent's.
 */
package com.quasarex.ui.activity.find.findModel;

import com.quasarex.core.query.SearchRestaurantQuery;

public class SearchResQuery extends SearchRestaurantQuery {
    /**
     * The seven constants are the values meant for searchPlace, and nothing here checks that a set
     * value is one of them.
     */
    public static final int RESTAURANT_SEARCH = 1;//餐厅搜索
    public static final int RESTAURANT_MAP_SEARCH = 2;//餐厅搜索（map）
    public static final int RESTAURANT_ADD_SEARCH = 3;//餐厅搜索（添加餐厅）
    public static final int RESTAURANT_CHECK_SEARCH = 4;//餐厅搜索（检查餐厅）
    public static final int RESTAURANT_GLOBAL_SEARCH = 5;//餐厅搜索（全球搜索）
    public static final int SEARCH_CREATE_MEET = 6;//搜索餐厅(创建Meet)
    public static final int SEARCH_RESTAURANT_PLUS_REVIEW = 7;//搜索餐厅(Plus按钮)
    /**
     * Reached through getNeedSearch and setNeedSearch rather than the usual isNeedSearch accessor
     * name.
     */
    private boolean isNeedSearch;
    private int searchPlace;

    public boolean getNeedSearch() {
        return isNeedSearch;
    }

    public void setNeedSearch(boolean needSearch) {
        isNeedSearch = needSearch;
    }

    public int getSearchPlace() {
        return searchPlace;
    }

    public void setSearchPlace(int searchPlace) {
        this.searchPlace = searchPlace;
    }

    @Override
    public String toString() {
        // Appends to the parent's string. For example, the parent text is followed by
        // &long1=121.4&long2=121.6&lat1=31.1&lat2=31.3&searchPlace=2, and an unset searchPlace
        // prints 0.
        return super.toString() + "&long1=" + super.getLong1() + "&long2=" + super.getLong2()
                + "&lat1=" + super.getLat1() + "&lat2=" + super.getLat2()
                + "&searchPlace=" + getSearchPlace();
    }
}
