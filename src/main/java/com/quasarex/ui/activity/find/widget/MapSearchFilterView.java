/*
 * A dropdown filter bar for a restaurant search, built from four radio buttons (area, promo,
 * cuisine, filter) above a list panel. Selecting a button loads that category's menu sections into
 * one shared list that backs the adapter. The sections are parsed lazily from JSON held by
 * SPMenuFilterManager, then sorted. Item taps reported by the adapter write keys into the shared
 * SearchResQuery: area and cuisine apply at once, while promo and filter collect choices until the
 * done view is tapped. Every applied change resets the page to 1 and passes the query as JSON to
 * the callback given to setCallback, which must be set before the user touches the bar.
 * setSearchQuery restores an earlier query, highlighting the buttons and re-checking the matching
 * items.
 */
package com.quasarex.ui.activity.find.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.WidgetMapSearchFilterBinding;
import com.quasarex.manager.ControlManager;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListWhiteAdapter;
import com.quasarex.ui.activity.find.adapter.SuggestedResRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.SearchResQuery;
import com.quasarex.ui.widget.autowraplistview.CustomListView;

import core.util.AccountUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.StringUtil;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The view is its own listener for the radio group's checked changes, for clicks on the four
 * buttons and the done view, and for item check and uncheck events from the filter list adapter.
 */
@SuppressLint("NewApi")
public class MapSearchFilterView extends LinearLayout implements RadioGroup.OnCheckedChangeListener, View.OnClickListener, SearchDetailFilterListWhiteAdapter.FilterCallback {

    /**
     * 传参key search
     */
    private static final String SEARCH_KEY = "SearchKey";
    private static final String SEARCH_BEAN = "SearchBean";
    /**
     * Supplies the JSON text for each menu category; each getter below reads from it only while
     * its cached bean is still null.
     */
    public SPMenuFilterManager mLsm = new SPMenuFilterManager();
    private View mView;
    private RadioGroup search_detail_rg;
    private RadioButton search_detail_area_rb;
    private RadioButton search_detail_promo_rb;
    private RadioButton search_detail_cuisine_rb;
    private RadioButton search_detail_filter_rb;
    private ListView search_recommend_lv;
    private ListView search_detail_filter_lv;
    private TextView search_detail_lable_tv;
    private View search_recommend_ll;
    private View search_detail_filter_rl;
    private View search_empty_ll;
    private View search_detail_filter_done_tv;
    private View search_detail_filter_done_ll;
    private View search_detail_empty_ll;
    private View search_cuision_sv;
    /**
     * Set in init when the query already carries a distance; it then only decides whether sort
     * defaults to ascending distance.
     */
    private boolean isGPSRequired = false; //是否需要打开GPS

    private boolean mIsPostChooseRes = false; // 选中餐厅是否请求

    private boolean mIsPostCheckIn = false; //签到完回调结果

    //单独控制4个ratioButton点击再次任然选择的状态
    private boolean mAreaBtnState = false;
    /**
     * These four flags are copied from isChecked at the end of every click in
     * setAfterCheckedState, so the next click can tell whether its button was already selected
     * before the tap.
     */
    private boolean mPromoBtnState = false;
    private boolean mCusineBtnState = false;
    private boolean mFilterBtnState = false;
    //当前筛选条件
    private SearchResQuery mSearchRestaurantQuery = new SearchResQuery();
    private View footer_view_pb;
    private Context mContext;

    private SearchDetailFilterListWhiteAdapter mSearchDetailFilterListAdapter;
    /**
     * Passed to the adapter at construction; onCheckedChanged only changes it in place (clear,
     * then addAll) and then calls notifyDataSetChanged, so the list instance must not be
     * reassigned.
     */
    private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<MenuSectionEntity>();
    /**
     * One lazily parsed bean per category, kept for the life of the view, so check flags set on
     * their items survive closing and reopening the panel.
     */
    private SearchFilterBean mAreaArray = null;
    private SearchFilterBean mSortArray = null;
    private SearchFilterBean mPromoArray = null;
    private SearchFilterBean mCuisineArray = null;
    private SearchFilterBean mFilterArray = null;

    /**
     * Receives onCustomChange(1) whenever a tab is selected and the query JSON whenever the search
     * changes; both paths call it without a null check, so setCallback must run first.
     */
    private AdapterCallbackAdapter mCallback;
    private SuggestedResRecyclerAdapter mTrendingNowAdapter;

    private WidgetMapSearchFilterBinding mBinding;

    /**
     * This constructor skips init, so no layout is inflated and every view field stays null.
     */
    public MapSearchFilterView() {
        super(null);
    }

