/*
 * Shows the people list for one meet as a paged, pull-to-refresh list that is fetched 20 rows at a
 * time from the event wishlist list endpoint, filtered by the current tag key and classify. Each
 * request reads and updates shared state: mCurrentPage, and the mIsLoading and mIsLoadingEnd flags
 * that block overlapping or useless requests. Pull-to-refresh, scrolling to the last item and a
 * tag chosen on the event bus all lead back to loadListData. Each response that carries tags posts
 * them on the event bus, with a blank tag put first, so the enclosing tab screen can fill its
 * filter bar.
 */
package com.quasarex.ui.activity.meet;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityMeetDetailPeopleBinding;
import com.quasarex.model.BonappEventWishlistVo;
import com.quasarex.model.BonappMeetPplBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.MeetDetailPplAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MeetDetailPplBuyActivity extends PublicActivity implements
		View.OnClickListener, CustomAdapterCallback {
	private ActivityMeetDetailPeopleBinding mBinding;
	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private List<BonappMeetPplBean> mDataArray = new ArrayList<BonappMeetPplBean>();
	private MeetDetailPplAdapter mAdapter;
	private View loadingLayout;
	/**
	 * Stays -1 until onCreate sets it to 1; it then holds the next page to request and grows only
	 * after a full page of 20 rows.
	 */
	private int mCurrentPage = -1;
	/**
	 * True while a request is in flight; every callback path clears it, so a failed request never
	 * leaves loading blocked.
	 */
	private boolean mIsLoading = false;
	/**
	 * Set once a page comes back with fewer than 20 rows, which stops scroll loading; only a
	 * refresh or a new filter clears it.
	 */
	private boolean mIsLoadingEnd = false;
	private String mMeetId;
	private int pos;
	/**
	 * Sent with every request; it starts from the intent extras and is replaced by FilterUserTag.
	 */
	String filterKey;
	String filterClassify;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Registered here and unregistered in onDestroy, so both tag events reach this screen only
		// while it exists.
		EventBus.getDefault().register(this);
		mBinding = DataBindingUtil.setContentView(this,
				R.layout.activity_meet_detail_people);
		mMeetId = getIntent().getStringExtra("meetId");
		pos = getIntent().getIntExtra("pos", 0);
		filterKey = getIntent().getStringExtra("filterKey");
		filterClassify = getIntent().getStringExtra("filterClassify");
		mPullRefreshListView = mBinding.pullRefreshList;
		initMyListViewEvent();

		mActualListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new MeetDetailPplAdapter(mContext, mDataArray);
		mAdapter.setCallback(this);
		mActualListView.setAdapter(mAdapter);
		// Inflated once and reused: it is added as a footer only when page 1 returns exactly 20
		// rows, and removed when a short or empty page ends the list.
		loadingLayout = getLayoutInflater().inflate(
				R.layout.view_footview_lv, null);
		mCurrentPage = 1;
		loadListData(true);
	}

	/**
	 * Receives a single tag posted by the filter bar, stores its key and classify, and reloads
	 * from page 1 with clean set so old rows are dropped. If a request is still in flight, the
	 * reload call returns at once and the new filter goes out with the next request.
	 */
	@Subscribe(threadMode = ThreadMode.MainThread)
	public void FilterUserTag(BonappEventWishlistVo.UserTags mUserTag) {
		this.filterKey = mUserTag.getKey();
		this.filterClassify = mUserTag.getClassify();
		mIsLoadingEnd = false;
		mCurrentPage = 1;
		loadListData(true, true);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadListData(boolean showDialog) {
		loadListData(showDialog, false);
	}

	/**
	 * With clean set, the list scrolls to the top before the request, and the old rows are cleared
	 * when the response arrives.
	 */
	private void loadListData(boolean showDialog, boolean clean) {
		if (mIsLoading) {
			return;
		}
		if (mIsLoadingEnd) {
			return;
		}
		mIsLoading = true;
		if (clean) {
			if (mDataArray != null && mDataArray.size() != 0) {
				mActualListView.setSelection(0);
			}
		}
		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		params.addBodyParameter("meetId", mMeetId);
		params.addBodyParameter("userType", "1");
		params.addBodyParameter("page", String.valueOf(mCurrentPage));
		// This limit must match the literal 20 used below to decide whether another page may
		// exist.
		params.addBodyParameter("limit", "20");
		params.addBodyParameter("filterClassify", filterClassify);
		params.addBodyParameter("filterKey", filterKey);
		DialogUtils.printLog("==========", getClass().getSimpleName());
		HttpUtil.postData(mContext,
				"@ALAN_NEW@event/eventWishlist/list.json", params,
				new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable arg0, String arg1) {
						// A failed request and a rejected result code both end any refresh
						// animation and show the no-data layout, even when rows are already
						// listed.
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
						mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
						return super.onFailure(arg0, arg1);
					}

					@Override
					public boolean resultCodeReturn(String arg0) {
						mIsLoading = false;
						if (mPullRefreshListView.isRefreshing()) {
							mPullRefreshListView.onRefreshComplete();
						}
						mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
						return super.resultCodeReturn(arg0);
					}

					@Override
					public void parseJsonData(String jsonData)
							throws JSONException {
						mIsLoading = false;
						JSONObject obj = new JSONObject(jsonData);
						// 设置过滤标签
						List<BonappEventWishlistVo.UserTags> userTags = GsonUtil.getGson()
								.fromJson(obj.optString("resultData"), new TypeToken<List<BonappEventWishlistVo.UserTags>>() {
								}.getType());
						// A blank tag is put at index 0 before posting, so the receiver's list
						// lines up with its own default entry at position 0.
						if(userTags!=null&&userTags.size()>0) {
							userTags.add(0, new BonappEventWishlistVo.UserTags());
							EventBus.getDefault().post(userTags);
						}

						List<BonappMeetPplBean> tempArray = GsonUtil.getGson()
								.fromJson(obj.optString("resultList"), new TypeToken<List<BonappMeetPplBean>>() {
								}.getType());

						// First page: the old rows go, the no-data layout shows when the result is
						// empty, and the footer is added only for a full page.
						if (mCurrentPage == 1) {
							mDataArray.clear();
							if(mBinding.nativeActivityNoDataLl.getVisibility()==View.VISIBLE&&tempArray != null && tempArray.size() > 0) {
								mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
							}
							if(tempArray == null || tempArray.size() == 0){
								mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
							}else if (tempArray.size() == 20/* pageSize */) {
								mActualListView
										.addFooterView(loadingLayout);
							}
						}

						// Since && binds tighter than ||, the branch runs when rows came back or
						// when this is page 1. For example, page 1 with 20 rows moves the page to
						// 2 and keeps the footer; page 2 with 7 rows appends them, removes the
						// footer and ends loading; page 2 with 0 rows skips to the else branch.
						if (tempArray != null && tempArray.size() != 0
								|| mCurrentPage <= 1) {
							if (clean) {
								mDataArray.clear();
							}
							if (tempArray != null && tempArray.size() == 20/* pageSize */) {
								mCurrentPage++;
							}
							if (tempArray != null) {
								mDataArray.addAll(tempArray);
							}
							mAdapter.notifyDataSetChanged();
							if (clean) {
								if (mDataArray != null
										&& mDataArray.size() != 0) {
									mActualListView.setSelection(0);
								}
							}
							if (tempArray != null && tempArray.size() >= 20/* pageSize */) {
								mIsLoading = false;
								if (mPullRefreshListView.isRefreshing()) {
									mPullRefreshListView.onRefreshComplete();
								}
								// The superclass handler runs only on this full-page path and not
								// on the short-page path.
								super.parseJsonData(jsonData);
							} else {
								mActualListView.removeFooterView(loadingLayout);
								mIsLoading = false;
								mIsLoadingEnd = true;
								if (mPullRefreshListView.isRefreshing()) {
									mPullRefreshListView.onRefreshComplete();
								}
							}
						} else {
							mActualListView.removeFooterView(loadingLayout);
							mIsLoading = false;
							mIsLoadingEnd = true;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
						}
					}
				}, showDialog);
	}

	private void initMyListViewEvent() {
		mPullRefreshListView
				.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(PullToRefreshBase<ListView> refreshView) {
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
						// These checks repeat the guards in loadListData and skip the call
						// outright when it would return anyway.
						if (mIsLoading) {
							return;
						}
						if (mIsLoadingEnd) {
							return;
						}
						loadListData(false);
					}
				});
	}

	/**
	 * Resets paging and the end flag, then reloads page 1 cleanly without a dialog. The loading
	 * footer is removed only when the list reports more than one footer view.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		mCurrentPage = 1;
		mIsLoadingEnd = false;
		loadListData(false, true);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// Reports the click to the GrowingIO agent before the click is handled.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		default:
			break;
		}
	}

	@Override
	public void onNotify() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}
}
