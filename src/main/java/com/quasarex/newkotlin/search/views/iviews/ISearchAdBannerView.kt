/*
 * View contract that receives ad banner bodies or a load-failure callback.
 */
package com.quasarex.newkotlin.search.views.iviews

import com.quasarex.newkotlin.search.model.adbanner.Body

interface ISearchAdBannerView {
    fun showAdFailData()
    fun showAdBannerData(body: MutableList<Body>)
}
