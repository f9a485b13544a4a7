/*
 * Shows the signed-in user's upcoming and past meets as two lists inside a scroll view, on a
 * view-pager page. The view is inflated once and cached in mView. Creation, each onResume and each
 * bottom-tab click call loadListData, which posts the user id to /meet/my.json and fills both
 * lists from the "upcoming" and "past" arrays in resultData. mIsLoading stops requests from
 * overlapping, and a no-data panel appears when a request fails or comes back empty. Tapping a row
 * opens the meet detail page for that row's id.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.BonappMeetVo;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.account.LoginOne;
import com.quasarex.ui.activity.adapter.BrowseMeetAdapter;
import com.quasarex.ui.widget.NoScoListView;
import com.quasarex.ui.widget.viewpager.delegate.ScrollViewDelegate;
import com.quasarex.ui.widget.viewpager.fragment.BaseViewPagerFragment;
import com.lidroid.xutils.http.RequestParams;

import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * My Meets page listing upcoming and past meets.
 */
public class VpMyMeetsActivity extends BaseViewPagerFragment implements View.OnClickListener {

	private View mView;
	private NoScoListView mUpcomingListView, mPastListView;
	private BrowseMeetAdapter mUpcomingAdapter, mPastAdapter;
	private List<BonappMeetVo> mUpcomingDataArray = new ArrayList<BonappMeetVo>();// upcoming meets
	private List<BonappMeetVo> mPastDataArray = new ArrayList<BonappMeetVo>();// past meets
	private View meet_my_meet_no_data_ll;
	private View meet_my_meet_upcoming_tv, meet_my_meet_past_tv;
	private ScrollView my_meets_sv;
	
