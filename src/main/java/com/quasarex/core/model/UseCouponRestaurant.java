/*
 * Links a coupon, given by fkid and couponType, to a restaurant by fkRestaurantId, through plain
 * accessors.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;

/**
 * Entity class for table "use_coupon_restaurant"
 */
public class UseCouponRestaurant extends BaseModel implements Serializable {

    private Integer id;
    /**
     * fkid, couponType and fkRestaurantId are set separately, and nothing here ties fkid to
     * couponType, so callers must set the pair together.
     */
    private Integer fkid;
    private Integer couponType;
    private Integer fkRestaurantId;

	
	// Property accessors
    public void setId(Integer value)
    {
        this.id=value;
    }
	public Integer getId() {
        return this.id;
    }  
    public void setFkid(Integer value)
    {
        this.fkid=value;
    }
	public Integer getFkid() {
        return this.fkid;
    }  
    public void setCouponType(Integer value)
    {
        this.couponType=value;
    }
	public Integer getCouponType() {
        return this.couponType;
    }
    public void setFkRestaurantId(Integer value)
    {
        this.fkRestaurantId=value;
    }
	public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }
}
