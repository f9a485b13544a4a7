/*
 * Publishes an article by posting params to the publish-article path and handing the raw reply to
 * a generic IBaseView<String> through showDataView, in the same shape as CommitItemPresenter but
 * with a different path.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.base.IBasePresenter
import com.quasarex.newkotlin.base.IBaseView

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * desc   : 发布文章
 */

class PublishArticlePresenter(val iEditItem: IBaseView<String>) : IBasePresenter {
    override fun getData(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/publish-article", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iEditItem.showDataView(content)
                super.parseJsonData(content)
            }
        }, true)
    }
}
