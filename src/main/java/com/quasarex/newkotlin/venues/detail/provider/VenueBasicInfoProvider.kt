/*
 * Binds one VenueDetailSection to the basic-info row of a multi-type list. It fills the name,
 * second name, rating, cuisine, area, average price, opening status, Wi-Fi and custom-link views.
 * convert runs on every bind and explicitly shows or hides each optional view, so a reused holder
 * never keeps state from an earlier item. setVerifyIcon appends a green or grey badge to the name
 * depending on the claimed flag. Tapping the Wi-Fi edit text opens a dialog whose confirm button
 * updates the shown password and updater, then posts the new value to the server.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.quasarex.R
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.LogUtil
import core.util.SkipPageUtil

import org.json.JSONException
import org.json.JSONObject

class VenueBasicInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    /**
     * Every view is looked up through helper, so with a null helper all views are null and each ?.
     * call below does nothing; a null data hides every optional field.
     */
    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val resNameTv = helper?.getView<TextView>(R.id.resNameTv)//餐厅名字
        val resNameSecondTv = helper?.getView<TextView>(R.id.resNameSecondTv)//餐厅名字第二行
        val resStarTv = helper?.getView<TextView>(R.id.resStarTv)//星级
        val resCuisineTv = helper?.getView<TextView>(R.id.resCuisineTv)//菜系
        val resAreaTv = helper?.getView<TextView>(R.id.resAreaTv)//区域
        val resAverageTv = helper?.getView<TextView>(R.id.resAverageTv)//人均
        val tvOpenNow = helper?.getView<TextView>(R.id.tv_open_now) //openNow
        //wifi
        var resWifiLl = helper?.getView<LinearLayout>(R.id.resWifiLl)//wifi相关
        val resWifiPassWord = helper?.getView<TextView>(R.id.resWifiPassWord)//wifi密码
        val resWifiEditTv = helper?.getView<TextView>(R.id.resWifiEditTv)//wifi编辑
        val resWifiUpdaterTv = helper?.getView<TextView>(R.id.resWifiUpdaterTv)//wifi上传者

        //clicktext
        var resTextDetailLine = helper?.getView<View>(R.id.resTextDetailLine) //clicktext分隔线
        val resTextDetail = helper?.getView<TextView>(R.id.resTextDetail)//clicktext内容
        val resDetailSeeMoreTv = helper?.getView<TextView>(R.id.resDetailSeeMoreTv)//clicktext按钮文案

        //名字
        resNameTv?.text = data?.venueName

        // Only isClaimed == 1 counts as claimed; null or any other value takes the grey-badge
        // branch, where the name becomes clickable.
        if (data?.isClaimed != null && data.isClaimed == 1) {
            setVerifyIcon(true, resNameTv, data.venueName)
            // The listener is cleared because a holder previously bound to an unclaimed venue
            // would otherwise keep its click handler.
            resNameTv?.setOnClickListener(null)
        } else {
            setVerifyIcon(false, resNameTv, data?.venueName)
            // 未认证时点击名字跳转到认证权益页
            resNameTv?.setOnClickListener {
                // The page JSON is built by concatenation with venueId inserted unquoted, e.g.
                // venueId 42 gives {"params":{"restaurantId":42},"pageName":"benefit-detail"}.
                SkipPageUtil.to(mContext, 20, 0, "{\"params\":{\"restaurantId\":" + data?.venueId + "},\"pageName\":\"benefit-detail\"}")
            }
        }
        //second name
        if (TextUtils.isEmpty(data?.venueSecName)) {
            resNameSecondTv?.visibility = View.GONE
        } else {
            resNameSecondTv?.text = data?.venueSecName
            resNameSecondTv?.visibility = View.VISIBLE
        }
        //星级
        if (TextUtils.isEmpty(data?.venueLevel)) {
            resStarTv?.visibility = View.GONE
        } else {
            resStarTv?.text = data?.venueLevel
            resStarTv?.visibility = View.VISIBLE
        }
        //菜系
        if (TextUtils.isEmpty(data?.category)) {
            resCuisineTv?.visibility = View.GONE
        } else {
            resCuisineTv?.text = data?.category
            resCuisineTv?.visibility = View.VISIBLE
        }
        //区域
        if (TextUtils.isEmpty(data?.area)) {
            resAreaTv?.visibility = View.GONE
        } else {
            resAreaTv?.text = data?.area
            resAreaTv?.visibility = View.VISIBLE
        }
        //人均
        if (TextUtils.isEmpty(data?.averagePrice)) {
            resAverageTv?.visibility = View.GONE
        } else {
            // The string resource is used as a format pattern with averagePrice substituted into
            // its placeholder; mContext!! throws if the provider has no context yet.
            resAverageTv?.text = mContext!!.getString(R.string.RestaurantDetailsActivity126).format(data?.averagePrice)
            resAverageTv?.visibility = View.VISIBLE
        }

        //营业时间
        if (TextUtils.isEmpty(data?.openNowStr)) {
            tvOpenNow?.visibility = View.GONE
        } else {
            tvOpenNow?.text = data?.openNowStr
            tvOpenNow?.visibility = View.VISIBLE
        }

        //WIFI
        if (data?.wifiInfoVo != null && !TextUtils.isEmpty(data.wifiInfoVo.wifiPassword)) {
            resWifiPassWord?.text = data.wifiInfoVo.wifiPassword
            resWifiPassWord?.visibility = View.VISIBLE

        } else {
            resWifiPassWord?.visibility = View.GONE
        }
        if (data?.wifiInfoVo != null && !TextUtils.isEmpty(data.wifiInfoVo.wifiPassword)) {
            resWifiPassWord?.text = data.wifiInfoVo.wifiPassword
            resWifiPassWord?.visibility = View.VISIBLE
        } else {
            resWifiPassWord?.visibility = View.GONE
        }
        // With no last editor, the whole Wi-Fi row is hidden only when wifiInfoVo exists and
        // editable is 0; a null wifiInfoVo still shows the row with its edit button.
        if (data?.wifiInfoVo?.lastEditDiner == null) {
            if (data?.wifiInfoVo != null && data.wifiInfoVo?.editable == 0) {//不可以编辑
                resWifiLl?.visibility = View.GONE
            } else {//可以编辑
                resWifiLl?.visibility = View.VISIBLE
                resWifiEditTv?.visibility = View.VISIBLE
                resWifiUpdaterTv?.visibility = View.GONE
            }
        } else {
            //如果可以编辑就显示编辑，否则不显示
            if (data?.wifiInfoVo?.editable == 0) {
                resWifiLl?.visibility = View.VISIBLE
                resWifiEditTv?.visibility = View.GONE
            } else {
                resWifiLl?.visibility = View.VISIBLE
                resWifiEditTv?.visibility = View.VISIBLE
            }
            //是否显示更新者
            if (TextUtils.isEmpty(data?.wifiInfoVo?.lastEditDiner?.userName)) {
                resWifiUpdaterTv?.visibility = View.GONE
            } else {
                // The updater label is shown only when the last editor has a non-empty userName,
                // substituted into the resource pattern.
                resWifiUpdaterTv?.text = mContext!!.getString(R.string.RestaurantDetailsActivity119).format(data?.wifiInfoVo?.lastEditDiner?.userName)
                resWifiUpdaterTv?.visibility = View.VISIBLE
            }

        }


        //click text
        if (data?.venueCustomInfo != null && !TextUtils.isEmpty(data.venueCustomInfo?.customExplanation)) {
            resTextDetail?.text = data.venueCustomInfo!!.customExplanation
            resTextDetail?.visibility = View.VISIBLE
            resTextDetailLine?.visibility = View.VISIBLE
        } else {
            resTextDetail?.visibility = View.GONE
            resTextDetailLine?.visibility = View.GONE
        }

        // title stays empty when parsing fails or the JSON has no "title" key (optString returns
        // "" then), so the button keeps its layout text.
        var title = ""
        if (data?.venueCustomInfo != null && !TextUtils.isEmpty(data.venueCustomInfo?.clickParameter)) {
            resDetailSeeMoreTv?.visibility = View.VISIBLE
            try {
                // A malformed clickParameter makes the JSONObject constructor throw; the catch
                // only logs it, and the button is still shown and clickable.
                title = JSONObject(data.venueCustomInfo!!.clickParameter).optString("title")
            } catch (e: Exception) {
                e.printStackTrace() }

            if (title.isNotEmpty()) {
                resDetailSeeMoreTv?.text = title
            }

            // The click handler passes the whole clickParameter string to SkipPageUtil, which
            // parses it itself; a JSONException there is only printed.
            resDetailSeeMoreTv?.setOnClickListener {
                LogUtil.i("parameterString:" + data.venueCustomInfo!!.clickParameter)
                try {
                    SkipPageUtil.to(mContext, data.venueCustomInfo!!.clickParameter)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
        } else {
            resDetailSeeMoreTv?.visibility = View.GONE
        }


        //弹框编辑
        resWifiEditTv?.setOnClickListener {
            // A new dialog and view are built on each tap, so nothing is shared between taps.
            val builder = AlertDialog.Builder(mContext!!, R.style.My_Dialog)
            val dialogView = View.inflate(mContext, R.layout.edit_wifi_dialog, null)
            builder.setView(dialogView)
            builder.setCancelable(true)
            val dialog = builder.create()
            val text = dialogView?.findViewById<EditText>(R.id.wifiNameEt)
            val cancelView = dialogView?.findViewById<TextView>(R.id.tvCancel)
            val confirmView = dialogView?.findViewById<TextView>(R.id.tvConfirm)
            if (data?.wifiInfoVo != null && !TextUtils.isEmpty(data.wifiInfoVo.wifiPassword)) {
                text?.setText(data.wifiInfoVo.wifiPassword)
                // The cursor is placed after the prefilled password so the user can continue
                // typing at its end.
                data.wifiInfoVo.wifiPassword?.let { text?.setSelection(it.length) }
            }
            //取消
            cancelView?.setOnClickListener {
                dialog.dismiss()
            }
            //确定
            confirmView?.setOnClickListener {
                // Empty input returns without dismissing, so the dialog stays open until the user
                // enters text or cancels.
                if (TextUtils.isEmpty("${text?.text}")) {
                    return@setOnClickListener
                } else {

                    // The row is updated right away with the current user's name and the trimmed
                    // input, before and independently of the request below.
                    resWifiUpdaterTv?.text = mContext?.getString(R.string.RestaurantDetailsActivity119)?.format(Constant.getUserEntity().userName)
                    resWifiPassWord?.text = "${text?.text}".trim()
                }
                //更新WIFI
                val poiParams = BonRPsAdapter()
                // The request identifies the venue and the field type, and sends the trimmed input
                // as "keys".
                poiParams.addBodyParameter("restaurantId", data?.venueId.toString())
                poiParams.addBodyParameter("typeName", "wifi")
                poiParams.addBodyParameter("keys", "${text?.text}".trim())

                // The anonymous callback adds no overrides, so nothing here reacts to the server's
                // reply, and the dialog closes immediately after the post.
                HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/restaurant/updateInfo", poiParams, object : HttpUtil.HttpCallbackAdapter() {}, false)
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * 编辑名字后面的标识
     */
    private fun setVerifyIcon(isGreen: Boolean, resNameTv: TextView?, content: String?) {
        // The badge choice follows isGreen; getDrawable's result is forced non-null, so a missing
        // drawable throws here.
        val drawable = if (isGreen) {
            ContextCompat.getDrawable(mContext, R.drawable.icon_res_verify_green)!!
        } else {
            ContextCompat.getDrawable(mContext, R.drawable.icon_res_verify_grey)!!
        }

        var textStr = content

        // Two spaces separate the name from the badge, e.g. "Cafe" becomes "Cafe  " with length 6.
        textStr = "$textStr  "
        val length = textStr.length
        //设置image的大小
        val dimenLength = mContext.resources.getDimensionPixelOffset(R.dimen.dp15)
        drawable!!.setBounds(0, 0, dimenLength, dimenLength)
        //imageSpan用来存放drawable
        val spannableString = SpannableString(textStr + "[Icon]")
        val imageSpan = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BASELINE)

        // The span covers exactly the six characters of "[Icon]", e.g. 6 to 12 for "Cafe", so the
        // placeholder text is drawn as the image, bottom-aligned to the text baseline.
        spannableString.setSpan(imageSpan, length, length + 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        resNameTv?.text = spannableString
    }

    /**
     * The row layout inflated for this provider; it must contain every view id looked up in
     * convert.
     */
    override fun layout() = R.layout.venue_basic_info_item

    /**
     * The adapter routes items to this provider by this view type, so it must differ from the
     * types of the adapter's other providers.
     */
    override fun viewType() = 100
}
