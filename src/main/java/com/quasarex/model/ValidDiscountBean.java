package com.quasarex.model;

import java.io.Serializable;

public class ValidDiscountBean implements Serializable {

	private Integer distributeId;

	public Integer getDistributeId() {
		return distributeId;
	}

	public void setDistributeId(Integer distributeId) {
		this.distributeId = distributeId;
	}
}
