package com.quasarex.model;

import java.io.Serializable;

public class MenuBean implements Serializable {

	private Integer type;
	private String redirectUrl;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getRedirectUrl() {
		return redirectUrl;
	}

	public void setRedirectUrl(String redirectUrl) {
		this.redirectUrl = redirectUrl;
	}
}
