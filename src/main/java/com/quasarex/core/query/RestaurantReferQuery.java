/*
 * Referral query filters: a restaurant id or name, an Integer zero/nonzero switch, a sort order
 * String, a start and end date kept as Strings, and an int compareCount.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class RestaurantReferQuery extends BaseQuery{
	private Integer restaurantId;
	private Integer showLargeThanZero; //显示0的引荐或显示大於0的引荐
	
	/**
	 * order is a raw String with no validation here; whatever reads this query receives the value
	 * unchanged.
	 */
	private String order;
	/**
	 * startDate and endDate are plain Strings, so this class does no date parsing and does not
	 * check that start comes before end.
	 */
	private String endDate;
	private String startDate;
	/**
	 * compareCount is a primitive int, so it defaults to 0 and can never be null, unlike
	 * showLargeThanZero, which stays null until set.
	 */
	private int compareCount;
	
	private String restaurantName;	//餐厅名称

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public Integer getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public Integer getShowLargeThanZero() {
		return showLargeThanZero;
	}

	public void setShowLargeThanZero(Integer showLargeThanZero) {
		this.showLargeThanZero = showLargeThanZero;
	}

	public int getCompareCount() {
		return compareCount;
	}

	public void setCompareCount(int compareCount) {
		this.compareCount = compareCount;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}
}
