/*
 * Shows restaurant search results under a bar of four filter tabs (area, promotion, cuisine,
 * filter-and-sort) and a drop-down panel that lists the open tab's sections. onCreate turns the
 * JSON Parameter argument into the starting query fragment `param` and the `name` fragment. init
 * wires views, adapters and listeners, then asks the presenter for the filter menus and the first
 * page. showFilterData marks menu items that match the incoming parameters and saves each menu
 * group as JSON in SPMenuFilterManager; tab taps and getParameter read those groups back.
 * showSearchPlaceData pages results into placedata and picks the footer, while EventBus events and
 * the confirm button rebuild the query and reload from page 1.
 */
package com.quasarex.newkotlin.search.views

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.reflect.TypeToken
import com.quasarex.R
import com.quasarex.core.util.StringUtil
import com.quasarex.newkotlin.base.BaseFragment
import com.quasarex.newkotlin.centerplus.views.AddBusinessActivity
import com.quasarex.newkotlin.search.adapter.SearchPlacesFilterAdapter
import com.quasarex.newkotlin.search.adapter.SearchPlacesResultAdapter
import com.quasarex.newkotlin.search.model.all.SearchKey
import com.quasarex.newkotlin.search.model.places.MenuGroup
import com.quasarex.newkotlin.search.model.places.Result
import com.quasarex.newkotlin.search.model.places.Section
import com.quasarex.newkotlin.search.model.places.SelectedSuccessFilter
import com.quasarex.newkotlin.search.model.prompt.Parameter
import com.quasarex.newkotlin.search.presenter.SearchPlacesPresenter
import com.quasarex.newkotlin.search.views.iviews.ISearchPlacesView
import com.quasarex.newkotlin.spdata.SPMenuFilterManager
import com.quasarex.newkotlin.util.UrlUtils
import com.quasarex.ui.activity.PublicApplication
import com.quasarex.ui.activity.account.login.LoginOne
import com.quasarex.ui.activity.find.RestaurantDetailsActivity
import com.quasarex.ui.web.AP

import core.util.Constant
import core.util.GsonUtil
import core.util.LogUtil

import de.greenrobot.event.EventBus
import de.greenrobot.event.Subscribe
import de.greenrobot.event.ThreadMode

import java.net.URLEncoder
import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_search_places.*
import org.jetbrains.anko.startActivity
import org.json.JSONArray
import org.json.JSONObject

