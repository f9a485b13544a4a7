/*
 * Holds the fields of one gallery picture on top of BaseModel: ids, picture and large-picture
 * links, type, creator, like count and liked flag, owning restaurant and review, and the creation
 * time in three forms. It has only plain getters and setters and no logic, and FoodGallery reuses
 * it unchanged.
 */
package com.quasarex.ui.activity.find.findModel;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class BaseGalleryModel extends BaseModel {

    /**
     * galleryId, dinerIsLiked and isModified are primitive ints that read 0 when unset. The
     * Integer fields read null instead, so unboxing their getters' results into int throws
     * NullPointerException until they are set.
     */
    private int galleryId;
    private String galleryName;
    private String galleryUrl;
    private Integer restaurantId;
    /**
     * createDate, createDateStr and cnCreateDateStr are each set on their own. No setter keeps the
     * other forms in step, so they can disagree.
     */
    private Date createDate;
    private String createMan;
    private String createDateStr;
    private Integer galleryType;

    /**
     * fkUserId and headImage are stored apart from createMan; nothing here ties the creator name
     * to the user id.
     */
    private Integer fkUserId;
    private String headImage;

    private Integer isValid;
    /**
     * Held as Integer, so a zero count and an unset count are different values: 0 versus null.
     */
    private Integer likeVotes;
    private String restaurantName;
    private Integer fkReviewId;
    private String cnCreateDateStr;
    private int dinerIsLiked;
    /**
     * Separate from galleryUrl; neither getter falls back to the other when a value is missing.
     */
    private String bigGalleryUrl;

    public int getDinerIsLiked() {
        return dinerIsLiked;
    }

    public void setDinerIsLiked(int dinerIsLiked) {
        this.dinerIsLiked = dinerIsLiked;
    }


    private int isModified;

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
        return this.restaurantId;
    }

    public void setRestaurantId(Integer restaurantId) {
        this.restaurantId = restaurantId;
    }

    public String getCreateDateStr() {
        return this.createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public Date getCreateDate() {
        return this.createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getCreateMan() {
        return this.createMan;
    }

    public void setCreateMan(String createMan) {
        this.createMan = createMan;
    }

    public Integer getGalleryType() {
        return this.galleryType;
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

    /**
     * @return the cnCreateDateStr
     */
    public String getCnCreateDateStr() {
        return cnCreateDateStr;
    }

    /**
     * @param cnCreateDateStr the cnCreateDateStr to set
     */
    public void setCnCreateDateStr(String cnCreateDateStr) {
        this.cnCreateDateStr = cnCreateDateStr;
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
