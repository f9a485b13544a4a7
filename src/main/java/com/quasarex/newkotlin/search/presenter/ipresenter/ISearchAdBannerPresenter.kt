/*
 * Declares one method that shows ad banner data from a context and a string of params.
 */
package com.quasarex.newkotlin.search.presenter.ipresenter

import android.content.Context

/**
 * 搜索专用presenter
 */
interface ISearchAdBannerPresenter {
    fun showAdBannerData(context: Context, params: String)
}
