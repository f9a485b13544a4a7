/*
 * Loads the place filter menu and the place search results for the places view. The filter request
 * reads a saved version from SPMenuFilterManager and stores 10 when it is empty. It then posts to
 * a fixed path, using the application instance as its context. The results request uses a path
 * supplied by the caller and reports failures to the view.
 */
package com.quasarex.newkotlin.search.presenter

import android.content.Context

import com.quasarex.core.util.StringUtil
import com.quasarex.newkotlin.search.presenter.ipresenter.ISearchPlacesPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchPlacesView
import com.quasarex.newkotlin.spdata.SPMenuFilterManager
import com.quasarex.ui.activity.PublicApplication

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil

class SearchPlacesPresenter(var iSearchPlacesView: ISearchPlacesView) : ISearchPlacesPresenter {

    override fun showSearchPlaceFilter(isShowBigDialog: Boolean) {
        val spMenuFilterManager = SPMenuFilterManager()
        val params = BonRPsAdapter()
        // 獲取保存的版本號
        var version = spMenuFilterManager.lastVersion
        // An empty stored version is replaced by 10 and written back, so later calls find it set.
        if (StringUtil.isEmpty(version)) {
            version = "10"
            spMenuFilterManager.lastVersion = version
        }

        // Every branch below sends version 10, so the saved value only sets the stored default.
        if (Constant.IS_DEBUG_MODE) {
            params.addBodyParameter("version", "10")
        } else {
            if (StringUtil.isEmpty(version)) {
                params.addBodyParameter("version", "10")
            } else {
                params.addBodyParameter("version", "10")
            }
        }

        HttpUtil.postData(PublicApplication.getInstance(), "@ALAN_NEW@/restaurant/city/searchMenu",
                params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(filterData: String) {
                iSearchPlacesView.showFilterData(filterData)
                super.parseJsonData(filterData)
            }
        }, isShowBigDialog, false)
    }

    override fun showSearchPlaceData(context: Context, params: String, isShowBigDialog: Boolean) {
        HttpUtil.postData(context, params, null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(placeData: String) {
                iSearchPlacesView.showSearchPlaceData(placeData)
                super.parseJsonData(placeData)
            }

            // When the request fails, the view shows its place failure state before the adapter's
            // default handling runs.
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iSearchPlacesView.showSearchPlaceFailData()
                return super.onFailure(error, msg)
            }
        }, isShowBigDialog, false)
    }
}
