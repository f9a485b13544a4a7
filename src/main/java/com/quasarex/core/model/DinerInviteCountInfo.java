/*
 * Mutable, Serializable BaseModel bean holding invite totals for one diner, keyed by countId
 * rather than id. It holds a refer amount, an accumulated amount, the last referral date, the
 * creation date and validity, plus the diner's user name and email. The only constructor takes no
 * arguments, so every field starts as null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class DinerInviteCountInfo extends BaseModel implements Serializable {

	// Fields

	private Integer countId;
	private Integer fkDinerId;
	/**
	 * referAmount and addUpAmount are separate Integer fields; neither setter derives or adjusts
	 * the other.
	 */
	private Integer referAmount;
	private Date lastReferDate;
	private Date createDate;
	private Integer isValid;
	private Integer addUpAmount;
	/**
	 * userName and userEmail are stored independently of fkDinerId, so reassigning fkDinerId does
	 * not update them.
	 */
	private String userName;
	private String userEmail;

	// Constructors

	/** default constructor */
	public DinerInviteCountInfo() {
	}

	// Property accessors

	public void setCountId(Integer countId) {
		this.countId = countId;
	}

	public Integer getCountId() {
		return this.countId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFkDinerId() {
		return this.fkDinerId;
	}

	public void setReferAmount(Integer referAmount) {
		this.referAmount = referAmount;
	}

	public Integer getReferAmount() {
		return this.referAmount;
	}

	public void setLastReferDate(Date lastReferDate) {
		this.lastReferDate = lastReferDate;
	}

	public Date getLastReferDate() {
		return this.lastReferDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return this.isValid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public Integer getAddUpAmount() {
		return addUpAmount;
	}

	public void setAddUpAmount(Integer addUpAmount) {
		this.addUpAmount = addUpAmount;
	}

}
