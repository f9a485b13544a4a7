/*
 * Hosts one WebView that shows an H5 page and turns commands coming from that page into native
 * screens, header changes, sharing, calendar entries and phone dialing. onCreate reads the
 * "h5_url" and "parameter" extras, and initData then builds the final address and configures the
 * WebView. User info and the "mobileapp" JavaScript bridge are given only to pages whose host
 * matches the app's own H5 base host. Commands arrive on the main thread as H5WebActionBean events
 * through EventBus, and h5WebAction dispatches them on a JSON "action" code. Screens started for
 * result with codes 113–115 report back through onActivityResult, which calls JavaScript functions
 * in the page.
 */
package com.quasarex.ui.web

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import com.quasarex.R
import com.quasarex.core.util.StringUtil
import com.quasarex.framework.web.H5JavascriptInters
import com.quasarex.model.H5WebActionBean
import com.quasarex.newkotlin.util.FlymeOSStatusBarFontUtils
import com.quasarex.ui.activity.MainActivity
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.list.ListAddResActivity
import com.quasarex.ui.activity.account.wallet.WalletActivity
import com.quasarex.ui.activity.deals.ProfileConfirmForMeetActivity
import com.quasarex.ui.activity.find.RestaurantGalleryMainActivity
import com.quasarex.ui.activity.meet.MeetPhotosChoseActivity
import com.quasarex.ui.widget.SelectShareChannelPopupWindow
import com.quasarex.ui.widget.TitleBar

import core.util.AccountUtil
import core.util.AndroidBug5497Workaround
import core.util.DateUtil
import core.util.LogUtil
import core.util.ToWebPageUtil
import core.util.URLManager

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.net.URLEncoder

import org.jetbrains.anko.internals.AnkoInternals
import org.json.JSONException
import org.json.JSONObject

/**
 * 通用的H5网页加载Activity
 */

class BonWebViewActivity : PublicActivity() {

    /**
     * Holds the most recently parsed action code. It is overwritten before each dispatch, but a
     * JSON parse failure returns early and leaves the previous value in place.
     */
    private var action: Int = 0

    /**
     * Set to true by actions 112 and 118. Once it is true, onBackPressed sends the user home
     * through PublicApplication instead of comparing WebView pages.
     */
    private var isBackHome = false

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val decorView = window.decorView
        // The layout-fullscreen flag lets content draw under the status bar. view_space is hidden
        // below, and action 109 can show it or the yellow spacer again.
        val option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView.systemUiVisibility = option
        setContentView(R.layout.app_activity_webview)

        AndroidBug5497Workaround.assistActivity(this)

