/*
 * Holds one event record as a mutable bean: bilingual title, location, detail, logo and background
 * text, date and time strings, counts, price and linked ids. toString turns selected fields into
 * an ampersand-joined key=value string. It calls the static filterSpecialChar to escape spaces,
 * '#' and '&' in the free-text fields before joining. The id, limit and total fields are primitive
 * ints with Integer getters and both int and Integer setters, so reading them never yields null.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.util.Date;

public class IsEvent extends BaseModel {
	private int eventId;
	private String title;
	private String cnTitle;
	private Date eventDate;
	private String location;
	private String cnLocation;
	/**
	 * Starts at 1 rather than 0, so an event that never has setEventLimit called reports a limit
	 * of 1.
	 */
	private int eventLimit = 1;
	private int totalNumber;
	/**
	 * Unlike totalNumber, these counts are Integer and stay null until set. Neither appears in
	 * toString.
	 */
	private Integer distributedNumber;
	private Integer usedNumber;
	private Double price;
	private String detail;
	private String cnDetail;
	private String logo;
	private String background;
	private String cnBackground;
	private Integer isValid;
	private String eventDateTimeString;
	private String eventTime;
	private String remark;
	private String fkVoucherId;
	private String qrCodeImageUrl;
	private String cnLogo;
	
	

	/**
	 * Autoboxes the primitive field, so the result is 0 rather than null before any setter runs.
	 */
	public Integer getEventId() {
		return eventId;
	}

	/**
	 * Unboxes its argument, so passing null throws NullPointerException. An int argument binds to
	 * the primitive overload further down instead, and both write the same field.
	 */
	public void setEventId(Integer id) {
		this.eventId = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getCnTitle() {
		return cnTitle;
	}

	public void setCnTitle(String cnTitle) {
		this.cnTitle = cnTitle;
	}

	public Date getEventDate() {
		return eventDate;
	}

	public void setEventDate(Date eventDate) {
		this.eventDate = eventDate;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getCnLocation() {
		return cnLocation;
	}

	public void setCnLocation(String cnLocation) {
		this.cnLocation = cnLocation;
	}

	public Integer getEventLimit() {
		return eventLimit;
	}

	public void setEventLimit(Integer eventLimit) {
		this.eventLimit = eventLimit;
	}

	public Integer getTotalNumber() {
		return totalNumber;
	}

	public void setTotalNumber(Integer totalNumber) {
		this.totalNumber = totalNumber;
	}

	public Integer getDistributedNumber() {
		return distributedNumber;
	}

	public void setDistributedNumber(Integer distributedNumber) {
		this.distributedNumber = distributedNumber;
	}

	public Integer getUsedNumber() {
		return usedNumber;
	}

	public void setUsedNumber(Integer usedNumber) {
		this.usedNumber = usedNumber;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	public String getCnDetail() {
		return cnDetail;
	}

	public void setCnDetail(String cnDetail) {
		this.cnDetail = cnDetail;
	}

	public String getLogo() {
		return logo;
	}

	public void setLogo(String logo) {
		this.logo = logo;
	}

	public Integer getIsValid() {
		return isValid;
	}

	public void setIsValid(Integer isValid) {
		this.isValid = isValid;
	}

	public String getEventDateTimeString() {
		return eventDateTimeString;
	}

	public void setEventDateTimeString(String eventDateTimeString) {
		this.eventDateTimeString = eventDateTimeString;
	}

	public String getEventTime() {
		return eventTime;
	}

	public void setEventTime(String eventTime) {
		this.eventTime = eventTime;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	/**
	 * The primitive overload of setEventId: Java chooses it for int arguments and the Integer
	 * version for boxed ones.
	 */
	public void setEventId(int eventId) {
		this.eventId = eventId;
	}

	public void setEventLimit(int eventLimit) {
		this.eventLimit = eventLimit;
	}

	public void setTotalNumber(int totalNumber) {
		this.totalNumber = totalNumber;
	}

	public String getFkVoucherId() {
		return fkVoucherId;
	}

	public void setFkVoucherId(String fkVoucherId) {
		this.fkVoucherId = fkVoucherId;
	}

	public String getQrCodeImageUrl() {
		return qrCodeImageUrl;
	}

	public void setQrCodeImageUrl(String qrCodeImageUrl) {
		this.qrCodeImageUrl = qrCodeImageUrl;
	}

	public String getCnLogo() {
		return cnLogo;
	}

	public void setCnLogo(String cnLogo) {
		this.cnLogo = cnLogo;
	}
	
	/**
	 * Joins nineteen key=value pairs with '&' in a fixed order. Only location, cnLocation, detail,
	 * cnDetail and remark go through filterSpecialChar; the rest are appended raw, and any null
	 * field becomes the text "null". eventDate, distributedNumber, usedNumber and isValid are not
	 * included.
	 */
	public String toString(){
		return "eventId="+this.eventId
				+ "&title="+this.title
				+ "&cnTitle="+this.cnTitle
				+ "&location="+filterSpecialChar(this.location)
				+ "&cnLocation="+filterSpecialChar(this.cnLocation)
				+ "&eventLimit="+this.eventLimit
				+ "&totalNumber="+this.totalNumber
				+ "&price="+this.price
				+ "&detail="+filterSpecialChar(this.detail)
				+ "&cnDetail="+filterSpecialChar(this.cnDetail)
				+ "&logo="+this.logo
				+ "&eventDateTimeString="+this.eventDateTimeString
				+ "&eventTime="+this.eventTime
				+ "&remark="+filterSpecialChar(this.remark)
				+ "&fkVoucherId="+this.fkVoucherId
				+ "&qrCodeImageUrl="+this.qrCodeImageUrl
				+ "&cnLogo="+this.cnLogo
				+ "&background="+this.background
				+ "&cnBackground="+this.cnBackground;
	}
	
	/**
	 * Returns null unchanged; otherwise it replaces spaces, then '#', then '&' with percent codes.
	 * For example, "A & B#1" becomes "A%20&%20B#1", then "A%20&%20B%231", then "A%20%26%20B%231".
	 * No replacement adds a character that a later step matches, so the order does not change the
	 * result.
	 */
	public static String filterSpecialChar(String str) {
        if (str == null) {
            return str;
        } else {
            // 转义空格、'#'和'&'
        	return  str.replaceAll(" ", "%20").replaceAll("#", "%23").replaceAll("&", "%26");
        }
    }

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public String getCnBackground() {
		return cnBackground;
	}

	public void setCnBackground(String cnBackground) {
		this.cnBackground = cnBackground;
	}
	
	
}
