/*
 * Binds each AvatarContentList item into a review row. The title and content go into two text
 * views. Glide loads the avatar into rim_head after ImageUtil.parsePicSizeAndURL sizes it at 300
 * by 300, using a grey placeholder and no animation.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.AvatarContentList

import core.util.ImageUtil

class VenueOtherReviewAdapter(layoutResId: Int, data: List<AvatarContentList>?) :
        BaseQuickAdapter<AvatarContentList, BaseViewHolder>(layoutResId, data) {
    /**
     * One RequestOptions is built per adapter and shared by every row it binds.
     */
    val options: RequestOptions = RequestOptions().placeholder(R.color.common_grey).dontAnimate()

    /**
     * A null item sets both texts to null, which a TextView shows as empty, and passes a null
     * avatar to ImageUtil.
     */
    override fun convert(helper: BaseViewHolder, item: AvatarContentList?) {
        helper.getView<TextView>(R.id.tv_name).text = item?.title
        helper.getView<TextView>(R.id.tv_content).text = item?.content
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item?.avatar, 300, 300)).apply(options)
                .into(helper.getView<ImageView>(R.id.rim_head))
    }
}
