/*
 * One entry in an index list. It holds its own id, fkIndexId, fkRestaurantId, title and
 * description, isCompaign, a creation date string, an embedded ShortRestaurantInfo, wishlist
 * counts and a writer. The class provides only accessors, and fkRestaurantId and restaurant are
 * set separately, so nothing keeps the id and the embedded object consistent.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

public class IndexListRestaurantVo extends BaseModel{
	private Integer id;
	private Integer fkIndexId;
	private Integer fkRestaurantId;
	private String title;
	private String description;
	/**
	 * A boxed Integer, so it can be null, unlike the int fields below, which default to 0.
	 */
	private Integer isCompaign;
	private String createDateStr;
	/**
	 * Stored by reference and left null unless set, even when fkRestaurantId holds a value.
	 */
	private ShortRestaurantInfo restaurant;

	/**
	 * A primitive int defaulting to 0, so an unset count cannot be told apart from a real count of
	 * zero.
	 */
	private int wishlistAmount;
	/**
	 * Also an int that reads 0 until it is set.
	 */
	private int isWishlisted;
	private String writer;

	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getFkIndexId() {
		return fkIndexId;
	}
	public void setFkIndexId(Integer fkIndexId) {
		this.fkIndexId = fkIndexId;
	}
	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}
	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public Integer getIsCompaign() {
		return isCompaign;
	}
	public void setIsCompaign(Integer isCompaign) {
		this.isCompaign = isCompaign;
	}
	public String getCreateDateStr() {
		return createDateStr;
	}
	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}
	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}
	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}
	public int getWishlistAmount() {
		return wishlistAmount;
	}
	public void setWishlistAmount(int wishlistAmount) {
		this.wishlistAmount = wishlistAmount;
	}
	public int getIsWishlisted() {
		return isWishlisted;
	}
	public void setIsWishlisted(int isWishlisted) {
		this.isWishlisted = isWishlisted;
	}

	public String getWriter() {
		return writer;
	}

	public void setWriter(String writer) {
		this.writer = writer;
	}
}
