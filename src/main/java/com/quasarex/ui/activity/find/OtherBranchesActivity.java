/*
 * Shows the other branches of a restaurant, whose id arrives as the "ResId" int extra, in a list
 * that pages as the user scrolls, with the user's stored location sent along. onCreate wires the
 * back button, the list and its item clicks, then loads page 1. onScroll requests mCurrentPage
 * whenever the last row is visible on a list that can scroll, and loadData appends each non-empty
 * page and advances the counter. mIsLoading keeps repeated scroll events from starting overlapping
 * requests.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.OtherBranchAdapter;
import com.quasarex.ui.web.AP;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.WindowsUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherBranchesActivity extends PublicActivity implements AbsListView.OnScrollListener{

    OtherBranchAdapter adapter;

    /**
     * Backing list for adapter. Items are only appended here, so a position from an item click
     * indexes straight into it.
     */
    private List<RestaurantSearchResultVo> mResultItems = new ArrayList<>();

    /**
     * onScroll fires repeatedly while the bottom is in view; this flag keeps that to one request
     * at a time.
     */
    private boolean mIsLoading = false;

    /**
     * Next page to request. It advances only after a non-empty page, so a failed or empty page is
     * asked for again the next time the bottom is reached.
     */
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_branched);
        WindowsUtil.setTransTitleBarMargin(findViewById(R.id.transTopView));
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        findViewById(R.id.img_back).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setOnScrollListener(this);
        adapter = new OtherBranchAdapter(this, mResultItems);
        listview.setAdapter(adapter);
         listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
             @Override
             @Instrumented
             public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                 VdsAgent.onItemClick(this, parent, view, position, id);
                 AP.gIns().p("ANDROID_MD_HOME_LIST_VENUE_DETAIL_CLICK");
                 // Opens the tapped branch's detail screen, passing its restaurant id as a string
                 // extra.
                 startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                         .putExtra("resId", String.valueOf(mResultItems.get(position).getRestaurantId())));
             }
         });

        loadData(mCurrentPage);
    }
    private View footer_view_pb;

    private void loadData(int page) {
        if (mIsLoading)
            return;

        BonRPsAdapter params = new BonRPsAdapter();
        // A missing ResId extra sends "-1" as the restaurant id.
        params.addBodyParameter("restaurantId", "" + getIntent().getIntExtra("ResId", -1));
        params.addBodyParameter("page", "" + page);

        params.addBodyParameter("longitude", Constant.getUserEntity().getLongitude());

        params.addBodyParameter("latitude", Constant.getUserEntity().getLatitude());
        mIsLoading = true;

        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/allBranches", params, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable error, String msg) {
                mIsLoading = false;
                return super.onFailure(error, msg);
            }

            List<RestaurantSearchResultVo> data;

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                // The flag is cleared before parsing, so a later scroll can request again even
                // when the body turns out empty.
                mIsLoading = false;
                JSONObject jsonObject = new JSONObject(jsonData);
                data = (List<RestaurantSearchResultVo>) GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<RestaurantSearchResultVo>>() {
                }.getType());

                // An empty or missing resultList leaves the items and the page counter unchanged
                // and skips super.parseJsonData.
                if (data != null && data.size() != 0) {
                    mResultItems.addAll(data);
                    adapter.notifyDataSetChanged();
                    if (footer_view_pb != null) {
                        footer_view_pb.setVisibility(View.GONE);
                    }
                    mCurrentPage++;
                } else
                    return;

                super.parseJsonData(jsonData);
            }
        }
                , true);

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstItem, int visibleItems, int totalItems) {
        DialogUtils.printLog("==========",firstItem+","+visibleItems+","+totalItems);
        // Example: 6 rows all on screen give visible == total, so a list shorter than the screen
        // never asks for page 2; with first 10, visible 5 and total 15 the bottom is reached and
        // the current page is loaded.
        if (visibleItems == totalItems) {    //可见条目等于总条目数，说明不可滚动
            return;
        }
        if (firstItem + visibleItems == totalItems) { //滑到了底部
            loadData(mCurrentPage);
        }
    }


}
