/*
 * Extends BonappEatVo with the data for one ad or deal entry: a title, image and page links, a
 * validity flag, a nested give-away object and several long time values. The only logic is
 * setReducedTime, which measures the gap between the stored now value and the device clock at the
 * moment of the call. Every other member is a plain accessor.
 */
package com.quasarex.model;

import com.quasarex.core.bean.ChopeFlashGiveAway;
import com.quasarex.core.bean.vo.BonappEatVo;

public class DealAdBean extends BonappEatVo {
	private String title;
	private Integer location;
	private String image;
	private String overText;
	private String preSoldsImage;
	private String pageUrl;
	private int isValid;
	private ChopeFlashGiveAway chopeFlashGiveAway;
	/**
	 * Must be set with setNow before setReducedTime runs, because the gap is computed from it;
	 * left at 0, the gap would come out as minus the current clock reading.
	 */
	private long now;
	/**
	 * Starts at -1 and keeps that value until setReducedTime is called.
	 */
	private long reducedTime = -1;// 本地计算消耗的时间
	private long beiginDatel;
	private long endDatel;
	private String overImage;
	/**
	 * Starts at -1 until setPreSoldsDate supplies a value, so readers can tell an unset date from
	 * 0.
	 */
	private long preSoldsDate = -1;

	public String getPreSoldsImage() {
		return preSoldsImage;
	}

	public void setPreSoldsImage(String preSoldsImage) {
		this.preSoldsImage = preSoldsImage;
	}
	
	public long getPreSoldsDate() {
		return preSoldsDate;
	}
	public void setPreSoldsDate(long preSoldsDate) {
		this.preSoldsDate = preSoldsDate;
	}
	public String getPageUrl() {
		return pageUrl;
	}

	public void setPageUrl(String pageUrl) {
		this.pageUrl = pageUrl;
	}

	public Integer getLocation() {
		return location;
	}

	public void setLocation(Integer location) {
		this.location = location;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOverText() {
		return overText;
	}

	public void setOverText(String overText) {
		this.overText = overText;
	}

	public int getIsValid() {
		return isValid;
	}

	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

	public ChopeFlashGiveAway getChopeFlashGiveAway() {
		return chopeFlashGiveAway;
	}

	public void setChopeFlashGiveAway(ChopeFlashGiveAway chopeFlashGiveAway) {
		this.chopeFlashGiveAway = chopeFlashGiveAway;
	}

	public long getNow() {
		return now;
	}

	public void setNow(long now) {
		this.now = now;
	}

	public long getReducedTime() {
		return reducedTime;
	}

	/**
	 * Takes no argument and reads System.currentTimeMillis at the moment of the call. With now at
	 * 1,000,500 and the clock at 1,000,000 it stores 500, and a clock ahead of now gives a
	 * negative result. Each call overwrites the previous gap.
	 */
	public void setReducedTime() {
		long current = System.currentTimeMillis();
		reducedTime = now - current;
	}

	public long getBeiginDatel() {
		return beiginDatel;
	}

	public void setBeiginDatel(long beiginDatel) {
		this.beiginDatel = beiginDatel;
	}

	public long getEndDatel() {
		return endDatel;
	}

	public void setEndDatel(long endDatel) {
		this.endDatel = endDatel;
	}

	public String getOverImage() {
		return overImage;
	}

	public void setOverImage(String overImage) {
		this.overImage = overImage;
	}

}
