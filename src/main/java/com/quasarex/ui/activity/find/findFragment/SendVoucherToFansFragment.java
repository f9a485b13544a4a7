/*
 * Shows a paged list of CreateDinerBean rows fetched by name from the server, 20 per request, in a
 * pull-to-refresh list, and passes an optional voucher id from its arguments to the row adapter.
 * The search name comes first from the SearchFansBean in the arguments and later from
 * SearchFansBean events on the EventBus, where a new name restarts the list from page 1. Pulling
 * down also restarts through refreshList, and reaching the last row asks loadListData for the next
 * page until a later page comes back empty. The page counter, busy flag, end flag and generation
 * counter are shared by these paths and the request callbacks. The generation lets a restart
 * discard replies to the requests it replaced.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.adapter.FindFansAdapter;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;
import com.quasarex.ui.activity.find.findModel.SearchFansBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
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

public class SendVoucherToFansFragment extends PublicFragment implements AbsListView.OnScrollListener, View.OnClickListener {
    private View mView;
    private Context mContext;
    private SearchFansBean mSearchBean;
    private View nativeActivityNoDataLl;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;

    private FindFansAdapter mAdapter;
    /**
     * Passed to the adapter at creation and then changed in place; the code only clears it and
     * appends to it, and never assigns a new list.
     */
    private List<CreateDinerBean> mDataArray = new ArrayList<CreateDinerBean>();

    /**
     * Next page to request, counting from 1. It is set to 1 before the first load and by
     * refreshList, and advances only after a parsed page is added, so a failed request asks for
     * the same page again.
     */
    private int mCurrentPage = -1;
    private boolean mIsLoading = false;
    /**
     * Bumped by each refreshList. Each request captures the value when it is sent, and its
     * callbacks only call super once the value no longer matches.
     */
    private int mLoadGeneration = 0;
    /**
     * Sent as userName; it stays empty until a search name arrives from the arguments or from an
     * event.
     */
    private String mSearchKey = "";

    /**
     * Set once a page after the first returns no rows, and blocks every further load until
     * refreshList clears it.
     */
    private boolean mIsLoadingEnd = false;
    /**
     * Footer row under the list, added when the first page comes back full and removed when paging
     * ends or on refresh.
     */
    private View loadingLayout;

    /**
     * Without a bean no arguments are set, so the fragment later runs with a null voucher id and
     * an empty search name.
     */
    public static SendVoucherToFansFragment newInstance(SearchFansBean bean) {
        SendVoucherToFansFragment fragment = new SendVoucherToFansFragment();
        if (bean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(SEARCH_BEAN, bean);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private static final String SEARCH_BEAN = "SearchBean";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDetach, so searchFans receives events for that
        // whole span.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = inflater.inflate(R.layout.fragment_search_fans_result, container, false);
        mContext = getActivity();
        if (getArguments() != null && getArguments().getSerializable(SEARCH_BEAN) != null)
            mSearchBean = (SearchFansBean) getArguments().getSerializable(SEARCH_BEAN);

        nativeActivityNoDataLl = mView.findViewById(R.id.native_activity_no_data_ll);
        if (mSearchBean != null && !StringUtil.isEmpty(mSearchBean.getSearchName()))
            mSearchKey = mSearchBean.getSearchName();

        mPullRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.pull_refresh_list);
        initMyListViewEvent();
        mActualListView = mPullRefreshListView.getRefreshableView();
        // The adapter gets the voucher id, or null when there is no bean, and is bound to
        // mDataArray before any rows arrive.
        mAdapter = new FindFansAdapter(getActivity(), mDataArray, mSearchBean != null ? mSearchBean.getVoucherId() : null);
        mActualListView.setAdapter(mAdapter);

        //初始化底部加载视图
        loadingLayout = getActivity().getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        // First Load
        mCurrentPage = 1;
        // Appends rather than clears, since nothing is listed yet.
        loadListData(true);

        return mView;

    }


    /**
     * Runs on the main thread because it touches views. Blank names and the name already in use
     * are ignored. With key "li", an event carrying "li" does nothing, while "lin" updates the
     * key, copies it into the stored bean and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void  searchFans(SearchFansBean bean){
        if (bean != null && !StringUtil.isEmpty(bean.getSearchName())&& !bean.getSearchName().equals(mSearchKey)){
            mSearchKey = bean.getSearchName();
            if (mSearchBean != null) {
                mSearchBean.setSearchName(bean.getSearchName());
            }
            refreshList();
        }
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    private void loadListData(boolean showProgress) {
        loadListData(showProgress, false);
    }

    /**
     * Only one request runs at a time (refreshList supersedes one in flight and its response is
     * ignored), and none once a later page has come back empty. With
     * isClearArray true the rows are replaced rather than appended, but only after a successful
     * parse, so a failed refresh keeps the old rows on screen.
     */
    private void loadListData(boolean showProgress, final boolean isClearArray) {
        if (mIsLoading) {
            return;
        }
        if (mIsLoadingEnd) {
            return;
        }
        mIsLoading = true;
        final int generation = mLoadGeneration;
        // Jumps to the top before the request so the reset shows at once; this is repeated after
        // the new rows are in place.
        if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
            mActualListView.setSelection(0);
        }
        BonRPsAdapter mRequestParams = new BonRPsAdapter();
        mRequestParams.addBodyParameter("page", String.valueOf(mCurrentPage));
        // Page size 20. parseJsonData checks for the same number to decide whether the footer goes
        // in.
        mRequestParams.addBodyParameter("limit", "20");
        mRequestParams.addBodyParameter("userName", mSearchKey);
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/user/fan_diners", mRequestParams, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable error, String content) {
                // Reply to a request that refreshList replaced: only the base handling runs, and
                // the newer request's flags and views are left alone.
                if (generation != mLoadGeneration) {
                    return super.onFailure(error, content);
                }
                // Clears the busy flag so the same page can be requested again, ends any pull
                // animation and shows the empty-state view.
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                return super.onFailure(error, content);

            }

            @Override
            public boolean resultCodeReturn(String retcode) {
                if (generation != mLoadGeneration) {
                    return super.resultCodeReturn(retcode);
                }
                // A non-success result code is handled like a failure, with the same flag reset
                // and empty-state view.
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                return super.resultCodeReturn(retcode);
            }

            @Override
            public void parseJsonData(String jsonString) throws JSONException {
                if (generation != mLoadGeneration) {
                    super.parseJsonData(jsonString);
                    return;
                }
                JSONObject jsonObject = new JSONObject(jsonString);
                // Rows are read from the resultList field. A missing field gives an empty string,
                // which Gson turns into null, and null is handled below as an empty page.
                List<CreateDinerBean> list = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<CreateDinerBean>>() {
                }.getType());
                // Only the first page decides the empty-state view and the footer. Exactly 20 rows
                // means more may follow, so the footer is added; fewer rows add no footer.
                if (mCurrentPage == 1) {
                    if (nativeActivityNoDataLl.getVisibility() == View.VISIBLE && list != null
                            && list.size() > 0) {
                        nativeActivityNoDataLl.setVisibility(View.GONE);
                    }
                    if (list == null || list.size() == 0) {
                        nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                    } else if (list.size() == 20) {
                        mActualListView.addFooterView(loadingLayout);
                    }
                }
                // An empty later page ends paging: the footer is removed, the end flag is set and
                // the page number does not advance. An empty first page falls through, so a
                // refresh that finds nothing still clears the old rows.
                if (list == null || list.size() == 0) {
                    if (mCurrentPage > 1) {
                        mActualListView.removeFooterView(loadingLayout);

                        mIsLoading = false;
                        mIsLoadingEnd = true;
                        return;
                    }
                }
                if (isClearArray) {
                    mDataArray.clear();
                }
                if (list != null) {
                    mDataArray.addAll(list);
                }

                mAdapter.notifyDataSetChanged();
                if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
                    mActualListView.setSelection(0);
                }

                // Worked case: page 1 returns 20 rows, so the footer is added and the page becomes
                // 2. Page 2 returns 7, which are appended, and the page becomes 3. Page 3 returns
                // none, so the footer is removed and loading stops.
                mCurrentPage++;
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                super.parseJsonData(jsonString);
            }
        }, showProgress);
    }

    private void initMyListViewEvent() {
        // Pulling down stamps the current date and time on the refresh header, then restarts from
        // page 1.
        mPullRefreshListView.setOnRefreshListener(refreshView -> {
            String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
                    DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
            // Update the LastUpdatedLabel
            refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
            // Do work to refresh the list here.
            refreshList();
        });

        // Reaching the last row appends the next page without the progress indicator; these guards
        // are the same as the ones in loadListData.
        mPullRefreshListView.setOnLastItemVisibleListener(() -> {
            if (mIsLoading) {
                return;
            }
            if (mIsLoadingEnd) {
                return;
            }
            loadListData(false);

        });
    }


    /**
     * The page is reset to 1 and the end flag cleared before loading. A request still in flight is
     * superseded: its response is ignored and the new load runs.
     */
    protected void refreshList() {

        //有加载底部，所以要大于1
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        // The generation is bumped before mIsLoading is cleared. The in-flight request's callbacks
        // then see a stale value and skip their flag updates, and the cleared flag lets the new
        // load pass the guard in loadListData.
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        mLoadGeneration++;
        mIsLoading = false;
        loadListData(false, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Hands the click to the VdsAgent instrumentation before anything else.
        VdsAgent.onClick(this, v);
        int id = v.getId();
    }

    /**
     * Paging does not use these scroll callbacks; it runs from the last-item-visible listener set
     * in initMyListViewEvent.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
