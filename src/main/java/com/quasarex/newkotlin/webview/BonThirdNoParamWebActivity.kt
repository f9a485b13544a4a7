package com.quasarex.newkotlin.webview

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.spdata.SPUtil

import core.util.LogUtil
import core.util.URLManager

import kotlinx.android.synthetic.main.activity_third_web.*

class BonThirdNoParamWebActivity : BaseActivity() {

    // Filled in initData from the intent; it must be non-null by the time the URL is built,
    // because that step uses !!.
    private var thirdUrl: String? = ""
    override fun init() {
        LogUtil.i("BonThirdNoParamWebActivity")
        initData()
    }

    @SuppressLint("AddJavascriptInterface", "SetJavaScriptEnabled")
    private fun initData() {

        // The left icon goes back one history entry per tap and closes the screen only when there
        // is nothing left to go back to, the same rule onKeyDown applies.
        view_title.setLeftIvClickListener(R.mipmap.menu_back, -1, View.OnClickListener {
            if (wv_bon.canGoBack()) {
                wv_bon.goBack()
            } else {
                finish()
            }
        })
        // The left text is a separate close control that ignores history entirely.
        view_title.titlebar_left_tv.visibility = View.VISIBLE
        view_title.titlebar_left_tv.setOnClickListener {
            finish()
        }
        // A missing extra gives null here, and the !! further down then throws a
        // NullPointerException, so callers must always pass "thirdUrl".
        thirdUrl = intent?.getStringExtra("thirdUrl")


        val webSettings: WebSettings = wv_bon.settings
        // The client is assigned before loadUrl at the end of this method, so the very first
        // navigation already goes through its overrides.
        wv_bon.webViewClient = mWebViewClient
        wv_bon.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // The bar is hidden exactly at 100, and every other value shows it and sets its
                // level, so a later load that starts below 100 brings it back.
                when (newProgress) {
                    100 -> {
                        myProgressBar.visibility = View.GONE
                    }
                    else -> {
                        if (View.VISIBLE != myProgressBar.visibility) {
                            myProgressBar.visibility = View.VISIBLE
                        }
                        myProgressBar.progress = newProgress
                    }
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onGeolocationPermissionsShowPrompt(origin: String, callback: GeolocationPermissions.Callback) {
                // The dialog answers the prompt. Agree grants access with retain set to false, so
                // the grant is not kept beyond the current page, and disagree denies it.
                // Cancelable is off so the user must pick one of the two buttons.
                AlertDialog.Builder(this@BonThirdNoParamWebActivity)
                        .setTitle(R.string.position_permission_title)
                        .setMessage(getString(R.string.position_permission_content, origin))
                        .setCancelable(false)
                        .setPositiveButton(R.string.position_permission_agree) { _, _ -> callback.invoke(origin, true, false) }
                        .setNegativeButton(R.string.position_permission_disagree) { _, _ -> callback.invoke(origin, false, false) }
                        .show()
                super.onGeolocationPermissionsShowPrompt(origin, callback)
            }

            override fun onJsConfirm(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
                return super.onJsConfirm(view, url, message, result)
            }

        }

        webSettings.useWideViewPort = true//这个很关键 ,支持viewport

        webSettings.loadWithOverviewMode = true//这个很关键
        webSettings.setDisplayZoomControls(false)
        //支持缩放
        webSettings.builtInZoomControls = true
        webSettings.setSupportZoom(true)

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.defaultTextEncodingName = "utf-8"
        webSettings.javaScriptEnabled = true

        // mixedContentMode is only available from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE //MIXED_CONTENT_COMPATIBILITY_MODE：安全页面中不加载不安全的脚本等主动内容，图片等被动内容按系统兼容策略加载
        }

        webSettings.allowFileAccess = true                 //设置可以访问文件
        //高清地图定位开始
        webSettings.setGeolocationEnabled(true)          //启用地图定位
        //高清地图定位结束

        // 启用Flash

        webSettings.pluginState = WebSettings.PluginState.ON_DEMAND
        // 设置优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        /**---------------webcache--------------------*/

        webCache(webSettings)

        /**---------------webcache--------------------*/

        //存缓

