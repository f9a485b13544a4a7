/*
 * Meet template search filters, all kept as Strings: minimum and maximum attendees, minimum and
 * maximum price per person, meet date text, and occasion type. Nothing here parses the values or
 * checks that a minimum is below its maximum, so any text is passed through unchanged.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class MeetTemplateQuery extends BaseQuery{
	private String maxAttendee; // 最多参加饭聚人数
	private String maxPrice; // 最高的人均价格
	private String meetDateStr; // 饭聚时间
	private String occasionType; // 场合
	private String minAttendee;	//最少参加饭聚人数

	public String getMinAttendee() {
		return minAttendee;
	}

	public void setMinAttendee(String minAttendee) {
		this.minAttendee = minAttendee;
	}

	public String getMaxAttendee() {
		return maxAttendee;
	}

	public void setMaxAttendee(String maxAttendee) {
		this.maxAttendee = maxAttendee;
	}

	public String getMinPrice() {
		return minPrice;
	}

	public void setMinPrice(String minPrice) {
		this.minPrice = minPrice;
	}

	public String getMaxPrice() {
		return maxPrice;
	}

	public void setMaxPrice(String maxPrice) {
		this.maxPrice = maxPrice;
	}


	public String getOccasionType() {
		return occasionType;
	}

	public void setOccasionType(String occasionType) {
		this.occasionType = occasionType;
	}

	public String getMeetDateStr() {
		return meetDateStr;
	}

	public void setMeetDateStr(String meetDateStr) {
		this.meetDateStr = meetDateStr;
	}

	/**
	 * minPrice is declared last, after its accessors; Java lets methods use a field declared later
	 * in the class.
	 */
	private String minPrice;	//最低的人均价格
}
