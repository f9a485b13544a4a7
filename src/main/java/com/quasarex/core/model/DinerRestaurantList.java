/*
 * Holds one link between a diner and a restaurant, with a click count, list type, validity flag,
 * review count and create and update dates; the class only stores what callers set.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class DinerRestaurantList extends BaseModel{

	private static final long serialVersionUID = 2L;
	
	/**
	 * Every field is a wrapper or a Date, so a value never set reads as null rather than 0, and
	 * callers that unbox one, such as clickAmount into an int, must check for null first.
	 */
	private Integer listId;
	private Integer fkRestaurantId;
	private Integer fkDinerId;
	/**
	 * Only stored here; nothing increments it, so counting a click means reading it, adding one
	 * and setting it back.
	 */
	private Integer clickAmount;
	private Integer listType;
	private Integer isValid;
	private Date createDate;
	private Date updateDate;
	private Integer reviews;
	
	public Integer getListId() {
		return listId;
	}
	public void setListId(Integer listId) {
		this.listId = listId;
	}
	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}
	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}
	public Integer getFkDinerId() {
		return fkDinerId;
	}
	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}
	public Integer getClickAmount() {
		return clickAmount;
	}
	public void setClickAmount(Integer clickAmount) {
		this.clickAmount = clickAmount;
	}
	public Integer getListType() {
		return listType;
	}
	public void setListType(Integer listType) {
		this.listType = listType;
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
	public Date getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	public Integer getReviews() {
		return reviews;
	}
	public void setReviews(Integer reviews) {
		this.reviews = reviews;
	}	
}