        webSettings.setAppCacheMaxSize(Long.MAX_VALUE)
        webSettings.loadWithOverviewMode = true
        LogUtil.i("第三方realUrl:$thirdUrl")
        //如果传入的是第三方的地址，那么直接传入url，否则加上H5地址前缀
        val realUrl = if (thirdUrl!!.startsWith("http")) {
            thirdUrl!!
        } else {
            // A relative value is appended to the H5 prefix, e.g. "page/a.html" becomes
            // URLManager.getH5Url() + "page/a.html". Anything starting with "http", which also
            // covers "https", is loaded unchanged.
            URLManager.getH5Url() + thirdUrl
        }
        wv_bon.loadUrl(realUrl)

    }

    /**
     * @param settings
     * @see: 优化：webcache
     */
    private fun webCache(settings: WebSettings) {

        // The cache mode is chosen once, during setup. Online, the normal cache-control rules
        // apply; offline, any cached copy is used even if it is stale. The mode is not changed if
        // connectivity changes later.
        if (isNet(this)) {
            settings.cacheMode = WebSettings.LOAD_DEFAULT                //根据cache-control决定是否从网络上取数据。
        } else {
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK     //只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据
        }
        settings.setDatabaseEnabled(true)                       //开启database storage

        settings.domStorageEnabled = true;                     //开启 DOM storage

        //缓存路径
        settings.setAppCachePath(cacheDir.absolutePath);                                                 //设置缓存文件所放的路径
        settings.setAppCacheEnabled(true);                                          //缓存可用, 必须设置缓存路径才有作用, 没设置缓存路径则重启又是没缓存

    }

    override fun setContentView(): Int {
        return R.layout.activity_third_web
    }

    // As a property initializer, this runs when the activity is constructed, so the object already
    // exists when initData assigns it.
    private val mWebViewClient = object : WebViewClient() {

        /**
         * @param view
         * @param url  h5跳转地址
         * @return callback
         *
         * @see: 这里的逻辑是让页面一定在当前的webview加载，不调起系统默认浏览器
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {

            // Every branch ends by returning true, so the WebView never navigates on its own. Http
            // and https links are loaded explicitly into the same view, and any scheme not matched
            // here is simply dropped.
            if (url.startsWith("tel:")) {
                //系统通话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                startActivity(intent)

            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                if (url.startsWith("https://wx.tenpay.com")) {
                    //在手机未安装微信时需要设置referer,否则不能跳转支付
                    //由后台下发指定的referer

                    val extraHeaders = HashMap<String, String>()
                    val uri = Uri.parse(SPUtil.getInstance().getValue("Referer32", "http://www.referer.example"))
                    extraHeaders.put("Referer", uri.scheme + "://" + uri.host)
                    view.loadUrl(url, extraHeaders)
                } else {
                    view.loadUrl(url)
                }
            } else if (url.startsWith("weixin://")) {
                //微信支付跳转，调用系统浏览器跳转微信去支付
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // If no installed app can handle the link, the exception is swallowed and the link
                // is ignored.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }

                return true
            }

            return true
        }

        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            handler.cancel(); // 证书无效时不加载页面
        }

        //页面加载结束时设置标题
        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            //获取网页title
            val webTitle = view.title
            // The title is cut at the first dot and trimmed, e.g. "Shop. Home" shows "Shop". A
            // title that starts with a dot leaves an empty first part, and the bar title then
            // stays as it was.
            if (!TextUtils.isEmpty(webTitle)) {
                val webTitleArray = webTitle?.split(".")
                if (!TextUtils.isEmpty(webTitleArray?.get(0))) {
                    view_title.setCenterText(webTitleArray?.get(0)?.trim().toString())
                }
            }
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            // Only these four codes replace the page with the bundled asset; any other error
            // leaves whatever the WebView is already showing.
            if (errorCode == WebViewClient.ERROR_FILE_NOT_FOUND || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_BAD_URL || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
                wv_bon.loadUrl("file:///android_asset/404_error.html")
            }
        }

    }


    /**
     * @see: 网络类型
     * @param context 参数1
     * @return 返回值  true：网络可用 false：网络不可用
     */
    fun isNet(context: Context): Boolean {
        //获取的是连接管理器
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        //获取活动网络信息
        val networkInfo = connectivityManager.activeNetworkInfo
        // All three checks must pass. With no active network, activeNetworkInfo is null and the
        // result is false.
        return networkInfo != null && networkInfo.isAvailable && networkInfo.isConnectedOrConnecting
    }


    // 设置回退
    // 覆盖Activity类的onKeyDown(int keyCode, KeyEvent event)方法
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while history exists; otherwise the key falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && wv_bon.canGoBack()) { //表示按返回键 时的操作
            wv_bon.goBack()   //后退
            return true    //已处理
        }
        return super.onKeyDown(keyCode, event) // 其它等玩去吧
    }


}
