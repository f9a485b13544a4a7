/*
 * Extends the restaurant-scoped review query with a diner identifier kept as a string, which is
 * stored as given and not decoded here.
 */
package com.quasarex.core.query;

public class RevelantReviewsQuery extends ReviewsBaseQuery {

	private String dinerIdString;
	

	public String getDinerIdString() {
		return dinerIdString;
	}

	public void setDinerIdString(String dinerIdString) {
		this.dinerIdString = dinerIdString;
	}
	
}
