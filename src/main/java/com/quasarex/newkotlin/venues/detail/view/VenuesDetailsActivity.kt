package com.quasarex.newkotlin.venues.detail.view

import android.Manifest
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.growingio.android.sdk.autoburry.VdsAgent
import com.quasarex.R
import com.quasarex.core.bean.vo.GiftVo
import com.quasarex.core.bean.vo.RestaurantDetailVo
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.util.AdGlideImageLoader
import com.quasarex.newkotlin.venues.detail.adapter.VenueMultipleItemAdapter
import com.quasarex.newkotlin.venues.detail.model.VenueDetailSection
import com.quasarex.newkotlin.venues.detail.model.VenuesDetailModel
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.popup.ListShowPopupWindow
import com.quasarex.ui.activity.find.AddReviewActivity
import com.quasarex.ui.activity.find.FoodGalleryUploadActivity
import com.quasarex.ui.activity.find.ReportComplaintsActivity
import com.quasarex.ui.activity.find.ReportErrorActivity
import com.quasarex.ui.activity.find.RestaurantCommentListActivity
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.web.AP
import com.quasarex.ui.widget.SelectPicPopupWindow
import com.quasarex.ui.widget.SelectShareChannelPopupWindow
import com.youth.banner.Banner
import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DialogUtils
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.PermissionUtils
import core.util.ScreenUtil
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.URLManager
import core.util.location.LocationUtil
import org.json.JSONObject

/**
 * 餐厅详情. The venue arrives as "resId" (a String). The page is one list of sections from
 * URLManager.VENUE_DETAILS, each drawn by the provider registered for its sectionType in
 * VenueMultipleItemAdapter: alpha venues (isAlpha 1) show a full-height gallery banner over their
 * list, other venues a scrolling list under the top image, with the bottom action bar.
 * InitDataCallback fills both lists; CheckInCallback, IniGuideRunnable and
 * VenuesDetailsScrollListener work on the members below.
 */
class VenuesDetailsActivity : BaseActivity(), View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener {

    lateinit var venuesDetailModel: VenuesDetailModel
    private var resId: String = ""
    var alpha = 0
    var measuredHeight = 0
    var screenHeight = 0
    /** Row of the last section of type 103 (venue info), where the info guide points. */
    var targetPosition = 0
    /** On-screen y of that row, measured once the guide runnable has run. */
    var yInfo = 0
    /** Sections of an alpha venue. */
    var data: MutableList<VenueDetailSection>? = ArrayList()
    /** Sections of a common venue. */
    var commonData: MutableList<VenueDetailSection>? = ArrayList()
    var venueMultipleItemAdapter: VenueMultipleItemAdapter? = null
    var commonVenueMultipleItemAdapter: VenueMultipleItemAdapter? = null
    var commonLinearLayout: LinearLayoutManager? = null
    var mSelectPicMenuWindow: SelectPicPopupWindow? = null
    private var mHomeScrollY = 0

    /**
     * Items of the "more" menu: the first reports an error, the second a complaint.
     */
    val itemsOnClick = View.OnClickListener { view ->
        mSelectPicMenuWindow?.dismiss()
        if (!this::venuesDetailModel.isInitialized || venuesDetailModel.body == null) {
            return@OnClickListener
        }
        val body = venuesDetailModel.body
        when (view.id) {
            R.id.bottom_popup_first_tv -> {
                val bundle = Bundle()
                bundle.putString("ResId", resId)
                bundle.putString("ResName", body.venueName)
                startActivity(Intent(this, ReportErrorActivity::class.java).putExtras(bundle))
            }
            R.id.bottom_popup_second_tv -> {
                val bundle = Bundle()
                bundle.putString("ResId", resId)
                bundle.putString("Resthumbnail", body.thumbnail)
                bundle.putString("ResName", body.venueName)
                bundle.putString("ResCuisine", body.category)
                bundle.putString("ResArea", body.area)
                startActivity(Intent(this, ReportComplaintsActivity::class.java).putExtras(bundle))
            }
        }
    }

    override fun setContentView(): Int = R.layout.activity_venues_details

    override fun init() {
        resId = intent.getStringExtra("resId") ?: ""
        screenHeight = ScreenUtil.getScreenHeight(this)
        initView()
        initData()
    }

