/*
 * Holds data about one person as plain fields behind getters and setters, with no logic of its
 * own.
 */
package com.quasarex.model;

/**
 * Every numeric field is a primitive int, so an unset count, id, gender or follow flag reads as 0
 * and cannot be told apart from a real zero.
 */
public class BonappMeetPplBean {
	private String nation;

	private int reviewAmount;

	private int ticketAmount;

	private int dinerId;

	private String userName;

	private String headImage;

	private int isFollow;
	
	private int gender;
	
	/**
	 * Both info strings are stored exactly as given; this class never builds or combines them.
	 */
	private String combineInfo1;
	
	private String combineInfo2;

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getCombineInfo1() {
		return combineInfo1;
	}

	public void setCombineInfo1(String combineInfo1) {
		this.combineInfo1 = combineInfo1;
	}

	public String getCombineInfo2() {
		return combineInfo2;
	}

	public void setCombineInfo2(String combineInfo2) {
		this.combineInfo2 = combineInfo2;
	}

	public int getTicketAmount() {
		return ticketAmount;
	}

	public void setTicketAmount(int ticketAmount) {
		this.ticketAmount = ticketAmount;
	}

	public int getDinerId() {
		return dinerId;
	}

	public void setDinerId(int dinerId) {
		this.dinerId = dinerId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public String getNation() {
		return nation;
	}

	public void setNation(String nation) {
		this.nation = nation;
	}

	public int getReviewAmount() {
		return reviewAmount;
	}

	public void setReviewAmount(int reviewAmount) {
		this.reviewAmount = reviewAmount;
	}

	public int getIsFollow() {
		return isFollow;
	}

	public void setIsFollow(int isFollow) {
		this.isFollow = isFollow;
	}
}
