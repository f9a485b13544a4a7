/*
 * Holds one report about a restaurant's details as a mutable bean with no logic. It stores the
 * restaurant id, the reported name, price, cuisine, area, phone, hours and bilingual location, the
 * reporting user's id and name, update and validity flags, and creation time. Every field starts
 * null and changes only through its setter.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

/**
 *
 * 错误餐厅的信息报告
 *
 */
public class RestaurantErrorInfo extends BaseModel {

	private Integer errorId;
	/**
	 * Stored as given; this class does not check it against any Restaurant.
	 */
	private Integer fkRestaurantId;
	private String name;
	private String averagePrice;
	private String cuisine;
	private String area;
	private String telephone;
	private String openHours;
	private String location;
	private String cnLocation;
	/**
	 * isUpdated and isValid are nullable Integers. Null is distinct from every numeric value, so
	 * code that unboxes them should check for null.
	 */
	private Integer isUpdated;
	private Integer isValid;
	private Date createDate;
	/**
	 * fkDinerId and userName are set independently; nothing keeps the name in step with the id.
	 */
	private Integer fkDinerId;
	private String userName;

	/**
	 * Leaves every field null, including createDate, which is never filled in automatically.
	 */
	public RestaurantErrorInfo() {
	}

	public void setErrorId(Integer errorId) {
		this.errorId = errorId;
	}

	public Integer getErrorId() {
		return errorId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public Integer getFkRestaurantId() {
		return fkRestaurantId;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setAveragePrice(String averagePrice) {
		this.averagePrice = averagePrice;
	}

	public String getAveragePrice() {
		return averagePrice;
	}

	public void setCuisine(String cuisine) {
		this.cuisine = cuisine;
	}

	public String getCuisine() {
		return cuisine;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getArea() {
		return area;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setOpenHours(String openHours) {
		this.openHours = openHours;
	}

	public String getOpenHours() {
		return openHours;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getLocation() {
		return location;
	}

	public void setCnLocation(String cnLocation) {
		this.cnLocation = cnLocation;
	}

	public String getCnLocation() {
		return cnLocation;
	}

	public Integer getIsUpdated() {
		return isUpdated;
	}

	/**
	 * Accepts any Integer; the class defines no allowed values for this flag.
	 */
	public void setIsUpdated(Integer isUpdated) {
		this.isUpdated = isUpdated;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public Integer getFkDinerId() {
		return fkDinerId;
	}

	public void setFkDinerId(Integer fkDinerId) {
		this.fkDinerId = fkDinerId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

}
