package com.quasarex.model;

import java.io.Serializable;

public class FindPeopleBean implements Serializable {

	private String userName;
	private String headImage;
	private Integer reviewAmount;
	private String nation;
	private Integer isFollowing;
	private Integer dinerId;

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public Integer getReviewAmount() {
		return reviewAmount;
	}

	public void setReviewAmount(Integer reviewAmount) {
		this.reviewAmount = reviewAmount;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public Integer getIsFollowing() {
		return isFollowing;
	}

	public void setIsFollowing(Integer isFollowing) {
		this.isFollowing = isFollowing;
	}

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
}
