package com.quasarex.model;

import java.io.Serializable;

public class BonappEventWishlist implements Serializable {

	private String headImage;
	private Integer fkDinerId;
	private Integer ticketAmount;
	private Integer fkEventId;

	public String getHeadImage() {
		return headImage;
	}

	public void setHeadImage(String headImage) {
		this.headImage = headImage;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public Integer getTicketAmount() {
		return ticketAmount;
	}

	public void setTicketAmount(Integer ticketAmount) {
		this.ticketAmount = ticketAmount;
	}

	public Integer getFkEventId() {
		return fkEventId;
	}

	public void setFkEventId(Integer fkEventId) {
		this.fkEventId = fkEventId;
	}
}
