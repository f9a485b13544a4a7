/*
 * Extends EmblemBaseVo with a collection window, description and conditions text, a validity flag,
 * and freemarkerName and className strings. Every value is stored exactly as given, with no
 * validation.
 */
package com.quasarex.core.bean.vo;

public class EmblemVo extends EmblemBaseVo {
	/**
	 * Start and end are held as strings; nothing here parses either one or checks that the start
	 * comes before the end.
	 */
	private String collectionStartDate;
	private String collectionEndDate;
	private String description;
	private String conditions;
	/**
	 * Held as an int rather than a boolean, so it reads 0 until it is set.
	 */
	private int isValid;
	private String freemarkerName;
	private String className;

	public String getCollectionStartDate() {
		return collectionStartDate;
	}

	public void setCollectionStartDate(String collectionStartDate) {
		this.collectionStartDate = collectionStartDate;
	}

	public String getCollectionEndDate() {
		return collectionEndDate;
	}

	public void setCollectionEndDate(String collectionEndDate) {
		this.collectionEndDate = collectionEndDate;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getConditions() {
		return conditions;
	}

	public void setConditions(String conditions) {
		this.conditions = conditions;
	}

	public int getIsValid() {
		return isValid;
	}

	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

	public String getFreemarkerName() {
		return freemarkerName;
	}

	public void setFreemarkerName(String freemarkerName) {
		this.freemarkerName = freemarkerName;
	}

	/**
	 * Exposes the property className; this is distinct from Object.getClass, which it neither
	 * overrides nor calls.
	 */
	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

}
