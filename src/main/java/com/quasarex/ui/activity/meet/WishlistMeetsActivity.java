/*
 * Lists the meets the signed-in user has wishlisted, fetched by posting the user id to
 * /meet/list_wishlist.json into a pull-to-refresh list. onCreate wires the list and runs the first
 * load with a progress dialog. Later loads come from a pull-down, a bottom-tab click, or onResume
 * while the empty view is visible, and all of them go through loadListData. The request callbacks
 * share mIsLoading, mDataArray and the empty-data view, and each of them clears the flag and stops
 * a running refresh. A row tap opens the meet detail page for that row's id.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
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
import com.quasarex.core.bean.vo.BonappMeetVo;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.LoginOne;
import com.quasarex.ui.activity.adapter.BrowseMeetAdapter;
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
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WishlistMeetsActivity extends PublicActivity implements View.OnClickListener {

	private PullToRefreshListView mPullRefreshListView;

	private ListView mActualListView;

	private BrowseMeetAdapter mAdapter;
	/**
	 * Rows for the adapter. The reference is never reassigned, and loads only clear it or append
	 * to it, then notify the adapter.
	 */
	private List<BonappMeetVo> mDataArray = new ArrayList<BonappMeetVo>();
	private View loadingLayout;

	/**
	 * Set before a request is posted and reset in its callbacks. loadListData returns early while
	 * it is true.
	 */
	private boolean mIsLoading = false;

	/**
	 * Empty-data view. Its visibility also tells onResume whether to reload.
	 */
	private View native_activity_no_data_ll;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_meet_wishlist);

		native_activity_no_data_ll = this.findViewById(R.id.native_activity_no_data_ll);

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
				// The id is taken from the row's meet_id_tv text rather than looked up by
				// position. A missing view or empty text means nothing happens.
				if (view.findViewById(R.id.meet_id_tv) != null
						&& ((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null) {
					String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
					if (!StringUtil.isEmpty(meetId)) {
						// The id goes into the parameter without quotes; for example, id 7 becomes
						// {"meetId":7}.
						ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", true, mContext, -1);
					}
				}
			}
		});

		// The initial load shows a dialog and appends to the still-empty list.
		loadListData(true, false);

	}

	/**
	 * Installed on MainActivity in onResume. A bottom-tab click refreshes silently once the list
	 * and adapter are set up.
	 */
	private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

		@Override
		public void bottomTabClicked(String tabName) {
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}

	};

	@Override
	protected void onResume() {
		MainActivity.setBottomBarClickCallback(mTabClickAdapter);
		// The empty view is showing, so the last load left no rows; coming back retries with a
		// dialog, and any running refresh animation is stopped first.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
			loadListData(true, false);
		}

		super.onResume();
	}

	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {

			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {

				// The abbreviated current date and time become the pull header's last-updated
				// label.
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);

				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

				refreshList();
			}
		});

		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

			@Override
			public void onLastItemVisible() {
				if (!mIsLoading) {
				}
			}
		});
	}

	// 刷新列表
	protected void refreshList() {
		// Drops the loading footer only when more than one footer is attached. It then reloads
		// with no dialog and replaces the rows.
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		loadListData(false, true);
	}

	private void loadListData(final boolean isShowProDialog, final boolean isClearArray) {
		// A load already in progress makes this call a no-op, not a queued request.
		if (mIsLoading)
			return;

		// 没有登录，跳转登录页面
		if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			this.startActivity(new Intent(mContext, LoginOne.class));
			return;
		}

		mIsLoading = true;

		if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
			// When refreshing a list that has rows, scrolls near the top first.
			mActualListView.smoothScrollToPosition(1);
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		// getParent() returns the embedding activity, or null when this activity is not embedded.
		HttpUtil.postData(this.getParent(), "/meet/list_wishlist.json", params, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public boolean onFailure(Throwable t, String strMsg) {
				// After a failure, rows already loaded stay on screen. The empty view shows only
				// when there are none.
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				if (mDataArray == null || mDataArray.size() == 0) {
					native_activity_no_data_ll.setVisibility(View.VISIBLE);
				}
				return super.onFailure(t, strMsg);
			}
			@Override
			public boolean resultCodeReturn(String content){
				// Treated like a failure: the flag is cleared, the spinner stopped, and the empty
				// view shown only for an empty list.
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
				JSONObject jsonObject = new JSONObject(content);

				java.lang.reflect.Type listType = new TypeToken<List<BonappMeetVo>>() {
				}.getType();
				// Parses the resultList field into BonappMeetVo objects with the shared Gson
				// instance. The result may be null.
				List<BonappMeetVo> data = GsonUtil
						.getGson()
						.fromJson(jsonObject.optString("resultList"), listType);
				// Decided by this response alone: any new rows hide the empty view, and none show
				// it, whatever mDataArray already holds.
				if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && data != null && data.size() > 0) {
					native_activity_no_data_ll.setVisibility(View.GONE);
				}
				if (data == null || data.size() <= 0) {
					native_activity_no_data_ll.setVisibility(View.VISIBLE);
				}
				// 如果是刷新则清空数组
				if (isClearArray) {
					mDataArray.clear();
				}
				if (data != null) {
					mDataArray.addAll(data);
				}
				mAdapter.notifyDataSetChanged();
				if (loadingLayout != null) {
					mActualListView.addFooterView(loadingLayout, null, false);
				}

				// Resets the flag and ends the refresh on success, before the base handling.
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}

				super.parseJsonData(content);
			}

		}, isShowProDialog);

	}

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {

		default:
			break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		// Back is consumed and sent to DialogUtils.exitBy2Click, not to the default finish. Every
		// other key falls through to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ret = true;
			DialogUtils.exitBy2Click(this);
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
