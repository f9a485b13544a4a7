/*
 * Holds the payload of a meet notification that carries a text message, added to
 * NotificationBaseMessage: the sender's diner id, name and head image, the meet's id and two
 * names, and the message itself. Each field is filled by its setter and read back unchanged.
 */
package com.quasarex.core.bean.notification;

public class NotificationMeetMessage extends NotificationBaseMessage {
	private static final long serialVersionUID = -3240249984065294436L;
	private Integer dinerId;
	private String userName;
	private String headImage;
	private String meetName;
	private String meetCnName;
	/**
	 * The message is stored as given, with no length or null check applied here.
	 */
	private String message;
	private Integer meetId;
	
	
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
	public String getMessage() {
		return message;
	}
	public void setMessage(String message) {
		this.message = message;
	}
	public Integer getMeetId() {
		return meetId;
	}
	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	


}
