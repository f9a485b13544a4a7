package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class EmblemBaseVo extends BaseModel {

	private Integer progress;

	private String title;
	private String image;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public Integer getProgress() {
		return progress;
	}

	public void setProgress(Integer progress) {
		this.progress = progress;
	}
}
