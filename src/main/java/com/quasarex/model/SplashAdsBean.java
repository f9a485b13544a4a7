package com.quasarex.model;

import java.io.Serializable;

public class SplashAdsBean implements Serializable {

	private Object body;

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}
}
