/*
 * Extends DinerBasicInfo with display fields for a diner: first name, head image, a signup date
 * kept as preformatted text, nation, tagline, a powerStatus, an Integer relation, a similarity
 * string and a review count.
 */
package com.quasarex.core.bean.diner;

public class ShowDinerInfo extends DinerBasicInfo {

	private String firstName;

	private String headImage;

	private String signupDate;

	private Integer powerStatus;

	private String nation;

	private String tagline;

	/**
	 * relation, powerStatus and reviews are Integer, so each stays null until set, and callers
	 * unboxing them into int must check for null first to avoid a NullPointerException.
	 */
	private Integer relation;

	private String similar;
	
	private Integer reviews;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getSignupDate() {
		return signupDate;
	}

	public void setSignupDate(String signupDate) {
		this.signupDate = signupDate;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public String getTagline() {
		return tagline;
	}

	public void setTagline(String tagline) {
		this.tagline = tagline;
	}

	public Integer getRelation() {
		return relation;
	}

	public void setRelation(Integer relation) {
		this.relation = relation;
	}

	public String getSimilar() {
		return similar;
	}

	public void setSimilar(String similar) {
		this.similar = similar;
	}

	public Integer getReviews() {
		return reviews;
	}

	public void setReviews(Integer reviews) {
		this.reviews = reviews;
	}
	
	
}
