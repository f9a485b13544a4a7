package com.quasarex.ui.activity.account.model;

import com.quasarex.core.bean.diner.ShortDinerInfo;
import java.io.Serializable;

public class ProfileFollowersBean implements Serializable {

	private ShortDinerInfo dinerInfo;
	private Integer userLevel;
	private Integer followType;
	private Integer isFollowed;

	public ShortDinerInfo getDinerInfo() {
		return dinerInfo;
	}

	public void setDinerInfo(ShortDinerInfo dinerInfo) {
		this.dinerInfo = dinerInfo;
	}

	public Integer getUserLevel() {
		return userLevel;
	}

	public void setUserLevel(Integer userLevel) {
		this.userLevel = userLevel;
	}

	public Integer getFollowType() {
		return followType;
	}

	public void setFollowType(Integer followType) {
		this.followType = followType;
	}

	public Integer getIsFollowed() {
		return isFollowed;
	}

	public void setIsFollowed(Integer isFollowed) {
		this.isFollowed = isFollowed;
	}
}
