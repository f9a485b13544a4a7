/*
 * Carries one restaurant as a mutable bean. It combines core attributes (bilingual name, location,
 * area and cuisine, contacts, prices, coordinates, dates, votes, status and flags) with values for
 * display or search, such as distance, rating, review and promotion lists, and metro text. Every
 * member is a plain getter or setter with no computation. Related pairs therefore stay consistent
 * only if callers set both: likeVotes with percentVotes, activePromotions with
 * activePromotionAmount, cuisine with cuisines. List setters keep the caller's list object rather
 * than a copy.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.RestaurantDeals;
import com.quasarex.core.bean.ShortRestaurantPromotion;
import com.quasarex.core.model.solr.RestaurantReviewInSolr;

import java.util.Date;
import java.util.List;

public class Restaurant extends BaseModel {
	/**
	 * A fixed serialization id. If instances are serialized, changing this value makes ones
	 * written with the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -794490823987992583L;
	private Integer restaurantId;
	private String name;
	private String cnName;
	private String location;
	private String cnLocation;
	private String area;
	private String cnArea;
	private String traffic;
	private String telephone;
	private String email;
	private String website;
	private String cnCuisine;
	private String cuisine;
	/**
	 * averagePrice is free text while avgLunchPrice is a Float; neither is computed from the
	 * other.
	 */
	private String averagePrice;
	private String introduction;
	private String amenities;
	private String dealDesc;
	private Integer status;
	private Float avgLunchPrice;
	/**
	 * x and y are nullable coordinates. Nothing in this class computes distance or distanceStr
	 * from them.
	 */
	private Double x;
	private Double y;

	private Date createDt;
	private String tags;
	private Integer belong;
	private String openHours;
	private String thumbnail;
	/**
	 * Vote counts are nullable Integers. percentVotes and totalVoteString are separate strings
	 * that are not recalculated when these change.
	 */
	private Integer likeVotes;
	private Integer dislikeVotes;
	private Date closeDate;
	private String nowOpenHourString;

	private Date openDate;
	private String percentVotes;
	private Integer isValid;
	/**
	 * isLiked is a nullable Integer, while likeIt further down is a primitive int defaulting to 0.
	 * The two are stored separately.
	 */
	private Integer isLiked;
	private Integer adPosition; // 广告位置
	private Integer cityId;

	private String totalVoteString;

	/**
	 * List fields start as null, not empty, so code iterating a getter's result should check for
	 * null first.
	 */
	private List<String> galleriesUrl;
	private List<RestaurantDeals> restaurantDeals;
	private List<String> reviews;
	/**
	 * areas and cuisines sit beside the single-string area and cuisine fields. Setting one form
	 * leaves the other unchanged.
	 */
	private List<String> areas;
	private List<String> cuisines;
	private List<String> deals;
	private List<String> activePromotions;
	private List<Integer> activePromotionTypes;

	private String searchKey;

	private String adurl;
	private String restaurantMetro;
	private String restaurantCnMetro;

	private Double rating;
	/**
	 * A primitive int, so it reads 0 when unset rather than null. It is not derived from the size
	 * of reviews or reviewList.
	 */
	private int reviewAmount;
	private Double distance;
	private String distanceStr;
	/**
	 * review, reviewList and reviews are three independent fields of different types; setting one
	 * does not fill the others.
	 */
	private Reviews review;
	private List<RestaurantReviewInSolr> reviewList;
	/**
	 * Not tied to activePromotions, activePromotionTypes or shortRestaurantPromotions; their sizes
	 * can differ from this count.
	 */
	private int activePromotionAmount;
	private List<ShortRestaurantPromotion> shortRestaurantPromotions;
	/**
	 * isOpen through menuAvailable are int flags that default to 0. Their setters accept any int,
	 * not just 0 and 1.
	 */
	private int isOpen;
	private int isSigned;

	private int isNewOpen;
	private int likeIt;

	private int bookingAvailable;
	private int menuAvailable;

	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}

	public Integer getRestaurantId() {
		return this.restaurantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getCnName() {
		return this.cnName;
	}

	/**
	 * Stores the coordinate as given, including null; no range check is applied.
	 */
	public void setX(Double x) {
		this.x = x;
	}

	public Double getX() {
		return this.x;
	}

	public void setY(Double y) {
		this.y = y;
	}

	public Double getY() {
		return this.y;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return this.location;
	}

	public void setCnLocation(String cnLocation) {
		this.cnLocation = cnLocation;
	}

	public String getCnLocation() {
		return this.cnLocation;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getArea() {
		return this.area;
	}

	public void setCnArea(String cnArea) {
		this.cnArea = cnArea;
	}

	public String getCnArea() {
		return this.cnArea;
	}

	public void setTraffic(String traffic) {
		this.traffic = traffic;
	}

	public String getTraffic() {
		return this.traffic;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTelephone() {
		return this.telephone;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	public void setWebsite(String website) {
		this.website = website;
	}

	public String getWebsite() {
		return this.website;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getCuisine() {
		return this.cuisine;
	}

	public String getAveragePrice() {
		return averagePrice;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public Float getAvgLunchPrice() {
		return avgLunchPrice;
	}

	public void setAvgLunchPrice(Float avgLunchPrice) {
		this.avgLunchPrice = avgLunchPrice;
	}

	public String getIntroduction() {
		return this.introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public String getDealDesc() {
		return dealDesc;
	}

	public void setDealDesc(String dealDesc) {
		this.dealDesc = dealDesc;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Date getCreateDt() {
		return this.createDt;
	}

	public void setCreateDt(Date createDt) {
		this.createDt = createDt;
	}

	public Integer getBelong() {
		return this.belong;
	}

	/**
	 * Stores any Integer, including null; nothing here restricts the allowed values.
	 */
	public void setBelong(Integer belong) {
		this.belong = belong;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public Double getDistance() {
		return distance;
	}

	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public String getOpenHours() {
		return openHours;
	}

	public void setOpenHours(String openHours) {
		this.openHours = openHours;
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

	public String getAmenities() {
		return amenities;
	}

	public void setAmenities(String amenities) {
		this.amenities = amenities;
	}

	public String getTags() {
		return tags;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	/**
	 * Returns the stored list object itself, so changes made through the result show up in this
	 * restaurant.
	 */
	public List<String> getGalleriesUrl() {
		return galleriesUrl;
	}

	/**
	 * Keeps a reference to the caller's list, so later changes the caller makes to it are visible
	 * here.
	 */
	public void setGalleriesUrl(List<String> galleriesUrl) {
		this.galleriesUrl = galleriesUrl;
	}

	public Integer getIsLiked() {
		return isLiked;
	}

	public void setIsLiked(Integer isLiked) {
		this.isLiked = isLiked;
	}

	public String getPercentVotes() {
		return percentVotes;
	}

	public void setPercentVotes(String percentVotes) {
		this.percentVotes = percentVotes;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public Double getRating() {
		return rating;
	}

	public void setRating(Double rating) {
		this.rating = rating;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public List<String> getReviews() {
		return reviews;
	}

	/**
	 * Setting reviews leaves reviewList, review and reviewAmount untouched; callers that change
	 * one update the others separately.
	 */
	public void setReviews(List<String> reviews) {
		this.reviews = reviews;
	}

	public List<RestaurantReviewInSolr> getReviewList() {
		return reviewList;
	}

	public void setReviewList(List<RestaurantReviewInSolr> reviewList) {
		this.reviewList = reviewList;
	}

	public Reviews getReview() {
		return review;
	}

	public void setReview(Reviews review) {
		this.review = review;
	}

	public int getReviewAmount() {
		return reviewAmount;
	}

	public void setReviewAmount(int reviewAmount) {
		this.reviewAmount = reviewAmount;
	}

	public List<String> getCuisines() {
		return cuisines;
	}

	public void setCuisines(List<String> cuisines) {
		this.cuisines = cuisines;
	}

	public List<String> getAreas() {
		return areas;
	}

	public void setAreas(List<String> areas) {
		this.areas = areas;
	}

	public Date getCloseDate() {
		return closeDate;
	}

	public void setCloseDate(Date closeDate) {
		this.closeDate = closeDate;
	}

	public String getCnCuisine() {
		return cnCuisine;
	}

	public void setCnCuisine(String cnCuisine) {
		this.cnCuisine = cnCuisine;
	}

	public int getActivePromotionAmount() {
		return activePromotionAmount;
	}

	/**
	 * Accepts any int, including negatives; nothing compares it with the promotion lists.
	 */
	public void setActivePromotionAmount(int activePromotionAmount) {
		this.activePromotionAmount = activePromotionAmount;
	}

	public List<Integer> getActivePromotionTypes() {
		return activePromotionTypes;
	}

	public void setActivePromotionTypes(List<Integer> activePromotionTypes) {
		this.activePromotionTypes = activePromotionTypes;
	}

	public List<ShortRestaurantPromotion> getShortRestaurantPromotions() {
		return shortRestaurantPromotions;
	}

	public void setShortRestaurantPromotions(
			List<ShortRestaurantPromotion> shortRestaurantPromotions) {
		this.shortRestaurantPromotions = shortRestaurantPromotions;
	}

	public List<String> getActivePromotions() {
		return activePromotions;
	}

	public void setActivePromotions(List<String> activePromotions) {
		this.activePromotions = activePromotions;
	}

	public String getRestaurantMetro() {
		return restaurantMetro;
	}

	public void setRestaurantMetro(String restaurantMetro) {
		this.restaurantMetro = restaurantMetro;
	}

	public int getIsOpen() {
		return isOpen;
	}

	/**
	 * Stored as given; this class does not compute open state from openHours, nowOpenHourString or
	 * closeDate.
	 */
	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}

	public String getNowOpenHourString() {
		return nowOpenHourString;
	}

	public void setNowOpenHourString(String nowOpenHourString) {
		this.nowOpenHourString = nowOpenHourString;
	}

	public Date getOpenDate() {
		return openDate;
	}

	public void setOpenDate(Date openDate) {
		this.openDate = openDate;
	}

	public int getIsSigned() {
		return isSigned;
	}

	public void setIsSigned(int isSigned) {
		this.isSigned = isSigned;
	}

	public String getTotalVoteString() {
		return totalVoteString;
	}

	/**
	 * A preformatted string with no link to likeVotes or dislikeVotes after it is set.
	 */
	public void setTotalVoteString(String totalVoteString) {
		this.totalVoteString = totalVoteString;
	}

	public String getRestaurantCnMetro() {
		return restaurantCnMetro;
	}

	public void setRestaurantCnMetro(String restaurantCnMetro) {
		this.restaurantCnMetro = restaurantCnMetro;
	}

	public int getIsNewOpen() {
		return isNewOpen;
	}

	public void setIsNewOpen(int isNewOpen) {
		this.isNewOpen = isNewOpen;
	}

	public int getLikeIt() {
		return likeIt;
	}

	public void setLikeIt(int likeIt) {
		this.likeIt = likeIt;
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

	public List<RestaurantDeals> getRestaurantDeals() {
		return restaurantDeals;
	}

	/**
	 * Keeps the caller's list. restaurantDeals, deals and dealDesc are three separate fields, and
	 * none is updated when another is set.
	 */
	public void setRestaurantDeals(List<RestaurantDeals> restaurantDeals) {
		this.restaurantDeals = restaurantDeals;
	}

	public List<String> getDeals() {
		return deals;
	}

	public void setDeals(List<String> deals) {
		this.deals = deals;
	}

	public Integer getCityId() {
		return cityId;
	}

	/**
	 * A nullable Integer; code that unboxes it should check for null first.
	 */
	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}

	public int getBookingAvailable() {
		return bookingAvailable;
	}

	public void setBookingAvailable(int bookingAvailable) {
		this.bookingAvailable = bookingAvailable;
	}

	public int getMenuAvailable() {
		return menuAvailable;
	}

	public void setMenuAvailable(int menuAvailable) {
		this.menuAvailable = menuAvailable;
	}
}
