/*
 * Shows the user's notifications in a pull-to-refresh list, loaded from the server 20 at a time.
 * loadListData posts a page request, keeps only messages of supported types, appends them to
 * mDataArray, and advances mCurrentPage. The mIsLoading flag stops the initial load,
 * pull-to-refresh and last-item loads from overlapping. Unread items that scroll into view are
 * collected in mHadScrollMap and reported as read in one request on pause. Tapping an item marks
 * it read on its own and dispatches by message type to a web page, a profile or
 * PushUtil.openNotification.
 */
package com.quasarex.ui.activity.account.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.databinding.ActivityNotificationListBinding;
import com.quasarex.model.DinerMessage;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.NotificationListAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.AccountUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.NetUtil;
import core.util.PushUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationMineActivity extends PublicActivity implements
        View.OnClickListener {

    private ActivityNotificationListBinding mBinding;
    private View loadingLayout;

    /**
     * After each page is parsed, any message whose type is greater than this value is dropped.
     * Types up to 14, including the -1 admin type, are kept.
     */
    private final int SUPPORTED_NOTIFICATION_TYPE = 14; // 用于判断是否支持该通知

    private PullToRefreshListView mPullRefreshListView;
    private ListView mActualListView;
    private View native_activity_no_data_ll;
    private NotificationListAdapter mAdapter;
    private LinkedList<String> mListItems;
    /**
     * Maps a message id to whether its read state has been sent. false means the item was seen by
     * scrolling but not yet reported; true means it was reported or tapped.
     */
    Map<String, Boolean> mHadScrollMap = new HashMap<String, Boolean>(); // 防止重复已读
    private List<DinerMessage> mDataArray = new ArrayList<DinerMessage>();
    /**
     * mCurrentPage is the next page to request. mTotalPages and mTotalCount stay -1 until a page-1
     * response has been parsed.
     */
    private int mCurrentPage = -1;
    private int mTotalPages = -1;
    private int mTotalCount = -1;
    /**
     * Set before each request and cleared on success, failure or result-code callbacks, so only
     * one page request is in flight at a time.
     */
    private boolean mIsLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,
                R.layout.activity_notification_list);
        mPullRefreshListView = mBinding.pullRefreshList;
        initMyListViewEvent();
        mActualListView = mPullRefreshListView.getRefreshableView();
        mActualListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // List positions are shifted down by one, the same offset as arg2 - 1 in the click
                // handler. For example, firstVisibleItem 3 with 5 visible items checks data
                // indices 2 to 6.
                for (int i = firstVisibleItem - 1; i < firstVisibleItem - 1
                        + visibleItemCount; i++) {
                    // This bounds check skips the -1 index at the top and positions past the data,
                    // such as the loading footer.
                    if (i >= 0 && i < mDataArray.size()) {
                        String id = mDataArray.get(i).getId();
                        // Only entries with isRead 0 are recorded, and they are stored as pending
                        // (false).
                        if (mDataArray.get(i).getIsRead() == 0) {
                            mHadScrollMap.put(id, false);
                        }
                    }
                }
            }
        });
        // The adapter is given mDataArray itself. Later clear/addAll calls followed by
        // notifyDataSetChanged are what update the view.
        mAdapter = new NotificationListAdapter(mContext, mDataArray);
        mActualListView.setAdapter(mAdapter);
        // The footer is inflated once and added or removed as paging state changes. The checks
        // against 2 and 1 footers assume the list already has one footer of its own, so this view
        // is the second.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv,
                null);
        // The first page is loaded with the loading animation shown.
        mCurrentPage = 1;
        loadListData(true);

        setListViewOnClickListener();

    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pending scroll reads are flushed each time the activity leaves the foreground.
        sendScollRead();
    }

    /**
     * Joins every pending id into "id," pieces and flips each to true, then posts the list without
     * the trailing comma. For example, pending a and b give "a,b," and send "a,b". With nothing
     * pending, no comma is written and no request is made. Ids are flipped before the post and the
     * callback is empty, so they are not sent again whatever the response.
     */
    private void sendScollRead() {
        // 将滚动看过的未读通知id用","拼接后通知服务器已读
        StringBuilder readsb = new StringBuilder(mHadScrollMap.size());
        Set<String> keys = mHadScrollMap.keySet();
        for (String key : keys) {
            // The map only ever holds non-null Booleans, so unboxing here cannot fail. The put
            // below replaces the value of an existing key, which is not a structural change to a
            // HashMap, so iterating over keySet can continue.
            if (mHadScrollMap.get(key) == false) {
                readsb.append(key).append(",");
                mHadScrollMap.put(key, true);
            }
        }
        int index = -1;
        if (readsb.toString().contains(",")) {
            index = readsb.toString().lastIndexOf(",");
        }
        if (index == -1) { // 如果没有需要向服务器请求
            return;
        }
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId",
                Constant.getUserEntity().getUserId());
        // The substring cuts the string at the last comma, dropping the trailing separator.
        params.addBodyParameter("ids", readsb.toString().substring(0, index));
        HttpUtil.postData(mContext, "@ALAN_NEW@/users/message/updateMessageStatus", params,
                new HttpUtil.HttpCallbackAdapter() {

                });
    }

    private void setListViewOnClickListener() {
        mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(final AdapterView<?> parent, final View view,
                                    final int arg2, final long arg3) {
                VdsAgent.onItemClick(this, parent, view, arg2, arg3);
                int position = -1;
                try {

                    // The unread marker is hidden at once, without waiting for the server.
                    View imgView = view.findViewById(R.id.notify_unread_iv);
                    if (imgView != null) {
                        imgView.setVisibility(View.INVISIBLE);
                    }

                    // arg2 includes the leading header row, so subtracting 1 gives the mDataArray
                    // index. A tap on the header or footer gives an index out of range, which
                    // throws and is caught below.
                    position = arg2 - 1;
                    BonRPsAdapter params = new BonRPsAdapter();
                    params.addBodyParameter("userId", Constant.getUserEntity()
                            .getUserId());
                    params.addBodyParameter("id", mDataArray.get(position).getId());
                    // Marking the id true stops sendScollRead from reporting it again.
                    mHadScrollMap.put(mDataArray.get(position).getId(), true);
                    HttpUtil.postData(mContext,
                            "/diner_message/update.json", params,
                            new HttpUtil.HttpCallbackAdapter() {
                            });
                    // 转
                    int type = mDataArray.get(position).getMsgType();
                    // Dispatches on message type. A -1 (admin) message navigates only when it
                    // carries a non-empty page.
                    if (type == -1) {
                        // 管理员发送的许通知
                        if (!StringUtil.isEmpty(mDataArray.get(position)
                                .getAdminDinerMessage().getPage())) {
                            ToWebPageUtil.redirectRequireLogin(mDataArray
                                            .get(position).getAdminDinerMessage()
                                            .getPage(), mDataArray.get(position)
                                            .getAdminDinerMessage().getParameter(),
                                    true, mContext, -1);
                        }

                    } else if (type == 3 || type == 11 || type == 1) { // 点赞评论相关
                        // For types 1, 3 and 11 the payload is {"parameter": <string>, "type":
                        // type}. Here parameter is the inner object serialized as a string, not a
                        // nested JSON object.
                        JSONObject obj = new JSONObject();
                        JSONObject objSon = new JSONObject();

                        objSon.put("fkId", mDataArray.get(position)
                                .getDinerPraiseMessage().getFkId());

                        obj.put("parameter", objSon.toString());
                        obj.put("type", type);
                        PushUtil.openNotification(mContext, obj.toString(),
                                false);

                    } else if (type == 6 || type == 4) {
                        JSONObject obj = new JSONObject();
                        JSONObject objSon = new JSONObject();

                        // Type 4 takes feedId from the comment message and type 6 from the reply
                        // message.
                        if (type == 4) {
                            objSon.put("feedId", mDataArray.get(position)
                                    .getDinerCommentMessage().getFeedId());
                        } else if (type == 6) {
                            objSon.put("feedId", mDataArray.get(position)
                                    .getReplyDinerMessage().getFeedId());
                        }
                        obj.put("parameter", objSon.toString());
                        obj.put("type", type);
                        PushUtil.openNotification(mContext, obj.toString(),
                                false);
                    } else if (type == 9) {
                        // 您有新的积分
                        ToWebPageUtil.redirectRequireLogin("point-profile",
                                true, mContext,
                                999);
                    } else if (type == 10) {
                        JSONObject obj = new JSONObject();
                        JSONObject objSon = new JSONObject();

                        // Type 10 sends the review id under the feedId key.
                        objSon.put("feedId", mDataArray.get(position)
                                .getDinerWriteRelevantMessage().getReviewId());
                        obj.put("parameter", objSon.toString());
                        obj.put("type", type);
                        PushUtil.openNotification(mContext, obj.toString(),
                                false);
                    } else if (type == 12) { // 活动
                        // The JSON text is built by concatenation, with both ids written unquoted.
                        NetUtil.jumpWeb(
                                "promotion-detail",
                                "{\"restaurantId\":"
                                        + mDataArray.get(position)
                                        .getDinerPromotionMessage()
                                        .getRestaurantId()
                                        + ",\"promotionId\":"
                                        + mDataArray.get(position)
                                        .getDinerPromotionMessage()
                                        .getPromotionId() + "}", mContext);
                    } else if (type == 0 || type == 8) {
                        // 您获得新的优惠券
                        ToWebPageUtil.redirectRequireLogin(
                                "my-cards-coupon",
                                "{\"tabIndex\":"
                                        + mDataArray.get(position)
                                        .getDinerGotSomeMessage() + "}", false, mContext);
                    } else if (type == 2) {
                        // 有人成为你的粉丝
                        AccountUtil.jumptopMeFullProfile(mContext, mDataArray
                                .get(position).getDinerFollowMessage()
                                .getFollowerDinerId());
                    } else if (type == 7) {
                        // 出席邀请
                        ToWebPageUtil.redirectRequireLogin("meet-detail",
                                "{\"meetId\":"
                                        + mDataArray.get(position)
                                        .getDinerMeetInviteMessage().getMeetId()
                                        + "}", true, mContext, -1);
                    } else if (type == 13) {
                        ToWebPageUtil.redirectRequireLogin(
                                "meet-detail",
                                "{\"meetId\":"
                                        + mDataArray.get(position)
                                        .getDinerMeetDtailMessage().getMeetId()
                                        + "}", true, mContext, -1);
                    }

                } catch (Exception e) {
                    // Any exception, such as a bad index or a missing sub-message, ends the
                    // handling. Steps already run, such as hiding the marker or posting the read
                    // update, stay in effect.
                    DialogUtils.printLog("", "通知中心item点击异常");
                    e.printStackTrace();

                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 获取列表内容数据
     *
     * @param isShowLoading 是否显示加载动画
     */
    private void loadListData(boolean isShowLoading) {
        loadListData(isShowLoading, false);
    }

    /**
     * 获取列表内容数据
     *
     * @param isShowLoading  是否显示加载动画
     * @param isClearDataSrc 是否清空被显示的数据列表
     */
    private void loadListData(boolean isShowLoading, final boolean isClearDataSrc) {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;

        // 滚动到listview顶部
        if (isClearDataSrc && mDataArray != null && mDataArray.size() != 0) {
            // When the list will be replaced, it scrolls to the top before the request is sent.
            mActualListView.setSelection(0);
        }

        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        // Requests page mCurrentPage with 20 items per page and isSystemMsg set to "0".
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        params.addBodyParameter("limit", "20");
        params.addBodyParameter("isSystemMsg", "0");
        HttpUtil.postData(mContext, "/diner_message/find.json", params,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        // On failure the loading flag is cleared and any refresh spinner is
                        // stopped. mCurrentPage is not advanced, so the next trigger retries the
                        // same page.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public boolean resultCodeReturn(String resultCode) {
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        return super.resultCodeReturn(resultCode);
                    }

                    @Override
                    public void parseJsonData(String arg0) throws JSONException {
                        JSONObject json = new JSONObject(arg0);
                        List<DinerMessage> dataArray = GsonUtil
                                .getGson()
                                .fromJson(
                                        json.optString("resultList"),
                                        new TypeToken<List<DinerMessage>>() {
                                        }.getType());

                        // Paging totals and the empty view are updated only from page-1 responses,
                        // which includes every pull-to-refresh.
                        if (mCurrentPage == 1) {
                            // 解析分页信息
                            ResultQuery queryInfo = GsonUtil.getGson().fromJson(
                                    json.optString("resultQuery"),
                                    ResultQuery.class);
                            mTotalCount = (int) queryInfo.getTotalCount();

                            // The empty view is hidden once page 1 returns items, and shown when
                            // the total count is 0 or less.
                            if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE) {
                                if (dataArray != null && dataArray.size() > 0) {
                                    mBinding.nativeActivityNoDataLl
                                            .setVisibility(View.GONE);
                                }
                            }
                            if (mTotalCount <= 0) {
                                mBinding.nativeActivityNoDataLl
                                        .setVisibility(View.VISIBLE);
                            }
                            mTotalPages = (int) queryInfo.getTotalPages();
                            // The loading footer is added only when there is more than one page,
                            // and at most once.
                            if (mTotalPages > 1) {
                                if (mActualListView.getFooterViewsCount() < 2) {
                                    mActualListView.addFooterView(loadingLayout);
                                }
                            }
                        }
                        // Old items are cleared only when the new page arrives, so they stay
                        // visible during the refresh.
                        if (isClearDataSrc) {
                            mDataArray.clear();
                        }
                        //删除不支持的通知类型
                        for (int i = 0; i < dataArray.size(); i++) {
                            if (dataArray.get(i).getMsgType() > SUPPORTED_NOTIFICATION_TYPE) {
                                dataArray.remove(i);
                                i--;
                            }
                        }

                        mDataArray.addAll(dataArray);
                        mAdapter.notifyDataSetChanged();

                        // 滚动到listview顶部
                        if (isClearDataSrc && mDataArray != null
                                && mDataArray.size() != 0) {
                            mActualListView.setSelection(0);
                        }

                        // The page advances only after a successful parse, and the flag is then
                        // released for the next load.
                        mCurrentPage++;
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }
                        super.parseJsonData(arg0);
                    }

                }, isShowLoading);
    }

    private void initMyListViewEvent() {
        mPullRefreshListView
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<ListView> refreshView) {
                        // 刷新时间的日期判断显示
                        String label = DateUtils.formatDateTime(
                                getApplicationContext(),
                                System.currentTimeMillis(),
                                DateUtils.FORMAT_SHOW_TIME
                                        | DateUtils.FORMAT_SHOW_DATE
                                        | DateUtils.FORMAT_ABBREV_ALL);
                        refreshView.getLoadingLayoutProxy()
                                .setLastUpdatedLabel(label);

                        // Do work to refresh the list here.
                        refreshList();
                    }
                });
        mPullRefreshListView
                .setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
                    @Override
                    public void onLastItemVisible() {
                        if (mIsLoading) {
                            return;
                        }
                        // Loads the next page while pages remain, or while the total is still
                        // unknown (-1). For example, with 3 pages, after page 3 mCurrentPage is 4,
                        // so the footer is removed instead of loading.
                        if (mTotalPages == -1
                                || mCurrentPage <= mTotalPages) {
                            loadListData(false);
                        } else {
                            // 已加载全部分页，移除底部加载视图
                            if (mActualListView.getFooterViewsCount() > 1) {
                                mActualListView.removeFooterView(loadingLayout);
                            }
                        }
                    }
                });
    }

    /**
     * 刷新列表数据
     */
    protected void refreshList() {
        if (mIsLoading) {
            return;
        }
        // Refresh drops the footer first; the page-1 response adds it back if more than one page
        // exists.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        // The page resets to 1 and the clear flag is passed on, so the old data is replaced only
        // when the response arrives.
        mCurrentPage = 1;
        // 重载界面显示数据
        loadListData(false, true);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

        }
    }
}
