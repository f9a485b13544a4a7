/*
 * Holds a wheel game's state: play count, wheel type, money earned today and in total, and a
 * completion code, each with a plain getter and setter.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class WheelGameVo extends BaseModel {
	private int playAmount;
	private double todayEarnedMoney;
	private int wheelType;
	private double totalMoney;
	/**
	 * As a primitive, isOver starts at 0, which the codes beside it read as finished, so an unset
	 * value looks complete.
	 */
	private int isOver;	//0:完结，1：未完结，2:还未开始
	public int getPlayAmount() {
		return playAmount;
	}
	public void setPlayAmount(int playAmount) {
		this.playAmount = playAmount;
	}
	public double getTodayEarnedMoney() {
		return todayEarnedMoney;
	}
	public void setTodayEarnedMoney(double todayEarnedMoney) {
		this.todayEarnedMoney = todayEarnedMoney;
	}
	public int getWheelType() {
		return wheelType;
	}
	public void setWheelType(int wheelType) {
		this.wheelType = wheelType;
	}
	public double getTotalMoney() {
		return totalMoney;
	}
	public void setTotalMoney(double totalMoney) {
		this.totalMoney = totalMoney;
	}
	public int getIsOver() {
		return isOver;
	}
	public void setIsOver(int isOver) {
		this.isOver = isOver;
	}
}
