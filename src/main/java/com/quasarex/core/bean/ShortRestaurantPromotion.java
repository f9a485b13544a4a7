package com.quasarex.core.bean;

import com.quasarex.base.BaseModel;

public class ShortRestaurantPromotion extends BaseModel {

	private Integer type;
	private Integer promotionId;
	private String name;

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Integer promotionId) {
		this.promotionId = promotionId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
