/*
 * Records one diner's wheel play count, cash amount and tondayPlayed value, with a validity flag
 * and dates; every numeric field is a primitive, so an unset value reads as 0 rather than null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class DinerWheelAward extends BaseModel{

	private int awardId;	
	
	private int fkDinerId;	
		
	private int playAmount;
		
	/**
	 * The setter assigns this without this. because its parameter cashAmount differs only in case;
	 * renaming the field to cashAmount would turn that line into a self-assignment unless this. is
	 * added.
	 */
	private double CashAmount;
		
	private int tondayPlayed;
			
	private Date createDate;
			
	private Date updateDate;
	
	private int isValid;
	
	public int getAwardId() {
		return awardId;
	}

	public void setAwardId(int awardId) {
		this.awardId = awardId;
	}

	public int getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(int fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public double getCashAmount() {
		return CashAmount;
	}

	public void setCashAmount(double cashAmount) {
		CashAmount = cashAmount;
	}

	public int getTondayPlayed() {
		return tondayPlayed;
	}

	public void setTondayPlayed(int tondayPlayed) {
		this.tondayPlayed = tondayPlayed;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public int getIsValid() {
		return isValid;
	}

	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

	public int getPlayAmount() {
		return playAmount;
	}

	public void setPlayAmount(int playAmount) {
		this.playAmount = playAmount;
	}
	

}
