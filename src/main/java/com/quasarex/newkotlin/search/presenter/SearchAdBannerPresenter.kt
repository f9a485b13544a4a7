/*
 * Requests ad banner data and routes the outcome to the banner view. The response text is parsed
 * with Gson into an AdBanner. A code of 1 hands its body to the view. Any other code, or a failed
 * request, shows the failure state instead.
 */
package com.quasarex.newkotlin.search.presenter

import android.content.Context

import com.quasarex.newkotlin.search.model.adbanner.AdBanner
import com.quasarex.newkotlin.search.presenter.ipresenter.ISearchAdBannerPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchAdBannerView

import core.util.GsonUtil
import core.util.HttpUtil

class SearchAdBannerPresenter(var iSearchAdBannerView: ISearchAdBannerView) : ISearchAdBannerPresenter {

    override fun showAdBannerData(context: Context, params: String) {
        // params fills the slot that other presenters fill with a request path, and the body is
        // null.
        HttpUtil.postData(context, params, null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(adData: String) {
                val searchAdContent = GsonUtil.getGson().fromJson(adData,
                        AdBanner::class.java)
                if (searchAdContent.code == 1) {
                    iSearchAdBannerView.showAdBannerData(searchAdContent.body)
                } else {
                    iSearchAdBannerView.showAdFailData()
                }
                super.parseJsonData(adData)
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iSearchAdBannerView.showAdFailData()
                return super.onFailure(error, msg)
            }
        }, false, false)
    }
}
