/*
 * Binds trending home items into cards for a RecyclerView, and BaseQuickAdapter calls convert for
 * each row it binds or rebinds. Each bind loads the content image through Glide, sets card margins
 * by position, and shows or hides the title, subtitle, ad badge and extra-info labels.
 */
package com.quasarex.newkotlin.home.adapter

import android.app.Activity
import android.support.v7.widget.CardView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.util.CommonUtils
import core.util.ImageUtil
import core.util.ScreenUtil
import java.lang.ref.WeakReference

/**
 * 热门列表adapter
 *
 */

class HomeTrendingNowAdapter @SuppressWarnings("unchecked")
constructor(layoutResId: Int, data: List<HomeItemModel>) : BaseQuickAdapter<HomeItemModel, BaseViewHolder>(layoutResId, data) {

    /**
     * Built once and shared by every bind: the placeholder shows until the image arrives,
     * centerCrop fills the view, and dontAnimate turns off Glide's transition.
     */
    val options = RequestOptions().placeholder(R.mipmap.default_squre).centerCrop().dontAnimate()

    override fun convert(helper: BaseViewHolder, item: HomeItemModel) {
        val weakImageView = WeakReference<ImageView>(helper.getView(R.id.iv_content_image))
        weakImageView.get()?.let {
            // Casting mContext to Activity ties the load to that Activity's lifecycle. The adapter
            // must therefore run in an Activity context, or the cast throws.
            Glide.with(mContext as Activity)
                    .load(ImageUtil.parsePicSizeAndURL(item.contentImage, "270", "270", 95))
                    .apply(options)
                    .into(it)
        }

        val cardView = helper.getView<CardView>(R.id.card_view)
        val margin = ScreenUtil.dip2px(mContext, 12f)
        // Every card gets a 12dp left margin and a bottom value of 24, which is passed without
        // dip2px conversion. Only the last item, e.g. position 4 of 5, also gets a 12dp right
        // margin.
        if (helper.layoutPosition == mData.size - 1)
            CommonUtils.setMargins(cardView, margin, 0, margin, 24)
        else
            CommonUtils.setMargins(cardView, margin, 0, 0, 24)

        // Both branches set visibility because recycled rows would otherwise keep the previous
        // item's state. INVISIBLE keeps the label's space, so the card height stays the same.
        if (!TextUtils.isEmpty(item.title)) {
            helper.getView<TextView>(R.id.tv_title).text = item.title
            helper.getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_title).visibility = View.INVISIBLE
        }

        if (!TextUtils.isEmpty(item.subTitle)) {
            helper.getView<TextView>(R.id.tv_subtitle).text = item.subTitle
            helper.getView<TextView>(R.id.tv_subtitle).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_subtitle).visibility = View.INVISIBLE
        }

        // Only an isAd value of 1 shows the badge; any other value hides it.
        if (item.isAd == 1) {
            helper.getView<TextView>(R.id.tv_ad).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_ad).visibility = View.INVISIBLE
        }

        if (!TextUtils.isEmpty(item.extraInfo)) {
            helper.getView<TextView>(R.id.tv_extra_info).text = item.extraInfo
            helper.getView<TextView>(R.id.tv_extra_info).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_extra_info).visibility = View.INVISIBLE
        }
    }


}
