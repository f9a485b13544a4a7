package com.quasarex.framework.web;

/**
 * 历史记录中的一个页面：页面名及其参数
 */
public class HTMLPageURL {

	private String page;

	private String parameters;

	public HTMLPageURL() {
	}

	public HTMLPageURL(String page, String parameters) {
		this.page = page;
		this.parameters = parameters;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public void setParameters(String parameters) {
		this.parameters = parameters;
	}
}