    /**
     * Each constructor that takes a context delegates to init, which inflates, binds and attaches
     * the layout.
     */
    public MapSearchFilterView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public MapSearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public MapSearchFilterView(Context context, AttributeSet attrs,
                               int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    /**
     * A null argument leaves the current query in place. Items already checked are not cleared
     * first, so earlier checks remain next to those restored from the new query.
     */
    public void setSearchQuery(SearchResQuery searchQuery) {
        if (searchQuery != null) {
            mSearchRestaurantQuery = searchQuery;
            initFilterStatus();
        }
    }

    /**
     * Order matters: initView and setFilterList bind the buttons and panel views that
     * initFilterStatus and initStatus later restyle and relabel, and the inflated root is only
     * added to this layout at the end.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.mContext = context;

        LayoutInflater layoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the root joins this LinearLayout only through the addView
        // call at the end of init.
        mBinding = WidgetMapSearchFilterBinding.inflate(layoutInflater);

        initView();
        setFilterList();
        initSearchCuisionLayout();
        ControlManager.loadAndUpdateMenuFilter();

        initFilterStatus();

        // A preset distance means a location-based search, so an empty sort becomes
        // "distance.asc"; a sort the caller already chose is kept.
        if (mSearchRestaurantQuery.getDistance() != null) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
                mSearchRestaurantQuery.setSort("distance.asc");
            }
            isGPSRequired = true;
        }
        if (isGPSRequired) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
                mSearchRestaurantQuery.setSort("distance.asc");
            }
        }
        // Float.valueOf throws a NumberFormatException if a stored coordinate is not numeric text,
        // and this call is not guarded.
        if (AccountUtil.isHaveGPS()) {
            mSearchRestaurantQuery.setLatitude(Float.valueOf(Constant.getUserEntity().getLatitude()));
            mSearchRestaurantQuery.setLongitude(Float.valueOf(Constant.getUserEntity().getLongitude()));
        }


        search_detail_rg = (RadioGroup) mView.findViewById(R.id.search_detail_rg);
        search_detail_area_rb = (RadioButton) mView.findViewById(R.id.search_detail_area_rb);
        search_detail_promo_rb = (RadioButton) mView.findViewById(R.id.search_detail_promo_rb);
        search_detail_cuisine_rb = (RadioButton) mView.findViewById(R.id.search_detail_cuisine_rb);
        search_detail_filter_rb = (RadioButton) mView.findViewById(R.id.search_detail_filter_rb);

        search_detail_rg.setOnCheckedChangeListener(this);
        // Attaching the root last means the user never sees the bar before its labels and styles
        // have been restored.
        addView(mBinding.getRoot());

    }

    /**
     * 初始化上方4栏的显示状态,适用于包含之前搜索结果回填
     */
    private void initFilterStatus() {
        // Promo only receives its highlighted style here; its items are checked later by
        // initStatus through setPromoCheck.
        if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
            setPromoWhiteColorIcon();
        }
        // A saved sort highlights the filter button and checks the item in the "sort" section
        // whose English key equals it. The English key is used even when the language is "1".
        if (!StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
            setFilterWhiteColorIcon();
            SearchFilterBean sortFilterBean = getFilterArray();
            for (MenuSectionEntity menu : sortFilterBean.getMenuSection()) {
                if ("sort".equals(menu.getSectionKey())) {
                    for (FilterItemEntity filterItem : menu.getMenuItem()) {
                        if (filterItem.getEnSearchKey().equals(mSearchRestaurantQuery.getSort())) {
                            filterItem.setIsChecked(true);
                        }
                    }
                }
            }
        }
        initStatus();
    }

