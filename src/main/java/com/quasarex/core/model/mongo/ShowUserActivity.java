/*
 * View object that extends the restaurant activity document with display fields: cuisine, area,
 * thumbnail, city, restaurant name, a short restaurant summary, promotions and two flag values. It
 * implements Serializable while its parent does not. Java serialization therefore writes only the
 * fields declared here, and on reading it rebuilds the parent's fields through the parent's no-arg
 * constructor. The main method builds one fully populated sample and prints it with Gson. That
 * output shows the JSON shape the inherited and own fields produce together.
 */
package com.quasarex.core.model.mongo;

import com.google.gson.Gson;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.ShortRestaurantPromotion;
import com.quasarex.core.bean.diner.DinerBasicInfo;
import com.quasarex.core.bean.diner.DinerInMongo;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShowUserActivity extends UserActivityForRestaurant implements Serializable{
	private String cuisine;
	private String area;
	private String thumbnail;
	/**
	 * flag and commentFlag are plain ints that default to 0; callers give them meaning.
	 */
	private int flag;
	private ShortRestaurantInfo restaurant;
	private int commentFlag;
	private String restaurantName;
	private List<ShortRestaurantPromotion> promotions;
	private String cityName;
	/**
	 * Because thumbUp is a primitive boolean named like a getter, its accessor is getThumbUp. Gson
	 * reads the field directly, so the JSON key is still thumbUp.
	 */
	private boolean thumbUp;
	
	public String getRestaurantName() {
		return restaurantName;
	}
	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}
	public List<ShortRestaurantPromotion> getPromotions() {
		return promotions;
	}
	public void setPromotions(List<ShortRestaurantPromotion> promotions) {
		this.promotions = promotions;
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
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	public int getFlag() {
		return flag;
	}
	public void setFlag(int flag) {
		this.flag = flag;
	}
	public ShortRestaurantInfo getRestaurant() {
		return restaurant;
	}
	public void setRestaurant(ShortRestaurantInfo restaurant) {
		this.restaurant = restaurant;
	}
	public int getCommentFlag() {
		return commentFlag;
	}
	public void setCommentFlag(int commentFlag) {
		this.commentFlag = commentFlag;
	}
	public String getCityName() {
		return cityName;
	}
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	public boolean getThumbUp() {
		return thumbUp;
	}
	public void setThumbUp(boolean thumbUp) {
		this.thumbUp = thumbUp;
	}
	/**
	 * Builds one instance and fills each inherited list with a single element. It also attaches a
	 * ShortRestaurantInfo, then prints the Gson JSON to standard output. It writes nothing to
	 * MongoDB.
	 */
	public static void main(String[] args) {
		ShowUserActivity showUserActivity = new ShowUserActivity();
		showUserActivity.setActionType(1);
		// createDate is free text, so any string is accepted.
		showUserActivity.setCreateDate("2005-08-12");
		
		DinerInMongo dinerInMongo = new DinerInMongo();
		dinerInMongo.setDinerId(1);
		dinerInMongo.setHeadImage("sdfsdf");
		dinerInMongo.setNation("China");
		dinerInMongo.setPowerStatus(1);
		dinerInMongo.setUserName("kk");
		
		showUserActivity.setDiner(dinerInMongo);
		// fkId is set here and again further down with the same value 1, so the second call leaves
		// the result unchanged.
		showUserActivity.setFkId(1);
		
		List<GalleryInMongo> galleryInMongos = new ArrayList<GalleryInMongo>();
		GalleryInMongo galleryInMongo = new GalleryInMongo();
		galleryInMongo.setGalleryId(1);
		galleryInMongo.setGalleryUrl("435fdsfsd");
		
		galleryInMongos.add(galleryInMongo);
		showUserActivity.setGalleryInMongo(galleryInMongos);
		
		showUserActivity.setHeadImage("sdfsdfsdf");
		showUserActivity.setId("sdfsdf");
		
		List<String> imageUrls = new ArrayList<String>();
		imageUrls.add("sdfsdfsdf");
		showUserActivity.setImageUrls(imageUrls);
		showUserActivity.setLikeIt(1);
		showUserActivity.setPowerStatus(1);
		
		PraiseInMongo praiseInMongo = new PraiseInMongo();
		praiseInMongo.setDinerId(132);
		praiseInMongo.setFkId(1231);
		praiseInMongo.setHeadImage("fsdvfsdfsdfsd");
		praiseInMongo.setUserName("sdfsdfsdf");
		
		List<PraiseInMongo> praiseInMongos = new ArrayList<PraiseInMongo>();
		praiseInMongos.add(praiseInMongo);
		
		showUserActivity.setPraiseInMongos(praiseInMongos);
		
		showUserActivity.setRestaurantId(1);
		showUserActivity.setReviewContent("sfdfdfsdfsdf");
		showUserActivity.setUserName("sdfsdfsd");
		
		List<CommentInMongo> commentInMongos = new ArrayList<CommentInMongo>();
		CommentInMongo commentInMongo = new CommentInMongo();
		commentInMongo.setComment("sdfsdf");
		commentInMongo.setDbCommentId(123);
		commentInMongo.setDinerId(234);
		commentInMongo.setFkId(233);
		commentInMongo.setHeadImage("sdfsdf");
		// The comment entry carries a nested DinerBasicInfo as its reply diner. That adds one more
		// object level under each comment in the JSON.
		commentInMongo.setIsModified(1);
		commentInMongo.setIsValid(1);
		DinerBasicInfo replyDiner = new DinerBasicInfo();
		replyDiner.setDinerId(3243);
		replyDiner.setUserName("sdf");
		commentInMongo.setReplyDiner(replyDiner);
		commentInMongo.setUserName("sdf");
		commentInMongo.setUuid("sdfsdf");
		
		commentInMongos.add(commentInMongo);
		
		showUserActivity.setCommentInMongos(commentInMongos);
		showUserActivity.setArea("dsfsdf");
		showUserActivity.setCuisine("sdf");
		showUserActivity.setThumbnail("sdf");
		showUserActivity.setFkId(1);
		
		ShortRestaurantInfo restaurant = new ShortRestaurantInfo();
	
		restaurant.setAmenities("sdfsdf");
		restaurant.setArea("sdfsdf");
		restaurant.setAveragePrice("sdfsd");
		restaurant.setCuisine("sdf");
		restaurant.setDislikeVotes(1);
		restaurant.setDistanceStr("sdfsdf");
		// Distance is given both as a number and as a separate display string. The two are set
		// independently and nothing keeps them in step.
		restaurant.setDistance(12.08);
		restaurant.setIntroduction("sdfsdf");
		restaurant.setIsNewOpen(1);
		restaurant.setIsValid(1);
		restaurant.setLikeVotes(2);
		restaurant.setLocation("sdfsdfsdf");
		restaurant.setName("sdfsd");
		restaurant.setOpenHours("sdfsdf");
		restaurant.setPercentVotes("345%");
		restaurant.setRestaurantId(1);
		restaurant.setTelephone("21323");
		restaurant.setThumbnail("sdfsdf");
		restaurant.setTotalVoteString("sdfsdf");
		restaurant.setWebsite("sdfsdf");
		restaurant.setX(12.0);
		restaurant.setY(133.00);
		
		showUserActivity.setRestaurant(restaurant);
		
		// Gson serializes fields reflectively, including those inherited from
		// UserActivityForRestaurant. By default it skips null fields such as restaurantName,
		// promotions and cityName, which this sample never sets. The unset ints flag, commentFlag
		// and dinerId still appear as 0.
		Gson gson = new Gson();
		System.out.println(gson.toJson(showUserActivity));
	}

}
