/*
 * Hosts the search panes in a child container and switches between them on SearchListBean events
 * from the default EventBus. It registers in onCreate and unregisters in onDetach. notifySearchKey
 * picks the result pane for a bean with a non-empty name and the hot-search pane otherwise. Each
 * pane is created once, kept in a field and reused, and every switch is pushed onto the child back
 * stack.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.SearchListBean;
import com.quasarex.ui.fragment.PublicFragment;

import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class SearchListsMainFragment extends PublicFragment {
    /**
     * Cached child panes; once set they are reused by every later switch, so the result pane keeps
     * the bean it was first built with.
     */
    private Fragment mFirstFragment = null, mSecondFragment = null;

    public static SearchListsMainFragment newInstance() {
        return new SearchListsMainFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }


    /**
     * Runs on the main thread because it performs fragment transactions. A null bean, or one whose
     * name is empty, leads to the hot-search pane.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(SearchListBean searchListBean) {
        //搜索不为空，跳转到搜索结果
        if (searchListBean != null && !StringUtil.isEmpty(searchListBean.getSearchName())) {
            transResultFragment(searchListBean);
        } else {
            //空，则跳转到热搜
            transSearchFragment(searchListBean);
        }
    }

    /**
     * 跳到热搜和搜索列表
     */
    private void transSearchFragment(SearchListBean searchListBean) {
        if (null == mFirstFragment) {
            mFirstFragment = SearchListsHotSearchFragment.newInstance();
        }
        // 开启Fragment事物
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        // commit throws IllegalStateException once the host has saved its state; the catch only
        // logs it, and that switch does not happen.
        try {
            // 使用当前Fragment替换search_venues_container中的内容
            transaction.replace(R.id.search_venues_container, mFirstFragment);
            // Each switch goes on the back stack, so Back returns to the pane shown before it.
            transaction.addToBackStack(null);
            // 事务提交
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 跳到结果列表
     */
    private void transResultFragment(SearchListBean searchListBean) {
        if (null == mSecondFragment) {
            // Only the first result bean becomes an argument; later searches reach the existing
            // pane through that pane's own notifySearchKey subscription.
            mSecondFragment = SearchListsResultFragment.newInstance(searchListBean);
        }
        // 开启Fragment事物
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();

        try {
            // 使用当前Fragment替换search_venues_container中的内容
            transaction.replace(R.id.search_venues_container, mSecondFragment);
            transaction.addToBackStack(null);
            // 事务提交
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // commit() only schedules the transaction, so the container inflated below exists by the
        // time the replace executes. A recreated view keeps the pane it already holds.
        if (getChildFragmentManager().findFragmentById(R.id.search_venues_container) == null) {
            transSearchFragment(null);
        }

        return inflater.inflate(R.layout.fragment_search_venues_main, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }
}
