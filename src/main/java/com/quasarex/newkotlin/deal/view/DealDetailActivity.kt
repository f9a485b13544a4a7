/*
 * Shows one deal's detail page: it posts the deal id, and an optional sub-order id, to the deal
 * detail endpoint, parses the JSON into a Body and fills five page sections from it. The scroll
 * view stays invisible until that response is parsed, and the click handlers read the same Body
 * for map, buy, share, description and phone actions. The venue and other-deal lists are backing
 * lists shared with their adapters, so they are refilled in place and the adapters notified.
 * Scrolling fades in the top bar and title, and both popups are dismissed when the activity is
 * destroyed.
 */
package com.quasarex.newkotlin.deal.view

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.Gravity
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.newkotlin.deal.adapter.DealVenuesAdapter
import com.quasarex.newkotlin.deal.adapter.OtherDealsAdapter
import com.quasarex.newkotlin.deal.model.Body
import com.quasarex.newkotlin.deal.model.Deal
import com.quasarex.newkotlin.deal.model.DealDetailModel
import com.quasarex.newkotlin.deal.model.Venue
import com.quasarex.newkotlin.glide.DealGlideImageLoader
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.MeetMenuPopupWindow
import com.quasarex.ui.widget.SelectShareChannelPopupWindow
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.SkipPageUtil
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.location.LocationUtil

import kotlinx.android.synthetic.main.app_activity_deal_detail.*
import org.jetbrains.anko.startActivity

/**
 * Handles both view clicks and list item clicks itself; onItemClick tells the two lists apart by
 * adapter identity.
 */
class DealDetailActivity : PublicActivity() ,BaseQuickAdapter.OnItemClickListener,View.OnClickListener{

    /**
     * Read from the launching intent and sent as the request's dealIdStr parameter.
     */
    private var dealIdStr: String? = ""
    /**
     * Optional; only sent with the request when non-empty.
     */
    private var subOrderId: String? = ""

    /**
     * Same instance the venue adapter holds, so it must be refilled with clear and addAll rather
     * than reassigned, or the adapter would keep showing the old list.
     */
    private var venues: ArrayList<Venue> = ArrayList()
    private lateinit var dealVenuesAdapter: DealVenuesAdapter
    /**
     * Full image URLs for the banner; the gallery opened from a banner tap receives this list
     * joined with commas.
     */
    private var dealImgList:ArrayList<String> = ArrayList()
    /**
     * Backing list of the other-deals adapter, under the same refill-in-place rule as venues.
     */
    private var deals: ArrayList<Deal> = ArrayList()
    private lateinit var otherDealsAdapter: OtherDealsAdapter

    /**
     * Kept in fields so onDestroy can dismiss a popup still showing when the activity goes away.
     */
    private var mCenterMenuWindow: MeetMenuPopupWindow? = null
    private var shareWindow: SelectShareChannelPopupWindow? = null

