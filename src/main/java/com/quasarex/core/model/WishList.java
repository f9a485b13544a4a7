/*
 * Holds one wish-list entry linking a user to a restaurant, with a wish date and validity flag. It
 * also carries a ShortRestaurantInfo and a date string alongside.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;
import com.quasarex.core.bean.restaurant.ShortRestaurantInfo;

import java.util.Date;

/**
 * 心愿清单
 * WishList Entity
 */
public class WishList extends BaseModel{
	
	private Integer id;
	private Integer fkRestaurantId; //餐厅
	private Integer fkDinerId;		//用户
	private Date wishDate;		//愿望日期
	private Integer isValid;		//是否有效
	/**
	 * restaurant is separate from fkRestaurantId, and setting one leaves the other unchanged. A
	 * caller that fills both must keep them matching.
	 */
	private ShortRestaurantInfo restaurant;	//对应餐厅
	/**
	 * wishDateStr is not derived from wishDate; the two are set independently and can differ.
	 */
	private String wishDateStr;

	public void setId (Integer value)
	{
		this.id=value;
	}
	public Integer getId ()
	{		return id;	}

	public void setFkRestaurantId (Integer value)
	{
		this.fkRestaurantId=value;
	}
	public Integer getFkRestaurantId ()
	{		return fkRestaurantId;	}

	public void setFkDinerId (Integer value)
	{
		this.fkDinerId=value;
	}
	public Integer getFkDinerId ()
	{		return fkDinerId;	}

	public Date getWishDate() {
		return wishDate;
	}
	public void setWishDate(Date wishDate) {
		this.wishDate = wishDate;
	}

	public void setIsValid (Integer value)
	{
		this.isValid=value;
	}
	public Integer getIsValid ()
	{		return isValid;	}

    public ShortRestaurantInfo getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(ShortRestaurantInfo restaurant) {
        this.restaurant = restaurant;
    }

    public String getWishDateStr() {
        return wishDateStr;
    }

    public void setWishDateStr(String wishDateStr) {
        this.wishDateStr = wishDateStr;
    }
    
}
