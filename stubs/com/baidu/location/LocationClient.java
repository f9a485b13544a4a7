// Stand-in for Baidu's com.baidu.location.LocationClient: reports the position the platform's
// LocationManager gives (its last known fix at start, then its updates from every enabled
// provider), on the main thread. Baidu's service is not reached.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final LocationManager locationManager;
    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final LocationListener platformListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
            if (option.scanSpan < 1000) {
                stop();
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Without location permission nothing is reported. */
    public void start() {
        if (started || locationManager == null) {
            return;
        }
        started = true;
        try {
            Location last = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
                locationManager.requestLocationUpdates(provider, Math.max(option.scanSpan, 0), 0f,
                        platformListener, Looper.getMainLooper());
            }
            if (last != null) {
                final Location first = last;
                new Handler(Looper.getMainLooper()).post(() -> report(first));
            }
        } catch (SecurityException e) {
            stop();
        }
    }

    public void stop() {
        if (!started) {
            return;
        }
        started = false;
        locationManager.removeUpdates(platformListener);
    }

    private void report(Location location) {
        BDLocation fix = new BDLocation(location);
        for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
            listener.onReceiveLocation(fix);
        }
    }
}
