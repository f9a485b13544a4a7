package com.quasarex.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;

@SuppressLint("NewApi")
public class BaiduLocationManager implements AMapLocationListener {

	private static BaiduLocationManager instance;
	private LocationManagerProxy mAMapLocationManager;
	private OnLocationChangeListener locationChangeListener;
	private Location currentLocation;
	private boolean waitForLocation;

	/**
	 * Lazily creates one shared instance. The context from the first call is kept and later ones
	 * are ignored; this is not synchronized.
	 */
	public static BaiduLocationManager getInstance(Context context) {
		if (instance == null) {
			instance = new BaiduLocationManager(context);
		}
		return instance;
	}

	/**
	 * Returns null until getInstance(Context) has run once.
	 */
	public static BaiduLocationManager getInstance() {
		return instance;
	}

	public BaiduLocationManager(Context context) {
		mAMapLocationManager = LocationManagerProxy.getInstance(context);
	}

	public void setLocationChangeListener(OnLocationChangeListener listener) {
		this.locationChangeListener = listener;
	}

	public void setLocatioEnable(boolean location) {
		if (mAMapLocationManager != null) {
			mAMapLocationManager.setGpsEnable(location);
		}
	}

	public boolean isWaitForLocation() {
		return waitForLocation;
	}

	public void setWaitForLocation(boolean waitForLocation) {
		this.waitForLocation = waitForLocation;
	}

	// 本地定位
	public void requestUpdateLocation() {
		// Minimum interval is 60 * 1000 = 60000 ms and minimum distance is 50 between updates.
		mAMapLocationManager.requestLocationUpdates(
				"lbs", 60 * 1000, 50f, this);
	}

	/**
	 * These plain Android callbacks are required by the interface but do nothing; only the
	 * AMapLocation overload updates state.
	 */
	@Override
	public void onLocationChanged(android.location.Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	/**
	 * The same Location object is reused and overwritten on every fix, so listeners that keep it
	 * will see later values. Spaces are stripped from the address. Any exception is logged and
	 * that fix is dropped.
	 */
	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		if (aLocation != null && aLocation.getErrorCode() == 0) {
			try {
				if (currentLocation == null) {
					currentLocation = new Location();
				}
				currentLocation.setLatitude(aLocation.getLatitude() + "");
				currentLocation
						.setLongitude(aLocation.getLongitude() + "");
				currentLocation.setLocationString(aLocation.getExtras()
						.getString("desc", "").replaceAll(" ", ""));
				if (locationChangeListener != null) {
					locationChangeListener.locationChanged(currentLocation);
				}
			} catch (Exception e) {
				System.err.println("get location error:" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

}
