/*
 * Shows a paged list of restaurant search results and the filter panels that narrow it.
 * onCreateView builds a SearchRestaurantQuery from the arguments, checks preselected filter items
 * and applies them through setSearchKey, which updates the query and mChoicedItemMap together;
 * itemClick and itemDeCheck keep the two in step afterwards. Loading waits for coordinates:
 * onViewCreated, onLocationSuccess or superPermission call reInitList, which resets paging and
 * calls loadListData to build the request URL and append each page of 20. onScroll requests
 * further pages near the bottom and gathers newly visible restaurant ids, which
 * onScrollStateChanged reports when scrolling stops.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.manager.ControlManager;
import com.quasarex.model.ChooseCityBean;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.LocationSuccess;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.newkotlin.centerplus.views.AddBusinessActivity;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListWhiteAdapter;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.SearchVenuesMainActivity;
import com.quasarex.ui.activity.find.adapter.SuggestedResRecyclerAdapter;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectPicPopupWindow;
import com.quasarex.ui.widget.autowraplistview.CustomListView;

import core.util.CharUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.MzImageUploader;
import core.util.NetUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;
import core.util.permission.PermissionActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 结果列表界面
 */
public class SearchVenuesResultNewFragment extends PublicFragment implements AbsListView.OnScrollListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, PermissionActivity.CheckPermListener, SearchDetailFilterListWhiteAdapter.FilterCallback {

    /**
     * Request code for the review page, which opens when a row is tapped in review or add-photo
     * mode.
     */
    public static final int REQUEST_ADD_REVIEW_PAGE = 6872;
    /**
     * Argument keys. A serialized query under SEARCH_BEAN is read first; a plain name under
     * SEARCH_KEY is read after it and replaces that query with a fresh one holding only the name,
     * so when both are present the name wins.
     */
    private static final String SEARCH_BEAN = "SearchBean";
    private static final String SEARCH_KEY = "SearchKey";
    /**
     * Restaurant ids seen in the previous onScroll call. Each new call reports only ids missing
     * from this list, so a row that stays on screen while scrolling is counted once.
     */
    List<Integer> mLastVisibilityList = new ArrayList<Integer>();
    /**
     * Ids gathered for the next exposure event. onScroll adds newly visible ids,
     * onScrollStateChanged sends and clears them when scrolling stops, and loadListData clears
     * them before each request.
     */
    List<Integer> mAllHadVisibilityList = new ArrayList<Integer>();
    /**
     * Ids of the recommended restaurants from the latest response; they join the exposure batch
     * once, on the first idle scroll state after that response.
     */
    List<Integer> mRecommendResIds = new ArrayList<Integer>();
    /**
     * Marks that mRecommendResIds has already gone into an exposure event; loadListData resets it
     * with each request so the next response's recommendations are reported too.
     */
    boolean isPostRecommed = false;
    /**
     * Result row picked for a review; it is set just before the review page starts.
     */
    private RestaurantSearchResultVo mChoosedRes;
    private boolean mIsAddPhoto;
    private View mView;
    private SelectPicPopupWindow mMenuWindow;
    private View search_fail_gps_ll;
    /**
     * Host activity, taken in onCreateView; used for inflating the footer, building intents,
     * checking the network and asking for permissions.
     */
    private Activity mContext;
    /**
     * Progress view inside the list footer; shown while more pages may follow, hidden once a page
     * comes back short or empty.
     */
    private View footer_view_pb;


    private RestaurantAdapter mResultAdapter;
    private ListView mResultListView;
    /**
     * Three different states: search_detail_empty_ll replaces the list when the first page is
     * empty, search_reload_ll shows on no network or a failed request, and search_empty_ll sits in
     * the footer after the last row.
     */
    private View search_detail_empty_ll, search_reload_ll, search_empty_ll;
    private TextView search_detail_lable_tv, search_reload_tv, search_not_found_tv, search_not_found_one_tv;
    private ListView search_recommend_lv;
    private View search_recommend_ll;

    /**
     * Footer view, inflated once in initListView. It is added to the list when the first page
     * parses and removed in reInitList, so a new search does not stack a second copy.
     */
    private View loadingLayout;

    private SPUtil storageManager = null;

    /**
     * One adapter serves all four panels. It reads mSearchFilterArray, which onCheckedChanged
     * refills from the tapped button's menu before notifying it.
     */
    private SearchDetailFilterListWhiteAdapter mSearchDetailFilterListAdapter; //过滤列表适配器
    private ListView search_detail_filter_lv; //过滤ListView

    private View search_detail_filter_rl, search_detail_filter_done_tv, search_detail_filter_done_ll; //过滤布局,完成TextView

    private View search_cuision_sv; //菜系
    private RadioGroup search_detail_rg; //查询条件
    private RadioButton search_detail_area_rb, search_detail_promo_rb, search_detail_cuisine_rb, search_detail_filter_rb; //查询条件RB
    private SuggestedResRecyclerAdapter mTrendingNowAdapter;

    /**
     * Number of the page to request next. reInitList resets it to 1 and each successful parse adds
     * one, so after the first page arrives it reads 2.
     */
    private int mCurrentPage;
    /**
     * Set when a later page returns no rows; loadListData then refuses further requests until
     * reInitList clears it.
     */
    private boolean mIsLoadingEnd = false;
    /**
     * True while a request is in flight. It is set before posting and cleared on failure or after
     * parsing, so scroll events during a request don't start a second one.
     */
    private boolean mIsLoading = false;
    private boolean mIsFirstTimeToLocate = true;
    /**
     * Set by the GPSRequired type argument or when the query carries a distance; in either case an
     * empty sort becomes distance.asc in onCreateView.
     */
    private boolean isGPSRequired = false;
    /**
     * When set, tapping a result opens the review page instead of restaurant details; the addPhoto
     * and postReview extras set it.
     */
    private boolean mIsPostChooseRes = false;
    /**
     * Check-in mode; initListView attaches no row click listener while it is set.
     */
    private boolean mIsPostCheckIn = false;
    private int mIsClseWhenJumpSearchDetail = -1;

    private MzImageUploader mzImageLoader;

    /**
     * Sections shown in the filter panel right now. The list object is shared with the filter
     * adapter, so it is cleared and refilled rather than replaced.
     */
    private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<>();
    /**
     * Checked state of each button after the last click, recorded by setAfterCheckedState; a later
     * click on a button whose stored state is true closes the panel.
     */
    private boolean mAreaBtnState = false; //当前按钮状态
    private boolean mPromoBtnState = false; //当前按钮状态
    private boolean mCusineBtnState = false; //当前按钮状态
    private boolean mFilterBtnState = false; //当前按钮状态

    /**
     * Menu beans parsed lazily from SPMenuFilterManager JSON. Their item objects persist for the
     * fragment's life, so checked flags set on them survive switching between panels.
     */
    private SearchFilterBean mAreaArray = null;
    private SearchFilterBean mSortArray = null;
    private SearchFilterBean mPromoArray = null;
    private SearchFilterBean mCuisineArray = null;
    private SearchFilterBean mFilterArray = null;
    /**
     * Preselected filter items parsed from the arguments and cached by getSearchParameterList.
     */
    private List<FilterItemEntity> mParameterList;

    //判断此次搜索类型，是否由上次组合条件进入
    private Map<String, FilterItemEntity> mCombinationChecedkMaps = new HashMap<>();

    /**
     * Chosen items keyed by parameter key. For each entry loadListData appends the key and then
     * the item's multiChoiceValue straight onto the request URL, with no separator added.
     */
    private Map<String, FilterItemEntity> mChoicedItemMap = new HashMap<>(); //用户准备选择的key,value
    /**
     * Extra URL pieces whose keys already hold the & and =. Most are filled only when absent, so
     * they keep their first value; reInitList overwrites latitude and longitude on each reset.
     */
    private Map<String, String> mDefaultParamsmMap = new HashMap<>(); //默认请求参数

    private SPMenuFilterManager mMfsm = new SPMenuFilterManager();

    /**
     * Query that every filter change mutates in place. onCreateView makes sure it exists before
     * any filter is applied, and notifySearchKey creates one if needed.
     */
    private SearchRestaurantQuery mSearchRestaurantQuery;
    /**
     * Backing list of mResultAdapter; reInitList clears it and each parsed page appends to it. Its
     * indices match list positions, and footer positions lie past its end.
     */
    private List<RestaurantSearchResultVo> mResultItems = new ArrayList<RestaurantSearchResultVo>();

    //类型String
    private String mIntentType;
    /**
     * Extras argument: addPhoto, checkIn and postReview each set the title and click mode and hide
     * the filter buttons; any other value hides the title.
     */
    private String mIntentExtras;

    /**
     * Read from the stored city JSON in onCreateView; it stays true unless a stored city has
     * isRealLocation other than 1. The empty-page text for a distance-only search depends on it.
     */
    private boolean isRelaLocation = true; //定位真实还是模拟

    /**
     * Arguments are set only for a non-null query; without them onCreateView starts from an empty
     * query.
     */
    public static SearchVenuesResultNewFragment newInstance(SearchRestaurantQuery searchRestaurantQuery) {
        SearchVenuesResultNewFragment instance = new SearchVenuesResultNewFragment();
        if (searchRestaurantQuery != null) {
            Bundle args = new Bundle();
            args.putSerializable(SEARCH_BEAN, searchRestaurantQuery);
            instance.setArguments(args);
        }
        return instance;
    }

    //传递全部参数,专门为本界面搜索组合提供
    public static SearchVenuesResultNewFragment newInstanceOfNew(Bundle b) {
        // Takes the bundle as is, so it may carry the type, the extras, the query keys and the
        // preselected filter JSON together.
        SearchVenuesResultNewFragment instance = new SearchVenuesResultNewFragment();
        instance.setArguments(b);
        return instance;
    }

