/*
 * Extends MeetHostVo with a nullable Integer diner id and a nation string, both starting null;
 * everything else is inherited unchanged.
 */
package com.quasarex.model;

import com.quasarex.core.bean.vo.MeetHostVo;

public class MeetHostVoEx extends MeetHostVo {
	private Integer dinerId;
	private String nation;

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}
}
