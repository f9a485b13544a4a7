/*
 * Shows a paged, pull-to-refresh list of dining deals from /eat/list.json, with a filter panel
 * whose area choices and price range go into the next request. onCreate wires the views, loads the
 * area choices and requests page 1. Scrolling to the last row requests the next page, while
 * pull-to-refresh, a bottom-tab click and the filter OK button restart at page 1 and clear the
 * list once the reply arrives. The fields mCurrentPage, mTotalPages, mIsLoading and mLoadSeq
 * coordinate these requests so that stale replies are dropped. After each non-empty first page, an
 * ad is fetched and spliced in at its own position, and an empty or failed load shows a no-data
 * image.
 */
package com.quasarex.ui.activity.deals;

import android.graphics.Bitmap;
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
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.DealsListAdapter;
import com.quasarex.ui.activity.adapter.MeetFilterAreasAdapter;
import com.quasarex.ui.activity.meet.DineMainActivity;
import com.quasarex.ui.activity.meet.FilterCallback;
import com.quasarex.ui.widget.RangeSeekBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all list and filter state for the screen and also handles clicks on the area header and
 * the filter OK button.
 */
public class DineDealsActivity extends PublicActivity implements
		View.OnClickListener {

	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;

	/**
	 * Backing list shared with mAdapter, so every change is followed by notifyDataSetChanged; ad
	 * rows (non-null location) sit in it beside regular deals.
	 */
	private List<DealAdBean> mDataArray = new ArrayList<DealAdBean>();

	private DealsListAdapter mAdapter;
	/**
	 * Next page to request. It is set to 1 before each restart and advanced only after a
	 * successful parse, so a page that failed is requested again on the next scroll.
	 */
	private int mCurrentPage = -1;
	/**
	 * Server page count plus one, or -1 until a first page has been parsed; while it is -1 the
	 * last-item listener keeps loading.
	 */
	private int mTotalPages = -1;
	private int mTotalCount = -1;
	private boolean mIsLoading = false;
	/**
	 * Incremented for every list request; each callback captures its own value and ignores itself
	 * once a newer request has started.
	 */
	private int mLoadSeq = 0;

	private boolean isNeverNotify = true;
	/**
	 * Added as a list footer only while more pages remain, and removed once the last page is
	 * reached.
	 */
	private View loadingLayout;// loading时bottombar显示内容

	private View native_activity_no_data_ll;
	private ImageView native_activity_no_data_iv;
	private TextView deals_my_no_data_tv;

	// Area filter
	private int mMinValue = 0;
	/**
	 * Price range sent as priceStart and priceEnd. The defaults match the seek bar's 0 to 1000
	 * bounds, and changes take effect only on the next list request.
	 */
	private int mMaxValue = 1000;

	private View meet_browse_filter_select_areas_ll;
	private ImageView meet_browse_filter_select_areas_iv;
	private ListView meet_browse_filter_select_areas_lv;
	private MeetFilterAreasAdapter mDealsFilterAreasAdapter;
	/**
	 * Selected area names in the order they were ticked; they are joined into the area parameter.
	 */
	private List<String> mAreas = new ArrayList<String>();

	/**
	 * Static so the static dealFilterCallback can reach the filter panel.
	 */
	public static View filter_detail_ll;

	/**
	 * Registered with MainActivity on each onResume. The null checks keep a tab click from doing
	 * anything before the list and adapter exist.
	 */
	private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

		@Override
		public void bottomTabClicked(String tabName) {
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_deals_popular);
		native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
		native_activity_no_data_iv = (ImageView) findViewById(R.id.native_activity_no_data_iv);
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		deals_my_no_data_tv = (TextView) findViewById(R.id.deals_my_no_data_tv);
		meet_browse_filter_select_areas_iv = (ImageView) findViewById(R.id.meet_browse_filter_select_areas_iv);
		meet_browse_filter_select_areas_ll = findViewById(R.id.meet_browse_filter_select_areas_ll);
		meet_browse_filter_select_areas_ll.setOnClickListener(this);
		meet_browse_filter_select_areas_lv = (ListView) findViewById(R.id.meet_browse_filter_select_areas_lv);
		meet_browse_filter_select_areas_lv
				.setOnItemClickListener(areasItemclick);
		findViewById(R.id.meet_browse_filter_ok_btn).setOnClickListener(this);
		filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);

		// These listeners only fire later, after mActualListView and loadingLayout below have been
		// assigned.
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

				// The deal id is read from a text view inside the row, not from mDataArray by
				// position; rows without that view or with an empty id do nothing.
				if (view.findViewById(R.id.deals_item_id_tv) != null
						&& ((TextView) view.findViewById(R.id.deals_item_id_tv))
								.getText() != null) {
					String eatId = ((TextView) view
							.findViewById(R.id.deals_item_id_tv)).getText()
							.toString();
					if (!StringUtil.isEmpty(eatId)) {
						// The id is inserted unquoted, so an id of 42 gives {"eatId":42}.
						ToWebPageUtil.redirectRequireLogin("deal-detail",
								"{\"eatId\":" + eatId + "}", false, mContext,
								-1);

					}
				}

			}
		});

		// Inflated once and reused, so removeFooterView matches the same instance that
		// addFooterView attached.
		loadingLayout = getLayoutInflater().inflate(
				R.layout.view_footview_lv, null);

		// The first load shows a progress dialog and does not clear, since the list is still
		// empty.
		mCurrentPage = 1;
		loadListData(true, false);
	}

	/**
	 * 加载areas
	 */
	private void loadDealsAreas() {
		// Fetches the filter's area choices once per onCreate; the user id is sent only when one
		// is set.
		RequestParams params = new RequestParams();
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			params.addBodyParameter("userId", Constant.getUserEntity()
					.getUserId());
		}

		HttpUtil.postData(mContext, "/eat/filter.json", params,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public void parseJsonData(String content)
							throws JSONException {
						super.parseJsonData(content);
						JSONObject jsonObject = new JSONObject(content);
						String areas = jsonObject.optString("resultObject");
						// The reply is a comma-separated string whose entries are trimmed in
						// place, so "A, B" becomes A and B. Arrays.asList returns a fixed-size
						// list that allows set. An empty string leaves the area list without an
						// adapter.
						String[] areasArray = areas.split(",");
						if (!StringUtil.isEmpty(areas)) {
							List<String> areasList = Arrays.asList(areasArray);
							for (int i = 0; i < areasList.size(); i++) {
								areasList.set(i, areasList.get(i).trim());
							}
							mDealsFilterAreasAdapter = new MeetFilterAreasAdapter(
									mContext, areasList);
							meet_browse_filter_select_areas_lv
									.setAdapter(mDealsFilterAreasAdapter);
						}

					}

				});

	}

	/**
	 * Builds a 0 to 1000 integer RangeSeekBar in code and adds it to the placeholder layout.
	 */
	private void initSeekBar() {
		LinearLayout rangeSeekBar = (LinearLayout) findViewById(R.id.meet_main_browse_filter_seekbar);
		RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(0, 1000,
				this);
		seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar,
					Integer minValue, Integer maxValue) {
				// A null end falls back to the full-range default for that side.
				mMinValue = minValue == null ? 0 : minValue;
				mMaxValue = maxValue == null ? 1000 : maxValue;
			}
		});
		seekBar.setNotifyWhileDragging(true);
		rangeSeekBar.addView(seekBar);
	}

	/**
	 * Returns the index of the first DateVo that matches the date's day, month and year, or -1 if
	 * none does. Date.getMonth is zero-based and getYear counts from 1900, hence the +1 and +1900;
	 * a January date has getMonth 0 and is compared with month 1.
	 */
	protected int getSameDateLocation(Date date, List<DateVo> circleData) {
		for (int i = 0; i < circleData.size(); i++) {
			DateVo dateVo = circleData.get(i);
			if (dateVo.getDay() == date.getDate()
					&& dateVo.getMonth() == date.getMonth() + 1
					&& dateVo.getYear() == date.getYear() + 1900) {
				return i;
			}
		}
		return -1;
	}

	private void initMyListViewEvent() {
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// Stamps the pull header with the current time before restarting the list.
						String label = DateUtils.formatDateTime(
								getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);
						refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(
								label);
						refreshList();
					}
				});

		mPullRefreshListView
				.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

					@Override
					public void onLastItemVisible() {
						// Does nothing while a request runs. Example: a server total of 3 makes
						// mTotalPages 4, so pages 1, 2 and 3 load; after page 3, mCurrentPage is
						// 4, and the footer is removed instead of loading more.
						if (!mIsLoading) {
							if (mTotalPages != -1
									&& mCurrentPage >= mTotalPages) {
								// A footer count above one is taken to mean loadingLayout is
								// attached, the same threshold the add guard uses.
								if (mActualListView.getFooterViewsCount() > 1) {
									mActualListView.removeFooterView(loadingLayout);
								}
							} else {
								loadListData(false, false);
							}
						}
					}
				});
	}

	/**
	 * Clearing reload without a progress dialog; it bypasses mIsLoading, so it supersedes a page
	 * load in flight.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		mCurrentPage = 1;
		loadListData(false, true);

	}

	private void loadListData(boolean isShowProDialog, final boolean isClearArray) {

		// Only one list request runs at a time, except that a clearing reload supersedes one in
		// flight, whose response is then ignored. The failure path, the result-code path and every
		// exit from parsing reset mIsLoading, or later scroll and refresh loads would stay
		// blocked.
		if (!mIsLoading || isClearArray) {
			mIsLoading = true;
			final int loadSeq = ++mLoadSeq;
			// Jumps to the top before the request when rows exist, and again after the new rows
			// arrive.
			if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
				mActualListView.setSelection(0);
			}
			RequestParams params = new RequestParams();
			if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				params.addBodyParameter("userId", Constant.getUserEntity()
						.getUserId());
			}
			params.addBodyParameter("page", String.valueOf(mCurrentPage));
			params.addBodyParameter("sort", "date.desc");

			// mAreas.toString() gives "[A, B]", and dropping the first and last characters sends
			// "A, B"; no area parameter is sent when nothing is selected.
			if (mAreas.size() > 0) {
				params.addBodyParameter("area", mAreas.toString().substring(1,
						mAreas.toString().length() - 1));
			}
			params.addBodyParameter("priceStart", String.valueOf(mMinValue));
			params.addBodyParameter("priceEnd", String.valueOf(mMaxValue));

			// The parent activity is passed as the context, and isShowProDialog is forwarded as
			// the last argument.
			HttpUtil.postData(getParent(), "/eat/list.json", params,
					new HttpUtil.HttpCallbackAdapter() {

						@Override
						public boolean onFailure(Throwable error, String msg) {
							// A stale callback still runs the superclass handling but leaves this
							// activity's state alone.
							if (loadSeq != mLoadSeq) {
								return super.onFailure(error, msg);
							}
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}

							// The no-data layout appears only when nothing is listed, so rows
							// already shown stay after a failed next-page load.
							if (mDataArray == null || mDataArray.size() == 0) {
								loadNodataLayout();
							}
							return super.onFailure(error, msg);
						}

						@Override
						public boolean resultCodeReturn(String content) {
							// Handled the same way as onFailure.
							if (loadSeq != mLoadSeq) {
								return super.resultCodeReturn(content);
							}
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}

							if (mDataArray == null || mDataArray.size() == 0) {
								loadNodataLayout();
							}
							return super.resultCodeReturn(content);
						}

						@Override
						public void parseJsonData(String content)
								throws JSONException {
							if (loadSeq != mLoadSeq) {
								return;
							}
							JSONObject jsonObject = new JSONObject(content);
							List<DealAdBean> data = GsonUtil
									.getGson().fromJson(
											jsonObject.optString("resultList"),
											new TypeToken<List<DealAdBean>>() {
											}.getType());
							// resultObject holds a restriction value for the adapter, -1 when
							// absent, and it is applied on every page.
							int restrict = jsonObject.optInt("resultObject",
									-1);
							mAdapter.setRestrict(restrict);

							if (data == null) {
								// On a clearing reload, a null list shows the no-data layout even
								// if old rows remain.
								if (mDataArray == null
										|| mDataArray.size() == 0 || isClearArray) {
									loadNodataLayout();
								}
								mIsLoading = false;
								if (mPullRefreshListView.isRefreshing()) {
									mPullRefreshListView.onRefreshComplete();
								}
							} else {
								if (mCurrentPage == 1) // 第一页
								{
									// Totals are read only from the first page's resultQuery.
									ResultQuery resultQuery = GsonUtil
											.getGson().fromJson(
													jsonObject
															.optString("resultQuery"),
													ResultQuery.class);
									mTotalCount = (int) resultQuery
											.getTotalCount();
									// Once a first page with rows arrives, the no-data layout is
									// hidden and its text reset.
									if (native_activity_no_data_ll
											.getVisibility() == View.VISIBLE
											&& data != null && data.size() > 0) {
										native_activity_no_data_ll
												.setVisibility(View.GONE);
										deals_my_no_data_tv
												.setText(getString(R.string.DealsMainActivity015));
									}
									if (mTotalCount <= 0
											&& (mDataArray == null || mDataArray
													.size() == 0)) {
										loadNodataLayout();
									}

									// An empty first page returns here, before the clear, the
									// append and the page advance, so mCurrentPage stays at 1.
									if (data.size() <= 0) {
										deals_my_no_data_tv
												.setText(getString(R.string.DealsMainActivity019));
										loadNodataLayout();
										mIsLoading = false;
										if (mPullRefreshListView.isRefreshing()) {
											mPullRefreshListView
													.onRefreshComplete();
										}
										return;
									}
									mTotalPages = (int) resultQuery
											.getTotalPages();

									// Adding one matches the comparison in onLastItemVisible,
									// where mCurrentPage is already one past the last loaded page.
									mTotalPages++;
									// Adds the loading footer only when more than one page exists
									// and it isn't already attached.
									if (mTotalPages > 1
											&& mActualListView
													.getFooterViewsCount() < 2) {
										mActualListView.addFooterView(
												loadingLayout, null, false);
									}

									// The ad request is asynchronous, and its result is spliced in
									// whenever it arrives.
									loadChopeAd();
								}

								// Clearing waits until now, so old rows stay visible until the
								// replacement page is ready.
								if (isClearArray) {
									mDataArray.clear();
								}

								mDataArray.addAll(data);

								mAdapter.notifyDataSetChanged();
								if (isClearArray && mDataArray != null
										&& mDataArray.size() != 0) {
									mActualListView
											.setSelection(0);
								}

								mCurrentPage++;
								mIsLoading = false;
								if (mPullRefreshListView.isRefreshing()) {
									mPullRefreshListView.onRefreshComplete();
								}

								// The superclass parse runs only on this non-empty path.
								super.parseJsonData(content);
							}
						}
					}, isShowProDialog);
		}

	}

	/**
	 * If the image fails to load or is cancelled, the panel is hidden again, so it stays visible
	 * only while the image loads or after it succeeds.
	 */
	private void loadNodataLayout() {
		native_activity_no_data_ll.setVisibility(View.VISIBLE);
		ImageUtil.getImageLoader().displayImage(getDefaultPic(),
				native_activity_no_data_iv, ImageUtil.NoAlphaOption,
				new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {

					}

					@Override
					public void onLoadingFailed(String imageUri, View view,
							FailReason failReason) {
						native_activity_no_data_ll.setVisibility(View.GONE);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {

					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						native_activity_no_data_ll.setVisibility(View.GONE);
					}
				});
	}

	private String getDefaultPic() {
		// Language code "1" selects the Chinese image, and any other value selects the English
		// one.
		if ("1".equals(PublicApplication.getInstance().getLang())) { // 中
			return ImageUtil.parseUrl("http://img1.dealsapp.example/appimg/deal_no_data_cn.png");
		} else {
			return ImageUtil.parseUrl("http://img1.dealsapp.example/appimg/deal_no_data_en.png");
		}
	}

	/**
	 * Places one ad at its 1-based location. Example: location 3 in a 10-row list targets index 2;
	 * if that row is a regular deal (null location), the ad goes in before it, and if it is
	 * already an ad, it is replaced. Locations below 1 or past the list size are ignored.
	 */
	private void loadChopeAd() {
		HttpUtil.postData(getParent(), "/thirdad/chope_ad.json", null,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public void parseJsonData(String content)
							throws JSONException {
						JSONObject jsonObject = new JSONObject(content);
						DealAdBean data = GsonUtil.getGson().fromJson(
								jsonObject.optString("resultObject"),
								DealAdBean.class);
						if (data != null && data.getLocation() != null) {

							data.setReducedTime();
							if (data.getLocation() - 1 >= 0
									&& data.getLocation() - 1 < mDataArray.size()) {

								if (mDataArray.get(data.getLocation() - 1)
										.getLocation() == null) {
									mDataArray.add(data.getLocation() - 1, data);
									mAdapter.notifyDataSetChanged();
								} else {
									mDataArray.remove(data.getLocation() - 1);
									mDataArray.add(data.getLocation() - 1, data);
									mAdapter.notifyDataSetChanged();
								}

							}
							// The superclass parse runs only when an ad with a location was
							// parsed.
							super.parseJsonData(content);
						}
					}

				}, false);
	}

	@Override
	protected void onResume() {
		// Re-registered on every resume so that bottom-tab clicks reach this instance.
		MainActivity.setBottomBarClickCallback(mTabClickAdapter);
		if (filter_detail_ll == null) {
			filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);
		}
		// If the last load ended on the no-data layout, resuming retries page 1 without clearing
		// or a dialog.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
			if (mActualListView.getFooterViewsCount() > 1) {
				mActualListView.removeFooterView(loadingLayout);
			}
			mCurrentPage = 1;
			loadListData(false, false);
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops the adapter's timer when the activity is destroyed.
		mAdapter.stopTimer();
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// When DineMainActivity.IS_CHOOSED is -1, back goes through exitBy2Click and is consumed;
		// otherwise the default handling runs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& DineMainActivity.IS_CHOOSED == -1) {
			DialogUtils.exitBy2Click(this);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Both methods act only when filter_detail_ll is set and return false.
	 */
	public static FilterCallback dealFilterCallback = new FilterCallback() {

		@Override
		public boolean onFilterClickOn() {
			if (filter_detail_ll != null) {
				filter_detail_ll.setVisibility(View.VISIBLE);
			}
			return false;
		}

		@Override
		public boolean onFilterClickOff() {
			if (filter_detail_ll != null) {
				filter_detail_ll.setVisibility(View.GONE);
			}
			return false;
		}

	};

	private AdapterView.OnItemClickListener areasItemclick = new AdapterView.OnItemClickListener() {
		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view,
				int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			// Rows that lack either the check icon or the label are ignored.
			if (view == null) {
				return;
			}
			if (view.findViewById(R.id.item_meet_filter_areas_iv) == null
					|| view.findViewById(R.id.item_meet_filter_areas_tv) == null) {
				return;
			}

			TextView item_meet_filter_areas_tv = (TextView) view
					.findViewById(R.id.item_meet_filter_areas_tv);
			View item_meet_filter_areas_iv = view
					.findViewById(R.id.item_meet_filter_areas_iv);

			// The check icon's visibility is the selection state. A hidden icon means the click
			// selects the area, adding its label to mAreas; otherwise it deselects and removes the
			// first matching label.
			if (item_meet_filter_areas_iv.getVisibility() == View.GONE) {
				item_meet_filter_areas_iv.setVisibility(View.VISIBLE);
				item_meet_filter_areas_tv.setTextColor(getResources().getColor(
						R.color.text_main));
				mAreas.add(item_meet_filter_areas_tv.getText().toString());
			} else {
				item_meet_filter_areas_iv.setVisibility(View.GONE);
				item_meet_filter_areas_tv.setTextColor(getResources().getColor(
						R.color.bg_color_dark));
				mAreas.remove(item_meet_filter_areas_tv.getText().toString());
			}

		}
	};

	@Override
	@Instrumented
	public void onClick(View view) {
		VdsAgent.onClick(this, view);

		switch (view.getId()) {
		case R.id.meet_browse_filter_select_areas_ll:
			// Toggles the area list and flips the arrow to match.
			if (meet_browse_filter_select_areas_lv.getVisibility() == View.GONE) {
				meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
				meet_browse_filter_select_areas_iv
						.setImageResource(R.drawable.black_arrow_up);
			} else {
				meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
				meet_browse_filter_select_areas_iv
						.setImageResource(R.drawable.black_arrow_down);
			}
			break;

		case R.id.meet_browse_filter_ok_btn:
			// Hides the panel, reloads page 1 with a dialog and clears on arrival, then resets the
			// title's filter icon when a title exists.
			filter_detail_ll.setVisibility(View.GONE);
			mCurrentPage = 1;
			loadListData(true, true);
			if (DineMainActivity.view_title != null) {
				DineMainActivity.isFilterIconOn = false;
				DineMainActivity.view_title
						.setRightIv(R.drawable.btn_filter_meet_main);
			}
			break;
		}

	}

}
