/*
 * Plain data holder for a list entry. It pairs the entry's own id and its restaurant and diner ids
 * with display objects for that restaurant and diner, plus a click count and a creation date
 * already rendered as text. The class has no logic: each accessor reads or writes a single field.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.diner.ShowDinerInfo;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

public class DinerRestaurantListVo extends BaseModel{
	/**
	 * Changing this fixed value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 2L;
	private Integer listId;
	private Integer fkRestaurantId;
	/**
	 * JavaBeans naming derives the property name fkdinerId from getFkdinerId, so the lower-case d
	 * is part of the name that bean-based tools see.
	 */
	private Integer fkdinerId;
	private ShortRestaurantInfo restaurant;
	private ShowDinerInfo diner;
	/**
	 * A primitive int, so it reads 0 when never set, unlike the Integer id fields, which read
	 * null.
	 */
	private int clickAmount;
	/**
	 * Kept as a String with no parsing here, so its format is whatever the setter receives.
	 */
	private String createDateStr;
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
	public Integer getFkdinerId() {
		return fkdinerId;
	}
	public void setFkdinerId(Integer fkdinerId) {
		this.fkdinerId = fkdinerId;
	}
	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}
	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}
	public ShowDinerInfo getDiner() {
		return diner;
	}
	public void setDiner(ShowDinerInfo diner) {
		this.diner = diner;
	}
	public int getClickAmount() {
		return clickAmount;
	}
	public void setClickAmount(int clickAmount) {
		this.clickAmount = clickAmount;
	}
	public String getCreateDateStr() {
		return createDateStr;
	}
	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
	
	
	
	
}
