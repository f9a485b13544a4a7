/*
 * Lets the user pick a city from three sources: recent searches stored through SPUtil, the
 * device's located city fetched by CurrentCityPresenter, and search results arriving over a socket
 * as the user types, or over HTTP when the search action or search icon is used. Every result path
 * clears and refills the one cityData list that backs searchCityAdapter, then notifies the
 * adapter. The candidate city is kept in searchCityModel, and chooseCityFinish persists it and
 * finishes with RESULT_OK. init must run initView before initAdapter and initData, because history
 * loading needs mLsm and the adapter. The socket is opened in init and onResume and released in
 * onPause and onDestroy.
 */
package com.quasarex.newkotlin.home.view

import android.Manifest
import android.app.Activity
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.quasarex.R
import com.quasarex.model.LocationSuccessOnboard
import com.quasarex.newkotlin.base.BaseActivity
import com.quasarex.newkotlin.home.adapter.SearchCityAdapter
import com.quasarex.newkotlin.home.model.CityListModel
import com.quasarex.newkotlin.home.model.CityModel
import com.quasarex.newkotlin.home.model.SearchCityModel
import com.quasarex.newkotlin.home.presenter.CurrentCityPresenter
import com.quasarex.newkotlin.home.view.ivews.ICurrentCityView
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.LangUtils
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.web.AP

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.StatusBarUtil
import core.util.permission.PermissionActivity

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter

import java.lang.ref.WeakReference
import java.net.URISyntaxException
import java.util.Arrays

