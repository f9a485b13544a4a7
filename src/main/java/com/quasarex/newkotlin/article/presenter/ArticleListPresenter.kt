/*
 * Loads a list of editable articles and deletes single articles by posting the caller's params to
 * two server paths through HttpUtil.postData. Each response string is handed raw to the
 * IDeleteVIew view, which does any parsing, and the presenter keeps no state between calls.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.article.presenter.ipresenter.IDeletePresenter
import com.quasarex.newkotlin.article.view.iview.IDeleteVIew
import com.quasarex.newkotlin.base.IBasePresenter

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * Description: <文章列表Presenter，用于处理可以编辑文章的列表><br>
 */
class ArticleListPresenter(val iEditItem: IDeleteVIew) : IBasePresenter, IDeletePresenter {

    /**
     * Passes false as the last postData argument, where most other presenters here pass true.
     */
    override fun getData(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/article-list", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iEditItem.showDataView(content)
                super.parseJsonData(content)
            }
        },false)
    }

    override fun deleteArticle(context: Context, params: BonRPsAdapter) {//删除文章
        HttpUtil.postData(context, "@KAI_NEW@/users/article/delete-article", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        iEditItem.showDeleteArticleView(content)
                        super.parseJsonData(content)
                    }
                },false)
    }
}
