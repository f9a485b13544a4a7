/*
 * Turns the venue detail reply into screen state. It parses the JSON into VenuesDetailModel on the
 * activity and switches between the alpha and common layouts by body.isAlpha. Sections fill
 * activity.data in the alpha layout or activity.commonData otherwise, each list with its own
 * adapter, and targetPosition is set to the business-info section's index. Only the common layout
 * starts the guide, which reads targetPosition.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.constant.KotlinConstant
import com.quasarex.newkotlin.venues.detail.model.VenuesDetailModel
import com.youth.banner.Banner
import core.util.ImageUtil
import core.util.LogUtil
import core.util.StringUtil
import org.jetbrains.anko.setBackgroundColorResource
import org.json.JSONException

class InitDataCallback(val activity: VenuesDetailsActivity) : core.util.HttpUtil.HttpCallbackAdapter() {

    @Throws(JSONException::class)
    override fun parseJsonData(content: String) {
        LogUtil.i("content1:" + content)
        activity.venuesDetailModel = Gson().fromJson(content, VenuesDetailModel::class.java)
        // A reply without a body leaves the placeholder background and all views untouched, and
        // skips the base class handling.
        if (activity.venuesDetailModel.body == null) return

        activity.findViewById<ImageView>(R.id.iv_res_detail_bg).visibility = View.GONE
        if (!StringUtil.isJsonEmpty(activity.venuesDetailModel.body.venueName)) {
            val tvVenueName = activity.findViewById<View>(R.id.tvVenueName) as TextView
            tvVenueName.text = activity.venuesDetailModel.body.venueName
        }
        //alpha
        activity.alpha = activity.venuesDetailModel.body.isAlpha
        // Only the value 1 selects the alpha layout. Any other value takes the common branch,
        // though the guide below starts only for 0.
        if (activity.alpha == 1) {
            // The alpha layout uses the screen height minus 160; the common layout uses 160
            // itself. For example, a screen height of 1920 gives 1760.
            activity.measuredHeight = activity.screenHeight - 160
            activity.findViewById<View>(R.id.ll_bottom_action).visibility = View.GONE
            if (activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList != null && !activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList.isEmpty()) {
                val urls = ArrayList<String>()
                for (galleryVo in activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList) {
                    urls.add(ImageUtil.parseUrl(galleryVo.galleryUrl))
                }
                activity.findViewById<Banner>(R.id.venue_banner).setImages(urls).start()
            }
            activity.findViewById<View>(R.id.fl_banner).setBackgroundColorResource(R.color.black)
            activity.findViewById<View>(R.id.alpha_venue).visibility = View.VISIBLE
            activity.findViewById<View>(R.id.common_venue).visibility = View.GONE
        } else {
            activity.measuredHeight = 160
            activity.findViewById<View>(R.id.alpha_venue).visibility = View.GONE
            activity.findViewById<View>(R.id.common_venue).visibility = View.VISIBLE

        }
        activity.initTopAction()
        activity.initBottomAction()
        // Both lists are cleared before refilling, so a repeated reply replaces the sections
        // instead of appending them. The list that is not refilled stays empty.
        activity.data!!.clear()
        activity.commonData!!.clear()
        if (activity.venuesDetailModel.body.venueDetailSectionList != null && !activity.venuesDetailModel.body.venueDetailSectionList.isEmpty()) {
            if (activity.alpha == 1) {
                activity.data!!.addAll(activity.venuesDetailModel.body.venueDetailSectionList)
                if (activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList != null && !activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList.isEmpty()) {
                    val restaurantGalleryVo = activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList[0]
                    restaurantGalleryVo.isSelect = 1
                    // Index 0 exists because the section list was checked non-empty above. The
                    // gallery list is attached to the first section whatever its type, which is
                    // where GalleryPageChangeListener looks for it.
                    activity.data!![0].restaurantGalleryVoList = activity.venuesDetailModel.body.alphaGallery.restaurantGalleryVoList
                }
                activity.venueMultipleItemAdapter!!.notifyDataSetChanged()

                // The scan covers the whole list, so with several business-info sections
                // targetPosition ends at the last one. With none, it keeps its previous value.
                var i = 0
                val length = activity.data!!.size
                while (i < length) {
                    val venueDetailSection = activity.data!![i]
                    val sectionType = venueDetailSection.sectionType
                    if (sectionType != null && sectionType == KotlinConstant.VENUE_BIZ_INFO) {
                        activity.targetPosition = i
                        LogUtil.i("targetPosition:" + activity.targetPosition)
                    }
                    i++
                }
            } else {
                activity.commonData!!.addAll(activity.venuesDetailModel.body.venueDetailSectionList)
                activity.commonVenueMultipleItemAdapter!!.notifyDataSetChanged()
                var i = 0
                val length = activity.commonData!!.size
                while (i < length) {
                    val venueDetailSection = activity.commonData!![i]
                    val sectionType = venueDetailSection.sectionType
                    if (sectionType != null && sectionType == KotlinConstant.VENUE_BIZ_INFO) {
                        activity.targetPosition = i
                        LogUtil.i("targetPosition:" + activity.targetPosition)
                    }
                    i++
                }
            }
        }
        // The listener is attached in both layouts, but it only finds a gallery in data when the
        // alpha branch has filled it.
        activity.findViewById<Banner>(R.id.venue_banner).setOnPageChangeListener(
                GalleryPageChangeListener(this)
        )
        //引导内容
        if (activity.alpha == 0) {
            activity.iniGuide()
        }
        super.parseJsonData(content)
    }


}
