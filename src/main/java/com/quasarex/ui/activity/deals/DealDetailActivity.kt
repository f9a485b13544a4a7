/*
 * Shows one deal's details in a scrolling screen with an image banner and a top bar that fades in
 * as the user scrolls. onCreate reads the deal and optional sub-order ids from the launching
 * Intent, then configures the banner, attaches the scroll listener and posts the detail request,
 * in that order. When the response arrives, Gson parses it and the body is stored in a shared
 * field. The set*Content methods then fill each section from that field in sequence.
 */
package com.quasarex.ui.activity.deals

import android.graphics.Paint
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.text.Html
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.DealDetailBean
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.widget.GlideImageLoader
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import core.util.BonRPsAdapter
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.StringUtil
import kotlinx.android.synthetic.main.app_activity_deal_detail.*

class DealDetailActivity : PublicActivity() {
    private var dealId: String = ""
    private var subOrderId: String? = ""
    private var scrollY: Int = 0
    // Assigned only inside the request callback, so reading it before the response arrives throws
    // UninitializedPropertyAccessException; every set*Content method depends on it.
    private lateinit var body: DealDetailBean.BodyBean
    // The banner must be configured in initView before setFirstContent calls start() on it once
    // the data is loaded.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_deal_detail)
        dealId = intent.getStringExtra("dealId")
        subOrderId = intent.getStringExtra("subOrderId")
        initView()
        initListener()
        initData()
    }

    private fun initView() {
        //轮播图-第一屏
        app_banner_deal_detail.apply {
            //设置样式
            setBannerStyle(1)
            //设置图片加载器
            setImageLoader(GlideImageLoader())
            setBannerAnimation(Transformer.Default)
            isAutoPlay(false)
            //设置指示器位置
            setIndicatorGravity(6)
            setOnBannerListener(object : OnBannerListener {
                override fun OnBannerClick(position: Int) {

                }
            })
        }
    }

    private fun initListener() {
        // The lambda's own scrollY parameter is the raw pixel offset and shadows the field of the
        // same name; the raw value is what gets passed to setTopColor.
        app_nestcroll_deal_detail.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            //根据滚动距离设置顶部透明度
            setTopColor(scrollY)
        })
    }

    /**
     * 设置顶部背景设置
     */
    private fun setTopColor(y: Int) {
        // Quarters the pixel offset and skips changes of 10 or less from the last stored value, so
        // small scrolls cause no alpha updates. For example, y=40 gives 10, which is within 10 of
        // 0, so nothing changes; y=48 gives 12, which is stored and sets alpha to 0.12.
        val newScrollY = y / 4
        //有更新但不是太小更新
        if (newScrollY > (scrollY + 10) || newScrollY < (scrollY - 10)) {
            scrollY = newScrollY
            if (scrollY <= 100) {
                //如果是4倍之后还是小于10，则为透明
                if (scrollY <= 10) {
                    scrollY = 0
                }
                // Maps 0..100 linearly onto alpha 0..1, so y=200 gives 50 and alpha 0.5. Anything
                // beyond 100 takes the else branch and is clamped to fully opaque.
                val colorAlpha: Float = scrollY / 100f
                resDetailTopYellow.alpha = colorAlpha
                resDetailNameTv.alpha = colorAlpha
            } else {
                if (resDetailTopYellow.alpha != 1.0f) {
                    resDetailTopYellow.alpha = 1.0f
                    resDetailNameTv.alpha = 1.0f
                }
            }
        }

    }

    private fun initData() {
        val params = BonRPsAdapter()
        params.addBodyParameter("dealId", dealId)
        // The sub-order id is sent only when it is neither null nor empty.
        if (!TextUtils.isEmpty(subOrderId)) {
            params.addBodyParameter("subOrderId", subOrderId)
        }
        HttpUtil.postData(this, "@ALAN_NEW@/deal/detail", params,object : HttpUtil.HttpCallbackAdapter(){
            override fun onFailure(error: Throwable?, msg: String?) = super.onFailure(error, msg)
            // Fills the sections in order after parsing and calls super last, so whatever the base
            // adapter does runs after the views are populated.
            override fun parseJsonData(content: String?) {
                val dealDetailBean = Gson().fromJson(content, DealDetailBean::class.java)
                body = dealDetailBean.body
                setFirstContent()
                setSecondContent()
                setThreeContent()
                setFourContent()
                setFiveContent()
                super.parseJsonData(content)
            }

        }, true)
    }

    private fun setFirstContent() {
        //设置顶部轮播图
        val images = ArrayList<Any>()
        // Each picture's bigPicPath is passed through ImageUtil.parseUrl, and the banner shows the
        // results in list order.
        body.eatPics.forEach { images.add(ImageUtil.parseUrl(it.bigPicPath)) }
        app_banner_deal_detail.setImages(images)
        //banner设置方法全部调用完毕时最后调用
        app_banner_deal_detail.start()
        tv_deal_intro.text =body.eatName
        tv_deal_cuisine.text =body.cuisine
        // The sold count is followed by a literal " Sold", so a value of 12 displays as "12 Sold".
        tv_deal_sold.text = body.solds.toString() +" Sold"
        tv_deal_available.text = ""
    }

    private fun setSecondContent() {
        tv_deal_original_price.text = "¥" + body.ticketPrice
        //价钱中间加一横线
        tv_deal_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tv_deal_reduced_price.text = "¥" + body.originalPrice
        // Without a restaurant, the prices are still set but every restaurant row below keeps its
        // layout-default visibility.
        if(body.restaurant == null){
            return
        }
        val restaurant = body.restaurant
        //set Date
        if (!TextUtils.isEmpty(restaurant.openHours)) {
            ll_res_details_date.visibility = View.VISIBLE
            tv_res_details_date.text = restaurant.openHours
        } else {
            ll_res_details_date.visibility = View.GONE
        }
        //set Location
        if (!TextUtils.isEmpty(restaurant.location)) {
            ll_deal_location.visibility = View.VISIBLE
            tv_deal_location.text = restaurant.location
        } else {
            ll_deal_location.visibility = View.GONE
        }
        //set phone
        if (!TextUtils.isEmpty(restaurant.telephone)) {
            ll_deal_phone.visibility = View.VISIBLE
            tv_deal_phone.text = restaurant.telephone
        } else {
            ll_deal_phone.visibility = View.GONE
        }
        //set description
        if (!TextUtils.isEmpty(restaurant.dealDesc)) {
            tv_deal_des.text = restaurant.dealDesc
            ll_deal_des.visibility = View.VISIBLE
        } else {
            ll_deal_des.visibility = View.GONE
        }
        //set Venues
        if (body.restaurant == null) {
            ll_deal_venues.visibility = View.GONE
        } else {
            val bean = body.restaurant

            ll_deal_venues.visibility = View.VISIBLE
            val requestOptions = RequestOptions()
            requestOptions.placeholder(R.drawable.bg_placeholder)
            requestOptions.centerCrop()
            // Shows the placeholder drawable until the 200 by 200 thumbnail loads, then
            // center-crops it into the view.
            Glide.with(this).load(ImageUtil.parsePicSizeAndURL(bean.thumbnail, 200, 200)).apply(requestOptions)
                    .into(iv_deal_res_image)
            tv_deal_res_name.text = bean.name
            tv_deal_type.text = bean.cuisine
            tv_deal_votes.text = bean.likeVotes.toString()

        }
    }

    private fun setThreeContent() {
        // The Wi-Fi password is set unconditionally, unlike the rows below, which hide when their
        // text is empty.
        tv_deal_amenity_password.text = body.wifiPassword
        if (!TextUtils.isEmpty(body.paymentInfo)) {
            ll_deal_amenity_cards.visibility = View.VISIBLE
            tv_deal_amenity_cards.text = body.paymentInfo
        } else {
            ll_deal_amenity_cards.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(body.dietInfo)) {
            tv_deal_amenity_family.visibility = View.VISIBLE
            tv_deal_amenity_family.text = body.dietInfo
        } else {
            tv_deal_amenity_family.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(body.featureInfo)) {
            tv_deal_amenity_outdoor.visibility = View.VISIBLE
            tv_deal_amenity_outdoor.text = body.featureInfo
        } else {
            tv_deal_amenity_outdoor.visibility = View.GONE
        }
    }

    private fun setFourContent() {
        val app: PublicApplication = PublicApplication.getInstance()
        if (body.restaurant != null) {
        // When the app language is "1", the two address views swap contents, so the en view shows
        // cnLocation and the cn view shows location.
        if ("1" == app.lang) {
            meet_browse_add_en_tv.text=body.restaurant.cnLocation
            meet_browse_add_cn_tv.text=body.restaurant.location
        } else {
            meet_browse_add_en_tv.text=body.restaurant.location
            meet_browse_add_cn_tv.text=body.restaurant.cnLocation
        }
        // Both format slots receive y first and x second, and the pair is reused for the map
        // centre and the marker. The map uses zoom 15 at a size of 640*370.
        val url = java.lang.String.format("http://restapi.amap.com/v3/staticmap?location=%1\$s,%2\$s&zoom=15&size=640*370&markers=mid,,A:%1\$s,%2\$s&key=YOUR_AMAP_KEY", body.restaurant.y.toString(), body.restaurant.x.toString())
        Glide.with(mContext).load(ImageUtil.parseUrl(url)).into(meet_browse_add_map_iv)
        }
        //设置事项：
        if (!StringUtil.isJsonEmpty(body.terms)) {
            val content: String = body.terms
            // Newlines become <br /> before HTML parsing, because HTML collapses plain line
            // breaks; the terms are skipped entirely when StringUtil.isJsonEmpty reports them
            // empty.
            val text = Html.fromHtml(content.replace("\n", "<br />"))
            meet_browse_terms_tv.text = text
        }
    }

    private fun setFiveContent() {

    }


}
