/*
 * Shows paged search results for a SearchListBean, twenty rows a page, and opens
 * ListDetailsActivity for a tapped row. reInitList resets paging and the state panels and requests
 * page one. onScroll then asks for the next page as the user nears the end, and each successful
 * response appends rows and advances mCurrentPage. mIsLoading and mIsLoadingEnd stop overlapping
 * or useless requests, and mRequestSeq lets callbacks from a superseded search drop their results.
 * A new non-empty key arriving on the EventBus restarts the search; the fragment registers in
 * onCreate and unregisters in onDetach.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.find.adapter.SearchListAdapter;
import com.quasarex.ui.activity.find.findModel.SearchListBean;
import com.quasarex.ui.fragment.PublicFragment;

import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.NetUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索Lists列表
 */
public class SearchListsResultFragment extends PublicFragment implements AbsListView.OnScrollListener {

    /**
     * Argument key under which newInstance stores the bean that onCreateView reads back.
     */
    private static final String SEARCH_BEAN = "SearchBean";
    private View footer_view_pb, mView, search_empty_ll, loadingLayout;
    /**
     * Positions map straight to mResultItems because the list has no header and the footer is
     * added as not selectable, so tapping it fires no item click.
     */
    private AdapterView.OnItemClickListener resItemToResOnClick = new AdapterView.OnItemClickListener() {
        @Override
        @Instrumented
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            VdsAgent.onItemClick(this, parent, view, position, id);
            startActivity(new Intent(mContext, ListDetailsActivity.class)
                    .putExtra("listId", mResultItems.get(position).getListId())
                    .putExtra("listType", mResultItems.get(position).getListType()));
        }
    };
    private SearchListAdapter mResultAdapter;
    private SearchListBean mSearchBean;
    private boolean mIsLoading = false;
    /**
     * Set once a later page comes back empty; loadListData then does nothing until reInitList
     * clears it.
     */
    private boolean mIsLoadingEnd = false;
    /**
     * Bumped by each reInitList; a request captures the value when it is sent, and its callbacks
     * skip the result if the value has changed since. For example, search A sends with 1, search B
     * bumps it to 2, and A's late reply sees 1 != 2 and is dropped.
     */
    private int mRequestSeq;
    private List<SearchListBean> mResultItems = new ArrayList<>();
    /**
     * Next page to request, starting at 1; incremented only after a page has been appended.
     */
    private int mCurrentPage;
    private ListView mResultListView;
    private TextView search_not_found_tv, search_not_found_one_tv, search_reload_tv;
    private Context mContext;
    private View search_reload_ll;
    private View search_detail_empty_ll;
    /**
     * Last key taken from an event; it starts null, so the first event with a name always restarts
     * the search.
     */
    private String mOldSearchKey;

    /**
     * Without a bean no arguments are set and mSearchBean stays null, while reInitList
     * dereferences it, so callers pass a non-null bean.
     */
    public static SearchListsResultFragment newInstance(SearchListBean searchBean) {
        SearchListsResultFragment fragment = new SearchListsResultFragment();

        if (searchBean != null) {
            Bundle args = new Bundle();
            args.putSerializable(SEARCH_BEAN, searchBean);
            fragment.setArguments(args);
        }
        return fragment;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mView = inflater.inflate(R.layout.fragment_search_list_result, container, false);
        // mContext must be set before initListView, which builds the adapter with it.
        mContext = getActivity();
        initView();
        // Read before reInitList, which sets page and limit on this same bean and then sends it.
        if (getArguments() != null && getArguments().getSerializable(SEARCH_BEAN) != null) {
            mSearchBean = (SearchListBean) getArguments().getSerializable(SEARCH_BEAN);
        }

        initListView();

        reInitList();

        return mView;
    }

    /**
     * 刷新搜索结果
     */
    public void refreshSearchRes() {
        // Bound to refreshListBtn; restarts from page one with the current bean and key.
        reInitList();
        search_reload_ll.setVisibility(View.GONE);
    }


    private void initView() {
        search_reload_tv = (TextView) mView.findViewById(R.id.search_reload_tv);
        search_reload_ll = mView.findViewById(R.id.search_reload_ll);
        mResultListView = (ListView) mView.findViewById(R.id.search_restaurant_resault_lv);
    }

    /**
     * 初始化结果列表
     */
    private void initListView() {
        mView.findViewById(R.id.refreshListBtn).setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                refreshSearchRes();
            }
        });
        search_reload_ll = mView.findViewById(R.id.search_reload_ll);
        mResultListView = (ListView) mView.findViewById(R.id.search_restaurant_resault_lv);
        search_not_found_tv = (TextView) mView.findViewById(R.id.search_not_found_tv);
        search_not_found_one_tv = (TextView) mView.findViewById(R.id.search_not_found_one_tv);
        // The footer holds the spinner and the end-of-results text. It is inflated once and added
        // when page one arrives, and reInitList removes it again, so it is never added twice.
        loadingLayout = getActivity().getLayoutInflater().inflate(R.layout.view_search_list_footview, null);
        search_empty_ll = loadingLayout.findViewById(R.id.search_empty_ll);
        search_detail_empty_ll = mView.findViewById(R.id.search_detail_empty_ll);
        footer_view_pb = loadingLayout.findViewById(R.id.footer_view_pb);
        mResultAdapter = new SearchListAdapter(mContext, mResultItems);
        mResultListView.setAdapter(mResultAdapter);
        mResultListView.setOnScrollListener(this);
        // 列表条目到详情
        mResultListView.setOnItemClickListener(resItemToResOnClick);

    }

    /**
     * 加载搜索列表数据
     */
    private void loadListData(SearchListBean searchQuery) {
        loadListData(searchQuery, false);
    }

    /**
     * 加载搜索列表数据
     */
    private void loadListData(final SearchListBean searchQuery, boolean loadToServer) {
        // Every guard returns before mIsLoading is set, so only a request that is actually sent
        // sets the flag.
        if (mIsLoading) {
            return;
        }
        if (mIsLoadingEnd) {
            return;
        }
        if (searchQuery == null) {
            showToast(StringUtil.getResStr(R.string.SearchDetailsActivity001));
            return;
        }
        // Offline, the reload panel replaces the list and mIsLoading stays false, so
        // refreshListBtn can try again.
        if (!NetUtil.isNetWorkConnectted(getActivity())) {
            search_reload_tv.setText(getString(R.string.MSGI0014));
            search_reload_ll.setVisibility(View.VISIBLE);
            mResultListView.setVisibility(View.GONE);
            return;
        }

        // Cleared again in reInitList, in onFailure and on both exits of parseJsonData. While it is
        // set, further calls return without a request.
        mIsLoading = true;
        final int requestSeq = mRequestSeq;

        // Every literal "null" substring is removed from the bean's string form before that form
        // is appended to the URL as the query.
        String query = searchQuery.toString().replaceAll("null", "");
        // 连接服务器
        HttpUtil.postData(getActivity(), "@ALAN_NEW@/search/list/do_search?" + query, null,
                new HttpUtil.HttpCallbackAdapter() {
                    List<SearchListBean> data;

                    @Override
                    public boolean onFailure(Throwable e, String msg) {
                        // A stale failure leaves the views alone but still hands off to the base
                        // handler.
                        if (requestSeq != mRequestSeq) {
                            return super.onFailure(e, msg);
                        }
                        mIsLoading = false;
                        search_reload_tv.setText(getString(R.string.MSGI0024));
                        search_reload_ll.setVisibility(View.VISIBLE);
                        mResultListView.setVisibility(View.GONE);

                        return super.onFailure(e, msg);
                    }

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        if (requestSeq != mRequestSeq) {
                            return;
                        }
                        JSONObject data1 = new JSONObject(json);
                        String resultList = data1.optString("resultList");
                        data = GsonUtil.getGson().fromJson(resultList, new TypeToken<List<SearchListBean>>() {
                        }.getType());
                        if (data == null) {
                            data = new ArrayList<SearchListBean>();
                        }
                        // Page one decides the layout, and the footer is added here as not
                        // selectable. Against the limit of 20: no rows shows the not-found panel,
                        // exactly 20 keeps the spinner for more pages, and fewer than 20 hides the
                        // spinner and shows the end text.
                        if (mCurrentPage == 1) {
                            mResultListView.addFooterView(loadingLayout, null, false);
                            if (data.size() == 0) {
                                mResultListView.setVisibility(View.GONE);
                                search_detail_empty_ll.setVisibility(View.VISIBLE);
                                search_not_found_tv.setText(StringUtil.getResStr(R.string.SearchActivity016));
                            } else if (data.size() == 20) {
                                footer_view_pb.setVisibility(View.VISIBLE);
                                search_detail_empty_ll.setVisibility(View.GONE);
                            } else if (data.size() < 20) {
                                footer_view_pb.setVisibility(View.GONE);
                                search_empty_ll.setVisibility(View.VISIBLE);
                                mResultListView.setVisibility(View.VISIBLE);
                                search_detail_empty_ll.setVisibility(View.GONE);
                            }
                        }

                        // A later page with no rows ends paging. For example, page one returns 12
                        // rows, a scroll still requests page 2, and its empty reply sets
                        // mIsLoadingEnd.
                        if ((data == null || data.size() == 0) && mCurrentPage > 1) {
                            footer_view_pb.setVisibility(View.GONE);
                            search_empty_ll.setVisibility(View.VISIBLE);
                            mIsLoading = false;
                            mIsLoadingEnd = true;
                            return;
                        }

                        if (mResultListView.getVisibility() == View.GONE) {
                            mResultListView.setVisibility(View.VISIBLE);
                            search_reload_ll.setVisibility(View.GONE);
                        }
                        mResultItems.addAll(data);
                        mResultAdapter.notifyDataSetChanged();
                        // searchQuery is the bean that was sent, so this checks which page the
                        // reply answers and scrolls to the top only for a first page.
                        if (searchQuery.getPage() == 1) {
                            try {
                                mResultListView.setSelection(0);
                            } catch (Exception e) {
                                e.printStackTrace();
                                DialogUtils.printLog("", "列表滑到顶部0异常");
                            }

                        }

                        mIsLoading = false;

                        // Advanced after the rows are appended: after page one it is 2, which the
                        // next onScroll writes into mSearchBean.
                        mCurrentPage++;
                        super.parseJsonData(json);


                    }
                }, loadToServer);
    }


    // ----- 列表滚动事件 -----

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        setFilterList();
    }


    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // Paging triggers once rows are listed and the last visible position is five or fewer
        // before the end, so a fast fling past that point still loads. getCount() includes the
        // footer once it is added: with 20 rows plus the footer the count is 21, so it fires from
        // position 16.
        if (!mResultItems.isEmpty() && view.getLastVisiblePosition() >= view.getCount() - 5) {
            if (mIsLoading) {
                return; // 加载未完毕
            }
            if (mIsLoading) {
                return; // 加载未完毕
            }
            // 设置页数
            mSearchBean.setPage(mCurrentPage);
            loadListData(mSearchBean);
        }
    }

    private void setFilterList() {

    }

    private void reInitList() {
        reInitList(false);
    }

    private void reInitList(boolean loadToServer) {

        // The limit matches the 20-row page size that the first-page checks in loadListData
        // compare against.
        mSearchBean.setPage(1);
        mSearchBean.setLimit(Integer.valueOf("20"));
        mResultItems.clear();
        // Removing the footer before page one re-adds it keeps a single footer across restarts.
        mResultListView.removeFooterView(loadingLayout);
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        // Clearing mIsLoading lets the new request go out even while an older one is in flight;
        // the mRequestSeq bump below makes the older reply be ignored.
        mIsLoading = false;
        mRequestSeq++;
        search_empty_ll.setVisibility(View.GONE);
        if (footer_view_pb.getVisibility() == View.GONE) {
            footer_view_pb.setVisibility(View.VISIBLE);
        }
        if (mResultListView.getVisibility() == View.GONE) {
            mResultListView.setVisibility(View.VISIBLE);
        }
        if (search_detail_empty_ll.getVisibility() == View.VISIBLE) {
            search_detail_empty_ll.setVisibility(View.GONE);
        }
        if (search_reload_ll.getVisibility() == View.VISIBLE) {
            search_reload_ll.setVisibility(View.GONE);
        }
        loadListData(mSearchBean, loadToServer);
    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(SearchListBean searchListBean) {
        //热搜/搜索跳转
        if (null != searchListBean && !StringUtil.isEmpty(searchListBean.getSearchName())) {
            // A repeat of the last key is ignored, so posting the same search again does not
            // restart paging.
            if (!searchListBean.getSearchName().equals(mOldSearchKey)) {
                mOldSearchKey = searchListBean.getSearchName();
                mSearchBean.setSearchName(searchListBean.getSearchName());
                reInitList(true);
            }
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

}
