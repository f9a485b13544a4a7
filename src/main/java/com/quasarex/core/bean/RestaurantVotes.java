/*
 * Holds one restaurant's like and dislike counts and a percent value, each settable by itself.
 */
package com.quasarex.core.bean;

import java.io.Serializable;

public class RestaurantVotes implements Serializable{
    /**
     * All four fields are Integer and start null, so unboxing a getter result into an int before
     * it is set throws NullPointerException.
     */
    private Integer restaurantId;
    private Integer likeVotes;
    private Integer dislikeVotes;
    /**
     * percentVotes is stored as given; nothing here computes it from the like and dislike counts.
     */
    private Integer percentVotes;
    
	public Integer getRestaurantId() {
		return restaurantId;
	}
	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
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
	public Integer getPercentVotes() {
		return percentVotes;
	}
	public void setPercentVotes(Integer percentVotes) {
		this.percentVotes = percentVotes;
	}
}
