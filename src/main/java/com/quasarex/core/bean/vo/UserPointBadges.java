/*
 * Pairs a badge type with an amount, both ints that read 0 until set; lists of it sit in
 * UserPointInfoVo and UserProfileBadge.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class UserPointBadges extends BaseModel {
	private int amount;
	private int badgeType;
	public int getAmount() {
		return amount;
	}
	public void setAmount(int amount) {
		this.amount = amount;
	}
	public int getBadgeType() {
		return badgeType;
	}
	public void setBadgeType(int badgeType) {
		this.badgeType = badgeType;
	}
}
