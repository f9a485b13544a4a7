/*
 * Binds a text message to the right-aligned bubble layout under view type 1. It takes the same
 * steps as the left provider: margins by position, an avatar from sourceDiner, then text and time.
 */
package com.quasarex.newkotlin.chat.provider

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.chat.model.MessageItem
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

import core.util.ScreenUtil

class RightTextItemProvider : BaseItemProvider<MessageItem, BaseViewHolder>() {
    override fun viewType(): Int {
        return 1
    }

    override fun layout(): Int {
        return R.layout.message_right_text
    }

    override fun convert(helper: BaseViewHolder?, data: MessageItem?, position: Int) {
        val diner = data?.sourceDiner

        // Margins are set on both branches because rows are recycled; only position mData.size - 1
        // keeps 30dp below it, and every other row is reset to 0.
        if (position == mData.size - 1) {
            CommonUtils.setMargins(helper?.getView<LinearLayout>(R.id.ll_item), 0, ScreenUtil.dip2px(mContext, 25f), 0, ScreenUtil.dip2px(mContext, 30f))

        } else {
            CommonUtils.setMargins(helper?.getView<LinearLayout>(R.id.ll_item), 0, ScreenUtil.dip2px(mContext, 25f), 0, 0)
        }

        // With no sourceDiner or no holder, the avatar keeps whatever an earlier bind put there.
        if (diner != null && helper != null) {
            helper.getView<AvatarView>(R.id.iv_diner_icon)?.setUserBean(UserBeanBuilder().setHeadImg(diner.headImage).setUserLevel(diner.userLevel).setUserId(diner.dinerId.toString()).setUserStatusIcon(diner.userStatusIcon))
        }
        helper?.getView<TextView>(R.id.bt_message_content)?.text = data?.messageContent
        helper?.getView<TextView>(R.id.tv_message_time)?.text = data?.dateString
    }
}
