/*
 * Extends DinerInSolr with two independent similarity values, an int percent and a String
 * similarPercent; setting one never updates the other.
 */
package com.quasarex.core.bean.diner;

import com.quasarex.core.model.solr.DinerInSolr;

/**
 * Search action result.
 */
public class SearchDinerActivity extends DinerInSolr {

	private int percent;

	private String similarPercent;

	public String getSimilarPercent() {
		return similarPercent;
	}

	public void setSimilarPercent(String similarPercent) {
		this.similarPercent = similarPercent;
	}

	public int getPercent() {
		return percent;
	}

	public void setPercent(int percent) {
		this.percent = percent;
	}

}
