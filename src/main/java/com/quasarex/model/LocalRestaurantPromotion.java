package com.quasarex.model;

import java.io.Serializable;

public class LocalRestaurantPromotion implements Serializable {

	private String name;
	private String detail;
	private String icon;
	private Integer promotionId;
	private Integer type;
	private String clickParameter;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public Integer getPromotionId() {
		return promotionId;
	}

	public void setPromotionId(Integer promotionId) {
		this.promotionId = promotionId;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public String getClickParameter() {
		return clickParameter;
	}

	public void setClickParameter(String clickParameter) {
		this.clickParameter = clickParameter;
	}
}
