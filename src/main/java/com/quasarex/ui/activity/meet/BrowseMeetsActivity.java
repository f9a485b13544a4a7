/*
 * Shows a paged, pull-to-refresh list of meets fetched from /meet/page.json, with a filter panel
 * for areas, a price range, sold-out and private flags, and dates picked on a calendar. onCreate
 * wires the views, requests calendar dates and area names from /meet/find_date.json, and loads
 * page 1. Scrolling to the end loads later pages, while pull-to-refresh, a bottom tab click or the
 * filter OK button reload from page 1 and clear the list. Filter choices live in fields and
 * checkboxes and are read only when loadListData builds a request. mIsLoading and mLoadSeq decide
 * which page request may update the list, and the static filterCallback reaches the filter panel
 * through static view fields set in onCreate.
 */
package com.quasarex.ui.activity.meet;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappMeetVo;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.model.DateVo;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.BrowseMeetAdapter;
import com.quasarex.ui.activity.adapter.MeetFilterAreasAdapter;
import com.quasarex.ui.widget.RangeSeekBar;
import com.quasarex.ui.widget.calendarcard.CalendarCardPager;
import com.quasarex.ui.widget.calendarcard.CardGridItem;
import com.quasarex.ui.widget.calendarcard.CheckableLayout;
import com.quasarex.ui.widget.calendarcard.OnCellItemClick;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DateUtil;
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

public class BrowseMeetsActivity extends PublicActivity implements View.OnClickListener {
	private List<String> mAreas = new ArrayList<String>();// 选择的指定地区

	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private BrowseMeetAdapter mAdapter;
	private List<BonappMeetVo> mDataArray = new ArrayList<BonappMeetVo>();
	private View loadingLayout;

	/**
	 * Static so the static filterCallback can reach it; it holds the view from the latest
	 * onCreate, so onCreate must have run before the callback is used.
	 */
	private static View meet_main_browse_filter_detail_ll;// 除筛选外的其他区域
	private static CalendarCardPager mCalendarCard;

	/**
	 * Defaults equal the seek bar's 0 to 1000 range, so an untouched bar sends priceStart 0 and
	 * priceEnd 1000.
	 */
	private int mMinValue = 0;// 最小价格
	private int mMaxValue = 1000;// 最大价格

	/**
	 * True while addPrivateLayout rather than loadingLayout is the attached footer; refreshList
	 * reads it to pick which footer to remove.
	 */
	private boolean mShowedAddPrivate = false;// 查看是否显示了"加入我的私密活动"
	/**
	 * Holds DateUtil.dateToStr strings of checked calendar cells; getMeetDate joins them into the
	 * meetDate parameter.
	 */
	private List<String> mFilterDateList = new ArrayList<String>();// 筛选的时间
	private MeetFilterAreasAdapter mMeetFilterAreasAdapter;

	private View native_activity_no_data_ll;
	/**
	 * Holds the next page to request: set to 1 before a reload and incremented after each page
	 * response that is appended.
	 */
	private int mCurrentPage = -1;// 当前页数
	/**
	 * Stays -1 until the first page-1 response; afterwards it is the server's page count plus one.
	 */
	private int mTotalPages = -1;// 总页数
	private int mTotalCount = -1;// 总条数
	private boolean mIsLoading = false;
	/**
	 * Incremented per request in loadListData; a callback whose captured number differs is stale
	 * and leaves the list alone.
	 */
	private int mLoadSeq = 0;
	private ImageView meet_browse_filter_select_areas_iv;
	private View meet_browse_filter_select_areas_ll;
	private ListView meet_browse_filter_select_areas_lv;
	private View meet_main_browse_filter_ll;
	private CheckBox meet_browse_filter_sold_out_cb;
	private CheckBox meet_browse_filter_private_meet_cb;
	private View addPrivateLayout;

