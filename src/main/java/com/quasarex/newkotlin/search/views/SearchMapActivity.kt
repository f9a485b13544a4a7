/*
 * Shows restaurant search results as markers on an AMap map, with a category dropdown, a filter
 * dropdown and a sliding bottom panel that shows details of the tapped marker. Setup runs
 * onCreate, then init, then the presenter's filter request, whose answer fills the category lists
 * in showFilterData. When the map loads, the camera moves to the user's stored coordinate and
 * successFilter runs. successFilter builds the query from param1, param2, name and the visible map
 * bounds, and the presenter returns the results to showSearchPlaceData, which draws the markers.
 * The selection indices, the param strings and the parallel marker lists are shared across these
 * callbacks, and aMap must be set in initView before any of them touch the map.
 */
package com.quasarex.newkotlin.search.views

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.TextView

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.newkotlin.search.adapter.SearchVenuesCategoryLeftAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenuesFilterAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenusCategoryRightAdapter
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue
import com.quasarex.newkotlin.search.model.places.Result
import com.quasarex.newkotlin.search.model.venues.ClickPositionCategory
import com.quasarex.newkotlin.search.model.venues.FilterModel
import com.quasarex.newkotlin.search.model.venues.Group
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.newkotlin.search.presenter.SearchPlacesPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchPlacesView
import com.quasarex.newkotlin.spdata.SPMenuFilterManager
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.AppLanguageUtils
import com.quasarex.newkotlin.util.UrlUtils
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.widget.RoundProgressBar
import com.sothree.slidinguppanel.SlidingUpPanelLayout

import core.util.BonRPsAdapter
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.StatusBarUtil
import core.util.StringUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.io.UnsupportedEncodingException
import java.net.URLEncoder

import kotlinx.android.synthetic.main.activity_search_map.*

import org.jetbrains.anko.setTextColorResource
import org.jetbrains.anko.startActivityForResult
import org.jetbrains.anko.textColor
import org.json.JSONException
import org.json.JSONObject

/**
 * The map calls activate and deactivate through LocationSource, location fixes arrive through
 * AMapLocationListener, and the presenter reports back through the ISearchPlacesView methods.
 */
