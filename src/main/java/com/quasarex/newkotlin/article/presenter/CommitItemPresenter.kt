/*
 * Commits one article item by posting params to the commit-article-item path and giving the raw
 * reply to a generic IBaseView<String> through showDataView, so any view typed on String can
 * receive it.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.base.IBasePresenter
import com.quasarex.newkotlin.base.IBaseView

import core.util.BonRPsAdapter
import core.util.HttpUtil

class CommitItemPresenter(val iEditItem: IBaseView<String>) : IBasePresenter {
    override fun getData(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/commit-article-item", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        iEditItem.showDataView(content)
                        super.parseJsonData(content)
                    }
                }, true)
    }
}
