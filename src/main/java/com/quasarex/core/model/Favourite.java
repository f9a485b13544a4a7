/*
 * Records that a diner marked a restaurant as a favourite, holding both ids, the date as a Date
 * and as a string, a validity flag and an optional ShortRestaurantInfo summary.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.Date;

public class Favourite extends BaseModel{

	private Integer id;
	
	private Integer fkRestaurantId;
	
	private Integer fkDinerId;
	
	private Date favouriteDate;
	
	/**
	 * Set separately from favouriteDate; neither setter updates the other, so a caller that
	 * changes the date must also set this string.
	 */
	private String favouriteDateStr;
	
	private Integer isValid;
	
	/**
	 * Independent of fkRestaurantId; nothing here checks that the attached summary is the same
	 * restaurant.
	 */
	private ShortRestaurantInfo restaurant;

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return id;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFavouriteDate(Date favouriteDate) {
		this.favouriteDate = favouriteDate;
	}

	public Date getFavouriteDate() {
		return favouriteDate;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}

	public String getFavouriteDateStr() {
		return favouriteDateStr;
	}

	public void setFavouriteDateStr(String favouriteDateStr) {
		this.favouriteDateStr = favouriteDateStr;
	}
		
}
