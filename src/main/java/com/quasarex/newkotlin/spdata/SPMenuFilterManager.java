/*
 * Typed wrapper over the shared SPUtil preferences for the menu screen's saved filter choices, a
 * menu mark, the last version and a search-filter timestamp. Each getter and setter goes through
 * getLocalStorageManager, so the SPUtil singleton is fetched on first use and reused after that.
 * Every write is committed immediately by SPUtil.
 */
package com.quasarex.newkotlin.spdata;

import com.quasarex.core.util.StringUtil;

public class SPMenuFilterManager {
    /**
     * Null until the first getLocalStorageManager call, then cached.
     */
    private SPUtil mSPUtil;

    public void setMark() {
        // Writes a fixed marker string; getMark returns "" until this has run once.
        getLocalStorageManager().saveValue("MenuMark", "5.1.0");
    }

    public String getMark() {
        return getLocalStorageManager().getValue("MenuMark", "");
    }

    public SPUtil getLocalStorageManager() {
        if (mSPUtil == null) {
            mSPUtil = SPUtil.getInstance();
        }
        return mSPUtil;
    }

    public String getFilterPos() {
        // Unlike the other menu keys, the default here is "0", not an empty string.
        return getLocalStorageManager().getValue("FilterPos", "0");
    }

    public void setFilterPos(String str) {
        getLocalStorageManager().saveValue("FilterPos", str);
    }

    public String getMenuCuisine() {
        String value = getLocalStorageManager().getValue("MenuCuisine", "");
        // Anything StringUtil.isEmpty treats as empty is normalised to ""; the same pattern recurs
        // in the other menu getters.
        return StringUtil.isEmpty(value) ? "" : value;
    }

    public void setMenuCuisine(String str) {
        getLocalStorageManager().saveValue("MenuCuisine", str);
    }

    public String getMenuFilter() {
        String value = getLocalStorageManager().getValue("MenuFilter", "");
        return StringUtil.isEmpty(value) ? "" : value;
    }

    public void setMenuFilter(String str) {
        getLocalStorageManager().saveValue("MenuFilter", str);
    }

    public String getMenuArea() {
        String value = getLocalStorageManager().getValue("MenuArea", "");
        return StringUtil.isEmpty(value) ? "" : value;
    }

    public void setMenuArea(String str) {
        getLocalStorageManager().saveValue("MenuArea", str);
    }

    public String getMenuPromo() {
        String value = getLocalStorageManager().getValue("MenuPromo", "");
        return StringUtil.isEmpty(value) ? "" : value;
    }

    public void setMenuPromo(String str) {
        getLocalStorageManager().saveValue("MenuPromo", str);
    }

    public String getLastVersion() {
        return getLocalStorageManager().getValue("lastVersion", "");
    }

    public void setLastVersion(String str) {
        getLocalStorageManager().saveValue("lastVersion", str);
    }

    public String getMenuSort() {
        String value = getLocalStorageManager().getValue("MenuSort", "");
        return StringUtil.isEmpty(value) ? "" : value;
    }

    public void setMenuSort(String str) {
        getLocalStorageManager().saveValue("MenuSort", str);
    }

    public void updateSearchFilterData() {
        // Stores the current time in milliseconds as a long, so it must be read back with the long
        // overload.
        getLocalStorageManager().saveValue("searchFilterData", System.currentTimeMillis());
    }

    public long getSearchFilterDate() {
        // Returns -1 if the key was never written and 0 after resetSearchFilterData, so callers
        // can tell the two states apart.
        return getLocalStorageManager().getValue("searchFilterData", -1L);
    }

    public void resetSearchFilterData() {
        getLocalStorageManager().saveValue("searchFilterData", 0L);
    }
}
