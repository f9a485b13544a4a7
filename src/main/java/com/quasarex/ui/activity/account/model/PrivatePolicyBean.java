package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class PrivatePolicyBean implements Serializable {

	private Object body;

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}
}
