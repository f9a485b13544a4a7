/*
 * Hosts the people-search screen and swaps a child container between the default hot-search pane
 * and the result pane. It registers with EventBus in onCreate and unregisters in onDetach, and
 * transFragment routes every SearchPplBean posted in between. A non-empty name shows results,
 * while a null or empty name shows the default pane. Each pane is created once and cached in a
 * field, and every swap replaces the container's content and is pushed onto the child back stack.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.SearchPplBean;
import com.quasarex.ui.fragment.PublicFragment;

import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * Description :搜索主体页面
 */
public class SearchPplMainFragment extends PublicFragment {
    //搜索默认页面
    private Fragment mFirstFragment = null;
    //搜索结果页面
    private Fragment mSecondFragment = null;


    public static SearchPplMainFragment newInstance() {
        SearchPplMainFragment fragment = new SearchPplMainFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister in onDetach; events arrive only while the fragment is
        // registered.
        EventBus.getDefault().register(this);
    }

    /**
     * 事件回调 结果返回显示 人搜索结果fragment
     *
     * @param mSearchBean
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(SearchPplBean mSearchBean) {
        // Delivered on the main thread, where fragment transactions must be begun.
        transFragment(mSearchBean);
    }


    /**
     * 切换Fragment 传入搜索Bean
     *
     * @param mSearchBean
     */
    private void transFragment(SearchPplBean mSearchBean) {
        // For example, the null passed from onCreateView or a bean named "" shows the default
        // pane, while a bean named "ann" shows results.
        if (mSearchBean == null || StringUtil.isEmpty(mSearchBean.getSearchName())) {
            //人搜索默认fragment
            transSearchFragment(mSearchBean);
        } else {
            //人搜索结果fragment
            transResultFragment(mSearchBean);
        }
    }

    /**
     * 人搜索默认fragment
     *
     * @param mSearchBean
     */
    private void transSearchFragment(SearchPplBean mSearchBean) {
        // Created once; later swaps reuse the same instance.
        if (mFirstFragment == null) {
            //人搜索默认fragment
            mFirstFragment = SearchPplHotSearchFragment.newInstance();
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        try {
            ft.replace(R.id.search_venues_container, mFirstFragment);
            // Pushing each swap onto the back stack lets the back button return to the previous
            // pane.
            ft.addToBackStack(null);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 人搜索结果fragment
     *
     * @param mSearchBean
     */
    private void transResultFragment(SearchPplBean mSearchBean) {
        if (mSecondFragment == null) {
            // The result pane is built with the first bean only; later names reach the cached
            // instance through its own SearchPplBean subscriber, not through new arguments.
            mSecondFragment = SearchPplResultFragment.newInstance(mSearchBean);
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        try {
            ft.replace(R.id.search_venues_container, mSecondFragment);
            ft.addToBackStack(null);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The first view creation shows the default pane; a recreated view keeps the pane it
        // already holds.
        View oneView = inflater.inflate(R.layout.fragment_search_venues_main, container, false);

        // 设置默认Fragment
        if (getChildFragmentManager().findFragmentById(R.id.search_venues_container) == null) {
            transFragment(null);
        }

        return oneView;
    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);
    }


    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters so the detached fragment no longer receives search events.
        EventBus.getDefault().unregister(this);
    }


}
