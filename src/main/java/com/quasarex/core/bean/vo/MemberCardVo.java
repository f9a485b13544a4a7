/*
 * Card record holding cardId, image, freemarkerName, the owning fkDinerId and a status.
 * RestaurantCardVo in this package extends it, so fields added here also appear on that class.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;

public class MemberCardVo extends BaseModel{
	
	private Integer cardId;
	private String image;
	private String freemarkerName;
	private Integer fkDinerId;
	/**
	 * A primitive int, so it reads 0 when never set, while cardId and fkDinerId read null.
	 */
	private int status;
	public Integer getCardId() {
		return cardId;
	}

	public void setCardId(Integer cardId) {
		this.cardId = cardId;
	}

	public String getImage() {
		return image;
	}
	public void setImage(String image) {
		this.image = image;
	}
	public String getFreemarkerName() {
		return freemarkerName;
	}
	public void setFreemarkerName(String freemarkerName) {
		this.freemarkerName = freemarkerName;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
