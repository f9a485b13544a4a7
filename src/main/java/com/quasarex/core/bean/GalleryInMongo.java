package com.quasarex.core.bean;

import com.quasarex.base.BaseModel;

public class GalleryInMongo extends BaseModel {

	private Integer galleryId;
	private String galleryUrl;
	private String galleryBigUrl;

	public Integer getGalleryId() {
		return galleryId;
	}

	public void setGalleryId(Integer galleryId) {
		this.galleryId = galleryId;
	}

	public String getGalleryUrl() {
		return galleryUrl;
	}

	public void setGalleryUrl(String galleryUrl) {
		this.galleryUrl = galleryUrl;
	}

	public String getGalleryBigUrl() {
		return galleryBigUrl;
	}

	public void setGalleryBigUrl(String galleryBigUrl) {
		this.galleryBigUrl = galleryBigUrl;
	}
}
