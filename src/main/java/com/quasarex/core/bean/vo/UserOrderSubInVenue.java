/*
 * Extends UserOrderSub with a diner id and a user name, adding only plain accessors.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.model.UserOrderSub;

public class UserOrderSubInVenue extends UserOrderSub {
	// userName for userOrders list in venue side
	private Integer fkDinerId;
	private String userName;

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
