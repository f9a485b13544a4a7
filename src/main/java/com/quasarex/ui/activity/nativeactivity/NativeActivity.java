/*
 * Shows a paged feed of activity items fetched from "/activity/friends_acitvities.json" for the
 * signed-in user, with pull-to-refresh, loading of the next page when the last row becomes
 * visible, and a bottom comment bar for replying to one item. Each request posts the user id, page
 * number and a fresh UTC timestamp; a successful response appends to, or on refresh replaces, the
 * static list behind the adapter and advances the page counter. mIsLoading lets only one request
 * start at a time, and mLoadToken makes callbacks of a superseded request leave state alone.
 * Results from other screens are merged into that list: an edited item replaces its row, and
 * comments added or deleted elsewhere are prepended to or removed from the item at the returned
 * position.
 */
package com.quasarex.ui.activity.nativeactivity;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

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
import com.quasarex.ui.widget.mylistview.PullToRefreshBase;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeActivity extends PublicActivity
		implements View.OnClickListener, CustomAdapterCallback {

	/**
	 * Checked and cleared in onResume; when true the feed is reloaded from page 1, provided the
	 * list and adapter already exist.
	 */
	public static boolean NEED_REFRESH = false;
	private PullToRefreshListView mPullRefreshListView;
	private ListView mActualListView;
	private View loadingLayout;
	/**
	 * The three paging values start at -1 for "unknown"; onCreate sets the page to 1, and the
	 * totals come only from a page-1 response.
	 */
	private int mCurrentPage = -1;
	private int mTotalPages = -1;
	private int mTotalCount = -1;
	/**
	 * Set when a request starts and cleared by its callbacks; refreshList clears it on purpose so
	 * a refresh can start while another request is still running.
	 */
	private boolean mIsLoading = false;
	/**
	 * Incremented for every request sent; each callback compares the value it captured, so only
	 * the newest request may change paging, the list or the refresh spinner.
	 */
	private int mLoadToken = 0;
	/**
	 * Static so that the static setNativeActivityResult can reach the list; each onCreate builds a
	 * new adapter over this same list after clearing it, so earlier items are not shown again.
	 */
	private static List<FeedBean> mDataArray = new ArrayList<FeedBean>();
	/**
	 * Shared with the static setNativeActivityResult; onDestroy nulls it only when it is still
	 * this instance's adapter, so one built by a newer instance is kept.
	 */
	private static NativeActivityAdapter mAdapter;
	private LinkedList<String> mListItems;
	/**
	 * UTC time string sent as queryDateTime; rebuilt before every request.
	 */
	private String mFirstTimeFormat;
	/**
	 * Last signed-in user id seen; onResume reloads when the current id differs from it.
	 */
	private String oldUserId = "";
	private Button native_activity_comment_btn;
	private EditText native_activity_comment_et;
	private View native_activity_no_data_ll;
	/**
	 * Item and row index chosen in commentLayoutClick; onClick posts the typed comment for this
	 * item and inserts the reply at that index.
	 */
	private FeedBean mShowUserActivity;
	private String mPosition = "";
	private List<CommentInMongo> mNewComment = new ArrayList<CommentInMongo>();
	private View native_activity_comment_ll;

	/**
	 * Last measured height of the visible window frame; 0 means not measured yet, so the first
	 * layout pass only records it.
	 */
	private int mVisibleHeight = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_native_activity);

		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		native_activity_no_data_ll = findViewById(
				R.id.native_activity_no_data_ll);
		native_activity_comment_et =
		        (EditText) findViewById(R.id.native_activity_comment_et);
		native_activity_comment_btn =
				(Button) findViewById(R.id.native_activity_comment_btn);
		native_activity_comment_btn.setOnClickListener(this);
		native_activity_comment_ll =
				findViewById(R.id.native_activity_comment_ll);
		setFirstTimeTimeMillis();
		final View rv_Activity = findViewById(R.id.nativt_activity_rv);
		// Detects the soft keyboard by watching the visible frame height of the root view on every
		// layout pass.
		rv_Activity.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// 获取当前根视图在屏幕上显示的大小
						Rect r = new Rect();
						rv_Activity.getWindowVisibleDisplayFrame(r);
						int visibleHeight = r.height();
						if (mVisibleHeight == 0) {
							mVisibleHeight = visibleHeight;
							return;
						}
						// 根视图显示高度没有变化，可以不用处理
						if (mVisibleHeight == visibleHeight) {
							return;
						}
						// Changes under 100 px either way are ignored and the baseline is kept;
						// for example 1800 to 1750 (dif 50) is ignored, while 1800 to 1000 (dif
						// 800) counts as the keyboard opening.
						int dif = mVisibleHeight - visibleHeight;
						if (dif > 0 && dif < 100) {
							return;
						}
						if (dif < 0 && -dif < 100) {
							return;
						}
						// 根视图显示高度变小超过100，可以看作软键盘显示了
						if (mVisibleHeight > visibleHeight) {
							mActualListView.post(new Runnable() {
								@Override
								public void run() {
								}
							});
						} else {
							// The frame grew by 100 px or more, read as the keyboard closing, so
							// the comment bar is hidden with it.
							native_activity_comment_ll.setVisibility(View.GONE);
						}
						// 更新时显示高度
						mVisibleHeight = visibleHeight;
					}
				});
		// The listeners set here use mActualListView only when they fire, after the next line has
		// assigned it.
		initMyListViewEvent();
		mActualListView = mPullRefreshListView.getRefreshableView();

		// Recording the id now keeps onResume's user-change check from reloading on the first
		// resume.
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			oldUserId = Constant.getUserEntity().getUserId();
		}
		// The list is static, so leftover items from an earlier instance are cleared before a new
		// adapter is built over it.
		mDataArray.clear();
		mAdapter = new NativeActivityAdapter(mContext, mDataArray);
		mAdapter.setCallback(NativeActivity.this);
		mAdapter.setAdapterClickListener(adapterClickListener);
		mActualListView.setAdapter(mAdapter);
		// Inflated once here but attached only when the first page reports more than one page.
		loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv,
				null);
		mCurrentPage = 1;
		loadListData(true);
	}

	/**
	 * Formats the current time as "yyyy-MM-dd HH:mm:ss" in GMT, e.g. a request sent at 08:30 UTC
	 * carries "... 08:30:00".
	 */
	private void setFirstTimeTimeMillis() {
		Calendar c = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
		mFirstTimeFormat = sdf.format(c.getTimeInMillis());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// A press outside the visible comment bar closes the keyboard, clears the draft and hides
		// the bar; returning true consumes that press so the view underneath does not react to it.
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			View v = findViewById(R.id.native_activity_comment_ll);
			if (v.getVisibility() == View.VISIBLE
					&& isShouldHideInput(v, ev)) {// 软键盘需要隐藏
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
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 根据点击的位置与EditText所在的位置进行比对
	 *
	 * @param v
	 *            View 布局中的控件
	 * @param event
	 *            MotionEvent
	 * @return boolean true 隐藏 false 不隐藏
	 */
	private boolean isShouldHideInput(View v, MotionEvent event) {
		// The bounds come from the view's window location plus its size, and the comparisons are
		// strict, so a press exactly on an edge counts as outside.
		if (v != null) {
			int[] l = { 0, 0 };
			v.getLocationInWindow(l);
			int left = l[0], top = l[1], bottom = top + v.getHeight();
			int right = left + v.getWidth();
			if (event.getRawX() > left && event.getRawX() < right
					&& event.getRawY() > top && event.getRawY() < bottom) {
				// 点击的是输入框区域，保留点击EditText事件
				return false;
			} else {
				return true;
			}
		}
		// A null view never asks for the keyboard to be hidden.
		return false;
	}

	/*
	 * @see android.app.Activity#onResume()
	 */
	@Override
	protected void onResume() {
		super.onResume();

		// Several branches below may call refreshList in one pass; each call supersedes the
		// request running before it.
		if (NEED_REFRESH) {
			NEED_REFRESH = false;
			if (mActualListView != null && mAdapter != null) {
				refreshList();
			}
		}
		// The empty view is showing but a user is now signed in, so the feed is reloaded; if
		// instead nobody is signed in while the list is showing, the page resets to 1 and the
		// empty view is shown.
		if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
				&& !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			refreshList();
		} else if (native_activity_no_data_ll.getVisibility() == View.GONE
				&& StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
			mCurrentPage = 1;
			native_activity_no_data_ll.setVisibility(View.VISIBLE);
		}

		// Fires when a signed-in user differs from the one last seen, including a first sign-in.
		if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())
				&& !Constant.getUserEntity().getUserId().equals(oldUserId)) {
			refreshList();
			oldUserId = Constant.getUserEntity().getUserId();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Once a footer is added, ListView wraps the adapter in a HeaderViewListAdapter, so it is
		// unwrapped before the identity check.
		ListAdapter shown = mActualListView != null ? mActualListView.getAdapter() : null;
		if (shown instanceof HeaderViewListAdapter) {
			shown = ((HeaderViewListAdapter) shown).getWrappedAdapter();
		}
		if (shown == mAdapter) {
			mAdapter = null;
		}
	}

	/**
	 * Defaults to appending the response to the existing items.
	 */
	private void loadListData(boolean isFristLoad) {
		loadListData(isFristLoad, false);
	}

	/**
	 * isClearArray replaces the list with the response instead of appending it. Only one request
	 * runs at a time, except that a refresh supersedes the running one, whose answer is then
	 * ignored; with no signed-in user no request is sent and the empty view is shown.
	 */
	private void loadListData(boolean isFristLoad, final boolean isClearArray) {
		try {
			if (mIsLoading) {
				return;
			}
			// No request without a signed-in user; the page counter is left untouched.
			if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
				native_activity_no_data_ll.setVisibility(View.VISIBLE);
				return;
			}

			// 开始请求
			mIsLoading = true;
			// Captured in final form so the callbacks below can tell whether a newer request has
			// started since.
			final int token = ++mLoadToken;
			if (isClearArray && mDataArray != null) {
				if (mDataArray.size() == 0) {
				} else {
					mActualListView.setSelection(0);
				}
			}

			setFirstTimeTimeMillis();

			// 先封装一个JavaBean对象，因为还有一个分页的参数，所以把参数封装成一个Bean对象
			BonRPsAdapter httpQuerys = new BonRPsAdapter();
			httpQuerys.addBodyParameter("userId", Constant.getUserEntity().getUserId());
			httpQuerys.addBodyParameter("page", String.valueOf(mCurrentPage));
			httpQuerys.addBodyParameter("queryDateTime", mFirstTimeFormat);
			httpQuerys.addBodyParameter("v", "1.0");
			HttpUtil.postData(NativeActivity.this.getParent(),
					"/activity/friends_acitvities.json",
					httpQuerys, new HttpUtil.HttpCallbackAdapter() {
						@Override
						public boolean onFailure(Throwable error,
								String content) {
							// A stale failure is passed to the base handler without touching the
							// loading flag or spinner, which belong to the newer request.
							if (token != mLoadToken) {
								return super.onFailure(error, content);
							}
							// The page counter is not advanced on failure, so the next attempt
							// asks for the same page again.
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							return super.onFailure(error, content);
						}

						@Override
						public boolean resultCodeReturn(String resultCode) {
							// A non-success result code ends the request the same way a failure
							// does.
							if (token != mLoadToken) {
								return super.resultCodeReturn(resultCode);
							}
							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}
							return super.resultCodeReturn(resultCode);
						}

						@Override
						public void parseJsonData(String result)
								throws JSONException {
							if (token != mLoadToken) {
								super.parseJsonData(result);
								return;
							}
							JSONObject resultObj = new JSONObject(result);

							// The "resultList" field holds the page's items as a JSON array.
							List<FeedBean> list = GsonUtil.getGson()
									.fromJson(resultObj.optString("resultList"),
											new TypeToken<List<FeedBean>>() {
											}.getType());

							// Totals are read only from the page-1 response and kept for the later
							// pages.
							if (mCurrentPage == 1) {
								ResultQuery rq = GsonUtil.getGson().fromJson(
										resultObj.optString("resultQuery"),
										ResultQuery.class);
								mTotalCount = (int) rq.getTotalCount();
								if (native_activity_no_data_ll
										.getVisibility() == View.VISIBLE
										&& list != null && list.size() > 0) {
									native_activity_no_data_ll
											.setVisibility(View.GONE);
								}
								// A reported total of 0 or less shows the empty view even if the
								// line above just hid it.
								if (mTotalCount <= 0) {
									native_activity_no_data_ll
											.setVisibility(View.VISIBLE);
								}
								mTotalPages = (int) rq.getTotalPages();
								// The list is treated as already holding one footer, so a count
								// under 2 means loadingLayout is not attached yet; the removals
								// elsewhere use the matching count above 1.
								if (mTotalPages > 1 && mActualListView
										.getFooterViewsCount() < 2) {
									mActualListView.addFooterView(loadingLayout);
								}
							}
							// Clearing happens only once the new data has arrived, so a refresh
							// keeps the old rows on screen until then.
							if (isClearArray) {
								mDataArray.clear();
							}
							if (list != null) {
								mDataArray.addAll(list);
							}
							if (mAdapter != null) {
								mAdapter.notifyDataSetChanged();
							}

							if (isClearArray && mDataArray != null) {
								if (mDataArray.size() == 0) {
								} else {
									mActualListView.setSelection(0);
								}
							}
							// Advanced after each success; for example with two pages in total,
							// after page 2 loads the counter is 3, which exceeds the total, so
							// onLastItemVisible removes the footer instead of loading.
							mCurrentPage++;

							mIsLoading = false;
							if (mPullRefreshListView.isRefreshing()) {
								mPullRefreshListView.onRefreshComplete();
							}

							super.parseJsonData(result);
						}
					}, isFristLoad);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化列表的监听事件
	 ************/
	private void initMyListViewEvent() {
		mPullRefreshListView.setOnRefreshListener(
				new PullToRefreshBase.OnRefreshListener<ListView>() {
					@Override
					public void onRefresh(
							PullToRefreshBase<ListView> refreshView) {
						// The pull header shows the time of this refresh as its last-updated
						// label.
						String label = DateUtils.formatDateTime(
								getApplicationContext(),
								System.currentTimeMillis(),
								DateUtils.FORMAT_SHOW_TIME
										| DateUtils.FORMAT_SHOW_DATE
										| DateUtils.FORMAT_ABBREV_ALL);

						// Update the LastUpdatedLabel
						refreshView.getLoadingLayoutProxy()
								.setLastUpdatedLabel(label);

						refreshList();
					}
				});
		mPullRefreshListView.setOnLastItemVisibleListener(
				new PullToRefreshBase.OnLastItemVisibleListener() {
					@Override
					public void onLastItemVisible() {
						// Ignored while a request runs, so repeated scroll events do not request
						// the same page twice.
						if (mIsLoading) {
							return;
						}

						// 如果总页数不为None，并且当前页大于总页数
						if (mTotalPages != -1 &&
								mCurrentPage > mTotalPages) {
							if (mActualListView.getFooterViewsCount() > 1) {
								mActualListView.removeFooterView(loadingLayout);
							}
						} else {
							// 加载数据
							loadListData(false);
						}
					}
				});
	}

	// 执行刷新列表页
	protected void refreshList() {
		// Resets paging and clears mIsLoading so the reload starts even while an older request
		// runs; the new token makes that older answer ignored.
		if (mActualListView.getFooterViewsCount() > 1) {
			mActualListView.removeFooterView(loadingLayout);
		}
		mCurrentPage = 1;
		mIsLoading = false;
		loadListData(false, true);
	}

	static final int MENU_MANUAL_REFRESH = 0;
	static final int MENU_DISABLE_SCROLL = 1;
	static final int MENU_SET_MODE = 2;
	static final int MENU_DEMO = 3;

	/**
	 * Static so it can update the shared list without an instance; it handles only request 2011
	 * with result 244 and replaces the row at the returned position with the item in the
	 * "OneEventReview" extra.
	 */
	public static void setNativeActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 2011
				&& resultCode == 244) {
			FeedBean item = GsonUtil.getGson().fromJson(
					data.getStringExtra("OneEventReview"),
					FeedBean.class);

			if (item == null || mAdapter == null) {
				return;
			}
			int position = data.getIntExtra("position", -1);
			// Adding then removing the next index replaces the row, e.g. [A, B, C] with position 1
			// and item X becomes [A, X, B, C], then [A, X, C]; a position outside the list throws
			// IndexOutOfBoundsException.
			if (position != -1) {
				mDataArray.add(position, item);
				mDataArray.remove(position + 1);
				mAdapter.notifyDataSetChanged();
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode,
			Intent data) {

		// Runs for every result first; the branches below handle comment changes under other code
		// pairs.
		setNativeActivityResult(requestCode, resultCode, data);

		// Here both extras hold ReviewComment JSON, which is copied field by field into
		// CommentInMongo: new comments are prepended and local deletions removed.
		if (requestCode == 20011
				&& resultCode == 20020) {
			int position =
					data.getIntExtra("mPosition", -1);
			String data_server = data.getStringExtra("NewAddCommentData");
			String data_localJson = data.getStringExtra("DeletedCommentData");
			mNewComment = new ArrayList<CommentInMongo>();

			List<ReviewComment> commentArrayByServer = null;
			List<ReviewComment> commentArrayByLocal = null;
			List<CommentInMongo> deleteItemArrayByLocal =
					new ArrayList<CommentInMongo>();

			if (!StringUtil.isEmpty(data_server)) {
				commentArrayByServer = GsonUtil.getGson().fromJson(data_server,
						new TypeToken<List<ReviewComment>>() {
						}.getType());
			}

			if (!StringUtil.isEmpty(data_localJson)) {
				commentArrayByLocal =
						GsonUtil.getGson().fromJson(data_localJson,
								new TypeToken<List<ReviewComment>>() {
								}.getType());
			}
			// With both lists null or empty the method returns here and never reaches
			// super.onActivityResult.
			if (!(commentArrayByServer == null
					|| commentArrayByServer.size() == 0)
					|| !(commentArrayByLocal == null
							|| commentArrayByLocal.size() == 0)) {
				if (commentArrayByServer != null) {

					for (ReviewComment item : commentArrayByServer) {
						CommentInMongo comments = new CommentInMongo();
						comments.setComment(item.getContent());
						comments.setUserName(item.getUserName());
						comments.setUuid(String.valueOf(item.getCommentId()));
						comments.setDbCommentId(item.getCommentId());
						comments.setDinerId(item.getFkDinerId());
						comments.setIsModified(item.getIsModified());
						comments.setReplyDiner(item.getReplyDiner());
						mNewComment.add(comments);
					}
				}

				if (commentArrayByLocal != null) {
					for (ReviewComment item : commentArrayByLocal) {
						CommentInMongo comments = new CommentInMongo();
						comments.setComment(item.getContent());
						comments.setUserName(item.getUserName());
						comments.setUuid(String.valueOf(item.getCommentId()));
						comments.setDbCommentId(item.getCommentId());
						comments.setDinerId(item.getFkDinerId());
						comments.setIsModified(item.getIsModified());
						comments.setReplyDiner(item.getReplyDiner());
						deleteItemArrayByLocal.add(comments);
					}
				}

				if (position != -1) {
					addCommentToArray(position, mNewComment,
							deleteItemArrayByLocal);
				}
			} else {
				return;
			}
		} else if (requestCode == 2011
				&& resultCode == 2020) {
			int position =
					data.getIntExtra("mPosition", -1);
			String data_server = data.getStringExtra("NewAddCommentData");
			String data_localJson = data.getStringExtra("DeletedCommentData");
			mNewComment = new ArrayList<CommentInMongo>();

			List<CommentInMongo> commentArrayByLocal =
					new ArrayList<CommentInMongo>();
			if (!StringUtil.isEmpty(data_server)) {
				mNewComment = GsonUtil.getGson().fromJson(data_server,
						new TypeToken<List<CommentInMongo>>() {
						}.getType());
			}

			if (!StringUtil.isEmpty(data_localJson)) {
				commentArrayByLocal =
						GsonUtil.getGson().fromJson(data_localJson,
								new TypeToken<List<CommentInMongo>>() {
								}.getType());
			}

			// Gson yields null for the JSON literal null, so the list is replaced with an empty
			// one before the size checks.
			if (mNewComment == null) {
				mNewComment = new ArrayList<CommentInMongo>();
			}
			if (!(mNewComment == null || mNewComment.size() == 0)
					|| !(commentArrayByLocal == null
							|| commentArrayByLocal.size() == 0)) {
				if (position != -1) {
					addCommentToArray(position, mNewComment,
							commentArrayByLocal);
				}
			} else {
				return;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	@Instrumented
	public void onClick(View v) {
		// The click is passed to VdsAgent before it is handled.
		VdsAgent.onClick(this, v);

		if (v.getId() == R.id.native_activity_comment_btn) {
			native_activity_comment_ll.setVisibility(View.GONE);
			closeInput();
			String comment = "";
			try {
				// Spaces are swapped for a marker before URL encoding and restored after, so they
				// reach the server as spaces instead of "+".
				comment = URLEncoder.encode(native_activity_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112"), "UTF-8");
				comment = comment.replaceAll("tihuanfu112", " ");
			} catch (Exception e1) {
				e1.printStackTrace();
			}
			if (StringUtil.isEmpty(comment)) {
				showToast(R.string.RestaurantDetailsActivity034);
				return;
			}
			// The length is measured on the encoded text, so one non-ASCII character such as a
			// three-byte UTF-8 character counts as nine characters.
			if (comment.length() < 5) {
				showToast(R.string.NativeActivity014);
				return;
			}
			native_activity_comment_et.setText("");

			BonRPsAdapter httpQuerys = new BonRPsAdapter();
			httpQuerys.addBodyParameter("comment", comment);
			// mShowUserActivity was set by commentLayoutClick when the comment bar was opened.
			httpQuerys.addBodyParameter("id", mShowUserActivity.getId());
			httpQuerys.addBodyParameter("userId",
					Constant.getUserEntity().getUserId());

			HttpUtil.postData(mContext,
					"/new_activity/comment.json", httpQuerys,
					new HttpUtil.HttpCallbackAdapter() {
						@Override
						public boolean onFailure(Throwable error,
								String content) {
							return super.onFailure(error, content);
						}

						@Override
						public void parseJsonData(String result)
								throws JSONException {
							JSONObject resultObj = new JSONObject(result);

							// The server returns the saved comment under "resultObject"; it is
							// prepended to the item at mPosition.
							CommentInMongo comments = GsonUtil.getGson()
									.fromJson(resultObj.optString("resultObject"),
											CommentInMongo.class);
							mNewComment = new ArrayList<CommentInMongo>();
							mNewComment.add(comments);
							// mPosition was checked as non-empty when the bar opened; a
							// non-numeric value would throw NumberFormatException here.
							addCommentToArray(Integer.valueOf(mPosition),
									mNewComment, null);
							super.parseJsonData(result);
						}
					}, false);

		}
	}

	/**
	 * Marks the item at the given index as commented, prepends the new comments in their given
	 * order, then removes deleted ones: by uuid unless the action type is 5, by database comment
	 * id when it is 5.
	 */
	private void addCommentToArray(int position,
			List<CommentInMongo> commentArrayByServer,
			List<CommentInMongo> commentArrayByLocal) {
		FeedBean item = mDataArray.get(position);

		item.setCommentFlag(1);

		if (commentArrayByServer != null
				&& commentArrayByServer.size() > 0) {
			if (item.getComments() == null) {
				item.setComments(new ArrayList<CommentInMongo>());
			}
			item.getComments().addAll(0, commentArrayByServer);
		}

		if (commentArrayByLocal != null
				&& commentArrayByLocal.size() > 0) {
			// After a removal i is stepped back so the element that shifted into slot i is checked
			// too; the inner loop keeps running with that i, so after removing at index 0 i is -1,
			// which the i != -1 guards below skip.
			for (int i = 0; i < item.getComments()
					.size(); i++) {
				// 非5类型按uuid匹配删除，5类型按数据库评论id匹配删除
				if (item.getActionType() != 5) {
					for (CommentInMongo cim : commentArrayByLocal) {
						if (i != -1 && !StringUtil.isEmpty(item
								.getComments().get(i).getUuid())
								&& !StringUtil.isEmpty(cim.getUuid())
								&& cim.getUuid().equals(item.getComments()
										.get(i).getUuid())) {
							item.getComments().remove(i);
							i--;
						}
					}
				} else {
					for (CommentInMongo cim : commentArrayByLocal) {
						if (i != -1 && item.getComments()
								.get(i).getDbCommentId() != null
								&& cim.getDbCommentId() != null
								&& cim.getDbCommentId().equals(item.getComments()
										.get(i).getDbCommentId())) {
							item.getComments().remove(i);
							i--;
						}
					}
				}
			}

		}

		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * Drops the first comment of the item at the given index and appends the given one at the end;
	 * an item with no comments is left unchanged.
	 */
	private void changeFirstComment(int position, CommentInMongo comments) {
		if (mDataArray.get(position) != null
				&& mDataArray.get(position).getComments() != null
				&& mDataArray.get(position).getComments().size() != 0) {
			mDataArray.get(position).getComments().remove(0);
			mDataArray.get(position).getComments().add(comments);

			mAdapter.notifyDataSetChanged();
		}
	}

	private NativeActivityAdapter.onAdapterClickListener adapterClickListener =
			new NativeActivityAdapter.onAdapterClickListener() {

				@Override
				public void commentLongclickListener(final FeedBean activity, final int position) {
				}

				@Override
				public void commentLayoutClick(final String isSuggest, final String position, FeedBean activity) {
					// Remembers the target for onClick; with no item or an empty position the
					// comment bar stays closed.
					mShowUserActivity = activity;
					mPosition = position;
					if (mShowUserActivity == null
							|| StringUtil.isEmpty(mPosition)) {
						return;
					}
					native_activity_comment_ll.setVisibility(View.VISIBLE);
					native_activity_comment_et.requestFocus();
					native_activity_comment_et.setText("");
					showInput();
				}

				@Override
				public void usefulClickListener(List<PraiseInMongo> useful, PraiseInMongo useItem, int position) {
					boolean isModified = false;
					if (useful != null) {
						for (int i = 0; i < useful.size(); i++) {
							// 已点赞则取消
							if (useful.get(i).getIsModified() != null
									&& useful.get(i).getIsModified() == 1) {
								useful.remove(i);
								isModified = true;
								break;
							}
						}
					} else {
						// With no praise list a new one is set on the row at position and filled
						// through the same add.
						mDataArray.get(position)
								.setPraises(new ArrayList<PraiseInMongo>());
						useful = mDataArray.get(position)
								.getPraises();
					}
					if (!isModified) {
						useful.add(0, useItem);
					}
					mAdapter.notifyDataSetChanged();
				}

				@Override
				public void refreshListener() {
					// Only redraws; the data was already changed by the adapter.
					mAdapter.notifyDataSetChanged();
				}
			};

	@Override
	public void onNotify() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is always consumed here and handed to the double-click exit helper, so the activity
		// is not finished directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			DialogUtils.exitBy2Click(this); // 调用双击退出函数
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
