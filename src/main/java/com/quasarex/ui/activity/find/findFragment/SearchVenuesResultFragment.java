/*
 * Shows paged restaurant search results under four filter tabs and turns every filter choice into
 * fields of one shared SearchRestaurantQuery. onCreateView resolves the query and its defaults.
 * reInitList then resets paging and calls loadListData, whose parseJsonData appends each page,
 * adds the footer on page one and fills the recommendation block. The tabs refill one shared list
 * from cached menus, and itemClick and itemDeCheck edit the query: area and cuisine reload at
 * once, while promotions and filter wait for the done button. onScroll gathers newly visible ids
 * and requests the next page, and EventBus events restart the search with a new name.
 */
package com.quasarex.ui.activity.find.findFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.manager.ControlManager;
import com.quasarex.model.FilterItemEntity;
import com.quasarex.model.MenuSectionEntity;
import com.quasarex.model.RestaurantSearchResultVo;
import com.quasarex.model.SearchFilterBean;
import com.quasarex.newkotlin.centerplus.views.AddBusinessActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.SearchDetailFilterListWhiteAdapter;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.adapter.SuggestedResRecyclerAdapter;
import com.quasarex.ui.activity.find.findModel.SearchResQuery;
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
import core.util.StringUtil;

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
 * [查询界面选择特定的Key进行查询]<br/>
 */
public class SearchVenuesResultFragment extends PublicFragment implements AbsListView.OnScrollListener, RadioGroup.OnCheckedChangeListener, View.OnClickListener, SearchDetailFilterListWhiteAdapter.FilterCallback {
	
	/**
	 * Root view inflated in onCreateView. initView, setFilterList, initSearchCuisionLayout and
	 * initListView all look up their widgets through it, so it must be assigned before any of them
	 * runs.
	 */
	private View mView ; 
	/**
	 * The hosting activity, captured in onCreateView. It is the Context for the adapters, the
	 * footer inflater, the network check and every Intent this fragment starts, so it is null
	 * until onCreateView has run.
	 */
	private Activity mContext;
	/**
	 * Argument key for a whole serialized SearchRestaurantQuery. onCreateView checks it before
	 * SEARCH_KEY, so a bundle holding both uses the query and ignores the bare name.
	 */
	private static final String SEARCH_BEAN = "SearchBean";
	/**
	 * Argument key for a plain search name. newInstance stores it with putSerializable and
	 * onCreateView reads it back with getString, which works because the stored value is a String.
	 */
	private static final String SEARCH_KEY = "SearchKey";
	/** 异步加载的框架 **/
	private MzImageUploader mzImageLoader;
	private SelectPicPopupWindow mMenuWindow;
	private boolean isRunTimeTaskBefore;
	/**
	 * Heading shown only in the addPhoto, checkIn and postReview modes chosen in onCreateView. In
	 * every other mode it is set to GONE.
	 */
	private TextView search_detail_lable_tv;

	/**
	 * Holds the four filter tabs and reports their changes to this fragment. collapseFilter clears
	 * its selection, and onCreateView hides it in the three picking modes, so results cannot be
	 * filtered there.
	 */
	private RadioGroup search_detail_rg;
	/** 区域筛选 **/
	private RadioButton search_detail_area_rb;
	/** 优惠筛选 **/
	private RadioButton search_detail_promo_rb;
	/** 菜系筛选 **/
	private RadioButton search_detail_cuisine_rb;
	/** 排序，筛选 **/
	private RadioButton search_detail_filter_rb;
	/** listview适配器 **/
	private SearchDetailFilterListWhiteAdapter mSearchDetailFilterListAdapter;
	/** SearchDetailFilterList 列表 **/
	private List<MenuSectionEntity> mSearchFilterArray = new ArrayList<>();

	/** 筛选列表控件 **/
	private ListView search_detail_filter_lv;

	/** 筛选控件 包含点击外部隐藏 **/
	private View search_detail_filter_rl;

	private View search_cuision_sv;
	/** 筛选完成控件 **/
	private View search_detail_filter_done_tv;
	/** 筛选完成，完成按钮所在的LL，可用于控制显示隐藏 **/
	private View search_detail_filter_done_ll;

	/** 美食推荐 **/
	private ListView search_recommend_lv;
	/** 美食推荐的LinearLayout,可用于控制显示隐藏 **/
	private View search_recommend_ll;

	/**
	 * These four flags record which tab was checked when the previous click finished;
	 * setAfterCheckedState writes them and collapseFilter resets them. A RadioButton changes its
	 * checked state before its click listener runs, and tapping an already checked one changes
	 * nothing. onClick can therefore tell from these flags whether the tab was open before this
	 * tap. True means a second tap on the open tab, which collapses the panel.
	 */
	private boolean mAreaBtnState = false;
	private boolean mPromoBtnState = false;
	private boolean mCusineBtnState = false;
	private boolean mFilterBtnState = false;

	private int mIsClseWhenJumpSearchDetail = -1;

	/** GPS是否已检查 **/
	private boolean mIsChecedGps = false;

