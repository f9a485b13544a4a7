/*
 * Onboarding step that asks the user to pick favourite cuisines from a three-column grid and then
 * saves the choice. The list comes from the "cuisineExtra" intent extra when present. Otherwise it
 * comes from a server request keyed by the stored located city id. Both sources go through
 * setListData, which parses the "resultList" array into mLists, the list the adapter displays.
 * Next requires at least four selected items, posts their key values comma-separated, and goes
 * back when the reply arrives. Skip goes back directly, and back always ensures a main screen
 * first.
 */
package com.quasarex.ui.activity.account.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityOnboardStepThreeBinding;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.model.CityCuisineBean;
import com.quasarex.ui.activity.PublicActivity;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description：选择喜欢的菜系
 */
public class OnboardStepThreeActivity extends PublicActivity implements View.OnClickListener {
    /**
     * The same list instance is handed to the adapter and is only cleared and refilled, never
     * replaced. The adapter sees new data after notifyDataSetChanged.
     */
    private ArrayList<CityCuisineBean> mLists;
    private ActivityOnboardStepThreeBinding mBinding;
    private OnboardCuisineAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_onboard_step_three);
        mBinding.cuisineLv.setFocusable(false);
        ImageUtil.disDra(R.drawable.bg_select_four_cuisines, mBinding.onboardBgIv);

        mBinding.cuisineNextTv.setOnClickListener(this);
        mBinding.topSkipTv.setOnClickListener(this);

        mLists = new ArrayList<>();
        mAdapter = new OnboardCuisineAdapter(this, mLists);
        mBinding.cuisineLv.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.cuisineLv.setOnFlingListener(null);
        // Nested scrolling is off, so the grid does not take part in a scrolling parent's nested
        // scroll.
        mBinding.cuisineLv.setNestedScrollingEnabled(false);
        mBinding.cuisineLv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.cuisineLv.setAdapter(mAdapter);

        loadCuisineExtra();
    }

    /**
     * 加载传入的菜系数据
     */
    private void loadCuisineExtra() {
        String extra = getIntent().getStringExtra("cuisineExtra");
        // An empty extra falls back to the network request. Otherwise the extra is parsed directly
        // and no request is made.
        if (StringUtil.isJsonEmpty(extra)) {
            loadCuisine();
        } else {
            setListData(extra);
        }
    }

    /**
     * 获取城市推荐菜系列表
     */
    private void loadCuisine() {
        // Used when no located city is stored, or when the stored bean has no id.
        String cityId = "21";
        String value = mLsm.getValue("locatedCityBean", "");
        if (!StringUtil.isEmpty(value)) {
            ChooseCityBean cityBean = GsonUtil.getGson().fromJson(value, ChooseCityBean.class);
            if (cityBean != null && cityBean.getId() != null) {
                cityId = String.valueOf(cityBean.getId());
            }
        }

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("cityId", cityId);
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/city/findCityRecommendCuisines", params,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String data) throws JSONException {
                        setListData(data);
                        // The list is filled before the base adapter handles the same data.
                        super.parseJsonData(data);
                    }
                }, true);
    }

    private void setListData(String data) {
        try {
            // Each early return leaves the current list unchanged. Empty data, a missing
            // "resultList", or an empty array never clears items already shown. Any parse error is
            // caught and printed.
            if (StringUtil.isJsonEmpty(data)) return;
            JSONObject object = new JSONObject(data);
            String json = object.optString("resultList");
            if (StringUtil.isJsonEmpty(json)) return;
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CityCuisineBean objects.
            Type type = new TypeToken<List<CityCuisineBean>>() {
            }.getType();
            List<CityCuisineBean> list = GsonUtil.getGson().fromJson(json, type);
            if (list == null || list.size() == 0) return;
            mLists.clear();
            mLists.addAll(list);
            mAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The main screen is ensured before super finishes this activity.
        AccountUtil.startMainIfDontHave();
        super.onBackPressed();
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.topSkipTv:
                onBackPressed();
                break;
            case R.id.cuisineNextTv:
                // For example, selecting items with key values a, b, c and d builds "a,b,c,d,",
                // which is trimmed to "a,b,c,d" before posting.
                String keyValue = "";
                int counter = 0;
                for (CityCuisineBean bean : mLists) {
                    if (bean.isSelected()) {
                        counter++;
                        keyValue += bean.getKeyValue() + ",";
                    }
                }
                // With fewer than four selected, a toast is shown and nothing is posted.
                if (counter < 4) {
                    showToast(R.string.OnboardActivity017);
                    return;
                }
                keyValue = keyValue.endsWith(",") ? keyValue.substring(0, keyValue.length() - 1) : keyValue;
                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("cuisines", keyValue);
                HttpUtil.postData(mContext, "@ALAN_NEW@/users/user/updateFavouriteCuisine", params,
                        new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String data) throws JSONException {
                                // A successful reply takes the same exit as skip: ensure a main
                                // screen, then finish.
                                onBackPressed();
                                super.parseJsonData(data);
                            }
                        }, true);
                break;
        }
    }

}
