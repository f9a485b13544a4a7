/*
 * Contract for a presenter that posts qualified-recommendation parameters using an Android
 * Context.
 */
package com.quasarex.newkotlin.meet.presenter.iPresenter

import android.content.Context

import core.util.BonRPsAdapter

interface IFullProfilePresenter {
    //条件满足时推荐功能
    fun qualifiedRecommend(context: Context, params: BonRPsAdapter)
}
