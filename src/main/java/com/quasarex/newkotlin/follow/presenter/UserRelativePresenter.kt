/*
 * Posts a follow-list query with the caller's parameters and hands the result to the view. The
 * response is handled in onSuccess rather than parseJsonData and is turned straight into a
 * UserRelativeModel with Gson. The view is called before the base onSuccess runs.
 */
package com.quasarex.newkotlin.follow.presenter

import android.content.Context

import com.quasarex.newkotlin.follow.model.UserRelativeModel
import com.quasarex.newkotlin.follow.presenter.ipresenter.IUserRelativePresenter
import com.quasarex.newkotlin.follow.view.iview.IUserRelativeView

import core.util.BonRPsAdapter
import core.util.GsonUtil
import core.util.HttpUtil

/**
 * 获取关注请求事件
 */

class UserRelativePresenter(var iUserRelativeView: IUserRelativeView) : IUserRelativePresenter {
    override fun showFollowRelativeData(context: Context, params: BonRPsAdapter, isLoading: Boolean) {
        HttpUtil.postData(context, "@ALAN_NEW@/users/follow/list.json", params, object : HttpUtil.HttpCallbackAdapter() {

            override fun onSuccess(content: String?) {
                val userRelativeModel = GsonUtil.getGson().fromJson(content,UserRelativeModel::class.java)
                iUserRelativeView.showFollowRelativeData(userRelativeModel)
                super.onSuccess(content)
            }
        }, false, false)
    }
}
