package com.quasarex.model;

import java.io.Serializable;
import java.util.List;

public class MeetBuyBean implements Serializable {

	private String title;
	private String subTitle;
	private String thumbnail;
	private List<availableVouchersBean> availableVouchers;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public List<availableVouchersBean> getAvailableVouchers() {
		return availableVouchers;
	}

	public void setAvailableVouchers(List<availableVouchersBean> availableVouchers) {
		this.availableVouchers = availableVouchers;
	}
}
