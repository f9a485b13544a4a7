/*
 * Shows a paged, pull-to-refresh list of meets from "/meet/page.json", with a filter panel whose
 * state is read each time a request is built: area list, sold-out and private checkboxes, price
 * range bar and calendar date picks. onCreate wires the views, requests calendar dates and areas
 * from "/meet/find_date.json", and loads page 1. Later pages load when the last row becomes
 * visible. Pull-to-refresh, bottom-tab clicks and the filter OK button restart from page 1 with a
 * clearing load. The panel view and calendar sit in static fields so the static filterCallback can
 * show or hide the panel, and a load sequence number makes callbacks of superseded requests skip
 * all list updates.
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
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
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

public class HotMeetsActivity extends PublicActivity implements View.OnClickListener {
	
	/**
	 * Static so it can be reached without an instance; both methods return false on every path.
	 */
	public static FilterCallback filterCallback = new FilterCallback() {
		@Override
		public boolean onFilterClickOn() {
			// This uses the static views set in onCreate and does nothing while they are unset.
			// The calendar is notified only on the first opening.
			if (meet_main_browse_filter_detail_ll == null || mCalendarCard == null) {
				return false;
			}
			meet_main_browse_filter_detail_ll.setVisibility(View.VISIBLE);
			if (isNeverNotify) {
				mCalendarCard.notifyDataSetChanged();
				isNeverNotify = false;
			}
			return false;
		}
		
		@Override
		public boolean onFilterClickOff() {
			if (meet_main_browse_filter_detail_ll == null) {
				return false;
			}
			meet_main_browse_filter_detail_ll.setVisibility(View.GONE);
			return false;
		}
	};
	
	/**
	 * Static, so once cleared it stays false for later instances of this activity too, and their
	 * calendars are not notified on first opening.
	 */
	private static boolean isNeverNotify = true;
	/**筛选条件区域**/
	private static View meet_main_browse_filter_detail_ll;
	/**
	 * Shared with filterCallback through the static field; onDestroy clears it only if it still
	 * belongs to this instance.
	 */
	private static CalendarCardPager mCalendarCard;
	/**查询区域**/
	private View meet_browse_filter_select_areas_ll;
	private ImageView meet_browse_filter_select_areas_iv;
	private ListView meet_browse_filter_select_areas_lv;
	private CheckBox meet_browse_filter_sold_out_cb;
	private CheckBox meet_browse_filter_private_meet_cb;
	private MeetFilterAreasAdapter mMeetFilterAreasAdapter;
	/**
	 * Text of each area row the user has ticked, in tick order; sent joined as the "area"
	 * parameter.
	 */
	private List<String> mAreas = new ArrayList<String>();
	
	private View meet_main_browse_filter_ll;
	
	/**私宴列表**/
	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private List<BonappMeetVo> mDataArray = new ArrayList<BonappMeetVo>();
	private BrowseMeetAdapter mAdapter;
	/**
	 * Price bounds start at the seek bar's own 0..1000 range and are sent as priceStart and
	 * priceEnd.
	 */
	private int mMinValue = 0;
	private int mMaxValue = 1000;
	/**没有数据时显示**/
	private View native_activity_no_data_ll;
	/**加载更多**/
	private View loadingLayout;
	
	/**是否已经在加载**/
	private boolean mIsLoading = false;
	/**
	 * Incremented for every request loadListData starts; each callback compares it with the value
	 * it captured to detect a newer request.
	 */
	private int mLoadSeq = 0;
	/**当前分页**/
	private int mCurrentPage = -1;
	/**总页数**/
	private int mTotalPages = -1;
	/**总记录数**/
	private int mTotalCount = -1;
	
	/**
	 * Footer swapped in for loadingLayout once every page has been loaded; mShowedAddPrivate
	 * records which of the two footers is attached so refreshList removes the right one.
	 */
	private View addPrivateLayout;
	private boolean mShowedAddPrivate = false;
	/**显示/刷新tab**/
	private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {
		@Override
		public void bottomTabClicked(String tabName) {
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}
	};
	
	/**选择条件的日期列表**/
	private List<String> mFilterDateList = new ArrayList<String>();
	
	/**
	 * 区域的ITEM Click事件
	 */
	private AdapterView.OnItemClickListener areasItemclick = new AdapterView.OnItemClickListener() {

		@Override
		@Instrumented
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			VdsAgent.onItemClick(this, parent, view, position, id);
			// Rows lacking either child view are ignored, so the toggle below can rely on both.
			if(view == null || view.findViewById(R.id.item_meet_filter_areas_iv) == null ||
					view.findViewById(R.id.item_meet_filter_areas_tv) == null) {
				return;
			}
			TextView item_meet_filter_areas_tv = (TextView) view.findViewById(R.id.item_meet_filter_areas_tv);
			View item_meet_filter_areas_iv = view.findViewById(R.id.item_meet_filter_areas_iv);
			// Selection state is kept only in the check icon's visibility; remove() drops the
			// first equal text, so rows with duplicate text share one entry.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_browse);
        
        // Stored before the rest of setup so filterCallback can use it as soon as the content view
        // exists.
        meet_main_browse_filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);
        /**日历控件**/
        loadMeetCalendarData();
        
        // The calendar is first bound to an empty list so cell clicks work before the server dates
        // arrive; the response in loadMeetCalendarData binds the real list.
        List<DateVo> data = new ArrayList<DateVo>();
        mCalendarCard = (CalendarCardPager) findViewById(R.id.calendarCard1);
        loadCalendar(data);

        mCalendarCard.setArrowClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (mCalendarCard.getCurrentItem() < 0) {
                } else {
                    mCalendarCard.setCurrentItem(mCalendarCard.getCurrentItem() - 1);
                }

            }
        }, new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mCalendarCard.setCurrentItem(mCalendarCard.getCurrentItem() + 1);
            }
        });
        
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
        /**请选择区域查询**/
        meet_browse_filter_select_areas_iv = (ImageView) findViewById(R.id.meet_browse_filter_select_areas_iv);
        meet_browse_filter_select_areas_ll = findViewById(R.id.meet_browse_filter_select_areas_ll);
        meet_browse_filter_select_areas_ll.setOnClickListener(this);
        meet_browse_filter_select_areas_lv = (ListView) findViewById(R.id.meet_browse_filter_select_areas_lv);
        meet_browse_filter_select_areas_lv.setOnItemClickListener(areasItemclick);
        
        meet_main_browse_filter_ll = findViewById(R.id.meet_main_browse_filter_ll);
        meet_browse_filter_sold_out_cb = (CheckBox) findViewById(R.id.meet_browse_filter_sold_out_cb);
        meet_browse_filter_private_meet_cb = (CheckBox) findViewById(R.id.meet_browse_filter_private_meet_cb);
        
        /**查询按钮**/
        findViewById(R.id.meet_browse_filter_ok_btn).setOnClickListener(this);
        LinearLayout rangeSeekBar = (LinearLayout) findViewById(R.id.meet_main_browse_filter_seekbar);
        // Built in code with the same 0..1000 bounds as the price defaults, then added to the
        // layout container.
        RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(0, 1000, this);
        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
			@Override
			public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
				mMinValue = (minValue == null ? 0 : minValue);
				mMaxValue = (maxValue == null ? 1000 : maxValue);
			}
        });
        // With notify-while-dragging on, mMinValue and mMaxValue track the thumbs live rather than
        // only on release.
        seekBar.setNotifyWhileDragging(true);
        rangeSeekBar.addView(seekBar);
        
        meet_main_browse_filter_ll.setOnClickListener(this);
        
        /**私宴列表**/
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		initMyListViewEvent();
		mActualListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new BrowseMeetAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);
		mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				VdsAgent.onItemClick(this, parent, view, position, id);
				// The meet id is read from the tapped row's own view, so the result does not
				// depend on the list position.
				if (view.findViewById(R.id.meet_id_tv) != null && ((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null) {
					String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
					if (!StringUtil.isEmpty(meetId)) {
						// The id is inserted unquoted, so a row showing 42 yields {"meetId":42}.
						ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", false, mContext, -1);
					}
				}
			}
		});
		// Both footers are inflated once here and only attached or swapped later by the paging
		// code.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
		addPrivateLayout = getLayoutInflater().inflate(R.layout.footer_space, null);
		mCurrentPage = 1;
		// The first load shows the progress dialog and does not clear, since the list is still
		// empty.
		loadListData(true, false);
    }
    
    /**
     * Called from onCreate with an empty list and again from the date response; each call replaces
     * both listeners, so the click handler always updates the latest list.
     */
    private void loadCalendar(final List<DateVo> data) {
        mCalendarCard.setDateVo(data);
        mCalendarCard.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            	// Stops the parent from intercepting touch while the calendar pages scroll, so
            	// horizontal swipes stay with the calendar.
            	mCalendarCard.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });
        
        mCalendarCard.setOnCellItemClick(new OnCellItemClick() {
            @Override
            public void onCellClick(View v, CardGridItem item, CheckableLayout cell) {
            	
            	// -1 when the clicked day is not in the server list; then only mFilterDateList and
            	// the cell's checked state change.
            	int sameDateLocation = getSameDateLocation(item.getDate().getTime(), data);
                if (((CheckableLayout) v).isChecked()) {
                	// Dates are stored as DateUtil.dateToStr strings, and remove() matches by
                	// string equality, so add and remove must use the same format.
                	mFilterDateList.remove(DateUtil.dateToStr(item.getDate().getTime()));
                    ((CheckableLayout) v).setChecked(false);
                    
                    if (sameDateLocation != -1) {
                    	data.get(sameDateLocation).setChoosed(false);
                    	// Re-setting the list pushes the changed choosed flag into the calendar.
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
     * 如果当前日期和原先造数据一样则返回下标，否则返回-1
     */
    protected int getSameDateLocation(Date current, List<DateVo> circleData) {
        // Compares with the legacy Date getters: getMonth() is 0-based, so January's 0 becomes 1,
        // and getYear() counts from 1900, so 1900 is added.
        for(int i = 0 ; i < circleData.size() ; i++){
        	DateVo dateVo = circleData.get(i);
            if (dateVo.getDay() == current.getDate() && dateVo.getMonth() == current.getMonth() + 1
                    && dateVo.getYear() == current.getYear() + 1900) {
                return i;
            }
        }
		return -1;
    }
    
    /**
     * 初始化日历
     * 
     * （初始化日历+地区筛选）
     * 
     */
    private void loadMeetCalendarData() {
    	RequestParams params = new RequestParams();
    	params.addBodyParameter("startDate", DateUtil.dateToStr(new Date()));
    	// 1000L*60*60*24 is 86,400,000 ms per day; times 180 that is 15,552,000,000, which exceeds
    	// int range, so the L keeps the arithmetic in long.
    	params.addBodyParameter("endDate", DateUtil.dateToStr(new Date(System.currentTimeMillis() + (1000L * 60 * 60 * 24) * 180)));
        HttpUtil.postData(mContext, "/meet/find_date.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) throws JSONException {
                super.parseJsonData(content);
                JSONObject jsonObject = new JSONObject(content);
                
                String areas = jsonObject.optString("resultData");
                // resultData is a comma-separated area string; "A, B" splits to "A" and " B",
                // which the loop trims to "A" and "B". An empty string leaves the area list
                // without an adapter.
                String[] areasArray = areas.split(",");
                if (!StringUtil.isEmpty(areas)) {
                	// Arrays.asList is fixed-size but supports set(), so trimming in place works
                	// here.
                	List<String> areasList = Arrays.asList(areasArray);
                	// 去空格
                	for (int i = 0; i < areasList.size(); i++) {
                		areasList.set(i, areasList.get(i).trim());
                	}
                	mMeetFilterAreasAdapter = new MeetFilterAreasAdapter(mContext, areasList);
                	meet_browse_filter_select_areas_lv.setAdapter(mMeetFilterAreasAdapter);
                }
                
                // resultList is parsed into DateVo entries; loadCalendar rebinds the click handler
                // to this list and the notify redraws the cells.
                List<DateVo> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<DateVo>>(){}.getType());
                loadCalendar(data);
                mCalendarCard.notifyDataSetChanged();
            }
        });
    }
    
    /**
	 * 初始化下拉列表组件
	 */
	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Update the LastUpdatedLabel
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refreshList();
			}
		});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				if (!mIsLoading) {
					// -1 means the page count is not yet known, so loading continues until a
					// page-1 response sets it.
					if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
						/** 没有更多的私宴数据 */
						if (mActualListView.getFooterViewsCount() > 1 && !mShowedAddPrivate) {
							mActualListView.removeFooterView(loadingLayout);
							mActualListView.addFooterView(addPrivateLayout, null, false);
							// Scrolls to the last data row so the new footer comes into view.
							mActualListView.setSelection(mDataArray.size() - 1);
							mShowedAddPrivate = true;
						}
					} else {
						loadListData(false, false);
					}
				}
			}
		});
	}
	
	/**
	 * Removes whichever extra footer is attached, then reloads page 1 with clearing and no dialog;
	 * mTotalPages is refreshed when the page-1 response arrives.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			if (mShowedAddPrivate) {
				mActualListView.removeFooterView(addPrivateLayout);
				mShowedAddPrivate = false;
			} else {
				mActualListView.removeFooterView(loadingLayout);
			}
		}
		mCurrentPage = 1;
		loadListData(false, true);
	}
	
	/**
	 * 私宴列表
	 * @param isShowProDialog 是否显示进度条
	 */
	private void loadListData(final boolean isShowProDialog, final boolean isClearArray) {
		// Calls made while a request is in flight are dropped, except that a clearing reload
		// supersedes it and its response is then ignored. Every response path (failure,
		// resultCodeReturn, parse) resets mIsLoading, or the list would never load again.
		if (!mIsLoading || isClearArray) {
			mIsLoading = true;
			// Captured per request so its callbacks can tell whether a later request has replaced
			// it.
			final int loadSeq = ++mLoadSeq;
			if (isClearArray) {
				if (mDataArray != null && mDataArray.size() != 0) {
					mActualListView.setSelection(0);
				}
			}
			RequestParams params = new RequestParams();
			// userId is sent only when the user entity has a non-empty id.
			if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
			}
			params.addBodyParameter("totalPages", String.valueOf(mTotalPages - 1));
			params.addBodyParameter("page", String.valueOf(mCurrentPage));
			params.addBodyParameter("sort", "solds.desc");
			if (mAreas.size() > 0) {
				// 去掉 [ ]
				params.addBodyParameter("area", mAreas.toString().substring(1, mAreas.toString().length() - 1));
				showToast(mAreas.toString().substring(1, mAreas.toString().length() - 1));
			}
			// Both checkboxes send "0" when checked and "1" when unchecked.
			if (meet_browse_filter_sold_out_cb.isChecked()) {
				params.addBodyParameter("checkSoldOut", "0");
			} else {
				params.addBodyParameter("checkSoldOut", "1");
			}
			if (meet_browse_filter_private_meet_cb.isChecked()) {
				params.addBodyParameter("checkPrivate", "0");
			} else {
				params.addBodyParameter("checkPrivate", "1");
			}
			params.addBodyParameter("priceStart", String.valueOf(mMinValue));
			params.addBodyParameter("priceEnd", String.valueOf(mMaxValue));
			// Comma-joined picked calendar dates, or an empty string when none are picked.
			params.addBodyParameter("meetDate", getMeetDate());
			
			HttpUtil.postData(getParent(), "/meet/page.json", params, new HttpUtil.HttpCallbackAdapter() {
				@Override
				public boolean onFailure(Throwable error, String msg) {
					// A stale response goes straight to the superclass without touching the
					// loading flag, refresh state or empty view.
					if (loadSeq != mLoadSeq) {
						return super.onFailure(error, msg);
					}
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					// The empty view appears only when nothing is listed, so a failed later page
					// keeps the rows already shown.
					if (mDataArray == null || mDataArray.size() == 0) {
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
					}
					return super.onFailure(error, msg);
				}
				
				@Override
				public boolean resultCodeReturn(String content) {
					if (loadSeq != mLoadSeq) {
						return super.resultCodeReturn(content);
					}
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					if (mDataArray == null || mDataArray.size() == 0) {
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
					}
					return super.resultCodeReturn(content);
				}
				
				@Override
				public void parseJsonData(String content) throws JSONException {
					if (loadSeq != mLoadSeq) {
						return;
					}
					JSONObject jsonObject = new JSONObject(content);
					List<BonappMeetVo> data = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<BonappMeetVo>>(){}.getType());
					
					// Taken when this page has rows, or when rows already exist and this is not a
					// clearing load; an empty first or clearing result goes to the else branch.
					if ((data != null && data.size() > 0) || ((mDataArray != null && mDataArray.size() != 0) && !isClearArray)) {
						// Totals are read only from page-1 responses.
						if (mCurrentPage == 1) {
							ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"), ResultQuery.class);
							mTotalCount = (int) resultQuery.getTotalCount();
							if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && data != null && data.size() > 0) {
								native_activity_no_data_ll.setVisibility(View.GONE);
							}
							// 没有Meet
							if (mTotalCount <= 0) {
								if (mDataArray == null || mDataArray.size() == 0) {
									native_activity_no_data_ll.setVisibility(View.VISIBLE);
								}
							}
							
							mTotalPages = (int) resultQuery.getTotalPages();
							// The stored count is the server's total plus one, and the request
							// sends mTotalPages - 1 back as totalPages.
							mTotalPages += 1;
							if (mTotalPages > 1) {
								// loadingLayout is added only when more than one page exists and
								// it is not already attached.
								if (mActualListView.getFooterViewsCount() < 2) {
									mActualListView.addFooterView(loadingLayout, null, false);
								}
							}
						}
						
						// Clearing is deferred to the response, so the old rows stay visible until
						// the new page arrives.
						if (isClearArray) {
							mDataArray.clear();
						}
						if (data != null) {
							mDataArray.addAll(data);
						}
						mAdapter.notifyDataSetChanged();
						
						if (isClearArray) {
							if (mDataArray != null && mDataArray.size() != 0) {
								mActualListView.setSelection(0);
							}
						}
						// Advances only after a page is applied, so an empty or failed page is
						// requested again next time.
						mCurrentPage++;
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
						super.parseJsonData(content);
					} else {
						// An empty clearing result empties the list; the page number is not
						// advanced.
						if (isClearArray) {
							mDataArray.clear();
							mAdapter.notifyDataSetChanged();
						}
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
					}
				}
			}, isShowProDialog);
		}
	}
	
	/**
	 * Prefixes each date with a comma, then drops the first character: "a" and "b" give ",a,b" and
	 * then "a,b".
	 */
	private String getMeetDate() {
		String resultString = "";
		
		if (mFilterDateList == null || mFilterDateList.size() == 0) {
			return resultString;
		}
		
		for (String dateString : mFilterDateList) {
			resultString += ("," + dateString);
		}
		if (resultString != null && resultString.length() > 0) {
			resultString = resultString.substring(1, resultString.length());
		}
		
		return resultString;
	}

	@Override
	protected void onResume() {
		// Re-registered on each resume so bottom-tab clicks reach this instance.
		MainActivity.setBottomBarClickCallback(mTabClickAdapter);
		// A visible empty view means no rows were loaded, so a load with dialog is retried on
		// return.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
			loadListData(true, false);
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
		}
		super.onResume();
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.meet_browse_filter_select_areas_ll:
			// Toggles the area list and flips the arrow icon to match.
			if (meet_browse_filter_select_areas_lv.getVisibility() == View.GONE) {
				meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
				meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_up);
			} else {
				meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
				meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_down);
			}
			break;
		case R.id.meet_browse_filter_ok_btn:
			// Hides the panel and reloads from page 1 with clearing, so the new request reads the
			// current filter state.
			meet_main_browse_filter_detail_ll.setVisibility(View.GONE);
			/**加载数据**/
			mCurrentPage = 1;
			loadListData(true, true);
			break;
		default:
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// The static fields are cleared only if they still point at this activity's views, so a
		// newer instance's views are left in place.
		if (meet_main_browse_filter_detail_ll != null && meet_main_browse_filter_detail_ll == findViewById(R.id.meet_main_browse_filter_detail_ll)) {
			meet_main_browse_filter_detail_ll = null;
		}
		if (mCalendarCard != null && mCalendarCard == findViewById(R.id.calendarCard1)) {
			mCalendarCard = null;
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is handed to DialogUtils.exitBy2Click and consumed; every other key gets the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogUtils.exitBy2Click(this);
		} else {
			return super.onKeyDown(keyCode, event);
		}
		return true;
	}
	
}
