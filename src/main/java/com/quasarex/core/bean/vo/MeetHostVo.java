package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class MeetHostVo extends BaseModel {

	private String hostName;
	private String headImage;
	private String description;

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
