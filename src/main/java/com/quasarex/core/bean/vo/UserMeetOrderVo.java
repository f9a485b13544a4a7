/*
 * Order entry for a meet listing. It extends UserOrderBaseVo with order and meet ids, name,
 * thumbnail, restaurant name, a preformatted date string and ticket bounds, using only plain
 * accessors.
 */
package com.quasarex.core.bean.vo;

public class UserMeetOrderVo extends UserOrderBaseVo {
	private Integer orderId;
	private Integer meetId;
	private String name;
	private String thumbnail;
	private String restaurantName;
	/**
	 * The date is kept as text, so no format is enforced and nothing here parses or compares it.
	 */
	private String meetDateStr;
	/**
	 * The ticket bounds are Integer and null when unset; no code here checks that minTickets stays
	 * at or below maxTickets.
	 */
	private Integer maxTickets;
	private Integer minTickets;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getMeetDateStr() {
		return meetDateStr;
	}

	public void setMeetDateStr(String meetDateStr) {
		this.meetDateStr = meetDateStr;
	}

	public Integer getMaxTickets() {
		return maxTickets;
	}

	public void setMaxTickets(Integer maxTickets) {
		this.maxTickets = maxTickets;
	}

	public Integer getMinTickets() {
		return minTickets;
	}

	public void setMinTickets(Integer minTickets) {
		this.minTickets = minTickets;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
}
