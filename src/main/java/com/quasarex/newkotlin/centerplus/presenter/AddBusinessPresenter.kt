/*
 * Posts the venue update request with the caller's parameters through HttpUtil and, once the
 * request reports success, tells the view to show its success state.
 */
package com.quasarex.newkotlin.centerplus.presenter

import android.content.Context
import com.quasarex.newkotlin.centerplus.presenter.ipresenter.IAddBusinessPresenter
import com.quasarex.newkotlin.centerplus.views.iviews.IAddBusinessView
import core.util.BonRPsAdapter
import core.util.HttpUtil

class AddBusinessPresenter(var iAddBusinessView: IAddBusinessView) : IAddBusinessPresenter {
    override fun showSuccessData(context: Context, params: BonRPsAdapter, isShowBigDialog: Boolean) {
        HttpUtil.postData(context, "@ALAN_NEW@/restaurant/restaurant/updateVenue", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    // The view is notified before the base adapter's own onSuccess handling runs.
                    override fun onSuccess(content: String?) {
                        iAddBusinessView.showSuccessData()
                        super.onSuccess(content)
                    }
                }, isShowBigDialog, false)

    }
}
