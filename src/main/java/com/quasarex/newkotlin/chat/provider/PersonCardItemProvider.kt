/*
 * Binds a person-card message: the sender's avatar and a larger head image from sourceDiner,
 * optional intro and common-point texts, and a card click that opens a page for that diner.
 * card_space is hidden first and shown again by either text branch, so it is visible exactly when
 * intro or commonPoint is non-empty.
 */
package com.quasarex.newkotlin.chat.provider

import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.chat.model.MessageItem
import com.quasarex.ui.activity.account.model.UserBeanBuilder
import com.quasarex.ui.activity.account.widget.AvatarView

import core.util.DisplayUtil
import core.util.ImageUtil
import core.util.SkipPageUtil

class PersonCardItemProvider : BaseItemProvider<MessageItem, BaseViewHolder>() {
    /**
     * Shared by every bind, this shows bg_placeholder until Glide has loaded the head image.
     */
    val options: RequestOptions = RequestOptions().placeholder(R.drawable.bg_placeholder)
    override fun viewType(): Int {
        return 3
    }

    override fun layout(): Int {
        return R.layout.message_person_card_text
    }

    override fun convert(helper: BaseViewHolder?, data: MessageItem?, position: Int) {

        val diner = data?.sourceDiner
        if (diner != null) {
            if (helper != null) {
                helper.getView<AvatarView>(R.id.iv_diner_icon)?.setUserBean(UserBeanBuilder().setHeadImg(diner.headImage).setUserLevel(diner.userLevel).setUserId(diner.dinerId.toString()).setUserStatusIcon(diner.userStatusIcon))
            }

            if (helper != null) {
                helper.getView<ImageView>(R.id.iv_head_icon)?.let {
                    // The head image URL goes through ImageUtil with a width and height taken from
                    // 250dp and 230dp, converted to pixels and passed as strings.
                    Glide.with(mContext).load(
                            ImageUtil.parsePicSizeAndURL(diner.headImage, DisplayUtil.dip2px(mContext, 250f).toString(),
                                    DisplayUtil.dip2px(mContext, 230f).toString(), 75)
                    ).apply(options).into(it)
                }
            }
        }

        // For example, an empty intro with commonPoint set leaves tv_diner_intro gone, while the
        // second branch restores card_space and shows tv_common_point.
        helper?.getView<View>(R.id.card_space)?.visibility = View.GONE

        if (TextUtils.isEmpty(data?.introduce)) {
            helper?.getView<TextView>(R.id.tv_diner_intro)?.visibility = View.GONE
        } else {
            helper?.getView<TextView>(R.id.tv_diner_intro)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.card_space)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_diner_intro)?.text = data?.introduce
        }

        if (TextUtils.isEmpty(data?.commonPoint)) {
            helper?.getView<TextView>(R.id.tv_common_point)?.visibility = View.GONE
        } else {
            helper?.getView<TextView>(R.id.tv_common_point)?.visibility = View.VISIBLE
            helper?.getView<View>(R.id.card_space)?.visibility = View.VISIBLE
            helper?.getView<TextView>(R.id.tv_common_point)?.text = data?.commonPoint
        }


        // Each bind replaces the previous listener, so a recycled card opens the current diner;
        // without a diner the click does nothing.
        helper?.getView<CardView>(R.id.card_view)?.setOnClickListener { if (diner != null) SkipPageUtil.to(mContext, 1, diner.dinerId, "") }
    }
}
