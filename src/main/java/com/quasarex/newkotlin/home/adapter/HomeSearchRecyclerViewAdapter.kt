/*
 * Binds a search entry's title and image into a RecyclerView row. The image is requested through
 * ImageUtil and Glide at 35dp square, converted to pixels.
 */
package com.quasarex.newkotlin.home.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel

import core.util.DisplayUtil
import core.util.ImageUtil

class HomeSearchRecyclerViewAdapter(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId,data) {
    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {
        // A new RequestOptions is built on every bind, carrying only the placeholder.
        var options: RequestOptions
        options = RequestOptions()
        options.placeholder(R.drawable.bg_placeholder)
        // An empty URL clears the view and shows the placeholder instead.
        if (!TextUtils.isEmpty(item.contentImage)) {
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(item.contentImage
                            , DisplayUtil.dip2px(mContext, 35f),
                            DisplayUtil.dip2px(mContext, 35f)))
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.iv_content_image))
        } else {
            // Clearing first cancels any load still running for this recycled view, so it cannot
            // overwrite the placeholder set next.
            Glide.with(mContext).clear(helper.getView<ImageView>(R.id.iv_content_image))
            helper.getView<ImageView>(R.id.iv_content_image).setImageResource(R.drawable.bg_placeholder)
        }
        if (!TextUtils.isEmpty(item.title)) {
            helper.getView<TextView>(R.id.tv_title).text = item.title
        } else {
            // The text is reset rather than left alone, so a recycled row does not keep the
            // previous item's title.
            helper.getView<TextView>(R.id.tv_title).text = ""
        }
    }
}
