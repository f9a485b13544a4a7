/*
 * Shows restaurant search results as custom AMap markers and fills a sliding bottom panel with the
 * details of whichever marker is tapped. Markers are drawn only once both mIsLoadDataDone and
 * mIsLoadMapDone are true. Results come either from a JSON "resList" intent extra read when the
 * map is set up, or from a POST search bounded by the visible map region, started from the reload
 * view. The location dot is driven through the LocationSource activate/deactivate pair, and the
 * orientation sensor rotates it. The MapView and the metro WebView rely on the lifecycle calls
 * this activity forwards to them.
 */
package com.quasarex.ui.activity.find.mapSearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.AMapClusterItemBean;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.util.ClusterRender;
import com.quasarex.ui.activity.find.findModel.SearchResQuery;
import com.quasarex.ui.widget.RoundProgressBar;
import com.lidroid.xutils.util.LogUtils;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import core.util.Constant;
import core.util.DensityUtil;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own map, location, sensor, camera and marker listener, so these callbacks all share
 * the activity's fields instead of separate objects.
 */
public class GaodeMapsDisplayActivity extends PublicActivity implements AMap
        .OnMapLoadedListener, LocationSource, AMapLocationListener, SensorEventListener,
        ClusterRender, AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    private MapView mapView;
    private AMap aMap;

    private TextView mapSavedNumTv;
    private TextView mapPhoneNumTv;
    private ImageView mapResIv;
    private TextView mapResNameTv;
    private RoundProgressBar searchMapVotePb;
    private TextView searchResMarkerPercentTv;
    private TextView mapResCuisineTv;
    private TextView mapResLocationTv;
    private TextView mapResDistanceTv;
    private WebView mapMetroWv;
    private View mapMetroLl;
    private View mapSavedNumLl;
    private View mapPhoneNumLl;
    private SlidingUpPanelLayout mLayout;
    private View mapLoadMapView;

    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyLocationStyle mMyLocationStyle;
    private SensorManager mSensorManager;
    private Sensor mSensor;
    /**
     * Minimum gap in milliseconds between two applied heading updates, checked against lastTime in
     * onSensorChanged.
     */
    private final int TIME_SENSOR = 10;
    private long lastTime = 0;
    /**
     * Last heading applied to the location icon, in degrees within -180..180; new readings that
     * differ from it by less than 3 degrees are dropped.
     */
    private float mAngle;

    private List<AMapClusterItemBean> mClusterManager;

    private int clusterRadius = 20;
    /**
     * Markers this class has placed; removeCustomMarker removes them from the map and empties the
     * list before each redraw.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Marker currently drawn with the chosen icon; onMarkerClick reverts it when another marker is
     * tapped.
     */
    private Marker mCurrentSelectedMarker;
    private boolean mIsNerverZoom = true;
    /**
     * Items the markers are built from; each load clears it and adds the new results.
     */
    private List<RestaurantSearchResultVo> mDataArrays = new ArrayList<>();
    private boolean mIsLoadDataDone = false;
    private boolean mIsLoadMapDone = false;
    private boolean mIsLoading = false;
    /**
     * Set from the "currentLat"/"currentLng" extras only when neither equals -1, otherwise left
     * null.
     */
    private LatLng mCurrentLatlng;
    private LatLng mTargetLatlng;
    /**
     * Last query given to loadMapData; the no-argument overload reuses it, so its bounds and other
     * fields are overwritten on every search.
     */
    private SearchResQuery mCurrentSearchQuery = new SearchResQuery();
    private SearchCameraChangeCallback mCameraChangeCallback = (position) -> {
    };

    /**
     * Converts the display rotation to degrees that onSensorChanged adds to the compass heading.
     * ROTATION_270 maps to -90, which equals 270 modulo 360 and already lies in -180..180; any
     * other value gives 0.
     */
    public static int getScreenRotationOnPhone(Context context) {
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
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initLocationStyle must run before loadDefault, because loadDefault
        // reaches initMap, which applies mMyLocationStyle; initView must run before
        // hideBottomPanel, which needs mLayout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_gaode_display_marker);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initLocationStyle();
        loadDefault(savedInstanceState);
        initView();
        hideBottomPanel();
    }

    /**
     * Builds the location dot style once; initMap hands it to the map.
     */
    private void initLocationStyle() {
        mMyLocationStyle = new MyLocationStyle();
        mMyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));// 设置小蓝点的图标
        mMyLocationStyle.strokeColor(Color.argb(255, 0, 150, 255));// 设置圆形的边框颜色
        mMyLocationStyle.radiusFillColor(Color.argb(20, 0, 150, 255));// 设置圆形的填充颜色
        mMyLocationStyle.strokeWidth(1.0f);// 设置圆形的边框粗细
    }

    /**
     * Binds the panel views. A click on the reload view searches the currently visible region and
     * hides the view; the panel listeners only log, and the fade click handler is an empty lambda.
     */
    private void initView() {
        mapResIv = (ImageView) findViewById(R.id.mapResIv);
        mapResNameTv = (TextView) findViewById(R.id.mapResNameTv);
        searchMapVotePb = (RoundProgressBar) findViewById(R.id.searchMapVotePb);
        searchResMarkerPercentTv = (TextView) findViewById(R.id.searchResMarkerPercentTv);
        mapResCuisineTv = (TextView) findViewById(R.id.mapResCuisineTv);
        mapResLocationTv = (TextView) findViewById(R.id.mapResLocationTv);
        mapResDistanceTv = (TextView) findViewById(R.id.mapResDistanceTv);
        mapMetroWv = (WebView) findViewById(R.id.mapMetroWv);
        mapMetroWv.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        mapPhoneNumTv = (TextView) findViewById(R.id.mapPhoneNumTv);
        mapSavedNumTv = (TextView) findViewById(R.id.mapSavedNumTv);
        mapLoadMapView = findViewById(R.id.mapLoadMapView);
        mapLoadMapView.setOnClickListener(v -> {
            loadMapData();
            mapLoadMapView.setVisibility(View.GONE);
        });
        mapMetroLl = findViewById(R.id.mapMetroLl);
        mapPhoneNumLl = findViewById(R.id.mapPhoneNumLl);
        mapSavedNumLl = findViewById(R.id.mapSavedNumLl);
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.slidingLayout);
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
        mLayout.setFadeOnClickListener(v -> {
        });
    }

    /**
     * Changes the panel state only when it is not already HIDDEN, but resets the map padding
     * whenever mLayout exists.
     */
    private void hideBottomPanel() {
        if (mLayout != null) {
            if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN) {
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            }
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Same as hideBottomPanel but sets HIDDEN without checking the current state; used when a
     * search returns nothing.
     */
    private void forceHideBottomPanel() {
        if (mLayout != null) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Collapses the panel and pads the map bottom by the dp120 dimension so the map's usable area
     * ends above the panel. Padding is applied only when the state actually changes.
     */
    private void showBottomPanel() {
        if (mLayout != null && mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp120));
            }
        }
    }

    /**
     * Back steps down one level at a time: EXPANDED or ANCHORED goes to COLLAPSED, COLLAPSED goes
     * to HIDDEN, and only otherwise (HIDDEN, a drag state, or no layout) does the activity handle
     * back normally.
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

    private void loadDefault(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // A missing extra yields the -1 default, and either coordinate equal to -1 leaves
        // mCurrentLatlng null.
        Double lat = intent.getDoubleExtra("currentLat", -1);
        Double lng = intent.getDoubleExtra("currentLng", -1);
        if (lat != -1 && lng != -1) {
            mCurrentLatlng = new LatLng(lat, lng);
        }
        mapView = (MapView) findViewById(R.id.map);
        // The MapView has to get onCreate with the saved state before getMap is called in init.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        init();
    }

    /**
     * Re-runs the search with the stored query, whose bounds are then replaced with the current
     * visible region.
     */
    private void loadMapData() {
        loadMapData(mCurrentSearchQuery);
    }

    private void loadMapData(SearchResQuery searchQuery) {
        mCurrentSearchQuery = searchQuery;
        // The query is filled inside mapView.post, so the visible region is read on the UI thread
        // after pending layout work has run.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;
                // Northeast corner fills lat1/long2 and southwest fills lat2/long1; for NE (10.5,
                // 20.5) and SW (10.0, 20.0) this gives lat1 10.5, long2 20.5, lat2 10.0, long1
                // 20.0.
                LatLng before = latLngBounds.northeast;
                LatLng after = latLngBounds.southwest;
                searchQuery.setLat2(after.latitude);
                searchQuery.setLong1(after.longitude);
                searchQuery.setLat1(before.latitude);
                searchQuery.setLong2(before.longitude);
                searchQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
                searchQuery.setCityId(Constant.getCityId());
                searchQuery.setAppVersion(Constant.getAppVersion());
                searchQuery.setAppVersionCode(Constant.getAppVersionCode());
                searchQuery.setLimit(10);
                searchQuery.setGlobalAgentType(0);
                searchQuery.setSearchPlace(2);
                // The user id is sent, encoded, only when one is present.
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    searchQuery.setUserIdStr(StringUtil.encodeString(Constant.getUserEntity()
                            .getUserId()));
                }
                // Every "null" substring is removed from the query text, and a cityId parameter
                // from Constant.getCityId(mLsm) is appended.
                String query = searchQuery.toString().replaceAll("null", "") + "&cityId=" + Constant
                        .getCityId(mLsm);
                HttpUtil.postData(mContext, "@MAPHOST_NEW@/search/restaurant/do_search?" + query,
                        null, new HttpUtil.HttpCallbackAdapter() {
                    List<RestaurantSearchResultVo> data;

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        mIsLoading = true;
                        JSONObject jsonObject = new JSONObject(json);
                        data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new
                                TypeToken<List<RestaurantSearchResultVo>>() {
                                }.getType());
                        mIsLoading = false;
                        mIsLoadDataDone = true;
                        if (data == null || data.size() == 0) {
                            forceHideBottomPanel();
                        } else {
                            mDataArrays.clear();
                            mDataArrays.addAll(data);
                            addMarkersToMap();
                            super.parseJsonData(json);
                        }
                    }
                }, true);
            }
        });
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check keeps map setup to one run; onResume performs the same check.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The flag is set as soon as the map object exists, not on onMapLoaded, so addMarkersToMap
        // can draw right away. A language of "0" selects the English map and any other value
        // selects Chinese.
        mIsLoadMapDone = true;
        if ("0".equals(PublicApplication.getInstance().getLang())) {
            aMap.setMapLanguage("en");
        } else {
            aMap.setMapLanguage("zh");
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        addMarkersToMap();
        initMap();
        // The camera is set here and again in onMapLoaded.
        showDefaultResCamera();
    }

    /**
     * Registers this activity as the location source; enabling the location layer with the
     * built-in button hidden is what leads the map to call activate.
     */
    private void initMap() {
        // 自定义系统定位小蓝点
        aMap.setMyLocationStyle(mMyLocationStyle);
        // 设置定位监听
        aMap.setLocationSource(this);
        // 设置默认定位按钮是否显示
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        // 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationEnabled(true);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                LogUtils.d("============定位位置" + location.getLatitude() + "===" + location.getLongitude() + "====" + location.getProvider());
            }
        });
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        // The sensor is registered again on every resume because deactivate, called from onPause,
        // unregisters it. When the map already exists, only the location source and layer are
        // turned back on.
        super.onResume();

        mapView.onResume();
        registerSensorListener();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        } else {
            aMap.setLocationSource(this);// 设置定位监听
            aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        // deactivate stops and destroys the location client and unregisters the sensor until the
        // next onResume.
        super.onPause();
        mapView.onPause();
        mapMetroWv.onPause();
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
     * 注册方向感应器
     */
    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 取消注册方向感应器
     */
    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The map view and metro WebView are torn down with the activity; the selected marker
        // reference is dropped.
        super.onDestroy();
        mapView.onDestroy();
        mapMetroWv.destroy();
        mCurrentSelectedMarker = null;
    }

    private void addMarkersToMap() {
        // Markers need both the data and the map; whichever of them becomes ready second draws
        // them. Old markers are removed first so repeated calls never stack duplicates. x is used
        // as latitude and y as longitude.
        if (!mIsLoadDataDone || !mIsLoadMapDone) {
            return;
        }
        removeCustomMarker();

        // Each marker carries its item as the marker object, which onMarkerClick reads. Items
        // whose x is 0 or -1 are treated as having no position and get no marker.
        for (RestaurantSearchResultVo item : mDataArrays) {
            if (item.getX() != 0 && item.getX() != -1) {
                LatLng latlng = new LatLng(item.getX(), item.getY());
                MarkerOptions options = new MarkerOptions();
                options.position(latlng);
                options.draggable(false);
                Marker marker = aMap.addMarker(options);
                setMarkerUnChoosedIcon(marker, item);
                marker.setObject(item);
                markerList.add(marker);
            }
        }
    }

    private void removeCustomMarker() {
        for (final Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
    }

    @NonNull
    private Marker setMarkerUnChoosedIcon(Marker marker, RestaurantSearchResultVo item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_unchoosed_marker,
                null);
        RoundProgressBar roundProgressBar = (RoundProgressBar) view.findViewById(R.id
                .searchResMarkerPb);
        TextView searchResMarkerPercentTv = (TextView) view.findViewById(R.id
                .searchResMarkerPercentTv);
        setRoundProgressBar(item, searchResMarkerPercentTv, roundProgressBar);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        return marker;
    }

    /**
     * Fills a progress ring and its label with the like ratio. Any percentVotes text is
     * overwritten by both branches below, so the label always shows the computed value.
     */
    private void setRoundProgressBar(RestaurantSearchResultVo item, TextView markerPercentTv,
                                     RoundProgressBar roundProgressBar) {
        if (!StringUtil.isEmpty(item.getPercentVotes())) {
            markerPercentTv.setText(item.getPercentVotes());
        }
        // If either vote count is null, or there are no votes at all, the result is 0%.
        if (item.getLikeVotes() == null || item.getDislikeVotes() == null || item.getLikeVotes()
                .intValue() + item.getDislikeVotes().intValue() == 0) {
            roundProgressBar.setPercent(0f);
            markerPercentTv.setText("0%");
        } else {
            // Example: 3 likes and 1 dislike give 0.75 and "75%"; 2 likes and 1 dislike give
            // 0.666..., which the int cast truncates to "66%".
            Float percent = ((float) item.getLikeVotes().intValue()) / (item.getLikeVotes()
                    .intValue() + item.getDislikeVotes().intValue());
            roundProgressBar.setPercent(percent);
            markerPercentTv.setText((int) (percent * 100) + "%");
        }
    }

    @NonNull
    private Marker setMarkerChoosedIcon(Marker marker, RestaurantSearchResultVo item) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_choosed_marker,
                null);
        RoundProgressBar roundProgressBar = (RoundProgressBar) view.findViewById(R.id
                .searchResMarkerPb);
        TextView searchResMarkerPercentTv = (TextView) view.findViewById(R.id
                .searchResMarkerPercentTv);
        setRoundProgressBar(item, searchResMarkerPercentTv, roundProgressBar);
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        return marker;
    }

    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }

    @Override
    public void onMapLoaded() {
        showDefaultResCamera();
    }

    /**
     * With a non-empty "resList" extra, the results become the marker data and the camera fits
     * every item that has a position. With no extra or an empty list, the camera goes to the
     * default city instead.
     */
    private void showDefaultResCamera() {
        String resList = getIntent().getStringExtra("resList");
        if (StringUtil.isEmpty(resList)) {
            // 移动到默认的城市
            moveToDefaultCity();
            return;
        }
        List<RestaurantSearchResultVo> tempRes = GsonUtil.getGson().fromJson(resList, new
                TypeToken<List<RestaurantSearchResultVo>>() {
        }.getType());
        if (tempRes == null || tempRes.size() == 0) {
            moveToDefaultCity();
            return;
        }
        mIsLoadDataDone = true;
        mDataArrays.clear();
        mDataArrays.addAll(tempRes);
        addMarkersToMap();
        // Items whose x is 0 or -1 are skipped here just as they are when markers are added, so
        // the bounds cover only drawn markers.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (RestaurantSearchResultVo item : tempRes) {
            if (item.getX() == 0 || item.getX() == -1) {
                continue;
            }
            LatLng latlng = new LatLng(item.getX(), item.getY());
            builder.include(latlng);
        }
        LatLngBounds bounds = builder.build();
        // The 10dp padding is converted to pixels so markers at the edge are not clipped.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtil.dip2px(mContext,
                10)));
    }

    private void moveToDefaultCity() {
        // A fixed coordinate at zoom 12, used whenever the intent carries no results.
        LatLng latLng = new LatLng(31.20509345, 121.45982265);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition
                .Builder().target(latLng).zoom(12).build());
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        LogUtils.d("===============onCameraChangeFinish" + position.target.latitude + "===" +
                "====" + position.target.longitude);
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        // The VdsAgent hook runs first; the fix is passed on only while a listener is attached, so
        // fixes that arrive after deactivate are ignored.
        VdsAgent.onLocationChanged(this, amapLocation);
        if (mListener != null && amapLocation != null) {
            mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            LogUtils.d("================onLocationChanged" + amapLocation.getLongitude() + "===" +
                    amapLocation.getLatitude() + "=====" + amapLocation.getAddress());
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // The client is created only when none exists, so repeated activation while one is running
        // just swaps the listener. setOnceLocation(true) asks for a single high-accuracy fix.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode
                    .Hight_Accuracy);
            // 设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setInterval(2000);
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // Nulls the listener and client so the next activate builds a new client; also unregisters
        // the orientation sensor.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        unRegisterSensorListener();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if ((System.currentTimeMillis() - lastTime) < TIME_SENSOR) {
            return;
        }

        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            x += getScreenRotationOnPhone(this);
            x %= 360.0F;
            if (x > 180.0F)
                x -= 360.0F;
            else if (x < -180.0F)
                x += 360.0F;
            // Small changes return early without updating lastTime, so the next reading is not
            // throttled.
            if (Math.abs(mAngle - x) < 3.0f)
                return;
            mAngle = x;
            Location myLocation = aMap.getMyLocation();
            if (myLocation != null) {
                // The negated angle is applied only once the map has a location fix.
                aMap.setMyLocationRotateAngle(-mAngle);
            }
            lastTime = System.currentTimeMillis();
        }
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        if (clusterNum == 1) {
            return getResources().getDrawable(R.drawable.icon_footprint_un_choosed);
        } else {
            return getResources().getDrawable(R.drawable.icon_map_cluster_bg);
        }
    }

    /**
     * Fills the bottom panel from one result. Name, cuisine, area and average price are set only
     * when non-empty, and the average price is written into mapResDistanceTv.
     */
    private void setBottomPanelData(final RestaurantSearchResultVo vo) {
        if (vo == null) {
            return;
        }
        if (vo != null && !StringUtil.isJsonEmpty(vo.getThumbnail())) {
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(vo.getThumbnail(), 300, 300))
                    .into(mapResIv);
        }
        mapResIv.setOnClickListener((v) -> {
            // Opening details needs a non-negative restaurant id, passed as a string under
            // "resId".
            if (vo != null && vo.getRestaurantId() >= 0) {
                mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                        .putExtra("resId", String.valueOf(vo.getRestaurantId())));
            }
        });
        if (!StringUtil.isJsonEmpty(vo.getName())) {
            mapResNameTv.setText(vo.getName());
        }
        if (!StringUtil.isJsonEmpty(vo.getCuisine())) {
            mapResCuisineTv.setText(vo.getCuisine());
        }
        if (!StringUtil.isJsonEmpty(vo.getArea())) {
            mapResLocationTv.setText(vo.getArea());
        }
        if (!StringUtil.isJsonEmpty(vo.getAveragePrice())) {
            mapResDistanceTv.setText(vo.getAveragePrice());
        }
        setRoundProgressBar(vo, searchResMarkerPercentTv, searchMapVotePb);

        String restaurantMetro = "";
        // A language of "1" picks the Chinese metro text; any other value picks the default metro
        // text.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            restaurantMetro = vo.getRestaurantCnMetro();
        } else {
            restaurantMetro = vo.getRestaurantMetro();
        }
        if (StringUtil.isEmpty(restaurantMetro)) {
            mapMetroLl.setVisibility(View.GONE);
        } else {
            mapMetroLl.setVisibility(View.VISIBLE);
            mapMetroWv.loadData(restaurantMetro, "text/html; charset=UTF-8", null);
            // GrowingIO tracking hook for WebView.loadData
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadData",
                    "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadData((View) mapMetroWv, restaurantMetro, "text/html; charset=UTF-8", null);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadData",
                    "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "android/webkit/WebView")) {
                VdsAgent.loadData((View) mapMetroWv, restaurantMetro, "text/html; charset=UTF-8", null);
            }
        }
        if (!StringUtil.isEmpty(vo.getTelephone())) {
            mapPhoneNumTv.setText(vo.getTelephone());
            mapPhoneNumLl.setVisibility(View.VISIBLE);
        } else {
            mapPhoneNumLl.setVisibility(View.GONE);
        }
        // A saved count of 0 or more is shown through the SearchResMap001 format; a negative count
        // hides the row.
        if (vo.getSavedAmount() >= 0) {
            mapSavedNumTv.setText(String.format(getString(R.string.SearchResMap001), vo
                    .getSavedAmount()));
            mapSavedNumLl.setVisibility(View.VISIBLE);
        } else {
            mapSavedNumLl.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each marker carries its item as the marker object, set when it was added.
        final RestaurantSearchResultVo vo = (RestaurantSearchResultVo) marker.getObject();
        // A marker without an item is consumed without any change to the panel.
        if (vo == null) {
            return true;
        }
        showBottomPanel();
        setBottomPanelData(vo);
        // The old selection is reverted only if it is still in markerList; a reload since the tap
        // has removed it from the map. The new marker is set to chosen afterwards, so tapping the
        // selected marker again leaves it chosen.
        Marker currentSelectedMarker = mCurrentSelectedMarker;
        if (currentSelectedMarker != null) {
            int i = markerList.indexOf(currentSelectedMarker);
            if (i >= 0) {
                setMarkerUnChoosedIcon(currentSelectedMarker, (RestaurantSearchResultVo) currentSelectedMarker.getObject());
            }
        }
        if (marker != null) {
            marker = setMarkerChoosedIcon(marker, vo);
            mCurrentSelectedMarker = marker;
        }
        // Returning true tells the map the click is handled here.
        return true;
    }

    /**
     * Callback type for a finished camera move; the field holding one defaults to a lambda that
     * does nothing.
     */
    public interface SearchCameraChangeCallback {
        void onSearchCameraChangeFinish(CameraPosition position);
    }
}
