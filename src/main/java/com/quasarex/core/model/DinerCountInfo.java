/*
 * Mutable, Serializable BaseModel bean holding per-diner tallies: like and dislike votes, photos,
 * reviews, favorites, wish-list entries and useful marks. It also holds a creation date, a
 * validity flag and a firstRestaurantReview value. The accessors only store and return values, so
 * any counting or incrementing happens in the callers.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class DinerCountInfo extends BaseModel implements Serializable {

	// Fields

	private Integer id;
	private Integer fkDinerId;
	/**
	 * The counters are Integer, not int, so a record built by either constructor has every count
	 * set to null rather than 0. Callers adding to a count must treat null as absent.
	 */
	private Integer likeVotes;
	private Integer dislikeVotes;
	private Integer photos;
	private Integer reviews;
	private Integer favorites;
	private Integer wishList;
	private Integer useful;
	private Date createDate;
	private Integer isValid;
	/**
	 * Named like a counter, but it is stored and returned exactly as given; nothing here ties it
	 * to reviews.
	 */
	private Integer firstRestaurantReview;

	// Constructors

	/** default constructor */
	public DinerCountInfo() {
	}

	/** minimal constructor */
	public DinerCountInfo(Integer id) {
		// Sets only the id; fkDinerId and all the counters stay null.
		this.id = id;
	}

	// Property accessors

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFkDinerId() {
		return this.fkDinerId;
	}

	public void setLikeVotes(Integer likeVotes) {
		this.likeVotes = likeVotes;
	}

	public Integer getLikeVotes() {
		return this.likeVotes;
	}

	public void setDislikeVotes(Integer dislikeVotes) {
		this.dislikeVotes = dislikeVotes;
	}

	public Integer getDislikeVotes() {
		return this.dislikeVotes;
	}

	public void setPhotos(Integer photos) {
		this.photos = photos;
	}

	public Integer getPhotos() {
		return this.photos;
	}

	public void setReviews(Integer reviews) {
		this.reviews = reviews;
	}

	public Integer getReviews() {
		return this.reviews;
	}

	public void setFavorites(Integer favorites) {
		this.favorites = favorites;
	}

	public Integer getFavorites() {
		return this.favorites;
	}

	public void setWishList(Integer wishList) {
		this.wishList = wishList;
	}

	public Integer getWishList() {
		return this.wishList;
	}

	public void setUseful(Integer useful) {
		this.useful = useful;
	}

	public Integer getUseful() {
		return this.useful;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return this.isValid;
	}

	public Integer getFirstRestaurantReview() {
		return firstRestaurantReview;
	}

	public void setFirstRestaurantReview(Integer firstRestaurantReview) {
		this.firstRestaurantReview = firstRestaurantReview;
	}

}
