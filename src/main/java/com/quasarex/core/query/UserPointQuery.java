/*
 * Narrows the criteria inherited from BaseQuery to a single nullable diner id.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class UserPointQuery extends BaseQuery {
	
	private Integer dinerId;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

}
