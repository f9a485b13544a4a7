/*
 * Binds each award to a list row by loading its primary image with Glide into the row's ImageView,
 * with a placeholder and no fade-in; BestOfAwardsActivity supplies the list.
 */
package com.quasarex.ui.activity.popactivity

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.find.findModel.ResDetailsBean

import core.util.ImageUtil

class BestOfAwardAdapter(layoutResId: Int, data: MutableList<ResDetailsBean.VenueAwardsVo.VenueAwardsBean>) : BaseQuickAdapter<ResDetailsBean.VenueAwardsVo.VenueAwardsBean, BaseViewHolder>(layoutResId, data) {

    /**
     * The image URL goes through ImageUtil.parsePicSizeAndURL with the size strings 516 and 180,
     * and a null item passes null to it.
     */
    override fun convert(helper: BaseViewHolder?, item: ResDetailsBean.VenueAwardsVo.VenueAwardsBean?) {
        val requestOptions = RequestOptions()
        requestOptions.placeholder(R.drawable.bg_placeholder).dontAnimate()
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(item?.primaryImage,"516","180"))
                .apply(requestOptions)
                .into(helper?.getView<ImageView>(R.id.iv_best_award_item)!!)
    }
}
