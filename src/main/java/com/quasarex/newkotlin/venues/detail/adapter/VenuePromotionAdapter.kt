/*
 * Fills a promotion row from a LocalRestaurantPromotion. Glide loads the icon into ivPromoIcon
 * after ImageUtil.parsePicSizeAndURL sizes it at "200" by "200", using a bg_color placeholder. The
 * name and detail go into two text views. Every view lookup is null-checked, so a null holder or a
 * missing view skips that step rather than failing.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.model.LocalRestaurantPromotion

import core.util.ImageUtil
import core.util.StringUtil

class VenuePromotionAdapter(layoutResId: Int, data: List<LocalRestaurantPromotion>) :
        BaseQuickAdapter<LocalRestaurantPromotion, BaseViewHolder>(layoutResId, data) {

    val options: RequestOptions = RequestOptions().placeholder(R.color.bg_color)
            .dontAnimate()

    override fun convert(helper: BaseViewHolder?, item: LocalRestaurantPromotion?) {
        val llPromo = helper?.getView<LinearLayout>(R.id.llPromo)
        var ivPromoIcon = helper?.getView<ImageView>(R.id.ivPromoIcon)
        var tvTypeName = helper?.getView<TextView>(R.id.tvTypeName)
        val tvTypeDescName = helper?.getView<TextView>(R.id.tvTypeDescName)

        if(ivPromoIcon != null)
        Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(item?.icon, "200", "200")).apply(options).into(ivPromoIcon)

        // When StringUtil.isJsonEmpty reports the name as empty, the view is set to "" rather than
        // left alone, so a recycled row never shows an earlier promotion's name.
        if (!StringUtil.isJsonEmpty(item?.name)) {
            if(tvTypeName != null)tvTypeName.text = item?.name
        } else {
            if(tvTypeName != null)tvTypeName.text = ""
        }

        // The detail text follows the same blank-on-empty rule.
        if (!StringUtil.isJsonEmpty(item?.detail)) {
            if(tvTypeDescName != null)tvTypeDescName.text = item?.detail
        } else {
            if(tvTypeDescName != null)tvTypeDescName.text = ""
        }
    }
}
