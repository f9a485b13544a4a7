/*
 * A row linking a restaurant id to a restaurant user id under its own id, with the restaurant's
 * two name strings carried alongside. It has only getters and setters. Nothing checks that the
 * names match the linked restaurant, and no uniqueness of the pair is enforced here.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

/**
 *@description: restaurant-account relationship table
 */
public class RestaurantOwnerShip extends BaseModel{
    /**
     * Fixed serialization id; changing it makes instances serialized under the old value
     * incompatible.
     */
    private static final long serialVersionUID = -583073948737006423L;
    private Integer id;
    private Integer fkRestaurantId;
    private Integer fkRestaurantUserId;
    private String restaurantCnName;
    private String restaurantEnName;
    public void setId(Integer id) {
        this.id = id;
    }
    public Integer getId() {
        return this.id;
    }
    public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }
    public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }
    public void setFkRestaurantUserId(Integer fkRestaurantUserId) {
        this.fkRestaurantUserId = fkRestaurantUserId;
    }
    public Integer getFkRestaurantUserId() {
        return this.fkRestaurantUserId;
    }
	public void setRestaurantCnName(String restaurantCnName) {
		this.restaurantCnName = restaurantCnName;
	}
	public String getRestaurantCnName() {
		return restaurantCnName;
	}
	public void setRestaurantEnName(String restaurantEnName) {
		this.restaurantEnName = restaurantEnName;
	}
	public String getRestaurantEnName() {
		return restaurantEnName;
	}
    
}
