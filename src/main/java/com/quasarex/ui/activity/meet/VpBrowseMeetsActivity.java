/*
 * Shows a pageable, filterable list of meets inside a view pager page, with a calendar and a
 * filter panel for dates, areas, price range and two checkbox flags. onCreateView builds the view
 * once, starts a calendar request that fills the area list and calendar marks, and loads page 1 of
 * the list. Pull-to-refresh, the tab callback and the filter OK button restart paging from page 1,
 * and reaching the list end asks for the next page. loadListData reads all filter state into one
 * POST, and its reply handlers share mIsLoading, mCurrentPage, mTotalPages and mRequestGeneration.
 * Replies from an older generation are ignored.
 */
package com.quasarex.ui.activity.meet;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasarex.ui.activity.adapter.BrowseMeetAdapter;
import com.quasarex.ui.activity.adapter.MeetFilterAreasAdapter;
import com.quasarex.ui.widget.RangeSeekBar;
import com.quasarex.ui.widget.calendarcard.CalendarCardPager;
import com.quasarex.ui.widget.calendarcard.CardGridItem;
import com.quasarex.ui.widget.calendarcard.CheckableLayout;
import com.quasarex.ui.widget.calendarcard.OnCellItemClick;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.quasarex.ui.widget.viewpager.delegate.AbsListViewDelegate;
import com.quasarex.ui.widget.viewpager.fragment.BaseViewPagerFragment;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.DateUtil;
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

public class VpBrowseMeetsActivity extends BaseViewPagerFragment implements View.OnClickListener {

    /**
     * Static, so it is shared by every instance: only the first filter-open in the process forces
     * the calendar to redraw.
     */
    private static boolean isNeverNotify = true;

    /**
     * Static copy of the calendar for the static filterCallback; each onCreateView that builds a
     * view overwrites it with its own calendar.
     */
    private static CalendarCardPager mCalendarCard;

    private CalendarCardPager mPageCalendarCard;

    /**
     * Static for the same reason as mCalendarCard: filterCallback shows and hides this panel, and
     * the latest built view wins.
     */
    private static View meet_main_browse_filter_detail_ll;

    private View mView;

    private View loadingLayout;

    private View addPrivateLayout;


    private ImageView meet_browse_filter_select_areas_iv;

    private MeetFilterAreasAdapter mMeetFilterAreasAdapter;

    private View meet_browse_filter_select_areas_ll;

    private ListView meet_browse_filter_select_areas_lv;

    /**
     * Area names the user has ticked, in tick order; loadListData sends them joined as one "area"
     * value.
     */
    private List<String> mAreas = new ArrayList<String>();

    private BrowseMeetAdapter mAdapter;

    private List<BonappMeetVo> mDataArray = new ArrayList<BonappMeetVo>();

    private PullToRefreshListView mPullRefreshListView;

    private ListView mActualListView;

    private View meet_main_browse_filter_ll;

    private CheckBox meet_browse_filter_sold_out_cb;

    private CheckBox meet_browse_filter_private_meet_cb;

    /**
     * Price bounds from the range seek bar, matching its 0..1000 limits until the user drags it.
     */
    private int mMinValue = 0;

    private int mMaxValue = 1000;

    private View native_activity_no_data_ll;

    /**
     * Set once the end-of-list footer has been swapped for addPrivateLayout, so the swap happens
     * only once.
     */
    private boolean mShowedAddPrivate = false;

    /**
     * Dates picked on the calendar, as DateUtil.dateToStr strings; getMeetDate joins them for the
     * request.
     */
    private List<String> mFilterDateList = new ArrayList<String>();

    /**
     * Next page to request; starts at 1 and goes up by one after each accepted page reply.
     */
    private int mCurrentPage = -1;

    /**
     * The server's page count plus one, set from the page-1 reply; -1 until then means the count
     * is unknown, so onLastItemVisible keeps loading.
     */
    private int mTotalPages = -1;

    private int mTotalCount = -1;


    /**
     * Refreshes the list when a bottom tab is clicked, but only once onCreateView has built the
     * list and adapter.
     */
    private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

