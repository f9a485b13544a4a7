/*
 * Extends DinerBasicInfo with a review count, a float similarity percentage and a head image, and
 * is the element type of the similarDinerInfos list in DinerFriends.
 */
package com.quasarex.core.bean.diner;

public class DinerRecommendBySimilar extends DinerBasicInfo {

	private int reviewAmount;
	
	private float similarPercent;
	
	private String headImage;

	public int getReviewAmount() {
		return reviewAmount;
	}

	public void setReviewAmount(int reviewAmount) {
		this.reviewAmount = reviewAmount;
	}

	public float getSimilarPercent() {
		return similarPercent;
	}

	public void setSimilarPercent(float similarPercent) {
		this.similarPercent = similarPercent;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	
	
	
}
