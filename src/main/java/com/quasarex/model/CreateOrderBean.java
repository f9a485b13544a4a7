package com.quasarex.model;

import java.io.Serializable;

public class CreateOrderBean implements Serializable {

	private Integer orderId;
	private Integer payStatus;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(Integer payStatus) {
		this.payStatus = payStatus;
	}
}
