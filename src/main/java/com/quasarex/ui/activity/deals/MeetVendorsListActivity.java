/*
 * Lists the venues passed as a JSON array in the vendorsArray extra, opens a venue's detail page
 * on tap, and records which venues were seen. The scroll listener compares each visible set of
 * rows with the previous one and appends newly appeared restaurant ids to mAllHadVisibilityList.
 * onPause posts that list as one exposure event and then clears it, so each pause reports only
 * what came into view since the last one.
 */
package com.quasarex.ui.activity.deals;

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
import com.quasarex.core.model.Restaurant;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.MeetVendorsAdapter;
import com.quasarex.ui.web.ActionPoster;

import core.util.CharUtil;
import core.util.GsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetVendorsListActivity extends PublicActivity {

    /**
     * Restaurant ids visible at the previous onScroll call, used as the baseline for spotting rows
     * that have just come into view.
     */
    List<Integer> mLastVisibilityList = new ArrayList<>();
    /**
     * Ids collected since the last onPause, in the order they appeared. An id is appended again
     * each time its row comes back on screen, so ids can repeat.
     */
    List<Integer> mAllHadVisibilityList = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_vendors_list);
        ListView lv = (ListView) findViewById(R.id.meet_vendors_list_activity_lv);
        List<Restaurant> mArray = GsonUtil.getGson()
            .fromJson(getIntent().getStringExtra("vendorsArray"), new TypeToken<List<Restaurant>>() {}.getType());
        lv.setAdapter(new MeetVendorsAdapter(mContext, mArray));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The row index goes straight into mArray, the same list handed to the adapter,
                // and the id is sent as a string under resId.
                mContext.startActivity(new Intent(mContext, VenuesDetailsActivity.class).putExtra("resId",
                    String.valueOf(mArray.get(i).getRestaurantId())));
            }
        });

        lv.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override public void onScrollStateChanged(AbsListView absListView, int i) {
            }

            @Override public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                           int totalItemCount) {
                // onScroll can fire with no visible rows, and that case is skipped so the baseline
                // is not replaced by an empty set.
                if (visibleItemCount > 0) {
                    List<Integer> visibleData = new ArrayList<>(visibleItemCount);
                    for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                        Restaurant restaurantModel =
                            mArray.get(i);
                        if (restaurantModel != null) {
                            visibleData.add(restaurantModel.getRestaurantId());
                        }
                    }
                    // Example: last [1,2,3] and now [2,3,4] gives [4]. Scrolling back to [1,2,3]
                    // then gives [1], and 1 is appended again.
                    ArrayList<Integer> newVisibleData = getDiffrent(visibleData, mLastVisibilityList);
                    mAllHadVisibilityList.addAll(newVisibleData);
                    if (newVisibleData != null) {
                        mLastVisibilityList.clear();
                        mLastVisibilityList.addAll(visibleData);
                    }
                    visibleData.clear();
                }
            }
        });
    }

    @Override protected void onPause() {
        super.onPause();
        Map<String,Object> map=new HashMap<>();
        // The collected ids are joined with a comma separator into one value under restaurantIds.
        map.put("restaurantIds" ,CharUtil.listToStringByChart(mAllHadVisibilityList,","));
        ActionPoster.getInstance().postEvent("android_md_venue_exposure",map);
        mAllHadVisibilityList.clear();
    }

    /**
     * 返回Alist中不在Blist里的元素
     */
    private ArrayList<Integer> getDiffrent(List<Integer> Alist, List<Integer> Blist) {

        long startTime = System.nanoTime();; //获取开始时间

        ArrayList<Integer> diff = new ArrayList<Integer>();

        // Keeps Alist's order and any duplicates in it. Each contains call scans Blist, which
        // stays small because it holds only the rows on screen.
        for (Integer a : Alist) {
            if(!Blist.contains(a)){
                diff.add(a);
            }
        }
        return diff;

    }
}
