/*
 * Stores an id, a string fkUnionId of the same type as DinerUnionInfo's unionId, and privilege and
 * city strings; setters fill the fields and nothing is parsed or checked.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;

public class DinerWechatInfo extends BaseModel implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 5716534711667452157L;

	private Integer id;
			
	private String fkUnionId;
			
	/**
	 * Kept as one opaque string; any structure inside it is left to callers.
	 */
	private String privilege;
			
	private String city;

	public DinerWechatInfo(Integer id) {
		this.id = id;
	}

	public DinerWechatInfo() {
	}

	public void setId(Integer id) {
		this.id = id;
	}
	
	public Integer getId() {
		return this.id;
	}
	
	public void setFkUnionId(String fkUnionId) {
		this.fkUnionId = fkUnionId;
	}
	
	public String getFkUnionId() {
		return this.fkUnionId;
	}
	
	public void setPrivilege(String privilege) {
		this.privilege = privilege;
	}
	
	public String getPrivilege() {
		return this.privilege;
	}
	
	public void setCity(String city) {
		this.city = city;
	}
	
	public String getCity() {
		return this.city;
	}

}