import kotlinx.android.synthetic.main.activity_city_choose.*

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ChooseCityActivity : BaseActivity(), ICurrentCityView, View.OnClickListener, TextView.OnEditorActionListener, BaseQuickAdapter.OnItemClickListener, PermissionActivity.CheckPermListener {
    /**
     * Called through the permission callback interface; it re-runs the location check.
     */
    override fun superPermission() {
        checkLocation()
    }


    /**
     * Shared backing list of searchCityAdapter. History, HTTP results and socket results all
     * replace its contents in place, so the adapter keeps the same list reference.
     */
    private val cityData = ArrayList<SearchCityModel>()
    private lateinit var searchCityAdapter: SearchCityAdapter
    private lateinit var mLsm: SPUtil
    /**
     * City that chooseCityFinish will persist. It is set by loadCity or by an item click.
     */
    private var searchCityModel: SearchCityModel? = null
    private lateinit var currentCityPresenter: CurrentCityPresenter//当前城市
    /**
     * 1 only when loadCity received a real located city; tv_location then finishes directly
     * instead of re-checking location.
     */
    private var successLocation = 0 //是否定位成功
    private var searchKey = ""
    private var mSocket: Socket? = null
    /**
     * Kept as a single instance so that off() in stopSocket removes exactly the listener that on()
     * registered.
     */
    private val onSearchNewMessage = SearchNewMessageListener()

    override fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.bg_main))
    }

    override fun onResume() {
        super.onResume()
        // A socket left disconnected by onPause is reused here; initSocket re-registers the
        // listener that stopSocket removed and reconnects.
        if (mSocket == null || !mSocket!!.connected()) {
            initSocket()
        }
    }

    override fun onPause() {
        super.onPause()
        stopSocket()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this)
        stopSocket()
    }


    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
        initSocket()
    }


    private fun initView() {
        // Registration must happen before any location event can be delivered to
        // onLocationSuccess.
        EventBus.getDefault().register(this)
        mLsm = SPUtil.getInstance(this)
    }

    private fun initAdapter() {
        searchCityAdapter = SearchCityAdapter(R.layout.adapter_city_choose, cityData)
        val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.recyclerview_custom_divider)!!)
        ry_city.addItemDecoration(divider)
        ry_city.adapter = searchCityAdapter
    }

    private fun initData() {
        showHistory()
        currentCityPresenter = CurrentCityPresenter(this)
        checkLocation()
        // The located city is requested here whether or not the permission check above succeeded.
        initLocationCity()
    }

    private fun checkLocation() {
        if (PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            initLocationCity()
        } else {
            checkPermission(this, this, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION)
        }


    }

    private fun initLocationCity() {
        val param = BonRPsAdapter()
        currentCityPresenter.loadCity(this, param)
    }

    private fun showHistory() {
        // History is one string of JSON entries separated by "@@". For example "{a}@@{b}@@" splits
        // to two entries, because dropLastWhile removes the trailing empty piece.
        val searchKey = mLsm.getSearchKey("recentCitySearch")
        LogUtil.i("searchKey:$searchKey")
        if (!TextUtils.isEmpty(searchKey)) {
            // An exception at any entry is caught and logged; entries added before it stay in
            // cityData, and the adapter refresh is skipped.
            try {
                val list = Arrays.asList(*searchKey.split("@@".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray())
                cityData.clear()
                for (i in list.indices) {
                    val data = GsonUtil.getGson().fromJson<SearchCityModel>(list[i], SearchCityModel::class.java)
                    cityData.add(data)
                }
                searchCityAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.search_delete -> {
                edt_search_two_page.setText("")
                // Clearing the text also fires the TextWatcher, which hides the result list and
                // shows history again.
                showHistory()
            }
            R.id.search_input_fake_bar_iv -> getCityData()
            R.id.tv_location ->
                if (successLocation == 1) {
                    chooseCityFinish()
                } else {
                    checkLocation()
                }
            R.id.tv_clear -> {
                // Stored history and the visible list are cleared together so they stay
                // consistent.
                mLsm.clearCitySearchKey()
                cityData.clear()
                searchCityAdapter.notifyDataSetChanged()
            }


            R.id.titlebar_left_iv -> {
                closeInput()
                finish()
            }

            else -> {
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            searchCityAdapter -> {
                closeInput()
                if (cityData[position] != null) {
                    // The clicked entry is stored as JSON through mLsm before finishing, in the
                    // same form that showHistory parses back.
                    mLsm.updateCitySearchKey(Gson().toJson(cityData[position]))
                    searchCityModel = cityData[position]
                    chooseCityFinish()
                }
            }
            else -> {
            }
        }
    }


    private fun initListener() {
        search_delete.setOnClickListener(this)
        tv_location.setOnClickListener(this)
        tv_clear.setOnClickListener(this)
        titlebar_left_iv.setOnClickListener(this)
        search_input_fake_bar_iv.setOnClickListener(this)
        searchCityAdapter.setOnItemClickListener(this)

        edt_search_two_page.addTextChangedListener(object : TextWatcher {
            // Each keystroke empties the list and emits the text over the socket; results arrive
            // asynchronously in SearchNewMessageListener.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                LogUtil.i("key1:" + s.toString().trim())
                cityData.clear()
                searchCityAdapter.notifyDataSetChanged()
                loadData(s)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                LogUtil.i("key2:" + s.toString().trim())
                // Empty or whitespace-only text switches to the history panel ll_show and reloads
                // history; any other text shows the result list and the delete button.
                if (s.toString().trim() == "") {
                    ry_city.visibility = View.GONE
                    search_delete.visibility = View.GONE
                    ll_show.visibility = View.VISIBLE
                    showHistory()
                } else {
                    ry_city.visibility = View.VISIBLE
                    search_delete.visibility = View.VISIBLE
                    ll_show.visibility = View.GONE
                }
            }

        })
        edt_search_two_page.setOnEditorActionListener(this)

    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getCityData()
        }
        // Returning false leaves the default IME handling of the action in place.
        return false
    }

    private fun getCityData() {
        val param = BonRPsAdapter()
        param.addBodyParameter("key", edt_search_two_page.text.toString().trim())
        // Posts the trimmed search text; the response body's list replaces cityData.
        HttpUtil.postData(this, "@SERVER_NEW@/restaurant/city/findCity", param, object : HttpUtil.HttpCallbackAdapter() {
            @Throws(JSONException::class)
            override fun parseJsonData(content: String?) {
                // This local cityData shadows the field, hence the this@ChooseCityActivity
                // qualifier below.
                val cityData = GsonUtil.getGson().fromJson(content, CityListModel::class.java)
                if (cityData != null) {
                    this@ChooseCityActivity.cityData.clear()
                    this@ChooseCityActivity.cityData.addAll(cityData.body)
                    searchCityAdapter.notifyDataSetChanged()
                    // The base parse handling runs only when the response parsed to a non-null
                    // model.
                    super.parseJsonData(content)
                }
            }
        }, false, false)
    }

    /**
     * Presenter callback. Any missing body or an isRealLocation other than 1 falls back to the
     * ChooseCityActivity004 label with successLocation 0.
     */
    override fun loadCity(data: String) {
        val cityData = GsonUtil.getGson().fromJson(data, CityModel::class.java)
        if (cityData != null && cityData.body != null) {
            // searchCityModel is assigned even when the location is not real, but tv_location only
            // finishes with it when successLocation is 1.
            searchCityModel = cityData.body
            if (searchCityModel != null) {
                if (searchCityModel != null && searchCityModel!!.isRealLocation == 1) {
                    successLocation = 1
                    if (searchCityModel != null) {
                        Constant.setCurrentCityId(searchCityModel!!.id)
                    }
                    // The language code "1" passes flag "1" to LangUtils.saveInfo; every other
                    // code passes "0".
                    if ("1" == PublicApplication.getInstance().getLang(this)) {
                        tv_location.text = LangUtils.saveInfo(searchCityModel?.fullEnName, searchCityModel?.fullCnName, "1")
                    } else {
                        tv_location.text = LangUtils.saveInfo(searchCityModel?.fullEnName, searchCityModel?.fullCnName, "0")
                    }
                } else {
                    successLocation = 0
                    tv_location.text = getString(R.string.ChooseCityActivity004)
                }
            } else {
                successLocation = 0
                tv_location.text = getString(R.string.ChooseCityActivity004)
            }
        } else {
            successLocation = 0
            tv_location.text = getString(R.string.ChooseCityActivity004)
        }
    }

    /**
     * Presenter failure path; it gives the same fallback state as a missing body.
     */
    override fun loadCityFail() {
        successLocation = 0
        tv_location.text = getString(R.string.ChooseCityActivity004)
    }

    private fun chooseCityFinish() {
        // cityId and chooseCity are written only when a city is known, while isChooseCitySkip is
        // always set to 1.
        if (searchCityModel != null) {
            SPUtil.getInstance().saveValue("cityId", searchCityModel!!.id)
            SPUtil.getInstance().saveValue("chooseCity", GsonUtil.getGson().toJson(searchCityModel!!))
        }
        mLsm.saveValue("isChooseCitySkip", 1)
        AP.gIns().p("ANDROID_MD_HOME_CITY_SWITCH_CITY_CLICK")
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Emits only when a socket exists; with a null mSocket the query is dropped. The language code
     * is sent as an integer.
     */
    private fun loadData(s: CharSequence) {
        val params = JSONObject()
        try {
            params.put("lang", Integer.valueOf(PublicApplication.getInstance().lang))
            params.put("key", s)
            mSocket?.emit("search_city", params)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


    }

    private fun initSocket() {
        try {
            // The socket object is created once and reused across pause and resume cycles.
            if (mSocket == null) {
                initConnectSocket()
            }
            // If initConnectSocket failed, mSocket is still null, and the resulting exception is
            // caught below.
            mSocket!!.on("receiveCityResults", onSearchNewMessage)
            mSocket!!.connect()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initConnectSocket() {
        try {
            mSocket = IO.socket("https://sug.example")
        } catch (e: URISyntaxException) {
            e.printStackTrace()
        }

    }

    private fun stopSocket() {
        if (mSocket != null) {
            // The socket is disconnected, its listener removed, and then closed, but the reference
            // is kept so onResume can reconnect it.
            mSocket?.disconnect()
            mSocket?.off("receiveCityResults", onSearchNewMessage)
            mSocket?.close()
        }
    }

    /**
     * Delivered on the main thread; it re-requests the located city only when the event reports
     * success.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun onLocationSuccess(locationSuccessOnboard: LocationSuccessOnboard) {
        if (locationSuccessOnboard.isLocationSuccess) {
            initLocationCity()
        }
    }


    override fun setContentView(): Int {
        return R.layout.activity_city_choose
    }


    /**
     * 接收城市搜索结果
     */
    private inner class SearchNewMessageListener : Emitter.Listener {

        /**
         * Runs on the socket's thread, so list and adapter changes are posted to the UI thread.
         */
        override fun call(vararg args: Any?) {
            val activity = WeakReference(this@ChooseCityActivity).get() ?: return
            activity.runOnUiThread(Runnable {
                LogUtil.i("args[0]:" + args[0])
                cityData.clear()
                // A null payload leaves the list empty.
                if (args[0] == null) {
                    searchCityAdapter.notifyDataSetChanged()
                    return@Runnable
                }
                val result = args[0] as JSONArray
                LogUtil.i("result:" + result.toString())
                // 给adapter中添加这个数据
                for (i in 0 until result.length()) {
                    // Each array element is converted back to a JSON string and parsed; elements
                    // that parse to null are skipped.
                    val data = GsonUtil.getGson().fromJson<SearchCityModel>(result.get(i).toString(), SearchCityModel::class.java)
                    if (data != null) {
                        cityData.add(data)
                    }
                }
                searchCityAdapter.notifyDataSetChanged()
                LogUtil.i("result:$cityData")
            })
        }
    }
}
