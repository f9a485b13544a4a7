/*
 * Serializable bean pairing a restaurant id and a diner id with like and dislike vote counts and
 * three per-diner flags: isLiked, isFavorite and isWishList.
 */
package com.quasarex.core.bean.diner;

import java.io.Serializable;

public class DinerLikeRestaurantInfo implements Serializable {
	
	
	private Integer restaurantId;
	
	private Integer dinerId;
	
	private Integer likeVotes;
	
	private Integer dislikeVotes;
	
	/**
	 * isLiked is an Integer that stays null until set, whereas isFavorite and isWishList are int
	 * fields that read as 0 when never set, so only isLiked needs a null check before unboxing.
	 */
	private Integer isLiked;
	
	private int isFavorite;
	
	private int isWishList;


	
	public Integer getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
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

	public Integer getIsLiked() {
		return isLiked;
	}

	public void setIsLiked(Integer isLiked) {
		this.isLiked = isLiked;
	}

	public int getIsFavorite() {
		return isFavorite;
	}

	public void setIsFavorite(int isFavorite) {
		this.isFavorite = isFavorite;
	}

	public int getIsWishList() {
		return isWishList;
	}

	public void setIsWishList(int isWishList) {
		this.isWishList = isWishList;
	}
	
	
	
}
