/*
 * Holds metro information for one restaurant, keyed by fkRestaurantId, as two independent strings,
 * metroinfo and cnMetroinfo, with plain accessors and no derived logic.
 */
package com.quasarex.core.model;

import com.quasarex.base.BaseModel;

import java.io.Serializable;

/**
 *@description: base info of restaurant
 */
public class RestaurantInfo extends BaseModel implements Serializable {
    private Integer fkRestaurantId;
    private String metroinfo;
    private String cnMetroinfo;
    
    public RestaurantInfo() {
	}

	/**
	 * Sets only the restaurant id; both metro strings start null.
	 */
	public RestaurantInfo(Integer fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}

	public void setFkRestaurantId(Integer fkRestaurantId) {
        this.fkRestaurantId = fkRestaurantId;
    }

    public Integer getFkRestaurantId() {
        return this.fkRestaurantId;
    }

    public void setMetroinfo(String metroinfo) {
        this.metroinfo = metroinfo;
    }

    public String getMetroinfo() {
        return this.metroinfo;
    }

	public String getCnMetroinfo() {
		return cnMetroinfo;
	}

	public void setCnMetroinfo(String cnMetroinfo) {
		this.cnMetroinfo = cnMetroinfo;
	}
    
}
