/*
 * Shared parent for review queries; it holds a nullable restaurant id that subclasses read through
 * getFkRestaurantId.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class ReviewsBaseQuery extends BaseQuery {
	
	private Integer fkRestaurantId;

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

}
