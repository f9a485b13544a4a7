/*
 * Binds home items into full-width image rows for a vertical RecyclerView list. Each bind sizes
 * the image view from the screen width at a fixed 50:19 ratio. It then loads or clears the image
 * through Glide and sets margins that add a bottom gap only after the last row. Finally it writes
 * the title, subtitle and mark text, using empty strings when a value is absent.
 */
package com.quasarex.newkotlin.home.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.ui.widget.RoundImageView
import core.util.ImageUtil
import core.util.ScreenUtil

/**
 * Home 纵向列表 adapter
 *
 */

class HomeVerticalListAdapter @SuppressWarnings("unchecked")
constructor(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {
        // Rebuilt on every bind; unlike the other adapters' options, it applies no centerCrop.
        val options = RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate()
        //适配屏幕尺寸
        val wm = (mContext as Activity).getWindow().getWindowManager()
        // This requires an Activity context. The display width in pixels drives the image size.
        val width = wm.getDefaultDisplay().getWidth()

        val ivHead = helper.getView<RoundImageView>(R.id.iv_content_image)
        val params = ivHead.layoutParams
        params.width = width - ScreenUtil.dip2px(mContext, 24f)
        // Height is width times 19/50. With a 1080 px screen and 24dp at density 3 (72 px), the
        // width is 1008 and the height is 383. Multiplying by 1.0 first keeps the division in
        // floating point until the final truncation.
        params.height = (1.0 * params.width * 19 / 50).toInt()
        helper.getView<RoundImageView>(R.id.iv_content_image).layoutParams = params

        if (!TextUtils.isEmpty(item.contentImage)) {
            Glide.with(mContext as Activity)
                    .load(ImageUtil.parsePicSizeAndURL(item.contentImage, 1000, 380))
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.iv_content_image))
        } else {
            // Clearing cancels any Glide request still pending for this recycled view, so it
            // cannot overwrite the placeholder set on the next line.
            Glide.with(mContext as Activity).clear(helper.getView<ImageView>(R.id.iv_content_image))
            helper.getView<ImageView>(R.id.iv_content_image).setImageResource(R.drawable.bg_placeholder)
        }

        // All rows get 12dp left, top and right margins. Only the last row also gets a 12dp bottom
        // margin, so gaps between rows come from top margins alone.
        if (helper.layoutPosition == mData.size - 1) {
            CommonUtils.setMargins(helper.getView<FrameLayout>(R.id.vertical_pic), ScreenUtil.dip2px(mContext, 12f), ScreenUtil.dip2px(mContext, 12f), ScreenUtil.dip2px(mContext, 12f), ScreenUtil.dip2px(mContext, 12f))
        } else {
            CommonUtils.setMargins(helper.getView<FrameLayout>(R.id.vertical_pic), ScreenUtil.dip2px(mContext, 12f), ScreenUtil.dip2px(mContext, 12f), ScreenUtil.dip2px(mContext, 12f), 0)
        }
        if (!TextUtils.isEmpty(item.title)) {
            helper.getView<TextView>(R.id.tv_title).text = item.title
        } else {
            helper.getView<TextView>(R.id.tv_title).text = ""
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            helper.getView<TextView>(R.id.tv_subtitle).text = item.subTitle
        } else {
            helper.getView<TextView>(R.id.tv_subtitle).text = ""
        }

        if (!TextUtils.isEmpty(item.markInfo)) {
            helper.getView<TextView>(R.id.tv_mark_info).text = item.markInfo
        } else {
            helper.getView<TextView>(R.id.tv_mark_info).text = ""
        }
    }

}
