/*
 * Groups restaurant suggestions into four lists by source. The cuisine list holds bare
 * ShortRestaurantInfo entries. The similar and follower lists hold RestaurantWithDiners, so each
 * restaurant comes with its diners. The BonApp list holds RestaurantWithBonApp records.
 */
package com.quasarex.core.model.recommendation;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.List;

public class RestaurantRecommendation extends BaseModel {
	
	/**
	 * Unlike the other three lists, this one carries no diner or BonApp data per entry, only the
	 * short restaurant info.
	 */
	private List<ShortRestaurantInfo> recommendByCuisine;
	
	/**
	 * recommendBySimilar and recommendByFollowers have the same element type, so a list meant for
	 * one setter also compiles in the other, and only the setter name keeps them apart.
	 */
	private List<RestaurantWithDiners> recommendBySimilar;
	
	private List<RestaurantWithDiners> recommendByFollowers;
	
	private List<RestaurantWithBonApp> recommendByBonApp;

	public List<RestaurantWithDiners> getRecommendByFollowers() {
		return recommendByFollowers;
	}

	public void setRecommendByFollowers(
			List<RestaurantWithDiners> recommendByFollowers) {
		this.recommendByFollowers = recommendByFollowers;
	}

	public List<ShortRestaurantInfo> getRecommendByCuisine() {
		return recommendByCuisine;
	}

	public void setRecommendByCuisine(List<ShortRestaurantInfo> recommendByCuisine) {
		this.recommendByCuisine = recommendByCuisine;
	}

	public List<RestaurantWithDiners> getRecommendBySimilar() {
		return recommendBySimilar;
	}

	public void setRecommendBySimilar(List<RestaurantWithDiners> recommendBySimilar) {
		this.recommendBySimilar = recommendBySimilar;
	}

	public List<RestaurantWithBonApp> getRecommendByBonApp() {
		return recommendByBonApp;
	}

	public void setRecommendByBonApp(List<RestaurantWithBonApp> recommendByBonApp) {
		this.recommendByBonApp = recommendByBonApp;
	}
	
	
	

}
