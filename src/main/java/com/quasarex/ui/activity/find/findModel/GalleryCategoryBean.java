package com.quasarex.ui.activity.find.findModel;

import java.io.Serializable;

public class GalleryCategoryBean implements Serializable {

	private int key;
	private String value;

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
