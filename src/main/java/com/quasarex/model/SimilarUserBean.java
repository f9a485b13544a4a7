package com.quasarex.model;

import java.io.Serializable;

public class SimilarUserBean implements Serializable {

	private String pec;
	private String id;

	public String getPec() {
		return pec;
	}

	public void setPec(String pec) {
		this.pec = pec;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
