/*
 * Shows paged people-search results for a name and keeps them in step with the search box. The
 * first name comes from the bean stored in the arguments, and page 1 is requested when the view is
 * created. Further pages of 20 are appended when the last row becomes visible, and a pull-down or
 * a new name from EventBus reloads from page 1. mCurrentPage, mIsLoading and mIsLoadingEnd gate
 * these requests, while mRequestSeq tags each one so that callbacks from a superseded request
 * change nothing. A loading footer is attached when the first page comes back full and removed
 * once an empty page marks the end.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.FindPeopleBean;
import com.quasarex.ui.activity.adapter.FindPeopleAdapter;
import com.quasarex.ui.activity.find.findModel.SearchPplBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :搜索结果fragment
 */

public class SearchPplResultFragment extends PublicFragment implements AbsListView.OnScrollListener,
        View.OnClickListener {

    /**
     * Argument key under which newInstance stores the search bean as a Serializable.
     */
    private static final String SEARCH_BEAN = "SearchBean";
    private PullToRefreshListView mPullRefreshListView;// 下拉刷新控件
    private ListView mActualListView;
    private Context mContext;
    private View loadingLayout;
    private FindPeopleAdapter mAdapter; // 适配的数据
    private View mView;
    private List<FindPeopleBean> mDataArray = new ArrayList<FindPeopleBean>();
    private SearchPplBean mSearchBean;
    private String mSearchKey;
    private View nativeActivityNoDataLl;
    /**
     * Stays -1 until the view is created; after that it is the next page to request, starting at
     * 1.
     */
    private int mCurrentPage = -1; // 当前分页index
    private boolean mIsLoading = false; // 是否正在加载数据
    private boolean mIsLoadingEnd = false; // 全部数据加载完毕
    /**
     * Incremented by every request that passes the guards; a callback whose captured number
     * differs belongs to an older request.
     */
    private int mRequestSeq = 0; // 最新请求序号

    /**
     * 获取实例
     *
     * @param mSearchBean
     */

    public static SearchPplResultFragment newInstance(SearchPplBean mSearchBean) {
        SearchPplResultFragment fragment = new SearchPplResultFragment();
        // The bean is stored as a Serializable in the arguments, so it is still there when the
        // fragment is recreated from them.
        if (mSearchBean != null) {
            Bundle args = new Bundle();
            args.putSerializable(SEARCH_BEAN, mSearchBean);
            fragment.setArguments(args);
        }
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered before the base onCreate and unregistered in onDetach, so name changes reach
        // notifySearchKey for as long as the fragment is attached.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = inflater.inflate(R.layout.fragment_search_people_result, container, false);
        mContext = getActivity();


        if (getArguments() != null && getArguments().getSerializable(SEARCH_BEAN) != null) {
            mSearchBean = (SearchPplBean) getArguments().getSerializable(SEARCH_BEAN);
        }
        nativeActivityNoDataLl = mView.findViewById(R.id.native_activity_no_data_ll);
        // mSearchKey holds the name last requested; notifySearchKey compares new names against it.
        mSearchKey = mSearchBean.getSearchName();
        mPullRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.pull_refresh_list);
        initMyListViewEvent();
        mActualListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new FindPeopleAdapter(mContext, mDataArray);

        mActualListView.setAdapter(mAdapter);
        // Inflated without a parent and attached to the list only when a first page comes back
        // full.
        loadingLayout = getActivity().getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        // Resets paging each time the view is created, so the first load starts at page 1.
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        mIsLoading = false;
        // 获取数据
        loadListData(true, true);
        return mView;
    }


    /**
     * 事件回调 相应搜索框变化
     *
     * @param mSearchBean
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(SearchPplBean mSearchBean) {
        // Null, empty and unchanged names are ignored; for example, with "ann" shown, a second
        // "ann" does nothing, while "bob" reloads from page 1.
        if (mSearchBean != null && !StringUtil.isEmpty(mSearchBean.getSearchName())
                && !mSearchBean.getSearchName().equals(mSearchKey)) {
            mSearchKey = mSearchBean.getSearchName();
            // The stored bean is updated too, so it keeps the name currently shown.
            this.mSearchBean.setSearchName(mSearchBean.getSearchName());
            refreshList();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }


    /**
     * 获取列表数据
     *
     * @param isUpdate
     */

    private void loadListData(boolean isUpdate) {
        // Appends the next page without clearing existing rows.
        loadListData(isUpdate, false);
    }

    /**
     * isClearArray makes the response replace the rows instead of appending to them; isUpdate is
     * handed unchanged to HttpUtil.postData.
     */
    private void loadListData(final boolean isUpdate, final boolean isClearArray) {
        // 如果正在加载数据 返回
        if (mIsLoading) {
            // Only one request runs at a time; a call made during a load is dropped, not queued.
            return;
        }
        // 加载数据完毕 返回
        if (mIsLoadingEnd) {
            return;
        }
        mIsLoading = true;
        // Captured for the callbacks; any later request, such as a refresh, bumps mRequestSeq and
        // makes this one stale.
        final int requestSeq = ++mRequestSeq;
        // 是否初始化数据
        if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
            mActualListView.setSelection(0);
        }
        BonRPsAdapter rp = new BonRPsAdapter();
        // 请求接口参数
        rp.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        // The page number is 1-based and advances only after a non-empty page; each page holds at
        // most 20 rows.
        rp.addBodyParameter("page", String.valueOf(mCurrentPage));
        rp.addBodyParameter("limit", "20");
        rp.addBodyParameter("q", mSearchKey);

        HttpUtil.postData(mContext, "@ALAN_NEW@/search/diner/do_search", rp,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        // Replies to a superseded request go straight to the base handling without
                        // touching the list or the flags.
                        if (requestSeq != mRequestSeq) {
                            return super.onFailure(t, strMsg);
                        }
                        // Clearing the flag lets a later scroll or refresh try again; the no-data
                        // view is shown even when earlier rows are present.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultCode) {
                        if (requestSeq != mRequestSeq) {
                            return super.resultCodeReturn(resultCode);
                        }
                        // A result-code reply is handled like a failure: the flag is cleared, any
                        // refresh spinner is stopped and the no-data view is shown.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        if (requestSeq != mRequestSeq) {
                            // A stale reply returns before parsing, so neither the rows nor the
                            // paging state change.
                            return;
                        }
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // Gson returns null when resultList is missing, which is why list is
                        // checked for null below.
                        List<FindPeopleBean> list = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
                                new TypeToken<List<FindPeopleBean>>() {
                                }.getType());
                        // Page 1 decides the no-data view and the footer. Exactly 20 rows suggests
                        // more pages and adds the footer, while 7 rows adds none. mIsLoadingEnd
                        // still stays false in that case, so reaching the end requests page 2,
                        // whose empty reply then marks the end.
                        if (mCurrentPage == 1) {
                            //一开始重置无数据页面到不显示
                            if (nativeActivityNoDataLl.getVisibility() == View.VISIBLE && list != null && list.size() > 0) {
                                nativeActivityNoDataLl.setVisibility(View.GONE);
                            }
                            if (list == null || list.size() == 0) {
                                nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                            } else if (list.size() == 20) {
                                mActualListView.addFooterView(loadingLayout);
                            }
                        }
                        // An empty page after the first removes the footer and stops further
                        // loads, leaving mCurrentPage unchanged.
                        if ((list == null || list.size() == 0) && mCurrentPage > 1) {
                            mActualListView.removeFooterView(loadingLayout);
                            // 当前页已最后一页
                            mIsLoading = false;
                            mIsLoadingEnd = true;
                        } else {
                            if (isClearArray) {
                                // Rows are cleared only once the new page has arrived, so old
                                // results stay visible while the request runs.
                                mDataArray.clear();
                            }
                            if (list != null) {
                                mDataArray.addAll(list);
                            }
                            mAdapter.notifyDataSetChanged();
                            // 更新页面
                            if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
                                mActualListView.setSelection(0);
                            }
                            // Advances only after a page has been taken, so a failed request tries
                            // the same page again.
                            mCurrentPage++;
                            mIsLoading = false;
                            if (mPullRefreshListView.isRefreshing()) {
                                mPullRefreshListView.onRefreshComplete();
                            }
                            super.parseJsonData(jsonData);
                        }
                    }
                }, isUpdate);
    }


    /**
     * 事件的绑定
     */
    private void initMyListViewEvent() {
        // 下拉刷新
        mPullRefreshListView.setOnRefreshListener((refreshView) -> {
            // Formats the current time with date and abbreviated fields as the pull header's
            // last-updated text.
            String label = DateUtils.formatDateTime(getActivity(),
                    System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                            | DateUtils.FORMAT_ABBREV_ALL);
            // 更新显示的label
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // A pull-down restarts paging from page 1 with the current name.
            refreshList();
        });
        // 上拉加载更多
        mPullRefreshListView
                .setOnLastItemVisibleListener(() -> {
                    // 判断是否正在加载数据
                    if (mIsLoading) {
                        return;
                    }
                    if (mIsLoadingEnd) {
                        return;
                    }
                    // Appends the next page when the last row is visible; the checks above repeat
                    // those in loadListData.
                    loadListData(false);
                });
    }

    protected void refreshList() {
        // 初始化分页
        if (mActualListView.getFooterViewsCount() > 1) {
            // When more than one footer is attached the loading footer is removed, so the reloaded
            // first page can decide again whether to add it.
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        // 标示为：未加载完
        mIsLoadingEnd = false;
        // A request already running is superseded; its reply is ignored.
        mIsLoading = false;
        // With mIsLoading cleared, the guard in loadListData lets this reload through, and
        // isClearArray replaces the rows with page 1 once it arrives.
        loadListData(false, true);
    }


    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                break;
        }
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            default:
                break;
        }

    }
}
