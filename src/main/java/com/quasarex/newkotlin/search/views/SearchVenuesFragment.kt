/*
 * Drives a venue search screen made of an ad banner, a bar of three dropdowns (area, category,
 * more filters) and a paged result list. The query fragments param0, param1 and param2 are seeded
 * from the JSON argument in onCreate and rewritten by dropdown clicks, after which successFilter
 * resets paging and calls filterData. For the first page, filterData only requests banner ads, and
 * showAdBannerData or showAdFailData then calls doGetResult; later pages call doGetResult
 * directly. showSearchPlaceData appends results and sets the paging state. showInitFilter rebuilds
 * dropdown selections from the filter tree, and categoryView moves between the top, center and
 * bottom frames as the banner and scroll position change.
 */
package com.quasarex.newkotlin.search.views

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.button.MaterialButton
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v4.widget.NestedScrollView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.GrowingIO
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity
import com.quasarex.newkotlin.search.adapter.SearchPlacesResultAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenuesAreaLeftAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenuesAreaRightAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenuesCategoryLeftAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenuesFilterAdapter
import com.quasarex.newkotlin.search.adapter.SearchVenusCategoryRightAdapter
import com.quasarex.newkotlin.search.model.adbanner.Body
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.gloabal.CreateVenue
import com.quasarex.newkotlin.search.model.places.Result
import com.quasarex.newkotlin.search.model.venues.ClickPositionArea
import com.quasarex.newkotlin.search.model.venues.ClickPositionCategory
import com.quasarex.newkotlin.search.model.venues.FilterModel
import com.quasarex.newkotlin.search.model.venues.Group
import com.quasarex.newkotlin.search.model.venues.Item
import com.quasarex.newkotlin.search.model.venues.Parameter
import com.quasarex.newkotlin.search.presenter.SearchAdBannerPresenter
import com.quasarex.newkotlin.search.presenter.SearchPlacesPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchAdBannerView
import com.quasarex.newkotlin.search.views.iviews.ISearchPlacesView
import com.quasarex.newkotlin.spdata.SPMenuFilterManager
import com.quasarex.newkotlin.spdata.SPUtil
import com.quasarex.newkotlin.util.AdGlideImageLoader
import com.quasarex.newkotlin.util.ListRemoveNullUtils
import com.quasarex.newkotlin.util.UrlUtils
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.web.AP
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.youth.banner.Banner
import com.youth.banner.Transformer
import com.youth.banner.listener.OnBannerListener

import core.util.BonRPsAdapter
import core.util.CharUtil
import core.util.Constant
import core.util.GsonUtil
import core.util.HttpUtil
import core.util.ImageUtil
import core.util.LogUtil
import core.util.PermissionUtils
import core.util.SkipPageUtil
import core.util.StringUtil
import core.util.permission.PermissionActivity

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap

import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource
import org.json.JSONException
import org.json.JSONObject

/**
 * Acts as the single click listener for every filter and result adapter, the view for both
 * presenters, the load-more listener and the permission callback target, so most callbacks land in
 * this one object and share its fields.
 */
