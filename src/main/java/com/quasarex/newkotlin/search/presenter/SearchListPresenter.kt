/*
 * Posts list search parameters to a fixed list search path and hands the raw response text to the
 * list view.
 */
package com.quasarex.newkotlin.search.presenter

import android.content.Context

import com.quasarex.newkotlin.search.presenter.ipresenter.ISearchListPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchListView

import core.util.BonRPsAdapter
import core.util.HttpUtil

class SearchListPresenter(var iSearchListView: ISearchListView) : ISearchListPresenter {
    override fun showSearchListData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean) {
        // The caller's isShowBigDialog flag passes straight through to HttpUtil.postData. This
        // object calls the view only from parseJsonData, so nothing reaches it when the request
        // fails.
        HttpUtil.postData(context, "@ALAN_NEW@/search/list/do_search", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iSearchListView.showSearchListData(content)
                super.parseJsonData(content)
            }
        }, isShowBigDialog)
    }
}
