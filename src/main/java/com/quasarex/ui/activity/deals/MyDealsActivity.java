/*
 * Lists the current user's items in a pull-to-refresh list, fetched page by page from
 * "/eat/my.json". onCreate builds the views and loads page 1 with a progress dialog. Pulling down,
 * tapping the bottom tab and resuming each reset to page 1 and replace the items, while reaching
 * the last row appends the next page. mCurrentPage, mTotalPages and mIsLoading are shared by all
 * these paths: mIsLoading drops a request while another is pending, and only a non-empty response
 * advances mCurrentPage. An empty view is shown when nothing can be listed, and tapping a row
 * opens a detail web page built from that row's ids.
 */
package com.quasarex.ui.activity.deals;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.model.DateVo;
import com.quasarex.model.DealAdBean;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.DealsListAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Category: MyDealsActivity
 * Describes: my deals
 */
public class MyDealsActivity extends PublicActivity implements View.OnClickListener {
    /**
     * listview
     */
    private PullToRefreshListView mPullRefreshListView;
    /**
     * listView
     */
    private ListView mActualListView;
    /**
     * No data
     */
    private View native_activity_no_data_ll;
    /**
     * adapter
     */
    private DealsListAdapter mAdapter;
    /**
     * List data
     */
    private List<DealAdBean> mDataArray = new ArrayList<>();
    /**
     * Page number
     */
    private int mCurrentPage = -1;

    /**
     * Stays -1 until a page-1 response arrives, then holds the server's page total plus one,
     * because mCurrentPage already points at the next page by then; with a server total of 3,
     * loading stops once pages 1 to 3 have made mCurrentPage 4.
     */
    private int mTotalPages = -1;

    /**
     * Set from each page-1 response and used only to decide whether the empty view must show.
     */
    private int mTotalCount = -1;

    /**
     * Set before a request and cleared in every callback branch, so a request made while this is
     * true is silently dropped.
     */
    private boolean mIsLoading = false;
    private View loadingLayout;

    private TextView deals_my_no_data_tv;
    private boolean isNeverNotify = true;


