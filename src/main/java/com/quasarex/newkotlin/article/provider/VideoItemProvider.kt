package com.quasarex.newkotlin.article.provider

import android.support.v7.widget.CardView
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils

import core.util.ImageUtil
import core.util.ScreenUtil

class VideoItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>() {
    override fun viewType(): Int = 7
    override fun layout(): Int = R.layout.article_video_item
    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {
        // Taps on the delete icon go to the adapter's child-click listener.
        helper.addOnClickListener(R.id.iv_delete)
        // With one header row, this is true only for the last data item.
        if (helper.layoutPosition == mData.size) {//重要的位置
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 20f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f));
        } else {
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 20f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f));
        }
        val imageView = helper.getView<ImageView>(R.id.player_thumb)
        // Glide's frame() takes microseconds, so 1000000 uses the frame at 1 second as the
        // thumbnail. The options apply to this request only, so other loads through the
        // RequestManager for mContext keep their own options. Error and placeholder share
        // one colour, so a failed load looks like a pending one.
        Glide.with(mContext)
                .load(ImageUtil.parseUrl(data?.videoPath))
                .apply(
                        RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(R.color.bg_color_dark_dark)
                                .placeholder(R.color.bg_color_dark_dark))
                .into(imageView)

    }
}
