package com.quasarex.base;

/**
 * Paging part of every query: page counts from 1, limit is the page size.
 */
public class BaseQuery extends BaseModel {

	private static final long serialVersionUID = 3620482913870716093L;

	private Integer page;

	private Integer limit;

	public Integer getPage() {
		return page;
	}

	public void setPage(Integer page) {
		this.page = page;
	}

	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}
}