class SearchMapActivity : AppCompatActivity(), LocationSource,
        AMap.OnCameraChangeListener, AMapLocationListener,
        BaseQuickAdapter.OnItemClickListener, View.OnClickListener,
        AMap.OnMapLoadedListener, AMap.OnMarkerClickListener, ISearchPlacesView {

    /**
     * Assigned once in initView from mMapView.map. Most later uses dereference it with !!, so they
     * depend on initView having run first.
     */
    private var aMap: AMap? = null
    /**
     * Set by activate and cleared by deactivate. onLocationChanged forwards fixes only while it is
     * non-null.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created lazily in activate. deactivate destroys it and sets it back to null so that the next
     * activate builds a fresh client, and onDestroy destroys it too.
     */
    private var mLocationClient: AMapLocationClient? = null
    private lateinit var mLocationOption: AMapLocationClientOption
    private lateinit var searchVenuesCategoryLeftAdapter: SearchVenuesCategoryLeftAdapter
    private lateinit var searchVenusCategoryRightAdapter: SearchVenusCategoryRightAdapter
    private lateinit var searchVenuesFilterAdapter: SearchVenuesFilterAdapter
    /**
     * Set to 1 when the category header is tapped and to 2 for the filter header. setSelectedUI
     * rewrites the category title only while it is 1.
     */
    private var clickPosition = 0
    /**
     * The left adapter is built on this same list instance, so it must be mutated in place.
     * Assigning a new list would leave the adapter showing the old one.
     */
    private var filterDataCategory = mutableListOf<Item>()
    /**
     * Holds the children shown on the right. These are the second-level items of the selected top
     * item when its hasPosterity is 1, or the third-level items of the selected second-level item
     * when it is 2. The entries are the same objects as in the tree, so isSelect changes made here
     * also show up in filterDataCategory.
     */
    private var thirdFilterDataCategory = mutableListOf<Item>()
    /**
     * Items for the filter dropdown. showFilterData fills it from the stored menu filter, not from
     * the server response.
     */
    private var filterDataSort = mutableListOf<Item>()
    private var firstPositionSaveCategory = 0
    private var secondPositionSaveCategory = 0
    /**
     * firstPositionCategory, secondPositionCategory and thirdPositionCategory index the selected
     * path: the top item in filterDataCategory, then its items, then their items. onItemClick
     * reads them to clear the old selection before setting a new one.
     */
    private var firstPositionCategory = 0
    private var secondPositionCategory = 0
    private var thirdPositionCategory = 0
    /**
     * When non-empty, initFilterData uses it for the search box and name in place of the saved
     * filter name.
     */
    private var key = ""
    private val mDataArrays = mutableListOf<Result>()
    /**
     * markerList and markerResList are parallel: the marker at index i belongs to the Result at
     * index i. They are filled together in addMarkersToMap and cleared together in
     * removeCustomMarker, which is how onMarkerClick turns a marker back into its Result.
     */
    private val markerList = ArrayList<Marker>()
    private val markerResList = ArrayList<Result>()
    /**
     * The marker currently drawn with the chosen icon. The next marker click draws it with the
     * unchosen icon again.
     */
    private var mCurrentSelectedMarker: Marker? = null
    /**
     * successFilter resets it to 1, and filterData passes currentPage <= 1 to the presenter.
     */
    private var currentPage = 1
    /**
     * Supplies the menuFilter JSON that getParameter and showFilterData parse into a Group. It is
     * created in initData.
     */
    private lateinit var lsm: SPMenuFilterManager
    /**
     * param is rebuilt as param1 + param2 on every filterData call. param1 is the category
     * fragment (parameterKey plus the URL-encoded searchKey). param1Str is the unencoded
     * sectionKey + searchKey, which showFilterData matches against the tree. param2 holds the
     * filter fragments from getParameter.
     */
    private var param = ""
    private var param1 = ""
    private var param1Str = ""
    private var param2 = ""
    /**
     * Either empty or in the form "&name=text". filterData passes it to UrlUtils.encodeNameParam.
     */
    private var name = ""
    /**
     * Set to 1 once a marker has filled the bottom panel and reset to 0 by successFilter. setShow
     * uses it to decide whether to hide the bottom panel or bring it back when a dropdown opens or
     * closes.
     */
    private var isShow = 0
    private lateinit var searchPlacesPresenter: SearchPlacesPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the stored "appLanguage" value, or "en" when none is stored, before
        // setContentView, so it runs before any view is inflated.
        AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(SPUtil.getInstance().getValue("appLanguage", "en")));

        setContentView(R.layout.activity_search_map)
        // Registration lets doClickPositionCategory receive ClickPositionCategory events.
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        setStatusBar()
        // Passes the lifecycle on to the MapView before init, because initView reads mMapView.map.
        // onResume, onPause, onDestroy and onSaveInstanceState pass on the matching calls.
        mMapView.onCreate(savedInstanceState)
        init()
    }

    private fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.bg_main))
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        mMapView.onDestroy()
        if (null != mLocationClient) {
            mLocationClient!!.onDestroy()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mMapView != null) {
            mMapView.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        // Closes both dropdowns so the screen is not left with one open.
        setFilterLLGone()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mMapView.onSaveInstanceState(outState)
    }


    /**
     * The order matters. initAdapter must run before initListener, which sets listeners on the
     * lateinit adapters. initData goes last because its request ends in showFilterData, which
     * notifies those adapters.
     */
    fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        initFilterData()
        hiddenBottomInfo()
        // The search box cannot take focus, so a tap reaches onClick and opens SearchActivity
        // rather than letting the user type here.
        edt_search_two_page.isFocusable = false
        val manager = LinearLayoutManager(this)
        search_venues_category_left_recycler.layoutManager = manager
        // The right-hand list lays its children out as chips that wrap across rows.
        val manager1 = ChipsLayoutManager.newBuilder(this).setScrollingEnabled(true).build()
        search_venues_category_right_recycler.layoutManager = manager1

        val manager3 = LinearLayoutManager(this)
        search_filter_recyclerView.layoutManager = manager3

        // aMap is null only on the first call, so the map listeners are wired once.
        if (aMap == null) {
            aMap = mMapView.map
            setUpMap()
        }
        showLocationBlue()
    }

    /**
     * Restores the saved category fragment, with its match string, and the saved name. A non-empty
     * key overrides the name. For example, with key empty and a saved filterName of "&name=pizza",
     * the box shows "pizza" and name stays "&name=pizza".
     */
    private fun initFilterData() {
        val params_1 = SPUtil.getInstance().getValue("filterParam1", "")
        val params1Str = SPUtil.getInstance().getValue("filterParam1Str", "")
        val filterName = SPUtil.getInstance().getValue("filterName", "")
        if (!TextUtils.isEmpty(params_1)) {
            param1 = params_1
            edt_search_two_page.setText(filterName.replace("&name=", ""))
            name = filterName
            param1Str = params1Str

        }
        if (!TextUtils.isEmpty(key)) {
            edt_search_two_page.setText(key)
            name = "&name=$key"
        } else {
            edt_search_two_page.setText(filterName.replace("&name=", ""));
            name = filterName;
        }
    }


    /**
     * 隐藏底部搜索信息
     */
    private fun hiddenBottomInfo() {
        // An expanded or anchored panel is collapsed and then hidden. In every path where
        // sliding_layout exists, the panel ends HIDDEN and the map padding ends at zero.
        if (sliding_layout != null && ((sliding_layout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED
                        || sliding_layout.panelState == SlidingUpPanelLayout.PanelState.ANCHORED))) {
            sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
            forceHideBottomPanel()
            return
        }
        if (sliding_layout != null) {
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                // hideBottomPanel resets the sliding layout's own padding. The
                // forceHideBottomPanel call that follows still runs and clears the map padding.
                hideBottomPanel()
            }
        }
        forceHideBottomPanel()
    }

    private fun hideBottomPanel() {
        if (sliding_layout != null) {
            if (sliding_layout.panelState != SlidingUpPanelLayout.PanelState.HIDDEN) {
                sliding_layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            }
            if (sliding_layout != null) {
                sliding_layout.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * Sets HIDDEN without checking the current state and removes the bottom padding that
     * showBottomPanel put on the map.
     */
    private fun forceHideBottomPanel() {
        if (sliding_layout != null) {
            sliding_layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            if (mMapView != null) {
                mMapView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 显示底部搜索信息
     */
    private fun showBottomPanel() {
        // Acts only when the panel is not already collapsed. It then collapses the panel and pads
        // the map's bottom by the dp120 dimension. A panel that is already collapsed keeps
        // whatever padding it has.
        if (sliding_layout != null) {
            if (sliding_layout.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                if (mMapView != null) {
                    mMapView.setPadding(0, 0, 0, this@SearchMapActivity.resources.getDimensionPixelOffset(R.dimen.dp120));
                }
            }
        }
    }

    /**
     * 在地图上添加餐厅标记
     */
    private fun addMarkersToMap() {
        // Old markers go first, so the two parallel lists only ever describe the markers now on
        // the map.
        removeCustomMarker()
        mDataArrays.forEach { b ->
            if (b.x != 0.0 && b.x != (-1.0)) {
                val latLng = LatLng(b.x, b.y)
                val markerOptions = MarkerOptions()
                markerOptions.position(latLng)
                markerOptions.draggable(false)
                val marker = aMap!!.addMarker(markerOptions)
                // Every new marker starts with the unchosen icon. onMarkerClick switches one of
                // them to the chosen icon.
                setMarkerUnChoosedIcon(marker, b)
                markerList.add(marker)
                markerResList.add(b)
            }
        }

    }

    /**
     * 清空自定义标记
     */
    private fun removeCustomMarker() {
        //遍历集合，消除标记
        for (marker in this.markerList) {
            marker.remove()
        }
        this.markerList.clear()
        this.markerResList.clear()
    }

    /**
     * Inflates the unchosen marker layout, fills its vote ring and renders the view to a bitmap
     * icon. m must not be null.
     */
    private fun setMarkerUnChoosedIcon(m: Marker?, resBean: Result): Marker {
        val view = LayoutInflater.from(this).inflate(R.layout.view_search_res_unchoosed_marker, null)
        val percentTv = view.findViewById<TextView>(R.id.searchResMarkerTv)
        val rpb = view.findViewById<RoundProgressBar>(R.id.searchResMarkerPb)
        setRoundProgressBar(resBean, percentTv, rpb)
        m!!.setIcon(BitmapDescriptorFactory.fromView(view))
        return m
    }

    private fun setRoundProgressBar(resBean: Result, percent: TextView, rpb: RoundProgressBar) {
        if (!StringUtil.isEmpty(resBean.percentVotes)) {
            percent.text = resBean.percentVotes
        }
        // The ratio needs both counts non-negative and a non-zero total, which also rules out
        // dividing by zero. For example, 3 likes and 1 dislike give 0.75 and "75%". With 2 and 1,
        // the value 0.666 is cut to "66%". Otherwise the ring and the text show 0.
        if ((resBean.likeVotes >= 0 && resBean.dislikeVotes >= 0) && (resBean.likeVotes + resBean.dislikeVotes) != 0) {
            val percentage = resBean.likeVotes.toFloat() / (resBean.likeVotes + resBean.dislikeVotes)
            rpb.setPercent(percentage)
            val highLightCount = (percentage * 100).toInt()
            percent.text = "$highLightCount%"
        } else {
            rpb.setPercent(0f)
            percent.text = "0%"
        }
    }

    /**
     * Same as setMarkerUnChoosedIcon but with the chosen layout. It is used for the marker just
     * tapped.
     */
    private fun setMarkerChoosedIcon(m: Marker, resBean: Result): Marker {
        val view = LayoutInflater.from(this).inflate(R.layout.view_search_res_choosed_marker, null)
        val percentTv = view.findViewById<TextView>(R.id.searchResMarkerTv)
        val rpb = view.findViewById<RoundProgressBar>(R.id.searchResMarkerPb)
        setRoundProgressBar(resBean, percentTv, rpb)
        m.setIcon(BitmapDescriptorFactory.fromView(view))
        return m
    }

    private fun initData() {
        lsm = SPMenuFilterManager()
        searchPlacesPresenter = SearchPlacesPresenter(this)
        // The filter data comes back in showFilterData. That call adds the category tree to the
        // left list.
        searchPlacesPresenter.showSearchPlaceFilter(false)
    }

    private fun filterData() {
        LogUtil.i("请求params:" + param)
        //开启请求搜索
        param = param1 + param2
        aMap!!.let {
            val proj = it.projection
            // Takes the box of the visible map. long1 is the southwest longitude, long2 the
            // northeast longitude, lat1 the northeast latitude and lat2 the southwest latitude.
            // For a view spanning 121.40–121.50 east and 31.20–31.30 north, this gives
            // long1=121.4, long2=121.5, lat1=31.3, lat2=31.2.
            val bounds = proj.getVisibleRegion().latLngBounds
            val northeast = bounds.northeast
            val southwest = bounds.southwest
            val location = "&long1=" + southwest.longitude + "&long2=" + northeast.longitude + "&lat1=" + northeast.latitude + "&lat2=" + southwest.latitude

            // The parts join as plain strings. param is a run of encoded "key=value" fragments
            // that each start with their own separator, and name carries its "&name=" prefix
            // before the text, which is encoded here.
            val para = "@ALAN_NEW@/search/restaurant/do_search?searchPlace=1" + param + location + UrlUtils.encodeNameParam(name) + "&page=" + currentPage
            LogUtil.i("请求params1:" + para)
            // The third argument is true only for page 1. The results come back in
            // showSearchPlaceData.
            searchPlacesPresenter.showSearchPlaceData(this, para, currentPage <= 1)
        }
    }

    private fun setUpMap() {
        // A language value of "0" gives English map labels, and any other value gives Chinese.
        if ("0" == PublicApplication.getInstance().getLang()) {
            aMap!!.setMapLanguage("en")
        } else {
            aMap!!.setMapLanguage("zh")
        }
        aMap!!.setOnMapLoadedListener(this)
        aMap!!.setOnMarkerClickListener(this)
        // mDataArrays is still empty on the first call from initView, so this only clears the
        // marker lists.
        addMarkersToMap()// 往地图上添加marker
        // With the location source set to this activity, the map calls activate and deactivate
        // below.
        aMap!!.setLocationSource(this) // 设置定位监听
        val mUiSettings = aMap!!.uiSettings
        mUiSettings.setMyLocationButtonEnabled(true) // 显示默认的定位按钮
        val mSetting = aMap!!.uiSettings
        mSetting.setZoomControlsEnabled(false)
        // Both camera callbacks are empty, so panning or zooming does not start a search. Tapping
        // loadMapView searches the current visible area.
        aMap!!.setOnCameraChangeListener(this)
    }

    /**
     * 定位显示小蓝点
     */
    private fun showLocationBlue() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.map_point))
        myLocationStyle.strokeColor(Color.BLACK)// 设置圆形的边框颜色
        // Semi-transparent blue fill: alpha 100 of 255, blue 180.
        myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180))
        myLocationStyle.strokeWidth(0.1f)
        myLocationStyle.interval(10000)
        aMap!!.setMyLocationStyle(myLocationStyle)// 设置定位蓝点的Style
        // Turning on the my-location layer makes the map use the LocationSource set in setUpMap.
        aMap!!.isMyLocationEnabled = true
    }

    /**
     * Stops and destroys the client, then clears both the listener and the client, so
     * onLocationChanged ignores late fixes.
     */
    override fun deactivate() {
        mListener = null
        if (mLocationClient != null) {
            mLocationClient!!.stopLocation()
            mLocationClient!!.onDestroy()
        }
        mLocationClient = null
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        // A client is built only when none exists, so repeated activate calls do not start a
        // second one.
        if (mLocationClient == null) {
            mLocationClient = AMapLocationClient(this)
            mLocationOption = AMapLocationClientOption()
            //设置定位监听
            mLocationClient!!.setLocationListener(this)
            //设置为高精度定位模式
            mLocationOption.setOnceLocation(true)
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
            //设置定位参数
            mLocationClient!!.setLocationOption(mLocationOption)
            mLocationOption.setInterval(10000)
            mLocationClient!!.startLocation()// 启动定位
        }
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        // Only an active listener and a fix with errorCode 0 reach the map. A failed fix logs its
        // code and info. Nothing is logged when no listener is attached.
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null && amapLocation.errorCode == 0) {
                mListener!!.onLocationChanged(amapLocation)// 显示系统小蓝点
            } else {
                val errText = "定位失败," + amapLocation?.errorCode + ": " + amapLocation?.errorInfo
                LogUtil.i(errText)
            }
        }
    }

    private fun initAdapter() {
        // Each adapter is built on the field's own list, so the later clear, addAll and notify
        // calls on those fields refresh what is shown.
        searchVenuesCategoryLeftAdapter = SearchVenuesCategoryLeftAdapter(R.layout.adapter_search_venues_left_area, filterDataCategory)
        searchVenusCategoryRightAdapter = SearchVenusCategoryRightAdapter(R.layout.adapter_search_venues_right_area, thirdFilterDataCategory)
        search_venues_category_left_recycler.adapter = searchVenuesCategoryLeftAdapter
        search_venues_category_right_recycler.adapter = searchVenusCategoryRightAdapter

        searchVenuesFilterAdapter = SearchVenuesFilterAdapter(R.layout.adapter_search_places_filter, filterDataSort)
        search_filter_recyclerView.adapter = searchVenuesFilterAdapter

    }

    private fun initListener() {
        // Both category adapters report to onItemClick, which tells them apart by identity. No
        // item listener is set on the filter adapter here.
        searchVenuesCategoryLeftAdapter.setOnItemClickListener(this)
        searchVenusCategoryRightAdapter.setOnItemClickListener(this)

        search_category_ll.setOnClickListener(this)
        search_filter_ll.setOnClickListener(this)
        titlebar_left_iv.setOnClickListener(this)
        edt_search_two_page.setOnClickListener(this)
        loadMapView.setOnClickListener(this)
        search_venues_tv.setOnClickListener(this)


    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.titlebar_left_iv -> finish()
            R.id.search_category_ll -> {
                // clickPosition records which dropdown was opened last. setSelectedUI reads it.
                clickPosition = 1
                setShow(search_venues_category_ll)
            }
            R.id.search_filter_ll -> {
                clickPosition = 2
                setShow(search_venues_filter_ll)
            }
            R.id.search_venues_tv -> {
                // The search button and loadMapView both restart the search from page 1 through
                // successFilter.
                successFilter()
            }
            R.id.loadMapView -> {
                successFilter()
            }
            R.id.edt_search_two_page -> {
                // Request code 510 is also sent as the "skipCode" extra. onActivityResult handles
                // the reply when the result is RESULT_OK.
                startActivityForResult<SearchActivity>(510, "skipCode" to 510)
                overridePendingTransition(0, 0)
            }
        }

    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // indexOf finds the tapped marker's slot, and the Result at the same slot in markerResList
        // fills the panel.
        val index = this.markerList.indexOf(marker)
        val resBean = this.markerResList[index]
        showBottomPanel()
        isShow = 1
        setBottomPanelData(resBean)
        if (mCurrentSelectedMarker != null) {
            // After a new search has removed the old markers, the previous marker is no longer in
            // markerList. indexOf then returns -1 and its icon is left alone.
            val lastClickedMarkerIndex = markerList.indexOf(mCurrentSelectedMarker)
            if (lastClickedMarkerIndex >= 0) {
                val lastResBean = this.markerResList[lastClickedMarkerIndex]
                setMarkerUnChoosedIcon(mCurrentSelectedMarker, lastResBean)
            }
        }
        if (marker != null) {
            setMarkerChoosedIcon(marker, resBean)
            mCurrentSelectedMarker = marker
        }
        // Returning true marks the click as handled, so the map skips its default marker
        // behaviour.
        return true
    }

    /**
     * Used when a result has no restaurantId of its own. It returns early when venueUuid is empty
     * according to StringUtil.isJsonEmpty. Otherwise it posts the venue and opens the detail
     * screen with the restaurantId sent back.
     */
    private fun createVenue(resBean: Result?) {
        if (StringUtil.isJsonEmpty(resBean?.venueUuid)) {
            return
        }

        val params = BonRPsAdapter()
        params.addBodyParameter("venueName", URLEncoder.encode(resBean?.name, "UTF-8"))
        params.addBodyParameter("location", URLEncoder.encode(resBean?.location, "UTF-8"))
        // lat comes from x and lng from y, the same mapping addMarkersToMap uses.
        params.addBodyParameter("lat", resBean?.x.toString())
        params.addBodyParameter("lng", resBean?.y.toString())
        params.addBodyParameter("venueUuid", resBean?.venueUuid)
        //餐厅并没有创建到自己的数据库
        HttpUtil.postData(this, "@ALAN_NEW@/restaurant/venue/create", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val createVenue = GsonUtil.getGson().fromJson<CreateVenue>(content, CreateVenue::class.java!!)
                // Only a response with code 1 and a body opens the details. Any other response
                // does nothing.
                if (createVenue != null && createVenue!!.code == 1) {
                    if (createVenue.body != null) {
                        val restaurantId = createVenue.body!!.restaurantId
                        startActivity(Intent(this@SearchMapActivity, VenuesDetailsActivity::class.java).putExtra("resId", restaurantId.toString()))
                    }
                }
            }
        }, true, false)
    }

    /**
     * Fills the bottom panel from one Result. A null result leaves the panel as it is.
     */
    private fun setBottomPanelData(resBean: Result?) {
        if (resBean == null) {
            return
        }
        val options = RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate()
        if (!StringUtil.isJsonEmpty(resBean?.thumbnail)) {
            // Asks for a 300 by 300 version of the thumbnail through ImageUtil, with the
            // placeholder shown while it loads.
            Glide.with(this).load(ImageUtil.parsePicSizeAndURL(resBean?.thumbnail, 300, 300)).apply(options).into(mapResIv)
        } else {
            // Clearing cancels any pending Glide load into mapResIv before the placeholder is set,
            // so an earlier result's image cannot land on top of it.
            Glide.with(this).clear(mapResIv)
            mapResIv.setImageResource(R.drawable.bg_placeholder)
        }
        // A positive restaurantId opens the details directly. Otherwise createVenue registers the
        // venue first.
        mapResIv.setOnClickListener {  val resId = resBean.restaurantId
            if (resId > 0) {
                startActivity(Intent(this@SearchMapActivity, VenuesDetailsActivity::class.java).putExtra("resId", resBean.restaurantId.toString()))
            } else {
                createVenue(resBean)
            }
        }

        if (!StringUtil.isJsonEmpty(resBean?.name)) {
            // The emptiness check is made on name. With language "1", cnName is shown even when it
            // is empty.
            if ("1" == PublicApplication.getInstance().getLang()) {
                mapResNameTv.text = resBean?.cnName
            } else {
                mapResNameTv.text = resBean?.name
            }
        } else {
            mapResNameTv.text = ""
        }

        if (!StringUtil.isJsonEmpty(resBean?.cuisine)) {
            mapResCuisineTv.text = resBean?.cuisine
        } else {
            mapResCuisineTv.text = ""
        }

        if (!StringUtil.isJsonEmpty(resBean?.area)) {
            mapResLocationTv.text = resBean?.area
        } else {
            mapResLocationTv.text = ""
        }

        val avgPriceStr = resBean?.averagePrice

        if (!StringUtil.isJsonEmpty(avgPriceStr)) {
            // The average price is written into mapResDistanceTv.
            mapResDistanceTv.text = avgPriceStr
        } else {
            mapResDistanceTv.text = ""
        }

        // Uses the same vote-ratio rule as the marker icons, so the panel matches the tapped
        // marker.
        setRoundProgressBar(resBean, searchResMarkerPercentTv, searchMapVotePb)

        // The metro text depends on the language and is loaded into a web view as HTML. An empty
        // string hides its row.
        val metroStr = if ("1" == PublicApplication.getInstance().getLang()) resBean?.restaurantCnMetro else resBean?.restaurantMetro
        if (StringUtil.isEmpty(metroStr)) {
            mapMetroLl.setVisibility(View.GONE)
        } else {
            mapMetroLl.setVisibility(View.VISIBLE)
            mapMetroTv.settings.setDisplayZoomControls(false)
            mapMetroTv.settings.setBuiltInZoomControls(true)
            mapMetroTv.settings.setSupportZoom(true)
            mapMetroTv.settings.setTextSize(WebSettings.TextSize.SMALLER)
            mapMetroTv.loadData(metroStr, "text/html; charset=UTF-8", null)
        }

        if (!StringUtil.isEmpty(resBean?.telephone)) {
            mapPhoneNumTv.text = resBean?.telephone
            mapPhoneNumLl.setVisibility(View.VISIBLE)
        } else {
            mapPhoneNumLl.setVisibility(View.GONE)
        }

        // A savedAmount of zero or more is formatted with the SearchResMap001 string. A negative
        // value hides the row.
        if ((resBean?.savedAmount!!) >= 0) {
            mapSavedNumTv.text = java.lang.String.format(getString(R.string.SearchResMap001), resBean?.savedAmount)
            mapSavedNumLl.setVisibility(View.VISIBLE)
        } else {
            mapSavedNumLl.setVisibility(View.GONE)
        }

    }


    override fun onMapLoaded() {
        moveToCity()
        // The first search waits 2000 ms after the camera move, and filterData then reads the
        // visible region as it is at that moment.
        Handler().postDelayed({
            successFilter()
        }, 2000)
    }

    private fun moveToCity() {
        val point = LatLng(Constant.getUserEntity().getLatitude().toDouble(), Constant.getUserEntity().getLongitude().toDouble())
        aMap!!.let {
            // Centres on the user's stored latitude and longitude at zoom 14.
            val build = CameraPosition.Builder().target(point).zoom(14F).build()
            val cu = CameraUpdateFactory.newCameraPosition(build)
            it.moveCamera(cu)
        }
    }

    /**
     * On the left list, the old path's isSelect flags are cleared first. hasPosterity 0 clears
     * only the top item, 1 also clears the second level, and any other value clears down to the
     * third level, with null and size checks. The tapped item is then selected. The right list
     * works on the children shown, and then the search runs.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        LogUtil.i("position0" + position)
        if (adapter == searchVenuesCategoryLeftAdapter) {
            if (filterDataCategory[firstPositionCategory]!!.hasPosterity == 0) {
                filterDataCategory[firstPositionCategory]!!.isSelect = false
            } else if (filterDataCategory[firstPositionCategory]!!.hasPosterity == 1) {
                filterDataCategory[firstPositionCategory]!!.isSelect = false
                if (filterDataCategory[firstPositionCategory]!!.items.size > secondPositionCategory)
                    filterDataCategory[firstPositionCategory]!!.items[secondPositionCategory]!!.isSelect = false
            } else {
                filterDataCategory[firstPositionCategory]!!.isSelect = false
                if (filterDataCategory[firstPositionCategory]!!.items != null) {
                    if (filterDataCategory[firstPositionCategory]!!.items.size > secondPositionCategory) {
                        filterDataCategory[firstPositionCategory]!!.items[secondPositionCategory]!!.isSelect = false
                        if (filterDataCategory[firstPositionCategory]!!.items[secondPositionCategory]!!.items != null) {
                            if (filterDataCategory[firstPositionCategory]!!.items[secondPositionCategory]!!.items.size > thirdPositionCategory) {
                                filterDataCategory[firstPositionCategory]!!.items[secondPositionCategory]!!.items[thirdPositionCategory]!!.isSelect = false
                            }
                        }
                    }
                }
            }

            // A top item with no children is a leaf. It becomes the category at once, the right
            // list is emptied and the search runs. For example, parameterKey "&k=" with searchKey
            // "a b" gives param1 "&k=a+b", because URLEncoder turns spaces into '+'.
            if (filterDataCategory[position].hasPosterity == 0) {
                firstPositionCategory = position
                secondPositionCategory = 0
                thirdPositionCategory = 0
                filterDataCategory[position].isSelect = true
                this.param1Str = this.filterDataCategory[position].sectionKey + this.filterDataCategory[position].searchKey
                this.param1 = this.filterDataCategory[position].parameterKey + URLEncoder.encode(this.filterDataCategory[position].searchKey, "UTF-8")
                setSelectedUI(0)
                searchVenuesCategoryLeftAdapter.notifyDataSetChanged()
                thirdFilterDataCategory.clear()
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                successFilter()
                return
            } else {
                firstPositionCategory = position
                filterDataCategory[position].isSelect = true
                searchVenuesCategoryLeftAdapter.notifyDataSetChanged()
            }
            // hasPosterity 1 shows the second level on the right. With 2, the first second-level
            // item is selected automatically and its own children are shown.
            if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                thirdFilterDataCategory.clear()
                thirdFilterDataCategory.addAll(filterDataCategory[position].items)
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                thirdFilterDataCategory.clear()
                secondPositionCategory = 0
                filterDataCategory[firstPositionCategory].items[0].isSelect = true
                if (filterDataCategory[position].items[0].items != null && !filterDataCategory[position].items[0].items.isEmpty()){
                    thirdFilterDataCategory.addAll(filterDataCategory[position].items[0].items)
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
            }
        } else if (adapter == searchVenusCategoryRightAdapter) {
            // On the right list, hasPosterity 1 means the tapped item is second-level and sets
            // secondPositionCategory. With 2 it is third-level and sets thirdPositionCategory.
            // Only the tapped entry stays selected.
            if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                firstPositionSaveCategory = firstPositionCategory
                secondPositionCategory = position
                for (index in 0 until thirdFilterDataCategory.size) {
                    thirdFilterDataCategory[index]!!.isSelect = index == position
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                setSelectedUI(1)
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                secondPositionSaveCategory = secondPositionCategory
                thirdPositionCategory = position
                for (index in 0 until thirdFilterDataCategory.size) {
                    thirdFilterDataCategory[index]!!.isSelect = index == position
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                setSelectedUI(2)
            }
            // Whichever level was tapped, its item becomes the category fragment and the search
            // runs.
            this.param1Str = this.thirdFilterDataCategory[position].sectionKey + this.thirdFilterDataCategory[position].searchKey
            this.param1 = this.thirdFilterDataCategory[position].parameterKey + URLEncoder.encode(this.thirdFilterDataCategory[position].searchKey, "UTF-8")
            successFilter()
        }
    }

    /**
     * Handles ClickPositionCategory events on the main thread. The event gives a first and a
     * second position.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    @Throws(UnsupportedEncodingException::class)
    fun doClickPositionCategory(clickPositionCategory: ClickPositionCategory) {
        LogUtil.i("position2：" + clickPositionCategory.firstClickPos + ",position3：" + clickPositionCategory.secondClickPos)
        LogUtil.i("position21：" + firstPositionCategory + ",position31：" + secondPositionCategory)
        // When the second position changes, the third-level item selected under the old second
        // position is cleared before the move.
        if (clickPositionCategory.secondClickPos != secondPositionCategory) {//如果选择的不是同一个项目
            if (filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null && filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items.size > thirdPositionCategory) {
                filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items[thirdPositionCategory].isSelect = false
            }
        }
        firstPositionSaveCategory = clickPositionCategory.firstClickPos
        secondPositionCategory = clickPositionCategory.secondClickPos
        // The right list is refilled with the newly chosen second-level item's children. A null
        // child list leaves it empty.
        thirdFilterDataCategory.clear()
        if (filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null)
            thirdFilterDataCategory.addAll(filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items)
        searchVenusCategoryRightAdapter.notifyDataSetChanged()
        // A second-level item without children becomes the category right away. Otherwise the
        // search waits for a third-level tap in onItemClick.
        if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].hasPosterity == 0) {
            this.param1Str = this.filterDataCategory[firstPositionCategory].items[secondPositionCategory].sectionKey + this.filterDataCategory[firstPositionCategory].items[secondPositionCategory].searchKey
            this.param1 = this.filterDataCategory[firstPositionCategory].items[secondPositionCategory].parameterKey + URLEncoder.encode(this.filterDataCategory[firstPositionCategory].items[secondPositionCategory].searchKey, "UTF-8")
            setSelectedUI(1)
            successFilter()
        }
    }

    /**
     * hasPosterity here is the depth of the selection: 0 for top, 1 for second, 2 for third. The
     * title comes from that depth, using title1 for language "1" and title0 otherwise. Nothing
     * changes unless clickPosition is 1.
     */
    private fun setSelectedUI(hasPosterity: Int) {
        if (clickPosition == 1) {
            when (hasPosterity) {
                0 -> {
                    if (PublicApplication.getInstance().getLang() == "1") {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].title1
                    } else {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].title0
                    }
                    search_category_tv.setTextColorResource(R.color.bg_main)
                    search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                1 -> {
                    if (PublicApplication.getInstance().getLang() == "1") {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].title1
                    } else {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].title0
                    }
                    search_category_tv.setTextColorResource(R.color.bg_main)
                    search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                2 -> {
                    if (PublicApplication.getInstance().getLang() == "1") {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory].title1
                    } else {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory].title0
                    }
                    search_category_tv.setTextColorResource(R.color.bg_main)
                    search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
            }
        }
    }


    /**
     * Toggles one dropdown. Closing it shows loadMapView, brings back the bottom panel if a marker
     * had filled it, and resets that header. Opening it closes both dropdowns, hides the bottom
     * panel if one was shown, and marks this header with the up arrow. Either way, a header whose
     * param is non-empty is shown highlighted again.
     */
    private fun setShow(view: View) {
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            loadMapView.visibility = View.VISIBLE
            // isShow keeps its value while the dropdown is open, so closing it can bring back the
            // panel hidden on opening.
            if (isShow == 1) {
                showBottomPanel()
            }
            when (view.id) {
                R.id.search_venues_category_ll -> {
                    search_category_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
                    search_category_iv.setImageResource(R.mipmap.black_arrow_down)
                }
                R.id.search_venues_filter_ll -> {
                    search_filter_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
                    search_filter_iv.setImageResource(R.mipmap.black_arrow_down)
                }
            }

            if (!TextUtils.isEmpty(this.param1)) {
                search_category_tv.setTextColorResource(R.color.bg_main)
                search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(this.param2)) {
                search_filter_tv.setTextColorResource(R.color.bg_main)
                search_filter_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
        } else {
            loadMapView.setVisibility(View.GONE)
            if (isShow == 1) {
                hiddenBottomInfo()
            }
            search_venues_category_ll.visibility = View.GONE
            search_venues_filter_ll.visibility = View.GONE
            search_category_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
            search_category_iv.setImageResource(R.mipmap.black_arrow_down)
            search_filter_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
            search_filter_iv.setImageResource(R.mipmap.black_arrow_down)

            if (!TextUtils.isEmpty(this.param1)) {
                search_category_tv.setTextColorResource(R.color.bg_main)
                search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(this.param2)) {
                search_filter_tv.setTextColorResource(R.color.bg_main)
                search_filter_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            // The view is shown only after both dropdowns have been set to GONE, so at most one is
            // open.
            view.visibility = View.VISIBLE
            when (view.id) {
                R.id.search_venues_category_ll -> {
                    search_category_tv.textColor = ContextCompat.getColor(this, R.color.bg_main)
                    search_category_iv.setImageResource(R.mipmap.arrow_yellow_up)
                }
                R.id.search_venues_filter_ll -> {
                    search_filter_tv.textColor = ContextCompat.getColor(this, R.color.bg_main)
                    search_filter_iv.setImageResource(R.mipmap.arrow_yellow_up)
                }
            }
        }
    }

    /**
     * Shows the places of the search result as markers on the map.
     *
     * @param placeData
     */
    @Throws(JSONException::class)
    override fun showSearchPlaceData(placeData: String) {
        loadMapView.visibility = View.VISIBLE
        // optString returns an empty string when "resultList" is missing. In that case, or when
        // the list is empty, the old markers and mDataArrays stay and only the bottom panel is
        // hidden.
        val jsonObject = JSONObject(placeData)
        val dataList = GsonUtil.getGson().fromJson<MutableList<Result>>(jsonObject.optString("resultList"), object : TypeToken<MutableList<Result>>() {}.type)
        if (dataList != null && dataList.size != 0) {
            mDataArrays.clear()
            mDataArrays.addAll(dataList)
            addMarkersToMap()
        } else {
            hiddenBottomInfo()
        }
    }
    /**
     * The order is: rebuild param2 from the stored menu filter, close the dropdowns, drop the
     * panel flag, return to page 1, then send the request.
     */
    private fun successFilter() {
        getParameter()
        setFilterLLGone()
        isShow = 0
        currentPage = 1
        filterData()
    }

    /**
     * Rebuilds param2 from every selected second-level item of the stored menu filter. A selected
     * multiple-choice item whose parameterKey already appears in param2 adds only ",value". For
     * example, two selected items with key "&f=" and values "a" and "b" give "&f=a,b". Each
     * selected single-choice item adds its own key and value.
     */
    private fun getParameter() {
        this.param2 = ""
        val group = GsonUtil.getGson().fromJson<Group>(this.lsm.menuFilter, Group::class.java)
        for (index in 0 until group.items.size) {
            group.items[index].items.forEach {
                if (it.multipleChoice == 1) {
                    if (it.isSelect) {
                        if (this.param2.contains(it.parameterKey)) {
                            this.param2 = this.param2 + "," + URLEncoder.encode(it.searchKey, "UTF-8")
                        } else {
                            this.param2 = this.param2 + it.parameterKey + URLEncoder.encode(it.searchKey, "UTF-8")
                        }
                    }
                } else {
                    if (it.isSelect) {
                        this.param2 = this.param2 + it.parameterKey + URLEncoder.encode(it.searchKey, "UTF-8")
                    }
                }
            }
        }
        // A non-empty param2 highlights the filter header. An empty one leaves the header's colour
        // as it is.
        if (!TextUtils.isEmpty(this.param2)) {
            search_filter_tv.setTextColorResource(R.color.bg_main)
            search_filter_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
        }
    }

    private fun setFilterLLGone() {
        if (search_venues_category_ll.visibility == View.VISIBLE) {
            search_venues_category_ll.visibility = View.GONE
        }
        if (search_venues_filter_ll.visibility == View.VISIBLE) {
            search_venues_filter_ll.visibility = View.GONE
        }
    }

    /**
     * A group with root 2 is the category tree. A group with root 3 triggers a reload of the
     * filter list from lsm.menuFilter. With a saved param1, the tree is searched depth-first for
     * the item whose sectionKey + searchKey equals param1Str. The path to it is selected, and its
     * depth becomes clickType.
     */
    override fun showFilterData(filterData: String) {
        val filterModel = GsonUtil.getGson().fromJson<FilterModel>(filterData, FilterModel::class.java)
        var clickType = 0
        for (index in 0 until filterModel.body.groupList.size) {
            if (filterModel.body.groupList[index].root == 2) {
                val group1 = filterModel.body.groupList[index]
                if (!TextUtils.isEmpty(param1)) {
                    if (group1.items != null && !group1.items.isEmpty()) {
                        // a match at any level ends the whole search
                        var matched = false
                        categoryLoop@ for (j in group1.items.indices) {
                            val paramSaveStr = group1.items[j].sectionKey + group1.items[j].searchKey
                            // The index is written on each pass, so when the search stops it holds
                            // the matching top position. secondPositionCategory is handled the
                            // same way below, while thirdPositionCategory is set only on a match.
                            firstPositionCategory = j
                            if (param1Str == paramSaveStr) {
                                // clickPosition is set to 1 only on a match, so setSelectedUI
                                // below renames the category header only when the saved category
                                // was found.
                                clickPosition = 1
                                clickType = 0
                                group1.items[j].isSelect = true
                                matched = true
                                break
                            }
                            if (group1.items[j].items != null && !group1.items[j].items.isEmpty()) {
                                for (j2 in group1.items[j].items.indices) {
                                    val paramSaveStr1 = group1.items[j].items[j2].sectionKey + group1.items[j].items[j2].searchKey
                                    secondPositionCategory = j2
                                    if (param1Str == paramSaveStr1) {
                                        clickPosition = 1
                                        clickType = 1
                                        group1.items[j].isSelect = true
                                        group1.items[j].items[j2].isSelect = true
                                        matched = true
                                        break@categoryLoop
                                    }
                                    if (group1.items[j].items[j2].items != null && !group1.items[j].items[j2].items.isEmpty()) {
                                        for (j3 in group1.items[j].items[j2].items.indices) {
                                            val paramSaveStr2 = group1.items[j].items[j2].items[j3].sectionKey + group1.items[j].items[j2].items[j3].searchKey
                                            if (param1Str == paramSaveStr2) {
                                                clickPosition = 1
                                                clickType = 2
                                                group1.items[j].isSelect = true
                                                group1.items[j].items[j2].isSelect = true
                                                group1.items[j].items[j2].items[j3].isSelect = true
                                                thirdPositionCategory = j3
                                                matched = true
                                                break@categoryLoop
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Without a match, the indices are reset and the first top item is
                        // selected, while clickPosition keeps its old value.
                        if (!matched) {
                            firstPositionCategory = 0
                            secondPositionCategory = 0
                            thirdPositionCategory = 0
                            group1.items[0].isSelect = true
                        }
                    }
                } else {
                    // With no saved category, the first top item is selected and the indices keep
                    // their current values.
                    group1!!.items[0].isSelect = true
                }
                LogUtil.i("param0:" + this.param1)
                LogUtil.i("firstPosition1:" + this.firstPositionCategory + this.secondPositionCategory + this.thirdPositionCategory)
                // The tree is appended to filterDataCategory rather than replacing it.
                filterDataCategory.addAll(filterModel.body.groupList[index].items)
                searchVenuesCategoryLeftAdapter.notifyDataSetChanged()
                // Fills the right list to match the selected top item's hasPosterity. With 2, the
                // list shows the children of the second-level item at secondPositionCategory.
                if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    thirdFilterDataCategory.addAll(filterDataCategory[firstPositionCategory].items)
                    searchVenusCategoryRightAdapter.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                    thirdFilterDataCategory.clear()
                    if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].items != null)
                        thirdFilterDataCategory.addAll(filterDataCategory[firstPositionCategory].items[secondPositionCategory].items)
                    searchVenusCategoryRightAdapter.notifyDataSetChanged()
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                setSelectedUI(clickType)
            } else if (filterModel.body.groupList[index].root == 3) {
                // The filter list comes from the stored menu filter, not from this group of the
                // response.
                val group2 = GsonUtil.getGson().fromJson<Group>(this.lsm.menuFilter, Group::class.java)
                filterDataSort.clear()
                filterDataSort.addAll(group2.items)
                searchVenuesFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A failed place request leaves the map, the markers and the panels unchanged.
     */
    override fun showSearchPlaceFailData() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A key returned by SearchActivity replaces name and searches again. This path skips
        // getParameter, so param2 from the last successFilter is reused.
        if (resultCode == Activity.RESULT_OK && requestCode == 510) {
            val searchPlaceKey = data!!.getStringExtra("key")
            LogUtil.i("searchPlaceKey:" + searchPlaceKey)
            edt_search_two_page.setText(searchPlaceKey)
            name = "&name=" + searchPlaceKey
            filterData()
        }
    }

    override fun onCameraChange(cameraPosition: CameraPosition?) {

    }

    override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {

    }

}
