/*
 * Plain holder for a meet entry, shaped like EatInMongo but adding a java.util.Date for the
 * meeting. It has no annotations and no logic.
 */
package com.quasarex.core.model.mongo;

import java.util.Date;

public class MeetInMongo {
	private int meetId;
	private String name;
	private int fkRestaurantId;
	private int isValid;
	/**
	 * meetDate is a mutable Date kept by reference. The getter returns the stored object and the
	 * setter keeps the caller's object, so a caller that changes the Date changes this record.
	 */
	private Date meetDate;

	public int getMeetId() {
		return meetId;
	}

	public void setMeetId(int meetId) {
		this.meetId = meetId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(int fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public int getIsValid() {
		return isValid;
	}

	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

	public Date getMeetDate() {
		return meetDate;
	}

	public void setMeetDate(Date meetDate) {
		this.meetDate = meetDate;
	}

}
