/*
 * Holds a folder name, data name, match value and restaurant id as one serializable record.
 */
package com.quasarex.core.bean;

import java.io.Serializable;

public class Result implements Serializable 
{
	private String folderName;
	
	private String dataName;
	
	/**
	 * matchBit is a primitive double and starts at 0.0, while restaurantId is Integer and starts
	 * null.
	 */
	private double matchBit;
	
	private Integer restaurantId;

	public String getFolderName() {
		return folderName;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public double getMatchBit() {
		return matchBit;
	}

	public void setMatchBit(double matchBit) {
		this.matchBit = matchBit;
	}

	public Integer getRestaurantId() {
		return restaurantId;
	}

	public void setRestaurantId(Integer restaurantId) {
		this.restaurantId = restaurantId;
	}
}