        @Override
        public void bottomTabClicked(String tabTitle) {
            if (mActualListView != null && mAdapter != null) {
                refreshList();
            }
        }
    };

    /**
     * Guards against overlapping page requests; while it is true, loadListData does nothing.
     */
    private boolean mIsLoading = false;

    /**
     * Bumped by refreshList and the filter OK button; each request captures its value, and reply
     * handlers that see a different value drop the reply.
     */
    private int mRequestGeneration = 0;


    /**
     * Static handlers for the filter toggle; both return false and only show or hide the detail
     * panel of the most recently built view.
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
     * Stores the page index in the arguments under a literal string key; the fragment index then
     * picks the sort order in loadListData.
     */
    public static VpBrowseMeetsActivity newInstance(int index) {

        VpBrowseMeetsActivity activity = new VpBrowseMeetsActivity();

        Bundle bundle = new Bundle();
        bundle.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", index);
        activity.setArguments(bundle);
        return activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment's view is created again the same view
        // returns and setup and the first load run only once per instance.
        if (null != mView) {
            return mView;
        } else {

            mView = inflater.inflate(R.layout.activity_meet_browse, container, false);

            // The calendar request runs in the background; until its reply, the calendar gets the
            // empty list passed to loadCalendar just below.
            loadMeetCalendarData();

            showToast("oncreate View");
            List<DateVo> data = new ArrayList<DateVo>();
            mPageCalendarCard = (CalendarCardPager) mView.findViewById(R.id.calendarCard1);
            mCalendarCard = mPageCalendarCard;

            loadCalendar(data);

            // The first listener moves the calendar back one page and the second moves it forward
            // one page.
            mPageCalendarCard.setArrowClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // left
                    if (mPageCalendarCard.getCurrentItem() >= 0)
                        mPageCalendarCard.setCurrentItem(mPageCalendarCard.getCurrentItem() - 1);
                }
            }, new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // right
                    mPageCalendarCard.setCurrentItem(mPageCalendarCard.getCurrentItem() + 1);
                }
            });


            native_activity_no_data_ll = mView.findViewById(R.id.native_activity_no_data_ll);


            meet_browse_filter_select_areas_iv = (ImageView) mView.findViewById(R.id.meet_browse_filter_select_areas_iv);

            meet_browse_filter_select_areas_ll = mView.findViewById(R.id.meet_browse_filter_select_areas_ll);
            meet_browse_filter_select_areas_ll.setOnClickListener(this);

            meet_browse_filter_select_areas_lv = (ListView) mView.findViewById(R.id.meet_browse_filter_select_areas_lv);
            meet_browse_filter_select_areas_lv.setOnItemClickListener(areasItemclick);

            meet_main_browse_filter_ll = mView.findViewById(R.id.meet_main_browse_filter_ll);

            meet_browse_filter_sold_out_cb = (CheckBox) mView.findViewById(R.id.meet_browse_filter_sold_out_cb);

            meet_browse_filter_private_meet_cb = (CheckBox) mView.findViewById(R.id.meet_browse_filter_private_meet_cb);

            mView.findViewById(R.id.meet_browse_filter_ok_btn).setOnClickListener(this);

            meet_main_browse_filter_detail_ll = mView.findViewById(R.id.meet_main_browse_filter_detail_ll);

            LinearLayout mySeekBar = (LinearLayout) mView.findViewById(R.id.meet_main_browse_filter_seekbar);
            // create RangeSeekBar as Integer range between 0 and 1000
            RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(0, 1000, getActivity());
            // Nulls fall back to the seek bar bounds; with notify-while-dragging on, the fields
            // follow the thumbs live, and the values are read only at the next request.
            seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
                @Override
                public void onRangeSeekBarValuesChanged(RangeSeekBar<?> rangeSeekBar, Integer minValue, Integer maxValue) {
                    mMinValue = minValue == null ? 0 : minValue;
                    mMaxValue = maxValue == null ? 1000 : maxValue;
                }
            });

            seekBar.setNotifyWhileDragging(true);

            mySeekBar.addView(seekBar);

            meet_main_browse_filter_ll.setOnClickListener(this);

            mPullRefreshListView =
                    (PullToRefreshListView) mView.findViewById(R.id.pull_refresh_list);


            initMyListViewEvent();


            // The actual ListView inside the pull-to-refresh wrapper is what gets the adapter,
            // footers and selection calls.
            mActualListView = mPullRefreshListView.getRefreshableView();

            mAdapter = new BrowseMeetAdapter(mContext, mDataArray);

            mActualListView.setAdapter(mAdapter);

            mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Rows carry the meet id as text in meet_id_tv; rows without it, or with empty
                    // text, are ignored.
                    if (view.findViewById(R.id.meet_id_tv) != null
                            && ((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null
                    ) {
                        // The id goes into the JSON unquoted, so id text 42 gives {"meetId":42};
                        // the detail page is opened through the login-required redirect.
                        String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
                        if (!StringUtil.isEmpty(meetId))
                            ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", false, mContext, -1);

                    }
                }
            });

            // Two footers made once and swapped later: loadingLayout while more pages remain,
            // addPrivateLayout once the last page is passed.
            loadingLayout = getActivity().getLayoutInflater().inflate(R.layout.view_footview_lv, null);
            addPrivateLayout = getActivity().getLayoutInflater().inflate(R.layout.footer_space, null);

            // Page 1 with the progress dialog and no clearing, since the list is still empty.
            mCurrentPage = 1;
            loadListData(true, false);
        }
        return mView;
    }

    @Override
    public boolean isViewBeingDragged(MotionEvent event) {
        // Lets the pager ask whether the list is in a drag, so vertical list scrolls are not taken
        // as page swipes.
        return mAbsListViewDelegate.isViewBeingDragged(event, mActualListView);
    }

    /**
     * Called first with an empty list and again with the server's dates; every call sets new
     * listeners, so cell clicks then act on the latest list.
     */
    private void loadCalendar(final List<DateVo> data) {

        mPageCalendarCard.setDateVo(data);

        mPageCalendarCard.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageScrolled(int position,
                                       float positionOffset,
                                       int positionOffsetPixels) {
                // Stops the parent from taking the touch while the calendar pages sideways, so a
                // calendar swipe does not also swipe the outer pager.
                mPageCalendarCard.getParent().requestDisallowInterceptTouchEvent(true);
            }
        });

        mPageCalendarCard.setOnCellItemClick(new OnCellItemClick() {

            public void onCellClick(View v, CardGridItem item, CheckableLayout cell) {
                // Finds the server entry for the clicked day, if any, so its chosen mark can track
                // the cell's checked state.
                int sameDateLocation = getSameDateLocation(item.getDate().getTime(), data);

                // A checked cell is unchecked and its date string removed from the filter; an
                // unchecked cell is checked and its date added. The calendar is given the list
                // again only when the day has a server entry.
                if (((CheckableLayout) v).isChecked()) {
                    mFilterDateList.remove(DateUtil.dateToStr(item.getDate().getTime()));
                    ((CheckableLayout) v).setChecked(false);
                    if (sameDateLocation != -1) {
                        ((DateVo) data.get(sameDateLocation)).setChoosed(false);

                        mPageCalendarCard.setDateVo(data);
                    }

                } else {

                    mFilterDateList.add(DateUtil.dateToStr(item.getDate().getTime()));
                    ((CheckableLayout) v).setChecked(true);
                    if (sameDateLocation != -1) {
                        ((DateVo) data.get(sameDateLocation)).setChoosed(true);

                        mPageCalendarCard.setDateVo(data);
                    }
                }
            }
        });
    }

    /**
     * 判断此日期是否在列表中
     *
     * @param date 要判断的日期
     * @return 存在则返回加入的位置，不存在则返回-1
     */
    protected int getSameDateLocation(Date date,
                                      List<DateVo> circleData) {

        // Compares day, month and year one by one: Date.getMonth counts from 0 and getYear from
        // 1900, so a month index of 2 matches a DateVo month of 3. Returns the first match.
        for (int i = 0; i < circleData.size(); i++) {
            DateVo dateVo = circleData.get(i);
            if (dateVo.getDay() == date.getDate() && dateVo.getMonth() == date.getMonth() + 1 && dateVo.getYear() == date.getYear() + 1900) {
                return i;
            }
        }
        return -1;
    }

    private void loadMeetCalendarData() {

        // Asks for calendar dates from now to 180 days ahead (60 + 120 days, in milliseconds as a
        // long).
        RequestParams params = new RequestParams();

        params.addBodyParameter("startDate", DateUtil.dateToStr(new Date()));
        params.addBodyParameter("endDate", DateUtil.dateToStr(new Date(System.currentTimeMillis() + 1000L * 60 * 60 * 24 * (60 + 120))));

        HttpUtil.postData(mContext, "/meet/find_date.json", params, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public void parseJsonData(String content) throws JSONException {

                super.parseJsonData(content);

                JSONObject jsonObject = new JSONObject(content);


                // resultData is a comma-separated area list; the split runs before the empty
                // check, but the array is used only when the text is not empty.
                String areas = jsonObject.optString("resultData");

                String[] areasArray = areas.split(",");
                if (!StringUtil.isEmpty(areas)) {
                    // Arrays.asList gives a fixed-size list backed by the array, so set() can trim
                    // each name in place.
                    List<String> list = Arrays.asList(areasArray);

                    for (int i = 0; i < list.size(); i++) {
                        list.set(i, (list.get(i)).trim());
                    }

                    mMeetFilterAreasAdapter = new MeetFilterAreasAdapter(mContext, list);
                    meet_browse_filter_select_areas_lv.setAdapter(mMeetFilterAreasAdapter);
                    meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
                } else {
                    meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
                }


                // resultList holds the server's DateVo entries; loadCalendar replaces the empty
                // list and its click handler with these.
                List<DateVo> data = GsonUtil.getGson().fromJson(
                        jsonObject.optString("resultList"), new TypeToken<List<DateVo>>() {
                        }.getType());

                loadCalendar(data);

                mPageCalendarCard.notifyDataSetChanged();


            }
        });
    }

    private void initMyListViewEvent() {

        // Set a listener to be invoked when the list should be refreshed.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Stamps the pull header with the current date and time, abbreviated, before
                // starting the refresh.
                String label = DateUtils.formatDateTime(mContext, System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Do work to refresh the list here.
                refreshList();
            }
        });

        // Add an end-of-list listener
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

            @Override
            public void onLastItemVisible() {

                // Ignored while a request is in flight, so repeated end-of-list events send one
                // request.
                if (!mIsLoading) {
                    // Example: a server page count of 3 makes mTotalPages 4, so this branch is
                    // reached once mCurrentPage is 5, after page 4 was requested.
                    if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
                        // A footer count above one is taken to mean the loading footer is
                        // attached; it is swapped for addPrivateLayout and the last row is
                        // selected.
                        if (mActualListView.getFooterViewsCount() > 1 && !mShowedAddPrivate) {
                            mActualListView.removeFooterView(loadingLayout);
                            mActualListView.addFooterView(addPrivateLayout, null, false);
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

    protected void refreshList() {
        // Removes whichever of the two footers is attached; the page-1 reply adds the loading
        // footer again if there are more pages.
        if (mActualListView.getFooterViewsCount() > 1) {
            if (mShowedAddPrivate) {
                mActualListView.removeFooterView(addPrivateLayout);
            } else {
                mActualListView.removeFooterView(loadingLayout);
            }
        }

        // Bumping the generation makes replies to any running request be ignored, and clearing
        // mIsLoading lets the new request start at once.
        mRequestGeneration++;
        mIsLoading = false;
        mCurrentPage = 1;

        // No progress dialog, since the pull header shows the progress; the reply replaces the
        // rows.
        loadListData(false, true);
    }

    /**
     * Only one request runs at a time; a call made while mIsLoading is set is dropped, unless a
     * refresh or filter supersedes the running request and its reply is ignored. Every current
     * response path clears the flag. isClearArray makes the response replace the rows instead of
     * appending to them. The old rows stay visible until then.
     */
    private void loadListData(boolean isShowProDialog, final boolean isClearArray) {
        // Only one request at a time: if one is running, this call sends nothing.
        if (!mIsLoading) {
            mIsLoading = true;
            final int generation = mRequestGeneration;

            // Scrolls to the top before a replacing load so the reply's rows show from the start.
            if (isClearArray && (mDataArray != null && mDataArray.size() != 0)) {
                mActualListView.setSelection(0);
            }

            RequestParams params = new RequestParams();

            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            }
            // Sends the stored count minus one: -2 before the first reply, and the server's own
            // count after it, for example 3 when mTotalPages is 4.
            params.addBodyParameter("totalPages", String.valueOf(mTotalPages - 1));
            params.addBodyParameter("page", String.valueOf(mCurrentPage));


            // Fragment index 0 sorts by meet date, 1 by distance, 2 by newest posting, and any
            // other index falls back to meet date.
            if (mFragmentIndex == 0) {

                // 最新活动
                params.addBodyParameter("sort", "meetDate.asc");

            } else if (mFragmentIndex == 1) {
                // 最近活动
                params.addBodyParameter("sort", "distance.asc");
            } else if (mFragmentIndex == 2) {
                // 最新发布
                params.addBodyParameter("sort", "date.desc");
            } else {
                params.addBodyParameter("sort", "meetDate.asc");
            }

            if (mAreas.size() > 0) {
                // List.toString gives "[a, b]"; cutting the first and last characters sends "a,
                // b".
                params.addBodyParameter("area", mAreas.toString().substring(1, mAreas.toString().length() - 1));
                showToast(mAreas.toString().substring(1, mAreas.toString().length() - 1));


            }


            // A ticked checkbox sends "0" and an unticked one sends "1", for both the sold-out and
            // private flags.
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

            // Empty text when no dates are picked, otherwise the picked dates joined by commas.
            params.addBodyParameter("meetDate", getMeetDate());

            HttpUtil.postData(mContext, "/meet/page.json", params, new HttpUtil.HttpCallbackAdapter() {

                @Override
                public boolean onFailure(Throwable error, String msg) {
                    // A stale reply only reaches the default handling; the current request's flags
                    // and views are left alone.
                    if (generation != mRequestGeneration) {
                        return super.onFailure(error, msg);
                    }
                    // Clears the loading flag and ends the pull spinner; the no-data view shows
                    // only if no rows are held.
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }

                    if (mDataArray == null || mDataArray.size() == 0) {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    return super.onFailure(error, msg);

                }

                @Override
                public boolean resultCodeReturn(String msg) {
                    // Same stale check as onFailure, for replies the helper reports through a
                    // result code.
                    if (generation != mRequestGeneration) {
                        return super.resultCodeReturn(msg);
                    }
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }

                    if (mDataArray == null || mDataArray.size() == 0) {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    return super.resultCodeReturn(msg);
                }

                @Override
                public void parseJsonData(String content) throws JSONException {
                    // Stale replies are dropped before parsing, so they never change rows, pages
                    // or footers.
                    if (generation != mRequestGeneration) {
                        return;
                    }

                    JSONObject jsonObject = new JSONObject(content);

                    List<BonappMeetVo> data = GsonUtil.getGson().fromJson(
                            jsonObject.optString("resultList"), new TypeToken<List<BonappMeetVo>>() {
                            }.getType());

                    // Goes on when the reply has rows, or when appending to rows already held; an
                    // empty reply on a replacing load or on an empty list goes to the no-data
                    // branch.
                    if (
                            (data != null && data.size() > 0)

                                    || (mDataArray != null && mDataArray.size() != 0 && !isClearArray)
                            ) {

                        // Totals are read only from the page-1 reply; mCurrentPage is still the
                        // page just requested, since it is raised further down.
                        if (mCurrentPage == 1) {
                            ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"), ResultQuery.class);
                            mTotalCount = (int) resultQuery.getTotalCount();


                            if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && data != null && data.size() > 0) {
                                native_activity_no_data_ll.setVisibility(View.GONE);
                            }

                            // A total of zero or less with no rows held shows the no-data view.
                            if (mTotalCount <= 0 && (mDataArray == null || mDataArray.size() == 0)) {
                                native_activity_no_data_ll.setVisibility(View.VISIBLE);
                            }


                            // Stores the server's page count plus one; a count of 1 gives 2, so
                            // the loading footer is added, unless the footer count is already two
                            // or more.
                            mTotalPages = (int) resultQuery.getTotalPages();
                            mTotalPages += 1;
                            if (mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2) {
                                mActualListView.addFooterView(loadingLayout, null, false);
                            }

                        }
                        // Rows are replaced only now, so a failed or stale replacing load keeps
                        // the old rows.
                        if (isClearArray) {
                            mDataArray.clear();
                        }

                        if (data != null) {
                            mDataArray.addAll(data);
                        }

                        mAdapter.notifyDataSetChanged();
                        if (isClearArray && (mDataArray != null && mDataArray.size() != 0)) {
                            mActualListView.setSelection(0);
                        }
                        // Only an accepted reply moves to the next page, so a failed page is asked
                        // for again on the next end-of-list event.
                        mCurrentPage += 1;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }

                        // The default handling runs only after rows and paging state are updated,
                        // and only on this branch.
                        super.parseJsonData(content);
                    } else {
                        // Nothing is added and the page is not raised, so the next load asks for
                        // the same page.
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

    private String getMeetDate() {
        String meetDate = "";
        if (mFilterDateList == null || mFilterDateList.size() == 0) {
            return meetDate;
        }
        // Builds ",a,b" and then drops the leading comma to give "a,b"; an empty list gives empty
        // text.
        for (String str : mFilterDateList) {
            meetDate += "," + str;
        }

        if (null != meetDate && meetDate.length() > 0) {
            meetDate = meetDate.substring(1, meetDate.length());
        }
        return meetDate;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onResume() {

        // Retries the load when the last attempt showed the no-data view; the call does nothing if
        // a request is already running.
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

            // Toggles the area list and flips the arrow icon to match.
            case R.id.meet_browse_filter_select_areas_ll:
                if (
                        meet_browse_filter_select_areas_lv.getVisibility() == View.GONE
                        ) {
                    meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
                    meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_up);
                } else {
                    meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
                    meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_down);
                }
                break;
            // Applies the filters: hides the panel, makes any running request stale, and reloads
            // page 1 with the progress dialog, replacing the rows.
            case R.id.meet_browse_filter_ok_btn:
                meet_main_browse_filter_detail_ll.setVisibility(View.GONE);
                mRequestGeneration++;
                mIsLoading = false;
                mCurrentPage = 1;
                loadListData(true, true);
                break;
        }
    }

    private AdapterView.OnItemClickListener areasItemclick = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Rows missing the marker icon or the name text are ignored.
            if (view != null) {

                if (view.findViewById(R.id.item_meet_filter_areas_iv) == null
                        || view.findViewById(R.id.item_meet_filter_areas_tv) == null
                        ) {
                    return;
                }

                TextView item_meet_filter_areas_tv = (TextView) view.findViewById(R.id.item_meet_filter_areas_tv);
                View item_meet_filter_areas_iv = view.findViewById(R.id.item_meet_filter_areas_iv);

                // The icon's visibility is the row's selected state: a hidden icon means
                // unselected, so the click selects the row and adds its name; otherwise it removes
                // the name.
                if (
                        item_meet_filter_areas_iv.getVisibility() == View.GONE

                        ) {
                    item_meet_filter_areas_iv.setVisibility(View.VISIBLE);
                    item_meet_filter_areas_tv.setTextColor(getResources().getColor(R.color.text_main));
                    mAreas.add(item_meet_filter_areas_tv.getText().toString());
                } else {
                    // 隐藏
                    item_meet_filter_areas_iv.setVisibility(View.GONE);
                    item_meet_filter_areas_tv.setTextColor(getResources().getColor(R.color.bg_color_dark));
                    mAreas.remove(item_meet_filter_areas_tv.getText().toString());
                }

            }
        }
    };

    /**
     * A field initializer, so it is ready before isViewBeingDragged can be called, even though it
     * is declared last.
     */
    private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();

}
