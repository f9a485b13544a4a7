/*
 * Binds one event record to one list row, showing either a full-width advertisement image or the
 * regular event card, depending on the record's advertisement data. The base adapter calls convert
 * for each row with a recycled holder, so every branch sets each view it touches to visible or
 * gone; otherwise a previous record's state would stay on screen. Glide loads images into the
 * holder's views. Image heights are derived from the screen width read from the hosting Activity,
 * so the adapter's context must be an Activity. Taps on three child views are registered on every
 * bind and reported to whatever child-click listener is set on the adapter.
 */
package com.quasarex.ui.activity.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.model.BonappEventVo
import com.quasarex.ui.widget.RippleView

import core.util.ImageUtil
import core.util.StringUtil

import java.lang.ref.WeakReference

class DineMeetAdapter(layoutResId: Int, data: MutableList<BonappEventVo>) : BaseQuickAdapter<BonappEventVo, BaseViewHolder>(layoutResId, data) {

    /**
     * Shared options used only for the event picture load; the stamp, advertisement and host loads
     * each build their own local options instead.
     */
    val options: RequestOptions = RequestOptions()

    override fun convert(helper: BaseViewHolder, item: BonappEventVo) {
        helper.addOnClickListener(R.id.meet_browse_live_now_rl)
        helper.addOnClickListener(R.id.meet_adv_item_ll)
        helper.addOnClickListener(R.id.tv_meet_list_bon)

        //  直播
        val liveStatus = item.liveStatus
        // Only liveStatus 1 shows the live badge; null or any other value, such as 0 or 2, hides
        // it.
        if (liveStatus == null || liveStatus != 1) {
            val rl = helper.getView<RelativeLayout>(R.id.meet_browse_live_now_rl)
            rl.visibility = View.GONE
        } else {
            helper.setVisible(R.id.meet_browse_live_now_rl, true)
            val rv = helper.getView<RippleView>(R.id.meet_browse_live_now_rv)
            val tv = helper.getView<View>(R.id.meet_browse_live_now_tv)
            // Starting the ripple also makes both the ripple and its label visible, since a
            // recycled row may have hidden them.
            setRippleAnim(rv, tv)
        }

        //interests
        if (!StringUtil.isEmpty(item.interests)) {
            helper.setVisible(R.id.meet_item_interest_ll, true)
            // With more than two interests only the first two are shown. With exactly one, the
            // second tag is hidden so that a recycled row does not keep an older second tag.
            if (item.interests!!.size >= 2) {
                helper.setText(R.id.meet_item_interest_one_tv, item.interests!![0])
                helper.setText(R.id.meet_item_interest_two_tv, item.interests!![1])
                helper.setVisible(R.id.meet_item_interest_two_tv, true)
            } else if (item.interests!!.size == 1) {
                helper.setText(R.id.meet_item_interest_one_tv, item.interests!![0])
                helper.setVisible(R.id.meet_item_interest_two_tv, false)
            } else {
                // An empty list hides the whole interest block, the same as missing interests.
                val layout = helper.getView<LinearLayout>(R.id.meet_item_interest_ll)
                layout.visibility = View.GONE
            }
        } else {
            val layout = helper.getView<LinearLayout>(R.id.meet_item_interest_ll)
            layout.visibility = View.GONE
        }

        // Brand
        if (!TextUtils.isEmpty(item.stampIcon)) {
            val imageHolder = WeakReference(helper.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv))
            val iv = helper.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv)
            iv.visibility = View.VISIBLE
            val options = RequestOptions()
            options.placeholder(R.drawable.bg_placeholder)
            // The placeholder shows until the icon from ImageUtil.parseUrl finishes loading; the
            // view comes from the weak reference read just above.
            Glide.with(mContext)!!.load(ImageUtil.parseUrl(item.stampIcon)).apply(options).into(imageHolder.get()!!)
        } else {
            val iv = helper.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv)
            iv.visibility = View.GONE
        }

        // 广告栏
        if (item.advertisement != null && !TextUtils.isEmpty(item.advertisement!!.background) && item.advertisement!!.height != 0) {
            val itemLl = helper.getView<RelativeLayout>(R.id.meet_native_item_ll)
            itemLl.visibility = View.GONE

            val advRl = helper.getView<ImageView>(R.id.meet_adv_item_iv)
            advRl.visibility = View.VISIBLE

            // For a 750 x 300 ad the ratio is 2.5, so on a 1080 px wide screen the image becomes
            // 1080 x 432.
            val ratio = item.advertisement!!.width.toFloat() / item.advertisement!!.height
            // The cast throws ClassCastException if the adapter was built with a non-Activity
            // context.
            val windowManager = (mContext as Activity).windowManager
            val display = windowManager.defaultDisplay
            val width = display.width
            val viewGroup = helper.getView<ImageView>(R.id.meet_adv_item_iv)
            val para = viewGroup.layoutParams
            para.width = width
            para.height = (width / ratio).toInt()
            val viewGroup2 = helper.getView<ImageView>(R.id.meet_adv_item_iv)
            viewGroup2.layoutParams = para

            val options = RequestOptions()
            options.placeholder(R.drawable.icon_res_default)
            // Loading through the application context means this request is not tied to the
            // Activity's lifecycle.
            Glide.with(this.mContext!!.applicationContext).load(ImageUtil.parseUrl(item.advertisement!!.background)).apply(options).into(helper.getView<ImageView>(R.id.meet_adv_item_iv))

        } else if (item.advertisement != null && !TextUtils.isEmpty(item.advertisement!!.background)) {
            // Ad without a usable height: hide both the ad and the native item
            val itemLl = helper.getView<RelativeLayout>(R.id.meet_native_item_ll)
            itemLl.visibility = View.GONE
            val advRl = helper.getView<ImageView>(R.id.meet_adv_item_iv)
            advRl.visibility = View.GONE
        } else {
            val itemLl = helper.getView<RelativeLayout>(R.id.meet_native_item_ll)
            itemLl.visibility = View.VISIBLE
            val advRl = helper.getView<ImageView>(R.id.meet_adv_item_iv)
            advRl.visibility = View.GONE
            //meet 图
            if (!TextUtils.isEmpty(item.meetPics)) {
                val mheadImageholder = WeakReference(helper.getView<ImageView>(R.id.meet_browse_thumbnail_iv))
                val window = (mContext as Activity).window
                val wm = window.windowManager
                val width = wm.defaultDisplay.width
                // The card picture keeps a 320:228 shape; a 1080 px wide screen gives 1080 * 228 /
                // 320 = 769.5, truncated to 769.
                val height = (width * 228.0 / 320).toInt()
                val layoutParams = mheadImageholder.get()!!.layoutParams
                layoutParams.width = width
                layoutParams.height = height
                mheadImageholder.get()!!.layoutParams = layoutParams
                options.placeholder(R.mipmap.default_image)
                // The requested size of 960 x 684 is three times 320 x 228, matching the view's
                // aspect ratio.
                Glide.with((mContext as Activity)).load(ImageUtil.parsePicSizeAndURL(item.meetPics, "960", "684")).apply(options).into(mheadImageholder.get()!!)
            } else {
                // Clearing cancels any pending load and removes the previous event's picture from
                // the recycled view.
                Glide.with((mContext as Activity)).clear(helper.getView<ImageView>(R.id.meet_browse_thumbnail_iv))
            }

            //已售罄
            if (item.isBuyStatus == null || item.isBuyStatus != 0) {
                if (item.isBuyStatus == null || item.isBuyStatus != -1) {
                    if (item.isBuyStatus == null || item.isBuyStatus != 2) {
                        if (item.isBuyStatus == null || item.isBuyStatus != -3) {
                            helper.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.GONE
                        } else {
                            helper.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                            helper.setText(R.id.meet_browse_sold_out_tv, mContext!!.getString(R.string.MeetPage035))
                        }
                    } else {
                        helper.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                        helper.setText(R.id.meet_browse_sold_out_tv, mContext!!.getString(R.string.MeetPage035))
                    }
                } else {
                    helper.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                    helper.setText(R.id.meet_browse_sold_out_tv, mContext!!.getString(R.string.MeetPage034))
                }
            } else {
                helper.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                helper.setText(R.id.meet_browse_sold_out_tv, mContext!!.getString(R.string.MeetPage033))
            }
            if (!StringUtil.isEmpty(item.meetDateStr)) {
                // The date string is parsed as HTML, so any markup in it renders as styled text.
                helper.setText(R.id.meet_browse_day_tv, Html.fromHtml(item.meetDateStr))
            } else {
                helper.setText(R.id.meet_browse_day_tv, "")
            }
            // Seats and price are checked with isJsonEmpty rather than isEmpty; an empty value
            // writes an empty string so old text does not remain.
            if (!StringUtil.isJsonEmpty(item.meetTrickDesc)) {
                helper.setText(R.id.meet_browse_meet_seats_tv, item.meetTrickDesc)
            } else {
                helper.setText(R.id.meet_browse_meet_seats_tv, "")
            }
            if (!StringUtil.isJsonEmpty(item.priceDesc)) {
                helper.setText(R.id.meet_browse_now_price_tv, item.priceDesc)
            } else {
                helper.setText(R.id.meet_browse_now_price_tv, "")
            }
            // When a host exists, the host section is shown and the avatar loads with a
            // placeholder; otherwise the section is hidden.
            if (item.meetHostVo != null) {
                val layout = helper.getView<LinearLayout>(R.id.meet_item_hoster_ll)
                layout.visibility = View.VISIBLE
                val options = RequestOptions()
                options.placeholder(R.drawable.icon_male_yellow)
                Glide.with(mContext!!)
                        .load(ImageUtil.parseUrl(item.meetHostVo!!.headImage))
                        .apply(options)
                        .into(helper.getView<ImageView>(R.id.meet_item_hoster_iv))

            } else {

                val layout = helper.getView<LinearLayout>(R.id.meet_item_hoster_ll)
                layout.visibility = View.GONE
            }
            //meet name
            if (!StringUtil.isEmpty(item.name)) {
                // Name and sub-name fall back to empty text for the same recycling reason as the
                // fields above.
                helper.setText(R.id.meet_browse_meet_name_tv, item.name)
            } else {
                helper.setText(R.id.meet_browse_meet_name_tv, "")
            }
            if (!StringUtil.isEmpty(item.subName)) {
                helper.setText(R.id.meet_browse_res_name_tv, item.subName)
            } else {
                helper.setText(R.id.meet_browse_res_name_tv, "")
            }
        }

    }

    /**
     * Shows the ripple and its label, switches the ripple to automatic mode and starts the
     * animation, passing the dp50 dimension in pixels for both arguments.
     */
    private fun setRippleAnim(rv: RippleView, tv: View) {
        rv.visibility = View.VISIBLE
        tv.visibility = View.VISIBLE
        rv.setmIsAuto(true)
        rv.createAnimation(mContext!!.resources.getDimension(R.dimen.dp50), mContext!!.resources.getDimension(R.dimen.dp50))
    }
}