    /**
     * Restores button labels and item checks from the query. One try block wraps every step, so an
     * exception in an early step, such as decoding the cuisine, is printed and the later steps are
     * skipped.
     */
    private void initStatus() {
        if (mSearchRestaurantQuery != null) {
            try {
                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {
                    search_detail_cuisine_rb.setText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getCuisine()));
                    setCuisineCheck(mSearchRestaurantQuery.getCuisine());
                }

                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getDistance())) {
                    // For example, a distance of 500 labels the area button "<500m".
                    search_detail_area_rb.setText("<" + mSearchRestaurantQuery.getDistance() + "m");
                    setDistanceCheck(mSearchRestaurantQuery.getDistance());
                }
                // This runs after the distance step, so when both values are set the area button
                // ends up showing the neighborhood name.
                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getNeighborhood())) {
                    search_detail_area_rb.setText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood()));
                    setNeighborhoodCheck(mSearchRestaurantQuery.getNeighborhood());
                }

                if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
                    setPromoCheck(mSearchRestaurantQuery.getPromotionTypes());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置筛选控件状态
     */
    private void setPromoWhiteColorIcon() {
        // The White variants mark a button whose category holds an active selection, and the
        // Normal variants restore the default look. Bounds must be set by hand because
        // setCompoundDrawables, unlike setCompoundDrawablesWithIntrinsicBounds, does not size the
        // drawable.
        search_detail_promo_rb.setTextColor(getResources().getColorStateList(R.color.text_color_white_blue_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_white_yellow_up_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
    }

    private void setPromoNormalColorIcon() {
        search_detail_promo_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Same pair of styles as the promo methods, applied to the cuisine button.
     */
    private void setCuisineWhiteColorIcon() {
        search_detail_cuisine_rb.setTextColor(getResources().getColorStateList(R.color.text_color_white_blue_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_white_yellow_up_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_cuisine_rb.setCompoundDrawables(null, null, drawable, null);
    }

    private void setCuisineNormalColorIcon() {
        search_detail_cuisine_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_cuisine_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Same pair of styles again, for the filter button; initFilterStatus and checkRadioGroupColor
     * choose between them.
     */
    private void setFilterWhiteColorIcon() {
        search_detail_filter_rb.setTextColor(getResources().getColorStateList(R.color.text_color_white_blue_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_white_yellow_up_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_filter_rb.setCompoundDrawables(null, null, drawable, null);
    }

    private void setFilterNormalColorIcon() {
        search_detail_filter_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_filter_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sorts each section's items in place. When the language is "1" the Cn names are compared,
     * otherwise the En names. A pair with a missing name compares as equal, and because
     * Collections.sort is stable such items keep their relative order.
     */
    private void sortArrayByIndex(SearchFilterBean searchFilter) {
        for (MenuSectionEntity menu : searchFilter.getMenuSection()) {
            // 对list进行排序（根据名字首字母排序）
            Collections.sort(menu.getMenuItem(), (t1, t2) -> {
                if (t1 != null && t2 != null) {
                    // 如果是中文的则按照中文规则排序
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (!StringUtil.isEmpty(t1.getCnShowName()) && !StringUtil.isEmpty(t2.getCnShowName())) {
                            // For example, "全部" against any plain name returns -1, so it moves
                            // first, and "其他" returns 1, so it moves last. Two names that both
                            // contain "¥" return 0 and keep their order. Two plain names get -2
                            // and fall to Chinese collation.
                            int index = checkReturnZero(t1.getCnShowName(), t2.getCnShowName(), "全部", "所有", "¥", ">", "<", "其他");
                            if (index != -2) {
                                return index;
                            } else {
                                return Collator.getInstance(Locale.CHINESE).compare(t1.getCnShowName(), t2.getCnShowName());
                            }
                        }
                    } else {
                        // 否则按照英文名字的首字母排序
                        if (!StringUtil.isEmpty(t1.getEnShowName()) && !StringUtil.isEmpty(t2.getEnShowName())) {
                            // When either English name contains "All" or "¥", this check fails and
                            // the pair reaches the final return 0, so it keeps its input order.
                            if (!t1.getEnShowName().contains("All") && !t2.getEnShowName().contains("All") && !t1.getEnShowName().contains("¥") && !t2.getEnShowName().contains("¥")) {
                                int index = checkReturnZero(t1.getEnShowName(), t2.getEnShowName(), "All", "All", "¥", ">", "<", "Other");
                                if (index != -2) {
                                    return index;
                                } else {
                                    return Collator.getInstance().compare(t1.getEnShowName(), t2.getEnShowName());
                                }
                            }
                        } else {
                            return 0;
                        }
                    }
                } else {
                    DialogUtils.printLog("", "filter数据t1 或t2为空");
                    return 0;
                }
                return 0;

            });
        }
    }

    // 返回-2表示需按名称排序,否则直接使用返回值
    private int checkReturnZero(String name1, String name2, String all, String all2, String yen, String greater, String less, String other) {
        boolean isOther1 = name1.contains(other);
        boolean isOther2 = name2.contains(other);
        boolean isAll1 = name1.contains(all) || name1.contains(all2);
        boolean isAll2 = name2.contains(all) || name2.contains(all2);
        if (isOther1 != isOther2) {
            return isOther1 ? 1 : -1;
        } else if (isAll1 != isAll2) {
            return isAll1 ? -1 : 1;
        } else if (name1.contains(all) || name2.contains(all) || name1.contains(yen) || name2.contains(yen) || name1.contains(greater) || name2.contains(greater) || name1.contains(less) || name2.contains(less)) {
            return 0;
        } else {
            return -2;
        }
    }

    /**
     * The parse happens once, but the cached items are re-sorted in place on every call, so the
     * same item objects and their check flags are kept. If the stored JSON is empty, Gson returns
     * null and the sort throws a NullPointerException.
     */
    private SearchFilterBean getAreaArray() {
        if (mAreaArray == null) {
            mAreaArray = GsonUtil.getGson().fromJson(mLsm.getMenuArea(), SearchFilterBean.class);
        }
        // 对菜单项进行排序
        sortArrayByIndex(mAreaArray);
        return mAreaArray;
    }

    /**
     * Same lazy parse and per-call sort as getAreaArray, over the stored sort menu.
     */
    private SearchFilterBean getSortArray() {
        if (mSortArray == null) {
            mSortArray = GsonUtil.getGson().fromJson(mLsm.getMenuSort(), SearchFilterBean.class);
        }
        // 对菜单项进行排序
        sortArrayByIndex(mSortArray);
        return mSortArray;
    }

    /**
     * Unlike area and cuisine, promo and filter are sorted only once, on first parse, and every
     * one of their sections is marked with setIsMultipleCanCheck(true) at that time.
     */
    private SearchFilterBean getPromoArray() {
        if (mPromoArray == null) {
            mPromoArray = GsonUtil.getGson().fromJson(mLsm.getMenuPromo(), SearchFilterBean.class);
            // 对菜单项进行排序
            sortArrayByIndex(mPromoArray);

            for (MenuSectionEntity menu : mPromoArray.getMenuSection()) {
                // 设置promo和filter可以多选checkbox
                menu.setIsMultipleCanCheck(true);
            }
        }
        return mPromoArray;
    }

    private SearchFilterBean getCuisineArray() {
        if (mCuisineArray == null) {
            mCuisineArray = GsonUtil.getGson().fromJson(mLsm.getMenuCuisine(), SearchFilterBean.class);
        }
        // 对菜单项进行排序
        sortArrayByIndex(mCuisineArray);

        return mCuisineArray;
    }

    /**
     * This bean holds both the sort items and multi-choice items such as price. initFilterStatus
     * looks for a section keyed "sort" here, and clearCheckState looks for items whose parameter
     * contains "sort".
     */
    private SearchFilterBean getFilterArray() {
        if (mFilterArray == null) {
            mFilterArray = GsonUtil.getGson().fromJson(mLsm.getMenuFilter(), SearchFilterBean.class);
            // 对菜单项进行排序
            sortArrayByIndex(mFilterArray);

            for (MenuSectionEntity menu : mFilterArray.getMenuSection()) {
                // 设置promo和filter可以多选checkbox
                menu.setIsMultipleCanCheck(true);
            }
        }
        return mFilterArray;
    }


    /**
     * Each button gets two listeners. Checked-change opens its panel; the click listener catches a
     * tap on a button that is already selected, because RadioGroup fires no checked-change for
     * that tap.
     */
    private void initView() {

        mView = mBinding.getRoot();
        search_cuision_sv = mView.findViewById(R.id.search_cuision_sv);
        search_detail_lable_tv = (TextView) mView.findViewById(R.id.search_detail_lable_tv);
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

    }


    /**
     * The adapter starts over the still-empty shared list. Only the done text view gets a click
     * listener; its container row is shown or hidden per button in onCheckedChanged.
     */
    private void setFilterList() {
        search_detail_filter_lv = (ListView) mView.findViewById(R.id.search_detail_filter_lv);
        search_detail_filter_rl = mView.findViewById(R.id.search_detail_filter_rl);
        search_detail_filter_done_tv = mView.findViewById(R.id.search_detail_filter_done_tv);
        search_detail_filter_done_ll = mView.findViewById(R.id.search_detail_filter_done_ll);
        search_detail_filter_done_tv.setOnClickListener(this);
        mSearchDetailFilterListAdapter = new SearchDetailFilterListWhiteAdapter(mContext, mSearchFilterArray, this);
        search_detail_filter_lv.setAdapter(mSearchDetailFilterListAdapter);
    }

    // 给6个grid listview设置分隔间距
    private void initSearchCuisionLayout() {
        // These lists are only looked up and given divider spacing here; this view sets no data on
        // them.
        CustomListView cuisineactivity_chinese_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_chinese_lv);
        CustomListView cuisineactivity_other_asia_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_other_asia_lv);
        CustomListView cuisineactivity_european_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_european_lv);
        CustomListView cuisineactivity_american_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_american_lv);
        CustomListView cuisineactivity_others_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_others_lv);

        CustomListView cuisineactivity_categories_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_categories_lv);
        setListViewDivider(cuisineactivity_chinese_lv);
        setListViewDivider(cuisineactivity_other_asia_lv);
        setListViewDivider(cuisineactivity_european_lv);
        setListViewDivider(cuisineactivity_american_lv);
        setListViewDivider(cuisineactivity_others_lv);
        setListViewDivider(cuisineactivity_categories_lv);

    }

    private void setListViewDivider(CustomListView listView) {
        listView.setDividerHeight(10);
        listView.setDividerWidth(0);
    }

    /**
     * @param distance 第一次进入时设置区域筛选器的选中状态
     */
    private void setDistanceCheck(Integer distance) {
        // Only sections whose English title contains "distance" are searched. The decimal text of
        // the distance is compared with each item's key for the current language, and the method
        // stops at the first match. For example, 1000 checks the first item whose key is "1000".
        SearchFilterBean areaFilterBean = getAreaArray();
        for (MenuSectionEntity menu : areaFilterBean.getMenuSection()) {
            if (menu.getEnTitle().contains("distance")) {
                for (FilterItemEntity filterItem : menu.getMenuItem()) {
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (String.valueOf(distance).equals(filterItem.getCnSearchKey())) {
                            filterItem.setIsChecked(true);
                            return;
                        }
                    } else {
                        if (String.valueOf(distance).equals(filterItem.getEnSearchKey())) {
                            filterItem.setIsChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }


    /**
     * @param cuisine 第一次进入时设置cuisine筛选器的选中状态
     */
    private void setCuisineCheck(String cuisine) {
        // Every cuisine section is searched, and the method returns after the first matching item,
        // so a key listed in two sections is checked only in the first.
        SearchFilterBean cuisineFilterBean = getCuisineArray();
        for (MenuSectionEntity menu : cuisineFilterBean.getMenuSection()) {
            for (FilterItemEntity filterItem : menu.getMenuItem()) {
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (cuisine.equals(filterItem.getCnSearchKey())) {
                        filterItem.setIsChecked(true);
                        return;
                    }
                } else {
                    if (cuisine.equals(filterItem.getEnSearchKey())) {
                        filterItem.setIsChecked(true);
                        return;
                    }
                }
            }
        }
    }

    /**
     * @param neighborhood 第一次进入时设置区域筛选器的选中状态
     */
    private void setNeighborhoodCheck(String neighborhood) {
        // Searches the area sections that setDistanceCheck skips, those whose English title lacks
        // "distance", and stops at the first item whose key matches.
        SearchFilterBean areaFilterBean = getAreaArray();
        for (MenuSectionEntity menu : areaFilterBean.getMenuSection()) {
            if (!menu.getEnTitle().contains("distance")) {
                for (FilterItemEntity filterItem : menu.getMenuItem()) {
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (neighborhood.equals(filterItem.getCnSearchKey())) {
                            filterItem.setIsChecked(true);
                            return;
                        }
                    } else {
                        if (neighborhood.equals(filterItem.getEnSearchKey())) {
                            filterItem.setIsChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * @param promoTypes 第一次进入时设置promo筛选器的选中状态 多个并存
     */
    private void setPromoCheck(String promoTypes) {
        // Splits the comma-joined keys in the same form that setSearchKey writes, for example
        // "a,b" into "a" and "b", and checks every matching item. Only the first promo section is
        // searched, and a key with no match is ignored.
        SearchFilterBean promoFilterBean = getPromoArray();
        String[] promoSplit = promoTypes.split(",");
        for (int i = 0; i < promoSplit.length; i++) {
            MenuSectionEntity menu = (MenuSectionEntity) promoFilterBean.getMenuSection().get(0);
            for (FilterItemEntity filterItem : menu.getMenuItem()) {
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (promoSplit[i].equals(filterItem.getCnSearchKey())) {
                        filterItem.setIsChecked(true);
                    }
                } else {
                    if (promoSplit[i].equals(filterItem.getEnSearchKey())) {
                        filterItem.setIsChecked(true);
                    }
                }
            }
        }
    }

    private void reInitList() {
        reInitList(false);
    }

    public void setCallback(AdapterCallbackAdapter callback) {
        this.mCallback = callback;
    }

    /**
     * Resetting to page 1 before serialising means every filter change reaches the receiver as a
     * first-page request.
     */
    private void reInitList(boolean isRefreshFilter) {
        //搜索条件更改 从第一页开始搜索
        mSearchRestaurantQuery.setPage(1);
        // The whole query, serialised by Gson, goes to the callback's String overload of
        // onCustomChange.
        mCallback.onCustomChange(GsonUtil.getGson().toJson(mSearchRestaurantQuery));
    }


    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // collapseFilter's clearCheck also fires this listener, with checkedId -1, which falls to
        // default, so no panel reopens.
        switch (checkedId) {
            case R.id.search_detail_area_rb:
                // Each case first sends onCustomChange(1). Then, if that button really is checked,
                // it swaps the shared list to the button's sections, refreshes the adapter and
                // shows the panel.
                mCallback.onCustomChange(1);
                if (search_detail_area_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean areaBean = getAreaArray();
                    mSearchFilterArray.addAll(areaBean.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    // Area and cuisine apply a choice on the tap itself, so the done row is hidden
                    // for them.
                    if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
                        search_detail_filter_done_ll.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.search_detail_cuisine_rb:
                mCallback.onCustomChange(1);
                if (search_detail_cuisine_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean cuisineBean = getCuisineArray();
                    mSearchFilterArray.addAll(cuisineBean.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if (search_detail_filter_done_ll.getVisibility() == View.VISIBLE) {
                        search_detail_filter_done_ll.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.search_detail_filter_rb:
                mCallback.onCustomChange(1);
                if (search_detail_filter_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean sortBean = getFilterArray();
                    mSearchFilterArray.addAll(sortBean.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    // Filter and promo collect several choices, so the done row is shown and the
                    // search runs only when done is tapped.
                    if (search_detail_filter_done_ll.getVisibility() == View.GONE) {
                        search_detail_filter_done_ll.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.search_detail_promo_rb:
                mCallback.onCustomChange(1);
                if (search_detail_promo_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean promoBean = getPromoArray();
                    mSearchFilterArray.addAll(promoBean.getMenuSection());
                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if (search_detail_filter_done_ll.getVisibility() == View.GONE) {
                        search_detail_filter_done_ll.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs at the end of every click, after the radio group has already applied its change, so the
     * flags record which button was selected once that click has finished.
     */
    private void setAfterCheckedState() {
        mAreaBtnState = search_detail_area_rb.isChecked();
        mPromoBtnState = search_detail_promo_rb.isChecked();
        mCusineBtnState = search_detail_cuisine_rb.isChecked();
        mFilterBtnState = search_detail_filter_rb.isChecked();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Trace: the first tap on area checks it, and checked-change opens the panel; here
        // mAreaBtnState is still false, so nothing collapses, and it then becomes true. A second
        // tap on area fires no checked-change, finds the flag true and collapses.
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
            // checkRadioGroupColor reads which button is still checked, so it must run before
            // collapseFilter clears the group; reInitList then sends the updated query.
            case R.id.search_detail_filter_done_tv:
                //更新当前选中按钮的颜色状态
                checkRadioGroupColor();
                collapseFilter();
                reInitList();
                break;
            default:
                break;
        }
        setAfterCheckedState();
    }

    /**
     * Only the checked button is restyled, and area has no branch. Filter counts as active when
     * bookingAvailable, menuAvailable, isNewOpen or onMyWishlist equals 1, or price or sort is
     * non-empty; all flags at 0 with empty price and sort give the normal style.
     */
    private void checkRadioGroupColor() {
        if (search_detail_promo_rb.isChecked()) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
                setPromoNormalColorIcon();
            } else {
                setPromoWhiteColorIcon();
            }
        } else if (search_detail_filter_rb.isChecked()) {

            if ((mSearchRestaurantQuery.getBookingAvailable() != null && mSearchRestaurantQuery.getBookingAvailable() == 1) || (mSearchRestaurantQuery.getMenuAvailable() != null && mSearchRestaurantQuery.getMenuAvailable() == 1) || (mSearchRestaurantQuery.getIsNewOpen() != null && mSearchRestaurantQuery.getIsNewOpen() == 1) || (mSearchRestaurantQuery.getOnMyWishlist() != null && mSearchRestaurantQuery.getOnMyWishlist() == 1) || !StringUtil.isEmpty(mSearchRestaurantQuery.getPrice()) || !StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
                setFilterWhiteColorIcon();
            } else {
                setFilterNormalColorIcon();
            }
        } else if (search_detail_cuisine_rb.isChecked()) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {
                setCuisineNormalColorIcon();
            } else {
                setCuisineWhiteColorIcon();
            }
        }

    }


    /**
     * Resets the click flags, hides the panel and unchecks every button. The shared list and the
     * items' check flags are left as they are.
     */
    private void collapseFilter() {
        //左上角四个按钮点击标识状态复位
        mAreaBtnState = false;
        mPromoBtnState = false;
        mCusineBtnState = false;
        mFilterBtnState = false;

        search_detail_filter_rl.setVisibility(View.GONE);

        search_detail_rg.clearCheck();
    }

    private void showFilter() {
        search_detail_filter_rl.setVisibility(View.VISIBLE);
    }


    /////////////////////////////////////////////////////////////////////////////
    @Override
    public void itemClick(MenuSectionEntity menuSectionBean, int index, FilterItemEntity filterItemBean) {

        // For any button other than promo and filter, which means area or cuisine, the choice is
        // single: relabel the button, uncheck that bean's items, close, store the key and search
        // at once. Promo and filter only store the key and wait for done.
        if (!search_detail_promo_rb.isChecked() && !search_detail_filter_rb.isChecked()) {
            setTopFilterText(filterItemBean);
            clearCheckState(menuSectionBean);
            collapseFilter();
            setSearchKey(filterItemBean);
            reInitList();
        } else {
            clearCheckState(menuSectionBean);

            setSearchKey(filterItemBean);
        }
        // Set after clearCheckState, so that method's reset cannot undo the tapped item's check.
        filterItemBean.setIsChecked(true);
    }


    /**
     * 点击后清空当前筛选栏之前的选中状态
     */
    private void clearCheckState(MenuSectionEntity menuSectionBean) {

        // Area and cuisine clear every item of their bean. Filter clears only items whose
        // parameter contains "sort", so its multi-choice items stay checked. Promo matches no
        // branch, so nothing is cleared.
        if (search_detail_area_rb.isChecked()) {
            SearchFilterBean bean = getAreaArray();
            for (MenuSectionEntity menu : bean.getMenuSection()) {
                for (FilterItemEntity filterItem : menu.getMenuItem()) {
                    filterItem.setIsChecked(false);
                }
            }
        } else if (search_detail_cuisine_rb.isChecked()) {
            SearchFilterBean bean = getCuisineArray();
            for (MenuSectionEntity menu : bean.getMenuSection()) {
                for (FilterItemEntity filterItem : menu.getMenuItem()) {
                    filterItem.setIsChecked(false);
                }
            }
        } else if (search_detail_filter_rb.isChecked()) {
            SearchFilterBean bean = getFilterArray();
            for (MenuSectionEntity menu : bean.getMenuSection()) {
                for (FilterItemEntity filterItem : menu.getMenuItem()) {
                    //仅排序项为单选
                    if (filterItem.getMenuParameter().contains("sort")) {
                        filterItem.setIsChecked(false);
                    }
                }
            }
        }
    }


    /**
     * Only the area and cuisine labels change, using the tapped item's display name in the current
     * language.
     */
    private void setTopFilterText(FilterItemEntity bean) {
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (search_detail_area_rb.isChecked()) {
                search_detail_area_rb.setText(bean.getCnShowName());
            } else if (search_detail_cuisine_rb.isChecked()) {
                search_detail_cuisine_rb.setText(bean.getCnShowName());
            }
        } else {
            if (search_detail_area_rb.isChecked()) {
                search_detail_area_rb.setText(bean.getEnShowName());
            } else if (search_detail_cuisine_rb.isChecked()) {
                search_detail_cuisine_rb.setText(bean.getEnShowName());

            }
        }
    }

    /**
     * Chooses the Cn or En key by language and passes it to the two-argument overload.
     */
    private void setSearchKey(FilterItemEntity bean) {
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            setSearchKey(bean, bean.getCnSearchKey());
        } else {
            setSearchKey(bean, bean.getEnSearchKey());
        }
    }

    /**
     * @param searchKey 设置search key
     */
    private void setSearchKey(FilterItemEntity bean, String searchKey) {
        // Maps the item's key onto a query field. Neighborhood and distance exclude each other:
        // choosing a neighborhood sets distance to null, and choosing a non-empty distance sets
        // neighborhood to "".
        if ("cuisine".equals(bean.getKey())) {
            mSearchRestaurantQuery.setCuisine(searchKey);
        } else if ("neighborhood".equals(bean.getKey())) {
            mSearchRestaurantQuery.setDistance(null);
            mSearchRestaurantQuery.setNeighborhood(searchKey);
        } else if ("sort".equals(bean.getKey())) {
            mSearchRestaurantQuery.setSort(searchKey);
        } else if ("promotionTypes".equals(bean.getKey())) {
            // Promo and price append with commas and no duplicate check: picking "a" and then "b"
            // gives "a,b", and picking "a" again gives "a,b,a".
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
                mSearchRestaurantQuery.setPromotionTypes(searchKey);
            } else {
                mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery.getPromotionTypes() + "," + searchKey);
            }
        } else if ("isNewOpen".equals(bean.getKey())) {
            // An empty key clears isNewOpen to null. The flag fields below parse their key with
            // Integer.valueOf, which throws NumberFormatException on non-numeric text.
            if (StringUtil.isEmpty(searchKey)) {
                mSearchRestaurantQuery.setIsNewOpen(null);
            } else {
                mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(searchKey));
            }
        } else if ("onMyWishlist".equals(bean.getKey())) {
            mSearchRestaurantQuery.setOnMyWishlist(Integer.valueOf(searchKey));
        } else if ("bookingAvailable".equals(bean.getKey())) {
            mSearchRestaurantQuery.setBookingAvailable(Integer.valueOf(searchKey));
        } else if ("menuAvailable".equals(bean.getKey())) {
            mSearchRestaurantQuery.setMenuAvailable(Integer.valueOf(searchKey));
        } else if ("price".equals(bean.getKey())) {
            if (StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())) {
                mSearchRestaurantQuery.setPrice(searchKey);
            } else {
                mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery.getPrice() + "," + searchKey);
            }
        } else if ("distance".equals(bean.getKey())) {
            if (StringUtil.isEmpty(searchKey)) {
                mSearchRestaurantQuery.setDistance(null);
            } else {
                mSearchRestaurantQuery.setDistance(Integer.valueOf(searchKey));
                mSearchRestaurantQuery.setNeighborhood("");
            }

        }
    }


    /**
     * Called by the adapter when an item is unchecked; the key is chosen by language in the same
     * way as in setSearchKey.
     */
    @Override
    public void itemDeCheck(MenuSectionEntity menuSectionBean, int index, FilterItemEntity filterItemBean) {
        //按当前语言取对应的key
        deSelectKey(filterItemBean, "1".equals(PublicApplication.getInstance().getLang()) ? filterItemBean.getCnSearchKey() : filterItemBean.getEnSearchKey());
    }

    /**
     * Comma lists (cuisine, promo, price) lose one entry through stringDeSelectFun, and sort
     * becomes "". The four flag fields become 0 rather than null, which checkRadioGroupColor
     * treats as inactive. Neighborhood and distance keys leave the query as it is.
     */
    private void deSelectKey(FilterItemEntity bean, String searchKey) {
        if ("cuisine".equals(bean.getKey())) {
            mSearchRestaurantQuery.setCuisine(stringDeSelectFun(mSearchRestaurantQuery.getCuisine(), searchKey));
        } else if ("neighborhood".equals(bean.getKey())) {
        } else if ("sort".equals(bean.getKey())) {
            mSearchRestaurantQuery.setSort("");
        } else if ("promotionTypes".equals(bean.getKey())) {
            mSearchRestaurantQuery.setPromotionTypes(stringDeSelectFun(mSearchRestaurantQuery.getPromotionTypes(), searchKey));
        } else if ("price".equals(bean.getKey())) {
            mSearchRestaurantQuery.setPrice(stringDeSelectFun(mSearchRestaurantQuery.getPrice(), searchKey));
        } else if ("distance".equals(bean.getKey())) {

        } else if ("onMyWishlist".equals(bean.getKey())) {
            mSearchRestaurantQuery.setOnMyWishlist(0);
        } else if ("isNewOpen".equals(bean.getKey())) {
            mSearchRestaurantQuery.setIsNewOpen(0);
        } else if ("bookingAvailable".equals(bean.getKey())) {
            mSearchRestaurantQuery.setBookingAvailable(0);
        } else if ("menuAvailable".equals(bean.getKey())) {
            mSearchRestaurantQuery.setMenuAvailable(0);
        }
    }

    private String stringDeSelectFun(String sourceStr, String removeStr) {
        if (sourceStr.equals(removeStr)) {
            return "";
        }
        sourceStr = "@" + sourceStr + "@";
        if (sourceStr.contains("," + removeStr + ",")) {
            sourceStr = sourceStr.replaceFirst("," + removeStr + ",", ",");
        } else if (sourceStr.contains("@" + removeStr + ",")) {
            sourceStr = sourceStr.replaceFirst("@" + removeStr + ",", "@");
        } else if (sourceStr.contains("," + removeStr + "@")) {
            sourceStr = sourceStr.replaceFirst("," + removeStr + "@", "@");
        }
        sourceStr = sourceStr.replaceAll("@", "");
        return sourceStr;
    }
}
