/*
 * Holds one praise record as a mutable bean: a review key and a diner key, with a praise date, a
 * validity flag and a text ip. Each field has a getter and setter without checks.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class ReviewPraise extends BaseModel{

	private Integer id;
	private Integer fkReviewId;
	private Integer fkDinerId;
	private Date praiseDate;
	/**
	 * The keys and isValid are boxed Integers, so they read as null until set rather than 0.
	 */
	private Integer isValid;
	private String ip;
	public void setId(Integer id){
		this.id=id;
	}
	public Integer getId(){
		return this.id;
	}
	public void setFkReviewId(Integer fkReviewId){
		this.fkReviewId=fkReviewId;
	}
	public Integer getFkReviewId(){
		return this.fkReviewId;
	}
	public void setFkDinerId(Integer fkDinerId){
		this.fkDinerId=fkDinerId;
	}
	public Integer getFkDinerId(){
		return this.fkDinerId;
	}
	public void setPraiseDate(Date praiseDate){
		this.praiseDate=praiseDate;
	}
	public Date getPraiseDate(){
		return this.praiseDate;
	}
	public void setIsValid(Integer isValid){
		this.isValid=isValid;
	}
	public Integer getIsValid(){
		return this.isValid;
	}
	public void setIp(String ip){
		this.ip=ip;
	}
	public String getIp(){
		return this.ip;
	}
	
}
