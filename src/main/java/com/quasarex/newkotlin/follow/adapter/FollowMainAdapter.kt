/*
 * Binds each DinerVo to a row with avatar, name, introduction, open-to icons and an action icon
 * that either opens a private chat or toggles following. The user fields come from the nested
 * dinerVo, while canChat and introduce come from the outer DinerVo. Tapping the action icon either
 * starts a chat or sends a follow or unfollow request. When the server replies, the model's
 * isFollowing is updated, the icon is redrawn if the row still shows that item, a FollowSuccess
 * event may be posted, and a badge built from resultObject is shown. Tapping tv_text opens
 * BlockActivity for that diner.
 */
package com.quasarex.newkotlin.follow.adapter

import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity
import com.quasarex.newkotlin.follow.model.DinerVo
import com.quasarex.newkotlin.follow.model.FollowSuccess
import com.quasarex.newkotlin.follow.view.BlockActivity
import com.quasarex.newkotlin.profile.adapter.OpenToPropertyAdapter
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView
import com.quasarex.core.bean.vo.EmblemBaseVo

import core.util.BadgeUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil

import de.greenrobot.event.EventBus

import org.json.JSONException
import org.json.JSONObject

import org.jetbrains.anko.startActivity

/**
 * targetUserId decides whether a successful follow request also posts a FollowSuccess event.
 */
