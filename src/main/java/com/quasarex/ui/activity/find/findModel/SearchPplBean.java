package com.quasarex.ui.activity.find.findModel;

import java.io.Serializable;

public class SearchPplBean implements Serializable {

	private String searchName;

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}
}
