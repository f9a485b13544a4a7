/*
 * Official account kinds coded 0 to 2, each with an English and a Chinese display name, and all
 * three carry the same pair of names. findByType turns a stored code back into a constant.
 */
package com.quasarex.core.constant;

public enum OfficialAccountType {
	BONAPP(0, "Official Account", "官方账号"),
	BRAND(1, "Official Account", "官方账号"),
	RESTAURANT(2, "Official Account", "官方账号");

	private int type;
	private String typeName;
	private String typeCnName;
	
	private OfficialAccountType(int type,String typeName,String typeCnName) {
		this.type = type;
		this.typeCnName = typeCnName;
		this.typeName = typeName;
	}

	public int getType() {
		return type;
	}
	
	public String getTypeName() {
		return typeName;
	}

	/**
	 * Enum constants are single shared instances, so a change made by these setters is seen
	 * everywhere the constant is used.
	 */
	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	public String getTypeCnName() {
		return typeCnName;
	}

	public void setTypeCnName(String typeCnName) {
		this.typeCnName = typeCnName;
	}

	public void setType(int type) {
		this.type = type;
	}

	/**
	 * Any argument other than 0, 1 or 2 yields null; callers must check.
	 */
	public static OfficialAccountType findByType(int i) {
		if (i == 0) {
			return BONAPP;
		} else if (i == 1) {
			return BRAND;
		} else if (i == 2) {
			return RESTAURANT;
		}
		return null;
	}
}
