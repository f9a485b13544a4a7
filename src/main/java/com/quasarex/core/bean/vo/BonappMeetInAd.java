package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class BonappMeetInAd extends BaseModel {

	private Integer meetId;
	private String cnName;
	private String name;
	private String thumbnail;

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}
}