class SearchVenuesFragment : BaseFragment(),ISearchPlacesView, ISearchAdBannerView,BaseQuickAdapter.OnItemClickListener, View.OnClickListener, PermissionActivity.CheckPermListener,
        OnLoadMoreListener {
    /**
     * Called through CheckPermListener once location permission is available. It reloads only
     * while currentPage is at most 1, which sends the flow through the banner request and then
     * doGetResult; for a later page nothing is requested here.
     */
    override fun superPermission() {
        if (currentPage <= 1) {
            filterData()
        }
    }

    companion object {
        /**
         * The param string is stored under the key "param" and read back in onCreate as a
         * JSON-encoded Parameter; an empty string leaves all query fields at their initial values.
         */
        fun newInstance(param: String): Fragment {
            val fragment = SearchVenuesFragment()
            val bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment
        }
    }
    private var searchPlacesResultAdapter: SearchPlacesResultAdapter? = null
    private lateinit var searchReCommendResultAdapter: SearchPlacesResultAdapter
    private var searchVenuesAreaLeftAdapter: SearchVenuesAreaLeftAdapter? = null
    private var searchVenuesCategoryLeftAdapter: SearchVenuesCategoryLeftAdapter? = null
    private var searchVenuesFilterAdapter: SearchVenuesFilterAdapter? = null
    private var searchVenuesAreaRightAdapter: SearchVenuesAreaRightAdapter? = null
    private var searchVenusCategoryRightAdapter: SearchVenusCategoryRightAdapter? = null
    /**
     * Top-level area items shown by the left area adapter. showInitFilter fills it from the group
     * with root 1, and it is changed in place because the adapter was built over this same list.
     */
    private var filterDataArea: MutableList<Item> = ArrayList()
    /**
     * Items in the right area panel: the children of the chosen first-level item when hasPosterity
     * is 1, or the children of its chosen second-level item when hasPosterity is 2.
     */
    private var thirdFilterDataArea: MutableList<Item> = ArrayList()
    /**
     * Category counterparts of filterDataArea and thirdFilterDataArea, filled from the group with
     * root 2 and kept by the same rules.
     */
    private var filterDataCategory: MutableList<Item> = ArrayList()
    private var thirdFilterDataCategory: MutableList<Item> = ArrayList()
    /**
     * Items of the group with root 3, shown by the filter adapter; the same group is also saved as
     * JSON in lsm.menuFilter, which getParameter reads back.
     */
    private var filterDataSort: MutableList<Item> = ArrayList()
    private var parameter: Parameter? = null
    /**
     * Backing list of searchPlacesResultAdapter; it is cleared when page 1 arrives and appended to
     * for later pages, with nulls removed.
     */
    private var placedata: MutableList<Result> = ArrayList()
    private var recommendata: MutableList<Result> = ArrayList()
    private var recommenRes: MutableList<Int> = ArrayList()//存储推荐列表的id
    /**
     * Ads in the order their images were handed to the banner, so a banner position indexes this
     * list directly.
     */
    private var adList: MutableList<Body> = ArrayList()
    /**
     * Full filter fragment sent with the search, rebuilt by filterData as param0 + param1 +
     * param2.
     */
    private var param = ""
    /**
     * param0 and param1 hold the area and category fragments as parameterKey followed by the
     * URL-encoded searchKey. param0Str and param1Str hold the unencoded sectionKey + searchKey,
     * which showInitFilter compares against the filter tree to find the selected node.
     */
    private var param0 = ""
    private var param0Str = ""
    private var param1 = ""
    private var param1Str = ""
    /**
     * All other filters concatenated. onCreate fills it from paramList entries that are neither
     * area nor category, and getParameter rebuilds it from lsm.menuFilter.
     */
    private var param2 = ""
    /**
     * Either empty or "&name=" followed by the keyword; while it is non-empty, filterData clears
     * coordinate.
     */
    private var name = ""
    /**
     * Custom latitude and longitude fragment, set only when the argument carries a venueName.
     */
    private var coordinate = ""
    private var venueName = ""
    /**
     * Paging token from the last response. It is reset to empty for every new search and treated
     * as absent when StringUtil.isJsonEmpty reports it empty.
     */
    private var nextPageToken = ""
    /**
     * Indices of the selected node at each level of the area tree: first into filterDataArea,
     * second into that item's items, third into the second-level item's items. setBackDefault,
     * onItemClick and setSelectedUI all follow this path, so the three must stay consistent with
     * the current tree.
     */
    private var firstPositionArea = 0
    private var secondPositionArea = 0
    private var thirdPositionArea = 0
    /**
     * Same path indices for the category tree.
     */
    private var firstPositionCategory = 0
    private var secondPositionCategory = 0
    private var thirdPositionCategory = 0
    private var firstPositionSaveArea = 0//保存单击时的分类位置
    private var secondPositionSaveArea = 0//同上
    private var firstPositionSaveCategory =0//同上
    private var secondPositionSaveCategory = 0//同上
    /**
     * Chooses which header setSelectedUI updates: 0 area, 1 category, 2 the filter dropdown.
     * showInitFilter can also set it to 3 while it processes the root 3 group, which setSelectedUI
     * handles the same way as 2.
     */
    private var clickPosition = 0
    /**
     * Page to request next, starting at 1. Only showSearchPlaceData increases it, when more data
     * may follow; a new keyword or filter resets it to 1. Values of at most 1 make filterData go
     * through the banner request first.
     */
    private var currentPage = 1
    /**
     * Result source flag from resultQuery. With value 2, paging ends as soon as nextPageToken is
     * empty; with other values it continues while pages bring rows, unless the 1 to 3 rows
     * recommendation case applies.
     */
    private var dataType = 1
    private lateinit var lsm: SPMenuFilterManager
    private lateinit var searchPlacesPresenter: SearchPlacesPresenter
    private lateinit var searchAdBannerPresenter: SearchAdBannerPresenter
    private lateinit var notDataView: View
    private lateinit var footerView: View
    private lateinit var footerReCommendView: View
    private lateinit var categoryView: View
    /**
     * Becomes 1 once a non-empty ad list has been shown; the scroll listener, setShow and
     * showSearchPlaceData move categoryView only while it is 1.
     */
    private var isShowBanner = 0
    private var isShowFilter = 0 //0未显示 1显示
    /**
     * Banner height in pixels, computed in initBanner; the scroll listener compares scrollY
     * against it to decide when the filter bar has passed the banner.
     */
    private var bannerHeight = 0
    /**
     * Filter tree from the last showFilterData; showInitFilter does nothing while it is null.
     */
    private var filterModel: FilterModel? = null
    private var isSlideBottom = 0//1到底部 0未到底部


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        if (arguments != null) {
            val params = arguments!!.getString("param")
            if (!TextUtils.isEmpty(params)) {
                val newParams = GsonUtil.getGson().fromJson<Parameter>(params, Parameter::class.java)
                if (newParams != null) {
                    parameter = newParams
                    LogUtil.i("VenuesParams:$params")
                    LogUtil.i("VenuesParameter:$parameter")
                    val paramList = newParams.paramList
                    if (paramList != null && !paramList.isEmpty()) {
                        for (i in paramList.indices) {
                            // For an entry with notificationKey "area", sectionKey "s",
                            // parameterKey "&a=" and searchKey "x y", param0Str becomes "sx y" and
                            // param0 becomes "&a=x+y", since URLEncoder writes a space as "+". A
                            // later area or category entry replaces an earlier one, while other
                            // entries accumulate in param2.
                            if ("area" == paramList[i].notificationKey) {
                                param0Str = paramList[i].sectionKey + paramList[i].searchKey
                                param0 = paramList[i].parameterKey + URLEncoder.encode(paramList[i].searchKey,"UTF-8")
                            } else if ("category"== paramList[i].notificationKey) {
                                param1Str = paramList[i].sectionKey + paramList[i].searchKey
                                param1 = paramList[i].parameterKey + URLEncoder.encode(paramList[i].searchKey,"UTF-8")
                            } else {
                                param2 += paramList[i].parameterKey + URLEncoder.encode(paramList[i].searchKey,"UTF-8")
                            }
                        }
                    }

                    // The key is kept as given; doGetResult URL-encodes it into the query.
                    if (!TextUtils.isEmpty(parameter!!.key)) {
                        name = "&name=" + parameter!!.key
                    }
                    // coordinate is filled only when venueName is present, and filterData empties
                    // it again if name is also set, so a keyword takes precedence over custom
                    // coordinates.
                    if (!TextUtils.isEmpty(parameter!!.venueName)) {
                        venueName = parameter!!.venueName
                        coordinate = "&customLat=" + parameter!!.customLat + "&customLng=" + parameter!!.customLng
                    }
                }
            }
        }
    }

    /**
     * The order matters: initView inflates categoryView and the footers that initAdapter and
     * initListener reach for, and initData runs last because it starts requests whose callbacks
     * use the adapters.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView() {
        val inflater = layoutInflater
        // notDataView is inflated against the result list's parent only for layout parameters and
        // is not attached; showSearchPlaceData and showSearchPlaceFailData later give it to the
        // adapter as the empty view.
        notDataView = inflater.inflate(R.layout.no_places_view, getView()!!.findViewById<RecyclerView>(R.id.search_venues_recyclerView).parent as ViewGroup, false)
        var linearlayoutmanager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_area_left_recycler).layoutManager = linearlayoutmanager
        // The right-hand panels use ChipsLayoutManager so that child options flow in rows, while
        // the left panels, the filter list and the result list are plain vertical lists.
        var chipStaggeredLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setScrollingEnabled(true)//是否可以滑动
                .build()
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_area_right_recycler).layoutManager = chipStaggeredLayoutManager
        linearlayoutmanager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_category_left_recycler).layoutManager = linearlayoutmanager
        chipStaggeredLayoutManager = ChipsLayoutManager.newBuilder(mContext)
                .setScrollingEnabled(true)//是否可以滑动
                .build()
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_category_right_recycler).layoutManager=(chipStaggeredLayoutManager)
        linearlayoutmanager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.search_filter_recyclerView).layoutManager=(linearlayoutmanager)
        val manager = LinearLayoutManager(context)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_recyclerView).layoutManager = manager
        // The footers and categoryView are inflated without a parent; categoryView starts in the
        // top frame and is later moved between the top, center and bottom frames.
        footerView = inflater.inflate(R.layout.search_result_footer_view, null)
        categoryView = inflater.inflate(R.layout.search_category, null)
        footerReCommendView = inflater.inflate(R.layout.search_recommend_footer_view, null)
        getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).addView(categoryView)
        initBanner()
    }

    private fun initBanner() {
        val wm = (context as Activity).window.windowManager
        val screen_width = wm.defaultDisplay.width
        // The height keeps a 75:320 ratio to screen width and is truncated: a width of 1080 gives
        // 1080 * 75 / 320.0 = 253.125, so 253.
        bannerHeight = (screen_width * 75 / 320.0).toInt()
        val bannerParams= getView()!!.findViewById<Banner>(R.id.search_venues_banner).layoutParams
        bannerParams.width = screen_width
        bannerParams.height = bannerHeight
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).layoutParams = bannerParams
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setBannerStyle(1)
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setImageLoader(AdGlideImageLoader())
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setBannerAnimation(Transformer.Default)
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).isAutoPlay(true)
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setDelayTime(4000)
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setIndicatorGravity(6)
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {}
            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }
            override fun onPageSelected(position: Int) {//GrowingIO
                // Reports the newly shown ad as a page variable each time the banner changes page.
                setGrowingIo(position)
            }
        })
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).setOnBannerListener(object : OnBannerListener {
            override fun OnBannerClick(position: Int) {
                // position indexes adList, which showAdBannerData fills in the same order as the image
                // list given to the banner.
                val body = adList[position]
                // Only ads with non-empty clickParameters are tracked and followed; a tap on any
                // other ad is ignored.
                if (body != null && !StringUtil.isEmpty(body.clickParameters)) {
                    val maps = HashMap<String, String>()
                    // The tracking label is the title, " ~ " and the position, or the position
                    // alone when the title is empty; title "Spring" with position 3 gives "Spring
                    // ~ 3".
                    val utmSource = if (!TextUtils.isEmpty(body.title)) {
                        body.title + " " + "~" + " " + body.position.toString()
                    } else {
                        body.position.toString()
                    }
                    maps["meetListBanner"] = utmSource
                    AP.gIns().pageTrace(context, "searchBanner", SearchVenuesFragment::class.java.simpleName, "", maps)
                    try {
                        val s = body.clickParameters
                        if (!TextUtils.isEmpty(s)) {
                            //解析clickParameters
                            val jsonObject = JSONObject(s)
                            var parameterString = ""
                            // optInt returns 0 for a missing key, so fkId ends up 0 rather than -1
                            // when clickParameters has no fkId. optString gives "" for a missing
                            // parameter, and type falls back to the explicit 0.
                            var fkId = -1
                            var type = 0
                            try {
                                parameterString = jsonObject.optString("parameter")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                fkId = jsonObject.optInt("fkId")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            try {
                                type = jsonObject.optInt("type", 0)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            LogUtil.i("parameterString:$parameterString,fkId:$fkId,type$type")
                            // type, fkId and the parameter string go to SkipPageUtil, which picks
                            // the destination. A clickParameters value that is not valid JSON
                            // makes the JSONObject constructor throw a JSONException, which is
                            // caught below, so nothing opens.
                            SkipPageUtil.to(mContext, type, fkId, parameterString)
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                }
            }
        })
    }
    /**
     *GrowingIo
     */
    private fun setGrowingIo(position: Int) {
        // Builds two page variables and sets them on this fragment: the ad label, in the same
        // "title ~ position" form used for clicks, and the saved city name joined by "~" with the
        // city id. When no city is saved, the default passed to getValue is used. An exception
        // from put is caught, and whatever was put before it is still sent.
        val growingIo = GrowingIO.getInstance()
        val pagePrams = JSONObject()
        // position indexes adList. This runs on every page change and once for index 0 after new images
        // are set.
        val screenName = if (!TextUtils.isEmpty(adList[position].title)) {
            adList[position].title + " " + "~" + " " + adList[position].position.toString()
        } else {
            adList[position].position.toString()
        }
        try {
            pagePrams.put("ANDROID_PAGE_NEW_SEARCH_BANNER_NAME", screenName)
            pagePrams.put("ANDROID_PAGE_NEW_HOME_CITY", SPUtil.getInstance().getValue("selectCity", "上海") + "~" + Constant.getCityId())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        growingIo.setPageVariable(this as Fragment, pagePrams)
    }

    private fun initAdapter() {
        // Each adapter is built over a field list, and the code later changes those lists in place
        // before calling notifyDataSetChanged. Assigning a new list object to one of these fields
        // would leave its adapter showing the old list.
        searchVenuesAreaLeftAdapter = SearchVenuesAreaLeftAdapter(R.layout.adapter_search_venues_left_area, filterDataArea)
        searchVenuesAreaRightAdapter = SearchVenuesAreaRightAdapter(R.layout.adapter_search_venues_right_area, thirdFilterDataArea)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_area_left_recycler).adapter = (this.searchVenuesAreaLeftAdapter)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_area_right_recycler).adapter = (this.searchVenuesAreaRightAdapter)
        searchVenuesCategoryLeftAdapter = SearchVenuesCategoryLeftAdapter(R.layout.adapter_search_venues_left_area, filterDataCategory)
        searchVenusCategoryRightAdapter = SearchVenusCategoryRightAdapter(R.layout.adapter_search_venues_right_area, thirdFilterDataCategory)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_category_left_recycler).adapter = (this.searchVenuesCategoryLeftAdapter)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_category_right_recycler).adapter = (this.searchVenusCategoryRightAdapter)

        searchVenuesFilterAdapter = SearchVenuesFilterAdapter(R.layout.adapter_search_places_filter, filterDataSort)
        getView()!!.findViewById<RecyclerView>(R.id.search_filter_recyclerView).adapter = (this.searchVenuesFilterAdapter)
        searchPlacesResultAdapter = SearchPlacesResultAdapter(R.layout.adapter_search_places, placedata)
        getView()!!.findViewById<RecyclerView>(R.id.search_venues_recyclerView ).adapter = (this.searchPlacesResultAdapter)

        getView()!!.findViewById<NestedScrollView>(R.id.search_nest_scrollview).setOnScrollChangeListener(object :NestedScrollView.OnScrollChangeListener{
            // Acts only while the banner is shown. With no dropdown open, the bar stays in the
            // center frame until scrollY reaches bannerHeight and then moves to the bottom frame:
            // with bannerHeight 253, scrollY 300 moves it to the bottom and scrollY 100 puts it
            // back. With a dropdown open, it stays in the top frame.
            override fun onScrollChange(view: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                val start = IntArray(2)
                // The screen location is read only for the log line.
                getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).getLocationOnScreen(start)
                LogUtil.i("dx:$scrollX,dy:$scrollY,oldX:$oldScrollX,oldY:$oldScrollY,yPosition:${start[1]}")
                // isSlideBottom records which frame holds the bar, so setShow can return it there
                // when a dropdown closes. Every move first removes categoryView from its current
                // parent, because addView throws IllegalStateException for a view that already has
                // one.
                if (isShowBanner == 1) {
                    if (isShowFilter == 0) {
                        // 滑过广告位后把筛选栏移到底部容器，否则放回中间容器
                        if (bannerHeight.toFloat() <= scrollY) {
                            getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).visibility = View.INVISIBLE
                            getView()!!.findViewById<FrameLayout>(R.id.search_detail_bottom).visibility = View.VISIBLE
                            isSlideBottom = 1
                            (categoryView.parent as FrameLayout).removeView(categoryView)
                            getView()!!.findViewById<FrameLayout>(R.id.search_detail_bottom).addView(categoryView)
                        } else {
                            isSlideBottom = 0
                            getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).visibility = View.VISIBLE
                            getView()!!.findViewById<FrameLayout>(R.id.search_detail_bottom).visibility = View.GONE
                            (categoryView.parent as FrameLayout).removeView(categoryView)
                            getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).addView(categoryView)
                        }
                    } else {
                        getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).visibility = View.VISIBLE
                        (categoryView.parent as FrameLayout).removeView(categoryView)
                        getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).addView(categoryView)
                    }
                }
            }


        })
    }

    private fun initListener() {
        // One listener serves all adapters, and onItemClick tells them apart by reference. The
        // recommendation adapter is wired later, each time showSearchPlaceData creates it.
        searchVenuesAreaLeftAdapter!!.onItemClickListener = this
        searchVenuesAreaRightAdapter!!.onItemClickListener = this
        searchVenuesCategoryLeftAdapter!!.onItemClickListener = this
        searchVenusCategoryRightAdapter!!.onItemClickListener = this
        searchPlacesResultAdapter!!.onItemClickListener = this
        categoryView.findViewById<LinearLayout>(R.id.search_area_ll).setOnClickListener(this)
        categoryView.findViewById<LinearLayout>(R.id.search_category_ll).setOnClickListener(this)
        categoryView.findViewById<LinearLayout>(R.id.search_filter_ll).setOnClickListener(this)
        getView()!!.findViewById<TextView>(R.id.search_venues_tv).setOnClickListener(this)
        notDataView.findViewById<MaterialButton>(R.id.tv_add_business).setOnClickListener(this)
        footerView.findViewById<MaterialButton>(R.id.addRestaurant).setOnClickListener(this)
        footerReCommendView.findViewById<TextView>(R.id.bt_search_recommend).setOnClickListener(this)//footer
        // Pull-to-refresh is off and load-more is on; each load-more calls filterData with the
        // currentPage left by the previous response.
        getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setOnLoadMoreListener(this)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setEnableRefresh(false)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setEnableAutoLoadMore(true)
    }

    /**
     * A header tap clears the old selection flags, lets showInitFilter mark the current selection
     * again and then toggles the matching panel. clickPosition is set after showInitFilter because
     * showInitFilter may overwrite it.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.search_area_ll -> {
                // The area and category headers do nothing until showInitFilter has filled their
                // lists from the filter tree.
                if (filterDataArea.isEmpty()) {
                    return
                }
                setBackDefault()
                searchVenuesAreaLeftAdapter!!.notifyDataSetChanged()
                showInitFilter()
                clickPosition = 0
                setShow(getView()!!.findViewById<LinearLayout>(R.id.search_venues_area_ll))
            }
            R.id.search_category_ll -> {
                if (filterDataCategory.isEmpty()) {
                    return
                }
                setBackDefault()
                searchVenuesCategoryLeftAdapter!!.notifyDataSetChanged()
                showInitFilter()
                clickPosition = 1
                setShow(getView()!!.findViewById<LinearLayout>(R.id.search_venues_category_ll))
            }
            R.id.search_filter_ll -> {
                showInitFilter()
                clickPosition = 2
                setShow(getView()!!.findViewById<LinearLayout>(R.id.search_venues_filter_ll))
            }
            // All three add-venue buttons open the login screen when the stored user has no
            // userId, and the add-venue screen otherwise.
            R.id.addRestaurant, R.id.bt_search_recommend, R.id.tv_add_business -> {
                val entity = Constant.getUserEntity()
                if (TextUtils.isEmpty(entity.userId)) {
                    activity!!.startActivity<LoginOne>()
                } else {
                    activity!!.startActivity<AddVenueActivity>()
                }
            }
            // Applies the choices made in the filter dropdown through successFilter.
            R.id.search_venues_tv -> successFilter()
        }
    }

    /**
     * Clears isSelect along both recorded paths, with hasPosterity choosing the depth: 0 clears
     * the first level only, 1 also clears the second, and any other value also clears the third.
     * Empty lists are skipped, but the first-level index is used unchecked, so it must lie inside
     * the list; size checks skip deeper indices past the end.
     */
    private fun setBackDefault() {//复原

        if (!filterDataCategory.isEmpty()) {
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
        }

        if (!filterDataArea.isEmpty()) {
            if (filterDataArea[firstPositionArea].hasPosterity == 0) {
                filterDataArea[firstPositionArea].isSelect = false
            } else if (filterDataArea[firstPositionArea].hasPosterity == 1) {
                filterDataArea[firstPositionArea].isSelect = false
                if (filterDataArea[firstPositionArea].items.size > secondPositionArea) {
                    filterDataArea[firstPositionArea].items[secondPositionArea].isSelect = false
                }
            } else {
                filterDataArea[firstPositionArea].isSelect = false
                if (filterDataArea[firstPositionArea].items != null && filterDataArea[firstPositionArea].items.size > secondPositionArea) {
                    filterDataArea[firstPositionArea].items[secondPositionArea].isSelect = false
                    if (filterDataArea[firstPositionArea].items[secondPositionArea].items != null && filterDataArea[firstPositionArea].items[secondPositionArea].items.size > thirdPositionArea) {
                        filterDataArea[firstPositionArea].items[secondPositionArea].items[thirdPositionArea].isSelect = false
                    }
                }
            }
        }
    }

    /**
     * Dispatches on which adapter was tapped; position indexes that adapter's own list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        LogUtil.i("position0$position")
        if (adapter === searchVenuesAreaLeftAdapter) {
            // The previously selected area path is cleared first, with the same depth rules as
            // setBackDefault.
            if (filterDataArea[firstPositionArea].hasPosterity == 0) {
                filterDataArea[firstPositionArea].isSelect = false
            } else if (filterDataArea[firstPositionArea].hasPosterity == 1) {
                filterDataArea[firstPositionArea].isSelect = false
                if (filterDataArea[firstPositionArea].items.size > secondPositionArea) {
                    filterDataArea[firstPositionArea].items[secondPositionArea].isSelect = false
                }
            } else {
                filterDataArea[firstPositionArea].isSelect = false
                if (filterDataArea[firstPositionArea].items != null && filterDataArea[firstPositionArea].items.size > secondPositionArea) {
                    filterDataArea[firstPositionArea].items[secondPositionArea].isSelect = false
                    if (filterDataArea[firstPositionArea].items[secondPositionArea].items != null && filterDataArea[firstPositionArea].items[secondPositionArea].items.size > thirdPositionArea) {
                        filterDataArea[firstPositionArea].items[secondPositionArea].items[thirdPositionArea].isSelect = false
                    }
                }
            }
            // A first-level item without children resets the deeper indices. For an item with
            // children, the old second and third indices are kept until a right-panel tap or an
            // EventBus event replaces them.
            if (filterDataArea[position].hasPosterity == 0) {
                firstPositionArea = position
                secondPositionArea = 0
                thirdPositionArea = 0
            } else {
                firstPositionArea = position
            }

            // A leaf is applied at once: param0 and param0Str take its keys, the header shows its
            // title and the right panel empties. For hasPosterity 1, the right panel lists the
            // item's children; for 2, it lists the children of its first child, and
            // secondPositionArea goes back to 0.
            if (filterDataArea[firstPositionArea].hasPosterity == 0) {
                filterDataArea[firstPositionArea].isSelect = true
                param0Str = filterDataArea[firstPositionArea].sectionKey + filterDataArea[firstPositionArea].searchKey
                param0 = filterDataArea[firstPositionArea].parameterKey + URLEncoder.encode(filterDataArea[firstPositionArea].searchKey,"UTF-8")
                setSelectedUI(0)
                searchVenuesAreaLeftAdapter!!.notifyDataSetChanged()
                thirdFilterDataArea.clear()
                searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                successFilter()
            } else {
                filterDataArea[firstPositionArea].isSelect = true
                searchVenuesAreaLeftAdapter!!.notifyDataSetChanged()
                if (filterDataArea[firstPositionArea].hasPosterity == 1) {
                    thirdFilterDataArea.clear()
                    thirdFilterDataArea.addAll(filterDataArea[position].items!!)
                    searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                } else if (filterDataArea[firstPositionArea].hasPosterity == 2) {
                    thirdFilterDataArea.clear()
                    secondPositionArea = 0
                    if (filterDataArea[position].items[0].items != null && !filterDataArea[position].items[0].items.isEmpty()) {
                        thirdFilterDataArea.addAll(filterDataArea[position].items[0].items!!)
                    }
                    searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                }
            }

        } else if (adapter === searchVenuesAreaRightAdapter) {
            // A tap in the right area panel selects exactly one item there. With hasPosterity 1
            // the tap picks the second level; with 2 it picks the third level under
            // secondPositionArea. In both cases the tapped item becomes the area filter and the
            // search restarts.
            if (filterDataArea[firstPositionArea].hasPosterity == 1) {
                firstPositionSaveArea = firstPositionArea
                secondPositionArea = position
                for (i in thirdFilterDataArea.indices) {
                    thirdFilterDataArea[i].isSelect = i == position
                }
                searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                setSelectedUI(1)
            } else if (filterDataArea[firstPositionArea].hasPosterity == 2) {
                secondPositionSaveArea = secondPositionArea
                thirdPositionArea = position
                for (i in thirdFilterDataArea.indices) {
                    thirdFilterDataArea[i].isSelect = i == position
                }
                searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                setSelectedUI(2)
            }
            // With parameterKey "&area=" and searchKey "North Bund", param0 becomes
            // "&area=North+Bund", while param0Str keeps the unencoded sectionKey + searchKey for
            // matching in showInitFilter.
            param0Str = thirdFilterDataArea[position].sectionKey + thirdFilterDataArea[position].searchKey
            param0 = thirdFilterDataArea[position].parameterKey + URLEncoder.encode(thirdFilterDataArea[position].searchKey,"UTF-8")
            successFilter()
        } else if (adapter === searchVenuesCategoryLeftAdapter) {
            LogUtil.i("firstPosition21:$firstPositionCategory$secondPositionCategory$thirdPositionCategory")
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
            if (filterDataCategory[position].hasPosterity == 0) {
                firstPositionCategory = position
                secondPositionCategory = 0
                thirdPositionCategory = 0
            } else {
                firstPositionCategory = position
            }

            if (filterDataCategory[firstPositionCategory].hasPosterity == 0) {
                filterDataCategory[firstPositionCategory].isSelect = true
                param1Str = filterDataCategory[firstPositionCategory].sectionKey + filterDataCategory[firstPositionCategory].searchKey
                param1 = filterDataCategory[firstPositionCategory].parameterKey + URLEncoder.encode(filterDataCategory[firstPositionCategory].searchKey,"UTF-8")
                setSelectedUI(0)
                searchVenuesCategoryLeftAdapter!!.notifyDataSetChanged()
                thirdFilterDataCategory.clear()
                searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                successFilter()
            } else {
                filterDataCategory[firstPositionCategory].isSelect = true
                searchVenuesCategoryLeftAdapter!!.notifyDataSetChanged()
                if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    thirdFilterDataCategory.addAll(filterDataCategory[position].items!!)
                    searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                    thirdFilterDataCategory.clear()
                    secondPositionCategory = 0
                    if (filterDataCategory[position].items[0].items != null && !filterDataCategory[position].items[0].items.isEmpty()) {
                        thirdFilterDataCategory.addAll(filterDataCategory[position].items[0].items!!)
                    }
                    searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                }
            }
        } else if (adapter === searchVenusCategoryRightAdapter) {
            if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                firstPositionSaveCategory = firstPositionCategory
                secondPositionCategory = position
                for (i in thirdFilterDataCategory.indices) {
                    thirdFilterDataCategory[i].isSelect = i == position
                }
                searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                setSelectedUI(1)
            } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                secondPositionSaveCategory = secondPositionCategory
                thirdPositionCategory = position
                for (i in thirdFilterDataCategory.indices) {
                    thirdFilterDataCategory[i].isSelect = i == position
                }
                searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                setSelectedUI(2)
            }
            param1Str = thirdFilterDataCategory[position].sectionKey + thirdFilterDataCategory[position].searchKey
            param1 = thirdFilterDataCategory[position].parameterKey + URLEncoder.encode(thirdFilterDataCategory[position].searchKey,"UTF-8")
            successFilter()
        } else if (adapter === searchPlacesResultAdapter) {
            if (placedata[position].restaurantId == 0 && StringUtil.isJsonEmpty(placedata[position].venueUuid)) {
                return
            }
            if (placedata[position].restaurantId != 0) {
                AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW")
                val intent = Intent(context, VenuesDetailsActivity::class.java)
                intent.putExtra("resId", placedata[position].restaurantId.toString())
                intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(placedata[position]))
                // isAd is 1 when the row has a non-empty adurl and 0 otherwise.
                intent.putExtra("isAd", if (TextUtils.isEmpty(placedata[position].adurl)) 0 else 1)
                // The two source keys receive "100" and the row position as strings; the
                // recommendation branch below sends the same pair but no isAd.
                val strs = arrayOf("餐厅明细加载来源的key", "餐厅明细加载来源所在的位置的key")
                val values = arrayOf("100", position.toString())
                val bundle = Bundle()
                for (i in strs.indices) {
                    bundle.putString(strs[i], values[i])
                }
                intent.putExtras(bundle)
                startActivity(intent)
            } else {
                createVenue(position)
            }

        } else if (adapter === searchReCommendResultAdapter) {
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW")
            val intent = Intent(context, VenuesDetailsActivity::class.java)
            intent.putExtra("resId", recommendata[position].restaurantId.toString())
            intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(recommendata[position]))
            val strs = arrayOf("餐厅明细加载来源的key", "餐厅明细加载来源所在的位置的key")
            val values = arrayOf("100", position.toString())
            val bundle = Bundle()
            for (i in strs.indices) {
                bundle.putString(strs[i], values[i])
            }
            intent.putExtras(bundle)
            startActivity(intent)
        }
    }

    /**
     * Posts the row's name and location URL-encoded, x as lat, y as lng and venueUuid as given.
     * Only a response with code 1 and a body opens the details screen for the returned
     * restaurantId; any other response opens nothing.
     */
    private fun createVenue(position: Int) {
        val params = BonRPsAdapter()
        params.addBodyParameter("venueName",  URLEncoder.encode(placedata[position].name,"UTF-8"))
        params.addBodyParameter("location",  URLEncoder.encode(placedata[position].location,"UTF-8"))
        params.addBodyParameter("lat", placedata[position].x.toString())
        params.addBodyParameter("lng", placedata[position].y.toString())
        params.addBodyParameter("venueUuid", placedata[position].venueUuid)

        HttpUtil.postData(context, "@ALAN_NEW@/restaurant/venue/create", params, object : HttpUtil.HttpCallbackAdapter() {
            override fun parseJsonData(content: String) {
                val venues = GsonUtil.getGson().fromJson<CreateVenue>(content, CreateVenue::class.java)
                if (venues != null && venues.code == 1 && venues.body != null) {
                    val restaurantId = venues.body.restaurantId
                    val intent = Intent(context, VenuesDetailsActivity::class.java)
                    intent.putExtra("resId", restaurantId.toString())
                    startActivity(intent)
                }
            }
        }, true, false)
    }

    /**
     * Receives ClickPositionArea on the main thread, where firstClickPos and secondClickPos name a
     * first-level item and its child. If the child changed, the old third-level selection is
     * cleared, and the right panel is refilled with the new child's items. A child with
     * hasPosterity 0 is applied at once as the area filter. The lookups index filterDataArea
     * without bounds checks, so the positions must fit the current tree.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun doClickPositionArea(clickPositionArea: ClickPositionArea) {

        LogUtil.i("position2：" + clickPositionArea.firstClickPos + ",position3：" + clickPositionArea.secondClickPos)
        LogUtil.i("position21：$firstPositionArea,position31：$secondPositionArea")

        if (clickPositionArea.secondClickPos != secondPositionArea && filterDataArea[clickPositionArea.firstClickPos].items[secondPositionArea].items != null && filterDataArea[clickPositionArea.firstClickPos].items[secondPositionArea].items.size > thirdPositionArea) {
            filterDataArea[clickPositionArea.firstClickPos].items[secondPositionArea].items[thirdPositionArea].isSelect = false
        }
        firstPositionSaveArea = clickPositionArea.firstClickPos
        secondPositionArea = clickPositionArea.secondClickPos
        thirdFilterDataArea.clear()
        if (filterDataArea[clickPositionArea.firstClickPos].items[secondPositionArea].items != null) {
            thirdFilterDataArea.addAll(filterDataArea[clickPositionArea.firstClickPos].items[secondPositionArea].items!!)
        }
        searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
        if (filterDataArea[firstPositionArea].items[secondPositionArea].hasPosterity == 0) {
            param0Str = filterDataArea[firstPositionArea].items[secondPositionArea].sectionKey + filterDataArea[firstPositionArea].items[secondPositionArea].searchKey
            param0 = filterDataArea[firstPositionArea].items[secondPositionArea].parameterKey + URLEncoder.encode(filterDataArea[firstPositionArea].items[secondPositionArea].searchKey,"UTF-8")
            setSelectedUI(1)
            successFilter()
        }
    }

    /**
     * Category version of doClickPositionArea, writing param1 and the category indices.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun doClickPositionCategory(clickPositionCategory: ClickPositionCategory) {

        LogUtil.i("position2：" + clickPositionCategory.firstClickPos + ",position3：" + clickPositionCategory.secondClickPos)
        LogUtil.i("position21：$firstPositionCategory,position31：$secondPositionCategory")

        if (clickPositionCategory.secondClickPos != secondPositionCategory && filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null && filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items.size > thirdPositionCategory) {
            filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items[thirdPositionCategory].isSelect = false
        }
        firstPositionSaveCategory = clickPositionCategory.firstClickPos
        secondPositionCategory = clickPositionCategory.secondClickPos
        thirdFilterDataCategory.clear()
        if (filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items != null) {
            thirdFilterDataCategory.addAll(filterDataCategory[clickPositionCategory.firstClickPos].items[secondPositionCategory].items!!)
        }
        searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
        if (filterDataCategory[firstPositionCategory].items[secondPositionCategory].hasPosterity == 0) {
            param1Str = filterDataCategory[firstPositionCategory].items[secondPositionCategory].sectionKey + filterDataCategory[firstPositionCategory].items[secondPositionCategory].searchKey
            param1 = filterDataCategory[firstPositionCategory].items[secondPositionCategory].parameterKey + URLEncoder.encode(filterDataCategory[firstPositionCategory].items[secondPositionCategory].searchKey,"UTF-8")
            setSelectedUI(1)
            successFilter()
        }

    }

    /**
     * 选中筛选条件后更新对应标题的文字、颜色和箭头
     *
     * @param i 选中项所在的层级 0/1/2
     */
    private fun setSelectedUI(i: Int) {
        // Each level reads its title along the stored path: 0 the first-level item, 1 its child at
        // the second index, 2 the grandchild at the third index. title1 is shown when the
        // application language is "1" and title0 otherwise; the header then turns bg_main with the
        // small yellow arrow.
        if (clickPosition == 0) {
            when (i) {
                0 -> {
                    if (PublicApplication.getInstance().lang == "1") {
                        getView()!!.findViewById<TextView>(R.id.search_area_tv).text = filterDataArea[firstPositionArea].title1
                    }else{
                        getView()!!.findViewById<TextView>(R.id.search_area_tv).text = filterDataArea[firstPositionArea].title0
                    }
                    getView()!!.findViewById<TextView>(R.id.search_area_tv).textColorResource = R.color.bg_main
                    getView()!!.findViewById<ImageView>(R.id.search_area_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                1 -> {if(PublicApplication.getInstance().lang == "1"){
                    getView()!!.findViewById<TextView>(R.id.search_area_tv).text = filterDataArea[firstPositionArea].items[secondPositionArea].title1
                }else{
                    getView()!!.findViewById<TextView>(R.id.search_area_tv).text = filterDataArea[firstPositionArea].items[secondPositionArea].title0
                }
                    getView()!!.findViewById<TextView>(R.id.search_area_tv).textColorResource = R.color.bg_main
                    getView()!!.findViewById<ImageView>(R.id.search_area_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                2 -> {if(PublicApplication.getInstance().lang == "1"){
                    getView()!!.findViewById<TextView>(R.id.search_area_tv).text = filterDataArea[firstPositionArea].items[secondPositionArea].items!![thirdPositionArea].title1
                }else{
                    getView()!!.findViewById<TextView>(R.id.search_area_tv).text = filterDataArea[firstPositionArea].items[secondPositionArea].items!![thirdPositionArea].title0
                }

                    getView()!!.findViewById<TextView>(R.id.search_area_tv).textColorResource = R.color.bg_main
                    getView()!!.findViewById<ImageView>(R.id.search_area_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
            }
        } else if (clickPosition == 1) {
            when (i) {
                0 ->{if(PublicApplication.getInstance().lang == "1"){
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).text = filterDataCategory[firstPositionCategory].title1
                }else{
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).text = filterDataCategory[firstPositionCategory].title0
                }
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).textColorResource = R.color.bg_main
                    getView()!!.findViewById<ImageView>(R.id.search_category_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                1 -> {if(PublicApplication.getInstance().lang == "1"){
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].title1
                }else{
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].title0
                }
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).textColorResource = R.color.bg_main
                    getView()!!.findViewById<ImageView>(R.id.search_category_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
                2 -> {if(PublicApplication.getInstance().lang == "1"){
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].items!![thirdPositionCategory].title1
                }else{
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).text = filterDataCategory[firstPositionCategory].items[secondPositionCategory].items!![thirdPositionCategory].title0
                }
                    getView()!!.findViewById<TextView>(R.id.search_category_tv).textColorResource = R.color.bg_main
                    getView()!!.findViewById<ImageView>(R.id.search_category_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
                }
            }
        } else {
            // For clickPosition 2 or 3 no title changes; the filter header is highlighted only
            // while param2 is non-empty.
            if (!TextUtils.isEmpty(param2)) {
                getView()!!.findViewById<TextView>(R.id.search_filter_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_filter_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
        }
    }


    /**
     * Toggles one dropdown panel. Closing hides it, sets isShowFilter to 0 and, with a banner,
     * returns the bar to the bottom or center frame as isSlideBottom says. Opening closes all
     * three panels, resets all headers, shows this panel and, with a banner, pins the bar in the
     * top frame.
     */
    private fun setShow(view: View) {

        if (view.visibility == View.VISIBLE) {
            isShowFilter = 0
            view.visibility = View.GONE
            if (isShowBanner == 1) {
                getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).visibility = View.GONE
                (categoryView.parent as FrameLayout).removeView(categoryView)
                if (isSlideBottom == 1) {
                    getView()!!.findViewById<FrameLayout>(R.id.search_detail_bottom).addView(categoryView)
                } else {
                    getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).addView(categoryView)
                }
            }
            // The closed panel's header goes back to dark, and then every header whose fragment is
            // non-empty is highlighted again, so active filters stay visible after closing.
            when (view.id) {

                R.id.search_venues_category_ll -> {
                    getView()!!.findViewById<TextView>(R.id.search_category_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.b384351))
                    getView()!!.findViewById<ImageView>(R.id.search_category_iv ).setImageResource(R.mipmap.black_arrow_down)
                }
                R.id.search_venues_area_ll -> {
                    getView()!!.findViewById<TextView>(R.id.search_area_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.b384351))
                    getView()!!.findViewById<ImageView>(R.id.search_area_iv ).setImageResource(R.mipmap.black_arrow_down)
                }
                R.id.search_venues_filter_ll -> {
                    getView()!!.findViewById<TextView>(R.id.search_filter_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.b384351))
                    getView()!!.findViewById<ImageView>(R.id.search_filter_iv ).setImageResource(R.mipmap.black_arrow_down)
                }

            }
            if (!TextUtils.isEmpty(param0)) {
                getView()!!.findViewById<TextView>(R.id.search_area_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_area_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(param1)) {
                getView()!!.findViewById<TextView>(R.id.search_category_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_category_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(param2)) {
                getView()!!.findViewById<TextView>(R.id.search_filter_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_filter_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
        } else {
            isShowFilter = 1
            // All panels are hidden first so that only one stays open, and all headers are reset
            // before the active ones are highlighted again.
            getView()!!.findViewById<LinearLayout>(R.id.search_venues_area_ll ).visibility = View.GONE
            getView()!!.findViewById<LinearLayout>(R.id.search_venues_category_ll ).visibility = View.GONE
            getView()!!.findViewById<LinearLayout>(R.id.search_venues_filter_ll ).visibility = View.GONE
            getView()!!.findViewById<TextView>(R.id.search_area_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.b384351))
            getView()!!.findViewById<ImageView>(R.id.search_area_iv ).setImageResource(R.mipmap.black_arrow_down)
            getView()!!.findViewById<TextView>(R.id.search_category_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.b384351))
            getView()!!.findViewById<ImageView>(R.id.search_category_iv ).setImageResource(R.mipmap.black_arrow_down)
            getView()!!.findViewById<TextView>(R.id.search_filter_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.b384351))
            getView()!!.findViewById<ImageView>(R.id.search_filter_iv ).setImageResource(R.mipmap.black_arrow_down)

            if (!TextUtils.isEmpty(param0)) {
                getView()!!.findViewById<TextView>(R.id.search_area_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_area_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(param1)) {
                getView()!!.findViewById<TextView>(R.id.search_category_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_category_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            if (!TextUtils.isEmpty(param2)) {
                getView()!!.findViewById<TextView>(R.id.search_filter_tv ).textColorResource = R.color.bg_main
                getView()!!.findViewById<ImageView>(R.id.search_filter_iv ).setImageResource(R.mipmap.arrow_mini_yellow_down)
            }
            view.visibility = View.VISIBLE
            if (isShowBanner == 1) {
                getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).visibility = View.VISIBLE
                (categoryView.parent as FrameLayout).removeView(categoryView)
                getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).addView(categoryView)
            }
            // The opened panel's header is styled last, with the up arrow, so this style overrides
            // the highlighting above.
            when (view.id) {
                R.id.search_venues_category_ll -> {
                    getView()!!.findViewById<TextView>(R.id.search_category_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.bg_main))
                    getView()!!.findViewById<ImageView>(R.id.search_category_iv ).setImageResource(R.mipmap.arrow_yellow_up)
                }
                R.id.search_venues_area_ll -> {
                    getView()!!.findViewById<TextView>(R.id.search_area_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.bg_main))
                    getView()!!.findViewById<ImageView>(R.id.search_area_iv ).setImageResource(R.mipmap.arrow_yellow_up)
                }
                R.id.search_venues_filter_ll -> {
                    getView()!!.findViewById<TextView>(R.id.search_filter_tv ).setTextColor(ContextCompat.getColor(mContext, R.color.bg_main))
                    getView()!!.findViewById<ImageView>(R.id.search_filter_iv ).setImageResource(R.mipmap.arrow_yellow_up)
                }
            }
        }
    }

    /**
     * Receives a new keyword on the main thread. An empty key clears name; otherwise name becomes
     * "&name=" followed by the raw key, as in onCreate. Paging and footers are reset, and
     * filterData starts again from the banner request.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun searchKey(searchKey: SearchKey) {
        val key = searchKey.key
        LogUtil.i("searchPlaceKey1:$key")
        if (TextUtils.isEmpty(key)) {
            name = ""
        } else {
            name = "&name=$key"

        }
        currentPage = 1
        nextPageToken = ""

        searchPlacesResultAdapter!!.removeFooterView(footerView)
        searchPlacesResultAdapter!!.removeFooterView(footerReCommendView)
        filterData()
    }

    /**
     * Stops the banner and closes any open panel when the screen is paused.
     */
    override fun onPause() {
        super.onPause()
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).stopAutoPlay()
        setFilterLLGone()
    }

    override fun onResume() {
        super.onResume()
        // Restarts autoplay, using ?. calls because getView can return null here.
        getView()?.findViewById<Banner>(R.id.search_venues_banner)?.startAutoPlay()
    }

    /**
     * Autoplay is stopped again on stop, in addition to onPause.
     */
    override fun onStop() {
        super.onStop()
        getView()!!.findViewById<Banner>(R.id.search_venues_banner).stopAutoPlay()
    }

    /**
     * Hides each open panel, leaving isShowFilter and the header styles as they are.
     */
    private fun setFilterLLGone() {
        if (getView()!!.findViewById<LinearLayout>(R.id.search_venues_area_ll ).visibility == View.VISIBLE) getView()!!.findViewById<LinearLayout>(R.id.search_venues_area_ll ).visibility = View.GONE
        if (getView()!!.findViewById<LinearLayout>(R.id.search_venues_category_ll ).visibility == View.VISIBLE) getView()!!.findViewById<LinearLayout>(R.id.search_venues_category_ll ).visibility = View.GONE
        if (getView()!!.findViewById<LinearLayout>(R.id.search_venues_filter_ll ).visibility == View.VISIBLE) getView()!!.findViewById<LinearLayout>(R.id.search_venues_filter_ll ).visibility = View.GONE

    }

    /**
     * Pairs with the EventBus registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun setContentView(): Int {
        return R.layout.fragment_search_venues
    }

    /**
     * Creates the presenters before any request. showSearchPlaceFilter loads the filter tree,
     * which arrives in showFilterData, and filterData starts the first page.
     */
    private fun initData() {
        lsm = SPMenuFilterManager()
        searchPlacesPresenter = SearchPlacesPresenter(this)
        searchAdBannerPresenter = SearchAdBannerPresenter(this)
        searchPlacesPresenter.showSearchPlaceFilter(false)
        filterData()
    }

    /**
     * 请求数据
     */
    private fun filterData() {
        LogUtil.i("请求params:$param")

        // param is rebuilt on every call, so a change to param0, param1 or param2 takes effect at
        // the next request.
        param = param0 + param1 + param2
        // The category fragment, its sectionKey text and name are saved to shared preferences on
        // each call.
        SPUtil.getInstance().saveValue("filterParam1", param1)
        SPUtil.getInstance().saveValue("filterParam1Str", param1Str)
        SPUtil.getInstance().saveValue("filterName", name)
        // Once a keyword is present, the coordinate fragment is dropped; only onCreate sets it.
        if (!TextUtils.isEmpty(name)) {
            coordinate = ""
        }
        // Later pages go straight to doGetResult. Page 1 asks for banner ads, and the banner
        // callbacks then call doGetResult, so page 1 results wait for the ad request.
        if (currentPage > 1) {
            doGetResult()
        }
        LogUtil.i("请求params广告:" + param1.indexOf("=") + 1)
        if (currentPage <= 1) {
            // The category value is whatever follows the first "=" in param1: "&category=12" gives
            // "12", and an empty param1 gives indexOf -1 + 1 = 0 and so an empty category.
            searchAdBannerPresenter.showAdBannerData(mContext, "@ALAN_NEW@restaurant/restaurant/listAds?category=" + param1.substring(param1.indexOf("=") + 1))
        }
    }

    private fun doGetResult() {
        // Without coarse location permission no request is made; the host activity, cast to
        // SearchResultActivity, asks for the permission and reports back through superPermission.
        if (PermissionUtils.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            if (StringUtil.isJsonEmpty(nextPageToken)) {
                nextPageToken = ""
            }
            // For page 2 with param "&a=1", no coordinate and token "t", the path is followed by
            // "searchPlace=1&a=1", whatever UrlUtils.encodeNameParam returns for name, and
            // "&page=2&nextPageToken=t&limit=20".
            val params = "@ALAN_NEW@/search/restaurant/do_search?" +
                    "searchPlace=1" +
                    param +
                    UrlUtils.encodeNameParam(name) +
                    coordinate +
                    "&page=" + currentPage +
                    "&nextPageToken=" + nextPageToken +
                    "&limit=20"

            LogUtil.i("请求params1:$params")
            // The loading indicator is shown only for the first page.
            val isShowLoading = currentPage <= 1
            if (isShowBanner == 1 && currentPage > 1) {
                getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).visibility = View.VISIBLE
            }
            // Any request sets the dropdown flag back to closed, so the scroll listener moves the
            // bar again.
            isShowFilter = 0
            // For dataType 2 with no token, a later page has nothing to fetch, so load-more is
            // disabled and the end footer is shown instead of a request.
            if (currentPage > 1 && dataType == 2 && StringUtil.isJsonEmpty(nextPageToken)) {
                getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setEnableLoadMore(false)
                searchPlacesResultAdapter!!.removeFooterView(footerView)
                searchPlacesResultAdapter!!.removeFooterView(footerReCommendView)
                searchPlacesResultAdapter!!.addFooterView(footerView)
                searchPlacesResultAdapter!!.loadMoreEnd()

            } else {
                searchPlacesPresenter.showSearchPlaceData(mContext, params, isShowLoading)
            }
        } else {
            (activity as SearchResultActivity).checkPermission(activity, this, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION)
        }

    }

    /**
     * currentPage was already advanced by the last response, so this fetches the next page.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        filterData()
    }

    /**
     * The order is: getParameter refreshes param2, the panels close, paging and footers reset, and
     * then filterData sends page 1 through the banner request.
     */
    private fun successFilter() {
        getParameter()
        setFilterLLGone()
        currentPage = 1
        nextPageToken = ""
        searchPlacesResultAdapter!!.removeFooterView(footerView)
        searchPlacesResultAdapter!!.removeFooterView(footerReCommendView)
        filterData()
    }

    /**
     * Rebuilds param2 from the saved filter group. Multiple-choice items whose parameterKey
     * already appears are joined with commas, so parameterKey "&p=" with selected searchKeys "1"
     * and "2" gives "&p=1,2"; single-choice items are appended each time. lsm.menuFilter must hold
     * a Group whose items, and their items lists, are non-null, since both are read with !!.
     */
    private fun getParameter() {
        param2 = ""
        val data = GsonUtil.getGson().fromJson<Group>(lsm.menuFilter, Group::class.java)
        for (i in data.items!!.indices) {
            for (items in data.items!![i].items!!) {
                if (items.multipleChoice == 1) {
                    if (items.isSelect) {
                        param2 = if (param2.contains(items.parameterKey)) {
                            param2 + "," + URLEncoder.encode(items.searchKey,"UTF-8")
                        } else {
                            param2 + items.parameterKey + URLEncoder.encode(items.searchKey,"UTF-8")
                        }
                    }
                } else {
                    if (items.isSelect) {
                        param2 += items.parameterKey + URLEncoder.encode(items.searchKey,"UTF-8")
                    }
                }
            }
        }
        // The header is only switched on here; it is not reset when param2 ends up empty.
        if (!TextUtils.isEmpty(param2)) {
            getView()!!.findViewById<TextView>(R.id.search_filter_tv ).textColorResource = R.color.bg_main
            getView()!!.findViewById<ImageView>(R.id.search_filter_iv).setImageResource(R.mipmap.arrow_mini_yellow_down)
        }
    }

    /**
     * Handles one page of results. resultQuery supplies nextPageToken and dataType; if it cannot
     * be parsed, the exception is caught and the previous values stay. A null resultList ends
     * loading without touching the list.
     */
    override fun showSearchPlaceData(placeData: String) {
        val jsonObject = JSONObject(placeData)
        try {
            val resultQuery = jsonObject.optString("resultQuery")
            val resultQueryJsonObject = JSONObject(resultQuery)
            nextPageToken = resultQueryJsonObject.optString("nextPageToken")
            dataType = resultQueryJsonObject.optInt("dataType")
            LogUtil.i("nextPageToken:$nextPageToken")
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val data = GsonUtil.getGson().fromJson<MutableList<Result>>(jsonObject.optString("resultList"), object : TypeToken<MutableList<Result>>() {}.type)
        getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).finishLoadMore()
        if (data == null) {//结束加载
            searchPlacesResultAdapter!!.loadMoreEnd()
            return
        }
        // On page 1 the scroll view returns to the top. An empty page shows notDataView, with the
        // other-city prompt when the selected city id differs from the current one and param0 is
        // not exactly "distance=". With a banner, the bar is also put back in the center frame.
        if (currentPage == 1) {

            getView()!!.findViewById<NestedScrollView>(R.id.search_nest_scrollview ).scrollTo(0,0)
            if (data.size < 1) {
                searchPlacesResultAdapter!!.setEmptyView(notDataView)
                if (Constant.getCityId() != Constant.getCurrentCityId() && "distance=" != param0) {
                    notDataView.findViewById<TextView>(R.id.tv_prompt ).text = getString(R.string.no_data_other_city)
                } else {
                    notDataView.findViewById<TextView>(R.id.tv_prompt ).text = getString(R.string.SearchDetailsActivity031)
                }
                if (isShowBanner == 1) {
                        isSlideBottom = 0
                        getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).visibility = View.VISIBLE
                        getView()!!.findViewById<FrameLayout>(R.id.search_detail_bottom).visibility = View.GONE
                        (categoryView.parent as FrameLayout).removeView(categoryView)
                        getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).addView(categoryView)
                }
            }
        }
        // Page 1 replaces the list and later pages append to it; removeNull drops null entries
        // before they reach the adapter.
        if (currentPage == 1) {
            placedata.clear()
        }
        placedata.addAll(ListRemoveNullUtils.removeNull(data))
        // With a dataType other than 2 and only 1 to 3 rows in total, load-more stops. The footer
        // then shows the recommendations from resultData, or the end footer if there are none.
        // This path returns before currentPage is increased.
        if (dataType != 2 && placedata.size in 1..3) {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setEnableLoadMore(false)
            val resultDataJsonObject = JSONObject(jsonObject.optString("resultData"))
            val data1 = GsonUtil.getGson().fromJson<MutableList<Result>>(resultDataJsonObject.optString("recommendList"), object : TypeToken<MutableList<Result>>() {}.type)
            if (data1 != null && data1.size >= 1) {
                if (currentPage == 1) {
                    recommendata.clear()
                }
                recommendata.addAll(data1)
                // All recommendation ids are collected for one exposure event, with separator ",",
                // and recommenRes is emptied afterwards so that the next response starts from
                // nothing.
                for (i in recommendata.indices) {
                    recommenRes.add(recommendata[i].restaurantId)
                }
                footerReCommendView.findViewById<TextView>(R.id.search_recommend_title_tv).text = resultDataJsonObject.optString("title")
                // A new adapter over recommendata is created each time, with this fragment as its
                // click listener; onItemClick compares against this latest instance.
                searchReCommendResultAdapter = SearchPlacesResultAdapter(R.layout.adapter_search_places, recommendata)
                footerReCommendView.findViewById<RecyclerView>(R.id.search_recommend_lv ).adapter = (this.searchReCommendResultAdapter)
                searchReCommendResultAdapter.onItemClickListener = this
                // Both footers are removed before one is added, so at most one footer is attached
                // at a time.
                searchPlacesResultAdapter!!.removeFooterView(footerView)
                searchPlacesResultAdapter!!.removeFooterView(footerReCommendView)
                searchPlacesResultAdapter!!.addFooterView(footerReCommendView)
                val ids = CharUtil.listToStringByChart(recommenRes, ",")
                val maps = HashMap<String, String>()
                maps["restaurantIds"] = ids
                AP.gIns().p("android_md_venue_exposure", maps)
                recommenRes.clear()
            } else {
                searchPlacesResultAdapter!!.removeFooterView(footerView)
                searchPlacesResultAdapter!!.removeFooterView(footerReCommendView)
                searchPlacesResultAdapter!!.addFooterView(footerView)
            }
            searchPlacesResultAdapter!!.notifyDataSetChanged()
            return
        }
        searchPlacesResultAdapter!!.notifyDataSetChanged()
        // Paging continues when this page had rows and either a token came back or dataType is not
        // 2; for example, 20 rows with dataType 1 and no token still advance currentPage.
        // Otherwise load-more is disabled and the end footer is shown.
        if (data.size >= 1 && (!StringUtil.isJsonEmpty(nextPageToken) || dataType != 2)) {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setEnableLoadMore(true)
            currentPage++
        } else {
            getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).setEnableLoadMore(false)
            searchPlacesResultAdapter!!.removeFooterView(footerView)
            searchPlacesResultAdapter!!.removeFooterView(footerReCommendView)
            searchPlacesResultAdapter!!.addFooterView(footerView)
        }
    }

    /**
     * On failure, load-more finishes and the empty view is shown; the paging fields are left
     * unchanged.
     */
    override fun showSearchPlaceFailData() {
        getView()!!.findViewById<SmartRefreshLayout>(R.id.smart_refresh_search).finishLoadMore()
        searchPlacesResultAdapter!!.setEmptyView(notDataView)
    }

    /**
     * Stores the filter tree and applies the current selections to the dropdowns.
     */
    override fun showFilterData(filterData: String) {
        filterModel = GsonUtil.getGson().fromJson<FilterModel>(filterData, FilterModel::class.java)
        showInitFilter()
    }

    /**
     * Banner response, after which doGetResult always loads page 1. With no ads, the bar goes to
     * the top frame and the banner is hidden. Otherwise the bar goes to the center frame, adList
     * is replaced in banner order and the banner starts with images from ImageUtil.parseUrl.
     */
    override fun showAdBannerData(body: MutableList<Body>) {
        if (body.isEmpty()) {
            isShowBanner = 0
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).visibility = View.VISIBLE
            (categoryView.parent as FrameLayout).removeView(categoryView)
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).addView(categoryView)
            getView()!!. findViewById<LinearLayout>(R.id.ll_banner ). visibility = View.GONE
            doGetResult()
        } else {
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_top ).visibility = View.GONE
            getView()!!.findViewById<LinearLayout>(R.id.ll_banner ). visibility = View.VISIBLE

            (categoryView.parent as FrameLayout).removeView(categoryView)
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).addView(categoryView)
            isShowBanner = 1
            adList.clear()
            adList.addAll(body)
            val images = ArrayList<String>()
            for (bannerEntity in body) {
                val urlAddress = ImageUtil.parseUrl(bannerEntity.advImage)
                images.add(urlAddress)
            }
            getView()!!.findViewById<Banner>(R.id.search_venues_banner).setImages(images)
            getView()!!.findViewById<Banner>(R.id.search_venues_banner).start()
            //首次添加时GrowingIO
            if (adList.size > 0) setGrowingIo(0)
            doGetResult()
        }
    }

    /**
     * An ad failure treats the screen as having no banner and still loads results. The bar is
     * moved only if it currently has a parent, and the center frame is hidden.
     */
    override fun showAdFailData() {
        isShowBanner = 0
        if (categoryView.parent != null) {
            (categoryView.parent as FrameLayout).removeView(categoryView)
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).addView(categoryView)
        }
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_top).visibility = View.VISIBLE
            getView()!!.findViewById<FrameLayout>(R.id.search_detail_center).visibility = View.GONE
            getView()!!. findViewById<LinearLayout>(R.id.ll_banner ). visibility = View.GONE

        doGetResult()
    }

    /**
     * 初始化筛选条件
     */
    private fun showInitFilter() {
        // Returns early while the tree, its body or its groupList is missing.
        if (filterModel == null) {
            return
        }
        if (filterModel!!.body == null) {
            return
        }
        if (filterModel!!.body.groupList == null ) {
            return
        }
        val groupList = filterModel!!.body.groupList
        // saveClickPosition records the depth of the match (0, 1 or 2) for setSelectedUI and stays
        // -1 when nothing matched. It is declared once outside the loop, so its value carries over
        // from one group to the next.
        var saveClickPosition = -1
        for (i in groupList.indices) {
            // The group with root 1 feeds the area dropdown, root 2 the category dropdown and root
            // 3 the filter dropdown.
            if (filterModel!!.body.groupList[i].root == 1) {
                val data = filterModel!!.body.groupList[i]
                if (!TextUtils.isEmpty(param0)) {
                    if (data.items != null && !data.items!!.isEmpty()) {
                        // Searches depth-first for the node whose sectionKey + searchKey equals
                        // param0Str. The index fields are assigned as each node is visited, so
                        // after a match they give its path; without a match they hold the last
                        // indices visited. A match marks every node on the path as selected.
                        loop@ for (j in data.items!!.indices) {
                            val searchKey1 = data.items!![j].sectionKey + data.items!![j].searchKey
                            firstPositionArea = j
                            // A first-level match ends the search through the unlabeled break,
                            // which exits the j loop; deeper matches use break@loop.
                            if (param0Str == searchKey1) {
                                clickPosition = 0
                                data.items!![j].isSelect = true
                                saveClickPosition = 0
                                break
                            } else {
                                if (data.items!![j].items == null || data.items!![j].items!!.isEmpty()) continue
                                for (k in data.items!![j].items!!.indices) {
                                    val searchKey2 = data.items!![j].items!![k].sectionKey + data.items!![j].items!![k].searchKey
                                    secondPositionArea = k
                                    if (param0Str == searchKey2) {
                                        clickPosition = 0
                                        data.items!![j].isSelect = true
                                        data.items!![j].items!![k].isSelect = true
                                        saveClickPosition = 1
                                        break@loop
                                    }
                                    if (data.items!![j].items!![k].items == null || data.items!![j].items!![k].items!!.isEmpty()) continue
                                    for (l in data.items!![j].items!![k].items!!.indices) {
                                        val searchKey3 = data.items!![j].items!![k].items!![l].sectionKey + data.items!![j].items!![k].items!![l].searchKey
                                        if (param0Str == searchKey3) {
                                            clickPosition = 0
                                            data.items!![j].isSelect = true
                                            data.items!![j].items!![k].isSelect = true
                                            data.items!![j].items!![k].items!![l].isSelect = true
                                            thirdPositionArea = l
                                            saveClickPosition = 2
                                            break@loop
                                        }
                                    }
                                }
                            }

                        }
                    }
                } else {
                    // With no area filter, the first area item is marked selected, and the index
                    // fields keep their values.
                    filterModel!!.body.groupList[i].items!![0].isSelect = true
                }

                LogUtil.i("param0:$param0")
                LogUtil.i("firstPosition:$firstPositionArea$secondPositionArea$thirdPositionArea")
                // The group's items replace filterDataArea, and the right panel is refilled from
                // the stored path: the first-level item's children for hasPosterity 1, or its
                // second-level item's children for 2.
                filterDataArea.clear()
                filterDataArea.addAll(filterModel!!.body.groupList[i].items!!)
                searchVenuesAreaLeftAdapter!!.notifyDataSetChanged()
                if (filterDataArea[firstPositionArea].hasPosterity == 1) {
                    thirdFilterDataArea.clear()
                    thirdFilterDataArea.addAll(filterDataArea[firstPositionArea].items!!)
                    searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                } else if (filterDataArea[firstPositionArea].hasPosterity == 2) {
                    thirdFilterDataArea.clear()
                    if (filterDataArea[firstPositionArea].items!![secondPositionArea].items != null) {
                        thirdFilterDataArea.addAll(filterDataArea[firstPositionArea].items!![secondPositionArea].items!!)
                    }
                    searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                }
                searchVenuesAreaRightAdapter!!.notifyDataSetChanged()
                // The header title is updated only when a match was found.
                if (saveClickPosition != -1) {
                    setSelectedUI(saveClickPosition)
                }
            } else if (filterModel!!.body.groupList[i].root == 2) {
                val data = filterModel!!.body.groupList[i]
                // The category group is handled the same way as the area group, matching against
                // param1Str; here hasPosterity 0 also empties the right panel.
                if (!TextUtils.isEmpty(param1)) {
                    if (data.items != null && !data.items!!.isEmpty()) {
                        loop@ for (j in data.items!!.indices) {
                            val searchKey1 = data.items!![j].sectionKey + data.items!![j].searchKey
                            firstPositionCategory = j
                            if (param1Str == searchKey1) {
                                clickPosition = 1
                                data.items!![j].isSelect = true
                                saveClickPosition = 0
                                break
                            } else
                            {
                                if (data.items!![j].items == null || data.items!![j].items!!.isEmpty()) continue
                                for (k in data.items!![j].items!!.indices) {
                                    val searchKey2 = data.items!![j].items!![k].sectionKey + data.items!![j].items!![k].searchKey
                                    secondPositionCategory = k
                                    if (param1Str == searchKey2) {
                                        clickPosition = 1
                                        data.items!![j].isSelect = true
                                        data.items!![j].items!![k].isSelect = true
                                        saveClickPosition = 1
                                        break@loop
                                    }
                                    if (data.items!![j].items!![k].items == null || data.items!![j].items!![k].items!!.isEmpty()) continue
                                    for (l in data.items!![j].items!![k].items!!.indices) {
                                        val searchKey3 = data.items!![j].items!![k].items!![l].sectionKey + data.items!![j].items!![k].items!![l].searchKey
                                        if (param1Str == searchKey3) {
                                            clickPosition = 1
                                            data.items!![j].isSelect = true
                                            data.items!![j].items!![k].isSelect = true
                                            data.items!![j].items!![k].items!![l].isSelect = true
                                            thirdPositionCategory = l
                                            saveClickPosition = 2
                                            break@loop
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    filterModel!!.body.groupList[i].items!![0].isSelect = true
                }

                LogUtil.i("param1:$param1")
                LogUtil.i("firstPosition1:$firstPositionCategory$secondPositionCategory$thirdPositionCategory")
                filterDataCategory.clear()
                filterDataCategory.addAll(filterModel!!.body.groupList[i].items!!)
                searchVenuesCategoryLeftAdapter!!.notifyDataSetChanged()
                if (filterDataCategory[firstPositionCategory].hasPosterity == 0) {
                    thirdFilterDataCategory.clear()
                    searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 1) {
                    thirdFilterDataCategory.clear()
                    thirdFilterDataCategory.addAll(filterDataCategory[firstPositionCategory].items!!)
                    searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                } else if (filterDataCategory[firstPositionCategory].hasPosterity == 2) {
                    thirdFilterDataCategory.clear()
                    if (filterDataCategory[firstPositionCategory].items!![secondPositionCategory].items != null) {
                        thirdFilterDataCategory.addAll(filterDataCategory[firstPositionCategory].items!![secondPositionCategory].items!!)
                    }
                    searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                }
                searchVenusCategoryRightAdapter!!.notifyDataSetChanged()
                if (saveClickPosition != -1) {
                    setSelectedUI(saveClickPosition)
                }
            } else if (filterModel!!.body.groupList[i].root == 3) {
                // clickPosition 3 routes setSelectedUI to the branch that only highlights the
                // filter header when param2 is set.
                clickPosition = 3
                setSelectedUI(saveClickPosition)
                val data = filterModel!!.body.groupList[i]
                // Items whose parameterKey + searchKey equals an unencoded parameterKey +
                // searchKey from the initial paramList are marked selected. parameter is then
                // cleared, so this preselection happens only the first time the root 3 group is
                // processed.
                if (parameter != null && parameter!!.paramList != null && !parameter!!.paramList.isEmpty()) {
                    for (j in parameter!!.paramList.indices) {
                        for (k in data.items!!.indices) {
                            for (l in data.items!![k].items!!.indices) {
                                val searchKey3 = data.items!![k].items!![l].parameterKey + data.items!![k].items!![l].searchKey
                                if (searchKey3 == parameter!!.paramList[j].parameterKey + parameter!!.paramList[j].searchKey) {
                                    data.items!![k].items!![l].isSelect = true
                                }
                            }
                        }
                    }
                }
                parameter = null
                // The group, with its isSelect flags, is saved as JSON in lsm.menuFilter, which
                // getParameter reads when a filter is applied.
                lsm.menuFilter = GsonUtil.getGson().toJson(data)
                filterDataSort.clear()
                filterDataSort.addAll(data.items!!)
                searchVenuesFilterAdapter!!.notifyDataSetChanged()
            }
        }
    }
}
