/*
 * Order entry for an eat listing. It inherits amount, pieces, payment, status, cancel time and
 * order type from UserOrderBaseVo, and adds ids, name, thumbnail, party size, a booking link,
 * terms and two prices, each with a bare getter and setter.
 */
package com.quasarex.core.bean.vo;

public class UserEatOrderVo extends UserOrderBaseVo {
	private Integer orderId;
	private Integer eatId;
	private String name;
	private String thumbnail;
	/**
	 * This is a primitive, so an unset party size reads as 0, whereas the Integer ids read as
	 * null.
	 */
	private int peopleAmount;
	//跳转详情链接
	private String bookUrl;
	//条款
	private String terms;
	//门票优惠后的价格
	private Double ticketPrice;
	//门票原有的价格
	private Double originalPrice;

	public Integer getOrderId() {
		return orderId;
	}

	public void setOrderId(Integer orderId) {
		this.orderId = orderId;
	}

	public Integer getEatId() {
		return eatId;
	}

	public void setEatId(Integer eatId) {
		this.eatId = eatId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public int getPeopleAmount() {
		return peopleAmount;
	}

	public void setPeopleAmount(int peopleAmount) {
		this.peopleAmount = peopleAmount;
	}

	public String getBookUrl()
	{
		return bookUrl;
	}

	public void setBookUrl(String bookUrl)
	{
		this.bookUrl = bookUrl;
	}

	public String getTerms()
	{
		return terms;
	}

	public void setTerms(String terms)
	{
		this.terms = terms;
	}

	/**
	 * Both prices are boxed Double, so they are null when unset, and unboxing them in arithmetic
	 * would then throw NullPointerException; no check keeps ticketPrice at or below originalPrice.
	 */
	public Double getTicketPrice()
	{
		return ticketPrice;
	}

	public void setTicketPrice(Double ticketPrice)
	{
		this.ticketPrice = ticketPrice;
	}

	public Double getOriginalPrice()
	{
		return originalPrice;
	}

	public void setOriginalPrice(Double originalPrice)
	{
		this.originalPrice = originalPrice;
	}
}
