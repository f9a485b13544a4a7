/*
 * Holds one user's package at a venue. It keeps user, package and restaurant keys and Integer
 * counters for vouchers, meets, deals, SMS pushes, promos, SMS and surprise attendance. It also
 * has create, update and end dates with a validity flag. Accessors only: counters are neither
 * bounded nor decremented here.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class VenueUserPackage extends BaseModel {
	private Integer id;
	private Integer fkUserId;
	private Integer fkPackageId;
	private Integer sendVoucherNumber;
	private Integer setMeetNumber;
	private Integer setDealNumber;
	private Integer pushSMSNumber;
	private Integer setPromoNumber;
	/**
	 * Because the field starts with a lower-case s, its accessors are getsMSNumber and
	 * setsMSNumber. Renaming the field changes these accessor names as well.
	 */
	private Integer sMSNumber;
	private Date createDate;
	private Date updateDate;
	private Integer isValid;
	/**
	 * endDate is stored as given and is not compared with createDate or the current time in this
	 * class.
	 */
	private Date endDate;
	private Integer fkRestaurantId;
	/**
	 * SurpriseAttendanceNumber starts with a capital, so its setter assigns it without this. The
	 * accessors still use the usual getSurpriseAttendanceNumber form.
	 */
	private Integer SurpriseAttendanceNumber;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getFkUserId() {
		return fkUserId;
	}

	public void setFkUserId(Integer fkUserId) {
		this.fkUserId = fkUserId;
	}

	public Integer getFkPackageId() {
		return fkPackageId;
	}

	public void setFkPackageId(Integer fkPackageId) {
		this.fkPackageId = fkPackageId;
	}

	public Integer getSendVoucherNumber() {
		return sendVoucherNumber;
	}

	public void setSendVoucherNumber(Integer sendVoucherNumber) {
		this.sendVoucherNumber = sendVoucherNumber;
	}

	public Integer getSetMeetNumber() {
		return setMeetNumber;
	}

	public void setSetMeetNumber(Integer setMeetNumber) {
		this.setMeetNumber = setMeetNumber;
	}

	public Integer getSetDealNumber() {
		return setDealNumber;
	}

	public void setSetDealNumber(Integer setDealNumber) {
		this.setDealNumber = setDealNumber;
	}

	public Integer getPushSMSNumber() {
		return pushSMSNumber;
	}

	public void setPushSMSNumber(Integer pushSMSNumber) {
		this.pushSMSNumber = pushSMSNumber;
	}

	public Integer getSetPromoNumber() {
		return setPromoNumber;
	}

	public void setSetPromoNumber(Integer setPromoNumber) {
		this.setPromoNumber = setPromoNumber;
	}

	public Integer getsMSNumber() {
		return sMSNumber;
	}

	public void setsMSNumber(Integer sMSNumber) {
		this.sMSNumber = sMSNumber;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Integer getSurpriseAttendanceNumber() {
		return SurpriseAttendanceNumber;
	}

	public void setSurpriseAttendanceNumber(Integer surpriseAttendanceNumber) {
		SurpriseAttendanceNumber = surpriseAttendanceNumber;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

}
