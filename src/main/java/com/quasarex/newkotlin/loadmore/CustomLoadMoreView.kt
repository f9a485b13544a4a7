package com.quasarex.newkotlin.loadmore

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.quasarex.R

/**
 * The app's load-more row: a spinner while loading, a retry line on failure and an end line when
 * nothing more comes.
 */
class CustomLoadMoreView : LoadMoreView() {
    override fun getLayoutId(): Int {
        return R.layout.view_load_more
    }

    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view
    }
}
