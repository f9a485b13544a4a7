/*
 * Posts a search request and passes the raw response string, unparsed, to the all-results view.
 */
package com.quasarex.newkotlin.search.presenter

import android.content.Context

import com.quasarex.newkotlin.search.presenter.ipresenter.ISearchAllPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchAllView

import core.util.HttpUtil
import core.util.LogUtil

class SearchAllPresenter(var iSearchAllView: ISearchAllView) : ISearchAllPresenter {

    override fun showAllData(context: Context, params: String) {
        // params is sent as the request path with a null body. No failure handler is overridden,
        // so this object calls the view only for parsed responses.
        HttpUtil.postData(context, params, null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(data: String) {
                LogUtil.i("all1" + data)
                iSearchAllView.showSearchAllData(data)
                super.parseJsonData(data)
            }
        }, true)
    }
}
