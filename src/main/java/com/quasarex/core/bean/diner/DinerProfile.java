/*
 * Extends DinerProfileBasic with the figures shown on a diner profile. These are counts such as
 * checkins, followers, following, reviews, photos, meets attended and hosted, and dakaDays, plus a
 * rank, a badge and a list of RestaurantDealsVo. It also holds int flags: isFollow, isMyProfile,
 * canDaka and hasLocalBadge. It is a plain holder whose getters return exactly what the setters
 * stored.
 */
package com.quasarex.core.bean.diner;

import com.quasarex.core.bean.vo.RestaurantDealsVo;
import com.quasarex.core.bean.vo.UserProfileBadge;

import java.util.List;

public class DinerProfile extends DinerProfileBasic {

	private int checkins;
	
	private UserProfileBadge badge;
	
	/**
	 * powerStatus and gender are Integer and may be null, while every other numeric field here is
	 * a primitive int defaulting to 0, so a missing count and a zero count look the same.
	 */
	private Integer powerStatus;
	
	private Integer gender;
	
	private int follower;
	
	private int following;
	
	private int review;
	
	private int photo;
	
	private int rank;
	
	/**
	 * Kept as a String here, while DinerRecommendBySimilar and SimilarDinerPercent carry
	 * similarity as a float, so moving values between these beans needs explicit conversion and
	 * formatting.
	 */
	private String similarPercent;
	
	private int isFollow;
	
	private int meetAttended;
	
	private int meetHosted;
	
	/**
	 * Null until set. The setter keeps the passed list reference, so later changes to that list
	 * show through getRestaurantDeals.
	 */
	private List<RestaurantDealsVo> restaurantDeals;
	
	private int isMyProfile;
	
	private int canDaka;
	
	private int dakaDays;
	
	private int hasLocalBadge;

	
	
	
	public int getCheckins() {
		return checkins;
	}

	public void setCheckins(int checkins) {
		this.checkins = checkins;
	}

	public UserProfileBadge getBadge() {
		return badge;
	}

	public void setBadge(UserProfileBadge badge) {
		this.badge = badge;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public Integer getGender() {
		return gender;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public int getFollower() {
		return follower;
	}

	public void setFollower(int follower) {
		this.follower = follower;
	}

	public int getFollowing() {
		return following;
	}

	public void setFollowing(int following) {
		this.following = following;
	}

	public int getReview() {
		return review;
	}

	public void setReview(int review) {
		this.review = review;
	}

	public int getPhoto() {
		return photo;
	}

	public void setPhoto(int photo) {
		this.photo = photo;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public String getSimilarPercent() {
		return similarPercent;
	}

	public void setSimilarPercent(String similarPercent) {
		this.similarPercent = similarPercent;
	}

	public int getIsFollow() {
		return isFollow;
	}

	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}

	public int getMeetAttended() {
		return meetAttended;
	}

	public void setMeetAttended(int meetAttended) {
		this.meetAttended = meetAttended;
	}

	public int getMeetHosted() {
		return meetHosted;
	}

	public void setMeetHosted(int meetHosted) {
		this.meetHosted = meetHosted;
	}

	public List<RestaurantDealsVo> getRestaurantDeals() {
		return restaurantDeals;
	}

	public void setRestaurantDeals(List<RestaurantDealsVo> restaurantDeals) {
		this.restaurantDeals = restaurantDeals;
	}

	public int getIsMyProfile() {
		return isMyProfile;
	}

	public void setIsMyProfile(int isMyProfile) {
		this.isMyProfile = isMyProfile;
	}

	public int getCanDaka() {
		return canDaka;
	}

	public void setCanDaka(int canDaka) {
		this.canDaka = canDaka;
	}

	public int getDakaDays() {
		return dakaDays;
	}

	public void setDakaDays(int dakaDays) {
		this.dakaDays = dakaDays;
	}

	public int getHasLocalBadge() {
		return hasLocalBadge;
	}

	public void setHasLocalBadge(int hasLocalBadge) {
		this.hasLocalBadge = hasLocalBadge;
	}
	
	
}