    /**
     * An empty or null key leaves the fragment without arguments, so the search starts with no
     * name.
     */
    public static SearchVenuesResultNewFragment newInstance(String searchKeyStr) {
        SearchVenuesResultNewFragment instance = new SearchVenuesResultNewFragment();
        if (!StringUtil.isEmpty(searchKeyStr)) {
            Bundle args = new Bundle();
            args.putSerializable(SEARCH_KEY, searchKeyStr);
            instance.setArguments(args);
        }
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDetach, so location and search-key events reach
        // the fragment between creation and detach.
        EventBus.getDefault().register(this);
    }//onCreate

    /**
     * Used by the refresh button. If coordinates are still missing reInitList returns early, but
     * the reload panel is hidden either way.
     */
    private void refreshSearchRes() {
        reInitList();
        search_reload_ll.setVisibility(View.GONE);
    }

    //获取传递过来的组合搜索参数
    private List<FilterItemEntity> getSearchParameterList() {
        // Parses the preselected items only once. A missing argument, or JSON that yields null,
        // leaves an empty list, so callers can loop over the result without a null check.
        if (mParameterList == null) {
            //用户在上一界面组合了搜索条件并搜索， 跳转过来时带上条件
            String searchParameterJson = getArguments() == null ? null : getArguments().getString("搜索组合key");//搜索组合参数
            if (searchParameterJson != null) {
                mParameterList = GsonUtil.getGson().fromJson(searchParameterJson, new TypeToken<List<FilterItemEntity>>() {
                }.getType());
            }
            if (mParameterList == null) {
                mParameterList = new ArrayList<>();
            }
        }
        return mParameterList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order below matters: views are bound first, the query exists before any setSearchKey
        // call, the mode flags are set before initListView picks the row click listener, and
        // initListView runs last.
        mView = inflater.inflate(R.layout.fragment_search_result, container, false);
        mContext = getActivity();

        // Each preselected item is keyed as menuParameter,notificationKey; the loops below look
        // menu items up by the same form, so parameter p with notification key n gives the key
        // p,n.
        for (FilterItemEntity fie : getSearchParameterList()) { //用户在上一界面组合了搜索条件并搜索， 跳转过来时带上条件
            mCombinationChecedkMaps.put(fie.getMenuParameter() + "," + fie.getNotificationKey(), fie);
        }

        initView();

        setFilterList();

        initSearchCuisionLayout();


        ControlManager.loadAndUpdateMenuFilter();
        //判断是否由GPS进入此界面
        mIntentType = getArguments() == null ? null : getArguments().getString("type");
        // Both the type and the extras are optional; a missing bundle leaves them null, which
        // selects no mode.
        mIntentExtras = getArguments() == null ? null : getArguments().getString("extras");
        if ("GPSRequired".equals(mIntentType)) {
            isGPSRequired = true;
        }


        // A name under SEARCH_KEY replaces any serialized query read here; with neither key
        // present, an empty query is made just below.
        if (getArguments() != null && getArguments().getSerializable(SEARCH_BEAN) != null) {
            mSearchRestaurantQuery = (SearchRestaurantQuery) getArguments().getSerializable(SEARCH_BEAN);
        }

        if (getArguments() != null && getArguments().getString(SEARCH_KEY) != null) {
            mSearchRestaurantQuery = new SearchRestaurantQuery();
            mSearchRestaurantQuery.setName(getArguments().getString(SEARCH_KEY));
        }


        if (mSearchRestaurantQuery == null) {
            mSearchRestaurantQuery = new SearchRestaurantQuery();
        }

        //用户单选初始化显示
        List<FilterItemEntity> selectAreaList = new ArrayList<>();
        // Each area item whose key is in the preselected set is checked, so the panel opens
        // showing it, and is then pushed into the query and mChoicedItemMap by setSearchKey. The
        // same pass repeats for the promo, cuisine and filter menus.
        for (MenuSectionEntity menuSectionEntity : getAreaArray().getMenuSection()) { //遍历 菜单/领域/片区....
            for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) { //遍历每一项 领域/片区....
                if (mCombinationChecedkMaps.containsKey(filterItemEntity.getMenuParameter() + "," + filterItemEntity.getNotificationKey())) {
                    filterItemEntity.setIsChecked(true);
                    selectAreaList.add(filterItemEntity);
                }
            }
        }
        if (selectAreaList.size() > 0) {
            for (FilterItemEntity fie : selectAreaList) {
                setSearchKey(fie);
            }
        }


