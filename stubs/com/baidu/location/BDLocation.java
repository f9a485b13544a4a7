// Stand-in for Baidu's com.baidu.location.BDLocation: one position fix, as the platform
// LocationManager gave it. No address service is asked, so country and street are null.
package com.baidu.location;

import android.location.Location;

public class BDLocation {

    private final double latitude;
    private final double longitude;

    public BDLocation(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCountry() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
