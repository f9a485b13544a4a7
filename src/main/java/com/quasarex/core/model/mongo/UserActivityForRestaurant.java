/*
 * Morphia-mapped document for the UserActivityForRestaurant collection. Each instance is one
 * activity by a diner on a restaurant: its action type, images, review text, embedded lists of
 * gallery items, praises and comments, and a diner summary. The diner appears both as an embedded
 * DinerInMongo and as flat fields (dinerId, userName, headImage, powerStatus), and nothing here
 * keeps those copies in step. ShowUserActivity extends this class with display fields. The main
 * method builds a sample and prints its Gson JSON.
 */
package com.quasarex.core.model.mongo;

import com.google.gson.Gson;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.diner.DinerInMongo;

import java.util.ArrayList;
import java.util.List;

import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

@Entity(value = "UserActivityForRestaurant", noClassnameStored = true)
public class UserActivityForRestaurant {
	@Id
	private String id;
	private int actionType;// 记录actionType 1-WishList 2-Eat In 3-Dislike .... 10-spring
	/**
	 * imageUrls and the three embedded lists are held by reference and are null until set, so
	 * readers must handle null as well as empty.
	 */
	private List<String> imageUrls; // 多个图片
	private String createDate;
	private String headImage;
	private int powerStatus;
	private String userName;// diner 的用户名
    /**
     * likeIt and fkId are boxed and may be null. dinerId, restaurantId, actionType and powerStatus
     * are ints that read as 0 when unset.
     */
    private Integer likeIt;
    private Integer fkId;
    private DinerInMongo diner;
    private int dinerId;
    private int restaurantId;
    private String reviewContent;
    /**
     * galleryInMongo holds a list despite its singular name, and its accessors follow the field
     * name.
     */
    private List<GalleryInMongo> galleryInMongo;
    private List<PraiseInMongo> praiseInMongos;
    private List<CommentInMongo> commentInMongos;
    
	public int getRestaurantId() {
		return restaurantId;
	}
	public void setRestaurantId(int restaurantId) {
		this.restaurantId = restaurantId;
	}
	public int getDinerId() {
		return dinerId;
	}
	public void setDinerId(int dinerId) {
		this.dinerId = dinerId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public int getActionType() {
		return actionType;
	}
	public void setActionType(int actionType) {
		this.actionType = actionType;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getReviewContent() {
		return reviewContent;
	}
	public void setReviewContent(String reviewContent) {
		this.reviewContent = reviewContent;
	}
	public List<String> getImageUrls() {
		return imageUrls;
	}
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public String getHeadImage() {
		return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}
	public int getPowerStatus() {
		return powerStatus;
	}
	public void setPowerStatus(int powerStatus) {
		this.powerStatus = powerStatus;
	}
	public Integer getLikeIt() {
		return likeIt;
	}
	public void setLikeIt(Integer likeIt) {
		this.likeIt = likeIt;
	}
	public Integer getFkId() {
		return fkId;
	}
	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}
	public DinerInMongo getDiner() {
		return diner;
	}
	public void setDiner(DinerInMongo diner) {
		this.diner = diner;
	}
	public List<GalleryInMongo> getGalleryInMongo() {
		return galleryInMongo;
	}
	public void setGalleryInMongo(List<GalleryInMongo> galleryInMongo) {
		this.galleryInMongo = galleryInMongo;
	}
	public List<PraiseInMongo> getPraiseInMongos() {
		return praiseInMongos;
	}
	public void setPraiseInMongos(List<PraiseInMongo> praiseInMongos) {
		this.praiseInMongos = praiseInMongos;
	}
	public List<CommentInMongo> getCommentInMongos() {
		return commentInMongos;
	}
	public void setCommentInMongos(List<CommentInMongo> commentInMongos) {
		this.commentInMongos = commentInMongos;
	}
	
	/**
	 * Fills every field except commentInMongos and dinerId, then prints the Gson JSON. With Gson's
	 * defaults the null comment list is left out, while dinerId appears as 0.
	 */
	public static void main(String[] args) {
		UserActivityForRestaurant userActivity = new UserActivityForRestaurant();
		userActivity.setActionType(1);
		userActivity.setCreateDate("2005-08-12");
		
		DinerInMongo dinerInMongo = new DinerInMongo();
		dinerInMongo.setDinerId(1);
		dinerInMongo.setHeadImage("sdfsdf");
		dinerInMongo.setNation("China");
		dinerInMongo.setPowerStatus(1);
		dinerInMongo.setUserName("kk");
		
		// The embedded diner and the flat fields get different user names and head images here,
		// because the two are stored separately.
		userActivity.setDiner(dinerInMongo);
		userActivity.setFkId(1);
		
		List<GalleryInMongo> galleryInMongos = new ArrayList<GalleryInMongo>();
		GalleryInMongo galleryInMongo = new GalleryInMongo();
		galleryInMongo.setGalleryId(1);
		galleryInMongo.setGalleryUrl("435fdsfsd");
		
		galleryInMongos.add(galleryInMongo);
		userActivity.setGalleryInMongo(galleryInMongos);
		
		userActivity.setHeadImage("sdfsdfsdf");
		userActivity.setId("sdfsdf");
		
		List<String> imageUrls = new ArrayList<String>();
		imageUrls.add("sdfsdfsdf");
		userActivity.setImageUrls(imageUrls);
		userActivity.setLikeIt(1);
		userActivity.setPowerStatus(1);
		
		PraiseInMongo praiseInMongo = new PraiseInMongo();
		praiseInMongo.setDinerId(132);
		praiseInMongo.setFkId(1231);
		praiseInMongo.setHeadImage("fsdvfsdfsdfsd");
		praiseInMongo.setUserName("sdfsdfsdf");
		
		List<PraiseInMongo> praiseInMongos = new ArrayList<PraiseInMongo>();
		praiseInMongos.add(praiseInMongo);
		
		userActivity.setPraiseInMongos(praiseInMongos);
		
		userActivity.setRestaurantId(1);
		userActivity.setReviewContent("sfdfdfsdfsdf");
		userActivity.setUserName("sdfsdfsd");

		// Gson reads private fields reflectively, so the output needs no getters and its keys are
		// the field names.
		Gson gson = new Gson();
		System.out.println(gson.toJson(userActivity));
	}
}
