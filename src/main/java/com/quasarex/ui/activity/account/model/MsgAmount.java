package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class MsgAmount implements Serializable {

	private String body;

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}
}
