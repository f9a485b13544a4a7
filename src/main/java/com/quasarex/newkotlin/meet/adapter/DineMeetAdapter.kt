/*
 * Binds each BonappEventVo to a list row. For an advertisement with a background and a non-zero
 * height, convert shows a screen-wide ad image and stops. If the height is zero, it hides both the
 * ad and the card and stops. Otherwise it fills the native meet card: live badge, city tag, stamp
 * banner, cover, status, date, seat and price text, host avatar, name and sub name. While
 * isScrolling is set through setScrolling, the stamp, cover and host image loads are skipped.
 * Every branch sets visibility explicitly, because recycled rows keep whatever state the previous
 * item left.
 */
package com.quasarex.newkotlin.meet.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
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
     * Low-priority request options reused for the ad and cover loads, each of which applies its
     * own placeholder.
     */
    val options = RequestOptions().priority(Priority.LOW)
    /**
     * Only setScrolling changes this; while it is true, convert leaves out the image loads listed
     * above.
     */
    private var isScrolling = false
    override fun convert(holder: BaseViewHolder, bean: BonappEventVo) {
        // These views report taps through the adapter's item child click listener rather than the
        // row click.
        holder.addOnClickListener(R.id.meet_browse_live_now_rl)
        holder.addOnClickListener(R.id.meet_adv_item_iv)
        holder.addOnClickListener(R.id.tv_meet_list_bon)
        //直播
        val liveStatus = bean.liveStatus
        // Only a liveStatus of exactly 1 shows the ripple badge; null or any other value hides it.
        if (null == liveStatus || liveStatus != 1) {
            val meet_browse_live_now_rv = holder.getView<RelativeLayout>(R.id.meet_browse_live_now_rl)
            meet_browse_live_now_rv.visibility = View.GONE
        } else {
            holder.setVisible(R.id.meet_browse_live_now_rl, true)
            val meet_browse_live_now_rv = holder.getView<RippleView>(R.id.meet_browse_live_now_rv)
            val meet_browse_live_now_tv = holder.getView<View>(R.id.meet_browse_live_now_tv)
            setRippleAnim(meet_browse_live_now_rv, meet_browse_live_now_tv)
        }
        // The city tag row is shown only when cityString is non-empty.
        if (!StringUtil.isEmpty(bean.cityString)) {
            holder.setText(R.id.meet_item_interest_one_tv, bean.cityString)
            holder.setVisible(R.id.meet_item_interest_ll, true)
        } else {
            val meet_item_interest_ll = holder.getView<LinearLayout>(R.id.meet_item_interest_ll)
            meet_item_interest_ll.visibility = View.GONE
        }
        //小橙条
        if (!TextUtils.isEmpty(bean.stampIcon) && !isScrolling) {
            val iv_thumbnail_banner = WeakReference(holder.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv)).get()
            if (iv_thumbnail_banner != null) {
                val meet_browse_thumbnail_banner_iv = holder.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv)
                meet_browse_thumbnail_banner_iv.visibility = View.VISIBLE
                Glide.with(mContext).load(ImageUtil.parseUrl(bean.stampIcon)).thumbnail(0.4f).into(iv_thumbnail_banner!!)
            }
        } else {
            // Hidden when stampIcon is empty or while scrolling, so a recycled row never shows the
            // previous item's banner.
            val meet_browse_thumbnail_banner_iv = holder.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv)
            meet_browse_thumbnail_banner_iv.visibility = View.GONE
        }
        if (bean.advertisement != null) {
            if (!TextUtils.isEmpty(bean.advertisement.background)) {
                // Requiring a non-zero height guards the aspect-ratio division below.
                if (bean.advertisement.height != 0) {
                    val meet_native_item_ll = holder.getView<RelativeLayout>(R.id.meet_native_item_ll)
                    meet_native_item_ll.visibility = View.GONE
                    val iv_adv = holder.getView<ImageView>(R.id.meet_adv_item_iv)
                    iv_adv.visibility = View.VISIBLE
                    // For example, a 750 by 300 ad gives wScale 2.5, and on a 1080 px wide display
                    // the image becomes 1080 by 432.
                    val wScale = bean.advertisement.width.toFloat() / bean.advertisement.height
                    val wmManager = (mContext as Activity).windowManager
                    val point = wmManager.defaultDisplay
                    val width = point.width
                    var ivBigParams = holder.getView<ImageView>(R.id.meet_adv_item_iv).layoutParams
                    ivBigParams.width = width
                    ivBigParams.height = (width / wScale).toInt()
                    holder.getView<ImageView>(R.id.meet_adv_item_iv).layoutParams = ivBigParams
                    Glide.with(mContext.applicationContext).load(ImageUtil.parseUrl(bean.advertisement.background)).apply(options.placeholder(R.drawable.icon_res_default)).into(holder.getView<ImageView>(R.id.meet_adv_item_iv))
                    // An ad row never binds any of the native card fields below.
                    return
                }
                // A background with zero height hides both the card and the ad image, leaving
                // neither visible.
                val meet_native_item_ll = holder.getView<RelativeLayout>(R.id.meet_native_item_ll)
                meet_native_item_ll.visibility = View.GONE
                val iv_adv = holder.getView<ImageView>(R.id.meet_adv_item_iv)
                iv_adv.visibility = View.GONE
                return
            }
        }
        // Rows without an advertisement, or whose advertisement has an empty background, fall
        // through to the native card.
        val meet_native_item_ll = holder.getView<RelativeLayout>(R.id.meet_native_item_ll)
        meet_native_item_ll.visibility = View.VISIBLE
        holder.getView<ImageView>(R.id.meet_adv_item_iv).visibility = View.GONE
        if (!TextUtils.isEmpty(bean.meetPics) && !isScrolling) {
            val iv_thumbnail = WeakReference(holder.getView<ImageView>(R.id.meet_browse_thumbnail_iv)).get()
            if (iv_thumbnail != null) {
                val wmManager = (mContext as Activity).window.windowManager
                val point = wmManager.defaultDisplay
                val width = point.width
                // This keeps the card at a 320:228 ratio; for example, a width of 1080 gives
                // 769.5, stored as 769 px.
                val height = width * 228.0 / 320.0
                val params = holder.getView<RelativeLayout>(R.id.meet_native_item_ll).layoutParams
                params.width = width
                params.height = height.toInt()
                holder.getView<RelativeLayout>(R.id.meet_native_item_ll).layoutParams = params
                // thumbnail(0.4f) first shows the image at 40% of its size while the full image
                // loads.
                Glide.with(mContext as Activity).load(ImageUtil.parsePicSizeAndURL(bean.meetPics, "800", "570", 80)).apply(options.placeholder(R.color.bg_color)).thumbnail(0.4f).into(iv_thumbnail!!)
            }
        } else {
            // With no meetPics, or while scrolling, the default image replaces whatever picture
            // the recycled view held.
            val iv_thumbnail = WeakReference(holder.getView<ImageView>(R.id.meet_browse_thumbnail_iv)).get()
            if (iv_thumbnail != null) {
                iv_thumbnail.setImageResource(R.mipmap.default_image)
            }
        }
        //餐聚状态
        if (!TextUtils.isEmpty(bean.statusString)) {
            holder.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
            holder.setText(R.id.meet_browse_sold_out_tv, bean.statusString)
        } else {
            // INVISIBLE keeps the status label's space in the layout, unlike the GONE used
            // elsewhere.
            holder.getView<TextView>(R.id.meet_browse_sold_out_tv).visibility = View.INVISIBLE
        }
        //餐聚时间
        if (!StringUtil.isEmpty(bean.meetDateStr)) {
            // meetDateStr is parsed as HTML, so tags in it render as styled text.
            holder.setText(R.id.meet_browse_day_tv, Html.fromHtml(bean.meetDateStr))
        } else {
            holder.setText(R.id.meet_browse_day_tv, "")
        }
        //补位说明
        if (!StringUtil.isJsonEmpty(bean.meetTrickDesc)) {
            holder.setText(R.id.meet_browse_meet_seats_tv, bean.meetTrickDesc)
        } else {
            holder.setText(R.id.meet_browse_meet_seats_tv, "")
        }
        //价格说明
        if (!StringUtil.isJsonEmpty(bean.priceDesc)) {
            holder.setText(R.id.meet_browse_now_price_tv, bean.priceDesc)
        } else {
            holder.setText(R.id.meet_browse_now_price_tv, "")
        }
        //餐会发起人
        if (bean.meetHostVo != null && !isScrolling) {
            holder.getView<LinearLayout>(R.id.meet_item_hoster_ll).visibility = View.VISIBLE
            Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(bean.meetHostVo.headImage, "150", "150", 80)).apply(options.placeholder(R.drawable.icon_male_yellow)).into(holder.getView<ImageView>(R.id.meet_item_hoster_iv))
        } else {
            holder.getView<LinearLayout>(R.id.meet_item_hoster_ll).visibility = View.GONE
        }

        //餐会名称
        if (!StringUtil.isEmpty(bean.name)) {
            holder.setText(R.id.meet_browse_meet_name_tv, bean.name)
        } else {
            holder.setText(R.id.meet_browse_meet_name_tv, "")
        }

        //副餐厅名
        if (!StringUtil.isEmpty(bean.subName)) {
            holder.setText(R.id.meet_browse_res_name_tv, bean.subName)
            holder.getView<TextView>(R.id.meet_browse_res_name_tv).visibility=View.VISIBLE
        } else {
            holder.setText(R.id.meet_browse_res_name_tv, "")
            holder.getView<TextView>(R.id.meet_browse_res_name_tv).visibility=View.GONE
        }
    }

    /**
     * Turns on both badge views and starts an automatic ripple whose two sizes are the dp50
     * dimension converted to pixels.
     */
    private fun setRippleAnim(rv: RippleView, tv: View) {
        rv.visibility = View.VISIBLE
        tv.visibility = View.VISIBLE
        rv.setmIsAuto(true)
        val tmpToting = mContext.resources.getDimension(R.dimen.dp50)
        rv.createAnimation(tmpToting, tmpToting)

    }

    /**
     * This only flips the flag and rebinds nothing, so images skipped while scrolling appear only
     * when rows are bound again.
     */
    fun setScrolling(scrolling: Boolean) {
        isScrolling = scrolling
    }
}
