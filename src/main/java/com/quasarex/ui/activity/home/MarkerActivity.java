/*
 * Shows an AMap map with an optional red target marker and the device's own location dot, and
 * turns that dot with the orientation sensor. onCreate reads the intent extras into mTargetLatlng
 * and mCurrentLatlng before init, so setUpMap can add the marker and fit the camera to both
 * points. The map calls activate, which starts the location proxy, and fixes come back through
 * onLocationChanged(AMapLocation). onResume registers the sensor and onPause calls deactivate,
 * which stops location updates and unregisters the sensor.
 */
package com.quasarex.ui.activity.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.widget.TitleBar;

/**
 * Shows one target marker and the device's own location on the map, and turns the location icon
 * with the orientation sensor. The target comes from the "targetLat"/"targetLng" extras: with no
 * target there is no marker, no bounce and no camera fitting.
 */
public class MarkerActivity extends PublicActivity implements AMap.OnMarkerClickListener,
		AMap.OnInfoWindowClickListener, AMap.OnMapLoadedListener,AMap.InfoWindowAdapter,LocationSource,AMapLocationListener,SensorEventListener {
	private AMap aMap;
	private MapView mapView;
	/**
	 * Set only by addMarkersToMap, so it stays null when the intent carried no target.
	 */
	private Marker marker2;// 有跳动效果的marker对象
	private MarkerOptions markerOption;
	private LatLng mTargetLatlng,mCurrentLatlng;
	private LocationSource.OnLocationChangedListener mListener;
	private LocationManagerProxy mAMapLocationManager;
	/**
	 * True until the first location fix has refit the camera around the target; onLocationChanged
	 * then clears it so later fixes leave the camera where the user put it.
	 */
	private boolean isNeverMovedByNewGPS = true;	
	private String mTitle,mContent;
	
	private Sensor mSensor;
	private SensorManager mSensorManager;
	
	/**
	 * Wall-clock time of the last applied rotation; together with TIME_SENSOR it drops sensor
	 * readings that arrive less than 10 ms after it.
	 */
	private long lastTime = 0;
	private final int TIME_SENSOR = 10;
	/**
	 * Last heading applied to the location icon, in degrees, normalized into -180..180 by
	 * onSensorChanged.
	 */
	private float mAngle;
	private boolean mIsNerverZoom = true;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_marker);
		TitleBar mTitleBar = (TitleBar) findViewById(R.id.view_title);
		mTitleBar.showLeftIv();
		
		Intent intent = getIntent();
		// -1 is the default when an extra is absent, so a point is built only when neither of its
		// coordinates equals -1.
		Double targetLat = intent.getDoubleExtra("targetLat", -1);
		Double targetLng = intent.getDoubleExtra("targetLng", -1);
		Double currentLat = intent.getDoubleExtra("currentLat", -1);
		Double currentLng = intent.getDoubleExtra("currentLng", -1);
		mTitle = intent.getStringExtra("title");
		mContent = intent.getStringExtra("content");
		
		// Null title or content become empty strings before they are passed to the marker's title
		// and snippet.
		if (mTitle == null) mTitle = "";
		if (mContent == null) mContent = "";
		
		if (targetLat != -1 && targetLng != -1) {
			mTargetLatlng = new LatLng(targetLat, targetLng);
		}
		
		if (currentLat != -1 && currentLng != -1) {
			mCurrentLatlng = new LatLng(currentLat, currentLng);
		}
		
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must get onCreate with the saved state before init calls getMap.
		mapView.onCreate(savedInstanceState);// 此方法必须重写
		mSensorManager = (SensorManager)getSystemService(SENSOR_SERVICE);
		mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
		init();
	}

	/**
	 * 初始化AMap对象
	 */
	private void init() {
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpMap();
		}
	}

	/**
	 * 设置一些amap的属性
	 */
	private void setUpMap() {
		
		// The map labels are English when the app language setting is "0" and Chinese for any
		// other value.
		if("0".equals(PublicApplication.getInstance().getLang()))
		{
			aMap.setMapLanguage("en");
		}
		else
		{
			aMap.setMapLanguage("zh");
		}
		
		aMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
		aMap.setOnMarkerClickListener(this);// 设置点击marker事件监听器
		aMap.setOnInfoWindowClickListener(this);// 设置点击infoWindow事件监听器
		aMap.setInfoWindowAdapter(this);// 设置自定义InfoWindow样式
		// 往地图上添加marker
		addMarkersToMap(); 
		// 自定义系统定位小蓝点
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory
				.fromResource(R.drawable.location_marker));
		myLocationStyle.strokeColor(Color.argb(255, 0, 150, 255));
		myLocationStyle.radiusFillColor(Color.argb(20, 0, 150, 255));
		myLocationStyle.strokeWidth(1f);
		aMap.setMyLocationStyle(myLocationStyle);
		// Setting this object as location source makes the map call activate once my-location is
		// enabled on the next lines.
		aMap.setLocationSource(this);//设置定位监听
		aMap.getUiSettings().setMyLocationButtonEnabled(true);
		aMap.setMyLocationEnabled(true);
		// On first setup the camera fits the target and the current point passed in the extras, or
		// the target alone if none was passed.
		if (mTargetLatlng!=null && isNeverMovedByNewGPS) {
			moveCamera(mTargetLatlng,mCurrentLatlng);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		registerSensorListener();
		
		// Re-registering the location source is needed because onPause called deactivate, which
		// dropped the listener and destroyed the location proxy.
		if (aMap == null) {
			aMap = mapView.getMap();
			setUpMap();
		}else {
			aMap.setLocationSource(this);//设置定位监听
			aMap.getUiSettings().setMyLocationButtonEnabled(true);
			aMap.setMyLocationEnabled(true);
		}
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		deactivate();
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}
	/**
	 * 注册传感器监听
	 */
	public void registerSensorListener(){
		mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
	}
	/**
	 * 销毁传感器监听
	 */
	public void unRegisterSensorListener(){
		mSensorManager.unregisterListener(this, mSensor);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}
	

	/**
	 * 在地图上添加marker
	 */
	private void addMarkersToMap() {
		if (mTargetLatlng !=null) {
			markerOption = new MarkerOptions();
			markerOption.position(mTargetLatlng);
			markerOption.title(mTitle).snippet(mContent);
			markerOption.draggable(false);//设置Marker不可拖动  
			markerOption.icon(BitmapDescriptorFactory// 设置marker图标
			.defaultMarker(BitmapDescriptorFactory.HUE_RED));
			marker2 = aMap.addMarker(markerOption);
			// getInfoWindow and getInfoContents both return null, so this opens the map's default
			// window showing the title and snippet.
			marker2.showInfoWindow();
		}
	}

	/**
	 * 对marker标注点点击响应事件
	 */
	@Override
	public boolean onMarkerClick(final Marker marker) {
		if (aMap != null) {
			jumpPoint(marker);
		}
		// Returning false lets the map also run its default marker-click handling after the bounce
		// starts.
		return false;
	}

	/**
	 * marker点击时跳动一下
	 */
	public void jumpPoint(final Marker marker) {
		if (mTargetLatlng!=null) {
			final Handler handler = new Handler();
			final long start = SystemClock.uptimeMillis();
			Projection proj = aMap.getProjection();
			// The start point is 100 pixels above the target on screen, converted back to a LatLng
			// so the marker drops from there.
			Point startPoint = proj.toScreenLocation(mTargetLatlng);
			startPoint.offset(0, -100);
			final LatLng startLatLng = proj.fromScreenLocation(startPoint);
			final long duration = 1500;
	
			final Interpolator interpolator = new BounceInterpolator();
			handler.post(new Runnable() {
				@Override
				public void run() {
					long elapsed = SystemClock.uptimeMillis() - start;
					// Each frame blends start and target by the bounce value t: t = 0 is the
					// raised point and t = 1 the target. For example, at 750 ms of 1500 the input
					// is 0.5.
					float t = interpolator.getInterpolation((float) elapsed
							/ duration);
					double lng = t * mTargetLatlng.longitude + (1 - t)
							* startLatLng.longitude;
					double lat = t * mTargetLatlng.latitude + (1 - t)
							* startLatLng.latitude;
					marker.setPosition(new LatLng(lat, lng));
					aMap.runOnDrawFrame();// 刷新地图
					if (t < 1.0) {
						// Runs again every 16 ms until t reaches 1, leaving the marker on the
						// target.
						handler.postDelayed(this, 16);
					}
				}
			});
		}
	}

	/**
	 * 监听amap地图加载成功事件回调
	 */
	@Override
	public void onMapLoaded() {
	}

	/**
	 * 监听点击infowindow窗口事件回调
	 */
	@Override
	public void onInfoWindowClick(Marker marker) {
		marker.hideInfoWindow();
	}
	/**
	 * 屏幕显示根据最佳缩放级别显示
	 * @param Latlng1
	 * @param Latlng2
	 */
	private void moveCamera(LatLng Latlng1,LatLng Latlng2) {
		// A single point gives zero-size bounds; either way the camera fits them with a 10-pixel
		// padding and then animates one zoom level out over 1000 ms.
		LatLngBounds bounds = null;
		if (Latlng2 !=null) {
			bounds = new LatLngBounds.Builder()
		    .include(Latlng1)
		    .include(Latlng2)
		    .build();
		}else {
			bounds = new LatLngBounds.Builder().include(Latlng1).build();
		}
		aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,10));
		aMap.animateCamera(CameraUpdateFactory.zoomOut(), 1000, null);
	}

	@Override
	public View getInfoContents(Marker marker) {
		return null;
	}

	@Override
	public View getInfoWindow(Marker marker) {
		return null;
	}

	@Override
	public void onLocationChanged(Location location) { }

	@Override
	public void onProviderDisabled(String provider) { }

	@Override
	public void onProviderEnabled(String provider) { }

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) { }

	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// Every fix goes to the map for the own-location dot. With a target, the first fix refits the
		// camera to the target and the fix, then the flag stops later fixes from moving the camera.
		if (mListener != null && aLocation != null) {
			mListener.onLocationChanged(aLocation);
			if (mTargetLatlng!=null) {
				if(isNeverMovedByNewGPS){
					moveCamera(mTargetLatlng, new LatLng(aLocation.getLatitude(),aLocation.getLongitude()));
					isNeverMovedByNewGPS = false;
				}
			}
		}
	}

	@Override
	public void activate(LocationSource.OnLocationChangedListener listener) {
		// The proxy is created only while null, so repeated activate calls just swap the listener;
		// it requests "lbs" updates every 2000 ms or 1 metre.
		mListener = listener;
		if (mAMapLocationManager == null) {
			mAMapLocationManager = LocationManagerProxy.getInstance(this);
			// 网络定位，最短间隔2000毫秒，距离间隔1米
			mAMapLocationManager.requestLocationUpdates(
					"lbs", 2000, 1, this);
		}
	}

	@Override
	public void deactivate() {
		mListener = null;
		// The proxy is destroyed and nulled so the next activate builds a new one.
		if (mAMapLocationManager != null) {
			mAMapLocationManager.removeUpdates(this);
			mAMapLocationManager.destory();
		}
		mAMapLocationManager = null;
		unRegisterSensorListener();
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) { }

	@Override
	public void onSensorChanged(SensorEvent event) {
		if((System.currentTimeMillis() - lastTime) >= TIME_SENSOR){
			switch (event.sensor.getType()){
			case Sensor.TYPE_ORIENTATION:
				// values[0] is the azimuth in degrees; screen rotation is added and the sum
				// wrapped. Example: 350 + 90 = 440, 440 % 360 = 80; 300 + 0 = 300, above 180,
				// becomes -60.
				float x = event.values[0];
				x += getScreenRotationOnPhone(this);
				x %= 360.0F;
				if(x>180.0F) x-=360.0F;
				else if(x<-180.0F) x+=360.0F;
				// Changes under 3 degrees are ignored; this early return also leaves lastTime
				// unchanged.
				if(Math.abs(mAngle - x) < 3.0f) return;
				mAngle = x;
				// getMyLocation is null until the first fix, so no rotation is applied before
				// then.
				if(aMap.getMyLocation() != null){
					aMap.setMyLocationRotateAngle(-mAngle);
					aMap.runOnDrawFrame();
				}
				lastTime = System.currentTimeMillis();
				break;
			}
		}
	}
	/**
	 * 获取屏幕旋转角度
	 * @param context
	 * @return
	 */
	public static int getScreenRotationOnPhone(Context context) {
		final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
		.getDefaultDisplay();
		// ROTATION_270 gives -90, the same direction as 270 modulo 360; an unlisted value gives 0.
		switch (display.getRotation()) {
		case Surface.ROTATION_0:
			return 0;
		case Surface.ROTATION_90:
			return 90;
		case Surface.ROTATION_180:
			return 180;
		case Surface.ROTATION_270:
			return -90;
		}
		return 0;
	}
}
