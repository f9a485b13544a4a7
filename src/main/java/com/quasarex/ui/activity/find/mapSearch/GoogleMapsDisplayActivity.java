/*
 * Shows restaurant search results as markers on a Google map, with a sliding bottom panel that
 * holds details of the tapped marker. The map arrives in onMapReady, and results come either from
 * the intent's "resList" JSON or from a search posted for the visible region when the load view is
 * tapped. addMarkersToMap draws only once both mIsLoadMapDone and mIsLoadDataDone are true, so
 * whichever arrives last triggers drawing. Each marker's icon is a bitmap rendered from an
 * inflated layout showing the like percentage, and its tag holds the result object that
 * onMarkerClick uses to fill the panel. The activity is also the map's location source, starting a
 * one-shot AMap location client in activate and stopping it in deactivate on pause; orientation
 * sensor readings are reduced to a heading kept in mAngle.
 */
package com.quasarex.ui.activity.find.mapSearch;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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
import com.quasarex.ui.activity.find.findModel.SearchResQuery;
import com.quasarex.ui.widget.RoundProgressBar;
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

public class GoogleMapsDisplayActivity extends PublicActivity implements
    LocationSource,
    SensorEventListener,
    ClusterRender,
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    AMapLocationListener,
    GoogleMap.OnCameraChangeListener {
  private List<AMapClusterItemBean> mClusterManager;
  private int clusterRadius = 20;
  // 自定义Marker集合
  private List<Marker> markerList = new ArrayList<Marker>();

  /**
   * Null until onMapReady delivers the map; onResume checks for null before touching it.
   */
  private GoogleMap aMap;
  private MapView mapView;

  private LocationSource.OnLocationChangedListener mListener;
  private AMapLocationClient mlocationClient;
  private AMapLocationClientOption mLocationOption;
  private MyLocationStyle mMyLocationStyle;
  private boolean mIsNerverZoom = true;
  /**
   * Set in loadDefault from the intent only when both extras differ from -1, otherwise stays null.
   */
  private LatLng mCurrentLatlng;
  private SensorManager mSensorManager;
  private Sensor mSensor;
  /**
   * Last accepted heading in degrees, normalised to the range -180 to 180 by onSensorChanged.
   */
  private float mAngle;

  /**
   * Minimum gap in milliseconds between sensor readings that onSensorChanged will process,
   * measured from lastTime.
   */
  private final int TIME_SENSOR = 10;
  /**
   * Time of the last accepted heading change; starting at 0 lets the first reading through.
   */
  private long lastTime = 0;

  private LatLng mTargetLatlng;

  private SlidingUpPanelLayout mLayout;
  /**
   * Marker currently drawn with the chosen icon; onMarkerClick reverts it to the unchosen icon
   * when another marker is tapped.
   */
  private Marker mCurrentSelectedMarker;

  private TextView mapResNameTv;
  private RoundProgressBar searchMapVotePb;
  private TextView searchResMarkerPercentTv;

  private TextView mapResCuisineTv;
  private TextView mapResLocationTv;
  private TextView mapResDistanceTv;
  private WebView mapMetroWv;
  private TextView mapPhoneNumTv;
  private TextView mapSavedNumTv;
  private ImageView mapResIv;
  private View mapMetroLl;
  private View mapPhoneNumLl;
  private View mapSavedNumLl;
  private List<RestaurantSearchResultVo> mDataArrays = new ArrayList<RestaurantSearchResultVo>();
  /**
   * Set by showDefaultResCamera or by a search response; together with mIsLoadMapDone it gates
   * addMarkersToMap.
   */
  private boolean mIsLoadDataDone = false;
  private boolean mIsLoadMapDone = false;
  private boolean mIsLoading = false;
  private View mapLoadMapView;
  /**
   * Query reused by the no-argument loadMapData; each call to the one-argument form replaces it.
   */
  private SearchResQuery mCurrentSearchQuery = new SearchResQuery();
  private SearchCameraChangeCallback mCameraChangeCallback = new SearchCameraChangeCallback() {
    @Override
    public void onSearchCameraChangeFinish(CameraPosition position) {
    }
  };

  public interface SearchCameraChangeCallback {
    void onSearchCameraChangeFinish(CameraPosition position);
  }

  /**
   * 获取屏幕旋转角度
   */
  public static int getScreenRotationOnPhone(Context context) {
    Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    final int rotation = display.getRotation();
    switch (rotation) {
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
   * Order matters: the panel is shown and filled from the tag first, then the previous selection
   * is reverted, then the tapped marker gets the chosen icon. The previous marker is reverted only
   * if it is still in markerList, because a reload removes old markers and indexOf then returns
   * -1. Returning true consumes the click, so the map skips its default camera move and info
   * window.
   */
  @Override
  public boolean onMarkerClick(Marker marker) {
    // Each marker carries its entry as its tag, set when it was added.
    RestaurantSearchResultVo searchResultVo = (RestaurantSearchResultVo) marker.getTag();
    showBottomPanel();
    setBottomPanelData(searchResultVo);
    if (mCurrentSelectedMarker != null) {
      final int index = markerList.indexOf(mCurrentSelectedMarker);
      if (index >= 0) {
        setMarkerUnChoosedIcon(mCurrentSelectedMarker, (RestaurantSearchResultVo) mCurrentSelectedMarker.getTag());
      }
    }
    if (marker != null) {
      marker = setMarkerChoosedIcon(marker, searchResultVo);
      mCurrentSelectedMarker = marker;
    }
    return true;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_map_google_display_marker);
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    // loadDefault assigns mapView and starts the async map load before initView binds the panel
    // views.
    loadDefault(savedInstanceState);
    initView();
    //先隐藏底部滑动窗
    hideBottomPanel();
  }

  private void initView() {
    mapResIv = (ImageView) findViewById(R.id.mapResIv);
    mapResNameTv = (TextView) findViewById(R.id.mapResNameTv);
    searchMapVotePb = (RoundProgressBar) findViewById(R.id.searchMapVotePb);
    searchResMarkerPercentTv = (TextView) findViewById(R.id.searchResMarkerPercentTv);
    mapResCuisineTv = (TextView) findViewById(R.id.mapResCuisineTv);
    mapResLocationTv = (TextView) findViewById(R.id.mapResLocationTv);
    mapResDistanceTv = (TextView) findViewById(R.id.mapResDistanceTv);
    mapMetroWv = (WebView) findViewById(R.id.mapMetroWv);
    // Smaller text keeps the metro HTML compact inside the panel row.
    mapMetroWv.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
    mapPhoneNumTv = (TextView) findViewById(R.id.mapPhoneNumTv);
    mapSavedNumTv = (TextView) findViewById(R.id.mapSavedNumTv);

    mapLoadMapView = findViewById(R.id.mapLoadMapView);
    // Tapping the load view searches the currently visible map region with the stored query, then
    // hides the view.
    mapLoadMapView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        loadMapData();
        mapLoadMapView.setVisibility(View.GONE);
      }
    });

    mapMetroLl = (View) findViewById(R.id.mapMetroLl);
    mapPhoneNumLl = (View) findViewById(R.id.mapPhoneNumLl);
    mapSavedNumLl = (View) findViewById(R.id.mapSavedNumLl);

    mLayout = (SlidingUpPanelLayout) findViewById(R.id.sliding_layout);
    mLayout.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
      @Override
      public void onPanelSlide(View panel, float offset) {
        Log.i(TAG, "onPanelSlide, offset " + offset);
      }

      @Override
      public void onPanelStateChanged(View panel,
                                      SlidingUpPanelLayout.PanelState previousState,
                                      SlidingUpPanelLayout.PanelState newState) {
        Log.i(TAG, "onPanelStateChanged " + newState);

      }
    });
    mLayout.setFadeOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
      }
    });
  }

  /**
   * Changes state only when the panel is not already hidden. It also clears the map view's bottom
   * padding that showBottomPanel adds.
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
   * Sets HIDDEN without checking the current state; a search that returns no results uses this.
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
   * Collapses the panel and pads the map view's bottom by dp120. The padding is applied only on an
   * actual state change, so repeated marker taps leave it as it is.
   */
  private void showBottomPanel() {
    if (mLayout != null) {
      if (mLayout.getPanelState() != SlidingUpPanelLayout.PanelState.COLLAPSED) {
        mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        if (mapView != null) {
          mapView.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.dp120));
        }
      }
    }
  }

  @Override
  public void onBackPressed() {
    if (mLayout != null &&
        (mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED || mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.ANCHORED)) {
      mLayout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
    } else if (mLayout != null && mLayout.getPanelState() == SlidingUpPanelLayout.PanelState.COLLAPSED) {
      hideBottomPanel();
    } else {
      super.onBackPressed();
    }
  }

  /**
   * -1 marks a missing coordinate; if either extra is absent, for example lat 31.2 with no lng,
   * mCurrentLatlng stays null. The orientation sensor is looked up here and registered in
   * onResume.
   */
  private void loadDefault(Bundle savedInstanceState) {
    Intent intent = getIntent();
    Double currentLat = intent.getDoubleExtra("currentLat", -1D);
    Double currentLng = intent.getDoubleExtra("currentLng", -1D);
    if (currentLat != -1 && currentLng != -1) {
      mCurrentLatlng = new LatLng(currentLat, currentLng);
    }
    mapView = (MapView) findViewById(R.id.map);
    mapView.getMapAsync(this);
    mapView.onCreate(savedInstanceState); // 此方法必须重写
    mSensorManager = (SensorManager) this.getSystemService(Context.SENSOR_SERVICE);
    mSensor = mSensorManager
        .getDefaultSensor(Sensor.TYPE_ORIENTATION);
  }


  private void loadMapData() {
    loadMapData(mCurrentSearchQuery);
  }

  /**
   * The work is posted to mapView so it runs on the UI thread after layout, when the projection's
   * visible region is available. aMap must already be set by onMapReady.
   */
  private void loadMapData(final SearchResQuery searchQuery) {
    mCurrentSearchQuery = searchQuery;
    mapView.post(new Runnable() {
      @Override
      public void run() {
        LatLngBounds bounds = aMap.getProjection().getVisibleRegion().latLngBounds;
        LatLng northeast = bounds.northeast;
        LatLng southwest = bounds.southwest;
        // Southwest latitude becomes lat2 and longitude long1; northeast latitude becomes lat1 and
        // longitude long2. For a region from (31.1, 121.3) to (31.3, 121.6), that gives lat1=31.3,
        // lat2=31.1, long1=121.3, long2=121.6.
        searchQuery.setLat2(southwest.latitude);
        searchQuery.setLong1(southwest.longitude);
        searchQuery.setLat1(northeast.latitude);
        searchQuery.setLong2(northeast.longitude);
        searchQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
        searchQuery.setCityId(Constant.getCityId());
        searchQuery.setAppVersion(Constant.getAppVersion());
        searchQuery.setAppVersionCode(Constant.getAppVersionCode());
        // Each search asks for at most 10 results.
        searchQuery.setLimit(10);
        searchQuery.setGlobalAgentType(0);
        searchQuery.setSearchPlace(2);
        // The user id is encoded and sent only for a non-empty id, so anonymous searches omit it.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
          searchQuery.setUserIdStr(StringUtil.encodeString(Constant.getUserEntity().getUserId()));
        }
        // Every literal "null" in the query text is removed, so fields left unset go out with
        // empty values.
        String queryString = searchQuery.toString().replaceAll("null", "");
        String url = "@HOST_NEW@/search/restaurant/do_search" + "?"
            + queryString + "&cityId=" + Constant.getCityId(mLsm);
        HttpUtil.postData(mContext, url, null, new HttpUtil.HttpCallbackAdapter() {
          List<RestaurantSearchResultVo> data;

          @Override
          public void parseJsonData(String jsonStr) throws JSONException {
            mIsLoading = true;
            JSONObject jsonObject = new JSONObject(jsonStr);
            data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<RestaurantSearchResultVo>>() {
            }.getType());
            mIsLoading = false;
            mIsLoadDataDone = true;
            if (data == null || data.size() == 0) {
              forceHideBottomPanel();
              return;
            }
            mDataArrays.clear();
            mDataArrays.addAll(data);
            addMarkersToMap();//往地图上添加
            super.parseJsonData(jsonStr);
          }
        }, true);

      }
    });
  }

  /**
   * Draws any data that is already loaded, wires up location and camera listeners, and then places
   * the camera and loads the intent's results through showDefaultResCamera.
   */
  private void setUpMap() {
    mIsLoadMapDone = true;
    aMap.setOnMarkerClickListener(this);
    addMarkersToMap();
    initMap();
    showDefaultResCamera();
  }

  private void initMap() {
    aMap.setLocationSource(this);// 设置定位监听
    aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
    // Enabling the my-location layer makes the map call activate on this location source, which
    // starts the location client.
    aMap.setMyLocationEnabled(true);
    aMap.setOnCameraChangeListener(this);
  }

  @Override
  public void onMapReady(GoogleMap googleMap) {
    // Set before setUpMap so that its addMarkersToMap call passes the map half of the gate.
    mIsLoadMapDone = true;
    aMap = googleMap;
    setUpMap();
  }


  @Override
  protected void onResume() {
    // Forwards the lifecycle to the MapView and registers the sensor again. It also re-enables
    // location, because onPause called deactivate and tore down the location client.
    super.onResume();
    mapView.onResume();
    registerSensorListener();
    if (aMap != null) {
      aMap.setLocationSource(this);// 设置定位监听
      aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
      aMap.setMyLocationEnabled(true);
    }
  }

  /**
   * 方法必须重写
   */
  @Override
  protected void onPause() {
    // Stops the sensor and the location client; onResume restores both.
    super.onPause();
    mapView.onPause();
    mapMetroWv.onPause();
    unRegisterSensorListener();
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
    // SENSOR_DELAY_NORMAL sets the delivery rate; onSensorChanged throttles it further with
    // TIME_SENSOR.
    mSensorManager.registerListener(this, mSensor,
        SensorManager.SENSOR_DELAY_NORMAL);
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
    // The MapView and WebView are released here; the selection is cleared so the marker is not
    // held.
    mapView.onDestroy();
    mapMetroWv.destroy();
    mCurrentSelectedMarker = null;
  }


  /**
   * 往地图上添加marker
   */

  private void addMarkersToMap() {
    //因为异步，确保加载完成
    if (!mIsLoadDataDone || !mIsLoadMapDone) {
      return;
    }
    removeCustomMarker();
    for (RestaurantSearchResultVo vo : mDataArrays) {
      if (vo.getX() == 0 || vo.getX() == -1) {
        continue;
      }
      LatLng latLng = new LatLng(vo.getX(),
          vo.getY());
      MarkerOptions markOption = new MarkerOptions();
      markOption.position(latLng);
      markOption.draggable(false);// 设置Marker不可拖动
      Marker m = aMap.addMarker(markOption);
      m = setMarkerUnChoosedIcon(m, vo);
      m.setTag(vo);
      markerList.add(m);
    }
  }

  /**
   * Removes each marker from the map and empties the list, so later indexOf checks on old markers
   * fail.
   */
  private void removeCustomMarker() {
    for (Marker marker : markerList) {
      marker.remove();
    }
    markerList.clear();
  }

  @NonNull
  private Marker setMarkerUnChoosedIcon(Marker m, RestaurantSearchResultVo vo) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_unchoosed_marker, null);
    TextView textView = (TextView) view.findViewById(R.id.searchResMarkerPercentTv);
    RoundProgressBar roundProgressBar = (RoundProgressBar) view.findViewById(R.id.searchResMarkerPb);
    setRoundProgressBar(vo, textView, roundProgressBar);
    FrameLayout fl = new FrameLayout(mContext);
    fl.addView(view);
    fl.destroyDrawingCache();
    m.setIcon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(fl)));
    return m;
  }

  /**
   * UNSPECIFIED measure specs let the view take its natural size; it is then laid out at the
   * origin and drawn into its cache. Copying the cache gives the marker an immutable ARGB_8888
   * bitmap of its own, separate from the view's drawing cache.
   */
  private Bitmap createBitmapFromView(View view) {
    view.measure(View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0,
        View.MeasureSpec.UNSPECIFIED));
    view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    view.buildDrawingCache();
    Bitmap bitmap = view.getDrawingCache();
    bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, false);
    return bitmap;
  }

  /**
   * The percentage is likes over likes plus dislikes, truncated by the int cast. For example, 3
   * likes and 1 dislike give 0.75 and "75%", and 1 like with 2 dislikes gives 0.333 and "33%". If
   * either count is null, or both are 0, the bar is empty and the text reads "0%".
   */
  private void setRoundProgressBar(RestaurantSearchResultVo vo, TextView textView, RoundProgressBar roundProgressBar) {
    if (!StringUtil.isEmpty(vo.getPercentVotes())) {
      textView.setText(vo.getPercentVotes());
    }

    //    圈数据：如果like和dislike都是0，则显示白色圈，里面的文字显示0%。 如果有数值，则显示进度条。
    if (vo.getLikeVotes() == null || vo.getDislikeVotes() == null || (vo.getLikeVotes() == 0 && vo.getDislikeVotes() == 0)) {
      roundProgressBar.setPercent(0f);
      textView.setText("0%");
    } else {
      Float percent = (float) vo.getLikeVotes() / (vo.getLikeVotes() + vo.getDislikeVotes());
      roundProgressBar.setPercent(percent);
      textView.setText((int) (percent * 100) + "%");
    }
  }


  @NonNull
  private Marker setMarkerChoosedIcon(Marker m, RestaurantSearchResultVo vo) {
    View view = LayoutInflater.from(mContext).inflate(R.layout.view_search_res_choosed_marker, null);
    TextView textView = (TextView) view.findViewById(R.id.searchResMarkerPercentTv);
    RoundProgressBar roundProgressBar = (RoundProgressBar) view.findViewById(R.id.searchResMarkerPb);
    setRoundProgressBar(vo, textView, roundProgressBar);
    FrameLayout fl = new FrameLayout(mContext);
    fl.addView(view);
    fl.destroyDrawingCache();
    m.setIcon(BitmapDescriptorFactory.fromBitmap(createBitmapFromView(fl)));
    return m;
  }

  /**
   * 判断此包名的app是否安装在手机上
   *
   * @param packageName 应用的包名
   */
  private boolean isInstallByread(String packageName) {
    return new File("/data/data/" + packageName).exists();
  }

  /**
   * 展示默认界面
   */
  private void showDefaultResCamera() {
    // Empty or unparseable extras, or a list with no usable coordinates, fall back to
    // moveToDefaultCity. The list is added to mDataArrays and drawn before the camera moves. The
    // camera then fits the bounds of every point whose X is not 0 or -1, with a 10 dp margin.
    String resListJson = getIntent().getStringExtra("resList");
    if (StringUtil.isEmpty(resListJson)) {
      moveToDefaultCity();
      return;
    }
    final List<RestaurantSearchResultVo> list = GsonUtil.getGson().fromJson(resListJson, new TypeToken<List<RestaurantSearchResultVo>>() {
    }.getType());
    if (list == null || list.size() == 0) {
      moveToDefaultCity();
      return;
    }
    mIsLoadDataDone = true;
    mDataArrays.addAll(list);
    addMarkersToMap();

    LatLngBounds.Builder builder = new LatLngBounds.Builder();
    boolean hasPoint = false;
    for (RestaurantSearchResultVo vo : list) {
      if (vo.getX() == 0 || vo.getX() == -1) {
        continue;
      }
      builder.include(new LatLng(vo.getX(), vo.getY()));
      hasPoint = true;
    }
    if (!hasPoint) {
      moveToDefaultCity();
      return;
    }
    LatLngBounds bounds = builder.build();
    aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, DensityUtil.dip2px(mContext, 10)));

  }

  //移动到默认城市（上海市中心）
  private void moveToDefaultCity() {
    LatLng latLng = new LatLng(31.20509345, 121.45982265);
    // Fixed target at zoom level 12.
    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new com.google.android.gms.maps.model.CameraPosition.Builder().target(latLng).zoom(12).build());
    aMap.moveCamera(cameraUpdate);
  }

  @Override
  public void activate(LocationSource.OnLocationChangedListener listener) {
    mListener = listener;
    if (mlocationClient == null) {
      mlocationClient = new AMapLocationClient(this);
      mLocationOption = new AMapLocationClientOption();
      // 设置定位监听
      mlocationClient.setLocationListener(this);
      mLocationOption.setOnceLocation(true);
      // 设置为高精度定位模式
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      // 设置定位参数
      mlocationClient.setLocationOption(mLocationOption);
      mLocationOption.setInterval(2000);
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
  }

  @Override
  public void onAccuracyChanged(Sensor sensor, int accuracy) {

  }

  @Override
  public void onSensorChanged(SensorEvent event) {
    final long nowTime = System.currentTimeMillis();
    if ((nowTime - lastTime) < TIME_SENSOR) {
      return;
    }
    if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
      float rotation = getScreenRotationOnPhone(this);
      float angle = (event.values[0] + rotation) % 360;
      // 象限 求解
      if (angle > 180) {
        angle -= 360;
      } else if (angle < -180) {
        angle += 360;
      }
      if (Math.abs(mAngle - angle) < 3) {
        // 变化小于3度 就不动了
      } else {
        mAngle = angle;
        lastTime = System.currentTimeMillis();
      }
    }
  }

  @Override
  public Drawable getDrawAble(int clusterNum) {
    if (clusterNum == 1) {
      return getResources().getDrawable(
          R.drawable.icon_footprint_un_choosed);
    } else {
      return getResources().getDrawable(
          R.drawable.icon_map_cluster_bg);
    }
  }

  private void setBottomPanelData(final RestaurantSearchResultVo vo) {
    // A null result leaves the panel as it is. A thumbnail is loaded through Glide at 300 by 300
    // with a placeholder and no animation. Tapping the image opens the venue details with the id
    // as a string, but only when the id is 0 or more.
    if (vo == null) {
      return;
    }

    //设置数据
    if (vo != null && !StringUtil.isJsonEmpty(vo.getThumbnail())) {
      final RequestOptions options =
          new RequestOptions()
              .placeholder(R.drawable.bg_placeholder)//加载成功之前占位图
              .dontAnimate();//不加载动画
      Glide.with(mContext)
          .load(ImageUtil.parsePicSizeAndURL(vo.getThumbnail(), 300, 300))
          .apply(options)
          .into(mapResIv);
    }
    mapResIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (vo != null && vo.getRestaurantId() >= 0) {
          mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId", String.valueOf(vo.getRestaurantId())));
        }
      }
    });

    // Each text is set only when its value is non-empty, so an empty value leaves whatever the
    // view already shows.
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

    String metroHtml;
    // Language "1" selects the Cn metro HTML; any other language uses the default field.
    if ("1".equals(PublicApplication.getInstance().getLang())) {
      metroHtml = vo.getRestaurantCnMetro();
    } else {
      metroHtml = vo.getRestaurantMetro();
    }
    if (StringUtil.isEmpty(metroHtml)) {
      mapMetroLl.setVisibility(View.GONE);
    } else {
      mapMetroLl.setVisibility(View.VISIBLE);
      // After loading, VdsAgent is told about the load; the second check runs only when the first
      // did not match.
      mapMetroWv.loadData(metroHtml, "text/html; charset=UTF-8", null);
      boolean tracked = false;
      if (VdsAgent.isRightClass("android/webkit/WebView", "loadData",
          "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "com/tencent/smtt/sdk/WebView")) {
        VdsAgent.loadData((View) mapMetroWv, metroHtml, "text/html; charset=UTF-8", null);
        tracked = true;
      }
      if (!tracked && VdsAgent.isRightClass("android/webkit/WebView", "loadData",
          "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", "android/webkit/WebView")) {
        VdsAgent.loadData((View) mapMetroWv, metroHtml, "text/html; charset=UTF-8", null);
      }
    }
    if (!StringUtil.isEmpty(vo.getTelephone())) {
      mapPhoneNumTv.setText(vo.getTelephone());
      mapPhoneNumLl.setVisibility(View.VISIBLE);
    } else {
      mapPhoneNumLl.setVisibility(View.GONE);
    }
    // A negative saved count hides the row; otherwise the count is formatted with the
    // SearchResMap001 string.
    if (vo.getSavedAmount() >= 0) {
      mapSavedNumTv.setText(String.format(getString(R.string.SearchResMap001), vo.getSavedAmount()));
      mapSavedNumLl.setVisibility(View.VISIBLE);
    } else {
      mapSavedNumLl.setVisibility(View.GONE);
    }

  }

  @Override
  public void onCameraChange(com.google.android.gms.maps.model.CameraPosition cameraPosition) {

  }

  @Override
  @Instrumented
  public void onLocationChanged(AMapLocation aMapLocation) {
    // Location results are passed only to VdsAgent.onLocationChanged.
    VdsAgent.onLocationChanged(this, aMapLocation);
  }

}
