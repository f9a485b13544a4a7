/*
 * Mutable, Serializable BaseModel bean tying a diner to one device. It holds the device type and
 * id, a JPush registration id, a channel string, a language code, a validity flag, and creation
 * and update dates. The accessors only store and return values.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class DinerDeviceBinding extends BaseModel implements Serializable {

	// Fields
	
	private Integer id;
	private Integer fkDinerId;
	private Integer deviceType;
	private String channel;
	private Date createDate;
	private Integer isValid;
	/**
	 * Kept separately from deviceId; setting one never changes the other.
	 */
	private String jpushRegId;
	private String deviceId;
	/**
	 * No setter here refreshes it; callers must set it whenever the binding changes.
	 */
	private Date updateDate;
	/**
	 * An Integer code, not a Locale; its values are not checked here.
	 */
	private Integer lang;

	// Constructors

	/** default constructor */
	public DinerDeviceBinding() {
	}

	/** minimal constructor */
	public DinerDeviceBinding(Integer id) {
		// Sets only the id; fkDinerId and the device fields stay null.
		this.id = id;
	}

	// Property accessors

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public String getJpushRegId() {
		return jpushRegId;
	}

	public void setJpushRegId(String jpushRegId) {
		this.jpushRegId = jpushRegId;
	}

	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getFkDinerId() {
		return this.fkDinerId;
	}

	public void setDeviceType(Integer deviceType) {
		this.deviceType = deviceType;
	}

	public Integer getDeviceType() {
		return this.deviceType;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getChannel() {
		return this.channel;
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

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getUpdateDate() {
		return this.updateDate;
	}

	public Integer getLang() {
		return lang;
	}

	public void setLang(Integer lang) {
		this.lang = lang;
	}
	
}
