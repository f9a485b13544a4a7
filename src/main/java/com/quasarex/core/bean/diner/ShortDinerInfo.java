/*
 * Extends DinerBasicOtherInfo with a diner id, a review count, a user id and a String
 * comparePercent, and is the element type of the activeDinerInfos list in DinerFriends.
 */
package com.quasarex.core.bean.diner;

public class ShortDinerInfo extends DinerBasicOtherInfo {
	private static final long serialVersionUID = 541205875277763017L;

	/**
	 * Declared here rather than inherited, since this class extends DinerBasicOtherInfo and not
	 * DinerBasicInfo, which holds dinerId for the other beans.
	 */
	private Integer dinerId;
	private Integer reviewsAmount;
	private String userId;
	private String comparePercent;

	public Integer getReviewsAmount() {
		return reviewsAmount;
	}

	public void setReviewsAmount(Integer reviewsAmount) {
		this.reviewsAmount = reviewsAmount;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getComparePercent() {
		return comparePercent;
	}

	public void setComparePercent(String comparePercent) {
		this.comparePercent = comparePercent;
	}

}
