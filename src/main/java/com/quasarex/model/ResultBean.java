package com.quasarex.model;

import java.io.Serializable;

/**
 * Common answer envelope: code (1 = success), message, and the typed body.
 */
public class ResultBean<T> implements Serializable {

	private Integer code;
	private T body;
	private String message;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public T getBody() {
		return body;
	}

	public void setBody(T body) {
		this.body = body;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
