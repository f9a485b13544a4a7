/*
 * Fetches one user's badges from the server and shows them two per row in a RecyclerView, then
 * reports the badge count to the hosting screen. newInstance stores a column count, a diner id and
 * an own-badge flag, and onCreate reads them back. The column count chooses which badge type is
 * requested, and a positive diner id chooses whose badges are fetched. onCreateView builds the
 * adapter over mCustomList and then calls loadData. The response refills mList, setCustomList
 * regroups it into rows inside the same mCustomList the adapter holds, and a BadgeTitleEvent
 * carrying the count is posted on the EventBus.
 */
package com.quasarex.ui.activity.account;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.ui.activity.account.model.CustomEmblemBean;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.fragment.PublicFragment;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A fragment representing a list of badges.
 */
public class BadgeListFragment extends PublicFragment {

    private static final String ARG_COLUMN_COUNT = "column-count";
    private MyBadgeRecyclerViewAdapter mAdapter;
    /**
     * Also selects the badge type in loadData, where 1 and 2 are the only values mapped.
     * BadgeMainActivity passes its tab position plus one.
     */
    private int mColumnCount = 1;
    /**
     * Flat badges from the latest non-empty response; mCustomList below holds the same badges
     * paired into rows.
     */
    private List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> mList = new ArrayList<>();
    /**
     * The adapter receives this list by reference in onCreateView, so setCustomList must edit this
     * same list in place and then notify.
     */
    private List<CustomEmblemBean> mCustomList = new ArrayList<>();
    private static final String OTHER_PROFILE_DINER_ID = "otherDinerId";
    private static final String IS_MINE = "mIsMineBadge";
    /**
     * -1 means no diner id; loadData sends dinerId only when this is above zero.
     */
    private int mOtherDinerId = -1;
    private boolean mIsMineBadge = false;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public BadgeListFragment() {
    }

    @SuppressWarnings("unused")
    public static BadgeListFragment newInstance(int columnCount,int id,boolean mIsMineBadge) {
        BadgeListFragment fragment = new BadgeListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_COLUMN_COUNT, columnCount);
        args.putInt(OTHER_PROFILE_DINER_ID, id);
        args.putBoolean(IS_MINE, mIsMineBadge);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the field defaults stay: one column, no diner id, and not the user's
        // own badges.
        if (getArguments() != null) {
            mColumnCount = getArguments().getInt(ARG_COLUMN_COUNT);
            mOtherDinerId = getArguments().getInt(OTHER_PROFILE_DINER_ID);
            mIsMineBadge = getArguments().getBoolean(IS_MINE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_badge_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            // A linear layout is used for every column count; the two badges per row come from
            // setCustomList pairing, not from the layout manager.
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            mAdapter = new MyBadgeRecyclerViewAdapter(getActivity(), mCustomList, mColumnCount, mIsMineBadge);
            recyclerView.setAdapter(mAdapter);
        }
        // Runs on each view creation, so recreating the view fetches the list again.
        loadData();
        return view;
    }


    /**
     * 请求成就列表数据
     */
    private void loadData(){
        BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
        // Column count 2 asks for badgeType 0 and column count 1 asks for badgeType 1; any other
        // value sends no badgeType.
        if(mColumnCount == 2){
            bonRPsAdapter.addBodyParameter("badgeType", "0");
        }else if(mColumnCount == 1){
            bonRPsAdapter.addBodyParameter("badgeType", "1");
        }

        if (mOtherDinerId > 0){
            bonRPsAdapter.addBodyParameter("dinerId", String.valueOf(mOtherDinerId));
        }

        HttpUtil.postData(getActivity(), "@ALAN_NEW@/users/emblem/list.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject jsonObject = new JSONObject(jsonData);
                List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> beanList = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean>>() {
                }.getType());
                // A null or empty result returns before the lists are touched, so the rows already
                // shown stay and no title event is posted.
                if (beanList == null){
                    return;
                }
                if (beanList.size() == 0){
                    return;
                }else {
                    // mList holds only the latest response. The count posted below is its total
                    // size.
                    mList.clear();
                    mList.addAll(beanList);
                }
                setCustomList(mList);
                mAdapter.notifyDataSetChanged();
                BadgeMainActivity.BadgeTitleEvent badgeTitleEvent = new BadgeMainActivity.BadgeTitleEvent();
                badgeTitleEvent.setmColumnCount(mColumnCount);
                // This is the badge count, not the row count: 5 badges give 3 rows but post 5.
                badgeTitleEvent.setNumber(mList.size());
                EventBus.getDefault().post(badgeTitleEvent);
                super.parseJsonData(jsonData);
            }
        },mColumnCount==1);
    }


    /**
     * 设置AdapterList;
     * @param list
     */
    private void setCustomList(List<ProfileDinerBean.UserProfileEmblemVoBean.DinerEmblemVosBean> list){
        // Pairs consecutive badges into rows of two. With an odd count the last badge gets a row
        // alone; for example, 5 badges give rows (0,1), (2,3), (4). Old rows are cleared first.
        mCustomList.clear();
        for (int i = 0; i < list.size(); i++) {
            CustomEmblemBean bean = new CustomEmblemBean();
            if(i == list.size() - 1 && list.size()%2 == 1){
                bean.setEmblemOne(list.get(i));
                mCustomList.add(bean);
                break;
            }else {
                // Only odd indices add a row, and each one takes the badge before it as well, so
                // every pair is built once; a lone trailing badge is handled by the branch above.
                if(i%2 == 1){
                    bean.setEmblemOne(list.get(i-1));
                    bean.setEmblemTwo(list.get(i));
                    mCustomList.add(bean);
                }
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


}
