/*
 * Shows a paged, pull-to-refresh list of deals loaded from "/eat/list.json", and splices one ad
 * item from "/thirdad/chope_ad.json" into it after a first page arrives. onCreate wires the views
 * and listeners and requests page 1. A pull-down, a repeated bottom-tab click, or resuming while
 * the empty state is visible resets to page 1, and reaching the last visible row requests the next
 * page. mIsLoading blocks overlapping list requests, mCurrentPage advances only after a page is
 * appended, and mTotalPages decides when paging stops. A footer loading view is attached while
 * more pages may exist and removed when paging ends or a refresh starts.
 */
package com.quasarex.ui.activity.deals;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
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
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDealsActivity extends PublicActivity implements View.OnClickListener
{
    private View native_activity_no_data_ll, deals_notifi_close_iv, loadingLayout;
    private View deals_notifi_close_ll, deals_tell_me_more_tv;

    private PullToRefreshListView mPullRefreshListView;
    private DealsListAdapter mAdapter;
    private ListView mActualListView;
    private List<DealAdBean> mDataArray = new ArrayList<DealAdBean>();
    private TextView deals_my_no_data_tv;
    /**
     * All three hold -1 until a first page is parsed. mTotalPages is the server's page count plus
     * one, so it can be compared directly with the next page number to request.
     */
    private int mCurrentPage = -1, mTotalPages = -1, mTotalCount = -1;
    /**
     * Set when a list request starts and cleared in the failure, result-code and parse callbacks,
     * so scroll events cannot start a second request while one is pending.
     */
    private boolean mIsLoading = false, isNeverNotify = true;

    // Refreshes the list when the bottom tab is clicked again
    private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter()
    {
        @Override
        public void bottomTabClicked(String tabName)
        {
            // The callback can fire before onCreate has built the list and adapter, so it only
            // refreshes once both exist.
            if (mActualListView != null && mAdapter != null)
            {
                refreshList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deals_new);
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);
        deals_notifi_close_iv = findViewById(R.id.deals_notifi_close_iv);
        deals_notifi_close_ll = findViewById(R.id.deals_notifi_close_ll);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        deals_tell_me_more_tv = findViewById(R.id.deals_tell_me_more_tv);
        deals_my_no_data_tv = (TextView) findViewById(R.id.deals_my_no_data_tv);
        deals_tell_me_more_tv.setOnClickListener(this);
        deals_notifi_close_iv.setOnClickListener(this);
        // The banner stays visible until the user closes it, which stores this flag in onClick.
        if (!mLsm.getValue("isClosedDealsTopNotif", false))
        {
            deals_notifi_close_ll.setVisibility(View.VISIBLE);
        }
        else
        {
            deals_notifi_close_ll.setVisibility(View.GONE);
        }
        initMyListViewEvent();
        // The inner ListView is the one that takes the adapter, item clicks and the loading
        // footer.
        mActualListView = mPullRefreshListView.getRefreshableView();
        mAdapter = new DealsListAdapter(mContext, mDataArray);
        mAdapter.setAdapterClickListener(new DealsListAdapter.DealsListClickListener()
        {
            @Override
            public void removeAdv(int pos)
            {
                // The adapter asks for the row at pos to be dropped from the shared list, and the
                // list is then redrawn.
                mDataArray.remove(pos);
                mAdapter.notifyDataSetChanged();
            }
        });
        mActualListView.setAdapter(mAdapter);
        mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId)
            {
                VdsAgent.onItemClick(this, parent, view, position, rowId);
                // The deal id is read back from a TextView inside the tapped row, and rows without
                // that view or with an empty id open nothing.
                if (view.findViewById(R.id.deals_item_id_tv) != null
                        && ((TextView) view.findViewById(R.id.deals_item_id_tv)).getText() != null)
                {
                    String id = ((TextView) view.findViewById(R.id.deals_item_id_tv)).getText().toString();
                    if (!StringUtil.isEmpty(id))
                    {
                        StringBuilder sb = new StringBuilder();
                        // The id is appended without quotes, so "42" gives {"eatId":42}, passed as
                        // the parameter string for the deal-detail page.
                        sb.append("{\"eatId\":").append(id).append("}");
                        ToWebPageUtil.redirectRequireLogin("deal-detail", sb.toString(), false, mContext, -1);
                    }
                }
            }
        });

        // Inflated without a parent and attached only once a first page reports that more pages
        // exist.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        mCurrentPage = 1;
        // The first load shows a progress dialog and does not clear the list.
        loadListData(true, false);
    }

    /**
     * Returns the index of the first entry whose day, month and year equal cDate, or -1 if none
     * does. java.util.Date gives a 0-based month and years since 1900, so 5 March 2024 yields
     * getMonth 2 and getYear 124, which match a DateVo with month 3 and year 2024.
     */
    protected int getSameDateLocation(Date cDate, List<DateVo> mEventDateList)
    {
        for (int i = 0; i < mEventDateList.size(); i++)
        {
            DateVo date = mEventDateList.get(i);
            if (date.getDay() == cDate.getDate() && date.getMonth() == cDate.getMonth() + 1
                    && date.getYear() == cDate.getYear() + 1900)
            {
                return i;
            }
        }
        return -1;
    }

    private void initMyListViewEvent()
    {
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>()
        {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView)
            {
                // Update the LastUpdatedLabel
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                // Stamps the pull header with the current date and time before reloading.
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                refreshList();
            }
        });

        // Add an end-of-list listener
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener()
        {
            @Override
            public void onLastItemVisible()
            {
                if (!mIsLoading)
                {
                    // With a server count of 3, mTotalPages is 4, and after pages 1 to 3 are
                    // appended mCurrentPage is 4, so paging stops. While the total is still -1,
                    // the next page is requested.
                    if (mTotalPages != -1 && mCurrentPage >= mTotalPages)
                    {
                        // The code treats a footer count above one as meaning loadingLayout is
                        // attached, and checks for it before removing it.
                        if (mActualListView.getFooterViewsCount() > 1)
                        {
                            mActualListView.removeFooterView(loadingLayout);
                        }
                    }
                    else
                    {
                        // Later pages load without a dialog and are appended to the existing rows.
                        loadListData(false, false);
                    }
                }
            }
        });
    }

    /**
     * Drops the footer and starts again from page 1. The old rows stay on screen until the
     * response arrives, because the list is cleared only in parseJsonData.
     */
    protected void refreshList()
    {
        if (mActualListView.getFooterViewsCount() > 1)
        {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        loadListData(false, true);
    }

    /**
     * The ad's location is a 1-based row position, so location 3 targets index 2. It is used only
     * when that index lies inside the current list, and an out-of-range location is ignored.
     */
    private void loadChopeAd()
    {
        HttpUtil.postData(getParent(), "/thirdad/chope_ad.json", null, new HttpUtil.HttpCallbackAdapter()
        {
            @Override
            public void parseJsonData(String json) throws JSONException
            {
                JSONObject jObject = new JSONObject(json);
                DealAdBean bean = GsonUtil.getGson().fromJson(jObject.optString("resultObject"), DealAdBean.class);
                if (bean != null && bean.getLocation() != null)
                {
                    bean.setReducedTime();
                    if (bean.getLocation() - 1 >= 0 && bean.getLocation() - 1 < mDataArray.size())
                    {
                        // A row with no location is a regular deal, so the ad is inserted before
                        // it. A row that already has a location is a previous ad and is replaced
                        // in place.
                        if (mDataArray.get(bean.getLocation() - 1).getLocation() == null)
                        {
                            mDataArray.add(bean.getLocation() - 1, bean);
                            mAdapter.notifyDataSetChanged();
                        }
                        else
                        {
                            mDataArray.remove(bean.getLocation() - 1);
                            mDataArray.add(bean.getLocation() - 1, bean);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // Reached only when a bean with a location was parsed, whether or not it fit
                    // in the list.
                    super.parseJsonData(json);
                }
            }
        }, false);
    }

    private void loadListData(final boolean isShowProDialog, final boolean isClearArray)
    {
        if (!mIsLoading)
        {
            mIsLoading = true;
            if (isClearArray && mDataArray != null && mDataArray.size() != 0)
            {
                // On a refresh with rows present, the list scrolls to the top before the new first
                // page replaces them.
                mActualListView.setSelection(0);
            }

            RequestParams mParams = new RequestParams();
            // userId is sent only when the stored user has a non-empty id.
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId()))
            {
                mParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            }

            mParams.addBodyParameter("page", String.valueOf(mCurrentPage));
            mParams.addBodyParameter("sort", "date.desc");

            HttpUtil.postData(getParent(), "/eat/list.json", mParams, new HttpUtil.HttpCallbackAdapter()
            {
                @Override
                public boolean onFailure(Throwable error, String msg)
                {
                    // Clears the loading flag and ends any pull animation so later requests and
                    // refreshes are not blocked. The empty state is shown only if nothing is
                    // listed yet.
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing())
                    {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    if (mDataArray == null || mDataArray.size() == 0)
                    {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    return super.onFailure(error, msg);
                }

                @Override
                public boolean resultCodeReturn(String json)
                {
                    // A response the callback adapter routes here gets the same cleanup as a
                    // failure.
                    mIsLoading = false;
                    if (mPullRefreshListView.isRefreshing())
                    {
                        mPullRefreshListView.onRefreshComplete();
                    }
                    if (mDataArray == null || mDataArray.size() == 0)
                    {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    return super.resultCodeReturn(json);
                }

                @Override
                public void parseJsonData(String json) throws JSONException
                {
                    JSONObject jObject = new JSONObject(json);
                    List<DealAdBean> mList = GsonUtil.getGson().fromJson(jObject.optString("resultList"),
                            new TypeToken<List<DealAdBean>>()
                            {
                            }.getType());

                    // resultObject is read as an integer and handed to the adapter, or -1 when the
                    // field is absent.
                    int restirct = jObject.optInt("resultObject", -1);
                    mAdapter.setRestrict(restirct);

                    // A null list appends nothing; with nothing shown, or on a refresh, it also
                    // shows the empty state.
                    if (mList == null)
                    {
                        // On a refresh the empty state is shown even though old rows are still in
                        // mDataArray.
                        if (mDataArray == null || mDataArray.size() == 0 || isClearArray)
                        {
                            native_activity_no_data_ll.setVisibility(View.VISIBLE);
                        }
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing())
                        {
                            mPullRefreshListView.onRefreshComplete();
                        }
                    }
                    else
                    {

                        // Only a first-page response carries the totals used for paging. It also
                        // decides the empty state and triggers the ad request.
                        if (mCurrentPage == 1)
                        {
                            ResultQuery resultQuery = GsonUtil.getGson().fromJson(jObject.optString("resultQuery"),
                                    ResultQuery.class);
                            mTotalCount = (int) resultQuery.getTotalCount();
                            if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && mList != null
                                    && mList.size() > 0)
                            {
                                // A non-empty first page hides the empty panel and resets its text
                                // to the default message.
                                native_activity_no_data_ll.setVisibility(View.GONE);
                                deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity015));
                            }
                            if (mTotalCount <= 0 && (mDataArray == null || mDataArray.size() == 0))
                            {
                                native_activity_no_data_ll.setVisibility(View.VISIBLE);
                            }

                            // An empty first page shows the no-deals text and returns before
                            // mDataArray, mCurrentPage or mTotalPages are changed.
                            if (mList.size() <= 0)
                            {
                                deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity019));
                                native_activity_no_data_ll.setVisibility(View.VISIBLE);
                                mIsLoading = false;
                                if (mPullRefreshListView.isRefreshing())
                                {
                                    mPullRefreshListView.onRefreshComplete();
                                }
                                return;
                            }
                            mTotalPages = (int) resultQuery.getTotalPages();
                            // A server count of 1 becomes 2, so the footer is added for any count
                            // of one or more. It is then removed once page 1 is appended and
                            // mCurrentPage reaches 2.
                            mTotalPages++;
                            if (mTotalPages > 1)
                            {
                                if (mActualListView.getFooterViewsCount() < 2)
                                {
                                    mActualListView.addFooterView(loadingLayout, null, false);
                                }
                            }
                            // The ad request is sent before this page is appended below, and its
                            // bounds check uses mDataArray as it stands when the ad response is
                            // parsed.
                            loadChopeAd();
                        }
                        if (isClearArray)
                        {
                            // Clearing happens only after a successful page, so a failed refresh
                            // leaves the previous rows in place.
                            mDataArray.clear();
                        }
                        mDataArray.addAll(mList);
                        mAdapter.notifyDataSetChanged();
                        if (isClearArray && mDataArray != null && mDataArray.size() != 0)
                        {
                            System.out.println("select 2");
                        }
                        // Advanced only after the rows are appended, so the next scroll-triggered
                        // request asks for the following page.
                        mCurrentPage++;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing())
                        {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        super.parseJsonData(json);
                    }
                }
            }, isShowProDialog);
        }
    }

    @Override
    protected void onResume()
    {
        // Re-registered on each resume, so repeated bottom-tab clicks reach this activity's
        // refresh.
        MainActivity.setBottomBarClickCallback(mTabClickAdapter);
        // Resuming while the empty state shows retries from page 1 with the dialog, and the footer
        // is removed first.
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE)
        {
            if (mActualListView.getFooterViewsCount() > 1)
            {
                mActualListView.removeFooterView(loadingLayout);
            }
            mCurrentPage = 1;
            loadListData(true, false);
            // Ends any pull animation still showing when this retry starts.
            if (mPullRefreshListView.isRefreshing())
            {
                mPullRefreshListView.onRefreshComplete();
            }
        }
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        // Stops the adapter's timer before the activity goes away.
        mAdapter.stopTimer();
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
        case R.id.deals_notifi_close_iv:
            deals_notifi_close_ll.setVisibility(View.GONE);
            // Persisted so onCreate keeps the banner hidden on later launches.
            mLsm.saveValue("isClosedDealsTopNotif", true);
            break;
        case R.id.deals_tell_me_more_tv:
            // Opens the introduction page with an empty parameter string.
            ToWebPageUtil.redirectRequireLogin("deal-introduce", "", false, mContext, -1);
            break;
        default:
            break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Back is consumed here and passed to the double-press exit helper instead of finishing
        // the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            DialogUtils.exitBy2Click(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
