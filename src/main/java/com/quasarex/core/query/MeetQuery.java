/*
 * Holds meet search filters: city, area, x/y coordinates, date text, a price range, sold-out and
 * private flags, and a dinerId for rating lookups. Both constructors are private, so code outside
 * this class cannot create instances with new. Every field except those set in the second
 * constructor stays null until its setter is called.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class MeetQuery extends BaseQuery{
	private Integer cityId; // 城市Id
	private String area; // 区域
	private Float x; // 经度
	private Float y; // 纬度
	private String meetDate; // 饭聚时间
	private Integer priceStart; // 人均开始价格
	private Integer priceEnd; // 人均结束价格
	private Integer checkSoldOut; // 售完的 checkSoldOut = 1,全售完的,设置为默认值1
	private Integer checkPrivate; // 已参加、已创建的
	
	//用于查询评分
	private Integer dinerId;
	
	/**
	 * The no-argument constructor leaves every field null.
	 */
	private MeetQuery() {}
	
	/**
	 * @param cityId 城市Id
	 * @param x 经度
	 * @param y 纬度
	 * @param checkSoldOut 判断已经过去的和售完的饭聚
	 */
	private MeetQuery(Integer cityId,Integer x,Integer y,Integer checkSoldOut) {
		// This constructor fixes checkSoldOut and checkPrivate at 1 and clears priceEnd; the
		// setters can still change any of them afterwards.
		this.checkSoldOut = 1;
		// A priceStart of 0 becomes null, so no lower price bound applies; a null or nonzero value
		// is left as it is.
		if(priceStart!=null && priceStart==0){
			priceStart=null;
		}
		priceEnd=null;	//price范围查询,取消
		this.checkPrivate = 1;
	}

	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public Integer getCheckSoldOut() {
		return checkSoldOut;
	}

	public void setCheckSoldOut(Integer checkSoldOut) {
		this.checkSoldOut = checkSoldOut;
	}

	public Integer getPriceStart() {
		return priceStart;
	}

	public void setPriceStart(Integer priceStart) {
		this.priceStart = priceStart;
	}

	public Integer getPriceEnd() {
		return priceEnd;
	}

	public void setPriceEnd(Integer priceEnd) {
		this.priceEnd = priceEnd;
	}

	public String getMeetDate() {
		return meetDate;
	}

	public void setMeetDate(String meetDate) {
		this.meetDate = meetDate;
	}

	public Integer getCheckPrivate() {
		return checkPrivate;
	}

	public void setCheckPrivate(Integer checkPrivate) {
		this.checkPrivate = checkPrivate;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public Float getX() {
		return x;
	}

	public void setX(Float x) {
		this.x = x;
	}

	public Float getY() {
		return y;
	}

	public void setY(Float y) {
		this.y = y;
	}

	public Integer getCityId() {
		return cityId;
	}

	public void setCityId(Integer cityId) {
		this.cityId = cityId;
	}
}
