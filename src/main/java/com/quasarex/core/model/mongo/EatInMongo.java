/*
 * Plain holder for an eat entry that points to a restaurant by id, with a name and an int validity
 * field. It has no Morphia annotations, so it is not a collection entity of its own.
 */
package com.quasarex.core.model.mongo;

public class EatInMongo {
	private int eatId;
	private String name;
	private int fkRestaurantId;
	/**
	 * isValid is an int, not a boolean, and defaults to 0; callers choose its values.
	 */
	private int isValid;
	public int getEatId() {
		return eatId;
	}
	public void setEatId(int eatId) {
		this.eatId = eatId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public int getFkRestaurantId() {
		return fkRestaurantId;
	}
	public void setFkRestaurantId(int fkRestaurantId) {
		this.fkRestaurantId = fkRestaurantId;
	}
	public int getIsValid() {
		return isValid;
	}
	public void setIsValid(int isValid) {
		this.isValid = isValid;
	}

}
