/*
 * Binds venue rows in a multi-type article list. The adapter routes items of view type 9 to this
 * provider, which inflates the venue layout and fills it from the item's venue info. Each bind
 * sets the row's margins, loads the venue picture through Glide with one shared option set, and
 * copies the name, average price and location text.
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

class CommonSkipItemProvider : BaseItemProvider<ArticleItem, BaseViewHolder>(){

    /**
     * Shared across binds: shows the default square image until the picture arrives, crops to fill
     * the view and skips the transition animation.
     */
    val options = RequestOptions()
        .placeholder(R.mipmap.default_squre)
        .centerCrop()
        .dontAnimate()

    override fun viewType(): Int {
        return 9
    }

    override fun layout(): Int {
        return R.layout.article_venue_item_view
    }

    override fun convert(helper: BaseViewHolder, data: ArticleItem?, position: Int) {
        // With one row ahead of the data, the last of ten items sits at layout position 10, equal
        // to the list size, so only that row gets a 30dp bottom margin and every other row gets
        // 1dp.
        if (helper.layoutPosition == mData.size){
            CommonUtils.setMargins(helper.getView<LinearLayout>(R.id.ll_item),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f))
        }else{
            CommonUtils.setMargins(helper.getView<LinearLayout>(R.id.ll_item),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 30f),ScreenUtil.dip2px(mContext, 15f),ScreenUtil.dip2px(mContext, 1f))
        }

        // A null item or venue info makes the picture path and all three texts below null.
        Glide.with(mContext)
            .load(ImageUtil.parsePicSizeAndURL(data?.venueInfo?.venuePic, DisplayUtil.dip2px(mContext, 40f).toString(), DisplayUtil.dip2px(mContext,40f).toString(), 75))
            .apply(options)
            .into( helper.getView<ImageView>(R.id.iv_venue))


        helper.getView<TextView>(R.id.tv_venue_name).text = data?.venueInfo?.venueName

        helper.getView<TextView>(R.id.tv_venue_price).text = data?.venueInfo?.venueAveragePrice

        helper.getView<TextView>(R.id.tv_venue_location).text = data?.venueInfo?.location

    }

}
