/*
 * Mutable, Serializable BaseModel bean describing one recorded diner action. It holds who acted,
 * from which ip, agent and app version, which action with what value and parameter, and when. It
 * only stores what callers set and does no validation.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class DinerActionTrace extends BaseModel implements Serializable {

	private Integer id;
	private Integer fkDinerId;
	private String ip;
	/**
	 * agent and action are Integer codes whose meanings are defined by the callers.
	 */
	private Integer agent;
	private Integer action;
	/**
	 * Not filled in automatically; callers must set it.
	 */
	private Date createDate;
	private String appVersion;
	private Integer actionValue;
	private Integer isValid;
	/**
	 * A string form of the diner id kept apart from fkDinerId; neither setter updates the other.
	 */
	private String dinerIdStr;
	/**
	 * A free-form String beside the Integer actionValue; neither one is parsed or checked here.
	 */
	private String actionParameter;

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

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getIp() {
		return this.ip;
	}

	public void setAgent(Integer agent) {
		this.agent = agent;
	}

	public Integer getAgent() {
		return this.agent;
	}

	public void setAction(Integer action) {
		this.action = action;
	}

	public Integer getAction() {
		return this.action;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return this.createDate;
	}

	public void setAppVersion(String appVersion) {
		this.appVersion = appVersion;
	}

	public String getAppVersion() {
		return this.appVersion;
	}

	public Integer getActionValue() {
		return actionValue;
	}

	public void setActionValue(Integer actionValue) {
		this.actionValue = actionValue;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public String getDinerIdStr() {
		return dinerIdStr;
	}

	public void setDinerIdStr(String dinerIdStr) {
		this.dinerIdStr = dinerIdStr;
	}

	public String getActionParameter() {
		return actionParameter;
	}

	public void setActionParameter(String actionParameter) {
		this.actionParameter = actionParameter;
	}
}
