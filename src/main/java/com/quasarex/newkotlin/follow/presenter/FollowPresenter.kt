/*
 * Sends a follow-or-cancel request for the logged-in user, or opens the login screen when no user
 * is stored. On a parsed response it hands the raw content to the view first, then reads the
 * resultObject field as an emblem object and shows it as a badge, and only then runs the base
 * callback.
 */
package com.quasarex.newkotlin.follow.presenter

import android.content.Context
import android.content.Intent

import com.quasarex.core.bean.vo.EmblemBaseVo
import com.quasarex.model.LoginUserInfo
import com.quasarex.newkotlin.follow.presenter.ipresenter.IFollowPresenter
import com.quasarex.newkotlin.follow.view.iview.IFollowView
import com.quasarex.ui.activity.account.login.LoginOne

import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * 关注请求事件
 */

class FollowPresenter(var iFollowView: IFollowView) : IFollowPresenter {
    override fun showFollowData(context: Context, params: BonRPsAdapter) {
        val userEntity: LoginUserInfo = Constant.getUserEntity()
        // An empty userId counts as logged out, so no request is made and only the login activity
        // is started.
        if (StringUtil.isEmpty(userEntity.userId)) {
            context.startActivity(Intent(context, LoginOne::class.java))
        } else {
            HttpUtil.postData(context, "/follow/followOrCancel.json", params, object : HttpUtil.HttpCallbackAdapter() {

                @Throws(JSONException::class)
                override fun parseJsonData(content: String) {
                    // The view gets the content before any JSON parsing, so it is notified even if
                    // JSONObject later throws on the content.
                    iFollowView.showFollowData(content)
                    val jsonObject = JSONObject(content)
                    val emblemBaseVo = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), EmblemBaseVo::class.java)
                    BadgeUtil.showBadge(context, emblemBaseVo)
                    super.parseJsonData(content)
                }
            }, false, true)
        }
    }
}
