package com.quasarex.ui.activity.account.model;

import java.io.Serializable;

public class CuisineSelectBean implements Serializable {

	private String cuisine;
	private String cnCuisine;

	public String getCuisine() {
		return cuisine;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getCnCuisine() {
		return cnCuisine;
	}

	public void setCnCuisine(String cnCuisine) {
		this.cnCuisine = cnCuisine;
	}
}
