/*
 * Holds one invitee record as a mutable bean: an id, a text uid, a restaurant key, a creation date
 * and a validity flag. Each field has a getter and setter without checks.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

public class Restaurantinviteeinfo extends BaseModel implements Serializable{

	private Integer inviteeId;
	private String inviteeUid;
	private Integer fkRestaurantId;
	/**
	 * The Date is stored and returned by reference, so a caller changing it alters this object
	 * too.
	 */
	private Date createDate;
	private Integer isValid;
	
	public Restaurantinviteeinfo(){
		
	}
	
	/**
	 * Sets only inviteeId; every other field stays null.
	 */
	public Restaurantinviteeinfo(Integer inviteeId){
		this.inviteeId=inviteeId;
	}
	
	public void setInviteeId(Integer inviteeId){
		this.inviteeId=inviteeId;
	}
	public Integer getInviteeId(){
		return this.inviteeId;
	}
	public void setInviteeUid(String inviteeUid){
		this.inviteeUid=inviteeUid;
	}
	public String getInviteeUid(){
		return this.inviteeUid;
	}
	public void setFkRestaurantId(Integer fkRestaurantId){
		this.fkRestaurantId=fkRestaurantId;
	}
	public Integer getFkRestaurantId(){
		return this.fkRestaurantId;
	}
	public void setCreateDate(Date createDate){
		this.createDate=createDate;
	}
	public Date getCreateDate(){
		return this.createDate;
	}
	public void setIsValid(Integer isValid){
		this.isValid=isValid;
	}
	public Integer getIsValid(){
		return this.isValid;
	}
	
}
