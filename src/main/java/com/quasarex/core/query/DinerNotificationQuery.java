/*
 * A query that adds one receiver dinerId to the inherited BaseQuery members.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class DinerNotificationQuery extends BaseQuery {
	/**
	 * A fixed serialVersionUID keeps the serialized class identifier the same across recompiles.
	 */
	private static final long serialVersionUID = -4268051609313169446L;

	private Integer dinerId;		// 消息接收者id

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}
	
	

}
