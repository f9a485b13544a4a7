/*
 * Lets the user send a suggestion about one restaurant in a list. startActivity packs the
 * restaurant JSON, list id and list name into extras, and onCreate parses that JSON to fill in the
 * name, cuisine, area and thumbnail and to keep the ids. Tapping done posts indexId, venueId and
 * the typed text. On success the confirmation screen opens and this one finishes; on failure the
 * server message appears as a toast.
 */
package com.quasarex.ui.activity.find;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivitySuggestVenueBinding;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;

import core.util.BonRPsAdapter;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.WindowsUtil;

import org.json.JSONException;

/**
 * 榜单建议修改界面
 */
public class BangdanSuggestActivity extends PublicActivity implements View.OnClickListener {

    private ActivitySuggestVenueBinding mDataBinding;
    /**
     * startActivity and onCreate use these same keys to write and read the extras, so both must
     * refer to the constants.
     */
    public static final String BUNDLE_EXTRA_KEY_OF_RESTAURANTINFO = "传递的餐厅对象model";
    public static final String BUNDLE_EXTRA_KEY_OF_RESTAURANTIN_BELON_BANGDAN_NAME = "所属餐单名称";
    public static final String BUNDLE_EXTRA_KEY_OF_RESTAURANTIN_BELON_BANGDAN_ID = "所属餐单id";
    private String mResUrl;//餐厅的图标

    /**
     * restaurantInfo must be Gson JSON for a RestaurantSearchResultVo, because onCreate parses it
     * as one.
     */
    public static void startActivity(Context context, String restaurantInfo, String belon_bangdan_id, String belon_bangdan_name) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_EXTRA_KEY_OF_RESTAURANTINFO, restaurantInfo);
        bundle.putString(BUNDLE_EXTRA_KEY_OF_RESTAURANTIN_BELON_BANGDAN_ID, belon_bangdan_id);
        bundle.putString(BUNDLE_EXTRA_KEY_OF_RESTAURANTIN_BELON_BANGDAN_NAME, belon_bangdan_name);
        Intent intent = new Intent(context, BangdanSuggestActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 榜单的id
     */
    private String bangdanId;
    private String mResName;

    /**
     * Stays 0 when no restaurant could be parsed, and is then sent as venueId "0".
     */
    private int resId;

    /**
     * bangdanId is null when the id extra was absent, and the suggestion text is sent exactly as
     * typed, including an empty string.
     */
    private void postsuggest() {
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("indexId", bangdanId);
        rps.addBodyParameter("venueId", String.valueOf(resId));
        rps.addBodyParameter("suggestContent", mDataBinding.suggestEdt.getText().toString());
        HttpUtil.postData(this, "@ALAN_NEW@restaurant/indexList/suggestIndexVenues", rps, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                super.parseJsonData(json);
            }

            @Override
            public void onSuccess(String json) {
                // Starts the confirmation screen with the name and thumbnail captured in onCreate,
                // then closes this one.
                BangdanSuggestOkActivity.startActivity(BangdanSuggestActivity.this, mResName, mResUrl);
                BangdanSuggestActivity.this.finish();
                super.onSuccess(json);
            }

            @Override
            public boolean onFailure(Throwable error, String msg) {
                // Shows the failure message as a long toast and keeps the screen open, so the text
                // is still there to resend.
                DialogUtils.showLongToast(msg);
                return super.onFailure(error, msg);
            }
        }, true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mDataBinding = (ActivitySuggestVenueBinding) DataBindingUtil.setContentView(this, R.layout.activity_suggest_venue);
        WindowsUtil.setLinearTransTitleBarMargin(mDataBinding.titleTransView);//透明状态栏

        mDataBinding.accountListCreateCancelTv.setOnClickListener(this);
        mDataBinding.accountListCreateDoneTv.setOnClickListener(this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mDataBinding.tvSuggestName.setText(bundle.getString(BUNDLE_EXTRA_KEY_OF_RESTAURANTIN_BELON_BANGDAN_NAME));//餐单标题

            String strRes = bundle.getString(BUNDLE_EXTRA_KEY_OF_RESTAURANTINFO);//餐厅信息
            // Gson returns null for a null or empty string; that skips all restaurant fields,
            // leaving resId at 0 and mResName null.
            RestaurantSearchResultVo restVo = GsonUtil.getGson().fromJson(strRes, RestaurantSearchResultVo.class);
            if (restVo != null) {
                ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(restVo.getThumbnail()), mDataBinding.restaurantAvatarIv, ImageUtil.smallResOptions);
                // The name shown here, which is also the one passed to the confirmation screen,
                // follows the app language: the Chinese name when Chinese is active, otherwise the
                // default name.
                if (PublicApplication.getInstance().getIsCnLanguage()) {
                    mDataBinding.restaurantNameTv.setText(restVo.getCnName());//中文名字
                    mResName = restVo.getCnName();
                } else {
                    mDataBinding.restaurantNameTv.setText(restVo.getName());//名字
                    mResName = restVo.getName();
                }
                mDataBinding.restaurantTypeTv.setText(restVo.getCuisine());//美食类型
                mDataBinding.restaurantAreasTv.setText(restVo.getArea());//餐厅地区
                resId = restVo.getRestaurantId();
                mResUrl = restVo.getThumbnail();
            }
            bangdanId = bundle.getString(BUNDLE_EXTRA_KEY_OF_RESTAURANTIN_BELON_BANGDAN_ID);//餐单id
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.account_list_create_cancel_tv://  取消
                finish();
                break;
            case R.id.account_list_create_done_tv://  提交
                postsuggest();
                break;
            default:
                break;

        }
    }

}
