/*
 * Carries one review as a mutable bean. It holds the restaurant key, author key, text, date and
 * vote counts, plus author, restaurant, praise, photo and response fields. Every method except
 * toString is a plain accessor that stores and returns values by reference without checks.
 * toString flattens five of the fields into a single marker-separated string.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.ReviewPraiseDinerInfo;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.Date;
import java.util.List;

public class Reviews extends BaseModel{
	
	/**
	 * Java serialization reads this value as the class version when the class is serializable.
	 * Changing it makes streams written earlier fail to load.
	 */
	private static final long serialVersionUID = 1284256498689460573L;
	
	private Integer id;
	private Integer fkRestaurantId;
	private String content;
	private Integer dinerId;
	private Date reviewDate;
	private String ip;
	private String cnName;
	
	/**
	 * helpful and unhelpful are boxed counts separate from helpfulAmount and commentAmount below.
	 * Each is set on its own, and nothing here keeps them in step.
	 */
	private Integer helpful;
	private Integer unhelpful;
	/**
	 * isLatest, isValid and likeIt are Integer flags with no range applied here, so any value,
	 * including null, can be stored.
	 */
	private Integer isLatest;
	private String tags;
	private Integer isValid;
	private Integer likeIt;
	private String nation;
	private String location;
	
	/**
	 * rownNumber, isNative and comparePercent are plain holders with no derivation here.
	 * comparePercent is text, so any formatting of the percentage happens before it is set.
	 */
	private Integer rownNumber;
	private Integer isNative;
	private String comparePercent;
	/**
	 * nickName and headImage also feed toString, so changing what they hold changes that output.
	 */
	private String nickName;
	private String restaurantName;
	private String headImage;
	private Integer praised;
	private String dateDesc;
	
	private String email;
	private String firstName;
	
	private Integer powerStatus;
	
	/**
	 * Both lists are stored and returned as the same references, so changing a returned list
	 * changes this review's state. An unset list reads as null, not empty.
	 */
	private List<RestaurantGallery> restaurantGalleries;
	private List<ReviewPraiseDinerInfo> reviewPraiseDinerInfos;
	
	/**
	 * isModified, followingStatus and lang are primitive ints that read 0 until set, unlike the
	 * Integer fields, which read null.
	 */
	private int isModified;
	
	private Integer commentAmount;
	private Integer helpfulAmount;
	private Integer reviewsAmount;
	private Integer meetId;
	private String meetName;
	private Integer dinerVerified;
	
	/**
	 * Nested objects are held by reference, and setting one neither copies nor checks it. Setting
	 * reviewsResponse does not link its fkReviewId to this id.
	 */
	private ShortRestaurantInfo restaurant;
	private ReviewsResponse reviewsResponse;//餐厅回复书评
	private int followingStatus;
	
	private int lang;//语言
	public void setId(Integer id){
		this.id=id;
	}
	public Integer getId(){
		return this.id;
	}
	public void setFkRestaurantId(Integer fkRestaurantId){
		this.fkRestaurantId=fkRestaurantId;
	}
	public Integer getFkRestaurantId(){
		return this.fkRestaurantId;
	}
	public void setContent(String content){
		this.content=content;
	}
	public String getContent(){
		return this.content;
	}
	public Integer getDinerId() {
		return dinerId;
	}
	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}
	public void setReviewDate(Date reviewDate){
		this.reviewDate=reviewDate;
	}
	public Date getReviewDate(){
		return this.reviewDate;
	}
	public void setIp(String ip){
		this.ip=ip;
	}
	public String getIp(){
		return this.ip;
	}
	public void setHelpful(Integer helpful){
		this.helpful=helpful;
	}
	public Integer getHelpful(){
		return this.helpful;
	}
	public void setUnhelpful(Integer unhelpful){
		this.unhelpful=unhelpful;
	}
	public Integer getUnhelpful(){
		return this.unhelpful;
	}
	public void setIsLatest(Integer isLatest){
		this.isLatest=isLatest;
	}
	public Integer getIsLatest(){
		return this.isLatest;
	}
	public void setTags(String tags){
		this.tags=tags;
	}
	public String getTags(){
		return this.tags;
	}
	public void setIsValid(Integer isValid){
		this.isValid=isValid;
	}
	public Integer getIsValid(){
		return this.isValid;
	}
	public void setLikeIt(Integer likeIt){
		this.likeIt=likeIt;
	}
	public Integer getLikeIt(){
		return this.likeIt;
	}
	public String getNation() {
		return nation;
	}
	public void setNation(String nation) {
		this.nation = nation;
	}
	public String getNickName() {
		return nickName;
	}
	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
	public String getRestaurantName() {
		return restaurantName;
	}
	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}
	public String getHeadImage() {
		return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	public Integer getPraised() {
		return praised;
	}
	public void setPraised(Integer praised) {
		this.praised = praised;
	}
	public String getDateDesc() {
		return dateDesc;
	}
	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public Integer getPowerStatus() {
		return powerStatus;
	}
	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}
	/**
	 * @return the restaurantGalleries
	 */
	public List<RestaurantGallery> getRestaurantGalleries() {
		return restaurantGalleries;
	}
	/**
	 * @param restaurantGalleries the restaurantGalleries to set
	 */
	public void setRestaurantGalleries(List<RestaurantGallery> restaurantGalleries) {
		this.restaurantGalleries = restaurantGalleries;
	}
	/**
	 * @return the reviewsAmount
	 */
	public Integer getReviewsAmount() {
		return reviewsAmount;
	}
	/**
	 * @param reviewsAmount the reviewsAmount to set
	 */
	public void setReviewsAmount(Integer reviewsAmount) {
		this.reviewsAmount = reviewsAmount;
	}
	/**
	 * @return the reviewPraiseDinerInfos
	 */
	public List<ReviewPraiseDinerInfo> getReviewPraiseDinerInfos() {
		return reviewPraiseDinerInfos;
	}
	/**
	 * @param reviewPraiseDinerInfos the reviewPraiseDinerInfos to set
	 */
	public void setReviewPraiseDinerInfos(List<ReviewPraiseDinerInfo> reviewPraiseDinerInfos) {
		this.reviewPraiseDinerInfos = reviewPraiseDinerInfos;
	}
	public String getCnName() {
		return cnName;
	}
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}
	
	public String toString() {
		return id+"@CUT@"+dinerId+"@CUT@"+nickName+"@CUT@"+headImage+"@CUT@"+content;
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
	public String getLocation() {
		return location;
	}
	public void setLocation(String location) {
		this.location = location;
	}
	public Integer getDinerVerified() {
		return dinerVerified;
	}
	public void setDinerVerified(Integer dinerVerified) {
		this.dinerVerified = dinerVerified;
	}
	/**
	 * @return the helpfulAmount
	 */
	public Integer getHelpfulAmount() {
		return helpfulAmount;
	}
	/**
	 * @param helpfulAmount the helpfulAmount to set
	 */
	public void setHelpfulAmount(Integer helpfulAmount) {
		this.helpfulAmount = helpfulAmount;
	}
	/**
	 * @return the rownNumber
	 */
	public Integer getRownNumber() {
		return rownNumber;
	}
	/**
	 * @param rownNumber the rownNumber to set
	 */
	public void setRownNumber(Integer rownNumber) {
		this.rownNumber = rownNumber;
	}
	public Integer getIsNative() {
		return isNative;
	}

	public void setIsNative(Integer isNative) {
		this.isNative = isNative;
	}
	/**
	 * @return the commentAmount
	 */
	public Integer getCommentAmount() {
		return commentAmount;
	}
	/**
	 * @param commentAmount the commentAmount to set
	 */
	public void setCommentAmount(Integer commentAmount) {
		this.commentAmount = commentAmount;
	}
	/**
	 * @return the comparePercent
	 */
	public String getComparePercent() {
		return comparePercent;
	}
	/**
	 * @param comparePercent the comparePercent to set
	 */
	public void setComparePercent(String comparePercent) {
		this.comparePercent = comparePercent;
	}
	/**
	 * @return the meetId
	 */
	public Integer getMeetId() {
		return meetId;
	}
	/**
	 * @param meetId the meetId to set
	 */
	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}
	/**
	 * @return the meetName
	 */
	public String getMeetName() {
		return meetName;
	}
	/**
	 * @param meetName the meetName to set
	 */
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
	
}
