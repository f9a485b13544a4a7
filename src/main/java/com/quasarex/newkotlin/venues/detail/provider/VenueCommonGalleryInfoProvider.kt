/*
 * Shows a titled section of gallery entries as a horizontal strip inside the venue detail list.
 * convert hides the section when galleryVoList is null or empty, fills the header from
 * sectionTitle and sectionRightAction, and builds a new VenueFeaturePhotoAdapter over the entries.
 * Tapping an entry that has a video URL plays it in VideoPlayActivity. Any other entry opens
 * FoodGalleryOfNewActivity, which receives the whole list as JSON and the tapped index as its
 * start position.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.content.Intent
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.adapter.VenueFeaturePhotoAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.video.VideoPlayActivity
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity
import core.util.GsonUtil
import core.util.SkipPageUtil

class VenueCommonGalleryInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    override fun layout() = R.layout.venue_section_info_item
    override fun viewType() = 150

    override fun convert(helper: BaseViewHolder?, section: VenueDetailSection?, position: Int) {
        var llVenueSection = helper?.getView<LinearLayout>(R.id.ll_venue_section)
        var llVenueCommon = helper?.getView<LinearLayout>(R.id.ll_venue_common)
        var tvVenueCommonTitle = helper?.getView<TextView>(R.id.tv_venue_common_title)
        var tvVenueCommonSubtitle = helper?.getView<TextView>(R.id.tv_venue_common_subtitle)
        var ryVenuesCommom = helper?.getView<RecyclerView>(R.id.ry_venues_common)

        // Missing or empty gallery data collapses the section and skips all adapter and listener
        // setup.
        if (section?.galleryVoList == null || section.galleryVoList.isEmpty()) {
            llVenueSection?.visibility = View.GONE
            return
        }

        llVenueSection?.visibility = View.VISIBLE
        if (TextUtils.isEmpty(section.sectionTitle)) {
            llVenueCommon?.visibility = View.GONE
        } else {
            llVenueCommon?.visibility = View.VISIBLE
            tvVenueCommonTitle?.text = section.sectionTitle
            val sectionRightAction = section.sectionRightAction
            // The empty subtitle is set on purpose so text from a previously bound section does
            // not stay on a reused view.
            if (!TextUtils.isEmpty(sectionRightAction?.title)) {
                tvVenueCommonSubtitle?.text = section.sectionRightAction?.title
            } else {
                tvVenueCommonSubtitle?.text = ""
            }
        }

        val layoutManager = LinearLayoutManager(mContext).apply {
            // Horizontal orientation makes the entries scroll sideways, unlike the vertical
            // article section that uses the same layout.
            orientation = LinearLayoutManager.HORIZONTAL
        }
        ryVenuesCommom?.layoutManager = layoutManager
        ryVenuesCommom?.isNestedScrollingEnabled = false

        val data = section.galleryVoList
        venueFeaturePhotoAdapter = VenueFeaturePhotoAdapter(R.layout.venue_common_gallery_item, data)
        ryVenuesCommom?.adapter = venueFeaturePhotoAdapter

        venueFeaturePhotoAdapter?.setOnItemClickListener { _, _, itemClickPosition ->
            if (!TextUtils.isEmpty(section.galleryVoList.get(itemClickPosition).videoUrl)) {
                val intent = Intent(mContext, VideoPlayActivity::class.java)
                intent.putExtra("videoPath", (section.galleryVoList.get(itemClickPosition)).videoUrl)
                intent.putExtra("imagePath", (section.galleryVoList.get(itemClickPosition)).galleryUrl)
                mContext.startActivity(intent)
            } else {
                val resultIntent = Intent()
                // The gallery screen gets the full list rather than the single entry, plus the
                // current index. For a tap on the third entry, current is 2.
                resultIntent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(section.galleryVoList))
                resultIntent.putExtra("current", itemClickPosition)
                resultIntent.putExtra("type", 2)
                resultIntent.putExtra("extra", 1)
                resultIntent.setClass(mContext, FoodGalleryOfNewActivity::class.java)
                mContext.startActivity(resultIntent)
            }
        }

        tvVenueCommonSubtitle?.setOnClickListener {
            val sectionRightAction = section?.sectionRightAction
            val type = sectionRightAction?.type
            val fkId = sectionRightAction?.fkId
            val parameter = sectionRightAction?.parameter
            // Both type and fkId must be present before navigating; otherwise the subtitle tap is
            // ignored.
            if (type != null && fkId != null) {
                SkipPageUtil.to(mContext, type, fkId, parameter)
            }
        }
    }

    /**
     * Nullable and reassigned on each convert, so it refers to the adapter of the row bound most
     * recently.
     */
    private var venueFeaturePhotoAdapter: VenueFeaturePhotoAdapter? = null
}
