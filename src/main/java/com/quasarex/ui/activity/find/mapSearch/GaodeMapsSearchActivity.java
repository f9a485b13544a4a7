/*
 * Shows restaurant search results as markers on an AMap map, with a search box and a sliding
 * bottom panel that shows the details of a tapped marker. Typed text is sent over a socket for
 * name suggestions. A full search posts the current query, bounded by the map's visible region, to
 * an HTTP endpoint. Results come from that search or from a "resList" intent extra read when the
 * camera is first set. Both sources refill mDataArrays, which addMarkersToMap redraws only once
 * both mIsLoadDataDone and mIsLoadMapDone are true. onPause stops the socket, the location client
 * and the orientation sensor, and onResume starts them again.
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
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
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

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高德地图显示搜索结果
 *
 */
public class GaodeMapsSearchActivity extends PublicActivity implements
        AMap.OnMapLoadedListener, LocationSource,
        AMapLocationListener, SensorEventListener, ClusterRender,
        AMap.OnCameraChangeListener, AMap.OnMarkerClickListener {

    /**
     * Called with the final camera position after the map stops moving. The activity's own
     * instance only reveals mapLoadMapView, so the user can rerun the search for the newly visible
     * region.
     */
    public interface SearchCameraChangeCallback {
        void onSearchCameraChangeFinish(CameraPosition cameraPosition);
    }

    /**
     * The MapView has to receive the activity's lifecycle calls, so onCreate, onResume, onPause,
     * onSaveInstanceState and onDestroy each forward to it.
     */
    private MapView mapView;// 展示地图

    // 获取屏幕旋转角度
    public static int getScreenRotationOnPhone(Context context) {
        // Converts the display rotation into degrees that onSensorChanged adds to the compass
        // heading. ROTATION_270 returns -90, which points the same way as 270 once the heading is
        // wrapped into -180..180. Any unmatched value gives 0.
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

    /**
     * Minimum number of milliseconds between handled sensor events, measured from lastTime, which
     * is stamped only when a new heading is actually applied.
     */
    private final int TIME_SENSOR = 10;
    private AMap aMap;
    private MyLocationStyle mMyLocationStyle;
    /**
     * Handed in by AMap through activate and cleared in deactivate; onLocationChanged drops any
     * fix that arrives while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    private SensorManager mSensorManager;
    // 用于处理（低版本）方向传感器变化触发的事件间隔的时间问题
    private long lastTime = 0;
    /**
     * Last heading applied to the location marker, kept within -180..180; a new reading closer
     * than 3 degrees to it is ignored.
     */
    private float mAngle;
    private Sensor mSensor; // 声明方向传感器
    private Socket mSocket;

    /**
     * mCurrentLatlng is set in loadDefault only when both intent extras are present, that is, when
     * neither is the -1 default.
     */
    private LatLng mTargetLatlng, mCurrentLatlng;// 目标坐标和当前坐标
    private List<AMapClusterItemBean> mClusterManager;// 聚合

    private int clusterRadius = 20; // 聚合算法的距离数
    /**
     * Holds every restaurant marker drawn by addMarkersToMap. removeCustomMarker removes exactly
     * these markers from the map, so a marker added anywhere else without going into this list
     * would survive a new search.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * The marker currently drawn with the "chosen" icon; onMarkerClick redraws it with the
     * unchosen icon before it selects another one.
     */
    private Marker mCurrentSelectedMarker;

    private ImageView mapResIv;
    EditText mEditText;
    private ListView search_restaurant_lv;
    private TextView mapResNameTv;
    private RoundProgressBar searchMapVotePb;
    private TextView searchResMarkerPercentTv;
    private TextView mapResCuisineTv;
    private TextView mapResLocationTv;
    private TextView mapResDistanceTv;
    private WebView mapMetroWv;
    private TextView mapPhoneNumTv;
    private TextView mapSavedNumTv;
    private View mapLoadMapView;
    private View mapMetroLl;
    private View mapPhoneNumLl;
    private View mapSavedNumLl;
    private ImageView search_delete;
    private MapSearchFilterView searchFilterView;

    private boolean mIsNerverZoom = true;
    /**
     * Results currently drawn on the map; both the intent list and each non-empty HTTP response
     * replace its contents wholesale.
     */
    private List<RestaurantSearchResultVo> mDataArrays = new ArrayList<>();
    /**
     * addMarkersToMap needs both mIsLoadDataDone and mIsLoadMapDone. The map flag is set in
     * setUpMap, and the data flag is set when results arrive from the intent or from HTTP, so the
     * two can complete in either order. mIsLoading is true only while a response is being parsed.
     */
    private boolean mIsLoadDataDone = false, mIsLoadMapDone = false,
            mIsLoading = false;

    private SlidingUpPanelLayout mLayout;

    /**
     * Holds the name and filter fields for the next search; initView replaces it from the
     * "searchQuery" extra, and every loadMapData call replaces it with the query it was given.
     */
    private SearchResQuery mCurrentSearchQuery = new SearchResQuery();

    /**
     * The adapter shows listItems as suggestion rows, so listItems must only change on the UI
     * thread and be followed by notifyDataSetChanged.
     */
    ArrayAdapter<String> mAdapter;
    List<String> listItems = new ArrayList<>();
    View search_empty_ll;

    /**
     * setUpMap and onResume both call initMap; this flag lets the location style, location source
     * and camera listener be applied only once.
     */
    private boolean mIsAlreadyInit = false;

    /**
     * After every camera move, the "load map" view is shown so the user can search the new region;
     * onTextChanged hides it again while the user types.
     */
    private SearchCameraChangeCallback mCameraChangeCallback = position -> mapLoadMapView.setVisibility(View.VISIBLE);
    private TextWatcher mEditTextWatcher = new TextWatcher() {

        @Override
        public void afterTextChanged(Editable s) {
            // The delete button's visibility acts as the "suggestions open" state. Going from
            // empty to any text shows the button and the list and hides the bottom panel even if
            // it is already hidden. Going back to empty hides the list, the button and the
            // empty-result hint.
            if (search_delete.getVisibility() == View.GONE) {
                if (s.length() != 0) {
                    search_delete.setVisibility(View.VISIBLE);
                    search_restaurant_lv.setVisibility(View.VISIBLE);
                    forceHideBottomPanel();
                }
            } else if (search_delete.getVisibility() == View.VISIBLE) {
                if (s.length() == 0) {
                    mAdapter.notifyDataSetChanged();
                    search_delete.setVisibility(View.GONE);
                    search_restaurant_lv.setVisibility(View.GONE);
                    search_empty_ll.setVisibility(View.GONE);
                } else {
                    search_restaurant_lv.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Old suggestions are cleared on every change so stale names never sit under new text.
            // Empty text only stores the trimmed, empty name in the query; any other text hides
            // the load button and requests suggestions.
            listItems.clear();
            mAdapter.notifyDataSetChanged();
            if (StringUtil.isEmpty(s.toString())) {
                mCurrentSearchQuery.setName(mEditText.getText().toString().trim());
            } else {
                mapLoadMapView.setVisibility(View.GONE);
                loadData(s, start, before, count);
            }
        }
    };
    /**
     * Only logs slide offsets and state changes; panel state is driven by the show and hide
     * helpers below.
     */
    private SlidingUpPanelLayout.PanelSlideListener mPanelSlideListener = new SlidingUpPanelLayout.PanelSlideListener() {
        @Override
        public void onPanelSlide(View panel, float slideOffset) {
            Log.i(TAG, "onPanelSlide, offset " + slideOffset);
        }

        @Override
        public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
            Log.i(TAG, "onPanelStateChanged " + newState);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The call order matters. initLocationStyle must run before loadDefault, because
        // loadDefault reaches setUpMap and initMap, which apply mMyLocationStyle. listClick needs
        // the list view found in initView. hideBottomPanel runs last so the panel starts hidden.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_gaode_search_marker);
        // Keeps the keyboard closed at start, even though initEditText requests focus for the
        // search box.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.trans_title));
        initLocationStyle();
        loadDefault(savedInstanceState);
        initView();
        initEditText();
        listClick();
        hideBottomPanel();
    }

    private void listClick() {
        // The tapped row's restaurant_tv text is the suggestion key. setText fires the
        // TextWatcher, which requests suggestions again and makes the list visible. The list is
        // therefore hidden after setText, and then the raw, undecoded key is passed on to the
        // search.
        search_restaurant_lv.setOnItemClickListener(((adapterView, view, i, l) -> {
            TextView keyTv = view.findViewById(R.id.restaurant_tv);
            String key = keyTv.getText().toString();
            if (StringUtil.isEmpty(key)) {
                return;
            }
            closeInput();
            // The edit text shows the decoded form of the key, and the cursor is moved to its end.
            String decodeKey = com.quasarex.core.util.StringUtil.decoderStr(key);
            mEditText.setText(decodeKey);
            mEditText.setSelection(decodeKey.length());
            search_restaurant_lv.setVisibility(View.GONE);
            closeInput();
            toSearchResDetails(key);
        }));
    }


    /**
     * Socket listener for suggestion results, where args[0] is expected to be a JSONArray of
     * names. It runs on the UI thread because it changes listItems and the adapter. Elements that
     * cannot be read are skipped. The empty-result hint appears only when nothing came back and
     * the box still holds text.
     */
    private Emitter.Listener onSearchNewMessage = args -> {
        runOnUiThread(() -> {
            JSONArray arr = (JSONArray) args[0];
            listItems.clear();
            if (arr != null && arr.length() > 0) {
                for (int i = 0; i < arr.length(); i++) {
                    try {
                        listItems.add(arr.get(i).toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                    if (listItems.size() == 0 && mEditText.getText().length() != 0) {
                        search_empty_ll.setVisibility(View.VISIBLE);
                    } else {
                        search_empty_ll.setVisibility(View.GONE);
                    }
                }
            });
        });
    };


    /**
     * 转入搜索结果操作，此处不展示列表
     *
     * @param key
     */
    protected void toSearchResDetails(String key) {
        // A non-empty key is stored through mLsm as the latest search key and becomes the query
        // name. An empty key keeps the previous name. loadMapData still overrides the name with
        // any text in the box.
        if (!StringUtil.isEmpty(key)) {
            mLsm.updateResSearchKey(key);
            mCurrentSearchQuery.setName(key);
        }
        search_restaurant_lv.setVisibility(View.GONE);
        search_empty_ll.setVisibility(View.GONE);
        loadMapData();
    }

    /**
     * 初始化输入框
     */
    private void initEditText() {
        mEditText = findViewById(R.id.searchKeyEt);
        search_delete = findViewById(R.id.search_delete);

        // Clearing the text lets the TextWatcher hide the list, the delete button and the
        // empty-result hint.
        search_delete.setOnClickListener(v -> mEditText.setText(""));
        mEditText.setHint(R.string.SearchActivity001);
        mEditText.requestFocus();

        // When the box gains focus, the delete button shows only if StringUtil.validateString
        // accepts the text against the hint string; losing focus always hides it.
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            //判断是否有焦点
            if (hasFocus) {
                if (StringUtil.validateString(mEditText.getText(), getResStr(R.string.SearchActivity001))) {
                    search_delete.setVisibility(View.VISIBLE);
                } else {
                    search_delete.setVisibility(View.GONE);
                }
            } else {
                search_delete.setVisibility(View.GONE);
            }
        });

        mEditText.setOnKeyListener((v, keyCode, event) -> {
            // Acts only on key-up, so one Enter press starts one search instead of two. It returns
            // true to consume the event, then searches with the current query and the typed name.
            if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_UP) {

                search_restaurant_lv.setVisibility(View.GONE);
                loadMapData();
                return true;
            }
            return false;
        });

        mEditText.addTextChangedListener(mEditTextWatcher);
    }

    /**
     * 检索输入框的内容，并展示提示卡片
     *
     * @param s
     * @param start
     * @param count
     * @param after
     */
    private void loadData(CharSequence s, int start, int count, int after) {
        // Builds the suggestion request from the city id, the language number and the typed text,
        // and emits it on the "text" event. While mSocket is null nothing is sent, so no
        // suggestions arrive.
        JSONObject obj = new JSONObject();

        try {
            obj.put("cityId", Constant.getCityId(mLsm));
            obj.put("lang", Integer.valueOf(PublicApplication.getInstance().getLang()));// 0=英文
            obj.put("restaurantName", s);
            if (mSocket != null)
                mSocket.emit("text", obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化定位样式
     */
    private void initLocationStyle() {
        // 自定义系统定位小蓝点
        mMyLocationStyle = new MyLocationStyle();
        // 设置小蓝点的图标
        mMyLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location_marker));
        // 设置圆形的边框颜色
        mMyLocationStyle.strokeColor(Color.argb(255, 0, 150, 255));
        // 设置圆形的填充颜色
        mMyLocationStyle.radiusFillColor(Color.argb(20, 0, 150, 255));
        // 设置圆形的边框粗细
        mMyLocationStyle.strokeWidth(1.0f);
    }

    /**
     * 初始化所有视图和控件
     */
    private void initView() {
        mapResIv = findViewById(R.id.mapResIv);
        mEditText = findViewById(R.id.searchKeyEt);
        search_restaurant_lv = findViewById(R.id.search_restaurant_lv);
        mapResNameTv = findViewById(R.id.mapResNameTv);
        findViewById(R.id.backBtn).setOnClickListener(v -> finish());
        searchMapVotePb = findViewById(R.id.searchMapVotePb);
        searchResMarkerPercentTv = findViewById(R.id.searchResMarkerPercentTv);
        mapResCuisineTv = findViewById(R.id.mapResCuisineTv);
        searchFilterView = findViewById(R.id.searchFilterView);
        // A JSON "searchQuery" extra replaces the default query. Putting its name into the box
        // fires the TextWatcher, which requests suggestions for that name.
        if (!StringUtil.isEmpty(getIntent().getStringExtra("searchQuery"))) {
            String searchStr = getIntent().getStringExtra("searchQuery");
            mCurrentSearchQuery = GsonUtil.getGson().fromJson(searchStr, SearchResQuery.class);
            if (!StringUtil.isEmpty(mCurrentSearchQuery.getName())) {
                mEditText.setText(mCurrentSearchQuery.getName());
                mEditText.setSelection(mEditText.length());
            }
            // The incoming distance filter is dropped before the filter view receives the query
            // and before any search uses it.
            mCurrentSearchQuery.setDistance(null);
            searchFilterView.setSearchQuery(mCurrentSearchQuery);
        }

        // A JSON change from the filter view becomes a new query and starts a search, which also
        // makes it the current query. Position 1 hides the detail panel.
        searchFilterView.setCallback(new AdapterCallbackAdapter() {
            @Override
            public void onCustomChange(String json) {
                super.onCustomChange(json);
                SearchResQuery resQuery = GsonUtil.getGson().fromJson(json, SearchResQuery.class);

                loadMapData(resQuery);
            }

            @Override
            public void onCustomChange(int position) {
                super.onCustomChange(position);
                if (position == 1) {
                    hideBottomPanel();
                }
            }
        });

        // 搜索主题框不需要显示
        findViewById(R.id.search_edit_ll).setVisibility(View.GONE);

        mapResLocationTv = findViewById(R.id.mapResLocationTv);
        mapResDistanceTv = findViewById(R.id.mapResDistanceTv);
        mapMetroWv = findViewById(R.id.mapMetroWv);
        mapMetroWv.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        mapPhoneNumTv = findViewById(R.id.mapPhoneNumTv);
        mapSavedNumTv = findViewById(R.id.mapSavedNumTv);
        mapLoadMapView = findViewById(R.id.mapLoadMapView);
        // Searches the currently visible region with the current query, then hides this button and
        // the suggestion list.
        mapLoadMapView.setOnClickListener(v -> {
            loadMapData();
            mapLoadMapView.setVisibility(View.GONE);
            search_restaurant_lv.setVisibility(View.GONE);
        });
        mapMetroLl = findViewById(R.id.mapMetroLl);
        mapPhoneNumLl = findViewById(R.id.mapPhoneNumLl);
        mapSavedNumLl = findViewById(R.id.mapSavedNumLl);

        mLayout = findViewById(R.id.sliding_layout);
        mLayout.addPanelSlideListener(mPanelSlideListener);
        mLayout.setFadeOnClickListener(v -> {
        });
        search_empty_ll = findViewById(R.id.search_empty_ll);
        search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);
        // Each suggestion string is bound to restaurant_tv inside an adapter_search row; listClick
        // reads the key back from that same view id.
        mAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search, R.id.restaurant_tv, listItems);
        search_restaurant_lv.setAdapter(mAdapter);
    }

    /**
     * Changes the panel state only if it is not already hidden. The map's bottom padding is reset
     * to 0 so that map controls and camera fitting use the full height again.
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
     * Sets HIDDEN unconditionally and resets the padding; used when suggestions open or a search
     * returns nothing.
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
     * Collapses the panel and pads the map bottom by dp120 so the panel does not cover the lower
     * map. When the panel is already collapsed, it changes neither the state nor the padding.
     */
    private void showBottomPanel() {
        if (mLayout != null && mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            if (mapView != null) {
                mapView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp120));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps the panel down one level at a time. Expanded or anchored goes to collapsed,
        // and collapsed goes to hidden. Any other state, such as hidden, finishes the activity, as
        // it does when there is no layout.
        if (mLayout != null
                && (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout
                .getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
            mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else if (mLayout != null) {
            if (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                hideBottomPanel();
            } else {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 初始化当前的定位，主要是定位到当前所在的城市以及地址数据关联
     *
     * @param savedInstanceState
     */
    private void loadDefault(Bundle savedInstanceState) {
        // The -1 default marks a missing extra, and the current position is kept only when both
        // latitude and longitude were passed. mapView.onCreate must run before init calls getMap.
        Intent intent = getIntent();

        // 初始化当前所在位置
        Double currentLat = intent.getDoubleExtra("currentLat", -1);
        Double currentLng = intent.getDoubleExtra("currentLng", -1);
        if (currentLat != -1 && currentLng != -1) {
            mCurrentLatlng = new LatLng(currentLat, currentLng);
        }

        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写

        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // values[0] from this orientation sensor is the azimuth in degrees that onSensorChanged
        // turns into the marker rotation.
        mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        init();
    }

    /**
     * 根据搜索条件加载数据
     */
    private void loadMapData() {
        loadMapData(mCurrentSearchQuery);
    }

    /**
     * 按当前可视范围和搜索条件加载数据
     *
     * @param searchQuery
     */
    private void loadMapData(SearchResQuery searchQuery) {
        // Non-empty text in the box overrides the query name. The query becomes current before the
        // posted work runs, so a later loadMapData() with no argument reuses it. Posting to
        // mapView defers reading the projection until the view has been laid out.
        if (!StringUtil.isEmpty(mEditText.getText().toString())) {
            searchQuery.setName(mEditText.getText().toString());
        }
        mCurrentSearchQuery = searchQuery;
        mapView.post(new Runnable() {
            @Override
            public void run() {
                // The query takes the south edge as lat2 and the north edge as lat1, and the west
                // edge as long1 and the east edge as long2. For example, a view spanning latitude
                // 31.1 to 31.3 sends lat2=31.1 and lat1=31.3.
                LatLngBounds bounds = aMap.getProjection().getVisibleRegion().latLngBounds;
                LatLng southWest = bounds.southwest;// 这是当前屏幕可视范围的西南角坐标
                LatLng northEast = bounds.northeast;// 这是当前屏幕可视范围的东北角坐标
                searchQuery.setLat2(southWest.latitude);// 纬度
                searchQuery.setLong1(southWest.longitude);// 经度
                searchQuery.setLat1(northEast.latitude);
                searchQuery.setLong2(northEast.longitude);
                searchQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
                searchQuery.setCityId(Constant.getCityId());
                searchQuery.setAppVersion(Constant.getAppVersion());
                searchQuery.setAppVersionCode(Constant.getAppVersionCode());
                // The server is asked for at most 10 results per search.
                searchQuery.setLimit(10);
                searchQuery.setGlobalAgentType(0);
                searchQuery.setSearchPlace(2); // 搜索的地图标识
                // An encoded user id is added only when the user entity has a non-empty id.
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    searchQuery.setUserIdStr(StringUtil.encodeString(Constant.getUserEntity().getUserId()));
                }
                // The query's toString serves as the URL's query string. Every literal "null"
                // substring is removed so that unset fields are sent as empty values, and the city
                // id from mLsm is appended at the end.
                String params = searchQuery.toString().replaceAll("null", "");
                params += "&cityId=" + Constant.getCityId(mLsm);

                HttpUtil.postData(mContext, "@ALAN_NEW@/search/restaurant/do_search?" + params,
                        null, new HttpUtil.HttpCallbackAdapter() {
                            List<RestaurantSearchResultVo> data;

                            @Override
                            public void parseJsonData(String timestamp) throws JSONException {
                                // Parses the "resultList" field. A non-empty list replaces
                                // mDataArrays and redraws the markers. An empty or missing list
                                // hides the panel, shows a toast and removes the markers but keeps
                                // the old mDataArrays. The data flag is set in both cases, and
                                // super.parseJsonData runs only on success.
                                mIsLoading = true;
                                JSONObject json = new JSONObject(timestamp);
                                data = GsonUtil.getGson().fromJson(
                                        json.optString("resultList"),
                                        new TypeToken<List<RestaurantSearchResultVo>>() {
                                        }.getType());
                                mIsLoading = false;
                                mIsLoadDataDone = true;
                                if (data != null && data.size() != 0) {
                                    mDataArrays.clear();
                                    mDataArrays.addAll(data);
                                    addMarkersToMap();
                                    super.parseJsonData(timestamp);
                                } else {
                                    forceHideBottomPanel();
                                    showToast(R.string.SearchAllActivity011);
                                    removeCustomMarker();
                                }
                            }
                        }, true);
            }
        });
    }

    /**
     * 清除所有Marker等
     */
    private void removeCustomMarker() {
        // Takes each marker in markerList off the map, then empties the list so the next redraw
        // starts from nothing.
        for (Marker m : markerList) {
            m.remove();
        }
        markerList.clear();
    }

    /**
     * 初始化高德数据
     */
    private void init() {
        // getMap and setUpMap run only while aMap is still null.
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // The map flag is set before addMarkersToMap so that data already loaded can be drawn.
        // Language "0" selects an English map and any other value a Chinese one.
        // showDefaultResCamera runs here and again in onMapLoaded, and the second run re-applies
        // the intent results.
        mIsLoadMapDone = true;
        if ("0".equals(PublicApplication.getInstance().getLang())) {
            aMap.setMapLanguage(AMap.ENGLISH);
        } else {
            aMap.setMapLanguage(AMap.CHINESE);
        }
        aMap.setOnMapLoadedListener(this);
        aMap.setOnMarkerClickListener(this);
        addMarkersToMap();
        initMap();

        showDefaultResCamera();
    }

    private void initMap() {
        if (mIsAlreadyInit) {
            return;
        }
        mIsAlreadyInit = true;
        aMap.setMyLocationStyle(mMyLocationStyle);
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        // Enabling the location layer makes AMap call activate on the LocationSource set above.
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false

        aMap.setOnCameraChangeListener(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // mapView.onResume must be forwarded. The socket is started again when it is missing or
        // disconnected. The sensor is registered again because deactivate unregistered it in
        // onPause.
        mapView.onResume();
        if (mSocket == null || !mSocket.connected()) {
            initSocket();
        }
        registerSensorListener();
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        } else {
            initMap();
        }
    }

    @Override
    protected void onPause() {
        // Besides forwarding the pause to the map and the web view, this disconnects the socket,
        // and deactivate stops the location client and the sensor.
        super.onPause();
        mapView.onPause();
        mapMetroWv.onPause();
        stopSocket();
        deactivate();
    }

    private void stopSocket() {
        // Disconnects the socket and detaches the suggestion listener from the
        // "queryRestaurantResult" event.
        if (mSocket != null) {
            mSocket.disconnect();
            mSocket.off("queryRestaurantResult", onSearchNewMessage);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    /**
     * 注册传感器
     */
    public void registerSensorListener() {
        // Events arrive at SENSOR_DELAY_NORMAL and are filtered further by TIME_SENSOR and the
        // 3-degree threshold in onSensorChanged.
        mSensorManager.registerListener(this, mSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 反注册传感器
     */
    public void unRegisterSensorListener() {
        mSensorManager.unregisterListener(this, mSensor);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map and the web view are destroyed with the activity, and the selected-marker
        // reference is dropped.
        mapView.onDestroy();
        mapMetroWv.destroy();
        mCurrentSelectedMarker = null;
    }

    /**
     * 添加餐厅Marker在地图上
     */
    private void addMarkersToMap() {
        // Does nothing until both the data and the map are ready. Old markers are removed first so
        // a redraw never duplicates them. Entries whose X is 0 or -1 have no usable position and
        // are skipped. X is used as latitude and Y as longitude.
        if (!(mIsLoadDataDone && mIsLoadMapDone)) {
            return;
        }

        removeCustomMarker();
        for (RestaurantSearchResultVo resultVo : mDataArrays) {
            if (resultVo.getX() == 0 || resultVo.getX() == -1) {
                continue;
            }
            LatLng position = new LatLng(resultVo.getX(), resultVo.getY());
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(position);
            markerOption.draggable(false);
            Marker marker = aMap.addMarker(markerOption);
            marker = setMarkerUnChoosedIcon(marker, resultVo);
            // Storing the result as the marker's object is what lets onMarkerClick and the
            // unchoose step recover the restaurant.
            marker.setObject(resultVo);
            markerList.add(marker);
        }
    }

    @NonNull
    private Marker setMarkerUnChoosedIcon(Marker marker, RestaurantSearchResultVo vo) {

        // Inflates the unchosen marker layout, fills its vote ring and renders the view into the
        // marker's bitmap icon. The same marker is returned.
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_unchoosed_marker, null);
        TextView percentTv = markerView.findViewById(R.id.searchResMarkerPercentTv);
        RoundProgressBar votePb = markerView.findViewById(R.id.searchResMarkerPb);

        setRoundProgressBar(vo, percentTv, votePb);
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        return marker;
    }

    private void setRoundProgressBar(RestaurantSearchResultVo vo, TextView percentTv, RoundProgressBar votePb) {
        if (!StringUtil.isEmpty(vo.getPercentVotes())) {
            percentTv.setText(vo.getPercentVotes());
        }
        // The ring shows likes divided by the sum of likes and dislikes. A null or negative count,
        // or a zero total, gives 0 and "0%", which also avoids dividing by zero. For example, 30
        // likes and 10 dislikes give 0.75 and "75%". The int cast truncates, so 2 and 1 give 0.666
        // and "66%".
        if (vo.getLikeVotes() == null || vo.getDislikeVotes() == null || vo.getLikeVotes() < 0
                || vo.getDislikeVotes() < 0 || vo.getLikeVotes() + vo.getDislikeVotes() == 0) {
            votePb.setPercent(0f);
            percentTv.setText("0%");
        } else {
            Float percent = vo.getLikeVotes().floatValue() / (vo.getLikeVotes() + vo.getDislikeVotes());
            votePb.setPercent(percent);
            percentTv.setText(((int) (percent * 100)) + "%");
        }
    }

    @NonNull
    private Marker setMarkerChoosedIcon(Marker marker, RestaurantSearchResultVo vo) {
        // Works like the unchosen variant but inflates the chosen layout, so only the look
        // differs.
        View markerView = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_choosed_marker, null);
        TextView percentTv = markerView.findViewById(R.id.searchResMarkerPercentTv);
        RoundProgressBar votePb = markerView.findViewById(R.id.searchResMarkerPb);

        setRoundProgressBar(vo, percentTv, votePb);
        marker.setIcon(BitmapDescriptorFactory.fromView(markerView));
        return marker;
    }

    private boolean isInstallByread(String packageName) {
        // Reports whether the directory /data/data/<packageName> exists.
        return new File("/data/data/" + packageName).exists();
    }

    @Override
    public void onMapLoaded() {
        // Refits the camera once the map has finished loading, since the fit applied during
        // setUpMap may run before the map has its final size.
        showDefaultResCamera();
    }

    /**
     * 根据有数据的餐厅移动范围
     */
    private void showDefaultResCamera() {
        // With no "resList" extra, or an empty list, the camera goes to the default city.
        // Otherwise the list becomes the drawn data and the camera fits the bounds of every entry
        // with a usable X, with a 10dp margin.
        String resListStr = getIntent().getStringExtra("resList");
        if (StringUtil.isEmpty(resListStr)) {
            moveToDefaultCity();
            return;
        }
        List<RestaurantSearchResultVo> tempList = GsonUtil.getGson().fromJson(resListStr, new TypeToken<List<RestaurantSearchResultVo>>() {
        }.getType());
        if (tempList == null || tempList.size() == 0) {
            moveToDefaultCity();
            return;
        }
        mIsLoadDataDone = true;
        mDataArrays.clear();
        mDataArrays.addAll(tempList);
        addMarkersToMap();

        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (RestaurantSearchResultVo vo : tempList) {
            if (vo.getX() == 0 || vo.getX() == -1) {
                continue;
            }
            builder.include(new LatLng(vo.getX(), vo.getY()));
        }
        LatLngBounds bounds = builder.build();

        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtil.dip2px(mContext, 10)));
    }

    private void moveToDefaultCity() {
        // A fixed coordinate shown at zoom 12 when no starting results were passed in.
        LatLng defCityLatlng = new LatLng(31.20509345, 121.45982265);
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition.Builder().target(defCityLatlng)
                        .zoom(12)
                        .build());
        aMap.moveCamera(cameraUpdate);
    }

    @Override
    public void onCameraChange(CameraPosition position) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        mCameraChangeCallback.onSearchCameraChangeFinish(position);
    }

    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        // Forwards each fix to AMap's listener so the location dot moves; fixes are dropped once
        // deactivate has cleared the listener.
        if (mListener != null && amapLocation != null) {
            mListener.onLocationChanged(amapLocation);// 显示定位的小蓝点
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        // A new client is built only when none exists. Since deactivate destroys the client, the
        // next activate creates a fresh one. The client is set for a single high-accuracy fix.
        mListener = listener;
        if (mlocationClient == null) {

            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            // 设置为只定位一次
            mLocationOption.setOnceLocation(true);
            // 设置高精度定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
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
        // Stops and destroys the location client and also unregisters the sensor, so the heading
        // stops updating whenever location is off.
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

    // 传感器数据改变
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Headings are wrapped into -180..180. For example, an azimuth of 350 plus rotation 90
        // gives 440, then 80. An azimuth of 300 plus rotation 0 becomes -60. The heading is
        // negated for AMap's rotation, and lastTime is stamped only after a new heading is
        // applied.
        if (System.currentTimeMillis() - lastTime < TIME_SENSOR) {
            return;
        }

        // 获取传感器类型
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[0];
            x += getScreenRotationOnPhone(this);
            x %= 360.0F;
            if (x > 180.0F)
                x -= 360.0F;
            else if (x < -180.0F)
                x += 360.0F;

            // Readings within 3 degrees of the last applied heading are skipped. Across the ±180
            // seam the difference is large, so going from 179 to -179 still counts as a change.
            if (Math.abs(mAngle - x) < 3.0f) {
                return;
            }
            mAngle = x;
            if (aMap.getMyLocation() != null) {
                aMap.setMyLocationRotateAngle(-mAngle);
            }
            lastTime = System.currentTimeMillis();
        }
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        if (clusterNum == 1) {
            Drawable drawable = getResources().getDrawable(
                    R.drawable.icon_footprint_un_choosed);
            return drawable;
        }
        Drawable drawable = getResources().getDrawable(
                R.drawable.icon_map_cluster_bg);
        return drawable;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Each marker carries its restaurant as the marker object, set when it was added.
        RestaurantSearchResultVo vo = (RestaurantSearchResultVo) marker.getObject();
        // The panel is shown and filled first. The previously chosen marker is redrawn as unchosen
        // only if it is still in markerList, since a new search may already have removed it.
        // Returning true tells AMap the click was handled, so its default marker-click behaviour
        // is skipped.
        showBottomPanel();
        setBottomPanelData(vo);

        if (mCurrentSelectedMarker != null) {
            int index = markerList.indexOf(mCurrentSelectedMarker);
            if (index >= 0) {
                setMarkerUnChoosedIcon(mCurrentSelectedMarker, (RestaurantSearchResultVo) mCurrentSelectedMarker.getObject());
            }
        }

        if (marker != null) {
            setMarkerChoosedIcon(marker, vo);
            mCurrentSelectedMarker = marker;
        }
        return true;
    }

    private void setBottomPanelData(RestaurantSearchResultVo item) {
        // A null item leaves the panel unchanged. The thumbnail loads through Glide at a 300x300
        // URL size, with a placeholder and no animation. Text fields are written only for
        // non-empty values; otherwise they keep what they showed before.
        if (item == null) {
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();

        if (item != null && !StringUtil.isJsonEmpty(item.getThumbnail())) {
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(
                    item.getThumbnail(), 300, 300)).apply(options).into(mapResIv);
        }
        // Tapping the image opens the venue details for this restaurant, with the id passed as a
        // string, when the id is 0 or greater.
        mapResIv.setOnClickListener(v -> {
            if (item != null && (item.getRestaurantId() >= 0)) {
                mContext.startActivity(new Intent(mContext,
                        VenuesDetailsActivity.class).putExtra(
                        "resId",
                        String.valueOf(item.getRestaurantId())));
            }
        });
        if (!StringUtil.isJsonEmpty(item.getName())) {
            mapResNameTv.setText(item.getName());
        }
        if (!StringUtil.isJsonEmpty(item.getCuisine())) {
            mapResCuisineTv.setText(item.getCuisine());
        }
        if (!StringUtil.isJsonEmpty(item.getArea())) {
            mapResLocationTv.setText(item.getArea());
        }
        if (!StringUtil.isJsonEmpty(item.getAveragePrice())) {
            // The average price is shown in mapResDistanceTv.
            mapResDistanceTv.setText(item.getAveragePrice());
        }
        setRoundProgressBar(item, searchResMarkerPercentTv, searchMapVotePb);
        String metroData;
        // Language "1" uses the restaurant's Cn metro HTML and any other language uses the plain
        // one. Empty metro data hides the row; otherwise the HTML is loaded into the web view.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            metroData = item.getRestaurantCnMetro();
        } else {
            metroData = item.getRestaurantMetro();
        }
        if (StringUtil.isEmpty(metroData)) {
            mapMetroLl.setVisibility(View.GONE);
        } else {
            mapMetroLl.setVisibility(View.VISIBLE);
            mapMetroWv.loadData(metroData, "text/html; charset=UTF-8", null);
        }

        if (!StringUtil.isEmpty(item.getTelephone())) {
            mapPhoneNumTv.setText(item.getTelephone());
            mapPhoneNumLl.setVisibility(View.VISIBLE);
        } else {
            mapPhoneNumLl.setVisibility(View.GONE);
        }

        // A saved count of 0 or more is formatted into SearchResMap001 and shown; a negative count
        // hides the row.
        if (item.getSavedAmount() >= 0) {
            mapSavedNumTv.setText(String.format(getString(R.string.SearchResMap001), item.getSavedAmount()));
            mapSavedNumLl.setVisibility(View.VISIBLE);
        } else {
            mapSavedNumLl.setVisibility(View.GONE);
        }
    }

    private void initSocket() {
    }

}
