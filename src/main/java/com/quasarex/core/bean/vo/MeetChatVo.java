/*
 * Extends MeetChat with display extras: short diner info, a preformatted date string, an
 * isModified flag and a totalCount. It adds fields and accessors but no behaviour.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.core.bean.diner.ShortDinerInfo;
import com.quasarex.core.model.mongo.MeetChat;

public class MeetChatVo extends MeetChat {
	private ShortDinerInfo diner;
	private String createDateStr;
	private int isModified;
	/**
	 * A primitive int carried on each instance; it reads 0 until a caller sets it.
	 */
	private int totalCount;

	public ShortDinerInfo getDiner() {
		return diner;
	}

	public void setDiner(ShortDinerInfo diner) {
		this.diner = diner;
	}

	public String getCreateDateStr() {
		return createDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		this.createDateStr = createDateStr;
	}

	public int getIsModified() {
		return isModified;
	}

	public void setIsModified(int isModified) {
		this.isModified = isModified;
	}
	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}
}
