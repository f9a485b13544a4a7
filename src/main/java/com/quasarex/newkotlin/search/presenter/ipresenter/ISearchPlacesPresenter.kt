/*
 * Declares two methods: one shows place data from string params, and one shows the place filter;
 * both take an isShowBigDialog flag.
 */
package com.quasarex.newkotlin.search.presenter.ipresenter

import android.content.Context

/**
 * 搜索地点专用presenter
 */
interface ISearchPlacesPresenter {
    fun showSearchPlaceData(context: Context, params: String, isShowBigDialog: Boolean)
    fun showSearchPlaceFilter(isShowBigDialog: Boolean)
}
