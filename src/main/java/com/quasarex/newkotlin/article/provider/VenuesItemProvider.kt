/*
 * Binds a venue card for view type 6 in a multi-type article list. The adapter inflates the card
 * from layout(), then calls convert() on each bind to set margins and load the venue picture
 * through one shared RequestOptions. convert() also fills name, price and location from
 * data.venueInfo. Taps on iv_delete go to the adapter's child-click listener.
 */
package com.quasarex.newkotlin.article.provider

import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.article.model.ArticleItem
import com.quasarex.newkotlin.util.CommonUtils

import core.util.DisplayUtil
import core.util.ImageUtil
import core.util.ScreenUtil
import core.util.StringUtil

class VenuesItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>() {
    override fun viewType(): Int {
        return 6
    }

    override fun layout(): Int {
        return R.layout.article_venue_item
    }

    /**
     * Built once per provider and reused for every bind; dontAnimate stops a fade when a recycled
     * card gets a new image.
     */
    val options = RequestOptions().placeholder(R.mipmap.default_squre).centerCrop().dontAnimate()
    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {
        helper.addOnClickListener(R.id.iv_delete)
        // Both branches give 15, 20, 15 and 1 dp for left, top, right and bottom, so the position
        // test does not change the result here.
        if (helper.layoutPosition == mData.size) {//重要的位置
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 20f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f));
        } else {
            CommonUtils.setMargins(helper.getView<CardView>(R.id.card_view), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 20f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f));
        }
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(data?.venueInfo?.venuePic,
                DisplayUtil.dip2px(mContext, 40f).toString(),
                DisplayUtil.dip2px(mContext, 40f).toString(),
                75)).apply(options).into(helper.getView<ImageView>(R.id.iv_venue))

        helper.getView<TextView>(R.id.tv_venue_name).text = data?.venueInfo?.venueName
        // VISIBLE must be set again because a recycled holder may still be GONE from an earlier
        // item that had no price.
        if (!StringUtil.isJsonEmpty(data?.venueInfo?.venueAveragePrice)) {
            helper.getView<TextView>(R.id.tv_venue_price).text = data?.venueInfo?.venueAveragePrice
            helper.getView<TextView>(R.id.tv_venue_price).visibility = View.VISIBLE
        } else {
            helper.getView<TextView>(R.id.tv_venue_price).visibility = View.GONE

        }
        helper.getView<TextView>(R.id.tv_venue_location).text = data?.venueInfo?.location
    }
}
