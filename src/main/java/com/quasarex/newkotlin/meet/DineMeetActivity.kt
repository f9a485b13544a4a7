/*
 * Shows a paged list of meet events under a header that holds an ad banner and category tabs, and
 * switches to an intro web page when the unfiltered list cannot be shown. Every load goes through
 * initData to getMeetListData. For an unfiltered result it chains getFilterData, then
 * getBannerData, then setBannerUI or setFilterUI, and finally setMeetListUI, which refreshes the
 * adapter. Filtered loads come from calendar dates or a category tab key; they refresh the list
 * directly or show an empty-result footer. The calendar and tab handlers reset mCurrentPage and
 * the scroll offset before reloading. The fields datas, mCurrentPage, isFilterAction, startTime,
 * endTime, meetKey and totalDy are shared by all of these callbacks.
 */
package com.quasarex.newkotlin.meet

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.quasarex.R
import com.quasarex.model.BonappEventVo
import com.quasarex.model.LoginUserInfo
import com.quasarex.framework.web.MzJavascriptInterface
import com.quasarex.framework.web.MzRequestEntity
import com.quasarex.framework.web.MzWebviewBasedActivityHandler
import com.quasarex.newkotlin.interf.OnClickListener
import com.quasarex.newkotlin.meet.adapter.DineMeetAdapter
import com.quasarex.newkotlin.meet.model.MeetCalendarVo
import com.quasarex.newkotlin.meet.model.MeetCategoryVo
import com.quasarex.newkotlin.meet.model.MeetFilterModel
import com.quasarex.newkotlin.search.model.adbanner.AdBanner
import com.quasarex.newkotlin.search.model.adbanner.Body
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.MeetAdGlideImageLoader
import com.quasarex.newkotlin.util.NotchScreenUtil
import com.quasarex.newkotlin.widget.CalendarPopupWindow
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.deals.MeetDetailActivity
import com.quasarex.ui.activity.deals.MeetIntroduceActivity
import com.quasarex.ui.activity.find.MeetLiveNowActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.ActionPoster
import com.quasarex.ui.web.BonWebViewActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener
import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DialogUtils
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.ScreenUtil
import core.util.SkipPageUtil
import core.util.StatusBarUtil
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.URLManager
import java.net.URLEncoder
import kotlinx.android.synthetic.main.app_activity_dine_meet.*
import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject

/**
 * Implementing OnClickListener<String, String> lets the calendar popup call back into
 * positiveClick and negativeClick. The other interfaces wire this activity as the pull-to-refresh
 * and load-more listener, the list item and child click listener, and the handler for calls coming
 * from the intro page's JavaScript bridge.
 */
