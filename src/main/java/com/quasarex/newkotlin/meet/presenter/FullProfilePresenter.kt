/*
 * Sends the caller's parameters by HTTP POST to the qualified-recommend path and passes the
 * response body, unparsed, to the view given at construction.
 */
package com.quasarex.newkotlin.meet.presenter

import android.content.Context

import com.quasarex.newkotlin.meet.presenter.iPresenter.IFullProfilePresenter
import com.quasarex.newkotlin.meet.view.IFullProfileView

import core.util.BonRPsAdapter
import core.util.HttpUtil

/**
 * 条件满足时推荐功能
 */
class FullProfilePresenter(var iFullProfileView: IFullProfileView) : IFullProfilePresenter {
    override fun qualifiedRecommend(context: Context, params: BonRPsAdapter) {
        HttpUtil.postData(context, "@ALAN_NEW@/users/recommend/qualified", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                // The view receives the raw content before the base adapter's own parseJsonData
                // runs.
                iFullProfileView.qualifiedRecommend(content)
                super.parseJsonData(content)
            }
        }, false, false)
    }
}
