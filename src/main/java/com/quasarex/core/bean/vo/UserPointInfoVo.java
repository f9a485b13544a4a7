/*
 * Gathers a user's points profile: name, head image, total and monthly points, current level and
 * its name, points for the next level, overall and monthly rank, a badge list, a monthly point
 * list and two status flags. Each member is a bare getter or setter, so nothing here derives level
 * or rank from points or keeps them consistent. Unset int fields read as 0, while the lists and
 * the Integer flags read as null.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

import java.util.List;

public class UserPointInfoVo extends BaseModel {
	private String userName;
	private String headImage;
	private int totalPoints;
	private int currentLevel;
	/**
	 * Both lists are stored and returned by reference, so a caller changing the returned list
	 * changes this object's contents.
	 */
	private List<UserPointBadges> badges;
	private List<Integer> monthlyPointArrange;
	private int nextLevelPoint;
	private String currentLevelName;
	private int rank;
	/**
	 * powerStatus and isInBlacklist are Integer, so null is possible besides the listed codes and
	 * must be checked before unboxing.
	 */
	private Integer powerStatus;// 3: User Blacklist for Power User
	private int monthlyRank;
	private int monthlyPoints;
	private Integer isInBlacklist;// 0:false,1:true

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
	public int getTotalPoints() {
		return totalPoints;
	}
	public void setTotalPoints(int totalPoints) {
		this.totalPoints = totalPoints;
	}
	public int getCurrentLevel() {
		return currentLevel;
	}
	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}
	public List<UserPointBadges> getBadges() {
		return badges;
	}
	public void setBadges(List<UserPointBadges> badges) {
		this.badges = badges;
	}
	public List<Integer> getMonthlyPointArrange() {
		return monthlyPointArrange;
	}
	public void setMonthlyPointArrange(List<Integer> monthlyPointArrange) {
		this.monthlyPointArrange = monthlyPointArrange;
	}
	public int getNextLevelPoint() {
		return nextLevelPoint;
	}
	public void setNextLevelPoint(int nextLevelPoint) {
		this.nextLevelPoint = nextLevelPoint;
	}
	public String getCurrentLevelName() {
		return currentLevelName;
	}
	public void setCurrentLevelName(String currentLevelName) {
		this.currentLevelName = currentLevelName;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public Integer getPowerStatus() {
		return powerStatus;
	}

	public void setPowerStatus(Integer powerStatus) {
		this.powerStatus = powerStatus;
	}

	public int getMonthlyRank() {
		return monthlyRank;
	}

	public void setMonthlyRank(int monthlyRank) {
		this.monthlyRank = monthlyRank;
	}

	public int getMonthlyPoints() {
		return monthlyPoints;
	}

	public void setMonthlyPoints(int monthlyPoints) {
		this.monthlyPoints = monthlyPoints;
	}

	public Integer getIsInBlacklist() {
		return isInBlacklist;
	}

	public void setIsInBlacklist(Integer isInBlacklist) {
		this.isInBlacklist = isInBlacklist;
	}
}
