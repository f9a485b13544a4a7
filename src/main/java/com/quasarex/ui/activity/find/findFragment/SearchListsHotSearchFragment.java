/*
 * Shows the search landing pane: a horizontal, snapping row of hot searches loaded from the
 * server, and a list of past search keys read from mLsm as one comma-separated string. initView
 * wires the views. It then calls initSearchListData, which fills the history list and starts the
 * hot-search request before the adapters are built, so the adapters wrap the list it set. Tapping
 * a history or list row goes through jumpToDetailsByName. That method passes a non-empty key to
 * mLsm.updateListSearchKey and posts a SearchListBean on the default EventBus, where
 * SearchListsMainFragment picks the next pane.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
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
import com.quasarex.ui.activity.account.SearchListsAdapter;
import com.quasarex.ui.activity.adapter.HorizonSpacesItemDecoration;
import com.quasarex.ui.activity.find.findModel.SearchListBean;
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

public class SearchListsHotSearchFragment extends PublicFragment {
    private SearchListsAdapter mFirstItemdApter;
    private View mView;
    private ListView search_restaurant_lv, search_history_lv;
    private RecyclerView search_hot_search_lv;
    private List<String> listItems = new ArrayList<>();
    /**
     * Assigned only in the hot-search callback, where a null parse result is swapped for an empty
     * list before it is used.
     */
    private List<SearchListBean> mHotSearchListItem;
    private String mIntentExtras, mIntentType;
    private int mIsClseWhenJumpSearchDetail;
    /**
     * Starts empty; initSearchListData replaces it with the fixed-size list from Arrays.asList, so
     * nothing may add to or remove from it through its adapter.
     */
    private List<String> mSearchHistoryListItem = new ArrayList<>();
    private ArrayAdapter<String> mAdapter, mSearchHistoryAdapter;


    public static SearchListsHotSearchFragment newInstance() {
        SearchListsHotSearchFragment fragment = new SearchListsHotSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initView must run after mView is assigned, since every view lookup goes through mView.
        mView = inflater.inflate(R.layout.fragment_hot_search, container, false);

        initView();
        return mView;
    }

    private void initView() {
        search_restaurant_lv = (ListView) mView.findViewById(R.id.search_restaurant_lv);
        search_history_lv = (ListView) mView.findViewById(R.id.search_history_lv);
        search_hot_search_lv = (RecyclerView) mView.findViewById(R.id.search_hot_search_lv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                false);
        search_hot_search_lv.setLayoutManager(linearLayoutManager);
        // SnapHelper.attachToRecyclerView throws if the RecyclerView already has an
        // OnFlingListener, so any existing one is cleared first.
        search_hot_search_lv.setOnFlingListener(null);

        search_hot_search_lv.setOverScrollMode(View.OVER_SCROLL_NEVER);//去除阴影效果
        search_hot_search_lv.addItemDecoration(new HorizonSpacesItemDecoration(0));
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(search_hot_search_lv);

        // Must run before the adapters are created: it reassigns mSearchHistoryListItem, and an
        // adapter made earlier would keep showing the old empty list.
        initSearchListData();
        mAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_search, R.id.restaurant_tv, listItems);
        mSearchHistoryAdapter = new ArrayAdapter<String>(getActivity(), R.layout.adapter_search, R.id.restaurant_tv, mSearchHistoryListItem);
        search_restaurant_lv.setAdapter(mAdapter);
        search_history_lv.setAdapter(mSearchHistoryAdapter);
        listClick();
        // Also covers a stored string that splits into no items: for example "," gives an empty
        // array, because split drops trailing empty strings.
        if (mSearchHistoryListItem.size() == 0) {
            mView.findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        }

    }

    private void listClick() {
        search_history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                VdsAgent.onItemClick(this, arg0, arg1, arg2, arg3);
                TextView restaurant_tv = ((TextView) arg1.findViewById(R.id.restaurant_tv));
                // A blank row text stops here, so an empty key never reaches the history store or
                // the event bus.
                String searchKey = restaurant_tv.getText().toString().trim();
                if (StringUtil.isEmpty(searchKey)) {
                    return;
                }
                AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_HISTORY_SEARCHES_VENUE_CLICK");
                jumpToDetailsByName(searchKey);
            }
        });

        search_restaurant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                if ("checkIn".equals(mIntentExtras)) {

                    AP.gIns().p("ANDROID_MD_PLUS_CHECKIN_VENUE_CLICK");
                }
                // Unlike the history list, the text is neither trimmed nor checked; an empty
                // string is still posted, and the main fragment answers it by showing the
                // hot-search pane.
                jumpToDetailsByName(((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString());

            }
        });
    }


    /**
     * Empty keys skip the history update but are still posted; SearchListsMainFragment opens the
     * result pane only for a non-empty name. The bean is posted sticky, so the bus keeps it as the
     * last SearchListBean after delivery.
     */
    protected void jumpToDetailsByName(String searchKey) {
        if (!StringUtil.isEmpty(searchKey)) {
            mLsm.updateListSearchKey(searchKey);
        }
        SearchListBean searchBean = new SearchListBean();
        searchBean.setSearchName(searchKey);
        //跳转到第二级界面
        EventBus.getDefault().postSticky(searchBean);
        closeInput();

    }

    private void initSearchListData() {
        // The history is stored as one comma-separated string; for example "pizza,sushi" becomes
        // two rows in that order.
        String searchKeysStr = mLsm.getListSearchKey();
        if (StringUtil.isEmpty(searchKeysStr)) {
            mView.findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        } else {
            mSearchHistoryListItem = Arrays.asList(searchKeysStr.split(","));
        }
        // 从服务器请求数据
        BonRPsAdapter bPmap = new BonRPsAdapter();

        HttpUtil.postData(getActivity(), "@ALAN_NEW@/restaurant/customListing/hotsearch", bPmap,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        JSONObject data = new JSONObject(json);
                        // optString yields an empty string when resultList is absent, and Gson
                        // returns null for empty input; the null check below turns that into an
                        // empty list, which hides the section.
                        String mString = data.optString("resultList");
                        mHotSearchListItem = GsonUtil.getGson().fromJson(mString, new TypeToken<List<SearchListBean>>() {
                        }.getType());
                        if (mHotSearchListItem == null) {
                            mHotSearchListItem = new ArrayList<SearchListBean>();
                        }
                        if (mHotSearchListItem.size() == 0) {
                            mView.findViewById(R.id.search_hot_search_ll).setVisibility(View.GONE);
                        } else {
                            mView.findViewById(R.id.search_hot_search_ll).setVisibility(View.VISIBLE);
                            // A new adapter is built for each response instead of updating the old
                            // one, so the row always shows the latest list.
                            mFirstItemdApter = new SearchListsAdapter(getActivity(), mHotSearchListItem);
                            search_hot_search_lv.setAdapter(mFirstItemdApter);
                        }
                        super.parseJsonData(json);
                    }
                }, false);


    }

}
