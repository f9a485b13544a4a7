/*
 * Binds one NearbyVo entry to an icon loaded with Glide and a title. It follows VenueNearByAdapter
 * but uses a white placeholder, and it accepts a list that may be null.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.NearbyVo
import com.quasarex.ui.activity.PublicApplication
import core.util.ImageUtil

/**
 * The data may be null. The base adapter then starts with an empty list.
 */
class VenueNearByInfoAdapter(layoutResId: Int, data: List<NearbyVo>?) :
    BaseQuickAdapter<NearbyVo, BaseViewHolder>(
        layoutResId, data
    ) {
    override fun convert(helper: BaseViewHolder, item: NearbyVo) {
        // The options are rebuilt on every bind. They use a white placeholder while the icon loads
        // and turn off Glide's fade.
        val options = RequestOptions().placeholder(R.color.white).dontAnimate()
        item.let {
            Glide.with(mContext)
                .load(
                    ImageUtil.parseUrl(
                        it.icon
                    )
                )
                .apply(options)
                .into(helper.getView<ImageView>(R.id.iv_near_by))
            val instance = PublicApplication.getInstance()
            // The title is chosen the same way as in VenueNearByAdapter. cnTitle is used only when
            // lang equals "1", and title otherwise.
            if ("1" == instance.lang) {
                helper.getView<TextView>(R.id.tv_near_by).text = item.cnTitle
            } else {
                helper.getView<TextView>(R.id.tv_near_by).text = item.title
            }


        }
    }
}
