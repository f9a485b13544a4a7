/*
 * Holds one group-buying order: restaurant fkId, user fkDinerId, purchased discount fkDiscountId,
 * total and discount amounts, and pieces bought. It also has payment status, source, order type,
 * payment expiry, validity, and create and update dates. Each member is a plain getter or setter,
 * so codes and amounts are not checked here.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

/**
 * 团购订单表
 * 
 */
public class UserOrder extends BaseModel {
	private Integer orderId;
	private Integer fkId; // Restaurant ID 餐厅ID
	private Integer fkDinerId; // User ID 用户ID
	private Integer fkDiscountId; // Discount ID 所购买的优惠的ID
	/**
	 * Both amounts are Double objects, so either can be null. Nothing here ties discountAmount to
	 * orderAmount or orderPieces.
	 */
	private Double orderAmount; // 订单总金额
	private Double discountAmount; // 订单优惠的金额
	private Integer orderPieces; // 购买份数
	/**
	 * The setter stores any Integer, so a value outside 0, 1 and 2, or a null, is kept unchanged.
	 */
	private Integer status; // 状态 0：待支付，1：支付成功，2：支付失败
	private Integer isValid; // 有效性 是否删除 0：未删除，1：已删除
	private Date createDate; // 创建时间
	private Date updateDate;// 更新时间
	/**
	 * paySource and orderType are raw codes, and values beyond the listed ones pass through as
	 * given.
	 */
	private Integer paySource; // 支付来源，1：wap，2：pc
	private Integer orderType; // 订单类型 1:范围内满金额打折，2：部位金额，萌版菜单 ，3.次免费 ，4 ：次卡，5：储蓄卡
	/**
	 * payExpired is only stored; no method here compares it with the current time or with status.
	 */
	private Date payExpired; // 支付过期时间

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

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Double getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(Double orderAmount) {
		this.orderAmount = orderAmount;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getPaySource() {
		return paySource;
	}

	public void setPaySource(Integer paySource) {
		this.paySource = paySource;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Date getPayExpired() {
		return payExpired;
	}

	public void setPayExpired(Date payExpired) {
		this.payExpired = payExpired;
	}

	public Integer getOrderPieces() {
		return orderPieces;
	}

	public void setOrderPieces(Integer orderPieces) {
		this.orderPieces = orderPieces;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Integer getFkDiscountId() {
		return fkDiscountId;
	}

	public void setFkDiscountId(Integer fkDiscountId) {
		this.fkDiscountId = fkDiscountId;
	}

	public Double getDiscountAmount() {
		return discountAmount;
	}

	public void setDiscountAmount(Double discountAmount) {
		this.discountAmount = discountAmount;
	}

}
