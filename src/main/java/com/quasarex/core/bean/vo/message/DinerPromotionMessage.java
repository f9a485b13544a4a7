/*
 * Bundles a promotion id with its restaurant's two name strings, the restaurant id and a thumbnail
 * string. All of these can be set freely, with no checks between them.
 */
package com.quasarex.core.bean.vo.message;

public class DinerPromotionMessage {

    private Integer promotionId;
    private String restaurantName;
    /**
     * Held apart from restaurantName; setting one never fills in the other, so a reader may find
     * either one null.
     */
    private String restaurantCnName;
    private Integer restaurantId;
    /**
     * Stored as given; no path or URL form is checked.
     */
    private String thumbnail;

    public Integer getPromotionId() {
        return promotionId;
    }
    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }
    public String getRestaurantName() {
        return restaurantName;
    }
    public void setRestaurantName(String restaurantName) {
        this.restaurantName = restaurantName;
    }
    public String getRestaurantCnName() {
        return restaurantCnName;
    }
    public void setRestaurantCnName(String restaurantCnName) {
        this.restaurantCnName = restaurantCnName;
    }
    public Integer getRestaurantId() {
        return restaurantId;
    }
    public void setRestaurantId(Integer restaurantId) {
        this.restaurantId = restaurantId;
    }
    public String getThumbnail() {
        return thumbnail;
    }
    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
