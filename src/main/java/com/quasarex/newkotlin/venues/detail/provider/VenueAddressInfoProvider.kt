/*
 * Binds the venue address row of the detail list under view type 104. It joins the main and
 * secondary address into one string and shows or hides the location row depending on whether that
 * string is empty. A tap on the address container logs an analytics event and opens a map route
 * from the user's stored coordinates to the venue's. A long press on the address text logs another
 * event and copies the joined address to the clipboard. Both listeners capture this bind's data
 * and addressStr, so each convert replaces them.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.support.constraint.ConstraintLayout
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.web.AP

import core.util.Constant
import core.util.location.LocationUtil

import java.util.HashMap

class VenueAddressInfoProvider: BaseItemProvider<VenueDetailSection, BaseViewHolder>() {
    override fun viewType(): Int {
       return 104
    }

    override fun layout(): Int {
        return R.layout.venue_address_info_item
    }

    override fun convert(helper: BaseViewHolder, data: VenueDetailSection, position: Int) {

        val address: TextView = helper.getView(R.id.tv_store_info_address)
        val ll_location: LinearLayout = helper.getView(R.id.ll_location)
        val addressLayout: ConstraintLayout = helper.getView(R.id.constrain_address)
        // Registers the address text as a child-click target, so the owning adapter also reports
        // taps on it through its child-click callback, in addition to the long press set below.
        helper.addOnClickListener(R.id.tv_store_info_address)

        // Parts are concatenated with no separator, and either may be empty; for example "A Rd"
        // and "Unit 3" give "A RdUnit 3".
        var addressStr = ""
        if (!TextUtils.isEmpty(data.address)) {
            addressStr += data.address
        }
        if (!TextUtils.isEmpty(data.secAddress)) {
            addressStr += data.secAddress
        }

        // Text is set only when there is something to show; an empty address hides the row
        // instead, so stale text in a recycled view stays out of sight.
        if (!TextUtils.isEmpty(addressStr)) {
            address.text = addressStr
            ll_location.visibility = View.VISIBLE
        } else {
            ll_location.visibility = View.GONE
        }
        addressLayout.setOnClickListener {
            try {
                val prop = HashMap<String, String>()
                prop["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_ADDRESS_CLICK", prop)

                val venueName = data.venueName
                val address = data.address
                val venueLat = data.lat
                val venueLong = data.lng
                // The map opens only when the venue has both coordinates; any exception from the
                // conversions or from reading the user's coordinates is caught below and only
                // printed, so the tap simply does nothing.
                if(venueLat != null && venueLong != null){
                    LocationUtil.jumpToMapActivity(venueLat.toDouble(), venueLong.toDouble(),
                            Constant.getUserEntity().latitude.toDouble(), Constant.getUserEntity().longitude.toDouble(),
                            address, venueName)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
        address.setOnLongClickListener {

            val prop = HashMap<String, String>()
            prop["restaurantId"] = data.venueId.toString()
            AP.gIns().p("ANDROID_MD_CLICK_VENUE_ADDRESS", prop)

            val cmb = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the joined string, so the clipboard holds address and secAddress together,
            // exactly as the text view shows them.
            val mClipData = ClipData.newPlainText(null, addressStr)
            cmb.primaryClip = mClipData
            val toast = Toast.makeText(mContext, mContext.getString(R.string.MSGI0016), Toast.LENGTH_LONG)
            toast.show()
            // Returning true consumes the long press so it is not also handled as a click.
            true
        }


    }
}
