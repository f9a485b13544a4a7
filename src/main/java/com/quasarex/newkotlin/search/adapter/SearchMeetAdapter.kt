/*
 * Binds each meet search result into a reused list row through BaseQuickAdapter's convert
 * callback. Each bind first registers three child click targets, then sets the live badge with its
 * ripple animation, the interest tags and the stamp banner. The item then takes one of two
 * layouts: a full-width advertisement image sized to keep the advert's aspect ratio, or the native
 * meet card with picture, purchase status, date, seats, price, host avatar and names. Because rows
 * are reused, each check sets or hides its views on both paths, so no row keeps content from an
 * earlier item.
 */
package com.quasarex.newkotlin.search.adapter

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quasarex.R
import com.quasarex.newkotlin.search.model.event.SearchResult
import com.quasarex.ui.widget.RippleView
import core.util.ImageUtil
import core.util.StringUtil
import java.lang.ref.WeakReference

/**
 * Rows are inflated from the layout resource passed in, and the adapter holds the given list of
 * SearchResult items.
 */
class SearchMeetAdapter(layoutResId: Int, data: List<SearchResult>) :
    BaseQuickAdapter<SearchResult, BaseViewHolder>(layoutResId, data) {
    /**
     * Shared request options, used only for the native meet picture load; the other loads build
     * their own local RequestOptions.
     */
    val options = RequestOptions()

    override fun convert(helper: BaseViewHolder, item: SearchResult) {
        // These child ids are registered with BaseQuickAdapter, so taps on the live badge, the
        // advert image and tv_meet_list_bon reach the adapter's item-child click listener instead
        // of only the row click.
        helper.addOnClickListener(R.id.meet_browse_live_now_rl)
        helper.addOnClickListener(R.id.meet_adv_item_iv)
        helper.addOnClickListener(R.id.tv_meet_list_bon)
        // Only liveStatus 1 shows the badge and starts the ripple; any other value hides the whole
        // container, so a reused row does not keep a badge from an earlier item.
        if (item.liveStatus == 1) {
            helper.setVisible(R.id.meet_browse_live_now_rl, true)
            val live_now_rv = helper.getView<RippleView>(R.id.meet_browse_live_now_rv)
            val live_now_tv = helper.getView<View>(R.id.meet_browse_live_now_tv)
            setRippleAnim(live_now_rv, live_now_tv)
        } else {
            helper.getView<View>(R.id.meet_browse_live_now_rl).visibility = View.GONE
        }
        if (!StringUtil.isEmpty(item.interests)) {
            helper.setVisible(R.id.meet_item_interest_ll, true)
            // At most two tags are shown: a list of three shows its first two and drops the rest.
            if (item.interests.size >= 2) {
                helper.setText(R.id.meet_item_interest_one_tv, item.interests[0])
                helper.setText(R.id.meet_item_interest_two_tv, item.interests[1])
                helper.setVisible(R.id.meet_item_interest_two_tv, true)
            } else if (item.interests.size == 1) {
                helper.setText(R.id.meet_item_interest_one_tv, item.interests[0])
                helper.setVisible(R.id.meet_item_interest_two_tv, false)
            } else {
                helper.getView<View>(R.id.meet_item_interest_ll).visibility = View.GONE
            }
        } else {
            helper.getView<View>(R.id.meet_item_interest_ll).visibility = View.GONE
        }
        // The banner shows only when a stamp icon URL is present, and that URL passes through
        // ImageUtil.parseUrl before loading.
        if (!TextUtils.isEmpty(item.stampIcon)) {
            val imageView = WeakReference(helper.getView<ImageView>(R.id.meet_browse_thumbnail_banner_iv)).get()
            helper.getView<View>(R.id.meet_browse_thumbnail_banner_iv).visibility = View.VISIBLE
            val options = RequestOptions()
            options.placeholder(R.drawable.bg_placeholder)
            Glide.with(mContext).load(ImageUtil.parseUrl(item.stampIcon)).apply(options).into(imageView!!)
        } else {
            helper.getView<View>(R.id.meet_browse_thumbnail_banner_iv).visibility = View.GONE
        }
        // An advert with a background replaces the native meet card entirely; without one, the
        // native card is shown and the advert image is hidden.
        if (null != item.advertisement && !TextUtils.isEmpty(item.advertisement.background)) {
            // A zero height would make the aspect-ratio division below invalid, so such an advert
            // hides both the advert image and the native card, leaving the row without either.
            if (item.advertisement.height != 0) {
                helper.getView<View>(R.id.meet_native_item_ll).visibility = View.GONE
                helper.getView<View>(R.id.meet_adv_item_iv).visibility = View.VISIBLE
                // Worked example: an advert of 750 by 300 gives scale 2.5; on a display 1080
                // pixels wide the image becomes 1080 by 432, keeping the advert's proportions.
                val scale = item.advertisement.width / item.advertisement.height.toFloat()
                // The adapter's context must be an Activity here; for any other context this cast
                // throws.
                val wm: WindowManager = (mContext as Activity).windowManager
                val display = wm.defaultDisplay
                val width = display.width
                var params: ViewGroup.LayoutParams = helper.getView<ImageView>(R.id.meet_adv_item_iv).layoutParams
                params.width = width
                params.height = (width / scale).toInt()
                helper.getView<ImageView>(R.id.meet_adv_item_iv).layoutParams = params
                val options = RequestOptions()
                options.placeholder(R.drawable.icon_res_default)
                // Loading through the application context ties this request to the application's
                // lifecycle rather than to the Activity's.
                Glide.with(mContext.applicationContext)
                    .load(ImageUtil.parseUrl(item.advertisement.background))
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.meet_adv_item_iv))
            } else {
                helper.getView<View>(R.id.meet_native_item_ll).visibility = View.GONE
                helper.getView<View>(R.id.meet_adv_item_iv).visibility = View.GONE
            }
        } else {
            helper.getView<View>(R.id.meet_native_item_ll).visibility = View.VISIBLE
            helper.getView<View>(R.id.meet_adv_item_iv).visibility = View.GONE
            // The picture URL is passed with 960 and 800 through ImageUtil.parsePicSizeAndURL; a
            // row without a picture clears its Glide request, so a recycled view does not show the
            // previous item's picture.
            if (!TextUtils.isEmpty(item.meetPics)) {
                val imageView = WeakReference(helper.getView<ImageView>(R.id.meet_browse_thumbnail_iv)).get()
                options.placeholder(R.drawable.bg_placeholder)
                Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(item.meetPics, "960", "800"))
                    .apply(options)
                    .into(imageView!!)
            } else {
                Glide.with(mContext).clear(helper.getView<ImageView>(R.id.meet_browse_thumbnail_iv))
            }
            // Status 0 and -1 each have their own text, 2 and -3 share MeetPage035, and any other
            // value hides the label.
            if (item.isBuyStatus == 0) {
                helper.getView<View>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                helper.setText(R.id.meet_browse_sold_out_tv, mContext.getString(R.string.MeetPage033))
            } else if (item.isBuyStatus == -1) {
                helper.getView<View>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                helper.setText(
                    R.id.meet_browse_sold_out_tv,
                    mContext.getString(R.string.MeetPage034)
                )
            } else if (item.isBuyStatus == 2) {
                helper.getView<View>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                helper.setText(
                    R.id.meet_browse_sold_out_tv,
                    mContext.getString(R.string.MeetPage035)
                )
            } else if (item.isBuyStatus == -3) {
                helper.getView<View>(R.id.meet_browse_sold_out_tv).visibility = View.VISIBLE
                helper.setText(
                    R.id.meet_browse_sold_out_tv,
                    mContext.getString(R.string.MeetPage035)
                )
            } else {
                helper.getView<View>(R.id.meet_browse_sold_out_tv).visibility = View.GONE
            }
            // The date string is rendered as HTML, so markup inside it shows as styled text.
            if (!StringUtil.isEmpty(item.meetDateStr)) {
                helper.setText(
                    R.id.meet_browse_day_tv,
                    Html.fromHtml(item.meetDateStr)
                )
            } else {
                helper.setText(R.id.meet_browse_day_tv, "")
            }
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
            // The host block appears only when host data exists, and its avatar loads headImage
            // with a local placeholder.
            if (null != item.meetHostVo) {
                helper.getView<View>(R.id.meet_item_hoster_ll).visibility = View.VISIBLE
                val options = RequestOptions()
                options.placeholder(R.drawable.icon_male_yellow)
                Glide.with(mContext)
                    .load(ImageUtil.parseUrl(item.meetHostVo.headImage))
                    .apply(options)
                    .into(helper.getView<ImageView>(R.id.meet_item_hoster_iv))
            } else {
                helper.getView<View>(R.id.meet_item_hoster_ll).visibility = View.GONE
            }
            if (!StringUtil.isEmpty(item.name)) {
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
     * 动画
     */
    private fun setRippleAnim(rv: RippleView, iv: View) {
        rv.visibility = View.VISIBLE
        iv.visibility = View.VISIBLE
        // The ripple is set to run automatically and is then started with the dp50 dimension,
        // converted to pixels, as both of its arguments.
        rv.setmIsAuto(true)
        val mRaduis = mContext.resources.getDimension(R.dimen.dp50)
        rv.createAnimation(mRaduis, mRaduis)
    }
}