        //用户单选初始化显示
        List<FilterItemEntity> selectPromoList = new ArrayList<>();
        // Promo items append to promotionTypes, so two preselected promotions with keys a and b
        // give the comma list a,b.
        for (MenuSectionEntity menuSectionEntity : getPromoArray().getMenuSection()) { //遍历 菜单/领域/片区....
            for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) { //遍历每一项 领域/片区....
                if (mCombinationChecedkMaps.containsKey(filterItemEntity.getMenuParameter() + "," + filterItemEntity.getNotificationKey())) {
                    filterItemEntity.setIsChecked(true);
                    selectPromoList.add(filterItemEntity);
                }
            }
        }
        if (selectPromoList.size() > 0) {
            for (FilterItemEntity fie : selectPromoList) {
                setSearchKey(fie);
            }
        }

        //用户单选初始化显示
        List<FilterItemEntity> selectCuisineList = new ArrayList<>();
        for (MenuSectionEntity menuSectionEntity : getCuisineArray().getMenuSection()) { //遍历 菜单/领域/片区....
            for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) { //遍历每一项 领域/片区....
                if (mCombinationChecedkMaps.containsKey(filterItemEntity.getMenuParameter() + "," + filterItemEntity.getNotificationKey())) {
                    filterItemEntity.setIsChecked(true);
                    selectCuisineList.add(filterItemEntity);
                }
            }
        }
        if (selectCuisineList.size() > 0) {
            for (FilterItemEntity fie : selectCuisineList) {
                setSearchKey(fie);
            }
        }

        //用户单选初始化显示
        List<FilterItemEntity> selectFilterList = new ArrayList<>();
        for (MenuSectionEntity menuSectionEntity : getFilterArray().getMenuSection()) { //遍历 菜单/领域/片区....
            for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) { //遍历每一项 领域/片区....
                if (mCombinationChecedkMaps.containsKey(filterItemEntity.getMenuParameter() + "," + filterItemEntity.getNotificationKey())) {
                    filterItemEntity.setIsChecked(true);
                    selectFilterList.add(filterItemEntity);
                }
            }
        }
        // No size check is needed here; an empty list simply skips the loop.
        for (FilterItemEntity fie : selectFilterList) {
            setSearchKey(fie);
        }

        // A promotion type from the arguments or from the preselected items shows the promo button
        // in its highlighted style.
        if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
            setPromoWhiteColorIcon(); //设置主页提示的标识符
        }

        if (!StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
            setFilterWhiteColorIcon(); //设置筛选条件，状态为有选择状态
            // The matching sort item is found by comparing its English search key, whatever the
            // app language.
            for (MenuSectionEntity menuSectionEntity : getFilterArray().getMenuSection()) {
                if ("sort".equals(menuSectionEntity.getSectionKey())) {
                    for (FilterItemEntity fie : menuSectionEntity.getMenuItem()) {
                        if (fie.getEnSearchKey().equals(mSearchRestaurantQuery.getSort())) {
                            fie.setIsChecked(true);
                        }
                    }
                }
            }
        }
        // A distance implies a location search: with distance 500 and no sort, the sort becomes
        // distance.asc and GPS is marked as required.
        if (mSearchRestaurantQuery.getDistance() != null) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
                mSearchRestaurantQuery.setSort("distance.asc");
            }
            isGPSRequired = true;
        }
        // The GPSRequired type alone, with no distance, still gets the distance.asc default.
        if (isGPSRequired) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
                mSearchRestaurantQuery.setSort("distance.asc");
            }
        }

        //标题显示用户传递过来的类型
        if ("addPhoto".equals(mIntentExtras)) {
            // Add-photo, check-in and post-review modes each set their own title and hide the
            // filter buttons, so the search can't be narrowed while picking a restaurant.
            search_detail_lable_tv.setText(getString(R.string.SearchDetailsActivity018));
            mIsAddPhoto = true;
            mIsPostChooseRes = true;
            search_detail_rg.setVisibility(View.GONE);
        } else if ("checkIn".equals(mIntentExtras)) {
            search_detail_lable_tv.setText(getString(R.string.SearchDetailsActivity019));
            mIsPostCheckIn = true;
            search_detail_rg.setVisibility(View.GONE);
        } else if ("postReview".equals(mIntentExtras)) {
            search_detail_lable_tv.setText(getString(R.string.SearchDetailsActivity020));
            mIsPostChooseRes = true;
            search_detail_rg.setVisibility(View.GONE);

        } else {
            search_detail_lable_tv.setVisibility(View.GONE);
        }
        storageManager = SPUtil.getInstance(mContext);


        //是模拟还是真实定位
        String cityJson = storageManager.getValue("locatedCityBean", "");
        // The stored city JSON decides whether the location is real; an empty value keeps the
        // default of true.
        if (!com.quasarex.core.util.StringUtil.isEmpty(cityJson)) {
            ChooseCityBean chooseCityBean = GsonUtil.getGson().fromJson(cityJson, ChooseCityBean.class);
            isRelaLocation = chooseCityBean.getIsRealLocation() == 1 ? true : false;
        }

        // loadListData writes its reload message into this view, so it is looked up before any
        // load can run.
        search_reload_tv = (TextView) mView.findViewById(R.id.search_reload_tv);

        // Runs after the mode flags are set so initListView attaches the matching row click
        // listener.
        initListView();//列表加载等状态初始化

        return mView;
    }

    /**
     * Loads at once when coordinates exist. Otherwise it starts location with a progress dialog or
     * asks for permission, and the load comes later from onLocationSuccess or superPermission. A
     * latitude of -1 counts as missing. The host must be SearchVenuesMainActivity, since it is
     * cast to it.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) { //直接加载数据
        super.onViewCreated(view, savedInstanceState);
        if (TextUtils.isEmpty(Constant.getUserEntity().getLatitude()) || TextUtils.isEmpty(Constant.getUserEntity().getLongitude()) || "-1".equals(Constant.getUserEntity().getLatitude())) {//没有获取到经纬度
            if (PermissionUtils.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                DialogUtils.showProgressDialog(getActivity());
                ((SearchVenuesMainActivity) getActivity()).mLocationClient.start();
            } else {
                ((SearchVenuesMainActivity) getActivity()).checkPermission(mContext, this, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            return;
        }else{
            reInitList(true);//已有经纬度，直接加载
        }

    }

    /**
     * Delivered on the main thread. Only a successful fix triggers a fresh first page; a failed
     * one leaves the screen as it is.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onLocationSuccess(LocationSuccess locationSuccess) {
        if (locationSuccess.isLocationSuccess()) {
            reInitList(true);
        }
    }

    /**
     * Receives every String posted on the default EventBus. A key equal to the current name is
     * dropped, so posting abc twice loads once; a new key starts again from page 1 with all chosen
     * filters kept.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void notifySearchKey(String searchKey) {
        if (mSearchRestaurantQuery == null) {
            mSearchRestaurantQuery = new SearchRestaurantQuery();
        }
        if (searchKey.equals(mSearchRestaurantQuery.getName())) {//重复判断
            return;
        }
        mSearchRestaurantQuery.setName(searchKey);//设置查询关键字
        reInitList(true);
    }

    /**
     * Highlighted style for the promo button. setCompoundDrawables draws a drawable only within
     * its bounds, so the bounds are set to its natural size first.
     */
    private void setPromoWhiteColorIcon() {
        search_detail_promo_rb.setTextColor(getResources().getColor(R.color.bg_main));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_yellow_up_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Normal promo style, using a color state list so the text still follows the button's checked
     * state.
     */
    private void setPromoNormalColorIcon() {
        search_detail_promo_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * The filter button's icon sits above its text, hence the top slot; this method and the next
     * swap between the checked and unchecked icons.
     */
    private void setFilterWhiteColorIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_search_filter_checked);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_filter_rb.setCompoundDrawables(null, drawable, null, null);
    }

    private void setFilterNormalColorIcon() {
        Drawable drawable = getResources().getDrawable(R.drawable.icon_search_filter_unchecked);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_filter_rb.setCompoundDrawables(null, drawable, null, null);
    }

    /**
     * Pairs with the registration in onCreate.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sorts each section's items in place by display name. Null items and items with an empty name
     * go last, checkReturnZero applies its special labels, and a collator orders the rest.
     * Language code 1 uses the Chinese names and a Chinese collator; any other code uses the
     * English names and the default-locale collator.
     */
    private void sortArrayByIndex(SearchFilterBean filterBean) {
        for (MenuSectionEntity menuSectionEntity : filterBean.getMenuSection()) {
            // Collections.sort is stable, so items the comparator calls equal keep their order
            // from the menu JSON.
            Collections.sort(menuSectionEntity.getMenuItem(), (t1, t2) -> {
                if (t1 == null && t2 == null) {
                    DialogUtils.printLog("", "filter数据t1 或t2为空");
                    return 0;
                }
                if (t1 == null) {
                    return 1;
                }
                if (t2 == null) {
                    return -1;
                }

                int result = 0;
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (StringUtil.isEmpty(t1.getCnShowName()) && StringUtil.isEmpty(t2.getCnShowName())) {
                        return 0;
                    }
                    if (StringUtil.isEmpty(t1.getCnShowName())) {
                        return 1;
                    }
                    if (StringUtil.isEmpty(t2.getCnShowName())) {
                        return -1;
                    }
                    // The argument slots here hold the two all labels, the currency sign, the two
                    // comparison signs, and the other label that sorts last.
                    result = checkReturnZero(t1.getCnShowName(), t2.getCnShowName(), "全部", "所有", "\u00a5", ">", "<", "其他");//出现其他始终排最后
                    if (result != -2) {
                        return result;
                    }
                    result = Collator.getInstance(Locale.CHINESE).compare(t1.getCnShowName(), t2.getCnShowName());//中文
                } else {
                    if (StringUtil.isEmpty(t1.getEnShowName()) && StringUtil.isEmpty(t2.getEnShowName())) {
                        return 0;
                    }
                    if (StringUtil.isEmpty(t1.getEnShowName())) {
                        return 1;
                    }
                    if (StringUtil.isEmpty(t2.getEnShowName())) {
                        return -1;
                    }
                    // For English labels both all slots hold All, and Other sorts last.
                    result = checkReturnZero(t1.getEnShowName(), t2.getEnShowName(), "All", "All", "\u00a5", ">", "<", "Other");//出现其他始终排最后
                    if (result != -2) {
                        return result;
                    }
                    result = java.text.Collator.getInstance().compare(t1.getEnShowName(), t2.getEnShowName());
                }
                return result;
            });
        }
    }

    /**
     * 含"其他"的项排最后；仅一方含"全部"时该方排前；任一方含价格或比较符号时返回0；否则返回-2，由外层继续比较
     */
    private int checkReturnZero(String t1ShowName, String t2ShowName, String allOne1, String allTwo2, String priceOne3, String priceTwo4, String other5, String other6) {
        // The "other" label is checked first, so it beats every other rule: t1 "其他" against t2
        // "全部" gives 1. Two "other" labels fall through to the rules below.
        if (t1ShowName.contains(other6) && !t2ShowName.contains(other6)) {
            return 1;
        }
        if (t2ShowName.contains(other6) && !t1ShowName.contains(other6)) {
            return -1;
        }
        // Either all label counts, so both 全部 and 所有 put an item ahead of one without them.
        boolean t1All = t1ShowName.contains(allOne1) || t1ShowName.contains(allTwo2);
        boolean t2All = t2ShowName.contains(allOne1) || t2ShowName.contains(allTwo2);
        if (!t1All && t2All) {
            return 1;
        }
        if (t1All && !t2All) {
            return -1;
        }
        // When either name holds the currency sign or a comparison sign the pair compares equal,
        // and with the stable sort price and range items keep their JSON order: ¥50-100 stays
        // ahead of ¥100-200 if it came first.
        if (t1ShowName.contains(priceOne3) || t2ShowName.contains(priceOne3) || t1ShowName.contains(priceTwo4) || t2ShowName.contains(priceTwo4) || t1ShowName.contains(other5) || t2ShowName.contains(other5)) {
            return 0;
        }
        // -2 lies outside the comparator's -1, 0 and 1, and tells the caller that no label rule
        // applied, so the collator decides.
        return -2;
    }

    /**
     * Area and cuisine menus are parsed once and re-sorted on every call; unlike promo and filter,
     * their sections are not switched to multiple choice here.
     */
    private SearchFilterBean getAreaArray() {
        if (mAreaArray == null) {
            mAreaArray = GsonUtil.getGson().fromJson(mMfsm.getMenuArea(), SearchFilterBean.class);
        }
        sortArrayByIndex(mAreaArray);
        return mAreaArray;
    }

    /**
     * Promo and filter menus are parsed and sorted once, and every section is marked as allowing
     * several checked items.
     */
    private SearchFilterBean getPromoArray() {
        if (mPromoArray == null) {
            mPromoArray = GsonUtil.getGson().fromJson(mMfsm.getMenuPromo(), SearchFilterBean.class);
            sortArrayByIndex(mPromoArray);
            for (MenuSectionEntity menuSectionEntity : mPromoArray.getMenuSection()) { //遍历 菜单/领域/片区....
                menuSectionEntity.setIsMultipleCanCheck(true);
            }
        }
        return mPromoArray;
    }

    private SearchFilterBean getCuisineArray() {
        if (mCuisineArray == null) {
            mCuisineArray = GsonUtil.getGson().fromJson(mMfsm.getMenuCuisine(), SearchFilterBean.class);
        }
        sortArrayByIndex(mCuisineArray);
        return mCuisineArray;
    }

    private SearchFilterBean getFilterArray() {
        if (mFilterArray == null) {
            mFilterArray = GsonUtil.getGson().fromJson(mMfsm.getMenuFilter(), SearchFilterBean.class);
            sortArrayByIndex(mFilterArray);
            for (MenuSectionEntity menuSectionEntity : mFilterArray.getMenuSection()) { //遍历 菜单/领域/片区....
                menuSectionEntity.setIsMultipleCanCheck(true);
            }
        }
        return mFilterArray;
    }

    /**
     * Each radio button gets two listeners: onCheckedChanged opens its panel, and onClick, using
     * the state stored after the previous click, closes the panel when the already open button is
     * tapped again.
     */
    private void initView() {
        //刷新列表
        mView.findViewById(R.id.refreshListBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshSearchRes();
            }
        });

        search_cuision_sv = mView.findViewById(R.id.search_cuision_sv);

        search_detail_lable_tv = (TextView) mView.findViewById(R.id.search_detail_lable_tv); //顶部标题栏

        search_fail_gps_ll = mView.findViewById(R.id.search_fail_gps_ll);

        search_detail_rg = (RadioGroup) mView.findViewById(R.id.search_detail_rg);
        search_detail_area_rb = (RadioButton) mView.findViewById(R.id.search_detail_area_rb);
        search_detail_promo_rb = (RadioButton) mView.findViewById(R.id.search_detail_promo_rb);
        search_detail_cuisine_rb = (RadioButton) mView.findViewById(R.id.search_detail_cuisine_rb);
        search_detail_filter_rb = (RadioButton) mView.findViewById(R.id.search_detail_filter_rb);
        search_detail_rg.setOnCheckedChangeListener(this);
        search_detail_area_rb.setOnClickListener(this);
        search_detail_promo_rb.setOnClickListener(this);
        search_detail_cuisine_rb.setOnClickListener(this);
        search_detail_filter_rb.setOnClickListener(this);
        // The same id also exists in the list footer; both buttons reach onClick.
        mView.findViewById(R.id.add_business_btn).setOnClickListener(this);//搜索不到时添加餐厅

    }

    //初始化筛选列表
    private void setFilterList() {
        // Binds the filter panel. The adapter gets mSearchFilterArray by reference and this
        // fragment as its FilterCallback, which receives itemClick and itemDeCheck.
        search_detail_filter_lv = (ListView) mView.findViewById(R.id.search_detail_filter_lv);
        search_detail_filter_rl = mView.findViewById(R.id.search_detail_filter_rl);
        search_detail_filter_done_tv = mView.findViewById(R.id.search_detail_filter_done_tv);
        search_detail_filter_done_ll = mView.findViewById(R.id.search_detail_filter_done_ll);

        search_detail_filter_done_tv.setOnClickListener(this);
        mSearchDetailFilterListAdapter = new SearchDetailFilterListWhiteAdapter(mContext, mSearchFilterArray, this);
        search_detail_filter_lv.setAdapter(mSearchDetailFilterListAdapter);
    }

    private void initSearchCuisionLayout() {
        // Only spacing is set on the six cuisine lists; nothing in this method fills them.
        CustomListView listViewChinese = (CustomListView) mView.findViewById(R.id.cuisineactivity_chinese_lv);
        CustomListView listViewOtherAsia = (CustomListView) mView.findViewById(R.id.cuisineactivity_other_asia_lv);
        CustomListView listViewEuropean = (CustomListView) mView.findViewById(R.id.cuisineactivity_european_lv);
        CustomListView listViewAmerican = (CustomListView) mView.findViewById(R.id.cuisineactivity_american_lv);
        CustomListView listViewOthers = (CustomListView) mView.findViewById(R.id.cuisineactivity_others_lv);
        CustomListView listViewNewCategories = (CustomListView) mView.findViewById(R.id.cuisineactivity_categories_lv);

        setListViewDivider(listViewChinese);
        setListViewDivider(listViewOtherAsia);
        setListViewDivider(listViewEuropean);
        setListViewDivider(listViewAmerican);
        setListViewDivider(listViewOthers);
        setListViewDivider(listViewNewCategories);
    }

    private void setListViewDivider(CustomListView list) {//设置分割与留白高
        list.setDividerHeight(10);
        list.setDividerWidth(0);
    }

    private void initListView() { //结果列表初始化
        search_reload_ll = mView.findViewById(R.id.search_reload_ll);
        mResultListView = (ListView) mView.findViewById(R.id.search_restaurant_resault_lv);
        search_not_found_tv = (TextView) mView.findViewById(R.id.search_not_found_tv);
        search_not_found_one_tv = (TextView) mView.findViewById(R.id.search_not_found_one_tv);

        // Inflated without a parent and not attached yet; the first parsed page adds it as the
        // list footer.
        loadingLayout = mContext.getLayoutInflater().inflate(R.layout.view_footview_search, null);//给列表加尾部布局
        search_empty_ll = loadingLayout.findViewById(R.id.search_empty_ll);
        loadingLayout.findViewById(R.id.add_business_btn).setOnClickListener(this);//搜索不到时添加餐厅

        search_detail_empty_ll = mView.findViewById(R.id.search_detail_empty_ll);
        footer_view_pb = loadingLayout.findViewById(R.id.footer_view_pb);
        search_recommend_lv = (ListView) loadingLayout.findViewById(R.id.search_recommend_lv);
        search_recommend_ll = loadingLayout.findViewById(R.id.search_recommend_ll);

        // The adapter reads mResultItems directly, so appending to that list and notifying is
        // enough to show a page.
        mResultAdapter = new RestaurantAdapter(mContext, mResultItems, false);
        mResultListView.setAdapter(mResultAdapter);
        // Scroll events drive both paging and exposure counting.
        mResultListView.setOnScrollListener(this);
        // Normal mode opens details, review and add-photo modes open the review page, and check-in
        // mode sets no listener at all.
        if (!mIsPostChooseRes && !mIsPostCheckIn) {
            mResultListView.setOnItemClickListener(resItemToResOnClick);
        } else {
            if (mIsPostChooseRes) {//选择餐厅后跳转到写评论界面
                mResultListView.setOnItemClickListener(resFeedWriteReviewOnClick);
            }
        }

        // Runs after the adapters exist, so the filter buttons show labels for conditions passed
        // in with the query.
        initStatus();
    }

    /*
     * <p>根据查询条件设置筛选按钮文本及选中状态</p>
     */
    private void initStatus() {
        if (mSearchRestaurantQuery != null) {
            try {
                // setCuisineCheck checks the matching item and returns its name in the current
                // language, or an empty string when no item matches.
                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {//菜系
                    String detail = setCuisineCheck(mSearchRestaurantQuery.getCuisine());
                    search_detail_cuisine_rb.setText(com.quasarex.core.util.StringUtil.decoderStr(detail));
                }
                // A distance of 500 labels the area button <500m and checks the matching distance
                // item.
                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getDistance())) {//距离
                    search_detail_area_rb.setText("<" + mSearchRestaurantQuery.getDistance() + "m");
                    setDistanceCheck(mSearchRestaurantQuery.getDistance());

                }
                // Checked after distance, so if both are set the neighborhood label ends up on the
                // area button.
                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getNeighborhood())) {//区域
                    search_detail_area_rb.setText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood()));
                    setNeighborhoodCheck(mSearchRestaurantQuery.getNeighborhood());
                }
                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {//多选字符串
                    setPromoCheck(mSearchRestaurantQuery.getPromotionTypes());
                }
            } catch (Exception e) {
                // Any exception stops the remaining labels, but the fragment still opens.
                e.printStackTrace();
            }
        }
    }

    //value需要在area里面做匹配
    private void setDistanceCheck(Integer distanceValue) {
        // Searches only sections whose English title contains distance, and checks the first item
        // whose search key, in the current language, equals the number as text: 500 matches the
        // key 500.
        for (MenuSectionEntity menuSectionEntity : getAreaArray().getMenuSection()) {
            if (menuSectionEntity.getEnTitle().contains("distance")) {
                for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) {
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (String.valueOf(distanceValue).equals(filterItemEntity.getCnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    } else {
                        if (String.valueOf(distanceValue).equals(filterItemEntity.getEnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    private String setCuisineCheck(String cuisineValue) {
        // Looks through every section and stops at the first match.
        for (MenuSectionEntity menuSectionEntity : getCuisineArray().getMenuSection()) { //遍历 菜单/领域/片区....
            for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) { //遍历每一项 领域/片区....
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (cuisineValue.equals(filterItemEntity.getCnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                        return filterItemEntity.getCnShowName();
                    }
                } else {
                    if (cuisineValue.equals(filterItemEntity.getEnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                        return filterItemEntity.getEnShowName();
                    }
                }
            }
        }
        return "";
    }

    private void setNeighborhoodCheck(String neighborhoodValue) {
        // Same search as setDistanceCheck, over the sections that are not about distance.
        for (MenuSectionEntity menuSectionEntity : getAreaArray().getMenuSection()) {
            if (!menuSectionEntity.getEnTitle().contains("distance")) {
                for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) {
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (neighborhoodValue.equals(filterItemEntity.getCnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    } else {
                        if (neighborhoodValue.equals(filterItemEntity.getEnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    private void setPromoCheck(String promotion) {
        // Splits the comma list and checks matches in the first promo section only. There is no
        // early return, so every listed type ends up checked: a,b checks both a and b.
        String[] myStringsArray = promotion.split(",");
        for (String str : myStringsArray) {
            for (FilterItemEntity filterItemEntity : getPromoArray().getMenuSection().get(0).getMenuItem()) {
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (str.equals(filterItemEntity.getCnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                    }
                } else {
                    if (str.equals(filterItemEntity.getEnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                    }
                }
            }
        }
    }

    //加载列表数据
    private void loadListData(SearchRestaurantQuery restaurantQuery) {
        // Used by scroll paging, which passes false for the pre-cache flag.
        loadListData(restaurantQuery, false);
    }

    /**
     * Sends one page request for the given query and, in the callback, shows the page or the
     * matching empty, end or reload state.
     */
    private void loadListData(final SearchRestaurantQuery restaurantQuery, boolean isPreCacheAllowed) {
        // Guards in order: a running request, a finished list, a null query, then no network,
        // which swaps the list for the reload panel.
        if (mIsLoading) {
            return;
        }
        if (mIsLoadingEnd) {
            return;
        }
        if (restaurantQuery == null) {
            showToast(StringUtil.getResStr(R.string.SearchDetailsActivity001));
            return;
        }
        if (!NetUtil.isNetWorkConnectted(mContext)) {
            search_reload_tv.setText(getString(R.string.MSGI0014));
            search_reload_ll.setVisibility(View.VISIBLE);
            mResultListView.setVisibility(View.GONE);
            return;
        }
        // Set before any further work so onScroll calls made during the request return early.
        mIsLoading = true;
        // These fields are rewritten on every request: language, city, app version, a limit of 20
        // rows and agent type 0.
        restaurantQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
        restaurantQuery.setCityId(Constant.getCityId());
        restaurantQuery.setAppVersion(Constant.getAppVersion());
        restaurantQuery.setAppVersionCode(Constant.getAppVersionCode());
        restaurantQuery.setLimit(20);
        restaurantQuery.setGlobalAgentType(0);

        // Added only when absent, so the first language, limit and city stay in the map, which
        // nothing here clears.
        if (!mDefaultParamsmMap.containsKey("&lang=")) {
            mDefaultParamsmMap.put("&lang=", PublicApplication.getInstance().getLang());
        }
        if (!mDefaultParamsmMap.containsKey("&limit=")) {
            mDefaultParamsmMap.put("&limit=", String.valueOf(20));
        }
        if (!mDefaultParamsmMap.containsKey("&cityId=")) {
            mDefaultParamsmMap.put("&cityId=", String.valueOf(Constant.getCityId(mLsm)));
        }

        // A logged-in user's id is encoded into the query; an anonymous search leaves it out.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            restaurantQuery.setUserIdStr(StringUtil.encodeString(Constant.getUserEntity().getUserId()));
        }

        // The query's own string form, with every null text removed, starts the parameter string;
        // city and searchPlace follow it.
        String jsonData = restaurantQuery.toString();
        String params = "" + jsonData.replaceAll("null", "") + "&cityId=" + Constant.getCityId(mLsm) + "&searchPlace=1";

        //首先清空数组
        mAllHadVisibilityList.clear();
        isPostRecommed = false;
        mRecommendResIds.clear();

        // Appends each chosen key and value, then each default key and value. Both maps are
        // HashMaps, so the order of these pieces in the URL is not fixed.
        StringBuilder selectSearchItemsStringBuilder = new StringBuilder(); //builder顺序追加
        for (Map.Entry<String, FilterItemEntity> entry : mChoicedItemMap.entrySet()) {
            selectSearchItemsStringBuilder.append(entry.getKey());
            selectSearchItemsStringBuilder.append(entry.getValue().getMultiChoiceValue());
        }

        for (Map.Entry<String, String> entry : mDefaultParamsmMap.entrySet()) {
            selectSearchItemsStringBuilder.append(entry.getKey());
            selectSearchItemsStringBuilder.append(entry.getValue());
        }

        params += "&searchPlace=1";

        // The callback covers both the failure and the parse path; the last argument hands
        // isPreCacheAllowed to HttpUtil.
        HttpUtil.postData(getActivity(), "@ALAN_NEW@/search/restaurant/do_search?" + params + selectSearchItemsStringBuilder.toString(), null, new HttpUtil.HttpCallbackAdapter() {
            List<RestaurantSearchResultVo> data;

            // Clears the loading flag so the refresh button can try again, and swaps the list for
            // the reload panel.
            @Override
            public boolean onFailure(Throwable throwable, String errorMsg) {
                mIsLoading = false;
                search_reload_tv.setText(getString(R.string.MSGI0024));
                search_reload_ll.setVisibility(View.VISIBLE);
                mResultListView.setVisibility(View.GONE);
                return super.onFailure(throwable, errorMsg);
            }

            // mCurrentPage is still 1 for the first page because it grows only after a parse. The
            // first page picks a state by row count: 0 shows the empty page and its message,
            // exactly 20 shows the footer spinner for more, and fewer, say 7, shows the footer end
            // panel.
            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                JSONObject jsonObject = new JSONObject(jsonData);
                data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<RestaurantSearchResultVo>>() {
                }.getType());

                if (mCurrentPage == 1) {
                    mResultListView.addFooterView(loadingLayout);
                    if (data.size() == 0) {
                        mResultListView.setVisibility(View.GONE);
                        search_detail_empty_ll.setVisibility(View.VISIBLE);
                        search_not_found_tv.setText(StringUtil.getResStr(R.string.SearchActivity004));

                        showEmptyPageMsg(restaurantQuery);
                    } else if (data.size() == 20) {
                        footer_view_pb.setVisibility(View.VISIBLE);
                        search_empty_ll.setVisibility(View.GONE);
                        search_detail_empty_ll.setVisibility(View.GONE);
                    } else if (data.size() < 20) {
                        footer_view_pb.setVisibility(View.GONE);
                        search_empty_ll.setVisibility(View.VISIBLE);
                        mResultListView.setVisibility(View.VISIBLE);
                        search_detail_empty_ll.setVisibility(View.GONE);
                    }
                }

                // A later page with no rows ends paging: the spinner gives way to the end panel,
                // and the return skips the page increment.
                if ((data == null || data.size() == 0) && mCurrentPage > 1) {//没有更多数据
                    footer_view_pb.setVisibility(View.GONE);
                    search_empty_ll.setVisibility(View.VISIBLE);
                    mIsLoading = false;
                    mIsLoadingEnd = true;
                    return;
                }

                //如果有推荐。。。则总是显示
                loadRecommendRes(jsonObject.optString("resultData"));

                // Brings the list back if an earlier failure or lost network hid it.
                if (mResultListView.getVisibility() == View.GONE) {
                    mResultListView.setVisibility(View.VISIBLE);
                    search_reload_ll.setVisibility(View.GONE);
                }

                mResultItems.addAll(data);
                mResultAdapter.notifyDataSetChanged();

                // On the first page the list jumps to the top, so a new search does not open at
                // the old scroll position.
                if (restaurantQuery.getPage() == 1) {
                    try {
                        mResultListView.setSelection(0);
                    } catch (Exception e) {
                        e.printStackTrace();
                        DialogUtils.printLog("", "列表滑到顶部0异常");
                    }

                }

                // The page count grows only here, after a successful parse, so a failed page is
                // requested again with the same number.
                mIsLoading = false;
                mCurrentPage++;

                super.parseJsonData(jsonData);
            }
        }, isPreCacheAllowed);
    }


    /**
     * Values shorter than three characters, such as an empty object, hide the recommendation
     * block. Otherwise recommendList fills a separate list inside the footer, labelled with the
     * title field, and its ids are kept for exposure counting. A parse error is printed and leaves
     * the block as it was.
     */
    private void loadRecommendRes(String jsonData) {//jsonData为{}的情况
        if (StringUtil.isEmpty(jsonData) || jsonData.length() < 3) {
            search_recommend_ll.setVisibility(View.GONE);
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            List<RestaurantSearchResultVo> list = GsonUtil.getGson().fromJson(jsonObject.optString("recommendList"), new TypeToken<List<RestaurantSearchResultVo>>() {
            }.getType());
            if (list != null && list.size() > 0) {
                for (RestaurantSearchResultVo vo : list) {
                    mRecommendResIds.add(vo.getRestaurantId());
                }

                final List<RestaurantSearchResultVo> recommendResList = list;
                // A local adapter that shadows the field; the main result adapter is left
                // untouched.
                RestaurantAdapter mResultAdapter = new RestaurantAdapter(mContext, recommendResList, false);
                ((TextView) loadingLayout.findViewById(R.id.search_recommend_label_tv)).setText(jsonObject.optString("title"));
                search_recommend_lv.setAdapter(mResultAdapter);
                search_recommend_lv.setFocusable(true);
                search_recommend_lv.setFocusableInTouchMode(true);
                search_recommend_lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // position indexes the recommendation list captured above, not
                        // mResultItems.
                        Intent intent = new Intent(mContext, RestaurantDetailsActivity.class);
                        intent.putExtra("resId", String.valueOf(recommendResList.get(position).getRestaurantId()));
                        intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(recommendResList.get(position)));

                        //详情页加载来源及位置
                        Bundle bundle = new Bundle();
                        // Source code 101 marks a recommendation row; main result rows send 100,
                        // and both send the tapped row's position.
                        bundle.putString("餐厅明细加载来源的key", "101");
                        bundle.putString("餐厅明细加载来源所在的位置的key", String.valueOf(position));
                        intent.putExtras(bundle);

                        startActivity(intent);
                    }
                });
                search_recommend_ll.setVisibility(View.VISIBLE);
            } else {
                search_recommend_ll.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Chooses the two empty-page texts from which of name, cuisine, neighborhood and distance are
     * set on the field query; loadListData passes that same object. Name, cuisine and neighborhood
     * are decoded first. If none of the four is set no branch runs and the caller's generic text
     * stays. Any exception is printed and leaves the texts as they were.
     */
    private void showEmptyPageMsg(SearchRestaurantQuery query) {
        try {
            //根据是否有name,cuisine,neighborhood,distance显示不同的提示
            String cuisine = StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine()) ? "" : com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getCuisine());
            String placeKeywords = StringUtil.isEmpty(mSearchRestaurantQuery.getName()) ? "" : com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getName());
            String neighborhood = StringUtil.isEmpty(mSearchRestaurantQuery.getNeighborhood()) ? "" : com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood());
            Integer distance = mSearchRestaurantQuery.getDistance();

            // With a name, the branches below split by cuisine, then neighborhood, then distance.
            if (!StringUtil.isEmpty(placeKeywords)) { //加了name
                if (!StringUtil.isEmpty(cuisine)) {//加了cuisine
                    if (!StringUtil.isEmpty(neighborhood)) {//加了neighborhood
                        if (!StringUtil.isEmpty(distance)) {
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine, placeKeywords, "<" + distance + "m"));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + "<" + distance + "m");
                        } else {
                            // A neighborhood equal to the encoded FilterBar007 text takes this
                            // branch; its first line uses the raw cuisine value rather than the
                            // decoded one.
                            if (!StringUtil.isEmpty(neighborhood) && neighborhood.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))) {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), mSearchRestaurantQuery.getCuisine(), placeKeywords, neighborhood));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + neighborhood);
                            } else {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine, placeKeywords, neighborhood));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + neighborhood);
                            }
                        }
                    } else {//没neighborhood
                        if (!StringUtil.isEmpty(distance)) {
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine, placeKeywords, "<" + distance + "m"));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + placeKeywords + getString(R.string.SearchDetailsActivity007) + distance + "m");
                        } else {//没distance
                            // Name and cuisine only: SearchDetailsActivity014 takes the name first
                            // and the cuisine second.
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity014), placeKeywords, cuisine));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine);
                        }
                    }
                } else {//没cuisine
                    if (!StringUtil.isEmpty(neighborhood)) {
                        if (!StringUtil.isEmpty(cuisine)) {
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine, placeKeywords, neighborhood));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + neighborhood);
                        } else {
                            if (!StringUtil.isEmpty(distance)) {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine, placeKeywords, neighborhood));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + "<" + distance + "m");
                            } else {//没distance
                                if (!StringUtil.isEmpty(neighborhood) && neighborhood.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))) {
                                    search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), placeKeywords, neighborhood));
                                    search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + neighborhood);
                                } else {
                                    search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity014), placeKeywords, neighborhood));
                                    search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + placeKeywords + getString(R.string.SearchDetailsActivity007) + neighborhood);
                                }
                            }
                        }
                    } else {//没neighborhood
                        if (!StringUtil.isEmpty(distance)) {
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity009), placeKeywords, "<" + distance + "m"));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + "<" + distance + "m");
                        } else {//没distance
                            // Name only: the first line is blanked and SearchDetailsActivity010
                            // names the keyword.
                            search_not_found_one_tv.setText("");
                            search_not_found_tv.setText(String.format(getString(R.string.SearchDetailsActivity010), placeKeywords));
                        }
                    }
                }
            } else {//没加name
                // Without a name the same branch pattern follows, with messages that leave out the
                // keyword.
                if (!StringUtil.isEmpty(cuisine)) {
                    if (!StringUtil.isEmpty(neighborhood)) {
                        if (!StringUtil.isEmpty(distance)) {  //加了Distance
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity011), cuisine, "<" + distance + "m", neighborhood));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + "<" + distance + "m" + getString(R.string.SearchDetailsActivity007) + neighborhood);
                        } else {
                            if (!StringUtil.isEmpty(neighborhood) && neighborhood.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))) {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), mSearchRestaurantQuery.getCuisine(), neighborhood));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + neighborhood);
                            } else {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), cuisine, neighborhood));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + neighborhood);
                            }
                        }
                    } else {//没加neighborhood
                        if (!StringUtil.isEmpty(distance)) {
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), cuisine, "<" + distance + "m"));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + "<" + distance + "m");
                        } else {
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), cuisine));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine);
                        }
                    }
                } else {//没加cuisine
                    if (!StringUtil.isEmpty(neighborhood)) {  //加了neighborhood
                        if (!StringUtil.isEmpty(cuisine)) {//加cusine
                            search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), cuisine, neighborhood));
                            search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + cuisine + getString(R.string.SearchDetailsActivity007) + neighborhood);
                        } else {
                            if (!StringUtil.isEmpty(distance)) {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), "<" + distance + "m", neighborhood));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + "<" + distance + "m" + getString(R.string.SearchDetailsActivity007) + neighborhood);
                            } else {
                                if (!StringUtil.isEmpty(neighborhood) && neighborhood.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))) {
                                    search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), neighborhood));
                                    search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + neighborhood);
                                } else {
                                    search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), neighborhood));
                                    search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + neighborhood);
                                }
                            }
                        }
                    } else {//没加neighborhood
                        if (!StringUtil.isEmpty(distance)) { //加了distance
                            // Distance alone under a simulated location shows
                            // SearchDetailsActivity030 with a blank first line; under a real one
                            // it shows the distance, such as <500m.
                            if (!isRelaLocation) {//模拟定位
                                search_not_found_one_tv.setText("");
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity030));
                            } else {
                                search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), "<" + distance + "m"));
                                search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006) + "<" + distance + "m");
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When scrolling stops, the recommendation ids join the batch once per load, CharUtil joins
     * the batch with a comma separator, the result goes out as an android_md_venue_exposure event
     * under restaurantIds, and the batch is cleared. The event is sent on every idle state, even
     * when no new ids were seen.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {

            if (!isPostRecommed && mRecommendResIds.size() > 0) {
                mAllHadVisibilityList.addAll(mRecommendResIds);//把推荐的加上
                isPostRecommed = true;
            }
            String resIdsStr = CharUtil.listToStringByChart(mAllHadVisibilityList, ",");
            Map<String, String> contenMap = new HashMap<>();
            contenMap.put("restaurantIds", resIdsStr);
            AP.gIns().p("android_md_venue_exposure", contenMap);

            mAllHadVisibilityList.clear();

        }
    }

    /**
     * Returns the items of data1 that data2 lacks, in data1 order and keeping duplicates: [3,4,5]
     * against [1,3] gives [4,5]. Each lookup scans data2, which stays small at screen size.
     */
    private ArrayList<Integer> getDiffrent(List<Integer> data1,
                                           List<Integer> data2) {
        long btime = System.nanoTime();
        ArrayList<Integer> diff = new ArrayList<>();
        for (Integer temp : data1) {
            if (!data2.contains(temp)) {
                diff.add(temp);
            }
        }
        return diff;
    }

    /**
     * Collects the restaurant ids now on screen, adds those absent from the previous screen to the
     * exposure batch, and remembers this screen for the next call. Scrolling from rows with ids
     * 1,2,3 to 2,3,4 adds only 4.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (visibleItemCount > 0) {
            List<Integer> thisScreenRestIdsList = new ArrayList<Integer>(visibleItemCount);
            //收集当前屏幕可见的餐厅id，与上一屏求差集用于曝光统计
            for (int i = firstVisibleItem; i < firstVisibleItem + visibleItemCount; i++) {
                // Positions at or past the size of mResultItems belong to the footer and are
                // skipped.
                if (i < mResultItems.size()) {
                    RestaurantSearchResultVo vo = mResultItems.get(i);
                    if (vo != null) {
                        thisScreenRestIdsList.add(vo.getRestaurantId());
                    }
                }
            }

            ArrayList<Integer> deltalist = getDiffrent(thisScreenRestIdsList, mLastVisibilityList);

            mAllHadVisibilityList.addAll(deltalist);

            if (deltalist != null) {
                mLastVisibilityList.clear();
                mLastVisibilityList.addAll(thisScreenRestIdsList);
            }
            if (thisScreenRestIdsList != null) {
                thisScreenRestIdsList.clear();
                thisScreenRestIdsList = null;
            }
        }

        // Paging starts once rows are listed and the last visible position is at or past
        // getCount() - 5, so a fast fling past it still loads; the count includes the footer.
        // With 20 rows plus the footer, getCount() is 21, so the next page is requested from
        // position 16. mCurrentPage already names the next page, because it advances only after
        // a successful parse.
        if (!mResultItems.isEmpty() && view.getLastVisiblePosition() >= view.getCount() - 5) {//滚动底部位置
            if (mIsLoading) {
                return;
            }
            if (mIsLoading) {
                return;
            }
            mSearchRestaurantQuery.setPage(mCurrentPage);

            loadListData(mSearchRestaurantQuery);

        }
    }

    /**
     * Returns the live list, so callers see later pages and resets.
     */
    public List<RestaurantSearchResultVo> getResultItems() {
        return mResultItems;
    }

    public SearchRestaurantQuery getSearchRestaurantQuery() {
        return mSearchRestaurantQuery;
    }

    private void reInitList() {
        // The refresh button, the Done button and single-choice picks come here, and each allows
        // pre-cache.
        reInitList(true);
    }

    private void reInitList(boolean isFirstInit) {
        // Float.valueOf throws on an empty coordinate, so without coordinates nothing loads here;
        // onLocationSuccess reloads once a fix arrives.
        if (TextUtils.isEmpty(Constant.getUserEntity().getLatitude()) || TextUtils.isEmpty(Constant.getUserEntity().getLongitude())) {
            return;
        }
        // Coordinates go into the query as floats and into the default map as text; the map
        // entries are overwritten on every reset, so the latest fix is sent.
        mSearchRestaurantQuery.setLatitude(Float.valueOf(Constant.getUserEntity().getLatitude()));
        mSearchRestaurantQuery.setLongitude(Float.valueOf(Constant.getUserEntity().getLongitude()));

        mDefaultParamsmMap.put("&latitude=", Constant.getUserEntity().getLatitude());
        mDefaultParamsmMap.put("&longitude=", Constant.getUserEntity().getLongitude());

        // Every reset starts from page 1 with 20 rows.
        mSearchRestaurantQuery.setPage(1);
        mSearchRestaurantQuery.setLimit(Integer.valueOf("20"));

        if (!mDefaultParamsmMap.containsKey("&page=")) {//添加默认参数
            mDefaultParamsmMap.put("&page=", "1");
        }
        if (!mDefaultParamsmMap.containsKey("&limit=")) {
            mDefaultParamsmMap.put("&limit=", "20");
        }


        // Clearing mIsLoadingEnd lets loadListData run again, and removing the footer keeps the
        // first parse from adding a second copy. The spinner, list, empty panel and reload panel
        // return to their loading states.
        mResultItems.clear();
        mResultListView.removeFooterView(loadingLayout);
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        if (footer_view_pb.getVisibility() == View.GONE) {
            footer_view_pb.setVisibility(View.VISIBLE);
        }
        if (mResultListView.getVisibility() == View.GONE) {
            mResultListView.setVisibility(View.VISIBLE);
        }
        if (search_detail_empty_ll.getVisibility() == View.VISIBLE) {
            search_detail_empty_ll.setVisibility(View.GONE);
        }
        if (search_reload_ll.getVisibility() == View.VISIBLE) {
            search_reload_ll.setVisibility(View.GONE);
        }

        if (mSearchRestaurantQuery.getDistance() != null && mSearchRestaurantQuery.getLatitude() == null) {//选择了距离但没有定位
            showToast(R.string.SearchDetailsActivity002);
        }

        // While an earlier request is still running, loadListData returns without sending.
        loadListData(mSearchRestaurantQuery, isFirstInit);
    }

    /**
     * Fills the panel with the checked button's menu. Area and cuisine hide the Done row because a
     * single pick applies at once; promo and filter show it because their picks wait for Done.
     * clearCheck also calls this with no button checked, which matches no case.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId) {
            case R.id.search_detail_area_rb:
                if (search_detail_area_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean mAreaArray = getAreaArray();
                    mSearchFilterArray.addAll(mAreaArray.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
                        search_detail_filter_done_ll.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.search_detail_promo_rb:
                if (search_detail_promo_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean mPromoArray = getPromoArray();
                    mSearchFilterArray.addAll(mPromoArray.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if (search_detail_filter_done_ll.getVisibility() == View.GONE) {
                        search_detail_filter_done_ll.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.search_detail_cuisine_rb:
                if (search_detail_cuisine_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean mCuisineArray = getCuisineArray();
                    mSearchFilterArray.addAll(mCuisineArray.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
                        search_detail_filter_done_ll.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.search_detail_filter_rb:
                if (search_detail_filter_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean filterArray = getFilterArray();
                    mSearchFilterArray.addAll(filterArray.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if (search_detail_filter_done_ll.getVisibility() == View.GONE) {
                        search_detail_filter_done_ll.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /*
     * 点击后设置状态
     */
    private void setAfterCheckedState() {
        // Called at the end of onClick, which Android runs after the radio button has been
        // checked. First tap on area: onCheckedChanged opens the panel, onClick sees false and
        // does nothing, then true is stored. Second tap on area: onClick sees true and collapses
        // the panel.
        mAreaBtnState = search_detail_area_rb.isChecked();
        mPromoBtnState = search_detail_promo_rb.isChecked();
        mCusineBtnState = search_detail_cuisine_rb.isChecked();
        mFilterBtnState = search_detail_filter_rb.isChecked();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_detail_area_rb:
                if (mAreaBtnState) {
                    collapseFilter();
                }
                break;
            case R.id.search_detail_promo_rb:
                if (mPromoBtnState) {
                    collapseFilter();
                }
                break;
            case R.id.search_detail_cuisine_rb:
                if (mCusineBtnState) {
                    collapseFilter();
                }
                break;
            case R.id.search_detail_filter_rb:
                if (mFilterBtnState) {
                    collapseFilter();
                }
                break;
            case R.id.search_detail_filter_done_tv:
                // checkRadioGroupColor reads which button is checked, so it must run before
                // collapseFilter clears the group; the search then reloads with the new filters.
                checkRadioGroupColor();
                collapseFilter();
                reInitList();
                break;
            case R.id.add_business_btn:
                try {
                    // Adding a business needs a login; without a user id the login page opens and
                    // the return skips the state snapshot.
                    if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                        mContext.startActivity(new Intent(mContext, LoginOne.class));
                        return;
                    }
                    Intent intent = new Intent(mContext, AddBusinessActivity.class);
                    mContext.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
        setAfterCheckedState();
    }

    private void checkRadioGroupColor() {
        // Only the open panel's button is restyled: promo is highlighted when any promotion type
        // is set, filter when any flag is 1 or a price or sort is set. A flag set to 0 by
        // itemDeCheck counts as off.
        if (search_detail_promo_rb.isChecked()) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
                setPromoNormalColorIcon(); //设置为蓝色
            } else {
                setPromoWhiteColorIcon();
            }
        } else if (search_detail_filter_rb.isChecked()) {
            if ((mSearchRestaurantQuery.getBookingAvailable() != null && mSearchRestaurantQuery.getBookingAvailable() == 1)
                    || (mSearchRestaurantQuery.getMenuAvailable() != null && mSearchRestaurantQuery.getMenuAvailable() == 1)
                    || (mSearchRestaurantQuery.getIsNewOpen() != null && mSearchRestaurantQuery.getIsNewOpen() == 1)
                    || (mSearchRestaurantQuery.getOnMyWishlist() != null && mSearchRestaurantQuery.getOnMyWishlist() == 1)
                    || !StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())/*价格筛选*/
                    || !StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {//排序筛选
                setFilterWhiteColorIcon();
            } else {
                setFilterNormalColorIcon();
            }
        }
    }

    /*
     * 收起过滤列表，并且添加操作
     */
    private void collapseFilter() {
        // Hides the panel and clears all four stored states; clearCheck fires onCheckedChanged
        // with no button checked, which changes nothing there.
        mAreaBtnState = false;
        mPromoBtnState = false;
        mCusineBtnState = false;
        mFilterBtnState = false;
        search_detail_filter_rl.setVisibility(View.GONE);

        search_detail_rg.clearCheck();
    }

    /*
     * 展示过滤列表布局
     */
    private void showFilter() {
        search_detail_filter_rl.setVisibility(View.VISIBLE);
    }

    /***过滤列表点击事件***/
    @Override
    public void itemClick(MenuSectionEntity menuSectionEntity, int position, FilterItemEntity selectFilterEntity) {
        // Promo and filter picks only update the query and wait for Done. Area and cuisine picks
        // act at once: label the button, uncheck the whole menu, close the panel, apply and
        // reload. setTopFilterText and clearCheckState read the checked button, so both run before
        // collapseFilter. The tapped item is checked last so the clearing above doesn't undo it.
        if (search_detail_promo_rb.isChecked() || search_detail_filter_rb.isChecked()) {
            clearCheckState(menuSectionEntity); //清除其他的选中状态
            setSearchKey(selectFilterEntity);
        } else { //设置对应BTN文本显示
            setTopFilterText(selectFilterEntity);
            clearCheckState(menuSectionEntity); //清除其他的选中状态
            collapseFilter();
            setSearchKey(selectFilterEntity);
            reInitList();
        }
        selectFilterEntity.setIsChecked(true);
    }

    private void setTopFilterText(FilterItemEntity entPosition) { //设置对应BTN文本显示
        // Only the area and cuisine buttons take the picked item's name as their label; promo and
        // filter keep their text.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (search_detail_area_rb.isChecked()) {
                search_detail_area_rb.setText(entPosition.getCnShowName());
            } else if (search_detail_cuisine_rb.isChecked()) {
                search_detail_cuisine_rb.setText(entPosition.getCnShowName());
            }
        } else {
            if (search_detail_area_rb.isChecked()) {
                search_detail_area_rb.setText(entPosition.getEnShowName());
            } else if (search_detail_cuisine_rb.isChecked()) {
                search_detail_cuisine_rb.setText(entPosition.getEnShowName());
            }
        }
    }

    /*
     * <p>点击某一项筛选器后清除当前筛选分类中其他项的选中状态</p>
     *
     * @param menuSectionEntity 点击的筛选器的父级
     */
    private void clearCheckState(MenuSectionEntity menuSectionEntity) {
        // Area and cuisine clear every item in their menu, which makes them single choice; filter
        // clears only items whose parameter contains sort, so sort is single choice while the
        // other filter items stay multiple. A promo panel clears nothing.
        if (search_detail_area_rb.isChecked()) {
            for (MenuSectionEntity SectionEntity : getAreaArray().getMenuSection()) {
                for (FilterItemEntity childItem : SectionEntity.getMenuItem()) {
                    childItem.setIsChecked(false);
                }
            }
        } else if (search_detail_cuisine_rb.isChecked()) {
            for (MenuSectionEntity SectionEntity : getCuisineArray().getMenuSection()) {
                for (FilterItemEntity childItem : SectionEntity.getMenuItem()) {
                    childItem.setIsChecked(false);
                }
            }
        } else if (search_detail_filter_rb.isChecked()) {
            for (MenuSectionEntity SectionEntity : getFilterArray().getMenuSection()) {
                for (FilterItemEntity childItem : SectionEntity.getMenuItem()) {
                    if (childItem.getMenuParameter().contains("sort")) {//只清除sort
                        childItem.setIsChecked(false);
                    }
                }
            }
        }
    }

    private void setSearchKey(FilterItemEntity childShowName) {
        // Applies the key for the current language to the query, then records the item in
        // mChoicedItemMap. With multiple choice, picking items whose parameters are p then q
        // stores p,q; with single choice it stores q.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            setSearchKey(childShowName, childShowName.getCnSearchKey());
        } else {
            setSearchKey(childShowName, childShowName.getEnSearchKey());
        }
        String parameterKey = childShowName.getParameterKey(); // cuisine,cuisine...
        // The first item chosen for a parameter key stays as the map entry. For multiple choice
        // the new parameter is appended to its value after a comma; for
        // single choice the new parameter replaces it.
        if (mChoicedItemMap.containsKey(parameterKey)) {
            FilterItemEntity filterItemEntity = mChoicedItemMap.get(parameterKey);
            if (filterItemEntity.getMultipleChoice() == 1) { //多选
                filterItemEntity.setMultiChoiceValue(filterItemEntity.getMultiChoiceValue() + "," + childShowName.getMenuParameter());
            } else {
                filterItemEntity.setMultiChoiceValue(childShowName.getMenuParameter()); //单选
            }
        } else {
            // The first picked item object itself becomes the map entry, so later picks change
            // that menu item's multiChoiceValue.
            childShowName.setMultiChoiceValue(childShowName.getMenuParameter());
            mChoicedItemMap.put(parameterKey, childShowName);
        }
    }


    /**
     * 根据筛选项的key设置对应的查询条件
     *
     * @param childShowName
     * @param showKey
     */
    private void setSearchKey(FilterItemEntity childShowName, String showKey) {
        // Maps the item's key onto the matching query field; keys not listed here change nothing.
        if (childShowName == null) {
            return;
        }
        if ("cuisine".equals(childShowName.getKey())) { //菜系
            mSearchRestaurantQuery.setCuisine(showKey);
        } else if ("neighborhood".equals(childShowName.getKey())) { //领域
            // Neighborhood and distance exclude each other: picking one clears the other.
            mSearchRestaurantQuery.setDistance(null);
            mSearchRestaurantQuery.setNeighborhood(showKey);
        } else if ("sort".equals(childShowName.getKey())) { //排序
            mSearchRestaurantQuery.setSort(showKey);
        } else if ("promotionTypes".equals(childShowName.getKey())) { //节日Promotion
            // Promotion types and prices build comma lists: picking price 1 then price 2 gives
            // 1,2.
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
                mSearchRestaurantQuery.setPromotionTypes(showKey);
            } else {
                mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery.getPromotionTypes() + "," + showKey);
            }
        } else if ("isNewOpen".equals(childShowName.getKey())) {
            if (StringUtil.isEmpty(showKey)) {
                mSearchRestaurantQuery.setIsNewOpen(null);
            } else {
                // Wishlist, booking, menu and a non-empty new-open or distance key are parsed with
                // Integer.valueOf, so their search keys must be numeric; an empty new-open or
                // distance key clears the field instead.
                mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(showKey));
            }
        } else if ("onMyWishlist".equals(childShowName.getKey())) {
            mSearchRestaurantQuery.setOnMyWishlist(Integer.valueOf(showKey));
        } else if ("bookingAvailable".equals(childShowName.getKey())) {


            mSearchRestaurantQuery.setBookingAvailable(Integer.valueOf(showKey));
        } else if ("menuAvailable".equals(childShowName.getKey())) {
            mSearchRestaurantQuery.setMenuAvailable(Integer.valueOf(showKey));
        } else if ("price".equals(childShowName.getKey())) {//价格
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())) {
                mSearchRestaurantQuery.setPrice(showKey);
            } else {
                mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery.getPrice() + "," + showKey);
            }
        } else if ("distance".equals(childShowName.getKey())) {//距离
            if (StringUtil.isEmpty(showKey)) {
                mSearchRestaurantQuery.setDistance(null);
            } else {
                mSearchRestaurantQuery.setDistance(Integer.valueOf(showKey));
                mSearchRestaurantQuery.setNeighborhood("");
            }
        }

    }

    @Override
    public void itemDeCheck(MenuSectionEntity menuSectionEntity, int menuSectionItemPosition, FilterItemEntity filterItemEntity) {
        // Removes the value from the query first, using the key for the current language, then
        // removes the item's parameter from mChoicedItemMap.
        deSelectKey(filterItemEntity, "1".equals(PublicApplication.getInstance().getLang()) ? filterItemEntity.getCnSearchKey() : filterItemEntity.getEnSearchKey());
        itemDecheck(filterItemEntity);
    }

    //筛选项的删除标志
    private void itemDecheck(FilterItemEntity filterItemEntity) {
        // Takes the item's parameter out of the stored comma list for its parameter key and drops
        // the key when nothing is left, so no empty parameter is sent. An unknown key or a null
        // list changes nothing.
        String parameterKey = filterItemEntity.getParameterKey(); // cuisine,cuisine...
        String filterItemEntityValue = filterItemEntity.getMenuParameter();

        FilterItemEntity filterItemGetEntity = mChoicedItemMap.get(parameterKey);
        if (filterItemGetEntity == null) {
            return;
        }
        String multiItemEntityValue = filterItemGetEntity.getMultiChoiceValue();
        if (multiItemEntityValue == null) {
            return;
        }

        // contains is only a substring test; stringDeSelectFun then removes a whole
        // comma-separated token.
        if (multiItemEntityValue.contains(filterItemEntityValue)) {//移除取消选中的值
            multiItemEntityValue = stringDeSelectFun(multiItemEntityValue, filterItemEntityValue);
        }

        //去掉多余的逗号
        String[] choosedItems = multiItemEntityValue.split(",");
        // Splitting and rejoining drops empty tokens: a,,b becomes a,b. split also drops trailing
        // empty tokens, so a, becomes a.
        StringBuilder reFormatStringBuilder = new StringBuilder();
        for (int i = 0; i < choosedItems.length; i++) {
            String str = choosedItems[i];
            if (com.quasarex.core.util.StringUtil.isEmpty(str)) {
                continue;
            }
            reFormatStringBuilder.append(str);
            if (i != choosedItems.length - 1) reFormatStringBuilder.append(",");
        }

        if (com.quasarex.core.util.StringUtil.isEmpty(reFormatStringBuilder.toString())) {
            mChoicedItemMap.remove(parameterKey);
        } else {
            filterItemGetEntity.setMultiChoiceValue(reFormatStringBuilder.toString());
        }
    }

    /**
     * Wrapping the list in @ marks lets the first and last tokens match like middle ones. For
     * a,b,c: removing b gives a,c, removing a gives b,c, removing c gives a,b. An equal whole
     * value gives an empty string, and a value not in the list comes back unchanged. Only the
     * first occurrence is removed.
     */
    private String stringDeSelectFun(String currentValue, String deselectValue) {
        if (currentValue.equals(deselectValue)) {
            return "";
        }
        String preformat = "@" + currentValue + "@";
        if (preformat.contains("," + deselectValue + ",")) {
            preformat = preformat.replaceFirst("," + deselectValue + ",", ",");
        } else if (preformat.contains("@" + deselectValue + ",")) {
            preformat = preformat.replaceFirst("@" + deselectValue + ",", "@");
        } else if (preformat.contains("," + deselectValue + "@")) {
            preformat = preformat.replaceFirst("," + deselectValue + "@", "@");
        }
        preformat = preformat.replaceAll("@", "");
        return preformat;
    }

    private void deSelectKey(FilterItemEntity filterItemEntity, String showKey) {
        // Cuisine, promotion types and price lose the value from their lists; sort is cleared; the
        // yes/no flags go to 0 rather than null; neighborhood and distance are left as they are.
        if ("cuisine".equals(filterItemEntity.getKey())) { //菜系
            mSearchRestaurantQuery.setCuisine(stringDeSelectFun(mSearchRestaurantQuery.getCuisine(), showKey));
        } else if ("neighborhood".equals(filterItemEntity.getKey())) { //领域
            //不处理
        } else if ("sort".equals(filterItemEntity.getKey())) { //排序
            mSearchRestaurantQuery.setSort("");
        } else if ("promotionTypes".equals(filterItemEntity.getKey())) { //节日Promotion
            mSearchRestaurantQuery.setPromotionTypes(stringDeSelectFun(mSearchRestaurantQuery.getPromotionTypes(), showKey));
        } else if ("price".equals(filterItemEntity.getKey())) {//价格——-可混合多选
            mSearchRestaurantQuery.setPrice(stringDeSelectFun(mSearchRestaurantQuery.getPrice(), showKey));
        } else if ("distance".equals(filterItemEntity.getKey())) {//距离
            //不处理
        } else if ("onMyWishlist".equals(filterItemEntity.getKey())) {
            mSearchRestaurantQuery.setOnMyWishlist(0);
        } else if ("isNewOpen".equals(filterItemEntity.getKey())) {
            mSearchRestaurantQuery.setIsNewOpen(0);
        } else if ("bookingAvailable".equals(filterItemEntity.getKey())) {
            mSearchRestaurantQuery.setBookingAvailable(0);
        } else if ("menuAvailable".equals(filterItemEntity.getKey())) {
            mSearchRestaurantQuery.setMenuAvailable(0);
        }
    }


    /**
     * Same check as onViewCreated: loads once coordinates exist, otherwise starts location or asks
     * for permission again.
     */
    @Override
    public void superPermission() {
        if (TextUtils.isEmpty(Constant.getUserEntity().getLatitude()) || TextUtils.isEmpty(Constant.getUserEntity().getLongitude()) || "-1".equals(Constant.getUserEntity().getLatitude())) {//没有获取到经纬度
            if (PermissionUtils.hasPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                DialogUtils.showProgressDialog(getActivity());
                ((SearchVenuesMainActivity) getActivity()).mLocationClient.start();
            } else {
                ((SearchVenuesMainActivity) getActivity()).checkPermission(mContext, this, R.string.RequestPermission001, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
            return;
        }else{
            reInitList(true);//已有经纬度，直接加载
        }
    }


    /**
     * Review-mode row tap. Taps on the footer fall past mResultItems and are ignored, as are rows
     * without the id text view. The row is kept in mChoosedRes and the review page opens for a
     * result with the id text, thumbnail and name. Both listener fields are set when the fragment
     * is constructed, so they exist before initListView attaches one.
     */
    private AdapterView.OnItemClickListener resFeedWriteReviewOnClick = (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
        if (null == view || position >= mResultItems.size() || null == view.findViewById(R.id.res_id_tv) || null == ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString()) {
            return;
        }
        mChoosedRes = mResultItems.get(position);
        startActivityForResult(new Intent(mContext, AddReviewActivity.class).putExtra("mResId", ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString()).putExtra("resIcon", mResultItems.get(position).getThumbnail()).putExtra("mResName", mResultItems.get(position).getName()), REQUEST_ADD_REVIEW_PAGE);
    };


    /**
     * Normal-mode row tap with the same guards. It logs a detail-view event, then opens the
     * details page with the id text from the row, the row as JSON, source code 100 and the tapped
     * position.
     */
    private AdapterView.OnItemClickListener resItemToResOnClick = (AdapterView.OnItemClickListener) (parent, view, position, id) -> {
        if (null == view || position >= mResultItems.size() || null == view.findViewById(R.id.res_id_tv) || null == ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString()) {
            return;
        }
        if (null != view && null != view.findViewById(R.id.restaurant_ad_iv) && (view.findViewById(R.id.restaurant_ad_iv)).getVisibility() == View.VISIBLE) {
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
        } else {
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
        }
        Intent intent = new Intent(mContext, RestaurantDetailsActivity.class);
        intent.putExtra("resId", ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString());
        intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(mResultItems.get(position)));

        //详情页加载来源及位置
        Bundle bundle = new Bundle();
        bundle.putString("餐厅明细加载来源的key", "100");
        bundle.putString("餐厅明细加载来源所在的位置的key", String.valueOf(position));
        intent.putExtras(bundle);
        startActivity(intent);
    };


}
