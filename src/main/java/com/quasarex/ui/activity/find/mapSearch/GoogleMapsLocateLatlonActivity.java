/*
 * Lets the user pick a point by panning a Google map and returns it to the calling screen.
 * onCreate requests the map asynchronously, and onMapReady installs this activity as the map's
 * location source. Turning on the location layer then calls activate, which builds and connects a
 * GoogleApiClient for fused location. onConnected centres the camera on the device's last known
 * position once. Every camera move stores the centre in searchLatlonPoint, which the confirm
 * button returns with the typed keyword; the lifecycle callbacks forward to MapView and connect or
 * disconnect the client.
 */
package com.quasarex.ui.activity.find.mapSearch;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.amap.api.services.core.LatLonPoint;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;
import com.lidroid.xutils.util.LogUtils;

import core.util.DialogUtils;
import core.util.StringUtil;
import core.util.WindowsUtil;

import java.io.IOException;
import java.util.List;

/**
 * 点击查找地点
 */
public class GoogleMapsLocateLatlonActivity extends PublicActivity implements OnMapReadyCallback, GoogleMap.OnMapLoadedCallback,
        LocationSource, GoogleMap.OnCameraChangeListener, SensorEventListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Created lazily on the first activate call and reused after that; it is connected in
     * activate, onStart and onConnectionSuspended, and disconnected in onStop only while
     * connected.
     */
    private GoogleApiClient mlocationClient;
    private double mDefaultLat;
    private double mDefaultLong;
    private boolean mIsLoadDataDone;
    private boolean mIsLoadMapDone;
    private String mDefaultAddress;

    private GoogleMap aMap;
    private MapView mapView;

    private SensorManager mSensorManager;
    private Sensor mSensor;

    private LatLng mCurrentLatlng;//当前所在地

    private LocationSource.OnLocationChangedListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_map_google_locate_latlon);
        // loadDefault must run before initView and before any map callback, because it looks up
        // the MapView and starts the asynchronous map request.
        loadDefault(savedInstanceState);
        initView();
        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * 装载一些默认设置的地点
     */
    private void loadDefault(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // getDoubleExtra returns -1 when an extra is absent, so mCurrentLatlng is set only when
        // both extras are present and neither equals -1.
        Double currentLat = intent.getDoubleExtra("currentLat", -1);
        Double currentLng = intent.getDoubleExtra("currentLng", -1);
        if (currentLat != -1 && currentLng != -1) {
            mCurrentLatlng = new LatLng(currentLat, currentLng);
        }
        mapView = (MapView) findViewById(R.id.map);
        // The map is delivered later through onMapReady, so aMap stays null until then, and code
        // that runs earlier (such as onResume) must check for that.
        mapView.getMapAsync(this);
        mapView.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);// 获取传感器管理服务
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    private void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        Double currentLat = intent.getDoubleExtra("currentLat", -1);
        Double currentLng = intent.getDoubleExtra("currentLng", -1);
        if (currentLat != -1 && currentLng != -1) {
            mCurrentLatlng = new LatLng(currentLat, currentLng);
        }
        mapView = (MapView) findViewById(R.id.map);
        mapView.getMapAsync(this);
        mapView.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);// 获取传感器管理服务
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);

    }

    @Override
    public void onMapLoaded() {
        DialogUtils.printLog("========onMapLoaded" + "========onMapReady", "地图加载好，添加标记(中心标记)");
        // Runs after the map's tiles have loaded, so the camera target used for the marker is
        // already set.
        addMarkersToMap();// 往地图上添加marker
    }

    /**
     * 往中心添加marker
     */
    private void addMarkersToMap() {
        // The marker is added once at the camera target at load time; nothing in this class moves
        // it when the camera moves afterward.
        MarkerOptions options = new MarkerOptions();
        // An anchor of (0.5, 0.5) puts the centre of the icon on the coordinate rather than its
        // bottom edge.
        options.anchor(.5f, .5f);//指定marker覆盖在目标位置的锚点
        options.icon(BitmapDescriptorFactory
                .fromResource(R.drawable.pin_map_locicon_ation));
        options.draggable(true);//设置marker为可拖拽的
        options.position(aMap.getCameraPosition().target);

        Marker marker = aMap.addMarker(options);
        marker.setDraggable(true);
        marker.setZIndex(1);

    }

    @Override
    public void onMapReady(GoogleMap map) {
        DialogUtils.printLog("========" + "OnMapReadyCallback" + "========" + "onMapReady", "地图准备好");
        mIsLoadMapDone = true;
        // aMap must be assigned before setUpMap, which dereferences it straight away.
        aMap = map;
        setUpMap();
    }

    /**
     * 设置地图监听。
     */
    private void setUpMap() {
        mIsLoadMapDone = true;
        // Registering this class as the source before enabling the location layer makes the map
        // call activate on it rather than on its built-in provider.
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapLoadedCallback(this);
    }


    /**
     * 移动到默认城市。
     */
    private void moveToDefaultCity() {
        LatLng location = new LatLng(31.20509345, 121.45982265);//默认上海
        CameraUpdate updatePosition = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(location).zoom(12f).build());
        aMap.moveCamera(updatePosition);
    }

    /**
     * 移动到默认餐厅，全上海地图显示。
     */
    private void showDefaultResCamera() {
        boolean isHasRestaurantList = false;

        Intent intent = getIntent();
        //判断传入智能选址经纬度范围
        String restaurantString = intent.getStringExtra("resList");
        if (!StringUtil.isEmpty(restaurantString)) {
            isHasRestaurantList = true;
        }

        if (!isHasRestaurantList) {
            moveToDefaultCity();
            return;
        }

        mIsLoadDataDone = true;
    }

    /**
     * 定位服务管理。
     */
    private LocationManager locationManager;

    /**
     * 开始定位。
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        DialogUtils.printLog("=======" + "LocationSource" + "====" + "activate", "激活连接定位。。。");
        this.mListener = listener;
        // The null check builds the client only once, so later activations after onResume do not
        // create a second connection.
        if (mlocationClient == null) {
            //创建一个GoogleApiClient对象，这里需要注意ConnectionCallbacks和OnConnectionFailedListener这两个接口，前者用于管理连接，后者用于监听连接失败。此外，还需要指定需要连接的API和scope。
            mlocationClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();

            //设置中心点和地图大小
            if (mDefaultLat!=0&&mDefaultLong!=0){
                LatLng latlng=new LatLng( mDefaultLat,mDefaultLong);
                if (searchLatlonPoint==null){
                    searchLatlonPoint=new LatLonPoint(mDefaultLat,mDefaultLong);
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng,16));
            }
            // connect is asynchronous; the camera is moved later in onConnected, or the failure is
            // logged in onConnectionFailed.
            mlocationClient.connect();
        }
    }

    /**
     * 停止定位。
     */
    @Override
    public void deactivate() {

        DialogUtils.printLog("=======" + "LocationSource" + "====" + "deactivate", "");
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {


        LogUtils.d("===================onCameraChange" + cameraPosition.target.latitude + "," + cameraPosition.target.longitude);

        // The camera centre is the selected point; each pan or zoom replaces searchLatlonPoint,
        // which the confirm button reads.
        LatLonPoint searchLatLonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
        searchLatlonPoint = searchLatLonPoint;
        // The lookup result is only logged; neither searchLatlonPoint nor the keyword field is
        // changed by it.
        getAddressFromLonLat(cameraPosition.target.latitude, cameraPosition.target.longitude);


    }


    /**
     * 根据经纬度得到地址
     */
    private void getAddressFromLonLat(double lat, double lon) {
        if (!Geocoder.isPresent()) {
            LogUtils.d("==========================geocode组件不可用");
            return;
        }
        /**
         * 作用是通过经纬度获取对应的城市。
         * 某一地区的地址反编码。
         */
        Geocoder geocoder = new Geocoder(this);
        List<Address> list;
        try {
            // Asks for at most one address, so only the nearest match is logged.
            list = geocoder.getFromLocation(lat, lon, 1);
            if (list != null && list.size() > 0) {
                Address adsress = list.get(0);
                LogUtils.d("=====================getaddress城市" + adsress.getLocality() + "," +
                        "某某区" + adsress.getSubLocality() + ",道路" + adsress.getThoroughfare());
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.d("==========================异常");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // MapView needs each activity lifecycle event forwarded to it, as here and in onResume,
        // onDestroy and onSaveInstanceState.
        mapView.onPause();
        // Pairs with registerSensorListener in onResume, so the listener is registered only while
        // the activity is in the foreground.
        mSensorManager.unregisterListener(this);
        deactivate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

    }


    public void registerSensorListener() {
        mSensorManager.registerListener(this,
                mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        registerSensorListener();
        // aMap is null on the first resume, before onMapReady, so these settings are reapplied
        // only when the activity comes back with the map already built.
        if (aMap != null) {
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(true);
        }
    }



    @Override
    protected void onStart() {
        super.onStart();
        // The client exists only after activate, so on the first start this does nothing; on later
        // starts it reconnects the client that onStop dropped.
        if (mlocationClient!=null){
            mlocationClient.connect();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Disconnecting only a connected client avoids calling disconnect on one whose connection
        // attempt has not finished.
        if (mlocationClient != null && mlocationClient.isConnected()) {
            mlocationClient.disconnect();
        }


    }


    /**
     * The point returned to the caller; it is written by onCameraChange, onConnected and activate,
     * and stays null until one of them runs.
     */
    private LatLonPoint searchLatlonPoint;
    /**
     * One-shot flag, so a reconnection after onStart or a suspension does not pull the camera back
     * from where the user has panned.
     */
    private boolean mIsLocated;

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        DialogUtils.printLog("=======" + "ConnectionCallbacks" + "====" + "onConnected", "定位连接回掉" + bundle);
        // getLastLocation can return null when no position is known yet; mIsLocated is then left
        // false, so a later connection can still centre the map.
        Location mLastLocation= LocationServices.FusedLocationApi.getLastLocation(mlocationClient);
        // 尚无已知位置时不移动地图
        if (mLastLocation == null) {
            return;
        }
        if (mIsLocated) {
            return;
        }
        mIsLocated = true;
        // Creates the point if the camera has not reported yet, then overwrites both coordinates,
        // so either path ends with the device position.
        if (searchLatlonPoint==null){
            searchLatlonPoint= new LatLonPoint(mLastLocation.getLatitude(),mLastLocation.getLongitude());
        }
        searchLatlonPoint.setLatitude(mLastLocation.getLatitude());
        searchLatlonPoint.setLongitude(mLastLocation.getLongitude());
        // For example, a last location of (31.2, 121.46) moves the camera there at zoom 16, and
        // that move calls onCameraChange, which replaces searchLatlonPoint again with the same
        // centre.
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(mLastLocation.getLatitude(),mLastLocation.getLongitude()),16));
    }

    private TextView searchText;//搜索关键字

    private void initView() {
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.transTopView));
        findViewById(R.id.bangdanTopBackIv).setOnClickListener(view -> onBackPressed());
        searchText = (TextView) findViewById(R.id.keyWord);
        findViewById(R.id.img_clean).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                searchText.setText("");

            }
        });
        // Confirm is ignored silently unless a keyword has been entered and a point has been
        // recorded; otherwise it returns both and closes the screen.
        findViewById(R.id.txv_select_locate).setOnClickListener(view -> {
            // 返回选中的位置和地址
            String keyWord = searchText.getText().toString();
            if (StringUtil.isEmpty(keyWord)) return;
            if (searchLatlonPoint == null) return;
            Intent intent = new Intent();
            // The caller reads these results under the keys lat, lon and address, and address is
            // the typed text, not a geocoded one.
            intent.putExtra("lat", searchLatlonPoint.getLatitude());
            intent.putExtra("lon", searchLatlonPoint.getLongitude());
            intent.putExtra("address", keyWord);
            // RESULT_OK is set only on this path; leaving through back or the top back button
            // returns no data.
            setResult(RESULT_OK, intent);
            finish();
        });
        hideSoftKey(searchText);
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKey(View v) {

        InputMethodManager systemService = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        systemService.showSoftInput(v, InputMethodManager.SHOW_FORCED);
        systemService.hideSoftInputFromWindow(v.getWindowToken(), 0);     //强制隐藏键盘

    }

    @Override
    public void onConnectionSuspended(int cause) {

        // Logs the cause code and asks the client to connect again right away; a fresh onConnected
        // does not move the camera once mIsLocated is true.
        DialogUtils.printLog("======" + "ConnectionCallbacks" + "=====" + "onConnectionSuspended", "定位连接回掉" + cause);
        Log.i(TAG, "Connection suspended");
        //重新连接
        mlocationClient.connect();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Failures are only logged; the client is not retried here, so the map stays where it is
        // until onStart or activate connects again.
        DialogUtils.printLog("======" + "OnConnectionFailedListener" + "=====" + "onConnectionFailed", connectionResult.getErrorMessage() + "," + connectionResult.getErrorCode());
        Log.i(TAG, "Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }
}
