/*
 * Binds a promotions section of a venue detail list into the layout it shares with the
 * purchasable-items provider. When promotionVoList has entries, it shows the section, an optional
 * header and a vertical list of promotions. Tapping the right-hand header text navigates through
 * sectionRightAction. Tapping a promotion navigates through that promotion's clickParameter. With
 * no promotions the section is hidden, and the spacer view is hidden in every case.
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
import com.quasarex.newkotlin.venues.detail.adapter.VenuePromotionAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import core.util.LogUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import org.json.JSONException

class VenuePromotionInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    override fun viewType(): Int {
        // Routing number for the multi-type adapter; it must not repeat another provider's value.
        return 106
    }

    override fun layout(): Int {
        return R.layout.venue_section_info_item
    }

    /**
     * Assigned in convert just before its click listener is set, so it is only read after being
     * initialised.
     */
    private lateinit var venuePromotionAdapter: VenuePromotionAdapter

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val ll_venue_section = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        val ll_venue_common = helper?.getView<LinearLayout>(R.id.ll_venue_common)
        val tv_venue_common_title = helper?.getView<TextView>(R.id.tv_venue_common_title)
        val tv_venue_common_subtitle = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)
        val recyclerView = helper?.getView<RecyclerView>(R.id.ry_venues_common)
        val ll_space_center = helper?.getView<LinearLayout>(R.id.ll_space_center)
        // This provider never uses the shared layout's spacer, so it is hidden before either
        // branch runs.
        ll_space_center?.visibility = View.GONE
        if (data?.promotionVoList != null && !data?.promotionVoList.isNullOrEmpty()) {
            LogUtil.i("promotionVoList:"+data?.promotionVoList!!.size)
            ll_venue_section?.visibility = View.VISIBLE
            // A missing sectionTitle hides only the header row; the promotion list below is still
            // shown.
            if (!TextUtils.isEmpty(data?.sectionTitle)) {
                ll_venue_common?.visibility = View.VISIBLE // 标题
                tv_venue_common_title?.text = data?.sectionTitle

                //右边的标题
                if (!TextUtils.isEmpty(data?.sectionRightAction?.title)) {
                    tv_venue_common_subtitle?.text = data?.sectionRightAction?.title ?: null
                } else {
                    // The text is cleared so a recycled row does not keep an earlier action title.
                    tv_venue_common_subtitle?.text = ""
                }
            } else {
                ll_venue_common?.visibility = View.GONE
            }
            // Nested scrolling is turned off so the outer detail list handles scrolling.
            recyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayout.VERTICAL, false)
            recyclerView?.isNestedScrollingEnabled = false
            venuePromotionAdapter = VenuePromotionAdapter(R.layout.venue_promotion_item, data?.promotionVoList!!)
            recyclerView?.adapter = venuePromotionAdapter
            // 给标题下面的添加点击
            tv_venue_common_subtitle?.setOnClickListener {
                val type = data?.sectionRightAction?.type
                val fkId = data?.sectionRightAction?.fkId
                val parameter = data?.sectionRightAction?.parameter
                if (type != null && fkId != null) {
                    SkipPageUtil.to(mContext, type, fkId, parameter)
                }
            }
            // Promotions whose clickParameter is JSON-empty ignore taps. A JSONException from
            // SkipPageUtil is printed and swallowed, so a bad parameter leaves the tap with no
            // effect.
            venuePromotionAdapter.setOnItemClickListener { adapter, view, position ->
                if (!StringUtil.isJsonEmpty(data?.promotionVoList!![position].clickParameter)) {
                    try {
                        SkipPageUtil.to(mContext, data?.promotionVoList!![position].clickParameter)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        } else {
            ll_venue_section?.visibility = View.GONE
        }
    }

}
