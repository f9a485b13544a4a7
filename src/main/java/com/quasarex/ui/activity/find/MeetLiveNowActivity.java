/*
 * Shows the paged list of reviews for one event, whose id and live status arrive as intent extras,
 * and lets the user like reviews, post new ones and jump to the event detail page. onCreate styles
 * the header from the live status, wires the pull-to-refresh list and adapter, then requests page
 * 1. loadListData posts the page number with a limit of 20 and appends each page in its callback,
 * guarded by mIsLoading and mIsLoadingEnd. A pull-down refresh, or returning to a screen that
 * still shows the no-data view, goes through refreshList, which resets paging and replaces the
 * list. The adapter reports like toggles through adapterClickListener and asks for redraws through
 * onNotify, while onActivityResult swaps a review returned by another screen into its position.
 */
package com.quasarex.ui.activity.find;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityMeetLiveNowBinding;
import com.quasarex.model.DinerBase;
import com.quasarex.model.EventReview;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.LiveNowAdapter;
import com.quasarex.ui.activity.adapter.onLiveAdapterClickListener;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.activity.deals.util.LiveNowUtil;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.RoundRectImageView;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.BottomPopupUtil;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.PermissionUtils;
import core.util.StringUtil;
import core.util.sight.VideoRecordActivity;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 活动点评列表，进行中/已结束
 */

public final class MeetLiveNowActivity extends PublicActivity implements View.OnClickListener, CustomAdapterCallback {
    /**
     * Event id from the "meetId" extra; it is sent as eventId in every list request and passed on
     * to the posting and detail screens.
     */
    private String mMeetId;
    private LiveNowAdapter mAdapter;
    /**
     * Backing list shared with mAdapter, which reads it directly: every change here is followed by
     * notifyDataSetChanged, and the adapter callbacks index into it by position.
     */
    private List<EventReview> mDataArray = new ArrayList<>();
    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private LinkedList<String> mListItems;
    /**
     * Next page to request. It starts at -1, but onCreate sets it to 1 before the first load; each
     * kept page advances it, and refreshList resets it to 1.
     */
    private int mCurrentPage = -1;
    /**
     * True while a request is in flight; loadListData returns at once while it is set, so scroll
     * and refresh events cannot stack requests.
     */
    private boolean mIsLoading = false;
    /**
     * Set once a page after the first comes back empty; it blocks further loads until refreshList
     * clears it.
     */
    private boolean mIsLoadingEnd = false;
    private View loadingLayout;
    private ActivityMeetLiveNowBinding mBinding;
    // 状态，1：LIVE NOW
    private int mliveNowStatus;

