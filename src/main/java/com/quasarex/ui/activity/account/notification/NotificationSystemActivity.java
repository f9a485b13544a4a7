/*
 * Shows the current user's system notifications in a paged pull-to-refresh list, and sends a
 * tapped notification to its target screen. onCreate binds the layout, wires the refresh and
 * last-item listeners, and requests page 1. loadListData posts the page number, a limit of 20 and
 * the system-message flag, then adds the parsed messages to mDataArray, which the adapter was
 * built with. mIsLoading lets only one request run at a time, and mCurrentPage moves forward only
 * after a successful parse. Pulling down resets to page 1 and replaces the list; reaching the last
 * item fetches the next page until mTotalPages is passed.
 */
package com.quasarex.ui.activity.account.notification;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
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
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationSystemActivity extends PublicActivity implements View.OnClickListener {
	private PullToRefreshListView mPullRefreshListView;

	private ListView mActualListView;
	private View loadingLayout;
	private LinkedList<String> mListItems;
	private NotificationListAdapter mAdapter;
	/**
	 * Given to the adapter in onCreate, then only changed in place with clear and addAll, each
	 * change followed by notifyDataSetChanged.
	 */
	private List<DinerMessage> mDataArray = new ArrayList<DinerMessage>();
	/**
	 * The next page to request, counting from 1. It is -1 until onCreate sets 1, and becomes 2
	 * once page 1 parses.
	 */
	private int mCurrentPage = -1;
	/**
	 * -1 means the total is not yet known, and onLastItemVisible then keeps loading. It is set
	 * only while parsing page 1.
	 */
	private int mTotalPages = -1;
	private int mTotalCount = -1;
	/**
	 * Set before each request and cleared in every callback path, so a call made while a request
	 * is in flight is dropped, not queued.
	 */
	private boolean mIsLoading = false;
	private View native_activity_no_data_ll;
	private ActivityNotificationListBinding mBinding;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification_list);

		mPullRefreshListView = mBinding.pullRefreshList;
		// Listeners are registered before the first load so a pull during that load is seen,
		// though refreshList ignores it while mIsLoading is set.
		initMyListViewEvent();

		mActualListView = mPullRefreshListView.getRefreshableView();

		mAdapter = new NotificationListAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);

		// Inflated with no parent and attached as a list footer only when the first page reports
		// more than one page.
		loadingLayout =getLayoutInflater().inflate(R.layout.view_footview_lv, null);
		mCurrentPage = 1;
		// Only this first load shows the loading dialog; refresh and paging pass false.
		loadListData(true);
		setListViewOnClickListener();
	}

	private void setListViewOnClickListener() {
		mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> adapterView, View view, int orignalPosition, long id) {
				VdsAgent.onItemClick(this, adapterView, view, orignalPosition, id);
				try {
					// The unread marker is hidden locally at once. The mark-as-read post below has
					// an empty callback, so its result is ignored.
					View notify_unread_iv = view.findViewById(R.id.notify_unread_iv);
					if (null != notify_unread_iv) {
						notify_unread_iv.setVisibility(View.INVISIBLE);
					}
					
					// the list has a pull-to-refresh header row
					orignalPosition = orignalPosition - 1;
					// Tapping the first notification arrives as position 1 and maps to index 0.
					BonRPsAdapter params = new BonRPsAdapter();

					params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
					params.addBodyParameter("id", mDataArray.get(orignalPosition).getId());

					HttpUtil.postData(mContext, "/diner_message/update.json", params, new HttpUtil.HttpCallbackAdapter() {});
					// Each branch reads a different nested message object for its type. A type
					// with no branch here is only marked as read.
					int msgType = mDataArray.get(orignalPosition).getMsgType();

					if (msgType == -1) {// 系统通知
						// System notices carry their own page and parameter, passed through
						// unchanged.
						ToWebPageUtil.redirectRequireLogin(mDataArray.get(orignalPosition).getAdminDinerMessage()
								.getPage(), mDataArray.get(orignalPosition).getAdminDinerMessage().getParameter(),
								true, mContext, -1);
					} else if (msgType == 0 || msgType == 8) {// 收到了某些优惠。
						// The JSON is built by string concatenation, so tabIndex takes whatever
						// getDinerGotSomeMessage returns.
						ToWebPageUtil.redirectRequireLogin("my-cards-coupon",
								"{\"tabIndex\":" + mDataArray.get(orignalPosition).getDinerGotSomeMessage() + "}",
								false, mContext);

					} else if (msgType == 1 || msgType == 3 || msgType == 11) {// 有人点赞。
						// For these types the fkId goes into an inner object, which is stored as a
						// string under "parameter" beside the numeric type.
						JSONObject dataObject = new JSONObject();
						JSONObject pjsonObject = new JSONObject();
						pjsonObject.put("fkId", mDataArray.get(orignalPosition).getDinerPraiseMessage().getFkId());
						dataObject.put("parameter",pjsonObject.toString());
						dataObject.put("type", msgType);
						PushUtil.openNotification(mContext, dataObject.toString(), false);
					}
					else if (msgType == 2){// 被关注了。
						AccountUtil.jumptopMeFullProfile(mContext, mDataArray.get(orignalPosition).getDinerFollowMessage().getFollowerDinerId());
					}
					else if (msgType == 4){// 有人评论了你的评论。
						JSONObject dataObject = new JSONObject();
						JSONObject pjsonObject = new JSONObject();
						pjsonObject.put("feedId", mDataArray.get(orignalPosition).getDinerCommentMessage().getFeedId());
						dataObject.put("parameter",pjsonObject.toString());
						dataObject.put("type", msgType);
						PushUtil.openNotification(mContext, dataObject.toString(), false);
					}
					else if (msgType == 6){// 有人回复了你的评论
						JSONObject dataObject = new JSONObject();
						JSONObject pjsonObject = new JSONObject();
						pjsonObject.put("feedId", mDataArray.get(orignalPosition).getReplyDinerMessage().getFeedId());
						dataObject.put("parameter",pjsonObject.toString());
						dataObject.put("type", msgType);
						PushUtil.openNotification(mContext, dataObject.toString(), false);
					}
					else if (msgType == 10){
						JSONObject dataObject = new JSONObject();
						JSONObject pjsonObject = new JSONObject();
						// Type 10 sends the review id under the key feedId.
						pjsonObject.put("feedId", mDataArray.get(orignalPosition).getDinerWriteRelevantMessage().getReviewId());
						dataObject.put("parameter",pjsonObject.toString());
						dataObject.put("type", msgType);
						PushUtil.openNotification(mContext, dataObject.toString(), false);
						}
					else if (msgType == 7){// 餐友邀约。
						ToWebPageUtil.redirectRequireLogin("meet-detail","{\"meetId\":"+mDataArray.get(orignalPosition).getDinerMeetInviteMessage().getMeetId()+"}", true, mContext,-1);
					}
					else if (msgType == 13){// 报名餐友通知。
						ToWebPageUtil.redirectRequireLogin("meet-detail","{\"meetId\":"+mDataArray.get(orignalPosition).getDinerMeetDtailMessage().getMeetId()+"}", true, mContext,-1);
					}
					else if (msgType == 9){
						ToWebPageUtil.redirectRequireLogin("point-profile", true, mContext,999); 						
					}
					else if (msgType == 12){
						// With restaurantId 5 and promotionId 9 the parameter string becomes
						// {"restaurantId":5,"promotionId":9}.
						NetUtil.jumpWeb("promotion-detail"
								,"{\"restaurantId\":"+mDataArray.get(orignalPosition).getDinerPromotionMessage().getRestaurantId()+",\"promotionId\":"+mDataArray.get(orignalPosition).getDinerPromotionMessage().getPromotionId()+"}", 
								mContext);
					}
				} catch (Exception e) {
					DialogUtils.printLog("", "通知中心item点击异常");
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	protected void onResume() {
		// Only calls super, so returning to this screen does not reload the list.
		super.onResume();
	}

	private void loadListData(final boolean showLoadingDialog) {
		// The default is to append, as used by the first load and by paging.
		loadListData(showLoadingDialog, false);
	}

	private void loadListData(final boolean showLoadingDialog, final boolean isClearArray) {
		if (mIsLoading)
			return;

		mIsLoading = true;

		// When refreshing, the list scrolls to the top first; the old rows stay until the response
		// replaces them.
		if (isClearArray && (null != mDataArray && mDataArray.size() != 0)) {
			mActualListView.setSelection(0);
		}

		BonRPsAdapter params = new BonRPsAdapter();

		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		params.addBodyParameter("page", String.valueOf(mCurrentPage));
		params.addBodyParameter("limit", "20");
		params.addBodyParameter("isSystemMsg", "1");

		HttpUtil.postData(mContext, "/diner_message/find.json", params, new HttpUtil.HttpCallbackAdapter() {

			@Override
			public boolean onFailure(Throwable error, String message) {
				// The page is not advanced on failure, so the next attempt asks for the same page
				// again.
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				return super.onFailure(error, message);
			}

			@Override
			public void parseJsonData(String jsonStr) throws JSONException {

				JSONObject jsonObject = new JSONObject(jsonStr);
				List<DinerMessage> dataArray = GsonUtil.getGson().fromJson(jsonObject.optString("resultList"),
						new TypeToken<List<DinerMessage>>() {
						}.getType());
				// Totals and the empty view are taken only from page 1, which follows onCreate or
				// refreshList.
				if (mCurrentPage == 1) {
					ResultQuery resultQuery = GsonUtil.getGson().fromJson(jsonObject.optString("resultQuery"),
							ResultQuery.class);
					mTotalCount = (int) resultQuery.getTotalCount();

					// The empty view is hidden once page 1 has items and shown whenever the total
					// count is zero or less. A non-empty page with a total of zero therefore still
					// shows it.
					if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE) {
						if (null != dataArray && dataArray.size() > 0)
							mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
					}
					if (mTotalCount <= 0)
						mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);

					mTotalPages = (int) resultQuery.getTotalPages();

					// The footer-count check prevents adding the loading footer again when two or
					// more footers are already counted.
					if (mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2) {
						mActualListView.addFooterView(loadingLayout);
					}

				}
				// Clearing waits until new data has arrived, so a failed refresh leaves the old
				// list in place.
				if (isClearArray) {
					mDataArray.clear();
				}
				// Assumes resultList parsed to a list; if it is missing or null, addAll throws
				// here and the flag below is never cleared.
				mDataArray.addAll(dataArray);
				mAdapter.notifyDataSetChanged();

				if (isClearArray && (null != mDataArray && mDataArray.size() != 0)) {
					mActualListView.setSelection(0);
				}

				// After page 1 of 3 this becomes 2. After page 3 it is 4, which exceeds
				// mTotalPages and ends paging.
				mCurrentPage++;
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				super.parseJsonData(jsonStr);
			}

			@Override
			public boolean resultCodeReturn(String resultJson) {
				// Applies the same flag and spinner reset as the failure path, so neither stays
				// stuck when this callback runs.
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				return super.resultCodeReturn(resultJson);
			}
		}, showLoadingDialog);
	}

	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {

				// Shows the time of this pull as the header's last-updated text, with date and
				// time abbreviated.
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				refreshList();
			}
		});

		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {

				if (mIsLoading)
					return;

				// Once the page past the last has been reached, the loading footer is removed
				// instead of requesting again.
				if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
					if(mActualListView.getFooterViewsCount() > 1)
						mActualListView.removeFooterView(loadingLayout);
				} else {
					loadListData(false);
				}
			}
		});
	}

	protected void refreshList() {
		// While a request is running the refresh is not started; that request's callback ends
		// the pull indicator.
		if (mIsLoading)
			return;

		// The footer is removed before reloading; parsing page 1 adds it back if more than one
		// page exists.
		if (mActualListView.getFooterViewsCount() > 1)
			mActualListView.removeFooterView(loadingLayout);

		mCurrentPage = 1;

		// The true flag clears the list when the data arrives and scrolls to the top.
		loadListData(false, true);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// The switch has no cases, so a click is only passed to VdsAgent.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		}

	}
}