    /**
     * Last applied scroll value (scrollY divided by 4); setTopColor compares against it to skip
     * small scroll changes.
     */
    private var scrollDistance: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_deal_detail)
        dealIdStr = intent.getStringExtra("dealIdStr")
        subOrderId = intent.getStringExtra("subOrderId")
        // Adapters must exist before initListener registers item click listeners on them, and
        // initData runs last because its callback fills views and adapters set up here.
        initView()
        initAdapter()
        initListener()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A popup is only dismissed and cleared when it is showing; one created but already closed
        // keeps its reference.
        if (shareWindow != null && shareWindow!!.isShowing) {
            shareWindow!!.dismiss()
            shareWindow = null
        }
        if (mCenterMenuWindow != null && mCenterMenuWindow!!.isShowing) {
            mCenterMenuWindow!!.dismiss()
            mCenterMenuWindow = null
        }
    }

    private fun initView(){
        // Hidden until the detail response has filled every section, so a half-empty page is never
        // shown.
        app_deal_detail.visibility = View.INVISIBLE
        // circle indicator, centered
        app_banner_deal_detail.setBannerStyle(1)
        app_banner_deal_detail.setImageLoader(DealGlideImageLoader())
        app_banner_deal_detail.setBannerAnimation(Transformer.Default)
        app_banner_deal_detail.isAutoPlay(false)
        app_banner_deal_detail.setIndicatorGravity(6)

        val linearLayoutManager = LinearLayoutManager(this)
        ry_deal_venus.layoutManager = linearLayoutManager
        // Both lists use vertical linear layouts; fixed size tells RecyclerView its own size does
        // not change with adapter content.
        ry_deal_venus.setHasFixedSize(true)

        val dealLinearLayoutManager = LinearLayoutManager(this)
        ry_deal_list.layoutManager = dealLinearLayoutManager
        ry_deal_list.setHasFixedSize(true)
    }

    private fun initAdapter(){
        dealVenuesAdapter = DealVenuesAdapter(R.layout.app_adapter_deal_venues,venues)
        ry_deal_venus.adapter = dealVenuesAdapter

        otherDealsAdapter = OtherDealsAdapter(R.layout.app_adapter_other_deals,deals)
        ry_deal_list.adapter = otherDealsAdapter
    }

    private fun initListener(){
        app_deal_detail.setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            override fun onScrollChange(
                v: NestedScrollView?,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                setTopColor(scrollY)
            }
        })

        app_banner_deal_detail.setOnBannerListener(object : OnBannerListener{
            override fun OnBannerClick(position: Int) {
                // The gallery takes the URLs joined by commas, and position, the index of the
                // tapped image in dealImgList, as the starting image.
                startActivity<GalleryUrlActivity>(
                    "imageUrls" to dealImgList.joinToString(","),
                    "current" to position)
            }
        })

        ll_deal_buy.setOnClickListener(this)
        iv_deal_back.setOnClickListener(this)
        iv_share.setOnClickListener(this)
        tv_deal_des.setOnClickListener(this)
        tv_deal_phone.setOnClickListener(this)
        tv_deal_location.setOnClickListener(this)
        tv_deal_pay_price.setOnClickListener(this)
        meet_browse_add_map_iv.setOnClickListener(this)

        dealVenuesAdapter.setOnItemClickListener(this)
        otherDealsAdapter.setOnItemClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.meet_browse_add_map_iv,
            R.id.tv_deal_location ->{
                // Both the map icon and the address text open the map with the deal's x and y, the
                // user's stored latitude and longitude and an empty string, varying only the
                // address text by language.
                if ("1" == PublicApplication.getInstance().lang) {
                    //中文,传中文地址
                    LocationUtil.jumpToMapActivity(body.x,body.y,Constant.getUserEntity().latitude.toDouble(),Constant.getUserEntity().longitude.toDouble(),"",body.cnLocation)

                } else {
                    //英文，传英文地址
                    LocationUtil.jumpToMapActivity(body.x,body.y,Constant.getUserEntity().latitude.toDouble(),Constant.getUserEntity().longitude.toDouble(),"",body.location)
                }
            }
            R.id.iv_deal_back -> finish()
            R.id.ll_deal_buy -> {
                // Buying requires a logged-in user; with an empty userId the login screen opens
                // with notSkipMain set to 1 and the purchase action is not run.
                if (StringUtil.isEmpty(Constant.getUserEntity().userId)) {
                    startActivity<LoginOne>("notSkipMain" to 1)
                    return
                }
                // The buy action's type, fkId and parameter come from the server response; the
                // trailing true is passed through to SkipPageUtil.
                SkipPageUtil.to(this,body.actionVo.type,body.actionVo.fkId,body.actionVo.parameter,true)
            }
            R.id.iv_share -> {
                // The share popup is rebuilt on every tap from the wechat share data, with the
                // image URL requested at 120 by 120 through ImageUtil.
                val wechatShareVo = body.shareVo.wechatShareVo

                shareWindow = SelectShareChannelPopupWindow(
                    this,
                    wechatShareVo.shareTitle,
                    wechatShareVo.shareContent,
                    wechatShareVo.shareUrl,
                    ImageUtil.parsePicSizeAndURL(
                        wechatShareVo.imageUrl,
                        "120",
                        "120"
                    )
                )
                if (shareWindow != null) {
                    shareWindow!!.showAtLocation(iv_share, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }

            }
            R.id.tv_deal_des -> {
                // A new description popup is created on each tap, showing the same title and
                // content as the inline description section.
                mCenterMenuWindow = MeetMenuPopupWindow(
                    this,
                    body.descriptionVo.descriptionTitle,
                    body.descriptionVo.descriptionContent
                )
                if (mCenterMenuWindow != null) {
                    mCenterMenuWindow!!.showAtLocation(tv_deal_des, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                }
            }
            R.id.tv_deal_phone -> {
                // Spaces are stripped from the phone number before building the tel: URI;
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + body.telephone.replace(" ", "")))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }

            R.id.tv_deal_pay_price -> {
                // Logs the click event before opening the order-list web page, which goes through
                // the login-requiring redirect.
                AP.gIns().p("ANDROID_MD_ME_ORDERS_CLICK")
                ToWebPageUtil.redirectRequireLogin("order-list", "", true, mContext, -1)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        if(adapter == dealVenuesAdapter){
            // Venue rows open the venue detail screen, passing the restaurant id as a string under
            // resId.
            startActivity<VenuesDetailsActivity>("resId" to venues[position].restaurantId.toString())
        }else if(adapter == otherDealsAdapter){
            // Other-deal rows without an actionVo do nothing on tap.
            deals[position].actionVo?.let {
                SkipPageUtil.to(mContext,it.type,it.fkId,it.parameter)
            }
        }
    }

    /**
     * Fades the top bar and title in over the first 400 pixels of scroll: y is scrollY/4, and
     * alpha is y/100 until y passes 100, after which both are held at 1. The view is only touched
     * when y moves more than 10 away from scrollDistance. Example: scrollDistance 0, scrollY 200
     * gives y 50; 0 < 40, so scrollDistance becomes 50 and alpha 0.5. scrollY 40 gives y 10, alpha
     * 0.1, and scrollDistance is stored as 0. Alpha uses y itself, so that zeroing only affects
     * the next comparison.
     */
    private fun setTopColor(y: Int) {
        var y = y
        y = y / 4
        if (scrollDistance > y + 10 || scrollDistance < y - 10) {
            scrollDistance = y
            if (scrollDistance <= 100) {
                if (scrollDistance <= 10) {
                    scrollDistance = 0
                }
                val alpha = y / 100f
                deal_top_yellow.alpha = alpha
                tv_deal_title.alpha = alpha
            } else {
                // Past the fade range the alpha is only written when it is not already 1.
                if (deal_top_yellow.alpha != 1f) {
                    deal_top_yellow.alpha = 1f
                    tv_deal_title.alpha = 1f
                }
            }
        }
    }

    /**
     * Assigned only in the response callback; every setter and the click handlers read it
     * afterwards.
     */
    private lateinit var body: Body

    private fun initData(){
        val ajaxParams =  BonRPsAdapter()
        ajaxParams.addBodyParameter("dealIdStr", dealIdStr)
        if (!TextUtils.isEmpty(subOrderId)) {
            ajaxParams.addBodyParameter("subOrderId", subOrderId)
        }
        // On a parsed response the five sections are filled in order, then the page is shown and
        // scrolled to the top so it starts at the banner once the lists have been filled.
        HttpUtil.postData(this, "@DEV_NEW@/restaurant/deal/detail", ajaxParams, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String?) {
                val model = Gson().fromJson(content,DealDetailModel::class.java)
                body = model.body
                setFirstContent()
                setSecondContent()
                setThirdContent()
                setFourContent()
                setFiveContent()

                app_deal_detail.visibility = View.VISIBLE
                app_deal_detail.scrollTo(0,0)
                super.parseJsonData(content)
            }
        }, true, false)
    }

    private fun setFirstContent() {
        // A fresh list is built on each load, so later banner taps pass the current images to the
        // gallery.
        dealImgList = ArrayList()
        for (dealPic in body.dealPics) {
            dealImgList.add(ImageUtil.parseUrl(dealPic.bigPicPath))
        }
        app_banner_deal_detail.setImages(dealImgList)
        app_banner_deal_detail.start()
        tv_deal_intro.text = body.dealTitle
        tv_deal_title.text =body.dealTitle
        tv_deal_cuisine.text = body.venueName
        tv_deal_sold.text = body.productSold
        tv_deal_available.text = body.productLeft
        tv_deal_detail_valid_until_data.text = body.validDate
        // The valid date is always written into the detail row, while the separate date label is
        // shown only when the date is non-empty.
        if (!TextUtils.isEmpty(body.validDate)) {
            tv_deal_date.text = body.validDate
            tv_deal_date.visibility = View.VISIBLE
        } else {
            tv_deal_date.visibility = View.GONE
        }
        // The address row is hidden only when both the English and Chinese addresses are empty;
        // otherwise it shows the one matching the app language, which may itself be empty.
        if (TextUtils.isEmpty(body.location) &&  TextUtils.isEmpty(body.cnLocation)) {
            tv_deal_location.visibility = View.GONE
        } else {
            tv_deal_location.visibility = View.VISIBLE
            if ("1" == PublicApplication.getInstance().lang) {
                //中文,传中文地址
                tv_deal_location.text = body.cnLocation
            } else {
                //英文，传英文地址
                tv_deal_location.text = body.location
            }
        }

        // The phone row shows the number unchanged in either language and is hidden when it is
        // empty.
        if(!TextUtils.isEmpty(body.telephone) ) {
            tv_deal_phone.visibility = View.VISIBLE
            if ("1" == PublicApplication.getInstance().lang) {
                tv_deal_phone.text = body.telephone
            } else {
                tv_deal_phone.text = body.telephone
            }
        }else{
            tv_deal_phone.visibility = View.GONE
        }

    }

    private fun setSecondContent(){
        tv_deal_origin_price.text = body.originalPrice
        // Draws the original price struck through so it reads as the pre-discount price beside the
        // discount price.
        tv_deal_origin_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

        tv_deal_price.text = body.discountPrice
        // The inline description shows only when descriptionVo exists and has non-empty content;
        // newlines become <br /> because HTML rendering would otherwise collapse them.
        if(body.descriptionVo != null){
            if(!TextUtils.isEmpty(body.descriptionVo.descriptionContent)) {
                val text: Spanned
                // From API 24 (Android N) the flag-taking fromHtml overload is used with compact
                // mode; earlier versions use the one-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    text = Html.fromHtml(body.descriptionVo.descriptionContent.replace("\n", "<br />"), Html.FROM_HTML_MODE_COMPACT)
                } else {
                    text = Html.fromHtml(body.descriptionVo.descriptionContent.replace("\n", "<br />"))
                }
                tv_deal_des.text = text
                tv_deal_des_title.text = body.descriptionVo.descriptionTitle
                ll_deal_des.visibility = View.VISIBLE
            }else{
                ll_deal_des.visibility = View.GONE
            }
        }else{
            ll_deal_des.visibility = View.GONE
        }

        // The venues section appears only with a non-empty venue list; the shared list is refilled
        // in place and the adapter notified.
        if(body.venuesVo != null && body.venuesVo.venues != null && !body.venuesVo.venues.isEmpty()){
            ll_deal_venues.visibility = View.VISIBLE
            tv_deal_venus.text = body.venuesVo.venuesTitle
            venues.clear()
            venues.addAll(body.venuesVo.venues)
            dealVenuesAdapter.notifyDataSetChanged()
        }else{
            ll_deal_venues.visibility = View.GONE
        }

    }

    private fun setThirdContent(){

        // A showMap value of 0 hides the address and map block; any other value shows it.
        if (body.showMap == 0) {
            deal_address.visibility = View.GONE
        } else {
            deal_address.visibility = View.VISIBLE
            // The first address line holds the address in the app's current language and the
            // second holds the other one.
            if ("1" == PublicApplication.getInstance().lang) {
                //中文,传中文地址
                meet_browse_add_en_tv.text = body.cnLocation
                meet_browse_add_cn_tv.text = body.location
            } else {
                //英文，传英文地址
                meet_browse_add_en_tv.text = body.location
                meet_browse_add_cn_tv.text = body.cnLocation
            }

            // The static map URL takes body.y as its first positional value and body.x as its
            // second, and reuses both for the marker position.
            val BASE_URL = String.format(
                "http://restapi.amap.com/v3/staticmap?location=%1\$s,%2\$s&zoom=15&size=640*370&markers=mid,,A:%1\$s,%2\$s&key=YOUR_AMAP_KEY",
                body.y.toString(),
                body.x.toString()
            )
            // The map image skips the memory cache and keeps only the fetched data on disk, with a
            // placeholder shown while it loads.
            val options  = RequestOptions()
                .placeholder(R.mipmap.default_squre)
                .centerCrop()
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
            Glide
                .with(this)
                .load(ImageUtil.parseUrl(BASE_URL))
                .apply(options)
                .into(meet_browse_add_map_iv)

        }

        // Terms appear only when termsVo exists with non-empty content; they always use the
        // one-argument fromHtml, on every API level.
        if(body.termsVo != null && !TextUtils.isEmpty(body.termsVo.termsContent)) {
            deal_terms.visibility = View.VISIBLE
            tv_deal_terms_title.text  = body.termsVo.termsTitle
            val text = Html.fromHtml(body.termsVo.termsContent.replace("\n", "<br />"))
            meet_browse_terms_tv.text = text
        }else{
            deal_terms.visibility = View.GONE
        }
    }

    private fun setFourContent(){
        // The other-deals section needs a non-empty deal list; like venues, it refills the
        // adapter's shared list in place.
        if(body.otherDealsVo != null && body.otherDealsVo.dealList != null && !body.otherDealsVo.dealList.isEmpty()){
            ll_other_deal.visibility = View.VISIBLE
            tv_deal_other_title.text = body.otherDealsVo.otherDealsTitle
            deals.clear()
            deals.addAll(body.otherDealsVo.dealList)
            otherDealsAdapter.notifyDataSetChanged()
        }else{
            ll_other_deal.visibility = View.GONE
        }
    }

    private fun setFiveContent(){
        // The venue info block is hidden when businessInfo is missing or both its fields are
        // empty; otherwise each of the two rows is shown or hidden on its own.
        if(body.businessInfo != null){
            if(TextUtils.isEmpty(body.businessInfo.dietRestrictions) && TextUtils.isEmpty(body.businessInfo.venueFeatures)){
                include_deal_venue_info.visibility = View.GONE
            }else{
                include_deal_venue_info.visibility = View.VISIBLE
                if(!TextUtils.isEmpty(body.businessInfo.dietRestrictions)){
                    tv_deal_diet_restrictions.visibility = View.VISIBLE
                    tv_deal_diet_restrictions.text = body.businessInfo.dietRestrictions
                }else{
                    tv_deal_diet_restrictions.visibility = View.GONE
                }
                if(!TextUtils.isEmpty(body.businessInfo.venueFeatures)){
                    tv_deal_venue_feature.visibility = View.VISIBLE
                    tv_deal_venue_feature.text = body.businessInfo.venueFeatures
                }else{
                    tv_deal_venue_feature.visibility = View.GONE
                }
            }
        }else{
            include_deal_venue_info.visibility = View.GONE
        }
    }
}
