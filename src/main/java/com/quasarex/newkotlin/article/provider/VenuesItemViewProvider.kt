/*
 * Binds a venue row for view type 6 from the article_venue_item_view layout, which has no delete
 * button. Each convert() call sets margins on ll_item and loads the venue picture with a
 * RequestOptions built once per provider. It then copies name, average price and location from
 * data.venueInfo, and sets those texts to null when data or venueInfo is null.
 */
package com.quasarex.newkotlin.article.provider

import android.widget.ImageView
import android.widget.LinearLayout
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

class VenuesItemViewProvider : BaseItemProvider<ArticleItem, BaseViewHolder>() {
    override fun viewType(): Int {
        return 6
    }

    override fun layout(): Int {
        return R.layout.article_venue_item_view
    }

    val options = RequestOptions().placeholder(R.mipmap.default_squre).centerCrop().dontAnimate()
    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {
        // When the layout position equals mData.size, e.g. position 8 with 8 items, the bottom
        // margin is 30 dp; otherwise it is 1 dp.
        if (helper.layoutPosition == mData.size) {//重要的位置
            CommonUtils.setMargins(helper.getView<LinearLayout>(R.id.ll_item), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 30f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 30f));
        } else {
            CommonUtils.setMargins(helper.getView<LinearLayout>(R.id.ll_item), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 30f), ScreenUtil.dip2px(mContext, 15f), ScreenUtil.dip2px(mContext, 1f));
        }
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(data?.venueInfo?.venuePic,
                DisplayUtil.dip2px(mContext, 40f).toString(),
                DisplayUtil.dip2px(mContext, 40f).toString(),
                75)).apply(options)
                .into(helper.getView<ImageView>(R.id.iv_venue))
        helper.getView<TextView>(R.id.tv_venue_name).text = data?.venueInfo?.venueName
        // Unlike the card provider, the price is never hidden, so an empty price still leaves its
        // TextView in place.
        helper.getView<TextView>(R.id.tv_venue_price).text = data?.venueInfo?.venueAveragePrice
        helper.getView<TextView>(R.id.tv_venue_location).text = data?.venueInfo?.location

    }
}
