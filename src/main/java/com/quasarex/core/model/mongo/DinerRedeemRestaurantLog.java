/*
 * Morphia-mapped document for the DinerRedeemRestaurantLog collection. Each instance holds one
 * redeem record: the diner id, the restaurant id, the redeem type and the creation text. It has
 * plain getters and setters and no logic.
 */
package com.quasarex.core.model.mongo;

import com.quasarex.base.BaseModel;

import org.mongodb.morphia.annotations.Entity;
import org.mongodb.morphia.annotations.Id;

/**
 * noClassnameStored = true keeps Morphia from writing the Java class name into each stored
 * document.
 */
@Entity(value = "DinerRedeemRestaurantLog", noClassnameStored = true)
public class DinerRedeemRestaurantLog extends BaseModel {
	@Id
	private String id;
	/**
	 * These id fields are primitive ints, so one that is never set is stored as 0 rather than left
	 * out.
	 */
	private int dinerId;
	private int restaurantId;
	private int fkId;// mysql 的dinerRedeemRestaurantLog表的id
	/**
	 * createDate is plain text, so its format is whatever the caller writes; nothing here parses
	 * it.
	 */
	private String createDate;
	private int redeemType;
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public int getDinerId() {
		return dinerId;
	}
	public void setDinerId(int dinerId) {
		this.dinerId = dinerId;
	}
	public int getRestaurantId() {
		return restaurantId;
	}
	public void setRestaurantId(int restaurantId) {
		this.restaurantId = restaurantId;
	}
	public int getFkId() {
		return fkId;
	}
	public void setFkId(int fkId) {
		this.fkId = fkId;
	}
	public String getCreateDate() {
		return createDate;
	}
	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}
	public int getRedeemType() {
		return redeemType;
	}
	public void setRedeemType(int redeemType) {
		this.redeemType = redeemType;
	}

}
