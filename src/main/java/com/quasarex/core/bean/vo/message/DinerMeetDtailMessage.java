package com.quasarex.core.bean.vo.message;

public class DinerMeetDtailMessage  {

	private Integer meetId;
	private String meetThunbnail;

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public String getMeetThunbnail() {
		return meetThunbnail;
	}

	public void setMeetThunbnail(String meetThunbnail) {
		this.meetThunbnail = meetThunbnail;
	}
}
