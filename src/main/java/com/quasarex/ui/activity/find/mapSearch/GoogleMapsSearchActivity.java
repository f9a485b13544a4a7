/*
 * Shows restaurant search results as markers on a Google map, with a sliding bottom panel that
 * gives details for the tapped marker. Markers are drawn only once both the map and a result list
 * are ready. The list comes either from the launching intent or from a search request bounded by
 * the map's visible region and the current SearchResQuery. A tapped marker switches to a
 * highlighted icon rendered from a layout, and the panel fills from the same entry. Moving the
 * camera reveals a button that repeats the search for the new area, and the location client and
 * orientation sensor follow the pause and resume cycle.
 */
package com.quasarex.ui.activity.find.mapSearch;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.MyLocationStyle;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.LocationSource;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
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
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.findModel.SearchResQuery;
import com.quasarex.ui.activity.find.widget.MapSearchFilterView;
import com.quasarex.ui.widget.RoundProgressBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import core.util.Constant;
import core.util.DensityUtil;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own map location source, marker click listener, camera listener, sensor listener and
 * cluster icon provider, so all of these map and sensor callbacks land on this instance.
 */
public class GoogleMapsSearchActivity extends PublicActivity implements LocationSource, SensorEventListener, ClusterRender, OnMapReadyCallback,
        AMapLocationListener, GoogleMap.OnMarkerClickListener, GoogleMap.OnCameraChangeListener {

    /**
     * Assigned in onMapReady and null until then, so anything that reads the map's projection or
     * adds markers must run after that callback.
     */
    private GoogleMap aMap;
    private MapView mapView;
    /**
     * The marker currently drawn with the highlighted icon; it is replaced on each marker tap so
     * that only one marker is highlighted at a time.
     */
    private Marker mCurrentSelectedMarker;
    private WebView mapMetroWv;
    private TextView mapResDistanceTv, mapResNameTv,
            mapResCuisineTv, mapResLocationTv, searchResMarkerPercentTv, mapPhoneNumTv, mapSavedNumTv;
    private Sensor mSensor;
    private RoundProgressBar searchMapVotePb;
    private ImageView mapResIv;
    private View mapMetroLl, mapPhoneNumLl, mapSavedNumLl, mapLoadMapView;
    /* ########################################################################################
     * 地图定位
     * ########################################################################################
     */
    private SensorManager mSensorManager;
    /**
     * Last accepted device heading in degrees, kept in (-180, 180] by onSensorChanged.
     */
    private float mAngle;
    /**
     * Handed in by the map through activate and cleared by deactivate.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily in activate and destroyed and nulled in deactivate, so each activation after
     * a pause builds a fresh client.
     */
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private MyLocationStyle mMyLocationStyle;
    /**
     * Minimum gap in milliseconds between accepted orientation readings.
     */
    private final int TIME_SENSOR = 10;
    /**
     * Time of the last accepted orientation reading, compared against TIME_SENSOR.
     */
    private long lastTime = 0;
    private EditText mEditText;
    private MapSearchFilterView searchFilterView;

    /******************
     * Cluster Manager
     **************************/
    private List<AMapClusterItemBean> mClusterManager;
    private int clusterRadius = 20;
    /**
     * The markers this activity added; removeCustomMarker removes exactly these from the map, so
     * every added marker must be recorded here.
     */
    private List<Marker> markerList = new ArrayList<>();
    private boolean mIsNerverZoom = true;

    /******************
     * Result Data
     **************************/
    private List<RestaurantSearchResultVo> mDataArrays = new ArrayList<>();

    /**
     * The two done flags gate addMarkersToMap: markers are drawn only when a result list and the
     * map are both available, whichever arrives second. mIsLoading is true only while a response
     * is being parsed.
     */
    private boolean mIsLoadDataDone = false, mIsLoadMapDone = false, mIsLoading = false;
    private SlidingUpPanelLayout mLayout;
    /**
     * Replaced by the query of each search, so the search-this-area button and the Enter key reuse
     * the last filter.
     */
    private SearchResQuery mCurrentSearchQuery = new SearchResQuery();

    public interface SearchCameraChangeCallback {
        void onSearchCameraChangeFinish(CameraPosition sourceAnimation);
    }

    /**
     * mCurrentLatlng is filled from intent extras in loadDefault.
     */
    private LatLng mCurrentLatlng, mTargetLatlng;

    private SearchCameraChangeCallback mCameraChangeCallback = cameraPosition -> mapLoadMapView.setVisibility(View.VISIBLE);

    /* ########################################################################################
     * 初始化
     * ########################################################################################
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_google_search_marker);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.trans_title));
        // Runs before initView so that mapView exists when hideBottomPanel clears its padding; the
        // panel then starts hidden until a marker is tapped.
        loadDefault(savedInstanceState);
        initView();
        hideBottomPanel();
    }

    private void initView() {
        mapResIv = (ImageView) findViewById(R.id.mapResIv);
        mEditText = (EditText) findViewById(R.id.mapSearchTitleEt);
        // Enter starts a search only on key release; the key press returns false and passes on, so
        // one keystroke searches once.
        mEditText.setOnKeyListener((view, i, keyEvent) -> {
            if (KeyEvent.KEYCODE_ENTER == i && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                loadMapData();
                return true;
            }
            return false;
        });
        mapResNameTv = (TextView) findViewById(R.id.mapResNameTv);

        //关闭
        findViewById(R.id.searchMapClose).setOnClickListener(v -> finish());

        searchMapVotePb = (RoundProgressBar) findViewById(R.id.searchMapVotePb);
        searchResMarkerPercentTv = (TextView) findViewById(R.id.searchResMarkerPercentTv);
        mapResCuisineTv = (TextView) findViewById(R.id.mapResCuisineTv);

        //筛选弹框
        searchFilterView = (MapSearchFilterView) findViewById(R.id.searchFilterView);
        // A JSON query passed by the caller seeds both the search box and the filter view, and its
        // distance is set to null before the filter view receives it.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("searchQuery"))) {
            mCurrentSearchQuery = GsonUtil.getGson().fromJson(getIntent().getStringExtra("searchQuery"), SearchResQuery.class);
            if (!StringUtil.isEmpty(mCurrentSearchQuery.getName())) {
                mEditText.setText(mCurrentSearchQuery.getName());
                mEditText.setSelection(mEditText.length());
            }
            mCurrentSearchQuery.setDistance(null);
            searchFilterView.setSearchQuery(mCurrentSearchQuery);
        }
        // The filter view reports a new filter as JSON, which replaces the current query and
        // starts a search; a type of 1 hides the bottom panel.
        searchFilterView.setCallback(new AdapterCallbackAdapter() {
            @Override
            public void onCustomChange(String o) {
                super.onCustomChange(o);
                //筛选
                loadMapData(GsonUtil.getGson().fromJson(o, SearchResQuery.class));
            }

            @Override
            public void onCustomChange(int type) {
                super.onCustomChange(type);
                if (type == 1)
                    hideBottomPanel();
            }
        });

        findViewById(R.id.mapResCollIv).setVisibility(View.GONE);
        mapResLocationTv = (TextView) findViewById(R.id.mapResLocationTv);
        mapResDistanceTv = (TextView) findViewById(R.id.mapResDistanceTv);
        mapMetroWv = (WebView) findViewById(R.id.mapMetroWv);
        WebSettings webSettings = mapMetroWv.getSettings();
        webSettings.setTextSize(WebSettings.TextSize.SMALLER);
        mapPhoneNumTv = (TextView) findViewById(R.id.mapPhoneNumTv);
        mapSavedNumTv = (TextView) findViewById(R.id.mapSavedNumTv);

        //重新搜索This Area
        mapLoadMapView = findViewById(R.id.mapLoadMapView);
        // Repeats the search over whatever region is now visible, then hides the button until
        // onCameraChange shows it again.
        mapLoadMapView.setOnClickListener(v -> {
            loadMapData();
            mapLoadMapView.setVisibility(View.GONE);
        });

        mapMetroLl = findViewById(R.id.mapMetroLl);
        mapPhoneNumLl = findViewById(R.id.mapPhoneNumLl);
        mapSavedNumLl = findViewById(R.id.mapSavedNumLl);


        /**************** Bottom *****************************/
        mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
        mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {
                Log.i(TAG, "onPanelSlide, offset " + slideOffset);
            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            }
        });
        mLayout.setFadeOnClickListener(v -> {
        });

    }

    /**
     * Hides the panel only when it is not already hidden, and clears the map padding set by
     * showBottomPanel.
     */
    private void hideBottomPanel() {
        if (mLayout != null) {
            if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.HIDDEN)
                mLayout.setPanelState(SlidingUpPanelLayout.PanelState.HIDDEN);
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, 0);
            }
        }
    }

    /**
     * Same as hideBottomPanel but sets HIDDEN unconditionally; used when a search returns no
     * results.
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
     * Collapses the panel and pads the bottom of the map by dp120 so map content sits above it.
     * When the panel is already collapsed nothing changes, including the padding.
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
     * Steps the panel down one level per press: expanded or anchored goes to collapsed, and
     * collapsed goes to hidden. Only a hidden panel lets the default back action run.
     */
    @Override
    public void onBackPressed() {
        if (mLayout != null &&
                (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED
                        || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (mLayout != null && mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
            hideBottomPanel();
        } else {
            super.onBackPressed();
        }
    }

    private void loadDefault(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // -1 marks a missing extra; the location is kept only when both latitude and longitude
        // were passed.
        Double currentLat = intent.getDoubleExtra("currentLat", -1d);
        Double currentLng = intent.getDoubleExtra("currentLng", -1d);
        if (currentLat != -1d && currentLng != -1d) {
            mCurrentLatlng = new LatLng(currentLat, currentLng);
        }

        mapView = (MapView) findViewById(R.id.map);
        // The map arrives asynchronously in onMapReady. The MapView also needs the activity's
        // lifecycle calls forwarded, which onCreate, onResume, onPause, onSaveInstanceState and
        // onDestroy do.
        mapView.getMapAsync(this);
        mapView.onCreate(savedInstanceState);
        mSensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // TYPE_ORIENTATION reports the heading in values[0], which onSensorChanged reads.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
    }

    //**************************************************************************************************
    //搜索
    //**************************************************************************************************
    private void loadMapData() {
        loadMapData(mCurrentSearchQuery);
    }

    /**
     * The typed name overrides the query's name only when the box is non-empty; otherwise the
     * query keeps its own name. The query is stored before the request is sent, so later searches
     * reuse it.
     */
    private void loadMapData(SearchResQuery searchQuery) {
        if (!StringUtil.isEmpty(mEditText.getText().toString()))
            searchQuery.setName(mEditText.getText().toString());
        mCurrentSearchQuery = searchQuery;
        // Posted to the map view's queue so that the visible region is read after pending layout;
        // aMap must already be set by onMapReady when this runs.
        mapView.post(new Runnable() {
            @Override
            public void run() {
                LatLngBounds latLngBounds = aMap.getProjection().getVisibleRegion().latLngBounds;

                LatLng northeast = latLngBounds.northeast;
                LatLng southwest = latLngBounds.southwest;
                // The southwest corner fills lat2 and long1 and the northeast corner fills lat1
                // and long2, so the request covers exactly the visible rectangle.
                searchQuery.setLat2(southwest.latitude);
                searchQuery.setLong1(southwest.longitude);
                searchQuery.setLat1(northeast.latitude);
                searchQuery.setLong2(northeast.longitude);
                searchQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
                searchQuery.setCityId(Constant.getCityId());
                searchQuery.setAppVersion(Constant.getAppVersion());
                searchQuery.setAppVersionCode(Constant.getAppVersionCode());
                // Fixed request values: at most 10 results, agent type 0 and search place 2.
                searchQuery.setLimit(10);
                searchQuery.setGlobalAgentType(0);
                searchQuery.setSearchPlace(2);
                // The user id is sent, encoded, only for a user whose id is non-empty.
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
                    searchQuery.setUserIdStr(StringUtil.encodeString(Constant.getUserEntity().getUserId()));
                String params = searchQuery.toString();
                //防止以字符串拼接发送null
                params = params.replaceAll("null", "");
                //加入cityId
                params = params + "&cityId=" + Constant.getCityId(mLsm);
                HttpUtil.postData(mContext, "@ALAN_NEW@/search/restaurant/do_search?" + params
                        , null, new HttpUtil.HttpCallbackAdapter() {

                            List<RestaurantSearchResultVo> data;

                            @Override
                            public void parseJsonData(String result) throws JSONException {
                                mIsLoading = true;
                                JSONObject object = new JSONObject(result);
                                data = GsonUtil.getGson().fromJson(object.optString("resultList"),
                                        new TypeToken<List<RestaurantSearchResultVo>>() {
                                        }.getType());
                                mIsLoading = false;
                                // Marks data as present so that addMarkersToMap below is not
                                // skipped; the flag stays true after an empty result too.
                                mIsLoadDataDone = true;
                                // An empty or missing list hides the panel, shows a toast, removes
                                // the markers and returns before the parent's parseJsonData;
                                // mDataArrays keeps the previous entries in that case.
                                if (data == null || data.size() == 0) {
                                    forceHideBottomPanel();
                                    showToast(R.string.SearchAllActivity011);
                                    removeCustomMarker();
                                    return;
                                }

                                // The new list replaces the old one wholesale, and addMarkersToMap
                                // redraws every marker from it.
                                mDataArrays.clear();
                                mDataArrays.addAll(data);
                                addMarkersToMap();
                                super.parseJsonData(result);
                            }
                        }, true);

            }
        });
    }


    //*******************************************************************************************************************
    //加载地图
    //*******************************************************************************************************************


    private void setUpMap() {
        // Order matters here. The done flag is set before addMarkersToMap so that an already
        // loaded list gets drawn, and showDefaultResCamera runs last because it may add the
        // intent's results and move the camera.
        mIsLoadMapDone = true;
        aMap.setOnMarkerClickListener(this);
        addMarkersToMap();// 往地图上添加marker
        initMap();
        showDefaultResCamera();
    }

    private void initMap() {
        aMap.setLocationSource(this);//设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false);// 设置默认定位按钮是否显示
        // The location layer and the camera-change listener are enabled only when fine or coarse
        // location is granted; without either, moving the map never reveals the search-this-area
        // button.
        int fineState = ActivityCompat.checkSelfPermission(this,
                "android.permission.ACCESS_FINE_LOCATION");
        int coarseState = ActivityCompat.checkSelfPermission(this,
                "android.permission.ACCESS_COARSE_LOCATION");
        if ((fineState == PackageManager.PERMISSION_GRANTED)
                || (coarseState == PackageManager.PERMISSION_GRANTED)) {
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setOnCameraChangeListener(this);
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mIsLoadMapDone = true;
        this.aMap = googleMap;
        setUpMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        registerSensorListener();
        // aMap is still null on the first resume because the map arrives later. On later resumes
        // this registers the activity again as location source after onPause's deactivate stopped
        // the client, and shows the location button.
        if (aMap != null) {
            aMap.setLocationSource(this);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        mapMetroWv.onPause();
        // deactivate also unregisters the sensor listener, pairing with registerSensorListener in
        // onResume.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    public void registerSensorListener() {
        mSensorManager.registerListener(this, mSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        mapMetroWv.destroy();
        mCurrentSelectedMarker = null;
    }

    /**
     * 往地图上添加marker
     */
    private void addMarkersToMap() {
        // A missing flag means the other half is not ready yet, so the later of onMapReady and the
        // data load draws the markers. Old markers are removed first so that repeated calls do not
        // stack duplicates.
        if (!mIsLoadDataDone || !mIsLoadMapDone)
            return;
        removeCustomMarker();

        for (RestaurantSearchResultVo resData : mDataArrays) {
            // Entries whose X is 0 or -1 are skipped as having no position; X is used as latitude
            // and Y as longitude.
            if (resData.getX().doubleValue() == 0 || resData.getX().doubleValue() == -1)
                continue;
            LatLng latLng = new LatLng(resData.getX(), resData.getY());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng);
            markerOption.draggable(false);
            Marker marker = aMap.addMarker(markerOption);
            setMarkerUnChoosedIcon(marker, resData);
            // The tag links the marker back to its entry for onMarkerClick.
            marker.setTag(resData);
            markerList.add(marker);
        }
    }

    private void removeCustomMarker() {
        for (Marker marker : markerList) {
            marker.remove();
        }
        markerList.clear();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        /**
         *  get data
         */
        // Each marker carries its entry as its tag, set when it was added.
        RestaurantSearchResultVo clusterItemData = (RestaurantSearchResultVo) marker.getTag();
        // A marker without an entry tag is consumed without changing the panel.
        if (clusterItemData == null) {
            return true;
        }

        /*****************************
         * Bottom panel
         *******************************/
        showBottomPanel();
        setBottomPanelData(clusterItemData);
        if (mCurrentSelectedMarker != null) {
            // The old selection is repainted only while it is still in markerList; after a new
            // search it has already been removed from the map and the list.
            int index = markerList.indexOf(mCurrentSelectedMarker);
            if (index >= 0)
                setMarkerUnChoosedIcon(mCurrentSelectedMarker, (RestaurantSearchResultVo) mCurrentSelectedMarker.getTag());
        }
        if (marker != null) {
            setMarkerChoosedIcon(marker, clusterItemData);
            mCurrentSelectedMarker = marker;
        }
        // Returning true consumes the click, so the map skips its default behaviour of centring on
        // the marker and opening an info window.
        return true;
    }

    @NonNull
    private Marker setMarkerUnChoosedIcon(Marker marker, RestaurantSearchResultVo clusterItemData) {
        /******************************
         * Set Icon
         ****************************/

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_unchoosed_marker, null);
        setRoundProgressBar(clusterItemData, (TextView) view.findViewById(R.id.searchResMarkerPercentTv), (RoundProgressBar) view.findViewById(R.id.searchResMarkerPb));
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.addView(view);
        frameLayout.destroyDrawingCache();
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(frameLayout)));
        return marker;
    }

    /**
     * render View to Bitmap
     */
    private Bitmap viewToBitmap(View view) {
        int spec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        Bitmap bitmapCache = view.getDrawingCache();
        Bitmap layoutBitmap = bitmapCache.copy(Bitmap.Config.ARGB_8888, false);
        return layoutBitmap;
    }

    /**
     * Fills a vote-share text and ring from one entry; used both for the marker icons and for the
     * bottom panel.
     */
    private void setRoundProgressBar(RestaurantSearchResultVo clusterItemData, TextView percentTv, RoundProgressBar percentPb) {
        /**************************
         * set progress
         *********************************/
        // 如果由接口传来的参数，就用它自己的
        String percent = clusterItemData.getPercentVotes();
        if (!StringUtil.isEmpty(percent))
            percentTv.setText(percent);

        // A null count on either side, or no votes at all, shows 0%. Otherwise the share of likes
        // is truncated: 3 likes and 1 dislike give 0.75 and "75%", and 2 and 1 give 66%.
        if (clusterItemData.getLikeVotes() == null
                || clusterItemData.getDislikeVotes() == null
                || clusterItemData.getLikeVotes() + clusterItemData.getDislikeVotes() == 0) {
            percentPb.setPercent(0.0f);
            percentTv.setText("0%");
        } else {
            Float per = (float) clusterItemData.getLikeVotes()
                    / (clusterItemData.getLikeVotes() + clusterItemData.getDislikeVotes());
            percentPb.setPercent(per);
            int perInt = (int) (per * 100);
            percentTv.setText(perInt + "%");
        }
    }

    @NonNull
    private Marker setMarkerChoosedIcon(Marker marker, RestaurantSearchResultVo clusterItemData) {
        /******************************
         * Set Icon
         ****************************/

        View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_choosed_marker, null);
        setRoundProgressBar(clusterItemData, (TextView) view.findViewById(R.id.searchResMarkerPercentTv), (RoundProgressBar) view.findViewById(R.id.searchResMarkerPb));
        FrameLayout frameLayout = new FrameLayout(mContext);
        frameLayout.addView(view);
        frameLayout.destroyDrawingCache();
        marker.setIcon(BitmapDescriptorFactory.fromBitmap(viewToBitmap(frameLayout)));
        return marker;
    }

    @Override
    public void onCameraChange(com.google.android.gms.maps.model.CameraPosition cameraPosition) {
        mapLoadMapView.setVisibility(View.VISIBLE);
    }

    private boolean isInstallByread(String packageName) {
        return new File("/data/data/" + packageName).exists();
    }


    //***************************************************************************************************************
    //地图定位
    //***************************************************************************************************************

    private void showDefaultResCamera() {
        // Results passed in the intent as JSON are drawn at once and the camera fits them. Without
        // them, or when the list is empty, the camera goes to a fixed default position.
        String resList = getIntent().getStringExtra("resList");
        if (StringUtil.isEmpty(resList)) {
            moveToDefaultCity();
            return;
        }
        List<RestaurantSearchResultVo> data = GsonUtil.getGson().fromJson(resList, new TypeToken<List<RestaurantSearchResultVo>>() {
        }.getType());
        if (data == null || data.size() == 0) {
            moveToDefaultCity();
            return;
        }
        /*****************************
         * Set Camera
         */
        mIsLoadDataDone = true;
        mDataArrays.addAll(data);
        addMarkersToMap();
        // The bounds include only positioned entries, matching the filter in addMarkersToMap, and
        // the camera fits them with 10 dp of padding.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (RestaurantSearchResultVo res : data) {
            if (res.getX().doubleValue() == 0 || res.getX().doubleValue() == -1)
                continue;
            builder.include(new LatLng(res.getX(), res.getY()));
        }
        LatLngBounds bounds = builder.build();
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtil.dip2px(mContext, 10)));
    }

    private void moveToDefaultCity() {
        // Fixed fallback position at zoom 12, used when no results were passed in.
        LatLng latLng = new LatLng(31.20509345, 121.45982265);
        com.google.android.gms.maps.model.CameraPosition cameraPosition = new com.google.android.gms.maps.model.CameraPosition.Builder()
                .target(latLng)
                .zoom(12f)
                .build();
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(cameraPosition);
        aMap.moveCamera(update);
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Each location result is handed to VdsAgent.onLocationChanged.
        VdsAgent.onLocationChanged(this, aMapLocation);
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The client is built only when none exists. It requests a single high-accuracy fix and
        // delivers it to this activity through onLocationChanged.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);// 初始化定位
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setInterval(2000);// 设置定位间隔
            mlocationClient.startLocation();// 启动定位
        }
    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
        unRegisterSensorListener();
    }

    /**
     * 获取设备方向
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings that arrive within TIME_SENSOR (10 ms) of the last accepted one are ignored.
        if ((System.currentTimeMillis() - lastTime) < TIME_SENSOR) {
            return;
        }

        int type = event.sensor.getType();
        float x = event.values[SensorManager.DATA_X];
        if (type == Sensor.TYPE_ORIENTATION) {
            // Adding the screen rotation offset makes the sensor heading relative to the current
            // display orientation.
            x = x + getScreenRotationOnPhone(this);
            x = x % 360.0f;
            if (x > 180.0f)
                x -= 360.0f;
            else if (x < -180.0f)
                x += 360.0f;
            // Accepted headings are kept in (-180, 180]. A new reading is dropped when it is within
            // 3 degrees of the last one, and only an accepted reading restarts the throttle.
            // Example: x = 350 with the screen at ROTATION_90 gives 440, then 80 after the modulo.
            if (Math.abs(mAngle - x) < 3.0f) {
                return;
            }
            mAngle = x;
            lastTime = System.currentTimeMillis();
        }
    }

    /**
     * Maps the display rotation to degrees. ROTATION_270 gives -90, which wraps the same as 270 in
     * onSensorChanged, and any other value gives 0.
     */
    public static int getScreenRotationOnPhone(Context context) {
        final Display display = ((WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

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
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        int radioResourceId = R.drawable.icon_map_cluster_bg;
        if (clusterNum == 1) {
            Drawable bitmapDrawable = getResources().getDrawable(
                    R.drawable.icon_footprint_un_choosed);
            return bitmapDrawable;
        } else {
            Drawable bitmapDrawable = getResources().getDrawable(
                    radioResourceId);
            return bitmapDrawable;
        }

    }

    /**
     * Text fields are overwritten only when the new entry has a value, so an empty field keeps the
     * text of the entry shown before it.
     */
    private void setBottomPanelData(RestaurantSearchResultVo data) {
        if (data == null) return;

        if (data != null && !StringUtil.isJsonEmpty(data.getThumbnail())) {
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(data.getThumbnail(), 300, 300)).apply(requestOptions).into(mapResIv);
        }
        // Tapping the image opens the venue details screen with the restaurant id as a string; a
        // negative id does nothing.
        mapResIv.setOnClickListener(v -> {
            if (data != null) {
                if (data.getRestaurantId() >= 0) {
                    Intent intent = new Intent(mContext, VenuesDetailsActivity.class);
                    intent.putExtra("resId", String.valueOf(data.getRestaurantId()));
                    mContext.startActivity(intent);
                }
            }

        });
        if (!StringUtil.isJsonEmpty(data.getName()))
            mapResNameTv.setText(data.getName());
        if (!StringUtil.isJsonEmpty(data.getCuisine()))
            mapResCuisineTv.setText(data.getCuisine());
        if (!StringUtil.isJsonEmpty(data.getArea()))
            mapResLocationTv.setText(data.getArea());
        // The average price is written into the view held by mapResDistanceTv.
        if (!StringUtil.isJsonEmpty(data.getAveragePrice()))
            mapResDistanceTv.setText(data.getAveragePrice());
        setRoundProgressBar(data, searchResMarkerPercentTv, searchMapVotePb);
        // Language "1" picks getRestaurantCnMetro, any other language getRestaurantMetro. The
        // metro HTML is shown in the WebView, and the row hides when the text is empty.
        String metro = "1".equals(PublicApplication.getInstance().getLang()) ? data.getRestaurantCnMetro() : data.getRestaurantMetro();
        if (StringUtil.isEmpty(metro)) {
            mapMetroLl.setVisibility(View.GONE);
        } else {
            mapMetroLl.setVisibility(View.VISIBLE);
            mapMetroWv.loadData(metro, "text/html; charset=UTF-8", null);
            // The load is also reported to VdsAgent at most once: the tracked flag skips the
            // second class check when the first one matched.
            boolean tracked = false;
            if (VdsAgent.isRightClass("android/webkit/WebView", "loadData",
                    "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
                VdsAgent.loadData((View) mapMetroWv, metro, "text/html; charset=UTF-8", null);
                tracked = true;
            }
            if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadData",
                    "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "android/webkit/WebView")) {
                VdsAgent.loadData((View) mapMetroWv, metro, "text/html; charset=UTF-8", null);
            }
        }
        if (!StringUtil.isEmpty(data.getTelephone())) {
            mapPhoneNumTv.setText(data.getTelephone());
            mapPhoneNumLl.setVisibility(View.VISIBLE);
        } else {
            mapPhoneNumLl.setVisibility(View.GONE);
        }
        // A saved count of zero or more is formatted into SearchResMap001, and a negative count
        // hides the row.
        if (data.getSavedAmount() >= 0) {
            mapSavedNumTv.setText(String.format(getString(R.string.SearchResMap001), data.getSavedAmount()));
            mapSavedNumLl.setVisibility(View.VISIBLE);
        } else {
            mapSavedNumLl.setVisibility(View.GONE);
        }
    }

}
