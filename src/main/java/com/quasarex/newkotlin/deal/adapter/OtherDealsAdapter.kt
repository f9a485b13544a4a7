/*
 * Binds each Deal to a list row through BaseQuickAdapter's per-row convert call. It loads the deal
 * image at a requested 200 by 200 size into the row's image view, then writes the deal name and
 * venue name into two text views. Either text is set to an empty string when its field is null or
 * empty.
 */
package com.quasarex.newkotlin.deal.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.deal.model.Deal

import core.util.ImageUtil

class OtherDealsAdapter(layoutResId: Int, data: MutableList<Deal>) :
    BaseQuickAdapter<Deal, BaseViewHolder>(layoutResId, data) {

     val options = RequestOptions()
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)

    override fun convert(helper: BaseViewHolder, item: Deal) {
        // Rebuilt on every bind; gives each image a placeholder while it loads and center-crops it
        // into the view.
        val options = RequestOptions()
            .placeholder(R.mipmap.default_squre)
            .centerCrop()

        Glide.with(mContext)
            .load(ImageUtil.parsePicSizeAndURL(item.dealImage, 200, 200))
            .apply(options)
            .into(helper.getView<ImageView>(R.id.iv_other_deal_image))

        if (!TextUtils.isEmpty(item.dealName)) {
            helper.getView<TextView>(R.id.iv_other_deal_name).text = item.dealName

        } else {
            // An explicit empty string clears a name left from the previous deal when the holder
            // is reused; the venue text below does the same.
            helper.getView<TextView>(R.id.iv_other_deal_name).text = ""
        }

        if (!TextUtils.isEmpty(item.venueName)) {
            helper.getView<TextView>(R.id.iv_other_deal_venue).text = item.venueName

        } else {
            helper.getView<TextView>(R.id.iv_other_deal_venue).text = ""
        }
    }
}
