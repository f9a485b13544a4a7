/*
 * Holds a shared voucher's value and the sender's id, name, avatar and status, each read and
 * written through its own getter and setter.
 */
package com.quasarex.core.bean;

import java.io.Serializable;

public class WechatShareVoucherInfo implements Serializable
{
	/**
	 * 送的抵用券的面值
	 */
	private String price;

	/**
	 * 送抵用券人的id
	 */
	private Integer senderDinerId;

	/**
	 * 送抵用券人的名字
	 */
	private String senderUserName;

	/**
	 * 送抵用券人的头像
	 */
	private String senderHeadImage;

	/**
	 * 送抵用券人的身份
	 */
	private Integer senderPowerStatus;

	public String getSenderHeadImage()
	{
		return senderHeadImage;
	}

	public void setSenderHeadImage(String senderHeadImage)
	{
		this.senderHeadImage = senderHeadImage;
	}

	public String getSenderUserName()
	{
		return senderUserName;
	}

	public void setSenderUserName(String senderUserName)
	{
		this.senderUserName = senderUserName;
	}

	/**
	 * Price is kept as a String exactly as set; nothing here parses or checks it as a number.
	 */
	public String getPrice()
	{
		return price;
	}

	public void setPrice(String price)
	{
		this.price = price;
	}

	public Integer getSenderDinerId()
	{
		return senderDinerId;
	}

	public void setSenderDinerId(Integer senderDinerId)
	{
		this.senderDinerId = senderDinerId;
	}

	/**
	 * senderPowerStatus and senderDinerId are Integer, so they read null until set and throw
	 * NullPointerException if unboxed to int before that.
	 */
	public Integer getSenderPowerStatus()
	{
		return senderPowerStatus;
	}

	public void setSenderPowerStatus(Integer senderPowerStatus)
	{
		this.senderPowerStatus = senderPowerStatus;
	}
}
