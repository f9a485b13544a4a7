// Stand-in for AMap location's AMapLocationListener in its 1.x shape, which the served 4.x jar
// replaced: code written for 1.x (LocationManagerProxy's callers) implements it together with the
// platform LocationListener methods, code written for 4.x (AMapLocationClient's callers) only with
// onLocationChanged(AMapLocation). So it extends LocationListener and answers the platform-Location
// callback itself; this class takes the place of the jar's interface of the same name.
package com.amap.api.location;

import android.location.Location;
import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {

    void onLocationChanged(AMapLocation location);

    @Override
    default void onLocationChanged(Location location) {
    }
}