    /**
     * 点评点赞数量改变
     */
    private onLiveAdapterClickListener adapterClickListener = new onLiveAdapterClickListener() {
        // Comment taps and long presses do nothing on this screen; only like toggles and refresh
        // requests change the list.
        @Override
        public void commentLayoutClick(String userName, String toUserid, FeedBean feedBean) {
        }

        @Override
        public void commentLongclickListener(FeedBean feedBean, int position) {

        }

        @Override
        public void usefulClickListener(DinerBase dinerBase, int position) {
            // Toggles the current user's like on the review at position. The first entry flagged
            // isModified == 1 or with a non-zero isCurrentUser counts as the user's own like and
            // is removed; if none is found, dinerBase is inserted at the front. Example: likes
            // [A(isCurrentUser=1), B] become [B]; likes [B(isCurrentUser=0)] become [dinerBase,
            // B].
            List<DinerBase> usefuls = mDataArray.get(position).getLikeReview();
            // 当前用户已点赞则取消，否则加入
            boolean removed = false;

            // A review with no like list gets an empty one, which is read back through the getter
            // so the new like goes into the list the review returns.
            if (usefuls == null) {
                mDataArray.get(position).setLikeReview(new ArrayList<DinerBase>());
                usefuls = mDataArray.get(position).getLikeReview();
            } else {
                for (int i = 0; i < usefuls.size(); i++) {
                    // && binds tighter than ||, so each flag is null-checked before it is compared
                    // and unboxed.
                    if (null != usefuls.get(i).getIsModified() && usefuls.get(i).getIsModified() == 1 || null != usefuls.get(i).getIsCurrentUser() && usefuls.get(i).getIsCurrentUser() != 0) {
                        usefuls.remove(i);
                        removed = true;
                        break;
                    }
                }
            }

            if (!removed) {
                usefuls.add(0, dinerBase);
            }

            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void refreshListener() {
            mAdapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and gives typed access to its views; the view lookups
        // in this class go through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_meet_live_now);
        // A missing extra gives 0, which setTopBtnTextIcon treats as not live.
        mliveNowStatus = getIntent().getIntExtra("liveNowStatus", 0);
        setTopBtnTextIcon(mliveNowStatus);

        mMeetId = getIntent().getStringExtra("meetId");

        mPullRefreshListView = mBinding.pullRefreshList;
        // Set a listener to be invoked when the list should be refreshed.
        initMyListViewEvent();
        // The adapter, the footer and the scroll position are all set on the inner ListView
        // returned here, not on the pull-to-refresh wrapper.
        mActualListView = mPullRefreshListView.getRefreshableView();

        // The avatar in the write-something row is loaded at 160x160 only when the user has a head
        // image; otherwise the layout's own image stays.
        if (!StringUtil.isJsonEmpty(Constant.getUserEntity().getHeadImage())) {
            ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(Constant.getUserEntity().getHeadImage(), "160", "160"),
                    (RoundRectImageView) mBinding.meetWriteSomethingInclude.findViewById(R.id.home_new_trending_res_one_iv), ImageUtil.avatarOnlySimpleOptions);
        }
        mBinding.meetWriteSomethingInclude.findViewById(R.id.meet_browse_write_something_ll).setOnClickListener(this);

        // The adapter holds mDataArray itself and calls back into this activity through onNotify
        // and adapterClickListener.
        mAdapter = new LiveNowAdapter(mContext, mDataArray);
        mAdapter.setCallback(this);
        mAdapter.setAdapterClickListener(adapterClickListener);
        mActualListView.setAdapter(mAdapter);
        // The footer is inflated once and reused. It is attached only when the first page holds
        // a full 20 items, and removed when paging ends or on refresh.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

        // Only this first load shows a progress dialog; scroll and refresh loads pass false.
        mCurrentPage = 1;
        loadListData(true);

        mBinding.resDetailsAllReveiews.setOnClickListener(this);
    }

    /**
     * Status 1 shows the live label with a red dot on the left and a wider left padding (dp50) to
     * make room for the dot; any other value shows the other label with no icon and dp20 on both
     * sides.
     */
    private void setTopBtnTextIcon(int status) {
        //判断是否显示直播中
        if (status == 1) {
            mBinding.resDetailsRelevantReviews.setText(R.string.MeetPage004);
            Drawable leftDrawableReport = mContext.getResources().getDrawable(R.drawable.icon_live_now_red_dot);
            /// 这一步必须要做,否则不会显示.
            leftDrawableReport.setBounds(0, 0, leftDrawableReport.getMinimumWidth(), leftDrawableReport.getMinimumHeight());
            mBinding.resDetailsRelevantReviews.setCompoundDrawables(leftDrawableReport, null, null, null);
            //设置内边距
            mBinding.resDetailsRelevantReviews.setPadding((int) mContext.getResources().getDimension(R.dimen.dp50), (int) mContext.getResources().getDimension(R.dimen.dp10), (int) mContext.getResources().getDimension(R.dimen.dp20), (int) mContext.getResources().getDimension(R.dimen.dp10));
        } else {
            mBinding.resDetailsRelevantReviews.setText(R.string.MeetPage044);
            mBinding.resDetailsRelevantReviews.setCompoundDrawables(null, null, null, null);
            //设置内边距
            mBinding.resDetailsRelevantReviews.setPadding((int) mContext.getResources().getDimension(R.dimen.dp20), (int) mContext.getResources().getDimension(R.dimen.dp10), (int) mContext.getResources().getDimension(R.dimen.dp20), (int) mContext.getResources().getDimension(R.dimen.dp10));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A failed or empty first page leaves the no-data view showing, so coming back to the
        // screen retries with a full refresh.
        if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE) {
            refreshList();
        }
    }

    /**
     * Loads the next page and appends it to the current items.
     */
    private void loadListData(boolean showProgressDialog) {
        loadListData(showProgressDialog, false);
    }

    /**
     * Requests page mCurrentPage with 20 items per page; with isClearArray, which refreshList
     * sets, the result replaces the items instead of being appended.
     */
    private void loadListData(boolean showProgressDialog,
                              final boolean isClearArray) {
        // A load in flight, or a list already at its end, makes the call a no-op, leaving the page
        // counter and flags unchanged.
        if (mIsLoading)
            return;

        if (mIsLoadingEnd)
            return;

        // Cleared again by onFailure, by resultCodeReturn and by both branches of parseJsonData.
        mIsLoading = true;

        // On refresh the list jumps to the top before the request, and again once the new items
        // are in.
        if (isClearArray && mDataArray != null && mDataArray.size() != 0)
            mActualListView.setSelection(0);

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        params.addBodyParameter("limit", "20");
        params.addBodyParameter("eventId", mMeetId);

        final String url = "@ALAN_NEW@event/eventreviews/list";
        HttpUtil.postData(mContext, url, params,
                new core.util.HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        // A network failure ends the refresh animation and shows the no-data view,
                        // which also makes onResume retry later.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultCode) {
                        // A non-success result code is handled the same way as a network failure.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public void parseJsonData(String data) throws JSONException {
                        JSONObject jsonObject = new JSONObject(data);
                        // resultList is parsed as a JSON array of EventReview; when the field is
                        // missing, Gson gets an empty string and returns null, which is then
                        // treated as an empty page.
                        List<EventReview> resultListVo = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"), new TypeToken<List<EventReview>>() {
                        }.getType());
                        if (resultListVo == null) {
                            resultListVo = new ArrayList<>();
                        }

                        // Page 1 decides whether the no-data view shows and whether the footer
                        // goes on: exactly 20 items, a full page, attaches the footer, while fewer
                        // attach none.
                        if (mCurrentPage == 1) {
                            // no data page
                            if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE && resultListVo != null && resultListVo.size() > 0) {
                                mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
                            }

                            if (resultListVo.size() == 0) {
                                mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
                            } else if (resultListVo.size() == 20) {
                                mActualListView.addFooterView(loadingLayout);
                            }
                        }

