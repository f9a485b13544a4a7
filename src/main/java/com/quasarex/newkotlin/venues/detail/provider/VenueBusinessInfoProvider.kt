/*
 * Binds one venue-detail section into a collapsible card of business-info rows inside a multi-type
 * recycler list. convert reads each optional field of VenueDetailSection and shows or hides the
 * matching row. It also wires click handlers that dial, open web pages, show dialogs or start
 * activities. Three provider-level lists hold the section's payment, dietary and facility options;
 * setData and setListData render the selected ones as comma-joined text, and chooseResExtraInfo
 * edits their selected flags in a multi-choice dialog, posts the chosen keys and re-renders.
 * Because these lists live on the provider and not on the view holder, convert must fill them
 * before a row's dialog or setData reads them.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.support.v7.app.AlertDialog
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.Html
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.KeyValueVo
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity
import com.quasarex.ui.activity.find.OtherBranchesActivity
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity
import com.quasarex.ui.activity.find.adapter.ResMenuRecyclerAdapter
import com.quasarex.ui.web.AP

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.LogUtil
import core.util.StringUtil
import core.util.ToWebPageUtil

import org.json.JSONException
import org.json.JSONObject

/**
 * Built on the base item provider, which supplies mContext; every dialog, Intent and string lookup
 * here uses that context.
 */
class VenueBusinessInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * Options of the most recently bound section's payment group, refilled in convert. addAll
     * stores the same KeyValueVo objects, so flags set by chooseResExtraInfo (type 1) also change
     * the entries held by the section.
     */
    private val paymentLists = mutableListOf<KeyValueVo>()
    /**
     * Same role as paymentLists for the dietary group, used by setData and chooseResExtraInfo with
     * type 2.
     */
    private val dietRestrictions = mutableListOf<KeyValueVo>()
    /**
     * Same role as paymentLists for the facilities group, used by setData and chooseResExtraInfo
     * with type 3.
     */
    private val venueFeatures = mutableListOf<KeyValueVo>()

    /**
     * Rebuilds every row on each bind, so each branch below sets visibility in both its cases and
     * leaves no state from a previously recycled item. JavaScript is enabled only on the metro
     * WebView, which is why the lint warning is suppressed.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun convert(helper: BaseViewHolder, data: VenueDetailSection, position: Int) {
        // The title row toggles llBody and swaps the arrow in ivTitle; all other rows sit inside
        // llBody.
        val llTitle = helper.getView<LinearLayout>(R.id.resInfoTitleRl)
        val tvTitle = helper.getView<TextView>(R.id.resInfoTitleTv)
        val ivTitle = helper.getView<ImageView>(R.id.resInfoTitleIv)
        val llBody = helper.getView<LinearLayout>(R.id.llBody)

        val rlResPhoneNumber = helper.getView<RelativeLayout>(R.id.resPhoneInfoRl)
        val tvResPhoneNumber = helper.getView<TextView>(R.id.resPhoneInfoTv)

        val rlResBranch = helper.getView<RelativeLayout>(R.id.resBranchInfoRl)

        val rlResMetroStation = helper.getView<RelativeLayout>(R.id.resMetroInfoRl)
        val wvResMetroStation = helper.getView<WebView>(R.id.resMetroInfoWv)

        val rlResTaxi = helper.getView<RelativeLayout>(R.id.resTaxiInfoRl)
        val rlResOpeningHours = helper.getView<RelativeLayout>(R.id.resHoursInfoRl)
        val tvResOpeningHours = helper.getView<TextView>(R.id.resHoursOpenNowTv)
        val rlResPayment = helper.getView<RelativeLayout>(R.id.resPaymentInfoRl)
        val tvResPayment = helper.getView<TextView>(R.id.resPaymentInfoTv)
        val tvPaymentRight = helper.getView<TextView>(R.id.resPaymentInfoRightIv)
        val rlResDelivery = helper.getView<RelativeLayout>(R.id.resDeliveryInfoRl)

        val rlResWev = helper.getView<RelativeLayout>(R.id.resWebInfoRl)
        val tvResWev = helper.getView<TextView>(R.id.resWebInfoTv)

        val rlDietaryRestrictions = helper.getView<RelativeLayout>(R.id.resDietaryInfoRl)
        val tvDietaryRestrictions = helper.getView<TextView>(R.id.resDietaryInfoTv)
        val tvDietaryRight = helper.getView<TextView>(R.id.resDietaryInfoRightIv)

        val rlVenueFactilities = helper.getView<RelativeLayout>(R.id.resAmentiesInfoRl)
        val tvVenueFactilities = helper.getView<TextView>(R.id.resAmentiesInfoTv)
        val tvVenueRight = helper.getView<TextView>(R.id.resAmentiesInfoRightIv)
        val rlDetailMenu = helper.getView<RelativeLayout>(R.id.resDetailMenuLl)
        val rvMenu = helper.getView<RecyclerView>(R.id.resMenuViewRv)
        val tvResMenuSeeAll = helper.getView<TextView>(R.id.resMenuSeeAllTv)
        val lastLine = helper.getView<View>(R.id.view_last_line)

        val llMenuEmpty = helper.getView<LinearLayout>(R.id.resMenuLL)
        val tvMenuAddPhoto = helper.getView<TextView>(R.id.menuAddPhotoTv)

        // Shared by the phone, hours, delivery and website listeners; each of them writes
        // restaurantId into it before passing it to AP.gIns().p. The title, payment and menu
        // listeners build their own maps instead.
        val map = HashMap<String, String>()

        // A title judged empty by StringUtil.isJsonEmpty shows as blank text instead of its raw
        // value.
        if (StringUtil.isJsonEmpty(data.sectionTitle)) {
            tvTitle.text = ""
        } else {
            tvTitle.text = data.sectionTitle
        }

        // Expanded becomes collapsed with a down arrow; anything else becomes expanded with an up
        // arrow. Only the expanding direction calls AP.gIns().p, together with the venue id.
        llTitle.setOnClickListener {
            if (llBody.visibility == View.VISIBLE) {
                llBody.visibility = View.GONE
                ivTitle.setImageResource(R.mipmap.arrow_black_down_medium)
            } else {
                llBody.visibility = View.VISIBLE
                ivTitle.setImageResource(R.mipmap.arrow_black_up_medium)
                val map = HashMap<String, String>()
                map["restaurantId"] = data.venueId.toString()
                AP.gIns().p(
                        "ANDROID_MD_VENUE_DETAIL_MOREBIZINFO_CLICK",
                        map
                )
            }
        }

        // Sets the starting fold state on every bind. isFoldable equal to 1 starts collapsed, and
        // any other value starts expanded, which overrides a toggle made before the view was
        // recycled.
        if (data.isFoldable != 1) {
            llBody.visibility = View.VISIBLE
            ivTitle.setImageResource(R.mipmap.arrow_black_up_medium)
        } else {
            llBody.visibility = View.GONE
            ivTitle.setImageResource(R.mipmap.arrow_black_down_medium)
        }

        //********************** 联系电话 **********************
        if (!StringUtil.isJsonEmpty(data.telephone)) {
            tvResPhoneNumber.text = data.telephone
            rlResPhoneNumber.setOnClickListener {
                map["restaurantId"] = data.venueId.toString()
                AP.gIns().p(
                        "ANDROID_MD_VENUE_DETAIL_INFO_PHONE_CLICK",
                        map
                )
                // Spaces are stripped before building the tel: URI, so "021 1234 5678" becomes
                // "tel:02112345678". ACTION_DIAL only opens the dialer with the number filled in
                // and places no call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + data.telephone?.replace(" ".toRegex(), "")))
                // NEW_TASK lets startActivity succeed even when mContext is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
            rlResPhoneNumber.visibility = View.VISIBLE
        } else {
            rlResPhoneNumber.visibility = View.GONE
        }

        //********************** 地铁站 **********************
        if (!StringUtil.isJsonEmpty(data.metroInfo)) {
            var metro = ""
            // Html.fromHtml turns the markup into plain text. API 24 and later need the mode
            // argument, while older releases only have the one-argument form.
            metro = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(data.metroInfo, Html.FROM_HTML_MODE_LEGACY).toString()
            } else {
                Html.fromHtml(data.metroInfo).toString()
            }
            LogUtil.i("metro:" + Html.fromHtml(data.metroInfo).toString())
            val finalMetro = metro
            // The WebView is set up and loaded in a posted block on the UI thread. The row becomes
            // visible only inside that block, so it keeps its earlier visibility until the block
            // runs.
            wvResMetroStation.post {
                wvResMetroStation.webChromeClient = WebChromeClient()
                wvResMetroStation.webViewClient = WebViewClient()
                val settings = wvResMetroStation.settings
                settings.javaScriptEnabled = true
                // Renders text at 90% of the default size so the metro text fits the row.
                wvResMetroStation.settings.textZoom = 90
                wvResMetroStation.loadData(finalMetro, "text/html; charset=UTF-8", null)
                rlResMetroStation.visibility = View.VISIBLE
            }
        } else {
            rlResMetroStation.visibility = View.GONE
        }

        //********************** 计程车便条 **********************
        if (data.taxiPrintoutInfo != null && !StringUtil.isJsonEmpty(data.taxiPrintoutInfo!!.takeMeString)) {
            rlResTaxi.setOnClickListener {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_TAXI_PRINTOUT_CLICK")
                val json = JSONObject()
                try {
                    // The same takeMeString fills both location and cnlocation, and lat and lng
                    // are sent as x and y. The JSON string is then handed to redirectRequireLogin
                    // under the "taxt-printout" page key.
                    json.put("location", data.taxiPrintoutInfo!!.takeMeString)
                    json.put("cnlocation", data.taxiPrintoutInfo!!.takeMeString)
                    json.put("x", data.taxiPrintoutInfo!!.lat)
                    json.put("y", data.taxiPrintoutInfo!!.lng)
                    // JSONObject.put can throw JSONException, for example on a non-finite double.
                    // The catch only prints the trace, so the redirect is skipped without any
                    // message to the user.
                    ToWebPageUtil.redirectRequireLogin("taxt-printout", json.toString(), false, mContext)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            rlResTaxi.visibility = View.VISIBLE
        } else {
            rlResTaxi.visibility = View.GONE
        }


        //********************** 营业时间 **********************
        if (!StringUtil.isJsonEmpty(data.openHours)) {
            // Shows the hours with each separator turned into a line break. For example, "Mon-Fri
            // 10-22; Sat 11-23" becomes two lines. Because "; " includes its space, a semicolon
            // with no space after it stays as it is, and a comma keeps the space that follows it
            // at the start of the next line.
            rlResOpeningHours.setOnClickListener {
                val builder = AlertDialog.Builder(mContext)
                builder.setMessage(
                        data.openHours?.replace(",".toRegex(), "\n")
                                ?.replace("; ".toRegex(), "\n")
                                ?.replace("<br>".toRegex(), "\n")
                                ?.replace("<br/>".toRegex(), "\n")
                )
                        .setPositiveButton(R.string.MSGI0001, null).show()
                map["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_CLICK_HOURS", map)
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_HOUR_CLICK")
            }
            rlResOpeningHours.visibility = View.VISIBLE
        } else {
            rlResOpeningHours.visibility = View.GONE
        }


        // The open-now label is separate from the hours row: it can show or hide while the hours
        // row itself is visible.
        if (!StringUtil.isJsonEmpty(data.openNowStr)) {
            tvResOpeningHours.visibility = View.VISIBLE
            tvResOpeningHours.text = data.openNowStr
        } else {
            tvResOpeningHours.visibility = View.GONE
        }


        //********************** 支付方式 **********************
        if (data.paymentLists?.keyValueVoList != null && data.paymentLists!!.keyValueVoList!!.isNotEmpty()) {
            paymentLists.clear()
            data.paymentLists?.keyValueVoList?.let { paymentLists.addAll(it) }
            setData(tvResPayment, 1)

            // When no option is selected, setData leaves the text empty, so a hint string is shown
            // in its place.
            if (StringUtil.isEmpty(tvResPayment.text.toString())) {
                tvResPayment.hint = mContext.getString(R.string.RestaurantDetailsActivity120)
            }
            rlResPayment.setOnClickListener {
                val map = HashMap<String, String>()
                map["restaurantId"] = data.venueId.toString()
                AP.gIns().p("ANDROID_MD_CLICK_VENUE_ADDRESS", map)
                chooseResExtraInfo(data, data.paymentLists!!.propertyName, tvResPayment, 1)
                LogUtil.i("list:" + paymentLists.size)
            }
        }

        // The payment row is visible whenever the group exists, even with an empty option list.
        // The right-hand indicator appears only when isEditable is 1.
        if (data.paymentLists == null) {
            rlResPayment.visibility = View.GONE
        } else {
            if (data.paymentLists?.isEditable == 1) {
                tvPaymentRight.visibility = View.VISIBLE
            } else {
                tvPaymentRight.visibility =  View.GONE
            }
            rlResPayment.visibility =  View.VISIBLE
        }

        //********************** 外送 **********************
        if (!StringUtil.isJsonEmpty(data.deliveryInfo)) {
            // Called at bind time rather than on click, so each rebind of this item calls it
            // again.
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_DELIVERY_VIEW")
            rlResDelivery.setOnClickListener {
                map["restaurantId"] = data.venueId.toString()
                AP.gIns().p(
                        "ANDROID_MD_VENUE_DETAIL_DELIVERY_CLICK",
                        map
                )

                val builder = AlertDialog.Builder(mContext)
                // Uses the same separator-to-newline replacements as the opening-hours dialog.
                builder.setMessage(
                        data.deliveryInfo?.replace(",".toRegex(), "\n")
                                ?.replace("; ".toRegex(), "\n")
                                ?.replace("<br>".toRegex(), "\n")
                                ?.replace("<br/>".toRegex(), "\n")
                )
                        .setPositiveButton(R.string.MSGI0001, null).show()
            }
            rlResDelivery.visibility = View.VISIBLE
        } else {
            rlResDelivery.visibility = View.GONE
        }


        //********************** 网页 **********************
        if (!StringUtil.isJsonEmpty(data.website)) {
            tvResWev.text = data.website
            rlResWev.setOnClickListener {
                try {
                    map["restaurantId"] = data.venueId.toString()
                    AP.gIns().p("ANDROID_MD_CLICK_VENUE_WEBSEITE", map)
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_INFO_WEBSITE_CLICK")
                    val jsonObject = JSONObject()
                    jsonObject.put("redirectUrl", Constant.thirdpartAppendCommentParams(data.website))
                    // Opens data.website through ToWebPageUtil.toWebpageCustom; a JSONException
                    // from the put above stops this call and is only printed.
                    ToWebPageUtil.toWebpageCustom(mContext, data.website, null, -1, false, false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            rlResWev.visibility = View.VISIBLE
        } else {
            rlResWev.visibility = View.GONE
        }


        //********************** Dietary Restrictions 滿足客人的特別飲食講求 **********************
        data.dietRestrictions?.keyValueVoList?.let {
            if (it.isNotEmpty()) {
                dietRestrictions.clear()
                dietRestrictions.addAll(it)
                setData(tvDietaryRestrictions, 2)
            }
        }


        if (data.dietRestrictions == null) {
            rlDietaryRestrictions.visibility = View.GONE
        } else {
            // Unlike the payment row, a click listener is attached here only when the group is
            // editable, together with the right-hand indicator.
            if (data.dietRestrictions?.isEditable == 1) {
                tvDietaryRight.visibility = View.VISIBLE
                rlDietaryRestrictions.setOnClickListener {
                    chooseResExtraInfo(
                            data,
                            data.dietRestrictions!!.propertyName,
                            tvDietaryRestrictions,
                            2
                    )
                }
            } else {
                tvDietaryRight.visibility = View.GONE
            }
            rlDietaryRestrictions.visibility =  View.VISIBLE
        }




        //********************** Venue Factilities 场馆设施 **********************
        data.venueFeatures?.keyValueVoList?.let {
            if (it.isNotEmpty()) {
                venueFeatures.clear()
                venueFeatures.addAll(it)
                setData(tvVenueFactilities, 3)
            }
        }

        if (data.venueFeatures == null) {
            rlVenueFactilities.visibility = View.GONE
        } else {
            // The click listener and right-hand indicator appear only for an editable group; the
            // row shows whenever the group is non-null.
            if (data.venueFeatures?.isEditable == 1) {
                rlVenueFactilities.setOnClickListener {
                    chooseResExtraInfo(
                            data,
                            data.venueFeatures!!.propertyName,
                            tvVenueFactilities,
                            3
                    )
                }
                tvVenueRight.visibility = View.VISIBLE
            } else {
                tvVenueRight.visibility = View.GONE
            }
            rlVenueFactilities.visibility =  View.VISIBLE
        }


        //********************** other branches 其它分店 **********************
        if (data.hasBranch != 1) {
            rlResBranch.visibility = View.GONE
        } else {
            rlResBranch.visibility = View.VISIBLE
            rlResBranch.setOnClickListener {
                val intent = Intent(mContext, OtherBranchesActivity::class.java)
                intent.putExtra("ResId", data.venueId)
                mContext.startActivity(intent)
            }
        }



        //********************** Detail Menu 详细菜单(图片) **********************
        if (data.restaurantMenuInfo == null) {
            rlDetailMenu.visibility = View.GONE
            rvMenu.visibility = View.GONE
            lastLine.visibility = View.GONE
        } else {
            rlDetailMenu.visibility = View.VISIBLE
            // A non-empty menu list shows a horizontal image strip and a "see all" link. A null or
            // empty list shows a placeholder whose button starts a photo upload instead.
            if (data.restaurantMenuInfo?.menuList != null && !data.restaurantMenuInfo?.menuList!!.isEmpty()) {
                llMenuEmpty.visibility = View.GONE
                tvResMenuSeeAll.visibility = View.VISIBLE

                tvResMenuSeeAll.setOnClickListener {
                    val map = HashMap<String, String>()
                    map["restaurantId"] = data.venueId.toString()

                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MENU_CLICK", map)
                    // The gallery is opened in menu mode through the isMenu extra, with the venue
                    // id under "resId".
                    val mIntent = Intent(mContext, RestaurantGalleryMainActivity::class.java)
                            .putExtra("resId", data.venueId)
                            .putExtra("isMenu", true)
                    mContext.startActivity(mIntent)
                }
                rvMenu.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                // Keeps the horizontal strip out of nested scrolling with the parent list, so
                // vertical scrolling stays with the outer list.
                rvMenu.isNestedScrollingEnabled = false
                var adapter: ResMenuRecyclerAdapter? = null
                // The adapter is created only when venueId is non-null; otherwise a null adapter
                // is set and the strip stays empty.
                data.venueId?.let { id -> adapter = ResMenuRecyclerAdapter(mContext, data.restaurantMenuInfo?.menuList, id) }
                rvMenu.adapter = adapter
            } else {
                llMenuEmpty.visibility = View.VISIBLE
                tvResMenuSeeAll.visibility = View.GONE
                // startActivityForResult needs an Activity, so this cast throws ClassCastException
                // if mContext is any other Context. The result is delivered to that Activity under
                // request code 2372.
                tvMenuAddPhoto.setOnClickListener {
                    (mContext as Activity).startActivityForResult(Intent(mContext, FoodGalleryUploadActivity::class.java)
                            .putExtra("comeType", 4)
                            .putExtra("mResId", data.venueId.toString()),
                            2372)
                }
            }
        }


    }

    /**
     * Clears the text, then renders the list chosen by type: 1 for payment, 2 for dietary, 3 for
     * facilities. Any other type leaves the text empty.
     */
    private fun setData(tv: TextView, type: Int) {
        tv.text = ""

        when (type) {
            1 -> setListData(tv, paymentLists)
            2 -> setListData(tv, dietRestrictions)
            3 -> setListData(tv, venueFeatures)
        }
    }

    /**
     * Appends the value of each selected option in list order, joined by ", ". For example, Cash
     * (selected), Visa (not selected) and Card (selected) render as "Cash, Card".
     */
    private fun setListData(tv: TextView, list: MutableList<KeyValueVo>) {
        list.forEach{
            if (it.selected == 1) {
                if (StringUtil.isEmpty(tv.text.toString())) {
                    tv.text = it.value
                } else {
                    tv.append(", " + it.value)
                }
            }
        }

    }


    /**
     * Opens a multi-choice dialog over the list chosen by type, titled with the group's
     * propertyName. An unknown type gives count 0 and an empty dialog.
     */
    private fun chooseResExtraInfo(data: VenueDetailSection, title: String?, tv: TextView, type: Int) {
        val count = when (type) {
            1 -> paymentLists.size
            2 -> dietRestrictions.size
            3 -> venueFeatures.size
            else -> 0
        }
        val items = arrayOfNulls<CharSequence>(count)
        // Holds the pending checks while the dialog is open. The list's selected flags change only
        // when the positive button is pressed, so the negative button discards every toggle.
        val booleans = BooleanArray(count)

        for (i in 0 until count) {
            when (type) {
                1 -> {
                    items[i] = paymentLists[i].value
                    booleans[i] = paymentLists[i].selected == 1
                }
                2 -> {
                    items[i] = dietRestrictions[i].value
                    booleans[i] = dietRestrictions[i].selected == 1
                }
                3 -> {
                    items[i] = venueFeatures[i].value
                    booleans[i] = venueFeatures[i].selected == 1
                }

            }
        }

        // The checkbox listener only mirrors each toggle into booleans, indexed the same way as
        // the list.
        AlertDialog.Builder(mContext).setTitle(title)
                .setMultiChoiceItems(items, booleans) { _, which, isChecked -> booleans[which] = isChecked }
                .setPositiveButton(R.string.MSGI0001) { _, _ ->
                    var keys = ""
                    // Writes every flag back to the list, 1 for checked and 0 otherwise, and
                    // collects the keys of checked options in list order.
                    for (j in booleans.indices) {
                        if (booleans[j]) {
                            when (type) {
                                1 -> {
                                    paymentLists[j].selected = 1
                                    keys += paymentLists[j].key.toString() + ","
                                }
                                2 -> {
                                    dietRestrictions[j].selected = 1
                                    keys += dietRestrictions[j].key.toString() + ","
                                }
                                3 -> {
                                    venueFeatures[j].selected = 1
                                    keys += venueFeatures[j].key.toString() + ","
                                }
                            }
                        } else {
                            when (type) {
                                1 -> paymentLists[j].selected = 0
                                2 -> dietRestrictions[j].selected = 0
                                3 -> venueFeatures[j].selected = 0
                            }
                        }
                    }
                    // Drops the trailing comma, so checked keys 3 and 5 give "3,5". With nothing
                    // checked, keys stays "" and an empty selection is posted.
                    if (keys.isNotEmpty()) keys = keys.substring(0, keys.length - 1)


                    // The body carries the venue id, the dialog title as typeName, and the
                    // comma-joined keys.
                    val params = BonRPsAdapter()
                    params.addBodyParameter("restaurantId", data.venueId.toString())
                    params.addBodyParameter("typeName", title)
                    params.addBodyParameter("keys", keys)

                    // The callback overrides nothing, so the response and any failure are ignored.
                    // The local flags have already changed, whether the post succeeds or not.
                    HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/updateInfo",
                            params, object : HttpUtil.HttpCallbackAdapter() {

                    }, false)

                    // Re-renders the row text from the updated flags straight away, without
                    // waiting for the server.
                    setData(tv, type)
                }
                .setNegativeButton(R.string.MSGI0002, null).show()
    }

    /**
     * Item type key under which the multi-type adapter routes sections to this provider; it must
     * differ from every other provider's key.
     */
    override fun viewType(): Int {
        return 103
    }

    /**
     * Layout inflated for this item type; it must contain every view id that convert looks up, or
     * getView returns null and the Kotlin call fails.
     */
    override fun layout(): Int {
        return R.layout.venue_business_info_item
    }
}
