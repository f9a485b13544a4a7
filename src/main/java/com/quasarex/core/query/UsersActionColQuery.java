/*
 * Describes who did what at which restaurant. The actor and the action are free strings, and the
 * restaurant is a nullable integer id.
 */
package com.quasarex.core.query;

import com.quasarex.base.BaseQuery;

public class UsersActionColQuery extends BaseQuery {

	private String didWhat;

	private String who;

	private Integer restaurant;

	public String getDidWhat() {
		return didWhat;
	}

	public void setDidWhat(String didWhat) {
		this.didWhat = didWhat;
	}

	public String getWho() {
		return who;
	}

	public void setWho(String who) {
		this.who = who;
	}

	public Integer getRestaurant() {
		return restaurant;
	}

	public void setRestaurant(Integer restaurant) {
		this.restaurant = restaurant;
	}

	@Override
	public String toString() {
		// Lists only the three fields declared here, not any state inherited from BaseQuery.
		return "UsersActionColQuery [didWhat=" + didWhat + ", who=" + who + ", restaurant=" + restaurant + "]";
	}
}
