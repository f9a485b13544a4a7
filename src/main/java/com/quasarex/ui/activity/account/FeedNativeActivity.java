/*
 * Shows a paged, pull-to-refresh list of feed rows for the signed-in user, fetched from
 * "/new_activity/find.json" with the viewed diner id, a page number and a UTC query time. onCreate
 * binds the views and requests page 1. Reaching the last item requests the next page, and
 * refreshList restarts at page 1 and replaces the rows when that answer arrives. mIsLoading allows
 * one request at a time, and mLoadToken makes callbacks of a superseded request do nothing of
 * their own. Comment and praise changes from the inline comment bar, from returning screens and
 * from adapter callbacks are applied to the in-memory FeedBean rows, followed by an adapter notify
 * rather than a reload.
 */
package com.quasarex.ui.activity.account;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.http.response.ResultQuery;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityAdapter;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.TitleBar;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;
import core.util.location.FootprintUtil;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * my activity/user activity
 */
public class FeedNativeActivity extends PublicActivity implements View.OnClickListener,CustomAdapterCallback {

	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private View loadingLayout;
	private NativeActivityAdapter mAdapter;
	/**
	 * Backing list of mAdapter; it is handed to the adapter once and only mutated in place
	 * afterwards, never reassigned, so the adapter keeps seeing it.
	 */
	private List<FeedBean> mDataArray = new ArrayList<>();
	/**
	 * Next page to request, 1-based; set to 1 before the first load and on refresh, and
	 * incremented only after an accepted response is parsed.
	 */
	private int mCurrentPage = -1;
	/**
	 * Stays -1 until a first page is parsed, which lets the last-item listener keep requesting
	 * pages.
	 */
	private int mTotalPages = -1;
	private int mTotalCount = -1;
	/**
	 * True while a request is in flight; loadListData returns at once while it is set.
	 */
	private boolean mIsLoading = false;
	/**
	 * Incremented for each request sent; a callback whose captured token differs from this value
	 * belongs to an older request.
	 */
	private int mLoadToken = 0;
	private View native_activity_no_data_ll;
	private String mDinerId;
	private EditText native_activity_comment_et;
	private Button native_activity_comment_btn;
	private View native_activity_comment_ll;
	/**
	 * Row whose comment bar was opened last; its id is the target of the comment posted from
	 * onClick.
	 */
	private FeedBean mShowUserActivity;
	/**
	 * User id seen at creation or the last resume, compared in onResume to notice an account
	 * switch.
	 */
	private String oldUserId = "";
	/**
	 * Row position as a string from the adapter, parsed with Integer.valueOf when the posted
	 * comment comes back.
	 */
	private String mPosition = "";
	private List<CommentInMongo> mNewComment = new ArrayList<>();

	/**
	 * Last visible window height in pixels; 0 means no height has been recorded yet.
	 */
	private int mVisibleHeight = 0;
	/**
	 * Query reference time sent with each page request, as text in UTC.
	 */
	private String mFirstTimeFormat;

	//my activity activity for result
	public static boolean NEED_REFRESH = false;

