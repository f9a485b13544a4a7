/*
 * Handles three separate actions for one view: creating an order for a paid praise, sending the
 * praise itself, and liking. Each posts params to its own path and passes the raw response to the
 * IPraiseView method of the same name.
 */
package com.quasarex.newkotlin.article.presenter

import android.content.Context

import com.quasarex.newkotlin.article.presenter.ipresenter.IPraisePresenter
import com.quasarex.newkotlin.article.view.iview.IPraiseView

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * Description: <PraisePresenter><br>
 */
class PraisePresenter(val iPraiseView: IPraiseView) : IPraisePresenter {
    /**
     * Goes to an orders path rather than an article path, and nothing in this class chains it to
     * praise, so the order of the two calls is left to the caller.
     */
    override fun praisePay(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/orders/create-orders", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iPraiseView.praisePay(content)
                super.parseJsonData(content)
            }
        }, true)
    }

    override fun praise(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/article/awards", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iPraiseView.praise(content)
                super.parseJsonData(content)
            }
        }, true)
    }

    override fun like(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@KAI_NEW@/users/action/like-action", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                iPraiseView.like(content)
                super.parseJsonData(content)
            }
        }, true)
    }
}
