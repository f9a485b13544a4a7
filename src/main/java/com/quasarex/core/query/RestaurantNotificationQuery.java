/*
 * A query that adds one restaurant id filter, fkRestaurantId, to BaseQuery; it is null until set.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class RestaurantNotificationQuery extends BaseQuery {
	private Integer fkRestaurantId;			//餐厅id

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}
	
}
