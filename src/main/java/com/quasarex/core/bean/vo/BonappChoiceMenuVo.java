package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class BonappChoiceMenuVo extends BaseModel {

	private String image;
	private String title;
	private Integer id;

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
