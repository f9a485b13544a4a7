package com.quasarex.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EventReview implements Serializable {

	private String updateDate;

	private List<String> images;
	private String reviewCont;
	private ArrayList<DinerBase> likeReview;
	private List<EventReviewComment> commentList;
	private Integer isLike;
	private Integer isComment;
	private String id;
	private Integer flag;
	private String videoUrl;
	private Integer isFollowed;
	private String fkDinerId;
	private String userHeadImage;
	private String firstName;
	private String happenDesc;
	private Integer type;

	public List<String> getImages() {
		return images;
	}

	public void setImages(List<String> images) {
		this.images = images;
	}

	public String getReviewCont() {
		return reviewCont;
	}

	public void setReviewCont(String reviewCont) {
		this.reviewCont = reviewCont;
	}

	public ArrayList<DinerBase> getLikeReview() {
		return likeReview;
	}

	public void setLikeReview(ArrayList<DinerBase> likeReview) {
		this.likeReview = likeReview;
	}

	public List<EventReviewComment> getCommentList() {
		return commentList;
	}

	public void setCommentList(List<EventReviewComment> commentList) {
		this.commentList = commentList;
	}

	public Integer getIsLike() {
		return isLike;
	}

	public void setIsLike(Integer isLike) {
		this.isLike = isLike;
	}

	public Integer getIsComment() {
		return isComment;
	}

	public void setIsComment(Integer isComment) {
		this.isComment = isComment;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getFlag() {
		return flag;
	}

	public void setFlag(Integer flag) {
		this.flag = flag;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public Integer getIsFollowed() {
		return isFollowed;
	}

	public void setIsFollowed(Integer isFollowed) {
		this.isFollowed = isFollowed;
	}

	public String getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(String fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public String getUserHeadImage() {
		return userHeadImage;
	}

	public void setUserHeadImage(String userHeadImage) {
		this.userHeadImage = userHeadImage;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getHappenDesc() {
		return happenDesc;
	}

	public void setHappenDesc(String happenDesc) {
		this.happenDesc = happenDesc;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}
}
