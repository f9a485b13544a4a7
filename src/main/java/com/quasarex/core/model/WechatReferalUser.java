/*
 * Records one referral: the referring user's id and name, the new user's id, the invite type, a
 * validity flag and the creation date. Accessors only.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class WechatReferalUser extends BaseModel {
	private Integer id;// id
	private Integer fkReferalUserId;// 推荐者的ID:
	/**
	 * referalUserName is set separately from fkReferalUserId, and nothing here keeps the two in
	 * step.
	 */
	private String referalUserName;// referel_user
	private Integer fkNewUserId;// 被推荐用户的ID
	private Date createDate; // 创建时间
	private Integer isValid; // 是否有效
	/**
	 * inviteType is a raw code, so values other than 0 and 1 are stored unchanged.
	 */
	private Integer inviteType; // 邀请方式类型，厅点 0，微信 1

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFkReferalUserId() {
		return fkReferalUserId;
	}

	public void setFkReferalUserId(Integer fkReferalUserId) {
		this.fkReferalUserId = fkReferalUserId;
	}

	public String getReferalUserName() {
		return referalUserName;
	}

	public void setReferalUserName(String referalUserName) {
		this.referalUserName = referalUserName;
	}

	public Integer getFkNewUserId() {
		return fkNewUserId;
	}

	public void setFkNewUserId(Integer fkNewUserId) {
		this.fkNewUserId = fkNewUserId;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Integer getInviteType() {
		return inviteType;
	}

	public void setInviteType(Integer inviteType) {
		this.inviteType = inviteType;
	}

}
