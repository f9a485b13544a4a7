/*
 * A serializable holder linking a diner to an order through its order id, fkId, order type, order
 * pieces and diner id. Each of these is an Integer that stays null until set.
 */
package com.quasarex.core.bean.vo;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java computes one from the class structure, so adding or
 * removing fields stops previously serialized instances from being read back.
 */
public class DinerInOrderBasicVo implements Serializable {

	private Integer orderId;
	private Integer fkId;
	/**
	 * 0 为单点,1为组合餐
	 * 
	 */
	private Integer orderType;

	private Integer orderPieces;

	private Integer dinerId;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public Integer getOrderPieces() {
		return orderPieces;
	}

	public void setOrderPieces(Integer orderPieces) {
		this.orderPieces = orderPieces;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

}
