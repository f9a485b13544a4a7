/*
 * Declares one method that shows people search data from a context and a BonRPsAdapter, with an
 * isShowBigDialog flag.
 */
package com.quasarex.newkotlin.search.presenter.ipresenter

import android.content.Context
import core.util.BonRPsAdapter

/**
 * 搜索人专用presenter
 */
interface ISearchPeoplePresenter {
    fun showSearchPeopleData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean)
}
