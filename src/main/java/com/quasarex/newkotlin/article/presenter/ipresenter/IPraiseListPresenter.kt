/*
 * Declares one operation that requests a praise list from given parameters.
 */
package com.quasarex.newkotlin.article.presenter.ipresenter

import android.content.Context

import core.util.BonRPsAdapter

interface IPraiseListPresenter {
    fun praiseList(context: Context, params: BonRPsAdapter)
}
