/*
 * Holds one ranking entry as a mutable, serializable bean with no logic. It stores an activity
 * type, a user id, nickname and email, the current and previous rank, an invite count, a validity
 * flag and a creation date.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class Rank extends BaseModel implements Serializable {

	private Integer rankId;

	private Integer activityType;

	private Integer fkDinerId;

	private String nickName;

	private String userEmail;

	private Integer rank;

	private Integer inviteAmount;

	private Integer lastRank;

	private Integer isValid;

	private Date createDate;

	/**
	 * Leaves every field null.
	 */
	public Rank() {
	}

	/**
	 * Sets only rankId; every other field stays null until its setter runs.
	 */
	public Rank(Integer rankId) {
		this.rankId = rankId;
	}

	public void setRankId(Integer rankId) {
		this.rankId = rankId;
	}

	public Integer getRankId() {
		return this.rankId;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public Integer getActivityType() {
		return this.activityType;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFkDinerId() {
		return this.fkDinerId;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public String getNickName() {
		return this.nickName;
	}

	public void setUserEmail(String userEmail) {
		this.userEmail = userEmail;
	}

	public String getUserEmail() {
		return this.userEmail;
	}

	/**
	 * rank and lastRank are independent: this setter does not move the old value into lastRank, so
	 * the previous position changes only through setLastRank.
	 */
	public void setRank(Integer rank) {
		this.rank = rank;
	}

	public Integer getRank() {
		return this.rank;
	}

	/**
	 * Accepts any Integer, including null or negative values; no bounds are enforced.
	 */
	public void setInviteAmount(Integer inviteAmount) {
		this.inviteAmount = inviteAmount;
	}

	public Integer getInviteAmount() {
		return this.inviteAmount;
	}

	public void setLastRank(Integer lastRank) {
		this.lastRank = lastRank;
	}

	public Integer getLastRank() {
		return this.lastRank;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return this.isValid;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

}
