/*
 * Extends DinerBasicInfo with profile display data: head image, fan count, following flag,
 * background, and an account type held both as an Integer and as a String. Apart from the public
 * fields noted below, access goes through plain getters and setters.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.diner.DinerBasicInfo;

public class OfficialAccountProfile extends DinerBasicInfo {
    /**
     * headImage and fans are public, so code can read and write them directly, bypassing the
     * accessors; both routes share the same storage.
     */
    public String headImage;
    public int fans;
    /**
     * isFollowing is a primitive int that reads 0 until it is set.
     */
    private int isFollowing;
    private String background;
    /**
     * accountType and accountTypeString are separate fields; setting one never updates the other,
     * so callers must set both.
     */
    private Integer accountType;
    private String accountTypeString;

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public Integer getAccountType() {
        return accountType;
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public String getAccountTypeString() {
        return accountTypeString;
    }

    public void setAccountTypeString(String accountTypeString) {
        this.accountTypeString = accountTypeString;
    }

}