class FollowMainAdapter(private val targetUserId:String?,layoutResId: Int,data: MutableList<DinerVo>) : BaseQuickAdapter<DinerVo,BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, dinerVo: DinerVo) {
        val sourceDiner = dinerVo.dinerVo
        if (sourceDiner != null) {
            helper.getView<AvatarView>(R.id.user_diner_icon).setUserBean(UserBeanBuilder()
                    .setHeadImg(sourceDiner.headImage)
                    .setUserLevel(sourceDiner.userLevel)
                    .setUserId(sourceDiner.dinerId.toString())
                    .setUserStatusIcon(sourceDiner.userStatusIcon))
            // An empty name is written as "" rather than skipped, so a recycled row doesn't keep
            // the previous user's name.
            if (!TextUtils.isEmpty(sourceDiner.userName)) {
                helper.getView<TextView>(R.id.user_diner_name).text = sourceDiner.userName
            } else {
                helper.getView<TextView>(R.id.user_diner_name).text = ""
            }
            if (sourceDiner.isDinerSelf == 1) {
                // 屏蔽自己
                helper.getView<ImageView>(R.id.user_diner_follow).visibility = View.INVISIBLE
            } else {
                // canChat 1 shows the message icon, 2 hides the action icon, and any other value
                // shows the follow icon in its on or off state from isFollowing.
                if (dinerVo.canChat == 1) {
                    helper.getView<ImageView>(R.id.user_diner_follow).visibility = View.VISIBLE
                    helper.getView<ImageView>(R.id.user_diner_follow).setImageResource(R.mipmap.send_message_icon)
                } else if (dinerVo.canChat == 2) {
                    helper.getView<ImageView>(R.id.user_diner_follow).visibility = View.INVISIBLE
                } else {
                    helper.getView<ImageView>(R.id.user_diner_follow).visibility = View.VISIBLE
                    if (sourceDiner.isFollowing == 1) {
                        helper.getView<ImageView>(R.id.user_diner_follow).setImageResource(R.drawable.feed_popular_follow_on)
                    } else {
                        helper.getView<ImageView>(R.id.user_diner_follow).setImageResource(R.drawable.feed_popular_follow_off)
                    }
                }
            }

            val openToProperty = sourceDiner.openToProperty
            // The open-to icons get their own nested adapter only when openToList is non-null and
            // non-empty; otherwise the list is INVISIBLE, which keeps its layout space.
            if (openToProperty?.openToList != null && sourceDiner.openToProperty.openToList.size > 0) {
                val openToPropertyAdapter = OpenToPropertyAdapter(R.layout.adapter_open_property,sourceDiner.openToProperty.openToList, 0)
                helper.getView<RecyclerView>(R.id.ry_open_icon).adapter = openToPropertyAdapter
                helper.getView<RecyclerView>(R.id.ry_open_icon).visibility = View.VISIBLE
            } else {
                helper.getView<RecyclerView>(R.id.ry_open_icon).visibility = View.INVISIBLE
            }
        }
        // Clearing to "" on empty keeps a recycled row from showing another user's introduction.
        if (!TextUtils.isEmpty(dinerVo.introduce)) {
            //             如果个人介绍 不空 显示个人介绍 否则 显示空
            helper.getView<TextView>(R.id.tv_introduce).text = dinerVo.introduce
        } else {
            helper.getView<TextView>(R.id.tv_introduce).text = ""
        }
        helper.getView<TextView>(R.id.tv_text).setOnClickListener {
            // Rows without a nested dinerVo ignore taps, since there is no dinerId to pass on.
            if (sourceDiner == null) return@setOnClickListener
            // 拉黑
            mContext.startActivity<BlockActivity>("targetDinerId" to sourceDiner.dinerId.toString())
        }
        helper.getView<ImageView>(R.id.user_diner_follow).setOnClickListener {
            if (sourceDiner == null) return@setOnClickListener
            // 如果关注了 点消息列表可进入聊天
            if (dinerVo.canChat == 1) {
                mContext.startActivity<PrivateLetterActivity>("targetDinerId" to sourceDiner.dinerId.toString())
            } else {
                // 点关注
                //用来上传后台的参数
                val params = BonRPsAdapter()
                params.addBodyParameter("followDinerId", sourceDiner.dinerId.toString())
                // isAdd is fixed at tap time: isFollowing 0 sends "1" to follow, and any other
                // value sends "0" to unfollow. The reply handler reuses this same value.
                val isAdd = sourceDiner.isFollowing == 0
                if (isAdd) {
                    params.addBodyParameter("isAdd", "1")
                } else {
                    params.addBodyParameter("isAdd", "0")
                }
                val userEntity = Constant.getUserEntity()
                // A user with an empty userId is sent to the login screen, and no request is made.
                if (StringUtil.isEmpty(userEntity.userId)) {
                    mContext.startActivity(Intent(mContext, LoginOne::class.java))
                } else {
                    HttpUtil.postData(mContext, "/follow/followOrCancel.json", params, object : HttpUtil.HttpCallbackAdapter() {
                        @Throws(JSONException::class)
                        override fun parseJsonData(content: String) {
                            // FollowSuccess(1) is posted only when targetUserId is null, empty or
                            // "-1".
                            if (TextUtils.isEmpty(targetUserId) || targetUserId == "-1") {
                                EventBus.getDefault().post(FollowSuccess(1))
                            }
                            // Local state and icon change only after the server replies, based on
                            // the isAdd value that was sent.
                            val pos = helper.adapterPosition - headerLayoutCount
                            val sameRow = pos >= 0 && pos < data.size && data[pos] === dinerVo
                            if (isAdd) {
                                sourceDiner.isFollowing = 1
                                if (sameRow) helper.getView<ImageView>(R.id.user_diner_follow).setImageResource(R.drawable.feed_popular_follow_on)
                            } else {
                                sourceDiner.isFollowing = 0
                                if (sameRow) helper.getView<ImageView>(R.id.user_diner_follow).setImageResource(R.drawable.feed_popular_follow_off)
                            }
                            // This local data shadows the adapter's list. Malformed content throws
                            // JSONException here, after isFollowing has already been changed.
                            val data: JSONObject = JSONObject(content)
                            val gson = GsonUtil.getGson()
                            val vo = gson.fromJson<EmblemBaseVo>(data.optString("resultObject"), EmblemBaseVo::class.java)
                            BadgeUtil.showBadge(mContext, vo)
                            // The base handler runs only after the model, icon and badge have been
                            // handled.
                            super.parseJsonData(content)
                        }
                    },false,true)
                }

            }
        }
    }
}
