/*
 * Binds the purchasable-items section of a venue detail list into the same layout the promotions
 * provider uses. When sellItemList has entries, it shows the section, an optional header with
 * right-hand action text, and a vertical list of items, then passes the item count to AP. The
 * header action and each item navigate through SkipPageUtil, just as in the promotions provider.
 * An empty list hides the section, and the spacer view is always hidden.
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
import com.quasarex.newkotlin.venues.detail.adapter.VenueMeetAndDealAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.web.AP
import core.util.SkipPageUtil
import core.util.StringUtil
import org.json.JSONException

class VenuePurchasableInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    override fun viewType(): Int {
        // Routing number for the multi-type adapter; it has to stay distinct from the other
        // providers' values.
        return 107
    }

    override fun layout(): Int {
        return R.layout.venue_section_info_item
    }

    /**
     * Set in convert before its listener is attached, so it is never read before assignment.
     */
    private lateinit var venueMeetAndDealAdapter: VenueMeetAndDealAdapter

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val ll_venue_section = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        val ll_venue_common = helper?.getView<LinearLayout>(R.id.ll_venue_common)
        val tv_venue_common_title = helper?.getView<TextView>(R.id.tv_venue_common_title)
        val tv_venue_common_subtitle = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)
        val recyclerView = helper?.getView<RecyclerView>(R.id.ry_venues_common)
        val ll_space_center = helper?.getView<LinearLayout>(R.id.ll_space_center)
        // The spacer is hidden regardless of whether the list has items.
        ll_space_center?.visibility = View.GONE
        if (data?.sellItemList != null && !data?.sellItemList.isNullOrEmpty()) {
            ll_venue_section?.visibility = View.VISIBLE
            // Without a sectionTitle the header row is hidden, but the item list is still bound.
            if (!TextUtils.isEmpty(data?.sectionTitle)) {
                ll_venue_common?.visibility = View.VISIBLE
                // 标题
                tv_venue_common_title?.text = data?.sectionTitle

                //右边的标题
                if (!TextUtils.isEmpty(data?.sectionRightAction?.title)) {
                    tv_venue_common_subtitle?.text = data?.sectionRightAction?.title ?: null
                } else {
                    // Cleared so a recycled row does not show an earlier action title.
                    tv_venue_common_subtitle?.text = ""
                }
            } else {
                ll_venue_common?.visibility = View.GONE
            }
            // A fresh adapter on every bind keeps the list in step with the current sellItemList.
            recyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            recyclerView?.isNestedScrollingEnabled = false
            venueMeetAndDealAdapter = VenueMeetAndDealAdapter(R.layout.venue_deal_meet_item, data?.sellItemList!!)
            recyclerView?.adapter = venueMeetAndDealAdapter

            //添加统计事件
            try {
                // The count is sent as a string; three items give "3". Any exception from this
                // block is printed and binding carries on. It runs on every bind, including
                // rebinds of the same row.
                val param = HashMap<String, String>()
                param.put("numbers", "" + data?.sellItemList.size)
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MEET_VIEW", param)
            } catch (e: Exception) {
                e.printStackTrace()
            }


            // 给标题下面的添加点击
            tv_venue_common_subtitle?.setOnClickListener {
                val type = data?.sectionRightAction?.type
                val fkId = data?.sectionRightAction?.fkId
                val parameter = data?.sectionRightAction?.parameter
                // The header tap does nothing unless both type and fkId are present.
                if (type != null && fkId != null) {
                    SkipPageUtil.to(mContext, type, fkId,parameter)
                }
            }
            venueMeetAndDealAdapter.setOnItemClickListener { adapter, view, position ->
                if (!StringUtil.isJsonEmpty(data?.sellItemList!![position].clickParameter)) {
                    try {
                        SkipPageUtil.to(mContext, data?.sellItemList!![position].clickParameter)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

            }
        } else {
            // With no purchasable items, the whole section is hidden.
            ll_venue_section?.visibility = View.GONE
        }
    }

}
