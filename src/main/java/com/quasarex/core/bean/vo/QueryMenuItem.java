/*
 * Menu entry holding a type, a key, a parameter, and Chinese and English search and display names
 * in separate fields. The class offers only accessors and performs no lookup or fallback between
 * languages.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class QueryMenuItem extends BaseModel {
	/**
	 * A primitive int, so an item built without calling setType reads 0.
	 */
	private int type;
	private String key;// 键值
	private String menuParameter;// 参数
	private String cnSearchKey;// 查找用的名称
	/**
	 * English counterpart of cnSearchKey; an empty or null value here is not filled from the
	 * Chinese one.
	 */
	private String enSearchKey;
	private String cnShowName;// 显示名称
	/**
	 * Like the search keys, the two display names are independent, so each must be set on its own.
	 */
	private String enShowName;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getMenuParameter() {
		return menuParameter;
	}

	public void setMenuParameter(String menuParameter) {
		this.menuParameter = menuParameter;
	}

	public String getCnSearchKey() {
		return cnSearchKey;
	}

	public void setCnSearchKey(String cnSearchKey) {
		this.cnSearchKey = cnSearchKey;
	}

	public String getEnSearchKey() {
		return enSearchKey;
	}

	public void setEnSearchKey(String enSearchKey) {
		this.enSearchKey = enSearchKey;
	}

	public String getCnShowName() {
		return cnShowName;
	}

	public void setCnShowName(String cnShowName) {
		this.cnShowName = cnShowName;
	}

	public String getEnShowName() {
		return enShowName;
	}

	public void setEnShowName(String enShowName) {
		this.enShowName = enShowName;
	}

}
