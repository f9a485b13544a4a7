package com.quasarex.model;

import java.io.Serializable;

public class ProductBean implements Serializable {

	private Integer isDefault;
	private Integer priceId;
	private Integer id;
	private Integer productLeft;
	private String priceName;
	private Double price;

	public Integer getIsDefault() {
		return isDefault;
	}

	public void setIsDefault(Integer isDefault) {
		this.isDefault = isDefault;
	}

	public Integer getPriceId() {
		return priceId;
	}

	public void setPriceId(Integer priceId) {
		this.priceId = priceId;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getProductLeft() {
		return productLeft;
	}

	public void setProductLeft(Integer productLeft) {
		this.productLeft = productLeft;
	}

	public String getPriceName() {
		return priceName;
	}

	public void setPriceName(String priceName) {
		this.priceName = priceName;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}
}
