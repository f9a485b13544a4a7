package com.quasarex.ui.activity.find.findModel;

import java.io.Serializable;

public class CreateDinerBean implements Serializable {

	private String bonappId;

	private Integer dinerId;
	private Integer powerStatus;
	private String headImage;
	private int isDinerSelf;
	private int userLevel;
	private Integer reviewsAmount;
	private String nation;
	private String userName;
	private String userStatusIcon;
	private Integer isFollowing;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public int getIsDinerSelf() {
		return isDinerSelf;
	}

	public void setIsDinerSelf(int isDinerSelf) {
		this.isDinerSelf = isDinerSelf;
	}

	public int getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(int userLevel) {
		this.userLevel = userLevel;
	}

	public Integer getReviewsAmount() {
		return reviewsAmount;
	}

	public void setReviewsAmount(Integer reviewsAmount) {
		this.reviewsAmount = reviewsAmount;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserStatusIcon() {
		return userStatusIcon;
	}

	public void setUserStatusIcon(String userStatusIcon) {
		this.userStatusIcon = userStatusIcon;
	}

	public Integer getIsFollowing() {
		return isFollowing;
	}

	public void setIsFollowing(Integer isFollowing) {
		this.isFollowing = isFollowing;
	}

	public String getBonappId() {
		return bonappId;
	}

	public void setBonappId(String bonappId) {
		this.bonappId = bonappId;
	}
}