                        // Any non-empty page, or page 1 even when empty, is kept, so a refresh
                        // that returns nothing still clears the old items. An empty later page
                        // marks the end. Example: page 1 gives 20 (footer added, counter 2), page
                        // 2 gives 5 (appended, counter 3), page 3 gives 0 (footer removed,
                        // mIsLoadingEnd set).
                        if (resultListVo != null && resultListVo.size() != 0
                                || mCurrentPage <= 1) {

                            // Clearing waits until new data has arrived, so the old items stay
                            // visible during a refresh and remain if it fails.
                            if (isClearArray) {
                                mDataArray.clear();
                            }
                            mDataArray.addAll(resultListVo);
                            mAdapter.notifyDataSetChanged();

                            if (isClearArray && mDataArray != null && mDataArray.size() != 0)
                                mActualListView.setSelection(0);
                            // After an empty page 1 the counter still moves to 2, so the next
                            // scroll-triggered load asks for page 2 and, finding it empty, ends
                            // paging.
                            mCurrentPage++;
                            mIsLoading = false;
                            if (mPullRefreshListView.isRefreshing())
                                mPullRefreshListView.onRefreshComplete();
                        } else {
                            mActualListView.removeFooterView(loadingLayout);
                            mIsLoading = false;
                            mIsLoadingEnd = true;
                            // The end-of-list case returns here, before super.parseJsonData.
                            return;
                        }


