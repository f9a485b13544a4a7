package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class IndexListVo extends BaseModel {

	private Integer id;
	private String title;
	private Integer type;
	private String background;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}
}
