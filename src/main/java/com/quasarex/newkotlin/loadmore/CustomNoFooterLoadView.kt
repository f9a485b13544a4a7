/*
 * Load-more view for BaseQuickAdapter that supplies its own layout and, from that layout, the ids
 * of the loading, load-failed and load-end views the adapter switches between.
 */
package com.quasarex.newkotlin.loadmore

import com.chad.library.adapter.base.loadmore.LoadMoreView
import com.quasarex.R

class CustomNoFooterLoadView :LoadMoreView(){
    override fun getLayoutId(): Int {
        return R.layout.view_load_more_no_footer
    }

    override fun getLoadingViewId(): Int {
        return R.id.load_more_loading_view_no
    }

    override fun getLoadFailViewId(): Int {
        return R.id.load_more_load_fail_view_no
    }

    override fun getLoadEndViewId(): Int {
        return R.id.load_more_load_end_view_no
    }
}
