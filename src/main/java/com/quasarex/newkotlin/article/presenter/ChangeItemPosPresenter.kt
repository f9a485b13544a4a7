/*
 * Reports a new item position within an article by posting params to the change-item-position path
 * and passing the raw reply to IItemDragView.itemDragView.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.article.view.iview.IItemDragView
import com.quasarex.newkotlin.base.IBasePresenter

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * desc   : 改变文章里面item的位置
 */

class ChangeItemPosPresenter(val iItemDragView: IItemDragView) : IBasePresenter {
    override fun getData(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/change-item-position", params, object : HttpUtil.HttpCallbackAdapter() {
            // Hooks onSuccess rather than parseJsonData, and the postData call ends with two true
            // flags instead of one.
            override fun onSuccess(content: String) {
                iItemDragView.itemDragView(content)
                super.onSuccess(content)
            }

        }, true, true)
    }

}
