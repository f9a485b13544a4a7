/*
 * Requests the list of praises by posting params to the praise-list path, then forwards the raw
 * response string unchanged to IPraiseListView.praiseList. It holds no state beyond the view
 * reference.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.article.presenter.ipresenter.IPraiseListPresenter
import com.quasarex.newkotlin.article.view.iview.IPraiseListView

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * Description: <PraiseListPresenter><br>
 */
class PraiseListPresenter(val iPraiseListView: IPraiseListView) : IPraiseListPresenter {
    override fun praiseList(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/praise-list", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iPraiseListView.praiseList(content)
                super.parseJsonData(content)
            }
        }, true)
    }
}
