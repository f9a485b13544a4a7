/*
 * Binds an ItemVosBean to an article card. The tag and title views are shown only when their text
 * is not empty. The button text is set, and the content image is loaded at 300 by 200 with a
 * bg_color placeholder.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.ItemVosBean

import core.util.ImageUtil

class VenueArticleAdapter(layoutResId: Int, data: List<ItemVosBean>) :
		BaseQuickAdapter<ItemVosBean, BaseViewHolder>(layoutResId, data) {

	val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color).dontAnimate()

	override fun convert(helper: BaseViewHolder?, item: ItemVosBean?) {

		// TextUtils.isEmpty is true for null, so a null item or a null markText hides the tag.
		// Visibility is set in both branches so that recycled cards reset correctly.
		if (!TextUtils.isEmpty(item?.markText)) {
			helper?.getView<TextView>(R.id.tv_article_tag)?.visibility = View.VISIBLE
			helper?.setText(R.id.tv_article_tag, item?.markText)
		} else {
			helper?.getView<TextView>(R.id.tv_article_tag)?.visibility = View.GONE
		}

		if (!TextUtils.isEmpty(item?.contentTitle)) {
			helper?.getView<TextView>(R.id.tv_article_title)?.visibility = View.VISIBLE
			helper?.setText(R.id.tv_article_title, item?.contentTitle)
		} else {
			helper?.getView<TextView>(R.id.tv_article_title)?.visibility = View.GONE
		}

		// The button text is set without any check, so a null buttonTitle reaches setText as null.
		helper?.setText(R.id.tv_article_skip, item?.buttonTitle)

		Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item?.contentImage, "300", "200"))
				.apply(options)
				.into(helper?.getView<ImageView>(R.id.iv_article_tag)!!)
	}

}
