/*
 * Shared order fields extended by UserEatOrderVo and UserMeetOrderVo, so any field added here
 * appears on both order kinds.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class UserOrderBaseVo extends BaseModel{
	private double orderAmount;
	private int orderPieces;
	private String payment;
	/**
	 * status is a primitive starting at 0, so an order whose status was never set reads as payment
	 * completed under the codes listed beside it.
	 */
	private int status; // -2: reserved ;  -1: payment pending;  0: payment completed;
	/**
	 * The cancel time is held as a string with no format enforced.
	 */
	private String cancelDateTime;
	private int orderType;  //表示订单类型
	
	public double getOrderAmount() {
		return orderAmount;
	}
	public void setOrderAmount(double orderAmount) {
		this.orderAmount = orderAmount;
	}
	public int getOrderPieces() {
		return orderPieces;
	}
	public void setOrderPieces(int orderPieces) {
		this.orderPieces = orderPieces;
	}
	public String getPayment() {
		return payment;
	}
	public void setPayment(String payment) {
		this.payment = payment;
	}
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public String getCancelDateTime() {
		return cancelDateTime;
	}
	public void setCancelDateTime(String cancelDateTime) {
		this.cancelDateTime = cancelDateTime;
	}
	public int getOrderType() {
		return orderType;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}


}
