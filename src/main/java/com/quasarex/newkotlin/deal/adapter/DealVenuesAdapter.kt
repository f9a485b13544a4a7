/*
 * Binds each Venue to a list row, with BaseQuickAdapter calling convert once per row with its
 * holder and item. Each row loads the venue image at a requested 200 by 200 size using the shared
 * options. The app-wide language setting then chooses which of the paired name and cuisine fields
 * fills each text view, and the vote text is set last.
 */
package com.quasarex.newkotlin.deal.adapter

import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.deal.model.Venue
import com.quasarex.ui.activity.PublicApplication

import core.util.ImageUtil

class DealVenuesAdapter(layoutResId: Int, data: MutableList<Venue>) :
    BaseQuickAdapter<Venue, BaseViewHolder>(layoutResId, data) {

    /**
     * Built once per adapter and reused by every convert call, so each image shows the same
     * placeholder while loading and is center-cropped.
     */
    val options = RequestOptions()
        .placeholder(R.mipmap.default_squre)
        .centerCrop()

    override fun convert(helper: BaseViewHolder, item: Venue) {
        Glide.with(mContext)
            .load(ImageUtil.parsePicSizeAndURL(item.venuePic, 200, 200))
            .apply(options)
            .into(helper.getView<ImageView>(R.id.iv_deal_res_image))

        // The !! assertion throws if getInstance returns null, so the application instance must
        // exist before any row binds.
        val instance = PublicApplication.getInstance()
        // Language "1" prefers the Chinese name and cuisine, falling back to the default ones
        if (instance!!.lang == "1") {
            if (!TextUtils.isEmpty(item.cnName)) {
                helper.getView<TextView>(R.id.tv_deal_venue_name).text = item.cnName
            } else {
                helper.getView<TextView>(R.id.tv_deal_venue_name).text = item.name
            }

            if(!TextUtils.isEmpty(item.cnCuisine)) {
                helper.getView<TextView>(R.id.tv_deal_cuisine).text = item.cnCuisine
            } else {
                helper.getView<TextView>(R.id.tv_deal_cuisine).text = item.cuisine
            }

        }else{
            // Any other language prefers the default fields; TextUtils.isEmpty is true for both
            // null and "", so a missing name falls back to cnName.
            if (!TextUtils.isEmpty(item.name)) {
                helper.getView<TextView>(R.id.tv_deal_venue_name).text = item.name
            } else {
                helper.getView<TextView>(R.id.tv_deal_venue_name).text = item.cnName
            }

            if(!TextUtils.isEmpty(item.cuisine)) {
                helper.getView<TextView>(R.id.tv_deal_cuisine).text = item.cuisine
            } else {
                helper.getView<TextView>(R.id.tv_deal_cuisine).text = item.cnCuisine
            }
        }

        if (!TextUtils.isEmpty(item.percentVotes)) {
            helper.getView<TextView>(R.id.tv_deal_votes).text = item.percentVotes
        } else {
            // Setting "" clears vote text left by the previous item when a holder is recycled.
            helper.getView<TextView>(R.id.tv_deal_votes).text = ""
        }

    }
}
