/*
 * Posts diner search parameters to a fixed path and forwards the raw response string to the people
 * view.
 */
package com.quasarex.newkotlin.search.presenter

import android.content.Context

import com.quasarex.newkotlin.search.presenter.ipresenter.ISearchPeoplePresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchPeopleView

import core.util.BonRPsAdapter
import core.util.HttpUtil

class SearchPeoplePresenter(var iSearchPeopleView: ISearchPeopleView) : ISearchPeoplePresenter {

    override fun showSearchPeopleData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean) {
        // Works like the list presenter: the caller's BonRPsAdapter is the body, isShowBigDialog
        // passes through, and the view is called before the adapter's parseJsonData.
        HttpUtil.postData(context, "@ALAN_NEW@/search/diner/do_search", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iSearchPeopleView.showSearchPeopleData(content)
                super.parseJsonData(content)
            }
        }, isShowBigDialog)
    }
}
