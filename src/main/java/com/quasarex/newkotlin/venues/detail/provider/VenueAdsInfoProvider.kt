/*
 * Binds the venue advertisement strip under view type 108 from data.venueAdvList. With no ads the
 * container is hidden. With exactly one ad, a full-width banner is sized to a 640 by 150 ratio and
 * loaded with Glide. With two or more, a horizontal list backed by VenueAdsInfoAdapter shows them.
 * Taps in either mode pass the ad's clickParameters to SkipPageUtil and record the ad name and
 * current city as GrowingIO page variables through setGrowingIo, which requires mContext to be an
 * Activity.
 */
package com.quasarex.newkotlin.venues.detail.provider

import android.app.Activity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.growingio.android.sdk.collection.GrowingIO
import com.quasarex.R
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.venues.detail.adapter.VenueAdsInfoAdapter
import com.quasarex.newkotlin.venues.detail.model.AdvVo
import com.quasarex.newkotlin.venues.detail.model.VenueAdvListBean
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection

import core.util.Constant
import core.util.ImageUtil
import core.util.ScreenUtil
import core.util.SkipPageUtil

import org.json.JSONException
import org.json.JSONObject

class VenueAdsInfoProvider : BaseItemProvider<VenueDetailSection, BaseViewHolder>() {

    override fun layout(): Int {
        return R.layout.venue_ads_info_item
    }

    override fun viewType(): Int {
        return 108
    }

    /**
     * Both helper and data are nullable here, so every lookup is null-safe; null data takes the
     * same path as an empty list and hides the container.
     */
    override fun convert(helper: BaseViewHolder?, data: VenueDetailSection?, position: Int) {
        val resImgAdvertiseLayout: LinearLayout? = helper?.getView(R.id.resImgAdvertiseLayout)
        val resImgAdvertiseShow: ImageView? = helper?.getView(R.id.resImgAdvertiseShow)
        val resAdvertiseShowRecycler: RecyclerView? = helper?.getView(R.id.resAdvertiseShowRecycler)

        val venueAdvList: VenueAdvListBean? = data?.venueAdvList
        // Zero ads hide the layout; the size check below then chooses between the single-banner
        // mode and the scrolling-list mode.
        if (venueAdvList?.advList != null && venueAdvList.advList!!.size > 0) {
            resImgAdvertiseLayout?.visibility = View.VISIBLE
            if (venueAdvList.advList!!.size == 1) {
                //单个广告
                val requestOptions = RequestOptions()
                        .placeholder(R.color.common_grey)
                        .dontAnimate()

                // Height is width × 15 / 64 in integer math; on a 1080-px-wide screen that gives
                // 16200 / 64 = 253 px.
                var layoutParams = resImgAdvertiseShow?.layoutParams
                var screenWidth = ScreenUtil.getScreenWidth(mContext)
                layoutParams?.width = screenWidth
                //150 * 640屏幕
                layoutParams?.height = screenWidth * 15 / 64
                resImgAdvertiseShow?.layoutParams = layoutParams
                resImgAdvertiseShow?.let {
                    // ImageUtil receives the same 640 and 150 size arguments as the box ratio
                    // above; the grey placeholder shows while the image loads.
                    Glide.with(mContext)
                            .load(ImageUtil.parsePicSizeAndURL(venueAdvList.advList!![0].advImage, "640", "150"))
                            .apply(requestOptions)
                            .into(it)
                }
                resImgAdvertiseShow?.setOnClickListener {
                    //跳转页面
                    var advListVo = venueAdvList.advList!![0]
                    // Empty clickParameters leave the banner inert; otherwise navigation runs
                    // first, so a JSONException thrown by it skips the tracking call.
                    if (TextUtils.isEmpty(advListVo?.clickParameters)) {
                        return@setOnClickListener
                    } else {
                        try {
                            SkipPageUtil.to(mContext, advListVo?.clickParameters)
                            setGrowingIo(0, advListVo)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            } else {
                //多个
                var layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
                resAdvertiseShowRecycler?.layoutManager = layoutManager
                // Each bind builds a new adapter over the same list, so itemPosition below indexes
                // venueAdvList.advList directly.
                var adapter = VenueAdsInfoAdapter(R.layout.adapter_venue_advert, venueAdvList.advList!!)
                resAdvertiseShowRecycler?.adapter = adapter
                adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
                    override fun onItemClick(baseAdapter: BaseQuickAdapter<Any, BaseViewHolder>?, view: View?, itemPosition: Int) {
                        var advListVo = venueAdvList.advList!![itemPosition]
                        try {
                            // In list mode, tracking runs before navigation and is recorded even
                            // when clickParameters is empty.
                            setGrowingIo(itemPosition, advListVo)
                            if (!TextUtils.isEmpty(advListVo?.clickParameters)) {
                                SkipPageUtil.to(mContext, advListVo?.clickParameters)
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }

                })
            }
        } else {
            resImgAdvertiseLayout?.visibility = View.GONE
        }
    }

    /**
     * 广告位 growingio 埋点
     */
    private fun setGrowingIo(pos: Int, advListVo: AdvVo?) {
        val growingIO = GrowingIO.getInstance()
        val jsonObject = JSONObject()
        // The banner name is the title followed by the position, or just the position when the
        // title is empty; for example, title "Sale" at position 2 gives "Sale2".
        var advListParamsProduct = if (TextUtils.isEmpty(advListVo?.title)) pos.toString() else advListVo?.title + pos.toString()
        try {
            jsonObject.put("ANDROID_PAGE_NEW_VENUE_DETAIL_BANNER_NAME", advListParamsProduct)
            // The city value joins the stored selectCity value, which falls back to 上海 when unset,
            // and the city id with "~".
            jsonObject.put("ANDROID_PAGE_NEW_HOME_CITY", SPUtil.getInstance().getValue("selectCity", "上海") + "~" + Constant.getCityId())
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // JSON errors above are only printed, so a partly filled object can still be sent; the
        // cast throws if mContext is not an Activity.
        growingIO.setPageVariable((mContext as Activity), jsonObject)
    }
}
