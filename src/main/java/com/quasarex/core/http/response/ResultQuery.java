package com.quasarex.core.http.response;

import com.quasarex.base.BaseModel;

public class ResultQuery extends BaseModel {

	private long totalCount;
	private long totalPages;

	public long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(long totalCount) {
		this.totalCount = totalCount;
	}

	public long getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(long totalPages) {
		this.totalPages = totalPages;
	}
}
