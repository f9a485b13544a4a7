package com.quasarex.core.model.mongo;

import com.quasarex.base.BaseModel;

public class SimpleActicityModel extends BaseModel {

	private String title;
	private String imageUrl;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
