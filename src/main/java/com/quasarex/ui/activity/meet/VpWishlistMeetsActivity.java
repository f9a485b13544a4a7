/*
 * Shows the signed-in user's wishlisted meets in a pull-to-refresh list, loaded by posting the
 * user id to /meet/list_wishlist.json. onCreate builds the list and starts a first load with a
 * progress dialog; after that, a pull-down, a bottom-tab click, or onResume while the empty view
 * is showing all lead back to loadListData. The mIsLoading flag, the shared mDataArray and the
 * empty-data view link the request callbacks, and each of the three callback overrides resets the
 * flag and ends a running refresh. Tapping a row opens the meet detail page for the id read from
 * that row.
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

public class VpWishlistMeetsActivity extends PublicActivity implements View.OnClickListener {

	private PullToRefreshListView mPullRefreshListView;

	private ListView               mActualListView;

	private BrowseMeetAdapter      mAdapter;
	/**
	 * Rows shown by the adapter. The field is never reassigned, and loads only clear it or append
	 * to it before notifying the adapter.
	 */
	private List<BonappMeetVo>     mDataArray      = new ArrayList<BonappMeetVo>();
	private View                   loadingLayout;

	/**
	 * Stops requests from overlapping: it is set just before a request is posted, reset in the
	 * request callbacks, and checked at the top of loadListData.
	 */
	private boolean                mIsLoading      = false;

	/**
	 * Empty-data view. onResume also uses its visibility as the signal to retry a load.
	 */
	private View                   native_activity_no_data_ll;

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
				// The meet id comes from the row's meet_id_tv text, not from mDataArray by
				// position. A row without that view, or with empty text, does nothing.
				if (view.findViewById(R.id.meet_id_tv) != null
						&& ((TextView) view.findViewById(R.id.meet_id_tv)).getText() != null) {
					String meetId = ((TextView) view.findViewById(R.id.meet_id_tv)).getText().toString();
					if (!StringUtil.isEmpty(meetId)) {
						// The id is inserted without quotes, so id 42 gives the parameter
						// {"meetId":42}.
						ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}",
								true, mContext, -1);
					}
				}
			}
		});

		// The first load shows the progress dialog and appends rather than clears, because the
		// list is still empty.
		loadListData(true, false);

	}

	/**
	 * MainActivity registers this in onResume. A bottom-tab click then runs a silent refresh once
	 * the list and adapter exist.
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
		// A visible empty view means the last load ended with no rows, so coming back to the
		// screen retries with a dialog. Any running pull-to-refresh animation is stopped first.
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

				// The current date and time, in abbreviated form, become the header's last-updated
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
		// Takes the loading footer out only when the list has more than one footer. It then
		// reloads without a dialog and clears the old rows.
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		loadListData(false, true);
	}

	private void loadListData(final boolean isShowProDialog, final boolean isClearArray) {
		// Returns at once while a request is in progress, so a refresh started during a load is
		// dropped, not queued.
		if (mIsLoading)
			return;

		// 没有登录，跳转登录页面
		if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			this.startActivity(new Intent(mContext, LoginOne.class));
			return;
		}

		mIsLoading = true;

		if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
			// On a refresh of a non-empty list, scrolls near the top before the rows are replaced.
			mActualListView.smoothScrollToPosition(1);
		}
		RequestParams params = new RequestParams();
		params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		// getParent() gives the hosting activity when this one is embedded in another, and null
		// otherwise. isShowProDialog is passed as the last argument.
		HttpUtil.postData(this.getParent(), "/meet/list_wishlist.json", params,
				new HttpUtil.HttpCallbackAdapter() {
					@Override
					public boolean onFailure(Throwable t, String strMsg) {
						// On failure, clears the busy flag and stops the spinner. The empty view
						// shows only when no rows exist, so old data stays visible after a failed
						// refresh.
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
					public boolean resultCodeReturn(String content) {
						// Handled the same way as a failure: existing rows stay, and the empty
						// view appears only if there are none.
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
						// Reads the resultList field and converts it into BonappMeetVo objects
						// with the shared Gson instance. data may be null.
						List<BonappMeetVo> data = GsonUtil.getGson()
								.fromJson(jsonObject.optString("resultList"), listType);
						// Visibility here depends only on this response, not on mDataArray: 3 new
						// rows hide the empty view, and 0 rows show it.
						if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && data != null
								&& data.size() > 0) {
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

						// On success the flag is reset and the refresh ended before the base
						// handling runs.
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
		// Back is consumed and passed to DialogUtils.exitBy2Click, so the screen is not finished
		// directly. Other keys get the default handling.
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			ret = true;
			DialogUtils.exitBy2Click(this);
		} else {
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
