/*
 * Describes one selectable filter item with English and Chinese labels, two key strings and a
 * checked flag, where several accessors reach a field other than their names suggest.
 * setMenuParameter fills parameterKey, which getParameterKey returns raw and getKey returns
 * stripped; setKey and setEnSearchKey fill key, which getMenuParameter, getCnSearchKey and
 * getEnSearchKey all return.
 */
package com.quasarex.model;

public class FilterItemEntity {
    private String title0;
    private String title1;
    private String key;
    private String parameterKey;
    /**
     * multipleChoice and notificationKey have getters but no setters in this class, so plain Java
     * code sees 0 and null for them.
     */
    private int multipleChoice;
    private int type;
    private boolean isChecked = false;

    private String notificationKey;
    private String mMultiChoiceValue;

    public String getMultiChoiceValue() {
        return mMultiChoiceValue;
    }

    public void setMultiChoiceValue(String value) {
        this.mMultiChoiceValue = value;
    }

    public int getMultipleChoice() {
        return multipleChoice;
    }

    public String getNotificationKey() {
        return notificationKey;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Returns the parameter key with all '&' and '=' characters removed.
     */
    public String getKey() {
        // Throws NullPointerException if setMenuParameter was never called, since parameterKey
        // starts null; for "sort=1&page=2" it returns "sort1page2".
        return parameterKey.replaceAll("&", "")
                .replaceAll("=", "");
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getParameterKey() {
        return parameterKey;
    }

    public String getMenuParameter() {
        return key;
    }

    public void setMenuParameter(String parameter) {
        this.parameterKey = parameter;
    }


    public String getCnSearchKey() {
        return getMenuParameter();
    }

    public String getEnSearchKey() {
        return getMenuParameter();
    }

    public void setEnSearchKey(String search) {
        this.key = search;
    }

    public String getCnShowName() {
        return title1;
    }

    public void setCnShowName(String name) {
        this.title1 = name;
    }

    public String getEnShowName() {
        return title0;
    }

    public void setEnShowName(String name) {
        this.title0 = name;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }
}
