package com.quasarex.model;

import java.io.Serializable;

public class MyRestaurantInReview implements Serializable {

	private Integer meetId;
	private String meetName;

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getMeetName() {
		return meetName;
	}

	public void setMeetName(String meetName) {
		this.meetName = meetName;
	}
}
