/*
 * A query that extends BaseQuery with a single Integer dinerId, which is null until setDinerId
 * runs.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class DinerRecommendationLogQuery extends BaseQuery {
	
	private Integer dinerId;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

}
