/*
 * Shows the user's system notifications as a paged pull-to-refresh list fetched from
 * "/diner_message/find.json" with isSystemMsg set to 1. onCreate binds the layout, installs the
 * refresh and last-item listeners, attaches an adapter over the shared mDataArray list and loads
 * page 1. The listeners then call loadListData, which either replaces or appends items and
 * advances mCurrentPage. The mIsLoading flag stops overlapping requests; the failure, result-code
 * and parse callbacks clear it. Tapping a row posts an update call for that message, then opens a
 * page chosen by the message's type.
 */
package com.quasarex.ui.activity.account;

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
import com.quasarex.model.DinerMessage;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.databinding.ActivityNotificationListBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.NotificationListAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.lidroid.xutils.http.RequestParams;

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

/**
 * 通知中心
 */
public final class NotificationSystemActivity extends PublicActivity implements
		View.OnClickListener {



	/**
	 * Reads mDataArray directly, so every change to that list must be followed by
	 * notifyDataSetChanged.
	 */
	private NotificationListAdapter mAdapter;

	private ActivityNotificationListBinding mBinding;

	private LinkedList<String> mListItems;
	private PullToRefreshListView mPullRefreshListView;
	private View native_activity_no_data_ll;
	private ListView mActualListView;

	/**
	 * Shared with the adapter and never reassigned; pages are appended in place and the list is
	 * cleared only when a refresh response arrives.
	 */
	private List<DinerMessage> mDataArray = new ArrayList<DinerMessage>();

	/**
	 * Number of the next page to request; set to 1 before the first load and incremented after
	 * each parsed response.
	 */
	private int mCurrentPage = -1;
	/**
	 * Stays -1 until a page-1 response arrives; the last-item listener treats -1 as unknown and
	 * keeps loading.
	 */
	private int mTotalPages = -1;
	/**
	 * Read only from a page-1 response; zero or less shows the no-data view.
	 */
	private int mTotalCount = -1;
	/**
	 * Set when a request starts, so refresh and scroll triggers are ignored while one is in
	 * flight.
	 */
	private boolean mIsLoading = false;
	/**
	 * Footer shown under the list while more pages remain; it is attached only after a page-1
	 * response reports more than one page.
	 */
	private View loadingLayout;

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_notification_list);

		mPullRefreshListView = mBinding.pullRefreshList;

		initMyListViewEvent();

		mActualListView = mPullRefreshListView.getRefreshableView();

		mAdapter = new NotificationListAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);
		// Inflated here but not attached yet, so a single-page result never shows a loading
		// footer.
		loadingLayout = getLayoutInflater().inflate(
				R.layout.view_footview_lv, null);

		// Passing true shows the progress dialog for this first load only; later scroll loads pass
		// false.
		mCurrentPage = 1;
		loadListData(true);

		setListViewOnClickListener();

	}


	/**
	 * Each tap hides the row's unread icon, tells the server the message was read, then routes by
	 * msgType: -1 uses the admin message's own page and parameter, other known types map to a
	 * fixed web page or a push-style notification, and unknown types only mark the message read.
	 */
	private void setListViewOnClickListener() {
		mActualListView
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					@Instrumented
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {
						VdsAgent.onItemClick(this, parent, view, position, id);
						try {
							View unreadIcon = view
									.findViewById(R.id.notify_unread_iv);
							if (unreadIcon != null) {
								unreadIcon.setVisibility(View.INVISIBLE);
							}
							// the list has a pull-to-refresh header row
							position = position - 1;
							RequestParams params = new RequestParams();
							// The callback adapter overrides nothing, so the result of this read
							// update is ignored and does not delay navigation.
							params.addBodyParameter("userId", Constant
									.getUserEntity().getUserId());
							params.addBodyParameter("id",
									mDataArray.get(position).getId());
							HttpUtil.postData(mContext,
									"/diner_message/update.json", params,
									new HttpUtil.HttpCallbackAdapter() {
                                    });
							int type = mDataArray.get(position).getMsgType();
							if (type == -1) {
								ToWebPageUtil.redirectRequireLogin(
										mDataArray
												.get(position)
												.getAdminDinerMessage()
                                                .getPage(), mDataArray
												.get(position)
												.getAdminDinerMessage()
                                                .getParameter(), true,
										mContext, -1);
								return;
							}
							switch (type) {
							case 0:
							case 8:
								// The tab index is spliced into a JSON string; for example a value
								// of 2 gives {"tabIndex":2}.
								ToWebPageUtil.redirectRequireLogin(
										"my-cards-coupon",
										"{\"tabIndex\":"+mDataArray.get(position).getDinerGotSomeMessage()+"}", false,
										mContext);
								return;
							case 1:
							case 3:
							case 11:
								// The inner object is stored as a string, so with fkId 5 and type
								// 1 the payload is {"parameter":"{\"fkId\":5}","type":1}.
								JSONObject param1 = new JSONObject();
								JSONObject param2 = new JSONObject();
								param2.put("fkId", mDataArray.get(position)
										.getDinerPraiseMessage().getFkId());
								param1.put("parameter", param2.toString());
								param1.put("type", type);
								PushUtil.openNotification(mContext,
										param1.toString(), false);
								break;
							case 2:
								ToWebPageUtil
										.redirectRequireLogin(
												"follow-list",
												String.valueOf(mDataArray.get(
														position)
														.getDinerFollowMessage()
														.getFollowerDinerId()),
												true, mContext);
								return;
							case 9:
								ToWebPageUtil.redirectRequireLogin(
										"point-profile", true, mContext, 999);
								return;
							case 10:
								JSONObject param7 = new JSONObject();
								JSONObject param8 = new JSONObject();
								param8.put("feedId", mDataArray.get(position)
										.getDinerWriteRelevantMessage().getReviewId());
								param7.put("parameter", param8.toString());
								param7.put("type", type);
								PushUtil.openNotification(mContext,
										param7.toString(), false);
								return;
							case 4:
							case 6:
								// Types 4 and 6 build the same payload shape and differ only in
								// which message object supplies the feedId.
								JSONObject param3 = new JSONObject();
								JSONObject param4 = new JSONObject();
								if (type == 4) {
									param4.put("feedId",
											mDataArray.get(position)
													.getDinerCommentMessage()
													.getFeedId());
								} else if (type == 6) {
									param4.put("feedId",
											mDataArray.get(position)
													.getReplyDinerMessage()
													.getFeedId());
								}
								param3.put("parameter", param4.toString());
								param3.put("type", type);
								PushUtil.openNotification(mContext,
										param3.toString(), false);
								break;
							case 12:
								// Built by concatenation; restaurant 12 and promotion 7 give
								// {"restaurantId":12,"promotionId":7}.
								String parameter = "{\"restaurantId\":"
										+ mDataArray.get(position)
												.getDinerPromotionMessage()
												.getRestaurantId()
										+ ",\"promotionId\":"
										+ mDataArray.get(position)
												.getDinerPromotionMessage()
												.getPromotionId() + "}";
								// Goes through NetUtil.jumpWeb instead of the login-requiring
								// redirect used by the other cases.
								NetUtil.jumpWeb("promotion-detail", parameter,
										mContext);
								return;
							case 7:
								// Types 7 and 13 both open meet-detail and differ only in which
								// message getter supplies the meetId.
								ToWebPageUtil
										.redirectRequireLogin(
												"meet-detail",
												"{\"meetId\":"
														+ mDataArray
																.get(position)
																.getDinerMeetInviteMessage()
																.getMeetId()
														+ "}", true, mContext,
												-1);
								return;
							case 13:
								ToWebPageUtil
										.redirectRequireLogin(
												"meet-detail",
												"{\"meetId\":"
														+ mDataArray
																.get(position)
																.getDinerMeetDtailMessage()
																.getMeetId()
														+ "}", true, mContext,
												-1);
								return;
							}

						} catch (Exception e) {
                            DialogUtils.printLog("","通知中心item点击异常");
							e.printStackTrace();
						}
					}
				});

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadListData(boolean isShowProDialog) {
		loadListData(isShowProDialog, false);

	}

	/**
	 * With isClearArray the request asks for page 1 and the response replaces the list; otherwise
	 * it asks for mCurrentPage and appends. A call made while mIsLoading is true is dropped
	 * without any retry.
	 */
	private void loadListData(boolean isShowProDialog, final boolean isClearArray) {
		if (!mIsLoading) {
			mIsLoading = true;

			// Scrolls to the top before the refresh request so the view does not sit on rows about
			// to be replaced.
			if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
				mActualListView.setSelection(0);
			}
			RequestParams params = new RequestParams();
			params.addBodyParameter("userId", Constant.getUserEntity()
					.getUserId());
			params.addBodyParameter("page", String.valueOf(isClearArray ? 1 : mCurrentPage));
			params.addBodyParameter("isSystemMsg", "1");
			HttpUtil.postData(mContext, "/diner_message/find.json", params,
                    new HttpUtil.HttpCallbackAdapter() {


						@Override
						public boolean onFailure(Throwable error, String msg) {
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							return super.onFailure(error, msg);
						}

						@Override
						public boolean resultCodeReturn(String content) {
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							return super.resultCodeReturn(content);
						}

						@Override
						public void parseJsonData(String content)
								throws JSONException {
							JSONObject jsonObject = new JSONObject(content);
							// The "resultList" field is itself parsed as a JSON array of
							// DinerMessage.
							List<DinerMessage> data = GsonUtil
									.getGson()
									.fromJson(
											jsonObject
                                                    .optString("resultList"),
											new TypeToken<List<DinerMessage>>() {
											}.getType());
							// Resetting to 1 makes the page-1 branch below read fresh totals for a
							// refresh.
							if (isClearArray) {
								mCurrentPage = 1;
							}
							// Totals are read only from page-1 responses; later pages reuse the
							// stored values.
							if (mCurrentPage == 1) {
								ResultQuery page = GsonUtil
										.getGson()
										.fromJson(
												jsonObject
														.optString("resultQuery"),
												ResultQuery.class);
								mTotalCount = (int) page.getTotalCount();
								// Hides the no-data view again once a refresh returns rows.
								if (mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE&&data!=null&&data.size()>0) {
									mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
								}
								if (mTotalCount <= 0) {
									mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
								}

								mTotalPages = (int) page.getTotalPages();
								if (mTotalPages > 1) {
									// A footer count below 2 is taken to mean this footer is not
									// attached yet; removal elsewhere uses the matching count
									// above 1.
									if (mActualListView.getFooterViewsCount() < 2) {
										mActualListView
												.addFooterView(loadingLayout);
									}
								}
							}
							// The clear happens only after the new page has parsed, so a failed
							// refresh leaves the old rows visible.
							if (isClearArray) {
								mDataArray.clear();
							}
							mDataArray.addAll(data);
							mAdapter.notifyDataSetChanged();
							if(isClearArray&&mDataArray != null && mDataArray.size() != 0)
								mActualListView.setSelection(0);
						       

							// After page 1 loads mCurrentPage becomes 2; with mTotalPages 3 the
							// scroll listener keeps loading until it reaches 4 and then removes
							// the footer.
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

	/**
	 * Pull-down refreshes from page 1; reaching the last row loads the next page, or removes the
	 * footer once every page has been loaded.
	 */
	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The current time becomes the "last updated" label shown in the pull header.
				String label = DateUtils.formatDateTime(
						getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refreshList();
			}
		});
		mPullRefreshListView
			.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

				@Override
				public void onLastItemVisible() {
					if (!mIsLoading) {
						// mCurrentPage greater than mTotalPages means every page is loaded, so
						// only the footer is removed and no request is sent.
						if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
							if (mActualListView.getFooterViewsCount() > 1) {
								mActualListView
										.removeFooterView(loadingLayout);
							}
						} else {
							loadListData(false);
						}
					}
				}
			});
	}

	/**
	 * Skipped while loading. The footer is removed first and re-added by the page-1 branch if the
	 * new totals still span more than one page.
	 */
	protected void refreshList() {
		if (mIsLoading) {
			return;
		}
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		loadListData(false, true);
	}


	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the analytics agent; no view id has its own branch, so every click
		// reaches default.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {

		default:
			break;
		}
	}

}
