/*
 * Mutable holder describing one ad slot: link, location, image and title, text and image for the
 * expired state, a validity flag, an attached ChopeFlashGiveAway, and several long time values,
 * including a booking time and image. Every member is a plain getter or setter with no checks or
 * derived values, so callers must supply consistent data. Unset int and long fields read as 0,
 * while location and all object fields read as null.
 */
package com.quasarex.core.bean.vo;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.ChopeFlashGiveAway;

public class ThirdAdVo extends BaseModel{
	/**
	 * 图片输入链接
	 */
	private String pageUrl;
	/**
	 * 广告位显示位置
	 */
	private Integer location;

	/**
	 * 广告图片地址
	 */
	private String image;
	/**
	 * 广告标题
	 */
	private String title;
	/**
	 * 过期之后的显示内容
	 */
	private String overText;
	/**
	 * 是否是有效广告，如果有这个值，则说明是有上线的广告
	 */
	private int isValid;

	/**
	 * The setter keeps the given reference as is, so later changes to that ChopeFlashGiveAway
	 * object show through this one.
	 */
	private ChopeFlashGiveAway chopeFlashGiveAway;

	/**
	 * now, beiginDatel and endDatel carry no unit or ordering rule here; any check that now falls
	 * between the other two is left to callers.
	 */
	private long now;
	private long beiginDatel;

	private long endDatel;
	private String overImage;
	/**
	 * 预约时间
	 */
	private long preSoldsDate;
	/**
	 * 预约图片
	 */
	private String preSoldsImage;

	public String getPageUrl()
	{
		return pageUrl;
	}

	public void setPageUrl(String pageUrl)
	{
		this.pageUrl = pageUrl;
	}

	public Integer getLocation()
	{
		return location;
	}

	public void setLocation(Integer location)
	{
		this.location = location;
	}

	public String getImage()
	{
		return image;
	}

	public void setImage(String image)
	{
		this.image = image;
	}

	public String getTitle()
	{
		return title;
	}

	public void setTitle(String title)
	{
		this.title = title;
	}

	public String getOverText()
	{
		return overText;
	}

	public void setOverText(String overText)
	{
		this.overText = overText;
	}

	public int getIsValid()
	{
		return isValid;
	}

	public void setIsValid(int isValid)
	{
		this.isValid = isValid;
	}

	public ChopeFlashGiveAway getChopeFlashGiveAway()
	{
		return chopeFlashGiveAway;
	}

	public void setChopeFlashGiveAway(ChopeFlashGiveAway chopeFlashGiveAway)
	{
		this.chopeFlashGiveAway = chopeFlashGiveAway;
	}

	public long getNow()
	{
		return now;
	}

	public void setNow(long now)
	{
		this.now = now;
	}

	public long getBeiginDatel()
	{
		return beiginDatel;
	}

	public void setBeiginDatel(long beiginDatel)
	{
		this.beiginDatel = beiginDatel;
	}

	public long getEndDatel()
	{
		return endDatel;
	}

	public void setEndDatel(long endDatel)
	{
		this.endDatel = endDatel;
	}

	public String getOverImage()
	{
		return overImage;
	}

	public void setOverImage(String overImage)
	{
		this.overImage = overImage;
	}

	public long getPreSoldsDate()
	{
		return preSoldsDate;
	}

	public void setPreSoldsDate(long preSoldsDate)
	{
		this.preSoldsDate = preSoldsDate;
	}

	public String getPreSoldsImage()
	{
		return preSoldsImage;
	}

	public void setPreSoldsImage(String preSoldsImage)
	{
		this.preSoldsImage = preSoldsImage;
	}
}
