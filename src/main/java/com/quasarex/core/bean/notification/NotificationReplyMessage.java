/*
 * Carries a reply notification about a review, adding to NotificationBaseMessage the restaurant's
 * two names, the reply content, a thumbnail and the review id. All of them are set and read
 * through plain accessors.
 */
package com.quasarex.core.bean.notification;

public class NotificationReplyMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;

	private String restaurantName;
	private String restaurantCnName;
	private String content;
	private String thunbnail;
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

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * JavaBeans tools derive the property name thunbnail from this getter, so renaming it changes
	 * the key that serializers and mappers see.
	 */
	public String getThunbnail() {
		return thunbnail;
	}

	public void setThunbnail(String thunbnail) {
		this.thunbnail = thunbnail;
	}

	public Integer getReviewId() {
		return reviewId;
	}

	public void setReviewId(Integer reviewId) {
		this.reviewId = reviewId;
	}

}
