/*
 * Lets the user pick a place on an AMap map and returns its coordinates and address to the calling
 * screen. A pin is fixed at the centre of the screen. Each time the camera stops moving, the
 * centre point is stored in searchLatlonPoint and reverse-geocoded, and the resulting address
 * fills the text field. Setting this activity as the map's location source makes the map call
 * activate, which can first move the camera to coordinates passed in the intent and then requests
 * a single location fix. The select button returns "lat", "lon" and "address", the same keys that
 * initDefaulLocate reads.
 */
package com.quasarex.ui.activity.find.mapSearch;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;

import core.util.LogUtil;
import core.util.ScreenUtil;
import core.util.WindowsUtil;

/**
 * @Description: 高德地图定位
 */
public class GaodeMapsLocateLatlonActivity extends PublicActivity implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener {
    private AMap aMap;
    private MapView mapView;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private GeocodeSearch geocoderSearch;
    /**
     * Shared state: the location callback, activate and the camera listener all write it, and the
     * select button reads it, so it always holds the latest fix or map centre.
     */
    private LatLonPoint searchLatlonPoint;//查询点
    private Marker locationMarker;
    private TextView searchText;
    private ProgressDialog progDialog = null;
    /**
     * Both stay 0.0 when the intent has no extras; activate treats 0 in either value as "no
     * default".
     */
    private double mDefaultLat;
    private double mDefaultLong;
    private String mDefaultAddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_map_gaode_locate_latlon);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive each lifecycle call. The overrides below forward onResume,
        // onPause, onSaveInstanceState and onDestroy in the same way.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        init();
        initView();
        initDefaulLocate();
        searchText.setText(StringUtil.loadDefaultValue(mDefaultAddress, ""));
    }


    /**
     * Bundle.getDouble returns 0.0 for a missing key, so an absent "lat" or "lon" has the same
     * effect as no default.
     */
    private void initDefaulLocate() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            mDefaultLat = b.getDouble("lat");
            mDefaultLong = b.getDouble("lon");
            mDefaultAddress = b.getString("address");
        }
    }

    private void initView() {
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.transTopView));
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);//使状态栏字体黑色
        findViewById(R.id.bangdanTopBackIv).setOnClickListener((v) -> {
            onBackPressed();
        });
        searchText = findViewById(R.id.keyWord);
        findViewById(R.id.img_clean).setOnClickListener((v) -> {
            searchText.setText("");
        });
        // The address in the field is accepted only when it is non-empty. The coordinates sent
        // back are whatever searchLatlonPoint last held, which is normally the map centre that
        // produced that address.
        findViewById(R.id.txv_select_locate).setOnClickListener((v) -> {
            String address = searchText.getText().toString();
            if (StringUtil.isEmpty(address)) {
                return;
            }
            Intent it = new Intent();
            it.putExtra("lat", searchLatlonPoint.getLatitude());
            it.putExtra("lon", searchLatlonPoint.getLongitude());
            it.putExtra("address", address);
            setResult(RESULT_OK, it);
            finish();
        });
        hideSoftKey(searchText);
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
            setUpMap();
        }
        // A pan, zoom or programmatic moveCamera ends here. The new centre replaces the query
        // point, starts a reverse-geocode and makes the pin jump.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {

            @Override
            public void onCameraChange(CameraPosition position) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                searchLatlonPoint = new LatLonPoint(position.target.latitude, position.target.longitude);
                geoAddress();
                startJumpAnimation();
            }

        });
        // The pin is added only after the map has loaded, because a screen projection of the
        // camera target is needed to place it at the centre.
        aMap.setOnMapLoadedListener(() -> addMarkerInScreenCenter(aMap.getCameraPosition().target));
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        progDialog = new ProgressDialog(this);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false); // 不显示缩放按钮
        // Language code "1" selects Chinese for both the search service and the map tiles; any
        // other value selects English.
        if (PublicApplication.getInstance().getLang().equals("1")) {
            ServiceSettings.getInstance().setLanguage("zh-CN");
            aMap.setMapLanguage("zh");
        } else {
            ServiceSettings.getInstance().setLanguage("en");
            aMap.setMapLanguage("en");
        }
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stopping location here releases the client. activate creates a new one only if
        // mlocationClient is null.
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
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down so it is not left attached to a
        // destroyed window.
        dismissDialog();
        super.onDestroy();
        mapView.onDestroy();
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    /**
     * 定位成功后回调函数
     */
    @Override
    @Instrumented
    public void onLocationChanged(AMapLocation amapLocation) {
        VdsAgent.onLocationChanged(this, amapLocation);
        LogUtil.i("定位：" + amapLocation);
        // mListener is null after deactivate, so a fix that arrives after onPause goes to the
        // failure log instead of moving the map.
        if (mListener != null && amapLocation != null) {
            mListener.onLocationChanged(amapLocation);// 显示系统小蓝点
            LatLng data = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
            if (searchLatlonPoint == null) {
                searchLatlonPoint = new LatLonPoint(data.latitude, data.longitude);
            } else {
                searchLatlonPoint.setLatitude(data.latitude);
                searchLatlonPoint.setLongitude(data.longitude);
            }
            // The camera first goes to zoom 16 around the fix and then to zoom 18. That camera
            // change leads to onCameraChangeFinish, which reverse-geocodes the new centre.
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(data, 16));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(18));
        } else {
            Log.e("================AmapErr", " 定位失败");
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map supplies the listener that draws the blue location dot. It is kept so that
        // onLocationChanged can forward fixes to it.
        mListener = listener;
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mlocationClient.setLocationListener(this);
            mLocationOption.setOnceLocation(true);//只定位一次
            // 是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            if (PublicApplication.getInstance().getLang().equals("1")) {
                mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.ZH);
            } else {
                mLocationOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.EN);
            }
            // 设置Option给LocationClient
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setInterval(2000);
            // Intent defaults are applied only when both are non-zero. For example, lat 31.2 and
            // lon 121.5 centre the map there at zoom 16 before the device fix arrives. The query
            // point is seeded only if nothing has set it yet.
            if (mDefaultLat != 0 && mDefaultLong != 0) {
                LatLng data = new LatLng(mDefaultLat, mDefaultLong);
                if (searchLatlonPoint == null) {
                    searchLatlonPoint = new LatLonPoint(mDefaultLat, mDefaultLong);
                }
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(data, 16));
            }
            // 开始定位
            mlocationClient.startLocation();
        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        // The client is destroyed and nulled so that the next activate builds a fresh one with the
        // current options.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    /**
     * 响应地理编码
     */
    public void geoAddress() {
        // The spinner is shown before the null check, so it also appears when there is no point
        // yet to query.
        showDialog();
        if (searchLatlonPoint != null) {
            // Queries within a radius of 100 around the point. The answer arrives asynchronously
            // in onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 100, "autonavi");
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 逆地理编码回调
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissDialog();
        // The code treats 1000 as success. Any other code is shown raw in a toast, and the text
        // field keeps its previous address.
        if (rCode == 1000) {
            // The field is updated only when the formatted address exists, so an empty result
            // leaves the previous text.
            if (result != null && null != result.getRegeocodeAddress() && null != result.getRegeocodeAddress().getFormatAddress()) {
                LogUtil.i("RegeocodeAddress" + result.getRegeocodeAddress().getBuilding());
                searchText.setText(result.getRegeocodeAddress().getFormatAddress());
            }
        } else {
            Toast toast = Toast.makeText(this, "error code is " + rCode, Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    /**
     * 地理编码查询回调
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        LogUtil.i("地址：" + result.toString());
    }

    /**
     * 显示进度条对话框
     */
    public void showDialog() {
        if (null != progDialog) {
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setIndeterminate(false);
            progDialog.setCancelable(true);
            progDialog.setMessage(getString(R.string.PROGRESSINFO001));
            progDialog.show();
            VdsAgent.showDialog((Dialog) progDialog);
        }
    }

    /**
     * 隐藏进度条对话框
     */
    public void dismissDialog() {
        if (null != progDialog) {
            progDialog.dismiss();
        }
    }

    /**
     * 在屏幕中心添加marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Converts the map centre to pixels. setPositionByPixels then keeps the pin at that screen
        // spot while the map pans beneath it, so the pin always marks the camera target.
        Point point = aMap.getProjection().toScreenLocation(locationLatLng);
        locationMarker = aMap.addMarker(new MarkerOptions().anchor(0.5f, 0.5f).icon(BitmapDescriptorFactory.fromResource(R.drawable.pin_map_locicon_ation)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(point.x, point.y);
        locationMarker.setZIndex(1);
    }

    public void startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng = locationMarker.getPosition();
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // The jump target is 125 dp above the pin's current screen position, converted back to
            // a LatLng for TranslateAnimation.
            point.y -= ScreenUtil.dip2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            // Gives the fraction of the way to the target: 0 at input 0, 0.375 at 0.25, a peak of
            // 0.5 at 0.5 (both branches agree there), about 0.067 at 0.75 and 0 at 1. The pin
            // therefore rises about 62 dp and drops back within 300 ms.
            Interpolator interpolator = new Interpolator() {
                @Override
                public float getInterpolation(float input) {
                    float num = 0.5f;
                    if (input <= num) {
                        return 0.5f - 2.0f * (num - input) * (num - input);
                    } else {
                        return 0.5f - (float) Math.sqrt((input - num) * (1.5f - input));
                    }
                }
            };
            animation.setInterpolator(interpolator);
            animation.setDuration(300);
            locationMarker.setAnimation(animation);
            locationMarker.startAnimation();
        } else {
            Log.e("ama", "screenMarker is null");
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftKey(View edt) {
        // The keyboard is requested on the view and then immediately hidden from its window, so
        // the field does not open with the keyboard up.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(edt, InputMethodManager.SHOW_FORCED);
        imm.hideSoftInputFromWindow(edt.getWindowToken(), 0);
    }

}
