/*
 * Shows a paged list of the people on one meet's wishlist inside a pull-to-refresh list, 20 rows
 * per request. onCreate loads page 1. The pull-down listener resets paging through refreshList,
 * and reaching the last visible row requests the next page. All three paths go through
 * loadListData, whose HTTP callbacks update one shared list, the footer view and the state flags
 * mIsLoading, mIsLoadingEnd and mCurrentPage. Those flags keep requests from overlapping and stop
 * paging once a short or empty page arrives.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityMeetDetailPeopleBinding;
import com.quasarex.model.BonappMeetPplBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.MeetDetailPplAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetDetailPplWishlistActivity extends PublicActivity implements View.OnClickListener, CustomAdapterCallback {
    private MeetDetailPplAdapter mAdapter;
    private String mMeetId;
    private LinkedList<String> mListItems;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private View loadingLayout;
    /**
     * The same list instance is handed to the adapter in onCreate, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private List<BonappMeetPplBean> mDataArray = new ArrayList<>();

    /**
     * Page numbers start at 1 on the server side; the -1 only holds until onCreate sets page 1
     * before the first request.
     */
    private int mCurrentPage = -1;
    /**
     * Set when a request starts and cleared in every callback, so a second scroll or refresh
     * cannot send an overlapping request.
     */
    private boolean mIsLoading = false;
    /**
     * Becomes true once a page comes back with fewer than 20 rows or empty; only refreshList
     * resets it, so paging stops until a pull-down refresh.
     */
    private boolean mIsLoadingEnd = false;
    private ActivityMeetDetailPeopleBinding mBinding;

    private String filterClassify;
    private String filterKey;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meet_detail_people);
        Intent intent = getIntent();
        mMeetId = intent.getStringExtra("meetId");

        mPullRefreshListView = mBinding.pullRefreshList;
        initMyListViewEvent();

        mActualListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new MeetDetailPplAdapter(mContext, mDataArray);
        mAdapter.setCallback(this);
        mActualListView.setAdapter(mAdapter);
        // The footer is inflated once and reused, so the same instance can be both added and
        // removed from the list.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        mCurrentPage = 1;
        loadListData(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    private void loadListData(boolean showDialog) {
        loadListData(showDialog, false);
    }

    /**
     * When isRefresh is true, the rows already shown are replaced instead of appended; both guards
     * below drop the call silently while a request is in flight or the end has been reached.
     */
    private void loadListData(boolean showDialog, final boolean isRefresh) {
        if (mIsLoading)
            return;
        if (mIsLoadingEnd)
            return;

        mIsLoading = true;

        if (isRefresh) {
            if (null != mDataArray && 0 != mDataArray.size()) {
                mActualListView.setSelection(0);
            }
        }

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("meetId", mMeetId);
        params.addBodyParameter("userType", "0");

        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        // The page size of 20 must match the 20 compared against in parseJsonData, which treats a
        // full page as "more may follow".
        params.addBodyParameter("limit", "20");
        params.addBodyParameter("filterClassify", filterClassify );
        params.addBodyParameter("filterKey", filterKey );

        DialogUtils.printLog("==========", getClass().getSimpleName());
        HttpUtil.postData(mContext, "@ALAN_NEW@event/eventWishlist/list.json", params, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable t, String strMsg) {

                mIsLoading = false;
                // A load-more already advanced the page before calling, so a failure rolls it
                // back; e.g. page 3 fails, the page goes back to 2, and the next scroll asks for 3
                // again.
                if (!isRefresh && mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String strMsg) {

                mIsLoading = false;
                // A non-success result code is handled like a network failure: the page is rolled
                // back and the empty-state view is shown.
                if (!isRefresh && mCurrentPage > 1) {
                    mCurrentPage = mCurrentPage - 1;
                }
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                return super.resultCodeReturn(strMsg);
            }


            @Override
            public void parseJsonData(String strResult) throws JSONException {

                mIsLoading = false;
                JSONObject object = new JSONObject(strResult);
                Type type = new TypeToken<List<BonappMeetPplBean>>() {}.getType();//json是泛型数据
                List<BonappMeetPplBean> resultList = GsonUtil.getGson().fromJson(object.optString("resultList"), type);

                // Only the first page decides the empty state and whether the loading footer is
                // needed; a full first page of exactly 20 rows adds the footer.
                if (mCurrentPage == 1) {
                    if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE && null != resultList && resultList.size() > 0) {
                        mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
                    }
                    if (null == resultList || resultList.size() == 0) {
                        mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                    }
                    else if (resultList.size() == 20) {
                        mActualListView.addFooterView(loadingLayout);
                    }
                }

                // 全部加载完The entire load
                if (null == resultList || resultList.size() == 0) {
                    // An empty page after the first means the previous page was the last full one,
                    // so the footer goes and paging ends without touching the shown rows.
                    if (mCurrentPage > 1) {
                        mActualListView.removeFooterView(loadingLayout);
                        mIsLoading = false;
                        mIsLoadingEnd = true;
                        return;
                    }
                }

                // 清理数据（下拉刷新的时候）Clean up data (at pull-down refresh)
                if (isRefresh) {
                    // Clearing happens only after a successful reply, so a failed refresh keeps
                    // the old rows on screen.
                    mDataArray.clear();
                }

                // add array
                if (null != resultList) {
                    mDataArray.addAll(resultList);
                }

                // 刷新界面Refresh the interface
                mAdapter.notifyDataSetChanged();

                if (isRefresh) {
                    if (null != mDataArray && 0 != mDataArray.size()) {
                        mActualListView.setSelection(0);
                    }
                }

                // 单页数据小于一页数量，标记为数据加载尽头The single-page data is less than one page number, marked as data loading head
                mIsLoading = false;
                // A short page marks the end; e.g. 13 rows on page 2 means there is no page 3, so
                // the footer is removed and later scrolls return at the guard.
                if (null == resultList || resultList.size() < 20) {
                    mActualListView.removeFooterView(loadingLayout);
                    mIsLoading = false;
                    mIsLoadingEnd = true;
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    return;
                }

                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                // Reached only for a full page of 20, with paging still open.
                super.parseJsonData(strResult);
            }

        }, showDialog);
    }

    private void initMyListViewEvent() {
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // 刷新显示时间Refresh display time
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // The pull header shows the time of this refresh, with date and time abbreviated
                // by the platform formatter.
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // 刷新数据Refresh data

                refreshList();
            }
        });

        // 底部加载更多
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                if (mIsLoading)
                    return;
                if (mIsLoadingEnd)
                    return;

                // The page is advanced before the request; the failure callbacks roll it back.
                mCurrentPage = mCurrentPage + 1;
                loadListData(false);
            }
        });
    }

    // 刷新列表Refresh list
    protected void refreshList() {
        // A refresh that arrives during another load is dropped, but the pull indicator must still
        // be closed or it keeps spinning.
        if (mIsLoading) {
            mPullRefreshListView.onRefreshComplete();
            return;
        }
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }

        // Refresh restarts at page 1 and re-enables paging that an earlier short page had ended.
        mCurrentPage = 1;
        mIsLoadingEnd = false;

        loadListData(false, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        switch (id) {
        }
    }

    @Override
    public void onNotify() {
        // Called by the adapter through CustomAdapterCallback so that changes made from a row are
        // redrawn.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }
}
