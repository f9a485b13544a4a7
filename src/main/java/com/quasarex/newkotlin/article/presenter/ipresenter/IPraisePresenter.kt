/*
 * Declares three praise-related operations, including a paid praise and a like, each taking a
 * context and parameters.
 */
package com.quasarex.newkotlin.article.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

interface IPraisePresenter {
    fun praise(context: Context,params: BonRPsAdapter)
    fun praisePay(context : Context,params : BonRPsAdapter)
    fun like(context: Context, params: BonRPsAdapter)
}
