/*
 * Holds one lottery reward record for a user in an activity. It records who took part (fkDinerId,
 * nickName, userEmail), which award and reward level apply, and that level's start and end values.
 * It also carries Integer flags for winning, joining the next level, sending and validity. Every
 * member is a plain getter or setter, so the object keeps no rules of its own between fields.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * 抽奖奖励表
 */
public class RewardRecord extends BaseModel implements Serializable {

	private Integer rewardRecordId; // reward_record_id

	private Integer fkDinerId; // fk_diner_id

	private Integer activityType; // activity_type

	private String nickName; // nick_name

	private String userEmail; // user_email

	private Integer fkAwardId; // fk_award_id

	private String awardName; // award_name

	private Integer fkRewardLevelId; // fk_reward_level_id

	/**
	 * levelStart and levelEnd are set independently of fkRewardLevelId, so keeping them matched to
	 * the chosen level is the caller's job.
	 */
	private Integer levelStart; // level_start

	private Integer levelEnd; // level_end

	/**
	 * The trailing note names the column isWin, not a snake_case name like its neighbours.
	 */
	private Integer isWin; // isWin

	private Integer isJoinNextLevel; // is_join_next_level

	/**
	 * joinNextLevelDate and isJoinNextLevel have separate setters, so a flag without a date, or a
	 * date without the flag, can be stored.
	 */
	private Date joinNextLevelDate; // join_next_level_date

	private Integer isSended; // is_sended

	private Integer isValid; // is_valid

	private Date createDate; // create_date
	
	/**
	 * referedUsers is a primitive int, so it reads 0 when never set instead of null like the
	 * Integer fields, and it has no column note.
	 */
	private int referedUsers;

	
	public Integer getIsWin() {
		return isWin;
	}

	public void setIsWin(Integer isWin) {
		this.isWin = isWin;
	}

	public void setRewardRecordId(Integer value) {
		this.rewardRecordId = value;
	}

	public Integer getRewardRecordId() {
		return rewardRecordId;
	}

	public void setFkDinerId(Integer value) {
		this.fkDinerId = value;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setActivityType(Integer value) {
		this.activityType = value;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public void setNickName(String value) {
		this.nickName = value;
	}

	public String getNickName() {
		return nickName;
	}

	public void setUserEmail(String value) {
		this.userEmail = value;
	}

	public String getUserEmail() {
		return userEmail;
	}

	public void setFkAwardId(Integer value) {
		this.fkAwardId = value;
	}

	public Integer getFkAwardId() {
		return fkAwardId;
	}

	public void setAwardName(String value) {
		this.awardName = value;
	}

	public String getAwardName() {
		return awardName;
	}

	public void setFkRewardLevelId(Integer value) {
		this.fkRewardLevelId = value;
	}

	public Integer getFkRewardLevelId() {
		return fkRewardLevelId;
	}

	public void setLevelStart(Integer value) {
		this.levelStart = value;
	}

	public Integer getLevelStart() {
		return levelStart;
	}

	public void setLevelEnd(Integer value) {
		this.levelEnd = value;
	}

	public Integer getLevelEnd() {
		return levelEnd;
	}

	public void setIsJoinNextLevel(Integer value) {
		this.isJoinNextLevel = value;
	}

	public Integer getIsJoinNextLevel() {
		return isJoinNextLevel;
	}

	public Date getJoinNextLevelDate() {
		return joinNextLevelDate;
	}

	public void setJoinNextLevelDate(Date joinNextLevelDate) {
		this.joinNextLevelDate = joinNextLevelDate;
	}

	public void setIsSended(Integer value) {
		this.isSended = value;
	}

	public Integer getIsSended() {
		return isSended;
	}

	public void setIsValid(Integer value) {
		this.isValid = value;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setCreateDate(Date value) {
		this.createDate = value;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public int getReferedUsers() {
		return referedUsers;
	}

	public void setReferedUsers(int referedUsers) {
		this.referedUsers = referedUsers;
	}

	
}
