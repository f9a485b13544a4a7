/*
 * Runs the home screen: it paints the feed cached under "homeData", asks HomePresenter for fresh
 * sections on each resume or pull-to-refresh, and splits each result into an auto-scrolling banner
 * header and list sections for HomeMultipleItemAdapter. After each feed result it chains startup
 * popups: a check-in dialog for logged-in users, otherwise an ad overlay, whose absence leads to a
 * city lookup through CurrentCityPresenter and then a vote screen. Among the ad, city and vote
 * popups, the flags showAdPop, showLocationPop and showVote let whichever claims first suppress
 * the later ones. The banner pager starts at a virtual page 50 times the item count, and a
 * java.util.Timer task posts to WeakHandler every 4000 ms to move one page; the timer is held back
 * while a not-yet-played banner video is selected. init must build views, adapters and presenters
 * before onResume uses them, and onPause and onDestroy cancel the timer so no banner moves stay
 * scheduled.
 */
package com.quasarex.newkotlin.home.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.instrumentation.Instrumented
import com.quasarex.R
import com.quasarex.core.model.Advertisements
import com.quasarex.gsyVideoPlayer.video.FirstUiPlayer
import com.quasarex.model.UserVotePopbean
import com.quasarex.model.VersionUpdateInfo
import com.quasarex.newkotlin.article.view.ArticleEditActivity
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.base.BaseModel
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity
import com.quasarex.newkotlin.home.adapter.BannerViewAdapter
import com.quasarex.newkotlin.home.adapter.HomeMultipleItemAdapter
import com.quasarex.newkotlin.home.model.BannerPosition
import com.quasarex.newkotlin.home.model.CityModel
import com.quasarex.newkotlin.home.model.HomeItemModel
import com.quasarex.newkotlin.home.model.HomeModel
import com.quasarex.newkotlin.home.model.HomeSectionModel
import com.quasarex.newkotlin.home.model.SearchCityModel
import com.quasarex.newkotlin.home.presenter.CurrentCityPresenter
import com.quasarex.newkotlin.home.presenter.HomePresenter
import com.quasarex.newkotlin.home.presenter.iPresenter.IVideoFinishListener
import com.quasarex.newkotlin.home.view.ivews.ICurrentCityView
import com.quasarex.newkotlin.home.view.ivews.IHomeView
import com.quasarex.newkotlin.interf.OnLocationListener
import com.quasarex.newkotlin.interf.OnUploadImageListener
import com.quasarex.newkotlin.search.views.SearchActivity
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.CommonUtils
import com.quasarex.newkotlin.util.LangUtils
import com.quasarex.newkotlin.venues.action.ActionDetailsActivity
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.newkotlin.widget.FixViewpager
import com.quasarex.newkotlin.widget.LazyViewPager
import com.quasarex.newkotlin.widget.UploadPhotoDialog
import com.quasarex.ui.activity.MainActivity
import com.quasarex.ui.activity.PermissionClickListener
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.UpdateVersionActivity
import com.quasarex.ui.activity.account.list.ListDetailsActivity
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity
import com.quasarex.ui.activity.deals.MeetIntroduceActivity
import com.quasarex.ui.activity.find.BangdanActivity
import com.quasarex.ui.activity.popactivity.OpenVotingActivity
import com.quasarex.ui.web.AP
import com.quasarex.ui.web.ActionPoster
import com.quasarex.ui.web.BonWebViewActivity
import com.quasarex.ui.widget.SelectPopularWindow
import com.nostra13.universalimageloader.core.assist.FailReason
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DateUtil
import core.util.DialogUtils
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.ScreenUtil
import core.util.StatusBarUtil
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.location.LocationUtil
import core.util.permission.PermissionActivity

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

import kotlinx.android.synthetic.main.activity_first.*

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the view for both presenters and as the listener for clicks, pull-to-refresh, banner
 * video events, permission results, location permission and the photo-source dialog, so most
 * callbacks below arrive from other objects rather than from this class.
 */
