package com.quasarex.model;

import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.restaurant.RestaurantInActivity;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.activity.account.model.SuggestedUserBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FeedBean implements Serializable {

	private String eventCnName;
	private String eventEnName;
	private List<GalleryInMongo> galleries;
	private String reviewContent;
	private List<PraiseInMongo> praises;
	private ArrayList<CommentInMongo> comments;
	private Integer flag;
	private Integer commentFlag;
	private String id;
	private Integer likeIt;
	private String thumbnail;
	private Integer meetId;
	private String videoUrl;
	private Integer isFollowing;
	private DinerBean diner;
	private String userName;
	private String createDate;
	private Integer actionType;
	private String listImage;
	private String firstIcon;
	private String firstTitle;
	private String secondTitle;
	private String thirdTitle;
	private Integer listId;
	private Integer listType;
	private List<RestaurantInActivity> restaurants;
	private List<DinerBean> showFollowings;
	private String currentLevelName;
	private Integer currentLevel;
	private String background;
	private String title;
	private SeriaGiftVo giftVo;
	private SeriaSimpleActivityModel simpleActicity;
	private String cityName;
	private Integer dinerId;
	private boolean noShowViewAll;
	private Boolean isNoShowViewAll;
	private Integer fkId;
	private ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean dinerEmblemVo;
	private List<SuggestedUserBean> recommendUserList;
	private Integer isWishlisted;

	public String getEventCnName() {
		return eventCnName;
	}

	public void setEventCnName(String eventCnName) {
		this.eventCnName = eventCnName;
	}

	public String getEventEnName() {
		return eventEnName;
	}

	public void setEventEnName(String eventEnName) {
		this.eventEnName = eventEnName;
	}

	public List<GalleryInMongo> getGalleries() {
		return galleries;
	}

	public void setGalleries(List<GalleryInMongo> galleries) {
		this.galleries = galleries;
	}

	public String getReviewContent() {
		return reviewContent;
	}

	public void setReviewContent(String reviewContent) {
		this.reviewContent = reviewContent;
	}

	public List<PraiseInMongo> getPraises() {
		return praises;
	}

	public void setPraises(List<PraiseInMongo> praises) {
		this.praises = praises;
	}

	public ArrayList<CommentInMongo> getComments() {
		return comments;
	}

	public void setComments(ArrayList<CommentInMongo> comments) {
		this.comments = comments;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public Integer getCommentFlag() {
		return commentFlag;
	}

	public void setCommentFlag(Integer commentFlag) {
		this.commentFlag = commentFlag;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getLikeIt() {
		return likeIt;
	}

	public void setLikeIt(Integer likeIt) {
		this.likeIt = likeIt;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public Integer getIsFollowing() {
		return isFollowing;
	}

	public void setIsFollowing(Integer isFollowing) {
		this.isFollowing = isFollowing;
	}

	public DinerBean getDiner() {
		return diner;
	}

	public void setDiner(DinerBean diner) {
		this.diner = diner;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCreateDate() {
		return createDate;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public Integer getActionType() {
		return actionType;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public String getListImage() {
		return listImage;
	}

	public void setListImage(String listImage) {
		this.listImage = listImage;
	}

	public String getFirstIcon() {
		return firstIcon;
	}

	public void setFirstIcon(String firstIcon) {
		this.firstIcon = firstIcon;
	}

	public String getFirstTitle() {
		return firstTitle;
	}

	public void setFirstTitle(String firstTitle) {
		this.firstTitle = firstTitle;
	}

	public String getSecondTitle() {
		return secondTitle;
	}

	public void setSecondTitle(String secondTitle) {
		this.secondTitle = secondTitle;
	}

	public String getThirdTitle() {
		return thirdTitle;
	}

	public void setThirdTitle(String thirdTitle) {
		this.thirdTitle = thirdTitle;
	}

	public Integer getListId() {
		return listId;
	}

	public void setListId(Integer listId) {
		this.listId = listId;
	}

	public Integer getListType() {
		return listType;
	}

	public void setListType(Integer listType) {
		this.listType = listType;
	}

	public List<RestaurantInActivity> getRestaurants() {
		return restaurants;
	}

	public void setRestaurants(List<RestaurantInActivity> restaurants) {
		this.restaurants = restaurants;
	}

	public List<DinerBean> getShowFollowings() {
		return showFollowings;
	}

	public void setShowFollowings(List<DinerBean> showFollowings) {
		this.showFollowings = showFollowings;
	}

	public String getCurrentLevelName() {
		return currentLevelName;
	}

	public void setCurrentLevelName(String currentLevelName) {
		this.currentLevelName = currentLevelName;
	}

	public Integer getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(Integer currentLevel) {
		this.currentLevel = currentLevel;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public SeriaGiftVo getGiftVo() {
		return giftVo;
	}

	public void setGiftVo(SeriaGiftVo giftVo) {
		this.giftVo = giftVo;
	}

	public SeriaSimpleActivityModel getSimpleActicity() {
		return simpleActicity;
	}

	public void setSimpleActicity(SeriaSimpleActivityModel simpleActicity) {
		this.simpleActicity = simpleActicity;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public boolean isNoShowViewAll() {
		return noShowViewAll;
	}

	public void setNoShowViewAll(boolean noShowViewAll) {
		this.noShowViewAll = noShowViewAll;
	}

	public Boolean getIsNoShowViewAll() {
		return isNoShowViewAll;
	}

	public void setIsNoShowViewAll(Boolean isNoShowViewAll) {
		this.isNoShowViewAll = isNoShowViewAll;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean getDinerEmblemVo() {
		return dinerEmblemVo;
	}

	public void setDinerEmblemVo(ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean dinerEmblemVo) {
		this.dinerEmblemVo = dinerEmblemVo;
	}

	public List<SuggestedUserBean> getRecommendUserList() {
		return recommendUserList;
	}

	public void setRecommendUserList(List<SuggestedUserBean> recommendUserList) {
		this.recommendUserList = recommendUserList;
	}

	public Integer getIsWishlisted() {
		return isWishlisted;
	}

	public void setIsWishlisted(Integer isWishlisted) {
		this.isWishlisted = isWishlisted;
	}
}
