package com.quasarex.core.bean.vo.message;

public class AdminDinerMessage  {

	private String page;
	private String parameter;

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getParameter() {
		return parameter;
	}

	public void setParameter(String parameter) {
		this.parameter = parameter;
	}
}
