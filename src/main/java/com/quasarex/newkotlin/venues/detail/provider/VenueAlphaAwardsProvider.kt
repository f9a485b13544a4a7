/*
 * Binds a venue detail section's awards into a recycled list row: with no awards the block is
 * hidden, otherwise an optional header is shown and a nested vertical list gets a new awards
 * adapter. Tapping the header passes the section's right action to SkipPageUtil.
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
import com.quasarex.newkotlin.venues.detail.adapter.VenueAwardsAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection

import core.util.SkipPageUtil

class VenueAlphaAwardsProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    /**
     * Rebuilt on every bind, so it only holds the adapter of the latest bound section.
     */
    private var venueAwardsAdapter: VenueAwardsAdapter? = null

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val llAward = helper?.getView<LinearLayout>(R.id.ll_awards)
        val llCommon = helper?.getView<LinearLayout>(R.id.ll_venue_common)
        val tvCommonTitle = helper?.getView<TextView>(R.id.tv_venue_common_title)
        val ryCommon = helper?.getView<RecyclerView>(R.id.ry_venues_common)
        // A null or empty list hides the block and returns before the header or listener are
        // touched.
        if (data?.awardsList == null || data.awardsList.isEmpty()) {
            llAward?.visibility = View.GONE
            return
        }
        llAward?.visibility = View.VISIBLE

        // With no title the header row is hidden, and with it the tap target.
        if (!TextUtils.isEmpty(data.sectionTitle)) {
            llCommon?.visibility = View.VISIBLE
            tvCommonTitle?.text = data.sectionTitle
        } else {
            llCommon?.visibility = View.GONE
        }

        ryCommon?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
        // Lets the nested list scroll with the outer list.
        ryCommon?.isNestedScrollingEnabled = false
        venueAwardsAdapter = data.awardsList?.let { VenueAwardsAdapter(R.layout.venue_alpha_awards, it) }
        ryCommon?.adapter = venueAwardsAdapter

        // Set again on each bind so a recycled row acts for its current section; a null action
        // makes the tap do nothing.
        llCommon?.setOnClickListener {
            if (data.sectionRightAction != null) {
                val type = data.sectionRightAction.type
                val fkId = data.sectionRightAction.fkId
                val parameter = data.sectionRightAction.parameter
                SkipPageUtil.to(mContext, type, fkId, parameter)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.venue_alpha_awards_item
    }

    override fun viewType(): Int {
        return 0xcb
    }
}
