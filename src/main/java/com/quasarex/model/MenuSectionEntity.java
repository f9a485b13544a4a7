/*
 * Groups a list of FilterItemEntity items under a section key with English and Chinese titles,
 * plus a flag for whether several items may be checked at once.
 */
package com.quasarex.model;

import java.util.List;

public class MenuSectionEntity {
    private String title0;
    private String title1;
    private String sectionKey;
    private List<FilterItemEntity> items;
    /**
     * Defaults to false; it is written through setIsMultipleCanCheck and read through
     * isCanMultipleCheck.
     */
    private boolean isCanMultipleCheck = false;


    public boolean isCanMultipleCheck() {
        return isCanMultipleCheck;
    }

    public void setIsMultipleCanCheck(boolean canMultipleCheck) {
        isCanMultipleCheck = canMultipleCheck;
    }

    public String getSectionKey() {
        return sectionKey;
    }

    public void setSectionKey(String sectionKey) {
        this.sectionKey = sectionKey;
    }

    public String getCnTitle() {
        return title1;
    }

    public void setCnTitle(String cnTitle) {
        this.title1 = cnTitle;
    }

    public String getEnTitle() {
        return title0;
    }

    public void setEnTitle(String enTitle) {
        this.title0 = enTitle;
    }

    public List<FilterItemEntity> getMenuItem() {
        return items;
    }

    /**
     * Stores the list reference as given, without copying, so later changes to the caller's list
     * show up here; it may also be null.
     */
    public void setMenuItem(List<FilterItemEntity> items) {
        this.items = items;
    }

}
