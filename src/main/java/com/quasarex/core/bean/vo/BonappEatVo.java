/*
 * Describes one eat offer: its identity and name, restaurant link and names, prices, ticket and
 * people limits, expiry days, sales count, status, booking link, distance text, banner image and
 * order ids. It extends BaseModel and is the parent of BonappEatDetailVo, which adds detail
 * fields. Every member is a plain field with one getter and one setter, and nothing is computed or
 * checked. Callers must therefore fill each field they later read.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class BonappEatVo extends BaseModel {
	/**
	 * Identifies this class's serialized form, and changing it makes earlier serialized instances
	 * fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 5454155825314635342L;
	private Integer eatId;
	private String eatName;
	private String thumbnail;
	private Integer fkRestaurantId;
	/**
	 * Both prices are Double wrappers, so either may be null, and unboxing one into double
	 * arithmetic without a check throws NullPointerException.
	 */
	private Double originalPrice;
	private Double ticketPrice;
	private Integer peopleAmount;
	private Integer maxTickets;
	/**
	 * This flag is an Integer that stays null until set, unlike the int isSharingMenu of
	 * BonappMeetDetailVo.
	 */
	private Integer isSharingMenu;
	private Integer expirationDays;
	private String restaurantName;
	private String restaurantCnName;
	private String cuisine;
	private String bookUrl ;
	private Integer subOrderId;
	/**
	 * solds and status are primitive ints, so an unset value reads 0 and cannot be told apart from
	 * a real 0.
	 */
	private int solds;
	private int status;
	/**
	 * Holds the distance as ready-made text, with no number kept from which to compute it.
	 */
	private String distanceStr;
	private String bannerImage;
	
	/**
	 * Stored separately from subOrderId, and neither value is derived from the other.
	 */
	private Integer orderId;
	
	
 
	public void setEatId(Integer eatId) {
		this.eatId = eatId;
	}

	public Integer getEatId() {
		return eatId;
	}

	public void setEatName(String eatName) {
		this.eatName = eatName;
	}

	public String getEatName() {
		return eatName;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public void setTicketPrice(Double ticketPrice) {
		this.ticketPrice = ticketPrice;
	}

	public Double getTicketPrice() {
		return ticketPrice;
	}

	public void setPeopleAmount(Integer peopleAmount) {
		this.peopleAmount = peopleAmount;
	}

	public Integer getPeopleAmount() {
		return peopleAmount;
	}

	public void setMaxTickets(Integer maxTickets) {
		this.maxTickets = maxTickets;
	}

	public Integer getMaxTickets() {
		return maxTickets;
	}

	public void setIsSharingMenu(Integer isSharingMenu) {
		this.isSharingMenu = isSharingMenu;
	}

	public Integer getIsSharingMenu() {
		return isSharingMenu;
	}

	public void setExpirationDays(Integer expirationDays) {
		this.expirationDays = expirationDays;
	}

	public Integer getExpirationDays() {
		return expirationDays;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public int getSolds() {
		return solds;
	}

	public void setSolds(int solds) {
		this.solds = solds;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public String getRestaurantCnName() {
		return restaurantCnName;
	}

	public void setRestaurantCnName(String restaurantCnName) {
		this.restaurantCnName = restaurantCnName;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public Integer getSubOrderId() {
		return subOrderId;
	}

	public void setSubOrderId(Integer subOrderId) {
		this.subOrderId = subOrderId;
	}

	public String getBookUrl() {
		return bookUrl;
	}

	public void setBookUrl(String bookUrl) {
		this.bookUrl = bookUrl;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public String getDistanceStr() {
		return distanceStr;
	}

	public void setDistanceStr(String distanceStr) {
		this.distanceStr = distanceStr;
	}

	public String getBannerImage() {
		return bannerImage;
	}

	public void setBannerImage(String bannerImage) {
		this.bannerImage = bannerImage;
	}
	
	
 
}
