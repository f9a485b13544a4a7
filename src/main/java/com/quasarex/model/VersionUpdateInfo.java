package com.quasarex.model;

import java.io.Serializable;

public class VersionUpdateInfo implements Serializable {

	private Integer code;
	private String message;
	private Object body;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public Object getBody() {
		return body;
	}

	public void setBody(Object body) {
		this.body = body;
	}
}
