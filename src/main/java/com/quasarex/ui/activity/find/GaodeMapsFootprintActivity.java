/*
 * Shows the user's footprint: venues fetched from the server appear as clustered markers on an
 * AMap map, and a sliding bottom panel shows the details of a tapped venue. onCreate sets up the
 * map and the orientation sensor, then posts the optional diner id. addMarkersToMap adds the
 * markers only after both the map setup and the data load have finished, so whichever of the two
 * finishes last triggers it. Tapping a one-venue cluster fills and shows the panel and highlights
 * that marker; the panel's direction icon converts the venue's coordinates through a web service
 * and opens an external map app's driving route. The class is the map's location source, and
 * orientation readings rotate the location icon; onPause stops both, and onResume starts them
 * again.
 */
package com.quasarex.ui.activity.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.AMapClusterItemBean;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.model.UserFootprintBean;
import com.quasarex.ui.activity.account.util.ClusterClickListener;
import com.quasarex.ui.activity.account.util.ClusterOverlay;
import com.quasarex.ui.activity.account.util.ClusterRender;
import com.quasarex.ui.widget.TitleBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import core.util.BonRPsAdapter;
import core.util.DensityUtil;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户足迹
 */
public class GaodeMapsFootprintActivity extends PublicActivity implements AMap.OnMapLoadedListener,
        LocationSource, AMapLocationListener, SensorEventListener, ClusterRender, ClusterClickListener {
    private AMap aMap;
    private MapView mapView;
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Minimum gap in milliseconds between two applied sensor updates; onSensorChanged compares it
     * against lastTime.
     */
    private final int TIME_SENSOR = 10;
    /**
     * Time of the last sensor reading that actually rotated the icon; readings that are filtered
     * out do not update it.
     */
    private long lastTime = 0;
    /**
     * Last applied heading in degrees, kept in [-180, 180]; the icon is rotated to its negative.
     */
    private float mAngle;
    private LatLng mCurrentLatlng;     //当前位置
    private LatLng mTargetLatlng;   //目标位置
    private String mTitle, mContent;
    private SlidingUpPanelLayout mLayout;
    /*聚合半径, 单位为dp, 使用时需要转成px*/
    private int clusterRadius = 80;
    private boolean mIsNerverZoom = true;
    private BitmapDescriptor mUnChoosedBitmapDescriptor, mChoosedBitmapDescriptor;
    private Marker mCurrentSelectedMarker;
    // Bottom panel fields.
    private ImageView mapResIv;
    private ImageView mapResDirectionIv;
    private TextView mapResNameTv, mapResCuisineTv, mapResLocationTv,
            mapResDistanceTv, mapCheckInNumTv, mapPhotoNumTv, mapReviewNumTv;
    /**
     * Venues parsed from the server response; loadData appends to it and addMarkersToMap reads it
     * exactly once.
     */
    private List<UserFootprintBean> mDataArrays = new ArrayList<UserFootprintBean>();
    /**
     * These three flags gate addMarkersToMap: it needs data loaded and the map set up, and
     * mIsAlredyAddMarks stops the overlay from being built a second time.
     */
    private boolean mIsLoadDataDone = false, mIsAlredyAddMarks = false,
            mIsLoadMapDone = false;
    private List<AMapClusterItemBean> mClusterManager;
    /**
     * Optional id from the launching intent; it is sent as "dinerId" only when non-empty.
     */
    private String mDinerId;

    /**
     * 获取手机屏幕旋转的角度
     */
    public static int getScreenRotationOnPhone(Context context) {
        final Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        // A display turned 270 degrees maps to -90 rather than 270, which is the same angle modulo
        // 360; onSensorChanged normalises the sum anyway.
        switch (display.getRotation()) {
            case Surface.ROTATION_0:
                return 0;

            case Surface.ROTATION_90:
                return 90;

            case Surface.ROTATION_180:
                return 180;

            case Surface.ROTATION_270:
                return -90;
            default:
                break;
        }

        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: loadDefault runs setUpMap before the request starts, so the
        // map-ready flag is already set when the data callback calls addMarkersToMap.
        setContentView(R.layout.activity_map_footprint_marker);
        mDinerId = getIntent().getStringExtra("mDinerId");
        loadDefault(savedInstanceState);
        loadData();
        loadBottomPanel();
        // The panel starts out visible, so hideBottomPanel moves it to HIDDEN and clears the map
        // padding.
        hideBottomPanel();
    }

    private void loadBottomPanel() {
        mapResIv = (ImageView) findViewById(R.id.mapResIv);
        mapResDirectionIv = (ImageView) findViewById(R.id.mapResDirectionIv);
        mapResNameTv = (TextView) findViewById(R.id.mapResNameTv);
        mapResCuisineTv = (TextView) findViewById(R.id.mapResCuisineTv);
        mapResLocationTv = (TextView) findViewById(R.id.mapResLocationTv);
        mapResDistanceTv = (TextView) findViewById(R.id.mapResDistanceTv);
        mapCheckInNumTv = (TextView) findViewById(R.id.mapCheckInNumTv);
        mapPhotoNumTv = (TextView) findViewById(R.id.mapPhotoNumTv);
        mapReviewNumTv = (TextView) findViewById(R.id.mapReviewNumTv);
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        // The listener only logs slide offsets and state changes; it does not change any state.
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                Log.i(TAG, "onPanelStateChanged " + newState);
            }
        });
        // An empty fade listener, so tapping the dimmed area has no effect.
        mLayout.setFadeOnClickListener(view -> {
        });
    }

    /**
     * This toggles: a visible panel becomes HIDDEN, but a panel that is already HIDDEN is set to
     * COLLAPSED. In both cases the map padding is reset to zero. forceHideBottomPanel is the
     * variant that always hides.
     */
    private void hideBottomPanel() {
        if (mLayout != null) {
            if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            } else {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Used when the server returns no venues, so the panel is hidden whatever state it is in.
     */
    private void forceHideBottomPanel() {
        if (mLayout != null) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, 0);
            }
        }
    }

    private void showBottomPanel() {
        // Only acts when the panel is not already COLLAPSED, so repeated marker taps do not reset
        // the padding again.
        if (mLayout != null && mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            if (mapView != null) {
                // The bottom padding of 120 dp keeps the map's content and controls clear of the
                // collapsed panel.
                mapView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp120));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first shrinks an expanded or anchored panel to COLLAPSED, then hides a collapsed
        // panel; only when the panel is hidden or in some other state does it close the activity.
        if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED)) {
            hideBottomPanel();
        } else {
            super.onBackPressed();
        }
    }

    private void loadDefault(Bundle savedInstanceState) {
        TitleBar titleBar = (TitleBar) findViewById(R.id.titlebar);
        titleBar.showLeftIv();
        Intent intent = getIntent();
        // -1 is the default for missing extras, so a coordinate of exactly -1 is treated as absent
        // and leaves the matching LatLng null.
        Double targetLat = intent.getDoubleExtra("targetLat", -1);
        Double targetLng = intent.getDoubleExtra("targetLng", -1);
        Double currentLat = intent.getDoubleExtra("currentLat", -1);
        Double currentLng = intent.getDoubleExtra("currentLng", -1);
        mTitle = intent.getStringExtra("title");
        mContent = intent.getStringExtra("content");
        if (mTitle == null) {
            mTitle = "";
        }
        if (mContent == null) {
            mContent = "";
        }
        if (targetLat != -1 && targetLng != -1) {
            mTargetLatlng = new LatLng(targetLat, targetLng);
        }
        if (currentLat != -1 && currentLng != -1) {
            mCurrentLatlng = new LatLng(currentLat, currentLng);
        }
        mapView = (MapView) findViewById(R.id.map);
        // MapView must receive the lifecycle callbacks; onResume, onPause, onSaveInstanceState and
        // onDestroy forward the rest of them below.
        mapView.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(
                Context.SENSOR_SERVICE);
        // The sensor may be null on devices without an orientation sensor; it is passed as is to
        // register and unregister.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        init();
    }

    private void loadData() {
        BonRPsAdapter params = new BonRPsAdapter();
        if (!StringUtil.isEmpty(mDinerId)) {
            params.addBodyParameter("dinerId", mDinerId);
        }
        // The request runs asynchronously, so parseJsonData may arrive before or after the map
        // setup; addMarkersToMap's flag checks handle either order.
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/feed/feedMap.json", params,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        JSONObject jbO = new JSONObject(json);

                        Gson gson = GsonUtil.getGson();
                        List<UserFootprintBean> list = gson
                                .fromJson(jbO.optString("resultList"),
                                        new TypeToken<List<UserFootprintBean>>() {
                                        }.getType());
                        // A null or empty "resultList" leaves mIsLoadDataDone false, so no markers
                        // are ever added and the panel stays hidden.
                        if (list == null || list.size() == 0) {
                            forceHideBottomPanel();
                            return;
                        }
                        mDataArrays.addAll(list);
                        mIsLoadDataDone = true;
                        addMarkersToMap();
                        super.parseJsonData(json);
                    }
                }, false, false);
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // setUpMap runs only when aMap is still null, so it is set up once per map instance;
        // onResume repeats this check.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }

    }

    private void setUpMap() {
        // Set before addMarkersToMap below, so that call can succeed if the data has already
        // arrived.
        mIsLoadMapDone = true;

        // A language value of "0" selects English map labels; any other value selects Chinese.
        if ("0".equals(PublicApplication.getInstance().getLang())) {
            aMap.setMapLanguage("en");
        } else {
            aMap.setMapLanguage("zh");
        }

        setUpClusterer();

        aMap.setOnMapLoadedListener(this);

        addMarkersToMap();
        /**
         * 蓝点显示
         */
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        myLocationStyle.strokeColor(Color.argb(255, 0, 150, 255));
        myLocationStyle.radiusFillColor(Color.argb(20, 0, 150, 255));
        myLocationStyle.strokeWidth(1.0f);
        aMap.setMyLocationStyle(myLocationStyle);

        // With this activity as the location source and the layer enabled, the map calls activate,
        // which starts the one-shot location request.
        aMap.setLocationSource(GaodeMapsFootprintActivity.this);
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        aMap.setMyLocationEnabled(true);
        // moveCamera centres on a fixed coordinate at zoom 12, whatever the intent supplied.
        moveCamera(mTargetLatlng, mCurrentLatlng);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // This pairs with onPause, where deactivate unregisters the same listener.
        registerSensorListener();

        if (aMap == null) {
            aMap = mapView.getMap();

            setUpMap();
        } else {
            // deactivate in onPause cleared the location client, so enabling the location layer
            // again here lets the map call activate and start a new request.
            aMap.setLocationSource(GaodeMapsFootprintActivity.this);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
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
        // Stops and destroys the location client and unregisters the sensor, so no location or
        // orientation updates arrive while paused.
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

    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    /**
     * 必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Dropping these references releases the icons and the marker after the map view is
        // destroyed.
        mChoosedBitmapDescriptor = null;
        mUnChoosedBitmapDescriptor = null;
        mCurrentSelectedMarker = null;
    }

    private void addMarkersToMap() {
        // Returns early until both the data and the map are ready, and after the first run, so the
        // overlay is built at most once.
        if (mIsAlredyAddMarks) {
            return;
        }
        if (!mIsLoadDataDone || !mIsLoadMapDone) {
            return;
        }

        mIsAlredyAddMarks = true;

        // The cluster radius is given in dp and converted to pixels here, e.g. 80 dp at a density
        // of 2.0 gives 160 px.
        ClusterOverlay mClusterOverlay = new ClusterOverlay(aMap, DensityUtil.dip2px(this, clusterRadius), this, null);
        mClusterOverlay.setClusterRenderer(this);
        mClusterOverlay.setOnClusterClickListener(this);
        for (UserFootprintBean data : mDataArrays) {
            // Venues with an x of 0 or -1 are skipped as having no position; x is used as latitude
            // and y as longitude.
            if (data.getRestaurantVo().getX() != 0 && data.getRestaurantVo().getX() != -1) {
                AMapClusterItemBean tmp = new AMapClusterItemBean(data.getRestaurantVo().getX(), data.getRestaurantVo().getY());
                tmp.setUserFootprintBean(data);
                mClusterOverlay.addClusterItem(tmp);
            }
        }
    }

    @Override
    public void onMapLoaded() {
    }

    /**
     * 打开原生的地图APP
     */
    private void showNativeMap() {
        // The target's latitude and longitude go to a coordinate conversion service; the
        // response's "x" and "y" fields are Base64-encoded and decoded below.
        HttpUtil.post("http://api.map.baidu.com/ag/coord/convert?from=2&to=4&x=" + mTargetLatlng.latitude +
                        "&y=" + mTargetLatlng.longitude, null, true,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject jbO = new JSONObject(json);
                            try {
                                // Builds a driving-directions intent URI for an external map app
                                // with the decoded coordinates and mTitle as the destination name.
                                Intent intent = Intent.getIntent("intent://map/direction?" +
                                        "destination=latlng:" + new String(Base64.decode(jbO.optString("x"), 0)) + "," + new String(Base64.decode(jbO.optString("y"), 0)) + "|name:" + mTitle + "&mode=driving&region=上海&src=yourCompanyName|yourAppName" +
                                        "#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end");
                                // The app is launched only if its package data directory exists;
                                // otherwise a toast is shown.
                                if (isInstallByread("com.baidu.BaiduMap")) {
                                    startActivity(intent); //启动调用
                                } else {
                                    showToast(R.string.MarkerActivity002);
                                }
                            } catch (URISyntaxException e) {
                                e.printStackTrace();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The outer catch means a malformed response only prints a stack trace,
                        // and the base callback still runs.
                        super.onSuccess(json);
                    }
                });
    }

    /**
     * 判断是否安装app
     *
     * @param packageName 包名
     * @return 是否安装app
     */
    private boolean isInstallByread(String packageName) {
        // Checks for the app's data directory under /data/data rather than asking the package
        // manager.
        return new File("/data/data/" + packageName).exists();
    }

    /**
     * 设置镜头中心点
     */
    private void moveCamera(LatLng targetLatLng, LatLng currentLatLng) {
        // 要移动的经纬度表示上海市中心位置
        LatLng latLng = new LatLng(31.20509345,121.45982265);
        // Zoom 12 at the fixed point; the camera then stays wherever the user pans it, since
        // markers and locations do not move it.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder()
                .target(latLng)
                .zoom(12)
                .build());
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation aLocation) {
        // The location result is only passed to the analytics agent; it is not forwarded to
        // mListener.
        VdsAgent.onLocationChanged(this, aLocation);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The client is created only when none exists; deactivate sets it back to null, so each
        // activate after a pause builds a fresh client.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //是否只定位一次,默认为false
            mLocationOption.setOnceLocation(true);
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            // This interval is set after setLocationOption has already handed the option to the
            // client.
            mLocationOption.setInterval(2000);
            // 此方法为每隔固定时间会发起一次定位请求，为了减少电量消耗或网络流量消耗，
            // 注意设置合适的定位时间的间隔（最小间隔支持为2000ms），并且在合适时间调用stopLocation()方法来取消定位请求
            // 在定位结束后，在合适的生命周期调用onDestroy()方法
            // 在单次定位情况下，定位无论成功与否，都无需调用stopLocation()方法移除请求，定位sdk内部会移除
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            // Both stop and destroy are called, so the client cannot be reused; the field is
            // nulled right after.
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        unRegisterSensorListener();
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        // Readings that arrive within TIME_SENSOR ms of the last applied update are dropped.
        if (System.currentTimeMillis() - lastTime < TIME_SENSOR) {
            return;
        }
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = sensorEvent.values[SensorManager.DATA_X];
            // The device heading is shifted by the screen rotation, e.g. a heading of 350 with the
            // display at 90 gives 440.
            float screenRotationOnPhone = x + getScreenRotationOnPhone(this);
            // [-360,360]  ->   [-180,180]
            float rotateDegree = screenRotationOnPhone % 360;
            if (rotateDegree > 180) {
                rotateDegree = rotateDegree - 360;
            } else if (rotateDegree < -180) {
                rotateDegree = rotateDegree + 360;
            }
            // The update is skipped when rotateDegree is within 3 degrees of mAngle.
            // For example, mAngle 10 with rotateDegree 11 gives 1.
            if (Math.abs(mAngle - rotateDegree) < 3) { // 传感器角度变化过滤
                return;
            }
            mAngle = rotateDegree;
            if (aMap.getMyLocation() != null) {
                // The map rotates the icon the opposite way to the heading, and only once a
                // location fix exists.
                aMap.setMyLocationRotateAngle(-mAngle);
            }
            lastTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        // A cluster of exactly one venue uses the footprint icon; larger clusters use the cluster
        // background.
        if (clusterNum == 1) {
            Drawable bitmapDrawable = getResources().getDrawable(R.drawable.icon_footprint_un_choosed);
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = getResources().getDrawable(R.drawable.icon_map_cluster_bg);
            return bitmapDrawable;
        }
    }

    @Override
    public void onClick(Marker clusterMarkers, List<AMapClusterItemBean> clusterItems) {

        // Only one-venue clusters react; tapping a cluster of several venues does nothing.
        if (clusterItems.size() == 1) {
            showBottomPanel();
            setBottomPanelData(clusterItems.get(0));

            // New descriptors are created on every tap, and onDestroy releases them.
            mUnChoosedBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_footprint_un_choosed);
            mChoosedBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_footprint_choosed);

            // The previously highlighted marker gets the plain icon back before the tapped one is
            // highlighted, so only one marker is highlighted at a time.
            if (mCurrentSelectedMarker != null) {
                mCurrentSelectedMarker.setIcon(mUnChoosedBitmapDescriptor);
            }
            if (clusterMarkers != null) {
                clusterMarkers.setIcon(mChoosedBitmapDescriptor);
                mCurrentSelectedMarker = clusterMarkers;
            }
        }
    }

    private void setUpClusterer() {
    }

    private void setBottomPanelData(AMapClusterItemBean userFootprintBean) {
        // Items without a footprint bean leave the panel showing its previous content.
        UserFootprintBean mCurrentUserFootprintBean = userFootprintBean.getUserFootprintBean();
        if (mCurrentUserFootprintBean == null) {
            return;
        }
        final UserFootprintBean.RestaurantVoBean data = mCurrentUserFootprintBean.getRestaurantVo();
        if (data != null && !StringUtil.isJsonEmpty(data.getThumbnail())) {
            ImageUtil.getImageLoader().displayImage(ImageUtil
                            .parsePicSizeAndURL(data.getThumbnail(), 300, 300),
                    mapResIv, ImageUtil.smallResOnlySimpleOption);
        }
        if (data != null) {
            // The direction listener reads the venue's x and y when tapped, stores them as the
            // target, and then opens the external route.
            mapResDirectionIv.setOnClickListener(view1 -> {
                mTargetLatlng = new LatLng(mCurrentUserFootprintBean.getRestaurantVo().getX(), mCurrentUserFootprintBean.getRestaurantVo().getY());
                showNativeMap();
            });
        }

        mapResIv.setOnClickListener(view12 -> {
            // A negative restaurant id disables opening the detail screen; the id is passed as a
            // string extra.
            if (data!= null&& data.getRestaurantId() >= 0)
                mContext.startActivity(new Intent(mContext,
                        VenuesDetailsActivity.class)
                        .putExtra("resId", String.valueOf(data.getRestaurantId())));
        });
        // Empty text fields leave the previous venue's text in place, since the views are not
        // cleared.
        if (!StringUtil.isJsonEmpty(data.getName())) {
            mapResNameTv.setText(data.getName());
        }
        if (!StringUtil.isJsonEmpty(data.getArea())) {
            mapResLocationTv.setText(data.getArea());
        }
        if (!StringUtil.isJsonEmpty(data.getCuisine())) {
            mapResCuisineTv.setText(data.getCuisine());
        }
        if (!StringUtil.isJsonEmpty(data.getDistance())) {
            mapResDistanceTv.setText(data.getDistance());
        }
        // Negative counts are skipped; otherwise each count is inserted into its localized format
        // string.
        if (mCurrentUserFootprintBean.getCheckInsAmount() >= 0) {
            mapCheckInNumTv.setText(String.format(getString(R.string.ProfileActivity010), mCurrentUserFootprintBean.getCheckInsAmount()));
        }
        if (mCurrentUserFootprintBean.getGalleryAmount() >= 0) {
            mapPhotoNumTv.setText(String.format(getString(R.string.ProfileActivity011), mCurrentUserFootprintBean.getGalleryAmount()));
        }
        if (mCurrentUserFootprintBean.getReviewAmount() >= 0) {
            mapReviewNumTv.setText(String.format(getString(R.string.ProfileActivity012), mCurrentUserFootprintBean.getReviewAmount()));
        }
    }
}
