/*
 * Holds the same single success flag as LocationSuccess but as its own type, so the two are not
 * interchangeable.
 */
package com.quasarex.model;

public class LocationSuccessOnboard {
	private boolean locationSuccess;

	public LocationSuccessOnboard(boolean locationSuccess) {
		this.locationSuccess = locationSuccess;
	}

	public boolean isLocationSuccess() {
		return locationSuccess;
	}

	public void setLocationSuccess(boolean locationSuccess) {
		this.locationSuccess = locationSuccess;
	}
}
