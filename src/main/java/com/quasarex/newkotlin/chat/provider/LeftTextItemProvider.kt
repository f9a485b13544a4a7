/*
 * Binds a text message to the left-aligned bubble layout in a multi-type list adapter. It sets the
 * row's margins by its position, fills the avatar from the message's sourceDiner, then writes the
 * message text and time.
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

class LeftTextItemProvider : BaseItemProvider<MessageItem, BaseViewHolder>() {
    override fun viewType(): Int {
        return 0
    }

    override fun layout(): Int {
        return R.layout.message_left_text
    }

    override fun convert(helper: BaseViewHolder?, data: MessageItem?, position: Int) {
        val diner = data?.sourceDiner

        // The last row gets an extra 30dp bottom margin, and every other row gets 0 explicitly, so
        // a recycled view that was once last loses the extra space; with 5 items, only position 4
        // has the 30dp.
        if (position == mData.size - 1) {
            CommonUtils.setMargins(helper?.getView<LinearLayout>(R.id.ll_item), 0, ScreenUtil.dip2px(mContext, 25f), 0, ScreenUtil.dip2px(mContext, 30f))

        } else {
            CommonUtils.setMargins(helper?.getView<LinearLayout>(R.id.ll_item), 0, ScreenUtil.dip2px(mContext, 25f), 0, 0)
        }

        if (diner != null && helper != null) {
            helper.getView<AvatarView>(R.id.iv_diner_icon)?.setUserBean(UserBeanBuilder().setHeadImg(diner.headImage).setUserLevel(diner.userLevel).setUserId(diner.dinerId.toString()).setUserStatusIcon(diner.userStatusIcon))
        }
        helper?.getView<TextView>(R.id.bt_message_content)?.text = data?.messageContent
        helper?.getView<TextView>(R.id.tv_message_time)?.text = data?.dateString
    }
}
