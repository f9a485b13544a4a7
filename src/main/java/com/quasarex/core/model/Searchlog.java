/*
 * Records one search: the key, how many results it gave, the client's ip, browser and os, the time
 * dt, and the user as either a plain id or an encoded string.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.util.StringUtil;
import com.quasarex.core.util.UserIDEncoder;

import java.util.Date;

/**
 * 搜索日志
 * 
 */
public class Searchlog extends BaseModel {
	private Integer id;

	private String searchKey;

	private Integer resultAmount;

	private String ip;

	private String browser;

	private String os;

	private Integer userId;

	private Date dt;

	private String userIdStr;

	public void setId(Integer value) {
		this.id = value;
	}

	public Integer getId() {
		return id;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public void setSearchKey(String searchKey) {
		this.searchKey = searchKey;
	}

	public void setIp(String value) {
		this.ip = value;
	}

	public String getIp() {
		return ip;
	}

	public void setBrowser(String value) {
		this.browser = value;
	}

	public String getBrowser() {
		return browser;
	}

	public void setOs(String value) {
		this.os = value;
	}

	public String getOs() {
		return os;
	}

	public void setUserId(Integer value) {
		this.userId = value;
	}

	/**
	 * userIdStr takes precedence. When StringUtil.isNotEmpty accepts it, the id is decoded from it
	 * with UserIDEncoder.decoderUserID and the userId field is ignored; the stored userId is
	 * returned only when it is empty or null. So setUserId(5) has no effect on this getter's
	 * result while userIdStr is set.
	 */
	public Integer getUserId() {
		if (StringUtil.isNotEmpty(getUserIdStr())) {
			return UserIDEncoder.decoderUserID(userIdStr);
		} else {
			return userId;
		}
	}

	public void setDt(Date value) {
		this.dt = value;
	}

	public Date getDt() {
		return dt;
	}

	public Integer getResultAmount() {
		return resultAmount;
	}

	public void setResultAmount(Integer resultAmount) {
		this.resultAmount = resultAmount;
	}

	public String getUserIdStr() {
		return userIdStr;
	}

	public void setUserIdStr(String userIdStr) {
		this.userIdStr = userIdStr;
	}

}
