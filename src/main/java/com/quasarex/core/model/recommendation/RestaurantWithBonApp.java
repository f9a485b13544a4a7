/*
 * Holds one BonApp record linking a diner id and a restaurant id, with a creation Date and an
 * Integer isvalid flag. It can also carry a resolved ShortRestaurantInfo. Beside these it keeps a
 * restaurantIds String and a BasicRestaurantInfo list, so one object can hold both a single
 * restaurant and several.
 */
package com.quasarex.core.model.recommendation;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.restaurant.BasicRestaurantInfo;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.Date;
import java.util.List;

public class RestaurantWithBonApp extends BaseModel {
	
	private Integer restaurantId;
	
	private Integer dinerId;
	
	/**
	 * createDate holds a mutable java.util.Date, and the getter returns that same object, so
	 * changing the returned Date changes this record.
	 */
	private Date createDate;
	
	/**
	 * isvalid is an Integer, so it can be null as well as any number, and unboxing a null value
	 * into an int throws NullPointerException.
	 */
	private Integer isvalid;
	
	private ShortRestaurantInfo restaurant;
	
	/**
	 * restaurantIds is kept as one String and is never parsed here; the restaurants list is a
	 * separate field and is not filled from it.
	 */
	private String restaurantIds;
	
	private List<BasicRestaurantInfo> restaurants;
	

	public Integer getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public String getRestaurantIds() {
		return restaurantIds;
	}

	public void setRestaurantIds(String restaurantIds) {
		this.restaurantIds = restaurantIds;
	}

	public List<BasicRestaurantInfo> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<BasicRestaurantInfo> restaurants) {
		this.restaurants = restaurants;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getIsvalid() {
		return isvalid;
	}

	public void setIsvalid(Integer isvalid) {
		this.isvalid = isvalid;
	}

	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}
	
	 
			

}
