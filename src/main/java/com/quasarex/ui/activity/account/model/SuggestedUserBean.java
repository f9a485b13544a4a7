package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class SuggestedUserBean implements Serializable {

	private String name;
	private String nation;
	private String dinerId;
	private String avator;
	private Integer level;
	private Integer power;
	private String recommendReasons;
	private Integer isFollowing;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getDinerId() {
		return dinerId;
	}

	public void setDinerId(String dinerId) {
		this.dinerId = dinerId;
	}

	public String getAvator() {
		return avator;
	}

	public void setAvator(String avator) {
		this.avator = avator;
	}

	public Integer getLevel() {
		return level;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public Integer getPower() {
		return power;
	}

	public void setPower(Integer power) {
		this.power = power;
	}

	public String getRecommendReasons() {
		return recommendReasons;
	}

	public void setRecommendReasons(String recommendReasons) {
		this.recommendReasons = recommendReasons;
	}

	public Integer getIsFollowing() {
		return isFollowing;
	}

	public void setIsFollowing(Integer isFollowing) {
		this.isFollowing = isFollowing;
	}
}
