/*
 * Holds one record's fields as a mutable bean: an id, a restaurant key, a picture URL, a short
 * link, an invite count and an invite type. Each has a plain getter and setter that stores or
 * returns the value without checks.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;

public class RestaurantQrcode extends BaseModel implements Serializable {

	private Integer id;
	private Integer fkRestaurantId;
	private String referPictureUrl;
	/**
	 * inviteCount and inviteType are boxed Integers, so they read as null, not 0, until set.
	 * Unboxing them before that throws NullPointerException.
	 */
	private Integer inviteCount;
	private String shortLink;
	private Integer inviteType;

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return this.id;
    }

    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }

    public void setReferPictureUrl(String referPictureUrl) {
        this.referPictureUrl = referPictureUrl;
    }

    public String getReferPictureUrl() {
        return this.referPictureUrl;
    }

    public void setInviteCount(Integer inviteCount) {
        this.inviteCount = inviteCount;
    }

    public Integer getInviteCount() {
        return this.inviteCount;
    }

	public String getShortLink() {
		return shortLink;
	}

	public void setShortLink(String shortLink) {
		this.shortLink = shortLink;
	}

	public Integer getInviteType() {
		return inviteType;
	}

	public void setInviteType(Integer inviteType) {
		this.inviteType = inviteType;
	}
    
    
}
