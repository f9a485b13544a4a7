/*
 * Shows a paged list of deals inside a view-pager fragment, fetched by posting a page number to
 * /eat/list.json, with pull-to-refresh and loading more at the list end. onCreateView builds the
 * view once, wires the listeners and requests page 1. refreshList, onResume and the bottom-tab
 * callback restart from page 1 in replace mode, while reaching the last item requests the next
 * page. loadListData and its callbacks share mCurrentPage, mTotalPages, mIsLoading and
 * mRequestSeq, and drop any response whose sequence number is no longer current. Each accepted
 * page is appended to mDataArray, which the adapter displays, and an empty or failed first load
 * shows the no-data panel.
 */
package com.quasarex.ui.activity.deals;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasarex.ui.activity.adapter.DealsListAdapter;
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;
import com.quasarex.ui.widget.viewpager.delegate.AbsListViewDelegate;
import com.quasarex.ui.widget.viewpager.fragment.BaseViewPagerFragment;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class VpDealsListActivity extends BaseViewPagerFragment implements View.OnClickListener {
	private View mView;

	private View deals_tell_me_more_tv;
	private View native_activity_no_data_ll;
	private TextView deals_my_no_data_tv;
	private View deals_notifi_close_iv;
	private View deals_notifi_close_ll;

	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private DealsListAdapter mAdapter;
	private List<DealAdBean> mDataArray = new ArrayList<>();
	/**
	 * Next page to request: -1 until onCreateView sets it to 1, then one past the last page that
	 * was appended.
	 */
	private int mCurrentPage = -1;
	/**
	 * One more than the server's totalPages, or -1 until a first page arrives; load-more stops
	 * once mCurrentPage reaches this value.
	 */
	private int mTotalPages = -1;
	private int mTotalCount = -1;
	/**
	 * 刷新pager
	 */
	private View loadingLayout;
	private boolean mIsLoading = false;
	/**
	 * Incremented by every request; a callback acts only if the number it captured still equals
	 * this, so a refresh makes any older in-flight response stale.
	 */
	private int mRequestSeq = 0;

	/**
	 * Stores the page index in the arguments bundle so it survives fragment recreation.
	 */
	public static VpDealsListActivity newInstance(int fragmentIndex) {
		VpDealsListActivity h = new VpDealsListActivity();
		Bundle b = new Bundle();
		b.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", fragmentIndex);
		h.setArguments(b);
		return h;
	}
	
    private boolean isNeverNotify=true;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view is kept, so when the pager recreates the view, listeners, adapter and
		// the first load are not set up again.
		if(mView != null) {
			return mView;
		}
		showToast(""+mFragmentIndex);
		mView = inflater.inflate(R.layout.activity_deals_new, container, false);

		native_activity_no_data_ll = mView.findViewById(R.id.native_activity_no_data_ll);
		deals_notifi_close_iv = mView.findViewById(R.id.deals_notifi_close_iv);
		deals_notifi_close_ll = mView.findViewById(R.id.deals_notifi_close_ll);
		mPullRefreshListView = (PullToRefreshListView) mView.findViewById(R.id.pull_refresh_list);
		deals_tell_me_more_tv = mView.findViewById(R.id.deals_tell_me_more_tv);
		deals_my_no_data_tv = (TextView) mView.findViewById(R.id.deals_my_no_data_tv);
		deals_tell_me_more_tv.setOnClickListener(this);
		deals_notifi_close_iv.setOnClickListener(this);
		// The panel stays hidden once the close button has saved the preference flag.
		if (!mLsm.getValue("isClosedDealsTopNotif", false)) {
			deals_notifi_close_ll.setVisibility(View.VISIBLE);
		} else {
			deals_notifi_close_ll.setVisibility(View.GONE);
		}

		initMyListViewEvent();
		mActualListView = mPullRefreshListView.getRefreshableView();
		mAdapter = new DealsListAdapter(mContext, mDataArray);
		mActualListView.setAdapter(mAdapter);
		/**
		 * item click
		 */
		mActualListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			@Instrumented
			public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
				VdsAgent.onItemClick(this, parent, itemView, position, id);
				// The deal id is read back from the row's id TextView and placed unquoted into the
				// JSON argument, so an id text of 42 gives {"eatId":42}.
				TextView deal_id_tv = (TextView) itemView.findViewById(R.id.deals_item_id_tv);
				if (deal_id_tv != null) {
					if (deal_id_tv.getText() != null) {
						String e_id = deal_id_tv.getText().toString();//Eat_Id的参数
						if (!StringUtil.isEmpty(e_id)) {
							ToWebPageUtil.redirectRequireLogin("deal-detail", "{\"eatId\":" + e_id + "}",
									false, mContext, -1);
						}
					}
				}

			}
		});
		// Footer shown while more pages exist; it is attached only after page 1 reports more than
		// zero pages.
		loadingLayout = getActivity().getLayoutInflater().inflate(R.layout.view_footview_lv, null);

		mCurrentPage = 1;
		loadListData(true, false);

		return mView;
	}

	@Override
	public boolean isViewBeingDragged(MotionEvent event) {
		// Lets the view pager ask whether a touch is being consumed as a drag of this fragment's
		// list.
		return mAbsListViewDelegate.isViewBeingDragged(event, mActualListView);
	}

	/**
	 * Returns the index of the first entry with the same day, month and year, or -1 if none
	 * matches. Date.getMonth counts from 0 and getYear counts from 1900, so 1 and 1900 are added
	 * before comparing.
	 */
	protected int getSameDateLocation(Date tempDate, List<DateVo> dateList) {
		for (int i = 0; i < dateList.size(); i++) {
			DateVo dateVo = dateList.get(i);
			if (dateVo.getDay() == tempDate.getDate() && dateVo.getMonth() == (tempDate.getMonth() + 1)
					&& dateVo.getYear() == (tempDate.getYear() + 1900)) {
				return i;
			}
		}

		return -1;
	}

	/**
	 *  ListView控件事件初始化
	 */

	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getActivity(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				refreshList();
			}
		});

		// Add an end-of-list listener
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {

				if (!mIsLoading) {
					if (mTotalPages != -1 && mCurrentPage >= mTotalPages) {
						// The code treats a footer count above one as meaning loadingLayout is
						// attached; it is removed once every page has been loaded.
						if (mActualListView.getFooterViewsCount() > 1) {
							mActualListView.removeFooterView(loadingLayout);
						}
					} else {
						loadListData(false, false);
					}
				}
			}
		});
	}

	/**
	 * Restarts paging from page 1 in replace mode, without a progress dialog. The old rows stay
	 * visible until a non-empty response replaces them.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}

		mCurrentPage = 1;
		loadListData(false, true);
	}

	/**
	 * isShowProDialog is passed on to HttpUtil.postData. isClearArray marks a refresh: the new
	 * page replaces mDataArray instead of being appended.
	 */
	private void loadListData(final boolean isShowProDialog, final boolean isClearArray) {
		// Only one request runs at a time, and a refresh replaces a running one. The current
		// request's response paths (failure, result code, parse) clear this flag again.
		if (mIsLoading && !isClearArray) {
			return;
		}
		mIsLoading = true;
		final int requestSeq = ++mRequestSeq;
		if (isClearArray) {
			if (mDataArray != null && mDataArray.size() != 0) {
				mActualListView.setSelection(0);
			}
		}
		RequestParams params = new RequestParams();
		// userId is sent only when the user entity has a non-empty id.
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
		}
		params.addBodyParameter("page", String.valueOf(mCurrentPage));

		params.addBodyParameter("sort", "date.desc");
		HttpUtil.postData(getActivity(), "/eat/list.json", params, new HttpUtil.HttpCallbackAdapter() {
			@Override
			public boolean onFailure(Throwable error, String strMsg) {
				// A stale failure still goes to the base handler but leaves the loading flag and
				// views to the newer request.
				if (requestSeq != mRequestSeq) {
					return super.onFailure(error, strMsg);
				}
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				if (mDataArray == null || mDataArray.size() == 0) {
					native_activity_no_data_ll.setVisibility(View.VISIBLE);
				}
				return super.onFailure(error, strMsg);
			}

			@Override
			public boolean resultCodeReturn(String strMsg) {
				if (requestSeq != mRequestSeq) {
					return super.resultCodeReturn(strMsg);
				}
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				if (mDataArray == null || mDataArray.size() == 0) {
					native_activity_no_data_ll.setVisibility(View.VISIBLE);
				}
				return super.resultCodeReturn(strMsg);
			}

			@Override
			public void parseJsonData(String strJsonData) throws JSONException {
				if (requestSeq != mRequestSeq) {
					return;
				}
				JSONObject json = new JSONObject(strJsonData);
				List<DealAdBean> list = null;

				list = GsonUtil.getGson().fromJson(json.optString("resultList"),
						new TypeToken<List<DealAdBean>>() {
						}.getType());
				// resultObject is passed to the adapter as the restrict value, with -1 when the
				// key is absent.
				int restrict = json.optInt("resultObject", -1);
				mAdapter.setRestrict(restrict);
				// A missing resultList on a first load or refresh shows the no-data panel and
				// leaves existing rows as they are. A missing list during load-more falls through
				// to the empty-list branch, which only ends loading.
				if (list == null && (mDataArray == null || mDataArray.size() == 0 || isClearArray)) {
					native_activity_no_data_ll.setVisibility(View.VISIBLE);
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					return;
				} else if (list == null || list.size() <= 0) {
					if (mDataArray == null || mDataArray.size() == 0 || isClearArray) {
						deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity019));
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
					}
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					return;// 此时为无数据状态
				}

				// Only page 1 carries the totals used here. For example, totalPages 3 gives
				// mTotalPages 4, so pages 1 to 3 are fetched and load-more stops when mCurrentPage
				// becomes 4.
				if (mCurrentPage == 1) {
					ResultQuery resultQuery = null;

					resultQuery = GsonUtil.getGson().fromJson(json.optString("resultQuery"), ResultQuery.class);

					mTotalCount = (int) resultQuery.getTotalCount();
					// Hides a no-data panel left from an earlier load and restores its default
					// text, since the empty-list branch may have replaced it.
					if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
							&& (list != null && list.size() > 0)) {
						native_activity_no_data_ll.setVisibility(View.GONE);
						deals_my_no_data_tv.setText(getString(R.string.DealsMainActivity015));
					}
					if (mTotalCount <= 0 && (mDataArray == null || mDataArray.size() == 0)) {
						native_activity_no_data_ll.setVisibility(View.VISIBLE);
					}

					mTotalPages = (int) resultQuery.getTotalPages();
					mTotalPages += 1;
					if (mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2) {
						mActualListView.addFooterView(loadingLayout, null, false);
					}
				}
				// The list is cleared only here, after a non-empty page has arrived, so a failed
				// refresh keeps the old rows.
				if (isClearArray) {
					mDataArray.clear();
				}
				mDataArray.addAll(list);
				mAdapter.notifyDataSetChanged();
				if (isClearArray) {
					if (mDataArray != null && mDataArray.size() != 0) {
						mActualListView.setSelection(0);
					}
				}
				// Advanced only after a successful append, so a failed or empty response requests
				// the same page again next time.
				mCurrentPage++;
				mIsLoading = false;
				if (mPullRefreshListView.isRefreshing()) {
					mPullRefreshListView.onRefreshComplete();
				}
				super.parseJsonData(strJsonData);
			}
		}, isShowProDialog);

	}
	
	@Override
	public void onResume() {
		//对 mainactivity的 底部刷新
		MainActivity.setBottomBarClickCallback(mTabClickAdapter);
		//首次加载 无数据的情况下 loadListData
		boolean isNoData = native_activity_no_data_ll.getVisibility() == View.VISIBLE;
		// With the no-data panel showing, page 1 is reloaded in replace mode with a progress
		// dialog; otherwise a silent refresh runs. Either way the list is reloaded on every
		// resume.
		if(isNoData ){
			if (mActualListView.getFooterViewsCount() > 1) {
				mActualListView.removeFooterView(loadingLayout);
			}
			mCurrentPage = 1;
			loadListData(true, true);
			// The request is asynchronous, so this stops any pull indicator at once, before the
			// response arrives.
			if (mPullRefreshListView.isRefreshing()) {
				mPullRefreshListView.onRefreshComplete();
			}
		}else{
			refreshList();
		}
		super.onResume();
	}
	
	private MainActivity.TabClickAdapter mTabClickAdapter=new MainActivity.TabClickAdapter(){
		@Override
		public void bottomTabClicked(String tabName) {
			// A tab click can arrive before onCreateView has built the list and adapter, so
			// nothing is refreshed then.
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}
	};

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.deals_notifi_close_iv:
				deals_notifi_close_ll.setVisibility(View.GONE);
				// Persists the dismissal so that onCreateView keeps the notification panel hidden
				// on later visits.
				mLsm.saveValue("isClosedDealsTopNotif", true);
				break;
			case R.id.deals_tell_me_more_tv:
				ToWebPageUtil.redirectRequireLogin("deal-introduce", "", false, mContext, -1);
				break;

		}
	}
	
	/**
	 * Used by isViewBeingDragged to decide drag state from the list's scroll position.
	 */
	private AbsListViewDelegate mAbsListViewDelegate = new AbsListViewDelegate();
}
