/*
 * Shows a paged, pull-to-refresh list of deals sorted by units sold, with a filter panel for
 * picking areas and a price range. onCreate wires the views, fetches the area choices from
 * /eat/filter.json and requests page 1 from /eat/list.json through loadListData. Pull-to-refresh,
 * a bottom-tab click and the filter OK button reload page 1 and replace the list, while reaching
 * the last row appends the next page. The calls share mCurrentPage, mTotalPages and mIsLoading,
 * plus the filter state in mAreas, mMinValue and mMaxValue, which is only read when the next
 * request is built.
 */
package com.quasarex.ui.activity.deals;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.model.DateVo;
import com.quasarex.model.DealAdBean;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.DealsListAdapter;
import com.quasarex.ui.activity.adapter.MeetFilterAreasAdapter;
import com.quasarex.ui.widget.RangeSeekBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PopularDealsActivity extends PublicActivity implements
		View.OnClickListener {
	private ListView mActualListView;
	private View loadingLayout;
	private PullToRefreshListView mPullRefreshListView;
	private TextView deals_my_no_data_tv;
	private View native_activity_no_data_ll;
	private DealsListAdapter mAdapter;
	/**
	 * Backing list handed to mAdapter, so it is changed in place and followed by
	 * notifyDataSetChanged rather than replaced.
	 */
	private List<DealAdBean> mDataArray = new ArrayList<DealAdBean>();;

	/**
	 * Number of the page the next request asks for; it rises by one after each page is appended,
	 * and -1 means no load has been set up yet.
	 */
	private int mCurrentPage = -1;
	/**
	 * Server page total plus one, so mCurrentPage < mTotalPages holds while pages remain; -1 means
	 * unknown and lets onLastItemVisible keep loading.
	 */
	private int mTotalPages = -1;
	private int mTotalCount = -1;
	/**
	 * Lets only one list request run at a time; the failure, result-code and parse callbacks clear
	 * it again.
	 */
	private boolean mIsLoading = false;
	private boolean isNeverNotify = true;

	private MeetFilterAreasAdapter mDealsFilterAreasAdapter;

	private ImageView meet_browse_filter_select_areas_iv;
	private View meet_browse_filter_select_areas_ll;
	private ListView meet_browse_filter_select_areas_lv;

	private View meet_main_browse_filter_detail_ll;
	/**
	 * Defaults match the 0 to 1000 seek bar range and are sent as priceStart and priceEnd on every
	 * list request.
	 */
	private int mMinValue = 0;
	private int mMaxValue = 1000;
	/**
	 * Area names chosen in the filter, in tap order; loadListData joins them with ", " for the
	 * area parameter.
	 */
	private List<String> mAreas = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_deals_popular);
		native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		deals_my_no_data_tv = (TextView) findViewById(R.id.deals_my_no_data_tv);
		meet_browse_filter_select_areas_iv = (ImageView) findViewById(R.id.meet_browse_filter_select_areas_iv);
		meet_browse_filter_select_areas_ll = findViewById(R.id.meet_browse_filter_select_areas_ll);
		meet_browse_filter_select_areas_ll.setOnClickListener(this);
		meet_browse_filter_select_areas_lv = (ListView) findViewById(R.id.meet_browse_filter_select_areas_lv);
		meet_browse_filter_select_areas_lv.setOnItemClickListener(areasItemclick);
		findViewById(R.id.meet_browse_filter_ok_btn).setOnClickListener(this);
		meet_main_browse_filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);
		initMyListViewEvent();
		initSeekBar();
		loadDealsAreas();
		
		mActualListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new DealsListAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);
		mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// The deal id is read from a TextView inside the tapped row, and a blank id opens
				// nothing.
				if (view.findViewById(R.id.deals_item_id_tv) != null
						&& ((TextView) view
								.findViewById(R.id.deals_item_id_tv)).getText() != null) {
					String eatId = ((TextView) view
							.findViewById(R.id.deals_item_id_tv)).getText()
							.toString();
					// The id text is placed unquoted into the JSON, so it has to be valid JSON on
					// its own, such as a number.
					if (!StringUtil.isEmpty(eatId))
						ToWebPageUtil.redirectRequireLogin("deal-detail",
								"{\"eatId\":" + eatId + "}", false, mContext,
								-1);
				}
			}
		});
		// Footer shown while more pages can load; parseJsonData attaches it after page 1 and the
		// scroll listener or refreshList detaches it.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv,
				null);
		// The first load shows the progress dialog and does not clear, since the list starts
		// empty.
		mCurrentPage = 1;
		loadListData(true, false);
	}

	
	
	private AdapterView.OnItemClickListener areasItemclick=new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			//选择Areas . 
			if (view != null
					&& view.findViewById(R.id.item_meet_filter_areas_iv) != null
					&& view.findViewById(R.id.item_meet_filter_areas_tv) != null) {
				TextView item_meet_filter_areas_tv = (TextView) view
						.findViewById(R.id.item_meet_filter_areas_tv);
				View item_meet_filter_areas_iv = view
						.findViewById(R.id.item_meet_filter_areas_iv);
				// Whether an area is selected is held by its row's check icon, so a tap flips the
				// icon and adds or removes the row text in mAreas to match.
				if (item_meet_filter_areas_iv.getVisibility() == View.GONE) {
					item_meet_filter_areas_iv.setVisibility(View.VISIBLE);
					item_meet_filter_areas_tv
							.setTextColor(getResources().getColor(
									R.color.text_main));
					mAreas.add(item_meet_filter_areas_tv.getText().toString());
				} else {
					item_meet_filter_areas_iv.setVisibility(View.GONE);
					item_meet_filter_areas_tv
							.setTextColor(getResources().getColor(
									R.color.bg_color_dark));
					// remove drops only the first equal entry, which matches the single add made
					// when the icon was shown.
					mAreas.remove(item_meet_filter_areas_tv.getText()
							.toString());
				}
			}
		}
	};
	
	
	
	private void loadDealsAreas() {
		RequestParams params = new RequestParams();
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
			params.addBodyParameter("userId", Constant.getUserEntity()
					.getUserId());
		// The server returns the areas as one comma-separated string in resultObject; an empty
		// string hides the area list.
		HttpUtil.postData(mContext, "/eat/filter.json", params,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String content)
							throws JSONException {
						super.parseJsonData(content);
						JSONObject obj = new JSONObject(content);
						String areas = obj.optString("resultObject");
						// 分割Areas
						String[] areasArray = areas.split(",");
						if (!StringUtil.isEmpty(areas)) {
							// Arrays.asList is fixed-size but allows set, so each name is trimmed
							// in place; "A, B" becomes "A" and "B".
							List<String> areasList = Arrays
									.asList(areasArray);
							for (int i = 0; i < areasList.size(); i++) {
								areasList.set(i, areasList.get(i).trim());
							}
							mDealsFilterAreasAdapter = new MeetFilterAreasAdapter(mContext,
									areasList);
							meet_browse_filter_select_areas_lv.setAdapter(mDealsFilterAreasAdapter);
							meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
						}else
							meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
						
					}
				});
	}

	@SuppressWarnings("unchecked")
	private void initSeekBar() {
		LinearLayout main_browse_filter_seekbar = (LinearLayout) findViewById(R.id.meet_main_browse_filter_seekbar);
		// Create the Range Seek Bar for a given numeric range of 0 to 1000
		RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(0, 1000,
				this);
		// Values are only stored here, so dragging changes nothing until the next list request; a
		// null end falls back to the bar's own bound.
		seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
					Integer minValue, Integer maxValue) {
				mMinValue = minValue == null ? 0 : minValue;
				mMaxValue = maxValue == null ? 1000 : maxValue;
			}
		});
		// Important to set this true, otherwise the range seek bar will only
		// call "onRangeSeekBarValuesChanged()" when the dragged pointer is
		// released, not while dragging.
		seekBar.setNotifyWhileDragging(true);
		// Add to layout
		main_browse_filter_seekbar.addView(seekBar);
	}

	/**
	 * Returns the index of the first DateVo with the same day, month and year as the Date, or -1
	 * when none match or the list is empty. Date.getMonth counts from 0 and getYear from 1900, so
	 * January (0) is compared as month 1.
	 */
	protected int getSameDateLocation(Date dateVo, List<DateVo> circleData) {
		int result = -1;
		for (int i = 0; i < circleData.size(); i++) {
			DateVo dateVoItem = circleData.get(i);
			if (dateVoItem.getDay() == dateVo.getDate()
					&& dateVoItem.getMonth() == (dateVo.getMonth() + 1)
					&& dateVoItem.getYear() == (dateVo.getYear() + 1900)) {
				result = i;
				break;
			}
		}
		return result;
	}

	private void initMyListViewEvent() {
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
						String label = DateUtils.formatDateTime(
								getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						// 更新上一次的时间
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);
						// Pulling down reloads page 1 and replaces the list.
						refreshList();
					}
				});
		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						if (!mIsLoading) {
							// With mTotalPages as total plus one, a total of 3 gives 4: pages 1 to
							// 3 load, mCurrentPage then reaches 4 and the footer is removed
							// instead.
							if (mTotalPages == -1
									|| mCurrentPage < mTotalPages) {
								loadListData(false, false);
							} else {
								// The code treats one footer as always present, so a count above 1
								// means loadingLayout is attached.
								if (mActualListView.getFooterViewsCount() > 1) {
									mActualListView
											.removeFooterView(loadingLayout);
								}
							}
						}
					}
				});
	}

	/**
	 * Drops the paging footer and resets to page 1; the request clears the old rows only when its
	 * reply arrives, and shows no dialog because the pull animation is already running.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		mCurrentPage = 1;
		loadListData(false, true);
	}

	private void loadListData(boolean isShowProDialog, final boolean isClearArray) {
		// A call made while a request is running is dropped, not queued, so a refresh during a
		// page load does nothing.
		if (!mIsLoading) {
			mIsLoading = true;
			if (isClearArray  && mDataArray != null
					&& mDataArray.size() != 0)
				mActualListView.setSelection(0);
			RequestParams params = new RequestParams();
			if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
				params.addBodyParameter("userId", Constant.getUserEntity()
						.getUserId());
			 
			params.addBodyParameter("page", String.valueOf(mCurrentPage));
			params.addBodyParameter("sort", "Solds.desc");
			
			// List.toString gives "[A, B]"; cutting the first and last characters sends "A, B".
			// The same text is also shown as a toast.
			if (mAreas.size() > 0) {
				params.addBodyParameter("area",
						mAreas.toString().substring(1,
								mAreas.toString().length() - 1));
				showToast(mAreas.toString().substring(1,
						mAreas.toString().length() - 1));
			}
			params.addBodyParameter("priceStart",
					String.valueOf(mMinValue));
			params.addBodyParameter("priceEnd", String.valueOf(mMaxValue));

			// The parent activity is passed as the context, and isShowProDialog is handed on to
			// postData as the last argument.
			HttpUtil.postData(getParent(),
					"/eat/list.json", params,
					new HttpUtil.HttpCallbackAdapter() {
						@Override
						public boolean onFailure(Throwable error, String msg) {
							// On failure the flag and pull animation are reset, and the
							// empty-state view appears only if no rows are already shown.
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							if (mDataArray == null || mDataArray.size() == 0) {
								native_activity_no_data_ll
										.setVisibility(View.VISIBLE);
							}
							return super.onFailure(error, msg);
						}

						@Override
						public boolean resultCodeReturn(String content) {
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							if (mDataArray == null || mDataArray.size() == 0) {
								native_activity_no_data_ll
										.setVisibility(View.VISIBLE);
							}
							return super.resultCodeReturn(content);
						}

						@Override
						public void parseJsonData(String content)
								throws JSONException {
							JSONObject jsonObject = new JSONObject(content);
							List<DealAdBean> data = GsonUtil.getGson()
									.fromJson(
											jsonObject.optString("resultList"),
											new TypeToken<List<DealAdBean>>() {
											}.getType());
							// An int from resultObject, -1 when absent, passed on to the adapter
							// before the rows are added.
							int restrict = jsonObject.optInt(
									"resultObject", -1);
							mAdapter.setRestrict(restrict);
							// A missing list ends the load. With nothing shown, or on a clearing
							// load, it also leaves the empty-state view up.
							if (data == null) {
								if (mDataArray == null
										|| mDataArray.size() == 0 || isClearArray) {
									if (isClearArray) {
										mDataArray.clear();
										mAdapter.notifyDataSetChanged();
									}
									native_activity_no_data_ll
											.setVisibility(View.VISIBLE);
								}
								mIsLoading = false;
								if (mPullRefreshListView.isRefreshing()) {
									mPullRefreshListView.onRefreshComplete();
								}
								return;
							}
							// Only the first page's reply carries the totals used for paging and
							// the empty state.
							if (mCurrentPage == 1) {
								ResultQuery resultQuery = GsonUtil
										.getGson()
										.fromJson(
												jsonObject
														.optString("resultQuery"),
												ResultQuery.class);
								mTotalCount = (int) resultQuery.getTotalCount();
								if (native_activity_no_data_ll
										.getVisibility() == View.VISIBLE
										&& data != null && data.size() > 0) {
									native_activity_no_data_ll
											.setVisibility(View.GONE);
									deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity015));
								}

								// A zero total with nothing listed shows the empty state even when
								// this page has rows.
								if (mTotalCount <= 0
										&& (mDataArray == null || mDataArray
												.size() == 0)) {
									native_activity_no_data_ll
											.setVisibility(View.VISIBLE);
								}

								// An empty first page means no results: the "no result" text is
								// set, old rows are dropped on a clearing load, and loading stops
								// without touching the page counters.
								if (data.size() <= 0) {
									deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity019));
									if (isClearArray) {
										mDataArray.clear();
										mAdapter.notifyDataSetChanged();
									}
									native_activity_no_data_ll
											.setVisibility(View.VISIBLE);
									mIsLoading = false;
									if (mPullRefreshListView.isRefreshing()) {
										mPullRefreshListView.onRefreshComplete();
									}
									return;
								}
								
								mTotalPages = (int) resultQuery.getTotalPages();
								// Adding one makes the check in onLastItemVisible inclusive of the
								// last page; a total of 1 gives 2, so the footer is added and
								// removed once page 1 has loaded.
								mTotalPages++;
								if (mTotalPages > 1
										&& mActualListView
												.getFooterViewsCount() < 2) {
									mActualListView.addFooterView(
											loadingLayout, null, false);
								}
							}
							// Old rows are dropped only now, after the new page arrived, so a
							// failed refresh leaves the previous list visible.
							if (isClearArray) {
								mDataArray.clear();
							}
							mDataArray.addAll(data);
							mAdapter.notifyDataSetChanged();
							if (isClearArray && mDataArray != null
									&& mDataArray.size() != 0)
								mActualListView.setSelection(0);
							// Advances only after rows were added, so a failed page is asked for
							// again on the next scroll.
							mCurrentPage++;
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							super.parseJsonData(content);
						}
					}, isShowProDialog);
		}
	}

	@Override
	protected void onResume() {
		// Registers this screen's handler with MainActivity so a bottom tab click reloads the
		// list.
		MainActivity.setBottomBarClickCallback(mTabClickAdapter);
		// If the last attempt ended on the empty state, page 1 is requested again each time the
		// screen returns.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
			if (mActualListView.getFooterViewsCount() > 1) {
				mActualListView.removeFooterView(loadingLayout);
			}
			mCurrentPage = 1;
			loadListData(true, false);
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
		}
		super.onResume();
	}

	private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {
		@Override
		public void bottomTabClicked(String tabName) {
			// Ignores tab clicks that arrive before onCreate has set up the list and adapter.
			if (mActualListView != null) {
				if (mAdapter != null) {
					refreshList();
				} 
			}
		}
	};

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.meet_browse_filter_select_areas_ll:
			// 选择areas
			if (meet_browse_filter_select_areas_lv.getVisibility() == View.GONE) {
				meet_browse_filter_select_areas_lv
						.setVisibility(View.VISIBLE);
				meet_browse_filter_select_areas_iv
						.setImageResource(R.drawable.black_arrow_up);
			} else {
				meet_browse_filter_select_areas_lv
						.setVisibility(View.GONE);
				meet_browse_filter_select_areas_iv
						.setImageResource(R.drawable.black_arrow_down);
			}
			break;
		// Applying the filter hides the panel and reloads page 1, replacing the current rows with
		// the filtered results.
		case R.id.meet_browse_filter_ok_btn:
			meet_main_browse_filter_detail_ll.setVisibility(View.GONE);
			mCurrentPage = 1;
			loadListData(true,true);
			break;
		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here and passed to DialogUtils.exitBy2Click; other keys take the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogUtils.exitBy2Click(this);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
}
