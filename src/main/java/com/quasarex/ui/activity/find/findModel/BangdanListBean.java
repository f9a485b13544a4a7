/*
 * Carries one list entry as plain fields with getters and setters and no other logic. The fields
 * cover a linked restaurant, title, writer, description, creation time, vote and wishlist counts
 * with their flags, and where a click leads: click type, redirect and web-view links with
 * parameters, a deal id and a button title. Flag-like values such as isWishlisted, isCompaign and
 * isVotedBefore are stored as int, not boolean, so unset ones read as 0.
 */
package com.quasarex.ui.activity.find.findModel;

import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

public class BangdanListBean {

    /**
     * Holds a Long, not text, despite its name. It is null until set, so unboxing the result of
     * getCreateDateStr into a long throws NullPointerException while it is unset.
     */
    private Long createDateStr;
    private int fkIndexId;
    private int isCompaign;
    private String writer;
    private int isWishlisted;
    private int wishlistAmount;
    private int fkRestaurantId;
    private int id;
    /**
     * A plain int with no link to the redirect, web-view or deal fields; the class never reads it
     * to choose among them.
     */
    private int clickType;

    /**
     * 点击 redirect 跳转的网址
     */
    private String redirectLink;

    private int isPromoTarget;

    /**
     * webviewLink and webviewParams are stored separately; nothing here joins them into one
     * address.
     */
    private String webviewLink;

    private String webviewParams;

    public String getWebviewLink() {
        return webviewLink;
    }

    public void setWebviewLink(String webviewLink) {
        this.webviewLink = webviewLink;
    }

    public String getWebviewParams() {
        return webviewParams;
    }

    public void setWebviewParams(String webviewParams) {
        this.webviewParams = webviewParams;
    }

    public String getRedirectLink() {
        return redirectLink;
    }

    public void setRedirectLink(String redirectLink) {
        this.redirectLink = redirectLink;
    }

    public int getDealId() {
        return dealId;
    }

    public void setDealId(int dealId) {
        this.dealId = dealId;
    }

    /**
     * Declared after its accessors; in Java the position has no effect, and the value starts at 0.
     */
    private int dealId;

    public int getClickType() {
        return clickType;
    }

    public void setClickType(int clickType) {
        this.clickType = clickType;
    }

    private String btnTitle;

    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    public int getFkRestaurantId() {
        return fkRestaurantId;
    }

    public void setFkRestaurantId(int fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public String getWriter() {
        return writer;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    private String description;

    /**
     * 选项投票数量
     */
    private int votes;

    /**
     * 是否对已选项目投票过
     */
    private int isVotedBefore;

    public int getVotes() {
        return votes;
    }

    public void setVotes(int votes) {
        this.votes = votes;
    }

    public int getIsVotedBefore() {
        return isVotedBefore;
    }

    public void setIsVotedBefore(int isVotedBefore) {
        this.isVotedBefore = isVotedBefore;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Long getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(Long createDateStr) {
        this.createDateStr = createDateStr;
    }

    /**
     * Starts null, and the getter returns the same reference that was set, with no copy.
     */
    private ShortRestaurantInfo restaurant;

    public ShortRestaurantInfo getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(ShortRestaurantInfo restaurant) {
        this.restaurant = restaurant;
    }

    public int getIsCompaign() {
        return isCompaign;
    }

    public void setIsCompaign(int isCompaign) {
        this.isCompaign = isCompaign;
    }

    private String title;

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

    public int getWishlistAmount() {
        return wishlistAmount;
    }

    public void setWishlistAmount(int wishlistAmount) {
        this.wishlistAmount = wishlistAmount;
    }

    public int getFkIndexId() {
        return fkIndexId;
    }

    public void setFkIndexId(int fkIndexId) {
        this.fkIndexId = fkIndexId;
    }
}
