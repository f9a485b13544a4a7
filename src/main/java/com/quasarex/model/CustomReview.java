/*
 * Holds one review: its text, its counts and flags, attached gallery pictures, a short restaurant
 * summary, a nested response object, diner details and an optional meet id and name. It also
 * carries a translate-open flag and an Android Spanned field for translated text, which other code
 * can set and read back; nothing here fills or computes either. Every member besides the fields is
 * a plain getter or setter.
 */
package com.quasarex.model;

import android.text.Spanned;

import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;
import com.quasarex.core.model.RestaurantGallery;
import com.quasarex.core.model.ReviewsResponse;
import com.quasarex.ui.activity.find.findModel.ResDetailCommentDiner;

import java.util.List;

/**
 * Ids use Integer and may be null, while counts and flags such as helpful, likeIt, isNative,
 * praised, isModified, followingStatus and lang are primitive ints that read as 0 when never set.
 */
public class CustomReview {
	private Integer id;
	private Integer fkRestaurantId;
	private String content;
	private Integer dinerId;
	private int helpful;
	private int likeIt;
	private int isNative;
	private int commentAmount;
	private String dateDesc;
	private int praised;
	
	/**
	 * Starts false until setIsOpenedTranslate is called; its getter is isOpenedTranslate, so code
	 * that looks up accessors by name must use those exact names.
	 */
	private boolean isOpenedTranslate;
	
	/**
	 * Spanned is an Android framework text type, so this class can be used only where the Android
	 * classes are present; the field stays null until a translation is set.
	 */
	private Spanned translatedString;
	

	/**
	 * Stored as passed in, so a null list stays null rather than becoming empty.
	 */
	private List<RestaurantGallery> restaurantGalleries;
	private int isModified;
	private ShortRestaurantInfo restaurant;
	private ReviewsResponse reviewsResponse;
	
	// 此数据在美味会下有用
	private Integer meetId;
	/**
	 * meetId and meetName are set independently; setting one never fills in the other.
	 */
	private String meetName;
	private int followingStatus;
	private int lang;
	/**
	 * Diner details are held by reference, and getDiner returns the same object that was stored.
	 */
	private ResDetailCommentDiner diner;
	
	public Integer getId() {
		return id;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}
	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}
	public String getContent() {
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public Integer getDinerId() {
		return dinerId;
	}
	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}
	public int getHelpful() {
		return helpful;
	}
	public void setHelpful(int helpful) {
		this.helpful = helpful;
	}
	public int getLikeIt() {
		return likeIt;
	}
	public void setLikeIt(int likeIt) {
		this.likeIt = likeIt;
	}
	public int getIsNative() {
		return isNative;
	}
	public void setIsNative(int isNative) {
		this.isNative = isNative;
	}
	public int getCommentAmount() {
		return commentAmount;
	}
	public void setCommentAmount(int commentAmount) {
		this.commentAmount = commentAmount;
	}
	public String getDateDesc() {
		return dateDesc;
	}
	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}
	public int getPraised() {
		return praised;
	}
	public void setPraised(int praised) {
		this.praised = praised;
	}
	public List<RestaurantGallery> getRestaurantGalleries() {
		return restaurantGalleries;
	}
	public void setRestaurantGalleries(
			List<RestaurantGallery> restaurantGalleries) {
		this.restaurantGalleries = restaurantGalleries;
	}
	public int getIsModified() {
		return isModified;
	}
	public void setIsModified(int isModified) {
		this.isModified = isModified;
	}
	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}
	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}
	public ReviewsResponse getReviewsResponse() {
		return reviewsResponse;
	}
	public void setReviewsResponse(ReviewsResponse reviewsResponse) {
		this.reviewsResponse = reviewsResponse;
	}
	public Integer getMeetId() {
		return meetId;
	}
	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}
	public String getMeetName() {
		return meetName;
	}
	public void setMeetName(String meetName) {
		this.meetName = meetName;
	}
	public int getFollowingStatus() {
		return followingStatus;
	}
	public void setFollowingStatus(int followingStatus) {
		this.followingStatus = followingStatus;
	}
	public int getLang() {
		return lang;
	}
	public void setLang(int lang) {
		this.lang = lang;
	}
	public ResDetailCommentDiner getDiner() {
		return diner;
	}
	public void setDiner(ResDetailCommentDiner diner) {
		this.diner = diner;
	}
	public boolean isOpenedTranslate() {
		return isOpenedTranslate;
	}
	public void setIsOpenedTranslate(boolean isOpenedTranslate) {
		this.isOpenedTranslate = isOpenedTranslate;
	}
	public Spanned getTranslatedString() {
		return translatedString;
	}
	public void setTranslatedString(Spanned translatedString) {
		this.translatedString = translatedString;
	}
	
}
