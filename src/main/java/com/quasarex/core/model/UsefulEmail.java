/*
 * Holds one email record tied to a restaurant, a user and a review, with a validity flag, a
 * creation date and the email body in emailCont. Every member is a plain accessor.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity class for table "gloria_useful_email"
 */
public class UsefulEmail extends BaseModel implements Serializable {

    private Integer id;
    private Integer fkRestaurantId;
    private Integer fkDinerId;
    /**
     * The three keys are independent Integers, each null until set, and nothing checks that the
     * review belongs to the restaurant.
     */
    private Integer fkReviewId;
    private Integer isValid;
    private Date createDate;
    /**
     * emailCont holds the message text as a String, with no length limit applied here.
     */
    private String emailCont;

	
	// Property accessors
    public void setId(Integer value)
    {
        this.id=value;
    }
	public Integer getId() {
        return this.id;
    }  
    public void setFkRestaurantId(Integer value)
    {
        this.fkRestaurantId=value;
    }
	public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }
    public void setFkDinerId(Integer value)
    {
        this.fkDinerId=value;
    }
	public Integer getFkDinerId() {
        return this.fkDinerId;
    }
    public void setFkReviewId(Integer value)
    {
        this.fkReviewId=value;
    }
	public Integer getFkReviewId() {
        return this.fkReviewId;
    }
    public void setIsValid(Integer value)
    {
        this.isValid=value;
    }
	public Integer getIsValid() {
        return this.isValid;
    }
    public void setCreateDate (Date value)
    {
        this.createDate=value;
    }
	public Date getCreateDate() {
        return this.createDate;
    }

    public void setEmailCont(String emailCont) {
        this.emailCont = emailCont;
    }

    public String getEmailCont() {
        return emailCont;
    }
}
