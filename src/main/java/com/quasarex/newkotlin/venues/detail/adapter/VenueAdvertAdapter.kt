/*
 * Binds each ResDetailsBean.VenueAdvListVo.AdvList row by loading its advImage into iv_advert with
 * Glide. The URL is sized through parsePicSizeAndURL to "640" by "150", with bg_placeholder
 * showing while it loads and no animation.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.ui.activity.find.findModel.ResDetailsBean

import core.util.ImageUtil

class VenueAdvertAdapter(layoutResId: Int, data: MutableList<ResDetailsBean.VenueAdvListVo.AdvList>) :
		BaseQuickAdapter<ResDetailsBean.VenueAdvListVo.AdvList, BaseViewHolder>(layoutResId, data) {


	override fun convert(helper: BaseViewHolder, item: ResDetailsBean.VenueAdvListVo.AdvList) {

		val options = RequestOptions()
				.placeholder(R.drawable.bg_placeholder)
				.dontAnimate()

		// The view must hold an ImageView with id iv_advert, or getView finds nothing to load
		// into.
		Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item.advImage, "640", "150"))
				.apply(options)
				.into(helper.getView<ImageView>(R.id.iv_advert))

	}

}
