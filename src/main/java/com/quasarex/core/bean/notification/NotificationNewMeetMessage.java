/*
 * Describes a new meet for a notification, adding to NotificationBaseMessage its id, a thumbnail
 * and two name fields. Each value is stored and returned exactly as the setter receives it, and it
 * stays null until set.
 */
package com.quasarex.core.bean.notification;

public class NotificationNewMeetMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;
	private Integer meetId;
	private String thumbnail;
	private String meetName;
	private String meetCnName;
	
	public Integer getMeetId() {
		return meetId;
	}
	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}
	public String getThumbnail() {
		return thumbnail;
	}
	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}
	 
	public String getMeetName() {
		return meetName;
	}
	public void setMeetName(String meetName) {
		this.meetName = meetName;
	}
	public String getMeetCnName() {
		return meetCnName;
	}
	public void setMeetCnName(String meetCnName) {
		this.meetCnName = meetCnName;
	}

 
}
