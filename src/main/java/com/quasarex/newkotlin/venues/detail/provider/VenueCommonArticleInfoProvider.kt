/*
 * Shows a titled section of article items as a vertical list nested inside the venue detail list.
 * Each convert call reads the section's itemVos, sectionTitle and sectionRightAction, hides the
 * whole section when there are no items, and builds a fresh VenueArticleAdapter over the items.
 * Taps on items and on the right-hand subtitle both go through SkipPageUtil: an item tap passes
 * that item's link parameters, and a subtitle tap passes the action's type, fkId and parameter.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.VenueArticleAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import core.util.SkipPageUtil

class VenueCommonArticleInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    override fun layout() = R.layout.venue_section_info_item
    override fun viewType() = 151

    override fun convert(helper: BaseViewHolder?, section: VenueDetailSection?, position: Int) {
        var llVenueSection = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        var llVenueCommon = helper?.getView<LinearLayout>(R.id.ll_venue_common)
        var tvVenueCommonTitle = helper?.getView<TextView>(R.id.tv_venue_common_title)
        var tvVenueCommonSubtitle = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)
        var ryVenuesCommom = helper?.getView<RecyclerView>(R.id.ry_venues_common)

        // A null section or an empty item list collapses the whole row, and the early return
        // leaves no adapter or listeners attached to it.
        if (section?.itemVos == null || section.itemVos.isEmpty()) {
            llVenueSection?.visibility = View.GONE
            return
        }

        llVenueSection?.visibility = View.VISIBLE
        // Without a title the header is hidden but the list still shows. The subtitle is cleared
        // to an empty string so a reused view does not keep another section's text.
        if (TextUtils.isEmpty(section.sectionTitle)) {
            llVenueCommon?.visibility = View.GONE
        } else {
            llVenueCommon?.visibility = View.VISIBLE
            tvVenueCommonTitle?.text = section.sectionTitle
            val sectionRightAction = section.sectionRightAction
            if (!TextUtils.isEmpty(sectionRightAction?.title)) {
                tvVenueCommonSubtitle?.text = section.sectionRightAction?.title
            } else {
                tvVenueCommonSubtitle?.text = ""
            }
        }

        val layoutManager = LinearLayoutManager(mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        ryVenuesCommom?.layoutManager = layoutManager
        ryVenuesCommom?.isNestedScrollingEnabled = false

        venueArticleAdapter = VenueArticleAdapter(R.layout.adapter_wechat_article, section.itemVos)
        ryVenuesCommom?.adapter = venueArticleAdapter

        // The click position indexes the same itemVos list the adapter was built on, so positions
        // match one to one.
        venueArticleAdapter.setOnItemClickListener { _, _, itemClickPosition ->
            val itemVosBean = section.itemVos.get(itemClickPosition)
            SkipPageUtil.to(mContext, itemVosBean.linkParameters)
        }

        tvVenueCommonSubtitle?.setOnClickListener {
            val sectionRightAction = section?.sectionRightAction
            val type = sectionRightAction?.type
            val fkId = sectionRightAction?.fkId
            val parameter = sectionRightAction?.parameter
            // Navigation needs both type and fkId, and the tap does nothing if either is missing.
            // parameter may be null.
            if (type != null && fkId != null) {
                SkipPageUtil.to(mContext, type, fkId, parameter)
            }
        }
    }

    /**
     * Reassigned on every convert call, so it holds only the adapter of the row bound most
     * recently.
     */
    private lateinit var venueArticleAdapter: VenueArticleAdapter
}
