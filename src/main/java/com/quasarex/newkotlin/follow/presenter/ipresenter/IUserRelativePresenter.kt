/*
 * Contract for a presenter that loads follow relationship data from given request parameters.
 */
package com.quasarex.newkotlin.follow.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

/**
 * 获取关注请求事件
 */

interface IUserRelativePresenter {
    fun showFollowRelativeData(context: Context, params: BonRPsAdapter, isLoading:Boolean)

}
