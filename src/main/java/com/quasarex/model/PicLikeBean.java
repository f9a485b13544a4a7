/*
 * Describes one gallery picture with its id, URL, like data, uploader details, creation date
 * string and restaurant id, as a plain bean with one getter and setter per field. Every field is
 * independent: int fields read 0 until set and string fields read null.
 */
package com.quasarex.model;

public class PicLikeBean {
    private int galleryId;
    private String galleryUrl;
    /**
     * likeVotes and likeIt are separate fields with no link in this class, so code that changes
     * one must update the other itself.
     */
    private int likeVotes;
    private int likeIt;
    private String headImage;
    /**
     * Kept as an int rather than a boolean, so any value can be stored.
     */
    private int isModified;
    private String uploader;
    private String createDate;
    private int restaurantId;

    public int getGalleryId() {
        return galleryId;
    }

    public void setGalleryId(int galleryId) {
        this.galleryId = galleryId;
    }

    public String getGalleryUrl() {
        return galleryUrl;
    }

    public void setGalleryUrl(String galleryUrl) {
        this.galleryUrl = galleryUrl;
    }

    public int getLikeIt() {
        return likeIt;
    }

    public void setLikeIt(int likeIt) {
        this.likeIt = likeIt;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getIsModified() {
        return isModified;
    }

    public void setIsModified(int isModified) {
        this.isModified = isModified;
    }

    public String getUploader() {
        return uploader;
    }

    public void setUploader(String uploader) {
        this.uploader = uploader;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public int getLikeVotes() {
        return likeVotes;
    }

    public void setLikeVotes(int likeVotes) {
        this.likeVotes = likeVotes;
    }

    public int getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(int restaurantId) {
        this.restaurantId = restaurantId;
    }
}
