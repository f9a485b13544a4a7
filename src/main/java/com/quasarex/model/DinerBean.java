/*
 * Adds a user status icon string, with its getter and setter, to the nested
 * QiandaoUserBean.DinerBean it extends, and is Serializable.
 */
package com.quasarex.model;

import java.io.Serializable;

public class DinerBean extends QiandaoUserBean.DinerBean  implements Serializable {

	private String userStatusIcon;

	public String getUserStatusIcon() {
		return userStatusIcon;
	}

	public void setUserStatusIcon(String userStatusIcon) {
		this.userStatusIcon = userStatusIcon;
	}

	
}
