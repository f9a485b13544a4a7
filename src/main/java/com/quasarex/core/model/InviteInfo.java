/*
 * Describes one invitation sent by a diner, with the inviter's id and user name, the date, a type
 * code, a validity flag and a picture URL string. InviteeInfo holds an Integer fkInviteId of the
 * same type as inviteId here.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class InviteInfo extends BaseModel {

	private Integer inviteId;

	private Integer inviterDinerId;

	/**
	 * Kept beside inviterDinerId but not derived from it, so the two can disagree if only one is
	 * set.
	 */
	private String inviterUserName;

	private Date inviteDate;

	private Integer inviteType;

	private Integer isValid;

	private String referPictureUrl;

	public void setInviteId(Integer inviteId) {
		this.inviteId = inviteId;
	}

	public Integer getInviteId() {
		return this.inviteId;
	}

	public void setInviterDinerId(Integer inviterDinerId) {
		this.inviterDinerId = inviterDinerId;
	}

	public Integer getInviterDinerId() {
		return this.inviterDinerId;
	}

	public void setInviterUserName(String inviterUserName) {
		this.inviterUserName = inviterUserName;
	}

	public String getInviterUserName() {
		return this.inviterUserName;
	}

	public void setInviteDate(Date inviteDate) {
		this.inviteDate = inviteDate;
	}

	public Date getInviteDate() {
		return this.inviteDate;
	}

	public Integer getInviteType() {
		return inviteType;
	}

	public void setInviteType(Integer inviteType) {
		this.inviteType = inviteType;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public String getReferPictureUrl() {
		return referPictureUrl;
	}

	public void setReferPictureUrl(String referPictureUrl) {
		this.referPictureUrl = referPictureUrl;
	}

}
