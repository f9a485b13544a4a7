/*
 * Declares one method that shows event search data from a context and a BonRPsAdapter, with an
 * isShowBigDialog flag.
 */
package com.quasarex.newkotlin.search.presenter.ipresenter

import android.content.Context
import core.util.BonRPsAdapter

/**
 * 搜索专用presenter
 */
interface ISearchEventPresenter {
    fun showSearchEventData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean)
}
