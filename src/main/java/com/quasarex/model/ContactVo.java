package com.quasarex.model;

import java.io.Serializable;

public class ContactVo implements Serializable {

	private String body;

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
