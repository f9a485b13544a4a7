package com.quasarex.model;

import java.io.Serializable;

public class HomeResBean implements Serializable {

	private String background;
	private String title;
	private String description;
	private String createDateStr;
	private Integer id;
	private Integer type;
	private Integer userListId;
	private Integer userListType;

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

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getUserListId() {
		return userListId;
	}

	public void setUserListId(Integer userListId) {
		this.userListId = userListId;
	}

	public Integer getUserListType() {
		return userListType;
	}

	public void setUserListType(Integer userListType) {
		this.userListType = userListType;
	}
}
