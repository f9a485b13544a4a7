/*
 * Describes a review written by one diner about a restaurant: the writer's id, name and head
 * image, the review id, and the restaurant's id, two names and thumbnail. All eight values are
 * independent properties. Nothing links reviewId to restaurantId or checks that the writer fields
 * describe one person.
 */
package com.quasarex.core.bean.vo.message;

public class DinerWriteRelevantMessage {

    private Integer writeDinerId;
    private String writeUserName;
    private String writeHeadImage;
    /**
     * These Integer ids are null when unset, so unboxing getReviewId() or getRestaurantId() into
     * an int would then throw NullPointerException.
     */
    private Integer reviewId;
    private Integer restaurantId;
    private String restaurantName;
    private String restaurantCnName;
    /**
     * Named restaurantThumbnail here but thumbnail in the promotion and restaurant-reply payloads,
     * so code that copies between them has to map the name by hand.
     */
    private String restaurantThumbnail;

    public Integer getWriteDinerId() {
        return writeDinerId;
    }
    public void setWriteDinerId(Integer writeDinerId) {
        this.writeDinerId = writeDinerId;
    }
    public String getWriteUserName() {
        return writeUserName;
    }
    public void setWriteUserName(String writeUserName) {
        this.writeUserName = writeUserName;
    }
    public String getWriteHeadImage() {
        return writeHeadImage;
    }
    public void setWriteHeadImage(String writeHeadImage) {
        this.writeHeadImage = writeHeadImage;
    }
    public Integer getReviewId() {
        return reviewId;
    }
    public void setReviewId(Integer reviewId) {
        this.reviewId = reviewId;
    }
    public Integer getRestaurantId() {
        return restaurantId;
    }
    public void setRestaurantId(Integer restaurantId) {
        this.restaurantId = restaurantId;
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
    public String getRestaurantThumbnail() {
        return restaurantThumbnail;
    }
    public void setRestaurantThumbnail(String restaurantThumbnail) {
        this.restaurantThumbnail = restaurantThumbnail;
    }

}
