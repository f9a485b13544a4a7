/*
 * Presenter contract: load data given a context and BonRPsAdapter parameters.
 */
package com.quasarex.newkotlin.base

import android.content.Context
import core.util.BonRPsAdapter

interface IBasePresenter {
    fun getData(context: Context, params: BonRPsAdapter)
}
