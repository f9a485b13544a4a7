package com.quasarex.core.bean.restaurant;

import com.quasarex.base.BaseModel;

public class ShortRestaurantInfo extends BaseModel {

	private Integer restaurantId;
	private String name;
	private String cuisine;
	private String area;
	private String averagePrice;
	private String thumbnail;
	private Integer likeVotes;
	private Integer dislikeVotes;
	private String percentVotes;
	private String amenities;
	private String distanceStr;
	private Double distance;
	private String introduction;
	private Integer isNewOpen;
	private Integer isValid;
	private String location;
	private String openHours;
	private String telephone;
	private String totalVoteString;
	private String website;
	private Double x;
	private Double y;

	public Integer getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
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

	public String getPercentVotes() {
		return percentVotes;
	}

	public void setPercentVotes(String percentVotes) {
		this.percentVotes = percentVotes;
	}

	public String getAmenities() {
		return amenities;
	}

	public void setAmenities(String amenities) {
		this.amenities = amenities;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public Integer getIsNewOpen() {
		return isNewOpen;
	}

	public void setIsNewOpen(Integer isNewOpen) {
		this.isNewOpen = isNewOpen;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getOpenHours() {
		return openHours;
	}

	public void setOpenHours(String openHours) {
		this.openHours = openHours;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTotalVoteString() {
		return totalVoteString;
	}

	public void setTotalVoteString(String totalVoteString) {
		this.totalVoteString = totalVoteString;
	}

	public String getWebsite() {
		return website;
	}

	public void setWebsite(String website) {
		this.website = website;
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
}
