/*
 * Pairs one restaurant with a list of diners. Unlike the other holders in this package, it does
 * not extend BaseModel. RestaurantRecommendation uses it for both its similar and follower lists.
 */
package com.quasarex.core.model.recommendation;

import com.quasarex.core.bean.diner.SimilarDinerInfo;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.List;

/**
 * 
 * 喜欢或者关注该餐厅的用户
 */
public class RestaurantWithDiners  {
	
	private ShortRestaurantInfo restaurant;
	
	/**
	 * Null until set, not an empty list, so check for null before iterating.
	 */
	private List<SimilarDinerInfo> dinerList;

	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}

	public List<SimilarDinerInfo> getDinerList() {
		return dinerList;
	}

	public void setDinerList(List<SimilarDinerInfo> dinerList) {
		this.dinerList = dinerList;
	}

	

	
	
	

}
