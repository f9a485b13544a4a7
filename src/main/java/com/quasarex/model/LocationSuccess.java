/*
 * Wraps one boolean telling whether getting a location succeeded; it must be supplied at
 * construction.
 */
package com.quasarex.model;

public class LocationSuccess {
	private boolean locationSuccess;

	public LocationSuccess(boolean locationSuccess) {
		this.locationSuccess = locationSuccess;
	}

	public boolean isLocationSuccess() {
		return locationSuccess;
	}

	public void setLocationSuccess(boolean locationSuccess) {
		this.locationSuccess = locationSuccess;
	}
}
