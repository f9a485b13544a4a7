/*
 * Binds a video row for view type 7. convert() sets margins on the card_view container and loads
 * the image for parseVideoUrl(data.videoPath) into a RoundImageView with a dark placeholder. A tap
 * on that image opens VideoPlayActivity with the video path as the extra "videoPath".
 */
package com.quasarex.newkotlin.article.provider

import android.widget.FrameLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.newkotlin.video.VideoPlayActivity
import com.quasarex.ui.widget.RoundImageView

import core.util.ImageUtil
import core.util.ScreenUtil

import org.jetbrains.anko.startActivity

class VideoItemViewProvider : BaseItemProvider<ArticleItem, BaseViewHolder>() {
    override fun viewType(): Int = 7

    override fun layout(): Int = R.layout.article_video_item_view
    val options = RequestOptions().placeholder(R.color.bg_color_dark_dark).dontAnimate().centerCrop()

    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {
        // The bottom margin is 30 dp when the layout position equals mData.size and 1 dp
        // otherwise; the sides are 15 dp and the top 30 dp.
        if (helper.layoutPosition == mData.size) {//重要的位置
            CommonUtils.setMargins(helper.getView<FrameLayout>(R.id.card_view), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 30f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 30f));
        } else {
            CommonUtils.setMargins(helper.getView<FrameLayout>(R.id.card_view), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 30f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f));
        }
        val view = helper.getView<RoundImageView>(R.id.ri_video)
        Glide.with(mContext)
                .load(ImageUtil.parseVideoUrl(data?.videoPath))
                .apply(options).into(view)
        // Set on every bind, so a recycled view drops its old listener and the lambda captures
        // this item's data; a null data sends a null path.
        view.setOnClickListener {
            mContext.startActivity<VideoPlayActivity>("videoPath" to data?.videoPath)
        }
    }
}
