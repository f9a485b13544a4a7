/*
 * Binds the nearby-places section of a venue detail list. It sets the title and icon, then, when
 * nearbyListVo has entries, fills a horizontal list whose item taps open a page through
 * SkipPageUtil. Before navigating, the tap handler adds the venue's coordinates and name to that
 * item's parsed Parameter. With no entries, the whole section is hidden. Each bind builds a new
 * adapter, and the field keeps only the latest one.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.google.gson.JsonParseException
import com.quasarex.R
import com.quasarex.newkotlin.search.model.prompt.Parameter
import com.quasarex.newkotlin.venues.detail.adapter.VenueNearByInfoAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import core.util.GsonUtil
import core.util.ImageUtil
import core.util.SkipPageUtil
import core.util.StringUtil

class VenueNearbyInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    /**
     * The multi-type adapter uses this number to route sections to this provider, so it has to
     * differ from the sibling providers' 106 and 107.
     */
    override fun viewType(): Int {
        return 110
    }

    override fun layout(): Int {
        return R.layout.venue_nearby_info_item
    }

    private var venueNearByInfoAdapter: VenueNearByInfoAdapter? = null
    /**
     * Shared by every icon load: shows a placeholder until the image arrives and skips Glide's
     * fade animation.
     */
    val requestOptions =
            RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate()

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val ll_venue_section = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        val tv_near_by = helper?.getView<TextView>(R.id.tv_near_by)
        val iv_near_by = helper?.getView<ImageView>(R.id.iv_near_by)
        val recyclerView = helper?.getView<RecyclerView>(R.id.ry_venues_common)
        // An empty title clears the text left by a previous bind on a recycled row.
        if (!TextUtils.isEmpty(data?.title)) {
            tv_near_by?.text = data?.title
        } else {
            tv_near_by?.text = ""
        }

        if (iv_near_by != null) {
            // The load is skipped only when the layout lacks the image view; the icon value is
            // passed through ImageUtil.parseUrl before Glide sees it.
            Glide.with(mContext).load(ImageUtil.parseUrl(data?.icon)).apply(requestOptions).into(iv_near_by)
        }

        // A null or empty list hides the section instead of leaving a recycled row's old items on
        // screen.
        if (data?.nearbyListVo != null && !data?.nearbyListVo.isNullOrEmpty()) {
            ll_venue_section?.visibility = View.VISIBLE
            // The layout manager and adapter are replaced on every bind, so the list always shows
            // this section's data.
            recyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            recyclerView?.isNestedScrollingEnabled = false
            venueNearByInfoAdapter = VenueNearByInfoAdapter(R.layout.adapter_venue_nearby, data?.nearbyListVo)
            recyclerView?.adapter = venueNearByInfoAdapter
            venueNearByInfoAdapter?.setOnItemClickListener { adapter, view, position ->

                val type = data?.nearbyListVo!![position].type
                val fkId = data?.nearbyListVo[position].fkId
                val parameter = data?.nearbyListVo[position].parameter
                // A JsonParseException becomes null, and Gson also returns null for null or empty
                // input; any null result ends the tap without navigating.
                var parameterJA = try {
                    GsonUtil.getGson().fromJson(parameter, Parameter::class.java)
                } catch (e: JsonParseException) {
                    null
                } ?: return@setOnItemClickListener
                //把该餐厅的的位置给到
                if (data?.lat != null) {
                    parameterJA.customLat = data.lat
                }
                if (data?.lng != null) {
                    parameterJA.customLng = data.lng
                }
                if (!StringUtil.isJsonEmpty(data?.venueName)){
                    parameterJA.venueName = data?.venueName.toString()
                }

                SkipPageUtil.to(mContext, type, fkId, parameterJA)
            }

        } else {
            ll_venue_section?.visibility = View.GONE
        }

    }
}