	/**
	 * Reads the extras, binds the views, installs the layout and list listeners, builds the
	 * adapter over mDataArray and then requests page 1 with a progress indicator.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_my_activity);
		// A missing diner id becomes "" so the request always carries a string for it.
		mDinerId = getIntent().getStringExtra("dinerId");
		if (StringUtil.isEmpty(mDinerId)){
			mDinerId = "";
		}

		// The map button exists only when the caller asks for it; on one's own profile the map
		// opens with "" instead of mDinerId.
		if (getIntent().getBooleanExtra("isShowFootprint",false)){
			TitleBar titleBar = (TitleBar) findViewById(R.id.title);
			titleBar.setRightIvClickListener(R.drawable.icon_feed_map, v -> {
				if (getIntent().getBooleanExtra("mIsMineProfile",false)){
					AP.gIns().p("ANDROID_MD_ME_ACTIVITY_OR_SEE_MORE_FOODPRINT_CLICK");//点击查看更多footprint
					FootprintUtil.jumpToMapActivity("");
				} else {
					AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_ACTIVITY_OR_SEE_MORE_FOODPRINT_CLICK");//点击用户查看更多footprint
					FootprintUtil.jumpToMapActivity(mDinerId);
				}
			});
		}

		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);

		native_activity_comment_et = (EditText) findViewById(R.id.native_activity_comment_et);
		native_activity_comment_btn = (Button) findViewById(R.id.native_activity_comment_btn);
		native_activity_comment_btn.setOnClickListener(this);
		native_activity_comment_ll = findViewById(R.id.native_activity_comment_ll);

		// Sets an initial query time; loadListData sets it again before every request.
		setFirstTimeTimeMillis();

		View rootView = findViewById(R.id.nativt_activity_rv);
		// Watches the visible window height, which typically shrinks when the soft keyboard opens
		// and grows when it closes. The first call only records the height. Changes under 100
		// pixels are ignored, e.g. 1800 to 1750 gives diff 50 and returns; 1800 to 1000 gives diff
		// 800 and is handled.
		rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
			Rect r = new Rect();
			//r will be populated with the coordinates of your view that area still visible.
			rootView.getWindowVisibleDisplayFrame(r);
			int visibleHeight = r.height();

			if(mVisibleHeight==0){
				mVisibleHeight = visibleHeight;
				return;
			}
			if(mVisibleHeight==visibleHeight){
				return;
			}
			int diff = mVisibleHeight - visibleHeight;
			if(diff>0&&diff<100){
				return;
			}
			if(diff<0&&-diff<100){
				return;
			}

			if(mVisibleHeight>visibleHeight) {
				mActualListView.post(new Runnable() {
					@Override
					public void run() {
					}
				});
			} else {
				// A grow of 100 pixels or more hides the comment bar.
				native_activity_comment_ll.setVisibility(View.GONE);;
			}
			// Stored on both branches so the next change is compared against this height.
			mVisibleHeight = visibleHeight;
		});

		initMyListViewEvent();
		// The lambda above reads mActualListView only when layout happens later, so assigning it
		// here is in time.
		mActualListView = mPullRefreshListView.getRefreshableView();
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			oldUserId = Constant.getUserEntity().getUserId();
		}

		mAdapter = new NativeActivityAdapter(mContext, mDataArray);
		mAdapter.setCallback(this);
		mAdapter.setAdapterClickListener(adapterClickListener);

		mActualListView.setAdapter(mAdapter);
		// Inflated without a parent; it becomes a list footer only when a first-page answer
		// reports more than one page.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);

		mCurrentPage = 1;
		loadListData(true);
	}


	/**
	 * Formats the current instant as "yyyy-MM-dd HH:mm:ss" in UTC, so a device clock eight hours
	 * ahead of UTC sends a time eight hours earlier than it shows.
	 */
	private void setFirstTimeTimeMillis() {
		// query reference time, formatted in UTC
		Calendar d = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		mFirstTimeFormat = sdf.format(d.getTimeInMillis());
	}

