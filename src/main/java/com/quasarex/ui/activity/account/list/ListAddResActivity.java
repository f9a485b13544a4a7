/*
 * Lets the user look up restaurants in a paged list and then pick several, return one, or pass one
 * on to BangdanSuggestActivity, with a fallback deep search for venues the regular search does not
 * return. onCreate wires the views and loads a first page keyed by the user id; searchFun turns
 * mIsSearching on, so every later page request sends the typed name instead. reInitList and
 * refreshList reset paging, loadListData gates requests through mIsLoading and mIsLoadingEnd, and
 * loadCheckInOrSearch posts the request and appends each parsed page to mResultItems while
 * advancing mCurrentPage. A failure whose body carries code 2 hides the list and calls
 * doGlobalSearch, whose pages follow nextPageToken through onLoadMore. Tapping a deep-search venue
 * first creates it on the server through createVenue, and relativeAction then hands it on.
 */
package com.quasarex.ui.activity.account.list;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappChoiceMenuVo;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.databinding.ActivityAccountListAddResBinding;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity;
import com.quasarex.newkotlin.search.adapter.GlobalSearchVenuesAdapter;
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue;
import com.quasarex.newkotlin.search.model.gloabal.GlobalSearchVenue;
import com.quasarex.newkotlin.search.model.gloabal.SearchResult;
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.ResToListAdapter;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.find.BangdanSuggestActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.WindowsUtil;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListAddResActivity extends PublicActivity implements View.OnClickListener, BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener {
    /**
     * Intent extra keys read by this screen: the single-choice flag, whether a single choice
     * closes the screen, optional second info text that also decides how a created deep-search
     * venue is returned, and the BANGDANID and BANGDANNAME values passed through to
     * BangdanSuggestActivity.
     */
    public static final String BUNDLE_EXTRA_KEY_OF_IS_SINGLE_CHOICE = "是否单选列表项";

    public static final String BUNDLE_EXTRA_KEY_OF_IS_SINGLE_CHOICE_FINISH = "是否单选列表项结束后结束";

    public static final String BUNDLE_EXTRA_KEY_OF_SECONDINFO = "第二附属信息文字";

    public static final String BUNDLE_EXTRA_KEY_OF_BANGDANID = "所属清单id";

    public static final String BUNDLE_EXTRA_KEY_OF_BANGDANNAME = "所属清单名称";

    /**
     * Read from the launching intent on every call and false when the extra is absent; when true,
     * the count and done views are hidden and a row tap returns or forwards a single restaurant.
     */
    private boolean isSingleChoice() {
        return getIntent().getBooleanExtra(BUNDLE_EXTRA_KEY_OF_IS_SINGLE_CHOICE, false);
    }

    /**
     * Only consulted when single choice is on; true makes a row tap set RESULT_OK with the id and
     * name and close, false forwards the row to BangdanSuggestActivity instead.
     */
    private boolean isSingleChoiceFinish() {
        return getIntent().getBooleanExtra(BUNDLE_EXTRA_KEY_OF_IS_SINGLE_CHOICE_FINISH, false);
    }

    private ActivityAccountListAddResBinding mBinding;
    private MentionEditText mCaixiEt;

    private List<BonappChoiceMenuVo> mDataArrays = new ArrayList<>();
    private int mOldTagEtCount = 0;
    /**
     * Set just before a request is posted and cleared in the callbacks once the response is
     * handled, so loadListData or loadMore called during a request returns early.
     */
    private boolean mIsLoading = false;
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private ResToListAdapter mResultAdapter;
    /**
     * Page number sent with the next request; reset to 1 by reInitList and refreshList and
     * incremented after each page is appended, so after a successful load it already points at the
     * following page.
     */
    private int mCurrentPage;
    /**
     * Rows behind mResultAdapter; the row-click listener indexes it one below the position the
     * list reports.
     */
    private List<RestaurantSearchResultVo> mResultItems = new ArrayList<>();
    /**
     * Deep-search venues shown in ry_deeply_search; searchFun empties it, and so does a page
     * without a next token when it holds at most one entry.
     */
    private List<SearchResult> mGlobalItems = new ArrayList<>();
    /**
     * Footer added under the list when a first page holds exactly 10 rows; it is removed when a
     * later page comes back empty and on pull-to-refresh.
     */
    private View loadingLayout;
    private View search_empty_ll;
    /**
     * Set when a page after the first returns no rows; loadListData returns early while it is
     * true, and reInitList, refreshList and loadMore set it back to false.
     */
    private boolean mIsLoadingEnd = false;
    private ListView mListView;

    private LinearLayout ll_deeply_search;
    private TextView tv_deeply_search;
    /**
     * Paging cursor for doGlobalSearch: empty for a fresh search, then whatever the server
     * returns; onLoadMore only fetches again while it is non-empty.
     */
    private String nextPageToken = "";
    private RecyclerView ry_deeply_search;
    private View line;
    private SmartRefreshLayout refreshLayout;
    private GlobalSearchVenuesAdapter globalSearchVenuesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_account_list_add_res);
        StatusBarLightMode(this);
        WindowsUtil.setLinearTransTitleBarMargin(mBinding.titleTransView);

        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true);
        // Order matters: initView creates mResultAdapter, mActualListView, search_empty_ll and
        // ry_deeply_search, which initAdapter and reInitList then use, so calling either of those
        // earlier would hit null fields.
        initView();
        initAdapter();
        // Only an extra named where whose value is exactly listUpdate swaps the description text;
        // a missing extra leaves the layout's text.
        if ("listUpdate".equals(getIntent().getStringExtra("where"))) {
            mBinding.accountListResDescriptionTv.setText(getResStr(R.string.AccountFragment003));
        }
        // Loads the first page at once; mIsSearching is still false here, so that request is keyed
        // by the user id, not by a name.
        reInitList();

        // Posting defers showInput until after the current message, once the view is attached,
        // rather than calling it during onCreate.
        mBinding.accountListAddResNameTv.post(new Runnable() {
            @Override
            public void run() {
                showInput();
            }
        });
        mBinding.accountListAddResNameTv.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only text counts as empty, so the clear button stays hidden for it.
                if (s.toString().trim().equals("")) {
                    mBinding.accountListAddClearRes.setVisibility(View.GONE);
                } else {
                    mBinding.accountListAddClearRes.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Resolves the views, applies the single-choice layout and installs the listeners and the
     * result adapter; loadingLayout and mCurrentPage also get their first values here.
     */
    private void initView() {
        List<View> list = new ArrayList<>();
        list.add(mBinding.accountListAddClearRes);
        list.add(mBinding.accountListAddSearchIv);
        list.add(mBinding.accountListCreateCancelTv);
        list.add(mBinding.accountListCreateDoneTv);

        keyboardControl(list);
        if (!TextUtils.isEmpty(getIntent().getStringExtra(BUNDLE_EXTRA_KEY_OF_SECONDINFO))) {
            mBinding.txvSecondInfo.setVisibility(View.VISIBLE);
        } else {
            mBinding.txvSecondInfo.setVisibility(View.GONE);
        }
        // In single-choice mode the list name field is prefilled from the intent, and the count
        // and done button are hidden because a row tap acts on its own.
        if (isSingleChoice()) {
            mBinding.accountListAddListNameEt.setText(getIntent().getStringExtra(ListAddResActivity.BUNDLE_EXTRA_KEY_OF_BANGDANNAME));
            if (!TextUtils.isEmpty(getIntent().getStringExtra(ListAddResActivity.BUNDLE_EXTRA_KEY_OF_SECONDINFO))) {
                mBinding.txvSecondInfo.setText(getIntent().getStringExtra(ListAddResActivity.BUNDLE_EXTRA_KEY_OF_SECONDINFO));
                mBinding.txvSecondInfo.setVisibility(View.VISIBLE);
            } else {
                mBinding.txvSecondInfo.setVisibility(View.GONE);
            }
            mBinding.accountListAddResCountTv.setVisibility(View.GONE);
            mBinding.accountListCreateDoneTv.setVisibility(View.GONE);
        }


        //点击虚拟键盘搜索键
        mBinding.accountListAddResNameTv.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action or a real Enter key event triggers the search.
                // Other actions return false and are left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    searchFun();
                    return true;
                }
                return false;
            }
        });


        mBinding.accountListAddClearRes.setOnClickListener(this);
        mBinding.accountListCreateCancelTv.setOnClickListener(this);
        mBinding.accountListCreateDoneTv.setOnClickListener(this);
        mBinding.accountListAddSearchIv.setOnClickListener(this);
        search_empty_ll = mBinding.searchEmptyLl;
        // Whatever total the adapter reports through onCustomChange is shown in the count view;
        // the done button later reads the chosen rows through getChoosedRes.
        mResultAdapter = new ResToListAdapter(mContext, mResultItems, false);
        mResultAdapter.setSingleItemChoice(isSingleChoice());
        mResultAdapter.setmCallback(new AdapterCallbackAdapter() {
            @Override
            public void onCustomChange(int totalCount) {
                super.onCustomChange(totalCount);
                mBinding.accountListAddResCountTv.setText(String.valueOf(totalCount));
            }
        });
        mPullRefreshListView = mBinding.accountListResList;

        ll_deeply_search = findViewById(R.id.ll_deeply_search);
        tv_deeply_search = findViewById(R.id.tv_deeply_search);
        ry_deeply_search = findViewById(R.id.ry_deeply_search);
        line = findViewById(R.id.line);
        refreshLayout = findViewById(R.id.refreshLayout);

        // Pull-down refresh is disabled here, so only load-more events arrive, and they go to
        // onLoadMore, which pages the deep search.
        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnLoadMoreListener(this);

        // Must run after mPullRefreshListView is assigned above.
        initMyListViewEvent();

        // The inner ListView does the actual display, so the result adapter and the row-click
        // listener attach to it rather than to the pull-to-refresh wrapper.
        mActualListView = mPullRefreshListView.getRefreshableView();
        mActualListView.setAdapter(mResultAdapter);
        mActualListView.setOnItemClickListener(resItemToResOnClick);
        // Inflated without a parent so it can be added and removed as a footer as pages arrive.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        mCurrentPage = 1;
        mActualListView.setOnItemClickListener(resItemToResOnClick);
    }

    /**
     * Binds mGlobalItems to the deep-search RecyclerView; taps go to onItemClick, which creates
     * the tapped venue on the server. Later changes to mGlobalItems are followed by
     * notifyDataSetChanged.
     */
    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ry_deeply_search.setLayoutManager(linearLayoutManager);
        globalSearchVenuesAdapter = new GlobalSearchVenuesAdapter(R.layout.global_search_venue, mGlobalItems);
        ry_deeply_search.setAdapter(globalSearchVenuesAdapter);
        globalSearchVenuesAdapter.setOnItemClickListener(this);
    }

    /**
     * 重新加载search
     */
    private void reInitList() {
        // Resets all paging state, including the query's own page, and empties the visible rows
        // before the new first page is requested, so old rows disappear at once rather than when
        // the response lands.
        mIsLoadingEnd = false;
        mSearchRestaurantQuery.setPage(1);
        mResultItems.clear();
        mResultAdapter.notifyDataSetChanged();
        mCurrentPage = 1;


        // An earlier network or server failure may have hidden the list; it is shown again before
        // loading.
        if (mActualListView.getVisibility() == View.GONE) {
            mActualListView.setVisibility(View.VISIBLE);
        }
        if (search_empty_ll.getVisibility() == View.VISIBLE) {
            search_empty_ll.setVisibility(View.GONE);
        }
        // A distance without a latitude only raises a warning; the load still proceeds.
        if (mSearchRestaurantQuery.getDistance() != null && (mSearchRestaurantQuery.getLatitude() == null)) {
            showToast(R.string.SearchDetailsActivity002);
        }

        // true makes the parsed page replace mResultItems instead of extending it.
        loadListData(mSearchRestaurantQuery, true);
    }


    /**
     * Reloads from page 1 and hides the reload prompt that failures put in place of the list.
     */
    public void refreshSearchRes(View view) {
        reInitList();
        mBinding.searchReloadLl.setVisibility(View.GONE);
    }

    /**
     * 添加餐厅
     *
     * @param view
     */
    public void addRestaurant(View view) {

        // An empty user id is treated as signed out and opens LoginOne instead of
        // AddVenueActivity; any exception is only printed and nothing opens.
        try {
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                Intent intent = new Intent(mContext, AddVenueActivity.class);
                mContext.startActivity(intent);
            } else {
                mContext.startActivity(new Intent(mContext, LoginOne.class));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pull refreshView的一些事件注册
     */
    private void initMyListViewEvent() {

        // Set a listener to be invoked when the list should be refreshed.
        mPullRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                        // The pull-to-refresh header shows the current date and time, abbreviated,
                        // as the last update.
                        String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                        // Update the LastUpdatedLabel
                        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                        // A footer count above one is taken to mean loadingLayout is attached, so
                        // it is removed before the list restarts at page 1.
                        if (mActualListView.getFooterViewsCount() > 1) {
                            mActualListView.removeFooterView(loadingLayout);
                        }
                        reInitList();
                    }
                });

        // Add an end-of-list listener
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Reaching the last row asks for the next page; loadMore drops the call while a
                // request is in flight.
                loadMore();
            }
        });
    }

    /**
     * 刷新列表
     */
    protected void refreshList() {
        // Unlike reInitList, this keeps the current rows on screen until the new first page
        // replaces them, and it leaves the query's page untouched.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        loadListData(mSearchRestaurantQuery, true);
    }

    /**
     * 加载更多
     */
    private void loadMore() {

        // Skipping while loading keeps page requests one at a time; loadListData checks the same
        // flag again.
        if (mIsLoading) {
            return;
        }
        loadListData(mSearchRestaurantQuery, false);
        mIsLoadingEnd = false;
    }

    /**
     * Field initializers run before onCreate, so this query exists when onCreate calls reInitList,
     * although it is declared below the methods that use it. mIsSearching below starts false, so
     * the first request is the one keyed by the user id.
     */
    private SearchRestaurantQuery mSearchRestaurantQuery = new SearchRestaurantQuery();

    // -. 私有成员区
    private boolean mIsSearching = false;

    /**
     * 加载列表数据
     *
     * @param restaurantQuery 查询的参数
     * @param isClearArray    是否清理已加载数据的标识
     */
    private void loadListData(SearchRestaurantQuery restaurantQuery, final boolean isClearArray) {

        // Each guard returns without touching mIsLoading, so a skipped call leaves no loading
        // state to undo.
        if (mIsLoading) {
            return;
        }

        // After a later page came back empty, no more pages are requested.
        if (mIsLoadingEnd) {
            return;
        }

        if (restaurantQuery == null) {
            showToast(getResStr(R.string.SearchDetailsActivity001));
            return;
        }

        // Offline: the reload prompt replaces the list; refreshSearchRes hides that prompt and
        // reloads.
        if (!NetUtil.isNetWorkConnectted(mContext)) {
            mBinding.searchReloadTv.setText(getString(R.string.MSGI0014));
            mBinding.searchReloadLl.setVisibility(View.VISIBLE);
            mActualListView.setVisibility(View.GONE);
            return;
        }
        // Set before posting so the last-row listener cannot start a duplicate request; the
        // callbacks clear it.
        mIsLoading = true;
        loadCheckInOrSearch(restaurantQuery, isClearArray);
    }

    /**
     * 加载餐厅检索结果
     *
     * @param isClearArray 是否清理加载数据的标识
     */
    private void loadCheckInOrSearch(SearchRestaurantQuery restaurantQuery, final boolean isClearArray) {
        BonRPsAdapter params;
        // Before the first search the body carries the user id with page and limit; after
        // searchFun it carries the name from the search box plus sort and searchPlace. Both
        // branches post to the same endpoint and parse the response the same way.
        if (!mIsSearching) {
            params = new BonRPsAdapter();
            params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            params.addBodyParameter("page", String.valueOf(mCurrentPage));              // 页码
            params.addBodyParameter("limit", "20");             // 数量
            HttpUtil.postData(mContext, "@HOST_NEW@/search/restaurant/do_search", params,
                    new HttpUtil.HttpCallbackAdapter() {


                        // Holds the parsed page between parsing and appending; reassigned on every
                        // response.
                        List<RestaurantSearchResultVo> data;

                        // The pull-to-refresh spinner is stopped first, whether or not the body
                        // can be read.
                        @Override
                        public boolean onFailure(Throwable t, String strMsg) {
                            if (mPullRefreshListView.isRefreshing()) {
                                mPullRefreshListView.onRefreshComplete();
                            }
                            if (!StringUtil.isJsonEmpty(strMsg)) {
                                JSONObject jsonObject = null;
                                try {
                                    jsonObject = new JSONObject(strMsg);
                                    // Code 2 in either resultCode or code switches to the deep
                                    // search: the regular list and the divider hide, the venue
                                    // list shows, and doGlobalSearch fetches a page with the
                                    // current nextPageToken, which is empty after searchFun.
                                    if (jsonObject.optInt("resultCode") == 2 || jsonObject.optInt("code") == 2) {
                                        mIsLoading = false;
                                        mPullRefreshListView.setVisibility(View.GONE);
                                        line.setVisibility(View.GONE);
                                        ry_deeply_search.setVisibility(View.VISIBLE);
                                        doGlobalSearch();
                                        return super.onFailure(t, strMsg);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Any other failure, including a body that is not JSON, shows the
                            // generic reload message in place of the list.
                            mIsLoading = false;
                            mBinding.searchReloadTv.setText(getString(R.string.MSGI0024));
                            mBinding.searchReloadLl.setVisibility(View.VISIBLE);
                            mActualListView.setVisibility(View.GONE);
                            return super.onFailure(t, strMsg);
                        }

                        @Override
                        public void parseJsonData(String rlt) throws JSONException {
                            JSONObject json = new JSONObject(rlt);
                            data = GsonUtil.getGson().fromJson(json.optString("resultList"),
                                    new TypeToken<List<RestaurantSearchResultVo>>() {
                                    }.getType());
                            // Gson yields null for a missing or null resultList; an empty list
                            // keeps the size checks below from failing.
                            if (data == null) {
                                data = new ArrayList<>();
                            }
                            // First-page handling: an empty page hides the list and a page of
                            // exactly 10 rows adds loadingLayout as a footer. Example: a first
                            // page of 10 rows shows them with the footer, and a first page of 0
                            // rows hides the list.
                            if (mCurrentPage == 1) {
                                mPullRefreshListView.setVisibility(View.VISIBLE);

                                if (data.size() == 0) {
                                    mPullRefreshListView.setVisibility(View.GONE);
                                } else if (data.size() == 10) {
                                    mActualListView.addFooterView(loadingLayout);

                                }
                            }


                            // An empty page after the first marks the end: the footer is removed,
                            // mIsLoading is cleared, mIsLoadingEnd is set, and mCurrentPage does
                            // not advance. An empty first page falls through and appends nothing.
                            if (data == null || data.size() == 0) {
                                if (mCurrentPage > 1) {
                                    mActualListView.removeFooterView(loadingLayout);
                                    mIsLoading = false;
                                    mIsLoadingEnd = true;
                                    return;
                                }
                            }
                            if (mActualListView.getVisibility() == View.GONE) {
                                mActualListView.setVisibility(View.VISIBLE);
                            }
                            // The divider is shown again here, since the code-2 failure path hides
                            // it.
                            line.setVisibility(View.VISIBLE);
                            // Clearing waits until the new page has arrived, so a refresh swaps
                            // the rows in one update.
                            if (isClearArray) {
                                mResultItems.clear();
                            }
                            if (mPullRefreshListView.isRefreshing()) {
                                mPullRefreshListView.onRefreshComplete();
                            }
                            mResultItems.addAll(data);
                            mResultAdapter.notifyDataSetChanged();


                            // The flag is cleared and the page advanced only on success, so a
                            // failed page is retried with the same number. Example: after pages 1
                            // and 2 succeed, mCurrentPage is 3.
                            mIsLoading = false;
                            mCurrentPage++;
                            super.parseJsonData(rlt);
                        }
                    }, false, false);


        } else {
            // -. 根据通常搜索条件
            params = new BonRPsAdapter();

            params.addBodyParameter("page", String.valueOf(mCurrentPage));              // 页码
            params.addBodyParameter("limit", "20");             // 数量
            params.addBodyParameter("sort", "distance.asc");
            // The name is read from the field on every page request, so editing the text before
            // scrolling changes what later pages match.
            params.addBodyParameter("name", mBinding.accountListAddResNameTv.getText().toString());
            params.addBodyParameter("searchPlace", "3"); //搜索
            HttpUtil.postData(mContext, "@HOST_NEW@/search/restaurant/do_search", params, new HttpUtil.HttpCallbackAdapter() {


                List<RestaurantSearchResultVo> data;

                @Override
                public boolean onFailure(Throwable t, String strMsg) {
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    if (!StringUtil.isJsonEmpty(strMsg)) {
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(strMsg);
                            // Same code-2 switch to the deep search as the other branch, except
                            // that the divider's visibility is left as it is.
                            if (jsonObject.optInt("resultCode") == 2 || jsonObject.optInt("code") == 2) {
                                mIsLoading = false;
                                mPullRefreshListView.setVisibility(View.GONE);
                                ry_deeply_search.setVisibility(View.VISIBLE);
                                doGlobalSearch();
                                return super.onFailure(t, strMsg);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                    mIsLoading = false;
                    mBinding.searchReloadTv.setText(getString(R.string.MSGI0024));
                    mBinding.searchReloadLl.setVisibility(View.VISIBLE);
                    mActualListView.setVisibility(View.GONE);
                    return super.onFailure(t, strMsg);
                }

                // Handled like a failure here: the reload prompt replaces the list, the spinner
                // stops, and mIsLoading is cleared so a retry is possible.
                @Override
                public boolean resultCodeReturn(String message) {

                    mIsLoading = false;
                    mBinding.searchReloadTv.setText(getString(R.string.MSGI0024));
                    mBinding.searchReloadLl.setVisibility(View.VISIBLE);
                    mActualListView.setVisibility(View.GONE);
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }

                    return super.resultCodeReturn(message);
                }

                @Override
                public void parseJsonData(String rlt) throws JSONException {
                    JSONObject json = new JSONObject(rlt);
                    data = GsonUtil.getGson().fromJson(json.optString("resultList"),
                            new TypeToken<List<RestaurantSearchResultVo>>() {
                            }.getType());
                    if (data == null) {
                        data = new ArrayList<>();
                    }
                    if (mCurrentPage == 1) {
                        mPullRefreshListView.setVisibility(View.VISIBLE);
                        // In search mode an empty first page shows search_empty_ll instead of only
                        // hiding the list, and a non-empty one hides an empty view left from an
                        // earlier word.
                        if (mBinding.searchEmptyLl.getVisibility() == View.VISIBLE && data != null && data.size() > 0) {
                            mBinding.searchEmptyLl.setVisibility(View.GONE);
                        }

                        if (data.size() == 0) {
                            mBinding.searchEmptyLl.setVisibility(View.VISIBLE);
                            mPullRefreshListView.setVisibility(View.GONE);
                        } else if (data.size() == 10) {
                            mActualListView.addFooterView(loadingLayout);
                        }
                    }

                    if (data == null || data.size() == 0) {
                        if (mCurrentPage > 1) {
                            mActualListView.removeFooterView(loadingLayout);
                            mIsLoading = false;
                            mIsLoadingEnd = true;
                            return;
                        }
                    }
                    // When the list comes back after a failure, the reload prompt is dismissed
                    // with it.
                    if (mActualListView.getVisibility() == View.GONE) {

                        mActualListView.setVisibility(View.VISIBLE);
                        mBinding.searchReloadLl.setVisibility(View.GONE);
                    }

                    if (isClearArray) {
                        mResultItems.clear();
                    }
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    mResultItems.addAll(data);
                    mResultAdapter.notifyDataSetChanged();


                    mIsLoading = false;
                    mCurrentPage++;
                    super.parseJsonData(rlt);
                }

            }, false, false);
        }
    }

    /**
     * Turns search mode on, and nothing in this screen turns it off, then restarts paging at page
     * 1 with the typed name, which is also stored on mSearchRestaurantQuery. The result list is
     * made visible because an earlier deep search may have hidden it, and the keyboard is closed
     * last.
     */
    public void searchFun() {

        mBinding.accountListResDescriptionTv.setText(getResStr(R.string.LoginStepOne056));
        mIsSearching = true;

        mSearchRestaurantQuery.setName(mBinding.accountListAddResNameTv.getText().toString());
        // A new word starts the deep search afresh: no token, and none of the last word's venues.
        nextPageToken = "";
        mGlobalItems.clear();
        globalSearchVenuesAdapter.notifyDataSetChanged();
        reInitList();
        mBinding.accountListResList.setVisibility(View.VISIBLE);
        closeInput();
    }


    @Override
    @Instrumented
    public void onClick(View view) {
        // The analytics agent is notified before the click is handled.
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.account_list_create_cancel_tv:
                finish();
                break;
            // Done returns the adapter's chosen restaurants, serialized by Gson, in choosedRes
            // under result code 2548, which the caller has to match.
            case R.id.account_list_create_done_tv:
                Intent intent = new Intent();
                String json = GsonUtil.getGson().toJson(mResultAdapter.getChoosedRes());
                intent.putExtra("choosedRes", json);
                setResult(2548, intent);
                finish();
                break;
            case R.id.accountListAddSearchIv:
                searchFun();
                break;
            case R.id.accountListAddClearRes:
                // Clearing the text also hides this button through the TextWatcher set in
                // onCreate; it does not reload the list.
                mBinding.accountListAddResNameTv.setText("");
                break;

            default:
                break;
        }
    }

    /**
     * Row taps on the regular result list; a row without a res_id_tv view does nothing.
     */
    private AdapterView.OnItemClickListener resItemToResOnClick = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> arg0, View view, int position, long arg3) {
            VdsAgent.onItemClick(this, arg0, view, position, arg3);
            // 点击跳转到餐厅
            if (view != null && view.findViewById(R.id.res_id_tv) != null
                    && ((TextView) (view.findViewById(R.id.res_id_tv))).getText().toString() != null) {

                // A visible ad badge on the row changes only the analytics label, not where the
                // tap leads.
                if (view != null && view.findViewById(R.id.restaurant_ad_iv) != null
                        && view.findViewById(R.id.restaurant_ad_iv).getVisibility() == View.VISIBLE) {

                    ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "SEARCH_LIST_AD");
                } else {
                    ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "SEARCH_LIST");
                }

                // Rows are looked up at position - 1 in mResultItems, one below the position the
                // list reports. Example: a tap at position 1 reads item 0.
                if (isSingleChoice()) { //单选列表添加餐厅流程
                    if (isSingleChoiceFinish()) {
                        setResult(RESULT_OK, new Intent().putExtra("ResId", mResultItems.get(position - 1).getRestaurantId()).putExtra("ResName", mResultItems.get(position - 1).getName()));
                        finish();
                    } else {
                        BangdanSuggestActivity.startActivity(ListAddResActivity.this, GsonUtil.getGson().toJson(mResultItems.get(position - 1)), getIntent().getStringExtra(BUNDLE_EXTRA_KEY_OF_BANGDANID), getIntent().getStringExtra(BUNDLE_EXTRA_KEY_OF_BANGDANNAME));
                    }
                } else {
                    // Outside single choice the detail screen gets the id text from the row's
                    // res_id_tv view and the whole row as Gson JSON.
                    startActivity(new Intent(mContext,
                            VenuesDetailsActivity.class).putExtra("resId",
                            ((TextView) (view
                                    .findViewById(R.id.res_id_tv)))
                                    .getText().toString()).putExtra("resBaseEntity", GsonUtil.getGson().toJson(mResultItems.get(position - 1))));
                }

            }
        }
    };

    /**
     * Deep-search venue tap; here the position indexes mGlobalItems directly, with no offset.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        createVenue(position);
    }

    /**
     * Filled from the create-venue response and read by relativeAction right after, so they hold
     * the last created venue.
     */
    private int venueId;
    private String venueName;

    /**
     * Posts the tapped venue's name, location, coordinates and uuid; only a code-1 response with a
     * body goes on to relativeAction, and otherwise parseJsonData does nothing more.
     */
    private void createVenue(final int position) {

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("venueName", mGlobalItems.get(position).getVenueName());
        params.addBodyParameter("location", mGlobalItems.get(position).getLocation());
        params.addBodyParameter("lat", "" + mGlobalItems.get(position).getLat());
        params.addBodyParameter("lng", "" + mGlobalItems.get(position).getLng());
        params.addBodyParameter("venueUuid", mGlobalItems.get(position).getVenueUuid());

        HttpUtil.postData(this, "@HOST_NEW@/restaurant/venue/create", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String rlt) {
                CreateVenue entity = GsonUtil.getGson().fromJson(rlt, CreateVenue.class);
                if (entity != null && entity.getCode() == 1 && entity.getBody() != null) {
                    venueId = entity.getBody().getRestaurantId();
                    venueName = entity.getBody().getVenueName();
                    relativeAction(position);
                }
            }
        }, true, false);
    }

    /**
     * A non-empty second-info extra returns the created venue to the caller with RESULT_OK, ResId
     * and ResName, then finishes. Otherwise a minimal RestaurantSearchResultVo is built and
     * forwarded to BangdanSuggestActivity, as a single-choice row is when closing is off.
     */
    private void relativeAction(final int position) {

        if (!TextUtils.isEmpty(getIntent().getStringExtra(BUNDLE_EXTRA_KEY_OF_SECONDINFO))) {
            setResult(RESULT_OK, new Intent().putExtra("ResId", venueId).putExtra("ResName", venueName));
            finish();
        } else {
            RestaurantSearchResultVo vo = new RestaurantSearchResultVo();
            vo.setRestaurantId(venueId);
            vo.setName(venueName);
            vo.setLocation(mGlobalItems.get(position).getLocation());
            // Latitude is stored in X and longitude in Y, and the thumbnail is a fixed default
            // image address.
            vo.setX(mGlobalItems.get(position).getLat());
            vo.setY(mGlobalItems.get(position).getLng());
            vo.setThumbnail("http://img.venues.example/default/image/default_squre.jpg");
            BangdanSuggestActivity.startActivity(ListAddResActivity.this, GsonUtil.getGson().toJson(vo), getIntent().getStringExtra(BUNDLE_EXTRA_KEY_OF_BANGDANID), getIntent().getStringExtra(BUNDLE_EXTRA_KEY_OF_BANGDANNAME));
        }
    }

    /**
     * Fetches one page of deep-search venues for the current text; the token the server returns
     * drives later pages through onLoadMore.
     */
    private void doGlobalSearch() {

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("name", mBinding.accountListAddResNameTv.getText().toString());
        // An empty token asks for the first page.
        params.addBodyParameter("nextPageToken", nextPageToken);

        HttpUtil.postData(this, "@HOST_NEW@/search/restaurant/deepSearch", params, new HttpUtil.HttpCallbackAdapter() {
            // A failure only ends the load-more indicator; the venues shown and the token stay, so
            // onLoadMore can ask for the same page again.
            @Override
            public boolean onFailure(Throwable t, String strMsg) {

                refreshLayout.finishLoadMore();
                return super.onFailure(t, strMsg);
            }

            @Override
            public void parseJsonData(String rlt) {
                refreshLayout.finishLoadMore();
                GlobalSearchVenue venue = GsonUtil.getGson().fromJson(rlt, GlobalSearchVenue.class);
                if (venue != null) {
                    if (venue.getCode() == 1) {
                        // The new token replaces the old one before the merge rule below reads it.
                        nextPageToken = venue.getBody().getNextPageToken();

                        List<SearchResult> data = venue.getBody().getSearchResultList();
                        // With an empty token and more than one venue already shown, this is the
                        // final page and it is appended. With an empty token and at most one venue
                        // shown, the page replaces mGlobalItems. A non-empty token appends the page.
                        if (StringUtil.isJsonEmpty(nextPageToken) && (mGlobalItems.size() <= 1)) {
                            mGlobalItems.clear();
                        }
                        mGlobalItems.addAll(data);

                        // Nothing to show and no further page: the reload prompt replaces both
                        // lists and the adapter is not notified.
                        if (StringUtil.isJsonEmpty(nextPageToken) && (mGlobalItems == null || mGlobalItems.size() < 1)) {
                            ry_deeply_search.setVisibility(View.GONE);
                            mBinding.searchReloadLl.setVisibility(View.VISIBLE);
                            mPullRefreshListView.setVisibility(View.GONE);
                            return;
                        } else if (!StringUtil.isJsonEmpty(nextPageToken) && (data == null || data.size() < 1)) {
                            refreshLayout.finishLoadMore();
                        }

                        globalSearchVenuesAdapter.notifyDataSetChanged();
                    } else {
                        // Any code other than 1 hides both lists behind the reload prompt.
                        mBinding.searchReloadLl.setVisibility(View.VISIBLE);
                        mPullRefreshListView.setVisibility(View.GONE);
                        ry_deeply_search.setVisibility(View.GONE);
                    }

                } else {
                    // A null parse result is handled the same way.
                    ry_deeply_search.setVisibility(View.GONE);
                    mBinding.searchReloadLl.setVisibility(View.VISIBLE);
                    mPullRefreshListView.setVisibility(View.GONE);
                }


            }
        }, false, false);
    }

    /**
     * Load-more pages the deep search only while a token remains; otherwise the indicator is
     * closed at once so it does not stay open.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (!StringUtil.isJsonEmpty(nextPageToken)) {
            doGlobalSearch();
        } else {
            refreshLayout.finishLoadMore();
        }

    }
}