    private fun initView() {
        venueMultipleItemAdapter = VenueMultipleItemAdapter(data!!)
        val alphaRecycler = findViewById<RecyclerView>(R.id.ry_alpha_venue)
        alphaRecycler.layoutManager = LinearLayoutManager(this)
        alphaRecycler.adapter = venueMultipleItemAdapter
        venueMultipleItemAdapter!!.onItemChildClickListener = this

        commonVenueMultipleItemAdapter = VenueMultipleItemAdapter(commonData!!)
        commonLinearLayout = LinearLayoutManager(this)
        val commonRecycler = findViewById<RecyclerView>(R.id.ry_common_venue)
        commonRecycler.layoutManager = commonLinearLayout
        commonRecycler.isNestedScrollingEnabled = false
        commonRecycler.adapter = commonVenueMultipleItemAdapter
        commonVenueMultipleItemAdapter!!.onItemChildClickListener = this

        findViewById<NestedScrollView>(R.id.common_venue).setOnScrollChangeListener(VenuesDetailsScrollListener(this))
        findViewById<Banner>(R.id.venue_banner).setImageLoader(AdGlideImageLoader())

        findViewById<View>(R.id.iv_venue_back).setOnClickListener(this)
        findViewById<View>(R.id.res_details_share).setOnClickListener(this)
        findViewById<View>(R.id.res_details_more).setOnClickListener(this)
        findViewById<View>(R.id.res_details_post).setOnClickListener(this)
        findViewById<View>(R.id.res_details_photo).setOnClickListener(this)
        findViewById<View>(R.id.res_details_check_in).setOnClickListener(this)
        findViewById<View>(R.id.res_details_save).setOnClickListener(this)
    }

    private fun initData() {
        val params = BonRPsAdapter()
        params.addBodyParameter("restaurantId", resId)
        HttpUtil.postData(this, URLManager.VENUE_DETAILS, params, InitDataCallback(this), true)
    }

    /**
     * Share follows actionControl.canShare; the venue name stays hidden until the page scrolls
     * (setTopColor). An alpha venue's gallery banner fills measuredHeight and its list starts
     * below it, scrolling over it.
     */
    fun initTopAction() {
        if (alpha == 1) {
            findViewById<View>(R.id.fl_banner).layoutParams.height = measuredHeight
            findViewById<RecyclerView>(R.id.ry_alpha_venue).setPadding(0, measuredHeight, 0, 0)
        }
        val actionControl = venuesDetailModel.body.actionControl
        findViewById<View>(R.id.res_details_share).visibility =
                if (actionControl != null && actionControl.canShare == 1) View.VISIBLE else View.GONE
    }

    /**
     * Each bottom action shows only when actionControl allows it; a saved venue reads "Saved".
     */
    fun initBottomAction() {
        val actionControl = venuesDetailModel.body.actionControl ?: return
        findViewById<View>(R.id.res_details_post).visibility = if (actionControl.canReview == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.res_details_photo).visibility = if (actionControl.canUploadPhoto == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.res_details_check_in).visibility = if (actionControl.canCheckin == 1) View.VISIBLE else View.GONE
        findViewById<View>(R.id.res_details_save).visibility = if (actionControl.canSave == 1) View.VISIBLE else View.GONE
        if (venuesDetailModel.body.venueSave == 1) {
            findViewById<TextView>(R.id.res_detail_save_tv).text = getString(R.string.MeetPage050)
        }
    }

    /**
     * Shows the "more" guide once the list has been laid out.
     */
    fun iniGuide() {
        findViewById<View>(R.id.ll_root).post(IniGuideRunnable(this))
    }

    /**
     * Scroll is scaled down by 4 and applied only once it moves more than 10 units: scrollY 200
     * gives alpha 0.5, 404 or more an opaque bar, 10 units or less a transparent one.
     */
    fun setTopColor(scrollY: Int) {
        val scroll = scrollY / 4
        if (mHomeScrollY > scroll + 10 || mHomeScrollY < scroll - 10) {
            mHomeScrollY = scroll
            if (mHomeScrollY <= 10) {
                mHomeScrollY = 0
            }
            val topAlpha = if (mHomeScrollY > 100) 1f else mHomeScrollY / 100f
            findViewById<View>(R.id.v_top_bg).alpha = topAlpha
            findViewById<View>(R.id.tvVenueName).alpha = topAlpha
        }
    }

