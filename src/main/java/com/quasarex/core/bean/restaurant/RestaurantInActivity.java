/*
 * Extends BasicRestaurantInfo with activity data for a restaurant: an fkId, like and dislike vote
 * counts, an average price and a singleId. Each is set and read through plain accessors.
 */
package com.quasarex.core.bean.restaurant;

public class RestaurantInActivity extends BasicRestaurantInfo {

	private Integer fkId;
	private Integer likeVotes;
	private Integer dislikeVotes;
	/**
	 * The average price is kept as a String, so no numeric arithmetic or comparison is done on it
	 * here.
	 */
	private String averagePrice;
	private String singleId;

 
	public String getSingleId() {
		return singleId;
	}

	public void setSingleId(String singleId) {
		this.singleId = singleId;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public Integer getLikeVotes() {
		return likeVotes;
	}

	public void setLikeVotes(Integer likeVotes) {
		this.likeVotes = likeVotes;
	}

	public Integer getDislikeVotes() {
		return dislikeVotes;
	}

	public void setDislikeVotes(Integer dislikeVotes) {
		this.dislikeVotes = dislikeVotes;
	}

	public String getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

}
