/*
 * Adds a meet image and a meet id to NotificationBaseMessage for a meet prompt notification, and
 * both read null until set.
 */
package com.quasarex.core.bean.notification;

public class NotificationMeetPromtMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;
	
 	private String meetImage;
	private Integer meetId;
	
	public String getMeetImage() {
		return meetImage;
	}
	public void setMeetImage(String meetImage) {
		this.meetImage = meetImage;
	}
 	public Integer getMeetId() {
		return meetId;
	}
	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}
 
}
