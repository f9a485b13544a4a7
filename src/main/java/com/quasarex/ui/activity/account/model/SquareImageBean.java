package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class SquareImageBean implements Serializable {

	private String uri;
	private String httpResult;

	public String getUri() {
		return uri;
	}

	public void setUri(String uri) {
		this.uri = uri;
	}

	public String getHttpResult() {
		return httpResult;
	}

	public void setHttpResult(String httpResult) {
		this.httpResult = httpResult;
	}
}
