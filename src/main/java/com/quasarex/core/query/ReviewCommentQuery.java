/*
 * Adds a single nullable diner id filter to the criteria inherited from BaseQuery.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class ReviewCommentQuery extends BaseQuery{
	
	private Integer fkDinerId;

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}
	
	
}
