/*
 * Shows restaurant search results as markers on a Google map, with a category dropdown, a filter
 * dropdown and a sliding bottom panel that gives details for the tapped marker. Startup runs in
 * this order: the saved selection is restored, the adapters and listeners are wired, and the
 * presenter is asked for filter data, which comes back through showFilterData and fills the
 * category tree. Once the map is ready, the camera moves to the user's position, and two seconds
 * later successFilter sends the first search. Every search rebuilds the query from param1
 * (category), param2 (saved menu filter) and name (search text), and adds the bounds of the
 * visible map. The presenter returns results through showSearchPlaceData, which replaces the
 * markers; each marker keeps its Result in its tag for onMarkerClick. The category selection lives
 * in three index fields that point into filterDataCategory, and every click handler and EventBus
 * handler keeps them in step.
 */
package com.quasarex.newkotlin.search.views

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebSettings
import android.widget.FrameLayout
import android.widget.TextView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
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

import kotlinx.android.synthetic.main.activity_search_google_map.*

import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textColorResource
import org.json.JSONException
import org.json.JSONObject

/**
 * Activity that implements both the map callbacks and the presenter's view callbacks. All its
 * state is read and changed on the main thread.
 */
@SuppressLint("CheckResult")
class SearchGoogleMapActivity : AppCompatActivity(), GoogleMap.OnCameraChangeListener, BaseQuickAdapter.OnItemClickListener, View.OnClickListener,
        GoogleMap.OnMarkerClickListener, ISearchPlacesView, OnMapReadyCallback {
    /**
     * Stays null until onMapReady runs. Every map call goes through ?., so it does nothing before
     * then.
     */
    private var aMap: GoogleMap? = null
    /**
     * Created in initData. It answers through showFilterData, showSearchPlaceData and
     * showSearchPlaceFailData.
     */
    private lateinit var searchPlacesPresenter: SearchPlacesPresenter
    private lateinit var searchVenuesCategoryLeftAdapter: SearchVenuesCategoryLeftAdapter
    private lateinit var searchVenusCategoryRightAdapter: SearchVenusCategoryRightAdapter
    private lateinit var searchVenuesFilterAdapter: SearchVenuesFilterAdapter
    /**
     * Source of the saved menu-filter JSON. It is parsed into a Group both in getParameter and for
     * the root 3 group in showFilterData.
     */
    private lateinit var lsm: SPMenuFilterManager

    /**
     * Set to 1 after a marker tap has shown the bottom panel, and back to 0 in successFilter.
     * setShow reads it to decide whether closing a dropdown should bring the panel back.
     */
    private var isShow = 0
    /**
     * 1 means the category dropdown was used last and 2 means the filter dropdown; setSelectedUI
     * only rewrites the title when it is 1.
     */
    private var clickPosition = 0//区滤和Category点击位置
    /**
     * Index of the selected top-level item in filterDataCategory.
     */
    private var firstPositionCategory = 0
    /**
     * Index into the selected top-level item's items, which is the second level.
     */
    private var secondPositionCategory = 0
    /**
     * Index into the selected second-level item's items, which is the third level.
     */
    private var thirdPositionCategory = 0
    private var firstPositionSaveCategory = 0
    private var secondPositionSaveCategory = 0
    /**
     * Top-level category items. The left adapter holds this same list, so any clear or addAll must
     * be followed by a notify.
     */
    private var filterDataCategory: MutableList<Item> = ArrayList()
    /**
     * Backs the right adapter. It holds the children of the selected top item when hasPosterity is
     * 1, or the children of the selected second item when it is 2.
     */
    private var thirdFilterDataCategory: MutableList<Item> = ArrayList()
    /**
     * Backs the filter dropdown. It is filled from the saved menu filter when the root 3 group
     * arrives.
     */
    private var filterDataSort: MutableList<Item> = ArrayList()
    /**
     * Only read in initFilterData. When it is not empty, it replaces the saved name as the search
     * text.
     */
    private var key = ""

    /**
     * Results from the last non-empty response, which addMarkersToMap walks.
     */
    private val mDataArrays: MutableList<Result> = ArrayList()
    /**
     * The marker currently drawn with the chosen icon, so the next tap can put it back to the
     * unchosen icon.
     */
    private var mCurrentSelectedMarker: Marker? = null
    /**
     * Every marker added by addMarkersToMap. removeCustomMarker uses it to take them all off the
     * map.
     */
    private val markerList: MutableList<Marker> = ArrayList()

    /**
     * Set back to 1 by successFilter. filterData sends it as &page and tells the presenter whether
     * this is the first page.
     */
    private var currentPage = 1
    /**
     * Set to param1 + param2 at the start of every filterData call.
     */
    private var param = ""
    /**
     * Category query fragment: the item's parameterKey followed by its URL-encoded searchKey, for
     * example a searchKey of "a b" gives parameterKey + "a+b".
     */
    private var param1 = ""
    /**
     * The unencoded sectionKey + searchKey of the chosen category. showFilterData compares it
     * against the tree to find the saved selection again.
     */
    private var param1Str = ""
    /**
     * Filter query fragment, rebuilt by getParameter from the saved menu filter before every
     * successFilter search.
     */
    private var param2 = ""
    /**
     * Either empty or "&name=<text>", and appended to the search URL as it stands.
     */
    private var name = ""
    private val requestOptions: RequestOptions = RequestOptions()    // Glide图片加载配置
            .placeholder(R.mipmap.default_squre)
            .dontAnimate()


    /**
     * The language is applied before setContentView so the layout inflates with the chosen locale.
     * EventBus registration here is what delivers ClickPositionCategory events to
     * doClickPositionCategory.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppLanguageUtils.changeAppLanguage(this, AppLanguageUtils.getSupportLanguage(SPUtil.getInstance().getValue("appLanguage", "en")))
        setContentView(R.layout.activity_search_google_map)
        EventBus.getDefault().register(this)
        setStatusBar()
        init()
        loadMap(savedInstanceState)
    }

    private fun loadMap(savedInstanceState: Bundle?) {
        // onMapReady is delivered later, so init() has already wired the views and adapters by the
        // time setUpMap runs.
        mMapView.getMapAsync(this)
        mMapView.onCreate(savedInstanceState)
    }

    private fun setStatusBar() {
        StatusBarUtil.setColorNoTranslucent(this, ContextCompat.getColor(this, R.color.bg_main))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered here to match the register call in onCreate.
        EventBus.getDefault().unregister(this)
        mMapView.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
        // Any open dropdown is closed when the screen goes to the background.
        setFilterLLGone()
    }

    /**
     * The order matters. initView restores param1 and name first. initAdapter must run before
     * initListener, which sets listeners on the lateinit adapters. initData comes last because its
     * filter response notifies those adapters.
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

        // Not focusable, so a tap reaches onClick and opens SearchActivity instead of the
        // keyboard.
        edt_search_two_page.isFocusable = false
        val manager = LinearLayoutManager(this)
        search_venues_category_left_recycler.layoutManager = manager
        // The right-hand category items flow as wrapping chips instead of a single column.
        val chipsManager = ChipsLayoutManager.newBuilder(this).setScrollingEnabled(true).build()
        search_venues_category_right_recycler.layoutManager = chipsManager
        val filterManager = LinearLayoutManager(this)
        search_filter_recyclerView.layoutManager = filterManager
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        aMap = googleMap
        setUpMap()
    }

    /**
     * 設置地圖
     */
    private fun setUpMap() {
        // Marker taps are routed to onMarkerClick before any marker exists.
        aMap?.setOnMarkerClickListener(this@SearchGoogleMapActivity)
        initMap()
        showCurrentPositionCamera()
    }

    /**
     * show current location
     */
    private fun showCurrentPositionCamera() {
        // The user's stored latitude and longitude strings are parsed to Double and shown at zoom
        // 10.
        val latLng = LatLng(Constant.getUserEntity().latitude?.toDouble()!!, Constant.getUserEntity().longitude?.toDouble()!!)
        val update = CameraUpdateFactory.newCameraPosition(CameraPosition.Builder().target(latLng).zoom(10f).build())
        aMap?.moveCamera(update)
        // The first search runs 2000 ms later through successFilter, and filterData reads the
        // visible region at that moment.
        Handler().postDelayed({
            successFilter()
        }, 2000)
    }

    private fun initMap() {
        aMap?.uiSettings?.isMyLocationButtonEnabled = false
        // Without fine or coarse location permission, the method returns here: the my-location
        // layer and the camera listener stay off, and no permission is requested.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        aMap?.isMyLocationEnabled = true
        aMap?.setOnCameraChangeListener(this)
    }

    /**
     * Camera moves do not trigger a search; the user re-searches the current view through
     * loadMapView or search_venues_tv.
     */
    final override fun onCameraChange(position: CameraPosition?) {
    }

    /**
     * Restores the last category selection saved under filterParam1, filterParam1Str and
     * filterName. The name is restored even when filterParam1 is empty, through the else branch
     * below.
     */
    private fun initFilterData() {
        val param1 = SPUtil.getInstance().getValue("filterParam1", "")
        val param1Str = SPUtil.getInstance().getValue("filterParam1Str", "")
        val name = SPUtil.getInstance().getValue("filterName", "")
        if (!TextUtils.isEmpty(param1)) {
            this.param1 = param1
            // The saved name still has its "&name=" prefix, so "&name=sushi" is shown as "sushi".
            edt_search_two_page.setText(name.replace("&name=", ""))
            this.name = name
            this.param1Str = param1Str
        }
        // A non-empty key takes priority over the saved name, both on screen and in the query.
        if (!TextUtils.isEmpty(key)) {
            edt_search_two_page.setText(key)
            this.name = "&name=$key"
        } else {
            edt_search_two_page.setText(name.replace("&name=", ""))
            this.name = name
        }
    }

    /**
     * 隐藏底部搜索结果详情页
     */
    private fun hiddenBottomInfo() {
        // Collapses an open panel and then forces it hidden. Every path ends in
        // forceHideBottomPanel, so the panel is always HIDDEN and the map padding is zero
        // afterwards.
        if (sliding_layout != null) {
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.EXPANDED || sliding_layout.panelState == SlidingUpPanelLayout.PanelState.ANCHORED) {
                sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                forceHideBottomPanel()
                return
            }
        }
        if (sliding_layout != null) {
            if (sliding_layout.panelState == SlidingUpPanelLayout.PanelState.COLLAPSED) {
                hideBottomPanel()
            }
        }
        forceHideBottomPanel()
    }

    /**
     * 隐藏底部搜索结果详情页
     */
    private fun hideBottomPanel() {
        // Also clears the sliding layout's own padding, unlike forceHideBottomPanel, which clears
        // the map view's padding.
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
     * hide slibing layout
     */
    private fun forceHideBottomPanel() {
        // Sets HIDDEN without checking the current state and gives the map view back its full
        // height.
        if (sliding_layout != null) {
            sliding_layout.panelState = SlidingUpPanelLayout.PanelState.HIDDEN
            if (mMapView != null) {
                mMapView.setPadding(0, 0, 0, 0)
            }
        }
    }

    /**
     * 显示底部搜索结果详情页
     */
    private fun showBottomPanel() {
        // Acts only if the panel is not already COLLAPSED. It then collapses the panel and gives
        // the map view bottom padding of R.dimen.dp120.
        if (sliding_layout != null) {
            if (sliding_layout.panelState != SlidingUpPanelLayout.PanelState.COLLAPSED) {
                sliding_layout.panelState = SlidingUpPanelLayout.PanelState.COLLAPSED
                if (mMapView != null) {
                    mMapView.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.dp120))
                }
            }
        }
    }

    /**
     * add markers for view
     */
    private fun addMarkersToMap() {
        // Old markers are removed first, so each response replaces the previous set instead of
        // adding to it.
        removeCustomMarker()
        var marker: Marker?
        var latLng: LatLng
        for (result in mDataArrays) {
            // Results whose x is 0.0 or -1.0 get no marker. x is used as latitude and y as
            // longitude.
            if (result.x == 0.0 || result.x == -1.0) {
                continue
            }
            latLng = LatLng(result.x, result.y)
            val markerOption = MarkerOptions()
            markerOption.position(latLng)
            markerOption.draggable(false)
            // Returns null while aMap is null; such results are then neither tagged nor added to
            // markerList.
            marker = aMap?.addMarker(markerOption)
            LogUtil.i("marker:$marker")
            setMarkerUnChooseIcon(marker, result)
            if (marker != null) {
                // The tag carries the Result that onMarkerClick and the re-icon step read back.
                marker.tag = result
                markerList.add(marker)
            }
        }
    }

    /**
     * Removes each tracked marker from the map, then empties the list so stale markers are not
     * removed twice.
     */
    private fun removeCustomMarker() {
        for (m in markerList) {
            m.remove()
        }
        markerList.clear()
    }

    /**
     * 设置marker背景逻辑
     */
    private fun setMarkerUnChooseIcon(m: Marker?, resBean: Result?): Marker? {
        // Inflates the unchosen marker layout, fills in its vote ratio, renders it to a bitmap
        // through fromView and sets that bitmap as the icon. resBean must not be null.
        val view = LayoutInflater.from(this).inflate(R.layout.view_search_res_unchoosed_marker, null) as View
        val markerPercentTv = view.findViewById<View>(R.id.searchResMarkerPercentTv) as TextView
        val rpb = view.findViewById<View>(R.id.searchResMarkerPb) as RoundProgressBar
        setRoundProgressBar(resBean!!, markerPercentTv, rpb)
        val layout = FrameLayout(this)
        layout.addView(view)
        layout.destroyDrawingCache()
        m?.setIcon(BitmapDescriptorFactory.fromBitmap(fromView(layout)))
        return m
    }

    /**
     * 设置选中marker背景逻辑
     */
    private fun setMarkerChooseIcon(m: Marker, resBean: Result?): Marker {
        // Same as setMarkerUnChooseIcon but with the chosen layout; onMarkerClick uses it for the
        // tapped marker.
        val view = LayoutInflater.from(this).inflate(R.layout.view_search_res_choosed_marker, null) as View
        val markerPercentTv = view.findViewById<View>(R.id.searchResMarkerPercentTv) as TextView
        val rpb = view.findViewById<View>(R.id.searchResMarkerPb) as RoundProgressBar
        setRoundProgressBar(resBean!!, markerPercentTv, rpb)
        val layout = FrameLayout(this)
        layout.addView(view)
        layout.destroyDrawingCache()
        m.setIcon(BitmapDescriptorFactory.fromBitmap(fromView(layout)))
        return m
    }

    /**
     * 将自定义view转换成Bitmap
     */
    private fun fromView(view: View): Bitmap {
        // With UNSPECIFIED measure specs the view takes its wrap-content size. It is laid out at
        // that size so the drawing cache has real bounds.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.buildDrawingCache()
        // The cache bitmap is copied as an immutable ARGB_8888 bitmap, which stays independent of
        // the view's cache.
        return view.drawingCache.copy(Bitmap.Config.ARGB_8888, false)
    }

    /**
     * 设置投票率
     */
    private fun setRoundProgressBar(resBean: Result, percent: TextView?, rpb: RoundProgressBar?) {
        if (!StringUtil.isEmpty(resBean.percentVotes)) { //判读服务器返回的占比字段是否存在
            percent!!.text = resBean.percentVotes
        }
        val likes = resBean.likeVotes // 喜欢的人数
        val dislikes = resBean.dislikeVotes // 不喜欢的人数
        // The ratio is likes / (likes + dislikes). For example 3 likes and 1 dislike give 0.75 on
        // the bar and "75%"; 2 and 1 give 0.666…, which toInt truncates to "66%".
        if (likes >= 0 && dislikes >= 0 && likes + dislikes != 0) { //判断数值异常
            val ratio = resBean.likeVotes.toFloat() / (likes + dislikes)
            rpb!!.setPercent(ratio)
            percent!!.text = (ratio * 100).toInt().toString() + "%"
        } else {
            // Negative counts, or zero votes in total, show an empty bar and "0%".
            rpb!!.setPercent(0f)
            percent!!.text = 0.toString() + "%"
        }
    }

    private fun initData() {
        lsm = SPMenuFilterManager()
        searchPlacesPresenter = SearchPlacesPresenter(this)
        // The answer arrives in showFilterData, which builds the category tree and the filter
        // list.
        searchPlacesPresenter.showSearchPlaceFilter(false)
    }

    /**
     * 拼接参数过滤地图上餐厅
     */
    private fun filterData() {
        LogUtil.i("请求params:$param")
        param = param1 + param2

        // Needs the map to be ready. aMap stays null until onMapReady, and no search is sent
        // before then.
        val projection = aMap?.projection ?: return
        val latLngBounds = projection.getVisibleRegion().latLngBounds
        val northeast = latLngBounds.northeast
        val southwest = latLngBounds.southwest
        // long1 and lat2 come from the southwest corner, and long2 and lat1 from the northeast
        // corner.
        val region = "&long1=" + southwest.longitude + "&long2=" + northeast.longitude + "&lat1=" + northeast.latitude + "&lat2=" + southwest.latitude
        // param1 and param2 bring their own parameterKey prefixes, and name carries its own
        // "&name=" prefix. They are appended as-is, except that name's text is URL-encoded.
        val url = "@EXAMPLE_NEW@/search/restaurant/do_search?searchPlace=1$param$region" + UrlUtils.encodeNameParam(name) + "&page=$currentPage"

        LogUtil.i("请求params1:$url")
        // The third argument is true only for page 1.
        searchPlacesPresenter.showSearchPlaceData(this, url, currentPage <= 1)
    }

    /**
     * Each adapter wraps the field list itself, not a copy, so later in-place changes plus notify
     * keep the UI in sync.
     */
    private fun initAdapter() {
        searchVenuesCategoryLeftAdapter = SearchVenuesCategoryLeftAdapter(R.layout.adapter_search_venues_left_area, filterDataCategory)
        searchVenusCategoryRightAdapter = SearchVenusCategoryRightAdapter(R.layout.adapter_search_venues_right_area, thirdFilterDataCategory)
        search_venues_category_left_recycler.adapter = searchVenuesCategoryLeftAdapter
        search_venues_category_right_recycler.adapter = searchVenusCategoryRightAdapter

        searchVenuesFilterAdapter = SearchVenuesFilterAdapter(R.layout.adapter_search_places_filter, filterDataSort)
        search_filter_recyclerView.adapter = searchVenuesFilterAdapter
    }

    /**
     * The three list adapters share this activity's onItemClick, which tells them apart by
     * identity.
     */
    private fun initListener() {
        searchVenuesCategoryLeftAdapter.onItemClickListener = this
        searchVenusCategoryRightAdapter.onItemClickListener = this
        search_category_ll.setOnClickListener(this)
        search_filter_ll.setOnClickListener(this)
        titlebar_left_iv.setOnClickListener(this)
        edt_search_two_page.setOnClickListener(this)
        loadMapView.setOnClickListener(this)
        search_venues_tv.setOnClickListener(this)
    }

    /**
     * Taps on a dropdown header record which one was used and then toggle its panel. Both search
     * buttons re-run the search for the current visible region.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.search_category_ll -> {
                clickPosition = 1
                setShow(search_venues_category_ll)
            }
            R.id.search_filter_ll -> {
                clickPosition = 2
                setShow(search_venues_filter_ll)
            }
            R.id.search_venues_tv -> {
                successFilter()
            }
            R.id.loadMapView -> {
                successFilter()
            }
            R.id.titlebar_left_iv -> {
                finish()
            }
            R.id.edt_search_two_page -> {
                // 510 is both the request code and the skipCode extra; the result is handled in
                // onActivityResult. Passing 0, 0 to overridePendingTransition turns off the
                // transition animation.
                AnkoInternals.internalStartActivityForResult(this@SearchGoogleMapActivity, SearchActivity::class.java, 510, *arrayOf(Pair("skipCode", 510)))
                overridePendingTransition(0, 0)
            }
        }
    }

    override fun onMarkerClick(marker: Marker?): Boolean {
        // Looks up the result stored on the tapped marker.
        val result = marker?.tag as Result? // get the data stored on the marker
        //显示底部
        showBottomPanel()
        // Records that a panel is showing, so setShow can restore it after a dropdown closes.
        isShow = 1

        setBottomPanelData(result)
        //显示结果点
        if (mCurrentSelectedMarker != null) {
            // The previous marker is reset only if it is still in markerList. Markers from an
            // earlier response have already been removed from the map.
            val index = markerList.indexOf(mCurrentSelectedMarker!!)
            if (index >= 0)
                setMarkerUnChooseIcon(mCurrentSelectedMarker, mCurrentSelectedMarker!!.tag as Result?)
        }
        if (marker != null) {
            setMarkerChooseIcon(marker, result)
            mCurrentSelectedMarker = marker
        }

        // Returning true consumes the tap, so the map's default marker behaviour does not run.
        return true
    }

    /**
     * Used for results without a positive restaurantId. It registers the venue on the server and
     * then opens its details page.
     */
    private fun createVenue(resBean: Result?) {
        // Nothing is sent when venueUuid is empty per StringUtil.isJsonEmpty.
        if (StringUtil.isJsonEmpty(resBean?.venueUuid)) {
            return
        }
        val params = BonRPsAdapter()
        params.addBodyParameter("venueName", URLEncoder.encode(resBean?.name, "UTF-8"))
        params.addBodyParameter("location", URLEncoder.encode(resBean?.location, "UTF-8"))
        // lat is taken from x and lng from y, the same mapping addMarkersToMap uses.
        params.addBodyParameter("lat", resBean?.x.toString())
        params.addBodyParameter("lng", resBean?.y.toString())
        params.addBodyParameter("venueUuid", resBean?.venueUuid)
        // 添加venue
        HttpUtil.postData(this, "@EXAMPLE_NEW@/restaurant/venue/create", params,
                object : HttpUtil.HttpCallbackAdapter() {
                    override fun parseJsonData(content: String) {
                        val temp = GsonUtil.getGson().fromJson(content, CreateVenue::class.java)
                        // The details page opens only when code is 1 and a body is present; any
                        // other reply does nothing.
                        if (temp != null && temp.code == 1) {
                            if (temp.body != null) {
                                val restaurantId = temp.body.restaurantId
                                //调整餐厅详情页面
                                val intent = Intent(this@SearchGoogleMapActivity, VenuesDetailsActivity::class.java)
                                intent.putExtra("resId", restaurantId.toString())
                                this@SearchGoogleMapActivity.startActivity(intent)
                            }
                        }
                    }
                }, true, false)
    }

    /**
     * 给bottomlayout设置数据
     */
    private fun setBottomPanelData(resBean: Result?) {
        // A null result leaves the panel showing whatever it showed before.
        if (resBean == null) {
            return
        }
        // 设置餐厅缩略图
        Glide.with(this).load(ImageUtil.parsePicSizeAndURL(resBean.thumbnail, 300, 300)).apply(requestOptions).into(mapResIv)
        // The listener is replaced on each call and captures this result.
        mapResIv.setOnClickListener {
            if (resBean.restaurantId > 0) {
                //当餐厅编号大于0就进入餐厅详细信息界面
                startActivity(Intent(this@SearchGoogleMapActivity, VenuesDetailsActivity::class.java).putExtra("resId", resBean.restaurantId.toString()))
            } else {
                createVenue(resBean)
            }
        }
        // The name view is changed only when name is not empty; otherwise the previous result's
        // name stays.
        if (!StringUtil.isJsonEmpty(resBean.name)) {
            @SuppressLint("WrongConstant") val app = PublicApplication.getInstance()
            // A language value of "1" selects cnName, and further down restaurantCnMetro and
            // title1.
            if ("1" == app.lang) {
                mapResNameTv.text = resBean.cnName
            } else {
                mapResNameTv.text = resBean.name
            }
        }
        if (!StringUtil.isJsonEmpty(resBean.cuisine)) {
            mapResCuisineTv.text = resBean.cuisine
        } else {
            mapResCuisineTv.text = ""
        }
        if (!StringUtil.isJsonEmpty(resBean.area)) {
            mapResLocationTv.text = resBean.area
        } else {
            mapResLocationTv.text = ""
        }
        if (!StringUtil.isJsonEmpty(resBean.averagePrice)) {
            mapResDistanceTv.text = resBean.averagePrice
        } else {
            mapResDistanceTv.text = ""
        }
        val markerPercentTv = findViewById<TextView>(R.id.searchResMarkerPercentTv)
        val rpb = findViewById<RoundProgressBar>(R.id.searchMapVotePb)
        setRoundProgressBar(resBean, markerPercentTv, rpb)
        @SuppressLint("WrongConstant") val app = PublicApplication.getInstance()
        val retTags = if ("1" == app.lang) {
            resBean.restaurantCnMetro
        } else {
            resBean.restaurantMetro
        }
        if (StringUtil.isEmpty(retTags)) {
            mapMetroLl.visibility = View.GONE
        } else {
            mapMetroLl.visibility = View.VISIBLE
            // mapMetroTv is a WebView because the metro tags are HTML. Zoom is allowed, but the
            // on-screen zoom buttons are hidden.
            val settings = mapMetroTv.settings
            settings.displayZoomControls = false // 不显示放大、缩小按钮
            settings.builtInZoomControls = true
            settings.setSupportZoom(true)
            settings.textSize = WebSettings.TextSize.SMALLER

            // Passing null as the encoding loads the data without base64 decoding.
            mapMetroTv.loadData(retTags, "text/html; charset=UTF-8", null)
        }
        if (!StringUtil.isEmpty(resBean.telephone)) {
            mapPhoneNumTv.text = resBean.telephone
            mapPhoneNumLl.visibility = View.VISIBLE
        } else {
            mapPhoneNumLl.visibility = View.GONE
        }
        // An amount of 0 still shows the row; only a negative amount hides it.
        if (resBean.savedAmount >= 0) {
            val saved = String.format(getString(R.string.SearchResMap001), resBean.savedAmount)
            mapSavedNumTv.text = saved
            mapSavedNumLl.visibility = View.VISIBLE
        } else {
            mapSavedNumLl.visibility = View.GONE
        }
    }

    /**
     * A left tap first clears the old selection path, as deep as the old top item's hasPosterity
     * goes. A leaf (hasPosterity 0) is selected and searched at once. An item with children only
     * fills the right list, and the search waits for a right tap.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        LogUtil.i("position0$position")
        if (adapter == searchVenuesCategoryLeftAdapter) {
            // hasPosterity 0 has no children, 1 has one child level, and any other value is
            // treated as two levels, with null and size checks.
            if (filterDataCategory[firstPositionCategory].hasPosterity == 0) {
                filterDataCategory[firstPositionCategory].isSelect = false
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                filterDataCategory[firstPositionCategory].isSelect = false
                if (filterDataCategory[firstPositionCategory].items.size > secondPositionCategory) {
                    filterDataCategory[firstPositionCategory].items[secondPositionCategory].isSelect = false
                }
            } else {
                filterDataCategory[firstPositionCategory].isSelect = false
                if (filterDataCategory[firstPositionCategory].items != null && filterDataCategory[firstPositionCategory].items.size > secondPositionCategory) {
                    filterDataCategory[firstPositionCategory].items[secondPositionCategory].isSelect = false
                    if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].items != null && filterDataCategory[firstPositionCategory].items[secondPositionCategory].items.size > thirdPositionCategory) {
                        filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory].isSelect = false
                    }
                }
            }
            // Leaf item: the deeper indices are reset so later code does not read stale children.
            if (filterDataCategory[position].hasPosterity == 0) {
//            第一条数据没有子数据
                firstPositionCategory = position
                secondPositionCategory = 0
                thirdPositionCategory = 0
                filterDataCategory[position].isSelect = true
                // param1Str keeps the raw key for matching in showFilterData, while param1 gets
                // the encoded value for the URL.
                param1Str = filterDataCategory[position].sectionKey + filterDataCategory[position].searchKey
                param1 = filterDataCategory[position].parameterKey + URLEncoder.encode(filterDataCategory[position].searchKey,"UTF-8")
                setSelectedUI(0)
                searchVenuesCategoryLeftAdapter.notifyDataSetChanged()
                thirdFilterDataCategory.clear()
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                successFilter()
            } else {
                firstPositionCategory = position
                filterDataCategory[position].isSelect = true
                searchVenuesCategoryLeftAdapter.notifyDataSetChanged()
                if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    thirdFilterDataCategory.addAll(filterDataCategory[position].items)
                    searchVenusCategoryRightAdapter.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                    thirdFilterDataCategory.clear()
                    secondPositionCategory = 0
                    filterDataCategory[firstPositionCategory].items[0].isSelect = true
                    if (filterDataCategory[position].items[0].items != null && !filterDataCategory[position].items[0].items.isEmpty()) {
                        thirdFilterDataCategory.addAll(filterDataCategory[position].items[0].items)
                    }
                    searchVenusCategoryRightAdapter.notifyDataSetChanged()
                }
            }
        } else if (adapter == searchVenusCategoryRightAdapter) {
            // For a top item with one child level, the right position is the second-level index.
            if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                firstPositionSaveCategory = firstPositionCategory
                secondPositionCategory = position
                for (i in 0 until thirdFilterDataCategory.size) {
                    if (i == position) {
                        thirdFilterDataCategory[i].isSelect = true
                    } else {
                        thirdFilterDataCategory[i].isSelect = false
                    }
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                setSelectedUI(1)
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                secondPositionSaveCategory = secondPositionCategory
                thirdPositionCategory = position
                for (i in 0 until thirdFilterDataCategory.size) {
                    if (i == position) {
                        thirdFilterDataCategory[i].isSelect = true
                    } else {
                        thirdFilterDataCategory[i].isSelect = false
                    }
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                setSelectedUI(2)
            }
            // The query uses whichever right item was tapped, whatever the top item's hasPosterity
            // is.
            param1Str = thirdFilterDataCategory[position].sectionKey + thirdFilterDataCategory[position].searchKey
            param1 = thirdFilterDataCategory[position].parameterKey + URLEncoder.encode(thirdFilterDataCategory[position].searchKey,"UTF-8")
            successFilter()
        }
    }

    /**
     * Handles a second-level choice delivered by EventBus on the main thread. It swaps the right
     * list to the children of that choice, and searches only when the choice is a leaf.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    @Throws(UnsupportedEncodingException::class)
    fun doClickPositionCategory(clickPositionCategory: ClickPositionCategory) {
        LogUtil.i("position2：${clickPositionCategory.firstClickPos},position3：${clickPositionCategory.secondClickPos}")
        LogUtil.i("position21：$firstPositionCategory,position31：$secondPositionCategory")
        // Clears the old third-level highlight only when the second-level choice has changed, and
        // only if that index exists.
        if (clickPositionCategory.secondClickPos != secondPositionCategory && filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null && filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items.size > thirdPositionCategory) {
            filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items[thirdPositionCategory].isSelect = false
        }
        firstPositionSaveCategory = clickPositionCategory.firstClickPos
        secondPositionCategory = clickPositionCategory.secondClickPos
        thirdFilterDataCategory.clear()
        // A second-level item with null items leaves the right list empty.
        if (filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null) {
            thirdFilterDataCategory.addAll(filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items)
        }
        searchVenusCategoryRightAdapter.notifyDataSetChanged()

        // hasPosterity 0 marks a leaf, which is searched at once; otherwise the search waits for a
        // right-list tap.
        if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].hasPosterity == 0) {
            param1Str = filterDataCategory[firstPositionCategory].items[secondPositionCategory].sectionKey + filterDataCategory[firstPositionCategory].items[secondPositionCategory].searchKey
            param1 = filterDataCategory[firstPositionCategory].items[secondPositionCategory].parameterKey + URLEncoder.encode(filterDataCategory[firstPositionCategory].items[secondPositionCategory].searchKey,"UTF-8")
            setSelectedUI(1)
            successFilter()
        }
    }

    /**
     * selectPosition is the depth of the chosen item (0, 1 or 2). It picks the title at that depth
     * from the current indices. Nothing changes unless the category dropdown was the last one
     * used.
     */
    private fun setSelectedUI(selectPosition: Int) {
        if (clickPosition == 1) {
            when (selectPosition) {
                0 -> {
                    @SuppressLint("WrongConstant") val app = PublicApplication.getInstance()
                    if (app.lang == "1") {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].title1
                    } else {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].title0
                    }
                    search_category_tv.textColorResource = R.color.bg_main
                    search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                1 -> {
                    @SuppressLint("WrongConstant") val app = PublicApplication.getInstance()
                    if (app.lang == "1") {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].title1
                    } else {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].title0
                    }
                    search_category_tv.textColorResource = R.color.bg_main
                    search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                2 -> {
                    @SuppressLint("WrongConstant") val app = PublicApplication.getInstance()
                    if (app.lang == "1") {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory].title1
                    } else {
                        search_category_tv.text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].items[thirdPositionCategory].title0
                    }
                    search_category_tv.textColorResource = R.color.bg_main
                    search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
            }
        }
    }

    /**
     * Toggles one dropdown panel. Opening it closes both panels first, so at most one is open. The
     * header colours are reset to black and then set to the highlight colour again for each of
     * param1 and param2 that is not empty.
     */
    private fun setShow(llView: View) {
        if (llView.visibility == View.VISIBLE) {
            llView.visibility = View.GONE
            loadMapView.visibility = View.VISIBLE
            // Closing a dropdown brings the bottom panel back if a marker was selected before it
            // opened.
            if (isShow == 1) {
                showBottomPanel()
            }

            when (llView.id) {
                R.id.search_venues_filter_ll -> {
                    search_filter_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
                    search_filter_iv.setImageResource(R.mipmap.black_arrow_down)
                }
                R.id.search_venues_category_ll -> {
                    search_category_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
                    search_category_iv.setImageResource(R.mipmap.black_arrow_down)
                }
            }

            if (!TextUtils.isEmpty(param1)) {
                search_category_tv.textColorResource = R.color.bg_main
                search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(param2)) {
                search_filter_tv.textColorResource = R.color.bg_main
                search_filter_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
        } else {
            loadMapView.visibility = View.GONE
            // Opening a dropdown hides the bottom panel, but isShow stays 1 so closing can restore
            // it.
            if (isShow == 1) {
                hiddenBottomInfo()
            }
            search_venues_category_ll.visibility = View.GONE
            search_venues_filter_ll.visibility = View.GONE

            search_category_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
            search_category_iv.setImageResource(R.mipmap.black_arrow_down)
            search_filter_tv.textColor = ContextCompat.getColor(this, R.color.b384351)
            search_filter_iv.setImageResource(R.mipmap.black_arrow_down)

            if (!TextUtils.isEmpty(param1)) {
                search_category_tv.textColorResource = R.color.bg_main
                search_category_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(param2)) {
                search_filter_tv.textColorResource = R.color.bg_main
                search_filter_iv.setImageResource(R.mipmap.arrow_mini_yellow_down)
            }

            // The panel is made visible last, after both panels have been hidden above.
            llView.visibility = View.VISIBLE
            when (llView.id) {
                R.id.search_venues_filter_ll -> {
                    search_filter_tv.textColor = ContextCompat.getColor(this, R.color.bg_main)
                    search_filter_iv.setImageResource(R.mipmap.arrow_yellow_up)
                }
                R.id.search_venues_category_ll -> {
                    search_category_tv.textColor = ContextCompat.getColor(this, R.color.bg_main)
                    search_category_iv.setImageResource(R.mipmap.arrow_yellow_up)
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun showSearchPlaceData(placeData: String) {
//        当前加载地图文字可以显示
        loadMapView.visibility = View.VISIBLE
        // Throws JSONException if the reply is not a JSON object. optString returns "" when
        // resultList is missing, and Gson turns "" into null, which the check below treats as
        // empty.
        val jsonObject = JSONObject(placeData)
        val dataBeans: List<Result>? = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), object : TypeToken<List<Result>>() {

        }.type)
        // An empty page removes the markers and hides the panel, but mDataArrays keeps its
        // previous contents.
        if (dataBeans == null || dataBeans.isEmpty()) {
            hiddenBottomInfo()
            removeCustomMarker() //清空数据
        } else {
            mDataArrays.clear()
            mDataArrays.addAll(dataBeans)
            addMarkersToMap() // 添加标记
        }
    }

    override fun showSearchPlaceFailData() {
    }

    /**
     * getParameter must run first so param2 is current before filterData builds the URL. Page 1
     * and isShow 0 mark this as a fresh search.
     */
    private fun successFilter() {
        getParameter()
        setFilterLLGone()
        isShow = 0
        currentPage = 1
        filterData()
    }

    /**
     * Rebuilds param2 from scratch out of the saved menu filter. It walks each group's children
     * and appends every selected one.
     */
    private fun getParameter() {
        param2 = ""
        val group = GsonUtil.getGson().fromJson(lsm.getMenuFilter(), Group::class.java)
        for (i in 0 until group.items.size) {
            for (filterChild in group.items[i].items) {
                if (filterChild.multipleChoice == 1) {
                    if (filterChild.isSelect) {
                        // For multiple-choice children, a parameterKey already in param2 only gets
                        // ",value" appended. For example, selected "a" and "b" under key K give
                        // "Ka,b". The check is a substring match on the whole string.
                        if (param2.contains(filterChild.parameterKey)) {
                            param2 = param2 + "," + URLEncoder.encode(filterChild.searchKey,"UTF-8")
                        } else {
                            param2 = param2 + filterChild.parameterKey + URLEncoder.encode(filterChild.searchKey,"UTF-8")
                        }
                    }
                } else {
                    if (filterChild.isSelect) {
                        // A single-choice child always appends its own key and value.
                        param2 = param2 + filterChild.parameterKey + URLEncoder.encode(filterChild.searchKey,"UTF-8")
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(param2)) {
            search_filter_tv.textColorResource = R.color.bg_main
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
     * Builds the category tree from the root 2 group and the filter list from the root 3 group.
     * For root 2 it looks for the saved param1Str and restores its selection path and indices.
     */
    override fun showFilterData(filterData: String) {
        val model = GsonUtil.getGson().fromJson(filterData, FilterModel::class.java)

        var statu = 0
        // The search loops set firstPositionCategory and secondPositionCategory on every pass.
        // After a match they hold that item's indices.
        for (i in 0 until model.body.groupList.size) {
            if (model.body.groupList[i].root == 2) {
                val body = model.body.groupList[i]
                if (!TextUtils.isEmpty(param1)) {
                    if (body.items != null && !body.items.isEmpty()) {
                        var matched = false
                        loop1@
                        for (j in 0 until body.items.size) {
                            val paramSaveStr = body.items[j].sectionKey + body.items[j].searchKey
                            firstPositionCategory = j
                            // A top-level match gives depth 0, a second-level match depth 1 and a
                            // third-level match depth 2. The depth is passed to setSelectedUI. For
                            // example, a match at j=2, k=1 leaves first=2, second=1 and statu=1.
                            if (param1Str == paramSaveStr) {
                                clickPosition = 1
                                body.items[j].isSelect = true
                                statu = 0
                                matched = true
                                break@loop1
                            } else if (body.items[j].items != null && !body.items[j].items.isEmpty()) {
                                for (k in 0 until body.items[j].items.size) {
                                    val paramSaveStr1 = body.items[j].items[k].sectionKey + body.items[j].items[k].searchKey
                                    secondPositionCategory = k
                                    if (param1Str == paramSaveStr1) {
                                        clickPosition = 1
                                        body.items[j].isSelect = true
                                        body.items[j].items[k].isSelect = true
                                        statu = 1
                                        matched = true
                                        break@loop1
                                    } else if (body.items[j].items[k].items != null && !body.items[j].items[k].items.isEmpty()) {
                                        for (h in 0 until body.items[j].items[k].items.size) {
                                            val paramSaveStr2 = body.items[j].items[k].items[h].sectionKey + body.items[j].items[k].items[h].searchKey
                                            if (param1Str == paramSaveStr2) {
                                                clickPosition = 1
                                                body.items[j].isSelect = true
                                                body.items[j].items[k].isSelect = true
                                                body.items[j].items[k].items[h].isSelect = true
                                                thirdPositionCategory = h
                                                statu = 2
                                                matched = true
                                                break@loop1
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // When nothing matches, all indices return to 0 and the first top item is
                        // marked selected.
                        if (!matched) {
                            firstPositionCategory = 0
                            secondPositionCategory = 0
                            thirdPositionCategory = 0
                            body.items[0].isSelect = true
                        }
                    }
                } else {
                    // With no saved category, the first item is marked selected and the indices
                    // keep their current values.
                    model.body.groupList[i].items[0].isSelect = true
                }
                LogUtil.i("param0:$param1")
                LogUtil.i("firstPosition1:$firstPositionCategory$secondPositionCategory$thirdPositionCategory")
                // The items are appended to filterDataCategory without clearing it first.
                filterDataCategory.addAll(model.body.groupList[i].items)
                searchVenuesCategoryLeftAdapter.notifyDataSetChanged()
                if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    thirdFilterDataCategory.addAll(filterDataCategory[firstPositionCategory].items)
                    searchVenusCategoryRightAdapter.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                    thirdFilterDataCategory.clear()
                    if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].items != null) {
                        thirdFilterDataCategory.addAll(filterDataCategory[firstPositionCategory].items[secondPositionCategory].items)
                    }
                    searchVenusCategoryRightAdapter.notifyDataSetChanged()
                }
                searchVenusCategoryRightAdapter.notifyDataSetChanged()
                // setSelectedUI changes the header only when clickPosition is 1, which only a
                // match sets.
                setSelectedUI(statu)
            } else if (model.body.groupList[i].root == 3) {
                // The filter list comes from the locally saved menu filter, not from this
                // response.
                val group = GsonUtil.getGson().fromJson(lsm.getMenuFilter(), Group::class.java)
                filterDataSort.clear()
                filterDataSort.addAll(group.items)
                searchVenuesFilterAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 510) {
            // The key extra becomes both the visible text and the name fragment of the query.
            val searchPlaceKey = data!!.getStringExtra("key")
            LogUtil.i("searchPlaceKey:$searchPlaceKey")
            edt_search_two_page.setText(searchPlaceKey)
            name = "&name=$searchPlaceKey"
            // Calls filterData directly instead of successFilter, so param2, currentPage and the
            // dropdowns are left as they were.
            filterData()
        }
    }
}
