package com.quasarex.model;

import com.quasarex.ui.activity.account.model.ProfileDinerBean.UserProfileLevelBean;

import java.io.Serializable;

public class LoginUserInfo implements Serializable {

	private String nation;

	private String userId;
	private String latitude;
	private String longitude;
	private String userName;
	private String firstName;
	private String headImage;
	private String nickName;
	private UserProfileLevelBean userProfileLevel = new UserProfileLevelBean();
	private String phone;
	private String langStr;
	private Integer powerStatus;
	private String email;
	private String signupDate;
	private String requestIp;
	private String channel;
	private String appversion;
	private String sysversion;
	private String uuid;
	private Integer hasWechat;
	private String tagline;
	private String currencySymbol;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public UserProfileLevelBean getUserProfileLevel() {
		return userProfileLevel;
	}

	public void setUserProfileLevel(UserProfileLevelBean userProfileLevel) {
		this.userProfileLevel = userProfileLevel;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getLangStr() {
		return langStr;
	}

	public void setLangStr(String langStr) {
		this.langStr = langStr;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getSignupDate() {
		return signupDate;
	}

	public void setSignupDate(String signupDate) {
		this.signupDate = signupDate;
	}

	public String getRequestIp() {
		return requestIp;
	}

	public void setRequestIp(String requestIp) {
		this.requestIp = requestIp;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getAppversion() {
		return appversion;
	}

	public void setAppversion(String appversion) {
		this.appversion = appversion;
	}

	public String getSysversion() {
		return sysversion;
	}

	public void setSysversion(String sysversion) {
		this.sysversion = sysversion;
	}

	public String getUuid() {
		return uuid;
	}

	public void setUuid(String uuid) {
		this.uuid = uuid;
	}

	public Integer getHasWechat() {
		return hasWechat;
	}

	public void setHasWechat(Integer hasWechat) {
		this.hasWechat = hasWechat;
	}

	public String getTagline() {
		return tagline;
	}

	public void setTagline(String tagline) {
		this.tagline = tagline;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}
}
