/*
 * Shows a user's footprint of restaurants as clustered markers on a Google map, with a sliding
 * bottom panel that describes whichever marker is tapped. onCreate reads the intent extras, starts
 * the map asynchronously and posts a request for the footprint list. Both the map-ready callback
 * and the HTTP callback call addMarkersToMap, which builds the ClusterManager and adds items only
 * once both have happened, and only once. Tapping an item fills and shows the panel and swaps
 * marker icons. Location comes from an AMap client driven through LocationSource
 * activate/deactivate, and an orientation sensor keeps a throttled heading in mAngle.
 */
package com.quasarex.ui.activity.find;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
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
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.reflect.TypeToken;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.GoogleClusterItemBean;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.MyClusterRenderer;
import com.quasarex.ui.activity.account.model.UserFootprintBean;
import com.quasarex.ui.widget.TitleBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import core.util.BonRPs;
import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * Google足迹界面
 */
public class GoogleMapsFootprintActivity extends PublicActivity implements LocationSource, AMapLocationListener, SensorEventListener, OnMapReadyCallback,
        ClusterManager.OnClusterItemClickListener<GoogleClusterItemBean>, ClusterManager.OnClusterClickListener<GoogleClusterItemBean> {
    /**
     * Bottom-panel views bound in loadBottomPanel; setBottomPanelData writes into them, so they
     * must be bound before any marker can be tapped.
     */
    private ImageView mapResIv, mapResDirectionIv;
    private TextView mapResNameTv, mapResCuisineTv, mapResLocationTv, mapResDistanceTv;
    private TextView mapCheckInNumTv, mapPhotoNumTv, mapReviewNumTv;
    private MapView mapView;
    /**
     * Icon put on the tapped marker in onClusterItemClick; rebuilt from the drawable on each tap
     * and nulled in onDestroy.
     */
    private BitmapDescriptor mChoosedBitmapDescriptor;
    private BitmapDescriptor mUnChoosedBitmapDescriptor;
    //当前选中item
    private GoogleClusterItemBean mCurrentSelectedClusterItem;
    //当前选中的marker
    private Marker mCurrentSelectedMarker;
    //自定义绘图renderer
    private MyClusterRenderer mMyClusterRenderer;
    private Marker marker2;
    private GoogleMap gMap; //google地图
    /**
     * Set by activate and cleared by deactivate, so it is null while the activity is paused.
     */
    private OnLocationChangedListener mListener;
    /**
     * Built lazily in activate and destroyed and nulled in deactivate, so every resume after a
     * pause gets a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Minimum gap in milliseconds between accepted orientation readings, measured against
     * lastTime.
     */
    private final int TIME_SENSOR = 10;
    /**
     * Last accepted heading in degrees, kept in the range -180 to 180 by onSensorChanged.
     */
    private float mAngle;
    /**
     * Updated only when a reading is accepted, so rejected small changes do not restart the
     * throttle window.
     */
    private long lastTime = 0;
    // 当前gps部分
    private LatLng mTargetLatlng = new LatLng(31.20509345, 121.45982265);
    // 当前gps部分2
    private LatLng mCurrentLatlng = new LatLng(31.20909345, 121.45282265);
    /**
     * isNeverMovedByNewGPS gates the initial camera move in setUpMap; both flags start true.
     */
    private boolean mIsNerverZoom = true, isNeverMovedByNewGPS = true;
    private String mTitle, mContent, mDinerId;
    /**
     * Filled by the loadData callback and read by addMarkersToMap.
     */
    private List<UserFootprintBean> mDataArrays = new ArrayList<>();
    /**
     * The two load flags are the join condition for addMarkersToMap; mIsAlredyAddMarks stops a
     * second call from adding the items again.
     */
    private boolean mIsLoadDataDone = false, mIsLoadMapDone = false, mIsAlredyAddMarks = false;
    private SlidingUpPanelLayout mLayout;
    //点聚合
    private ClusterManager<GoogleClusterItemBean> mClusterManager;

    /**
     * 获取Android屏幕方向
     *
     * @param context
     * @return { 0,  90, -90,  180}
     */
    public static int getScreenRotationOnPhone(Context context) {
        // Maps the display rotation constant to a degree offset for the heading; ROTATION_270 is
        // reported as -90 rather than 270.
        final Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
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

        // Any other rotation value falls back to no offset.
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: mDinerId must be read before loadData uses it, and hideBottomPanel
        // needs mLayout, which loadBottomPanel binds.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_maps_footprint);
        mDinerId = getIntent().getStringExtra("mDinerId");
        loadDefault(savedInstanceState);
        loadData(savedInstanceState);
        loadBottomPanel();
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
        // 监听bottom面板的展示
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
        // 点击遮罩区域时收起bottom面板
        mLayout.setFadeOnClickListener(v -> mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED));
    }

    /**
     * Works as a toggle: a panel in any state other than HIDDEN becomes HIDDEN, while an already
     * HIDDEN panel becomes COLLAPSED. In both cases the map padding is reset to zero.
     */
    private void hideBottomPanel() {
        if (mLayout == null) {
            return;
        }
        if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        } else {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        }
        if (mapView != null) {
            mapView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Unlike hideBottomPanel this always ends HIDDEN; used when the footprint list comes back
     * empty.
     */
    private void forceHideBottomPanel() {
        if (mLayout == null) {
            return;
        }
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
        if (mapView != null) {
            mapView.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * Returns early when already COLLAPSED, so repeated taps keep the existing padding; otherwise
     * collapses the panel and reserves dp120 at the map bottom.
     */
    private void showBottomPanel() {
        // 面板已处于收起展示状态时不处理
        if (mLayout == null || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            return;
        }
        // 以收起状态展示bottom面板
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        if (mapView != null) {
            //mapView底部留白，防止marker被bottom面板遮住
            mapView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp120));
        }
    }

    /**
     * Back steps down one panel level at a time: EXPANDED or ANCHORED goes to COLLAPSED, COLLAPSED
     * goes to HIDDEN via hideBottomPanel, and only a HIDDEN panel (or no layout) lets the activity
     * close. From EXPANDED it takes three presses to leave.
     */
    @Override
    public void onBackPressed() {
        if (mLayout != null && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (mLayout != null && mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            hideBottomPanel();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化控件
     *
     * @param savedInstanceState
     */
    private void loadDefault(Bundle savedInstanceState) {
        TitleBar titleBar = findViewById(R.id.titleBar);
        titleBar.showLeftIv();
        //获取传递值
        Intent intent = getIntent();
        // -1 is the "missing" default; if either value of a pair is -1 the field keeps its
        // initializer, so a real coordinate of exactly -1 is also treated as missing.
        Double targetLat = intent.getDoubleExtra("targetLat", -1);
        Double targetLng = intent.getDoubleExtra("targetLng", -1);
        Double currentLat = intent.getDoubleExtra("currentLat", -1);
        Double currentLng = intent.getDoubleExtra("currentLng", -1);
        mTitle = intent.getStringExtra("title");
        mContent = intent.getStringExtra("content");
        // Absent extras are normalized to empty strings so these fields are never null.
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
        // onMapReady arrives later and sets gMap; until then gMap is null, which onResume checks.
        mapView.getMapAsync(this);
        // MapView needs each lifecycle event forwarded; this class forwards onCreate, onResume,
        // onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    /**
     * 加载数据
     */
    private void loadData(Bundle savedInstanceState) {
        // dinerId is sent only when non-empty; otherwise the request goes out with no body
        // parameter.
        BonRPsAdapter rps = new BonRPsAdapter();
        if (!StringUtil.isEmpty(mDinerId)) {
            rps.addBodyParameter("dinerId", mDinerId);
        }
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/feed/feedMap.json", rps, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String responseJsonStr) throws JSONException {
                JSONObject jsonObject = new JSONObject(responseJsonStr);
                // resultList is read as a string and parsed by Gson into a list. A missing or
                // empty list hides the panel and leaves mIsLoadDataDone false, so no markers are
                // ever added.
                List<UserFootprintBean> temp = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<UserFootprintBean>>() {
                }.getType());
                if (temp == null || temp.size() == 0) {
                    forceHideBottomPanel();
                    return;
                }
                // If the map is not ready yet, addMarkersToMap returns and the call from setUpMap
                // adds the markers later.
                mDataArrays.addAll(temp);
                mIsLoadDataDone = true;
                addMarkersToMap();
                super.parseJsonData(responseJsonStr);
            }
        }, false);
    }

    /**
     * 创建聚类图标
     */
    private void setUpClusterer() {
        // 初始化 cluster manager
        mClusterManager = new ClusterManager<>(GoogleMapsFootprintActivity.this, gMap);
        // 点击icon，为清晰Marker，放大图标图标
        gMap.setOnCameraIdleListener(mClusterManager);
        // gMap is non-null here because addMarkersToMap runs this only after onMapReady has set
        // it.
        gMap.setOnMarkerClickListener(mClusterManager);
        // 点击点聚合的Cluster图标
        mClusterManager.setOnClusterClickListener(this);
        //点击某一条数据
        mClusterManager.setOnClusterItemClickListener(this);
        // 自定义绘制点聚合marker
        mMyClusterRenderer = new MyClusterRenderer(this, gMap, mClusterManager);

    }


    /**
     * Registers this activity as the location source, so enabling the my-location layer leads the
     * map to call activate. The my-location button stays hidden here.
     */
    private void setUpMap() {
        gMap.setLocationSource(this);// 设置定位监听
        gMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        gMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        if (mTargetLatlng != null && isNeverMovedByNewGPS) {
            // moveCamera places the first view; it runs before any markers exist.
            moveCamera(mTargetLatlng, mCurrentLatlng);
        }
        // The second trigger of the join; it adds markers if the footprint data arrived first.
        addMarkersToMap();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // The flag is set before setUpMap runs, so addMarkersToMap inside it sees the map as
        // loaded.
        mIsLoadMapDone = true;
        gMap = googleMap;
        setUpMap();
    }


    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The sensor and location source are re-registered on each resume because onPause's
        // deactivate stopped both.
        mapView.onResume();
        registerSensorListener();
        if (gMap != null) {
            gMap.setLocationSource(this);// 设置定位监听
            // On resumes after the map is ready, the my-location button is shown, unlike in
            // setUpMap.
            gMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            gMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates, destroys the client and unregisters the sensor while the
        // activity is paused.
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
        // SENSOR_DELAY_NORMAL sets the rate; onSensorChanged applies TIME_SENSOR and a 3 degree
        // threshold on top.
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The renderer's cached bitmaps are released after the MapView is destroyed.
        mapView.onDestroy();

        if (mMyClusterRenderer != null) {
            mMyClusterRenderer.releaseBitmap();
        }
        mChoosedBitmapDescriptor = null;
        mUnChoosedBitmapDescriptor = null;
    }

    /**
     * 在地图上添加marker
     */
    private void addMarkersToMap() {
        // Runs only once, and only when both the data and the map are ready; whichever of the two
        // finishes second does the work.
        if (mIsAlredyAddMarks) {
            return;
        }
        if (!(mIsLoadDataDone && mIsLoadMapDone)) {
            return;
        }
        mIsAlredyAddMarks = true;
        //先设置聚合坐标
        setUpClusterer();
        //添加数据得到的数据
        for (UserFootprintBean bean : mDataArrays) {
            // An x of 0 or -1 marks a restaurant with no position, so it is skipped. Example: x=0
            // is skipped, while x=31.2 and y=121.4 becomes an item.
            if (bean.getRestaurantVo().getX() == 0 || bean.getRestaurantVo().getX() == -1) {
                continue;
            }
            // x and y are passed in that order, the same order the direction button uses as
            // latitude and longitude.
            GoogleClusterItemBean douyuClusterItem = new GoogleClusterItemBean(bean.getRestaurantVo().getX(), bean.getRestaurantVo().getY());
            douyuClusterItem.setUserFootprintBean(bean);
            //添加到管理器，自动添加到地图上
            mClusterManager.addItem(douyuClusterItem);
        }
        //为Marker设置自定义视图
        mClusterManager.setRenderer(mMyClusterRenderer);
    }

    /**
     * 来百度转化坐标值
     */
    private void showNativeMap() {
        // 百度->google
        String url = "http://api.map.baidu.com/ag/coord/convert?from=2&to=4&x=" + mTargetLatlng.latitude + "&y=" + mTargetLatlng.longitude;
        // Posts the coordinates in mTargetLatlng to a coordinate service. On success it opens
        // Google Maps directions to mTargetLatlng; errors and cancellation do nothing, so no
        // navigation starts in those cases.
        x.http().post(new BonRPs(url), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?daddr=" + mTargetLatlng.latitude + "," + mTargetLatlng.longitude));
                    // setPackage restricts the intent to the Google Maps app, so no other map app
                    // can handle it.
                    intent.setPackage("com.google.android.apps.maps");
                    if (isInstallByread("com.google.android.apps.maps")) {
                        startActivity(intent);
                    } else {
                        showToast(R.string.MarkerActivity004);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {

            }

        });
    }

    /**
     * 判断GoogleMap应用是否安装
     *
     * @param packagename
     * @return
     */
    private boolean isInstallByread(String packagename) {
        // Detects the app by checking whether its data directory exists.
        return new File("/data/data/" + packagename).exists();
    }

    /**
     * 移动地图镜头到固定的默认位置
     */
    private void moveCamera(LatLng target, LatLng current) {
        // Uses a fixed point at zoom 12 and jumps without animation.
        LatLng SHANGHAI = new LatLng(31.20509345, 121.45982265);

        CameraUpdate cu = CameraUpdateFactory.newCameraPosition(new CameraPosition.Builder().target(SHANGHAI).zoom(12).build());
        gMap.moveCamera(cu);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings within TIME_SENSOR ms of the last accepted one are dropped.
        if ((System.currentTimeMillis() - lastTime) < TIME_SENSOR) {
            return;
        }
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Adds the screen rotation and wraps the result. Example: 350 with a 90 offset gives
            // 440, then 440 % 360 = 80. 300 with no offset gives 300, which is above 180, so it
            // becomes -60.
            float x = event.values[SensorManager.DATA_X];
            float k = getScreenRotationOnPhone(this);
            x += k;
            x %= 360.0F;
            if (x > 180.0F)
                x -= 360.0F;
            else if (x < -180.0F) {
                x += 360.0F;
            }
            // Changes under 3 degrees are ignored and lastTime is not updated. Example: with
            // mAngle 80, a new value of 81.5 returns here.
            if (Math.abs(mAngle - x) < 3.0f) {
                return;
            }
            mAngle = x;
            lastTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The listener is replaced on every call, but a client is built only when none exists. It
        // takes one high-accuracy fix, because setOnceLocation is true.
        mListener = listener;
        // 初始化定位工具
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为只定位一次
            mLocationOption.setOnceLocation(true);
            // 设置为高精度定位模式 定位方式有三种例如：网络定位、GPS定位，优先使用GPS定位，在网络定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 将定位参数设置给定位工具
            mlocationClient.setLocationOption(mLocationOption);
            // 设置定位间隔 单位毫秒
            mLocationOption.setInterval(2000);
            mlocationClient.startLocation(); // 开始定位
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Nulls the client after destroying it, so the next activate builds a new one; also
        // unregisters the sensor started in onResume.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        unRegisterSensorListener();
    }

    /**
     * AMap回调函数定位当前位置
     */
    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        // Only forwards the fix to VdsAgent.onLocationChanged.
        VdsAgent.onLocationChanged(this, amapLocation);
    }


    @Override
    public boolean onClusterClick(Cluster<GoogleClusterItemBean> cluster) {
        // Returning false lets the map run its default marker-click handling for cluster icons.
        return false;
    }

    /**
     * 点击数据item
     *
     * @param item
     * @return
     */
    @Override
    public boolean onClusterItemClick(GoogleClusterItemBean item) {
        //显示bottom面板
        showBottomPanel();
        //赋值数据源
        setBottomPanelData(item);
        //如果已经有选中的了，先还原被选中的marker
        if (mCurrentSelectedMarker != null) {
            // Any earlier selection gets its un-chosen icon back before the new marker is
            // highlighted.
            mUnChoosedBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_footprint_un_choosed);
            mCurrentSelectedMarker.setIcon(mUnChoosedBitmapDescriptor);
        }
        //赋值最新的，保存最新的
        Marker newSelectedMarker = mMyClusterRenderer.getMarker(item);
        // When the renderer has no marker for this item, the selection fields keep pointing at the
        // previous marker, which has just been reset.
        if (newSelectedMarker != null) {
            mCurrentSelectedMarker = newSelectedMarker;
            mCurrentSelectedClusterItem = item;
            mChoosedBitmapDescriptor = BitmapDescriptorFactory.fromResource(R.drawable.icon_footprint_choosed);
            newSelectedMarker.setIcon(mChoosedBitmapDescriptor);
        }
        // Returning true consumes the click, so the map neither centers on the marker nor opens an
        // info window.
        return true;
    }

    /**
     * 设置bottom面板的数据
     *
     * @param item
     */
    private void setBottomPanelData(GoogleClusterItemBean item) {
        // A null bean leaves the panel showing whatever it held before.
        UserFootprintBean bean = item.getUserFootprintBean();
        if (bean == null) {
            return;
        }
        final UserFootprintBean.RestaurantVoBean vo = bean.getRestaurantVo();
        if (vo != null && !StringUtil.isJsonEmpty(vo.getThumbnail())) {
            ImageUtil.getImageLoader().displayImage(
                    ImageUtil.parsePicSizeAndURL(vo.getThumbnail(), 300, 300),
                    mapResIv, ImageUtil.smallResOnlySimpleOption);
        }
        if (vo != null) {
            // The direction button targets this restaurant's x and y, then starts navigation
            // through showNativeMap.
            mapResDirectionIv.setOnClickListener(v -> {
                mTargetLatlng = new LatLng(bean.getRestaurantVo().getX(), bean.getRestaurantVo().getY());
                showNativeMap();
            });
        }
        mapResIv.setOnClickListener(v -> {
            // A negative restaurant id means there is no details page to open.
            if (vo == null || vo.getRestaurantId() < 0) {
                return;
            }
            mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                    .putExtra("resId", String.valueOf(vo.getRestaurantId())));
        });
        // Each field is written only when the new value is non-empty, so a value from a previously
        // tapped item stays shown if this one lacks it.
        if (!StringUtil.isJsonEmpty(vo.getName()))
            mapResNameTv.setText(vo.getName());
        if (!StringUtil.isJsonEmpty(vo.getArea()))
            mapResLocationTv.setText(vo.getArea());
        if (!StringUtil.isJsonEmpty(vo.getCuisine()))
            mapResCuisineTv.setText(vo.getCuisine());
        if (!StringUtil.isJsonEmpty(vo.getDistance()))
            mapResDistanceTv.setText(vo.getDistance());
        // Negative counts leave the text unchanged; otherwise each count is formatted into its
        // string resource.
        if (bean.getCheckInsAmount() >= 0)
            mapCheckInNumTv.setText(String.format(getString(R.string.ProfileActivity010), bean.getCheckInsAmount()));
        if (bean.getGalleryAmount() >= 0)
            mapPhotoNumTv.setText(String.format(getString(R.string.ProfileActivity011), bean.getGalleryAmount()));
        if (bean.getReviewAmount() >= 0)
            mapReviewNumTv.setText(String.format(getString(R.string.ProfileActivity012), bean.getReviewAmount()));
    }
}
