/*
 * Adds diner, newness flag, an order string, an fkId and an order type to the criteria inherited
 * from BaseQuery. All five fields are nullable wrappers or strings, stored exactly as set, and a
 * null means the value was not provided.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class UserOrderSubQuery extends BaseQuery {
	private Integer dinerId;
	private Integer isNew;
	private String order;
	private Integer fkId;
	private Integer orderType;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getIsNew() {
		return isNew;
	}

	public void setIsNew(Integer isNew) {
		this.isNew = isNew;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

}
