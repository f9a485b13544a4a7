/*
 * Asks the backend to resolve the user's current city and passes the raw response back to an
 * ICurrentCityView. The caller supplies a params adapter. loadCity adds a key built from the date
 * and location, posts the request, and then forwards either the response string or a failure
 * signal to the view.
 */
package com.quasarex.newkotlin.home.presenter

import android.content.Context
import android.util.Base64
import com.quasarex.newkotlin.home.presenter.iPresenter.ICurrentCityPresenter
import com.quasarex.newkotlin.home.view.ivews.ICurrentCityView
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.web.ActionPoster
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DateUtil
import core.util.HttpUtil
import core.util.LogUtil
import java.net.URLEncoder

class CurrentCityPresenter(val iCurrentCityView: ICurrentCityView) : ICurrentCityPresenter {
    override fun loadCity(context: Context, params: BonRPsAdapter) {
        // Key: (month + 10) + random digits + (day + 10) + "_" + latitude + "_" + longitude, Base64-encoded
        var time = (DateUtil.getCurrentMonth() + 10).toString() + CommonUtils.getRandomNum(10) + (DateUtil.getCurrentDay() + 10).toString() + "_" + Constant.getUserEntity().latitude + "_" + Constant.getUserEntity().longitude
        // Base64.DEFAULT output can contain '+', '/', '=' and a trailing newline, so the string is
        // URL-encoded before it is added as the key parameter.
        val key = Base64.encode(time.toByteArray(), Base64.DEFAULT)
        val keystring = String(key)
        params.addBodyParameter("key", URLEncoder.encode(keystring, "UTF-8"))
        HttpUtil.postData(context, "@ALAN_NEW@/restaurant/city/parseCity", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                LogUtil.i("加载城市：" + content)
                ActionPoster.getInstance().postEvent("ANDROID_MD_BACKEND_DATA_TAPIN_SUCCESS")
                // The view receives the unparsed JSON string and does the parsing itself.
                iCurrentCityView.loadCity(content)
                super.parseJsonData(content)
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iCurrentCityView.loadCityFail()
                return super.onFailure(error, msg)
            }
        }, false, false)
    }
}
