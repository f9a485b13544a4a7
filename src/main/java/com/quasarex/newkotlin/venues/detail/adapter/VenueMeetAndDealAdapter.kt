/*
 * Binds each SellItemListBean to a deal card. The card holds a thumbnail, a title, a description,
 * a sale price, a struck-through original price and an optional action button. Every text field
 * gets either its value or "", so a recycled view never keeps an earlier item's text. Tapping the
 * button passes the item's clickParameter to SkipPageUtil.to.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.SellItemListBean
import com.quasarex.ui.widget.RoundImageView
import core.util.ImageUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import org.json.JSONException

class VenueMeetAndDealAdapter(layoutResId: Int, data: List<SellItemListBean>) :
    BaseQuickAdapter<SellItemListBean, BaseViewHolder>(
        layoutResId, data
    ) {
    val options = RequestOptions().placeholder(R.color.bg_color).dontAnimate()

    override fun convert(helper: BaseViewHolder?, item: SellItemListBean?) {

        val resMeetAvatarIv = helper?.getView<RoundImageView>(R.id.resMeetAvatarIv)
        val resMeetTitleTv = helper?.getView<TextView>(R.id.resMeetTitleTv)
        val resMeetNameTv = helper?.getView<TextView>(R.id.resMeetNameTv)
        val venuePromoPrice = helper?.getView<TextView>(R.id.venuePromoPrice)
        val venuePromoOriginalPrice = helper?.getView<TextView>(R.id.venuePromoOriginalPrice)
        val venuePromoSkipTv = helper?.getView<TextView>(R.id.venuePromoSkipTv)

        resMeetAvatarIv?.let {
            Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(item?.thumbnail, "200", "200"))
                .apply(options)
                .into(it)
        }

        // Title, desc, original price and price all follow the same rule. A value that
        // StringUtil.isJsonEmpty treats as empty clears the view instead of being skipped.
        if (!StringUtil.isJsonEmpty(item?.title)) {
            resMeetTitleTv?.text = item?.title
        } else {
            resMeetTitleTv?.text = ""
        }

        if (!StringUtil.isJsonEmpty(item?.desc)) {
            resMeetNameTv?.text = item?.desc
        } else {
            resMeetNameTv?.text = ""
        }

        // Without a btnTitle the button is hidden as well as cleared, so an empty button can't be
        // tapped.
        if (!StringUtil.isJsonEmpty(item?.btnTitle)) {
            venuePromoSkipTv?.text = item?.btnTitle
            venuePromoSkipTv?.visibility = View.VISIBLE
        } else {
            venuePromoSkipTv?.visibility = View.GONE
            venuePromoSkipTv?.text = ""
        }

        if (!StringUtil.isJsonEmpty(item?.orinalPrice)) {
            venuePromoOriginalPrice?.text = item?.orinalPrice
        } else {
            venuePromoOriginalPrice?.text = ""
        }

        if (!StringUtil.isJsonEmpty(item?.price)) {
            venuePromoPrice?.text = item?.price
        } else {
            venuePromoPrice?.text = ""
        }

        // This assignment replaces all of the paint's flags with strike-through alone, which
        // clears anti-aliasing. The next line turns anti-aliasing back on, and it must run after
        // this one.
        venuePromoOriginalPrice?.paint?.flags = Paint.STRIKE_THRU_TEXT_FLAG // 设置横线样式
        venuePromoOriginalPrice?.paint?.isAntiAlias = true

        // The listener is set again on each bind, so it always reads the item currently shown. An
        // empty clickParameter makes the tap do nothing. A JSONException from SkipPageUtil.to is
        // caught and printed instead of crashing the tap.
        venuePromoSkipTv?.setOnClickListener {
            if (!StringUtil.isJsonEmpty(item?.clickParameter)) {
                try {
                    SkipPageUtil.to(mContext, item?.clickParameter)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }


    }
}
