package com.quasarex.model;

import java.io.Serializable;

public class ChooseCityBean implements Serializable {

	private String cityImageUrl;
	private String cityCnName;
	private String cityName;
	private Integer id;
	private String cityCnShortName;
	private Integer isRealLocation;
	private String cityShortName;
	private String currencySymbol;

	public String getCityImageUrl() {
		return cityImageUrl;
	}

	public void setCityImageUrl(String cityImageUrl) {
		this.cityImageUrl = cityImageUrl;
	}

	public String getCityCnName() {
		return cityCnName;
	}

	public void setCityCnName(String cityCnName) {
		this.cityCnName = cityCnName;
	}

	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getCityCnShortName() {
		return cityCnShortName;
	}

	public void setCityCnShortName(String cityCnShortName) {
		this.cityCnShortName = cityCnShortName;
	}

	public Integer getIsRealLocation() {
		return isRealLocation;
	}

	public void setIsRealLocation(Integer isRealLocation) {
		this.isRealLocation = isRealLocation;
	}

	public String getCityShortName() {
		return cityShortName;
	}

	public void setCityShortName(String cityShortName) {
		this.cityShortName = cityShortName;
	}

	public String getCurrencySymbol() {
		return currencySymbol;
	}

	public void setCurrencySymbol(String currencySymbol) {
		this.currencySymbol = currencySymbol;
	}
}
