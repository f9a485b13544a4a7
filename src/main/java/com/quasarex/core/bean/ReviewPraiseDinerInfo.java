/*
 * Holds one entry linking a review id to the diner who praised it, with that diner's name and
 * avatar.
 */
package com.quasarex.core.bean;

import java.io.Serializable;

public class ReviewPraiseDinerInfo implements Serializable {

	/**
	 * All four fields are reference types and stay null until set; without an equals override, two
	 * entries are equal only when they are the same object.
	 */
	private Integer fkReviewId;
	private Integer reviewPraiseDinerId;
	private String reviewPraiseUserName;
	private String reviewPraiseHeadImage;

	public Integer getFkReviewId() {
		return fkReviewId;
	}

	public void setFkReviewId(Integer fkReviewId) {
		this.fkReviewId = fkReviewId;
	}

	public Integer getReviewPraiseDinerId() {
		return reviewPraiseDinerId;
	}

	public String getReviewPraiseUserName() {
		return reviewPraiseUserName;
	}

	public void setReviewPraiseUserName(String reviewPraiseUserName) {
		this.reviewPraiseUserName = reviewPraiseUserName;
	}

	public String getReviewPraiseHeadImage() {
		return reviewPraiseHeadImage;
	}

	public void setReviewPraiseHeadImage(String reviewPraiseHeadImage) {
		this.reviewPraiseHeadImage = reviewPraiseHeadImage;
	}
	
	public void setReviewPraiseDinerId(Integer reviewPraiseDinerId) {
		this.reviewPraiseDinerId = reviewPraiseDinerId;
	}

}
