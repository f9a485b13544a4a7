package com.quasarex.location;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.quasarex.ui.activity.PublicApplication;

public class LocationManager implements BDLocationListener {

	private static LocationManager instance;
	private Application context;
	private LocationClient mLocationClient;
	private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private OnLocationChangeListener locationChangeListener;
	private Location currentLocation;
	private boolean waitForLocation;

	/**
	 * The first call builds the instance and applies the client options. The Application must be a
	 * PublicApplication, or the constructor's cast throws.
	 */
	public static LocationManager getInstance(Application application) {
		if (instance == null) {
			instance = new LocationManager(application);
			instance.initLocation();
		}
		return instance;
	}

	public static LocationManager getInstance() {
		return instance;
	}

	public LocationManager(Application context) {
		this.context = context;
		mLocationClient = ((PublicApplication) context).mLocationClient;
	}

	public void setLocationChangeListener(OnLocationChangeListener listener) {
		this.locationChangeListener = listener;
	}

	/**
	 * Stops the client whatever the argument is; only requestUpdateLocation starts it again.
	 */
	public void setLocatioEnable(boolean location) {
		if (mLocationClient != null) {
			mLocationClient.stop();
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
		mLocationClient.start();
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

	/**
	 * Uses gcj02 coordinates and a 1000 ms scan span. The address is requested so that getStreet
	 * has a value.
	 */
	private void initLocation() {
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(tempMode);
		option.setCoorType("gcj02");
		int span = 1000;
		option.setScanSpan(span);
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
	}

	/**
	 * Reuses and overwrites one Location instance per fix. The street may be null, and it is
	 * passed on as is.
	 */
	@Override
	public void onReceiveLocation(BDLocation alocation) {
		if (alocation != null) {
			try {
				if (currentLocation == null) {
					currentLocation = new Location();
				}
				currentLocation.setLatitude(alocation.getLatitude() + "");
				currentLocation.setLongitude(alocation.getLongitude() + "");
				currentLocation.setLocationString(alocation.getStreet());
				if (locationChangeListener != null) {
					locationChangeListener.locationChanged(currentLocation);
				}
			} catch (Exception e) {
				System.err.println("get location error:" + e.getMessage());
				e.printStackTrace();
			}
		}
	}

}
