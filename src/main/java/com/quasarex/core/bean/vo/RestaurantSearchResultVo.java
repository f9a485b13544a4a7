package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.RestaurantDeals;
import com.quasarex.core.bean.diner.DinerBasicInfo;
import com.quasarex.core.model.Reviews;

import java.util.List;

public class RestaurantSearchResultVo extends BaseModel {

	private Integer restaurantId;
	private String name;
	private String cnName;
	private String thumbnail;
	private Double x;
	private Double y;
	private String location;
	private String area;
	private String cuisine;
	private String averagePrice;
	private String distanceStr;
	private Integer likeVotes;
	private Integer dislikeVotes;
	private String percentVotes;
	private List<DinerBasicInfo> voteDiners;
	private String message;
	private Reviews review;
	private List<RestaurantDeals> restaurantDeals;
	private String adurl;
	private Integer adPosition;
	private int isNewOpen;
	private Integer isValid;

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

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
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

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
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

	public List<DinerBasicInfo> getVoteDiners() {
		return voteDiners;
	}

	public void setVoteDiners(List<DinerBasicInfo> voteDiners) {
		this.voteDiners = voteDiners;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Reviews getReview() {
		return review;
	}

	public void setReview(Reviews review) {
		this.review = review;
	}

	public List<RestaurantDeals> getRestaurantDeals() {
		return restaurantDeals;
	}

	public void setRestaurantDeals(List<RestaurantDeals> restaurantDeals) {
		this.restaurantDeals = restaurantDeals;
	}

	public String getAdurl() {
		return adurl;
	}

	public void setAdurl(String adurl) {
		this.adurl = adurl;
	}

	public Integer getAdPosition() {
		return adPosition;
	}

	public void setAdPosition(Integer adPosition) {
		this.adPosition = adPosition;
	}

	public int getIsNewOpen() {
		return isNewOpen;
	}

	public void setIsNewOpen(int isNewOpen) {
		this.isNewOpen = isNewOpen;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}
}
