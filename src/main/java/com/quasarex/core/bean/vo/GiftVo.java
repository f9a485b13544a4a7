/*
 * Data carrier for a gift: gitfType and gitfFkId references, plus names and images, each held both
 * plain and with a Cn prefix. It provides accessors only.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class GiftVo extends BaseModel {
	
	/**
	 * Bean tools derive the property name gitfType from these accessors, so renaming the field or
	 * its accessors changes that external name.
	 */
	private Integer gitfType;
	
	private Integer gitfFkId;
	
	private String giftName;
	
	/**
	 * The Cn-prefixed fields are independent of the plain ones; setting one never fills in the
	 * other.
	 */
	private String giftCnName;
	
	private String giftImage;
	
	private String giftCnImage;

	public Integer getGitfType() {
		return gitfType;
	}

	public void setGitfType(Integer gitfType) {
		this.gitfType = gitfType;
	}

	public Integer getGitfFkId() {
		return gitfFkId;
	}

	public void setGitfFkId(Integer gitfFkId) {
		this.gitfFkId = gitfFkId;
	}

	public String getGiftName() {
		return giftName;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public String getGiftCnName() {
		return giftCnName;
	}

	public void setGiftCnName(String giftCnName) {
		this.giftCnName = giftCnName;
	}

	public String getGiftImage() {
		return giftImage;
	}

	public void setGiftImage(String giftImage) {
		this.giftImage = giftImage;
	}

	public String getGiftCnImage() {
		return giftCnImage;
	}

	public void setGiftCnImage(String giftCnImage) {
		this.giftCnImage = giftCnImage;
	}

}
