/*
 * Records one invitee under an invitation. fkInviteId has the same Integer type as InviteInfo's
 * inviteId, and the invitee is identified by a string uid rather than a numeric diner id. A create
 * date and a validity flag are kept, all as wrappers that stay null until set.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class InviteeInfo extends BaseModel {

	private Integer inviteeId;

	private Integer fkInviteId;

	private String inviteeUid;

	private Date createDate;

	private Integer isValid;

	public void setInviteeId(Integer inviteeId) {
		this.inviteeId = inviteeId;
	}

	public Integer getInviteeId() {
		return this.inviteeId;
	}

	public void setInviteeUid(String inviteeUid) {
		this.inviteeUid = inviteeUid;
	}

	public String getInviteeUid() {
		return this.inviteeUid;
	}

	public void setFkInviteId(Integer fkInviteId) {
		this.fkInviteId = fkInviteId;
	}

	public Integer getFkInviteId() {
		return this.fkInviteId;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}
}
