/*
 * Stores a diner id with a string union id and the time that pairing was last updated; instances
 * start empty or with only the diner id, and setters fill the rest.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class DinerUnionInfo extends BaseModel implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2535455688048956415L;

	private Integer dinerId;
			
	private String unionId;
			
	private Date updateDate;

	public DinerUnionInfo(Integer dinerId) {
		this.dinerId = dinerId;
	}

	/**
	 * Needed alongside the one-argument constructor, since Java adds no default constructor once
	 * another is declared.
	 */
	public DinerUnionInfo() {
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}
	
	public Integer getDinerId() {
		return this.dinerId;
	}
	
	public void setUnionId(String unionId) {
		this.unionId = unionId;
	}
	
	public String getUnionId() {
		return this.unionId;
	}
	
	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}
	
	public Date getUpdateDate() {
		return this.updateDate;
	}

}