	public static VpMyMeetsActivity newInstance(int position) {
	    VpMyMeetsActivity f = new VpMyMeetsActivity();
		Bundle args = new Bundle();
		// Stores the page position under the key "BaseFragment.BUNDLE_FRAGMENT_INDEX" in the
		// fragment arguments.
		args.putInt("BaseFragment.BUNDLE_FRAGMENT_INDEX", position);
		f.setArguments(args);
		return f;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Returning the cached view keeps the lists, adapters and listeners when the pager
		// recreates the page view.
		if (mView != null) {
			return mView;
		} else {
			mView = inflater.inflate(R.layout.activity_my_meet, container, false);
			mUpcomingListView = (NoScoListView) mView.findViewById(R.id.meet_my_meet_upcoming_lv);
			mPastListView = (NoScoListView) mView.findViewById(R.id.meet_my_meet_past_lv);
			meet_my_meet_no_data_ll = (View) mView.findViewById(R.id.meet_my_meet_no_data_ll);
			meet_my_meet_upcoming_tv = (View) mView.findViewById(R.id.meet_my_meet_upcoming_tv);
			meet_my_meet_past_tv = (View) mView.findViewById(R.id.meet_my_meet_past_tv);
			my_meets_sv = (ScrollView) mView.findViewById(R.id.my_meets_sv);

			// The adapters wrap the field lists themselves, so the lists are changed in place with
			// clear and addAll, followed by notifyDataSetChanged, and never replaced.
			mUpcomingAdapter = new BrowseMeetAdapter(mContext, mUpcomingDataArray);
			mPastAdapter = new BrowseMeetAdapter(mContext, mPastDataArray, 1);

			mUpcomingListView.setAdapter(mUpcomingAdapter);
			mPastListView.setAdapter(mPastAdapter);

			mUpcomingListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					VdsAgent.onItemClick(this, parent, itemView, position, id);
					// open the meet detail page
					if (itemView.findViewById(R.id.meet_id_tv) != null && ((TextView) itemView.findViewById(R.id.meet_id_tv)).getText() != null) {
						String meetId = ((TextView) itemView.findViewById(R.id.meet_id_tv)).getText().toString();
						if (!StringUtil.isEmpty(meetId)){
							ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", true, mContext, -1);
						}
					}
				}
			});

			mPastListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				@Instrumented
				public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
					VdsAgent.onItemClick(this, parent, itemView, position, id);
					// open the meet detail page
					if (itemView.findViewById(R.id.meet_id_tv) != null && ((TextView) itemView.findViewById(R.id.meet_id_tv)).getText() != null) {
						String meetId = ((TextView) itemView.findViewById(R.id.meet_id_tv)).getText().toString();
						if (!StringUtil.isEmpty(meetId))
							ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + meetId + "}", true, mContext, -1);
					}
				}
			});

			// The first load shows a progress dialog and does not clear. An onResume reload that
			// arrives while this request is still running returns at once because of mIsLoading.
			loadListData(true, false);
			
			return mView;
		}
	}
	
	/**
	 * Set before a request and cleared in onFailure, in resultCodeReturn and in parseJsonData.
	 * While it is set, new loads return at once.
	 */
	private boolean mIsLoading = false;
	private void loadListData(boolean isShowProDialog, final boolean isClearArray) {
		// skip while a request is still running
		if (mIsLoading)
			return;
		// With no signed-in user, the login screen opens and mIsLoading stays false.
		if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			startActivity(new Intent(mContext, LoginOne.class));
		} else {
			mIsLoading = true;
			RequestParams params = new RequestParams();
			params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

			HttpUtil.postData(getActivity(), "/meet/my.json", params, new HttpUtil.HttpCallbackAdapter() {
				@Override
				public boolean onFailure(Throwable error, String msg) {
					mIsLoading = false;
					// The no-data panel appears only when nothing is already listed, so a failed
					// refresh keeps earlier results on screen.
					if (mUpcomingDataArray == null && mPastDataArray == null || (mUpcomingDataArray.size() == 0 && mPastDataArray.size() == 0)) {
						meet_my_meet_no_data_ll.setVisibility(View.VISIBLE);
					}
					return super.onFailure(error, msg);
				}
				@Override
				public boolean resultCodeReturn(String content) {
					if (mUpcomingDataArray == null && mPastDataArray == null || (mUpcomingDataArray.size() == 0 && mPastDataArray.size() == 0)) {
						meet_my_meet_no_data_ll.setVisibility(View.VISIBLE);
					}
					mIsLoading = false;
					return super.resultCodeReturn(content);
				}

				@Override
				public void parseJsonData(String content) throws JSONException {
					String resultDataStr = new JSONObject(content).optString("resultData");
					// A missing, empty or literal "null" resultData counts as no data.
					if (StringUtil.isEmpty(resultDataStr) || "null".equals(resultDataStr)) {
						meet_my_meet_no_data_ll.setVisibility(View.VISIBLE);
						mIsLoading = false;
					} else {
						JSONObject jsonObject = new JSONObject(new JSONObject(content).optString("resultData"));

						List<BonappMeetVo> data1 = GsonUtil.getGson().fromJson(jsonObject.optString("upcoming"), 
							new TypeToken<List<BonappMeetVo>>() {
							}.getType());
						List<BonappMeetVo> data2 = GsonUtil.getGson().fromJson(jsonObject.optString("past"), 
							new TypeToken<List<BonappMeetVo>>() {
							}.getType());

						// Reloads from onResume and from tab clicks pass true, so new results
						// replace the old ones instead of adding to them.
						if (isClearArray) {
							mUpcomingDataArray.clear();
							mPastDataArray.clear();
						}
						// A section that comes back empty or null hides both its list and its
						// heading.
						if (data1 != null && data1.size() > 0) {
							mUpcomingDataArray.addAll(data1);
							mUpcomingAdapter.notifyDataSetChanged();
							mUpcomingListView.setVisibility(View.VISIBLE);
							meet_my_meet_upcoming_tv.setVisibility(View.VISIBLE);
						} else {
							mUpcomingListView.setVisibility(View.GONE);
							meet_my_meet_upcoming_tv.setVisibility(View.GONE);
						}
						if (data2 != null && data2.size() > 0) {
							mPastDataArray.addAll(data2);
							mPastAdapter.notifyDataSetChanged();
							mPastListView.setVisibility(View.VISIBLE);
							meet_my_meet_past_tv.setVisibility(View.VISIBLE);
						} else {
							mPastListView.setVisibility(View.GONE);
							meet_my_meet_past_tv.setVisibility(View.GONE);
						}
						
						// After any parsed result the no-data panel is hidden, even when both
						// sections came back empty.
						if (meet_my_meet_no_data_ll.getVisibility() == View.VISIBLE)
							meet_my_meet_no_data_ll.setVisibility(View.GONE);
						// The flag is cleared before super.parseJsonData runs, so the next load is
						// not blocked.
						mIsLoading = false;
						super.parseJsonData(content);

					}
					
				}
			}, isShowProDialog);
		}
	}

	/**
	 * Reloads the list each time the page is shown.
	 */
	@Override
	public void onResume() {
		// Refreshes without a dialog each time the page is shown, replacing the old lists.
		loadListData(false, true);
		super.onResume();
	}
	
	@Override
	public boolean isViewBeingDragged(MotionEvent event) {
		// Lets the pager ask whether the scroll view is being dragged. mScrollViewDelegate is set
		// at construction, so it already exists here even though it is declared below.
		return mScrollViewDelegate.isViewBeingDragged(event, my_meets_sv);
	}
	
	private ScrollViewDelegate mScrollViewDelegate = new ScrollViewDelegate();
	
	/**
	 * A bottom-tab click reloads the lists and scrolls back to the top. my_meets_sv is
	 * null-checked because the view may not have been created yet.
	 */
	private MainActivity.TabClickAdapter mTabClickAdapter = new MainActivity.TabClickAdapter() {

		@Override
		public void bottomTabClicked(String tabName) {
			loadListData(false, true);
			if (my_meets_sv != null) {
				my_meets_sv.smoothScrollTo(0, 0);
			}
		}
	};

	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		v.getId();
	}

}
