/*
 * Binds a BelongRestaurantBean into a row showing its name, with a thumbnail that Glide loads at
 * "200" by "200" into a RoundImageView over a bg_color placeholder. Per-position margins give the
 * first and last rows extra outer spacing.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.activity.find.findModel.BelongRestaurantBean
import com.quasarex.ui.widget.RoundImageView

import core.util.ImageUtil
import core.util.ScreenUtil

class VenueSimiliarInfoAdapter(layoutResId: Int, data: List<BelongRestaurantBean>) :
        BaseQuickAdapter<BelongRestaurantBean, BaseViewHolder>(layoutResId, data) {
    val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder?, item: BelongRestaurantBean?) {
        helper?.getView<TextView>(R.id.tvTitle)?.text = item?.name
        val rivPhoto = helper?.getView<RoundImageView>(R.id.rivPhoto)
        val llRoot = helper?.getView<LinearLayout>(R.id.llRoot)

        // The last-position check runs before the first-position check, the reverse of
        // VenueSectionAdapter. A single-item list therefore gets 12dp in the first slot and 18dp
        // in the third, rather than the 18dp start. A null holder matches neither check and takes
        // the else branch. No row gets a bottom margin here.
        if(helper?.layoutPosition == mData.size - 1){
            CommonUtils.setMargins(llRoot, ScreenUtil.dip2px(mContext, 12f),
                0, ScreenUtil.dip2px(mContext, 18f), 0)
        }else if(helper?.layoutPosition == 0){
            CommonUtils.setMargins(llRoot, ScreenUtil.dip2px(mContext, 18f),
                0, 0, 0)
        }else{
            CommonUtils.setMargins(llRoot, ScreenUtil.dip2px(mContext, 12f),
                0, 0, 0)
        }
        // The image load is skipped when the photo view is not found, so Glide is never handed a
        // null target.
        if (rivPhoto != null) {
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item?.thumbnail, "200", "200")).apply(options).into(rivPhoto)
        }
    }
}
