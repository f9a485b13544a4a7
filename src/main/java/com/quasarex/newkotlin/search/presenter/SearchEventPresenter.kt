/*
 * Sends meet search parameters to a fixed meet search path and forwards the raw response string to
 * the event view.
 */
package com.quasarex.newkotlin.search.presenter

import android.content.Context

import com.quasarex.newkotlin.search.presenter.ipresenter.ISearchEventPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchEventView

import core.util.BonRPsAdapter
import core.util.HttpUtil

class SearchEventPresenter(val iSearchEventView: ISearchEventView) : ISearchEventPresenter {
    override fun showSearchEventData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean) {
        // The caller's BonRPsAdapter supplies the body. The view is called before the adapter's
        // own parseJsonData runs.
        HttpUtil.postData(context, "@ALAN_NEW@/search/meet/do_search", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iSearchEventView.showSearchMeetData(content)
                super.parseJsonData(content)
            }
        })
    }
}
