/*
 * Holds one gallery item for display: picture and video links, gallery id, type and name, likes,
 * creator, owning restaurant, click action, and edit and selection state. The only logic keeps the
 * price in two forms, the text thePrice and the int price. setPrice writes both, setThePrice
 * updates the int only for digit-only text, and getPrice derives the int again from the text on
 * each call. The text therefore decides the result, and the stored int shows only when the text
 * cannot be parsed.
 */
package com.quasarex.ui.activity.find.findModel;

import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.home.model.ActionVo;

public class FoodGalleryBean {
    private String picFile;

    private int galleryId;
    private int galleryType;
    private String galleryName;
    private String galleryUrl;
    private String createDateStr;

    private int likeVotes;
    private int dinerIsLiked;
    private String thePrice;
    private int price;
    private int isModified;
    private CreateDinerBean createDiner;
    private int editStatus;
    /**
     * editStatus and isSelect are plain ints that read 0 until set; nothing here limits their
     * values.
     */
    private int isSelect;
    private int fkReviewId;
    private ActionVo clickParameter;
    private RestaurantSearchResultVo belongRestaurant;
    private String videoUrl;

    public int getPrice() {
        // price is rebuilt from thePrice on every read, e.g. "120" gives 120. If thePrice is null
        // or not a whole int, such as "12.5", the last price is kept.
        try {
            price = Integer.valueOf(thePrice);
        } catch (NumberFormatException e) {
            // keep the stored price
        }
        return price;
    }

    /**
     * Writes both forms. For example, setPrice(-5) stores -5 and "-5", and a later getPrice parses
     * "-5" back to -5.
     */
    public void setPrice(int price) {
        this.price = price;
        thePrice = String.valueOf(price);
    }

    public RestaurantSearchResultVo getBelongRestaurant() {
        return belongRestaurant;
    }

    public void setBelongRestaurant(RestaurantSearchResultVo belongRestaurant) {
        this.belongRestaurant = belongRestaurant;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicFile() {
        return picFile;
    }

    public void setPicFile(String picFile) {
        this.picFile = picFile;
    }

    public int getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    public int getGalleryType() {
        return galleryType;
    }

    public void setGalleryType(int galleryType) {
        this.galleryType = galleryType;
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

    public String getCreateDateStr() {
        return createDateStr;
    }

    public void setCreateDateStr(String createDateStr) {
        this.createDateStr = createDateStr;
    }

    public int getLikeVotes() {
        return likeVotes;
    }

    public void setLikeVotes(int likeVotes) {
        this.likeVotes = likeVotes;
    }

    public int getDinerIsLiked() {
        return dinerIsLiked;
    }

    public void setDinerIsLiked(int dinerIsLiked) {
        this.dinerIsLiked = dinerIsLiked;
    }

    public String getThePrice() {
        return thePrice;
    }

    public void setThePrice(String thePrice) {
        this.thePrice = thePrice;
        // Only strings of ASCII digits update price. "120" gives 120, while "12.5", "" and "-5"
        // leave it as it was, though getPrice still reads "-5" as -5. A null argument throws
        // NullPointerException here. A digit string too large for int, such as "99999999999",
        // passes the pattern but throws NumberFormatException from Integer.valueOf.
        if (thePrice.matches("[0-9]+")) {
            price = Integer.valueOf(thePrice);
        }
    }

    public int getIsModified() {
        return isModified;
    }

    public void setIsModified(int isModified) {
        this.isModified = isModified;
    }

    public CreateDinerBean getCreateDiner() {
        return this.createDiner;
    }

    public void setCreateDiner(CreateDinerBean createDiner) {
        this.createDiner = createDiner;
    }

    public int getEditStatus() {
        return editStatus;
    }

    public void setEditStatus(int editStatus) {
        this.editStatus = editStatus;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public int getFkReviewId() {
        return fkReviewId;
    }

    public void setFkReviewId(int fkReviewId) {
        this.fkReviewId = fkReviewId;
    }

    public ActionVo getClickParameter() {
        return clickParameter;
    }

    public void setClickParameter(ActionVo clickParameter) {
        this.clickParameter = clickParameter;
    }
}
