/*
 * Binds one section of a venue detail list as a provider within a multi-type adapter. convert
 * hides the whole section when the data is null or its short key-value list is null or empty.
 * Otherwise it shows an optional title row with a right-hand action label, and fills a nested
 * vertical RecyclerView with a new VenuePropertyAdapter built over that list. Tapping the label
 * opens a page through SkipPageUtil when the action has both a type and an fkId.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.VenuePropertyAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import core.util.SkipPageUtil

class VenueAlphaPropertyProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * Replaced each time a non-empty section is bound, so it holds only the adapter of the most
     * recently bound item.
     */
    private var venuePropertyAdapter: VenuePropertyAdapter? = null

    /**
     * Items whose view type is 201 are bound by this provider.
     */
    override fun viewType(): Int = 201

    override fun layout(): Int = R.layout.venue_section_info_item

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val llVenueSection: LinearLayout? = helper?.getView(R.id.ll_venue_section)
        val llVenueCommon: LinearLayout? = helper?.getView(R.id.ll_venue_common)
        val tvVenueCommonTitle: TextView? = helper?.getView(R.id.tv_venue_common_title)
        val tvVenueCommonSubtitle: TextView? = helper?.getView(R.id.tv_venue_common_subtitle)
        val ryVenuesCommon: RecyclerView? = helper?.getView(R.id.ry_venues_common)

        val shortKeyValueList = data?.shortKeyValueList
        if (data == null || shortKeyValueList.isNullOrEmpty()) {
            llVenueSection?.visibility = View.GONE
        } else {
            llVenueSection?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(data.sectionTitle)) {
                llVenueCommon?.visibility = View.VISIBLE
                tvVenueCommonTitle?.text = data.sectionTitle
                if (!TextUtils.isEmpty(data.sectionRightAction?.title)) {
                    tvVenueCommonSubtitle?.text = data.sectionRightAction?.title
                } else {
                    // Cleared explicitly so a recycled view never keeps a label from an earlier
                    // section.
                    tvVenueCommonSubtitle?.text = ""
                }
            } else {
                // Only the title row hides here; the property list below still shows.
                llVenueCommon?.visibility = View.GONE
            }

            //init
            ryVenuesCommon?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // Keeps the inner list from scrolling on its own inside the outer scrolling list.
            ryVenuesCommon?.isNestedScrollingEnabled = false
            venuePropertyAdapter = VenuePropertyAdapter(R.layout.venue_alpha_property, shortKeyValueList)
            ryVenuesCommon?.adapter = venuePropertyAdapter

            // Set even when the label is empty; without both a type and an fkId a tap does
            // nothing.
            tvVenueCommonSubtitle?.setOnClickListener {
                val type = data.sectionRightAction?.type
                val fkId = data.sectionRightAction?.fkId
                val parameter = data.sectionRightAction?.parameter
                if (type != null && fkId != null) SkipPageUtil.to(mContext, type, fkId, parameter)
            }
        }
    }

}