                        super.parseJsonData(data);
                    }

                }, showProgressDialog);
    }

    private void initMyListViewEvent() {
        // Set a listener to be invoked when the list should be refreshed.
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // The last-updated label shows the current date and time, abbreviated, in the
                // device's format.
                String label = DateUtils.formatDateTime(
                        getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);
                refreshList();
            }
        });

        // Set a listener to be invoked when the list reaches the end
        mPullRefreshListView
                .setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
                    @Override
                    public void onLastItemVisible() {
                        // Same guards as loadListData, checked before the call so reaching the
                        // last row at the end of the list does nothing.
                        if (mIsLoading)
                            return;

                        if (mIsLoadingEnd)
                            return;

                        loadListData(false);
                    }
                });
    }

    /**
     * Refresh list
     */
    protected void refreshList() {
        // The footer is removed only when the list reports more than one footer view; page 1 of
        // the refresh attaches it again if it returns a full page.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        // Without clearing the end flag, loadListData would return at once after paging had ended.
        mIsLoadingEnd = false;
        // No progress dialog, and the old items are replaced once the result arrives.
        loadListData(false, true);
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2011 with result 244 is handled; other results, including those of the 7422
        // requests started from onClick, reach only the superclass.
        switch (requestCode) {
            case 2011:
                if (resultCode == 244) {
                    // The result carries a review as JSON plus its list position, and the review
                    // replaces the item at that position. Example: [a, b, c] with position 1
                    // becomes [a, new, b, c] after the add and [a, new, c] after the remove.
                    EventReview OneEventReview = GsonUtil.getGson().fromJson(data.getStringExtra("OneEventReview"), EventReview.class);
                    int position = data.getIntExtra("position", -1);

                    if (position != -1) {
                        mDataArray.add(position, OneEventReview);
                        mDataArray.remove(position + 1);
                        mAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // write something
            case R.id.meet_browse_write_something_ll:
                ActionPoster.getInstance().postEvent("CLICK_MEET_POST", "MEET_EVENT_DETAIL");

                // Posting needs a signed-in user; an empty user id opens the login screen instead
                // of the menu.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }

                // Opens a bottom menu with two choices, each starting a posting screen for result
                // with request code 7422 and passing the event id as "mMeetId" along with the live
                // status.
                BottomPopupUtil.startSelect(((Activity) mContext), v,
                        new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                // Each choice closes the shared popup window before acting.
                                if (BottomPopupUtil.menuWindow != null) {
                                    BottomPopupUtil.menuWindow.dismiss();
                                }
                                // Only the camera permission is checked; when it is missing,
                                // camera and storage are both requested and nothing is started, so
                                // the user has to choose again.
                                if (PermissionUtils.hasPermission(MeetLiveNowActivity.this, Manifest.permission.CAMERA)) {
                                    startActivityForResult(new Intent(mContext, VideoRecordActivity.class)
                                            .putExtra("mMeetId", mMeetId).putExtra("liveNowStatus", mliveNowStatus),
                                            7422);
                                } else {
                                    checkPermission(MeetLiveNowActivity.this, null, R.string.RequestPermission001, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }
                            }
                        },
                        R.string.MeetPage043,
                        new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                if (BottomPopupUtil.menuWindow != null) {
                                    BottomPopupUtil.menuWindow.dismiss();
                                }
                                startActivityForResult(new Intent(mContext, AddMeetPhotoReviewActivity.class)
                                                .putExtra("mMeetId", mMeetId).putExtra("liveNowStatus", mliveNowStatus),
                                        7422);
                            }
                        },
                        R.string.MeetPage042,
                        R.color.text_main);
                break;
            // 全部评论
            case R.id.res_details_all_reveiews:
                AP.gIns().p("ANDROID_MD_MEET_DETAIL_ABOUT_CLICK");
                try {
                    // If a MeetDetailActivity is already in the app's activity stack, finishing
                    // returns to it; otherwise this screen finishes and starts one for the same
                    // event. An exception from the check still finishes this screen.
                    boolean flag = PublicApplication.getInstance().haveActivity("MeetDetailActivity");
                    // 如果返回true表示有该页面，则退出该页面
                    if (flag) {
                        finish();
                    } else {
                        finish();
                        mContext.startActivity(new Intent(mContext, MeetDetailActivity.class)
                                .putExtra("meetId", mMeetId));
                    }
                } catch (Exception e) {
                    DialogUtils.printLog("", "从application程序栈中判断上个页面是否是meet详情页出错");
                    e.printStackTrace();
                    finish();
                }
                break;
        }
    }

    @Override
    public void onNotify() {
        // The null check covers calls that arrive before onCreate has created mAdapter.
        if (null != mAdapter) {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LiveNowUtil.destroyIntance();
    }
}
