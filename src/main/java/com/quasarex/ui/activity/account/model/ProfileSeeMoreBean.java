package com.quasarex.ui.activity.account.model;

import java.io.Serializable;
import java.util.List;

public class ProfileSeeMoreBean implements Serializable {

	private String userName;
	private List<String> headImages;
	private String career;
	private String interests;
	private String introduction;
	private int gender;

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public List<String> getHeadImages() {
		return headImages;
	}

	public void setHeadImages(List<String> headImages) {
		this.headImages = headImages;
	}

	public String getCareer() {
		return career;
	}

	public void setCareer(String career) {
		this.career = career;
	}

	public String getInterests() {
		return interests;
	}

	public void setInterests(String interests) {
		this.interests = interests;
	}

	public String getIntroduction() {
		return introduction;
	}

	public void setIntroduction(String introduction) {
		this.introduction = introduction;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}
}
