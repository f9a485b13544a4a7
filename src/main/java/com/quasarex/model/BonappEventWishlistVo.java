package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

public class BonappEventWishlistVo implements Serializable {

	private List<UserTags> userTags;
	private List<BonappEventWishlist> eventWishlists;
	private String remark;
	private Integer wishlistAmount;

	public List<UserTags> getUserTags() {
		return userTags;
	}

	public void setUserTags(List<UserTags> userTags) {
		this.userTags = userTags;
	}

	public List<BonappEventWishlist> getEventWishlists() {
		return eventWishlists;
	}

	public void setEventWishlists(List<BonappEventWishlist> eventWishlists) {
		this.eventWishlists = eventWishlists;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Integer getWishlistAmount() {
		return wishlistAmount;
	}

	public void setWishlistAmount(Integer wishlistAmount) {
		this.wishlistAmount = wishlistAmount;
	}

	public static class UserTags implements Serializable {

		private String classify;
		private String key;
		private String value;

		public String getClassify() {
			return classify;
		}

		public void setClassify(String classify) {
			this.classify = classify;
		}

		public String getKey() {
			return key;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
