/*
 * Shows a paged, pull-to-refresh list of feed items fetched from the server by city, and lets the
 * user comment on an item through an inline input bar. Pages come from loadListData, which stamps
 * each request with a token so that only the newest response updates the list, the page counter
 * and the loading flag. refreshList restarts from page one, and reaching the last row asks for the
 * next page. Comment changes arrive from another screen through onActivityResult or from the
 * inline send in onClick, and both pass through addCommentToArray, which edits the matching
 * FeedBean in mDataArray and redraws the adapter. Touch dispatch and a layout listener hide the
 * input bar when the user taps outside it or the visible window grows.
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

/**
 * 按用户所在城市加载的热门动态页面
 */
public class FeedMyCityActivity extends PublicActivity implements
        View.OnClickListener {

    /** 整个容器View */
    private PullToRefreshListView mPullRefreshListView;

    /**
     * 实际显示的ListView
     */
    private ListView mActualListView;

    /**
     * NativeActivityAdapter
     */

    private NativeActivityAdapter mAdapter;

    /**
     * 整个ListView 数据容器
     */
    private List<FeedBean> mDataArray = new ArrayList<FeedBean>();


    private boolean isNotShowingAdv = true;

    /**
     * 当前请求的页码
     */
    private int mCurrentPage = -1;
    /**
     * 总过多少页
     */
    private int mTotalPages = -1;
    /**
     * 总过多少条
     */
    private int mTotalCount = -1;

    /**
     * 底部加载视图
     */
    private View loadingLayout;

    /**
     * 是否正在加载数据
     */
    private boolean mIsLoading = false;

    /**
     * 最近一次请求的序号，旧请求的返回结果会被忽略
     */
    private int mLoadToken = 0;

    /**
     * User id seen when the page was created or at the last resume. onResume compares it with the
     * current id to spot a different account and reload. Empty means nobody was signed in at those
     * points.
     */
    private String oldUserId = "";

    private Button native_activity_comment_btn;

    private EditText native_activity_comment_et;

    private View native_activity_comment_ll;

    /**
     * Feed item whose comment area was tapped last. onClick posts the new comment against its id,
     * so it must be set by commentLayoutClick before the send button is pressed.
     */
    private FeedBean mShowUserActivity;

    /**
     * List index of that item, kept as the string the adapter passes in. onClick parses it with
     * Integer.valueOf when the server confirms a comment, so it must hold a valid row index by
     * then.
     */
    private String mPosition = "";

    /**
     * Comments added most recently. Each comment result replaces this with a fresh list, which is
     * then handed to addCommentToArray.
     */
    private List<CommentInMongo> mNewComment = new ArrayList<CommentInMongo>();

    /**
     * Empty-state view. It is shown when page one reports a total count of zero or less, and
     * hidden when page one returns rows. onResume uses its visibility as a cue to reload.
     */
    private View native_activity_no_data_ll;

    /**
     * Wires the views, installs the keyboard watcher and the list listeners, then requests page
     * one with a progress indicator. mActualListView must be assigned before the adapter is set
     * and before loadListData runs, because both use it.
     */
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_native_activity);

        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        native_activity_no_data_ll = findViewById(R.id.native_activity_no_data_ll);

        native_activity_comment_et = (EditText) findViewById(R.id.native_activity_comment_et);

        native_activity_comment_btn = (Button) findViewById(R.id.native_activity_comment_btn);
        // Send button clicks are handled in onClick through this activity's View.OnClickListener.
        native_activity_comment_btn.setOnClickListener(this);
        native_activity_comment_ll = findViewById(R.id.native_activity_comment_ll);

        /**
         * 软键盘收起
         */
        View myView = findViewById(R.id.nativt_activity_rv);
        // On each layout pass, compares the window's visible height with the last accepted value
        // to detect the soft keyboard opening or closing.
        myView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        myView.getWindowVisibleDisplayFrame(r);
                        int visibleHeight = r.height();
                        // Zero means no baseline exists yet. The first layout only records the
                        // height.
                        if (mVisibleHeight == 0) {
                            mVisibleHeight = visibleHeight;
                            return;
                        }

                        if (mVisibleHeight == visibleHeight) {
                            return;
                        }

                        // Changes under 100 pixels in either direction are ignored, and the
                        // baseline is left as it was. Example: baseline 1800, now 1750, so temp is
                        // 50 and the method returns; a later reading of 1650 is measured against
                        // 1800 again.
                        int temp = mVisibleHeight - visibleHeight;
                        if (temp > 0) {
                            if (temp < 100) {
                                return;
                            }
                        } else if (temp < 0) {
                            if (-temp < 100) {
                                return;
                            }
                        }

                        if (mVisibleHeight > visibleHeight) {
                            mActualListView.post(new Runnable() {
                                @Override
                                public void run() {
                                }
                            });
                        } else {
                            // The visible area grew by at least 100 pixels, which is treated as
                            // the keyboard closing, so the comment bar is hidden with it.
                            native_activity_comment_ll.setVisibility(View.GONE);
                        }
                        // The baseline moves only after a change of 100 pixels or more has been
                        // handled.
                        mVisibleHeight = visibleHeight;
                    }

                }
        );

        initMyListViewEvent();

        mActualListView = mPullRefreshListView.getRefreshableView();

        // 记录上一次的UserId,主要是为了检测用户切换
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            oldUserId = (Constant.getUserEntity().getUserId());
        }

        // The adapter is given mDataArray, and rows are added or edited in that list before
        // notifyDataSetChanged is called.
        mAdapter = new NativeActivityAdapter(mContext, mDataArray, true);
        mAdapter.setAdapterClickListener(adapterClickListener);
        mActualListView.setAdapter(mAdapter);

        // The footer is inflated once and reused. It is attached only when the result has more
        // than one page, and removed when the last page has loaded or on refresh.
        loadingLayout = getLayoutInflater().inflate(R.layout.view_footview_lv,
                null);

        // Server pages are numbered from 1. parseJsonData reads the totals only while this is 1.
        mCurrentPage = 1;

        loadListData(true);
    }

    /**
     * Last accepted visible window height in pixels. It stays 0 until the first layout pass.
     */
    private int mVisibleHeight = 0;

    /**
     * On a finger press while the comment bar is visible, a touch outside the bar closes the
     * keyboard, clears the text, hides the bar and consumes the event, so the views underneath
     * never see that press. Touches inside the bar and all other actions go through normal
     * dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            View v = findViewById(R.id.native_activity_comment_ll);
            if (v.getVisibility() == View.VISIBLE
                    && isShouldHideInput(v, ev)) {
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
     * Returns true when the touch lies outside v, comparing the event's raw screen coordinates
     * with v's position in the window. Edges count as outside because the comparisons are strict.
     * Example: a bar at left 0, top 1600, size 1080x200 keeps a touch at y 1700 (false) but hides
     * for y 1500 (true). A null view returns false.
     */
    private boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null) {
            int[] leftTop = {0, 0};
            // 获取输入框当前的location位置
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
        // Reloads when the empty view is showing and a user is signed in, so an empty list is
        // fetched again on return.
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE &&
                !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            refreshList();
        }
        // The user-switch check runs only when oldUserId is non-empty, meaning someone was signed
        // in when the page was created or at a later resume.
        if (!StringUtil.isEmpty(oldUserId)
                && !oldUserId.equals(Constant.getUserEntity().getUserId())) {
            refreshList();
            oldUserId = Constant.getUserEntity().getUserId();
        }
        // Records the first signed-in id seen when none was recorded, which enables the switch
        // check on later resumes.
        if (StringUtil.isEmpty(oldUserId)) {
            oldUserId = Constant.getUserEntity().getUserId();
        }
    }

    /**
     * loadListData(默认方式第一页查询)
     *
     * @param isShowProgress
     */
    private void loadListData(final boolean isShowProgress) {
        // Does not clear the list, so the page that arrives is appended. This is the path for the
        // first load and for loading more.
        loadListData(isShowProgress, false);
    }

    /**
     * loadListData(请求服务端动态列表消息)
     *
     * @param isShowProgress
     */
    private void loadListData(final boolean isShowProgress,
                              final boolean isClearArray) {
        // Only one request runs at a time; calls made meanwhile are dropped, not queued, except a
        // refresh, which supersedes the pending request. The flag is cleared on failure, on a
        // non-success result code and after parsing.
        if (mIsLoading) {
            return;
        }

        mIsLoading = true;
        // Each call takes a new token, and every callback compares its captured token with
        // mLoadToken. Example: page 3 is loading with token 4 when the user pulls to refresh;
        // refreshList clears mIsLoading and the new call takes token 5, so the late page-3
        // response sees 4 != 5 and changes nothing.
        final int token = ++mLoadToken;
        // On refresh, jumps to the top before the request if the list has rows, and again after
        // the new rows are shown.
        if (isClearArray) {
            if (mDataArray != null && mDataArray.size() != 0) {
                mActualListView.setSelection(0);
            }
        }

        BonRPsAdapter rps = new BonRPsAdapter();
        rps.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        rps.addBodyParameter("page", String.valueOf(mCurrentPage));
        rps.addBodyParameter("v", "1.0");

        // The final argument decides whether HttpUtil shows a progress indicator. The callbacks
        // below handle failure, a non-success result code and a successful body.
        HttpUtil.postData(getParent(), "/activity/popularByCityId.json", rps,
                new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        // Only the current request clears the loading flag and stops the refresh
                        // animation. A stale failure leaves the newer request's state alone.
                        if (token == mLoadToken) {
                            mIsLoading = false;
                            if (mPullRefreshListView.isRefreshing()) {
                                mPullRefreshListView.onRefreshComplete();
                            }
                        }
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public boolean resultCodeReturn(String result) {
                        // Same token guard for a response whose result code is not a success.
                        if (token == mLoadToken) {
                            mIsLoading = false;
                            if (mPullRefreshListView.isRefreshing()) {
                                mPullRefreshListView.onRefreshComplete();
                            }
                        }
                        return super.resultCodeReturn(result);
                    }

                    @Override
                    public void parseJsonData(String resultJson) throws JSONException {
                        // A stale body is still handed to the base handler, but the list, counters
                        // and flags are left untouched.
                        if (token != mLoadToken) {
                            super.parseJsonData(resultJson);
                            return;
                        }
                        JSONObject object = new JSONObject(resultJson);
                        // 解析当前列表数据
                        List<FeedBean> list = GsonUtil
                                .getGson()
                                .fromJson(
                                        object.optString("resultList"),
                                        new TypeToken<List<FeedBean>>() {}.getType());

                        // Totals and the empty-state view are updated only from the page-one
                        // response. Later pages rely on the stored mTotalPages.
                        if (mCurrentPage == 1) {
                            ResultQuery query = GsonUtil.getGson().fromJson(
                                    object.optString("resultQuery"), ResultQuery.class);
                            mTotalCount = (int) query.getTotalCount();
                            if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
                                    && list != null && list.size() > 0) {
                                native_activity_no_data_ll.setVisibility(View.GONE);
                            }
                            if (mTotalCount <= 0) {
                                native_activity_no_data_ll.setVisibility(View.VISIBLE);
                            }
                            mTotalPages = (int) query.getTotalPages();

                            // The footer is added only while the list has fewer than two footers.
                            // refreshList and the last-item listener use the same threshold (more
                            // than one) to decide it is present.
                            if (mTotalPages > 1) {
                                // 只有跟多页才有底部加载布局
                                if (mActualListView.getFooterViewsCount() < 2) {
                                    mActualListView.addFooterView(loadingLayout);
                                }
                            }
                        }

                        // -- 此处需要判断是从新刷新加载还是底部加载更多
                        if (isClearArray) {
                            // On refresh the old rows are cleared only now that the new page has
                            // arrived, so they stay visible while the request is in flight.
                            mDataArray.clear();
                        }

                        // 加入到集合
                        if (list != null) {
                            mDataArray.addAll(list);
                        }

                        mAdapter.notifyDataSetChanged();

                        if (isClearArray) {
                            if (mDataArray != null && mDataArray.size() != 0) {
                                mActualListView.setSelection(0);
                            }
                        }

                        // 页码自增
                        mCurrentPage++;
                        // The page counter has just been advanced, so the next last-item event
                        // asks for the following page. Example: after page 1 of 3 arrives,
                        // mCurrentPage is 2.
                        mIsLoading = false;
                        if (mPullRefreshListView.isRefreshing()) {
                            mPullRefreshListView.onRefreshComplete();
                        }

                        super.parseJsonData(resultJson);
                    }
                }, isShowProgress);
    }

    /**
     * 初始化列表的监听器事件
     */
    private void initMyListViewEvent() {
        // 下拉刷新监听器事件
        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            // Stamps the pull header with the current date and time, then reloads from page one.
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                // Update the LastUpdatedLabel
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);

                // 此处需要从第一页刷新数据
                refreshList();
            }
        });
        // 加载更多自定义监听器
        mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
            @Override
            public void onLastItemVisible() {
                // Ignored while a request is in flight, so repeated last-row events during a load
                // send nothing.
                if (mIsLoading) {
                    return;
                }
                // All pages are loaded once the counter passes the total. Example: with 3 pages,
                // after page 3 mCurrentPage is 4, so the footer is removed and nothing is sent. A
                // total of -1 means page one has not been parsed yet, so loading goes on.
                if (mTotalPages != -1 && mCurrentPage > mTotalPages) {
                    if (mActualListView.getFooterViewsCount() > 1) {
                        mActualListView.removeFooterView(loadingLayout);
                    }
                    return;
                }

                loadListData(false);
            }
        });
    }

    /**
     * 刷新列表
     */
    protected void refreshList() {
        // Removes the footer, goes back to page 1 and clears mIsLoading so the new request is not
        // dropped behind a pending one. The pending request's result is then discarded by the
        // token check.
        if (mActualListView.getFooterViewsCount() > 1) {
            mActualListView.removeFooterView(loadingLayout);
        }
        // 重置为第一页面
        mCurrentPage = 1;
        mIsLoading = false;
        loadListData(false, true);
    }

    /**
     * 处理评论页面返回的新增和删除评论
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the result pair 20011/20020, which carries ReviewComment JSON. Each
        // ReviewComment is copied field by field into a CommentInMongo so it can be merged into
        // the feed item's comments.
        if (requestCode == 20011
                && resultCode == 20020) {

            // Index of the feed item the comments belong to. When the extra is missing the default
            // is -1, and nothing is applied.
            int mPosition = data.getIntExtra("mPosition", -1);

            String newCommentData = data.getStringExtra("NewAddCommentData");
            String removeCommentData = data.getStringExtra("DeletedCommentData");

            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> mDeletedComment = new ArrayList<CommentInMongo>();
            List<ReviewComment> newCommentList = null;
            List<ReviewComment> removeCommentList = null;
            if (!StringUtil.isEmpty(newCommentData)) {
                newCommentList = GsonUtil.getGson().fromJson(newCommentData, new TypeToken<List<ReviewComment>>() {}.getType());
            }
            if (!StringUtil.isEmpty(removeCommentData)) {
                removeCommentList = GsonUtil.getGson().fromJson(removeCommentData, new TypeToken<List<ReviewComment>>() {}.getType());
            }
            // Returns early, skipping the super call, when both lists are absent or empty.
            if (((newCommentList == null) || (newCommentList.size() == 0))
                    && ((removeCommentList == null) || (removeCommentList.size() == 0))) {
                return;
            }

            if (newCommentList != null) {
                for (ReviewComment review : newCommentList) {

                    CommentInMongo comment = new CommentInMongo();
                    comment.setComment(review.getContent());
                    comment.setUserName(review.getUserName());
                    // The uuid is the comment id as text, for example id 42 becomes "42".
                    // addCommentToArray matches deletions on this uuid for most action types.
                    comment.setUuid(String.valueOf(review.getCommentId()));
                    comment.setDbCommentId(review.getCommentId());
                    comment.setDinerId(review.getFkDinerId());
                    comment.setIsModified(review.getIsModified());
                    comment.setReplyDiner(review.getReplyDiner());

                    mNewComment.add(comment);
                }
            }
            if (removeCommentList != null) {
                for (ReviewComment review : removeCommentList) {

                    CommentInMongo comment = new CommentInMongo();
                    comment.setComment(review.getContent());
                    comment.setUserName(review.getUserName());
                    comment.setUuid(String.valueOf(review.getCommentId()));
                    comment.setDbCommentId(review.getCommentId());
                    comment.setDinerId(review.getFkDinerId());
                    comment.setIsModified(review.getIsModified());
                    comment.setReplyDiner(review.getReplyDiner());


                    mDeletedComment.add(comment);
                }
            }

            if (mPosition != -1) {
                addCommentToArray(mPosition, mNewComment, mDeletedComment);
            }
        }
        else if (requestCode == 2011
                && resultCode == 2020) {
            int mPosition = data.getIntExtra("mPosition", -1);

            String newCommentData = data.getStringExtra("NewAddCommentData");
            String removeCommentData = data.getStringExtra("DeletedCommentData");

            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> mDeletedComment = new ArrayList<CommentInMongo>();

            if (!StringUtil.isEmpty(newCommentData)) {
                mNewComment = GsonUtil.getGson().fromJson(newCommentData, new TypeToken<List<CommentInMongo>>() {}.getType());
            }
            if (!StringUtil.isEmpty(removeCommentData)) {
                mDeletedComment = GsonUtil.getGson().fromJson(removeCommentData, new TypeToken<List<CommentInMongo>>() {}.getType());
            }

            // Gson returns null for a JSON null, so the added list is reset to an empty one before
            // the size checks.
            if (mNewComment == null) {
                mNewComment = new ArrayList<CommentInMongo>();
            }
            if ((mNewComment == null || mNewComment.size() == 0)
                    && (mDeletedComment == null || mDeletedComment.size() == 0)) {
                return;
            }
            if (mPosition != -1) {
                addCommentToArray(mPosition, mNewComment, mDeletedComment);
            }

        }

        // Reached only when neither branch returned early.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Callbacks from list rows, which update the items in mDataArray and redraw the adapter.
     */
    NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {

        // Toggles a praise on the item. It removes the first entry whose isModified is 1,
        // otherwise it inserts user at the head. Example: [A(0), B(1)] loses B, while [A(0)]
        // becomes [user, A]. A null list is first replaced by a new one stored on the item.
        // Exceptions are printed and swallowed, and the list is not redrawn when one occurs.
        @Override
        public void usefulClickListener(List<PraiseInMongo> userNames, PraiseInMongo user, int position) {

            try {
                boolean isHasRemove = false;
                if (userNames != null) {
                    for (int k = 0; k < userNames.size(); k++) {

                        if (userNames.get(k).getIsModified() != null && userNames.get(k).getIsModified() == 1) {
                            userNames.remove(k);
                            isHasRemove = true;
                            break;
                        }
                    }
                } else {
                    mDataArray.get(position).setPraises(new ArrayList<PraiseInMongo>());
                    userNames = mDataArray.get(position).getPraises();
                }
                if (!isHasRemove) {
                    userNames.add(0, user);
                }

                mAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();

            }
        }

        @Override
        public void refreshListener() {
            mAdapter.notifyDataSetChanged();
        }

        // Opens the comment bar for the tapped item only when both the item and its position are
        // present. The field is focused and cleared before the keyboard is shown.
        @Override
        public void commentLayoutClick(String userNames, String position, FeedBean user) {
            mShowUserActivity = user;
            mPosition = position;
            if (mShowUserActivity != null && !StringUtil.isEmpty(mPosition)) {
                native_activity_comment_ll.setVisibility(View.VISIBLE);
                native_activity_comment_et.requestFocus();
                native_activity_comment_et.setText("");
                showInput();
            }
        }

        @Override
        public void commentLongclickListener(FeedBean userNames, int positon) {
        }
    };

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        if (v.getId() == R.id.native_activity_comment_btn) {
            native_activity_comment_ll.setVisibility(View.GONE);
            closeInput();
            String content = "";
            // Spaces are swapped for a marker before URL encoding and restored afterwards, so they
            // stay literal spaces instead of the '+' that URLEncoder produces. Other characters
            // are percent-encoded as UTF-8. If encoding throws, content stays empty and the
            // empty-text toast is shown.
            try {
                content = URLEncoder
                        .encode(native_activity_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112"), "UTF-8");
                content = content.replaceAll("tihuanfu112", " ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtil.isEmpty(content)) {
                showToast(R.string.RestaurantDetailsActivity034);
                return;
            }

            // The length check runs on the encoded text. A three-byte UTF-8 character counts as
            // nine characters (%XX%XX%XX), while "ab c" counts as 4 and is rejected.
            if (content.length() < 5) {
                showToast(R.string.NativeActivity014);
                return;
            }
            // The text is cleared only after validation. On rejection it stays in the field,
            // though the bar is already hidden.
            native_activity_comment_et.setText("");

            BonRPsAdapter rps = new BonRPsAdapter();
            rps.addBodyParameter("comment", content);
            rps.addBodyParameter("id", mShowUserActivity.getId());

            rps.addBodyParameter("userId", Constant.getUserEntity().getUserId());


            HttpUtil.postData(mContext, "/new_activity/comment.json", rps, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public boolean onFailure(Throwable t, String strMsg) {

                    return super.onFailure(t, strMsg);
                }

                @Override
                public void parseJsonData(String resultJson) throws JSONException {

                    // The server returns the saved comment in resultObject. It is wrapped in a
                    // one-element list and placed first in the item at mPosition, with no
                    // deletions.
                    JSONObject object = new JSONObject(resultJson);

                    CommentInMongo comments = GsonUtil.getGson().fromJson(object.optString("resultObject"), CommentInMongo.class);
                    mNewComment = new ArrayList<CommentInMongo>();
                    mNewComment.add(comments);
                    addCommentToArray(Integer.valueOf(mPosition), mNewComment, null);
                    super.parseJsonData(resultJson);
                }
            }, false);
        }
    }

    /**
     * Marks the item's commentFlag as 1, puts new comments in front of the existing ones in the
     * order given, then removes deleted ones. Deletions run after additions, so a comment that is
     * both added and deleted in one result ends up removed.
     */
    private void addCommentToArray(int mPosition,
                                   List<CommentInMongo> mNewComment,
                                   List<CommentInMongo> mDeletedComment) {
        FeedBean activity = mDataArray.get(mPosition);
        activity.setCommentFlag(1);

        if (mNewComment != null && mNewComment.size() > 0) {
            if (activity.getComments() == null) {
                activity.setComments(new ArrayList<CommentInMongo>());
            }

            activity.getComments().addAll(0, mNewComment);
        }
        if (mDeletedComment != null && mDeletedComment.size() > 0) {
            for (int i = 0; i < activity.getComments().size(); i++) {
                // Items whose actionType is 5 match on a non-null dbCommentId. All other items
                // match on a non-empty uuid.
                if (activity.getActionType() != 5) {
                    for (CommentInMongo deleted : mDeletedComment) {
                        if (i != -1
                                && !StringUtil.isEmpty(activity.getComments().get(i).getUuid())
                                && !StringUtil.isEmpty(deleted.getUuid())
                                && deleted.getUuid().equals(activity.getComments().get(i).getUuid())) {
                            activity.getComments().remove(i);
                            // Stepping i back re-examines the slot the next comment shifted into.
                            // When the first comment is removed, i becomes -1, and the i != -1
                            // guard stops further comparisons until the outer loop raises it to 0.
                            i--;
                        }
                    }
                } else {
                    for (CommentInMongo deleted : mDeletedComment) {
                        if (i != -1
                                && activity.getComments().get(i).getDbCommentId() != null
                                && deleted.getDbCommentId() != null
                                && deleted.getDbCommentId().equals(activity.getComments().get(i).getDbCommentId())) {
                            activity.getComments().remove(i);
                            i--;
                        }
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Removes the item's first comment and appends the given one at the end, so the replacement
     * lands last rather than first. It does nothing when the item has no comments.
     */
    private void changeFirstComment(int position, CommentInMongo comment) {
        if (mDataArray.get(position) != null
                && mDataArray.get(position).getComments() != null
                && mDataArray.get(position).getComments().size() != 0) {
            mDataArray.get(position).getComments().remove(0);
            mDataArray.get(position).getComments().add(comment);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Back is consumed and passed to DialogUtils.exitBy2Click, so default back handling never runs
     * here. Other keys keep the default behaviour.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.exitBy2Click(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


}
