/*
 * Loads one article for viewing by posting params to the see-article path and showing the reply
 * through ISeeArticleView.showArticleView.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context
import android.text.TextUtils

import com.quasarex.newkotlin.article.view.iview.ISeeArticleView
import com.quasarex.newkotlin.base.IBasePresenter

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * Description: <Presenter 查看文章><br>
 */
class SeeArticlePresenter(val iSeeArticleView: ISeeArticleView) : IBasePresenter {
    override fun getData(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/see-article", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                // An empty response string is not passed to the view, yet super.parseJsonData
                // still runs for it.
                if (!TextUtils.isEmpty(content)) {
                    iSeeArticleView.showArticleView(content)
                }
                super.parseJsonData(content)
            }
        }, true)
    }
}
