/*
 * Shows a horizontal card carousel of recommended restaurants for the cuisines passed in, then
 * submits the user's likes. onCreate decodes the cuisine list from the intent, initView wires the
 * adapter and CardScaleHelper, and loadData fetches batches of 20 that are appended to mList, the
 * same list the adapter displays, so appending and notifying is enough to show new cards.
 * Scrolling near the end asks for more, while an empty first batch leaves for MainActivity.
 * Tapping Done counts liked cards, schedules the submission and, once the server answers, opens
 * LoginOne.
 */
package com.quasarex.ui.activity.account.chooseinterests;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityAccountCaixiRecommendBinding;
import com.quasarex.model.CaixiBean;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.adapter.ResCommendCardAdapter;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.account.model.SuggestedResBean;
import com.quasarex.ui.activity.account.util.CardScaleHelper;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;

import core.util.BonRPsAdapter;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AccountCaixiRecommendActivity extends PublicActivity implements View.OnClickListener {

    private RecyclerView mRecyclerView;
    private CardScaleHelper mCardScaleHelper;
    /**
     * Cuisines chosen on the previous screen; it stays empty when the intent carries none, and
     * loadData then sends an empty cuisines value.
     */
    private List<CaixiBean> mCaixiList = new ArrayList<>();
    /**
     * The adapter holds this same list object: loadData appends to it and onClick reads each
     * bean's liked value from it, so it must be changed in place, never reassigned.
     */
    private List<SuggestedResBean> mList = new ArrayList<>();
    private ResCommendCardAdapter mResCommendCardAdapter;
    private ActivityAccountCaixiRecommendBinding mBinding;
    /** The submission Done has posted and not yet run: a second tap or leaving the screen drops it. */
    private Runnable mSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_caixi_recommend);
        // The extra is a JSON array of CaixiBean, decoded through a TypeToken because the generic
        // element type is erased at runtime.
        String choosedCaixi = getIntent().getStringExtra("choosedcaixi");
        if (!StringUtil.isEmpty(choosedCaixi)) {
            mCaixiList = GsonUtil.getGson().fromJson(choosedCaixi, new TypeToken<List<CaixiBean>>() {
            }.getType());
        }
        initView();
        // 取推荐列表
        loadData(true);
    }

    private void initView() {
        mBinding.caixiRecommendDoneTv.setOnClickListener(this);
        mRecyclerView = findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mResCommendCardAdapter = new ResCommendCardAdapter(this, mList);
        mResCommendCardAdapter.setmCallback(new AdapterCallbackAdapter() {
            @Override
            public void onCustomChange(int position) {
                super.onCustomChange(position);
                // Asks for more once the reported position is within the last six cards: with 20
                // cards, positions 14 to 19 pass (position > 13). Passing false marks a follow-up
                // load, so no progress is shown and an empty reply doesn't close the screen.
                if (position > (mList.size() - 7)) {
                    loadData(false);
                }
            }
        });
        mRecyclerView.setAdapter(mResCommendCardAdapter);
        mCardScaleHelper = new CardScaleHelper();
        mCardScaleHelper.setCurrentItemPos(0);
        mCardScaleHelper.attachToRecyclerView(mRecyclerView);
    }

    private void loadData(final boolean isShowProgress) {
        // Joins the voucher keys with commas: keys 3 and 7 build "3,7," and the last character is
        // cut, giving "3,7".
        String cuisines = "";
        if (mCaixiList.size() > 0) {
            for (CaixiBean caixiBean : mCaixiList) {
                cuisines = cuisines + caixiBean.getVoucherKey() + ",";
            }
            if (!StringUtil.isEmpty(cuisines)) {
                cuisines = cuisines.substring(0, cuisines.length() - 1);
            }
        }
        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("cuisines", cuisines);
        // No offset or page number is sent; every call posts the same cuisines and limit of 20.
        rps.addBodyParameter("limit", "20");
        HttpUtil.postData(mContext, "@ALAN_NEW@/recommend/recommend/restaurants", rps, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable strMsg, String errorNo) {
                return super.onFailure(strMsg, errorNo);
            }

            @Override
            public boolean resultCodeReturn(String resultCode) {
                return super.resultCodeReturn(resultCode);
            }

            @Override
            public void parseJsonData(String strJson) throws JSONException {
                JSONObject object = new JSONObject(strJson);
                // A missing resultList gives an empty string, which Gson decodes to null, so the
                // null check below covers it.
                List<SuggestedResBean> tmpList = GsonUtil.getGson().fromJson(object.optString("resultList"), new TypeToken<List<SuggestedResBean>>() {
                }.getType());
                // Only the first load (isShowProgress true) treats an empty result as the end of
                // the flow: it opens MainActivity unless one is already recorded, then finishes.
                // An empty follow-up returns without touching the list, and both paths skip
                // super.parseJsonData.
                if (tmpList == null || tmpList.size() == 0) {
                    if (isShowProgress) {
                        if (!PublicApplication.getInstance().isHaveActivity("MainActivity")) {
                            startActivity(new Intent(mContext, MainActivity.class));
                        }
                        finish();
                    }
                    return;
                }
                mList.addAll(tmpList);
                mResCommendCardAdapter.notifyDataSetChanged();
                super.parseJsonData(strJson);
            }
        }, isShowProgress);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back leaves for MainActivity instead of the previous screen, starting it only when no
        // instance is recorded, and returns true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!PublicApplication.getInstance().isHaveActivity("MainActivity")) {
                startActivity(new Intent(mContext, MainActivity.class));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.caixiRecommendDoneTv) {
            // A card counts as a vote when its liked value is anything but 0; five or more votes
            // show the badge and later send voted=1.
            int voteCount = 0;
            for (SuggestedResBean bean : mList) {
                if (bean.getLiked() != 0) {
                    voteCount += 1;
                }
            }
            if (voteCount >= 5) {
                DialogUtils.showIconInCenter(mContext, mBinding.caixiRecommendDoneTv, R.mipmap.icon_recommend_res_badge, getResStr(R.string.LoginStepOne070), 2000);
            }
            final int finalCount = voteCount;
            // The submission waits the same 2000 ms as the badge so it stays visible before
            // navigation. The delay also applies when no badge was shown. A submission still
            // waiting from an earlier tap is replaced, so only one is sent.
            mBinding.caixiRecommendDoneTv.removeCallbacks(mSubmit);
            mBinding.caixiRecommendDoneTv.postDelayed(mSubmit = new Runnable() {
                @Override
                public void run() {
                    // 提交得到的喜欢按数
                    BonRPsAdapter rps = new BonRPsAdapter();
                    // The whole list is serialized, unliked cards included, and it is read when
                    // the Runnable runs, so cards appended during the delay are sent too.
                    rps.addBodyParameter("restaurantString", GsonUtil.getGson().toJson(mList));
                    if (finalCount >= 5) {
                        rps.addBodyParameter("voted", "1");
                    } else {
                        rps.addBodyParameter("voted", "0");
                    }
                    HttpUtil.postData(mContext, "/user/save_recommend_restaurant.json?", rps, new HttpUtil.HttpCallbackAdapter() {

                        @Override
                        public void parseJsonData(String strJson) throws JSONException {
                            super.parseJsonData(strJson);
                            // Only this success callback moves on to LoginOne; finishing here
                            // keeps Back from returning to the carousel.
                            startActivity(new Intent(mContext, LoginOne.class));
                            finish();
                        }
                    }, true);
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a submission still waiting out its 2000 ms delay, so it cannot post or start
        // LoginOne after destruction; View.removeCallbacks ignores a null mSubmit.
        mBinding.caixiRecommendDoneTv.removeCallbacks(mSubmit);
        super.onDestroy();
    }

}
