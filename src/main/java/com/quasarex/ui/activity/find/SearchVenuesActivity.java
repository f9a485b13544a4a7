/*
 * Shows a venue-search screen whose history list comes from locally stored search keys. Tapping a
 * history or result row logs an analytics event, saves the name to history and posts a
 * SearchRestaurantQuery with the encoded name on the EventBus; this screen does not run the search
 * itself. onCreate reads the launching intent's "type", "extras" and "isClseWhenJumpSearchDetail"
 * values before initView, and "extras" decides whether result clicks log a check-in event. A
 * separate listener opens VenuesDetailsActivity for a hot-search entry, using its position in
 * mHotSearchListItem.
 */
package com.quasarex.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.HomeHotSearchAdapter;
import com.quasarex.ui.activity.find.findModel.SearchResHotSearchBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.autowraplistview.OnItemClickListener;

import core.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchVenuesActivity extends PublicActivity implements
		View.OnClickListener {

    private List<String> listItems = new ArrayList<String>();
	private List<String> mSearchHistoryListItem = new ArrayList<>();
    /**
     * Read by position when a hot-search item is tapped. A null list or an out-of-range position
     * there is caught and only logged.
     */
    private List<SearchResHotSearchBean> mHotSearchListItem;

    private ArrayAdapter<String> mAdapter;

    private ArrayAdapter<String> mSearchHistoryAdapter;

    private RecyclerView search_hot_search_lv;

    private HomeHotSearchAdapter mFirstItemdApter;


    private ListView search_restaurant_lv;
    private ListView search_history_lv;

    private String mIntentType;
    private String mIntentExtras;


    private int mIsClseWhenJumpSearchDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_tab);
        mIntentType = getIntent().getStringExtra("type");
        mIntentExtras = getIntent().getStringExtra("extras");
        // Falls back to -1 when the launching intent carries no such extra.
        mIsClseWhenJumpSearchDetail = getIntent().getIntExtra(
                "isClseWhenJumpSearchDetail", -1);
        initView();
    }

    private void initView() {
        search_restaurant_lv = (ListView) findViewById(R.id.search_restaurant_lv);
        search_history_lv = (ListView) findViewById(R.id.search_history_lv);
        search_hot_search_lv = (RecyclerView) findViewById(R.id.search_hot_search_lv);
        // Runs before the adapters are created because it may swap mSearchHistoryListItem for the
        // split history list, and the history adapter must wrap that list.
        initSearchListData();

        mAdapter = new ArrayAdapter<String>(this, R.layout.adapter_search,
                R.id.restaurant_tv, listItems);

        mSearchHistoryAdapter = new ArrayAdapter<String>(this,
                R.layout.adapter_search, R.id.restaurant_tv,
                mSearchHistoryListItem);

        search_restaurant_lv.setAdapter(mAdapter);
        search_history_lv.setAdapter(mSearchHistoryAdapter);
        listClick();
        // Also hides the history section when splitting produced no rows, not only when no key was
        // stored.
        if (mSearchHistoryListItem.size() == 0) {
            findViewById(R.id.search_history_ll).setVisibility(View.GONE);

        }
    }

    private void listClick() {
        search_history_lv
                .setOnItemClickListener((AdapterView<?> parent,
                                         View view, int position, long id) -> {
                    AP.gIns().p(
                            "ANDROID_MD_HOME_SEARCH_FIELD_HISTORY_SEARCHES_VENUE_CLICK");

                    String value = ((TextView) view
                            .findViewById(R.id.restaurant_tv)).getText()
                            .toString();

                    jumpToDetailsByName(value);
                });
        search_restaurant_lv
                .setOnItemClickListener((AdapterView<?> parent,
                                         View view, int position, long id) -> {
                    // The check-in event is logged only when the screen was launched with extras
                    // "checkIn"; the lookup and query happen for every row.
                    if ("checkIn".equals(mIntentExtras)) {
                        AP.gIns().p(
                                "ANDROID_MD_PLUS_CHECKIN_VENUE_CLICK");
                    }
                    String value = ((TextView) view
                            .findViewById(R.id.restaurant_tv)).getText()
                            .toString();

                    jumpToDetailsByName(value);
                });
    }

    protected void jumpToDetailsByName(String name) {
        // Empty names are not saved to history, but a query is still posted for them.
        if (!StringUtil.isEmpty(name)) {
            mLsm.updateResSearchKey(name);
        }
        SearchRestaurantQuery opt = new SearchRestaurantQuery();
        // The query carries the encoded name, while history stores the raw name.
        opt.setName(StringUtil.encodeString(name));
        EventBus.getDefault().post(opt);
    }

    private void initSearchListData() {
        // History is one comma-joined string, so "x,y" becomes the two rows x and y.
        String key = mLsm.getSearchKey();
        if (StringUtil.isEmpty(key)) {
            findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        } else {
            mSearchHistoryListItem = Arrays.asList(key.split(","));

        }

    }

    private OnItemClickListener autoWrapItemOnClick = new OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> adapter, View v, int position, long id) {
            VdsAgent.onItemClick(this, adapter, v, position, id);
            // The catch covers a null mHotSearchListItem or a position past its end, logging the
            // error instead of crashing.
            try {
                AP.gIns().p(
                        "ANDROID_MD_HOME_SEARCH_FIELD_HOT_SEARCHES_CLICK");
                startActivity(new Intent(mContext, VenuesDetailsActivity.class)
                        .putExtra("resId", mHotSearchListItem.get(position)
                                .getRestaurantId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            default:
                break;
        }
    }
}
