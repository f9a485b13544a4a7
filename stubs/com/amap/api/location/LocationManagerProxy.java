// Stand-in for AMap location 1.x's com.amap.api.location.LocationManagerProxy, which the served 4.x
// jar no longer has: reports the position the platform's LocationManager gives, as an AMapLocation
// (with an empty extras Bundle where the platform gives none), on the main thread. AMap's service
// is not reached, so there is no address.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class LocationManagerProxy {

    private final LocationManager locationManager;
    private final Map<AMapLocationListener, LocationListener> registered = new HashMap<AMapLocationListener, LocationListener>();
    private boolean gpsEnable = true;

    private LocationManagerProxy(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static LocationManagerProxy getInstance(Context context) {
        return new LocationManagerProxy(context);
    }

    /** Whether GPS fixes are used besides the network ("lbs") ones. */
    public void setGpsEnable(boolean enable) {
        gpsEnable = enable;
    }

    /**
     * provider "lbs" asks for network positioning (and GPS while setGpsEnable(true)). Without
     * location permission nothing is reported.
     */
    public void requestLocationUpdates(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
        removeUpdates(listener);
        LocationListener platformListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                AMapLocation fix = new AMapLocation(location);
                if (fix.getExtras() == null) {
                    fix.setExtras(new Bundle());
                }
                listener.onLocationChanged(fix);
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        };
        registered.put(listener, platformListener);
        try {
            for (String platformProvider : locationManager.getProviders(true)) {
                if (LocationManager.NETWORK_PROVIDER.equals(platformProvider)
                        || (gpsEnable && LocationManager.GPS_PROVIDER.equals(platformProvider))) {
                    locationManager.requestLocationUpdates(platformProvider, minTime, minDistance,
                            platformListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            removeUpdates(listener);
        }
    }

    public void removeUpdates(AMapLocationListener listener) {
        LocationListener platformListener = registered.remove(listener);
        if (platformListener != null) {
            locationManager.removeUpdates(platformListener);
        }
    }

    public void destory() {
        for (LocationListener platformListener : registered.values()) {
            locationManager.removeUpdates(platformListener);
        }
        registered.clear();
    }
}
