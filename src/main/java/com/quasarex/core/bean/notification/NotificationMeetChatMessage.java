/*
 * Carries the data for a meet chat notification on top of the common fields of
 * NotificationBaseMessage: who posted (diner id, user name, head image), which meet (id and both
 * name fields) and a people count. It holds state only, and callers fill it through setters and
 * read it back through the matching getters.
 */
package com.quasarex.core.bean.notification;

public class NotificationMeetChatMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;
	
	private Integer dinerId;
	private String userName;
	private String headImage;
	private String meetName;
	private String meetCnName;
	private Integer meetId;
	/**
	 * This is a primitive int, so it reads 0 when never set, whereas the Integer ids read null.
	 */
	private int people;
	
	
	public Integer getDinerId() {
		return dinerId;
	}
	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getHeadImage() {
		return headImage;
	}
	public void setHeadImage(String headImage) {
		this.headImage = headImage;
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
	 
	
	public Integer getMeetId() {
		return meetId;
	}
	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}
	public int getPeople() {
		return people;
	}
	public void setPeople(int people) {
		this.people = people;
	}
	
	
 

}
