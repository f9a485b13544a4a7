/*
 * Shows the venue search landing page: a search history list built from one stored comma-separated
 * key, a sideways strip of hot searches fetched from the server, and a venue name list. initView
 * finds the views, loads the history and starts the hot-search request, then builds the adapters
 * and click handlers. A click on a history or venue row takes the row's text and passes it to
 * jumpToDetailsByName. That method stores the name and posts it on EventBus, and
 * SearchVenuesMainFragment then switches pages. The hot-search block is hidden or filled only when
 * the asynchronous response arrives.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.ui.activity.account.HomeHotSearchNewAdapter;
import com.quasarex.ui.activity.find.findModel.SearchResHotSearchBean;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchVenuesHotSearchFragment extends PublicFragment {
    private View mView;
    private ListView search_restaurant_lv;
    private ListView search_history_lv;
    private RecyclerView search_hot_search_lv;

    private ArrayAdapter<String> mAdapter;
    private List<String> listItems = new ArrayList<>();

    /**
     * 搜索历史的适配器
     */
    private ArrayAdapter<String> mSearchHistoryAdapter;

    private String mIntentType;
    /**
     * Starts empty so the history adapter always has a list; initSearchListData may replace it
     * with the fixed-size list from Arrays.asList, which rejects add and remove.
     */
    private List<String> mSearchHistoryListItem= new ArrayList<>();
    /**
     * Stays null until the hot-search response is parsed, and is never left null after that.
     */
    private List<SearchResHotSearchBean> mHotSearchListItem;
    /**
     *  热门搜索的适配器
     */
    private HomeHotSearchNewAdapter mFirstItemdApter;

    private  int mIsClseWhenJumpSearchDetail;
    private String mIntentExtras;
    private SearchRestaurantQuery mSearchBean = null;

    public static SearchVenuesHotSearchFragment newInstance() {
        SearchVenuesHotSearchFragment fragment = new SearchVenuesHotSearchFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_hot_search, container, false);
        initView();

        return mView;
    }

    private void initView() {
        search_restaurant_lv = (ListView) mView.findViewById(R.id.search_restaurant_lv);
        search_history_lv = (ListView) mView.findViewById(R.id.search_history_lv);
        search_hot_search_lv = (RecyclerView) mView.findViewById(R.id.search_hot_search_lv);
        // Hot searches scroll sideways in a single row; the fling listener is cleared and the
        // overscroll effect is turned off.
        search_hot_search_lv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        search_hot_search_lv.setOnFlingListener(null);
        search_hot_search_lv.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

        // Must run before the adapters are built because it replaces mSearchHistoryListItem; an
        // adapter built earlier would keep the old empty list.
        initSearchListData();

        // Both adapters render each string into the restaurant_tv view of an adapter_search row.
        mAdapter = new ArrayAdapter<>(getActivity(), R.layout.adapter_search, R.id.restaurant_tv, listItems);
        mSearchHistoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_search, R.id.restaurant_tv, mSearchHistoryListItem);
        search_restaurant_lv.setAdapter(mAdapter);
        search_history_lv.setAdapter(mSearchHistoryAdapter);
        listClick();

        // Also hides the history when the stored key holds only commas: ",,".split(",") gives zero
        // items, while "a,b" gives two rows.
        if (mSearchHistoryListItem.size() == 0)
            mView.findViewById(R.id.search_history_ll).setVisibility(View.GONE);

    }

    private void listClick() {
        // Both handlers read the name from the clicked row's TextView, not from the backing list,
        // so the text shown is the text searched.
        search_history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reports the click to the GrowingIO agent before the handler does its own work.
                VdsAgent.onItemClick(this, parent, view, position, id);
                // 搜索历史的点击统计
                AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_HISTORY_SEARCHES_VENUE_CLICK");
                // 搜索历史名字的点击事件
                TextView text = (TextView) view.findViewById(R.id.restaurant_tv);
                // 根据名字的来跳转
                jumpToDetailsByName(text.getText().toString());
            }
        });

        search_restaurant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // 签到时的点击统计
                if ("checkIn".equals(mIntentExtras)) {
                    AP.gIns().p("ANDROID_MD_PLUS_CHECKIN_VENUE_CLICK");
                }
                // 场馆列表的名字点击事件
                TextView text = (TextView) view.findViewById(R.id.restaurant_tv);
                // 根据名字的来跳转
                jumpToDetailsByName(text.getText().toString());
            }
        });
    }

    /**
     * 点击后跳转到搜索的结果
     */
    protected void jumpToDetailsByName(String name) {
        // Hides the keyboard first, then records the name in the search history and notifies
        // listeners.
        closeInput();
        //去缓存数据
        if (!StringUtil.isEmpty(name)) {
            mLsm.updateResSearchKey(name);
        }
        // Posted even when the name is empty; SearchVenuesMainFragment.notifySearchKey(String)
        // shows results for a non-empty name and the hot-search page otherwise.
        EventBus.getDefault().postSticky(name);
    }

    /**
     * 初始化搜索历史,并请求热门搜索
     */
    private void initSearchListData() {
        // History is one comma-separated string; for example "pool,gym" becomes the two rows pool
        // and gym.
        String searchKey = mLsm.getSearchKey();
        if (StringUtil.isEmpty(searchKey)) {
            mView.findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        } else {
            mSearchHistoryListItem = Arrays.asList(searchKey.split(","));
        }

        BonRPsAdapter bonRPs = new BonRPsAdapter();
        // The request is asynchronous, so the hot-search block is updated in the callback, after
        // initView has returned and the list adapters exist.
        HttpUtil.postData(getActivity(), "@ALAN_NEW@/restaurant/restaurant/hot_search.json", bonRPs,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        JSONObject obj = new JSONObject(json);

                        // When resultList is absent, optString returns an empty string and Gson
                        // gives null, which the next check turns into an empty list.
                        mHotSearchListItem = GsonUtil.getGson().fromJson(
                                obj.optString("resultList"), new TypeToken<List<SearchResHotSearchBean>>() {
                                }.getType());
                        if (mHotSearchListItem == null)
                            mHotSearchListItem = new ArrayList<>();
                        // With no results the whole hot-search block is hidden; otherwise a new
                        // adapter is built for each response.
                        if (mHotSearchListItem.size() == 0) {
                            mView.findViewById(R.id.search_hot_search_ll).setVisibility(View.GONE);
                        } else {
                            mView.findViewById(R.id.search_hot_search_ll).setVisibility(View.VISIBLE);
                            mFirstItemdApter = new HomeHotSearchNewAdapter(getActivity(), mHotSearchListItem);
                            search_hot_search_lv.setAdapter(mFirstItemdApter);
                        }
                        // Hands the JSON on to the base callback only after this fragment has
                        // applied the result to its views.
                        super.parseJsonData(json);
                    }

                }, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
