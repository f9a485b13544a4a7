/*
 * Binds each open-to entry to a row by loading its icon into the ivFriend image with Glide and
 * giving that image a click handler. The isMyself value passed at construction fixes the click for
 * the whole adapter: 1 opens ProfileEditActivity, and any other value shows a tooltip above the
 * icon with the entry's description. One RequestOptions instance is built per adapter and reused
 * for every row.
 */
package com.quasarex.newkotlin.profile.adapter

import android.app.Activity
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.widget.ViewTooltip
import com.quasarex.ui.activity.account.ProfileEditActivity
import com.quasarex.ui.activity.account.model.ProfileDinerBean

import core.util.ImageUtil
import core.util.ScreenUtil

import org.jetbrains.anko.startActivity

class OpenToPropertyAdapter(layoutResId: Int, data: List<ProfileDinerBean.OpenToProperty.OpenToListBean>, private val isMyself: Int) :
        BaseQuickAdapter<ProfileDinerBean.OpenToProperty.OpenToListBean, BaseViewHolder>(layoutResId, data) {


    /**
     * Built once per adapter and applied to every row's load; dontAnimate stops Glide's
     * transition, so a recycled row swaps its icon at once.
     */
    val options: RequestOptions = RequestOptions().dontAnimate()


    override fun convert(helper: BaseViewHolder, item: ProfileDinerBean.OpenToProperty.OpenToListBean) {
        val avatarImg = helper.getView<ImageView>(R.id.ivFriend)
        Glide.with(mContext).load(ImageUtil.parseUrl(item.openIcon)).apply(options).into(avatarImg)
        avatarImg.setOnClickListener(View.OnClickListener {
            // The comparison is exact, so 0, 2 or any value other than 1 takes the tooltip branch.
            if (isMyself == 1) {
                mContext.startActivity<ProfileEditActivity>("loadProfileOnLine" to true, "directFinish" to 1)
            } else {
                // mContext is cast to Activity, so this click throws ClassCastException unless the
                // adapter was given an Activity context.
                ViewTooltip.on((mContext as Activity), avatarImg)
                        .autoHide(true, 2000)
                        .clickToHide(true)
                        .align(ViewTooltip.ALIGN.CENTER)
                        .position(ViewTooltip.Position.TOP)
                        .text(item.description)
                        .textColor(ContextCompat.getColor(mContext, R.color.text_959595))
                        .setTextGravity(Gravity.CENTER)
                        .color(ContextCompat.getColor(mContext, R.color.white))
                        .border(ContextCompat.getColor(mContext, R.color.text_959595), ScreenUtil.dip2px(mContext, 1f))
                        .corner(15)
                        .arrowWidth(15)
                        .arrowHeight(15)
                        .distanceWithView(15)
                        .withShadow(false)
                        .show()
            }
        })
    }
}