class DineMeetActivity : PublicActivity(), OnClickListener<String, String>, OnRefreshListener,
    OnLoadMoreListener, View.OnClickListener, BaseQuickAdapter.OnItemClickListener,
    BaseQuickAdapter.OnItemChildClickListener, MzWebviewBasedActivityHandler {

    /**
     * Set to 1 when the last scroll event was past the pin threshold. Paired with isSlideBottom,
     * it makes the category view move only when the offset crosses the threshold, not on every
     * scroll event.
     */
    private var isSlideTop = 0
    /**
     * Set to 1 when the last scroll event was below the pin threshold. Both flags start at 0, so
     * the first move to the top happens only after at least one event below the threshold has set
     * this flag.
     */
    private var isSlideBottom = 0
    /**
     * Banner height in pixels, two fifths of the screen width. It is also the main term in the
     * threshold for pinning the category tabs.
     */
    private var bannerHeight = 0
    /**
     * Last quantised value (scroll offset / 4) used by setTopColor. The title tint is changed only
     * when the new value differs from this one by more than 10.
     */
    private var scrollDistance = 0
    /**
     * Running sum of negated dy values, so -totalDy is how far the list has scrolled down in
     * pixels. It is reset to 0 whenever a filter or tab changes.
     */
    private var totalDy = 0
    /**
     * 1 when the latest filter response had a non-empty category list. Otherwise setMeetTopUI
     * keeps the pinned tab container hidden.
     */
    private var isShowFilter = 0
    /**
     * One-based page number sent as "page". Load-more raises it before the request, and a failed
     * load-more lowers it again.
     */
    private var mCurrentPage = 1
    /**
     * Chooses the branch in the list response. It is 1 after a calendar or tab choice and 0 after
     * pull-to-refresh. The unfiltered branch also requires the date and key fields to be empty.
     */
    private var isFilterAction = 0
    /**
     * Display width in pixels, taken in initView. It is used for the title, shadow and banner
     * widths and to derive bannerHeight.
     */
    private var layoutWidth = 0
    private lateinit var dineMeetAdapter: DineMeetAdapter
    /**
     * Backing list handed to DineMeetAdapter. It is cleared for page 1 and appended to for later
     * pages, and the click handlers index into it by position.
     */
    private var datas: MutableList<BonappEventVo> = ArrayList()
    /**
     * Refilled in place by setFilterUI. It is passed to the calendar popup when that popup is
     * first created.
     */
    private var meetCalendarVoList: MutableList<MeetCalendarVo> = ArrayList()
    private var meetCategoryVoList: MutableList<MeetCategoryVo> = ArrayList()
    /**
     * Ad bodies from the latest successful banner response. Banner click and page-change positions
     * index into this list.
     */
    private var adList: MutableList<Body> = ArrayList()
    private lateinit var headerView: View
    private lateinit var notDataView: View
    private lateinit var categoryView: View
    private lateinit var meet_banner: Banner
    private lateinit var meet_default_image: ImageView
    private lateinit var meet_category_tab: SlidingTabLayout
    private lateinit var meet_detail_center: FrameLayout
    /**
     * Created on the first calendar tap and reused on later taps.
     */
    private var calendarPopupWindow: CalendarPopupWindow? = null
    private var meetFilterModel: MeetFilterModel? = null
    /**
     * One category fragment per tab, served by MyPagerAdapter. The first entry also carries the
     * banner analytics page variable.
     */
    private var mFragments: MutableList<Fragment> = ArrayList()
    private lateinit var vp: ViewPager
    private lateinit var myPagerAdapter: MyPagerAdapter
    /**
     * Title bar height in pixels, recomputed in initView. The pin threshold is bannerHeight minus
     * this value.
     */
    private var height = 432
    /**
     * startTime, endTime and meetKey are sent with every list request. While all three are empty
     * and isFilterAction is not 1, the response is handled as the unfiltered list.
     */
    private var startTime = ""
    private var endTime = ""
    private var meetKey = ""

    /**
     * Setting any WebViewClient keeps link navigation inside the WebView instead of handing it to
     * another app.
     */
    private var mWebViewClient: WebViewClient = object : WebViewClient() {}

    /**
     * The order matters. initView inflates headerView and finds meet_default_image, which
     * initListener and initAdapter both use.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_dine_meet)
        StatusBarLightMode(this)
        initView()
        initListener()
        initAdapter()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Clears Glide's memory cache on every pause, so banner and list images are decoded again
        // after the activity returns.
        Glide.get(this).clearMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The popup is dismissed and dropped only when it is currently showing.
        calendarPopupWindow?.let {
            if (calendarPopupWindow!!.isShowing) {
                calendarPopupWindow?.dismiss()
                calendarPopupWindow = null
            }
        }
    }

    private fun initView() {
        // Reads the raw display width in pixels. The title, shadow and banner sizes all derive
        // from it.
        var window = (this@DineMeetActivity.context as Activity).window
        var wmManager = window.windowManager
        val disPlay = wmManager.defaultDisplay
        layoutWidth = disPlay.width

        val hasNotchScreen = NotchScreenUtil.hasNotchScreen(this)
        LogUtil.i("hasNotchScreen:" + (hasNotchScreen))

        val statusBarHeight: Int = StatusBarUtil.getStatusBarHeight(this)
        LogUtil.i("statusBarHeight:" + (statusBarHeight))

        var layoutParams = this@DineMeetActivity.constrain_meet_title.layoutParams
        layoutParams.width = layoutWidth
        // The title height is the status bar height plus 25dp on notch screens or 30dp otherwise.
        // Example: a 72px status bar at density 3 gives 72 + 90 = 162px without a notch.
        height = if (hasNotchScreen) (ScreenUtil.dip2px(this, 25f) + statusBarHeight) else (ScreenUtil.dip2px(this, 30f) + statusBarHeight)

        layoutParams.height = height
        this.constrain_meet_title.layoutParams = layoutParams

        // The shadow view is given the same size as the title bar so the two overlap exactly.
        var layoutParams1 = this.view_shadow.layoutParams
        layoutParams1.width = layoutWidth

        if (hasNotchScreen)
            layoutParams1.height = ScreenUtil.dip2px(this, 25f) + statusBarHeight
        else
            layoutParams1.height = ScreenUtil.dip2px(this, 30f) + statusBarHeight

        this.view_shadow.layoutParams = layoutParams1

        // Two fifths of the width; for example, a 1080px screen gives a 432px banner.
        bannerHeight = (layoutWidth * 2.0 / 5.0).toInt()
        headerView = layoutInflater.inflate(R.layout.meet_list_header_view, null)

        val linearLayoutManager = LinearLayoutManager(this)
        this.ry_dine_list.layoutManager = linearLayoutManager
        this.ry_dine_list.setHasFixedSize(true)
        // Nested scrolling is turned off so the list scrolls on its own and its scroll events
        // drive the title tint and tab pinning.
        this.ry_dine_list.isNestedScrollingEnabled = false
        this.materialHeader.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_main))

        // The category tabs and their ViewPager live in a separate inflated view so they can move
        // between the header slot and the pinned top container.
        categoryView = layoutInflater.inflate(R.layout.meet_category, null)

        vp = this@DineMeetActivity.categoryView.findViewById<ViewPager>(R.id.vp)

        meet_detail_center = headerView.findViewById<FrameLayout>(R.id.meet_detail_center)
        meet_banner = headerView.findViewById<Banner>(R.id.meet_banner)
        meet_default_image = headerView.findViewById<ImageView>(R.id.meet_default_image)
        meet_category_tab = categoryView.findViewById<SlidingTabLayout>(R.id.meet_category_tab)
        // The tabs start inside the header and stay hidden until setFilterUI finds categories.
        meet_detail_center.addView(categoryView)
        meet_detail_center.visibility = View.GONE

        initBanner()

        // Shown as the adapter footer when a filtered query returns nothing. Its create button
        // routes through onClick to createMeet.
        notDataView = layoutInflater.inflate(R.layout.filter_no_meet_view, null)
        notDataView.findViewById<TextView>(R.id.tv_create_meet).setOnClickListener(this)
    }

    private fun initListener() {
        this.smart_refresh_meet.setOnRefreshListener(this)
        this.smart_refresh_meet.setOnLoadMoreListener(this)

        this@DineMeetActivity.iv_calendar.setOnClickListener(this)
        this@DineMeetActivity.wb_meet_intro.setOnClickListener(this)
        this@DineMeetActivity.meet_default_image.setOnClickListener(this)

        this@DineMeetActivity.ry_dine_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dy is positive when the list scrolls down, so subtracting it keeps -totalDy
                // growing downward. For example, dy values of 200 and 150 give totalDy = -350, an
                // offset of 350.
                totalDy -= dy
                LogUtil.i("meetDistance:" + (-totalDy))
                LogUtil.i("meetDistance:" + (-totalDy))
                setMeetTopUI()
            }
        })
    }

    // Moves the category tabs between the list header and the pinned top container
    private fun setMeetTopUI() {
        // The tint is updated before the pin check on every call, including the reset calls that
        // pass an offset of 0.
        setTopColor(-totalDy)
        if (isShowFilter == 1) {
            // For example, with a 432px banner and a 162px title, the tabs pin once the offset
            // reaches 270px and return to the header below that.
            if (bannerHeight - height <= -totalDy) {
                isSlideTop = 1
                if (isSlideBottom == 1) {
                    isSlideBottom = 0
                    this@DineMeetActivity.meet_category_top.visibility = View.VISIBLE
                    (this@DineMeetActivity.categoryView.parent as FrameLayout).removeView(categoryView)
                    this@DineMeetActivity.meet_category_top.addView(categoryView)
                }
            } else {
                isSlideBottom = 1
                if (isSlideTop == 1) {
                    isSlideTop = 0
                    this@DineMeetActivity.meet_category_top.visibility = View.INVISIBLE
                    (this@DineMeetActivity.categoryView.parent as FrameLayout).removeView(categoryView)
                    meet_detail_center.addView(categoryView)
                }
            }
        } else {
            // Without categories the pinned container is fully gone, whatever the slide flags say.
            this@DineMeetActivity.meet_category_top.visibility = View.GONE
        }
    }

    private fun initAdapter() {
        dineMeetAdapter = DineMeetAdapter(R.layout.app_adapter_dine_meet, datas)
        this.ry_dine_list.adapter = dineMeetAdapter
        // The header holds the banner, the default image and the category slot, and it scrolls
        // with the list.
        dineMeetAdapter.addHeaderView(headerView)
        dineMeetAdapter.onItemClickListener = this
        dineMeetAdapter.onItemChildClickListener = this
    }

    private fun setTopColor(y: Int) {
        // The offset is quartered and the tint is changed only on moves of more than 10. A
        // quarter-offset above 100 gives full opacity; otherwise alpha is that quarter-offset
        // divided by 100. For example, an offset of 200 gives 50 and alpha 0.5, and an offset of
        // 480 gives 120 and alpha 1.
        val scrollY = y / 4
        if (scrollDistance > scrollY + 10 || scrollDistance < scrollY - 10) {
            scrollDistance = scrollY
            if (scrollDistance > 100) {
                if (this@DineMeetActivity.meet_top_yellow.alpha != 1f) {
                    this@DineMeetActivity.meet_top_yellow.alpha = 1f
                }
            } else {
                // Quarter-offsets of 10 or less are stored as 0, so the next change is measured
                // from 0.
                if (scrollDistance <= 10) {
                    scrollDistance = 0
                }
                this@DineMeetActivity.meet_top_yellow.alpha =
                    scrollY / 100f

            }
        }
    }

    private fun initBanner() {
        // The banner and the fallback image share the same width-by-bannerHeight box, so switching
        // between them does not shift the list.
        var layoutParams = meet_banner.layoutParams
        layoutParams.width = layoutWidth
        layoutParams.height = bannerHeight
        meet_banner.layoutParams = layoutParams

        var layoutParams1 = meet_default_image.layoutParams
        layoutParams1.width = layoutWidth
        layoutParams1.height = bannerHeight
        meet_default_image.layoutParams = layoutParams1
        //设置banner样式
        meet_banner.setBannerStyle(1)
        //设置图片加载器
        meet_banner.setImageLoader(MeetAdGlideImageLoader())
        //设置banner动画效果
        meet_banner.setBannerAnimation(Transformer.Default)
        //设置自动轮播
        meet_banner.isAutoPlay(false)
        //设置轮播时间
        meet_banner.setDelayTime(4000)
        //设置指示器位置
        meet_banner.setIndicatorGravity(6)

        meet_banner.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Each newly shown banner page is recorded as the analytics page variable.
            override fun onPageSelected(position: Int) {
                setGrowingIo(position)
            }

        })

        meet_banner.setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // Click positions match adList because setBannerUI builds the image list in the
                // same order as adList.
                var adAdvertisement = adList[position]
                // Only ads with non-empty click parameters are traced and followed. The trace
                // label is "title ~ position", or just the position when there is no title; for
                // example, "Brunch ~ 3".
                if (adAdvertisement != null && !StringUtil.isEmpty(adAdvertisement.clickParameters)) {
                    var itemMap = HashMap<String, String>()
                    if (!TextUtils.isEmpty(adAdvertisement.title)) {
                        itemMap["meetListBanner"] =
                            adAdvertisement.title + " ~ " + adAdvertisement.position.toString()
                    } else {
                        itemMap["meetListBanner"] = adAdvertisement.position.toString()
                    }
                    AP.gIns().pageTrace(
                        this@DineMeetActivity,
                        "meetListBanner",
                        this@DineMeetActivity.javaClass.simpleName,
                        "",
                        itemMap
                    )
                    try {
                        var parameterString = ""
                        if (!TextUtils.isEmpty(adAdvertisement.clickParameters)) {
                            // Invalid JSON throws here and is caught by the outer try, so nothing
                            // is opened.
                            val json = JSONObject(adAdvertisement.clickParameters)
                            try {
                                parameterString = json.optString("parameter")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            var fkId = -1
                            try {
                                // optInt returns 0 when the key is missing, so a missing fkId
                                // reaches SkipPageUtil as 0 rather than -1.
                                fkId = json.optInt("fkId")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            var type = 0
                            try {
                                type = json.optInt("type", 0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            LogUtil.i("parameterString:" + parameterString + ",fkId:" + fkId + ",type" + type)

                            // The target page is chosen by type, fkId and the parameter string.
                            SkipPageUtil.to(mContext, type, fkId, parameterString)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        })
    }

    /**
     * The banner label is built the same way as in the click trace. The city part joins the stored
     * city name, or a fixed default name, with the city id using "~".
     */
    private fun setGrowingIo(position: Int) {
        val growingIO = GrowingIO.getInstance()
        val variableMap = JSONObject()
        var appTitle = ""
        if (!TextUtils.isEmpty(adList.get(position).title)) {
            appTitle = adList.get(position).title + " ~ " + adList.get(
                position
            ).position
        } else {
            appTitle = adList.get(position).position.toString()
        }
        try {
            variableMap.put("ANDROID_PAGE_NEW_MEET_LIST_BANNER_NAME", appTitle)
            variableMap.put(
                "ANDROID_PAGE_NEW_HOME_CITY",
                SPUtil.getInstance()
                    .getValue("selectCity", "上海") + "~" + Constant.getCityId()
            )//城市+城市id

        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The variables are attached only to the first category fragment, so nothing is sent until
        // the tabs have been built.
        if (mFragments.size > 0 && mFragments.get(0) != null) {
            growingIO.setPageVariable(mFragments.get(0), variableMap)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWeb() {
        // The intro page replaces the list. Load-more is disabled and the title bar and list are
        // hidden. getMeetListData turns load-more back on for the next request.
        this@DineMeetActivity.smart_refresh_meet.setEnableLoadMore(false)
        this@DineMeetActivity.ll_meet_intro.visibility = View.VISIBLE
        this@DineMeetActivity.constrain_meet_title.visibility = View.GONE
        this@DineMeetActivity.ry_dine_list.visibility = View.GONE

        val webSettings = this@DineMeetActivity.wb_meet_intro.settings
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.displayZoomControls = false
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true
        // The page URL is built on the application base URL, and the current user info is
        // URL-encoded into the userinfo query value.
        val url: String =
            URLManager.getApplicationUrl() + "meet-introduce?parameters=" + URLEncoder.encode(
                "",
                "UTF-8"
            ) + "&userinfo=" + URLEncoder.encode(AccountUtil.getUserInfo(), "UTF-8")
        Log.i("", "URL:$url")
        this.wb_meet_intro.loadUrl(url)
        this@DineMeetActivity.wb_meet_intro.webViewClient = mWebViewClient
        // The bridge is exposed to page scripts as "mobileapp". It is constructed with this
        // activity, which implements MzWebviewBasedActivityHandler.
        this@DineMeetActivity.wb_meet_intro.addJavascriptInterface(
            MzJavascriptInterface(
                this, this, this@DineMeetActivity.wb_meet_intro
            ), "mobileapp"
        )
        this@DineMeetActivity.wb_meet_intro.webChromeClient = object : WebChromeClient() {
            // The progress bar is hidden at 100; for any other value it is shown if needed and its
            // progress updated.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                if (newProgress == 100) {
                    this@DineMeetActivity.myProgressBar.visibility = View.GONE

                } else {
                    if (View.VISIBLE != this@DineMeetActivity.myProgressBar.visibility) {
                        this@DineMeetActivity.myProgressBar.visibility = View.VISIBLE

                    }
                    this@DineMeetActivity.myProgressBar.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun isNet(context: Context): Boolean { //判断网络是否连接
        var connectivity = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager;
        connectivity.let {
            var info = connectivity.activeNetworkInfo;
            if (info != null && info.isAvailable) {
                return info.isConnectedOrConnecting
            }
        }
        return false
    }

    private fun webCache(webSettings: WebSettings) {
        if (isNet(this)) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //根据cache-control获取数据。
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //没网，则从本地获取，即离线加载
        }
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        var cacheFile = cacheDir;
        var cacheDirPath: String = cacheFile.getAbsolutePath();
        webSettings.setAppCachePath(cacheDirPath);
        webSettings.setDatabasePath(cacheDirPath);

        webSettings.setAppCacheEnabled(true); //开启缓存
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_calendar -> {
                // The popup is built once with this activity as its callback and the shared
                // calendar list, then shown centred over ll_meet on every tap.
                if (calendarPopupWindow == null) {
                    calendarPopupWindow = CalendarPopupWindow(this, this, meetCalendarVoList)
                    calendarPopupWindow?.showAtLocation(this@DineMeetActivity.ll_meet,Gravity.CENTER,0,0)
                } else {
                    calendarPopupWindow?.showAtLocation(this@DineMeetActivity.ll_meet,Gravity.CENTER,0,0)
                }
            }
            // The fallback banner image and the empty-result create button both lead to
            // createMeet.
            R.id.meet_default_image, R.id.tv_create_meet -> {
                createMeet()
            }
        }
    }

    private fun createMeet() {
        // Until the stored flag is true, the introduction activity opens first. This method does
        // not set the flag itself.
        if (!SPUtil.getInstance().getValue("HadShowMeetINtroduce", false)) {
            startActivity(Intent(this, MeetIntroduceActivity::class.java))
        } else {
            val userEntity: LoginUserInfo = Constant.getUserEntity()

            // Logged-in users open the create-meet web page; everyone else goes to login with
            // notSkipMain set to 1.
            if (!StringUtil.isEmpty(userEntity.getUserId())) {
                AnkoInternals.internalStartActivity(
                    this, BonWebViewActivity::class.java, arrayOf(
                        "h5_url" to "create-meet"
                    )
                )
            } else {
                AnkoInternals.internalStartActivity(
                    this, LoginOne::class.java, arrayOf(
                        "notSkipMain" to 1
                    )
                )
            }
        }
    }

    /**
     * An empty endDate means a single day, so the end equals the start.
     */
    override fun positiveClick(startDate: String, endDate: String) {
        this@DineMeetActivity.calendar_change.visibility = View.VISIBLE
        startTime = startDate;
        // With no end date, both dates are the same day.
        endTime = if (!TextUtils.isEmpty(endDate)) endDate else startDate;
        // Marking a filter action and resetting page and offset makes the reload take the filtered
        // branch. The setMeetTopUI call with offset 0 moves pinned tabs back into the header
        // before the list scrolls to the top.
        isFilterAction = 1;
        mCurrentPage = 1;
        totalDy = 0
        setMeetTopUI()
        scrollToTop(0);
        initData()
    }

    override fun negativeClick() {
        // Clearing the dates keeps meetKey and sets isFilterAction to 1, so the reload is still
        // handled as a filtered query.
        this@DineMeetActivity.calendar_change.visibility = View.INVISIBLE
        startTime = "";
        endTime = ""
        isFilterAction = 1;
        mCurrentPage = 1;
        totalDy = 0
        setMeetTopUI()
        scrollToTop(0);
        initData()
    }

    private fun initData() {
        // The single entry point for list loads. It is used by onCreate, refresh, load-more, the
        // calendar callbacks and tab selection.
        getMeetListData()
    }

    private fun getFilterData() {
        // Success and failure both continue to getBannerData, so the banner and list are shown
        // either way. On failure, meetFilterModel keeps its previous value, which is null before
        // the first success.
        HttpUtil.postData(
            this,
            "@ALAN_NEW@/event/bonappEvent/meet-filter",
            null,
            object : HttpUtil.HttpCallbackAdapter() {
                @SuppressLint("SetJavaScriptEnabled")
                override fun onFailure(error: Throwable?, msg: String?): Boolean {
                    getBannerData()
                    return super.onFailure(error, msg)
                }

                @SuppressLint("SetJavaScriptEnabled")
                override fun parseJsonData(content: String?) {
                    meetFilterModel = GsonUtil.getGson().fromJson(content, MeetFilterModel::class.java)
                    getBannerData()
                    super.parseJsonData(content)
                }
            },
            false,
            false
        )
    }

    private fun setFilterUI() {
        // The lists are rebuilt only when the response code is 1. When body is null, both lists
        // end up empty and isShowFilter keeps its previous value.
        meetFilterModel?.let {
            if (meetFilterModel!!.code == 1) {
                meetCalendarVoList.clear()
                meetCategoryVoList.clear()
                if (null != meetFilterModel!!.body) {
                    if (meetFilterModel!!.body.meetCalendarVoList != null) {
                        if (!meetFilterModel!!.body.meetCalendarVoList.isEmpty()) {
                            meetCalendarVoList.addAll(meetFilterModel!!.body.meetCalendarVoList)
                        }
                    }
                    if (meetFilterModel!!.body.meetCategoryVoList != null) {
                        if (!meetFilterModel!!.body.meetCategoryVoList.isEmpty()) {
                            // A non-empty category list sets isShowFilter, shows the header slot
                            // and rebuilds the tabs and fragments. An empty or missing list only
                            // clears isShowFilter.
                            isShowFilter = 1
                            meetCategoryVoList.addAll(meetFilterModel!!.body.meetCategoryVoList)
                            this@DineMeetActivity.meet_detail_center.visibility = View.VISIBLE
                            initTab()
                        } else {
                            isShowFilter = 0
                        }
                    } else {
                        isShowFilter = 0
                    }
                }
            }
        }
    }

    private fun getMeetListData() {
        var params = BonRPsAdapter()
        val userEntity = Constant.getUserEntity();
        // userId is sent only for a logged-in user.
        if (!TextUtils.isEmpty(userEntity.getUserId())) {
            params.addBodyParameter("userId", userEntity.getUserId())
        }
        // The other query values are fixed: newest date first, a price range of 0 to 2000, an
        // empty meetDate and 20 items per page.
        params.addBodyParameter("page", mCurrentPage.toString())
        params.addBodyParameter("sort", "date.desc");
        params.addBodyParameter("priceStart", "0");
        params.addBodyParameter("priceEnd", "2000");
        params.addBodyParameter("meetDate", "");
        params.addBodyParameter("startTime", startTime);
        params.addBodyParameter("endTime", endTime);
        params.addBodyParameter("meetKey", meetKey);
        params.addBodyParameter("limit", "20");
        LogUtil.i("mCurrentPage:" + mCurrentPage);
        // Load-more is re-enabled before each request, undoing any earlier disable by initWeb or
        // the empty-result footer.
        this@DineMeetActivity.smart_refresh_meet.setEnableLoadMore(true)
        HttpUtil.postData(
            this,
            "@ALAN_NEW@event/bonappEvent/page.json",
            params,
            object : HttpUtil.HttpCallbackAdapter() {
                @SuppressLint("SetJavaScriptEnabled")
                override fun parseJsonData(content: String?) {
                    // When resultList is missing, optString returns an empty string, which Gson
                    // parses to null. The null checks below handle that case.
                    val jsonObject = JSONObject(content);
                    val meetList =
                        GsonUtil.getGson().fromJson<List<BonappEventVo>>(
                            jsonObject.optString("resultList"),
                            object : TypeToken<List<BonappEventVo>>() {}.type
                        );

                    // This is the unfiltered case. A null list on page 1 switches to the intro
                    // page, and a null list on a later page changes nothing.
                    if (isFilterAction != 1 && TextUtils.isEmpty(startTime) && TextUtils.isEmpty(
                            endTime
                        ) && TextUtils.isEmpty(meetKey)
                    ) {
                        if (meetList == null) {
                            if (mCurrentPage == 1) {
                                initWeb()
                            }
                            return;
                        }
                        this@DineMeetActivity.ll_meet_intro.visibility = View.GONE
                        this@DineMeetActivity.constrain_meet_title.visibility = View.VISIBLE
                        this@DineMeetActivity.ry_dine_list.visibility = View.VISIBLE
                        // Page 1 replaces the data and later pages append. The adapter is not
                        // notified here; the chain through getFilterData and getBannerData ends in
                        // setMeetListUI, which notifies it. That chain runs again on every
                        // unfiltered page.
                        if (mCurrentPage == 1) datas.clear()
                        datas.addAll(meetList);
                        if (datas.size < 0) {
                            initWeb()
                            return
                        }
                        getFilterData()
                    } else {
                        // This is the filtered case. Any empty-result footer from an earlier query
                        // is removed first.
                        dineMeetAdapter.removeAllFooterView();
                        if (meetList == null) {
                            if (mCurrentPage == 1) {
                                datas?.clear();
                                // The summary lists the date range and then the theme, each on its
                                // own line, in Chinese when the language is "1". For example, with
                                // only a key of Wine, the English text is "[Theme：Wine]". The
                                // summary fills the MeetPage067 format string.
                                var dateStr = ""
                                if (!TextUtils.isEmpty(startTime)) {
                                    if (PublicApplication.getInstance().getLang() == "1") {
                                        dateStr = "[日期：" + startTime + " ~ " + endTime + "]\n";
                                    } else {
                                        dateStr = "[Date：" + startTime + " ~ " + endTime + "]\n";
                                    }
                                }
                                if (!TextUtils.isEmpty(meetKey)) {
                                    if (PublicApplication.getInstance().getLang() == "1") {
                                        dateStr += "[主题：$meetKey]\n"
                                    } else {
                                        dateStr += "[Theme：$meetKey]\n"
                                    }
                                }
                                notDataView.findViewById<TextView>(R.id.tv_no_data).setText(
                                    String.format(
                                        getString(R.string.MeetPage067),
                                        dateStr
                                    )
                                )
                                dineMeetAdapter.addFooterView(notDataView);
                                dineMeetAdapter.notifyDataSetChanged();
                                // With no results there is nothing more to load, so load-more
                                // stays off until the next request.
                                this@DineMeetActivity.smart_refresh_meet.setEnableLoadMore(false);
                            }
                            return;
                        } else {
                            // A null list on a later filtered page returns above without touching
                            // the data, so the existing pages stay shown.
                            if (mCurrentPage == 1) datas?.clear();
                            datas?.addAll(meetList);
                            setMeetListUI();
                        }
                    }

                    super.parseJsonData(content)
                }

                override fun onFailure(error: Throwable?, msg: String?): Boolean {
                    // Any failure while unfiltered switches to the intro page, whatever the page
                    // number.
                    if (isFilterAction != 1) {
                        initWeb();
                    }
                    // Pages 0 and 1 end the refresh animation; later pages end load-more and step
                    // the page back, so the next load-more asks for the same page again. For
                    // example, a failed page 3 leaves mCurrentPage at 2.
                    if (mCurrentPage < 2) {
                        this@DineMeetActivity.smart_refresh_meet.finishRefresh(2000);
                    } else {
                        this@DineMeetActivity.smart_refresh_meet.finishLoadMore(2000);
                        mCurrentPage -= 1
                    }
                    return super.onFailure(error, msg)
                }
            },
            true,
            false
        )
    }

    private fun setMeetListUI() {
        this@DineMeetActivity.ll_meet_intro.visibility = View.GONE
        this@DineMeetActivity.constrain_meet_title.visibility = View.VISIBLE
        this@DineMeetActivity.ry_dine_list.visibility = View.VISIBLE
        // This call shows the list after datas has been replaced or extended.
        dineMeetAdapter.notifyDataSetChanged()
    }


    private fun getBannerData() {
        val params = BonRPsAdapter()
        // Fixed placement and module codes select which ad list is returned.
        params.addBodyParameter("advPlace", "400")
        params.addBodyParameter("module", "401")
        HttpUtil.postData(
            this,
            "@ALAN_NEW@/event/ads/list",
            params,
            object : HttpUtil.HttpCallbackAdapter() {
                @SuppressLint("SetJavaScriptEnabled")
                override fun onFailure(error: Throwable?, msg: String?): Boolean {
                    // On failure, a language-specific create-meet image replaces the banner. The
                    // filter and list UI are still applied so the page is not left blank.
                    this@DineMeetActivity.meet_default_image.visibility = View.VISIBLE;
                    if (PublicApplication.getInstance().getLang() == "1") {
                        meet_default_image.setImageResource(R.mipmap.create_a_meet_cn)
                    } else {
                        meet_default_image.setImageResource(R.mipmap.create_a_meet_en)
                    }
                    this@DineMeetActivity.meet_banner.visibility = View.GONE
                    setFilterUI();
                    setMeetListUI()
                    return super.onFailure(error, msg)
                }

                @SuppressLint("SetJavaScriptEnabled")
                override fun parseJsonData(content: String?) {
                    // On success, the banner replaces the fallback image before its content is
                    // set.
                    this@DineMeetActivity.meet_default_image.visibility = View.GONE;
                    this@DineMeetActivity.meet_banner.visibility = View.VISIBLE
                    setBannerUI(content)
                    super.parseJsonData(content)
                }
            },
            false,
            false
        )
    }

    private fun setBannerUI(content: String?) {
        // The filter UI is applied before the banner content, and the list is refreshed afterwards
        // whatever the banner result.
        setFilterUI()
        val adBanner = GsonUtil.getGson().fromJson<AdBanner>(content, AdBanner::class.java)
        if (adBanner != null) {
            // Only code 1 replaces adList. Otherwise the previous ads remain while the banner
            // stays visible.
            if (adBanner.code == 1) {
                adList.clear();
                adList.addAll(adBanner.body);
                val imageList = java.util.ArrayList<String>()
                for (ad in adBanner.body) {
                    // The image URLs keep the same order as adList, so banner positions map
                    // directly to ads.
                    imageList.add(ImageUtil.parseUrl(ad.advImage))
                }
                meet_banner.setImages(imageList);
                meet_banner.start();
                // The first ad is recorded at once, because the page-change listener does not fire
                // for the initially shown page.
                if (adList.size > 0) {
                    setGrowingIo(0)
                }
            }
        }
        setMeetListUI();
    }

    private fun initTab() {
        // The fragments are rebuilt from scratch, one per category, labelled in Chinese when the
        // language is "1" and in English otherwise.
        mFragments?.clear()
        var size = meetCategoryVoList.size
        for (i in 0.until(size)) {
            if (com.quasarex.ui.activity.PublicApplication.getInstance().getLang() == "1") {
                mFragments?.add(SpaceFragment.getInstance(meetCategoryVoList[i].cnValue))
            } else {
                mFragments?.add(SpaceFragment.getInstance(meetCategoryVoList[i].enValue))
            }
        }
        initTableView()
    }

    private fun initTableView() {
        // A new pager adapter is created on every rebuild, and the tab layout is rebound to the
        // ViewPager.
        myPagerAdapter = MyPagerAdapter(supportFragmentManager)
        vp.adapter = myPagerAdapter
        meet_category_tab.setViewPager(vp)
        meet_category_tab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabReselect(position: Int) {

            }

            // Choosing a tab resets the scroll offset and pins the tabs back into the header, then
            // reloads page 1 filtered by that category's key. Reselecting a tab does nothing.
            override fun onTabSelect(position: Int) {
                LogUtil.i("tabPos:$position");
                totalDy = 0;
                setMeetTopUI()
                scrollToTop(0);
                meetKey = meetCategoryVoList[position].key
                isFilterAction = 1;
                mCurrentPage = 1;
                initData();

            }

        })
    }

    private fun scrollToTop(position: Int) {
        // -1 means do nothing. Position 0 is the header, and the offset of 0 puts it flush with
        // the top of the list.
        if (position != -1) {
            this@DineMeetActivity.ry_dine_list.scrollToPosition(position)
            val layoutManager = ry_dine_list.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(position, 0)
        }
    }

    /**
     * Both methods read mFragments and meetCategoryVoList live, so the two lists must keep the
     * same size and order.
     */
    inner class MyPagerAdapter(fm: FragmentManager) :
        FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            return mFragments[position]

        }

        override fun getCount(): Int {
            return mFragments.size

        }

        override fun getPageTitle(position: Int): CharSequence? {
            // Tab titles use the same language rule as the fragment labels.
            return if (com.quasarex.ui.activity.PublicApplication.getInstance()
                    .getLang() == "1"
            ) meetCategoryVoList.get(position).cnValue else meetCategoryVoList.get(
                position
            ).enValue
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            // Opens the live-now screen with status 1 and the item's meetId converted to a string.
            R.id.meet_browse_live_now_rl -> {
                AnkoInternals.internalStartActivity(
                    this,
                    MeetLiveNowActivity::class.java,
                    arrayOf(
                        "liveNowStatus" to 1,
                        "meetId" to "${datas[position].meetId}"
                    )
                )
            }
            R.id.meet_adv_item_iv -> {
                // Ads without a target page are ignored. Otherwise the click is posted and the
                // page is opened through a redirect that requires login.
                if (StringUtil.isEmpty(datas[position].advertisement.page)) {
                    return
                }
                ActionPoster.getInstance().postEvent("CLICK_MEET_PROMOTION", "MEET_EVENT_LIST");
                ToWebPageUtil.redirectRequireLogin(
                    datas[position].advertisement.page,
                    datas[position].advertisement.getParameters(),
                    false, mContext
                );
            }
            R.id.tv_meet_list_bon -> {
                // Shows a non-cancellable notice with the MeetPage065 text. The close icon is
                // hidden, so only the OK button dismisses the notice.
                var builder = AlertDialog.Builder(context, R.style.My_Dialog)
                val convertViews = View.inflate(context, R.layout.phone_pop_dialog, null)
                builder.setView(convertViews)
                builder.setCancelable(false)
                val dialog = builder.show()
                convertViews?.findViewById<ImageView>(R.id.iv_phone_close)?.visibility = View.GONE
                convertViews?.findViewById<TextView>(R.id.tv_content)?.text =
                    getResStr(R.string.MeetPage065)
                convertViews?.findViewById<TextView>(R.id.tv_phone_ok)
                    ?.setOnClickListener(View.OnClickListener { dialog.dismiss() })
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The detail event is posted before opening the detail screen. The meetId is passed as a
        // string.
        ActionPoster.getInstance().postEvent("CLICK_MEET_DETAIL", "MEET_EVENT_LIST");
        AnkoInternals.internalStartActivity(
            this, MeetDetailActivity::class.java, arrayOf(
                "meetId" to "${datas?.get(position)?.meetId}"
            )
        )
    }

    override fun onRefresh(refresh: RefreshLayout) {
        // Only isFilterAction is cleared; any dates or key stay set, so the reload still takes the
        // filtered branch. The refresh indicator is finished right away instead of waiting for the
        // response.
        isFilterAction = 0;
        mCurrentPage = 1;
        initData()
        this@DineMeetActivity.smart_refresh_meet.setEnableLoadMore(true)
        this@DineMeetActivity.smart_refresh_meet.finishRefresh()
    }

    override fun onLoadMore(refresh: RefreshLayout) {
        // The page is raised before the request. The load-more indicator always finishes after
        // 2000 ms, regardless of the response.
        mCurrentPage += 1
        initData()
        this@DineMeetActivity.smart_refresh_meet.finishLoadMore(2000)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is handed to DialogUtils.exitBy2Click and consumed, so the default back handling
        // does not run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun copyToClipboard(content: String?) {

    }

    override fun showGallery(startIndex: Int, gallery: String?) {

    }

    override fun reload() {
    }

    override fun notFlash() {
    }

    override fun handleTakePicture(objectId: String?, uploadType: String?) {
    }

    override fun handleWebRequest(request: MzRequestEntity?) {
    }

    override fun handleWebRequest(request: MzRequestEntity?, isNotitle: Boolean) {
        if (request != null) {
            // Only NATIVEOPEN requests for mobilePage are handled; every other request, and
            // isNotitle, is ignored.
            if ("NATIVEOPEN" == request.action) {
                if ("mobilePage" == request.getRequestPage()) {
                    // 跳转到页面
                    val intent = Intent(this, BonWebViewActivity::class.java)
                    var parameters = ""
                    var pageName = ""
                    try {
                        // The parameter's "parameter" and "pageName" values become the parameter
                        // and h5_url extras. If the parameter JSON does not parse, both stay empty
                        // and the web activity still opens.
                        parameters = JSONObject(request.getParameter()).optString("parameter")
                        try {
                            pageName = JSONObject(request.getParameter()).optString("pageName")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    intent.putExtra("parameter", parameters)
                    intent.putExtra("h5_url", pageName)
                    startActivity(intent)
                }
            }
        }
    }

    override fun beforeHandleRequest(request: MzRequestEntity?) {
    }

    override fun openWithBrowser(website: String?) {
    }

    override fun onErrorWhenHandleWebRequest(e: Exception?) {
    }
}
