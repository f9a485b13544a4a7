/*
 * Declares one method that shows all-results search data from a context and string params.
 */
package com.quasarex.newkotlin.search.presenter.ipresenter

import android.content.Context

/**
 * 搜索专用presenter
 */
interface ISearchAllPresenter {
    fun showAllData(context: Context, params: String)
}
