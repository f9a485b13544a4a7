/*
 * Provides a search filter bar with area, cuisine, promotion and filter tabs whose selections
 * build a restaurant search query. Menu options come as JSON strings from mLsm, are parsed into
 * SearchFilterBean objects on first use, and are sorted by a label-aware comparator. They are
 * shown through one adapter whose backing list mSearchFilterArray is refilled whenever a tab
 * becomes checked. Item taps from the adapter arrive in itemClick or itemDeCheck, which write
 * search keys into mSearchRestaurantQuery; area and cuisine picks commit at once, while promotion
 * and filter picks wait for the done button. Committing resets the page to 1 and passes the query
 * as JSON to the callback given to setCallback, which must be set before any commit.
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
import com.quasarex.databinding.WidgetSearchFilterBinding;
import com.quasarex.manager.ControlManager;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListWhiteAdapter;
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
 * Serves as the RadioGroup listener, the click listener for the tabs and the done button, and the
 * adapter's FilterCallback, so all user input is routed through this one instance.
 */
@SuppressLint("NewApi")
public class SearchFilterView extends LinearLayout implements
        RadioGroup.OnCheckedChangeListener, View.OnClickListener,SearchDetailFilterListWhiteAdapter.FilterCallback {


    /**
     * Generated binding for the widget layout; its root becomes mView and is attached to this
     * layout at the end of init.
     */
    private WidgetSearchFilterBinding  mBinding;
    private View mView;
    private Context mContext;

    private View search_cuision_sv;
    private TextView search_detail_lable_tv;;
    private RadioGroup search_detail_rg;
    private RadioButton search_detail_area_rb, search_detail_cuisine_rb,search_detail_promo_rb, search_detail_filter_rb;
    private ListView search_detail_filter_lv;
    private View search_detail_filter_rl, search_detail_filter_done_tv,search_detail_filter_done_ll;
    /**
     * Adapter over mSearchFilterArray, constructed with this view as its FilterCallback.
     */
    private SearchDetailFilterListWhiteAdapter mSearchDetailFilterListAdapter;
    /**
     * Query built up by item selections and serialized whole on each commit, so every key set
     * earlier stays in effect until it is overwritten or deselected.
     */
    private SearchResQuery mSearchRestaurantQuery;
    /**
     * Source of the menu JSON strings for each tab, parsed lazily by the getters below.
     */
    public SPMenuFilterManager mLsm = new SPMenuFilterManager();
    /**
     * Set when the query starts with a distance; it forces a default sort of distance.asc when no
     * sort is present.
     */
    private boolean isGPSRequired = false;
    private boolean mIsPostChooseRes = false;
    private boolean mIsPostCheckIn = false;
    /**
     * These flags record which tab was checked after the previous click, so onClick can recognize
     * a repeat tap on an already open tab and collapse the panel.
     */
    private boolean mAreaBtnState = false;
    private boolean mPromoBtnState = false;
    private boolean mCusineBtnState = false;
    private boolean mFilterBtnState = false;
    /**
     * Parsed menu beans, null until first requested; checked flags live on their items, so
     * selections survive switching between tabs.
     */
    private SearchFilterBean mAreaArray = null;
    private SearchFilterBean mSortArray = null;
    private SearchFilterBean mPromoArray = null;
    private SearchFilterBean mCuisineArray = null;
    private SearchFilterBean mFilterArray = null;
    /**
     * Backing list shared with the adapter; tabs clear and refill this same instance, so
     * notifyDataSetChanged is enough to redraw.
     */
    private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<>();
    /**
     * Receiver of the serialized query; reInitList calls it without a null check.
     */
    private AdapterCallbackAdapter mCallback;


    public SearchFilterView() {
        super(null);
    }

    public SearchFilterView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public SearchFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public SearchFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }


    /**
     * Builds the view in a fixed order: the binding is inflated before initView and setFilterList
     * look up views in its root, and the tab buttons exist before the highlight helpers below
     * restyle them.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        final LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the root is only attached to this layout by the addView call
        // at the end of init.
        mBinding = WidgetSearchFilterBinding.inflate(inflater);

        mSearchRestaurantQuery = new SearchResQuery();
        initView();
        setFilterList();
        initSearchCuisionLayout();
        ControlManager.loadAndUpdateMenuFilter();

        // Highlights the promotion tab when the query already carries promotion types.
        if(!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())){
            setPromoWhiteColorIcon();
        }

        // With a preset sort, the filter tab is highlighted and the item in the sort section whose
        // English search key equals that sort is marked checked, whatever the current language.
        if(!StringUtil.isEmpty(mSearchRestaurantQuery.getSort())){
            setFilterWhiteColorIcon();
            for(MenuSectionEntity menuSectionEntity : getFilterArray().getMenuSection()){
                if("sort".equals(menuSectionEntity.getSectionKey())){
                    for(FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()){
                        if(filterItemEntity.getEnSearchKey().equals(mSearchRestaurantQuery.getSort())){
                            filterItemEntity.setIsChecked(true);
                        }
                    }
                }
            }
        }

        // A preset distance implies location-based results, so distance.asc becomes the sort
        // unless one is already set.
        if(mSearchRestaurantQuery.getDistance() != null){
            if(StringUtil.isEmpty(mSearchRestaurantQuery.getSort())){
                mSearchRestaurantQuery.setSort("distance.asc");
            }
            isGPSRequired = true;
        }
        if(isGPSRequired){
            if(StringUtil.isEmpty(mSearchRestaurantQuery.getSort())){
                mSearchRestaurantQuery.setSort("distance.asc");
            }
        }


        // Coordinates are copied into the query only when AccountUtil reports GPS; otherwise this
        // step leaves them untouched.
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
        // Attaches the inflated tree to this LinearLayout; before this the view shows no content.
        addView(mBinding.getRoot());
    }

    /**
     * Marks the promotion tab as active with the bg_main text color and the yellow arrow;
     * setBounds is needed because setCompoundDrawables draws with the drawable's current bounds
     * rather than its intrinsic size.
     */
    private void setPromoWhiteColorIcon(){
        search_detail_promo_rb.setTextColor(getResources().getColor(R.color.bg_main));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_yellow_up_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Restores the promotion tab to the state-list color and blue-yellow arrow it uses when no
     * promotion is selected.
     */
    private void setPromoNormalColorIcon(){
        search_detail_promo_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Same active styling as setPromoWhiteColorIcon, applied to the filter tab.
     */
    private void setFilterWhiteColorIcon(){
        search_detail_filter_rb.setTextColor(getResources().getColor(R.color.bg_main));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_yellow_up_down_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_filter_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Returns the filter tab to its normal styling.
     */
    private void setFilterNormalColorIcon(){
        search_detail_filter_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));
        Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        search_detail_filter_rb.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sorts each section's items in place. Language "1" compares Chinese show names with a Chinese
     * collator; any other value compares English show names with the default collator.
     * Collections.sort is stable, so items the comparator treats as equal keep their parsed JSON
     * order.
     */
    private void  sortArrayByIndex(SearchFilterBean bean){
        for(MenuSectionEntity menuSectionEntity : bean.getMenuSection()){
            Collections.sort(menuSectionEntity.getMenuItem(), (t1, t2) -> {
                // Null items and, below, empty names tie with everything rather than failing the
                // sort.
                if(t1 == null || t2 == null) {
                    DialogUtils.printLog("","filter数据t1 或t2为空");
                    return 0;
                }

                // Label markers passed to checkReturnZero differ by language; the Chinese set uses
                // two distinct words for the first-position labels.
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if(StringUtil.isEmpty(t1.getCnShowName()) || StringUtil.isEmpty(t2.getCnShowName())){
                        return 0;
                    }
                    //升序
                    int returnZeroBoolean = checkReturnZero(t1.getCnShowName(),t2.getCnShowName(),"全部","所有","¥",">","<","其他");
                    // A result other than -2 from checkReturnZero decides the order; -2 falls
                    // through to the collator.
                    if(returnZeroBoolean != -2){
                        return returnZeroBoolean;
                    }
                    return Collator.getInstance(Locale.CHINESE).compare(t1.getCnShowName(),t2.getCnShowName());

                } else {

                    if(StringUtil.isEmpty(t1.getEnShowName()) || StringUtil.isEmpty(t2.getEnShowName())){
                        return 0;
                    }
                    // In the English branch any name containing All or ¥ compares equal to every
                    // other item here, before the helper is consulted.
                    if(t1.getEnShowName().contains("All") || t2.getEnShowName().contains("All") || t1.getEnShowName().contains("¥") || t2.getEnShowName().contains("¥")){
                        return 0;
                    }
                    // Example: Other against Bar gives last1 true and last2 false, so the helper
                    // returns 1 and Other sorts after Bar.
                    int returnZeroBoolean = checkReturnZero(t1.getEnShowName(),t2.getEnShowName(),"All","All","¥",">","<","Other");
                    if(returnZeroBoolean != -2){
                        return returnZeroBoolean;
                    }
                    return Collator.getInstance().compare(t1.getEnShowName(),t2.getEnShowName());
                }
            });
        }
    }

    /**
     * Returns 1 if only t1 contains lastOne, or if only t2 contains a special label, and -1 in the
     * mirrored cases. Returns 0 if either name contains any marker otherwise. Returns -2 when no
     * rule applies, which tells the
     * caller to fall back to the collator. -2 is never returned as a comparison result.
     */
    private int checkReturnZero(String t1,String t2,String special1,String special2,String area,String jumpto1,String jumpto2,String lastOne){
        // Example with special1 All and lastOne Other: t1 All areas against t2 Downtown ties on
        // lastOne, then first1 true and first2 false returns -1, putting t1 first.
        boolean last1 = t1.contains(lastOne);
        boolean last2 = t2.contains(lastOne);
        boolean first1 = t1.contains(special1) || t1.contains(special2);
        boolean first2 = t2.contains(special1) || t2.contains(special2);
        if(last1 != last2){
            return last1 ? 1 : -1;
        }else if(first1 != first2){
            return first1 ? -1 : 1;
        }else if(last1 || first1 || t1.contains(area) || t2.contains(area) || t1.contains(jumpto1) || t2.contains(jumpto1) || t1.contains(jumpto2) || t2.contains(jumpto2)){
            return 0;
        }
        return -2;
    }

    /**
     * Parses the area JSON on first use, then sorts the cached bean again on every call; sorting
     * in place keeps the checked flags on its items.
     */
    private SearchFilterBean getAreaArray() {

        if (mAreaArray == null) {
            mAreaArray = GsonUtil.getGson().fromJson(mLsm.getMenuArea(), SearchFilterBean.class);
        }

        sortArrayByIndex(mAreaArray);

        return mAreaArray;
    }

    /**
     * Same lazy parse and per-call sort as getAreaArray, for the sort menu.
     */
    private SearchFilterBean getSortArray() {

        if (mSortArray == null) {
            mSortArray = GsonUtil.getGson().fromJson(mLsm.getMenuSort(), SearchFilterBean.class);
        }

        sortArrayByIndex(mSortArray);

        return mSortArray;
    }

    /**
     * Unlike the area getter, sorts only once on first parse and marks every section multi-select,
     * which lets several promotion items stay checked together.
     */
    private SearchFilterBean getPromoArray() {

        if (mPromoArray == null) {
            mPromoArray = GsonUtil.getGson().fromJson(mLsm.getMenuPromo(), SearchFilterBean.class);

            sortArrayByIndex(mPromoArray);

            for(MenuSectionEntity menuSectionEntity : mPromoArray.getMenuSection()){
                menuSectionEntity.setIsMultipleCanCheck(true);
            }
        }
        return mPromoArray;
    }

    /**
     * Same lazy parse and per-call sort as getAreaArray, for cuisines.
     */
    private SearchFilterBean getCuisineArray() {

        if (mCuisineArray == null) {
            mCuisineArray = GsonUtil.getGson().fromJson(mLsm.getMenuCuisine(), SearchFilterBean.class);
        }

        sortArrayByIndex(mCuisineArray);

        return mCuisineArray;
    }

    /**
     * Parsed, sorted and marked multi-select once, like getPromoArray; init reads it to pre-check
     * the preset sort.
     */
    private SearchFilterBean getFilterArray() {

        if (mFilterArray == null) {
            mFilterArray = GsonUtil.getGson().fromJson(mLsm.getMenuFilter(), SearchFilterBean.class);
            sortArrayByIndex(mFilterArray);
            for(MenuSectionEntity menuSectionEntity : mFilterArray.getMenuSection()){
                menuSectionEntity.setIsMultipleCanCheck(true);
            }
        }

        return mFilterArray;
    }


    /**
     * Registers both check-change and click listeners on the tabs, since re-tapping an already
     * checked RadioButton fires only the click, not a check change.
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
     * Binds the panel views; the done button is what commits promotion and filter selections.
     */
    private void setFilterList() {

        search_detail_filter_lv = (ListView) mView.findViewById(R.id.search_detail_filter_lv);
        search_detail_filter_rl = mView.findViewById(R.id.search_detail_filter_rl);
        search_detail_filter_done_tv = mView.findViewById(R.id.search_detail_filter_done_tv);
        search_detail_filter_done_ll = mView.findViewById(R.id.search_detail_filter_done_ll);

        // 所有列表监听事件
        search_detail_filter_done_tv.setOnClickListener(this);
        // 筛选列表数据UI
        mSearchDetailFilterListAdapter = new SearchDetailFilterListWhiteAdapter(mContext,mSearchFilterArray, this);
        search_detail_filter_lv.setAdapter(mSearchDetailFilterListAdapter);
    }

    // 初始化菜系列表布局
    private void initSearchCuisionLayout() {

        // Applies the same divider spacing to all six cuisine group lists.
        CustomListView chineseLv = (CustomListView) mView.findViewById(R.id.cuisineactivity_chinese_lv);
        CustomListView asiaLv = (CustomListView) mView.findViewById(R.id.cuisineactivity_other_asia_lv);
        CustomListView europeanLv = (CustomListView) mView.findViewById(R.id.cuisineactivity_european_lv);
        CustomListView americanLv = (CustomListView) mView.findViewById(R.id.cuisineactivity_american_lv);
        CustomListView othersLv = (CustomListView) mView.findViewById(R.id.cuisineactivity_others_lv);
        CustomListView categoriesLv = (CustomListView) mView.findViewById(R.id.cuisineactivity_categories_lv);

        setListViewDivider(chineseLv);
        setListViewDivider(asiaLv);
        setListViewDivider(europeanLv);
        setListViewDivider(americanLv);
        setListViewDivider(othersLv);
        setListViewDivider(categoriesLv);
    }

    private void setListViewDivider(CustomListView lv) {
        lv.setDividerHeight(10);
        lv.setDividerWidth(0);
    }

    // 设置距离
    private void setDistanceCheck(Integer distance) {
        // Marks the first item whose search key in the current language equals the distance as
        // text, only in sections whose English title contains distance, then stops. Example:
        // distance 1000 matches a key of 1000; a null distance becomes the text null.
        for (MenuSectionEntity menuSectionEntity : getAreaArray().getMenuSection()) {
            if (menuSectionEntity.getEnTitle().contains("distance")) {
                for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) {
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (String.valueOf(distance).equals(filterItemEntity.getCnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    } else {
                        if (String.valueOf(distance).equals(filterItemEntity.getEnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    // 设置菜系
    private void setCuisineCheck(String keyword) {
        // Checks only the first cuisine item whose key matches, searching all sections; keyword
        // must not be null, since equals is called on it.
        for (MenuSectionEntity menuSectionEntity : getCuisineArray().getMenuSection()) {
            for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) {
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (keyword.equals(filterItemEntity.getCnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                        return;
                    }
                } else {
                    if (keyword.equals(filterItemEntity.getEnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                        return;
                    }
                }
            }

        }
    }

    // 设置地区
    private void setNeighborhoodCheck(String keyword) {
        // Mirror of setDistanceCheck for the sections that are not distance-based, matching a
        // neighborhood key.
        for (MenuSectionEntity menuSectionEntity : getAreaArray().getMenuSection()) {
            if (!menuSectionEntity.getEnTitle().contains("distance")) {
                for (FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()) {
                    if ("1".equals(PublicApplication.getInstance().getLang())) {
                        if (keyword.equals(filterItemEntity.getCnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    } else {
                        if (keyword.equals(filterItemEntity.getEnSearchKey())) {
                            filterItemEntity.setIsChecked(true);
                            return;
                        }
                    }
                }
            }
        }
    }

    // 设置优惠
    private void setPromoCheck(String keywords) {
        // Splits the comma list and checks every matching item of the first promotion section
        // without stopping early; example: a,b checks both the a and b items. The promotion bean
        // must have at least one section.
        String[] keyword = keywords.split(",");
        for (String s : keyword) {
            for (final FilterItemEntity filterItemEntity : getPromoArray().getMenuSection().get(0).getMenuItem()) {
                if ("1".equals(PublicApplication.getInstance().getLang())) {
                    if (s.equals(filterItemEntity.getCnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                    }
                } else {
                    if (s.equals(filterItemEntity.getEnSearchKey())) {
                        filterItemEntity.setIsChecked(true);
                    }
                }
            }
        }

    }

    private void reInitList() {
        reInitList(false);
    }

    /**
     * Must be called before any commit, since reInitList invokes the callback directly.
     */
    public  void setCallback(AdapterCallbackAdapter callback) {
        this.mCallback = callback;
    }


    private void reInitList(boolean isCheckIn) {

        // Every commit restarts paging at page 1 because the filters changed.
        mSearchRestaurantQuery.setPage(1);

        // The whole query is serialized, so keys from every tab are sent together.
        String query_str = GsonUtil.getGson().toJson(mSearchRestaurantQuery);
        mCallback.onCustomChange(query_str);
    }



    // 筛选数据 点击监听
    @Override
    @Instrumented
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Forwards the event to VdsAgent before the tab handling.
        VdsAgent.onCheckedChanged(this, group, checkedId);
        // Each branch acts only when its button is now checked; clearCheck in collapseFilter
        // reports an id of -1, which matches no case.
        switch (checkedId) {
            case R.id.search_detail_area_rb:
                if (search_detail_area_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean areaBean = getAreaArray();
                    mSearchFilterArray.addAll(areaBean.getMenuSection());

                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    // Area and cuisine commit on item tap, so the done bar is hidden for them.
                    if(search_detail_filter_done_ll.getVisibility() == View.VISIBLE){
                        search_detail_filter_done_ll.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.search_detail_cuisine_rb:
                if (search_detail_cuisine_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean cuisineBean = getCuisineArray();
                    mSearchFilterArray.addAll(cuisineBean.getMenuSection());

                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if(search_detail_filter_done_ll.getVisibility() == View.VISIBLE){
                        search_detail_filter_done_ll.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.search_detail_filter_rb:
                if (search_detail_filter_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean filterBean = getFilterArray();
                    mSearchFilterArray.addAll(filterBean.getMenuSection());

                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();

                    // Filter and promotion allow several picks, so the done bar is shown to commit
                    // them.
                    if(search_detail_filter_done_ll.getVisibility() == View.GONE){
                        search_detail_filter_done_ll.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.search_detail_promo_rb:
                if (search_detail_promo_rb.isChecked()) {
                    mSearchFilterArray.clear();
                    SearchFilterBean promoBean = getPromoArray();
                    mSearchFilterArray.addAll(promoBean.getMenuSection());

                    mSearchDetailFilterListAdapter.notifyDataSetChanged();
                    showFilter();
                    if(search_detail_filter_done_ll.getVisibility() == View.GONE){
                        search_detail_filter_done_ll.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Records which tab is checked after this click, so the next onClick can recognize a repeat
     * tap.
     */
    private void setAfterCheckedState(){
        mAreaBtnState = search_detail_area_rb.isChecked();
        mPromoBtnState = search_detail_promo_rb.isChecked();
        mCusineBtnState = search_detail_cuisine_rb.isChecked();
        mFilterBtnState = search_detail_filter_rb.isChecked();
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Android applies a RadioButton's check change before its click listener, so a first tap
        // has already opened the panel here while the stored flag is still false; a second tap on
        // the same tab finds the flag true and collapses.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.search_detail_area_rb:
                if(mAreaBtnState){
                    collapseFilter();
                }
                break;
            case R.id.search_detail_promo_rb:
                if(mPromoBtnState){
                    collapseFilter();
                }
                break;
            case R.id.search_detail_cuisine_rb:
                if(mCusineBtnState){
                    collapseFilter();
                }
                break;
            case R.id.search_detail_filter_rb:
                if(mFilterBtnState){
                    collapseFilter();
                }
                break;
            // The color check reads which tab is checked, so it must run before collapseFilter
            // clears that; the query is committed last.
            case R.id.search_detail_filter_done_tv:
                checkRadioGroupColor();
                collapseFilter();
                reInitList();
                break;
        }
        // Runs after every click, including collapses, so after a collapse all flags read false.
        setAfterCheckedState();
    }


    /**
     * Styling is decided from the query rather than the checked items: promotion is active when
     * any promotion type is set, filter when any yes/no field equals 1 or a price or sort is set.
     * Only the tab checked at this moment is restyled.
     */
    private void checkRadioGroupColor(){
        if(search_detail_promo_rb.isChecked()){
            if(StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())){
                setPromoNormalColorIcon();
            }else{
                setPromoWhiteColorIcon();
            }
        }else if(search_detail_filter_rb.isChecked()){
            if((mSearchRestaurantQuery.getBookingAvailable() != null && mSearchRestaurantQuery.getBookingAvailable() == 1) ||
                    (mSearchRestaurantQuery.getMenuAvailable() != null && mSearchRestaurantQuery.getMenuAvailable() == 1) ||
                    (mSearchRestaurantQuery.getIsNewOpen() != null && mSearchRestaurantQuery.getIsNewOpen() == 1) ||
                    (mSearchRestaurantQuery.getOnMyWishlist() != null && mSearchRestaurantQuery.getOnMyWishlist() == 1) ||
                    !StringUtil.isEmpty(mSearchRestaurantQuery.getPrice()) ||
                    !StringUtil.isEmpty(mSearchRestaurantQuery.getSort())){
                setFilterWhiteColorIcon();
            }else{
                setFilterNormalColorIcon();
            }

        }
    }



    /**
     * Resets the repeat-tap flags together with hiding the panel and unchecking every tab.
     */
    private void collapseFilter() {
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


    /**
     * Promotion and filter picks only update the query and wait for done; area and cuisine picks
     * relabel the tab, collapse and commit at once. Marking entity checked last keeps it checked
     * after clearCheckState cleared its siblings.
     */
    @Override
    public void itemClick(MenuSectionEntity sectionEntity,int position,FilterItemEntity entity) {
        if (search_detail_promo_rb.isChecked() || search_detail_filter_rb.isChecked()) {
            clearCheckState(sectionEntity);
            setSearchKey(entity);
        } else {
            // Relabeling and clearing both read the checked tab, so they run before collapseFilter
            // unchecks it.
            setTopFilterText(entity);
            clearCheckState(sectionEntity);
            collapseFilter();
            setSearchKey(entity);
            reInitList();
        }
        entity.setIsChecked(true);
    }


    /**
     * Clears earlier picks so area and cuisine stay single-choice across all their sections. In
     * the filter tab only items whose menu parameter contains sort are cleared, so sort is
     * single-choice while other filter items accumulate; promotion has no branch, so its items
     * accumulate.
     */
    private void clearCheckState(MenuSectionEntity sectionEntity){
        if (search_detail_area_rb.isChecked()){
            for(MenuSectionEntity menuSectionEntity : getAreaArray().getMenuSection()){
                for(FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()){
                    filterItemEntity.setIsChecked(false);
                }
            }
        }else if(search_detail_cuisine_rb.isChecked()){
            for(MenuSectionEntity menuSectionEntity : getCuisineArray().getMenuSection()){
                for(FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()){
                    filterItemEntity.setIsChecked(false);
                }
            }
        }else if(search_detail_filter_rb.isChecked()){
            for(MenuSectionEntity menuSectionEntity : getFilterArray().getMenuSection()){
                for(FilterItemEntity filterItemEntity : menuSectionEntity.getMenuItem()){
                    if(filterItemEntity.getMenuParameter().contains("sort")){
                        filterItemEntity.setIsChecked(false);
                    }
                }
            }
        }
    }


    /**
     * Shows the picked item's name on the area or cuisine tab in the current language; other tabs
     * keep their text.
     */
    private void setTopFilterText(FilterItemEntity entity){
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (search_detail_area_rb.isChecked()) {
                search_detail_area_rb.setText(entity.getCnShowName());
            } else if (search_detail_cuisine_rb.isChecked()) {
                search_detail_cuisine_rb.setText(entity.getCnShowName());
            }
        } else {
            if (search_detail_area_rb.isChecked()) {
                search_detail_area_rb.setText(entity.getEnShowName());
            } else if (search_detail_cuisine_rb.isChecked()) {
                search_detail_cuisine_rb.setText(entity.getEnShowName());
            }
        }
    }

    /**
     * Picks the Chinese or English search key by language, then routes by the item's key field.
     */
    private void setSearchKey(FilterItemEntity entity){
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            setSearchKey(entity,entity.getCnSearchKey());
        } else {
            setSearchKey(entity,entity.getEnSearchKey());
        }
    }

    /**
     * Single-value fields are overwritten, while promotionTypes and price append with commas:
     * picking a then b gives a,b, and picking a again appends it a second time.
     */
    private void setSearchKey(FilterItemEntity entity,String key){
        if ("cuisine".equals(entity.getKey())) {
            mSearchRestaurantQuery.setCuisine(key);
        } else if ("neighborhood".equals(entity.getKey())) {
            // Neighborhood and distance clear each other, so only one location filter is sent.
            mSearchRestaurantQuery.setDistance(null);
            mSearchRestaurantQuery.setNeighborhood(key);
        } else if ("sort".equals(entity.getKey())) {
            mSearchRestaurantQuery.setSort(key);
        }
        else if ("promotionTypes".equals(entity.getKey())) {
            // An empty list starts with the key alone, so no leading comma appears.
            if(StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())){
                mSearchRestaurantQuery.setPromotionTypes(key);
            }else{
                mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery.getPromotionTypes()+","+ key);
            }
        }
        else if ("isNewOpen".equals(entity.getKey())) {
            // An empty key clears the new-open filter instead of failing to parse.
            if(StringUtil.isEmpty(key)){
                mSearchRestaurantQuery.setIsNewOpen(null);
            }else{
                mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(key));
            }
        }else if ("onMyWishlist".equals(entity.getKey())) {
            // These three fields parse key with Integer.valueOf, so their keys must be numeric
            // text.
            mSearchRestaurantQuery.setOnMyWishlist(Integer.valueOf(key));
        }else if ("bookingAvailable".equals(entity.getKey())) {
            mSearchRestaurantQuery.setBookingAvailable(Integer.valueOf(key));
        }else if ("menuAvailable".equals(entity.getKey())) {
            mSearchRestaurantQuery.setMenuAvailable(Integer.valueOf(key));
        }else if ("price".equals(entity.getKey())) {
            if(StringUtil.isEmpty( mSearchRestaurantQuery.getPrice())){
                mSearchRestaurantQuery.setPrice( key);
            }else{
                mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery.getPrice()+","+ key);
            }
        }else if ("distance".equals(entity.getKey())) {
            if(StringUtil.isEmpty(key)){
                mSearchRestaurantQuery.setDistance(null);
            }else{
                mSearchRestaurantQuery.setDistance(Integer.valueOf( key));
                mSearchRestaurantQuery.setNeighborhood("");
            }
        }

    }



    /**
     * Deselect counterpart of itemClick; it only edits the query and neither changes the entity's
     * checked flag nor commits.
     */
    @Override
    public void itemDeCheck(MenuSectionEntity sectionEntity,int position,FilterItemEntity entity) {
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            deSelectKey(entity,entity.getCnSearchKey());
        } else {
            deSelectKey(entity,entity.getEnSearchKey());
        }
    }


    /**
     * Multi-value fields drop just the given key, sort becomes empty, and the yes/no fields become
     * 0, which checkRadioGroupColor treats as inactive; neighborhood and distance stay as they
     * are. The current cuisine, promotion or price string must not be null.
     */
    private void deSelectKey(FilterItemEntity entity, String key){
        if ("cuisine".equals(entity.getKey())) {
            mSearchRestaurantQuery.setCuisine(stringDeSelectFun(mSearchRestaurantQuery.getCuisine(), key));
        } else if ("neighborhood".equals(entity.getKey())) {
            // neighborhood is left unchanged on deselect
        } else if ("sort".equals(entity.getKey())) {
            mSearchRestaurantQuery.setSort("");
        }
        else if ("promotionTypes".equals(entity.getKey())) {
            mSearchRestaurantQuery.setPromotionTypes(stringDeSelectFun(mSearchRestaurantQuery.getPromotionTypes(), key));
        }
        else if ("price".equals(entity.getKey())) {
            mSearchRestaurantQuery.setPrice(stringDeSelectFun(mSearchRestaurantQuery.getPrice(), key));
        }else if ("distance".equals(entity.getKey())) {
            // distance is left unchanged on deselect
        }else if ("onMyWishlist".equals(entity.getKey())) {
            mSearchRestaurantQuery.setOnMyWishlist(0);
        }
        else if ("isNewOpen".equals(entity.getKey())) {
            mSearchRestaurantQuery.setIsNewOpen(0);
        }
        else if ("bookingAvailable".equals(entity.getKey())) {
            mSearchRestaurantQuery.setBookingAvailable(0);
        }
        else if ("menuAvailable".equals(entity.getKey())) {
            mSearchRestaurantQuery.setMenuAvailable(0);
        }

    }

    // Removes keyWord from a comma-separated list, using '@' as temporary boundary markers
    private String stringDeSelectFun(String s, String keyWord) {
        // An exact match empties the list; s must not be null because equals is called on it.
        if (s.equals(keyWord)) {
            return "";
        }
        // Wrapping in @ gives the first and last items a boundary on both sides. Example: s a,b,c
        // with keyWord b: @a,b,c@ contains ,b, which becomes a comma, giving a,c; keyWord a
        // matches @a, giving b,c. Only the first occurrence is removed, and an absent key leaves s
        // unchanged apart from stripping any @.
        String sTmp = "@" + s + "@";
        if (sTmp.contains("," + keyWord + ",")) {
            sTmp = sTmp.replaceFirst("," + keyWord + ",", ",");
        } else if (sTmp.contains("@" + keyWord + ",")) {
            sTmp = sTmp.replaceFirst("@" + keyWord + ",", "@");
        } else if (sTmp.contains("," + keyWord + "@")) {
            sTmp = sTmp.replaceFirst("," + keyWord + "@", "@");
        }
        return sTmp.replaceAll("@", "");
    }
}
