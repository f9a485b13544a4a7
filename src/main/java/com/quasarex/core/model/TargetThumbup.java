/*
 * Holds one thumbs-up by a user: fkDinerId, an fkId with its idType, a validity flag, the client
 * ip and the vote date, all through plain accessors.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * This is the entity class of table "gloria_target_thumbup"
 */
public class TargetThumbup extends BaseModel implements Serializable{

    private Integer id;
    private Integer fkDinerId; 
    /**
     * fkId and idType are stored independently, and nothing here checks that they agree.
     */
    private Integer fkId; 
    private Integer idType; 
    private Integer isValid; 
    private String ip;
    /**
     * thumbupDate gets no default in either constructor, so it stays null until its setter runs.
     */
    private Date thumbupDate; // 投票日期
	// Constructors

	/** default constructor */
	public TargetThumbup() {
	}
	
    /** minimal constructor */
    public TargetThumbup(Integer id) {
        // The minimal constructor sets only id; every other field stays null until its setter
        // runs.
        this.id = id;
    } 
 
	public void setId(Integer id) {
        this.id = id;
    }

	public Integer getId() {
        return this.id;
    }  
    
	public void setFkDinerId(Integer fkDinerId) {
        this.fkDinerId = fkDinerId;
    }

	public Integer getFkDinerId() {
        return this.fkDinerId;
    }  
	public void setFkId(Integer fkId) {
        this.fkId = fkId;
    }

	public Integer getFkId() {
        return this.fkId;
    }  
	public void setIdType(Integer idType) {
        this.idType = idType;
    }

	public Integer getIdType() {
        return this.idType;
    }  
	public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

	public Integer getIsValid() {
        return this.isValid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

	public void setThumbupDate (Date thumbupDate ){
		this.thumbupDate=thumbupDate;
	}

	public Date getThumbupDate (){
		return thumbupDate;
	}
}
