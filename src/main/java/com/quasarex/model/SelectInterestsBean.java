package com.quasarex.model;

import java.io.Serializable;

public class SelectInterestsBean implements Serializable {

	private String name;
	private Integer picRes;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPicRes() {
		return picRes;
	}

	public void setPicRes(Integer picRes) {
		this.picRes = picRes;
	}
}
