package com.quasarex.model;

import com.quasarex.core.bean.vo.MeetAdvertisement;
import com.quasarex.core.bean.vo.MeetHostVo;
import java.io.Serializable;
import java.util.List;

public class BonappEventVo implements Serializable {

	private Integer meetId;
	private Integer liveStatus;
	private List<String> interests;
	private Integer meetType;
	private MeetAdvertisement advertisement;
	private String meetPics;
	private Integer isBuyStatus;
	private String meetDateStr;
	private String meetTrickDesc;
	private String priceDesc;
	private MeetHostVo meetHostVo;
	private String name;
	private String subName;
	private String stampIcon;
	private String cityString;
	private String statusString;

	public Integer getMeetId() {
		return meetId;
	}

	public void setMeetId(Integer meetId) {
		this.meetId = meetId;
	}

	public Integer getLiveStatus() {
		return liveStatus;
	}

	public void setLiveStatus(Integer liveStatus) {
		this.liveStatus = liveStatus;
	}

	public List<String> getInterests() {
		return interests;
	}

	public void setInterests(List<String> interests) {
		this.interests = interests;
	}

	public Integer getMeetType() {
		return meetType;
	}

	public void setMeetType(Integer meetType) {
		this.meetType = meetType;
	}

	public MeetAdvertisement getAdvertisement() {
		return advertisement;
	}

	public void setAdvertisement(MeetAdvertisement advertisement) {
		this.advertisement = advertisement;
	}

	public String getMeetPics() {
		return meetPics;
	}

	public void setMeetPics(String meetPics) {
		this.meetPics = meetPics;
	}

	public Integer getIsBuyStatus() {
		return isBuyStatus;
	}

	public void setIsBuyStatus(Integer isBuyStatus) {
		this.isBuyStatus = isBuyStatus;
	}

	public String getMeetDateStr() {
		return meetDateStr;
	}

	public void setMeetDateStr(String meetDateStr) {
		this.meetDateStr = meetDateStr;
	}

	public String getMeetTrickDesc() {
		return meetTrickDesc;
	}

	public void setMeetTrickDesc(String meetTrickDesc) {
		this.meetTrickDesc = meetTrickDesc;
	}

	public String getPriceDesc() {
		return priceDesc;
	}

	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}

	public MeetHostVo getMeetHostVo() {
		return meetHostVo;
	}

	public void setMeetHostVo(MeetHostVo meetHostVo) {
		this.meetHostVo = meetHostVo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public String getStampIcon() {
		return stampIcon;
	}

	public void setStampIcon(String stampIcon) {
		this.stampIcon = stampIcon;
	}

	public String getCityString() {
		return cityString;
	}

	public void setCityString(String cityString) {
		this.cityString = cityString;
	}

	public String getStatusString() {
		return statusString;
	}

	public void setStatusString(String statusString) {
		this.statusString = statusString;
	}
}
