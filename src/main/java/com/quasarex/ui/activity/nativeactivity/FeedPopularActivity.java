/*
 * Shows a paged feed of popular activities fetched from "/activity/popular.json", with
 * pull-to-refresh and loading of the next page when the last row becomes visible. A request token
 * and a loading flag keep overlapping page requests from corrupting the page counter or the list.
 * Tapping an item's comment area opens a bottom comment bar with the soft keyboard; sending posts
 * the comment and prepends the server's answer to that item's comments. Comment edits made in
 * other screens come back through onActivityResult and are merged into the same list. The adapter
 * also reports praise toggles, which are applied to the item's praise list in place.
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPopularActivity extends PublicActivity implements View.OnClickListener {
    private PullToRefreshListView mPullRefreshListView;
    private EditText native_activity_comment_et;
    private Button native_activity_comment_btn;

    private List<FeedBean> mDataArray = new ArrayList<FeedBean>();
    private ListView mActualListView;
    private View loadingLayout;
    /**
     * mCurrentPage is the next page to request and is advanced only after a page is parsed;
     * mTotalPages and mTotalCount stay at -1 until the first page's answer sets them, and the
     * last-row listener treats -1 as "total unknown, keep loading".
     */
    private int mCurrentPage = -1, mTotalPages = -1, mTotalCount = -1;
    private boolean mIsLoading = false;
    /**
     * Incremented by each request; a callback compares its captured copy with this value and
     * ignores its answer when a later request has started since.
     */
    private int mLoadToken = 0;
    private NativeActivityAdapter mAdapter;
    private View native_activity_comment_ll;
    private View native_activity_no_data_ll;
    /**
     * Id of the user the list was loaded for, compared in onResume to reload the feed after the
     * signed-in user changes.
     */
    private String oldUserId = "";
    /**
     * The item and row position chosen by the last comment-area tap; the send button posts to this
     * item and merges the reply at this position.
     */
    private FeedBean mShowUserActivity;
    private String mPosition = "";
    private List<CommentInMongo> mNewComment = new ArrayList<CommentInMongo>();
    /**
     * Last measured visible window height, used to detect the soft keyboard; 0 means no baseline
     * has been taken yet.
     */
    private int mVisibleHeight = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_activity);
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        native_activity_no_data_ll = (View) findViewById(R.id.native_activity_no_data_ll);
        native_activity_comment_et = (EditText) findViewById(R.id.native_activity_comment_et);
        native_activity_comment_btn = (Button) findViewById(R.id.native_activity_comment_btn);
        native_activity_comment_btn.setOnClickListener(this);
        native_activity_comment_ll = findViewById(R.id.native_activity_comment_ll);

        final View myView = findViewById(R.id.nativt_activity_rv);

        // Detects the soft keyboard from changes in the visible window height, because the layout
        // gives no direct keyboard event.
        myView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                myView.getWindowVisibleDisplayFrame(r);

                int visibleHeight = r.height();

                // The first layout only records the baseline height, so later changes have
                // something to compare against.
                if (mVisibleHeight == 0) {
                    mVisibleHeight = visibleHeight;
                    return;
                }

                if (mVisibleHeight == visibleHeight) {
                    return;
                }

                // Positive offset means the visible area shrank, which is taken as the keyboard
                // opening; negative means it grew back.
                int offset = mVisibleHeight - visibleHeight;

                //高度变化小于100时不做操作
                if (offset > 0 && offset < 100) {
                    return;
                } else if (offset < 0 && (-offset) < 100) {
                    return;
                }

                //软键盘弹起
                if (mVisibleHeight > visibleHeight) {
                    mActualListView.post(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                } else {
                    //软键盘收起
                    native_activity_comment_ll.setVisibility(View.GONE);
                }

                // The baseline follows each accepted change, so the next shrink or growth is
                // measured from the current state.
                mVisibleHeight = visibleHeight;
            }
        });

        // Only registers listeners here; they use mActualListView, which is assigned on the next
        // line before any refresh or scroll can fire.
        initMyListViewEvent();
        mActualListView = mPullRefreshListView.getRefreshableView();

        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            oldUserId = Constant.getUserEntity().getUserId();
        }
        mAdapter = new NativeActivityAdapter(mContext, mDataArray, true);
        mAdapter.setAdapterClickListener(adapterClickListener);
        mActualListView.setAdapter(mAdapter);
        // Inflated before the first request because parsing page 1 may attach it as a footer when
        // more than one page exists.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv, null);
        mCurrentPage = 1;
        loadListData(true);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // On a touch-down outside the visible comment bar, hides the keyboard, clears the draft
        // and hides the bar, then consumes the event so the touched view never receives it.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = findViewById(R.id.native_activity_comment_ll);
            if (v.getVisibility() == View.VISIBLE) {
                if (isShouldHideInput(v, event)) {
                    closeInput();
                    if (native_activity_comment_et != null) {
                        native_activity_comment_et.setText("");
                    }
                    if (native_activity_comment_ll.getVisibility() == View.VISIBLE) {
                        native_activity_comment_ll.setVisibility(View.GONE);
                    }
                    return true; // 不必处理EditText的onTouch事件,return true 掉原方法
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Returns true only when v exists and the raw screen position of the touch lies outside v's
     * window-relative bounds; the comparisons are strict, so a touch exactly on an edge counts as
     * outside.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getRawX() > left && event.getRawX() < right && event.getRawY() > top && event.getRawY() < bottom)
            // 点击位置在布局范围内,不做任何操作,直接返回false
            {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    protected void onResume() {
        super.onResume();
        // An empty feed may have been caused by no user being signed in, so it is reloaded on
        // resume once a user id exists.
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
            if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                refreshList();
            }
        }
        // This runs only when a user was recorded before and the current id differs. If nobody was
        // logged in at creation, the first signed-in id is recorded below.
        if (!StringUtil.isEmpty(oldUserId) && !oldUserId.equals(Constant.getUserEntity().getUserId())) {
            refreshList();
            oldUserId = Constant.getUserEntity().getUserId();
        }
        if (StringUtil.isEmpty(oldUserId)) {
            oldUserId = Constant.getUserEntity().getUserId();
        }
    }

    /**
     * Loads with the current page and appends, without clearing existing rows.
     */
    private void loadListData(final boolean showProgress) {
        loadListData(showProgress, false);
    }

    /**
     * mIsLoading drops overlapping requests, except a refresh, which supersedes the running one
     * (its answer is then ignored). The success, failure and result-code paths each reset it, so
     * the next request is not blocked.
     */
    private void loadListData(final boolean showProgress, final boolean isClearArray) {
        if (mIsLoading) {
            return;
        }
        mIsLoading = true;
        // The token is captured before the request so each callback can tell whether it is still
        // the latest. Example: a page-2 load takes token 3, a pull-to-refresh then takes token 4;
        // page 2's answer sees 3 != 4 and leaves mCurrentPage and the list untouched.
        final int token = ++mLoadToken;
        // When replacing the list, jumps to the top first so the user is not left scrolled past
        // rows about to be removed.
        if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
            mActualListView.setSelection(0);
        }
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        params.addBodyParameter("page", String.valueOf(mCurrentPage));
        params.addBodyParameter("v", "1.0");

        HttpUtil.postData(getParent(), "/activity/popular.json", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                // A stale failure must not clear mIsLoading, since the newer request still owns
                // it.
                if (token != mLoadToken) {
                    return super.onFailure(t, strMsg);
                }
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                return super.onFailure(t, strMsg);
            }

            @Override
            public boolean resultCodeReturn(String strJson) {
                if (token != mLoadToken) {
                    return super.resultCodeReturn(strJson);
                }
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                return super.resultCodeReturn(strJson);
            }

            @Override
            public void parseJsonData(String response) throws JSONException {
                if (token != mLoadToken) {
                    super.parseJsonData(response);
                    return;
                }
                JSONObject obj = new JSONObject(response);
                // resultList holds the page's rows; a missing or empty value leaves list null,
                // which later just adds nothing.
                List<FeedBean> list = GsonUtil.getGson().fromJson(obj.optString("resultList"), new TypeToken<List<FeedBean>>() {
                }.getType());

                // Totals are read only from page 1, so a refresh (which restarts at page 1)
                // updates them and later pages reuse them.
                if (mCurrentPage == 1) {
                    ResultQuery query = GsonUtil.getGson().fromJson(obj.optString("resultQuery"), ResultQuery.class);
                    mTotalCount = (int) query.getTotalCount();
                    // The no-data view is hidden once page 1 has rows, and shown whenever the
                    // reported total count is zero or negative, regardless of the rows received.
                    if (native_activity_no_data_ll.getVisibility() == View.VISIBLE) {
                        if (list != null && list.size() > 0) {
                            native_activity_no_data_ll.setVisibility(View.GONE);
                        }
                    }
                    if (mTotalCount <= 0) {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                    }
                    mTotalPages = (int) query.getTotalPages();
                    // The list view is treated as already holding one footer of its own; a count
                    // below 2 means the loading footer is not yet attached, which prevents adding
                    // it twice across refreshes.
                    if (mTotalPages > 1 && mActualListView.getFooterViewsCount() < 2) {
                        mActualListView.addFooterView(loadingLayout);
                    }
                }

                // Clearing happens only after the answer arrives, so on a refresh the old rows
                // stay visible until the new page replaces them.
                if (isClearArray) {
                    mDataArray.clear();
                }
                if (list != null) {
                    mDataArray.addAll(list);
                }
                mAdapter.notifyDataSetChanged();

                if (isClearArray && mDataArray != null && mDataArray.size() != 0) {
                    mActualListView.setSelection(0);
                }

                // Advanced only on success, so after a failure the last-row listener retries the
                // same page.
                mCurrentPage++;
                mIsLoading = false;
                if (mPullRefreshListView.isRefreshing()) {
                    mPullRefreshListView.onRefreshComplete();
                }
                super.parseJsonData(response);
            }

        }, showProgress);
    }

    private void initMyListViewEvent() {

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Sets the pull header's last-updated label to the current date and time before
                // reloading from page 1.
                String label = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME
                                | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                refreshList();
            }
        });
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Requests the next page only while none is running. Example: with 3 total pages,
                // after pages 1, 2 and 3 are parsed mCurrentPage is 4, so 4 > 3 removes the
                // loading footer instead of loading.
                if (!mIsLoading) {
                    if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
                        if (mActualListView.getFooterViewsCount() > 1) {
                            mActualListView.removeFooterView(loadingLayout);
                        }
                    } else {
                        loadListData(false);
                    }
                }
            }
        });
    }

    /**
     * Removes the loading footer, restarts at page 1 and clears mIsLoading so the reload starts
     * even while another request is pending; that request's answer is then discarded by the token
     * check.
     */
    protected void refreshList() {
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        mCurrentPage = 1;
        mIsLoading = false;
        loadListData(false, true);
    }

    NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {

        @Override
        public void commentLayoutClick(String id, String position, FeedBean s) {
            mShowUserActivity = s;
            mPosition = position;
            if (mShowUserActivity != null && !StringUtil.isEmpty(mPosition)) {
                native_activity_comment_ll.setVisibility(View.VISIBLE);
                native_activity_comment_et.requestFocus();
                native_activity_comment_et.setText("");
                showInput();
            }
        }

        @Override
        public void usefulClickListener(List<PraiseInMongo> meBadge, PraiseInMongo pim,
                                        int position) {
            boolean hasRemove = false;
            if (meBadge != null) {
                for (int i = 0; i < meBadge.size(); i++) {
                    if (meBadge.get(i).getIsModified() != null && meBadge.get(i).getIsModified() == 1) {
                        meBadge.remove(i);
                        hasRemove = true;
                        break;
                    }
                }
            } else {
                mDataArray.get(position).setPraises(new ArrayList<PraiseInMongo>());
                meBadge = mDataArray.get(position).getPraises();
            }
            if (!hasRemove) {
                meBadge.add(0, pim);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void refreshListener() {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void commentLongclickListener(FeedBean feedBean, int position) {
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Two result pairs are accepted: 20011/20020 returns comments as ReviewComment JSON that
        // must be converted, while 2011/2020 returns CommentInMongo JSON that is used directly.
        if (requestCode == 20011 && resultCode == 20020) {
            int position = data.getIntExtra("mPosition", -1);
            String NewAddCommentData = data.getStringExtra("NewAddCommentData");
            String DeletedCommentData = data.getStringExtra("DeletedCommentData");
            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> mDeletedComment = new ArrayList<CommentInMongo>();

            List<ReviewComment> newcList = null;
            if (!StringUtil.isEmpty(NewAddCommentData)) {
                newcList = GsonUtil.getGson().fromJson(NewAddCommentData, new TypeToken<List<ReviewComment>>() {
                }.getType());
            }
            List<ReviewComment> oldcList = null;
            if (!StringUtil.isEmpty(DeletedCommentData)) {
                oldcList = GsonUtil.getGson().fromJson(DeletedCommentData, new TypeToken<List<ReviewComment>>() {
                }.getType());
            }

            // Nothing changed in the other screen, so the list is left as it is; this return also
            // skips the super call below.
            if (((newcList == null || newcList.size() == 0) && (oldcList == null || oldcList.size() == 0))) {
                return;
            }

            if (newcList != null) {
                for (int i = 0; i < newcList.size(); i++) {
                    // Maps each returned comment to the list's comment type, using the numeric
                    // comment id both as the uuid text and as the database id so either kind of
                    // delete matching can find it.
                    CommentInMongo commentInMongo = new CommentInMongo();
                    commentInMongo.setComment(newcList.get(i).getContent());
                    commentInMongo.setUserName(newcList.get(i).getUserName());
                    commentInMongo.setUuid(String.valueOf(newcList.get(i).getCommentId()));
                    commentInMongo.setDbCommentId(newcList.get(i).getCommentId());
                    commentInMongo.setDinerId(newcList.get(i).getFkDinerId());
                    commentInMongo.setIsModified(newcList.get(i).getIsModified());
                    commentInMongo.setReplyDiner(newcList.get(i).getReplyDiner());
                    mNewComment.add(commentInMongo);
                }
            }
            if (oldcList != null) {
                for (int i = 0; i < oldcList.size(); i++) {
                    CommentInMongo commentInMongo = new CommentInMongo();
                    commentInMongo.setComment(oldcList.get(i).getContent());
                    commentInMongo.setUserName(oldcList.get(i).getUserName());
                    commentInMongo.setUuid(String.valueOf(oldcList.get(i).getCommentId()));
                    commentInMongo.setDbCommentId(oldcList.get(i).getCommentId());
                    commentInMongo.setDinerId(oldcList.get(i).getFkDinerId());
                    commentInMongo.setIsModified(oldcList.get(i).getIsModified());
                    commentInMongo.setReplyDiner(oldcList.get(i).getReplyDiner());
                    mDeletedComment.add(commentInMongo);
                }
            }
            // A position of -1 means the extra was missing, so there is no row to update.
            if (position != -1) {
                addCommentToArray(position, mNewComment, mDeletedComment);
            }
        } else if (requestCode == 2011 && resultCode == 2020) {
            int position = data.getIntExtra("mPosition", -1);
            String NewAddCommentData = data.getStringExtra("NewAddCommentData");
            String DeletedCommentData = data.getStringExtra("DeletedCommentData");
            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> mDeletedComment = new ArrayList<CommentInMongo>();
            // Either extra may be absent, in which case the matching list stays empty.
            if (!StringUtil.isEmpty(NewAddCommentData)) {
                mNewComment = GsonUtil.getGson().fromJson(NewAddCommentData, new TypeToken<List<CommentInMongo>>() {
                }.getType());
            }
            if (!StringUtil.isEmpty(DeletedCommentData)) {
                mDeletedComment = GsonUtil.getGson().fromJson(DeletedCommentData, new TypeToken<List<CommentInMongo>>() {
                }.getType());
            }
            if (mNewComment == null) {
                mNewComment = new ArrayList<CommentInMongo>();
            }
            if (((mNewComment == null || mNewComment.size() == 0) && (mDeletedComment == null || mDeletedComment.size() == 0))) {
                return;
            }
            if (position != -1) {
                addCommentToArray(position, mNewComment, mDeletedComment);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Closes the bar and keyboard before validating, so an invalid entry also dismisses the
        // bar.
        if (v.getId() == R.id.native_activity_comment_btn) {
            native_activity_comment_ll.setVisibility(View.GONE);
            closeInput();
            String commentStr = "";
            try {
                // URLEncoder turns spaces into '+', so spaces are first replaced by a marker token
                // and restored afterwards, keeping them as plain spaces in the encoded text.
                commentStr = URLEncoder.encode(native_activity_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112"), "UTF-8");
                commentStr = commentStr.replaceAll("tihuanfu112", " ");
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The length check runs on the encoded text: a single non-ASCII character becomes
            // several percent-escaped bytes and can pass the five-character minimum, while three
            // plain letters fail it.
            if (StringUtil.isEmpty(commentStr)) {
                showToast(R.string.RestaurantDetailsActivity034);
                return;
            } else if (commentStr.length() < 5) {
                showToast(R.string.NativeActivity014);
                return;
            }
            // The draft is cleared only after validation, so a rejected comment stays in the field
            // until the next tap.
            native_activity_comment_et.setText("");

            BonRPsAdapter params = new BonRPsAdapter();
            params.addBodyParameter("comment", commentStr);
            params.addBodyParameter("id", mShowUserActivity.getId());
            params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            HttpUtil.postData(mContext, "/new_activity/comment.json", params, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public boolean onFailure(Throwable t, String strMsg) {
                    return super.onFailure(t, strMsg);
                }

                @Override
                public void parseJsonData(String response) throws JSONException {
                    JSONObject jObj = new JSONObject(response);
                    // The server's resultObject is the saved comment; it is added at the position
                    // stored when the comment bar was opened.
                    CommentInMongo commentInMongo = GsonUtil.getGson().fromJson(jObj.optString("resultObject"), CommentInMongo.class);

                    mNewComment = new ArrayList<CommentInMongo>();
                    mNewComment.add(commentInMongo);
                    addCommentToArray(Integer.valueOf(mPosition), mNewComment, null);
                    super.parseJsonData(response);
                }
            }, false);
        }
    }

    /**
     * Marks the item at position as commented, prepends new comments in their given order and
     * removes deleted ones; items with action type 5 match deletions by database comment id, all
     * others by uuid.
     */
    private void addCommentToArray(int position, List<CommentInMongo> mNewComment, List<CommentInMongo> mDeletedComment) {
        FeedBean a = mDataArray.get(position);
        a.setCommentFlag(1);

        if (mNewComment != null && mNewComment.size() > 0) {
            if (a.getComments() == null) {
                a.setComments(new ArrayList<CommentInMongo>());
            }
            // Inserting at index 0 puts the newest comments first; for example an existing [c1,
            // c2] plus new [n1] becomes [n1, c1, c2].
            a.getComments().addAll(0, mNewComment);
        }
        if (mDeletedComment != null && mDeletedComment.size() > 0) {
            // After a removal i is decremented so the element shifted into that slot is checked on
            // the next pass. When the removed element was at index 0, i becomes -1, and the i !=
            // -1 checks stop the remaining deletions from reading index -1 until the loop steps i
            // back to 0.
            for (int i = 0; i < a.getComments().size(); i++) {
                if (a.getActionType() != 5) {
                    for (CommentInMongo obj : mDeletedComment) {
                        if (i != -1 && !StringUtil.isEmpty(a.getComments().get(i).getUuid())
                                && !StringUtil.isEmpty(obj.getUuid()) && obj.getUuid().equals(a.getComments().get(i).getUuid())) {
                            a.getComments().remove(i);
                            i--;
                        }
                    }
                } else {
                    for (CommentInMongo obj : mDeletedComment) {
                        if (i != -1 && a.getComments().get(i).getDbCommentId() != null && obj.getDbCommentId() != null
                                && obj.getDbCommentId().equals(a.getComments().get(i).getDbCommentId())) {
                            a.getComments().remove(i);
                            i--;
                        }
                    }
                }
            }
        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the item's first comment by moving the new one to the end of the list; an item with
     * no comments is left unchanged.
     */
    private void changeFirstComment(int position, CommentInMongo commentItem) {
        if (mDataArray.get(position) == null || mDataArray.get(position).getComments() == null
                || mDataArray.get(position).getComments().size() == 0) {
            return;
        }
        mDataArray.get(position).getComments().remove(0);
        mDataArray.get(position).getComments().add(commentItem);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and handed to DialogUtils.exitBy2Click instead of
        // finishing the activity directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
