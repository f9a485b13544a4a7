/*
 * Contract for a presenter that sends a follow request built from given parameters.
 */
package com.quasarex.newkotlin.follow.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

/**
 * 关注请求事件
 */

interface IFollowPresenter {
    fun showFollowData(context: Context, params: BonRPsAdapter)
}
