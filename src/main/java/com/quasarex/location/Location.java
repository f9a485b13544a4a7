package com.quasarex.location;

/**
 * One position fix as the location managers pass it on: coordinates as decimal text, and a
 * description (address, street or country, depending on the manager).
 */
public class Location {

	private String latitude;
	private String longitude;
	private String locationString;

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLocationString() {
		return locationString;
	}

	public void setLocationString(String locationString) {
		this.locationString = locationString;
	}
}
