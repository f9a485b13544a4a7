/*
 * A restaurant gallery image record made only of getter and setter pairs, with no derived logic:
 * image URLs, owning restaurant id and name, uploader id and head image, creation date, an
 * optional review link, a like count, and whether the current diner has liked it. Two
 * creation-date strings sit beside createDate, and nothing here keeps them in step with it or with
 * each other. Primitive int fields read 0 when never set, while Integer fields read null, so only
 * the Integer ones can tell "unset" apart from zero.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

/**
 * 
 * @title: RestaurantGallery
 * @description: 餐厅相册
 */
public class RestaurantGallery extends BaseModel {
    /**
     * Primitive, so a record whose id was never set reads 0 here, not null.
     */
    private int galleryId;
    private String galleryName;
    private String galleryUrl;
    private Integer restaurantId;
    /**
     * Stored exactly as given; setCreateDate does not refresh it, and setting it leaves createDate
     * unchanged.
     */
    private String createDateStr;
    private Date createDate;
    private String createMan;
    private Integer galleryType;
    private Integer fkUserId;
    private String headImage;
    /**
     * Integer, so null is possible; comparing it with an int literal unboxes it and throws
     * NullPointerException when null.
     */
    private Integer isValid;
    private String restaurantName;
    private Integer fkReviewId; // 关联review id
    /**
     * Integer, so a record with no count loaded returns null rather than 0.
     */
    private Integer likeVotes; // 赞数
    private int isModified; // 是否可被编辑
    /**
     * Independent of createDateStr and createDate; each must be set on its own.
     */
    private String cnCreateDateStr;
    /**
     * Held separately from galleryUrl; neither setter derives one URL from the other.
     */
    private String bigGalleryUrl;
    /**
     * Primitive, so an unset flag reads 0, the same as "not liked".
     */
    private int dinerIsLiked; // 0-无，1-有，当前diner对某个图片是否点过赞

    public int getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    public String getGalleryName() {
        return galleryName;
    }

    public void setGalleryName(String galleryName) {
        this.galleryName = galleryName;
    }

    public String getGalleryUrl() {
        return galleryUrl;
    }

    public void setGalleryUrl(String galleryUrl) {
        this.galleryUrl = galleryUrl;
    }

    public Integer getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(Integer restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateMan() {
        return createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public Integer getGalleryType() {
        return galleryType;
    }

    public void setGalleryType(Integer galleryType) {
        this.galleryType = galleryType;
    }

    public Integer getFkUserId() {
        return fkUserId;
    }

    public void setFkUserId(Integer fkUserId) {
        this.fkUserId = fkUserId;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public String getRestaurantName() {
        return restaurantName;
    }

    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }

    public Integer getFkReviewId() {
        return fkReviewId;
    }

    public void setFkReviewId(Integer fkReviewId) {
        this.fkReviewId = fkReviewId;
    }

    public Integer getLikeVotes() {
        return likeVotes;
    }

    public void setLikeVotes(Integer likeVotes) {
        this.likeVotes = likeVotes;
    }

    public String getCnCreateDateStr() {
        return cnCreateDateStr;
    }

    public void setCnCreateDateStr(String cnCreateDateStr) {
        this.cnCreateDateStr = cnCreateDateStr;
    }

    public int getDinerIsLiked() {
        return dinerIsLiked;
    }

    public void setDinerIsLiked(int dinerIsLiked) {
        this.dinerIsLiked = dinerIsLiked;
    }

    public int getIsModified() {
        return isModified;
    }

    public void setIsModified(int isModified) {
        this.isModified = isModified;
    }

    public String getBigGalleryUrl() {
        return bigGalleryUrl;
    }

    public void setBigGalleryUrl(String bigGalleryUrl) {
        this.bigGalleryUrl = bigGalleryUrl;
    }

}
