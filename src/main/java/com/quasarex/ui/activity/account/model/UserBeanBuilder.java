/*
 * Holds user display settings in fields that are set through chained setters, each of which
 * returns this, so calls can be strung together, as in new
 * UserBeanBuilder().setUserId(id).setDark(true). Getters read the values back unchanged.
 */
package com.quasarex.ui.activity.account.model;

public class UserBeanBuilder {
    private String userId;
    private int userLevel;
    private String headImg;
    /**
     * powerStatus is a boxed Integer and stays null until set, so unboxing getPowerStatus() into
     * an int before it is set throws NullPointerException.
     */
    private Integer powerStatus;
    /**
     * isMeAvatar and followType start at -1 rather than 0, so a caller can tell an unset value
     * from an explicit 0; noClick and userLevel start at 0.
     */
    private int isMeAvatar = -1;
    private int followType = -1;
    private int noClick = 0;
    private boolean isDark = false;
    private String userStatusIcon;

    public int getIsMeAvatar() {
        return isMeAvatar;
    }

    public boolean isDark() {
        return isDark;
    }

    public String getUserStatusIcon() {
        return userStatusIcon;
    }

    public UserBeanBuilder setUserStatusIcon(String userStatusIcon) {
        this.userStatusIcon = userStatusIcon;
        return this;
    }

    public UserBeanBuilder setDark(boolean dark) {
        isDark = dark;
        return this;
    }

    public int getFollowType() {
        return followType;
    }

    public UserBeanBuilder setFollowType(int followType) {
        this.followType = followType;
        return this;
    }

    public String getUserId() {
        return userId;
    }

    public UserBeanBuilder setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public String getHeadImg() {
        return headImg;
    }

    public UserBeanBuilder setHeadImg(String headImg) {
        this.headImg = headImg;
        return this;
    }

    public Integer getPowerStatus() {
        return powerStatus;
    }

    public UserBeanBuilder setPowerStatus(Integer powerStatus) {
        this.powerStatus = powerStatus;
        return this;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public UserBeanBuilder setUserLevel(int userLevel) {
        this.userLevel = userLevel;
        return this;
    }

    public int getNoClick() {
        return noClick;
    }

    public UserBeanBuilder setNoClick(int noClick) {
        this.noClick = noClick;
        return this;
    }

    /**
     * Returns the same field as getIsMeAvatar; both names read one value.
     */
    public int isMeAvatar() {
        return isMeAvatar;
    }

    public UserBeanBuilder setIsMeAvatar(int isMeAvatar) {
        this.isMeAvatar = isMeAvatar;
        return this;
    }
}
