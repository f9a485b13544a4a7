/*
 * Holds two counts set together by the only constructor; since a constructor is declared, Java
 * adds no no-argument one, so both counts must be supplied.
 */
package com.quasarex.model;

public class MeetCheckEventBean {
	private int noCheckNum;
	private int checkNum;

	public int getNoCheckNum() {
		return noCheckNum;
	}

	public void setNoCheckNum(int noCheckNum) {
		this.noCheckNum = noCheckNum;
	}

	public int getCheckNum() {
		return checkNum;
	}

	public void setCheckNum(int checkNum) {
		this.checkNum = checkNum;
	}

	public MeetCheckEventBean(int noCheckNum, int checkNum) {
		this.noCheckNum = noCheckNum;
		this.checkNum = checkNum;
	}
}
