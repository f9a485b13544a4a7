package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

public class Advertisements extends BaseModel {

	private String background;
	private String keyword;
	private String cnKeyword;
	private String parameters;
	private Integer pageType;
	private String page;
	private Integer id;

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public String getCnKeyword() {
		return cnKeyword;
	}

	public void setCnKeyword(String cnKeyword) {
		this.cnKeyword = cnKeyword;
	}

	public String getParameters() {
		return parameters;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}

	public Integer getPageType() {
		return pageType;
	}

	public void setPageType(Integer pageType) {
		this.pageType = pageType;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}
}
