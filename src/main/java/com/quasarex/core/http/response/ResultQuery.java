package com.quasarex.core.http.response;

import com.quasarex.base.BaseModel;

public class ResultQuery extends BaseModel {

	private Long totalCount;
	private Long totalPages;

	public Long getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(Long totalCount) {
		this.totalCount = totalCount;
	}

	public Long getTotalPages() {
		return totalPages;
	}

	public void setTotalPages(Long totalPages) {
		this.totalPages = totalPages;
	}
}
