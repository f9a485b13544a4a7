/*
 * Holds a restaurant shown in a hot list: its ids, names, area and cuisine in two languages,
 * price, deal text, and vote counts with their preformatted strings. It also holds coordinates,
 * contact and opening details, and a few display strings. The class stores what callers set and
 * derives nothing, so the vote strings are not computed from the counts. Two accessor pairs share
 * restaurantId and two share increaseVotes, so either name reads what the other wrote.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class HotRestaurant extends BaseModel {

	private Integer hotId;

	private Integer restaurantId;

	private String name;

	private String thumbnail;

	// cuisines
	private String cuisine;

	private String area;

	/**
	 * A String, so it is never summed or compared as a number here; callers that parse it must
	 * handle whatever text was stored.
	 */
	private String averagePrice;

	private String dealDesc;

	/**
	 * Wrapper counts, so an unset likeVotes or dislikeVotes reads as null and must be checked
	 * before unboxing.
	 */
	private Integer likeVotes;

	private Integer dislikeVotes;

	private Integer increaseVotes;

	private Integer isValid;

	private Date createDate;

	/**
	 * Stored as text, separate from likeVotes and dislikeVotes; changing the counts does not
	 * update it, so callers that change votes must reset it too.
	 */
	private String percentVotes;

	private String location;
	
	/**
	 * x and y are nullable Doubles that stay null when never set; distanceStr is a separate stored
	 * string and is not computed from them here.
	 */
	private Double x;
	
	private Double y;
	
	private String telephone;
	
	private String cnLocation;
	
	private String openHours;
	
	private String amenities;
	
	private String cnName;
	
	private String cnArea;
	
	private String cnCuisine;
	
	private String website;
	
	private String introduction;
	
	private Date openDate;
	
	/**
	 * Another preformatted vote string, likewise not kept in step with the counts.
	 */
	private String totalVoteString;
	
	/**
	 * An int, so it reads 0 when never set, unlike the Integer flags such as isValid.
	 */
	private int isNewOpen;
	
	private String adurl;
	
	private String distanceStr;
	
	private Integer cityId;
	
	public void setHotId(Integer hotId) {
		this.hotId = hotId;
	}

	public Integer getHotId() {
		return this.hotId;
	}

	/**
	 * Writes restaurantId, the same field as setRestaurantId, and both getter names return that
	 * one value.
	 */
	public void setFkRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public Integer getFkRestaurantId() {
		return this.restaurantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getArea() {
		return this.area;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public String getAveragePrice() {
		return this.averagePrice;
	}

	public void setDealDesc(String dealDesc) {
		this.dealDesc = dealDesc;
	}

	public String getDealDesc() {
		return this.dealDesc;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getThumbnail() {
		return this.thumbnail;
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

	/**
	 * Writes increaseVotes, shared with setIncreaseVotes and getIncreaseVotes, so the
	 * like-specific name keeps no separate count.
	 */
	public void setIncreaseLikeVotes(Integer increaseVotes) {
		this.increaseVotes = increaseVotes;
	}

	public Integer getIncreaseLikeVotes() {
		return this.increaseVotes;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getCuisine() {
		return this.cuisine;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return this.isValid;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public Integer getRestaurantId() {
		return restaurantId;
	}

	/**
	 * Alias of setFkRestaurantId; a call through either name overwrites the value set through the
	 * other.
	 */
	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public Integer getIncreaseVotes() {
		return increaseVotes;
	}

	/**
	 * Alias of setIncreaseLikeVotes; whichever is called last wins.
	 */
	public void setIncreaseVotes(Integer increaseVotes) {
		this.increaseVotes = increaseVotes;
	}

	public String getPercentVotes() {
		return percentVotes;
	}

	public void setPercentVotes(String percentVotes) {
		this.percentVotes = percentVotes;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public Double getX() {
		return x;
	}

	public void setX(Double x) {
		this.x = x;
	}

	public Double getY() {
		return y;
	}

	public void setY(Double y) {
		this.y = y;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getCnLocation() {
		return cnLocation;
	}

	public void setCnLocation(String cnLocation) {
		this.cnLocation = cnLocation;
	}

	public String getOpenHours() {
		return openHours;
	}

	public void setOpenHours(String openHours) {
		this.openHours = openHours;
	}

	public String getAmenities() {
		return amenities;
	}

	public void setAmenities(String amenities) {
		this.amenities = amenities;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getCnArea() {
		return cnArea;
	}

	public void setCnArea(String cnArea) {
		this.cnArea = cnArea;
	}

	public String getCnCuisine() {
		return cnCuisine;
	}

	public void setCnCuisine(String cnCuisine) {
		this.cnCuisine = cnCuisine;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public Date getOpenDate() {
		return openDate;
	}

	public void setOpenDate(Date openDate) {
		this.openDate = openDate;
	}

	public String getTotalVoteString() {
		return totalVoteString;
	}

	public void setTotalVoteString(String totalVoteString) {
		this.totalVoteString = totalVoteString;
	}

	public int getIsNewOpen() {
		return isNewOpen;
	}

	public void setIsNewOpen(int isNewOpen) {
		this.isNewOpen = isNewOpen;
	}

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}
	
}
