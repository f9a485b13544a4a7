/*
 * Base serializable bean holding a diner's Integer id and user name, extended by DinerInMongo,
 * DinerRecommendBySimilar and ShowDinerInfo.
 */
package com.quasarex.core.bean.diner;

import java.io.Serializable;

public class DinerBasicInfo implements Serializable {
	
	
	private Integer dinerId;
	
	private String userName;

	
	public Integer getDinerId() {
		return dinerId;
	}

	public void setDinerId(Integer dinerId) {
		this.dinerId = dinerId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	

}
