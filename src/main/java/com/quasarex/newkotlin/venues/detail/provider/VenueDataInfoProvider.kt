/*
 * Binds the row of three venue counters (reviews, check-ins, saves) and makes each counter area
 * open a related screen. Each tap first posts an event through AP, and the save tap also posts one
 * through ActionPoster, before it navigates. Reviews open RestaurantCommentListActivity, check-ins
 * open QianDaoListActivity, and saves open a web page that requires login.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.activity.find.QianDaoListActivity
import com.quasarex.ui.activity.find.RestaurantCommentListActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.ActionPoster
import core.util.ToWebPageUtil
import org.json.JSONException
import org.json.JSONObject

class VenueDataInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    override fun layout() = R.layout.venue_data_info_item
    override fun viewType() = 109

    override fun convert(helper: BaseViewHolder?, section: VenueDetailSection?, position: Int) {
        var tvCountReview: TextView? = helper?.getView(R.id.tv_count_review)
        var tvCountCheck: TextView? = helper?.getView(R.id.tv_count_check)
        var tvCountList: TextView? = helper?.getView(R.id.tv_count_list)
        var vCountReView: View? = helper?.getView(R.id.v_count_review)
        var vCountCheck: View? = helper?.getView(R.id.v_count_check)
        var vCountList: View? = helper?.getView(R.id.v_count_list)

        // Calling toString on a nullable Int gives the text "null" when the section or the count
        // is missing, not an empty label.
        tvCountReview?.text = section?.reviewsAmount.toString()
        tvCountCheck?.text = section?.checkInAmount.toString()
        tvCountList?.text = section?.savedAmount.toString()

        //评论数大于0且is_can_review=1的时候才可以跳转
        if (section?.reviewsAmount!! > 0 && section!!.canReview == 1) {
            vCountReView?.setOnClickListener {
                val postMap = HashMap<String, String>()
                postMap.put("restaurantId", section?.venueId.toString())
                AP.gIns().p("android_md_venue_detail_see_all_reviews", postMap);
                // resId carries venueId in its own type here, but as a String in the check-in
                // intent below.
                val intent = Intent(mContext, RestaurantCommentListActivity::class.java).putExtra("resId", section?.venueId)
                mContext.startActivity(intent)
            }
        }

        vCountCheck?.setOnClickListener {
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKINS_CLICK");
            val intent = Intent(mContext, QianDaoListActivity::class.java).putExtra("resId", section?.venueId.toString())
                    .putExtra("resName", section?.venueName)
            mContext.startActivity(intent)
        }

        vCountList?.setOnClickListener {
            try {
                val postMap = HashMap<String, String>()
                postMap.put("restaurantId", section?.venueId.toString())
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_SAVE_CLICK", postMap);
                // One tap sends two events, the AP one carrying the venue id, and both are sent
                // before the redirect.
                ActionPoster.getInstance().postEvent("CLICK_RESERVATION")

                var obj = JSONObject()
                // The web page gets the id as a small JSON string, e.g. {"restaurantId":"42"} for
                // id 42, passed to redirectRequireLogin with the page key and false.
                obj.put("restaurantId", section?.venueId.toString())
                ToWebPageUtil.redirectRequireLogin("venue-saved-users", obj.toString(), false, mContext);
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