    /**
     * 底部tab 点击回调
     */
    private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {
        @Override
        public void bottomTabClicked(String clickTabStr) {
            // Skips the reload if the list or adapter has not been built yet.
            if (mActualListView == null || mAdapter == null) {
                return;
            }
            refreshList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_deals_my_deals);
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
        deals_my_no_data_tv = (TextView) findViewById(R.id.deals_my_no_data_tv);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        initMyListViewEvent();
        // init listView
        mActualListView = mPullRefreshListView.getRefreshableView();
        // The adapter gets mDataArray itself, so later clear/addAll calls followed by
        // notifyDataSetChanged are what the list shows.
        mAdapter = new DealsListAdapter(mContext, mDataArray);
        mActualListView.setAdapter(mAdapter);
        mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Forwards the item click to VdsAgent before handling it.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row's id and index are read from two TextViews inside the row, not from the
                // position argument; a row lacking either view or text is ignored.
                if (view.findViewById(R.id.deals_item_id_tv) == null
                        || ((TextView) view.findViewById(R.id.deals_item_id_tv)).getText() == null
                        || view.findViewById(R.id.deals_item_position_tv) == null
                        || ((TextView) view.findViewById(R.id.deals_item_position_tv)).getText() == null) {
                    return;
                }
                String eatId = ((TextView) view.findViewById(R.id.deals_item_id_tv)).getText().toString();
                // pos is used as an index into mDataArray to fetch the optional order ids.
                int pos = Integer.valueOf(((TextView) view.findViewById(R.id.deals_item_position_tv)).getText().toString());
                if (!StringUtil.isEmpty(eatId)) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("eatId", eatId);
                        // The payload always holds eatId and adds subOrderId and orderId only when
                        // they are non-null, then is passed as a JSON string for the "deal-detail"
                        // page.
                        if (mDataArray.get(pos).getSubOrderId() != null) {
                            jsonObject.put("subOrderId", mDataArray.get(pos).getSubOrderId());
                        }
                        if (mDataArray.get(pos).getOrderId() != null) {
                            jsonObject.put("orderId", mDataArray.get(pos).getOrderId());
                        }
                        ToWebPageUtil.redirectRequireLogin("deal-detail", jsonObject.toString(), false, mContext, -1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }
        });
        //Refresh footer layout load
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        // The first load shows a progress dialog and does not clear, since the list starts empty.
        mCurrentPage = 1;
        loadListData(true, false);
    }

    /**
     * Returns the index of the first DateVo with the same day, month and year, or -1.
     * Date.getMonth() is zero-based and getYear() counts from 1900, so a getMonth() of 0 compares
     * as month 1 and a getYear() of 100 as year 2000.
     */
    protected int getSameDateLocation(Date date, List<DateVo> circleData) {
        int i;
        for (i = 0; i < circleData.size(); i++) {
            DateVo dateVo = circleData.get(i);
            if (dateVo.getDay() == date.getDate()
                    && dateVo.getMonth() == (date.getMonth() + 1)
                    && dateVo.getYear() == (date.getYear() + 1900)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Init listview event
     */
    private void initMyListViewEvent() {
        // Set a listener to be invoked when the list should be refreshed.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The current time, formatted with abbreviated date and time, becomes the pull
                // header's last-updated text.
                String label = DateUtils.formatDateTime(
                        getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Connect to the server
                refreshList();
            }
        });
        // Add an end-of-list listener
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (!mIsLoading) {
                    // A total of -1 means no page-1 response has arrived yet, so another load is
                    // tried. Once mCurrentPage reaches mTotalPages, the loading footer is removed
                    // instead. More than one footer is taken to mean loadingLayout is attached.
                    if (mTotalPages != -1 && mCurrentPage >= mTotalPages) {
                        if (mActualListView.getFooterViewsCount() > 1) {
                            mActualListView.removeFooterView(loadingLayout);
                        }
                    } else {
                        loadListData(false, false);
                    }
                }
            }
        });
    }

    /**
     * Detaches the loading footer, resets to page 1 and reloads without a dialog, replacing the
     * items. The page-1 response attaches the footer again if there are more pages.
     */
    protected void refreshList() {
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        loadListData(false, true);
    }

    /**
     * Same as refreshList(), except the caller chooses whether the old items are replaced or kept.
     */
    protected void refreshList(boolean isClear) {
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        loadListData(false, isClear);
    }

    /**
     * Posts the current page, plus userId only when it is non-empty. mCurrentPage advances only
     * after a non-empty page is parsed, so a failed page is requested again with the same number
     * next time.
     */
    private void loadListData(final boolean isShowProDialog, final boolean isClearArray) {
        if (!mIsLoading) {
            mIsLoading = true;
            RequestParams params = new RequestParams();
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            }
            params.addBodyParameter("page", String.valueOf(mCurrentPage));
            HttpUtil.postData(getParent(), "/eat/my.json", params, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public boolean onFailure(Throwable error, String msg) {
                    // Clears the loading flag and stops the pull spinner. The empty view shows
                    // only when nothing is listed, so items already loaded stay visible.
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    if (mDataArray == null || mDataArray.size() == 0) {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    return super.onFailure(error, msg);
                }

                @Override
                public boolean resultCodeReturn(String content) {
                    // Does the same cleanup as onFailure before handing the content to the base
                    // adapter.
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    if (mDataArray == null || mDataArray.size() == 0) {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    return super.resultCodeReturn(content);
                }

                @Override
                public void parseJsonData(String content) throws JSONException {
                    JSONObject jsonObject = new JSONObject(content);
                    List<DealAdBean> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
                            new TypeToken<List<DealAdBean>>() {
                            }.getType());
                    // optString gives an empty string when resultList is absent, and Gson parses
                    // that to null. Old items are not cleared here, so with isClearArray the empty
                    // view can cover items still in the list.
                    if (data == null) {
                        if (mDataArray == null || mDataArray.size() == 0 || isClearArray) {
                            native_activity_no_data_ll.setVisibility(View.VISIBLE);
                        }
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                    } else if (data.size() <= 0 && mCurrentPage == 1) {
                        deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity016));
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                    } else {
                        // Page-count bookkeeping is done only for page 1. Hiding the empty view
                        // also restores its first message, undoing the empty-first-page text.
                        if (mCurrentPage == 1) {
                            ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"),
                                    ResultQuery.class);
                            mTotalCount = (int) resultQuery.getTotalCount();
                            if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
                                    && data != null && data.size() > 0) {
                                native_activity_no_data_ll.setVisibility(View.GONE);
                                deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity015));
                            }
                            if (mTotalCount <= 0 && (mDataArray == null || mDataArray.size() == 0)) {
                                native_activity_no_data_ll.setVisibility(View.VISIBLE);
                            }
                            // A server total of 1 becomes 2 here, which attaches the footer. The
                            // next last-item event then removes it, because mCurrentPage is 2
                            // after this page.
                            mTotalPages = (int) resultQuery.getTotalPages();
                            mTotalPages = mTotalPages + 1;
                            if (mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2) {
                                mActualListView.addFooterView(loadingLayout, null, false);
                            }
                        }
                        // Clearing waits until new data has arrived, so a refresh keeps showing
                        // the old rows while the request is pending.
                        if (isClearArray) {
                            mDataArray.clear();
                        }
                        mDataArray.addAll(data);
                        mAdapter.notifyDataSetChanged();

                        mCurrentPage++;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        // The base adapter's parseJsonData runs only on this branch, after the
                        // list and paging state are updated.
                        super.parseJsonData(content);

                    }
                }
            }, isShowProDialog);
        }
    }

    @Override
    protected void onResume() {
        // Registers the tab callback on every resume, so the bottom tab reloads this list while it
        // is in front.
        MainActivity.setBottomBarClickCallback(mTabClickAdapter);
        // When the empty view is showing, the list is reloaded and replaces any items kept under
        // it. Otherwise page 1 is refetched and replaces the current items.
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
            // onResume also runs right after onCreate. If the first request is still pending,
            // mIsLoading makes this load a no-op.
            refreshList(true);
        } else {
            if (mActualListView.getFooterViewsCount() > 1) {
                mActualListView.removeFooterView(loadingLayout);
            }
            mCurrentPage = 1;
            loadListData(false, true);
        }
        super.onResume();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        // Forwards the click to VdsAgent. The switch handles no ids, so a click does nothing else.
        VdsAgent.onClick(this, view);
        int id = view.getId();
        switch (id) {
            default:
                break;
        }
    }
}
