/*
 * Extends MemberCardVo with a list of BasicRestaurantInfo and a long leftTime, exposed through
 * plain accessors.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.restaurant.BasicRestaurantInfo;

import java.util.List;

public class RestaurantCardVo extends MemberCardVo {

	/**
	 * The setter stores the caller's list reference, so the list is shared, not copied.
	 */
	private List<BasicRestaurantInfo> restaurants;

	/**
	 * A primitive long, so it reads 0 until it is set.
	 */
	private long leftTime;

	public List<BasicRestaurantInfo> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<BasicRestaurantInfo> restaurants) {
		this.restaurants = restaurants;
	}

	public long getLeftTime() {
		return leftTime;
	}

	public void setLeftTime(long leftTime) {
		this.leftTime = leftTime;
	}

}
