/*
 * Holds an ad flag and three money amounts as ints, all reading 0 until set. No conversion,
 * rounding or totalling happens here, so totalMoney is not computed from the other two amounts;
 * each value is stored exactly as given.
 */
package com.quasarex.model;

public class MeetMainTopAdv {

	private int haveAd;

	private int totalMoney;

	private int expiredMoney;

	private int todayMoney;


	public void setHaveAd(int haveAd) {
		this.haveAd = haveAd;
	}


	public int getHaveAd() {
		return this.haveAd;
	}


	public void setTotalMoney(int totalMoney) {
		this.totalMoney = totalMoney;
	}


	public int getTotalMoney() {
		return this.totalMoney;
	}


	public void setExpiredMoney(int expiredMoney) {
		this.expiredMoney = expiredMoney;
	}


	public int getExpiredMoney() {
		return this.expiredMoney;
	}


	public void setTodayMoney(int todayMoney) {
		this.todayMoney = todayMoney;
	}


	public int getTodayMoney() {
		return this.todayMoney;
	}
}
