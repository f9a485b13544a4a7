package com.quasarex.model;

import java.io.Serializable;

public class RestaurantBean implements Serializable {

	private int id;
	private String restaurantKey;
	private String value;

	public String getRestaurantKey() {
		return restaurantKey;
	}

	public void setRestaurantKey(String restaurantKey) {
		this.restaurantKey = restaurantKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
