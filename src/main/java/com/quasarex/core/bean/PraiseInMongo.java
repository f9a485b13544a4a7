package com.quasarex.core.bean;

import com.quasarex.base.BaseModel;

public class PraiseInMongo extends BaseModel {

	private Integer dinerId;
	private Integer fkId;
	private String headImage;
	private String userName;
	private Integer isModified;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getFkId() {
		return fkId;
	}

	public void setFkId(Integer fkId) {
		this.fkId = fkId;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getIsModified() {
		return isModified;
	}

	public void setIsModified(Integer isModified) {
		this.isModified = isModified;
	}
}
