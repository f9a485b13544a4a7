/*
 * Holds one response to a review: the review key, the staff member's id and name, the text, create
 * and update dates, a satisfaction flag and a validity flag. It also holds restaurantName and
 * dateDesc. All members are accessors without checks. Date values are stored and returned by
 * reference, so changing a returned date changes this object.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class ReviewsResponse extends BaseModel implements Serializable{

	private Integer responseId;
	/**
	 * fkReviewId is set independently; nothing here ties it to a Reviews object that holds this
	 * response.
	 */
	private Integer fkReviewId;
	private Date createDate;
	private Date updateDate;
	/**
	 * isSatisfied and isValid are boxed, so null means never set and is distinct from 0. No range
	 * is enforced.
	 */
	private Integer isSatisfied;
	private Integer isValid;
	private Integer staffId;
	private String content;
	private String staffName;
	private String dateDesc;
	
	private String restaurantName;
	
	public ReviewsResponse(){
		
	}
	
	/**
	 * Sets only responseId; every other field stays null.
	 */
	public ReviewsResponse(Integer responseId){
		this.responseId=responseId;
	}
	
	public void setResponseId(Integer responseId){
		this.responseId=responseId;
	}
	public Integer getResponseId(){
		return this.responseId;
	}
	public void setFkReviewId(Integer fkReviewId){
		this.fkReviewId=fkReviewId;
	}
	public Integer getFkReviewId(){
		return this.fkReviewId;
	}
	public void setStaffName(String staffName){
		this.staffName=staffName;
	}
	public String getStaffName(){
		return this.staffName;
	}
	public void setStaffId(Integer staffId){
		this.staffId=staffId;
	}
	public Integer getStaffId(){
		return this.staffId;
	}
	public void setCreateDate(Date createDate){
		this.createDate=createDate;
	}
	public Date getCreateDate(){
		return this.createDate;
	}
	public void setUpdateDate(Date updateDate){
		this.updateDate=updateDate;
	}
	public Date getUpdateDate(){
		return this.updateDate;
	}
	public void setIsSatisfied(Integer isSatisfied){
		this.isSatisfied=isSatisfied;
	}
	public Integer getIsSatisfied(){
		return this.isSatisfied;
	}
	public void setIsValid(Integer isValid){
		this.isValid=isValid;
	}
	public Integer getIsValid(){
		return this.isValid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getDateDesc() {
		return dateDesc;
	}

	public void setDateDesc(String dateDesc) {
		this.dateDesc = dateDesc;
	}
	
	public String getRestaurantName() {
		return restaurantName;
	}
	
	public void setRestaurantName(String restaurantName) {
		this.restaurantName = restaurantName;
	}
	
	
}
