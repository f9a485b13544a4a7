/*
 * Serializable pair of an int id and a float similarity value pec, both 0 until set.
 */
package com.quasarex.core.bean.diner;

import java.io.Serializable;

public class SimilarDinerPercent implements Serializable {

	private int id;

	private float pec;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public float getPec() {
		return pec;
	}

	public void setPec(float pec) {
		this.pec = pec;
	}
	

}
