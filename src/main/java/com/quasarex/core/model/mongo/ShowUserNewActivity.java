/*
 * Display object built on UserActivity. It adds the acting diner and a list of followed diners to
 * show, plus follow and wishlist state, level, title, background and city. It has only accessors,
 * so whatever fills it decides every value.
 */
package com.quasarex.core.model.mongo;

import com.quasarex.core.bean.diner.DinerInMongo;

import java.util.List;

public class ShowUserNewActivity extends UserActivity {
    private int flag;// 0 Commented on a Yaha 1 Liked a yaha
    private int commentFlag;
    /**
     * isFollowing and isWishlisted are ints rather than booleans, so callers and serialized output
     * see numbers, 0 when unset.
     */
    private int isFollowing;
    private DinerInMongo diner;// 如果自己in my 页面 是自己
    private String thumbnail;// 这条活动的餐厅
    /**
     * showFollowings is stored by reference and is null until set. The getter returns the same
     * list, so a caller's changes to it show up here.
     */
    private List<DinerInMongo> showFollowings;
    /**
     * currentLevel is boxed and may be null, unlike the int flags, so a caller that unboxes it
     * must check for null first.
     */
    private Integer currentLevel;
    private String currentLevelName;// 等级的名称
    /**
     * title and background are free text with no checks and are null until set.
     */
    private String title;
    private int isWishlisted;
    private String background;
    private String cityName;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(int commentFlag) {
        this.commentFlag = commentFlag;
    }

    public int getIsFollowing() {
        return isFollowing;
    }

    public void setIsFollowing(int isFollowing) {
        this.isFollowing = isFollowing;
    }

    public DinerInMongo getDiner() {
        return diner;
    }

    public void setDiner(DinerInMongo diner) {
        this.diner = diner;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public List<DinerInMongo> getShowFollowings() {
        return showFollowings;
    }

    public void setShowFollowings(List<DinerInMongo> showFollowings) {
        this.showFollowings = showFollowings;
    }

    public Integer getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(Integer currentLevel) {
        this.currentLevel = currentLevel;
    }

    public String getCurrentLevelName() {
        return currentLevelName;
    }

    public void setCurrentLevelName(String currentLevelName) {
        this.currentLevelName = currentLevelName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIsWishlisted() {
        return isWishlisted;
    }

    public void setIsWishlisted(int isWishlisted) {
        this.isWishlisted = isWishlisted;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

}
