/*
 * Shows a paged, pull-to-refresh list of meet events loaded from the server, with a filter panel
 * for areas, a price range and sold-out and private check boxes. onCreate wires the views, fetches
 * the area names and loads page 1. loadListData builds each POST from the shared filter state and
 * mCurrentPage. Its callback then appends rows and advances the page, or marks the end of paging,
 * or shows the no-data panel. Pull-down, a bottom tab click and the filter OK button each restart
 * at page 1 and replace the list. A sequence number makes responses from superseded requests be
 * ignored.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.quasarex.model.BonappEventVo;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.adapter.BrowseMeetNewAdapter;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.MeetFilterAreasAdapter;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.RangeSeekBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import core.util.Constant;
import core.util.DateUtil;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DineMeetsActivity extends PublicActivity implements View.OnClickListener {

    /**
     * Area names the user has ticked, in click order. They are sent as one "area" value built from
     * List.toString with the brackets stripped, so [A, B] becomes "A, B".
     */
    private List<String> mAreas = new ArrayList<String>();
    private MeetFilterAreasAdapter mMeetFilterAreasAdapter;
    private ImageView meet_browse_filter_select_areas_iv;
    private View meet_browse_filter_select_areas_ll;
    private ListView meet_browse_filter_select_areas_lv;
    /**
     * Static so the static meetFilterCallback can reach it. It is assigned in onCreate and looked
     * up again in onResume if it is null.
     */
    public static View filter_detail_ll;
    private View meet_main_browse_filter_ll;
    private CheckBox meet_browse_filter_sold_out_cb;
    private CheckBox meet_browse_filter_private_meet_cb;

    private List<BonappEventVo> mDataArray = new ArrayList<BonappEventVo>();
    /**
     * Price bounds sent as priceStart and priceEnd. The defaults match the seek bar's 0..1000
     * range, so an untouched bar sends the full range.
     */
    private int mMinValue = 0;
    private int mMaxValue = 1000;
    private BrowseMeetNewAdapter mAdapter;

    /**
     * Shows or hides the filter detail panel and always returns false. Until onCreate has assigned
     * filter_detail_ll, both methods do nothing.
     */
    public static FilterCallback meetFilterCallback = new FilterCallback() {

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

    private PullToRefreshListView mPullRefreshListView;
    private boolean mShowedAddPrivate = false;
    private List<String> mFilterDateList = new ArrayList<String>();
    private ListView mActualListView;
    /**
     * Page number for the next request. It is set to 1 before the first load and before every
     * reload, and it is incremented only after a page has been appended.
     */
    private int mCurrentPage = -1;
    /**
     * True while a request's response is pending. It blocks scroll-triggered loads, but a clearing
     * reload still goes ahead.
     */
    private boolean mIsLoading = false;
    /**
     * Incremented for each request. Every callback compares the copy it captured with this field
     * and ignores its response if a later request has started since.
     */
    private int mLoadSeq = 0;
    /**
     * Set once a later page comes back empty. It stops all loads until refreshList or the filter
     * OK button clears it.
     */
    private boolean mIsLoadingEnd = false;
    /**
     * Footer row, inflated once in onCreate. It is attached only when page 1 comes back full (20
     * rows) and is detached when paging ends.
     */
    private View loadingLayout;
    private View native_activity_no_data_ll;
    private ImageView native_activity_no_data_iv;

    /**
     * Registered with MainActivity in each onResume. A bottom tab click reloads from page 1, but
     * only once the list view and adapter exist.
     */
    private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

        @Override
        public void bottomTabClicked(String str) {
            if (mActualListView != null && mAdapter != null) {
                refreshList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meet_browse);
        filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);
        loadMeetCalendarData();
        List<BonappEventVo> temp = new ArrayList<BonappEventVo>();
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
        native_activity_no_data_iv = (ImageView) findViewById(R.id.native_activity_no_data_iv);
        meet_browse_filter_select_areas_iv = (ImageView) findViewById(R.id.meet_browse_filter_select_areas_iv);
        meet_browse_filter_select_areas_ll = findViewById(R.id.meet_browse_filter_select_areas_ll);
        meet_browse_filter_select_areas_ll.setOnClickListener(this);
        meet_browse_filter_select_areas_lv = (ListView) findViewById(R.id.meet_browse_filter_select_areas_lv);
        meet_browse_filter_select_areas_lv.setOnItemClickListener(areasItemclick);
        meet_main_browse_filter_ll = findViewById(R.id.meet_main_browse_filter_ll);
        meet_browse_filter_sold_out_cb = (CheckBox) findViewById(R.id.meet_browse_filter_sold_out_cb);
        meet_browse_filter_private_meet_cb = (CheckBox) findViewById(R.id.meet_browse_filter_private_meet_cb);
        findViewById(R.id.meet_browse_filter_ok_btn).setOnClickListener(this);
        LinearLayout seekbarLay = (LinearLayout) findViewById(R.id.meet_main_browse_filter_seekbar);
        // The bar's 0..1000 range matches the mMinValue/mMaxValue defaults. With
        // notify-while-dragging, the fields follow the thumbs live, but the new range is only sent
        // with the next load.
        RangeSeekBar<Integer> seekBar = new RangeSeekBar<Integer>(0, 1000, this);
        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {

            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                // A null thumb value falls back to that end of the full range.
                mMinValue = minValue == null ? 0 : minValue;
                mMaxValue = maxValue == null ? 1000 : maxValue;
            }
        });
        seekBar.setNotifyWhileDragging(true);
        seekbarLay.addView(seekBar);
        meet_main_browse_filter_ll.setOnClickListener(this);

        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        initMyListViewEvent();

        mActualListView = mPullRefreshListView.getRefreshableView();
        // The adapter holds mDataArray itself. loadListData updates the screen by changing that
        // list and then calling notifyDataSetChanged.
        mAdapter = new BrowseMeetNewAdapter(mContext, mDataArray);
        mAdapter.setmAdapterCallback(new CustomAdapterCallback() {

            @Override
            public void onNotify() {
                mAdapter.notifyDataSetChanged();
            }
        });
        mActualListView.setAdapter(mAdapter);
        mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // the list has a header row, so data positions are shifted by one
                int index = position - 1;
                // Taps on the header (position 0, index -1) or on the footer fall outside the data
                // and are ignored.
                if (index < 0 || index >= mDataArray.size()) {
                    return;
                }
                // Posts a click event through ActionPoster, then opens the detail screen with the
                // meet id passed as a string extra.
                ActionPoster.getInstance().postEvent("CLICK_MEET_DETAIL", "MEET_EVENT_LIST");
                startActivity(new Intent(mContext, MeetDetailActivity.class).putExtra("meetId",
                        String.valueOf(mDataArray.get(index).getMeetId())));
            }
        });
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        // The first load shows the progress dialog (isShowProDialog) and appends rather than
        // clears, since the list starts empty.
        mCurrentPage = 1;
        loadListData(true, false);

    }

    /**
     * Posts a date range from today to 180 days ahead. The response's resultData is read as a
     * comma-separated string, and its parts become the rows of the area filter list.
     */
    private void loadMeetCalendarData() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("startDate", DateUtil.dateToStr(new Date()));
        // 1000L * 3600 * 24 * 180 = 15,552,000,000 ms, or 180 days. The long literal keeps this
        // product from overflowing int.
        params.addBodyParameter("endDate", DateUtil.dateToStr(new Date(System.currentTimeMillis() + 1000L * 3600 * 24 * 180)));
        HttpUtil.postData(mContext, "/meet/find_date.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String content) throws JSONException {

                super.parseJsonData(content);
                JSONObject json = new JSONObject(content);
                String str = json.optString("resultData");


                String[] array = str.split(",");
                // When StringUtil reports resultData as empty, no adapter is set and the area list
                // stays without rows.
                if (!StringUtil.isEmpty(str)) {
                    // Arrays.asList returns a fixed-size list backed by the array. set is allowed
                    // on it, so the trimming below can work in place.
                    List<String> data = Arrays.asList(array);
                    for (int i = 0; i < data.size(); i++) {
                        // Trimming removes the space after each comma, so "A, B" yields "A" and
                        // "B".
                        data.set(i, data.get(i).trim());

                    }
                    mMeetFilterAreasAdapter = new MeetFilterAreasAdapter(mContext, data);
                    meet_browse_filter_select_areas_lv.setAdapter(mMeetFilterAreasAdapter);
                }

            }
        });
    }

    /**
     * Shows the no-data panel and loads a language-specific image into it. If that image load
     * fails or is cancelled, the panel is hidden again.
     */
    private void loadNodataLayout() {
        native_activity_no_data_ll.setVisibility(View.VISIBLE);
        ImageUtil.getImageLoader().displayImage(getDefaultPic(), native_activity_no_data_iv, ImageUtil.NoAlphaOption, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {

            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                native_activity_no_data_ll.setVisibility(View.GONE);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

            }


            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                native_activity_no_data_ll.setVisibility(View.GONE);
            }
        });
    }

    /**
     * When PublicApplication reports lang "1", the first image address is used; any other value
     * selects the second. Both go through ImageUtil.parseUrl.
     */
    private String getDefaultPic() {
        String lang = PublicApplication.getInstance().getLang();
        if ("1".equals(lang)) {
            return ImageUtil.parseUrl("http://img1.app.example/appimg/meet_no_data_cn.png");
        }
        return ImageUtil.parseUrl("http://img1.app.example/appimg/meet_no_data_en.png");

    }

    private void initMyListViewEvent() {
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The abbreviated date and time of this pull, shown as the header's last-updated
                // label.
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // Do work to refresh the list here.
                refreshList();
            }
        });

        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Reaching the last row requests the next page unless one is already in flight.
                // loadListData also refuses once mIsLoadingEnd is set.
                if (mIsLoading != true) {
                    loadListData(false, false);
                }
            }
        });
    }

    /**
     * Restarts paging without a dialog. Clearing the end flag first is required, or loadListData
     * would return at once after paging had ended.
     */
    protected void refreshList() {
        mCurrentPage = 1;
        mIsLoadingEnd = false;
        loadListData(false, true);
    }

    /**
     * isShowProDialog is handed to HttpUtil. isClearArray makes a successful response replace
     * mDataArray instead of appending to it, and lets this call supersede a request already in
     * flight.
     */
    private void loadListData(final boolean isShowProDialog, final boolean isClearArray) {
        // This guard keeps one request in flight at a time, except that a clearing reload
        // supersedes one whose response is then ignored, and stops paging once the last page is
        // reached. Callers that restart paging must clear mIsLoadingEnd first, as refreshList
        // does.
        if (mIsLoading && !isClearArray || mIsLoadingEnd) {
            return;
        }
        mIsLoading = true;
        // The callbacks below capture this value, so they can tell whether a newer request has
        // started since.
        final int loadSeq = ++mLoadSeq;
        if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
            // On a reload, jumps back to the top before the request goes out, as long as the list
            // has rows.
            mActualListView.setSelection(0);
        }
        RequestParams params = new RequestParams();
        // userId is sent only when the user entity has a non-empty id.
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        }
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        params.addBodyParameter("sort", "date" + "." + "desc");

        if (mAreas.size() > 0) {
            params.addBodyParameter("area", mAreas.toString().substring(1, mAreas.toString().length() - 1));
        }
        if (meet_browse_filter_sold_out_cb.isChecked()) {
            // A ticked box sends "0" and an unticked box sends "1". The private-meet box below
            // works the same way.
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

        params.addBodyParameter("meetDate", getMeetDate());
        // A page size of 20. Page 1 adds the footer only when exactly this many rows arrive.
        params.addBodyParameter("limit", "20");

        HttpUtil.postData(getParent(), "@DEV_NEW@/bonappEvent/list.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable error, String msg) {
                // A stale failure goes straight to the base handler, without touching the loading
                // flag or the panels.
                if (loadSeq != mLoadSeq) {
                    return super.onFailure(error, msg);
                }
                // Ends loading and the pull animation. The no-data panel appears only if nothing
                // is listed yet.
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                if (mDataArray == null || mDataArray.size() == 0)
                    loadNodataLayout();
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
                if (mDataArray == null || mDataArray.size() == 0)
                    loadNodataLayout();
                return super.resultCodeReturn(content);
            }

            @Override
            public void parseJsonData(String content) throws JSONException {
                // A stale response is dropped entirely, including the base parseJsonData call.
                if (loadSeq != mLoadSeq) {
                    return;
                }
                JSONObject json = new JSONObject(content);
                List<BonappEventVo> data = GsonUtil.getGson().fromJson(json.optString("resultList"), new TypeToken<List<BonappEventVo>>() {
                }.getType());
                // && binds tighter than ||, so this reads as: rows arrived, OR (rows are already
                // listed AND this is not a clearing reload). For example, an empty result on a
                // reload fails both sides and reaches the else branch, while an empty later page
                // with rows already listed enters here and ends paging.
                if ((data != null && data.size() > 0) || (mDataArray != null && mDataArray.size() != 0) && !isClearArray) {

                    // Only page 1 manages the no-data panel and the footer. The footer is removed
                    // before it is added, so a full first page never attaches it twice.
                    if (mCurrentPage == 1) {
                        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && data != null && data.size() > 0) {
                            native_activity_no_data_ll.setVisibility(View.GONE);
                        }
                        if (data.size() == 0) {
                            loadNodataLayout();
                        } else if (data.size() == 20) {
                            mActualListView.removeFooterView(loadingLayout);
                            mActualListView.addFooterView(loadingLayout);
                        }
                    }

                    // Rows are stored when the page brought data or when this is page 1; an empty
                    // later page instead takes the end-of-paging branch.
                    if (data != null && data.size() != 0 || mCurrentPage <= 1) {
                        if (isClearArray) {
                            mDataArray.clear();
                        }
                        mDataArray.addAll(data);
                        mAdapter.notifyDataSetChanged();

                        if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
                            mActualListView.setSelection(0);
                        }
                        // The page advances only after its rows have been stored, so a failed
                        // request retries the same page.
                        mCurrentPage++;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        super.parseJsonData(content);
                    } else {
                        // A later page with no rows means the end. The footer goes and
                        // mIsLoadingEnd blocks scroll loads until paging restarts.
                        mActualListView.removeFooterView(loadingLayout);
                        mIsLoading = false;
                        mIsLoadingEnd = true;
                    }
                } else {
                    // Nothing to show: a clearing reload first empties the list on screen, then
                    // the no-data panel is shown.
                    if (isClearArray) {
                        mDataArray.clear();
                        mAdapter.notifyDataSetChanged();
                    }
                    loadNodataLayout();
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing()) {
                        mPullRefreshListView.onRefreshComplete();
                    }
                }
            }

        }, isShowProDialog);

    }

    /**
     * Prefixes each date with a comma and then drops the first character, so ["d1", "d2"] gives
     * ",d1,d2" and then "d1,d2". With no dates, the loop is skipped and nothing is joined.
     */
    private String getMeetDate() {
        String result = "";
        if (mFilterDateList != null && mFilterDateList.size() != 0) {
            for (String date : mFilterDateList) {
                result += ("," + date);
            }
            if (result != null && result.length() > 0) {
                result = result.substring(1, result.length());
            }
        }
        return result;
    }

    /**
     * Registers the tab callback and restores the static panel reference. While the no-data panel
     * is visible, it also retries a load in append mode, which still passes through loadListData's
     * guard.
     */
    @Override
    protected void onResume() {
        MainActivity.setBottomBarClickCallback(mTabClickAdapter);
        if (filter_detail_ll == null) {
            filter_detail_ll = findViewById(R.id.meet_main_browse_filter_detail_ll);
        }
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
            loadListData(false, false);
            if (mPullRefreshListView.isRefreshing()) {
                mPullRefreshListView.onRefreshComplete();
            }
        }
        super.onResume();
    }

    /**
     * The area header toggles the area list and its arrow. The OK button hides the panel, restarts
     * paging with a dialog and a clearing reload, and resets DineMainActivity's filter icon.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.meet_browse_filter_select_areas_ll:
                if (meet_browse_filter_select_areas_lv.getVisibility() == View.GONE) {
                    meet_browse_filter_select_areas_lv.setVisibility(View.VISIBLE);
                    meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_up);
                } else {
                    meet_browse_filter_select_areas_lv.setVisibility(View.GONE);
                    meet_browse_filter_select_areas_iv.setImageResource(R.drawable.black_arrow_down);
                }
                break;
            case R.id.meet_browse_filter_ok_btn:
                filter_detail_ll.setVisibility(View.GONE);
                mCurrentPage = 1;
                mIsLoadingEnd = false;
                loadListData(true, true);
                // DineMainActivity's static title view may be null. When it exists, its filter
                // flag is cleared and the right icon is set back to the filter button.
                if (DineMainActivity.view_title != null) {
                    DineMainActivity.isFilterIconOn = false;
                    DineMainActivity.view_title.setRightIv(R.drawable.btn_filter_meet_main);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Toggles an area row. The row's check icon visibility holds the selection, and mAreas mirrors
     * it by the row text: the text is added when the icon appears and one matching entry is
     * removed when it hides.
     */
    private AdapterView.OnItemClickListener areasItemclick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // Rows without both the check icon and the text view are ignored.
            if (view == null || view.findViewById(R.id.item_meet_filter_areas_iv) == null || view.findViewById(R.id.item_meet_filter_areas_tv) == null) {
                return;
            }
            TextView item_meet_filter_areas_tv = (TextView) view.findViewById(R.id.item_meet_filter_areas_tv);
            View item_meet_filter_areas_iv = view.findViewById(R.id.item_meet_filter_areas_iv);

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

    /**
     * Back is consumed by DialogUtils.exitBy2Click only while DineMainActivity.IS_CHOOSED is -1.
     * Any other key, or Back in any other state, gets the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && DineMainActivity.IS_CHOOSED == -1) {
            DialogUtils.exitBy2Click(this);
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
