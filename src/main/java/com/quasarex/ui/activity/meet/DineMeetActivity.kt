/*
 * Shows a paged list of meet events fetched from the server, and switches to an embedded web
 * introduction page when the list cannot be loaded or comes back empty. onCreate wires the views,
 * builds the adapter over the shared datas list and requests page 1. The pull-to-refresh and
 * load-more callbacks reset or advance mCurrentPage and request again, and the HTTP callback
 * either fills datas or calls initWeb. The web view gets a JavaScript bridge that hands page
 * requests back to this activity through the MzWebviewBasedActivityHandler methods, and only the
 * two-argument handleWebRequest acts on them.
 */
package com.quasarex.ui.activity.meet

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.framework.web.MzJavascriptInterface
import com.quasarex.framework.web.MzRequestEntity
import com.quasarex.framework.web.MzWebviewBasedActivityHandler
import com.quasarex.model.BonappEventVo
import com.quasarex.newkotlin.meet.adapter.DineMeetAdapter
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.ui.activity.PublicActivity
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.deals.MeetDetailActivity
import com.quasarex.ui.activity.deals.MeetIntroduceActivity
import com.quasarex.ui.activity.find.MeetLiveNowActivity
import com.quasarex.ui.web.ActionPoster
import com.quasarex.ui.web.BonWebViewActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

import core.util.AccountUtil
import core.util.BonRPsAdapter
import core.util.Constant
import core.util.DialogUtils
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.StringUtil
import core.util.ToWebPageUtil
import core.util.URLManager

import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_dine_meet.*

import org.jetbrains.anko.startActivity
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as its own listener for refresh, load-more, clicks, adapter item clicks and web bridge
 * callbacks, so every one of these paths reads and writes the same datas and mCurrentPage.
 */
class DineMeetActivity : PublicActivity(), OnRefreshListener, OnLoadMoreListener, View.OnClickListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, MzWebviewBasedActivityHandler {

    private lateinit var dineMeetAdapter: DineMeetAdapter
    /**
     * True only while a drag or fling has paused Glide, so the idle state resumes requests only
     * after a pause that this listener made itself.
     */
    private var sIsScrolling = false
    /**
     * 1-based page number sent as "page". onRefresh resets it to 1 and onLoadMore increments it
     * before each request.
     */
    private var mCurrentPage = 1

    /**
     * The same list instance is handed to the adapter in initAdapter. parseJsonData changes it in
     * place and then calls notifyDataSetChanged, so positions passed to the click handlers index
     * straight into it.
     */
    private var datas = mutableListOf<BonappEventVo>()