	/**
	 * While the comment bar is visible, a press outside it closes the keyboard, clears the text,
	 * hides the bar and consumes the event so the list underneath gets no touch. A press inside
	 * the bar, or any press while it is hidden, is dispatched normally.
	 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = findViewById(R.id.native_activity_comment_ll);
			if (v.getVisibility() == View.VISIBLE) {
				if (isShouldHideInput(v, ev)) {
					closeInput();
					if (native_activity_comment_et != null) {
						native_activity_comment_et.setText("");
					}
					if (native_activity_comment_ll.getVisibility() == View.VISIBLE) {
						native_activity_comment_ll.setVisibility(View.GONE);
					}
					return true;
				}
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 判断孩子被点击的是否是是输入框,不是则隐藏键盘
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		// Returns true when the press lies outside v's rectangle; points exactly on an edge count
		// as outside, and a null view gives false.
		if (v != null) {
			int[] leftTop = {0, 0};
			//获取输入框当前的location位置
			v.getLocationInWindow(leftTop);
			int left = leftTop[0];
			int top = leftTop[1];
			int bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getRawX() > left && event.getRawX() < right
					&& event.getRawY() > top && event.getRawY() < bottom) {
				// 点击的是输入框区域，保留点击EditText的事件
				return false;
			} else {
				return true;
			}
		}
		return false;
	}


	@Override
	protected void onResume() {
		super.onResume();

		// The static flag is consumed on this resume, so a request to refresh triggers one reload.
		if (NEED_REFRESH) {
			NEED_REFRESH = false;
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}

		// Keeps the empty state in step with sign-in: signed in while the no-data view is up
		// reloads the list, and signed out while it is hidden shows it and resets the page to 1.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
				&& !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			refreshList();
		}  else if (native_activity_no_data_ll.getVisibility() == View.GONE
				&& StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
			mCurrentPage = 1;
			native_activity_no_data_ll.setVisibility(View.VISIBLE);
		}

		// This catches a switch to a different account. A later refreshList call in the same
		// resume supersedes the one before it.
		if (!StringUtil.isEmpty(oldUserId)) {
			if (!oldUserId.equals(Constant.getUserEntity().getUserId())) {
				refreshList();
				oldUserId = Constant.getUserEntity().getUserId();
			}
		}
		// Records the first non-empty id seen when no user was known before.
		if (StringUtil.isEmpty(oldUserId)) {
			oldUserId = Constant.getUserEntity().getUserId();
		}
	}

	private void loadListData(boolean showProgress) {
		// Loads the next page without clearing the current rows.
		loadListData(showProgress, false);
	}

	/**
	 * Builds the request from the current user, diner id, mCurrentPage and a fresh query time,
	 * then posts it. The callbacks release mIsLoading and end the pull indicator, but only for the
	 * newest request.
	 */
	private void loadListData(boolean showProgress ,boolean isClearArray) {
		try {

			// Only one request runs at a time, except that a refresh supersedes the running one,
			// whose answer is then ignored. The flag is cleared in onFailure, resultCodeReturn and
			// parseJsonData.
			if (mIsLoading) {
				return;
			}

			// Signed out: the no-data view is shown and no request is sent, and mIsLoading is left
			// unset.
			if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				native_activity_no_data_ll.setVisibility(View.VISIBLE);
				return;
			}

			mIsLoading = true;
			// The callbacks compare this captured value with mLoadToken; after refreshList starts
			// another request, the older callbacks only defer to the base handler.
			final int token = ++mLoadToken;

			// Jumps to the top before a refresh so the reload is seen from the first row.
			if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
				mActualListView.setSelection(0);
			}

			setFirstTimeTimeMillis();
			BonRPsAdapter param = new BonRPsAdapter();
			param.addBodyParameter("userId", Constant.getUserEntity().getUserId());
			param.addBodyParameter("dinerId", mDinerId);
			param.addBodyParameter("page", String.valueOf(mCurrentPage));
			param.addBodyParameter("queryDateTime", mFirstTimeFormat);
			param.addBodyParameter("v", "1.0");


