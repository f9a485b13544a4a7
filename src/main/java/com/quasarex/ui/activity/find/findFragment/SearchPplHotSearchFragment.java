/*
 * Shows the default people-search pane: a list of saved search names and a list of hot users
 * fetched from the server. initView looks up the views and then calls initSearchListData, which
 * reads the comma-separated history and starts the hot-user request. The history adapters are
 * built only after that call, because it replaces the history list field. Tapping a history or
 * result row posts a SearchPplBean carrying the row's text on EventBus, and the hosting search
 * fragment turns that event into a switch to the result pane. The hot-user response decides
 * whether its section is shown.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.find.adapter.HotSearchPeopleAdapter;
import com.quasarex.ui.activity.find.findModel.SearchPplBean;
import com.quasarex.ui.activity.find.findModel.SearchPplsHotSearchBean;
import com.quasarex.ui.fragment.PublicFragment;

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

public class SearchPplHotSearchFragment extends PublicFragment {
    private ArrayAdapter<String> mAdapter;
    private ArrayAdapter<String> mSearchHistoryAdapter;
    private List<String> listItems = new ArrayList<>();
    /**
     * initSearchListData replaces this list rather than filling it, so any adapter over it must be
     * created after that call.
     */
    private List<String> mSearchHistoryListItem = new ArrayList<>();
    private String mIntentType;
    private ListView search_restaurant_lv;
    private View mView;
    private ImageView search_delete;
    private View search_empty_ll;
    private String mIntentExtras;
    private View search_hot_search_ll;
    private ListView search_history_lv;
    private ListView search_hot_search_lv;
    private ArrayAdapter<String> mHotSearchAdapter;
    private View search_history;
    /**
     * Replaced by the list parsed from each hot-user response, and never null once a response has
     * been handled.
     */
    private List<SearchPplsHotSearchBean> mHotSearchListItem = new ArrayList<>();
    private HotSearchPeopleAdapter mHotSearchPeopleAdapter;
    private String mKeyWords;


    /**
     * Attaches an empty Bundle so getArguments() is non-null for this fragment.
     */
    public static SearchPplHotSearchFragment newInstance() {
        SearchPplHotSearchFragment fragment = new SearchPplHotSearchFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.activity_search_tab, container, false);
        initView();
        return mView;
    }

    private void initView() {
        search_empty_ll = mView.findViewById(R.id.search_empty_ll);
        search_hot_search_ll = mView.findViewById(R.id.search_hot_search_ll);
        search_history = mView.findViewById(R.id.search_history);
        search_restaurant_lv = (ListView) mView.findViewById(R.id.search_restaurant_lv);
        search_history_lv = (ListView) mView.findViewById(R.id.search_history_lv);
        search_hot_search_lv = (ListView) mView.findViewById(R.id.search_ppls_hot_search_lv);


        // Only the list itself is made visible here; the server response later shows or hides its
        // enclosing section.
        search_hot_search_lv.setVisibility(View.VISIBLE);
        // Must run before the adapters below are created, since it swaps in the history list they
        // wrap.
        initSearchListData();

        mAdapter = new ArrayAdapter<>(getActivity(), R.layout.adapter_search, R.id.restaurant_tv, listItems);
        mSearchHistoryAdapter = new ArrayAdapter<>(getActivity(), R.layout.adapter_search, R.id.restaurant_tv, mSearchHistoryListItem);

        search_restaurant_lv.setAdapter(mAdapter);
        search_history_lv.setAdapter(mSearchHistoryAdapter);

        listClick();


        // With no saved names the history section stays hidden, matching the empty-key branch of
        // initSearchListData.
        if (mSearchHistoryListItem.size() == 0) {
            mView.findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        }
    }

    private void listClick() {
        search_history_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The name is taken from the row's displayed TextView, not looked up in the
                // adapter by position.
                jumpToDetailsByName(((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString());
            }
        });
        search_restaurant_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                jumpToDetailsByName(((TextView) view.findViewById(R.id.restaurant_tv)).getText().toString());
            }
        });
    }

    /**
     * 跳转到详情页
     *
     * @param name
     */
    protected void jumpToDetailsByName(String name) {
        // The bean carries only the name. Any EventBus subscriber for SearchPplBean receives it,
        // such as the main search fragment, where an empty name leads back to this default pane
        // instead of to results.
        SearchPplBean mSearchPplBean = new SearchPplBean();
        mSearchPplBean.setSearchName(name);
        EventBus.getDefault().post(mSearchPplBean);
        // 关闭手机键盘
        closeInput();
    }


    /**
     * 初始化搜索的资料
     */

    private void initSearchListData() {
        // The history is stored as one string joined by commas; for example "ann,bob" yields the
        // two rows "ann" and "bob".
        String searchKey = mLsm.getSearchKey("userSearch");
        if (StringUtil.isEmpty(searchKey)) {
            mView.findViewById(R.id.search_history_ll).setVisibility(View.GONE);
        } else {
            // Arrays.asList returns a fixed-size list, so adding or removing names through the
            // history adapter would throw UnsupportedOperationException; build a new list to
            // change the history.
            mSearchHistoryListItem = Arrays.asList(searchKey.split(","));
        }
        BonRPsAdapter mAdapter = new BonRPsAdapter();
        // The hot-user request carries no body parameters, and the list appears only when its
        // callback runs.
        HttpUtil.postData(PublicApplication.getContext(),
                "@ALAN_NEW@/users/user/hot_user.json", mAdapter, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        // Gson returns null when resultList is missing, because optString then
                        // yields an empty string; the next check turns that into an empty list.
                        mHotSearchListItem = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
                                new TypeToken<List<SearchPplsHotSearchBean>>() {
                                }.getType());
                        if (mHotSearchListItem == null) {
                            mHotSearchListItem = new ArrayList<>();
                        }
                        // An empty result hides the whole hot-search section; otherwise a new
                        // adapter is installed over the freshly parsed list.
                        if (mHotSearchListItem.size() == 0) {
                            mView.findViewById(R.id.search_hot_search_ll).setVisibility(View.GONE);
                        } else {
                            mView.findViewById(R.id.search_hot_search_ll).setVisibility(View.VISIBLE);
                            mHotSearchPeopleAdapter = new HotSearchPeopleAdapter(PublicApplication.getContext(), mHotSearchListItem);
                            search_hot_search_lv.setAdapter(mHotSearchPeopleAdapter);
                        }
                        super.parseJsonData(jsonData);
                    }

                }, false);

    }


}
