package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

public class Badges extends BaseModel {

	private String unlockedImageUrl;
	private String name;
	private String badgeCriteriaString;
	private String detail;

	public String getUnlockedImageUrl() {
		return unlockedImageUrl;
	}

	public void setUnlockedImageUrl(String unlockedImageUrl) {
		this.unlockedImageUrl = unlockedImageUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getBadgeCriteriaString() {
		return badgeCriteriaString;
	}

	public void setBadgeCriteriaString(String badgeCriteriaString) {
		this.badgeCriteriaString = badgeCriteriaString;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
}
