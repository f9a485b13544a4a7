/*
 * Filter criteria for user activity records. Every filter is a nullable wrapper or string, so an
 * unset field can be told apart from a zero, and none of the values is checked here.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

/**
 * 用于后台过滤用户活动数据
 */
public class UserActivityForRestaurantQuery extends BaseQuery {
	private Integer dinerId;

	/**
	 * Kept as text rather than a Date. Nothing here parses or validates it, so its format is
	 * whatever the consumer of this query expects.
	 */
	private String queryDateTime;

	private Integer isValid;

	private Integer actionType;

	private Integer channelType;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public String getQueryDateTime() {
		return queryDateTime;
	}

	public void setQueryDateTime(String queryDateTime) {
		this.queryDateTime = queryDateTime;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getActionType() {
		return actionType;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public Integer getChannelType() {
		return channelType;
	}

	public void setChannelType(Integer channelType) {
		this.channelType = channelType;
	}

}
