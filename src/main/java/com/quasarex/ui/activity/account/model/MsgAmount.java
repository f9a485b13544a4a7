package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class MsgAmount implements Serializable {

	private int body;

	public int getBody() {
		return body;
	}

	public void setBody(int body) {
		this.body = body;
	}
}
