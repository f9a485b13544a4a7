/*
 * Mutable bean built on BaseModel that holds one diner's account and profile data: identity and
 * contact fields, credentials, status codes, profile text and preferences, and several values kept
 * as strings. Every member is a plain getter or setter with no validation or conversion, so each
 * field holds exactly what callers set and starts as null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class Diner extends BaseModel {

	private Integer dinerId;
	private String phone;
	private String firstName;
	private String lastName;
	private String userName;
	private String password;
	private String nation;
	private String email;
	/**
	 * This is an Integer, so an unset balance is null rather than 0, and any arithmetic on it must
	 * check for null first.
	 */
	private Integer indulgeCash;
	/**
	 * Held as a String rather than a flag type; nothing here restricts which values it may take.
	 */
	private String allowDm;
	/**
	 * status, emailStatus and powerStatus are raw Integer codes whose meanings are set by callers
	 * and not checked here.
	 */
	private Integer status;
	private Date createDt;
	private Integer emailStatus;
	private String headImage;
	/**
	 * birthday and birthdayStr are separate String fields with independent setters, so setting one
	 * never updates the other.
	 */
	private String birthday;
	private Integer gender;
	private String userPreference;
	private String diningRestriction;
	private String neighborhood;
	private String birthdayStr;
	private Integer powerStatus;
	/**
	 * Stored as a String alongside the Date createDt; no code here converts between them, so the
	 * two may disagree.
	 */
	private String signupDate;
	/**
	 * A string field with no link in code to dinerId; setDinerId leaves it unchanged.
	 */
	private String userIdString;
	/**
	 * Set independently of nation, with no cross-check between the two.
	 */
	private String cnNation;
	private String tagline;
	/**
	 * This is an Integer here, while DinerDeviceBinding keeps its channel as a String, so values
	 * from the two beans cannot be compared directly.
	 */
	private Integer channel;

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getDinerId() {
		return this.dinerId;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getFirstName() {
		return this.firstName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getLastName() {
		return this.lastName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getUserName() {
		return this.userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPassword() {
		return this.password;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getNation() {
		return this.nation;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getEmail() {
		return this.email;
	}

	public void setIndulgeCash(Integer indulgeCash) {
		this.indulgeCash = indulgeCash;
	}

	public Integer getIndulgeCash() {
		return this.indulgeCash;
	}

	public void setAllowDm(String allowDm) {
		this.allowDm = allowDm;
	}

	public String getAllowDm() {
		return this.allowDm;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public Integer getStatus() {
		return this.status;
	}

	public void setCreateDt(Date createDt) {
		this.createDt = createDt;
	}

	public Date getCreateDt() {
		return this.createDt;
	}

	public void setEmailStatus(Integer emailStatus) {
		this.emailStatus = emailStatus;
	}

	public Integer getEmailStatus() {
		return this.emailStatus;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getHeadImage() {
		return this.headImage;
	}

	public void setBirthday(String birthday) {
		this.birthday = birthday;
	}

	public String getBirthday() {
		return this.birthday;
	}

	public void setGender(Integer gender) {
		this.gender = gender;
	}

	public Integer getGender() {
		return this.gender;
	}

	public void setUserPreference(String userPreference) {
		this.userPreference = userPreference;
	}

	public String getUserPreference() {
		return this.userPreference;
	}

	public void setDiningRestriction(String diningRestriction) {
		this.diningRestriction = diningRestriction;
	}

	public String getDiningRestriction() {
		return this.diningRestriction;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public void setNeighborhood(String neighborhood) {
		this.neighborhood = neighborhood;
	}

	public String getBirthdayStr() {
		return birthdayStr;
	}

	public void setBirthdayStr(String birthdayStr) {
		this.birthdayStr = birthdayStr;
	}

	public String getUserIdString() {
		return userIdString;
	}

	public void setUserIdString(String userIdString) {
		this.userIdString = userIdString;
	}

	public String getSignupDate() {
		return signupDate;
	}

	public void setSignupDate(String signupDate) {
		this.signupDate = signupDate;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public String getCnNation() {
		return cnNation;
	}

	public void setCnNation(String cnNation) {
		this.cnNation = cnNation;
	}

	public String getTagline() {
		return tagline;
	}

	public void setTagline(String tagline) {
		this.tagline = tagline;
	}

	public Integer getChannel() {
		return channel;
	}

	public void setChannel(Integer channel) {
		this.channel = channel;
	}

}
