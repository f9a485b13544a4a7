/*
 * Binds the similar-venues section of a venue detail list as a horizontal gallery, and hides the
 * whole section when similiarVenueList is null or empty. A header with sectionTitle appears only
 * when that title is present, and its subtitle shows the right-action title. Each bind creates a
 * new VenueSimiliarInfoAdapter. Tapping a gallery card opens VenuesDetailsActivity for that venue,
 * and tapping the subtitle hands the right action's type, fkId and parameter to SkipPageUtil.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.growingio.android.sdk.autoburry.VdsAgent
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.VenueSimiliarInfoAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.ui.web.AP
import core.util.SkipPageUtil
import android.content.Intent

class VenueSimiliarInfoProvider: BaseItemProvider<VenueDetailSection, BaseViewHolder>() {



    /**
     * Replaced on every bind that has venues; it holds the adapter just built so the item click
     * listener can be attached to it.
     */
    private var venueSimiliarInfoAdapter: VenueSimiliarInfoAdapter? = null
    /**
     * helper is nullable here, so every view lookup and write goes through a safe call and does
     * nothing when helper is null.
     */
    override fun convert(helper: BaseViewHolder?, item: VenueDetailSection?, position: Int) {

        val llVenueDetails = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        val llVenueCommon = helper?.getView<LinearLayout>(R.id.ll_venue_common)
        val tvVenueCommonTitle = helper?.getView<TextView>(R.id.tv_venue_common_title)
        val tvVenueCommonSubTitle = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)
        val ryCommon = helper?.getView<RecyclerView>(R.id.ry_venues_common)

        if (item != null && item.similiarVenueList != null && !item.similiarVenueList.isEmpty()) {
            llVenueDetails?.visibility = View.VISIBLE
            if (!TextUtils.isEmpty(item.sectionTitle)) {
                llVenueCommon?.visibility = View.VISIBLE
                tvVenueCommonTitle?.text = item.sectionTitle
                if (!TextUtils.isEmpty(item.sectionRightAction?.title)) {
                    tvVenueCommonSubTitle?.text = item.sectionRightAction?.title

                } else {
                    // Clearing the text stops a recycled row from showing the previous section's
                    // action title.
                    tvVenueCommonSubTitle?.text =""
                }
            }else {
                llVenueCommon?.visibility = View.GONE;
            }
            // The horizontal layout turns the list into a side-scrolling gallery, and nested
            // scrolling is off so it does not compete with the page's vertical scroll.
            ryCommon?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            ryCommon?.isNestedScrollingEnabled = false
            // The list is already known to be non-null and non-empty here, so let always builds
            // the adapter.
            venueSimiliarInfoAdapter =  item.similiarVenueList?.let { VenueSimiliarInfoAdapter(R.layout.venue_common_gallery_item, it) }
            ryCommon?.adapter = venueSimiliarInfoAdapter
            venueSimiliarInfoAdapter?.onItemClickListener = object : BaseQuickAdapter.OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, position: Int) {

                    AP.gIns().p("ANDROID_MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK")
                    val intent = Intent(mContext, VenuesDetailsActivity::class.java)
                    //传递参数
                    intent.putExtra("resId", item.similiarVenueList[position].restaurantId.toString())
                    mContext.startActivity(intent)
                }
            }
            tvVenueCommonSubTitle?.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View?) {
                    VdsAgent.onClick(this, v)
                    val type = item.sectionRightAction?.type
                    val fkId = item.sectionRightAction?.fkId
                    val parameter = item.sectionRightAction?.parameter
                    // Navigation happens only when both type and fkId are present, while parameter
                    // may be null and is passed as is; the listener is set even when the header is
                    // hidden.
                    if (type != null && fkId != null) {
                        SkipPageUtil.to(mContext, type, fkId, parameter)
                    }
                }
            })
        } else {
            llVenueDetails?.visibility = View.GONE
        }
    }
    override fun layout(): Int {
        return R.layout.venue_section_info_item;
    }
    /**
     * Routing value for the host multi-type adapter, distinct from the 105 used by the review
     * provider.
     */
    override fun viewType(): Int {
        return 111
    }
}