	/** GPS检查结果：what为0时显示GPS失败控件 **/
	private Handler mGpsHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			try {
				if (msg.what == 0) {
					// The null check covers a message that arrives before initView has looked up
					// the GPS failure view.
					if (search_fail_gps_ll != null) {
						search_fail_gps_ll.setVisibility(View.VISIBLE);
					}
				}
				mIsChecedGps = true;
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
			// Returning false tells Handler the message is not consumed, so the Handler's own
			// handleMessage still runs after this callback.
			return false;
		}
	});

	/***
	 * 当前正被用户选中的餐厅
	 */
	private RestaurantSearchResultVo mChoosedRes;

	/**
	 * Request code passed to startActivityForResult when a row is picked in the addPhoto or
	 * postReview modes, so the returning result can be matched to AddReviewActivity.
	 */
	public static final int REQUEST_ADD_REVIEW_PAGE = 6872;

	/** 区域的数据数组 **/
	/** 区域 变量：不要直接调用，也不要直接赋值，通过getAreaArray获取 **/
	private SearchFilterBean mAreaArray = null;
	/** 排序 变量：不要直接调用，也不要直接赋值，通过getSortArray获取 **/
	private SearchFilterBean mSortArray = null;
	/** 优惠-promotion 变量：不要直接调用，也不要直接赋值，通过getPromoArray获取 **/
	private SearchFilterBean mPromoArray = null;
	/** 菜系 变量：不要直接调用，也不要直接赋值，通过getCuisineArray获取 **/
	private SearchFilterBean mCuisineArray = null;
	/** 筛选 变量：不要直接调用，也不要直接赋值，通过getFilterArray获取 **/
	private SearchFilterBean mFilterArray = null;

	/**
	 * Restaurant ids that were visible at the previous onScroll call. Each call compares the
	 * current rows with this list, so an id that stays on screen is collected only once, and then
	 * the current rows replace it.
	 */
	List<Integer> mLastVisibilityList = new ArrayList<>();
	/**
	 * Ids that became visible since the last idle report. onScroll adds to it,
	 * onScrollStateChanged sends and empties it when scrolling stops, and loadListData empties it
	 * before every new request.
	 */
	List<Integer> mAllHadVisibilityList = new ArrayList<>();
	
	/**
	 * Restaurant ids from the recommendation block of the latest response. loadRecommendRes fills
	 * it and loadListData empties it at the start of each request.
	 */
	List<Integer> mRecommendResIds = new ArrayList<>();
	/**
	 * Whether mRecommendResIds has already been added to an idle report for the current response.
	 * It makes the recommendation ids go out once per response, and loadListData resets it with
	 * each request.
	 */
	boolean isPostRecommed =false;
	
	/**
	 * Builds the fragment from a prepared query. A null query leaves the fragment without
	 * arguments, and onCreateView then starts from an empty SearchRestaurantQuery.
	 */
	public static SearchVenuesResultFragment newInstance(SearchRestaurantQuery searchRestaurantQuery) {
		SearchVenuesResultFragment findFragment = new SearchVenuesResultFragment();
		if (searchRestaurantQuery != null) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(SEARCH_BEAN, searchRestaurantQuery);
			findFragment.setArguments(bundle);
		}
		return findFragment;
		
	}
	/**
	 * Builds the fragment from a search name alone. An empty or null name leaves no arguments,
	 * which gives the same empty query as a null query. Otherwise onCreateView creates a query
	 * whose only preset field is this name.
	 */
	public static SearchVenuesResultFragment newInstance(String SearchKey) {
		SearchVenuesResultFragment findFragment = new SearchVenuesResultFragment();
		if (!StringUtil.isEmpty(SearchKey)) {
			Bundle bundle = new Bundle();
			bundle.putSerializable(SEARCH_KEY, SearchKey);
			findFragment.setArguments(bundle);
		}
		
		return findFragment;
		
	}

	/**
	 * Registers before super, so the String and SearchResQuery subscriber methods receive events
	 * from here until onDetach unregisters. The query they touch may still be null this early,
	 * which is why both handlers create one when it is missing.
	 */
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		EventBus.getDefault().register(this);
		super.onCreate(savedInstanceState);
	}

	/**
	 * Setup order matters. Widgets are looked up first, then the query is resolved and given its
	 * defaults. The mode flags are set before initListView because that method picks the row click
	 * handler from them. reInitList comes last because it needs the query, the list, the footer
	 * and search_reload_tv.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// attachToRoot is false: the container only supplies layout parameters, and the fragment
		// manager attaches mView itself.
		mView = inflater.inflate(R.layout.fragment_search_result, container, false);
		mContext = getActivity();
		initView();
		setFilterList();
		initSearchCuisionLayout();
		ControlManager.loadAndUpdateMenuFilter();

		// An intent type of "GPSRequired" only sets isGPSRequired here. Its effect is the default
		// "distance.asc" sort applied a few steps below.
		if ("GPSRequired".equals(mIntentType)) {
			isGPSRequired = true;
		}
		// A serialized query in the arguments wins. Otherwise a stored name becomes a fresh query
		// carrying that name. With neither, the null check below supplies an empty query, so
		// mSearchRestaurantQuery is non-null from here on.
		if (getArguments() != null) {
			if (getArguments().getSerializable(SEARCH_BEAN) != null) {
				mSearchRestaurantQuery = (SearchRestaurantQuery) getArguments().getSerializable(SEARCH_BEAN);
			} else if (getArguments().getString(SEARCH_KEY) != null) {
				mSearchRestaurantQuery = new SearchRestaurantQuery();
				String content = getArguments().getString(SEARCH_KEY);
				mSearchRestaurantQuery.setName(content);
			}
		}
		if (mSearchRestaurantQuery == null) {
			mSearchRestaurantQuery = new SearchRestaurantQuery();
		}

		// A query that arrives with promotion types already set shows the highlighted promotion
		// tab at once. This matches what checkRadioGroupColor would show after the done button.
		if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
			setPromoWhiteColorIcon();
		}

		// A preset sort highlights the filter tab and checks the matching sort item, so the filter
		// panel opens with it selected. Only sections whose key is "sort" are searched, and the
		// match uses enSearchKey in every language. getFilterArray caches the menu, so the checked
		// flag is still set when the tab is opened later.
		if (!StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
			setFilterWhiteColorIcon();
			// 选中排序项
			List<MenuSectionEntity> menuSectionList = getFilterArray().getMenuSection();
			for (MenuSectionEntity sectionEntity : menuSectionList) {
				if ("sort".equals(sectionEntity.getSectionKey())) {
					for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
						if (filterItemEntity.getEnSearchKey().equals(mSearchRestaurantQuery.getSort())) {
							filterItemEntity.setIsChecked(true);
						}
					}
				}
			}

		}
		// A distance filter with no sort sets the sort to "distance.asc", and any distance turns
		// on isGPSRequired. For example, distance 1000 with no sort gives "distance.asc", while
		// distance 1000 with sort "rating.desc" keeps "rating.desc".
		if (mSearchRestaurantQuery.getDistance() != null) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
				mSearchRestaurantQuery.setSort("distance.asc");
			}
			isGPSRequired = true;
		}

		// Covers the case the distance branch does not: isGPSRequired set from the "GPSRequired"
		// intent type with no sort also ends with "distance.asc". An explicit sort is never
		// replaced here.
		if (isGPSRequired && StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
			//如果筛选值里面的  distance 有值  或者 isGPRequired ，设置 sortKey 为 distance.asc
			mSearchRestaurantQuery.setSort("distance.asc");
		}
		// The query's coordinates are filled from the stored user entity only when the query has
		// none and the stored value is not "-1", so a query built with its own latitude or
		// longitude keeps it. The stored strings are parsed with Float.valueOf, so "31.2" becomes
		// 31.2f.
		if (mSearchRestaurantQuery.getLatitude() == null && !"-1".equals(Constant.getUserEntity().getLatitude())) {
			mSearchRestaurantQuery.setLatitude(Float.valueOf(Constant.getUserEntity().getLatitude()));
		}
		if (mSearchRestaurantQuery.getLongitude() == null && !"-1".equals(Constant.getUserEntity().getLongitude())) {
			mSearchRestaurantQuery.setLongitude(Float.valueOf(Constant.getUserEntity().getLongitude()));
		}

		// The intent extras choose one of three picking modes or the normal mode. Each picking
		// mode shows its own heading and hides the tabs. "addPhoto" and "postReview" set
		// mIsPostChooseRes, so tapping a row opens AddReviewActivity. "checkIn" sets only
		// mIsPostCheckIn. Any other value, including null, hides the heading and leaves the tabs
		// visible.
		if ("addPhoto".equals(mIntentExtras)) {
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
		
		// Must be looked up before reInitList, because loadListData writes the no-network and
		// failure messages into it.
		search_reload_tv = (TextView) mView.findViewById(R.id.search_reload_tv);
		// initListView creates the adapter and the footer and applies initStatus to the filter
		// menus. reInitList then resets paging and sends the request for page one.
		initListView();
		reInitList();
		return mView;
	}

	/**
	 * Handler for the refresh button: restarts from page one with the current filters, then hides
	 * the reload panel.
	 */
	private void refreshSearchRes() {
		reInitList();
		search_reload_ll.setVisibility(View.GONE);
	}
	
	/**
	 * Receives every String posted on the default EventBus, on the main thread, and treats it as a
	 * new search name. A name equal to the current one is ignored, so reposting it causes no
	 * reload. A new name replaces only the name, and reInitList starts again from page one with
	 * every other filter kept.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void notifySearchKey(String searchKey)
	{
		if (mSearchRestaurantQuery==null) {
			
			mSearchRestaurantQuery = new SearchRestaurantQuery();
		}
		
		if (searchKey.equals(mSearchRestaurantQuery.getName())) {
			return ;
		}
		
		mSearchRestaurantQuery.setName(searchKey);
		reInitList();
	}

	/**
	 * Works like the String handler, but the event can opt out. With needSearch false it returns
	 * before the query is touched, so its name is not stored either.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void notifySearchKey(SearchResQuery searchResQuery)
	{
		if (!searchResQuery.getNeedSearch()) {
			return;
		}
		String searchKey = searchResQuery.getName();
		if (mSearchRestaurantQuery==null) {
			
			mSearchRestaurantQuery = new SearchRestaurantQuery();
		}
		
		if (searchKey.equals(mSearchRestaurantQuery.getName())) {
			return ;
		}
		
		mSearchRestaurantQuery.setName(searchKey);
		reInitList();
	}

	/**
	 * Highlighted state of the promotion tab: bg_main text and the yellow arrow on the right.
	 * setBounds is required because setCompoundDrawables, unlike
	 * setCompoundDrawablesWithIntrinsicBounds, draws with whatever bounds the drawable already
	 * has.
	 */
	private void setPromoWhiteColorIcon() {
		search_detail_promo_rb.setTextColor(getResources().getColor(R.color.bg_main));

		Drawable drawable = getResources().getDrawable(R.drawable.btn_yellow_up_down_arrow);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * Normal state of the promotion tab. It restores the color state list, so the tab text follows
	 * its checked state again. checkRadioGroupColor chooses between this method and the
	 * highlighted one.
	 */
	private void setPromoNormalColorIcon() {
		search_detail_promo_rb.setTextColor(getResources().getColorStateList(R.color.text_color_blue_yellow_rb));

		Drawable drawable = getResources().getDrawable(R.drawable.btn_blue_yellow_arrow);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_promo_rb.setCompoundDrawables(null, null, drawable, null);
	}

	/**
	 * The filter tab marks its state with the top drawable slot rather than the text color. The
	 * checked icon means a flag, a price or a sort is active. Bounds are set for the same reason
	 * as for the promotion arrow.
	 */
	private void setFilterWhiteColorIcon() {
		Drawable drawable = getResources().getDrawable(R.drawable.icon_search_filter_checked);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_filter_rb.setCompoundDrawables(null, drawable, null, null);
	}

	/**
	 * Unchecked filter icon, chosen by checkRadioGroupColor when no filter field is set.
	 */
	private void setFilterNormalColorIcon() {
		Drawable drawable = getResources().getDrawable(R.drawable.icon_search_filter_unchecked);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		search_detail_filter_rb.setCompoundDrawables(null, drawable, null, null);
	}

	/**
	 * Unregisters after super. It pairs with the register call in onCreate, so events stop
	 * reaching this instance once it leaves its activity.
	 */
	@Override
	public void onDetach() {
		super.onDetach();
		EventBus.getDefault().unregister(this);
	}

	/**
	 * Sorts the items of every section in place, so the same item objects, with their checked
	 * flags, stay in the cached menu and the panel shows them in the new order. For language "1"
	 * the Chinese show names are compared with a Chinese Collator after checkReturnZero's special
	 * cases. Other languages compare the English names with the default Collator. A pair where
	 * either name is empty, or either item is null, compares equal.
	 */
	private void sortArrayByIndex(SearchFilterBean checkList) {
		List<MenuSectionEntity> menuSection = checkList.getMenuSection();
		for (MenuSectionEntity menuSectionEntity : menuSection) {
			Collections.sort(menuSectionEntity.getMenuItem(), (item1, item2) -> {
				if (item1 != null && item2 != null) {
					if ("1".equals(PublicApplication.getInstance().getLang())) {
						if (!StringUtil.isEmpty(item1.getCnShowName()) && !StringUtil.isEmpty(item2.getCnShowName())) {
							int result = checkReturnZero(item1.getCnShowName(), item2.getCnShowName(),
									"全部", "所有", "¥", ">", "<", "其他");
							// A result of -2 means none of checkReturnZero's rules decided the
							// pair. For example, "其他" against "火锅" returns 1, putting "其他" after
							// it, while "京菜" against "粤菜" falls through to the Collator.
							if (result != -2) {
								return result;
							}
							return Collator.getInstance(Locale.CHINESE).compare(item1.getCnShowName(), item2.getCnShowName());
						}
						return 0;
					} else {
						if (!StringUtil.isEmpty(item1.getEnShowName()) && !StringUtil.isEmpty(item2.getEnShowName())) {

							// In English, any name containing "All" or "¥" compares equal before
							// checkReturnZero runs. For example, "All Chinese" against "Beijing"
							// returns 0 here. contains is case sensitive and also matches inside
							// longer words, so "All-You-Can-Eat" is caught as well.
							if (item1.getEnShowName().contains("All") || item2.getEnShowName().contains("All")
									|| item1.getEnShowName().contains("¥")
									|| item2.getEnShowName().contains("¥")) {
								return 0;
							}
							// Passes "All" as both all-names and ">" and "<" as marks. So "Other"
							// against "Thai" returns 1, "< 500m" against "< 1000m" returns 0, and
							// pairs with none of these go to the Collator.
							int result = checkReturnZero(item1.getEnShowName(), item2.getEnShowName(), "All", "All", "¥",
									">", "<", "Other");
							if (result != -2) {
								return result;
							}
							// The default Collator follows the device locale, so the English
							// ordering can differ between devices.
							return Collator.getInstance().compare(item1.getEnShowName(), item2.getEnShowName());
						}
						return 0;
					}
				} else {
					// Null entries compare equal after a log line, so one missing item does not
					// stop the sort.
					DialogUtils.printLog("", "filter数据t1 或t2为空");
					return 0;
				}
			});
		}
	}

	/** 返回-2表示需要按名称排序 **/
	private int checkReturnZero(String item1, String item2, String cnALLName, String enAllName, String notShowCn, String notShowEn, String innerCn, String OtherName) {
		// The OtherName rules run before every later rule. An item whose name contains it sorts
		// after any item that does not, so English "Other" against "All Categories" gives 1. When
		// both or neither contain it, the later checks decide.
		if (item1.contains(OtherName) && !item2.contains(OtherName)) {
			return 1;
		}
		if (item2.contains(OtherName) && !item1.contains(OtherName)) {
			return -1;
		}
		// An item2 that contains either all-name puts item1 after it, which lifts the "All ..."
		// entries to the top of their section. The OtherName checks run first, so those rules
		// win when both apply.
		boolean item1All = item1.contains(cnALLName) || item1.contains(enAllName);
		boolean item2All = item2.contains(cnALLName) || item2.contains(enAllName);
		if (item2All && !item1All) {
			return 1;
		}
		if (item1All && !item2All) {
			return -1;
		}
		// Any remaining pair with an all-name in item1, or with the currency sign, ">" or "<" in either
		// name, compares equal. Collections.sort is stable, so these entries keep their JSON
		// order. For example, the price steps from "< ¥100" to "> ¥300" and the "< 500m" to "<
		// 5000m" distance steps are not re-sorted as text.
		if (item1.contains(cnALLName) || item2.contains(cnALLName) || item1.contains(notShowCn) || item2.contains(notShowCn)
				|| item1.contains(notShowEn) || item2.contains(notShowEn) || item1.contains(innerCn) || item2.contains(innerCn)) {
			return 0;
		}
		// No rule matched, so the caller orders the pair by Collator.
		return -2;
	}

	private String getMenuArea() {
		// Embedded area menu JSON with four sections: delivery only; distance, with an "All" item
		// whose key is empty and steps of 500, 1000, 2000 and 5000 metres; neighborhoods; and
		// districts ending in an "Other" item. Every item carries a parameter key, a Chinese
		// search key, an English key and a Chinese and an English title.
		String defMenuAreaString = "{\n" + "    \"notificationKeys\": [\n" + "                       \"area\"\n" + "                       ],\n"
				+ "    \"multipleChoice\":0,\n" + "    \"section\": [\n" + "                    {\n"
				+ "                    \"sectionKey\": \"neighborhood\",\n" + "                    \"title1\": \"外卖:\",\n"
				+ "                    \"title0\": \"Delivery:\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"只送外卖\",\n"
				+ "                                 \"key\": \"Delivery Only\",\n" + "                                 \"title1\": \"只送外卖\",\n"
				+ "                                 \"title0\": \"Delivery Only\"\n" + "                                 }\n"
				+ "                                 ]\n" + "                    },\n" + "                    {\n"
				+ "                    \"sectionKey\": \"neighborhood\",\n" + "                    \"title1\": \"距离:\",\n"
				+ "                    \"title0\": \"Filter by distance:\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&distance=\",\n"
				+ "                                 \"cnSearchKey\": \"\",\n"
				+ "                                 \"key\": \"\",\n" + "                                 \"title1\": \"全部距离\",\n"
				+ "                                 \"title0\": \"All\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&distance=\",\n"
				+ "                                 \"cnSearchKey\": \"500\",\n"
				+ "                                 \"key\": \"500\",\n" + "                                 \"title1\": \"< 500m\",\n"
				+ "                                 \"title0\": \"< 500m\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&distance=\",\n"
				+ "                                 \"cnSearchKey\": \"1000\",\n" + "                                 \"key\": \"1000\",\n"
				+ "                                 \"title1\": \"< 1000m\",\n" + "                                 \"title0\": \"< 1000m\"\n"
				+ "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"area\",\n"
				+ "                                 \"parameterKey\": \"&distance=\",\n" + "                                 \"cnSearchKey\": \"2000\",\n"
				+ "                                 \"key\": \"2000\",\n" + "                                 \"title1\": \"< 2000m\",\n"
				+ "                                 \"title0\": \"< 2000m\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&distance=\",\n"
				+ "                                 \"cnSearchKey\": \"5000\",\n" + "                                 \"key\": \"5000\",\n"
				+ "                                 \"title1\": \"< 5000m\",\n" + "                                 \"title0\": \"< 5000m\"\n"
				+ "                                 }\n" + "                                 ]\n"
				+ "                    },\n" + "                    {\n" + "                    \"sectionKey\": \"neighborhood\",\n"
				+ "                    \"title1\": \"商圈:\",\n" + "                    \"title0\": \"Filter by neighborhood:\",\n"
				+ "                    \"items\": [\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"area\",\n"
				+ "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"世纪公园\",\n"
				+ "                                 \"key\": \"Century Park\",\n" + "                                 \"title1\": \"世纪公园\",\n"
				+ "                                 \"title0\": \"Century Park\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"原法租界\",\n"
				+ "                                 \"key\": \"Fmr French Concession\",\n" + "                                 \"title1\": \"原法租界\",\n"
				+ "                                 \"title0\": \"Fmr French Concession\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"古北虹桥\",\n"
				+ "                                 \"key\": \"Gubei/Hongqiao\",\n" + "                                 \"title1\": \"古北虹桥\",\n"
				+ "                                 \"title0\": \"Gubei/Hongqiao\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"淮海中路\",\n"
				+ "                                 \"key\": \"Huaihai Zhong Lu\",\n" + "                                 \"title1\": \"淮海中路\",\n"
				+ "                                 \"title0\": \"Huaihai Zhong Lu\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"碧云社区\",\n"
				+ "                                 \"key\": \"Jinqiao/Biyun\",\n" + "                                 \"title1\": \"碧云社区\",\n"
				+ "                                 \"title0\": \"Jinqiao/Biyun\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"陆家嘴\",\n"
				+ "                                 \"key\": \"Lujiazui\",\n" + "                                 \"title1\": \"陆家嘴\",\n"
				+ "                                 \"title0\": \"Lujiazui\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"南京东路\",\n"
				+ "                                 \"key\": \"Nanjing Dong Lu\",\n" + "                                 \"title1\": \"南京东路\",\n"
				+ "                                 \"title0\": \"Nanjing Dong Lu\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"南京西路\",\n"
				+ "                                 \"key\": \"Nanjing Xi Lu\",\n" + "                                 \"title1\": \"南京西路\",\n"
				+ "                                 \"title0\": \"Nanjing Xi Lu\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"人民广场\",\n"
				+ "                                 \"key\": \"People's Square\",\n" + "                                 \"title1\": \"人民广场\",\n"
				+ "                                 \"title0\": \"People's Square\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"老码头\",\n"
				+ "                                 \"key\": \"The Cool Docks\",\n" + "                                 \"title1\": \"老码头\",\n"
				+ "                                 \"title0\": \"The Cool Docks\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"北外滩\",\n"
				+ "                                 \"key\": \"North Bund\",\n" + "                                 \"title1\": \"北外滩\",\n"
				+ "                                 \"title0\": \"North Bund\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"外滩\",\n"
				+ "                                 \"key\": \"The Bund\",\n" + "                                 \"title1\": \"外滩\",\n"
				+ "                                 \"title0\": \"The Bund\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"田子坊\",\n"
				+ "                                 \"key\": \"Tianzifang\",\n" + "                                 \"title1\": \"田子坊\",\n"
				+ "                                 \"title0\": \"Tianzifang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"新天地\",\n"
				+ "                                 \"key\": \"Xintiandi\",\n" + "                                 \"title1\": \"新天地\",\n"
				+ "                                 \"title0\": \"Xintiandi\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"徐家汇\",\n"
				+ "                                 \"key\": \"Xujiahui\",\n" + "                                 \"title1\": \"徐家汇\",\n"
				+ "                                 \"title0\": \"Xujiahui\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"中山公园\",\n"
				+ "                                 \"key\": \"Zhongshan Park\",\n" + "                                 \"title1\": \"中山公园\",\n"
				+ "                                 \"title0\": \"Zhongshan Park\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"张江\",\n"
				+ "                                 \"key\": \"Zhangjiang\",\n" + "                                 \"title1\": \"张江\",\n"
				+ "                                 \"title0\": \"Zhangjiang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"五角场\",\n"
				+ "                                 \"key\": \"Wujiaochang\",\n" + "                                 \"title1\": \"五角场\",\n"
				+ "                                 \"title0\": \"Wujiaochang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"七宝\",\n"
				+ "                                 \"key\": \"QiBao\",\n" + "                                 \"title1\": \"七宝\",\n"
				+ "                                 \"title0\": \"QiBao\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"莘庄\",\n"
				+ "                                 \"key\": \"Xinzhuang\",\n" + "                                 \"title1\": \"莘庄\",\n"
				+ "                                 \"title0\": \"Xinzhuang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"曹杨地区\",\n"
				+ "                                 \"key\": \"Caoyang\",\n" + "                                 \"title1\": \"曹杨地区\",\n"
				+ "                                 \"title0\": \"Caoyang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"大华地区\",\n"
				+ "                                 \"key\": \"Dahua\",\n" + "                                 \"title1\": \"大华\",\n"
				+ "                                 \"title0\": \"Dahua\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"漕河泾\",\n"
				+ "                                 \"key\": \"Caohejing\",\n" + "                                 \"title1\": \"漕河泾\",\n"
				+ "                                 \"title0\": \"Caohejing\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"大宁地区\",\n"
				+ "                                 \"key\": \"Daning District\",\n" + "                                 \"title1\": \"大宁地区\",\n"
				+ "                                 \"title0\": \"Daning District\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"静安寺\",\n"
				+ "                                 \"key\": \"Jing'an Temple\",\n" + "                                 \"title1\": \"静安寺\",\n"
				+ "                                 \"title0\": \"Jing'an Temple\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"上海火车站\",\n"
				+ "                                 \"key\": \"Shanghai Railway Station\",\n" + "                                 \"title1\": \"上海火车站\",\n"
				+ "                                 \"title0\": \"Shanghai Railway Station\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"源深体育中心\",\n"
				+ "                                 \"key\": \"Yuanshen Sport Center\",\n" + "                                 \"title1\": \"源深体育中心\",\n"
				+ "                                 \"title0\": \"Yuanshen Sport Center\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"虹口足球场\",\n"
				+ "                                 \"key\": \"Hongkou Football Stadium\",\n" + "                                 \"title1\": \"虹口足球场\",\n"
				+ "                                 \"title0\": \"Hongkou Football Stadium\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"城隍庙\",\n"
				+ "                                 \"key\": \"Old Town\",\n" + "                                 \"title1\": \"城隍庙\",\n"
				+ "                                 \"title0\": \"Old Town\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"安亭\",\n"
				+ "                                 \"key\": \"Anting\",\n" + "                                 \"title1\": \"安亭\",\n"
				+ "                                 \"title0\": \"Anting\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"打浦桥\",\n"
				+ "                                 \"key\": \"Tianzifang\",\n" + "                                 \"title1\": \"打浦桥\",\n"
				+ "                                 \"title0\": \"Tianzifang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"世博\",\n"
				+ "                                 \"key\": \"Expo Area\",\n" + "                                 \"title1\": \"世博\",\n"
				+ "                                 \"title0\": \"Expo Area\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"迪士尼小镇\",\n"
				+ "                                 \"key\": \"Disneytown\",\n" + "                                 \"title1\": \"迪士尼小镇\",\n"
				+ "                                 \"title0\": \"Disneytown\"\n" + "                                 }\n"
				+ "                                 ]\n" + "                    },\n" + "                    {\n"
				+ "                    \"sectionKey\": \"neighborhood\",\n" + "                    \"title1\": \"区域:\",\n"
				+ "                    \"title0\": \"Browse by Area:\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"宝山区\",\n"
				+ "                                 \"key\": \"Baoshan\",\n" + "                                 \"title1\": \"宝山区\",\n"
				+ "                                 \"title0\": \"Baoshan\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"虹口区\",\n"
				+ "                                 \"key\": \"Hongkou\",\n" + "                                 \"title1\": \"虹口区\",\n"
				+ "                                 \"title0\": \"Hongkou\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"长宁区\",\n"
				+ "                                 \"key\": \"Changning\",\n" + "                                 \"title1\": \"长宁区\",\n"
				+ "                                 \"title0\": \"Changning\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"黄浦区\",\n"
				+ "                                 \"key\": \"Huangpu\",\n" + "                                 \"title1\": \"黄浦区\",\n"
				+ "                                 \"title0\": \"Huangpu\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"静安区\",\n"
				+ "                                 \"key\": \"Jing'An\",\n" + "                                 \"title1\": \"静安区\",\n"
				+ "                                 \"title0\": \"Jing'An\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"卢湾区\",\n"
				+ "                                 \"key\": \"Luwan\",\n" + "                                 \"title1\": \"卢湾区\",\n"
				+ "                                 \"title0\": \"Luwan\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"普陀区\",\n"
				+ "                                 \"key\": \"Putuo\",\n" + "                                 \"title1\": \"普陀区\",\n"
				+ "                                 \"title0\": \"Putuo\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"徐汇区\",\n"
				+ "                                 \"key\": \"Xuhui\",\n" + "                                 \"title1\": \"徐汇区\",\n"
				+ "                                 \"title0\": \"Xuhui\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"杨浦区\",\n"
				+ "                                 \"key\": \"Yangpu\",\n" + "                                 \"title1\": \"杨浦区\",\n"
				+ "                                 \"title0\": \"Yangpu\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"闸北区\",\n"
				+ "                                 \"key\": \"Zhabei\",\n" + "                                 \"title1\": \"闸北区\",\n"
				+ "                                 \"title0\": \"Zhabei\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"闵行区\",\n"
				+ "                                 \"key\": \"Minhang\",\n" + "                                 \"title1\": \"闵行区\",\n"
				+ "                                 \"title0\": \"Minhang\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"浦东新区\",\n"
				+ "                                 \"key\": \"Pudong\",\n" + "                                 \"title1\": \"浦东新区\",\n"
				+ "                                 \"title0\": \"Pudong\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"嘉定区\",\n"
				+ "                                 \"key\": \"Jiading\",\n" + "                                 \"title1\": \"嘉定区\",\n"
				+ "                                 \"title0\": \"Jiading\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"area\",\n" + "                                 \"parameterKey\": \"&neighborhood=\",\n"
				+ "                                 \"cnSearchKey\": \"其它\",\n"
				+ "                                 \"key\": \"Other\",\n" + "                                 \"title1\": \"其它\",\n"
				+ "                                 \"title0\": \"Other\"\n" + "                                 }\n"
				+ "                                 ]\n" + "                    }\n" + "                    ]\n" + "}";
		// Reads the menu stored under "MenuArea" through mLsm, with the embedded JSON as the
		// second argument. getAreaArray parses whatever string comes back.
		return mLsm.getValue("MenuArea", defMenuAreaString);
	}

	/**
	 * Parses the area menu once and caches it, but sorts it again on every call. Sorting in place
	 * keeps the same item objects, so checked flags set by setDistanceCheck, setNeighborhoodCheck
	 * or itemClick survive later calls.
	 */
	private SearchFilterBean getAreaArray() {
		if (mAreaArray == null) {
			mAreaArray = GsonUtil.getGson().fromJson(getMenuArea(), SearchFilterBean.class);

		} 
		sortArrayByIndex(mAreaArray);
		return mAreaArray;
	}


	private String getMenuSort(){
		String defMenuSortString = "{\n"
				+"    \"menuKey\": \"sort\",\n"
				+"    \"menuType\":4,\n"
				+"    \"menuSection\": [\n"
				+"                    {\n"
				+"                    \"sectionKey\": \"sort\",\n"
				+"                    \"cnTitle\": \"排序:\",\n"
				+"                    \"enTitle\": \"Sort by:\",\n"
				+"                    \"menuItem\": [\n"
				+"                                 {\n"
				+"                                 \"type\":4,\n"
				+"                                 \"key\": \"sort\",\n"
				+"                                 \"menuParameter\": \"&sort=\",\n"
				+"                                 \"cnSearchKey\": \"averagePrice.asc\",\n"
				+"                                 \"enSearchKey\": \"averagePrice.asc\",\n"
				+"                                 \"cnShowName\": \"人均最低\",\n"
				+"                                 \"enShowName\": \"Price\"\n"
				+"                                 },\n"
				+"                                 {\n"
				+"                                 \"type\":4,\n"
				+"                                 \"key\": \"sort\",\n"
				+"                                 \"menuParameter\": \"&sort=\",\n"
				+"                                 \"cnSearchKey\": \"distance.asc\",\n"
				+"                                 \"enSearchKey\": \"distance.asc\",\n"
				+"                                 \"cnShowName\": \"离我最近\",\n"
				+"                                 \"enShowName\": \"Distance\"\n"
				+"                                 },\n"
				+"                                 {\n"
				+"                                 \"type\":4,\n"
				+"                                 \"key\": \"sort\",\n"
				+"                                 \"menuParameter\": \"&sort=\",\n"
				+"                                 \"cnSearchKey\": \"rating.desc\",\n"
				+"                                 \"enSearchKey\": \"rating.desc\",\n"
				+"                                 \"cnShowName\": \"最受欢迎\",\n"
				+"                                 \"enShowName\": \"Popularity\"\n"
				+"                                 },\n"
				+"                                 {\n"
				+"                                 \"type\":4,\n"
				+"                                 \"key\": \"sort\",\n"
				+"                                 \"menuParameter\": \"&sort=\",\n"
				+"                                 \"cnSearchKey\": \"votePercent.desc\",\n"
				+"                                 \"enSearchKey\": \"votePercent.desc\",\n"
				+"                                 \"cnShowName\": \"评价最高\",\n"
				+"                                 \"enShowName\": \"Rating\"\n"
				+"                                 }\n"
				+"                                 ]\n"
				+"                    }\n"
				+"                    ]\n"
				+"}";

		return mLsm.getValue("MenuSort", defMenuSortString);
	}

	private SearchFilterBean getSortArray() {
		if (mSortArray == null) {
			mSortArray = GsonUtil.getGson().fromJson(getMenuSort(), SearchFilterBean.class);

		} 
		sortArrayByIndex(mSortArray);
		return mSortArray;
	}

	private String getMenuPromo() {
		// Embedded promotion menu JSON: one multiple-choice section of nine items whose search
		// keys are short numeric strings. setPromoCheck matches the comma-separated promotionTypes
		// against these strings.
		String defMenuPromoString = "{\n" + "    \"notificationKeys\": [\n" + "                       \"promotionTypes\"\n" + "                       ],\n"
				+ "    \"multipleChoice\":1,\n" + "    \"section\": [\n" + "                    {\n"
				+ "                    \"sectionKey\": \"promotionTypes\",\n" + "                    \"title1\": \"\",\n"
				+ "                    \"title0\": \"\",\n" + "                    \"items\": [\n" + "                                 {\n"
				+ "                                 \"multipleChoice\": 1,\n" + "                                 \"sectionKey\": \"promotionTypes\",\n"
				+ "                                 \"parameterKey\": \"&promotionTypes=\",\n" + "                                 \"cnSearchKey\": \"1\",\n"
				+ "                                 \"key\": \"1\",\n" + "                                 \"title1\": \"欢乐时光\",\n"
				+ "                                 \"title0\": \"Happy Hour\"\n" + "                                 },\n"
				+ "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"2\",\n" + "                                 \"key\": \"2\",\n"
				+ "                                 \"title1\": \"女士之夜\",\n" + "                                 \"title0\": \"Ladies Night\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"3\",\n" + "                                 \"key\": \"3\",\n"
				+ "                                 \"title1\": \"开怀畅饮\",\n" + "                                 \"title0\": \"Drink Promo\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"4\",\n" + "                                 \"key\": \"4\",\n"
				+ "                                 \"title1\": \"特别活动\",\n" + "                                 \"title0\": \"Special Event\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"5\",\n" + "                                 \"key\": \"5\",\n"
				+ "                                 \"title1\": \"精选套餐\",\n" + "                                 \"title0\": \"Special Menu\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"8\",\n" + "                                 \"key\": \"8\",\n"
				+ "                                 \"title1\": \"午餐\",\n" + "                                 \"title0\": \"Lunch\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"9\",\n" + "                                 \"key\": \"9\",\n"
				+ "                                 \"title1\": \"早午餐\",\n" + "                                 \"title0\": \"Brunch\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"10\",\n" + "                                 \"key\": \"10\",\n"
				+ "                                 \"title1\": \"晚餐\",\n" + "                                 \"title0\": \"Dinner\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\": 1,\n"
				+ "                                 \"sectionKey\": \"promotionTypes\",\n" + "                                 \"parameterKey\": \"&promotionTypes=\",\n"
				+ "                                 \"cnSearchKey\": \"11\",\n" + "                                 \"key\": \"11\",\n"
				+ "                                 \"title1\": \"鸡尾酒\",\n" + "                                 \"title0\": \"Cocktail\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    }\n" + "                    ]\n" + "}";
		// Same lookup as for the area menu, under the key "MenuPromo".
		return mLsm.getValue("MenuPromo", defMenuPromoString);
	}

	/**
	 * Unlike the area and cuisine getters, parsing, sorting and the multi-check flag happen only
	 * on the first call; later calls return the cached menu untouched. Every section is marked
	 * multi-check, so several promotions can stay checked at once. This matches setSearchKey,
	 * which appends promotionTypes with commas.
	 */
	private SearchFilterBean getPromoArray() {
		if (mPromoArray == null) {
			mPromoArray = GsonUtil.getGson().fromJson(getMenuPromo(), SearchFilterBean.class);
			sortArrayByIndex(mPromoArray);
			for (MenuSectionEntity menuSectionEntity : mPromoArray.getMenuSection()) {
				menuSectionEntity.setIsMultipleCanCheck(true);
			}
		} 
		return mPromoArray;
	}

	private String getMenuCuisine() {
		// Embedded cuisine menu JSON with sections for Chinese, other Asian, Western, European,
		// American, other cuisines and categories. Several names are ones sortArrayByIndex treats
		// specially, such as "All Chinese", "All Categories", "All-You-Can-Eat" and "Other". Two
		// Chinese items share the English key "Guizhou".
		String defMenuCuisine = "{\n" + "    \"notificationKeys\": [\n" + "                         \"cuisine\"\n" + "                         ],\n"
				+ "    \"multipleChoice\":0,\n" + "    \"section\": [\n" + "                    {\n" + "                    \"sectionKey\": \"cuisine\",\n"
				+ "                    \"title1\": \"中餐\",\n" + "                    \"title0\": \"Chinese\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"a\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"所有中餐\",\n" + "                                 \"key\": \"All Chinese\",\n"
				+ "                                 \"title1\": \"所有中餐\",\n" + "                                 \"title0\": \"All Chinese\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"京菜\",\n" + "                                 \"key\": \"Beijing\",\n"
				+ "                                 \"title1\": \"京菜\",\n" + "                                 \"title0\": \"Beijing\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"粤菜\",\n" + "                                 \"key\": \"Cantonese\",\n"
				+ "                                 \"title1\": \"粤菜\",\n" + "                                 \"title0\": \"Cantonese\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"东北菜\",\n" + "                                 \"key\": \"Dongbei\",\n"
				+ "                                 \"title1\": \"东北菜\",\n" + "                                 \"title0\": \"Dongbei\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"黔菜\",\n" + "                                 \"key\": \"Guizhou\",\n"
				+ "                                 \"title1\": \"黔菜\",\n" + "                                 \"title0\": \"Guizhou\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"湘菜\",\n" + "                                 \"key\": \"Hunan\",\n"
				+ "                                 \"title1\": \"湘菜\",\n" + "                                 \"title0\": \"Hunan\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"上海菜\",\n" + "                                 \"key\": \"Shanghainese\",\n"
				+ "                                 \"title1\": \"上海菜\",\n" + "                                 \"title0\": \"Shanghainese\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"川菜\",\n" + "                                 \"key\": \"Sichuan\",\n"
				+ "                                 \"title1\": \"川菜\",\n" + "                                 \"title0\": \"Sichuan\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"台湾菜\",\n" + "                                 \"key\": \"Taiwanese\",\n"
				+ "                                 \"title1\": \"台湾菜\",\n" + "                                 \"title0\": \"Taiwanese\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"西北菜/新疆菜\",\n" + "                                 \"key\": \"Xibei/Xinjiang\",\n"
				+ "                                 \"title1\": \"西北菜/新疆菜\",\n" + "                                 \"title0\": \"Xibei/Xinjiang\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"云南菜\",\n" + "                                 \"key\": \"Yunnan\",\n"
				+ "                                 \"title1\": \"云南菜\",\n" + "                                 \"title0\": \"Yunnan\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"浙江菜\",\n" + "                                 \"key\": \"Zhejiang\",\n"
				+ "                                 \"title1\": \"浙江菜\",\n" + "                                 \"title0\": \"Zhejiang\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"绍兴菜\",\n" + "                                 \"key\": \"Shaoxing\",\n"
				+ "                                 \"title1\": \"绍兴菜\",\n" + "                                 \"title0\": \"Shaoxing\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"赣菜\",\n" + "                                 \"key\": \"Jiangxi\",\n"
				+ "                                 \"title1\": \"赣菜\",\n" + "                                 \"title0\": \"Jiangxi\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"徽菜\",\n" + "                                 \"key\": \"Anhui\",\n"
				+ "                                 \"title1\": \"徽菜\",\n" + "                                 \"title0\": \"Anhui\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"贵州菜\",\n" + "                                 \"key\": \"Guizhou\",\n"
				+ "                                 \"title1\": \"贵州菜\",\n" + "                                 \"title0\": \"Guizhou\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    },\n" + "                    {\n"
				+ "                    \"sectionKey\": \"cuisine\",\n" + "                    \"title1\": \"其它亚洲菜\",\n"
				+ "                    \"title0\": \"Other Asian\",\n" + "                    \"items\": [\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"印度菜\",\n"
				+ "                                 \"key\": \"Indian\",\n" + "                                 \"title1\": \"印度菜\",\n"
				+ "                                 \"title0\": \"Indian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"印尼菜\",\n"
				+ "                                 \"key\": \"Indonesian\",\n" + "                                 \"title1\": \"印尼菜\",\n"
				+ "                                 \"title0\": \"Indonesian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"日本料理\",\n"
				+ "                                 \"key\": \"Japanese\",\n" + "                                 \"title1\": \"日本料理\",\n"
				+ "                                 \"title0\": \"Japanese\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"韩国菜\",\n"
				+ "                                 \"key\": \"Korean\",\n" + "                                 \"title1\": \"韩国菜\",\n"
				+ "                                 \"title0\": \"Korean\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"马来菜\",\n"
				+ "                                 \"key\": \"Malaysian\",\n" + "                                 \"title1\": \"马来菜\",\n"
				+ "                                 \"title0\": \"Malaysian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"新加坡菜\",\n"
				+ "                                 \"key\": \"Singaporean\",\n" + "                                 \"title1\": \"新加坡菜\",\n"
				+ "                                 \"title0\": \"Singaporean\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"东南亚菜\",\n"
				+ "                                 \"key\": \"Southeast Asian\",\n" + "                                 \"title1\": \"东南亚菜\",\n"
				+ "                                 \"title0\": \"Southeast Asian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"泰国菜\",\n"
				+ "                                 \"key\": \"Thai\",\n" + "                                 \"title1\": \"泰国菜\",\n"
				+ "                                 \"title0\": \"Thai\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"越南菜\",\n"
				+ "                                 \"key\": \"Vietnamese\",\n" + "                                 \"title1\": \"越南菜\",\n"
				+ "                                 \"title0\": \"Vietnamese\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"中东菜\",\n"
				+ "                                 \"key\": \"Middle Eastern\",\n" + "                                 \"title1\": \"中东菜\",\n"
				+ "                                 \"title0\": \"Middle Eastern\"\n" + "                                 }\n" + "                                 ]\n"
				+ "                    },\n" + "                    {\n" + "                    \"sectionKey\": \"cuisine\",\n"
				+ "                    \"title1\": \"西餐\",\n" + "                    \"title0\": \"Western\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"所有西餐\",\n" + "                                 \"key\": \"All Western\",\n"
				+ "                                 \"title1\": \"所有西餐\",\n" + "                                 \"title0\": \"All Western\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    },\n" + "                    {\n"
				+ "                    \"sectionKey\": \"cuisine\",\n" + "                    \"title1\": \"欧洲菜\",\n"
				+ "                    \"title0\": \"European\",\n" + "                    \"items\": [\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"欧洲菜\",\n"
				+ "                                 \"key\": \"European\",\n" + "                                 \"title1\": \"欧洲菜\",\n"
				+ "                                 \"title0\": \"European\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"葡国菜\",\n"
				+ "                                 \"key\": \"Portuguese\",\n" + "                                 \"title1\": \"葡国菜\",\n"
				+ "                                 \"title0\": \"Portuguese\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"法国菜\",\n"
				+ "                                 \"key\": \"French\",\n" + "                                 \"title1\": \"法国菜\",\n"
				+ "                                 \"title0\": \"French\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"德国菜\",\n"
				+ "                                 \"key\": \"German\",\n" + "                                 \"title1\": \"德国菜\",\n"
				+ "                                 \"title0\": \"German\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"英国菜\",\n"
				+ "                                 \"key\": \"British\",\n" + "                                 \"title1\": \"英国菜\",\n"
				+ "                                 \"title0\": \"British\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"意大利菜\",\n"
				+ "                                 \"key\": \"Italian\",\n" + "                                 \"title1\": \"意大利菜\",\n"
				+ "                                 \"title0\": \"Italian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"地中海菜\",\n"
				+ "                                 \"key\": \"Mediterranean\",\n" + "                                 \"title1\": \"地中海菜\",\n"
				+ "                                 \"title0\": \"Mediterranean\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"俄国菜\",\n"
				+ "                                 \"key\": \"Russian\",\n" + "                                 \"title1\": \"俄国菜\",\n"
				+ "                                 \"title0\": \"Russian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"西班牙菜\",\n"
				+ "                                 \"key\": \"Spanish\",\n" + "                                 \"title1\": \"西班牙菜\",\n"
				+ "                                 \"title0\": \"Spanish\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"土耳其菜\",\n"
				+ "                                 \"key\": \"Turkish\",\n" + "                                 \"title1\": \"土耳其菜\",\n"
				+ "                                 \"title0\": \"Turkish\"\n" + "                                 }\n" + "                                 ]\n"
				+ "                    },\n" + "                    {\n" + "                    \"sectionKey\": \"cuisine\",\n"
				+ "                    \"title1\": \"美洲菜\",\n" + "                    \"title0\": \"American\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"北美菜\",\n" + "                                 \"key\": \"American\",\n"
				+ "                                 \"title1\": \"北美菜\",\n" + "                                 \"title0\": \"American\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"墨西哥菜\",\n" + "                                 \"key\": \"Mexican/Tex-Mex\",\n"
				+ "                                 \"title1\": \"墨西哥菜\",\n" + "                                 \"title0\": \"Mexican/Tex-Mex\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"南美菜\",\n" + "                                 \"key\": \"South American\",\n"
				+ "                                 \"title1\": \"南美菜\",\n" + "                                 \"title0\": \"South American\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    },\n"
				+ "                    {\n" + "                    \"sectionKey\": \"cuisine\",\n" + "                    \"title1\": \"其他菜系\",\n"
				+ "                    \"title0\": \"Others\",\n" + "                    \"items\": [\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"澳洲菜\",\n"
				+ "                                 \"key\": \"Australian\",\n" + "                                 \"title1\": \"澳洲菜\",\n"
				+ "                                 \"title0\": \"Australian\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":0,\n" + "                                 \"sectionKey\":\"cuisine\",\n"
				+ "                                 \"parameterKey\": \"&cuisine=\",\n" + "                                 \"cnSearchKey\": \"环球美食\",\n"
				+ "                                 \"key\": \"Global Cuisine\",\n" + "                                 \"title1\": \"环球美食\",\n"
				+ "                                 \"title0\": \"Global Cuisine\"\n" + "                                 }\n" + "                                 ]\n"
				+ "                    },\n" + "                    {\n" + "                    \"sectionKey\": \"cuisine\",\n"
				+ "                    \"title1\": \"美食分类\",\n" + "                    \"title0\": \"Categories\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"所有分类\",\n" + "                                 \"key\": \"All Categories\",\n"
				+ "                                 \"title1\": \"所有分类\",\n" + "                                 \"title0\": \"All Categories\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"自助餐\",\n" + "                                 \"key\": \"All-You-Can-Eat\",\n"
				+ "                                 \"title1\": \"自助餐\",\n" + "                                 \"title0\": \"All-You-Can-Eat\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"面包烘焙\",\n" + "                                 \"key\": \"Bakery & Pastries\",\n"
				+ "                                 \"title1\": \"面包烘焙\",\n" + "                                 \"title0\": \"Bakery & Pastries\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"烧烤\",\n" + "                                 \"key\": \"Barbecue\",\n"
				+ "                                 \"title1\": \"烧烤\",\n" + "                                 \"title0\": \"Barbecue\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"酒吧\",\n" + "                                 \"key\": \"Bar\",\n"
				+ "                                 \"title1\": \"酒吧\",\n" + "                                 \"title0\": \"Bar\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"咖啡厅\",\n" + "                                 \"key\": \"Cafe\",\n"
				+ "                                 \"title1\": \"咖啡厅\",\n" + "                                 \"title0\": \"Cafe\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"早茶点心\",\n" + "                                 \"key\": \"Dim Sum\",\n"
				+ "                                 \"title1\": \"早茶点心\",\n" + "                                 \"title0\": \"Dim Sum\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"甜品\",\n" + "                                 \"key\": \"Dessert\",\n"
				+ "                                 \"title1\": \"甜品\",\n" + "                                 \"title0\": \"Dessert\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"创意菜\",\n" + "                                 \"key\": \"Fusion\",\n"
				+ "                                 \"title1\": \"创意菜\",\n" + "                                 \"title0\": \"Fusion\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"杂货\",\n" + "                                 \"key\": \"Grocery\",\n"
				+ "                                 \"title1\": \"杂货\",\n" + "                                 \"title0\": \"Grocery\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"清真\",\n" + "                                 \"key\": \"Halal\",\n"
				+ "                                 \"title1\": \"清真\",\n" + "                                 \"title0\": \"Halal\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"火锅\",\n" + "                                 \"key\": \"Hot Pot\",\n"
				+ "                                 \"title1\": \"火锅\",\n" + "                                 \"title0\": \"Hot Pot\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"果汁饮料\",\n" + "                                 \"key\": \"Juice & Beverages\",\n"
				+ "                                 \"title1\": \"果汁饮料\",\n" + "                                 \"title0\": \"Juice & Beverages\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"披萨\",\n" + "                                 \"key\": \"Pizza\",\n"
				+ "                                 \"title1\": \"披萨\",\n" + "                                 \"title0\": \"Pizza\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"小吃快餐\",\n" + "                                 \"key\": \"Fast Casual\",\n"
				+ "                                 \"title1\": \"小吃快餐\",\n" + "                                 \"title0\": \"Fast Casual\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"三明治&简食\",\n" + "                                 \"key\": \"Sandwiches & Delis\",\n"
				+ "                                 \"title1\": \"三明治&简食\",\n" + "                                 \"title0\": \"Sandwiches & Delis\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"海鲜\",\n" + "                                 \"key\": \"Seafood\",\n"
				+ "                                 \"title1\": \"海鲜\",\n" + "                                 \"title0\": \"Seafood\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"寿司\",\n" + "                                 \"key\": \"Sushi\",\n"
				+ "                                 \"title1\": \"寿司\",\n" + "                                 \"title0\": \"Sushi\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"牛排店\",\n" + "                                 \"key\": \"Steakhouse\",\n"
				+ "                                 \"title1\": \"牛排店\",\n" + "                                 \"title0\": \"Steakhouse\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"素食\",\n" + "                                 \"key\": \"Vegetarian\",\n"
				+ "                                 \"title1\": \"素食\",\n" + "                                 \"title0\": \"Vegetarian\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"红酒吧\",\n" + "                                 \"key\": \"Wine Bar\",\n"
				+ "                                 \"title1\": \"红酒吧\",\n" + "                                 \"title0\": \"Wine Bar\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"其他\",\n" + "                                 \"key\": \"Other\",\n"
				+ "                                 \"title1\": \"其他\",\n" + "                                 \"title0\": \"Other\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"正餐\",\n" + "                                 \"key\": \"Fine Dining\",\n"
				+ "                                 \"title1\": \"正餐\",\n" + "                                 \"title0\": \"Fine Dining\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"水果店\",\n" + "                                 \"key\": \"Fruit Vendor\",\n"
				+ "                                 \"title1\": \"水果店\",\n" + "                                 \"title0\": \"Fruit Vendor\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"地道小吃\",\n" + "                                 \"key\": \"Local Snacks\",\n"
				+ "                                 \"title1\": \"地道小吃\",\n" + "                                 \"title0\": \"Local Snacks\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"面馆\",\n" + "                                 \"key\": \"Noodle Shop\",\n"
				+ "                                 \"title1\": \"面馆\",\n" + "                                 \"title0\": \"Noodle Shop\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"私房菜\",\n" + "                                 \"key\": \"Refined Homestyle\",\n"
				+ "                                 \"title1\": \"私房菜\",\n" + "                                 \"title0\": \"Refined Homestyle\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"家常菜\",\n" + "                                 \"key\": \"Rustic Homestyle\",\n"
				+ "                                 \"title1\": \"家常菜\",\n" + "                                 \"title0\": \"Rustic Homestyle\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"cuisine\",\n" + "                                 \"parameterKey\": \"&cuisine=\",\n"
				+ "                                 \"cnSearchKey\": \"烤串\",\n" + "                                 \"key\": \"Skewers\",\n"
				+ "                                 \"title1\": \"烤串\",\n" + "                                 \"title0\": \"Skewers\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    }\n" + "                    ]\n"
				+ "}";
		// Same lookup as for the other menus, under the key "MenuCuisine".
		return mLsm.getValue("MenuCuisine", defMenuCuisine);
	}

	/**
	 * Cached after the first parse and sorted again on each call, like getAreaArray. The new sort
	 * keeps checked flags because the items are reordered, not recreated.
	 */
	private SearchFilterBean getCuisineArray() {
		if (mCuisineArray == null) {
			mCuisineArray = GsonUtil.getGson().fromJson(getMenuCuisine(), SearchFilterBean.class);

		} 
		sortArrayByIndex(mCuisineArray);
		return mCuisineArray;
	}

	private String getMenuFilter() {
		// Embedded filter menu JSON with three sections. Four quick-filter items each set their
		// own flag with the value "1". Four price tiers are keyed by one to four "¥" signs. Four
		// sort orders follow. Flags and price tiers allow multiple choice, while the sort items do
		// not.
		String defMenuFilterString = "{\n" + "    \"notificationKeys\": [\n" + "                       \"onMyWishlist\",\n"
				+ "                       \"isNewOpen\",\n" + "                       \"bookingAvailable\",\n" + "                       \"menuAvailable\",\n"
				+ "                       \"price\",\n" + "                       \"sort\"\n" + "                       ],\n" + "    \"multipleChoice\":1,\n"
				+ "    \"section\": [\n" + "                    {\n" + "                    \"sectionKey\": \"filter\",\n"
				+ "                    \"title1\": \"快捷筛选:\",\n" + "                    \"title0\": \"Quick Filters:\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":1,\n"
				+ "                                 \"sectionKey\":\"onMyWishlist\",\n" + "                                 \"parameterKey\": \"&onMyWishlist=\",\n"
				+ "                                 \"cnSearchKey\": \"1\",\n" + "                                 \"key\": \"1\",\n"
				+ "                                 \"title1\": \"心愿单\",\n" + "                                 \"title0\": \"On My Wishlist\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":1,\n"
				+ "                                 \"sectionKey\":\"isNewOpen\",\n" + "                                 \"parameterKey\": \"&isNewOpen=\",\n"
				+ "                                 \"cnSearchKey\": \"1\",\n" + "                                 \"key\": \"1\",\n"
				+ "                                 \"title1\": \"新开业\",\n" + "                                 \"title0\": \"Newly Opened\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":1,\n"
				+ "                                 \"sectionKey\":\"bookingAvailable\",\n" + "                                 \"parameterKey\": \"&bookingAvailable=\",\n"
				+ "                                 \"cnSearchKey\": \"1\",\n" + "                                 \"key\": \"1\",\n"
				+ "                                 \"title1\": \"支持预订\",\n" + "                                 \"title0\": \"Booking Available\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":1,\n"
				+ "                                 \"sectionKey\":\"menuAvailable\",\n" + "                                 \"parameterKey\": \"&menuAvailable=\",\n"
				+ "                                 \"cnSearchKey\": \"1\",\n" + "                                 \"key\": \"1\",\n"
				+ "                                 \"title1\": \"有菜单\",\n" + "                                 \"title0\": \"Menu Available\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    },\n" + "                    {\n"
				+ "                    \"sectionKey\": \"price\",\n" + "                    \"title1\": \"按人均筛选:\",\n"
				+ "                    \"title0\": \"Filter by Price:\",\n" + "                    \"items\": [\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":1,\n" + "                                 \"sectionKey\":\"price\",\n"
				+ "                                 \"parameterKey\": \"&price=\",\n" + "                                 \"cnSearchKey\": \"¥\",\n"
				+ "                                 \"key\": \"¥\",\n" + "                                 \"title1\": \"< ¥100\",\n"
				+ "                                 \"title0\": \"< ¥100\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":1,\n" + "                                 \"sectionKey\":\"price\",\n"
				+ "                                 \"parameterKey\": \"&price=\",\n" + "                                 \"cnSearchKey\": \"¥¥\",\n"
				+ "                                 \"key\": \"¥¥\",\n" + "                                 \"title1\": \"¥100 - ¥200\",\n"
				+ "                                 \"title0\": \"¥100 - ¥200\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":1,\n" + "                                 \"sectionKey\":\"price\",\n"
				+ "                                 \"parameterKey\": \"&price=\",\n" + "                                 \"cnSearchKey\": \"¥¥¥\",\n"
				+ "                                 \"key\": \"¥¥¥\",\n" + "                                 \"title1\": \"¥200 - ¥300\",\n"
				+ "                                 \"title0\": \"¥200 - ¥300\"\n" + "                                 },\n" + "                                 {\n"
				+ "                                 \"multipleChoice\":1,\n" + "                                 \"sectionKey\":\"price\",\n"
				+ "                                 \"parameterKey\": \"&price=\",\n" + "                                 \"cnSearchKey\": \"¥¥¥¥\",\n"
				+ "                                 \"key\": \"¥¥¥¥\",\n" + "                                 \"title1\": \"> ¥300\",\n"
				+ "                                 \"title0\": \"> ¥300\"\n" + "                                 }\n" + "                                 ]\n"
				+ "                    },\n" + "                    {\n" + "                    \"sectionKey\": \"sort\",\n"
				+ "                    \"title1\": \"排序:\",\n" + "                    \"title0\": \"Sort by:\",\n" + "                    \"items\": [\n"
				+ "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"sort\",\n" + "                                 \"parameterKey\": \"&sort=\",\n"
				+ "                                 \"cnSearchKey\": \"averagePrice.asc\",\n" + "                                 \"key\": \"averagePrice.asc\",\n"
				+ "                                 \"title1\": \"人均最低\",\n" + "                                 \"title0\": \"Price\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"sort\",\n" + "                                 \"parameterKey\": \"&sort=\",\n"
				+ "                                 \"cnSearchKey\": \"distance.asc\",\n" + "                                 \"key\": \"distance.asc\",\n"
				+ "                                 \"title1\": \"离我最近\",\n" + "                                 \"title0\": \"Distance\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"sort\",\n" + "                                 \"parameterKey\": \"&sort=\",\n"
				+ "                                 \"cnSearchKey\": \"rating.desc\",\n" + "                                 \"key\": \"rating.desc\",\n"
				+ "                                 \"title1\": \"最受欢迎\",\n" + "                                 \"title0\": \"Popularity\"\n"
				+ "                                 },\n" + "                                 {\n" + "                                 \"multipleChoice\":0,\n"
				+ "                                 \"sectionKey\":\"sort\",\n" + "                                 \"parameterKey\": \"&sort=\",\n"
				+ "                                 \"cnSearchKey\": \"votePercent.desc\",\n" + "                                 \"key\": \"votePercent.desc\",\n"
				+ "                                 \"title1\": \"评价最高\",\n" + "                                 \"title0\": \"Rating\"\n"
				+ "                                 }\n" + "                                 ]\n" + "                    }\n" + "                    ]\n" + "}";
		// Same lookup as for the other menus, under the key "MenuFilter".
		return mLsm.getValue("MenuFilter", defMenuFilterString);
	}

	/**
	 * Parsed, sorted and marked multi-check once. Every section, sort included, is marked
	 * multi-check, and clearCheckState unchecks the other sort items when one is tapped, so sort
	 * still ends with a single choice. onCreateView relies on this cache to pre-check the incoming
	 * sort before the tab is ever opened.
	 */
	private SearchFilterBean getFilterArray() {
		if (mFilterArray == null) {
			mFilterArray = GsonUtil.getGson().fromJson(getMenuFilter(), SearchFilterBean.class);
			sortArrayByIndex(mFilterArray);
			for (MenuSectionEntity menuSectionEntity : mFilterArray.getMenuSection()) {
				menuSectionEntity.setIsMultipleCanCheck(true);
			}
		} 

		return mFilterArray;
	}

	/**
	 * Wires the refresh button and the four tabs. Each tab gets the group's checked-change
	 * listener, which opens its panel, and a click listener, which detects a second tap on an
	 * already open tab. Both are needed because the group reports no change for that second tap.
	 */
	private void initView() {
		mView.findViewById(R.id.refreshListBtn).setOnClickListener(view -> {
			refreshSearchRes();
		});

		search_cuision_sv = mView.findViewById(R.id.search_cuision_sv);
		search_detail_lable_tv = (TextView) mView.findViewById(R.id.search_detail_lable_tv);
		// Looked up here so mGpsHandler can show it once a GPS result message arrives.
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

		mView.findViewById(R.id.add_business_ll).setOnClickListener(this);
	}

	/**
	 * The adapter is bound to the mSearchFilterArray object itself. onCheckedChanged clears and
	 * refills that same list and then notifies, so the field must never be reassigned, or the
	 * panel would keep showing the old list. Item taps come back through itemClick and itemDeCheck
	 * on this fragment.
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

	/**
	 * Gives the six cuisine group lists the same divider spacing through setListViewDivider. No
	 * adapters are set on them here.
	 */
	private void initSearchCuisionLayout() {
		CustomListView chinese_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_chinese_lv);
		CustomListView other_asia_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_other_asia_lv);
		CustomListView european_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_european_lv);
		CustomListView america_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_american_lv);
		CustomListView other_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_others_lv);
		CustomListView categories_lv = (CustomListView) mView.findViewById(R.id.cuisineactivity_categories_lv);

		setListViewDivider(chinese_lv);
		setListViewDivider(other_asia_lv);
		setListViewDivider(european_lv);
		setListViewDivider(america_lv);
		setListViewDivider(other_lv);
		setListViewDivider(categories_lv);
	}

	private void setListViewDivider(CustomListView lv) {
		lv.setDividerHeight(10);
		lv.setDividerWidth(0);
	}

	/** 查询页面 控件 **/
	private TextView search_not_found_tv;
	/**
	 * Second line of the empty-results message, written by showEmptyPageMsg. search_not_found_tv
	 * holds the main line.
	 */
	private TextView search_not_found_one_tv;
	/**
	 * Footer row inflated in initListView. It holds the progress spinner, the end-of-results
	 * notice, the recommendation block and a second add-business row. It is added to the list on
	 * the first page response and removed again in reInitList.
	 */
	private View loadingLayout;
	/**
	 * End-of-results notice inside the footer. It is shown when the first page returns fewer than
	 * 20 rows or a later page returns none.
	 */
	private View search_empty_ll;

	/** 重试按钮 **/
	private TextView search_reload_tv;
	/** 重试所在的LinearLayout **/
	private View search_reload_ll;

	/** GPS失败所在的控件 **/
	private View search_fail_gps_ll;
	/**
	 * Full-page empty view shown in place of the list when the first page returns no rows.
	 */
	private View search_detail_empty_ll;
	/**
	 * Result list. Its adapter renders mResultItems, and this fragment is its scroll listener for
	 * paging and for tracking visible rows.
	 */
	private ListView mResultListView;
	/**
	 * Footer spinner. It stays visible while more pages may follow and is hidden once the first
	 * page is short or empty, or a later page is empty. reInitList shows it again for a new
	 * search.
	 */
	private View footer_view_pb;

	/**
	 * Must run after the mode flags are set, because the row click handler is chosen here from
	 * mIsPostChooseRes and mIsPostCheckIn and is never changed later.
	 */
	private void initListView() {
		search_reload_ll = mView.findViewById(R.id.search_reload_ll);
		mResultListView = (ListView) mView.findViewById(R.id.search_restaurant_resault_lv);
		search_not_found_tv = (TextView) mView.findViewById(R.id.search_not_found_tv);
		// 没有找到 餐厅
		search_not_found_one_tv = (TextView) mView.findViewById(R.id.search_not_found_one_tv);

		// Inflated without a parent because it becomes a footer view; addFooterView attaches it
		// later, in parseJsonData.
		loadingLayout = mContext.getLayoutInflater().inflate(R.layout.view_footview_search, null);

		search_empty_ll = loadingLayout.findViewById(R.id.search_empty_ll);

		// The footer has its own add-business row. Routing it to onClick gives it the same login
		// check as the row in the main layout.
		loadingLayout.findViewById(R.id.add_business_ll).setOnClickListener(this);

		search_detail_empty_ll = mView.findViewById(R.id.search_detail_empty_ll);
		footer_view_pb = loadingLayout.findViewById(R.id.footer_view_pb);
		search_recommend_lv = (ListView) loadingLayout.findViewById(R.id.search_recommend_lv);
		search_recommend_ll = loadingLayout.findViewById(R.id.search_recommend_ll);

		// The adapter renders the mResultItems list object. Results change through clear and
		// addAll on that list followed by notifyDataSetChanged, never by replacing the list.
		mResultAdapter = new RestaurantAdapter(mContext, mResultItems, false);
		mResultListView.setAdapter(mResultAdapter);
		mResultListView.setOnScrollListener(this);

		// The normal mode opens restaurant details. The addPhoto and postReview modes open
		// AddReviewActivity for the tapped row. The checkIn mode alone sets no handler, so tapping
		// a row there does nothing.
		if (!mIsPostChooseRes && !mIsPostCheckIn) {
			mResultListView.setOnItemClickListener(resItemToResOnClick);
		} else {
			if (mIsPostChooseRes) {
				mResultListView.setOnItemClickListener(resFeedWriteReviewOnClick);
			}
		}
		// Applied after the adapter and menus exist, so the tabs already show the incoming filters
		// before the first request returns.
		initStatus();
	}

	/**
	 * [根据搜索条件设置状态] <br/>
	 * <p>
	 * 菜系、距离、商圈、优惠：初始化筛选UI
	 */
	private void initStatus() {
		// Tab labels come from the query: the decoded cuisine name, "<" + distance + "m" (500
		// gives "<500m"), or the decoded neighborhood. The neighborhood is applied after the
		// distance, so a query with both shows the neighborhood on the area tab. Any exception
		// stops the remaining steps and leaves later filters unmarked.
		if (mSearchRestaurantQuery != null) {
			try {
				// 是否存在菜品菜类全名筛选
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {
					search_detail_cuisine_rb.setText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getCuisine()));
					setCuisineCheck(mSearchRestaurantQuery.getCuisine());
				}
				// 是否存在区域-UI，或者距离-GPS全名筛选
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getDistance())) {
					search_detail_area_rb.setText("<" + mSearchRestaurantQuery.getDistance() + "m");
					setDistanceCheck(mSearchRestaurantQuery.getDistance());
				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getNeighborhood())) {
					search_detail_area_rb.setText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood()));
					setNeighborhoodCheck(mSearchRestaurantQuery.getNeighborhood());
				}

				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
					setPromoCheck(mSearchRestaurantQuery.getPromotionTypes());
				}
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
	}

	private void setDistanceCheck(Integer distance) {
		// Only sections whose English title contains "distance" are searched. The distance is
		// compared as text with the Chinese search key for language "1" and with the English one
		// otherwise, so 1000 matches "1000". The first match is checked and the method returns, so
		// at most one item is marked.
		List<MenuSectionEntity> menuSectionList = getAreaArray().getMenuSection();
		for (MenuSectionEntity sectionEntity : menuSectionList) {
			if (sectionEntity.getEnTitle().contains("distance")) {
				for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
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

	private void setCuisineCheck(String cuisine) {
		// Searches every section in the current sorted order and checks the first item whose
		// search key for the current language equals the cuisine, then stops. If two items share a
		// key, only the first one is marked.
		List<MenuSectionEntity> menuSectionList = getCuisineArray().getMenuSection();
		for (MenuSectionEntity sectionEntity : menuSectionList) {
			for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
				if ("1".equals(PublicApplication.getInstance().getLang())) {
					if (cuisine.equals(filterItemEntity.getCnSearchKey())) {
						filterItemEntity.setIsChecked(true);
						return;
					}
				} else {
					if (cuisine.equals(filterItemEntity.getEnSearchKey())) {
						filterItemEntity.setIsChecked(true);
						return;
					}
				}
			}
		}
	}

	private void setNeighborhoodCheck(String neighborhood) {
		// Mirrors setDistanceCheck over the other area sections, those whose English title lacks
		// "distance", so a neighborhood value never checks a distance step. Again only the first
		// match is marked.
		List<MenuSectionEntity> menuSectionList = getAreaArray().getMenuSection();
		for (MenuSectionEntity sectionEntity : menuSectionList) {
			if (!sectionEntity.getEnTitle().contains("distance")) {
				for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
					if ("1".equals(PublicApplication.getInstance().getLang())) {
						if (neighborhood.equals(filterItemEntity.getCnSearchKey())) {
							filterItemEntity.setIsChecked(true);
							return;
						}
					} else {
						if (neighborhood.equals(filterItemEntity.getEnSearchKey())) {
							filterItemEntity.setIsChecked(true);
							return;
						}
					}
				}
			}
		}
	}

	private void setPromoCheck(String promotionTypes) {
		// Splits the comma-separated list, so "1,3" gives "1" and "3", and checks every item that
		// matches any part. Unlike the other setters it does not stop at the first match, so all
		// incoming promotions are restored.
		String[] promoList = promotionTypes.split(",");
		//现在优惠筛选只有一个section，取0
		MenuSectionEntity sectionEntity = getPromoArray().getMenuSection().get(0);
		for (String string : promoList) {
			for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
				if ("1".equals(PublicApplication.getInstance().getLang())) {
					if (string.equals(filterItemEntity.getCnSearchKey())) {
						filterItemEntity.setIsChecked(true);
					}
				} else {
					if (string.equals(filterItemEntity.getEnSearchKey())) {
						filterItemEntity.setIsChecked(true);
						continue;
					}

				}
			}
		}
	}

	/** 异步加载数据和相关字段 **/
	private RestaurantAdapter mResultAdapter;
	/**餐厅列表**/
	private List<RestaurantSearchResultVo> mResultItems = new ArrayList<RestaurantSearchResultVo>();
	private SPUtil storageManager = null;
	/**
	 * The single query shared by the whole fragment. onCreateView creates it, the filter callbacks
	 * and EventBus handlers change its fields, onScroll sets its page, and loadListData sends it.
	 * Because it is changed in place, a choice made while the panel is open also goes out with any
	 * next-page request sent before the done button.
	 */
	private SearchRestaurantQuery mSearchRestaurantQuery;

	private SuggestedResRecyclerAdapter mTrendingNowAdapter;
	/** 当前页 **/
	private int mCurrentPage;
	/**
	 * Set when a later page comes back empty. loadListData then makes no further requests until
	 * reInitList clears it.
	 */
	private boolean mIsLoadingEnd = false;
	/**
	 * Set just before a request is sent and cleared in onFailure and parseJsonData. loadListData
	 * returns early while it is set, so scrolling cannot start a second request for the same page.
	 */
	private boolean mIsLoading = false;
	private boolean mIsFirstTimeToLocate = true;
	private String mIntentType;
	private String mIntentExtras;
	/**
	 * Set from the "GPSRequired" intent type or from an incoming distance. In this code its only
	 * effect is the default "distance.asc" sort in onCreateView.
	 */
	private boolean isGPSRequired = false;

	private boolean mIsAddPhoto = false;
	/**
	 * Set in the addPhoto and postReview modes. It makes initListView attach
	 * resFeedWriteReviewOnClick to the result rows.
	 */
	private boolean mIsPostChooseRes = false;
	/**
	 * Set in the checkIn mode. With mIsPostChooseRes false, it leaves the rows without a click
	 * handler.
	 */
	private boolean mIsPostCheckIn = false;

	/**
	 * Next-page loads from onScroll pass forceUpdate false, while reInitList passes true for a new
	 * search. The flag goes unchanged to HttpUtil.postData.
	 */
	private void loadListData(SearchRestaurantQuery search) {
		loadListData(search, false);
	}

	/**
	 * [加载餐厅数据] <br/>
	 * 正在加载或已加载完全部数据时不再请求
	 */
	private void loadListData(@Nullable SearchRestaurantQuery searchQuery, boolean forceUpdate) {
		// 如果正在加载数据，直接返回
		if (mIsLoading) {
			return;
		}

		if (mIsLoadingEnd) {
			return;
		}
		// A null query shows a toast and sends nothing. mIsLoading is not set yet, so a later call
		// can still go ahead.
		if (searchQuery == null) {
			showToast(StringUtil.getResStr(R.string.SearchDetailsActivity001));
			return;
		}

		// Without a connection, the reload panel replaces the list and shows the no-network
		// message. mIsLoading stays false and the page counter is unchanged, so the refresh button
		// or the next scroll retries the same page.
		if (!NetUtil.isNetWorkConnectted(mContext)) {
			search_reload_tv.setText(getString(R.string.MSGI0014));
			search_reload_ll.setVisibility(View.VISIBLE);
			mResultListView.setVisibility(View.GONE);
			return;
		}
		mIsLoading = true;

		// These fields are written into the caller's query on every request, overwriting earlier
		// values: the language as an Integer parsed from the language setting, the city, the app
		// version, the page size of 20 that the first-page size checks rely on, and a global agent
		// type of 0.
		searchQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
		searchQuery.setCityId(Constant.getCityId());
		searchQuery.setAppVersion(Constant.getAppVersion());
		searchQuery.setAppVersionCode(Constant.getAppVersionCode());
		searchQuery.setLimit(20);
		searchQuery.setGlobalAgentType(0);
		// 只有登入用户，才设置userId
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			// The user id is encoded with StringUtil.encodeString before it is stored on the
			// query.
			searchQuery.setUserIdStr(StringUtil.encodeString(Constant.getUserEntity().getUserId()));
		}

		// The query's toString supplies the parameter string. Every "null" text in it is removed,
		// so a field printed as "=null" is sent as an empty value. cityId from mLsm and
		// searchPlace=1 are then appended.
		String url = searchQuery.toString();
		String urlParams = url.replaceAll("null", "") + "&cityId=" + Constant.getCityId(mLsm)+ "&searchPlace=1";

		// The visibility tracking belongs to one response. The pending ids, the recommendation ids
		// and the flag saying they were reported are all reset before each request.
		mAllHadVisibilityList.clear();
		isPostRecommed =false;
		mRecommendResIds.clear();
		// Posts to the search path on the "@HOST_NEW@" host. The callback below handles failure
		// and parsing, and forceUpdate is passed through unchanged.
		HttpUtil.postData(getActivity(), "@HOST_NEW@/search/restaurant/do_search?" + urlParams, null, new HttpUtil.HttpCallbackAdapter() {
			// Rows of the page being parsed. Each request creates its own callback, so each has
			// its own copy.
			List<RestaurantSearchResultVo> data;

			@Override
			public boolean onFailure(Throwable t, String strMsg) {
				// A failed request clears the loading flag and replaces the list with the reload
				// panel and the failure message. The page counter is not advanced, so the next
				// attempt asks for the same page. The superclass result is returned as it is.
				mIsLoading = false;
				search_reload_tv.setText(getString(R.string.MSGI0024));
				search_reload_ll.setVisibility(View.VISIBLE);
				mResultListView.setVisibility(View.GONE);
				return super.onFailure(t, strMsg);
			}

			@Override
			public void parseJsonData(String strData) throws JSONException {
				// The rows are read from the "resultList" field and parsed with Gson into
				// RestaurantSearchResultVo objects.
				JSONObject jsonObject = new JSONObject(strData);
				data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<RestaurantSearchResultVo>>() {}.getType());
				// 判断是否是第一页，显示第一页的结果
				if (mCurrentPage == 1) {
					// Only page one gets here: mCurrentPage still holds the requested page because
					// it is advanced only after the append below. reInitList removes the footer
					// before every new search, so the list never carries it twice.
					mResultListView.addFooterView(loadingLayout);
					// The row count is compared with the page size of 20 set in loadListData. 0
					// rows hides the list and shows the empty page and its message. Exactly 20
					// keeps the spinner, because more pages may follow. Fewer than 20, for example
					// 7, hides the spinner and shows the end notice at once. A count above 20
					// matches none of the three cases and leaves the footer as it was.
					if (0 == data.size()) {
						footer_view_pb.setVisibility(View.GONE);
						mResultListView.setVisibility(View.GONE);
						search_detail_empty_ll.setVisibility(View.VISIBLE);
						search_not_found_tv.setText(StringUtil.getResStr(R.string.SearchActivity004));
						showEmptyPageMsg(searchQuery);
					} else if (20 == data.size()) {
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

				// 第一页或当前页有数据时追加结果，否则说明已加载完全部数据
				if ((data != null && data.size() != 0) || mCurrentPage <= 1) {
					// Page one always comes here, even with 0 rows, so the empty page still gets
					// recommendations. A later page with 0 rows goes to the else branch instead. A
					// short later page, such as 8 rows on page 2, is still appended here, and only
					// the next, empty page ends paging. Recommendations are refreshed for every
					// appended page, so the footer shows the block from the latest response.
					loadRecommendRes(jsonObject.optString("resultData"));

					// Shows the list again if an earlier empty page or failure had hidden it. An empty
					// page keeps it hidden unless its footer has recommendations to show.
					if (mResultListView.getVisibility() == View.GONE
							&& (data.size() != 0 || search_recommend_ll.getVisibility() == View.VISIBLE)) {
						mResultListView.setVisibility(View.VISIBLE);
						search_reload_ll.setVisibility(View.GONE);
					}

					// Rows are appended to the adapter's own list object, then the adapter is told
					// to redraw.
					mResultItems.addAll(data);
					mResultAdapter.notifyDataSetChanged();
					// Page one jumps back to the top, so a new search does not open at the
					// previous list's scroll position. Any exception from setSelection is only
					// logged.
					if (searchQuery.getPage()==1) {
						try {
							mResultListView.setSelection(0);
						} catch (Exception e) {
							ThrowableExtension.printStackTrace(e);
							DialogUtils.printLog("", "列表滑到顶部0异常");
						}
					}
					
					// The flag is cleared and the counter advanced only after a successful append.
					// After page 1 succeeds mCurrentPage is 2, and the next onScroll trigger
					// requests page 2.
					mIsLoading = false;
					mCurrentPage++;
					super.parseJsonData(strData);
				} else {
					// A later page with no rows ends paging. The spinner goes, the end notice
					// shows, and mIsLoadingEnd blocks further requests until reInitList.
					// super.parseJsonData is not called on this path.
					footer_view_pb.setVisibility(View.GONE);
					search_empty_ll.setVisibility(View.VISIBLE);
					mIsLoading = false;
					mIsLoadingEnd = true;
				}
			}
		}, forceUpdate);
	}

	/**
	 * [加载美食推荐] <br/>
	 * <p>
	 * 
	 * @param resultData
	 */
	private void loadRecommendRes(String resultData) {
		// An empty string, or one shorter than 3 characters, hides the block without parsing. For
		// example "{}" has length 2.
		if (StringUtil.isEmpty(resultData) || resultData.length() < 3) {
			search_recommend_ll.setVisibility(View.GONE);
			return;
		} else {
			try {
				// The block is a JSON object with a "recommendList" array of rows and a "title"
				// string shown above them.
				JSONObject jsonObject = new JSONObject(resultData);
				final List<RestaurantSearchResultVo> recommendResultData = GsonUtil.getGson().fromJson(jsonObject.optString("recommendList"),
						new TypeToken<List<RestaurantSearchResultVo>>() {}.getType());

				// With no rows the block is hidden. A parse exception is only printed, and the
				// block keeps its previous visibility.
				if (null != recommendResultData && recommendResultData.size() > 0) {

					for (RestaurantSearchResultVo restaurantSearchResultVo : recommendResultData) {
						// These ids are appended for the visibility report. onScrollStateChanged
						// adds them once, at the first idle after this response.
						mRecommendResIds.add(restaurantSearchResultVo.getRestaurantId());
					}
					// The recommendation list gets its own adapter over this response's rows, and
					// the click handler below reads the same list by position.
					RestaurantAdapter adapter = new RestaurantAdapter(mContext, recommendResultData, false);
					// 设置标题
					((TextView) loadingLayout.findViewById(R.id.search_recommend_tv)).setText(jsonObject.optString("title"));
					search_recommend_lv.setAdapter(adapter);
					search_recommend_lv.setFocusable(true);
					search_recommend_lv.setFocusableInTouchMode(true);
					search_recommend_lv.setOnItemClickListener((parent, view, position, id) -> {
						// Opens the details page for a recommended row. It passes the id, the row
						// as JSON, the source value "101" where main-list taps pass "100", and the
						// row position, using the same two bundle keys as main-list taps.
						Intent intent = new Intent(mContext, RestaurantDetailsActivity.class);
						intent.putExtra("resId", String.valueOf(recommendResultData.get(position).getRestaurantId()));
						intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(recommendResultData.get(position)));
						Bundle bundle = new Bundle();
						bundle.putString("餐厅明细加载来源的key","101");
						bundle.putString("餐厅明细加载来源所在的位置的key",String.valueOf(position));
						intent.putExtras(bundle);
						startActivity(intent);
					});
					search_recommend_ll.setVisibility(View.VISIBLE);
				} else {
					search_recommend_ll.setVisibility(View.GONE);
				}
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
		}
	}

	/**
	 * [没有搜索结果] <br/>
	 * <p>
	 * 根据关键字、菜系、商圈、距离组合显示提示文字
	 */
	private void showEmptyPageMsg(SearchRestaurantQuery search) {
		// Builds both texts from the cuisine, name and neighborhood of mSearchRestaurantQuery,
		// each decoded with decoderStr when non-empty, plus the distance. The branches nest
		// keyword, then cuisine, then neighborhood, then distance. The main line is
		// SearchDetailsActivity006 followed by the parts joined with SearchDetailsActivity007; the
		// second line comes from a format resource. An exception is printed and leaves whatever
		// was already set.
		try {
			String cuisionName = mSearchRestaurantQuery.getCuisine();
			cuisionName  = StringUtil.isEmpty(cuisionName)?"":com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getCuisine());

			String keywordName = mSearchRestaurantQuery.getName();
			keywordName = StringUtil.isEmpty(keywordName)?"":com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getName());

			String neighborhoodName = mSearchRestaurantQuery.getNeighborhood();
			neighborhoodName = StringUtil.isEmpty(neighborhoodName)?"":com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood());

			// The distance stays an Integer that may be null, and it is printed as "<" + distance
			// + "m", for example "<2000m".
			Integer distance = mSearchRestaurantQuery.getDistance() == null?null:mSearchRestaurantQuery.getDistance();

			/** 关键字非空 **/
			if(!StringUtil.isEmpty(keywordName)){
				
				// With keyword and cuisine both set, the second line uses SearchDetailsActivity003
				// with the cuisine, the keyword and a place. The place is the distance when one is
				// set, and the neighborhood otherwise.
				if(!StringUtil.isEmpty(cuisionName)){
					
					if(!StringUtil.isEmpty(neighborhoodName)){
						
						if(!StringUtil.isEmpty(distance)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003),cuisionName,keywordName,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)
							+"<"+distance+"m");
						}
						
						else if(!StringUtil.isEmpty(neighborhoodName)&&neighborhoodName.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))){
							
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003),mSearchRestaurantQuery.getCuisine(),keywordName,neighborhoodName));
							
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
						}
						
						else{
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003),cuisionName,keywordName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
						}
						
					}
					else{
						// Keyword and cuisine without a neighborhood. With a distance, both lines
						// include it. Without one, SearchDetailsActivity014 gets the keyword and
						// the cuisine, and the main line names only the cuisine.
						if(!StringUtil.isEmpty(distance)){
						
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003),cuisionName,keywordName,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)
							+keywordName+getString(R.string.SearchDetailsActivity007)+distance+"m");
						}else{
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity014),keywordName,cuisionName));
							
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName);
						}
					}
				}
				else{
					/** 菜系为空；关键字非空 **/
					if(!StringUtil.isEmpty(neighborhoodName)){
						// Keyword with a neighborhood and no cuisine. The nested branches pick
						// SearchDetailsActivity003, 012 or 014 depending on which of the other
						// fields is set.
						if(!StringUtil.isEmpty(cuisionName)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003),cuisionName,keywordName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);

						}
						else if(!StringUtil.isEmpty(distance)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003),cuisionName,keywordName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+"<"+distance+"m");

						}
						else if(!StringUtil.isEmpty(neighborhoodName)&&neighborhoodName.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012),keywordName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+neighborhoodName);
							
						}else{
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity014),keywordName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+keywordName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
						}
					}
					else{
						/** 菜系为空；关键字非空；商圈为空 **/
						if(!StringUtil.isEmpty(distance)){
							
							// Keyword and distance only. For example, name "pizza" with distance
							// 1000 formats SearchDetailsActivity009 with "pizza" and "<1000m", and
							// the main line is SearchDetailsActivity006 followed by "<1000m".
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity009),keywordName,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+"<"+distance+"m");
						}else{
							// Name alone: the second line is emptied, and the main line comes from
							// SearchDetailsActivity010 formatted with the name.
							search_not_found_one_tv.setText("");
							// 按名查询
							search_not_found_tv.setText(String.format(getString(R.string.SearchDetailsActivity010), keywordName));
						}
					}
				}
				
			}else {
				/** 关键字为空 **/
				if(!StringUtil.isEmpty(cuisionName)){
					
					// No keyword but a cuisine and a neighborhood. A distance adds a third part
					// through SearchDetailsActivity011. Otherwise SearchDetailsActivity012 carries
					// the cuisine and the neighborhood.
					if(!StringUtil.isEmpty(neighborhoodName)){
						
						if(!StringUtil.isEmpty(distance)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity011),cuisionName,"<"+distance+"m",neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)
									+cuisionName+getString(R.string.SearchDetailsActivity007)+"<"+distance+"m"+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
							
						}else if (!StringUtil.isEmpty(neighborhoodName)&&neighborhoodName.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012),mSearchRestaurantQuery.getCuisine(),neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
							
						}
						else{
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012),cuisionName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
						}
					}
					else{
						if(!StringUtil.isEmpty(distance)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012),cuisionName,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)
									+"<"+distance+"m");
							
						}else{
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013),cuisionName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName);
						}
					}
				}else{
					/** 关键字和菜系都为空 **/
					if(!StringUtil.isEmpty(neighborhoodName)){
						// No keyword and no cuisine but a neighborhood. A distance pairs it with
						// the neighborhood; otherwise SearchDetailsActivity013 names the
						// neighborhood alone.
						if(!StringUtil.isEmpty(cuisionName)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012),cuisionName,neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisionName+getString(R.string.SearchDetailsActivity007)+neighborhoodName);
						}
						else if(!StringUtil.isEmpty(distance)){
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012),"<"+distance+"m",neighborhoodName));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+"<"+distance+"m"+
									getString(R.string.SearchDetailsActivity007)+neighborhoodName);
							
						}else{
							if(!StringUtil.isEmpty(neighborhoodName)&&neighborhoodName.equals(StringUtil.encodeString(getString(R.string.FilterBar007)))){
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), neighborhoodName));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+neighborhoodName);
								
							}else{
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), neighborhoodName));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+neighborhoodName);
							}
						}
						
					}else{
						// 只有距离筛选
						if (!StringUtil.isEmpty(distance)) {
							// Distance only. When no field at all is set, no branch writes
							// anything. The main line then keeps the SearchActivity004 text set by
							// parseJsonData just before this call, and the second line keeps its
							// previous text.
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013),"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+"<"+distance+"m");

						}
					}
				}
			}

		} catch (Exception e) {
			ThrowableExtension.printStackTrace(e);
		}
	}

	/** 餐厅详情的Intent **/
	private AdapterView.OnItemClickListener resItemToResOnClick = new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// VdsAgent receives the click first. Rows at or beyond mResultItems.size() are
			// skipped: with 20 results the footer sits at position 20, so tapping it never reaches
			// the intent code. Rows without the id text view are skipped too.
			VdsAgent.onItemClick(this, parent, view, position, id);
			if (view == null || position >= mResultItems.size() || view.findViewById(R.id.res_id_tv) == null || ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString() == null) {
				return;
			}
			
			if (view!=null) {
				if (view.findViewById(R.id.restaurant_ad_iv)!=null&&
					view.findViewById(R.id.restaurant_ad_iv).getVisibility()==View.VISIBLE) {
					AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
				}else{
					AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
				}
				
			}
			
			
			// The id comes from the row's res_id_tv text, and resBaseEntity is the tapped item
			// serialized as JSON. The bundle carries the source value "100" and the position under
			// the same keys used for recommendation taps.
			Intent intent = new Intent(mContext, RestaurantDetailsActivity.class);
			intent.putExtra("resId", ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString());
			intent.putExtra("resBaseEntity", GsonUtil.getGson().toJson(mResultItems.get(position)));
			Bundle bundle = new Bundle();
			bundle.putString("餐厅明细加载来源的key","100");
			bundle.putString("餐厅明细加载来源所在的位置的key",String.valueOf(position));
			intent.putExtras(bundle);
			startActivity(intent);
		}
	};

	/**
	 * 发布写点评餐厅的Intent
	 */
	private AdapterView.OnItemClickListener resFeedWriteReviewOnClick = new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			if (view == null || position >= mResultItems.size() || view.findViewById(R.id.res_id_tv) == null || ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString() == null) {
				return;
			}
			// The tapped row is kept in mChoosedRes. Its id, thumbnail and name go to
			// AddReviewActivity as extras, and the result is requested under
			// REQUEST_ADD_REVIEW_PAGE.
			mChoosedRes = mResultItems.get(position);
			startActivityForResult(new Intent(mContext, AddReviewActivity.class).putExtra("mResId", ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString())
					.putExtra("resIcon", mResultItems.get(position).getThumbnail()).putExtra("mResName", mResultItems.get(position).getName()), REQUEST_ADD_REVIEW_PAGE);
		}
	};

	/**
	 * 滚动状态切换的回调，停止滚动时上报曝光的餐厅
	 */
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Only the idle state reports; other states keep collecting in onScroll. At the first idle
		// after a response, the recommendation ids join the pending ids once, guarded by
		// isPostRecommed. The pending list is then joined with "," and passed to AP.gIns().p under
		// "restaurantIds", even when it is empty. Finally it is cleared, so the next report holds
		// only rows seen afterwards.
		if (scrollState == SCROLL_STATE_IDLE) {
			if (!isPostRecommed&&mRecommendResIds.size()>0) {
				mAllHadVisibilityList.addAll(mRecommendResIds);
				isPostRecommed = true;
			}
			String restaurantIds = CharUtil.listToStringByChart(mAllHadVisibilityList, ",");
			
			Map<String, String> map = new HashMap<String, String>();
			map.put("restaurantIds", restaurantIds);
			AP.gIns().p("android_md_venue_exposure",map);
			mAllHadVisibilityList.clear();
		}
	}

	/**
	 * Returns the items of newList that oldList lacks, in newList order, and never returns null.
	 * For example, new [3, 4, 5] against old [1, 3] gives [4, 5].
	 */
	private ArrayList<Integer> getDiffrent(List<Integer> newList, List<Integer> oldList) {
		long s = System.nanoTime();
		ArrayList<Integer> diffrent = new ArrayList<Integer>();
		for (Integer string : newList) {
			if (!oldList.contains(string)) {
				diffrent.add(string);
			}
		}
		return diffrent;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Collects restaurant ids only for visible positions inside mResultItems, so the footer
		// row is skipped. With 20 results, first visible 18 and 4 visible rows, only positions 18
		// and 19 are read. Ids not visible on the previous call join the pending report, and the
		// current ids become the new previous set. So a row that stays on screen through many
		// scroll events is counted once.
		if (visibleItemCount > 0) {
			List<Integer> currentVisibility = new ArrayList<>(visibleItemCount);
			for (int i = firstVisibleItem; i < (firstVisibleItem + visibleItemCount); i++) {
				if (i < mResultItems.size()) {
					RestaurantSearchResultVo resultVo = mResultItems.get(i);
					if (resultVo != null) {
						currentVisibility.add(resultVo.getRestaurantId());
					}
				}
			}
			ArrayList<Integer> diffrent = getDiffrent(currentVisibility, mLastVisibilityList);
			mAllHadVisibilityList.addAll(diffrent);
			if (diffrent!=null) {
				 mLastVisibilityList.clear();
				 mLastVisibilityList.addAll(currentVisibility);
			}
			
			if (currentVisibility!=null) {
				currentVisibility.clear();
			}
		}

		/** 当滑动到倒数第五个的时候，加载下一页的数据 **/
		if (!mResultItems.isEmpty() && view.getLastVisiblePosition() >= view.getCount() - 5) {
			// The page check also matches positions past that point, so a fast scroll that jumps
			// past it still starts a load. An empty list, as when the listener is set or a search
			// restarts, starts none. getCount includes the footer: 20 rows plus the footer give
			// 21, so loading starts once position 16 is visible.
			if (mIsLoading) {
				return;
			}

			if (mIsLoading) {
				return;
			}
			// The request page comes from mCurrentPage, which advances only after a successful
			// page. loadListData's own guards then stop the call if paging has ended or there is
			// no network.
			mSearchRestaurantQuery.setPage(mCurrentPage);
			loadListData(mSearchRestaurantQuery);
			return;
		}
	}

	/**
	 * Returns the live list that the adapter renders, not a copy, so changing it changes what the
	 * list shows after the next notify.
	 */
	public List<RestaurantSearchResultVo> getResultItems() {
		return mResultItems;
	}

	/**
	 * Returns the live query, so fields changed by a caller go out with the next request.
	 */
	public SearchRestaurantQuery getSearchRestaurantQuery() {
		return mSearchRestaurantQuery;
	}

	/**
	 * Every caller in this file wants fresh data, so this overload passes forceUpdate true.
	 */
	private void reInitList() {
		reInitList(true);
	}

	/**
	 * Resets the query to page 1, clears the rows and removes the footer, so parseJsonData can add
	 * it once for the new page one. It then restores the spinner and the list and hides the empty
	 * and reload views left by the previous search. A distance without a latitude only shows a
	 * warning toast; the request is still sent.
	 */
	private void reInitList(boolean forceUpdate) {
		// 默认从第一页开始
		mSearchRestaurantQuery.setPage(1);
		// The same page size of 20 that loadListData stamps again on every request.
		mSearchRestaurantQuery.setLimit(Integer.valueOf("20"));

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

		if (mSearchRestaurantQuery.getDistance() != null && mSearchRestaurantQuery.getLatitude() == null) {
			showToast(R.string.SearchDetailsActivity002);
		}

		loadListData(mSearchRestaurantQuery,forceUpdate);
	}

	@Instrumented
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// VdsAgent is notified first. When a tab becomes checked, its menu's sections replace the
		// contents of the shared mSearchFilterArray, the adapter is notified and the panel opens.
		// The done row is hidden for area and cuisine, whose taps apply at once in itemClick. It
		// is shown for promotions and filter, which wait for search_detail_filter_done_tv.
		// clearCheck reports id -1 here, which matches no case.
		VdsAgent.onCheckedChanged(this, group, checkedId);
		switch (checkedId) {
		case R.id.search_detail_area_rb:
			if (search_detail_area_rb.isChecked()) {
				mSearchFilterArray.clear();
				SearchFilterBean areaArray = getAreaArray();
				mSearchFilterArray.addAll(areaArray.getMenuSection());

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
				SearchFilterBean promoArray = getPromoArray();
				mSearchFilterArray.addAll(promoArray.getMenuSection());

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
				SearchFilterBean cuisineArray = getCuisineArray();
				mSearchFilterArray.addAll(cuisineArray.getMenuSection());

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

	/**
	 * Runs at the end of every onClick that does not return early, so the flags describe the tabs
	 * as they are after this tap. After collapseFilter all four are false.
	 */
	private void setAfterCheckedState() {
		mAreaBtnState = search_detail_area_rb.isChecked();
		mPromoBtnState = search_detail_promo_rb.isChecked();
		mCusineBtnState = search_detail_cuisine_rb.isChecked();
		mFilterBtnState = search_detail_filter_rb.isChecked();
	}

	@Instrumented
	@Override
	public void onClick(View v) {
		// The tab cases act only when the flag shows the tab was already open, closing the panel
		// on a second tap. The done button recolors the tab before collapseFilter unchecks it,
		// because checkRadioGroupColor decides by the checked tab, and then reloads from page one.
		// The add-business rows open the login page when no user id is stored and return early,
		// which skips setAfterCheckedState.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.search_detail_area_rb:
			// 再次点击已选中的按钮，收起区域的筛选界面
			if (mAreaBtnState) {
				collapseFilter();
			}
			break;
		case R.id.search_detail_promo_rb:
			// 再次点击已选中的按钮，收起优惠的筛选界面
			if (mPromoBtnState) {
				collapseFilter();
			}
			break;
		case R.id.search_detail_cuisine_rb:
			// 再次点击已选中的按钮，收起菜系的筛选界面
			if (mCusineBtnState) {
				collapseFilter();
			}
			break;
		case R.id.search_detail_filter_rb:
			// 再次点击已选中的按钮，收起筛选界面
			if (mFilterBtnState) {
				collapseFilter();
			}
			break;
		
		case R.id.search_detail_filter_done_tv:
			checkRadioGroupColor();
			collapseFilter();
			reInitList();
			break;
		case R.id.add_business_ll:
			//商家添加页
			try {
				if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
					//登入页面
					mContext.startActivity(new Intent(mContext,LoginOne.class));
					return;
				}
				Intent intentCenter = new Intent(mContext, AddBusinessActivity.class);
				mContext.startActivity(intentCenter);
			} catch (Exception e) {
				ThrowableExtension.printStackTrace(e);
			}
			
			break;
		}
		setAfterCheckedState();
	}

	private void checkRadioGroupColor() {
		// Only the open tab is recolored. Promotions are highlighted while promotionTypes is
		// non-empty. The filter tab is highlighted while any flag equals 1 or price or sort is
		// non-empty. A flag set to 0 by deSelectKey counts as off, so wishlist 0 with no price and
		// no sort gives the normal icon. The area and cuisine tabs show their choice through their
		// label text instead.
		if (search_detail_promo_rb.isChecked()) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
				setPromoNormalColorIcon();
			} else {
				setPromoWhiteColorIcon();
			}
		} else if (search_detail_filter_rb.isChecked()) {
			if ((mSearchRestaurantQuery.getBookingAvailable() != null && mSearchRestaurantQuery.getBookingAvailable() == 1)
					|| (mSearchRestaurantQuery.getMenuAvailable() != null && mSearchRestaurantQuery.getMenuAvailable() == 1)
					|| (mSearchRestaurantQuery.getIsNewOpen() != null && mSearchRestaurantQuery.getIsNewOpen() == 1)
					|| (mSearchRestaurantQuery.getOnMyWishlist() != null && mSearchRestaurantQuery.getOnMyWishlist() == 1)
					|| !StringUtil.isEmpty(mSearchRestaurantQuery.getPrice()) || !StringUtil.isEmpty(mSearchRestaurantQuery.getSort())) {
				setFilterWhiteColorIcon();

			} else {
				setFilterNormalColorIcon();
			}
		}
	}

	private void collapseFilter() {
		// Resets the flags, hides the panel and unchecks every tab. The resulting checked-change
		// call with -1 does nothing, so the shared filter list keeps its last contents until a tab
		// is opened again.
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

	@Override
	public void itemClick(MenuSectionEntity menuSectionEntity, int position, FilterItemEntity filterItemEntity) {
		// 默认单选,如果不是优惠或者筛选直接重置数据

		if (search_detail_promo_rb.isChecked() || search_detail_filter_rb.isChecked()) {
			// Promotions and filter stay open for more taps, so the value is only written into the
			// query and the reload waits for the done button. Area and cuisine take one choice and
			// apply it at once. The label is set and the other items unchecked while the tab is
			// still checked, because both steps read the checked tab and collapseFilter unchecks
			// it. Then the value is written and the search restarts.
			clearCheckState(menuSectionEntity);
			setSearchKey(filterItemEntity);
		} else {
			setTopFilterText(filterItemEntity);
			clearCheckState(menuSectionEntity);
			collapseFilter();
			setSearchKey(filterItemEntity);
			reInitList();
		}

		// Marked after clearCheckState, so the tapped item ends up checked even though it belongs
		// to the set that was just cleared.
		filterItemEntity.setIsChecked(true);

	}

	private void clearCheckState(MenuSectionEntity menuSectionEntity) {
		// Clears according to the open tab. Area unchecks every item in all its sections, so
		// distance and neighborhood share one selection. Cuisine unchecks every cuisine item.
		// Filter unchecks only items whose menu parameter contains "sort", leaving flags and price
		// tiers checked. With the promotions tab open nothing is cleared, so promotions
		// accumulate.
		if (search_detail_area_rb.isChecked()) {
			List<MenuSectionEntity> menuSectionList = getAreaArray().getMenuSection();
			for (MenuSectionEntity sectionEntity : menuSectionList) {
				for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
					filterItemEntity.setIsChecked(false);
				}
			}
		} else if (search_detail_cuisine_rb.isChecked()) {
			List<MenuSectionEntity> menuSectionList = getCuisineArray().getMenuSection();
			for (MenuSectionEntity sectionEntity : menuSectionList) {
				for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
					filterItemEntity.setIsChecked(false);
				}
			}

		} else if (search_detail_filter_rb.isChecked()) {
			//筛选的规则是 排序单选
			List<MenuSectionEntity> menuSectionList = getFilterArray().getMenuSection();
			for (MenuSectionEntity sectionEntity : menuSectionList) {
				for (FilterItemEntity filterItemEntity : sectionEntity.getMenuItem()) {
					if (filterItemEntity.getMenuParameter().contains("sort")) {
						filterItemEntity.setIsChecked(false);
					}
				}
			}
		}
	}

	private void setTopFilterText(FilterItemEntity filterItemEntity) {
		// Shows the chosen item's name on the open area or cuisine tab: the Chinese name for
		// language "1", the English name otherwise. Other tabs keep their text.
		if ("1".equals(PublicApplication.getInstance().getLang())) {
			if (search_detail_area_rb.isChecked()) {
				search_detail_area_rb.setText(filterItemEntity.getCnShowName());
			} else if (search_detail_cuisine_rb.isChecked()) {
				search_detail_cuisine_rb.setText(filterItemEntity.getCnShowName());
			}
		} else {
			if (search_detail_area_rb.isChecked()) {
				search_detail_area_rb.setText(filterItemEntity.getEnShowName());
			} else if (search_detail_cuisine_rb.isChecked()) {
				search_detail_cuisine_rb.setText(filterItemEntity.getEnShowName());
			}
		}
	}

	private void setSearchKey(FilterItemEntity filterItemEntity) {
		// Picks the search key that matches the display language, the same choice the set...Check
		// methods make when matching incoming values.
		if ("1".equals(PublicApplication.getInstance().getLang())) {
			setSearchKey(filterItemEntity, filterItemEntity.getCnSearchKey());
		} else {
			setSearchKey(filterItemEntity, filterItemEntity.getEnSearchKey());
		}
	}

	private void setSearchKey(FilterItemEntity filterItemEntity, String newContent) {
		// Routes the value by the item's key. Cuisine, neighborhood, sort and distance are
		// replaced. promotionTypes and price are appended with a comma: "1" then "3" gives "1,3",
		// and "¥" then "¥¥" gives "¥,¥¥". A neighborhood clears the distance, and a non-empty
		// distance blanks the neighborhood; an empty distance key only sets the distance to null.
		// Flag values are parsed as Integer, so "1" gives 1. An unknown key changes nothing.
		if (filterItemEntity == null) {
			return;
		}

		if ("cuisine".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setCuisine(newContent);
		} else if ("neighborhood".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setDistance(null);
			mSearchRestaurantQuery.setNeighborhood(newContent);
		} else if ("sort".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setSort(newContent);
		} else if ("promotionTypes".equals(filterItemEntity.getKey())) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getPromotionTypes())) {
				mSearchRestaurantQuery.setPromotionTypes(newContent);
			} else {
				mSearchRestaurantQuery.setPromotionTypes(mSearchRestaurantQuery.getPromotionTypes() + "," + newContent);
			}
		} else if ("isNewOpen".equals(filterItemEntity.getKey())) {
			if (StringUtil.isEmpty(newContent)) {
				mSearchRestaurantQuery.setIsNewOpen(null);
			} else {
				mSearchRestaurantQuery.setIsNewOpen(Integer.valueOf(newContent));
			}
		} else if ("onMyWishlist".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setOnMyWishlist(Integer.valueOf(newContent));
		} else if ("bookingAvailable".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setBookingAvailable(Integer.valueOf(newContent));
		} else if ("menuAvailable".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setMenuAvailable(Integer.valueOf(newContent));
		} else if ("price".equals(filterItemEntity.getKey())) {
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getPrice())) {
				mSearchRestaurantQuery.setPrice(newContent);
			} else {
				mSearchRestaurantQuery.setPrice(mSearchRestaurantQuery.getPrice() + "," + newContent);
			}
		} else if ("distance".equals(filterItemEntity.getKey())) {
			if (StringUtil.isEmpty(newContent)) {
				mSearchRestaurantQuery.setDistance(null);
			} else {
				mSearchRestaurantQuery.setDistance(Integer.valueOf(newContent));
				mSearchRestaurantQuery.setNeighborhood("");
			}
		}
	}

	@Override
	public void itemDeCheck(MenuSectionEntity menuSectionEntity, int position, FilterItemEntity filterItemEntity) {
		// Uses the item's cnSearchKey for every language. Nothing reloads here, so the change goes
		// out with the next request, such as the one the done button starts.
		deSelectKey(filterItemEntity, filterItemEntity.getCnSearchKey());
	}

	/**
	 * 处理反选的情况；
	 */
	private void deSelectKey(FilterItemEntity filterItemEntity,String oldValue) {
		// Cuisine, promotions and price lose just this value through stringDeSelectFun. Sort is
		// emptied. The four flags are set to 0 rather than null, which checkRadioGroupColor treats
		// as off. Neighborhood and distance keep their values, so an area choice changes only when
		// another item is picked.
		if ("cuisine".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setCuisine(stringDeSelectFun(mSearchRestaurantQuery.getCuisine(), oldValue));

		} else if ("neighborhood".equals(filterItemEntity.getKey())) {
			// 反选区域与商圈不做处理

		} else if ("sort".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setSort("");

		} else if ("promotionTypes".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setPromotionTypes(stringDeSelectFun(mSearchRestaurantQuery.getPromotionTypes(), oldValue));

		} else if ("price".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setPrice(stringDeSelectFun(mSearchRestaurantQuery.getPrice(), oldValue));

		} else if ("distance".equals(filterItemEntity.getKey())) {
			// 反选距离不做处理

		} else if("onMyWishlist".equals(filterItemEntity.getKey())){
			mSearchRestaurantQuery.setOnMyWishlist(0);
		}else if ("isNewOpen".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setIsNewOpen(0);
		}else if ("bookingAvailable".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setBookingAvailable(0);
		}else if ("menuAvailable".equals(filterItemEntity.getKey())) {
			mSearchRestaurantQuery.setMenuAvailable(0);
		}
	}

	/** 从逗号分隔的字符串中去掉一个值 **/
	private String stringDeSelectFun(String toDecodeString, String decodeValue) {
		// An exact match empties the field, for example removing "1" from "1". Otherwise "@"
		// markers at both ends give every entry a delimiter on each side, so only whole entries
		// match. Removing "3" from "1,3,5" turns "@1,3,5@" into "@1,5@" and returns "1,5";
		// removing "1" gives "3,5", and removing "5" gives "1,3". Removing "¥¥" from "¥,¥¥,¥¥¥"
		// leaves "¥,¥¥¥". Only the first occurrence is removed, and a missing value returns the
		// string unchanged.
		if (toDecodeString.equals(decodeValue)) {
			return "";
		}
		String content = "@" + toDecodeString +"@";
		if (content.contains("," + decodeValue + ",")) {
			content = content.replaceFirst("," + decodeValue + ",", ",");
		} else if (content.contains("@" + decodeValue + ",")) {
			content = content.replaceFirst("@" + decodeValue + ",", "@");
		} else if (content.contains("," + decodeValue + "@")) {
			content = content.replaceFirst("," + decodeValue + "@", "@");
		}
		return content.replaceAll("@", "");
	}
}