	/**
	 * Static, so the calendar is re-notified on opening the filter only the first time per
	 * process, not per activity instance.
	 */
	private static boolean isNeverNotify = true;
	/**
	 * 主Tab按钮点击事件
	 */
	private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

		@Override
		public void bottomTabClicked(String tabName) {
			// Only reloads once onCreate has built the list and its adapter.
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}
	};

	/**
	 * 筛选界面控制主页面内容的回调
	 * 
	 */
	public static FilterCallback filterCallback = new FilterCallback() {
		@Override
		public boolean onFilterClickOn() {
			meet_main_browse_filter_detail_ll.setVisibility(View.VISIBLE);
			if (isNeverNotify) {
				mCalendarCard.notifyDataSetChanged();
				isNeverNotify = false;
			}
			return false;
		}

		@Override
		public boolean onFilterClickOff() {
			meet_main_browse_filter_detail_ll.setVisibility(View.GONE);
			return false;
		}
	};

	/**
	 * 处理meets内容和排序
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meet_browse);
		meet_main_browse_filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);

		loadMeetCalendarData();

		// 初始化日历不可点
		List<DateVo> data = new ArrayList<DateVo>();
		mCalendarCard = (CalendarCardPager) findViewById(R.id.calendarCard1);
		// The empty list lets the calendar show before find_date.json answers; that request's
		// callback calls loadCalendar again with the server's dates.
		loadCalendar(data);

		mCalendarCard.setArrowClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (mCalendarCard.getCurrentItem() >= 0) {
					mCalendarCard.setCurrentItem(mCalendarCard.getCurrentItem() - 1);
				}
			}
		}, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mCalendarCard.setCurrentItem(mCalendarCard.getCurrentItem() + 1);
			}
		});

		native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);

		meet_browse_filter_select_areas_iv = (ImageView) findViewById(R.id.meet_browse_filter_select_areas_iv);
		meet_browse_filter_select_areas_ll = findViewById(R.id.meet_browse_filter_select_areas_ll);
		meet_browse_filter_select_areas_ll.setOnClickListener(this);
		meet_browse_filter_select_areas_lv = (ListView) findViewById(R.id.meet_browse_filter_select_areas_lv);
		meet_browse_filter_select_areas_lv.setOnItemClickListener(areasItemclick);

		meet_main_browse_filter_ll = findViewById(R.id.meet_main_browse_filter_ll);
		meet_browse_filter_sold_out_cb = (CheckBox) findViewById(R.id.meet_browse_filter_sold_out_cb);
		meet_browse_filter_private_meet_cb = (CheckBox) findViewById(R.id.meet_browse_filter_private_meet_cb);
		findViewById(R.id.meet_browse_filter_ok_btn).setOnClickListener(this);

		LinearLayout rangeSeekBar = (LinearLayout) findViewById(R.id.meet_main_browse_filter_seekbar);
		// Create the seekbar object
		final RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(0, 1000, this);

		// Keeps the chosen bounds in mMinValue and mMaxValue, falling back to the full range on
		// null. With notify-while-dragging on, the fields follow the thumbs live, but nothing
		// reloads until the OK button.
		seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
				mMinValue = minValue == null ? 0 : minValue;
				mMaxValue = maxValue == null ? 1000 : maxValue;
			}
		});
		seekBar.setNotifyWhileDragging(true);
		rangeSeekBar.addView(seekBar);
		meet_main_browse_filter_ll.setOnClickListener(this);

		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		initMyListViewEvent();

		mActualListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new BrowseMeetAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);
		// Opens the meet detail page with the id read from the row's meet_id_tv; the id goes into
		// the JSON unquoted, so an id of 42 yields {"meetId":42}.
		mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// 跳转到meet详情页面
				if (view.findViewById(R.id.meet_id_tv) != null && (((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null)) {
					String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
					if (!StringUtil.isEmpty(meetId))
						ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", false, mContext, -1);
				}
			}

		});
		// Neither footer is attached yet: loadingLayout is added after a page-1 response, and
		// addPrivateLayout replaces it once paging runs past mTotalPages.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
		addPrivateLayout = getLayoutInflater().inflate(R.layout.footer_space, null);
		mCurrentPage = 1;
		// The first load shows a progress dialog and does not clear, since the list is still
		// empty.
		loadListData(true, false);
	}

	/**
	 * Binds data to the calendar and installs a cell-click handler that closes over this same
	 * list, so each call, first with the empty list and then with the server's list, replaces
	 * both.
	 */
	private void loadCalendar(final List<DateVo> data) {
		mCalendarCard.setDateVo(data);
		// While a calendar page is swiped, the parent is told not to intercept touches, so
		// horizontal drags stay with the calendar.
		mCalendarCard.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				// 禁止父控件拦截滑动事件
				mCalendarCard.getParent().requestDisallowInterceptTouchEvent(true);
			}
		});
		mCalendarCard.setOnCellItemClick(new OnCellItemClick() {
			@Override
			public void onCellClick(View v, CardGridItem item, CheckableLayout cell) {
				// Index of the DateVo for the clicked day, or -1 when the bound list has no entry
				// for it, as with the initial empty list.
				int sameDateLocation = getSameDateLocation(item.getDate().getTime(), data);

				if (((CheckableLayout) v).isChecked()) {// 已经点击过了，要去掉
					mFilterDateList.remove(DateUtil.dateToStr(item.getDate().getTime()));
					((CheckableLayout) v).setChecked(false);
					// Keeps the DateVo's chosen flag in step with the cell and re-sets the data so
					// the calendar redraws with it.
					if (sameDateLocation != -1) {
						data.get(sameDateLocation).setChoosed(false);
						mCalendarCard.setDateVo(data);
					}
				} else {
					mFilterDateList.add(DateUtil.dateToStr(item.getDate().getTime()));
					((CheckableLayout) v).setChecked(true);
					if (sameDateLocation != -1) {
						data.get(sameDateLocation).setChoosed(true);
						mCalendarCard.setDateVo(data);
					}
				}
			}
		});

	}

	/**
	 * 查找与指定日期相同的DateVo的位置
	 * 
	 * @param date
	 * @param circleData
	 * @return 位置，找不到返回-1
	 */
	protected int getSameDateLocation(Date date, List<DateVo> circleData) {
		for (int i = 0; i < circleData.size(); i++) {
			DateVo dateVo = circleData.get(i);
			// Date's deprecated getters count months from 0 and years from 1900, hence the +1 and
			// +1900: getMonth() 0 matches a DateVo month of 1.
			if ((dateVo.getDay() == date.getDate()) && (dateVo.getMonth() == date.getMonth() + 1) && dateVo.getYear() == date.getYear() + 1900) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * 加载日历上part不能点的日期和地区列表内容
	 */
	private void loadMeetCalendarData() {
		RequestParams params = new RequestParams();
		// The window runs from today to 180 days ahead; 180L * 24 * 3600 * 1000 is 15,552,000,000
		// ms, beyond the int range, so the long literal is needed.
		params.addBodyParameter("startDate", DateUtil.dateToStr(new Date()));
		params.addBodyParameter("endDate", DateUtil.dateToStr(new Date(System.currentTimeMillis() + 180L * 24 * 3600 * 1000)));
		HttpUtil.postData(mContext, "/meet/find_date.json", params, new HttpUtil.HttpCallbackAdapter() {
			@SuppressWarnings("unchecked")
			@Override
			public void parseJsonData(String result) throws JSONException {
				super.parseJsonData(result);

				JSONObject jsonObject = new JSONObject(result);
				// resultData is a comma-separated list of area names; each piece is trimmed, so
				// "a, b" yields "a" and "b".
				String areas = jsonObject.optString("resultData");
				String[] areasArray = areas.split(",");
				// When the string is empty no adapter is set and the area list stays blank.
				if (!StringUtil.isEmpty(areas)) {
					// Arrays.asList gives a fixed-size list, but set is supported, which is all
					// the trim loop needs.
					List<String> areasList = Arrays.asList(areasArray);
					for (int i = 0; i < areasList.size(); i++) {
						areasList.set(i, areasList.get(i).trim());
					}
					mMeetFilterAreasAdapter = new MeetFilterAreasAdapter(mContext, areasList);
					meet_browse_filter_select_areas_lv.setAdapter(mMeetFilterAreasAdapter);
				}
				// resultList carries the calendar's dates; loadCalendar swaps them in with a new
				// click handler, then the calendar is told to redraw.
				List<DateVo> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<DateVo>>() {
				}.getType());
				loadCalendar(data);
				mCalendarCard.notifyDataSetChanged();
			}
		});
	}

	/**
	 * 为listview增加刷新和加载更多的事件
	 */
	private void initMyListViewEvent() {
		// Set a listener to be invoked when the list should be refreshed.
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
						| DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Do work to refresh the list here.
				refreshList();
			}
		});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
				if (!mIsLoading) {
					// Loads the next page while the page count is unknown or mCurrentPage has not
					// passed mTotalPages. Example: the server reports 3 pages, so mTotalPages is
					// 4; pages 1 to 4 are requested, the fourth being the extra page, and only
					// when mCurrentPage reaches 5 does the else branch run.
					if (mTotalPages == -1 || mCurrentPage <= mTotalPages) {
						loadListData(false, false);
					} else {
						// A footer count above one is taken to mean loadingLayout is attached; it
						// is swapped for addPrivateLayout once, and mShowedAddPrivate blocks a
						// second swap.
						if (mActualListView.getFooterViewsCount() > 1 && !mShowedAddPrivate) {
							mActualListView.removeFooterView(loadingLayout);
							mActualListView.addFooterView(addPrivateLayout, null, false);// 如果页数>总页数，说明最后一页了。换成列表结束的 footer
							mActualListView.setSelection(mDataArray.size() - 1);
							mShowedAddPrivate = true;
						}
					}

				}
			}
		});
	}

	/**
	 * Reloads from page 1 without a progress dialog, clearing the list once the response arrives.
	 * The attached footer is removed first so the page-1 response can add loadingLayout again.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			if (mShowedAddPrivate)
				mActualListView.removeFooterView(addPrivateLayout);
			else
				mActualListView.removeFooterView(loadingLayout);
		}
		mShowedAddPrivate = false;
		mCurrentPage = 1;
		loadListData(false, true);
	}

	/**
	 * 从服务器按筛选条件分页加载meet列表
	 */
	private void loadListData(boolean isShowProDialog, final boolean isClearArray) {
		// mIsLoading blocks overlapping requests, except that a clearing reload supersedes one in
		// flight, whose response is then ignored. Every callback path (failure, result code, both
		// parse branches) must clear it, or paging stops for good.
		if (!mIsLoading || isClearArray) {
			mIsLoading = true;
			// Captured by the callbacks below; a later call bumps mLoadSeq, after which this
			// request's callbacks skip this class's list updates.
			final int loadSeq = ++mLoadSeq;
			// Jumps to the top before the request is sent; the old items stay until the response
			// clears them.
			if (isClearArray) {
				if (mDataArray != null && mDataArray.size() != 0)
					mActualListView.setSelection(0);
			}
			RequestParams params = new RequestParams();
			if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
			// Sends the server's own page count back, mTotalPages minus the extra page, or -2
			// before any page-1 response has set it.
			params.addBodyParameter("totalPages", String.valueOf(mTotalPages - 1));
			params.addBodyParameter("page", String.valueOf(mCurrentPage));
			params.addBodyParameter("sort", "meetDate.asc,meetId.asc");
			if (mAreas.size() > 0) {
				// List.toString gives "[a, b]"; stripping the brackets sends "a, b", and the same
				// text is shown as a toast.
				params.addBodyParameter("area", mAreas.toString().substring(1, mAreas.toString().length() - 1));
				showToast(mAreas.toString().substring(1, mAreas.toString().length() - 1));
			}

			if (meet_browse_filter_sold_out_cb.isChecked()) {
				params.addBodyParameter("checkSoldOut", "0");// 0包括已经售完的
			} else {
				params.addBodyParameter("checkSoldOut", "1");
			}
			if (meet_browse_filter_private_meet_cb.isChecked()) {// 0，只看私密活动
				params.addBodyParameter("checkPrivate", "0");
			} else {
				params.addBodyParameter("checkPrivate", "1");
			}
			params.addBodyParameter("priceStart", String.valueOf(mMinValue));
			params.addBodyParameter("priceEnd", String.valueOf(mMaxValue));
			// Empty string when no calendar date is checked.
			params.addBodyParameter("meetDate", getMeetDate());
			HttpUtil.postData(getParent(), "/meet/page.json", params, new HttpUtil.HttpCallbackAdapter() {
				@Override
				public boolean onFailure(Throwable t, String strMsg) {
					// Stale request: only the base handling runs; mIsLoading and the views belong
					// to the newer request.
					if (loadSeq != mLoadSeq) {
						return super.onFailure(t, strMsg);
					}
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					// The empty view appears only if nothing is loaded; a failed later page leaves
					// the list as it is.
					if (mDataArray == null || mDataArray.size() == 0) {
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
					}
					return super.onFailure(t, strMsg);
				}

				@Override
				public boolean resultCodeReturn(String result) {
					// Mirrors onFailure: clears mIsLoading, ends the refresh animation and shows
					// the empty view when the list is empty.
					if (loadSeq != mLoadSeq) {
						return super.resultCodeReturn(result);
					}
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					if (mDataArray == null || mDataArray.size() == 0) {
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
					}
					return super.resultCodeReturn(result);
				}

				@SuppressWarnings("unchecked")
				@Override
				public void parseJsonData(String result) throws JSONException {
					// A stale response returns before even the base parseJsonData is called.
					if (loadSeq != mLoadSeq) {
						return;
					}
					JSONObject jsonObject = new JSONObject(result);
					List<BonappMeetVo> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
							new TypeToken<List<BonappMeetVo>>() {
							}.getType());
					// Taken when the page has no meets and either nothing is shown yet or this is
					// a clearing reload. mCurrentPage is not advanced and the base parseJsonData
					// is not called, so a later load asks for the same page again.
					if ((data == null || data.size() <= 0) && (mDataArray == null || mDataArray.size() == 0 || isClearArray)) {
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
						if (isClearArray) {
							mDataArray.clear();
							mAdapter.notifyDataSetChanged();
						}
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
					} else {
						// Totals are read only from a page-1 response; later pages reuse them, and
						// mTotalCount serves only the empty check below.
						if (mCurrentPage == 1) {
							ResultQuery resultQuery = (ResultQuery) GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"),
									ResultQuery.class);
							mTotalCount = (int) resultQuery.getTotalCount();
							if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && data != null && data.size() > 0) {
								native_activity_no_data_ll.setVisibility(View.GONE);
							}
							if (mTotalCount <= 0 && (mDataArray == null || mDataArray.size() == 0)) {
								native_activity_no_data_ll.setVisibility(View.VISIBLE);
							}
							mTotalPages = (int) resultQuery.getTotalPages();
							mTotalPages += 1;// 总页数多加一页用来做加入私密活动
							// Example: a server count of 1 gives mTotalPages 2, so loadingLayout
							// is added even for a single page; the footer-count check keeps a
							// repeated page-1 response from adding it twice.
							if (mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2)
								mActualListView.addFooterView(loadingLayout, null, false);
						}

						if (isClearArray)// 下拉刷新，或筛选条件都要清空数据
							mDataArray.clear();
						if (data != null)
							mDataArray.addAll(data);
						mAdapter.notifyDataSetChanged();
						if (isClearArray) {
							if (mDataArray != null && mDataArray.size() != 0)
								mActualListView.setSelection(0);
						}
						// Advances only in this branch, so page N becomes N+1 after its response
						// is appended.
						mCurrentPage++;
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
						// The base parseJsonData runs last, and only on this branch.
						super.parseJsonData(result);
					}
				}

			}, isShowProDialog);
		}

	}

	/**
	 * @return 以逗号分隔的筛选日期
	 */
	private String getMeetDate() {
		// Example: checked dates d1 and d2 build ",d1,d2" and the substring drops the leading
		// comma, giving "d1,d2"; an empty list gives "".
		String meetDate = "";
		if (mFilterDateList != null && mFilterDateList.size() != 0) {
			for (String time : mFilterDateList) {
				meetDate += "," + time;
			}
			if (meetDate != null && meetDate.length() > 0)
				meetDate = meetDate.substring(1, meetDate.length());
		}
		return meetDate;
	}

	/**
	 * 指定区域点击事件
	 */
	private AdapterView.OnItemClickListener areasItemclick = new AdapterView.OnItemClickListener() {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			// Ignores rows lacking the check icon or the label.
			if (view == null || view.findViewById(R.id.item_meet_filter_areas_iv) == null || view.findViewById(R.id.item_meet_filter_areas_tv) == null) {
				return;
			}
			TextView item_meet_filter_areas_tv = (TextView) view.findViewById(R.id.item_meet_filter_areas_tv);
			View item_meet_filter_areas_iv = view.findViewById(R.id.item_meet_filter_areas_iv);
			// The icon's visibility is the selection state: hidden means unselected, so the click
			// selects the row and adds its text to mAreas; otherwise it deselects and removes it.
			if (item_meet_filter_areas_iv.getVisibility() == View.GONE) {
				item_meet_filter_areas_iv.setVisibility(View.VISIBLE);
				item_meet_filter_areas_tv.setTextColor(getResources().getColor(R.color.text_main));
				mAreas.add(item_meet_filter_areas_tv.getText().toString());
			} else {
				item_meet_filter_areas_iv.setVisibility(View.GONE);
				item_meet_filter_areas_tv.setTextColor(getResources().getColor(R.color.bg_color_dark));
				mAreas.remove(item_meet_filter_areas_tv.getText().toString());
			}
		}
	};

	@Override
	protected void onResume() {
		// Registers this screen's tab callback with MainActivity on each resume.
		MainActivity.setBottomBarClickCallback(mTabClickAdapter);
		// A visible empty view means the last load found nothing or failed, so the current page is
		// requested again with a dialog; if a request is still in flight, loadListData does
		// nothing.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
			loadListData(true, false);
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
		}
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.meet_browse_filter_select_areas_ll:
			// Toggles the area list open or shut and flips the arrow icon to match.
			if (meet_browse_filter_select_areas_lv.getVisibility() == View.GONE) {
				meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
				meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_up);
			} else {
				meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
				meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_down);
			}
			break;
		case R.id.meet_browse_filter_ok_btn:
			// Applies the filters: hides the panel and reloads page 1 with a dialog, clearing the
			// list when the response arrives.
			meet_main_browse_filter_detail_ll.setVisibility(View.GONE);
			mCurrentPage = 1;
			loadListData(true, true);
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = false;
		// If user press "BACK", exit the whole application
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back always goes to exitBy2Click and is consumed, so super never sees it; other keys
			// fall through to super.
			DialogUtils.exitBy2Click(this);
			handled = true;
		}
		if (!handled)
			return super.onKeyDown(keyCode, event);
		return true;
	}
}