    /**
     * A plain WebViewClient with no overrides. Installing any client keeps link navigation inside
     * wb_meet_intro instead of handing URLs to an external browser.
     */
    private var mWebViewClient: WebViewClient = object : WebViewClient() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView, because the synthetic view properties look up
        // these views in it. initAdapter must run before initData so the callback has an adapter
        // to notify.
        setContentView(R.layout.activity_dine_meet)
        StatusBarLightMode(this)
        initView()
        initAdapter()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Drops Glide's in-memory image cache whenever the screen leaves the foreground, so images
        // are decoded again on return.
        Glide.get(this).clearMemory()
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        ry_dine_list.layoutManager = linearLayoutManager
        ry_dine_list.setHasFixedSize(true)
        // With nested scrolling turned off, the refresh layout around the list handles the pull
        // and load-more gestures.
        ry_dine_list.isNestedScrollingEnabled = false
        smart_refresh_search.setOnRefreshListener(this)
        smart_refresh_search.setOnLoadMoreListener(this)
        rl_create_meet.setOnClickListener(this)
        wb_meet_intro.setOnClickListener(this)
        ry_dine_list.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Pauses image loading while the list is moving and resumes it once
                        // scrolling settles to idle, so loads do not run during flings.
                        when (newState) {
                            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING ->  {
                                sIsScrolling = true
                                Glide.with(this@DineMeetActivity).pauseRequests()
                            }
                            RecyclerView.SCROLL_STATE_IDLE ->  {
                                if (sIsScrolling) {
                                    Glide.with(this@DineMeetActivity).resumeRequests()
                                }
                                sIsScrolling = false
                            }
                        }
                    }
                }
        )
    }

    @SuppressLint("SetJavaScriptEnabled", "AddJavascriptInterface")
    private fun initWeb() {
        smart_refresh_search.setEnableLoadMore(false)
        ll_meet_intro.visibility = View.VISIBLE
        rl_create_meet.visibility = View.GONE
        ry_dine_list.visibility = View.GONE
        val settings = wb_meet_intro.settings
        settings.useWideViewPort = true// 将图片调整到合适的大小
        settings.loadWithOverviewMode = true
        settings.setDisplayZoomControls(false)
        settings.builtInZoomControls = true
        settings.setSupportZoom(true)
        settings.javaScriptCanOpenWindowsAutomatically = true//解决js不能打开窗口的问题
        settings.defaultTextEncodingName = "utf-8"
        settings.javaScriptEnabled = true
        // The user info is URL-encoded so any characters it contains travel safely as one query
        // value.
        val url = URLManager.getApplicationUrl()+"meet-introduce?parameters=" + URLEncoder.encode("", "UTF-8") + "&userinfo=" + URLEncoder.encode(AccountUtil.getUserInfo(), "UTF-8")
        Log.i("", "URL:" + url)
        wb_meet_intro.loadUrl(url)
        wb_meet_intro.webViewClient = this@DineMeetActivity.mWebViewClient
        // Registers the bridge under the JavaScript name "mobileapp". The bridge gets this
        // activity as its handler, so page scripts end up in the handler overrides below.
        wb_meet_intro.addJavascriptInterface(MzJavascriptInterface(this, this, wb_meet_intro), "mobileapp")
        wb_meet_intro.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Hides the bar once loading reaches 100. For any lower value it makes sure the
                // bar is visible and shows that percentage.
                if (newProgress == 100) {
                    myProgressBar!!.visibility = View.GONE
                } else {
                    if (View.VISIBLE != myProgressBar!!.visibility) {
                        myProgressBar!!.visibility = View.VISIBLE
                    }
                    myProgressBar!!.progress = newProgress
                }
                super.onProgressChanged(view, newProgress)
            }
        }
    }

    private fun isNet(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        // Returns true only when there is an active network whose info reports it available and
        // connected or connecting. With no network at all, activeNetworkInfo is null and the
        // result is false.
        return info != null && info.isAvailable && info.isConnectedOrConnecting
    }

    private fun webCache(settings: WebSettings) {
        //根据cache-control获取数据。
        if (isNet(this)) {
            //根据cache-control决定是否从网络上取数据。
            settings.cacheMode = WebSettings.LOAD_DEFAULT
        } else {
            //没网，则从本地获取，即离线加载
            settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        }
        settings.databaseEnabled = true    //开启 database storage API 功能
        settings.domStorageEnabled = true //开启 DOM storage API 功能
        val path : String
        path = cacheDir.absolutePath
        //设置 Application Caches 缓存目录
        settings.setAppCachePath(path)
        settings.databasePath = path
        settings.setAppCacheEnabled(true)
    }

    private fun initAdapter() {
        dineMeetAdapter = DineMeetAdapter(R.layout.app_adapter_dine_meet, datas)
        ry_dine_list.adapter = dineMeetAdapter
        dineMeetAdapter.setOnItemClickListener(this)
        dineMeetAdapter.setOnItemChildClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rl_create_meet -> {
                // Until the "HadShowMeetINtroduce" preference is true, the create button opens
                // MeetIntroduceActivity. After that, a logged-in user goes to the create-meet web
                // page and anyone else goes to LoginOne.
                if (!SPUtil.getInstance().getValue("HadShowMeetINtroduce", false)) {
                    startActivity(Intent(this, MeetIntroduceActivity::class.java))
                } else {
                    val userEntity = Constant.getUserEntity()
                    if (!StringUtil.isEmpty(userEntity.userId)) {
                        startActivity<BonWebViewActivity>(
                                "h5_url" to "create-meet")
                    } else {
                        startActivity<LoginOne>("notSkipMain" to 1)
                    }
                }
            }
        }
    }

    private fun initData() {
        val postMsg = BonRPsAdapter()

        val userEntity = Constant.getUserEntity()
        // userId is sent only for a logged-in user, so anonymous users request the list without
        // it.
        if (!TextUtils.isEmpty(userEntity.userId)) {
            postMsg.addBodyParameter("userId", Constant.getUserEntity().userId)
        }
        postMsg.addBodyParameter("page", mCurrentPage.toString())
        // Apart from page, the filters are fixed: newest date first, price from 0 to 2000 and 20
        // items per page.
        postMsg.addBodyParameter("sort", "date.desc")
        postMsg.addBodyParameter("priceStart", "0")
        postMsg.addBodyParameter("priceEnd", "2000")
        postMsg.addBodyParameter("meetDate", "")
        postMsg.addBodyParameter("limit", "20")

        HttpUtil.postData(this, "@ALAN_NEW@event/bonappEvent/page.json", postMsg, object : HttpUtil.HttpCallbackAdapter() {
            @SuppressLint("SetJavaScriptEnabled")
            override fun parseJsonData(content: String?) {
                // Re-enables load-more, which initWeb may have turned off, and ends the refresh.
                // The load-more end is given a 3000 ms delay.
                smart_refresh_search.setEnableLoadMore(true)
                smart_refresh_search.finishRefresh()
                smart_refresh_search.finishLoadMore(3000)
                val lastJsonData = content
                val dataJson = JSONObject(lastJsonData)
                // optString returns "" when resultList is missing, and Gson turns "" into null.
                // That takes the initWeb branch below instead of touching the list.
                val dataList: MutableList<BonappEventVo>? = GsonUtil.getGson().fromJson(dataJson.optString("resultList"),
                        object : TypeToken<MutableList<BonappEventVo>>(){}.type)
                if (dataList == null) {
                    initWeb()
                    return
                }
                ll_meet_intro.visibility = View.GONE
                rl_create_meet.visibility = View.VISIBLE
                ry_dine_list.visibility = View.VISIBLE
                // Page 1 replaces the list and later pages append to it. An empty array on page 1
                // leaves datas empty and shows the intro page. An empty array on page 3 leaves the
                // earlier items in place and the list stays visible.
                if (mCurrentPage == 1) {
                    datas.clear()
                }
                datas.addAll(dataList)
                if (datas!!.size <= 0) {
                    initWeb()
                    return
                }
                ll_meet_intro.visibility = View.GONE
                rl_create_meet.visibility = View.VISIBLE
                ry_dine_list.visibility = View.VISIBLE
                dineMeetAdapter.notifyDataSetChanged()
                super.parseJsonData(content)
            }

            // Any failure switches to the intro page. mCurrentPage decides which indicator to end:
            // below 2 the refresh, otherwise the load-more, each after a 2000 ms delay.
            override fun onFailure(error: Throwable?, msg: String?): Boolean {
                initWeb()
                if (mCurrentPage < 2) {
                    smart_refresh_search.finishRefresh(2000)
                } else {
                    smart_refresh_search.finishLoadMore(2000)
                }
                return super.onFailure(error, msg)
            }
        }, true)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (view?.id) {
            R.id.meet_adv_item_iv -> {
                // Does nothing when the advertisement has no page. Otherwise it logs the promotion
                // click and hands the page and its parameters to
                // ToWebPageUtil.redirectRequireLogin.
                val advertisement = datas[position].advertisement
                if (StringUtil.isEmpty(advertisement.page)){
                    return
                }
                ActionPoster.getInstance().postEvent("CLICK_MEET_PROMOTION", "MEET_EVENT_LIST")
                ToWebPageUtil.redirectRequireLogin(datas[position].advertisement.page, datas[position].advertisement.parameters, false, mContext)
            }
            R.id.meet_browse_live_now_rl -> {
                // Opens the live view with liveNowStatus 1 and the meet id converted with toInt
                // and then back to a string.
                startActivity<MeetLiveNowActivity>("liveNowStatus" to 1, "meetId"
                        to (datas[position].meetId.toInt()).toString())
            }

            R.id.tv_meet_list_bon -> {
                val builder = AlertDialog.Builder(context, R.style.My_Dialog)
                val view = View.inflate(context, R.layout.phone_pop_dialog, null)
                builder.setView(view)
                // The dialog cannot be cancelled and its close icon is hidden, so the OK button is
                // the only way to dismiss it.
                builder.setCancelable(false)
                //禁止点击空白处消失
                val dialog = builder.show()
                val ivClose = view.findViewById<ImageView>(R.id.iv_phone_close)
                ivClose.visibility = View.GONE
                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                tvContent.text = getResStr(R.string.MeetPage065)
                val tvOk = view.findViewById<TextView>(R.id.tv_phone_ok)
                tvOk.setOnClickListener(View.OnClickListener { dialog.dismiss() })

            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        ActionPoster.getInstance().postEvent("CLICK_MEET_DETAIL", "MEET_EVENT_LIST")
        // Logs the detail click before opening MeetDetailActivity for the tapped item's meet id.
        startActivity<MeetDetailActivity>("meetId" to (datas[position].meetId.toInt()).toString())
    }

    override fun onLoadMore(refresh: RefreshLayout) {
        // Moves to the next page before requesting, so the callback appends instead of clearing.
        mCurrentPage++
        initData()
    }

    override fun onRefresh(refresh: RefreshLayout) {
        // Going back to page 1 makes the callback clear datas before adding the new results.
        mCurrentPage = 1
        initData()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here and passed to DialogUtils.exitBy2Click, so super.onKeyDown never
        // sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun beforeHandleRequest(request: MzRequestEntity?) {
    }

    override fun copyToClipboard(content: String?) {
    }

    override fun handleTakePicture(objectId: String?, uploadType: String?) {
    }

    override fun handleWebRequest(request: MzRequestEntity?) {
    }

    override fun handleWebRequest(request: MzRequestEntity?, isNotitle: Boolean) {
        // Acts only on a NATIVEOPEN action for "mobilePage". request.parameter is parsed as JSON,
        // and its "parameter" and "pageName" fields become the "parameter" and "h5_url" extras of
        // BonWebViewActivity. For example, {"parameter":"a","pageName":"b"} gives parameter=a and
        // h5_url=b. If the JSON cannot be parsed, both extras stay "" and the activity still
        // starts.
        if (request != null) {
            /**
             * 打开新的页面
             */
            if ("NATIVEOPEN" == request.action) {
                if ("mobilePage" == request.requestPage) {
                    val intent = Intent(this@DineMeetActivity, BonWebViewActivity::class.java)
                    var action = ""
                    var pageName = ""
                    try {
                        action = JSONObject(request.parameter).optString("parameter")
                        pageName = JSONObject(request.parameter).optString("pageName")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    intent.putExtra("parameter", action)
                    intent.putExtra("h5_url", pageName)
                    startActivity(intent)
                }
            }
        }
    }

    override fun notFlash() {

    }

    override fun onErrorWhenHandleWebRequest(e: Exception?) {

    }

    override fun openWithBrowser(website: String?) {

    }

    override fun reload() {
    }

    override fun showGallery(startIndex: Int, gallery: String?) {
    }
}