class SearchPlacesFragment : BaseFragment(),ISearchPlacesView, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
        View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    //恢复上次的筛选和排序
    private lateinit var lsm: SPMenuFilterManager
    /**
     * Created in initData with this fragment as its view; every request for filter menus or result
     * pages goes through it.
     */
    private lateinit var searchPlacesPresenter: SearchPlacesPresenter
    private lateinit var searchPlacesFilterAdapter: SearchPlacesFilterAdapter
    private lateinit var searchPlacesResultAdapter: SearchPlacesResultAdapter
    /**
     * Assigned only in showSearchPlaceData when a recommendation list arrives, and rebuilt there
     * on each such response around recommendata.
     */
    private lateinit var searchReCommendResultAdapter: SearchPlacesResultAdapter
    /**
     * Query fragment of concatenated "parameterKey + URL-encoded key" pairs. It starts from the
     * incoming Parameter list in onCreate, and getParameter clears and rebuilds it from the saved
     * menu selections.
     */
    private var param: String = ""
    /**
     * Either empty or an "&name=..." fragment; filterData puts it after `param` in the request
     * URL.
     */
    private var name: String = ""
    /**
     * Last keyword received through the SearchKey event.
     */
    private var key: String = ""

    /**
     * Inflated in initView against the results list's parent but not attached; setEmptyView
     * attaches it when a first page is empty or a request fails.
     */
    private lateinit var notDataView:View
    /**
     * Plain footer with the add-restaurant button; showSearchPlaceData uses it unless a
     * recommendation list is shown.
     */
    private lateinit var footerView:View
    /**
     * Footer holding a nested recommendation list and a button, used when the result count is from
     * 1 to 3 and recommendations exist.
     */
    private lateinit var footerReCommendView:View
    /**
     * Page number sent with each request. Page 1 clears the old results, and the number only
     * advances after a page with 10 or more rows.
     */
    private var currentPage = 1

    /**
     * Backing list shared with searchPlacesFilterAdapter; onCheckedChanged swaps its contents in
     * place so the adapter keeps the same list object.
     */
    private var filterData: MutableList<Section> = ArrayList()
    /**
     * Backing list of searchPlacesResultAdapter; onItemClick indexes it by adapter position, so it
     * must stay in step with what the adapter shows.
     */
    private var placedata:MutableList<Result> = ArrayList()
    /**
     * Backing list of the recommendation adapter, cleared only when page 1 brings a new
     * recommendation list.
     */
    private var recommendata:MutableList<Result> = ArrayList()
    /**
     * Stays null when there is no "param" argument or it is empty; showFilterData then marks no
     * items as preselected.
     */
    private var parameter:Parameter? = null

    companion object {

        /**
         * The argument is a JSON form of Parameter, stored under "param" so that onCreate can
         * decode it.
         */
        fun newInstance(param:String): Fragment {
            var fragment = SearchPlacesFragment()
            var bundle = Bundle()
            bundle.putString("param", param)
            fragment.arguments = bundle
            return fragment

        }
    }

    override fun setContentView(): Int {
        return R.layout.fragment_search_places
    }

    /**
     * Registers with EventBus here, and onDestroy unregisters. The argument pass builds the
     * starting query, so an entry whose parameterKey is "&area=" and key "12" adds "&area=12" to
     * `param`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val bundle = arguments
        if(null != bundle){
            val params: String? = bundle.getString("param")
            if(!TextUtils.isEmpty(params)){
                parameter = GsonUtil.getGson().fromJson(params, Parameter::class.java)
                LogUtil.i("params:$params")
                LogUtil.i("parameter:$parameter")
                // A null or empty paramList leaves `param` empty, so the first request carries no
                // filters.
                val paramList = parameter!!.paramList
                if(paramList != null && paramList.isNotEmpty()){
                    for ( i in 0 until paramList.size ) {
                        param += paramList[i].parameterKey + URLEncoder.encode(paramList[i].key,"UTF-8")
                    }
                }
                // When the key is empty, `name` stays empty and no name filter is sent.
                if(!TextUtils.isEmpty(parameter!!.key)){
                    // The key is kept as given; filterData URL-encodes it into the query.
                    name = "&name=" + parameter!!.key
                }
            }
        }

    }

    /**
     * Closes the drop-down panel when the fragment leaves the foreground, so it is not left open
     * on return.
     */
    override fun onPause() {
        super.onPause()
        if(search_venues_ll.visibility==View.VISIBLE){
            search_venues_ll.visibility = View.GONE
        }
    }

    /**
     * Pairs with the register call in onCreate, so the event handlers stop touching this
     * fragment's views after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Order matters here. initListener sets listeners on searchPlacesResultAdapter, which is
     * lateinit and only exists after initAdapter. initData runs last because it creates lsm and
     * fires the first requests.
     */
    override fun init() {
        initView()
        initAdapter()
        initListener()
        initData()
    }

    private fun initView(){
        val inflater = layoutInflater

        // The parent is passed only so the empty view gets the right layout params; it is inflated
        // with attachToRoot false.
        val parent = search_venues_recyclerView.parent as ViewGroup
        notDataView = inflater.inflate(R.layout.no_places_view, parent, false)
        // Each RecyclerView needs its own LayoutManager because one manager cannot be attached to
        // two lists at once.
        val linearLayoutManager = LinearLayoutManager(context)
        val linearLayoutManager1 = LinearLayoutManager(context)
        search_venues_recyclerView.layoutManager = linearLayoutManager
        search_filter_recyclerView.layoutManager = linearLayoutManager1
        // Footers are inflated with no parent; showSearchPlaceData adds them to the adapter as
        // footer views.
        footerView = layoutInflater.inflate(R.layout.search_result_footer_view,null)
        footerReCommendView = layoutInflater.inflate(R.layout.search_recommend_footer_view,null)

        // Tab changes in this group drive onCheckedChanged, which opens, closes and fills the
        // drop-down panel.
        search_detail_rg.setOnCheckedChangeListener(this)

        swipe_places.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.swipe_color))
    }

    /**
     * Only the main results adapter gets its item listener here; the recommendation adapter gets
     * it when showSearchPlaceData creates it.
     */
    private fun initListener(){
        searchPlacesResultAdapter.onItemClickListener = this
        search_venues_tv.setOnClickListener(this)
        notDataView.findViewById<TextView>(R.id.tv_add_business).setOnClickListener(this)
        footerView.findViewById<TextView>(R.id.addRestaurant).setOnClickListener(this)
        footerReCommendView.findViewById<Button>(R.id.bt_search_recommend).setOnClickListener(this)
        swipe_places.setOnRefreshListener(this)
        // Binding load-more to the results list makes the adapter call onLoadMoreRequested when
        // the user scrolls to the end.
        searchPlacesResultAdapter.setOnLoadMoreListener(this,search_venues_recyclerView)
    }
    private fun initAdapter(){
        searchPlacesFilterAdapter = SearchPlacesFilterAdapter(R.layout.adapter_search_places_filter,filterData)
        search_filter_recyclerView.adapter = searchPlacesFilterAdapter
        searchPlacesResultAdapter = SearchPlacesResultAdapter(R.layout.adapter_search_places,placedata)
        search_venues_recyclerView.adapter = searchPlacesResultAdapter
    }


    /**
     * lsm must exist before any tab tap or filter response, since both read or write the saved
     * menu groups through it.
     */
    private fun initData(){
        lsm = SPMenuFilterManager()
        searchPlacesPresenter = SearchPlacesPresenter(this)
        searchPlacesPresenter.showSearchPlaceFilter(false)
        filterData()

    }

    /**
     * Load-more is turned off during the refresh so a scroll cannot request the next page at the
     * same time. After a 1000 ms delay the page is reset to 1 and reloaded, and load-more is
     * turned back on.
     */
    override fun onRefresh() {
        searchPlacesResultAdapter.setEnableLoadMore(false)

        Handler().postDelayed({
            // The view may be destroyed during the delay; the synthetic view access below would
            // then fail, so the callback returns early.
            if (view == null) return@postDelayed
            searchPlacesResultAdapter.setNewData(placedata)
            currentPage = 1
            filterData()
            swipe_places.isRefreshing = false
            searchPlacesResultAdapter.setEnableLoadMore(true)
        }, 1000)

    }

    /**
     * Pull-to-refresh is disabled while a page loads and re-enabled in showSearchPlaceData. The
     * request uses currentPage as already advanced by the last full page.
     */
    override fun onLoadMoreRequested() {
        swipe_places.isEnabled = false
        filterData()
    }

    //在此拼接传递过来的参数
    private fun filterData(){
        LogUtil.i("请求params:$param")
        // The request URL is searchPlace=1, then the filter fragments, then the name fragment,
        // then the page; the name's text is URL-encoded. For example, param "&area=12", name
        // "&name=pizza" and page 2 give ".../do_search?searchPlace=1&area=12&name=pizza&page=2".
        // The last argument is true only for the first page.
        var serachUrl = "@ALAN_NEW@/search/restaurant/do_search?searchPlace=1$param${UrlUtils.encodeNameParam(name)}&page=$currentPage"
        LogUtil.i("请求params1:$serachUrl")
        searchPlacesPresenter.showSearchPlaceData(mContext,serachUrl,currentPage <= 1)
    }

    /**
     * The tapped adapter is matched by identity to pick the backing list, so the position indexes
     * placedata or recommendata. Only main results send "isAd", set to 1 when adurl is non-empty
     * and 0 otherwise. Both paths add the source value "100" and the position as strings.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if(adapter == searchPlacesResultAdapter){
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW")
            val intent = Intent(context, RestaurantDetailsActivity::class.java)
            intent.putExtra("resId", placedata[position].restaurantId.toString())
            intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(placedata[position]))
            intent.putExtra("isAd", if (!TextUtils.isEmpty(placedata[position].adurl)) 1 else 0)
            val data = Bundle()
            data.putString("餐厅明细加载来源的key", "100")
            data.putString("餐厅明细加载来源所在的位置的key", position.toString())
            intent.putExtras(data)
            startActivity(intent)
        }else if(adapter == searchReCommendResultAdapter){
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW")
            val intent = Intent(context, RestaurantDetailsActivity::class.java)
            intent.putExtra("resId", recommendata[position].restaurantId.toString())
            intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(recommendata[position]))
            val data = Bundle()
            data.putString("餐厅明细加载来源的key", "100")
            data.putString("餐厅明细加载来源所在的位置的key", position.toString())
            intent.putExtras(data)
            startActivity(intent)
        }
    }

    /**
     * All three add-business buttons share one path: with an empty userId the login screen opens,
     * otherwise AddBusinessActivity. The panel's confirm text applies the current selections.
     */
    override fun onClick(v: View) {
        when(v.id){
            R.id.addRestaurant,R.id.bt_search_recommend,R.id.tv_add_business->{
                if (TextUtils.isEmpty(Constant.getUserEntity().userId)) {
                    activity!!.startActivity<LoginOne>()
                } else {
                    activity!!.startActivity<AddBusinessActivity>()
                }
            }
            R.id.search_venues_tv->{
                successFilter()
            }
        }
    }
    /**
     * Each tab loads its saved MenuGroup JSON from lsm and shows the confirm control only when the
     * group's multipleChoice is 1. It then records the tab in lsm.filterPos ("0" area, "1"
     * promotion, "2" cuisine, "3" filter) and fills the panel with that group's sections.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        var filter: List<Section> = ArrayList()
        when(checkedId){
            R.id.search_detail_area_rb->{
                LogUtil.i("点击了:" + search_detail_area_rb!!.isChecked)
                val menuArea: MenuGroup = GsonUtil.getGson().fromJson(lsm.menuArea,MenuGroup::class.java)
                if(menuArea.multipleChoice == 1){
                    search_venues_tv.visibility = View.VISIBLE
                }else{
                    search_venues_tv.visibility = View.GONE
                }
                // An unchecked state makes getParameter restore every tab label from the saved
                // selections; a checked tab gets the yellow up arrow to show it is open.
                if(!search_detail_area_rb.isChecked){
                    getParameter()
                }else{
                    setRadioButtonStateYellowUpColor(search_detail_area_rb)
                    search_detail_area_rb.isChecked = true
                }
                lsm.filterPos = "0"
                filter = menuArea.section
            }
            R.id.search_detail_cuisine_rb->{
                val menuCuisine: MenuGroup = GsonUtil.getGson().fromJson(lsm.menuCuisine,MenuGroup::class.java)
                if(menuCuisine.multipleChoice == 1){
                    search_venues_tv.visibility = View.VISIBLE
                }else{
                    search_venues_tv.visibility = View.GONE
                }
                if(search_detail_cuisine_rb.isChecked){
                    setRadioButtonStateYellowUpColor(search_detail_cuisine_rb)
                    search_detail_cuisine_rb.isChecked = true
                }else{
                    setRadioButtonStateBlackColor(search_detail_cuisine_rb)
                    getParameter()
                }
                lsm.filterPos = "2"
                filter = menuCuisine.section
            }
            R.id.search_detail_promo_rb->{
                val menuPromo: MenuGroup = GsonUtil.getGson().fromJson(lsm.menuPromo,MenuGroup::class.java)
                if(menuPromo.multipleChoice == 1){
                    search_venues_tv.visibility = View.VISIBLE
                }else{
                    search_venues_tv.visibility = View.GONE
                }
                if(search_detail_promo_rb.isChecked){
                    setRadioButtonStateYellowUpColor(search_detail_promo_rb)
                    search_detail_promo_rb.isChecked = true
                }else {
                    getParameter()
                }
                lsm.filterPos = "1"
                filter = menuPromo.section
            }
            R.id.search_detail_filter_rb->{
                val menuFilter: MenuGroup = GsonUtil.getGson().fromJson(lsm.menuFilter,MenuGroup::class.java)
                if(menuFilter.multipleChoice == 1){
                    search_venues_tv.visibility = View.VISIBLE
                }else{
                    search_venues_tv.visibility = View.GONE
                }
                if(search_detail_filter_rb.isChecked){
                    search_detail_filter_rb.isChecked = true
                }

                lsm.filterPos = "3"
                filter = menuFilter.section
            }
            else->{
                // Any other id, including the space button itself, leaves the space button checked
                // and `filter` empty, so the panel closes and its list is cleared below.
                search_detail_space_rb.isChecked = true
            }
        }

        LogUtil.i("点击了space:" + search_detail_space_rb!!.isChecked)
        // The panel is visible only while one of the four real tabs is checked; the space button
        // stands for "no tab open".
        if(search_detail_space_rb!!.isChecked){
            search_venues_ll.visibility = View.GONE
        }else{
            search_venues_ll.visibility = View.VISIBLE
        }
        // Clearing and refilling, rather than reassigning, keeps the list object that
        // searchPlacesFilterAdapter was built with.
        filterData.clear()
        filterData.addAll(filter)
        searchPlacesFilterAdapter.notifyDataSetChanged()

    }

    //设置选中状态的字体颜色和向下箭头
    private fun setRadioButtonStateYellowColor(drawableCenterRadioButton: RadioButton) {
        // Yellow text with a small down arrow marks a closed tab that has a selection. setBounds
        // is needed because setCompoundDrawables uses the drawable's current bounds, unlike the
        // WithIntrinsicBounds variant.
        drawableCenterRadioButton.setTextColor(ContextCompat.getColor(context!!,R.color.bg_main))
        val drawable = ContextCompat.getDrawable(context!!,R.mipmap.arrow_mini_yellow_down)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawableCenterRadioButton.setCompoundDrawables(null,null, drawable,null)
    }

    /**
     * Yellow text with an up arrow marks the tab whose panel is open.
     */
    private fun setRadioButtonStateYellowUpColor(drawableCenterRadioButton: RadioButton){
        drawableCenterRadioButton.setTextColor(ContextCompat.getColor(context!!,R.color.bg_main))
        val drawable = ContextCompat.getDrawable(context!!,R.mipmap.arrow_yellow_up)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawableCenterRadioButton.setCompoundDrawables(null,null, drawable,null)
    }

    /**
     * Black text with a down arrow is the default look of a tab with no selection; getParameter
     * resets the tabs to it first.
     */
    private fun setRadioButtonStateBlackColor(drawableCenterRadioButton: RadioButton){
        drawableCenterRadioButton.setTextColor(ContextCompat.getColor(context!!,R.color.text_main))
        val drawable = ContextCompat.getDrawable(context!!,R.mipmap.black_arrow_down)!!
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        drawableCenterRadioButton.setCompoundDrawables(null,null, drawable,null)
    }

    /**
     * A missing, empty or literal "null" resultObject leaves the saved menus untouched. getString
     * and getJSONArray throw JSONException if "lastestVersion" or "menuGroupList" is absent, and
     * groups with any other groupName are ignored.
     */
    override fun showFilterData(filterData: String) {
        val filterOb = JSONObject(filterData)
        val resultObject = filterOb.optString("resultObject")
        if (!StringUtil.isEmpty(resultObject) && "null" != resultObject) {
            val resultOb = JSONObject(resultObject)
            val lastVersion = resultOb.getString("lastestVersion")
            val jsonArray:JSONArray = resultOb.getJSONArray("menuGroupList")
            for(i in 0 until jsonArray.length()){
                var menuGroupOb = jsonArray.getJSONObject(i)
                // In each group, an item is preselected when its key or title0 equals those of any
                // incoming parameter. The tab label then shows the match: with lang "1", title1 is
                // cut to 7 chars plus "…", otherwise title0 to 10, so "Causeway Bay Area" becomes
                // "Causeway B…".
                when(menuGroupOb.getString("groupName")){
                    "area"->{//1.附近
                        val menuArea = GsonUtil.getGson().fromJson(menuGroupOb.toString(),MenuGroup::class.java)
                        //传入参数的key或title0与item相同时，把该item设为选中
                        if(parameter?.paramList != null ){
                            if(parameter!!.paramList!!.isNotEmpty()){
                                for (i in 0 until parameter!!.paramList!!.size)
                                {
                                    for (j in 0 until menuArea.section.size)
                                    {
                                        for(k in 0 until menuArea.section[j].items.size){
                                            if(menuArea.section[j].items[k].key == parameter!!.paramList!![i].key || menuArea.section[j].items[k].title0 == parameter!!.paramList!![i].title0){
                                                menuArea.section[j].items[k].isSelect = 1
                                                val item = menuArea.section[j].items[k]
                                                setRadioButtonStateYellowColor(search_detail_area_rb)
                                                if ("1" == PublicApplication.getInstance().lang) {
                                                    if (item.title1.length > 7) {
                                                        search_detail_area_rb.text = item.title1.substring(0, 7) + "…"
                                                    } else {
                                                        search_detail_area_rb.text = item.title1
                                                    }
                                                } else {
                                                    if (item.title0.length > 10) {
                                                        search_detail_area_rb.text = item.title0.substring(0, 10) + "…"
                                                    } else {
                                                        search_detail_area_rb.text = item.title0
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Saving the marked group lets later tab taps and getParameter see these
                        // preselections.
                        lsm.menuArea = GsonUtil.getGson().toJson(menuArea)
                    }
                    "promotion"->{//2.优惠
                        // Matches on the promotion tab only recolour it; its label text is not
                        // changed.
                        val menuPromo = GsonUtil.getGson().fromJson(menuGroupOb.toString(),MenuGroup::class.java)
                        if(parameter?.paramList != null ){
                            if(parameter!!.paramList!!.isNotEmpty()){
                                for (i in 0 until parameter!!.paramList!!.size)
                                {
                                    for (j in 0 until menuPromo.section.size)
                                    {
                                        for(k in 0 until menuPromo.section[j].items.size){
                                            if(menuPromo.section[j].items[k].key == parameter!!.paramList!![i].key || menuPromo.section[j].items[k].title0 == parameter!!.paramList!![i].title0){
                                                menuPromo.section[j].items[k].isSelect = 1
                                                setRadioButtonStateYellowColor(search_detail_promo_rb)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lsm.menuPromo = GsonUtil.getGson().toJson(menuPromo)
                    }
                    "filterAndSort"->{//3.筛选
                        // A match on the filter-and-sort tab swaps its top icon to the checked one
                        // instead of changing text.
                        val menuFilter = GsonUtil.getGson().fromJson(menuGroupOb.toString(),MenuGroup::class.java)
                        if(parameter?.paramList != null ){
                            if(parameter!!.paramList!!.isNotEmpty()){
                                for (i in 0 until parameter!!.paramList!!.size)
                                {
                                    for (j in 0 until menuFilter.section.size)
                                    {
                                        for(k in 0 until menuFilter.section[j].items.size){
                                            if(menuFilter.section[j].items[k].key == parameter!!.paramList!![i].key || menuFilter.section[j].items[k].title0 == parameter!!.paramList!![i].title0){
                                                menuFilter.section[j].items[k].isSelect = 1
                                                val drawableLeft: Drawable = ContextCompat.getDrawable(context!!,R.mipmap.icon_search_filter_checked)!!
                                                drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                                                search_detail_filter_rb.setCompoundDrawables(null,drawableLeft,null,null)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lsm.menuFilter = GsonUtil.getGson().toJson(menuFilter)
                    }
                    "cuisine"->{//4.菜系
                        val menuCuisine = GsonUtil.getGson().fromJson(menuGroupOb.toString(),MenuGroup::class.java)
                        if(parameter?.paramList != null ){
                            if(parameter!!.paramList!!.isNotEmpty()){
                                for (i in 0 until parameter!!.paramList!!.size)
                                {
                                    for (j in 0 until menuCuisine.section.size)
                                    {
                                        for(k in 0 until menuCuisine.section[j].items.size){
                                            if(menuCuisine.section[j].items[k].key == parameter!!.paramList!![i].key || menuCuisine.section[j].items[k].title0 == parameter!!.paramList!![i].title0){
                                                menuCuisine.section[j].items[k].isSelect = 1
                                                val item = menuCuisine.section[j].items[k]
                                                setRadioButtonStateYellowColor(search_detail_cuisine_rb)
                                                if ("1" == PublicApplication.getInstance().lang) {
                                                    if (item.title1.length > 7) {
                                                        search_detail_cuisine_rb.text = item.title1.substring(0, 7) + "…"
                                                    } else {
                                                        search_detail_cuisine_rb.text = item.title1
                                                    }
                                                } else {
                                                    if (item.title0.length > 10) {
                                                        search_detail_cuisine_rb.text = item.title0.substring(0, 10) + "…"
                                                    } else {
                                                        search_detail_cuisine_rb.text = item.title0
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        lsm.menuCuisine = GsonUtil.getGson().toJson(menuCuisine)
                        LogUtil.i("112:" + menuGroupOb.toString())
                    }
                }
            }
            // lastVersion is only stored when a usable resultObject arrived, after all groups have
            // been saved.
            lsm.updateSearchFilterData()
            lsm.lastVersion = lastVersion
        }
    }

    /**
     * A null resultList is treated as empty through orEmpty. An empty first page sets the empty
     * view, and page 1 replaces the old rows while later pages append.
     */
    override fun showSearchPlaceData(placeData: String) {
        val placeResultOb = JSONObject(placeData)
        val resultGson = GsonUtil.getGson()
        val resultList = resultGson.fromJson<List<Result>>(placeResultOb.optString("resultList"), object : TypeToken<List<Result>>() {}.type)
        if(currentPage == 1 && (resultList == null || resultList.size < 1)){
            //显示空数据页面
            searchPlacesResultAdapter.setEmptyView(notDataView)
        }

        if(currentPage ==1){
            placedata.clear()
        }
        placedata.addAll(resultList.orEmpty())
        //控制将foot放入或不放入
        if(1 > placedata.size || 3 < placedata.size){//数据不在1到3条之间时显示普通foot，否则尝试显示推荐foot
            //重新放入普通footer
            searchPlacesResultAdapter.removeFooterView(footerView)
            // Both footers are removed before one is added, so the list never carries both footers
            // or a duplicate.
            searchPlacesResultAdapter.removeFooterView(footerReCommendView)
            searchPlacesResultAdapter.addFooterView(footerView)
        }else{
            //获取推荐的列表
            val placeRecommendOb = JSONObject(placeResultOb.optString("resultData"))
            // Recommendations are read from "resultData", which holds "recommendList" and the
            // "title" shown above the nested list.
            val recommendList:List<Result>? = resultGson.fromJson(placeRecommendOb.optString("recommendList"), object : TypeToken<List<Result>>() {}.type)
            if(recommendList != null && recommendList.isNotEmpty()){
                if(currentPage ==1){
                    recommendata.clear()
                }
                recommendata.addAll(recommendList)
                footerReCommendView.findViewById<TextView>(R.id.search_recommend_title_tv).text = placeRecommendOb.optString("title")
                // A fresh adapter is built over recommendata on every such response and given this
                // fragment as its click listener, so onItemClick can tell it apart from the main
                // adapter.
                this.searchReCommendResultAdapter = SearchPlacesResultAdapter(R.layout.adapter_search_places,recommendata)
                footerReCommendView.findViewById<RecyclerView>(R.id.search_recommend_lv).adapter = searchReCommendResultAdapter
                searchReCommendResultAdapter.onItemClickListener = this
                searchPlacesResultAdapter.removeFooterView(footerView)
                searchPlacesResultAdapter.removeFooterView(footerReCommendView)
                searchPlacesResultAdapter.addFooterView(footerReCommendView)
            }else{
                //没有推荐时放入普通footer
                searchPlacesResultAdapter.removeFooterView(footerView)
                searchPlacesResultAdapter.removeFooterView(footerReCommendView)
                searchPlacesResultAdapter.addFooterView(footerView)
            }
        }
        searchPlacesResultAdapter.notifyDataSetChanged()

        // Ten rows count as a full page. A page of 10 or more advances currentPage and allows more
        // loading; fewer ends load-more. For example, 10 rows on page 1 move to page 2, and 4 rows
        // there end paging with currentPage still 2.
        if(resultList.orEmpty().size >= 10){
            currentPage++
            searchPlacesResultAdapter.loadMoreComplete()
            // Both branches re-enable pull-to-refresh, undoing the disable in onLoadMoreRequested.
            swipe_places.isEnabled = true
        }else{
            swipe_places.isEnabled = true
            searchPlacesResultAdapter.loadMoreEnd()
        }

    }

    /**
     * A failed request reuses the no-results view.
     */
    override fun showSearchPlaceFailData() {
        searchPlacesResultAdapter.setEmptyView(notDataView)
    }
    /**
     * 接受点击筛选页面的“完成”是否执行的事件
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun doSearchData(selectedSuccessFilter: SelectedSuccessFilter){
        // Runs on the main thread, and only a success value of 1 applies the filters; any other
        // value leaves the query unchanged.
        if(selectedSuccessFilter.success == 1){
            successFilter()
        }
    }
    /**
     * 修改搜索关键字
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    fun searchKey(searchKey: SearchKey){
        // An empty key keeps the previous `name` fragment. Either way the search restarts from
        // page 1 with the current filters.
        key = searchKey.key
        LogUtil.i("searchPlaceKey1:$key")
        if(!TextUtils.isEmpty(key)){
            name = "&name=$key"
        }
        currentPage = 1
        filterData()
    }

    //完成搜索筛选
    private fun successFilter(){
        // Checking the space button goes through onCheckedChanged, which empties the panel list.
        // The query is then rebuilt from the saved selections and reloaded from page 1.
        search_detail_space_rb.isChecked = true
        search_venues_ll.visibility = View.GONE
        getParameter()
        currentPage = 1
        filterData()
    }
    /**获取参数 */
    private fun getParameter() {
        // `param` and all four tabs start from their defaults. The saved groups are then walked in
        // the order area, cuisine, promotion, filter, and each selected item is appended. Because
        // every match overwrites the label, a tab shows the last selected item in that order.
        param = ""
        search_detail_area_rb!!.text = getString(R.string.SearchDetailsActivity026)
        setRadioButtonStateBlackColor(search_detail_area_rb)
        search_detail_cuisine_rb!!.text = getString(R.string.SearchDetailsActivity028)
        setRadioButtonStateBlackColor(search_detail_cuisine_rb)
        search_detail_promo_rb!!.text = getString(R.string.SearchDetailsActivity027)
        setRadioButtonStateBlackColor(search_detail_promo_rb)
        val drawableLeft = ContextCompat.getDrawable(context!!,R.mipmap.icon_search_filter_unchecked)!!
        drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
        search_detail_filter_rb.setCompoundDrawables(null,drawableLeft,null,null)

        // Selection state is read from the JSON in lsm, so only selections saved there take
        // effect.
        var menuArea = GsonUtil.getGson().fromJson(lsm.menuArea,MenuGroup::class.java)
        for(i in 0 until menuArea.section.size){
            for (items in menuArea.section[i].items){
                if(items.multipleChoice == 1){
                    if(items.isSelect==1){
                        setRadioButtonStateYellowColor(search_detail_area_rb)
                        if ("1" == PublicApplication.getInstance().lang) {
                            if (items.title1.length > 7) {
                                search_detail_area_rb.text = items.title1.substring(0, 7) + "…"
                            } else {
                                search_detail_area_rb.text = items.title1
                            }
                        } else {
                            if (items.title0.length > 10) {
                                search_detail_area_rb.text = items.title0.substring(0, 10) + "…"
                            } else {
                                search_detail_area_rb.text = items.title0
                            }
                        }
                        // For multiple-choice items, a parameterKey already present in `param`
                        // gets the new key joined by a comma. For example, selected keys "a" and
                        // "b" under "&area=" give "&area=a" and then "&area=a,b".
                        param = if(param.contains(items.parameterKey)){
                            "$param," + URLEncoder.encode(items.key,"UTF-8")
                        }else{
                            param + items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                        }
                    }
                }else{
                    if(items.isSelect==1){
                        setRadioButtonStateYellowColor(search_detail_area_rb)
                        if ("1" == PublicApplication.getInstance().lang) {
                            if (items.title1.length > 7) {
                                search_detail_area_rb.text = items.title1.substring(0, 7) + "…"
                            } else {
                                search_detail_area_rb.text = items.title1
                            }
                        } else {
                            if (items.title0.length > 10) {
                                search_detail_area_rb.text = items.title0.substring(0, 10) + "…"
                            } else {
                                search_detail_area_rb.text = items.title0
                            }
                        }
                        // A single-choice item always appends its own "parameterKey + encoded key"
                        // pair.
                        param += items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                    }
                }
            }
        }
        var menuCuisine = GsonUtil.getGson().fromJson(lsm.menuCuisine,MenuGroup::class.java)
        for(i in 0 until menuCuisine.section.size){
            for (items in menuCuisine.section[i].items){
                if(items.multipleChoice == 1){
                    if(items.isSelect==1){
                        setRadioButtonStateYellowColor(search_detail_cuisine_rb)
                        if ("1" == PublicApplication.getInstance().lang) {
                            if (items.title1.length > 7) {
                                search_detail_cuisine_rb.text = items.title1.substring(0, 7) + "…"
                            } else {
                                search_detail_cuisine_rb.text = items.title1
                            }
                        } else {
                            if (items.title0.length > 10) {
                                search_detail_cuisine_rb.text = items.title0.substring(0, 10) + "…"
                            } else {
                                search_detail_cuisine_rb.text = items.title0
                            }
                        }
                        param = if(param.contains(items.parameterKey)){
                            "$param," + items.key
                        }else{
                            param + items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                        }
                    }
                }else{
                    if(items.isSelect==1){
                        setRadioButtonStateYellowColor(search_detail_cuisine_rb)
                        if ("1" == PublicApplication.getInstance().lang) {
                            if (items.title1.length > 7) {
                                search_detail_cuisine_rb.text = items.title1.substring(0, 7) + "…"
                            } else {
                                search_detail_cuisine_rb.text = items.title1
                            }
                        } else {
                            if (items.title0.length > 10) {
                                search_detail_cuisine_rb.text = items.title0.substring(0, 10) + "…"
                            } else {
                                search_detail_cuisine_rb.text = items.title0
                            }
                        }
                        param += items.parameterKey +  URLEncoder.encode(items.key,"UTF-8")
                    }
                }
            }
        }

        // Promotion selections only recolour the tab; its label keeps the default text set above.
        var menuPromo = GsonUtil.getGson().fromJson(lsm.menuPromo,MenuGroup::class.java)
        for(i in 0 until menuPromo.section.size){
            for (items in menuPromo.section[i].items){
                if(items.multipleChoice == 1){
                    if(items.isSelect==1){
                        setRadioButtonStateYellowColor(search_detail_promo_rb)
                        param = if(param.contains(items.parameterKey)){
                            "$param," + URLEncoder.encode(items.key,"UTF-8")
                        }else{
                            param + items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                        }
                    }
                }else{
                    if(items.isSelect==1){
                        setRadioButtonStateYellowColor(search_detail_promo_rb)
                        param += items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                    }
                }
            }
        }

        // Filter-and-sort selections switch the tab's top icon to the checked one; the label text
        // is left as is.
        var menuFilter = GsonUtil.getGson().fromJson(lsm.menuFilter,MenuGroup::class.java)
        for(i in 0 until menuFilter.section.size){
            for (items in menuFilter.section[i].items){
                if(items.multipleChoice == 1){
                    if(items.isSelect==1){
                        val drawableLeft  = ContextCompat.getDrawable(context!!,R.mipmap.icon_search_filter_checked)!!
                        drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                        search_detail_filter_rb.setCompoundDrawables(null,drawableLeft,null,null)
                        param = if(param.contains(items.parameterKey)){
                            "$param," + URLEncoder.encode(items.key,"UTF-8")
                        }else{
                            param + items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                        }
                    }
                }else{
                    if(items.isSelect==1){
                        val drawableLeft  = ContextCompat.getDrawable(context!!,R.mipmap.icon_search_filter_checked)!!
                        drawableLeft.setBounds(0, 0, drawableLeft.minimumWidth, drawableLeft.minimumHeight)
                        search_detail_filter_rb.setCompoundDrawables(null,drawableLeft,null,null)
                        param += items.parameterKey + URLEncoder.encode(items.key,"UTF-8")
                    }
                }
            }
        }
        LogUtil.i("请求params1:$param")
    }


}
