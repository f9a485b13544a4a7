/*
 * A query holding two Integer diner ids, dinerId and followDinerId. Each is null until its setter
 * runs, and they are set independently.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class FollowQuery extends BaseQuery {
	
	private Integer dinerId;

	private Integer followDinerId;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getFollowDinerId() {
		return followDinerId;
	}

	public void setFollowDinerId(Integer followDinerId) {
		this.followDinerId = followDinerId;
	}
}
