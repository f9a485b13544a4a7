/*
 * Tells a diner that a restaurant answered a review. It holds the restaurant's two names, id and
 * thumbnail plus the review id, stored as properties without validation.
 */
package com.quasarex.core.bean.vo.message;

public class RestaurantReplyDinerMessage {

    /**
     * Carries no diner id of its own, only restaurant and review data.
     */
    private String restaurantName;
    private String restaurantCnName;
    private Integer restaurantId;
    private String thumbnail;
    /**
     * Integer rather than int, so an unset review id reads back as null rather than 0.
     */
    private Integer reviewId;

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
    public Integer getReviewId() {
        return reviewId;
    }
    public void setReviewId(Integer reviewId) {
        this.reviewId = reviewId;
    }

}
