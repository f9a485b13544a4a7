/*
 * A query that extends BaseQuery with one giftName String filter, which is null until set.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class BonappGiftQuery extends BaseQuery {
     
	private String giftName;//礼品名称、优惠名称

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}
	
}
