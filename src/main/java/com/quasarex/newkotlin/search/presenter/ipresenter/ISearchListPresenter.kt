/*
 * Declares one method that shows list search data from a context and a BonRPsAdapter, with an
 * isShowBigDialog flag.
 */
package com.quasarex.newkotlin.search.presenter.ipresenter

import android.content.Context
import core.util.BonRPsAdapter

/**
 * 搜索专用presenter
 */
interface ISearchListPresenter {
    fun showSearchListData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean)
}
