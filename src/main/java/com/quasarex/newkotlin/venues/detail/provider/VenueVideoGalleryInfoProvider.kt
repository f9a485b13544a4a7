/*
 * Binds one venue-detail section that shows its gallery list as a horizontal video strip. convert
 * hides the whole section when the data or its list is null or empty. Otherwise it shows a title
 * row only when there is a section title, and builds a new VenueVideoAdapter on each bind. Tapping
 * a video logs a click event with the venue id and opens that item's clickParameter. Tapping the
 * subtitle opens the right-side action only when both its type and fkId are set.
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
import com.quasarex.newkotlin.venues.detail.adapter.VenueVideoAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.web.AP
import core.util.SkipPageUtil

class VenueVideoGalleryInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    override fun viewType(): Int = 115

    /**
     * Replaced on every convert, so it holds only the adapter of the section bound most recently.
     */
    private var venueVideoAdapter: VenueVideoAdapter? = null

    override fun layout(): Int = R.layout.venue_section_info_item

    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {

        //主模块
        val venueSectionLayout = helper?.getView<LinearLayout>(R.id.ll_venue_section)

        //标题模块
        val venueCommonLayout = helper?.getView<LinearLayout>(R.id.ll_venue_common)

        //标题
        val venueCommonTitleTv = helper?.getView<TextView>(R.id.tv_venue_common_title)

        //右侧入口
        val venueCommonSubtitleTv = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)

        //图片recyclerView
        val venueCommonRy = helper?.getView<RecyclerView>(R.id.ry_venues_common)

        val venueVideoGalleryList = data?.restaurantGalleryVoList

        // A null or empty list falls to the else branch and hides the whole section.
        if (data != null && venueVideoGalleryList != null && venueVideoGalleryList.isNotEmpty()) {

            venueSectionLayout?.visibility = View.VISIBLE

            //标题文案
            if (!TextUtils.isEmpty(data.sectionTitle)) {

                venueCommonLayout?.visibility = View.VISIBLE

                venueCommonTitleTv?.text = data.sectionTitle

                // Set to an empty string when there is no action title, so a recycled view keeps
                // no old text.
                venueCommonSubtitleTv?.text = if (!TextUtils.isEmpty(data.sectionRightAction?.title)) {

                    data.sectionRightAction?.title

                } else {
                    ""
                }

            } else {

                // Only the title row is hidden; the video strip is still shown.
                venueCommonLayout?.visibility = View.GONE

            }

            //图片展示
            venueCommonRy?.let {

                it.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)

            }

            venueCommonRy?.let {

                it.isNestedScrollingEnabled = false

            }

            venueVideoAdapter = VenueVideoAdapter(R.layout.adapter_venue_video, venueVideoGalleryList)

            venueCommonRy?.let {

                it.adapter = venueVideoAdapter

            }

            // position indexes the same list handed to the adapter above.
            venueVideoAdapter?.setOnItemClickListener { _, _, position ->

                val eventParameters = HashMap<String, String>()

                eventParameters["restaurantId"] = data.venueId.toString()

                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIDEO_CLICK", eventParameters)

                val clickUrl = data.restaurantGalleryVoList!![position].clickParameter

                SkipPageUtil.to(mContext, clickUrl)
            }

            //右侧入口跳转
            venueCommonSubtitleTv?.setOnClickListener {

                val fkType = data.sectionRightAction?.type

                val fkId = data.sectionRightAction?.fkId

                val parameter = data.sectionRightAction?.parameter

                // Both type and fkId must be present, or the tap does nothing; parameter may be
                // null.
                if (fkType != null) {

                    if (fkId != null) {

                        SkipPageUtil.to(mContext, fkType, fkId, parameter)
                    }

                }

            }

        } else {

            venueSectionLayout?.visibility = View.GONE

        }

    }
}