    /**
     * Check-in that earned a gift: points, then the gift opens the coupon page on its tab.
     */
    fun loadAddPointPraiseAnim(point: Int, gift: GiftVo) {
        val popPointView = LayoutInflater.from(this).inflate(R.layout.view_center_point, null)
        popPointView.findViewById<TextView>(R.id.profile_point_num_tv).text = "+$point"
        val popPraiseView = LayoutInflater.from(this).inflate(R.layout.view_center_praise, null)
        DialogUtils.showBigShadowNotify(this, popPointView, popPraiseView,
                object : DialogUtils.PopupCallback {
                    override fun onPopBtnClick() {
                        if (gift.getGitfType() == null) {
                            DialogUtils.printLog("", "领取礼物的类型为空")
                            return
                        }
                        ToWebPageUtil.redirectRequireLogin("my-cards-coupon", "{\"tabIndex\":" + gift.getGitfType() + "}", false, this@VenuesDetailsActivity)
                    }
                })
    }

    /**
     * Shows nothing when resultExtra is empty. Otherwise: last check-in invite "1", then
     * extra-point text, then plain points.
     */
    fun loadAddPointAnim(point: Int, root: JSONObject) {
        try {
            if (!StringUtil.isJsonEmpty(root.optString("resultExtra"))) {
                val json = JSONObject(root.optString("resultExtra"))
                val lastCheckinInvite = json.optString("lastCheckinInvite")
                val pointExtra = json.optString("pointExtra")
                val pointExtraText = json.optString("pointExtraText")
                if ("1" == lastCheckinInvite) {
                    loadLastCheckinView()
                } else if (!StringUtil.isEmpty(pointExtraText)) {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_extra_point, null)
                    view.findViewById<TextView>(R.id.profile_point_num_tv).text = point.toString()
                    view.findViewById<TextView>(R.id.doublePointCBT).text = pointExtraText
                    view.findViewById<TextView>(R.id.doublePointTv).text = String.format(getString(R.string.RestaurantDetailsActivity143), pointExtra)
                    DialogUtils.showBigShadowNotify(this, view, 3000L)
                } else {
                    val view = LayoutInflater.from(this).inflate(R.layout.view_center_point, null)
                    view.findViewById<TextView>(R.id.profile_point_num_tv).text = "+$point"
                    DialogUtils.showBigShadowNotify(this, view)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadLastCheckinView() {
        val view = LayoutInflater.from(this).inflate(R.layout.view_share_for_more_chance, null)
        view.findViewById<TextView>(R.id.moreChanceInfoTv).setOnClickListener {
            ToWebPageUtil.redirectRequireLogin("surprise-event", true, this)
        }
        val dialog = DialogUtils.showBigShadowNotify(this, view, 0L, R.style.notifyTheme)
        view.findViewById<TextView>(R.id.moreChanceShareTv).setOnClickListener {
            dialog.dismiss()
            val url = URLManager.getApplicationUrl() + "surprise-event-pre"
            val popupWindow = SelectShareChannelPopupWindow(this, getString(R.string.RestaurantDetailsActivity141),
                    getString(R.string.RestaurantDetailsActivity142), url, ImageUtil.parseUrl("http://himg.dineguide.example/gift.png"))
            val anchor = findViewById<View>(R.id.ll_root)
            popupWindow.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            VdsAgent.showAtLocation(popupWindow as PopupWindow, anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            HttpUtil.postData(this, "@ALAN_NEW@/users/invite/shareLink", null, LastCheckinCallback(), false)
        }
    }

    override fun onClick(view: View) {
        VdsAgent.onClick(this, view)
        if (view.id == R.id.iv_venue_back) {
            finish()
            return
        }
        if (!this::venuesDetailModel.isInitialized || venuesDetailModel.body == null) {
            return
        }
        val body = venuesDetailModel.body
        when (view.id) {
            R.id.res_details_post -> postReview()
            R.id.res_details_photo -> {
                if (AccountUtil.isNeedshowLogin(null, null, "resId", resId)) {
                    return
                }
                startActivity(Intent(this, FoodGalleryUploadActivity::class.java).putExtra("mResId", resId))
            }
            R.id.res_details_check_in -> {
                val mapa = HashMap<String, String>()
                mapa["restaurantId"] = resId
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_CLICK", mapa)
                if (!PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    checkPermission(this, null, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION)
                } else if (!LocationUtil.checkIfOpenGPS(this)) {
                    DialogUtils.twoBtnDialog(this, null, getString(R.string.SearchDetailsActivity022), getString(R.string.MSGI0002),
                            getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                        override fun positiveClick(btn: TextView, type: Int, content: String) {
                        }

                        override fun negativeClick(btn: TextView) {
                            LocationUtil.openGpsSetting(this@VenuesDetailsActivity)
                        }
                    })
                } else {
                    DialogUtils.twoBtnDialog(this, String.format(getString(R.string.RestaurantDetailsActivity148), body.venueName), "",
                            getString(R.string.MSGI0002), getString(R.string.MSGI0001), object : DialogUtils.TwoBtnDialogCallback {
                        override fun positiveClick(btn: TextView, type: Int, content: String) {
                            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_NO_CLICK")
                        }

                        override fun negativeClick(btn: TextView) {
                            checkIn()
                        }
                    })
                }
            }
            R.id.res_details_share -> {
                val share = body.venueShare?.wechatShareVo ?: return
                val popupWindow = SelectShareChannelPopupWindow(this, share.shareTitle, share.shareContent, share.shareUrl,
                        ImageUtil.parsePicSizeAndURL(share.imageUrl, "100", "100"))
                popupWindow.showAtLocation(view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                VdsAgent.showAtLocation(popupWindow as PopupWindow, view, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            }
            R.id.res_details_save -> {
                if (StringUtil.isEmpty(Constant.getUserEntity().userId)) {
                    startActivity(Intent(this, LoginOne::class.java))
                    return
                }
                val vo = RestaurantDetailVo()
                vo.setRestaurantId(body.venueId)
                // Only language "0" passes the venue name to the popup.
                val name = if ("0" == PublicApplication.getInstance().getLang() && !StringUtil.isJsonEmpty(body.venueName)) StringUtil.parseResName(body.venueName) else ""
                val popupWindow = ListShowPopupWindow(this, "", name, vo)
                popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0)
                VdsAgent.showAtLocation(popupWindow as PopupWindow, view, Gravity.BOTTOM, 0, 0)
            }
            R.id.res_details_more -> {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MORE_DOT_CLICK")
                if (mSelectPicMenuWindow == null) {
                    mSelectPicMenuWindow = SelectPicPopupWindow(this, itemsOnClick)
                }
                val anchor = findViewById<View>(R.id.ll_root)
                mSelectPicMenuWindow!!.showAtLocation(anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                VdsAgent.showAtLocation(mSelectPicMenuWindow, anchor, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                setBgDarken(mSelectPicMenuWindow)
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        when (view.id) {
            // The address is copied as shown: address and secAddress joined.
            R.id.tv_store_info_address -> {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.primaryClip = ClipData.newPlainText(null, (view as TextView).text)
                showShortToast(getString(R.string.MSGI0016))
            }
            // The alpha header fills the screen; "see more" scrolls past it.
            R.id.tv_alpha_basic_see_more -> findViewById<RecyclerView>(R.id.ry_alpha_venue).smoothScrollBy(0, measuredHeight)
            R.id.venue_comment, R.id.resReviewPostForEmptyTv -> postReview()
            R.id.tv_review_see_more -> startActivity(Intent(this, RestaurantCommentListActivity::class.java).putExtra("resId", venuesDetailModel.body.venueId))
        }
    }

    private fun postReview() {
        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_POST_CLICK")
        if (AccountUtil.isNeedshowLogin(null, null, "resId", resId)) {
            return
        }
        startActivityForResult(Intent(this, AddReviewActivity::class.java)
                .putExtra("mResId", resId)
                .putExtra("mResName", venuesDetailModel.body.venueName)
                .putExtra("resIcon", venuesDetailModel.body.thumbnail), 1111)
    }

    /**
     * Posts the check-in with the user's position (latitude as "x", longitude as "y"). Without a
     * position a hint shows instead.
     */
    private fun checkIn() {
        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_CHECKIN_ACTION_BAR_YES_CLICK")
        if (StringUtil.isEmpty(Constant.getUserId())) {
            startActivity(Intent(this, LoginOne::class.java))
            return
        }
        val user = Constant.getUserEntity()
        if (user.latitude == null || "4.9E-324" == user.latitude) {
            DialogUtils.showIconInCenter(this, findViewById(R.id.res_details_check_in), R.drawable.icon_location, R.string.SearchDetailsActivity024)
            return
        }
        val p = BonRPsAdapter()
        p.addBodyParameter("restaurantId", resId)
        p.addBodyParameter("type", "1")
        p.addBodyParameter("userId", Constant.getUserId())
        p.addBodyParameter("x", user.latitude)
        p.addBodyParameter("y", user.longitude)
        HttpUtil.postData(this, URLManager.RES_CHECK_IN, p, CheckInCallback(this), true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A posted review changes the review section, so the page reloads.
        if (requestCode == 1111 && resultCode == 2222) {
            initData()
        }
    }
}
