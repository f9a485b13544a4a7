/*
 * Holds extra details for one restaurant: its id, whether it is open now, today's hours text, its
 * district, and the signed flag. Callers fill it through the setters or the five-argument
 * constructor.
 */
package com.quasarex.core.bean;

import java.io.Serializable;

public class RestaurantOtherInfo  implements Serializable{
	
	/**
	 * Fixed serialVersionUID keeps serialized copies readable after compatible class changes.
	 */
	private static final long serialVersionUID = -8622042629834827783L;
	/**
	 * 餐馆id
	 */
	private Integer restaurantId;
	/**
	 * 是否正在营业：1是营业，0是未营业
	 */
	private int isOpen;
	/**
	 * 当前营业时间
	 */
	private String nowOpenHourString;
	/**
	 * 城区
	 */
	private String restaurantMetro;
	/**
	 * 是否签了得体通：1是签，0是木有
	 */
	private int isSigned;
	
	public Integer getRestaurantId() {
		return restaurantId;
	}
	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}
	public int getIsOpen() {
		return isOpen;
	}
	public void setIsOpen(int isOpen) {
		this.isOpen = isOpen;
	}
	public String getNowOpenHourString() {
		return nowOpenHourString;
	}
	public void setNowOpenHourString(String nowOpenHourString) {
		this.nowOpenHourString = nowOpenHourString;
	}
	public String getRestaurantMetro() {
		return restaurantMetro;
	}
	public void setRestaurantMetro(String restaurantMetro) {
		this.restaurantMetro = restaurantMetro;
	}
	public int getIsSigned() {
		return isSigned;
	}
	public void setIsSigned(int isSigned) {
		this.isSigned = isSigned;
	}
	
	/**
	 * Leaves restaurantId and both strings null and isOpen and isSigned at 0, which the field docs
	 * read as closed and not signed.
	 */
	public RestaurantOtherInfo() {
		super();
	}
	
	/**
	 * Assigns each argument as given with no checks; isOpen and isSigned accept any int, though
	 * the field docs use only 1 and 0.
	 */
	public RestaurantOtherInfo(Integer restaurantId, int isOpen,
			String nowOpenHourString, String restaurantMetro, int isSigned) {
		super();
		this.restaurantId = restaurantId;
		this.isOpen = isOpen;
		this.nowOpenHourString = nowOpenHourString;
		this.restaurantMetro = restaurantMetro;
		this.isSigned = isSigned;
	}
	
	
}
