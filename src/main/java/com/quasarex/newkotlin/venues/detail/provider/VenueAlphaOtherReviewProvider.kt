/*
 * Binds a venue-detail section that lists other reviews: a header like the introduction section
 * plus a vertical inner RecyclerView fed from avatarContentList. The section is hidden when data
 * or the list is null or empty. Otherwise each bind builds a fresh VenueOtherReviewAdapter over
 * the list, stores it in the shared field, and wires item taps and the header subtitle to
 * SkipPageUtil navigation.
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
import com.quasarex.newkotlin.venues.detail.adapter.VenueOtherReviewAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection

import core.util.SkipPageUtil

class VenueAlphaOtherReviewProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    override fun viewType(): Int = 202
    override fun layout(): Int =  R.layout.venue_section_info_item

    /**
     * Reassigned on every non-empty convert call, so it holds the adapter of the most recently
     * bound item; being lateinit, reading it before the first assignment throws.
     */
    lateinit private var venueOtherReviewAdapter : VenueOtherReviewAdapter
    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val llVenueSection: LinearLayout? = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        val llVenueCommon= helper?.getView<LinearLayout>(R.id.ll_venue_common)
        val tvVenueCommonTitle= helper?.getView<TextView>(R.id.tv_venue_common_title)
        val tvVenueCommonSubtitle= helper?.getView<TextView>(R.id.tv_venue_common_subtitle)
        val ryVenuesCommon= helper?.getView<RecyclerView>(R.id.ry_venues_common)

        val avatarContentList = data?.avatarContentList

        // In the else branch data and avatarContentList are smart-cast to non-null, which is why
        // the subtitle listener reads data.sectionRightAction without a safe call.
        if(data==null || avatarContentList == null || avatarContentList.isEmpty()){
            llVenueSection?.visibility= View.GONE
        }else{
            llVenueSection?.visibility= View.VISIBLE

            if(!TextUtils.isEmpty(data?.sectionTitle)){
                llVenueCommon?.visibility = View.VISIBLE
                tvVenueCommonTitle?.text = data?.sectionTitle

                if(!TextUtils.isEmpty(data?.sectionRightAction?.title)) {
                    tvVenueCommonSubtitle?.text = data?.sectionRightAction?.title
                } else{
                    tvVenueCommonSubtitle?.text = ""
                }
            }else{
                llVenueCommon?.visibility = View.GONE
            }


            ryVenuesCommon?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // With nested scrolling off, this inner list does not take part in nested scrolling
            // with the outer list, so scroll gestures go to the outer list.
            ryVenuesCommon?.isNestedScrollingEnabled = false

            venueOtherReviewAdapter = VenueOtherReviewAdapter(R.layout.venue_other_review_item, avatarContentList)
            ryVenuesCommon?.adapter = venueOtherReviewAdapter
            // position indexes the inner adapter, which was built from this same list, so it maps
            // straight onto avatarContentList; tapping the second review passes
            // avatarContentList[1].clickParameter to SkipPageUtil.
            venueOtherReviewAdapter.setOnItemClickListener { _, _, position ->
                val clickParameter = avatarContentList[position].clickParameter
                SkipPageUtil.to(mContext, clickParameter)
            }

            tvVenueCommonSubtitle?.setOnClickListener(object :View.OnClickListener{
                override fun onClick(v: View?) {
                    val type = data.sectionRightAction?.type
                    val fkId = data.sectionRightAction?.fkId
                    val parameter = data.sectionRightAction?.parameter

                    // Navigation needs both type and fkId; parameter is passed as it is, even when
                    // null.
                    if(type == null || fkId == null){
                        return
                    }
                    SkipPageUtil.to(mContext,type,fkId ,parameter)
                }
            })
        }
    }
}
