/*
 * Feeds a looping image carousel. getItemCount reports a huge count, and each adapter position
 * maps back into mList by position modulo the list size, so position 7 over a 3-item list shows
 * item 1. Every holder creation and every bind is also handed to one BannerAdapterHelper instance,
 * along with the item view. Tapping an image asks the parent RecyclerView to scroll smoothly to
 * that adapter position.
 */
package com.quasarex.newkotlin.venues.detail.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.quasarex.newkotlin.widget.BannerAdapterHelper
import com.quasarex.ui.activity.find.findModel.ResDetailsBean
import com.quasarex.ui.widget.RoundImageView

import core.util.ImageUtil

class VenueStaffDetailAdapter(var mContext: Context,

                              var mList: List<ResDetailsBean.VenueSectionVo.VenueSectionDetailVoBean>) :
        RecyclerView.Adapter<VenueStaffDetailAdapter.ViewHolder>() {
    private val mBannerAdapterHelper = BannerAdapterHelper()

    val options = RequestOptions()
            .placeholder(R.mipmap.default_squre)
            .centerCrop()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_card_item, parent, false)
        // The helper is given the parent and the freshly inflated view before the holder wraps it.
        mBannerAdapterHelper.onCreateViewHolder(parent, view)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The helper receives the Integer.MAX_VALUE count, not mList.size.
        mBannerAdapterHelper.onBindViewHolder(holder.itemView, position, itemCount)
        Glide.with(mContext)
                .load(ImageUtil.parseUrl(mList[position % mList.size].imageUrl))
                .apply(options)
                .into(holder.imageView)
        // The cast requires itemView to be attached directly to a RecyclerView when the tap
        // happens.
        holder.imageView.setOnClickListener { (holder.itemView.parent as RecyclerView).smoothScrollToPosition(position) }
    }


    // Effectively endless so the banner can loop over the list
    override fun getItemCount(): Int  = if (mList.isEmpty()) 0 else Integer.MAX_VALUE


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: RoundImageView = itemView.findViewById<View>(R.id.imageView) as RoundImageView
    }
}
