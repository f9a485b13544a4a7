/*
 * Describes one meet. It holds the id, names, prices, ticket limits, restaurant, sales and a
 * schedule kept both as month, day, time and week text and as a Date. It also holds pictures,
 * buyers, hosts, order ids, user-state flags, an advertisement, counts, a banner, distance and
 * interest text. It extends BaseModel and is the parent of BonappMeetDetailVo. Nothing here
 * computes one field from another, so every field a reader needs must be set by the caller.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;
import com.quasarex.core.model.MeetPics;

import java.util.Date;
import java.util.List;

public class BonappMeetVo extends BaseModel {
	private Integer meetId;
	private String name;
	/**
	 * Both prices are Double wrappers and may be null, so check them before unboxing.
	 */
	private Double price;
	private Double originalPrice;
	/**
	 * maxTickets and minTickets are independent Integers, and no check here keeps the minimum at
	 * or below the maximum.
	 */
	private Integer maxTickets;
	private Integer minTickets;
	private String restaurantName;

	/**
	 * This is an Integer here, so an unset count reads null, while the int solds of BonappEatVo
	 * reads 0 instead.
	 */
	private Integer solds;

	/**
	 * yyyyMM
	 */
	private String month;
	/**
	 * dd
	 */
	private String day;
	/**
	 * The text fields month, day, time and week are not derived from meetDate, and setMeetDate
	 * leaves them unchanged. Both forms must be set together to stay consistent.
	 */
	private String time;

	/**
	 * 星期
	 */
	private String week;

	private List<MeetPics> meetPics;

	private List<DinerInOrderVo> buyers;

	/**
	 * orderId holds one Integer while orderIds holds a String, and the two are set separately and
	 * never parsed into each other.
	 */
	private Integer orderId;

	/**
	 * java.util.Date is mutable and the getter returns the stored object, so a caller that changes
	 * it changes this bean too. The same holds for displayUntilDate.
	 */
	private Date meetDate;
	/**
	 * This flag is an Integer that is null until set, whereas isOwned, isSaved and isWritten are
	 * ints that read 0 when unset.
	 */
	private Integer isValid;

	private int meetType;



	private String orderIds;
	
	/**
	 * chatAmount and savedAmount are primitive counts that read 0 until set.
	 */
	private int chatAmount;

	private int isOwned;

	private int isSaved;

	private MeetAdvertisement advertisement;

	private int savedAmount;
	private Date  displayUntilDate;
	/**
	 * meet主持人
	 */
	private List<MeetHostVo> meetHosts;

	private Integer fkRestaurantId;

	/**
	 * 是否写过评论
	 */
	private int isWritten;
	
	private String bannerImage;

	
	private String distanceStr;
	
	private String interest;
	
	/**
	 * 描述
	 */
	private String subName;
	
	
	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getOriginalPrice() {
		return originalPrice;
	}

	public void setOriginalPrice(Double originalPrice) {
		this.originalPrice = originalPrice;
	}

	public Integer getMaxTickets() {
		return maxTickets;
	}

	public void setMaxTickets(Integer maxTickets) {
		this.maxTickets = maxTickets;
	}

	public Integer getMinTickets() {
		return minTickets;
	}

	public void setMinTickets(Integer minTickets) {
		this.minTickets = minTickets;
	}

	public List<DinerInOrderVo> getBuyers() {
		return buyers;
	}

	public void setBuyers(List<DinerInOrderVo> buyers) {
		this.buyers = buyers;
	}

	public String getRestaurantName() {
		return restaurantName;
	}

	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

	public String getDay() {
		return day;
	}

	public void setDay(String day) {
		this.day = day;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getWeek() {
		return week;
	}

	public void setWeek(String week) {
		this.week = week;
	}

	/**
	 * Returns the stored list reference, and the buyers and meetHosts getters do the same.
	 */
	public List<MeetPics> getMeetPics() {
		return meetPics;
	}

	public void setMeetPics(List<MeetPics> meetPics) {
		this.meetPics = meetPics;
	}

	public Date getMeetDate() {
		return meetDate;
	}

	public void setMeetDate(Date meetDate) {
		this.meetDate = meetDate;
	}

	public Integer getSolds() {
		return solds;
	}

	public void setSolds(Integer solds) {
		this.solds = solds;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public int getMeetType() {
		return meetType;
	}

	public void setMeetType(int meetType) {
		this.meetType = meetType;
	}

	public String getOrderIds() {
		return orderIds;
	}

	public void setOrderIds(String orderIds) {
		this.orderIds = orderIds;
	}

	public int getChatAmount() {
		return chatAmount;
	}

	public void setChatAmount(int chatAmount) {
		this.chatAmount = chatAmount;
	}

	public int getIsOwned() {
		return isOwned;
	}

	public void setIsOwned(int isOwned) {
		this.isOwned = isOwned;
	}

	public int getIsSaved() {
		return isSaved;
	}

	public void setIsSaved(int isSaved) {
		this.isSaved = isSaved;
	}

	public MeetAdvertisement getAdvertisement() {
		return advertisement;
	}

	public void setAdvertisement(MeetAdvertisement advertisement) {
		this.advertisement = advertisement;
	}

	public int getSavedAmount() {
		return savedAmount;
	}

	public void setSavedAmount(int savedAmount) {
		this.savedAmount = savedAmount;
	}

	public Date getDisplayUntilDate() {
		return displayUntilDate;
	}

	public void setDisplayUntilDate(Date displayUntilDate) {
		this.displayUntilDate = displayUntilDate;
	}

	public List<MeetHostVo> getMeetHosts() {
		return meetHosts;
	}

	public void setMeetHosts(List<MeetHostVo> meetHosts) {
		this.meetHosts = meetHosts;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public int getIsWritten() {
		return isWritten;
	}

	public void setIsWritten(int isWritten) {
		this.isWritten = isWritten;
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

	public String getInterest() {
		return interest;
	}

	public void setInterest(String interest) {
		this.interest = interest;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

 

}