class HomeActivity : BaseActivity(), IHomeView, ICurrentCityView, View.OnClickListener,
    OnRefreshListener, IVideoFinishListener,
    PermissionActivity.CheckPermListener, OnLocationListener, OnUploadImageListener {


    /**
     * The order matters: initView creates mHandle, which the timer task needs; initAdapter creates
     * bannerAdapter, which showHomeData notifies; iniListener creates homePresenter, which
     * showHomeData uses at its end to request popups, so the cached feed can only be shown after
     * all three.
     */
    override fun init() {

        // Stays true until the first onStart finishes; while true, onStart skips its popup request
        // (showHomeData already makes one) and getLocationCityPop never offers a city switch.
        isOnCreate = true
        initView()
        initAdapter()
        iniListener()
        // The empty-string default means "no cache", which the isEmpty check below treats as
        // nothing to show.
        val homeCache =
            SPUtil.getInstance().getValue("homeData", "")

        if (!TextUtils.isEmpty(homeCache)) {
            val homeModel = Gson().fromJson(homeCache, HomeModel::class.java)
            homeModel?.let {
                if (it.body != null) {
                    if (it.body.groups != null) {
                        // Besides filling the list, showHomeData ends by requesting the check-in
                        // or ad popup, so a cached feed starts the popup chain before the network
                        // result arrives.
                        showHomeData(it.body.groups)
                    }
                }


            }
        }
        // Runs only from init, so the update check happens once per activity creation.
        checkNewVersion()
    }

    /**
     * Reloads on every resume: the chosen city label, the feed (as a non-refresh load) and the
     * banner timer, and reapplies the header alpha because the views may have been recreated while
     * totalDy was kept.
     */
    override fun onResume() {
        super.onResume()
        val city = SPUtil.getInstance().getValue("chooseCity", "")

        if (!TextUtils.isEmpty(city)) {
            // A stored city that fails to parse is ignored, leaving the city label as it was.
            try {
                val cityModel: SearchCityModel = Gson().fromJson(city, SearchCityModel::class.java)
                loadCityDetail(cityModel)
            } catch (e: Exception) {
            }
        }

        initData(false)

        // A TimerTask that has been cancelled cannot be scheduled again, so any surviving task is
        // replaced by a fresh one; onPause nulls both fields, so after a pause only the branch
        // below runs.
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
            createTimerTask()
        }

        // schedule(task, DURATION, DURATION) waits 4000 ms before the first page move and then
        // repeats every 4000 ms.
        if (mTimer == null) {
            createTimerTask()
            mTimer = Timer()
            mTimer!!.schedule(timerTask, DURATION, DURATION)
        }

        // Header alpha grows linearly with scroll up to 40 dp: with dis = 120 px and totalDy = -60
        // (60 px scrolled down), alpha is 60 / 120 = 0.5; at 120 px or more it stays 1.0.
        val dis = ScreenUtil.dip2px(this, 40f)
        if (-totalDy >= dis) {
            home_constrain.alpha = 1.0f
        } else {
            home_constrain.alpha = -totalDy.toFloat() / dis.toFloat()
        }

    }

    /**
     * On every start after the first, the popup chain is requested again: logged-in users
     * (non-empty userId) go through the check-in popup, others straight to the ad popup.
     */
    override fun onStart() {
        super.onStart()
        if (!isOnCreate) {
            val user = Constant.getUserEntity()
            if (!TextUtils.isEmpty(user.userId)) {
                initTapInPop()
            } else {
                initPopAd()
            }
        }
        isOnCreate = false
        // Builds the check-in dialog 2 seconds after every start, unless it is showing.
        Handler().postDelayed({ if (dialog?.isShowing != true) initDakaDialog() }, 2000)
    }

    /**
     * These three flags are set when the location, ad or vote popup has data to show, and are
     * never reset in this class; each of those popups returns early if another flag is already
     * set, so the first to claim keeps the screen for the life of the activity.
     */
    private var showLocationPop = false
    private var showAdPop = false
    private var showVote = false

    private fun initPopAd() {
        homePresenter.showPopAd(this)
    }

    /**
     * The presenter answers through showTapInPop on success or showTapInPopFail, which falls back
     * to the ad popup.
     */
    private fun initTapInPop() {
        homePresenter.showTapInPop(this)
    }

    /**
     * A null city shows the default label string and saves nothing; otherwise cnName is stored
     * under "chooseCityStr" and the label is built by LangUtils.saveInfo from both names.
     */
    private fun loadCityDetail(cityData: SearchCityModel?) {
        if (cityData == null) {
            home_city_tv.text = getString(R.string.SearchAllActivity013)
            return
        }

        SPUtil.instance.saveValue("chooseCityStr", cityData.cnName)

        // Only a lang value of "1" passes "1"; every other value, including an unset one, passes
        // "0".
        when (PublicApplication.getInstance()!!.lang) {
            "1" -> {
                home_city_tv.text = LangUtils.saveInfo(cityData.enName, cityData.cnName, "1")
            }
            else -> {
                home_city_tv.text = LangUtils.saveInfo(cityData.enName, cityData.cnName, "0")
            }
        }
    }

    /**
     * Both the Timer and its task are cancelled and nulled so that onResume builds a new pair; a
     * cancelled Timer cannot accept new tasks.
     */
    override fun onPause() {
        super.onPause()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        // Pausing frees image memory and banner videos and restores the music volume saved as
        // "musicVolume", defaulting to the current music volume.
        Glide.get(this).clearMemory()
        FirstUiPlayer.releaseAllVideos()
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val value = SPUtil.getInstance().getValue("musicVolume", audioManager.getStreamVolume(AudioManager.STREAM_MUSIC))
        LogUtil.i("videoVolume:$value")
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, value, 0)

    }

    /**
     * Repeats the timer teardown in case onPause did not run, and unregisters from the EventBus
     * that initView registered on.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mTimer != null) {
            mTimer!!.cancel()
            mTimer = null
        }
        if (timerTask != null) {
            timerTask!!.cancel()
            timerTask = null
        }
        FirstUiPlayer.releaseAllVideos()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Skipped entirely for one build channel name; otherwise runs at most once per distinct
     * DateUtil.getCurrentTime() value, compared as strings with the stored "checkTime".
     */
    private fun checkNewVersion() {
        if ("google" == Constant.getChannelName()) return
        val checkTime = DateUtil.getCurrentTime()
        val lastCheckTime = SPUtil.getInstance().getValue("checkTime", "")
        if (checkTime != lastCheckTime) {
            // 检查版本升级
            HttpUtil.postData(
                this, "@ALAN_NEW@/users/version/update-check",
                null,
                object : HttpUtil.HttpCallbackAdapter() {
                    @Throws(JSONException::class)
                    override fun parseJsonData(s: String) {
                        super.parseJsonData(s)
                        val updateInfo = GsonUtil.getGson().fromJson(
                            s,
                            VersionUpdateInfo::class.java
                        )
                        // "checkTime" is saved only when an update is required, so when code is
                        // not 1 the check repeats on every init.
                        if (updateInfo.code == 1) { // 需要更新
                            SPUtil.getInstance().saveValue(
                                "checkTime",
                                DateUtil.getCurrentTime()
                            )
                            // The whole raw response string is handed to UpdateVersionActivity
                            // under "updateBean" for it to parse.
                            this@HomeActivity.startActivity<UpdateVersionActivity>(
                                "updateBean" to s
                            )
                        }
                    }
                }, false, false
            )
        }
    }

    /**
     * Registers with EventBus here, matched by the unregister in onDestroy, and stretches the top
     * bar by the status bar height so it can sit under a translucent status bar.
     */
    private fun initView() {
        EventBus.getDefault().register(this)
        val statusBarHeight = StatusBarUtil.getStatusBarHeight(this@HomeActivity)
        val layoutParams = home_constrain.getLayoutParams()
        // Header bar height is 45 dp plus the status bar; for example 135 px + 72 px = 207 px at
        // 3x density.
        layoutParams.height =
            ScreenUtil.dip2px(this@HomeActivity, 45f) + statusBarHeight
        home_constrain.setLayoutParams(layoutParams)
        val home_top = findViewById<LinearLayout>(R.id.ll_top)
        // Pushes the top row down by the same status bar height so its content is not covered.
        CommonUtils.setMargins(home_top, 0, statusBarHeight, 0, 0)

        // Created on the main thread, so the handler's messages and posted blocks run there;
        // createTimerTask depends on this field being set.
        mHandle = WeakHandler(this@HomeActivity)
        val linearLayoutManager = LinearLayoutManager(this@HomeActivity)
        home_recyclerview.layoutManager = linearLayoutManager
        home_recyclerview.isNestedScrollingEnabled = false
        // Item animations are turned off; the list is replaced wholesale by showHomeData.
        home_recyclerview.itemAnimator = null

        // Only pull-to-refresh is enabled; the feed has no paging.
        smart_refresh.setEnableLoadMore(false)
        materialHeader.setColorSchemeColors(ContextCompat.getColor(this, R.color.bg_main))

        home_recyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // totalDy accumulates the negated scroll, so it is negative once the list has
                // moved down; the alpha rule is the same one onResume applies.
                totalDy -= dy
                val dis = ScreenUtil.dip2px(this@HomeActivity, 40f)
                if (-totalDy >= dis) {
                    home_constrain.alpha = 1.0f
                } else {
                    home_constrain.alpha = -totalDy.toFloat() / dis.toFloat()
                }
            }

            // Image loads are paused while the list moves and resumed only when it is idle again.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@HomeActivity).resumeRequests()
                } else {
                    // 暂停加载
                    Glide.with(this@HomeActivity).pauseRequests()
                }
            }
        })
    }

    /**
     * Builds a new Dialog each call and replaces the dialog field and the four view fields;
     * showTapInPop fills tap_in_tv and tap_day_tv, so those fields must have been set here first.
     */
    private fun initDakaDialog() {
        dialog = Dialog(this, R.style.notifyTheme1)
        val inflate = View.inflate(this, R.layout.tap_in_activity, null)
        rl_tap_in = inflate.findViewById(R.id.rl_tap_in)
        tap_in_tv = inflate.findViewById(R.id.tap_in_tv)
        tap_day_tv = inflate.findViewById(R.id.tap_day_tv)
        iv_close = inflate.findViewById(R.id.iv_close)
        dialog!!.setContentView(inflate)
        val layoutParams = rl_tap_in.getLayoutParams()
        // The content is stretched to the full screen size so the whole dialog area is clickable.
        layoutParams.height = ScreenUtil.getScreenHeight(this)
        layoutParams.width = ScreenUtil.getScreenWidth(this)
        rl_tap_in.setLayoutParams(layoutParams)
        dialog!!.setCancelable(true)
        rl_tap_in.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_zoom_in))
        iv_close.setOnClickListener {
            dialog?.dismiss()
        }
        // Tapping the body opens the "user-level" page through the login-required redirect with
        // the user's id in a JSON argument and request code 999, which onActivityResult does not
        // handle.
        rl_tap_in.setOnClickListener {
            val user = Constant.getUserEntity()
            ToWebPageUtil.redirectRequireLogin(
                "user-level",
                "{\"otherUserId\":" + user.userId + "}", true, this,
                999
            )
            AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_USER_LEVEL_RING_CLICK");
        }
    }


    /**
     * The presenters are created here, so initData and the popup requests must not run before this
     * method.
     */
    private fun iniListener() {
        homePresenter = HomePresenter(this)
        currentCityPresenter = CurrentCityPresenter(this)
        smart_refresh.setOnRefreshListener(this)

        home_city_tv.setOnClickListener(this)
        home_search_tv.setOnClickListener(this)
        home_adv_close_iv.setOnClickListener(this)
        home_adv_rv.setOnClickListener(this)
        home_plus.setOnClickListener(this)
    }

    /**
     * The same list instance is passed to BannerViewAdapter, so the clear and addAll calls in
     * showHomeData change what the adapter shows without a new list.
     */
    private var bannerData: MutableList<HomeItemModel> = ArrayList()
    /**
     * Called from init and again by every non-empty showHomeData: each call builds a new list
     * adapter over data, inflates a new header and footer, repoints banner and homeBannerDot at
     * the new header's views, and creates a new BannerViewAdapter.
     */
    private fun initAdapter() {
        homeMultipleItemAdapter = HomeMultipleItemAdapter(data)
        // Keeps up to 20 off-screen rows bound instead of rebinding them.
        home_recyclerview.setItemViewCacheSize(20)
        home_recyclerview.adapter = homeMultipleItemAdapter

        headerView = LayoutInflater.from(this).inflate(
            R.layout.home_banner_item,
            home_recyclerview, false
        )
        footerView = LayoutInflater.from(this).inflate(
            R.layout.footer_space,
            home_recyclerview, false
        )
        homeMultipleItemAdapter.addFooterView(footerView)
        initHeader(headerView)
        bannerAdapter = BannerViewAdapter(this, this, bannerData)
    }

    private var isOnCreate = false
    private lateinit var homeMultipleItemAdapter: HomeMultipleItemAdapter
    private lateinit var currentCityPresenter: CurrentCityPresenter
    private lateinit var homePresenter: HomePresenter
    private lateinit var headerView: View
    private lateinit var footerView: View
    /**
     * mTimer being null is what onPageSelected reads as "auto-scroll not running"; videoPlay
     * cancels without nulling it.
     */
    private var timerTask: TimerTask? = null
    private var mTimer: Timer? = null
    /**
     * Sum of negated vertical scroll in px; 0 at the top and negative after scrolling down.
     */
    private var totalDy = 0

    private lateinit var banner: FixViewpager
    private lateinit var homeBannerDot: LinearLayout
    /**
     * Check-in dialog display time in milliseconds; 3000 ms is used whenever the server value is
     * 0.
     */
    private var showLastSec = 3000.0

    private lateinit var bannerAdapter: BannerViewAdapter
    private lateinit var rl_tap_in: RelativeLayout
    private lateinit var tap_in_tv: TextView
    private lateinit var tap_day_tv: TextView
    private lateinit var iv_close: ImageView
    private var dialog: Dialog? = null
    /**
     * Non-banner sections shown by the list adapter; the list is cleared and refilled in place.
     */
    private val data: MutableList<HomeSectionModel> = ArrayList()
   private var cityName: String? = ""

    private fun initHeader(headerView: View) {
        banner = headerView.findViewById(R.id.home_banner)
        homeBannerDot = headerView.findViewById(R.id.home_banner_dot)
    }
    override fun setContentView(): Int {
        return R.layout.activity_first
    }


    /**
     * isRefresh is only passed on to the presenter; the result arrives in showHomeData.
     */
    private fun initData(isRefresh: Boolean) {
        homePresenter.showHomeData(this@HomeActivity, isRefresh)
    }

    /**
     * Handles both the views registered in iniListener and the popup menu rows registered in
     * initPlusView; the menu actions that need a user return early when needLogin() is true.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.home_city_tv -> {
                AP.gIns().p("ANDROID_MD_HOME_CITY_SWITCH_CLICK");
                startActivityForResult<ChooseCityActivity>(HOME_CHOOSE_CITY_RETURN)
            }

            R.id.home_search_tv -> {
                val map = HashMap<String, String>()
                map["searchBy"] = "keywords"
                AP.gIns().p("ANDROID_MD_HOME_SEARCH_FIELD_CLICK");
                startActivity<SearchActivity>()
            }

            // Hides the ad and saves its id under "homeAdvShowedId"; showPopAd skips any ad whose
            // id matches that value, so a closed ad is not shown again.
            R.id.home_adv_close_iv -> {
                home_adv_rv.visibility = View.GONE
                SPUtil.getInstance().saveValue("homeAdvShowedId", mHomeAdvShowedId)

                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV", mAdvMap);

            }

            // Tapping the overlay outside the image closes it exactly as the close icon does.
            R.id.home_adv_rv -> {
                home_adv_rv.visibility = View.GONE
                SPUtil.getInstance().saveValue("homeAdvShowedId", mHomeAdvShowedId)

                ActionPoster.getInstance().postEvent("CLOSE_POPUP_ADV", mAdvMap);


            }
            // First tap creates and shows the menu; later taps toggle it.
            R.id.home_plus -> {

                plusPopWindow?.let{
                    if (it.isShowing) {
                        it.dismiss()
                    } else {
                        showPlusPopWindow()
                    }
                } ?:run {
                    showPlusPopWindow()
                }

            }
            R.id.ll_plus_story -> {
                if (needLogin()) {
                    return
                }
                plusPopWindow?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                writeArticle()
            }
            // The menu is dismissed after the permission request starts; when permission is in
            // place onOpenPermissionSuccess opens check-in.
            R.id.ll_plus_check -> {
                AP.gIns().p("ANDROID_MD_PLUS_CHECKIN_CLICK");
                if (needLogin()) {
                    return
                }
                LocationUtil.requestPermission(this, this, this)
                plusPopWindow?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
            }
            R.id.ll_plus_venue -> {
                AP.gIns().p("ANDROID_MD_PLUS_ADD_A_VENUE_CLICK");
                if (needLogin()) {
                    return
                }
                plusPopWindow?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                startActivity<AddVenueActivity>()
            }
            // No login check here; createMeet decides between intro, web page and onboarding.
            R.id.ll_plus_meet -> {
                plusPopWindow?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                createMeet()
            }

            // The photo dialog is created once and reused; its choice comes back through fromAlbum
            // or fromCamera.
            R.id.ll_plus_photo -> {
                AP.gIns().p("ANDROID_MD_PLUS_POST_A_PHOTO_CLICK");
                if (needLogin()) {
                    return
                }
                plusPopWindow?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                if (uploadPhotoDialog == null) {
                    uploadPhotoDialog = UploadPhotoDialog(this as Activity, this as OnUploadImageListener)
                }
                uploadPhotoDialog!!.show()
                uploadPhotoDialog!!.setBottom()
            }
            R.id.ll_plus_review -> {
                AP.gIns().p("ANDROID_MD_PLUS_POST_A_REVIEW_CLICK");
                if (needLogin()) {
                    return
                }
                plusPopWindow?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                startActivity<ActionDetailsActivity>("extras" to "postReview")
            }

        }

    }

    /**
     * Shows MeetIntroduceActivity until "HadShowMeetINtroduce" is true in preferences; after that,
     * logged-in users open the "create-meet" web page and others go to onboarding with
     * directFinish = 1.
     */
    private fun createMeet() {
        val isGuide =
            SPUtil.getInstance().getValue("HadShowMeetINtroduce", false)
        if (!isGuide) {
            startActivity(
                Intent(
                    this,
                    MeetIntroduceActivity::class.java
                )
            )
        } else {
            val user = Constant.getUserEntity()
            if (!StringUtil.isEmpty(user.userId)) {
                startActivity<BonWebViewActivity>(
                    "h5_url" to "create-meet"
                )
            } else {
                startActivity<OnboardStepTwoActivity>("directFinish" to 1)
            }
        }

    }

    /**
     * optionType 2 means album and 1 camera; it is read when mainPhotoPermission builds its
     * extras.
     */
    override fun fromAlbum() {
        optionType = 2
        mainPhotoPermission()
    }

    override fun fromCamera() {
        optionType = 1
        mainPhotoPermission()
    }

    /**
     * 0 until the user picks a source from the photo dialog.
     */
    private var optionType = 0

    /**
     * Called when location permission is granted, and opens check-in in the GPS-required mode.
     */
    override fun onOpenPermissionSuccess() {
        startActivity<ActionDetailsActivity>(
            "type" to "GPSRequired"
            , "extras" to "checkIn"
        )
    }

    /**
     * 检查拍摄权限
     */
    private fun mainCheckCamera() {
        // With camera permission already held, goes straight to the photo flow; otherwise asks
        // through checkPermission, which calls photoOnClick when allowed.
        if (PermissionUtils.hasPermission(this, Manifest.permission.CAMERA)) {
            mainPhotoPermission()
        } else {
            checkPermission(this, photoOnClick, R.string.RequestPermission001, Manifest.permission.CAMERA)
        }
    }

    /**
     * The bundle keys are the literal strings shown, so ActionDetailsActivity must read the same
     * keys; optionType is copied at call time.
     */
    private fun mainPhotoPermission() {
        val intent = Intent(this, ActionDetailsActivity::class.java)
        intent.putExtra("extras", "addPhoto")
        val bundle = Bundle()
        bundle.putBoolean("列表选择后是否再跳转其他", true)
        bundle.putInt("选择照片的方式", optionType)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    private val photoOnClick = object : PermissionClickListener() {
        override fun superPermission() {
            mainPhotoPermission()
        }
    }

    /**
     * Called by the permission flow to start the location permission request again.
     */
    override fun superPermission() {
        LocationUtil.requestPermission(this, this, this)
    }


    /**
     * 写文章
     */
    private fun writeArticle() {
        // The server creates an article first; code 0 or a null model shows "Fail", code 1 opens
        // the editor with body converted to an Int id, and any other code does nothing.
        HttpUtil.postData(this, "@ALAN_NEW@/users/article/create-article",
            null, object : HttpUtil.HttpCallbackAdapter() {
                @Throws(JSONException::class)
                override fun parseJsonData(s: String) {
                    val baseModel = Gson().fromJson(s, BaseModel::class.java)
                    if (baseModel == null || baseModel.code == 0) {
                        showLongToast("Fail")
                        return
                    } else if (baseModel.code == 1) {
                        val intent = Intent(
                            this@HomeActivity,
                            ArticleEditActivity::class.java
                        )
                        intent.putExtra("articleId", baseModel.body.toInt())

                        startActivity(intent)
                    }
                    // Runs only on the non-failure paths, after the editor has been started.
                    super.parseJsonData(s)
                }
            }, false)
    }

    /**
     * Created lazily by showPlusPopWindow and kept for reuse.
     */
    var plusPopWindow: SelectPopularWindow? = null
    /**
     * 点加号
     */
    fun showPlusPopWindow() {
        if (plusPopWindow == null) {
            plusPopWindow = SelectPopularWindow(this, R.layout.home_plus_pop)
            showPlusLocation()
            initPlusView()
        } else {
            showPlusLocation()
        }

    }

    /**
     * 加号点击事件
     */
    private fun initPlusView() {
        val view = plusPopWindow?.menuView
        view?.findViewById<LinearLayout>(R.id.ll_plus_story)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_check)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_review)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_photo)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_venue)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_meet)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_baopals_pro)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_home)?.setOnClickListener(this)
        view?.findViewById<LinearLayout>(R.id.ll_plus_order)?.setOnClickListener(this)
    }

    /**
     * Below API 24 the window is anchored with showAsDropDown; from API 24 it is placed at
     * absolute screen coordinates just below the button, for example a button at (900, 100) with
     * height 120 gives (900, 220).
     */
    private fun showPlusLocation() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            plusPopWindow?.let {
                val parent = findViewById<ImageView>(R.id.home_plus)
                it.showAsDropDown(parent)
            }

        } else {
            val location = IntArray(2)
            home_plus?.getLocationOnScreen(location)
            val x = location[0]
            val y = location[1]
            plusPopWindow?.let {
                it.showAtLocation(
                    home_plus, Gravity.NO_GRAVITY, x, y + home_plus.height
                )
            }
        }
    }

    /**
     * finishRefresh(4000) ends the spinner after at most 4 s even if no data returns; showHomeData
     * ends it sooner.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        initData(true)
        smart_refresh.finishRefresh(4000)
    }

    /**
     * Stops auto-scroll while a banner video plays but leaves mTimer non-null, so the next
     * onPageSelected takes its "timer exists" branch and decides whether to restart.
     */
    override fun videoPlay(position: Int) {
        if (mTimer != null) {
            mTimer!!.cancel()
        }
    }


    override fun statusBarLightMode(): Int = 0


    /**
     * Without check-in data the chain falls through to the ad popup.
     */
    override fun showTapInPopFail() {
        isTapIn = false
        initPopAd()
    }


    /**
     * Reads dakaDays, point and showLastSec from the "body" object; showLastSec is in seconds and
     * becomes milliseconds, so 2.5 gives 2500.0.
     */
    override fun showTapInPop(josnStr: String) {

        try {
            val primaryObject = JSONObject(josnStr)
            val json = primaryObject.optString("body")
            val jsonObject = JSONObject(json)
            day = jsonObject.optInt("dakaDays")
            point = jsonObject.optInt("point")
            val liveTime = jsonObject.optDouble("showLastSec", 0.0)
            showLastSec = liveTime * 1000
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        isTapIn = true
        if (isTapIn) {
            isTapIn = false
            // A missing showLastSec reads as 0.0 from optDouble, which becomes the 3000 ms default
            // here.
            if (showLastSec == 0.0) {
                showLastSec = 3000.0;
            }
            showTapInPop(day, point, showLastSec)

        }

    }

    private var day = 0
    private var point = 0
    private var isTapIn = false


    /**
     * Event payload for the ad display and close events; it is set only once the ad image has
     * loaded.
     */
    private var mAdvMap: HashMap<String, String>? = null
    /**
     * Id of the ad currently on screen, set when its image loads; the close handlers save it.
     */
    private var mHomeAdvShowedId: Int = 0

    @Throws(JSONException::class)
    override fun showPopAd(josnStr: String) {
        val jsonObject = JSONObject(josnStr)
        val type = object : TypeToken<List<Advertisements>>() {}.type

        val datum = Gson().fromJson<MutableList<Advertisements>>(
            jsonObject.optString("resultList"), type
        )
        // A null or empty list counts as no ad and moves on through showPopAdFail.
        if (datum != null && datum.size > 0) {


            if (SPUtil.getInstance()
                    .getValue("homeAdvShowedId", 0) == datum[0].id
            ) {
                if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    //判断GPS是否打开了
                    val flag = LocationUtil.checkIfOpenGPS(this)
                    if (flag) {
                        updateLocation()
                    } else {
                        val user = Constant.getUserEntity()
                        if (!TextUtils.isEmpty(user.userId)) {
                            showVoteData()
                        }
                    }

                } else {
                    val user = Constant.getUserEntity()
                    if (!TextUtils.isEmpty(user.userId)) {
                        showVoteData()
                    }
                }
                return

            } else {
                showAdPop = true
                if (showLocationPop || showVote) {
                    return
                }
            }
            home_adv_img_iv.setOnClickListener(object : View.OnClickListener {
                @Instrumented
                override fun onClick(v: View) {
                    advJump(datum[0])
                    AP.gIns().p("ANDROID_MD_HOME_POPUP_WINDOW_ADS_CLICK");
                }
            })
            // The overlay stays hidden until the image finishes loading; failed or cancelled loads
            // leave it hidden and do not continue the popup chain.
            ImageUtil.getImageLoader().displayImage(
                ImageUtil.parseUrl(datum[0].background),
                home_adv_img_iv, ImageUtil.optionsAdv,
                object : ImageLoadingListener {
                    override fun onLoadingStarted(s: String, view: View) {

                    }

                    override fun onLoadingFailed(
                        s: String,
                        view: View,
                        failReason: FailReason
                    ) {

                    }

                    override fun onLoadingComplete(
                        s: String,
                        view: View,
                        bitmap: Bitmap
                    ) {
                        home_adv_rv.visibility = View.VISIBLE
                        // The ad box is 75% of the screen wide and width / 0.587 tall: a 1080 px
                        // screen gives 810 px by 1379 px.
                        var mScreenWidth = window.windowManager.defaultDisplay.width;
                        var contentWidth = (mScreenWidth * 0.75).toInt();
                        var contentRatio = 0.587;
                        var contentheight = (contentWidth / contentRatio).toInt();
                        var rl_advLayout = home_adv_content_rv.layoutParams
                        rl_advLayout.width = contentWidth;
                        rl_advLayout.height = contentheight;
                        home_adv_content_rv.layoutParams = rl_advLayout
                        mHomeAdvShowedId = datum[0].id

                        mAdvMap = HashMap<String, String>();
                        mAdvMap!!.put("首页广告", jsonObject.optString("resultList"));
                        ActionPoster.getInstance().postEvent("DISPLAY_POPUP_ADV", mAdvMap);

                    }

                    override fun onLoadingCancelled(
                        s: String,
                        view: View
                    ) {

                    }
                })

        } else {
            showPopAdFail()
        }

    }


    /**
     * Logs the click with bannerName = keyword followed by id (keyword "spring", id 12 gives
     * "spring12"), then navigates by page; when the parameters JSON does not parse, the
     * JSONException is caught and no screen opens.
     */
    private fun advJump(advBean: Advertisements) {
        val mAdMap = HashMap<String, String>();
        mAdMap["bannerName"] = advBean.keyword + advBean.id;
        AP.gIns().p("ANDROID_MD_HOME_BANNER_CLICK", mAdMap)

        when (advBean.page) {
            // 这两个页面不跳转
            "meet_list" -> {
            }
            "deal_list" -> {
            }


            "venue_detail" -> {
                // restaurantId is passed as a String extra "resId"; a missing key becomes "0"
                // through optInt.
                try {
                    startActivity(
                        Intent(
                            this,
                            VenuesDetailsActivity::class.java
                        )
                            .putExtra("resId", JSONObject(advBean.parameters).optInt("restaurantId").toString())
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            "recommend-items" -> {
                try {
                    startActivity(
                        Intent(
                            this,
                            BangdanActivity::class.java
                        ).putExtra("BangdanId", JSONObject(advBean.parameters).optInt("listId"))
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }
            "saved-items" -> {

                try {
                    val listId =
                        JSONObject(advBean.parameters).optInt("listId")
                    val listType =
                        JSONObject(advBean.parameters).optInt("listType")
                    startActivity(
                        Intent(
                            this,
                            ListDetailsActivity::class.java
                        ).putExtra("listId", listId).putExtra("listType", listType)
                    )
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            }

            "city_list" -> {

                try {
                    // Uses the same request code as the city button, so a successful choice
                    // restarts the app through onActivityResult.
                    startActivityForResult<ChooseCityActivity>(HOME_CHOOSE_CITY_RETURN)
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }


            else -> {


                // Full URLs go through the third-party redirect with
                // Constant.thirdpartAppendCommentParams applied; any other page value is used as a
                // route name with the ad's raw parameters.
                if (advBean.page.startsWith("http")) {


                    try {


                        val jsonObject = JSONObject()

                        jsonObject.put(
                            "redirectUrl",
                            Constant.thirdpartAppendCommentParams(advBean.page)
                        )


                        ToWebPageUtil.redirectRequireLogin(
                            "redirect_thirdpart", jsonObject.toString(), false,
                            this
                        )


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }


                } else {
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("redirectUrl", advBean.page)

                        ToWebPageUtil.redirectRequireLogin(
                            advBean.page, advBean.parameters, false,
                            this
                        )


                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }


            }
        }
    }

    /**
     * With coarse location permission and GPS on, looks up the current city, which can lead to the
     * city prompt or the vote; otherwise logged-in users go to the vote check and others see
     * nothing more.
     */
    override fun showPopAdFail() {
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            //判断GPS是否打开了
            val flag = LocationUtil.checkIfOpenGPS(this)
            if (flag) {
                updateLocation()
            } else {
                val user = Constant.getUserEntity()
                if (!TextUtils.isEmpty(user.userId)) {
                    showVoteData()
                }
            }

        } else {
            val user = Constant.getUserEntity()
            if (!TextUtils.isEmpty(user.userId)) {
                showVoteData()
            }
        }


    }

    /**
     * A null model or body ends the chain silently, unlike loadCityFail, which still offers the
     * vote.
     */
    override fun loadCity(josnStr: String) {
        val cityModel = GsonUtil.getGson().fromJson(josnStr, CityModel::class.java)
        if (cityModel == null) {
            return
        }
        val cityData = cityModel.body ?: return
        showCityData(cityData)
    }


    /**
     * isRealLocation == 1 marks a located city, which is stored as the current city id before the
     * prompt logic; any other value skips to the vote check.
     */
    private fun showCityData(cityData: SearchCityModel) {
        if (cityData.isRealLocation == 1) {
            //保存定位当前城市id
            Constant.setCurrentCityId(cityData.id)
            getLocationCityPop(cityData)
        } else {
            val user = Constant.getUserEntity()
            if (!TextUtils.isEmpty(user.userId)) {
                showVoteData()
            }
        }

    }

    /**
     * The prompt to switch cities needs the activity past its first start, a located city
     * different from Constant.getCityId(), "isChooseCitySkip" still 0, and a "cityTime" that
     * differs from the current time string.
     */
    private fun getLocationCityPop(cityData: SearchCityModel) {
        cityName = if ("0" == PublicApplication.getInstance()!!.lang) {
            LangUtils.saveInfo(cityData.enName, cityData.cnName, "0")
        } else {
            LangUtils.saveInfo(cityData.enName, cityData.cnName, "1")
        }

        //定位并显示popWindow，需要每天显示一次

        if (!isOnCreate && cityData.id != Constant.getCityId()) {
            val ischose = SPUtil.getInstance()
                .getValue("isChooseCitySkip", 0)
            if (ischose == 0) {
                val currentTime = DateUtil.getCurrentTime()
                if (currentTime != SPUtil.getInstance()
                        .getValue("cityTime", "")
                ) {
                    // The date is saved before the other-popup check, so a prompt held back by the
                    // ad or vote popup still counts as shown for that period.
                    val cityTime = DateUtil.getCurrentTime()
                    SPUtil.getInstance().saveValue("cityTime", cityTime)
                    showLocationPop = true
                    if (showAdPop || showVote) {
                        return
                    }
                    // Only the negative button acts; the positive callback is empty, so that
                    // button just closes the dialog.
                    DialogUtils.twoBtnDialog(this, null,
                        String.format(
                            getString(R.string.OnboardActivity026),
                            cityName),
                        getString(R.string.MSGI0002),
                        getString(R.string.MSGI0001),
                        object : DialogUtils.TwoBtnDialogCallback {
                            override fun positiveClick(
                                text: TextView,
                                position: Int,
                                data: String
                            ) {
                            }

                            // Switching stores the city as JSON under "chooseCity" (which onResume
                            // reads), its id under "cityId" and its name, then restarts
                            // MainActivity with the task cleared.
                            override fun negativeClick(text: TextView) {
                                loadCityDetail(cityData)
                                SPUtil.getInstance().saveValue(
                                    "chooseCity",
                                    GsonUtil.getGson().toJson(cityData)
                                )
                                SPUtil.getInstance().saveValue(
                                    "cityId", cityData.id
                                )
                                SPUtil.instance.saveValue(
                                    "chooseCityStr",
                                    cityData.cnName
                                )
                                startActivity(
                                    Intent(
                                        this@HomeActivity,
                                        MainActivity::class.java
                                    )
                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                )
                            }
                        })
                } else {
                    if (cityData.id == Constant.getCityId()) {
                        val user = Constant.getUserEntity()
                        if (!TextUtils.isEmpty(user.userId)) {
                            showVoteData()
                        }
                    }
                }
            } else {
                if (cityData.id == Constant.getCityId()) {
                    val user = Constant.getUserEntity()
                    if (!TextUtils.isEmpty(user.userId)) {
                        showVoteData()
                    }
                }
            }
        } else {
            // Reached on the first start or when the located city already matches; only a match
            // leads to the vote check.
            if (cityData.id == Constant.getCityId()) {
                val user = Constant.getUserEntity()
                if (!TextUtils.isEmpty(user.userId)) {
                    showVoteData()
                }
            }
        }
    }

    /**
     * Requests vote data at most once per time string; "voteTime" is saved only when showVotePop
     * receives a non-empty body, so empty answers allow another request.
     */
    private fun showVoteData() {
        val currentTime = DateUtil.getCurrentTime()
        if (currentTime != SPUtil.getInstance().getValue("voteTime", "")) {
            homePresenter.showVotePop(this)
        }
    }

    override fun loadCityFail() {
        val user = Constant.getUserEntity()
        if (!TextUtils.isEmpty(user.userId)) {
            showVoteData()
        }
    }

    override fun showVotePopFail() {

    }

    /**
     * A non-empty body records "voteTime", claims showVote and opens OpenVotingActivity with the
     * raw JSON, unless the ad or city popup already claimed the screen.
     */
    override fun showVotePop(josnStr: String) {
        val popbean = Gson().fromJson(josnStr, UserVotePopbean::class.java)
        if (popbean != null && popbean.body != null && popbean.body.size > 0) {
            val cityTime = DateUtil.getCurrentTime()
            SPUtil.getInstance().saveValue("voteTime", cityTime)
            showVote = true
            if (showAdPop || showLocationPop) {
                return
            }
            val intent = Intent(this, OpenVotingActivity::class.java)
            intent.putExtra("content", josnStr)
            startActivity(intent)
        }
    }

    /**
     * The result returns through loadCity or loadCityFail.
     */
    private fun updateLocation() {
        currentCityPresenter.loadCity(this, BonRPsAdapter())
    }

    /**
     * An empty list clears both the banner and the sections and removes the header. Otherwise type
     * 0 sections feed the banner, where each non-empty one replaces the previous, so the last
     * wins; all other sections with non-null items go to the list.
     */
    override fun showHomeData(homeSectionModel: MutableList<HomeSectionModel>) {
        smart_refresh.finishRefresh()
        if (homeSectionModel.size < 1) {
            data.clear()
            bannerData.clear()
            bannerAdapter.notifyDataSetChanged()
            homeMultipleItemAdapter.removeHeaderView(headerView);
            homeMultipleItemAdapter.notifyDataSetChanged()
            return
        }
        data.clear()
        bannerData.clear()
        for (i in homeSectionModel.indices) {
            if (homeSectionModel[i].type == 0) {
                if (homeSectionModel[i].items != null && homeSectionModel[i].items.size > 0) {
                    bannerData.clear()
                    bannerData.addAll(homeSectionModel[i].items)
                }
            } else {
                if (homeSectionModel[i] != null && homeSectionModel[i].items != null) {
                    data.add(homeSectionModel[i])
                }
            }
        }
        // Rebuilding the adapter here means the header is inflated again and attached to the new
        // adapter only when banner data exists; removing before adding keeps at most one header.
        initAdapter()
        if (bannerData.size > 0) {
            homeMultipleItemAdapter.removeHeaderView(headerView)
            homeMultipleItemAdapter.addHeaderView(headerView)
            initHeadData()
        } else {
            homeMultipleItemAdapter.removeHeaderView(headerView)
        }
        // Every feed result, cached or fresh, restarts the popup chain.
        val user = Constant.getUserEntity()
        if (!TextUtils.isEmpty(user.userId)) {
            initTapInPop()
        } else {
            initPopAd()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun showTapInPop(day: Int, point: Int, showLastSec: Double) {
        LogUtil.i("day:$day,showLastSec:$showLastSec")
        if (dialog == null) initDakaDialog()
        tap_in_tv.text = "+$point";
        if ("1" == PublicApplication.getInstance()!!.lang) {
            tap_day_tv.text = "$day 天";
        } else {
            tap_day_tv.text = "Day  $day";
        }
        dialog?.show()
        TimeCount(showLastSec.toLong(), 100).start()
    }

    /**
     * Only the finish matters: it dismisses the check-in dialog if still showing; ticks every 100
     * ms do nothing.
     */
    private inner class TimeCount(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
            if (dialog != null && dialog!!.isShowing) {
                dialog?.dismiss()
            }
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }

    /**
     * Sets up the banner pager: keeps one off-screen page unless any item is a video, then none;
     * one item disables swiping, stops the timer and hides the dots, while two or more get one dot
     * each with the first selected.
     */
    private fun initHeadData() {
        if (bannerData.size < 1) {
            return
        }
        banner.setOffscreenPageLimit(1)
        for (i in bannerData.indices) {
            if (bannerData[i].isVideo == 1) {
                banner.setOffscreenPageLimit(0)
                break
            }
        }
        if (bannerData.size == 1) {
            if (mTimer != null) {
                mTimer!!.cancel()
                mTimer = null
            }
            banner.setScroll(false)
        } else {
            banner.setScroll(true)
        }
        homeBannerDot.removeAllViews()
        val count = bannerData.size
        if (count > 1) {
            for (i in 0 until count) {
                homeBannerDot.addView(LayoutInflater.from(this).inflate(R.layout.banner_dot, null))
            }
            homeBannerDot.getChildAt(0).isSelected = true
            homeBannerDot.visibility = View.VISIBLE
        } else {
            homeBannerDot.visibility = View.INVISIBLE
        }
        autoCurrIndex = 0
        banner.setAdapter(bannerAdapter)
        // Starting at count * 50 leaves room to move both ways; with 4 items the start page is
        // 200, and 200 % 4 = 0 selects the first item.
        banner.setCurrentItem(count * 50, false)
        banner.setOnPageChangeListener(object : LazyViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == 1) {// viewPager在滚动时把视频给释放掉

                    FirstUiPlayer.releaseAllVideos()
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Maps the virtual page to a real index, so with 4 items page 203 is index 3.
            // autoCurrIndex -1 stands for the last item (set by a wrap), so its dot is count - 1.
            override fun onPageSelected(position: Int) {
                var position = position
                position = if (bannerData.size != 0) position % bannerData.size else 0
                if (bannerData.size > 1) {
                    if (autoCurrIndex == -1) {
                        homeBannerDot.getChildAt(count - 1).isSelected = false
                    } else {
                        homeBannerDot.getChildAt(autoCurrIndex).isSelected = false
                    }
                    homeBannerDot.getChildAt(position).isSelected = true
                }

                autoCurrIndex = position
                // A running timer is always stopped and restarted only when the new item is not a
                // video, was already played, or its "videoTime" + videoPath matches the current
                // time string; otherwise scrolling waits for videoFinishPosition.
                if (mTimer != null) {
                    mTimer!!.cancel()
                    mTimer = null
                    if ((bannerData[position].isVideo == 0
                            || bannerData[position].alreadyPlay == 1
                            || DateUtil.getCurrentTime() == SPUtil.getInstance()
                            .getValue("videoTime" + bannerData[position].videoPath, ""))
                    ) {
                        if (timerTask != null) {
                            timerTask!!.cancel()
                            timerTask = null
                            createTimerTask()
                        }
                        if (mTimer == null) {
                            createTimerTask()
                            mTimer = Timer()
                            mTimer!!.schedule(timerTask, DURATION, DURATION)
                        }
                    }

                } else {
                    // With no timer running, for example after the single-item setup or a video
                    // stop, any page change starts auto-scroll again.
                    createTimerTask()
                    mTimer = Timer()
                    mTimer!!.schedule(timerTask, DURATION, DURATION)
                }
            }
        })
        // A first banner that is a video stops the timer unless "videoTime0" matches the current
        // time string.
        if (bannerData[0].isVideo == 1) {
            if (mTimer != null && DateUtil.getCurrentTime() != SPUtil.getInstance()
                    .getValue("videoTime0", "")
            ) {
                mTimer!!.cancel()
                mTimer = null
            }
        }
    }

    /**
     * Delay and period of the auto-scroll timer, in milliseconds.
     */
    private val DURATION = 4000L   //页面滚动的时间
    private lateinit var mHandle: WeakHandler
    /**
     * Real index of the shown banner item; -1 means the last item was passed, so the next step
     * lands on index 0.
     */
    private var autoCurrIndex = 0

    /**
     * Holds the activity only through a WeakReference, so messages that arrive after it has been
     * collected are ignored.
     */
    private class WeakHandler(activity: HomeActivity) : Handler() {
        internal var weakReference: WeakReference<HomeActivity>

        init {
            weakReference = WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity = weakReference.get()
            if (activity != null) {
                if (msg.what == UPDATE_VIEWPAGER) {
                    // Target size * 50 is the wrap back to the first item and is set without
                    // animation; every other target animates, for example 4 items moving from
                    // index 1 to page 202.
                    if (msg.arg1 != activity.bannerData.size * 50) {
                        activity.banner.setCurrentItem(msg.arg1)
                    } else {
                        activity.banner.setCurrentItem(msg.arg1, false)
                    }
                }
            }
        }
    }

    /**
     * Only builds the task; callers must schedule it on mTimer.
     */
    fun createTimerTask() {
        // Runs on the Timer's background thread. It only posts work to the handler, so the index
        // and the ViewPager are changed on the handler's thread.
        timerTask = object : TimerTask() {
            override fun run() {
                mHandle.post {
                    val message = Message()
                    message.what =
                        HomeActivity.UPDATE_VIEWPAGER
                    // Wrapping: with 4 items and autoCurrIndex 3 it becomes -1, giving arg1 = 200
                    // + 0 = 200, the unanimated jump to the first item.
                    if (autoCurrIndex == bannerData.size - 1) {
                        //  设置viewpager的默认位置为中间
                        autoCurrIndex = -1
                    }
                    message.arg1 = bannerData.size * 50 + autoCurrIndex + 1
                    mHandle.sendMessage(message)
                }
            }
        }
    }

    /**
     * 更改地区刷新
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful city choice finishes this screen and starts MainActivity again so every
        // screen reloads for the new city; other results are ignored here.
        if (requestCode == HOME_CHOOSE_CITY_RETURN && resultCode == RESULT_OK) {

            finish()

            startActivity(Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    companion object {

        const val UPDATE_VIEWPAGER = 0
        /**
         * Request code shared by the city button and the "city_list" ad target.
         */
        const val HOME_CHOOSE_CITY_RETURN = 9842;

    }


    private var uploadPhotoDialog: UploadPhotoDialog? = null

    /**
     * When a banner video ends, moves to the next item with animation; after the last item it sets
     * autoCurrIndex to -1 and jumps to size * 50 without animation, for example 3 items and
     * position 2 give page 150.
     */
    override fun videoFinishPosition(position: Int) {
        if (position != bannerData.size - 1) {
            banner.setCurrentItem(bannerData.size * 50 + position + 1)
        } else {
            autoCurrIndex = -1
            banner.setCurrentItem(bannerData.size * 50, false)
        }

    }


    @Subscribe(threadMode = ThreadMode.MainThread)
    fun finishPosition(bannerPosition: BannerPosition) {
    }



}
