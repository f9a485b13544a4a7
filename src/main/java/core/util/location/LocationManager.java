/*
 * Wraps a Baidu LocationClient set up for high-accuracy gcj02 fixes every 1000 ms, with addresses.
 * It copies each accepted fix into a shared Location and then notifies one listener.
 * getInstance(Application) creates the client and the singleton on first use and registers the
 * singleton as the client's listener. Fixes start and stop only through openCloseLocationRequest.
 * waitForLocation is only stored and returned here.
 */
package core.util.location;

import android.app.Application;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;

import core.util.DialogUtils;

public class LocationManager implements BDLocationListener {

	private static LocationManager instance;
	/**
	 * Static and created before the instance, because initLocation, called from getInstance,
	 * configures it.
	 */
	private static LocationClient mLocationClient = null;
	private LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
	private OnLocationChangeListener locationChangeListener;
	private boolean waitForLocation;
	private Location currentLocation;
	private Application context;

	public LocationManager(Application cxt) {
		this.context = cxt;
	}

	public static LocationManager getInstance(Application cxt) {
		if (mLocationClient == null) {
			mLocationClient = new LocationClient(cxt);
		}
		if (instance == null) {
			instance = new LocationManager(cxt);
			instance.initLocation();
			/**
			 * 设置定位模式
			 * Hight_Accuracy：
			 * 	高，GPS、网络均开启
			 * 	高精度定位模式：同时使用GPS和网络定位，并最终返回精度较高的网络定位结果。
			 * Battery_Saving：
			 * 	低，GPS关闭，仅联网状态
			 * 	低功耗定位模式：仅使用网络定位（Wi-Fi和基站定位），不会有GPS，室内定位效果好，无result时可强制使用GPS
			 * Device_Sensors：
			 * 	仅GPS
			 * 	仅用设备定位模式：不需要连接网络，只使用GPS进行定位，对设备依赖性很高。
			 */
		}
		// Runs on every getInstance(Application) call, not only the first.
		mLocationClient.registerLocationListener(instance);
		return instance;
	}

	public static LocationManager getInstance() {
		return instance;
	}


	public void setLocationChangeListener(OnLocationChangeListener locationChangeListener) {
		this.locationChangeListener = locationChangeListener;
	}

	/**
	 * start begins fixes at the scan span set in initLocation, and stop ends them; if the client
	 * was never created, only a log line results.
	 */
	public void openCloseLocationRequest(boolean isOpen) {
		if(mLocationClient != null) {
			if (isOpen) {
				mLocationClient.start();
			} else {
				mLocationClient.stop();
			}
		}else{
			DialogUtils.printLog("","||| mLocationClient is null");
		}
	}

	public boolean isWaitForLocation() {
		return waitForLocation;
	}

	public void setWaitForLocation(boolean waitForLocation) {
		this.waitForLocation = waitForLocation;
	}

	public Location getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(Location currentLocation) {
		this.currentLocation = currentLocation;
	}

	private void initLocation(){
		LocationClientOption option = new LocationClientOption();
		option.setLocationMode(tempMode);
		option.setCoorType("gcj02");
		option.setScanSpan(1000);
		option.setIsNeedAddress(true);
		mLocationClient.setLocOption(option);
	}

	public LocationClient getLocationClient() {
		return mLocationClient;
	}

	@Override
	@Instrumented
	public void onReceiveLocation(BDLocation loc) {
		VdsAgent.onReceiveLocation(this, loc);
		// Fixes whose latitude, turned into a string, is "4.9E-324" or "-1.0" are dropped without
		// notice.
		if (loc == null ||"4.9E-324".equals(loc.getLatitude()+"") || "-1.0".equals(loc.getLatitude()+"")) {
			return;
		}
		try {
			if (currentLocation == null) {
				currentLocation = new Location();
			}
			currentLocation.setLatitude(loc.getLatitude()+"");
			currentLocation.setLongitude(loc.getLongitude()+"");
			// Unlike BaiduLocationManager, this stores the country name here, not an address
			// description.
			currentLocation.setLocationString(loc.getCountry());

			if (locationChangeListener != null) {
				locationChangeListener.locationChanged(currentLocation);
			}
		} catch (Exception e) {
			System.err.println("get location error:" + e.getMessage());
			e.printStackTrace();
		}
	}

}
