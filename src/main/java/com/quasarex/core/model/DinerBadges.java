/*
 * Mutable, Serializable BaseModel bean linking a diner to a badge, with the award date, an
 * accumulated amount, a display name and an optional Badges object. The award date is kept both as
 * a Date and as a String. The Date setter refreshes the string, and the string getter prefers
 * formatting the Date through DateUtil.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.util.DateUtil;

import java.io.Serializable;
import java.util.Date;

public class DinerBadges extends BaseModel implements Serializable {

	private Integer id;
	private Integer fkDinerId;
	private Integer fkBadgeId;
	private Date getBadgeDate;
	private Integer addUpAmount;
	private Integer isValid;
	private String badgeName;
	private Badges badge;
	private String getBadgeDateStr;

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFkDinerId() {
		return this.fkDinerId;
	}

	public void setFkBadgeId(Integer fkBadgeId) {
		this.fkBadgeId = fkBadgeId;
	}

	public Integer getFkBadgeId() {
		return this.fkBadgeId;
	}

	public void setGetBadgeDate(Date getBadgeDate) {
		this.getBadgeDate = getBadgeDate;
		// Calls the getter to keep the string field in step: a non-null date is formatted by
		// DateUtil, while a null date returns the old string, so passing null leaves
		// getBadgeDateStr as it was.
		this.getBadgeDateStr = getGetBadgeDateStr();
	}

	public Date getGetBadgeDate() {
		return this.getBadgeDate;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getIsValid() {
		return this.isValid;
	}

	public String getBadgeName() {
		return badgeName;
	}

	public void setBadgeName(String badgeName) {
		this.badgeName = badgeName;
	}

	public Badges getBadge() {
		return badge;
	}

	public void setBadge(Badges badge) {
		this.badge = badge;
	}

	public String getGetBadgeDateStr() {
		if(getBadgeDate != null){
			return DateUtil.parseDateToString(getBadgeDate);
		}
		return getBadgeDateStr;
	}

	public void setGetBadgeDateStr(String getBadgeDateStr) {
		this.getBadgeDateStr = getBadgeDateStr;
	}

	public Integer getAddUpAmount() {
		return addUpAmount;
	}

	public void setAddUpAmount(Integer addUpAmount) {
		this.addUpAmount = addUpAmount;
	}
}
