/*
 * A gallery query with four optional filters: image type, restaurant id, a single uploader id, and
 * a String of several user ids. Each filter is null until set.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class GalleryQuery extends BaseQuery {
	
	private Integer galleryType;	//图片类型
	private Integer restaurantId;	//餐厅id
	private Integer fkUserId;		//用户id  查询该id用户上传所有照片
	/**
	 * userIdStr holds several ids in one String; no splitting or checking happens here, so its
	 * format is whatever the reader of this query expects.
	 */
	private String userIdStr;	//用户ids
	
	public Integer getRestaurantId() {
		return restaurantId;
	}
	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}
	public Integer getFkUserId() {
		return fkUserId;
	}
	public void setFkUserId(Integer fkUserId) {
		this.fkUserId = fkUserId;
	}
	public String getUserIdStr() {
		return userIdStr;
	}
	public void setUserIdStr(String userIdStr) {
		this.userIdStr = userIdStr;
	}
	public Integer getGalleryType() {
		return galleryType;
	}
	public void setGalleryType(Integer galleryType) {
		this.galleryType = galleryType;
	}
}
