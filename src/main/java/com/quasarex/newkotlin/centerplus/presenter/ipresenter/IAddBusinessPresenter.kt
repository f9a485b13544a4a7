/*
 * Presenter contract taking a context, BonRPsAdapter parameters and a big-dialog flag.
 */
package com.quasarex.newkotlin.centerplus.presenter.ipresenter

import android.content.Context
import core.util.BonRPsAdapter

interface IAddBusinessPresenter {
    fun showSuccessData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean)
}
