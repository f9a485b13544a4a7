/*
 * Binds HomeItemModel entries to delivery card rows the same way as the book list: convert loads
 * the content image and mark icon with Glide, sets the row margins by position, and fills the
 * title, subtitle, mark text and ad tag. Text and images are written only when the item has a
 * value, so an empty field leaves the view showing what it already holds. Both image loads share
 * the options below.
 */
package com.quasarex.newkotlin.home.adapter

import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.util.CommonUtils

import core.util.DisplayUtil
import core.util.ImageUtil
import core.util.ScreenUtil

import java.lang.ref.WeakReference

class HomeDeliveryAdapter(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Center-cropped loads with a placeholder, skipping the memory cache and keeping only source
     * data on disk.
     */
    val options = RequestOptions()
            .placeholder(R.mipmap.default_image320)
            .centerCrop()
            .dontAnimate()
        .skipMemoryCache(true)//不使用内存加载
        .diskCacheStrategy(DiskCacheStrategy.DATA)

    override fun convert(
        helper: BaseViewHolder,
        item: HomeItemModel
    ) {
        val image = helper.getView<ImageView>(R.id.iv_content_image)
        val contentImage = WeakReference(image).get()
        if (!TextUtils.isEmpty(item.contentImage) && contentImage != null) {
            // Requests the image sized to 90dp by 72dp in pixels, sent as strings along with the
            // fixed value 75.
            Glide.with(mContext).load(
                ImageUtil.parsePicSizeAndURL(
                    item.contentImage,
                    DisplayUtil.dip2px(mContext, 90f).toString(),
                    DisplayUtil.dip2px(mContext, 72f).toString(),
                    75
                )
            ).apply(options).into(
                contentImage
            )
        }

        // Only the item at mData.size - 1 gets 12dp as the third margin argument; every other row
        // passes 0 there.
        if (helper.layoutPosition == mData.size - 1) {
            CommonUtils.setMargins(
                helper.getView<CardView>(R.id.home_delivery_root),
                ScreenUtil.dip2px(mContext, 12f),
                0,
                ScreenUtil.dip2px(mContext, 12f),
                ScreenUtil.dip2px(mContext, 1f)
            )
        } else {
            CommonUtils.setMargins(
                helper.getView<CardView>(R.id.home_delivery_root),
                ScreenUtil.dip2px(mContext, 12f),
                0,
                0, ScreenUtil.dip2px(mContext, 1f)
            )
        }

        if (!TextUtils.isEmpty(item.title)) {
            val title = helper.getView<TextView>(R.id.tv_title)
            title.text = item.title
        }
        if (!TextUtils.isEmpty(item.subTitle)) {
            val subTitle = helper.getView<TextView>(R.id.tv_subtitle)
            subTitle.text = item.subTitle
        }
        // Any isAd other than 1 hides the tag with INVISIBLE, which keeps its space in the layout.
        if (item.isAd == 1) {
            val ad: TextView = helper.getView<TextView>(R.id.tv_ad)
            ad.visibility = View.VISIBLE
        } else {
            val ad: TextView = helper.getView<TextView>(R.id.tv_ad)
            ad.visibility = View.INVISIBLE
        }

        val markIcon = helper.getView<ImageView>(R.id.iv_mark_icon)

        // With an empty markIcon no load starts, and the view keeps its current drawable.
        if (!TextUtils.isEmpty(item.markIcon) && markIcon != null) {
            Glide.with(mContext).load(ImageUtil.parseUrl(item.markIcon)).apply(options).into(markIcon)
        }
        if (!TextUtils.isEmpty(item.markInfo)) {
            val markInfo = helper.getView<TextView>(R.id.tv_mark_info)
            markInfo.text = item.markInfo
        }
    }
}
