/*
 * Profile badge summary holding the level and level name, a badge list, the monthly rank as an int
 * alongside showRank as text, total points and a newBadge EmblemBaseVo, with plain accessors only.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

import java.util.List;

public class UserProfileBadge extends BaseModel {
	private int currentLevel;
	private String currentLevelName;
	/**
	 * The badge list is kept by reference, as in UserPointInfoVo.
	 */
	private List<UserPointBadges> badges;
	private int monthlyRank;
	/**
	 * showRank is a separate String, so nothing here keeps it in step with monthlyRank.
	 */
	private String showRank;
	private int totalPoints;
	/**
	 * newBadge stays null unless set.
	 */
	private EmblemBaseVo newBadge;

	public int getCurrentLevel() {
		return currentLevel;
	}

	public void setCurrentLevel(int currentLevel) {
		this.currentLevel = currentLevel;
	}

	public String getCurrentLevelName() {
		return currentLevelName;
	}

	public void setCurrentLevelName(String currentLevelName) {
		this.currentLevelName = currentLevelName;
	}

	public List<UserPointBadges> getBadges() {
		return badges;
	}

	public void setBadges(List<UserPointBadges> badges) {
		this.badges = badges;
	}

	public int getMonthlyRank() {
		return monthlyRank;
	}

	public void setMonthlyRank(int monthlyRank) {
		this.monthlyRank = monthlyRank;
	}

	public String getShowRank() {
		return showRank;
	}

	public void setShowRank(String showRank) {
		this.showRank = showRank;
	}

	public int getTotalPoints() {
		return totalPoints;
	}

	public void setTotalPoints(int totalPoints) {
		this.totalPoints = totalPoints;
	}

	public EmblemBaseVo getNewBadge() {
		return newBadge;
	}

	public void setNewBadge(EmblemBaseVo newBadge) {
		this.newBadge = newBadge;
	}

}
