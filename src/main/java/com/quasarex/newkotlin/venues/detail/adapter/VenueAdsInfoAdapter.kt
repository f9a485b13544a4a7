/*
 * Binds each AdvVo row by loading advImage into iv_advert with Glide. The URL is passed through
 * parsePicSizeAndURL with width "640" and height "150", and a common_grey placeholder shows
 * without a fade animation.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.AdvVo

import core.util.ImageUtil

class VenueAdsInfoAdapter(layoutResId: Int, data: List<AdvVo>) :
		BaseQuickAdapter<AdvVo, BaseViewHolder>(layoutResId, data) {


	override fun convert(helper: BaseViewHolder, item: AdvVo) {

		// The request options are rebuilt on every bind instead of being held in a field.
		val options = RequestOptions()
				.placeholder(R.color.common_grey)
				.dontAnimate()

		Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item.advImage, "640", "150"))
				.apply(options)
				.into(helper.getView<ImageView>(R.id.iv_advert))

	}

}
