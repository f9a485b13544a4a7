/*
 * Holds one vote by a diner on a restaurant: the vote id, both keys, a likeIt value, the vote date
 * and a validity flag. It also holds a nested restaurant summary, and every field has a getter and
 * setter without checks.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.Date;

public class RestaurantVoteHistory extends BaseModel{

	private Integer voteId;
	private Integer fkRestaurantId;
	private Integer fkDinerId;
	private Integer likeIt;
	private Date voteDate;
	private Integer isValid;
	/**
	 * The nested summary and voteDate are held by reference, so edits to a returned object show
	 * through this one. Setting restaurant does not check that it matches fkRestaurantId.
	 */
	private ShortRestaurantInfo restaurant;
	public void setVoteId(Integer voteId){
		this.voteId=voteId;
	}
	public Integer getVoteId(){
		return this.voteId;
	}
	public void setFkRestaurantId(Integer fkRestaurantId){
		this.fkRestaurantId=fkRestaurantId;
	}
	public Integer getFkRestaurantId(){
		return this.fkRestaurantId;
	}
	public void setFkDinerId(Integer fkDinerId){
		this.fkDinerId=fkDinerId;
	}
	public Integer getFkDinerId(){
		return this.fkDinerId;
	}
	public Integer getLikeIt() {
		return likeIt;
	}
	public void setLikeIt(Integer likeIt) {
		this.likeIt = likeIt;
	}
	public Date getVoteDate() {
		return voteDate;
	}
	public void setVoteDate(Date voteDate) {
		this.voteDate = voteDate;
	}
	public void setIsValid(Integer isValid){
		this.isValid=isValid;
	}
	public Integer getIsValid(){
		return this.isValid;
	}
	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}
	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}
	
}
