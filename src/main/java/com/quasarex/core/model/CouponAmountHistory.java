/*
 * Mutable, Serializable BaseModel bean recording one change to an amount: the change itself, its
 * type code, when it happened, the coupon type and price, and the value before the change. Each
 * field has a plain getter and setter.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class CouponAmountHistory extends BaseModel implements Serializable {

	// Fields

	private Integer id;
	private Integer fkId;
	/**
	 * This is an Integer, not an int, so an unset amount is null, and unboxing it without a check
	 * throws NullPointerException.
	 */
	private Integer changeAmount;
	private Integer changeType;
	private Date changeDate;
	private Integer couponType;
	private Integer couponPrice;
	private Integer beforeChange;

	// Constructors

	/** default constructor */
	public CouponAmountHistory() {
	}

	/** minimal constructor */
	public CouponAmountHistory(Integer id) {
		// Sets only the id; every other field stays null until its setter runs.
		this.id = id;
	}

	// Property accessors

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public Integer getFkId() {
		return this.fkId;
	}

	public void setChangeAmount(Integer changeAmount) {
		this.changeAmount = changeAmount;
	}

	public Integer getChangeAmount() {
		return this.changeAmount;
	}

	public void setChangeType(Integer changeType) {
		this.changeType = changeType;
	}

	public Integer getChangeType() {
		return this.changeType;
	}

	public void setChangeDate(Date changeDate) {
		this.changeDate = changeDate;
	}

	public Date getChangeDate() {
		return this.changeDate;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public Integer getCouponType() {
		return this.couponType;
	}

	public void setCouponPrice(Integer couponPrice) {
		this.couponPrice = couponPrice;
	}

	public Integer getCouponPrice() {
		return this.couponPrice;
	}

	public Integer getBeforeChange() {
		return beforeChange;
	}

	public void setBeforeChange(Integer beforeChange) {
		this.beforeChange = beforeChange;
	}

}
