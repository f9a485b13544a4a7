/*
 * Carries a praise notification on top of NotificationBaseMessage: the acting diner's id, user
 * name and head image, plus the restaurant's two names. It is a plain holder with one setter and
 * one getter per field.
 */
package com.quasarex.core.bean.notification;

public class NotificationPraiseMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;
	
	/**
	 * This is an Integer rather than an int, so an unset diner id is null, not 0.
	 */
	private Integer dinerId;
	private String userName;
	private String headImage;
	private String restaurantName;
	private String restaurantCnName;
	
	
	
	public Integer getDinerId() {
		return dinerId;
	}
	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getHeadImage() {
		return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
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

}
