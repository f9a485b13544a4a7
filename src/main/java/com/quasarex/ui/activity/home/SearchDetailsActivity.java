/*
 * Shows a paged list of restaurant search results for the SearchRestaurantQuery passed in the
 * "searchRestaurantQuery" intent extra, and lets the user refine that query. The filter bar, the
 * filter-panel handlers, the distance and neighborhood handlers and the location callback all
 * change the same shared query object, then call reInitList. reInitList resets paging to page 1,
 * clears the list, advances mRequestSeq and calls loadListData. loadListData posts the query to
 * the search endpoint. Its callback ignores replies from an older result set, appends new rows and
 * advances mCurrentPage, and onScroll asks for the next page near the end of the list. A query
 * with a distance but no latitude is not loaded in onCreate; it waits for the first location
 * callback.
 */
package com.quasarex.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.core.model.Restaurant;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.location.Location;
import com.quasarex.location.LocationManager;
import com.quasarex.location.OnLocationChangeListener;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.fragment.adapter.RestaurantAdapter;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.FilterBar;
import com.quasarex.ui.widget.TitleBar;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LocalStorageManager;
import core.util.NetUtil;
import core.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果列表.
 * 
 */
public class SearchDetailsActivity extends PublicActivity implements
		AbsListView.OnScrollListener,
		FilterBar.OnFilterBarClickListener,
		OnLocationChangeListener {
	private View mEmptyView; // 无结果提示页面
	private ListView mResultListView; // 结果列表
	private RestaurantAdapter mResultAdapter; // 结果列表适配器
	/**
	 * The same list instance is handed to the adapter, then cleared in reInitList and appended to
	 * in place, with notifyDataSetChanged after each append.
	 */
	private List<Restaurant> mResultItems = new ArrayList<Restaurant>(); // 结果列表数据源
	private LocalStorageManager storageManager = null;// 本地存储
	private SearchRestaurantQuery mSearchRestaurantQuery;// 搜索条件
	private TextView search_not_found_tv;
	private TextView search_not_found_one_tv;
	private TextView search_reload_tv;
	private View search_reload_ll;
	private View loadingLayout;
	/**
	 * The next page to request. reInitList sets it to 1, and each non-empty page that is parsed
	 * increments it, so after page N is shown it holds N+1.
	 */
	private int mCurrentPage;
	/**
	 * Both totals stay -1 until the first page of a result set is parsed; onScroll treats -1 as
	 * "not yet known" and keeps requesting.
	 */
	private int mTotalPages = -1;// 总分页数
	private int mTotalCount = -1;// 总记录数
	private TextView search_restaurant_count_tv;
	private LocationManager mLocationManager;
	/**
	 * Guards against overlapping page requests; see loadListData and onScroll.
	 */
	private boolean mIsLoading = false;
	/**
	 * Each request captures this value, and reInitList increments it, so a reply that arrives
	 * after the filters change is dropped instead of being mixed into the new list.
	 */
	private int mRequestSeq = 0;// 当前结果集编号
	private FilterBar discovery_filter_bar;
	private TextView mSearchEditText;
	/**
	 * Lets only the first location callback trigger a reload for a distance query; later fixes
	 * only update the coordinates.
	 */
	private boolean mIsFirstTimeToLocate = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search_details);
		// The extra is required, because getDistance is called on it below without a null check.
		mSearchRestaurantQuery = (SearchRestaurantQuery) getIntent()
				.getSerializableExtra("searchRestaurantQuery");
		storageManager = LocalStorageManager.getInstance(this);
		search_reload_tv = (TextView) findViewById(R.id.search_reload_tv);
		mLocationManager = LocationManager.getInstance(getApplication());
		// Registers this activity for locationChanged, which fills in coordinates and may start
		// the first load.
		mLocationManager.setLocationChangeListener(this);
		search_restaurant_count_tv = (TextView) findViewById(R.id.search_restaurant_count_tv);
		// Must run before initEditText, which writes labels into discovery_filter_bar.
		initFilterBar();
		initEditText();
		((TitleBar) findViewById(R.id.view_title)).showLeftIv();
		// Must run before any reInitList call, because reInitList uses mResultListView,
		// loadingLayout and mEmptyView.
		initListView();
		// Three cases: with no distance filter, load at once; with a distance but no latitude,
		// wait for locationChanged; with both, load at once.
		if (mSearchRestaurantQuery.getDistance() == null) {
			reInitList();
		} else if (mSearchRestaurantQuery.getLatitude() == null) {
			// 等定位
		} else {
			reInitList();
		}
	}

	@Override
	protected void onResume() {
		// Asks for a fresh fix each time the screen comes to the front; onPause turns location off
		// again.
		mLocationManager.requestUpdateLocation();
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		mLocationManager.setLocatioEnable(false);
		super.onPause();
	}
	
	@Override
	protected void onStop() {
		super.onStop();
	}

	private void initFilterBar() {
		discovery_filter_bar = (FilterBar) findViewById(R.id.search_details_filter_bar);
		discovery_filter_bar.setOnFilterBarClickListener(this);
		discovery_filter_bar.setBackgroundToYellow();
		// Default labels for the three filter-bar headers; initEditText may replace them with
		// values from the incoming query.
		discovery_filter_bar.setFirstTextViewText(getResStr(R.string.MSGC0002));
		discovery_filter_bar.setSecondTextViewText(getResStr(R.string.MSGC0004));
		discovery_filter_bar.setThirdTextViewText(getResStr(R.string.MSGC0005));
		
		List<String> filterBar1Ary = Arrays.asList(getResources()
				.getStringArray(R.array.FilterBar001));
		List<String> filterBar3Ary = Arrays.asList(getResources()
				.getStringArray(R.array.FilterBar003));
		List<String> filterBar4Ary = Arrays.asList(getResources()
				.getStringArray(R.array.FilterBar004));
		List<String> filterBar5Ary = Arrays.asList(getResources()
				.getStringArray(R.array.FilterBar005));
		// Four label arrays from resources fill the filter-bar dropdowns.
		discovery_filter_bar.setItemData(filterBar1Ary, filterBar3Ary,
				filterBar4Ary, filterBar5Ary, 1);
	}

	private void initListView() {
		search_reload_ll = findViewById(R.id.search_reload_ll);
		mResultListView = (ListView) findViewById(R.id.search_restaurant_resault_lv);
		mEmptyView = findViewById(R.id.search_empty_ll);
		search_not_found_tv = (TextView) findViewById(R.id.search_not_found_tv);
		search_not_found_one_tv = (TextView) findViewById(R.id.search_not_found_one_tv);
		// The loading footer is inflated once and added before setAdapter. Later code removes it
		// when the last page is reached and re-adds it in reInitList, using getFooterViewsCount to
		// tell which state it is in.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
		mResultListView.addFooterView(loadingLayout);
		mResultAdapter = new RestaurantAdapter(mContext, mResultItems);
		mResultListView.setAdapter(mResultAdapter);
		// The scroll listener drives paging through onScroll.
		mResultListView.setOnScrollListener(this);
		mResultListView.setOnItemClickListener(resItemOnClick);
	}

	/**
	 * Prefills the fake search bar and filter labels from the incoming query. Text fields are
	 * stored encoded, so they pass through decoderStr, and a distance of 500 shows as "<500m". Any
	 * exception leaves the default labels in place.
	 */
	private void initEditText() {
		mSearchEditText = (TextView) findViewById(R.id.search_input_fake_bar);
		if (null != mSearchRestaurantQuery) {
			try {
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getName())) {
					mSearchEditText.setText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getName()));
				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {
					discovery_filter_bar.setFirstTextViewText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getCuisine()));
				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getDistance())) {
					discovery_filter_bar.setSecondTextViewText("<"+mSearchRestaurantQuery.getDistance()+"m");
				}
				if (!StringUtil.isEmpty(mSearchRestaurantQuery.getNeighborhood())) {
					discovery_filter_bar.setThirdTextViewText(com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood()));
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		// Tapping the search bar reopens SearchActivity with the current text as "keyWords" and
		// finishes this screen, using null_anim for both transitions.
		mSearchEditText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(mContext, SearchActivity.class)
						.putExtra("keyWords", mSearchEditText.getText().toString()));
				finish();
				overridePendingTransition(R.anim.null_anim, R.anim.null_anim);
			}
		});
	}
	
	/**
	 * Opens restaurant details using the id text from the row's res_id_tv view. The position is
	 * used directly as an index into mResultItems; that works because the list has no header
	 * views.
	 */
	AdapterView.OnItemClickListener resItemOnClick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
			if (null != view && view.findViewById(R.id.res_id_tv) != null
					&& ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString() != null) {
				// 跳转传递
				Intent intent = new Intent(mContext, RestaurantDetailsActivity.class);
				intent.putExtra("resId",((TextView) view.findViewById(R.id.res_id_tv)).getText().toString());
				intent.putExtra("resBaseEntity",(Serializable) mResultItems.get(arg2));
				startActivity(intent);
			}
		}
	};

	/**
	 * Does nothing while a request is pending. With no query it shows a toast, and with no network
	 * it shows the reload panel instead of the list. Otherwise it posts one page request for the
	 * current result set.
	 */
	private void loadListData(final SearchRestaurantQuery searchQuery) {
		if (!mIsLoading) {
			if (null == searchQuery) {
				showToast(getResStr(R.string.SearchDetailsActivity001));
			} else if (!NetUtil.isNetworkConnected(mContext)) {
				search_reload_tv.setText(getString(R.string.MSGI0014));
				search_reload_ll.setVisibility(View.VISIBLE);
				mResultListView.setVisibility(View.GONE);
			} else {
				// Set before the request and cleared on failure, in both success branches and by
				// reInitList; while it is set, loadListData and the scroll prefetch do nothing, so
				// only one page request per result set is in flight.
				mIsLoading = true;
				// The value in effect now; the callbacks compare it against mRequestSeq to detect
				// that reInitList has run since.
				final int requestSeq = mRequestSeq;
				searchQuery.setLang(Integer.valueOf(PublicApplication.getInstance().getLang()));
				// Every "null" substring in the query's toString output is removed, so unset
				// fields go out as empty values rather than the text null.
				String url = "/restaurant/search.json?" + searchQuery.toString().replaceAll("null", "");
				RequestParams param = new RequestParams();
				// The user id is sent in the POST body, while the search criteria travel in the
				// URL.
				param.addBodyParameter("userIdStr", Constant.getUserEntity().getUserId());
				HttpUtil.postData(mContext, url, param, new HttpUtil.HttpCallbackAdapter() {
							List<Restaurant> data;

							@Override
							public boolean onFailure(Throwable error, String msg) {
								// A failure from a superseded request changes no state, so it
								// cannot overwrite the screen for the newer search.
								if (requestSeq != mRequestSeq) return super.onFailure(error, msg);
								mIsLoading = false;
								search_reload_tv.setText(getString(R.string.MSGI0024));
								search_reload_ll.setVisibility(View.VISIBLE);
								mResultListView.setVisibility(View.GONE);
								return super.onFailure(error, msg);
							}

							@Override
							public void parseJsonData(String content) throws JSONException {
								// A stale reply is discarded before parsing, so rows from an old
								// filter never enter mResultItems.
								if (requestSeq != mRequestSeq) return;
								JSONObject jsonObject = new JSONObject(content);
								// mCurrentPage is 1 only for the first page of a result set, so
								// the totals are read once per search.
								if (mCurrentPage < 2) { // 总记录数只显示一次
									ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"), ResultQuery.class);
									mTotalCount = (int) resultQuery.getTotalCount();// 总记录数
									if (mTotalCount <= 0) {
										search_restaurant_count_tv.setVisibility(View.GONE); // 隐藏相似餐厅数
										
									} else {
										search_restaurant_count_tv.setVisibility(View.GONE);
										
										search_restaurant_count_tv.setText(String.format(getResStr(R.string.SearchActivity007), mTotalCount));
									}
									mTotalPages = (int) resultQuery.getTotalPages();// 总页数
								}

								// Example: with 3 total pages, the footer goes when page 3 is
								// parsed (mCurrentPage 3). A total of 0 pages removes it on page
								// 1.
								if (mCurrentPage >= mTotalPages // 到最后页数
										&& mResultListView.getFooterViewsCount() != 0) { // 页脚未移除
									mResultListView.removeFooterView(loadingLayout); // 删除页脚显示
								}
								data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),(new TypeToken<List<Restaurant>>() {}).getType());
								// An empty first page switches to the empty view, and mCurrentPage
								// is not advanced. An empty later page instead falls through and
								// is appended as nothing.
								if (data.size() == 0 && mCurrentPage < 2) { // 没有搜索到数据
									mEmptyView.setVisibility(View.VISIBLE);
									mResultListView.setVisibility(View.GONE);
									search_not_found_tv.setText(getResStr(R.string.SearchActivity004));
									showEmptyPageMsg(searchQuery);
									mIsLoading = false;
								} else {
									if (mResultListView.getVisibility() == View.GONE) {// 有数据显示列表
										mResultListView.setVisibility(View.VISIBLE);
										search_reload_ll.setVisibility(View.GONE);
									}

									mResultItems.addAll(data);
									mResultAdapter.notifyDataSetChanged();
									// Scrolls to the top only when this reply is page 1 of a new
									// result set, so appending later pages does not jump the list.
									if (searchQuery.getPage() == 1) {
										try {
											mResultListView.setSelection(0);
										} catch (Exception e) {
											Log.i(TAG, "列表滑到顶部0异常");
										}
									}

									mIsLoading = false;
									// Advanced only after rows are appended, so the next onScroll
									// asks for the page after this one.
									mCurrentPage++;
									super.parseJsonData(content);
								}
							}
						}, false);
			}
		}
	}

	/**
	 * Fills the two empty-result texts from the fields of mSearchRestaurantQuery, not from the
	 * parameter. Each text field becomes "" or its decoded value, and distance stays null when
	 * unset.
	 */
	private void showEmptyPageMsg(SearchRestaurantQuery searchQuery) {
		try {
			String cuisine;
			String name;
			String neighborhood;
			Integer distance;
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getCuisine())) {
				cuisine = "";
			} else {
				cuisine = com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getCuisine());
			}
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getName())) {
				name = "";
			} else {
				name = com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getName());
			}
			if (StringUtil.isEmpty(mSearchRestaurantQuery.getNeighborhood())) {
				neighborhood = "";
			} else {
				neighborhood = com.quasarex.core.util.StringUtil.decoderStr(mSearchRestaurantQuery.getNeighborhood());
			}
			if (null == mSearchRestaurantQuery.getDistance()) {
				distance = null;
			} else {
				distance = mSearchRestaurantQuery.getDistance();
			}
			// Branches on which of name, cuisine, neighborhood and distance are set.
			// search_not_found_one_tv gets a formatted SearchDetailsActivity00x/01x string.
			// search_not_found_tv gets SearchDetailsActivity006 followed by the parts, joined by
			// SearchDetailsActivity007.
			if (!StringUtil.isEmpty(name)) {
				if (!StringUtil.isEmpty(cuisine)) {
					if (!StringUtil.isEmpty(neighborhood)) {
						if (!StringUtil.isEmpty(distance)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine,name,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
									getString(R.string.SearchDetailsActivity007)+"<"+distance+"m");
						}else{
							// Neighborhood is compared with the encoded form of the FilterBar007
							// label to pick between two texts.
							if(!StringUtil.isEmpty(neighborhood) && neighborhood.equals(
									StringUtil.encodeString(getString(R.string.FilterBar007)))){
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), mSearchRestaurantQuery.getCuisine(),name,neighborhood));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
										getString(R.string.SearchDetailsActivity007)+neighborhood);
							}else{
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine,name,neighborhood));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
										getString(R.string.SearchDetailsActivity007)+neighborhood);
							}
						}
					} else {
						if (!StringUtil.isEmpty(distance)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine,name,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
									getString(R.string.SearchDetailsActivity007)+name+
									getString(R.string.SearchDetailsActivity007)+distance+"m");
						}else{
							// Example: name and cuisine set, with no neighborhood and no distance,
							// gives SearchDetailsActivity014 formatted with name and cuisine, and
							// 006 followed by the cuisine.
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity014), name,cuisine));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine);
						}
					}
				} else {
					if (!StringUtil.isEmpty(neighborhood)) {
						if (!StringUtil.isEmpty(cuisine)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine,name,neighborhood));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
									getString(R.string.SearchDetailsActivity007)+neighborhood);
						}else{
							if (!StringUtil.isEmpty(distance)) {
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), cuisine,name,neighborhood));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
										getString(R.string.SearchDetailsActivity007)+"<"+distance+"m");
							}else{
								if(!StringUtil.isEmpty(neighborhood) && neighborhood.equals(
										StringUtil.encodeString(getString(R.string.FilterBar007)))){
									search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity003), neighborhood,name));
									search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+neighborhood);
								}else{
									search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity014), name,neighborhood));
									search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+name+getString(R.string.SearchDetailsActivity007)+neighborhood);
								}
							}
						}
					} else {
						if (!StringUtil.isEmpty(distance)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity009), name,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+"<"+distance+"m");
						} else {
							// Only a name is set, so the second line is cleared and the first
							// shows SearchDetailsActivity010 with the name.
							search_not_found_one_tv.setText("");
							search_not_found_tv.setText(String.format(getString(R.string.SearchDetailsActivity010), name));
						}
					}
				}
			} else {
				if(!StringUtil.isEmpty(cuisine)){
					if (!StringUtil.isEmpty(neighborhood)) {
						if (!StringUtil.isEmpty(distance)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity011), cuisine,"<"+distance+"m",neighborhood));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
									getString(R.string.SearchDetailsActivity007)+"<"+distance+"m"+getString(R.string.SearchDetailsActivity007)+neighborhood);
						}else{
							if(!StringUtil.isEmpty(neighborhood) && neighborhood.equals(
									StringUtil.encodeString(getString(R.string.FilterBar007)))){
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), mSearchRestaurantQuery.getCuisine(),neighborhood));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
										getString(R.string.SearchDetailsActivity007)+neighborhood);
							}else{
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), cuisine,neighborhood));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+ 
										getString(R.string.SearchDetailsActivity007)+neighborhood);
							}
							
						}
					} else {
						if (!StringUtil.isEmpty(distance)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), cuisine,"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+getString(R.string.SearchDetailsActivity007)+"<"+distance+"m");
						}else{
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), cuisine));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine);
						}
					}
				}else{
					if (!StringUtil.isEmpty(neighborhood)) {
						if (!StringUtil.isEmpty(cuisine)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), cuisine,neighborhood));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+cuisine+getString(R.string.SearchDetailsActivity007)+neighborhood);
						}else{
							if (!StringUtil.isEmpty(distance)) {
								search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity012), "<"+distance+"m",neighborhood));
								search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+"<"+distance+"m"+getString(R.string.SearchDetailsActivity007)+neighborhood);
							}else{
								if(!StringUtil.isEmpty(neighborhood) && neighborhood.equals(
										StringUtil.encodeString(getString(R.string.FilterBar007)))){
									search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), neighborhood));
									search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+neighborhood);
								}else{
									search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013), neighborhood));
									search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+neighborhood);
								}
							}
						}
					} else {
						// With nothing but a distance, only the distance texts are set. With no
						// field set at all, neither text is touched, so the SearchActivity004 text
						// set by the caller stays.
						if (!StringUtil.isEmpty(distance)) {
							search_not_found_one_tv.setText(String.format(getString(R.string.SearchDetailsActivity013),"<"+distance+"m"));
							search_not_found_tv.setText(getString(R.string.SearchDetailsActivity006)+"<"+distance+"m");
						}
					}
				}
				
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the web view on the "add-business" page, passing JSON {"name": encoded trimmed search
	 * text} as "parameter" and an empty "userinfo". A JSON error is only printed.
	 */
	public void addRestaurant(View v) {
		try {
			final JSONObject param = new JSONObject();
			param.put("name", StringUtil.encodeString(mSearchEditText.getText().toString().trim()));
			
			Bundle b = new Bundle();
			b.putString("url", "add-business");
			b.putString("parameter", param.toString());
			b.putString("userinfo", "");

			Intent it = new Intent(SearchDetailsActivity.this,BonappWebviewActivity.class);
			it.putExtras(b);
			startActivity(it);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	// 滚动状态事件
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}
	
	// 滚动事件
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,int visibleItemCount, int totalItemCount) {
		// Prefetch fires, once rows are listed, when the last visible position is five or fewer before the end. getCount
		// includes the footer, so with 20 items plus the footer (count 21) it fires at position
		// 16.
		if (!mResultItems.isEmpty() && view.getLastVisiblePosition() >= (view.getCount() - 5)// 列表是否滚动到最后,提前加载数据
				&& !mIsLoading) { // 未在加载数据
			// Example: with 2 total pages, mCurrentPage becomes 3 after page 2 is parsed, so 3 > 2
			// stops further requests and drops the footer.
			if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
				if (mResultListView.getFooterViewsCount() != 0) { // 页脚未移除
					mResultListView.removeFooterView(loadingLayout);// 删除页脚显示
				}
			} else {
				// The shared query carries the page number, so the next request fetches
				// mCurrentPage with the current filters.
				mSearchRestaurantQuery.setPage(mCurrentPage);
				loadListData(mSearchRestaurantQuery);
			}
		}
	}

	@Override
	public void onItemClicked(View v, String name, int currentItem, int position, String str) {
		switch (currentItem) {
		case 1:// cuisines
			if (position == 0) {
				// Position 0 clears the cuisine filter; other rows store the encoded label.
				mSearchRestaurantQuery.setCuisine("");
				discovery_filter_bar.setFirstTextViewText(getResStr(R.string.FullscreenActivity007));
				
			} else {
				mSearchRestaurantQuery.setCuisine(StringUtil.encodeString(name));
				discovery_filter_bar.setFirstTextViewText(name);
				
			}
			reInitList();
			break;

		case 2:// location
			if (position == 0) {// 距离
				// Position 0 clears only the neighborhood, leaving any distance filter as it was.
				mSearchRestaurantQuery.setNeighborhood("");
				discovery_filter_bar
						.setSecondTextViewText(getResStr(R.string.FilterBar001));
			} else {// 区域
				mSearchRestaurantQuery.setNeighborhood(StringUtil
						.encodeString(name));
				// A neighborhood and a distance are kept mutually exclusive, so choosing an area
				// clears the distance.
				mSearchRestaurantQuery.setDistance(null); // 把距离设置为空
				discovery_filter_bar.setSecondTextViewText(name);
			}
			reInitList();
			break;
		case 3:// sort by
			if (position == 0) {
				mSearchRestaurantQuery.setSort("averagePrice.asc");
			} else if (position == 1) {
				mSearchRestaurantQuery.setSort("averagePrice.desc");
			} else if (position == 2) {
				mSearchRestaurantQuery.setSort("distance.asc");
			} else if (position == 3) {
				mSearchRestaurantQuery.setSort("rating.desc");
			}
			discovery_filter_bar.setThirdTextViewText(name);
			reInitList();
			break;
		}
	}
	
	/**
	 * 距离筛选
	 * 
	 * @param v
	 */
	public void byDistance(View v) {
		// Reads the tapped label. A label such as "<500m" is cut from index 1 to length-1, giving
		// "500", which becomes a distance of 500. Any other label clears the distance. Both paths
		// clear the neighborhood, then reload.
		String tvTemp = ((TextView) v).getText().toString();
		discovery_filter_bar.findViewById(R.id.filter_detail_sv).setVisibility(View.GONE);
		discovery_filter_bar.setTopFilterColorBack();
		if (tvTemp.charAt(0) == '<') {
			mSearchRestaurantQuery.setNeighborhood("");
			mSearchRestaurantQuery.setDistance(Integer.valueOf(tvTemp.subSequence(1, tvTemp.length() - 1).toString()));
			discovery_filter_bar.setSecondTextViewText(tvTemp);
			
		} else {
			mSearchRestaurantQuery.setNeighborhood("");
			mSearchRestaurantQuery.setDistance(null);
			discovery_filter_bar.setSecondTextViewText(getResStr(R.string.MSGC0004));
			
		}
		reInitList();
	}
	/**
	 * neighborhood筛选
	 * 
	 * @param v
	 */
	public void deliveryOnly(View v) {
		// The tapped label becomes the encoded neighborhood filter, and the distance is cleared so
		// the two filters do not combine.
		String tvTemp = ((TextView) v).getText().toString();
		discovery_filter_bar.findViewById(R.id.filter_detail_sv).setVisibility(View.GONE);
		discovery_filter_bar.setTopFilterColorBack();
		mSearchRestaurantQuery.setNeighborhood(StringUtil.encodeString(tvTemp));
		mSearchRestaurantQuery.setDistance(null);
		discovery_filter_bar.setSecondTextViewText(tvTemp);
		
		reInitList();
	}
	
	//重新初始化列表
	private void reInitList() {
		// Starts a new result set: page 1 with 20 rows per page, an empty list and the page
		// counter reset.
		mSearchRestaurantQuery.setPage(1);
		mSearchRestaurantQuery.setLimit(Integer.valueOf("20"));
		mResultItems.clear();
		mCurrentPage = 1;
		// Brings back the loading footer if an earlier result set removed it on its last page.
		if (mResultListView.getFooterViewsCount() == 0) { // 如果页脚没有显示，则显示页脚
			mResultListView.addFooterView(loadingLayout);
		}
		if (mResultListView.getVisibility() == View.GONE) {
			mResultListView.setVisibility(View.VISIBLE);
			mEmptyView.setVisibility(View.GONE);
		}
		// Warns that a distance search has no coordinates yet, but still sends the request.
		if (null != mSearchRestaurantQuery.getDistance() && mSearchRestaurantQuery.getLatitude() == null) {
			showToast(R.string.SearchDetailsActivity002);
		}
		// Bumping the sequence makes replies still in flight stale. Clearing mIsLoading lets the
		// new request start even if an old one has not answered.
		mRequestSeq++;
		mIsLoading = false;
		loadListData(mSearchRestaurantQuery);// 加载数据
	}
	
	// 过滤查询filterFilterDone
	public void filterFilterDone(View v) {
		// Builds comma-joined filter lists from the checked boxes and drops the trailing comma.
		// Example: price boxes one and three give "¥,¥¥¥," which becomes "¥,¥¥¥", and deal boxes
		// two and five give "2,5". With nothing checked, the string is empty and the filter is set
		// to "".
		String tag1 = "", tag2 = "", tag3 = "", tag4 = "";
		if (((CheckBox) findViewById(R.id.filter_price_tag_one)).isChecked()) {
			tag1 = "¥,";
		}
		if (((CheckBox) findViewById(R.id.filter_price_tag_two)).isChecked()) {
			tag2 = "¥¥,";
		}
		if (((CheckBox) findViewById(R.id.filter_price_tag_three)).isChecked()) {
			tag3 = "¥¥¥,";
		}
		if (((CheckBox) findViewById(R.id.filter_price_tag_four)).isChecked()) {
			tag4 = "¥¥¥¥,";
		}
		String priceStr = tag1 + tag2 + tag3 + tag4;
		String deals1 = "", deals2 = "", deals3 = "", deals4 = "", deals5 = "";
		if (((CheckBox) findViewById(R.id.filter_deals_tag_one)).isChecked()) {
			deals1 = "1,";
		}
		if (((CheckBox) findViewById(R.id.filter_deals_tag_two)).isChecked()) {
			deals2 = "2,";
		}
		if (((CheckBox) findViewById(R.id.filter_deals_tag_three)).isChecked()) {
			deals3 = "3,";
		}
		if (((CheckBox) findViewById(R.id.filter_deals_tag_four)).isChecked()) {
			deals4 = "4,";
		}
		if (((CheckBox) findViewById(R.id.filter_deals_tag_five)).isChecked()) {
			deals5 = "5,";
		}
		String dealsStr = deals1 + deals2 + deals3 + deals4 + deals5;
		if (priceStr.length() > 1) {
			priceStr = priceStr.substring(0, priceStr.length() - 1);
			mSearchRestaurantQuery.setPrice(priceStr);
		} else {
			mSearchRestaurantQuery.setPrice("");
		}
		if (dealsStr.length() > 1) {
			dealsStr = dealsStr.substring(0, dealsStr.length() - 1);
			mSearchRestaurantQuery.setPromotionTypes(dealsStr);
		} else {
			mSearchRestaurantQuery.setPromotionTypes("");
		}
		// Reloads first, then closes the filter panel and resets its header color.
		reInitList();
		discovery_filter_bar.findViewById(R.id.filter_filter_ll).setVisibility(View.GONE);
		discovery_filter_bar.setColorBack(discovery_filter_bar
				.findViewById(R.id.filter_filter_title_ll), null);
	}
	
	/**
	 * 刷新搜索列表数据
	 * @param v
	 */
	public void refreshSearchRes(View v) {
		// Reloads the current query from page 1 and hides the reload panel.
		reInitList();
		search_reload_ll.setVisibility(View.GONE);
	}

	@Override
	public void locationChanged(Location location) {
		// Skips a null location and a latitude reported as the string "4.9E-324". Otherwise it
		// stores the coordinates in the query as floats and in the user entity as given.
		if (null != location && !"4.9E-324".equals(location.getLatitude())) {
			mSearchRestaurantQuery.setLatitude(Float.valueOf(location.getLatitude()));
			mSearchRestaurantQuery.setLongitude(Float.valueOf(location.getLongitude()));
			Constant.getUserEntity().setLatitude(location.getLatitude());
			Constant.getUserEntity().setLongitude(location.getLongitude());
		}
		// Only the first callback reloads, and only for a distance query, even if this fix was
		// skipped above. Later fixes just update the coordinates used by the next request.
		if (mIsFirstTimeToLocate && mSearchRestaurantQuery.getDistance() != null) {
			reInitList();
			mIsFirstTimeToLocate = false;
		}
	}
	
}
