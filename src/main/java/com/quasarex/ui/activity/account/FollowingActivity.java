/*
 * Shows the accounts followed by the user in the intent, as a pull-to-refresh list filled 20 rows
 * per page from /follow/list.json with queryType 0. It uses the same layout, adapter and bean type
 * as the followers list and pages the same way. A scroll to the last row appends the next page and
 * a pull reloads page 1. Three shared fields, mCurrentPage, mIsLoading and mIsLoadingEnd, tie
 * these triggers to the request callbacks: one request at a time, and no more paging once a later
 * page returns empty.
 */
package com.quasarex.ui.activity.account;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityAccountFollowersBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.adapter.ProfileFollowersAdapter;
import com.quasarex.ui.activity.account.model.ProfileFollowersBean;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的关注
 */
public final class FollowingActivity extends PublicActivity implements View.OnClickListener{

	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private LinkedList<String> mListItems;
	/**
	 * Owned by the adapter as well, so it is only cleared or appended to, never reassigned.
	 */
	private List<ProfileFollowersBean> mDataArray = new ArrayList<ProfileFollowersBean>();
	private ProfileFollowersAdapter mAdapter;
	/**
	 * The -1 start is replaced by 1 in onCreate before any request is made.
	 */
	private int mCurrentPage = -1;

	/**
	 * The footer is inflated once so it can be removed later by reference.
	 */
	private View loadingLayout;
	private ActivityAccountFollowersBinding mBinding;
	
	private boolean mIsLoading = false;
	/**
	 * Once set, both loadListData and the scroll listener stop fetching; refreshList resets it.
	 */
	private boolean mIsLoadingEnd = false;
	
	private String mOtherUserId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(FollowingActivity.this, R.layout.activity_account_followers);

		mOtherUserId = getIntent().getStringExtra("otherUserId");
		// A value that StringUtil.isJsonEmpty treats as empty is replaced by a blank string before
		// it is sent.
		if(StringUtil.isJsonEmpty(mOtherUserId)){
			mOtherUserId = "";
		}
		mBinding.nativeActivityNoDataTv.setText(getResStr(R.string.SearchActivity015));
		
		mPullRefreshListView = mBinding.pullRefreshList;
		// Listeners are set before the first load, so a gesture during it meets the same busy
		// check.
		initMyListViewEvent();
		mActualListView = (ListView) mPullRefreshListView.getRefreshableView();

		mAdapter = new ProfileFollowersAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);

		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
		mCurrentPage = 1;
		loadListData(true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	private void loadListData(boolean isShowLoadingUi) {
		loadListData(isShowLoadingUi, false);
	}

	/**
	 * Returns early while busy or after the last page; otherwise it marks busy before the request
	 * is sent.
	 */
	private void loadListData(boolean isShowLoadingUi, final boolean isClearList) {
		if (mIsLoading) {
			return;
		}
		if (mIsLoadingEnd) {
			return;
		}
		mIsLoading = true;

		if (isClearList && mDataArray != null && mDataArray.size() != 0)
			mActualListView.setSelection(0);

		BonRPsAdapter params = new BonRPsAdapter();
		params.addBodyParameter("otherUserId", mOtherUserId);
		// queryType 0 selects the accounts this user follows.
		params.addBodyParameter("queryType", "0");
		params.addBodyParameter("page", String.valueOf(mCurrentPage));
		params.addBodyParameter("limit", "20");
		params.addBodyParameter("sort", "updateDate.DESC");
		
		HttpUtil.postData(mContext, "/follow/list.json", params, new HttpUtil.HttpCallbackAdapter() {

			@Override
			public boolean onFailure(Throwable t, String resultCode) {
				// Both error paths stop any refresh animation and show the empty-state text,
				// leaving the page number for a retry.
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
				return super.onFailure(t, resultCode);
			}

			@Override
			public boolean resultCodeReturn(String errorCode) {
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
				return super.resultCodeReturn(errorCode);
			}

			@Override
			public void parseJsonData(String json) throws JSONException {
				JSONObject mJSONObjectRoot = new JSONObject(json);
				List<ProfileFollowersBean> dataArray = GsonUtil.getGson().fromJson(mJSONObjectRoot.optString("resultList"),
					new TypeToken<List<ProfileFollowersBean>>() {}.getType());
				// Gson can return null for an empty resultList; the empty list keeps the size
				// checks valid.
				if (dataArray == null) dataArray = new ArrayList<ProfileFollowersBean>();
				
				if (mCurrentPage == 1) {
					if(mBinding.nativeActivityNoDataLl.getVisibility() == View.VISIBLE && !(dataArray == null || dataArray.size() <= 0)){
						mBinding.nativeActivityNoDataLl.setVisibility(View.GONE);
					}
					
					if(dataArray.size() == 0){
						mBinding.nativeActivityNoDataLl.setVisibility(View.VISIBLE);
					}else if (dataArray.size() == 20) {
						mActualListView.addFooterView(loadingLayout);
					}
				}
				
				if (dataArray == null || dataArray.size() == 0) {
					// For example, if page 3 is empty, the footer goes, the end flag is set and
					// nothing is appended.
					if (mCurrentPage > 1) {
						mActualListView.removeFooterView(loadingLayout);
						mIsLoading = false;
						mIsLoadingEnd = true;
						return;
					}
				}

				// A refresh replaces the old rows, while a scroll appends to them.
				if (isClearList) {
					mDataArray.clear();
				}
				mDataArray.addAll(dataArray);
				mAdapter.notifyDataSetChanged();
				if (isClearList && mDataArray != null && mDataArray.size() != 0)
					mActualListView.setSelection(0);

				// Call onRefreshComplete when the list has been refreshed.
				mCurrentPage++;
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				// The base callback runs last, after the list and flags are updated.
				super.parseJsonData(json);
			}
		}, isShowLoadingUi);

	}

	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// The pull header shows the current date and time in abbreviated form.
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

	protected void refreshList() {
		// A pull while a request is running stops the animation without loading again.
		if (mIsLoading) {
			mPullRefreshListView.onRefreshComplete();
			return;
		}
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		// Page 1 with isClearList true makes the callback replace the rows rather than append.
		mCurrentPage = 1;
		mIsLoadingEnd = false;
		loadListData(false, true);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// The click goes to VdsAgent first; only the title bar back area is handled, and it closes
		// this screen.
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
		case R.id.native_titlebar_back_rl:
			finish();
			break;
		}
	}
}
