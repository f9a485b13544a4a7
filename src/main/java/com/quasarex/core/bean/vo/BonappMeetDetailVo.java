/*
 * Extends BonappMeetVo with detail fields for one meet: a main restaurant and a list of
 * restaurants, menu text, a review, an introduction, chat data, host pictures and a sharing-menu
 * flag. All of them are plain storage with one getter and one setter each.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;
import com.quasarex.core.model.Reviews;

import java.util.List;

public class BonappMeetDetailVo extends BonappMeetVo {
	private ShortRestaurantInfo restaurant;

	private String menu;

	private Reviews review;

	private String introduce;

	private MeetChatVo meetChatVo;

	private List<BonappPic> hostPics;

	/**
	 * Kept apart from the single restaurant field, and setting one does not update the other.
	 */
	private List<ShortRestaurantInfo> restaurants;
	/**
	 * 是否分享过菜单
	 */
	private int isSharingMenu;

	public String getMenu() {
		return menu;
	}

	public void setMenu(String menu) {
		this.menu = menu;
	}

	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}

	public Reviews getReview() {
		return review;
	}

	public void setReview(Reviews review) {
		this.review = review;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	public MeetChatVo getMeetChatVo() {
		return meetChatVo;
	}

	public void setMeetChatVo(MeetChatVo meetChatVo) {
		this.meetChatVo = meetChatVo;
	}

	/**
	 * Returns the stored list reference, not a copy.
	 */
	public List<BonappPic> getHostPics() {
		return hostPics;
	}

	public void setHostPics(List<BonappPic> hostPics) {
		this.hostPics = hostPics;
	}

	public int getIsSharingMenu() {
		return isSharingMenu;
	}

	public void setIsSharingMenu(int isSharingMenu) {
		this.isSharingMenu = isSharingMenu;
	}

	public List<ShortRestaurantInfo> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<ShortRestaurantInfo> restaurants) {
		this.restaurants = restaurants;
	}

}
