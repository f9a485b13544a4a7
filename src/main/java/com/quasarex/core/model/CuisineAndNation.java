/*
 * Mutable BaseModel bean pairing a cuisine id and name with a nation id and name, plus a nativeId.
 * It has no logic beyond getters and setters, and every field starts as null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

public class CuisineAndNation extends BaseModel {

	private Integer cuisineId;
	private Integer nationId;
	private String cuisineName;
	private String nationName;
	private Integer nativeId;

	public Integer getNativeId() {
		return nativeId;
	}

	public void setNativeId(Integer nativeId) {
		this.nativeId = nativeId;
	}

	public Integer getCuisineId() {
		return cuisineId;
	}

	public void setCuisineId(Integer cuisineId) {
		this.cuisineId = cuisineId;
	}

	public Integer getNationId() {
		return nationId;
	}

	public void setNationId(Integer nationId) {
		this.nationId = nationId;
	}

	public String getCuisineName() {
		return cuisineName;
	}

	public void setCuisineName(String cuisineName) {
		this.cuisineName = cuisineName;
	}

	public String getNationName() {
		return nationName;
	}

	public void setNationName(String nationName) {
		this.nationName = nationName;
	}

}
