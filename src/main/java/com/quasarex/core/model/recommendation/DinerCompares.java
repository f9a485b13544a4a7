/*
 * Carries a diner comparison in display form. It has the same four like/hate groupings as
 * CompareResult, but as lists of Restaurant objects, along with the compared diner. The match
 * percentage is a String here, not a Float, so whatever fills this object must build the
 * Restaurant lists and format the percentage itself.
 */
package com.quasarex.core.model.recommendation;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.diner.ShortDinerInfo;
import com.quasarex.core.model.Restaurant;

import java.util.List;

public class DinerCompares extends BaseModel {
	
	private List<Restaurant> oneLikeOneHate;
	
	private List<Restaurant> oneHateOneLike;
	
	/**
	 * The names here are plural, bothLikes and bothHates, while CompareResult uses bothLike and
	 * bothHate, so code that copies between the two classes must use the matching accessor names.
	 */
	private List<Restaurant> bothLikes;
	
	private List<Restaurant> bothHates;
	
	private ShortDinerInfo compareDiner;
	
	/**
	 * Stored as text with no default, so it is null until setMatchPercent is called, and any
	 * number formatting has to happen before the call.
	 */
	private String matchPercent;

	public ShortDinerInfo getCompareDiner() {
		return compareDiner;
	}

	public void setCompareDiner(ShortDinerInfo compareDiner) {
		this.compareDiner = compareDiner;
	}

	public List<Restaurant> getBothLikes() {
		return bothLikes;
	}

	public void setBothLikes(List<Restaurant> bothLikes) {
		this.bothLikes = bothLikes;
	}

	public List<Restaurant> getBothHates() {
		return bothHates;
	}

	public void setBothHates(List<Restaurant> bothHates) {
		this.bothHates = bothHates;
	}

	public List<Restaurant> getOneLikeOneHate() {
		return oneLikeOneHate;
	}

	public void setOneLikeOneHate(List<Restaurant> oneLikeOneHate) {
		this.oneLikeOneHate = oneLikeOneHate;
	}

	public List<Restaurant> getOneHateOneLike() {
		return oneHateOneLike;
	}

	public void setOneHateOneLike(List<Restaurant> oneHateOneLike) {
		this.oneHateOneLike = oneHateOneLike;
	}

	public String getMatchPercent() {
		return matchPercent;
	}

	public void setMatchPercent(String matchPercent) {
		this.matchPercent = matchPercent;
	}
	
	
	
	

}
