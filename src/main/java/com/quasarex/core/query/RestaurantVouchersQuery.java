/*
 * Holds filter and sort criteria for a voucher lookup as a serializable bean. It adds voucher
 * fields to whatever BaseQuery already carries. Callers fill it through setters, and the layer
 * that runs the query reads it back through getters.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

import java.io.Serializable;
import java.util.Date;

public class RestaurantVouchersQuery extends BaseQuery implements Serializable {
	/**
	 * The Integer fields can stay null to mean "not given". The int fields below start at 0 and
	 * cannot be null.
	 */
	private Integer voucherId;
	private Integer fkRestaurantId;
	private Integer couponType;
	/**
	 * An int field that was never set reads as 0, so a reader cannot tell it apart from an
	 * explicit 0.
	 */
	private int voucherType;
	private int voucherAmount;
	private int sentAmount;
	private int usedAmount;
	/**
	 * startDate and expireTime are stored as the same Date objects that callers pass in.
	 */
	private Date startDate;
	private Date expireTime;
	private String voucherName;
	/**
	 * Both sort fields are plain ints that default to 0, so an unset sort reads the same as a sort
	 * explicitly set to 0.
	 */
	private int creatDateSort;
	private int endDateSort;

	public Integer getVoucherId() {
		return voucherId;
	}

	public void setVoucherId(Integer voucherId) {
		this.voucherId = voucherId;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Integer getCouponType() {
		return couponType;
	}

	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}

	public int getVoucherType() {
		return voucherType;
	}

	public void setVoucherType(int voucherType) {
		this.voucherType = voucherType;
	}

	public int getVoucherAmount() {
		return voucherAmount;
	}

	public void setVoucherAmount(int voucherAmount) {
		this.voucherAmount = voucherAmount;
	}

	public int getSentAmount() {
		return sentAmount;
	}

	public void setSentAmount(int sentAmount) {
		this.sentAmount = sentAmount;
	}

	public int getUsedAmount() {
		return usedAmount;
	}

	public void setUsedAmount(int usedAmount) {
		this.usedAmount = usedAmount;
	}

	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getExpireTime() {
		return expireTime;
	}

	public void setExpireTime(Date expireTime) {
		this.expireTime = expireTime;
	}

	public String getVoucherName() {
		return voucherName;
	}

	public void setVoucherName(String voucherName) {
		this.voucherName = voucherName;
	}

	public int getCreatDateSort() {
		return creatDateSort;
	}

	public void setCreatDateSort(int creatDateSort) {
		this.creatDateSort = creatDateSort;
	}

	public int getEndDateSort() {
		return endDateSort;
	}

	public void setEndDateSort(int endDateSort) {
		this.endDateSort = endDateSort;
	}

}
