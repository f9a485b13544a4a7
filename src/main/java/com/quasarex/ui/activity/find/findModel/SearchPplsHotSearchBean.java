/*
 * Plain holder for one diner in a hot-search list. It pairs an id, a name and an avatar image with
 * int status, level, follow, review-count and type fields, and each getter only returns its field.
 */
package com.quasarex.ui.activity.find.findModel;

public class SearchPplsHotSearchBean {
    /**
     * The int fields default to 0 when never set, so a dinerId of 0 cannot be told apart from a
     * missing one.
     */
    private int dinerId;
    private String userName;
    private String headImage;
    private int powerStatus;
    private int userLevel;
    private int followStatus;
    private String nation;
    private int reviewAmount;
    private int dinerType;
    /**
     * Stored as its own string, not built from userLevel and nation, so changing either of those
     * does not update it.
     */
    private String userLevelAndNation;

    public int getDinerId() {
        return dinerId;
    }

    public void setDinerId(int dinerId) {
        this.dinerId = dinerId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int userLevel) {
        this.userLevel = userLevel;
    }

    public int getFollowStatus() {
        return followStatus;
    }

    public void setFollowStatus(int followStatus) {
        this.followStatus = followStatus;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public int getReviewAmount() {
        return reviewAmount;
    }

    public void setReviewAmount(int reviewAmount) {
        this.reviewAmount = reviewAmount;
    }

    public int getDinerType() {
        return dinerType;
    }

    public void setDinerType(int dinerType) {
        this.dinerType = dinerType;
    }

    public String getUserLevelAndNation() {
        return userLevelAndNation;
    }

    public void setUserLevelAndNation(String userLevelAndNation) {
        this.userLevelAndNation = userLevelAndNation;
    }
}