			HttpUtil.postData(FeedNativeActivity.this, "/new_activity/find.json", param, new HttpUtil.HttpCallbackAdapter() {

				@Override
				public boolean onFailure(Throwable t, String errorNo) {
					if (token != mLoadToken) {
						return super.onFailure(t, errorNo);
					}
					mIsLoading = false;
					// common failed response
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					return super.onFailure(t, errorNo);
				}

				@Override
				public boolean resultCodeReturn(String json) {
					if (token != mLoadToken) {
						return super.resultCodeReturn(json);
					}
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}
					return super.resultCodeReturn(json);
				}

				@Override
				public void parseJsonData(String json) throws JSONException {
					if (token != mLoadToken) {
						super.parseJsonData(json);
						return;
					}
					JSONObject jsonObject = new JSONObject(json);
					Gson gs = GsonUtil.getGson();
					Type type = new TypeToken<List<FeedBean>>() {
					}.getType();
					List<FeedBean> mObjList = gs.fromJson(jsonObject.optString("resultList"), type);

					// Totals are read only from the first page. A totalCount of 0 shows the
					// no-data view; totalPages of 3 adds the loading footer, but only while the
					// list has fewer than two footers.
					if (mCurrentPage == 1) {
						Gson resultQuerygs = GsonUtil.getGson();
						ResultQuery resultQuery = resultQuerygs.fromJson(jsonObject.optString("resultQuery"), ResultQuery.class);
						mTotalCount = (int) resultQuery.getTotalCount();
						if (native_activity_no_data_ll.getVisibility() == View.VISIBLE && (mObjList != null && mObjList.size() > 0)) {
							native_activity_no_data_ll.setVisibility(View.GONE);
						}
						if (mTotalCount <= 0) {
							native_activity_no_data_ll.setVisibility(View.VISIBLE);
						}
						mTotalPages = (int) resultQuery.getTotalPages();
						if (mTotalPages > 1) {
							if (mActualListView.getFooterViewsCount() < 2) {
								mActualListView.addFooterView(loadingLayout);
							}
						}
					}

					// Old rows are cleared here, after a successful answer, so a failed refresh
					// keeps showing the previous rows.
					if (isClearArray) {
						mDataArray.clear();
					}
					if (mObjList != null) {
						mDataArray.addAll(mObjList);
					}
					mAdapter.notifyDataSetChanged();

					if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
						mActualListView.setSelection(0);
					}

					// Advancing the page here means a failed request retries the same page on the
					// next scroll.
					mCurrentPage++;
					mIsLoading = false;
					if (mPullRefreshListView.isRefreshing()) {
						mPullRefreshListView.onRefreshComplete();
					}


					super.parseJsonData(json);
				}

			}, showProgress);

		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

	}

	/**
	 * A pull sets the last-updated label and reloads from page 1. Reaching the last item loads the
	 * next page while the total is unknown or mCurrentPage <= mTotalPages; with 3 pages, after
	 * page 3 mCurrentPage is 4, so the footer is removed instead.
	 */
	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(refreshView -> {

			String label = DateUtils.formatDateTime(
					getApplicationContext(), System.currentTimeMillis(),
					DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
							| DateUtils.FORMAT_ABBREV_ALL);
			refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

			// Do work to refresh the list here.
			refreshList();
		});

		mPullRefreshListView.setOnLastItemVisibleListener(() -> {
			if (mIsLoading) {
				return;
			}

			if (mTotalPages == -1 || mCurrentPage <= mTotalPages) {
				loadListData(false);
			} else {
				if (mActualListView.getFooterViewsCount() > 1) {
					mActualListView.removeFooterView(loadingLayout);
				}
			}
		});
	}

	/**
	 * The footer is removed because a page-1 answer adds it again when needed. Clearing mIsLoading
	 * lets the new request start even while another is running; that one's answer is then dropped
	 * by the token check.
	 */
	protected void refreshList() {
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}

		mCurrentPage = 1;
		mIsLoading = false;
		loadListData(false, true);
	}

	public void setNativeActivityResult(int requestCode, int resultCode, Intent data) {

		// Replaces the row at "position" with the FeedBean decoded from "OneEventReview". For
		// position 2 the new bean is inserted at 2, the old one shifts to 3 and is removed, so the
		// size stays the same.
		if (requestCode == 2011 &&
				resultCode == 0x00f4) {
			FeedBean mShareBean;

			String userFeedBeanJsonStr = data.getStringExtra("OneEventReview");
			Gson gs = GsonUtil.getGson();
			mShareBean = gs.fromJson(userFeedBeanJsonStr, FeedBean.class);
			if (mShareBean != null && mAdapter != null) {
				int mPosition = data.getIntExtra("position", -1);
				if (mPosition != -1) {
					mDataArray.add(mPosition, mShareBean);
					mDataArray.remove(mPosition + 1);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Every result passes through setNativeActivityResult first, which acts only on its own
		// code pair.
		setNativeActivityResult(requestCode, resultCode, data);

		// This pair carries ReviewComment lists that are converted to CommentInMongo. The
		// 2011/2020 pair below carries CommentInMongo lists directly. Both early returns skip
		// super.onActivityResult.
		if (requestCode == 20011 && resultCode == 20020) {
			int position = data.getIntExtra("mPosition", -1);
			String strNewAddCommentData = data.getStringExtra("NewAddCommentData");
			String strDeletedCommentData = data.getStringExtra("DeletedCommentData");

			mNewComment = new ArrayList<>();
			List<CommentInMongo> mDeletedComment = new ArrayList<>();
			List<ReviewComment> newMongoComment = null;
			List<ReviewComment> deletedMongoComment = null;
			if (!StringUtil.isEmpty(strNewAddCommentData)) {
				Gson gs = GsonUtil.getGson();
				Type t = new TypeToken<List<ReviewComment>>() {
				}.getType();
				newMongoComment = gs.fromJson(strNewAddCommentData, t);
			}

			if (!StringUtil.isEmpty(strDeletedCommentData)) {
				Gson gs = GsonUtil.getGson();
				Type t = new TypeToken<List<ReviewComment>>() {
				}.getType();
				deletedMongoComment = gs.fromJson(strDeletedCommentData, t);
			}

			//如果新增或删除得到的数据都不存在，直接return，否则去设置item数据
			if ((newMongoComment == null || newMongoComment.size() == 0) &&
					(deletedMongoComment == null || deletedMongoComment.size() == 0)) {
				return;
			}

			// The uuid is set to the text of commentId, so the uuid matching in addCommentToArray
			// also works for converted comments.
			if (newMongoComment != null) {
				for (ReviewComment r : newMongoComment) {
					CommentInMongo commentInMongo = new CommentInMongo();
					commentInMongo.setComment(r.getContent());
					commentInMongo.setUserName(r.getUserName());
					commentInMongo.setUuid(String.valueOf(r.getCommentId()));
					commentInMongo.setDbCommentId(r.getCommentId());
					commentInMongo.setDinerId(r.getFkDinerId());
					commentInMongo.setIsModified(r.getIsModified());
					commentInMongo.setReplyDiner(r.getReplyDiner());
					mNewComment.add(commentInMongo);
				}
			}
			if (deletedMongoComment != null) {
				for (ReviewComment r : deletedMongoComment) {
					CommentInMongo commentInMongo = new CommentInMongo();
					commentInMongo.setComment(r.getContent());
					commentInMongo.setUserName(r.getUserName());
					commentInMongo.setUuid(String.valueOf(r.getCommentId()));
					commentInMongo.setDbCommentId(r.getCommentId());
					commentInMongo.setDinerId(r.getFkDinerId());
					commentInMongo.setIsModified(r.getIsModified());
					commentInMongo.setReplyDiner(r.getReplyDiner());
					mDeletedComment.add(commentInMongo);
				}
			}

			if (position != -1) {
				addCommentToArray(position, mNewComment, mDeletedComment);
			}
		} else if (requestCode == 2011
				&& resultCode == 2020) {

			int position = data.getIntExtra("mPosition", -1);
			String strNewAddCommentData = data.getStringExtra("NewAddCommentData");
			String strDeletedCommentData = data.getStringExtra("DeletedCommentData");

			mNewComment = new ArrayList<>();
			List<CommentInMongo> mDeletedComment = new ArrayList<>();
			if (!StringUtil.isEmpty(strNewAddCommentData)) {
				Gson gs = GsonUtil.getGson();
				Type t = new TypeToken<List<CommentInMongo>>() {
				}.getType();
				mNewComment = gs.fromJson(strNewAddCommentData, t);
			}
			if (!StringUtil.isEmpty(strDeletedCommentData)) {
				Gson gs = GsonUtil.getGson();
				Type t = new TypeToken<List<CommentInMongo>>() {
				}.getType();
				mDeletedComment = gs.fromJson(strDeletedCommentData, t);
			}
			// A null list from Gson becomes empty; mDeletedComment may stay null, which
			// addCommentToArray accepts.
			if (mNewComment == null) {
				mNewComment = new ArrayList<>();
			}

			if ((mNewComment == null || mNewComment.size() == 0) &&
					(mDeletedComment == null || mDeletedComment.size() == 0)) {
				return;	 
			}
			if (position != -1) {
				addCommentToArray(position, mNewComment, mDeletedComment);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Posts the text of the comment bar as a comment on mShowUserActivity, then adds the comment
	 * returned by the server to that row.
	 */
	@Override
	@Instrumented
	public void onClick(View v) {
		VdsAgent.onClick(this, v);
		switch (v.getId()) {
			case R.id.native_activity_comment_btn: {
				native_activity_comment_ll.setVisibility(View.GONE);
				closeInput();
				String strComment = "";
				try {

					// Spaces are swapped for a placeholder before URL-encoding and restored
					// afterwards, so they stay literal spaces instead of becoming "+"; "a b"
					// encodes to "a b".
					strComment = URLEncoder.encode(native_activity_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112"), "UTF-8");
					strComment = strComment.replaceAll("tihuanfu112", " ");
				} catch (Exception e) {
					e.printStackTrace();
				}

				if (StringUtil.isEmpty(strComment)) {
					showToast(R.string.RestaurantDetailsActivity034);
					return;
				}
				// The check runs on the encoded text, so non-ASCII input counts as several
				// characters: "é" becomes "%C3%A9", six characters, and passes.
				if (strComment.length() < 5){
					showToast(R.string.NativeActivity014);
					return;
				}
				native_activity_comment_et.setText("");
				BonRPsAdapter param = new BonRPsAdapter();
				param.addBodyParameter("comment", strComment);
				param.addBodyParameter("id", mShowUserActivity.getId());
				param.addBodyParameter("userId", Constant.getUserEntity().getUserId());
				HttpUtil.postData(mContext, "/new_activity/comment.json", param, new HttpUtil.HttpCallbackAdapter() {

					@Override
					public boolean onFailure(Throwable t, String errorNo) {
						// common failed response
						return super.onFailure(t, errorNo);
					}

					@Override
					public void parseJsonData(String json) throws JSONException {
						// The returned "resultObject" is taken as the new comment and prepended to
						// the row at mPosition, with nothing deleted.
						JSONObject jsonObject = new JSONObject(json);
						Gson gs = GsonUtil.getGson();
						CommentInMongo strCommentId = gs.fromJson(jsonObject.optString("resultObject"), CommentInMongo.class);
						mNewComment = new ArrayList<>();
						mNewComment.add(strCommentId);
						addCommentToArray(Integer.valueOf(mPosition), mNewComment, null);
						super.parseJsonData(json);
					}

				}, false);
			}

			break;
		}
	}

	/**
	 * Marks the row with commentFlag 1, prepends new comments in their given order, then removes
	 * deleted ones. Rows whose actionType is 5 are matched by dbCommentId, others by non-empty
	 * uuid.
	 */
	private void addCommentToArray(int mPosition, List<CommentInMongo> mNewComment, List<CommentInMongo> mDeletedComment) {

		FeedBean feedBeanRequestParam = mDataArray.get(mPosition);
		feedBeanRequestParam.setCommentFlag(1);

		if (mNewComment != null && mNewComment.size() > 0) {
			//判断新增的情况
			if (feedBeanRequestParam.getComments() == null) {
				feedBeanRequestParam.setComments(new ArrayList<>());
			}
			feedBeanRequestParam.getComments().addAll(0, mNewComment);
		}

		if (mDeletedComment != null && mDeletedComment.size() > 0) {

			//判断删除的情况
			for (int i1 = 0; i1 < feedBeanRequestParam.getComments().size(); i1++) {
				
				if (feedBeanRequestParam.getActionType() != 5) {
					for (CommentInMongo c : mDeletedComment) {
						if (i1 != -1) {
							if (StringUtil.isEmpty(feedBeanRequestParam.getComments().get(i1).getUuid())) {
								continue;
							}
							if (StringUtil.isEmpty(c.getUuid())) {
								continue;
							}
							if (c.getUuid().equals(feedBeanRequestParam.getComments().get(i1).getUuid())) {
								feedBeanRequestParam.getComments().remove(i1);
								// Stepping back re-checks the comment that shifted into this
								// index. With [A,B,C] and B deleted at index 1, the index becomes
								// 0 and the loop moves on to 1, which now holds C. After removing
								// at index 0 it becomes -1, and the i1 != -1 guard skips the
								// remaining deleted entries until the loop increments it.
								i1--;
							}
						}
					}
				} else {	
					for (CommentInMongo c : mDeletedComment) {
						if (i1 != -1 && feedBeanRequestParam.getComments().get(i1).getDbCommentId() != null && c.getDbCommentId() != null) {
							if (c.getDbCommentId().equals(feedBeanRequestParam.getComments().get(i1).getDbCommentId())) {
								feedBeanRequestParam.getComments().remove(i1);
								i1--;
							}
						}
					}
				}
			}
		}

		mAdapter.notifyDataSetChanged();
		
	}
	/**
	 * Handles adapter row actions: opening the comment bar, toggling praise and redrawing.
	 */
	private NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {

		@Override
		public void commentLayoutClick(String commentText, String mPosition, FeedBean feedBean) {
			// Row and position are stored before the check, so an incomplete call still overwrites
			// the previous target.
			mShowUserActivity = feedBean;
			FeedNativeActivity.this.mPosition = mPosition;

			if (mShowUserActivity == null || StringUtil.isEmpty(mPosition)) {
				return;
			}

			// The bar is shown and focused before showInput so the keyboard attaches to the
			// comment field.
			native_activity_comment_ll.setVisibility(View.VISIBLE);
			native_activity_comment_et.requestFocus();
			native_activity_comment_et.setText("");
			showInput();
		}

		@Override
		public void usefulClickListener(List<PraiseInMongo> mShowUserActivity, PraiseInMongo entity, int position) {

			// An entry with isModified == 1 is removed, which toggles it off. Otherwise entity is
			// added at the front. The parameter here shadows the field of the same name.
			boolean isPre = false;
			if (mShowUserActivity != null){
				for (int i = 0; i < mShowUserActivity.size(); i++) {
					if (mShowUserActivity.get(i).getIsModified() != null
							&& mShowUserActivity.get(i).getIsModified() == 1) {
						isPre = true;
						mShowUserActivity.remove(i);
						break;
					}
				}
			} else {
				// If the row has no praise list, a new list is attached to row position before adding.
				mDataArray.get(position).setPraises(new ArrayList<>());
				mShowUserActivity = mDataArray.get(position).getPraises();
			}
			if (!isPre) {
				mShowUserActivity.add(0, entity);
			}
			mAdapter.notifyDataSetChanged();
		}

		@Override
		public void refreshListener() {
			// Only redraws; the rows themselves are left as they are.
			mAdapter.notifyDataSetChanged();
		}

		@Override
		public void commentLongclickListener(FeedBean feedBean, int mPostion) {
		}
	};

	@Override
	public void onNotify() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}
}
