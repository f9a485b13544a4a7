/*
 * Serializable bean describing one deal held by a diner: picture, restaurant name, expiry and
 * redeem dates with a text date description, a deal type, a code, an fkId, a status, a price and
 * an attached RestaurantShortVouchers. It only stores the values passed to its setters, and no
 * field is derived from another.
 */
package com.quasarex.core.bean.diner;

import com.quasarex.core.bean.RestaurantShortVouchers;

import java.io.Serializable;
import java.util.Date;

public class DinerDealsInfo implements Serializable {

	private int id;

	private String picture;

	private String restaurantName;

	/**
	 * The getters hand back the stored Date objects themselves, so a caller that mutates a
	 * returned Date changes this bean.
	 */
	private Date expireDate;

	private Date redeemDate;

	private String dateDesc;

	private int dealType;

	private String code;

	private int fkId;

	/**
	 * status and price are Integer and stay null until set, while id, dealType and fkId are int
	 * and read as 0 when unset, so an unset int cannot be told apart from a real 0.
	 */
	private Integer status;

	private RestaurantShortVouchers restaurantShortVoucher;
	
	private Integer price;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPicture() {
		return picture;
	}

	public void setPicture(String picture) {
		this.picture = picture;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public Date getExpireDate() {
		return expireDate;
	}

	public void setExpireDate(Date expireDate) {
		this.expireDate = expireDate;
	}

	public Date getRedeemDate() {
		return redeemDate;
	}

	public void setRedeemDate(Date redeemDate) {
		this.redeemDate = redeemDate;
	}

	public String getDateDesc() {
		return dateDesc;
	}

	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}

	public int getDealType() {
		return dealType;
	}

	public void setDealType(int dealType) {
		this.dealType = dealType;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getFkId() {
		return fkId;
	}

	public void setFkId(int fkId) {
		this.fkId = fkId;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public RestaurantShortVouchers getRestaurantShortVoucher() {
		return restaurantShortVoucher;
	}

	public void setRestaurantShortVoucher(
			RestaurantShortVouchers restaurantShortVoucher) {
		this.restaurantShortVoucher = restaurantShortVoucher;
	}

	public Integer getPrice() {
		return price;
	}

	public void setPrice(Integer price) {
		this.price = price;
	}	
}
