/*
 * Shows the first onboarding screen, where the user either picks from a two-column grid of open
 * cities or asks the app to detect their city. On creation the activity registers with EventBus,
 * shows a permission prompt and requests the open-city list. Tapping the detect button checks
 * location and storage permissions and GPS, then starts locating. The location result arrives as a
 * LocationSuccessOnboard event, which triggers a server lookup of the located city. When that
 * lookup confirms a real location, the title names the city and the same button is rewired to save
 * the city and continue to OnboardStepTwoActivity.
 */
package com.quasarex.ui.activity.account.login;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityOnboardStepOneBinding;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.model.LocationSuccessOnboard;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.PermissionUtils;
import core.util.ScreenUtil;
import core.util.StatusBarUtil;
import core.util.StringUtil;
import core.util.URLManager;
import core.util.location.LocationUtil;
import core.util.permission.PermissionActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OnboardStepOneActivity extends PublicActivity implements View.OnClickListener, PermissionActivity.CheckPermListener {

    ActivityOnboardStepOneBinding mBinding;
    private boolean                isClick = false;
    /**
     * Holds the permission prompt built in showPermissionDialog so the button lambdas there can
     * dismiss it.
     */
    private AlertDialog            dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_step_one);

        // Registration has to happen before any location attempt so that onLocationSuccess can
        // receive the result; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // This first listener routes taps to onClick and so into requestPermission; loadCity may
        // later replace it with a lambda that moves on to step two.
        mBinding.detectBtnLl.setOnClickListener(this);
        loadCityList();
    }


    /**
     * 执行定位
     */
    private void UpdateLocation() {
        // The progress dialog opened here is closed by loadCity's callbacks, on failure or on a
        // parsed response; if locating reports no success, loadCity is never called.
        DialogUtils.showProgressDialog(OnboardStepOneActivity.this);
        startLocation();
    }

    /**
     * Delivered on the main thread; events reporting a failed location are ignored and leave the
     * screen unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLocationSuccess(LocationSuccessOnboard locationSuccess) {
        // 定位到位置
        if (locationSuccess.isLocationSuccess()) {
            loadCity();
        }
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.white));
    }

    /**
     * 通过地址返回城市
     */
    private void loadCity() {
        HttpUtil.postData(mContext, "/city/find_city.json", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable error, String msg) {
                DialogUtils.dismissProgressDialog();
                return super.onFailure(error, msg);
            }

            @Override
            public void parseJsonData(String json) throws JSONException {
                DialogUtils.dismissProgressDialog();
                // The response is used only when the stored user latitude is non-empty and not the
                // sentinel "-1"; otherwise the screen stays as it was and only the progress dialog
                // is closed.
                if ((!StringUtil.isEmpty(Constant.getUserEntity().getLatitude())) && !"-1".equals(Constant.getUserEntity().getLatitude())) {
                    String resultObject = new JSONObject(json).optString("resultObject");
                    final ChooseCityBean cityBean = GsonUtil.getGson().fromJson(resultObject, ChooseCityBean.class);
                    // getIsRealLocation must equal 1 for the city to be accepted; a null bean or
                    // any other value shows the OnboardActivity013 toast instead.
                    if (cityBean != null && cityBean.getIsRealLocation() == 1) {
                        // Language "0" shows getCityName and any other language value shows
                        // getCityCnName; apart from that, both branches build the same styled
                        // title.
                        if ("0".equals(PublicApplication.getInstance().getLang())) {

                            String all = String.format(getString(R.string.OnboardActivity005), cityBean.getCityName());
                            SpannableString builder = new SpannableString(String.format(getString(R.string.OnboardActivity005), cityBean.getCityName()));
                            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
                            // Both spans run from the first occurrence of the city name to the end
                            // of the formatted string, so any text after the name is styled too.
                            // For example, if the name starts at index 10 of a 16-character
                            // string, indexes 10 to 15 are enlarged 1.5 times and tinted bg_main.
                            builder.setSpan(sizeSpan, all.indexOf(cityBean.getCityName()), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bg_main));
                            builder.setSpan(colorSpan, all.indexOf(cityBean.getCityName()), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mBinding.topTitleOneTv.setText(builder);
                        } else {

                            String all = String.format(getString(R.string.OnboardActivity005), cityBean.getCityCnName());
                            SpannableString builder = new SpannableString(String.format(getString(R.string.OnboardActivity005), cityBean.getCityCnName()));
                            RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.5f);
                            builder.setSpan(sizeSpan, all.indexOf(cityBean.getCityCnName()), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.bg_main));
                            builder.setSpan(colorSpan, all.indexOf(cityBean.getCityCnName()), all.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            mBinding.topTitleOneTv.setText(builder);
                        }
                        // Hides the icon and the second title and relabels the button, so the
                        // button now confirms the detected city instead of starting detection.
                        mBinding.detectBtnIv.setVisibility(View.GONE);
                        mBinding.topTitleTwoTv.setVisibility(View.GONE);
                        mBinding.detectBtnTv.setText(R.string.MSGI0003);
                        // Replaces the onClick listener, so further taps skip the permission
                        // checks. Instead they store the raw resultObject JSON under
                        // locatedCityBean and the city id under cityId, then open step two and
                        // close this screen.
                        mBinding.detectBtnLl.setOnClickListener(v -> {
                            mLsm.saveValue("locatedCityBean", resultObject);
                            URLManager.getLsm().saveValue("cityId", cityBean.getId().intValue());
                            startActivity(new Intent(mContext, OnboardStepTwoActivity.class));
                            finish();
                        });
                    } else {
                        showToast(R.string.OnboardActivity013);
                    }
                }
                // Runs after the handling above, whether or not the city was accepted.
                super.parseJsonData(json);
            }
        }, false);
    }

    /**
     * 获取城市列表
     */
    private void loadCityList() {

        // The permission prompt is shown before the city list request goes out, every time the
        // activity is created.
        showPermissionDialog();

        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/city/findOpenCities", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                if (!StringUtil.isJsonEmpty(json)) {
                    String resultList = new JSONObject(json).optString("resultList");
                    if (!StringUtil.isJsonEmpty(resultList)) {

                        List<ChooseCityBean> cityBeanList = GsonUtil.getGson().fromJson(resultList, new TypeToken<List<ChooseCityBean>>() {
                        }.getType());

                        // A null or empty list returns here, before super.parseJsonData, and
                        // leaves the RecyclerView without an adapter.
                        if (cityBeanList == null || cityBeanList.size() == 0) return;

                        // Sets up two columns; the fling listener is removed, and nested scrolling
                        // and the overscroll effect are turned off.
                        mBinding.cityRv.setLayoutManager(new GridLayoutManager(mContext, 2));
                        mBinding.cityRv.setOnFlingListener(null);
                        mBinding.cityRv.setNestedScrollingEnabled(false);
                        mBinding.cityRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        mBinding.cityRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                            @Override
                            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                                outRect.left = ScreenUtil.dip2px(mContext, 12);
                                outRect.bottom = ScreenUtil.dip2px(mContext, 12);

                                // Every item gets 12dp below it and 12dp on its left, except even
                                // positions, which form the left column in this two-span grid and
                                // get 0 on the left. Positions 0 and 1 therefore have a 12dp gap
                                // between them and no inset at the screen edge.
                                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                                    outRect.left = 0;
                                }
                            }
                        });
                        // The adapter receives this activity and the parsed list; what tapping a
                        // city does is decided in CityListAdapter.
                        mBinding.cityRv.setAdapter(new CityListAdapter(OnboardStepOneActivity.this, cityBeanList));
                    }
                }

                super.parseJsonData(json);
            }
        }, true);
    }

    /**
     * Builds a non-cancelable dialog from dialog_permission, so it closes only through its two
     * buttons. Cancel just dismisses it. Open dismisses it and asks for coarse location and
     * storage, passing null where requestPermission passes this activity as the CheckPermListener.
     */
    private void showPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.My_Dialog);
        View inflate = View.inflate(this, R.layout.dialog_permission, null);
        builder.setView(inflate);
        builder.setCancelable(false);
        dialog = builder.show();
        VdsAgent.showAlertDialogBuilder(builder, dialog);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_open = (TextView) inflate.findViewById(R.id.tv_open);
        tv_cancel.setOnClickListener(v -> dialog.dismiss());
        tv_open.setOnClickListener(v -> {
            dialog.dismiss();
            checkPermission(this, null, R.string.RequestPermission001, new String[] {
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            });
        });
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the detect button is handled here; isClick records that the user started detection.
        if (v.getId() == R.id.detectBtnLl) {
            isClick = true;
            requestPermission();
        }
    }

    /**
     * 权限
     */
    private void requestPermission() {
        boolean locationPermission = PermissionUtils.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean storagePermission = PermissionUtils.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean open_gps = LocationUtil.checkIfOpenGPS(mContext);
        // Both permissions are needed before GPS is checked; with GPS on, locating starts at once.
        if (storagePermission && locationPermission) {
            if (open_gps) {
                UpdateLocation();
            } else {
                // With GPS off, the negative button opens the GPS settings and the positive button
                // does nothing; neither button starts locating.
                DialogUtils.twoBtnDialog(mContext, null, mContext.getString(R.string.SearchDetailsActivity022), mContext.getString(R.string.MSGI0002), mContext.getString(R.string.MSGI0001), new DialogUtils.TwoBtnDialogCallback() {
                    @Override
                    public void positiveClick(TextView button, int position, String ikey) {
                    }

                    @Override
                    public void negativeClick(TextView button) {
                        LocationUtil.openGpsSetting(mContext);
                    }
                });
            }
        } else {
            // Missing permissions are requested with this activity as the listener; its
            // superPermission callback runs requestPermission again and rechecks everything.
            checkPermission(this, this, R.string.RequestPermission001, new String[] {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and handed to exitBy2Click, so the default back handling never runs on
        // this screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this);
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void superPermission() {
        // Re-enters the same checks, so GPS state is tested again before locating.
        requestPermission();
    }
}
