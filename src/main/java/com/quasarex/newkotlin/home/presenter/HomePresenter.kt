/*
 * Fetches home-screen data for an IHomeView: a vote popup, a tap-in popup, a popup advertisement
 * and the home list. Each method posts one request and sends the result to a matching view
 * callback. Every method except showHomeData also reports failures to a paired fail callback. The
 * presenter keeps no state, so the calls are independent and can run in any order.
 */
package com.quasarex.newkotlin.home.presenter

import android.content.Context
import com.google.gson.Gson
import com.quasarex.newkotlin.home.model.HomeModel
import com.quasarex.newkotlin.home.presenter.iPresenter.IHomePresenter
import com.quasarex.newkotlin.home.view.ivews.IHomeView
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.web.ActionPoster
import core.util.BonRPsAdapter
import core.util.HttpUtil
import core.util.LogUtil

class HomePresenter(val iHomeView: IHomeView) : IHomePresenter {

    override fun showVotePop(context: Context) {
        HttpUtil.postData(context, "@ALAN_NEW@/users/user/user-action-restaurants",
                null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(data: String) {
                LogUtil.i("加载城市：" + data)
                // The vote and tap-in requests both post this same success event before they
                // notify the view.
                ActionPoster.getInstance().postEvent("ANDROID_MD_BACKEND_DATA_TAPIN_SUCCESS")
                iHomeView.showVotePop(data)
                super.parseJsonData(data)
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iHomeView.showVotePopFail()
                return super.onFailure(error, msg)
            }
        }, false, false)
    }

    override fun showTapInPop(context: Context) {
        HttpUtil.postData(context, "@ALAN_NEW@/users/daka/tap", null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(data: String) {
                LogUtil.i("签到打卡：" + data)
                ActionPoster.getInstance().postEvent("ANDROID_MD_BACKEND_DATA_TAPIN_SUCCESS")
                iHomeView.showTapInPop(data)
                super.parseJsonData(data)
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iHomeView.showTapInPopFail()
                return super.onFailure(error, msg)
            }
        }, false, false)
    }

    override fun showPopAd(context: Context) {
        val params = BonRPsAdapter()
        // Unlike the other requests, this one sends a body parameter and uses a path without the
        // @ALAN_NEW@ prefix.
        params.addBodyParameter("pageType", "6")
        HttpUtil.postData(context, "/advertisements/list.json"
                , params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(data: String) {
                LogUtil.i("弹窗广告" + data)
                iHomeView.showPopAd(data)
                super.parseJsonData(data)
            }

            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                iHomeView.showPopAdFail()
                return super.onFailure(error, msg)
            }
        }, false, false)
    }

    /**
     * isRefresh is passed inverted as the third flag of postData, so a refresh passes false and an
     * initial load passes true.
     */
    override fun showHomeData(context: Context, isRefresh: Boolean) {
        HttpUtil.postData(context, "@ALAN_NEW@/restaurant/home/list", null, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(data: String) {
                LogUtil.i("banner" + data)
                // The raw response is cached under homeData before parsing, so the stored string
                // is exactly what the server sent, even if the Gson parse below throws.
                SPUtil.getInstance().saveValue("homeData", data)
                val modelInstance = Gson().fromJson(data, HomeModel::class.java)
                // Only the groups list from the parsed body reaches the view. There is no
                // onFailure override, so on error the view gets no callback.
                iHomeView.showHomeData(modelInstance.body.groups)
                super.parseJsonData(data)
            }
        }, !isRefresh, false)
    }
}
