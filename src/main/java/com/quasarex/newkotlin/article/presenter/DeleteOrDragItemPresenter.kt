/*
 * Deletes one item from an article: params go to the delete-article-item path and the raw reply
 * reaches IDeleteOrDragItemView.showDeleteItemView. Despite the class name, only the delete call
 * is handled here.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.article.presenter.ipresenter.IDeleteOrDragItemPresenter
import com.quasarex.newkotlin.article.view.iview.IDeleteOrDragItemView

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * desc   : 删除一个item
 */

class DeleteOrDragItemPresenter(val iDeleteOrDragItemView: IDeleteOrDragItemView) : IDeleteOrDragItemPresenter {
    override fun deleteArticleItem(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/delete-article-item", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    // The view is told before super.parseJsonData runs, so it sees the response
                    // ahead of the adapter's own handling.
                    override fun parseJsonData(content: String) {
                        iDeleteOrDragItemView.showDeleteItemView(content)
                        super.parseJsonData(content)
                    }
                }, true)
    }
}