        // Registration lets h5WebAction receive events. It is paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)
        FlymeOSStatusBarFontUtils.setStatusBarDarkIcon(this, true)
        findViewById<View>(R.id.view_space).visibility = View.GONE
        // These extras must be read before initData, because initData dereferences h5Url with !!.
        // A missing "h5_url" extra therefore throws there.
        h5Url = intent?.getStringExtra("h5_url")
        parameter = intent?.getStringExtra("parameter")
        initData()
    }

    //处理返回数据，只处理resultCode为RESULT_OK的情况
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Result of the photo picker opened by action 113. An empty "Photos" value shows a
                // toast and nothing is sent to the page.
                113 -> if (data != null) {
                    val photos = data.getStringExtra("Photos")
                    Log.i(TAG, "活动选择图片: " + photos)
                    if (StringUtil.isEmpty(photos)) {
                        showToast("没有选择照片")
                        return
                    }
                    // The picker result is inserted between double quotes in a JavaScript call,
                    // e.g. Photos "a.jpg,b.jpg" becomes javascript:addPhotos("a.jpg,b.jpg").
                    findViewById<WebView>(R.id.wv_bon).loadUrl("javascript:addPhotos(\"$photos\")")
                }
                // Request 114 comes from both action 101 and action 114. No data is read; the page
                // is only told that the profile step finished.
                114 -> findViewById<WebView>(R.id.wv_bon).loadUrl("javascript:finishedProfile()")
                115 -> if (data != null) {
                    // A default of 0 means no restaurant was chosen. For example, ResId 42 leads
                    // to javascript:searchVenue(42).
                    val resid = data.getIntExtra("ResId", 0)
                    if (resid == 0) {
                        showToast("没有选择餐厅")
                        return
                    }
                    findViewById<WebView>(R.id.wv_bon).loadUrl("javascript:searchVenue($resid)")
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // When isBackHome is false, the current page is compared with url, the address built in
        // initData. On that start page the activity's back handling runs; on any other page the
        // WebView steps back in its history.
        if (isBackHome) {
            val publicApplication = PublicApplication.getInstance()
            publicApplication.backToHomeActivity()
        } else {
            if (findViewById<WebView>(R.id.wv_bon).url == url) {
                super.onBackPressed()
            } else {
                findViewById<WebView>(R.id.wv_bon).goBack()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed while the WebView has history, so pages are walked back one by
        // one before the activity's own back handling is reached.
        if (keyCode == KeyEvent.KEYCODE_BACK && findViewById<WebView>(R.id.wv_bon).canGoBack()) {
            findViewById<WebView>(R.id.wv_bon).goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化数据
     */
    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun initData() {

        val titleBar = findViewById<TitleBar>(R.id.view_title)
        // The title bar's back icon follows the same rule as the back key: it steps back in page
        // history, or finishes when none is left.
        titleBar.setLeftIvClickListener(R.mipmap.menu_back, -1, View.OnClickListener {
            if (findViewById<WebView>(R.id.wv_bon).canGoBack()) {
                findViewById<WebView>(R.id.wv_bon).goBack()
            } else {
                finish()
            }
        })

        val webSetting = findViewById<WebView>(R.id.wv_bon).settings
        //设置内置缩放支持（如果为false，缩放不可用），默认是false
        webSetting.setBuiltInZoomControls(true)
        // 设置页面是否可缩放 是否使用内置的缩放机制
        webSetting.setSupportZoom(true)
        //自适应屏幕大小显示
        webSetting.setUseWideViewPort(true)// 关键点
        webSetting.setLoadWithOverviewMode(true)
        //不显示缩放按钮
        webSetting.setDisplayZoomControls(false)
        //允许JS自动打开窗口
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true)
        //默认utf-8显示文字
        webSetting.setDefaultTextEncodingName("utf-8")
        /***设置WebView属性 */
        webSetting.javaScriptEnabled = true// 支持js这个需要添加

        // From Lollipop on, compatibility mode lets a secure page load some insecure content. The
        // setter only exists from that API level, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

        }
        // A value starting with "http" (which also covers https) is used as is. Anything else is
        // appended to URLManager.getH5Url() with no separator added, e.g. "event/detail" becomes
        // base + "event/detail".
        val tempUrl = if (h5Url!!.startsWith("http")) h5Url else URLManager.getH5Url() + h5Url
        // Only the app's own H5 host gets the user info and the JS bridge
        val ownPage = Uri.parse(tempUrl).host.equals(Uri.parse(URLManager.getH5Url()).host, true)
        LogUtil.i("realUrl:$tempUrl")
        // userInfo is read from AccountUtil at this point and URL-encoded so it can travel as a
        // query value.
        val userInfo = URLEncoder.encode(this.userInfo, "UTF-8")////要注意中文乱码的问题，需要使用UTF-8转码
        val app = PublicApplication.getInstance()
        // For the own host the result is "<tempUrl>?userInfo=<encoded>&lang=<lang>"; for other
        // hosts it is "<tempUrl>?lang=<lang>".
        var mobileAppUrl = if (ownPage) "$tempUrl?userInfo=$userInfo&lang=${app.lang}" else "$tempUrl?lang=${app.lang}"
        // The parameter is added with "&" and URL-encoded, and only when it is non-empty.
        if (!TextUtils.isEmpty(parameter)) {
            mobileAppUrl += "&parameter=" + URLEncoder.encode(parameter!!, "UTF-8")
        }
        // The full address is kept so that onBackPressed can tell whether the WebView is still on
        // its start page.
        url = mobileAppUrl
        LogUtil.i("h5:" + url)
        findViewById<WebView>(R.id.wv_bon).loadUrl(url)
        findViewById<WebView>(R.id.wv_bon).webViewClient = mWebViewClient
        if (ownPage) {
            // The bridge is exposed to JavaScript under the name "mobileapp", and only on the
            // app's own host.
            findViewById<WebView>(R.id.wv_bon).addJavascriptInterface(H5JavascriptInters(), "mobileapp")
        }
        findViewById<WebView>(R.id.wv_bon).setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // At 100 percent the bar is hidden; below that it is made visible if needed and
                // set to the current progress.
                if (newProgress == 100) {
                    findViewById<ProgressBar>(R.id.myProgressBar).visibility = View.GONE//加载完网页进度条消失
                } else {
                    if (View.VISIBLE != findViewById<ProgressBar>(R.id.myProgressBar).visibility) {
                        findViewById<ProgressBar>(R.id.myProgressBar).visibility = View.VISIBLE
                    }
                    //开始加载网页时显示进度条
                    findViewById<ProgressBar>(R.id.myProgressBar).progress = newProgress//设置进度值
                }
                super.onProgressChanged(view, newProgress)
            }
        })
    }

    /**
     * Holds the raw page address or path from the "h5_url" extra; initData turns it into url.
     */
    private var h5Url: String? = ""
    private var url: String? = ""
    private var parameter: String? = ""
    /**
     * Created together with the activity and given this activity. initData installs it as the
     * WebView's client.
     */
    private var mWebViewClient: WebViewClient = BonWebViewClient(this)

    /**
     * Picks LOAD_DEFAULT when isNet reports a connection, otherwise LOAD_CACHE_ELSE_NETWORK. It
     * also enables database and DOM storage and points the database and app cache paths at the
     * app's cache directory.
     */
    private fun webCache(webSetting: WebSettings) {
        if (isNet(this)) {
            webSetting.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            webSetting.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        webSetting.databaseEnabled = true
        webSetting.domStorageEnabled = true
        val cacheDirPath = cacheDir.getAbsolutePath()
        webSetting.setAppCachePath(cacheDirPath)
        webSetting.setDatabasePath(cacheDirPath)
        webSetting.setAppCacheEnabled(true)
    }

    /**
     * Returns false when there is no active network. Otherwise it returns true only if the network
     * is both available and connected or connecting.
     */
    fun isNet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.getActiveNetworkInfo()
        return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnectedOrConnecting
    }

    /**
     * Fetched from AccountUtil on every read, so each call sees the current account data.
     */
    val userInfo: String
        get() {
            return AccountUtil.getUserInfo()
        }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread, so the view changes and activity starts below happen on the UI
     * thread. Content that is not valid JSON is logged and the event is dropped before any action
     * runs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun h5WebAction(bean: H5WebActionBean) {
        val s = bean.content
        var jsonObject: JSONObject? = null
        var webUrl: String? = null
        var statusbarcolor = 0
        var editMeetPhoto: String? = null
        var webproperty = ""
        var name: String? = ""
        var startDate = 0L
        var endDate = 0L
        var location: String? = ""
        var body = ""

        try {
            jsonObject = JSONObject(s!!)

            action = jsonObject!!.optInt("action")

            LogUtil.i("" + action)


        } catch (e: JSONException) {
            e.printStackTrace()
            return
        }

        when (action) {
            // Action 99 redirects through ToWebPageUtil using the page's "webName" and then closes
            // this screen.
            99 -> try {
                ToWebPageUtil.redirectRequireLogin(jsonObject!!.getString("webName"), "",
                        true, mContext, -1)
                finish()

            } catch (e: JSONException) {
                e.printStackTrace()
            }

            // Action 101 opens the profile screen with no extras. Its result returns through
            // request 114 as finishedProfile().
            101 ->  // 打开完善用户信息界面
                try {
                    AnkoInternals.internalStartActivityForResult(this, ProfileConfirmForMeetActivity::class.java,
                            114, arrayOf<Pair<String, Any?>>())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            // optInt yields 0 when "statusBarColor" is missing. A value of 0 shows view_space, 1
            // hides both spacers, and any other value shows the yellow spacer. The title bar is
            // hidden in all three cases.
            109 -> {
                try {
                    statusbarcolor = jsonObject!!.optInt("statusBarColor")
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }

                try {
                    if (statusbarcolor == 0) {
                        findViewById<View>(R.id.view_space).visibility = View.VISIBLE
                        findViewById<View>(R.id.view_space_yellow).visibility = View.GONE
                        findViewById<TitleBar>(R.id.view_title).visibility = View.GONE
                    } else if (statusbarcolor == 1) {
                        findViewById<View>(R.id.view_space).visibility = View.GONE
                        findViewById<View>(R.id.view_space_yellow).visibility = View.GONE
                        findViewById<TitleBar>(R.id.view_title).visibility = View.GONE

                    } else {
                        findViewById<View>(R.id.view_space).visibility = View.GONE
                        findViewById<View>(R.id.view_space_yellow).visibility = View.VISIBLE
                        findViewById<TitleBar>(R.id.view_title).visibility = View.GONE
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Action 110 opens another instance of this activity, using "webName" as h5_url and
            // "property" as parameter. optString gives "" for missing keys, and an empty webName
            // opens nothing.
            110 -> {
                try {
                    webUrl = jsonObject!!.optString("webName")
                    webproperty = jsonObject!!.optString("property")
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }

                try {
                    if (!TextUtils.isEmpty(webUrl)) {
                        AnkoInternals.internalStartActivity(this, BonWebViewActivity::class.java, arrayOf("h5_url" to webUrl, "parameter" to webproperty)
                        )
                    }
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }
            }

            111 ->
                //关闭H5界面，返回原生
                try {
                    finish()
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            // Action 112 marks isBackHome and opens MainActivity while this activity stays open.
            112 ->  //返回首页
                try {
                    isBackHome = true
                    AnkoInternals.internalStartActivity(this, MainActivity::class.java, arrayOf<Pair<String, Any?>>())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            // Action 113 opens the photo picker with request 113. The "editMeetPhoto" paths are
            // passed only when non-empty, and the chosen photos come back through addPhotos.
            113 -> {  //图片选择
                try {
                    editMeetPhoto = jsonObject!!.optString("editMeetPhoto")
                    LogUtil.i(editMeetPhoto)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                try {
                    if (!TextUtils.isEmpty(editMeetPhoto)) {
                        AnkoInternals.internalStartActivityForResult(this, MeetPhotosChoseActivity::class.java, 113,
                                arrayOf("传入的图片path，多个使用，拼接" to editMeetPhoto))

                    } else {
                        AnkoInternals.internalStartActivityForResult(this, MeetPhotosChoseActivity::class.java, 113,
                                arrayOf<Pair<String, Any?>>())

                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Action 114 opens the same profile screen as action 101, but with the profile-type
            // flag set to true. It shares request code 114, so both actions end in
            // finishedProfile().
            114 ->  // 拉起完善个人信息界面
                try {
                    AnkoInternals.internalStartActivityForResult(this, ProfileConfirmForMeetActivity::class.java,
                            114, arrayOf("完善个人信息类型" to true))

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            // Action 115 opens the restaurant list in single-select mode with request 115. The
            // picked ResId comes back to the page through searchVenue.
            115 ->  //搜索餐厅
                try {

                    AnkoInternals.internalStartActivityForResult(this, ListAddResActivity::class.java,
                            115, arrayOf("是否单选列表项结束后结束" to true, "所属清单名称" to getString(R.string.ActivityVenueOption004),
                            "第二附属信息文字" to getString(R.string.ActivityVenueOption005),
                            "是否单选列表项" to true))

                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            // Missing share fields become empty strings. The popup is shown at the bottom center
            // of the root view and the background is darkened. This catch covers any Exception, so
            // any failure here is only logged.
            116 ->  // 分享
                try {
                    val title = jsonObject!!.optString("title")
                    val content = jsonObject!!.optString("content")
                    val url = jsonObject!!.optString("url")
                    val imgUrl = jsonObject!!.optString("thumbnail")
                    var popupWindow = SelectShareChannelPopupWindow(this, title, content, url, imgUrl, "CLICK_MENU", "CURATED_LIST")
                    popupWindow.showAtLocation(findViewById<View>(R.id.root), Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
                    setBgDarken(popupWindow)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            117 ->  // 我的钱包
                try {
                    AnkoInternals.internalStartActivity(this, WalletActivity::class.java, arrayOf<Pair<String, Any?>>())
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            118 ->  //pab界面关闭
                try {
                    isBackHome = true
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

            // Action 119 reads name, times and location from the nested "body" object. The event
            // is added only after the calendar read and write permissions pass through the
            // checkPermission callback.
            119 -> {  //添加日历提醒
                try {
                    name = jsonObject!!.optJSONObject("body").optString("name")
                    startDate = jsonObject!!.optJSONObject("body").optLong("startDate")
                    endDate = jsonObject!!.optJSONObject("body").optLong("endDate")
                    location = jsonObject!!.optJSONObject("body").optString("location")
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }

                try {
                    checkPermission(this, core.util.permission.PermissionActivity.CheckPermListener {
                        DateUtil.addCalendarEvent(this, name, startDate, endDate, location)
                    }, R.string.RequestPermission001,
                            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // The "venueId" value must be a decimal integer string, e.g. "305" opens the gallery
            // with resId 305 in menu mode.
            120 -> {  //查看菜单
                try {
                    body = jsonObject!!.optJSONObject("body").optString("venueId")
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }

                try {
                    AnkoInternals.internalStartActivity(this, RestaurantGalleryMainActivity::class.java,
                            arrayOf("resId" to body.toInt(), "isMenu" to true))

                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            // Action 121 uses "body" as the phone number in a tel: URI. ACTION_DIAL opens the
            // dialer with the number filled in and does not place the call.
            121 -> { //联系餐厅
                try {
                    body = jsonObject!!.optString("body")
                } catch (e1: JSONException) {
                    e1.printStackTrace()
                }

                try {
                    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$body"))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(intent)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

        }

    }

}
