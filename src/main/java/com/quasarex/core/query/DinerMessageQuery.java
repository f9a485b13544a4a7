/*
 * A query scoped to one diner, with an extra flag selecting system messages.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class DinerMessageQuery extends BaseQuery {
      
	private Integer dinerId;
	
	/**
	 * isSystemMsg is a primitive int, so it defaults to 0 and can never be null, unlike dinerId.
	 */
	private int isSystemMsg;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public int getIsSystemMsg() {
		return isSystemMsg;
	}

	public void setIsSystemMsg(int isSystemMsg) {
		this.isSystemMsg = isSystemMsg;
	}
	
}
