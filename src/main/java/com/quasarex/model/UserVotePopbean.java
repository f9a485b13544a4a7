package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

public class UserVotePopbean implements Serializable {

	private List<Object> body;

	public List<Object> getBody() {
		return body;
	}

	public void setBody(List<Object> body) {
		this.body = body;
	}
}
