/*
 * Hosts the venue search screen and swaps one child fragment inside search_venues_container
 * between the hot-search page and the result page. It registers on EventBus in onCreate and
 * unregisters in onDetach. Between those calls, a String event or a SearchResQuery event picks the
 * child to show. Each child is created once on first need and then reused. Every switch made
 * through an event is added to the back stack, so Back returns to the previous child. The
 * hot-search page is set as the base, with no back-stack entry, when the view is first created.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.SearchResQuery;
import com.quasarex.ui.fragment.PublicFragment;

import core.util.StringUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

/**
 * 场馆搜索的入口，根据搜索关键字切换热门搜索和搜索结果
 *
 */
public class SearchVenuesMainFragment extends PublicFragment {


    /**
     * Returns null until the result page has been shown at least once.
     */
    public Fragment getSecondFragment() {
        return mSecondFragment;
    }

    private Fragment mFirstFragment = null;
    private Fragment mSecondFragment = null;

    public static SearchVenuesMainFragment newInstance() {
        SearchVenuesMainFragment  fragment = new SearchVenuesMainFragment();
        return fragment;
    }

    /**
     * Latest keyword received from either event type.
     */
    private String mSearchKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * 从别处点击搜索传递过来的名字
     *
     * @param name
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(String name) {
        // 获得名字
        mSearchKey = name;
        // 根据名字来选择这用那种fragment
        transFragment(name);
    }

    /**
     * 点击的渠道同样的处理方式
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(SearchResQuery query) {
        //记录搜索关键字
        mSearchKey = query.getName();
        // 根据是否需要搜索来选择这用那种fragment
        if (query.getNeedSearch()) {
            // Here needSearch alone picks the page, so an empty name with needSearch true still
            // opens the result page.
            transResultFragment(mSearchKey);
        } else {
            transSearchFragment(mSearchKey);
        }
    }

    // 根据名字来判定选择哪种fragment
    private void transFragment(String name) {
        // 如果名字不是空的就展示数据
        if (!StringUtil.isEmpty(name)) {
            transResultFragment(name);
        } else {// 是空的显示热门搜索的 fragment
            transSearchFragment(name);
        }
    }

    private void transSearchFragment(String name) {
        // Created once; every later switch reuses this same instance.
        if (mFirstFragment == null) {
            // 创建第一个fragment
            mFirstFragment = SearchVenuesHotSearchFragment.newInstance();
        }
        // 创建事务
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        // An exception from replace or commit, such as committing after the host's state was
        // saved, is printed and the switch does not happen.
        try {
            // 切换到第一个
            ft.replace(R.id.search_venues_container, mFirstFragment);
            // 加入回退栈
            ft.addToBackStack(null);
            // 提交
            ft.commit();
        } catch (Exception e) {
            // 打印异常
            ThrowableExtension.printStackTrace(e);
        }

    }

    /**
     * 具体展示的地方
     *
     * @param name
     */
    private void transResultFragment(String name) {
        // Only the first call passes name to newInstance; later calls reuse that instance, so a
        // different name does not reach it through this path.
        if (mSecondFragment == null) {
            // 创建新的fragment
            mSecondFragment = SearchVenuesResultFragment.newInstance(name);
        }
        // 创建事务
        final FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        try {
            // 切换到第二个
            ft.replace(R.id.search_venues_container, mSecondFragment);
            // 可以按返回键返回
            ft.addToBackStack(null);
            // 提交
            ft.commit();
        } catch (Exception e) {
            // 打印异常
            ThrowableExtension.printStackTrace(e);
        }

    }

    /**
     * 根据关键字切换子fragment，并创建布局
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // While the container holds no child yet, the hot-search fragment is shown as the base
        // entry outside the back stack. commit is asynchronous, so the container inflated below
        // exists when the replace runs.
        if (getChildFragmentManager().findFragmentById(R.id.search_venues_container) == null) {
            // Shares the instance with transSearchFragment, so a later switch back reuses it.
            if (mFirstFragment == null) {
                mFirstFragment = SearchVenuesHotSearchFragment.newInstance();
            }
            // No addToBackStack here, so popping the back stack stops at this base page.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.search_venues_container, mFirstFragment).commit();
        }
        return inflater.inflate(R.layout.fragment_search_venues_main, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    /**
     * 当Fragment分离时反注册EventBus中的事件
     */
    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the register call in onCreate, so events stop reaching the fragment once it
        // is detached.
        EventBus.getDefault().unregister(this);
    }
}
