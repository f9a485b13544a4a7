/*
 * Describes a city district with neighborhood names in two spellings, a count, hot-area and
 * isEnValid flags, a districtValue string and a list of child District entries. addNeighbour and
 * both list accessors work on the same neighbourList, so callers can nest districts.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class District extends BaseModel {

	private Integer id;

	private String city;

	private String district;

	private String neighborhoods;

	private String cnNeighbourhoods;
	
	/**
	 * An Integer that may be null, while hotArea and isEnValid are ints that default to 0.
	 */
	private Integer count;

	private int hotArea;
	
	private int isEnValid;

	/**
	 * Public and starts as an empty ArrayList, so addNeighbour works on a fresh object.
	 * getNeighbourList returns this same list, not a copy, and after setNeighbourList(null)
	 * addNeighbour throws NullPointerException.
	 */
	public List<District> neighbourList = new ArrayList<District>();

	private String districtValue;

	public String getDistrictValue() {
		return districtValue;
	}

	public void setDistrictValue(String districtValue) {
		this.districtValue = districtValue;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getId() {
		return this.id;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return this.city;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getDistrict() {
		return this.district;
	}

	public void setNeighborhoods(String neighborhoods) {
		this.neighborhoods = neighborhoods;
	}

	public String getNeighborhoods() {
		return this.neighborhoods;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public Integer getCount() {
		return this.count;
	}

	public String getCnNeighbourhoods() {
		return cnNeighbourhoods;
	}

	public void setCnNeighbourhoods(String cnNeighbourhoods) {
		this.cnNeighbourhoods = cnNeighbourhoods;
	}

	public int getHotArea() {
		return hotArea;
	}

	public void setHotArea(int hotArea) {
		this.hotArea = hotArea;
	}

	public int getIsEnValid() {
		return isEnValid;
	}

	public void setIsEnValid(int isEnValid) {
		this.isEnValid = isEnValid;
	}

	public List<District> getNeighbourList() {
		return neighbourList;
	}

	public void setNeighbourList(List<District> neighbourList) {
		this.neighbourList = neighbourList;
	}

	public void addNeighbour(District districtInfo) {
		this.neighbourList.add(districtInfo);
	}
}
