package com.quasarex.model;

import java.io.Serializable;

public class BonappEventLocation implements Serializable {

	private Double y;
	private Double x;
	private String locationEnName;
	private String locationCnName;

	public Double getY() {
		return y;
	}

	public void setY(Double y) {
		this.y = y;
	}

	public Double getX() {
		return x;
	}

	public void setX(Double x) {
		this.x = x;
	}

	public String getLocationEnName() {
		return locationEnName;
	}

	public void setLocationEnName(String locationEnName) {
		this.locationEnName = locationEnName;
	}

	public String getLocationCnName() {
		return locationCnName;
	}

	public void setLocationCnName(String locationCnName) {
		this.locationCnName = locationCnName;
	}
}
