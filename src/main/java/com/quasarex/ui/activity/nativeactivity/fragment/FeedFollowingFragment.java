/*
 * Shows a paged feed of activity items in a pull-to-refresh ListView, loading ten items per page
 * from one of two endpoints chosen by the "position" argument. loadListData posts the page number,
 * the page size and a GMT timestamp fixed on page 1, then replaces or appends mDataArray and
 * advances mCurrentPage. onRefresh, onResume and refreshList reset the page to 1 first, while
 * onLoadMore keeps it. Comment changes come back from another screen through onActivityResult or
 * are sent from the inline comment box in onClick, and both routes end in addCommentToArray, which
 * changes the item in mDataArray and redraws the adapter. The adapter's click listener stores the
 * tapped item and its position, which onClick reads later, so the comment box must be opened
 * through it before a comment is sent.
 */
package com.quasarex.ui.activity.nativeactivity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityAdapter;
import com.quasarex.ui.fragment.PublicFragment;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.LogUtil;
import core.util.StringUtil;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * Title: Feed页面 活动列表
 */
public class FeedFollowingFragment extends PublicFragment implements View.OnClickListener, CustomAdapterCallback,
        OnRefreshListener, OnLoadMoreListener {

    /**
     * Set in onAttach. initView reads it to colour the refresh header, so onAttach has to run
     * before onCreateView.
     */
    private Context context;

    /** 列表控件 */
    private ListView mActualListView;
    /** 发现页面适配器 */
    private NativeActivityAdapter mAdapter;

    /**
     * Other code can set this to true; the next onResume then reloads page 1 and clears the flag.
     */
    public boolean NEED_REFRESH = false;

    /** 列表数据 */
    private List<FeedBean> mDataArray = new ArrayList<>();
    /** 当前页码 */
    private int mCurrentPage = -1;

    /** 根布局 */
    private View mView;
    /** 正在显示的用户Activity */
    private FeedBean mShowUserActivity;
    /** 第一次访问的时间戳 */
    private String mFirstTimeFormat;

    /** 到家评论框布局 */
    private View native_activity_comment_ll;
    /** 到家评论框 */
    private EditText native_activity_comment_et;
    /** 到家评论发送按钮 */
    private Button native_activity_comment_btn;
    /** 暂无数据 */
    private View native_activity_no_data_ll;
    /** 记录上次登录用户ID */
    private String oldUserId = "";
    /** mPosition是正在显示的Activity位置 */
    private String mPosition = "";
    /** 下拉刷新控件 */
    private SmartRefreshLayout smart_refresh_feed;
    /** 新添加的评论 */
    private List<CommentInMongo> mNewComment = new ArrayList<>();


    /**
     * Endpoint path picked in initView from position. It stays null if the fragment was created
     * without arguments.
     */
    private String url;
    /**
     * Value 1 selects the latest-activities endpoint and any other value selects the friends
     * endpoint. Value 2 also makes the list require a logged-in user.
     */
    private int position;


    /**
     * 处理详情页返回的单条活动数据，替换列表中对应位置的条目
     */
    public void setNativeActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the 2011/244 request and result pair is handled here. The item arrives as JSON in
        // the "OneEventReview" extra.
        if (requestCode == 2011 && resultCode == 244) {
            FeedBean bean = GsonUtil.getGson().fromJson(data.getStringExtra("OneEventReview"), FeedBean.class);
            if (bean != null && mAdapter != null) {
                // -1 means the "position" extra was missing, so nothing is replaced.
                int index = data.getIntExtra("position", -1);
                if (index != -1) {
                    // Inserting at index and then removing index + 1 swaps the old item for the
                    // new one. For example, [A,B,C] with index 1 becomes [A,X,B,C] and then
                    // [A,X,C].
                    mDataArray.add(index, bean);
                    mDataArray.remove(index + 1);
                    mAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Stores pos under "position" in the arguments; initView reads it to choose the endpoint.
     */
    public static Fragment newInstance(int pos){
        Fragment fr = new FeedFollowingFragment();

        Bundle b = new Bundle();
        b.putInt("position", pos);
        fr.setArguments(b);

        return fr;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 继续执行父方法
        super.onCreate(savedInstanceState);
    }

    /**
     * The order matters. initView must run first because iniAdapter needs the ListView, and
     * loadListData needs the URL and the views. The first request passes true as its first-load
     * flag.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // 继续执行父方法
        super.onCreate(savedInstanceState);
        // 加载View
        mView = inflater.inflate(R.layout.activity_native_activity, container, false);
        // 当前页码重置为1
        mCurrentPage = 1;
        // 初始化控件
        initView();
        // 初始化适配器
        iniAdapter();
        // 事件监听
        initListener();
        // 加载列表数据
        loadListData(true);
        // 返回加载好的View
        return mView;
    }

    /**
     * 初始化ListView控件
     */
    private void initView() {
        // With no arguments, position stays 0, url stays null, and the friends rules do not apply.
        if(getArguments()!=null){
            position = getArguments().getInt("position");
            if(position==1){
                url = "/activity/latest_activities.json";
            }else{
                url = "/activity/friends_acitvities.json";
            }
        }
        // 列表
        mActualListView = (ListView) mView.findViewById(R.id.pull_refresh_list);
        // 暂无数据
        native_activity_no_data_ll = mView.findViewById(R.id.native_activity_no_data_ll);
        // 到家评论框
        native_activity_comment_et = (EditText) mView.findViewById(R.id.native_activity_comment_et);
        // 到家评论发送按钮
        native_activity_comment_btn = (Button) mView.findViewById(R.id.native_activity_comment_btn);
        // 下拉刷新
        smart_refresh_feed = (SmartRefreshLayout) mView.findViewById(R.id.smart_refresh_feed);
        // 绑定事件
        native_activity_comment_btn.setOnClickListener(this);
        // 设置刷新头颜色
        MaterialHeader header = (MaterialHeader) mView.findViewById(R.id.feed_material_header);
        // Depends on the context stored in onAttach.
        header.setColorSchemeColors(ContextCompat.getColor(context, R.color.bg_main));
        // 到家评论框布局
        native_activity_comment_ll = mView.findViewById(R.id.native_activity_comment_ll);
        // 获取当前用户ID
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            // Records who was logged in at creation so onResume can detect a login, a logout or an
            // account switch.
            oldUserId = Constant.getUserEntity().getUserId();
        }
    }

    /**
     * 初始化适配器
     */
    private void iniAdapter() {
        // The adapter is built over mDataArray. This fragment changes that list in place and then
        // calls notifyDataSetChanged to redraw it.
        mAdapter = new NativeActivityAdapter(getActivity(), mDataArray, false);
        // Registers this fragment as the callback, so the adapter can call onNotify.
        mAdapter.setCallback(this);
        mAdapter.setAdapterClickListener(adapterClickListener);
        mActualListView.setAdapter(mAdapter);

    }

    /**
     * 添加事件
     */
    private void initListener() {
        // Pull-down goes to onRefresh (page 1) and pull-up goes to onLoadMore (next page).
        smart_refresh_feed.setOnRefreshListener(this);
        smart_refresh_feed.setOnLoadMoreListener(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * 设置第一次进入的时间
     */
    private void setFirstTimeTimeMillis() {
        // The time is formatted in GMT as "yyyy-MM-dd HH:mm:ss". For example, 20:30 on a UTC+8
        // device gives "12:30:00". The value is set only on page 1 and reused for later pages, so
        // every page queries the same moment.
        Calendar calendar = Calendar.getInstance();
        // 要打印的时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 设置时区
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
        // 格式化输出GMT时间
        mFirstTimeFormat = sdf.format(calendar.getTimeInMillis());
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i("onFeed2");
        // 是否需要刷新
        if (NEED_REFRESH) {
            // The flag is cleared before reloading so the reload happens once. The null checks
            // skip it if the view was never created.
            NEED_REFRESH = false;
            if (mActualListView != null && mAdapter != null) {
                mCurrentPage = 1;
                loadListData(false);
            }
        }
        // 当默认暂无数据界面展示时，重新load
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
                &&!StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
            // The empty view is showing while a user id now exists, which means the user has
            // logged in since. The view is hidden and page 1 is reloaded.
            native_activity_no_data_ll.setVisibility(View.GONE);
            // 切换成登录状态
            mCurrentPage = 1;
            loadListData(false);
        }
        // 当切换FeedFollowingFragment页面后暂无数据
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())&& position==2) {
            // A logged-out user on tab 2 always sees the empty view, whatever the list holds.
            native_activity_no_data_ll.setVisibility(View.VISIBLE);
        }
        // 当登录/退出账号的时候，重新load列表数据
        if (!StringUtil.isEmpty(oldUserId)) {
            // A known previous user that differs from the current one means an account switch or a
            // logout. The list reloads and the new id is remembered. After a logout on tab 2,
            // loadListData shows the empty view again.
            if (!oldUserId.equals(Constant.getUserEntity().getUserId())) {
                // 账号已变化
                mCurrentPage = 1;
                native_activity_no_data_ll.setVisibility(View.GONE);
                loadListData(false);
                oldUserId = Constant.getUserEntity().getUserId();
            }
        }
        // If no one was logged in before, the current id is recorded so that a later change can be
        // detected by the check above.
        if (StringUtil.isEmpty(oldUserId)) {
            oldUserId = Constant.getUserEntity().getUserId();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        //刷新数据
        mCurrentPage = 1;
        // Resets to page 1; loadListData then takes a new timestamp and clears the list when the
        // reply arrives.
        loadListData(false);
    }

    /**
     * Keeps mCurrentPage, which parseJsonData already advanced after the last non-empty page.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        //加载更多数据
        loadListData(false);
    }

    /**
     * 刷新及第一次加载，和其他刷新区分开的方法
     *
     * @param isFirstTimeLoad
     */
    private void loadListData(boolean isFirstTimeLoad) {
        // Exceptions thrown while building or sending the request are printed and ignored. The
        // delayed stop below still runs.
        try {
            // Tab 2 needs a login. Without one, the empty view is shown, both spinners stop, and
            // no request is sent.
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())&& position == 2) {
                native_activity_no_data_ll.setVisibility(View.VISIBLE);
                smart_refresh_feed.finishRefresh();
                smart_refresh_feed.finishLoadMore();
                return;
            }
            // 隐藏暂无数据
            native_activity_no_data_ll.setVisibility(View.GONE);
            // Request body: page, limit 10, queryDateTime and v.
            BonRPsAdapter params = new BonRPsAdapter();
            // 页码
            params.addBodyParameter("page", String.valueOf(mCurrentPage));
            // 当前页条数
            params.addBodyParameter("limit", "10");
            // 第一次请求时间
            if (mCurrentPage == 1) setFirstTimeTimeMillis();
            // mCurrentPage is set to 1 in onCreateView, so the timestamp exists before any later
            // page is requested.
            params.addBodyParameter("queryDateTime", mFirstTimeFormat);
            // 请求版本
            params.addBodyParameter("v", "1.0");

            // The isFirstTimeLoad flag is passed through to HttpUtil.postData unchanged.
            HttpUtil.postData(getActivity(),url, params, new HttpUtil.HttpCallbackAdapter() {

                // Both spinners are stopped before the default failure handling runs, so the
                // refresh layout does not stay busy.
                @Override
                public boolean onFailure(Throwable msg, String strMsg) {
                    smart_refresh_feed.finishRefresh();
                    smart_refresh_feed.finishLoadMore();
                    return super.onFailure(msg, strMsg);
                }

                @Override
                public void parseJsonData(String json) throws JSONException {
                    JSONObject jo = new JSONObject(json);
                    // 结束刷新
                    smart_refresh_feed.finishRefresh();
                    smart_refresh_feed.finishLoadMore();
                    // 列表
                    String resultList = jo.optString("resultList");
                    // The list comes from the "resultList" string. A null or empty result is
                    // handled by the checks below.
                    List<FeedBean> list = GsonUtil.getGson().fromJson(resultList, new TypeToken<List<FeedBean>>(){}.getType());

                    // Page 1 replaces the contents. An empty first page clears the list, shows the
                    // empty view and returns without advancing the page.
                    if (mCurrentPage == 1) {
                        mDataArray.clear();
                        if (list == null || list.size() <= 0) {
                            mAdapter.notifyDataSetChanged();
                            native_activity_no_data_ll.setVisibility(View.VISIBLE);
                            return;
                        }
                    }

                    // Only a non-empty page advances the page number. For example, 10 items on
                    // page 1 set mCurrentPage to 2 for the next onLoadMore, and an empty later
                    // page leaves both the list and the page number unchanged.
                    if (list != null && list.size() > 0) {
                        mCurrentPage ++;
                        mDataArray.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                    // The parent's parsing runs after the local handling. It is skipped on the
                    // empty-first-page return.
                    super.parseJsonData(json);
                }

            }, isFirstTimeLoad);
        } catch (Exception e) {
            // The request is asynchronous, so this catch covers only errors raised while preparing
            // or posting it.
            e.printStackTrace();
        }
        //结束刷新
        new Handler().postDelayed(() -> {
            // One second after the call, both spinners are stopped whatever the outcome. This also
            // covers the early return and the exception path.
            smart_refresh_feed.finishRefresh();
            smart_refresh_feed.finishLoadMore();
        }, 1000 );
    }

    /**
     * 刷新列表
     */
    protected void refreshList() {
        // Same as a pull-down refresh, but callable from code.
        mCurrentPage = 1;
        loadListData(false);
    }

    /**
     * 处理页面返回的评论数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The 2011/244 single-item replacement is applied first, and then the two comment-result
        // pairs below are checked.
        setNativeActivityResult(requestCode, resultCode, data);
        // For the 20011/20020 pair, the extras hold JSON lists of ReviewComment that must be
        // converted to CommentInMongo before being merged.
        if (requestCode == 20011 && resultCode == 20020) {
            // The index arrives in the "mPosition" extra, not the "position" extra used by
            // setNativeActivityResult.
            int position = data.getIntExtra("mPosition", -1);
            //0位动态新评论 1位动态删除评论
            String NewAddCommentData = data.getStringExtra("NewAddCommentData");
            String DeletedCommentData = data.getStringExtra("DeletedCommentData");
            // The field is replaced with a fresh list on every result, so earlier new comments are
            // not carried over.
            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> DeletedComment = new ArrayList<CommentInMongo>();
            List<ReviewComment> NewComment = null;
            List<ReviewComment> DeleteComment = null;
            if (!StringUtil.isEmpty(NewAddCommentData)) {
                NewComment = GsonUtil.getGson().fromJson(NewAddCommentData, new TypeToken<List<ReviewComment>>() {}.getType());
            }
            if (!StringUtil.isEmpty(DeletedCommentData)) {
                DeleteComment = GsonUtil.getGson().fromJson(DeletedCommentData, new TypeToken<List<ReviewComment>>() {}.getType());
            }
            // With nothing to add or delete, this returns early, which also skips
            // super.onActivityResult.
            if ((NewComment == null || NewComment.size() == 0)
                    && (DeleteComment == null || DeleteComment.size() == 0)) {
                return;
            }
            // The comment id fills both uuid and dbCommentId. For example, id 42 gives uuid "42"
            // and dbCommentId 42, so addCommentToArray can match deletions by either key.
            if (NewComment != null) {
                for (ReviewComment reviewComment : NewComment) {
                    CommentInMongo commentInMongo = new CommentInMongo();
                    commentInMongo.setComment(reviewComment.getContent());
                    commentInMongo.setUserName(reviewComment.getUserName());
                    commentInMongo.setUuid( reviewComment.getCommentId() + "");
                    commentInMongo.setDbCommentId(reviewComment.getCommentId());
                    commentInMongo.setDinerId(reviewComment.getFkDinerId());
                    commentInMongo.setIsModified(reviewComment.getIsModified());
                    commentInMongo.setReplyDiner(reviewComment.getReplyDiner());
                    mNewComment.add(commentInMongo);
                }
            }
            // Deleted entries get the same mapping, so their keys line up with the stored
            // comments.
            if (DeleteComment != null) {
                for (ReviewComment reviewComment : DeleteComment) {
                    CommentInMongo commentInMongo = new CommentInMongo();
                    commentInMongo.setComment(reviewComment.getContent());
                    commentInMongo.setUserName(reviewComment.getUserName());
                    commentInMongo.setUuid(reviewComment.getCommentId() + "");
                    commentInMongo.setDbCommentId(reviewComment.getCommentId());
                    commentInMongo.setDinerId(reviewComment.getFkDinerId());
                    commentInMongo.setIsModified(reviewComment.getIsModified());
                    commentInMongo.setReplyDiner(reviewComment.getReplyDiner());
                    DeletedComment.add(commentInMongo);
                }
            }
            // -1 means the extra was missing, and no item is changed.
            if(position!=-1) {
                addCommentToArray(position, mNewComment, DeletedComment);
            }
        } else if (requestCode == 2011 && resultCode == 2020) {
            // For the 2011/2020 pair, the extras already hold CommentInMongo JSON, which is parsed
            // directly without conversion.
            int position = data.getIntExtra("mPosition", -1);
            String NewAddCommentData = data.getStringExtra("NewAddCommentData");
            String DeletedCommentData = data.getStringExtra("DeletedCommentData");
            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> DeletedComment = new ArrayList<CommentInMongo>();
            if (!StringUtil.isEmpty(NewAddCommentData))
                mNewComment = GsonUtil.getGson().fromJson(NewAddCommentData, new TypeToken<List<CommentInMongo>>() {}.getType());
            if (!StringUtil.isEmpty(DeletedCommentData))
                DeletedComment = GsonUtil.getGson().fromJson(DeletedCommentData, new TypeToken<List<CommentInMongo>>() {}.getType());
            // The parse can yield null, so the field is reset to an empty list. The deleted list
            // is guarded by a null check in addCommentToArray instead.
            if (mNewComment == null) {
                mNewComment = new ArrayList<CommentInMongo>();
            }
            // Returns early when both lists are empty, again skipping super.onActivityResult.
            if ((mNewComment == null || mNewComment.size() == 0)
                    && (DeletedComment == null || DeletedComment.size() == 0)) {
                return;
            }
            if(position!=-1) {
                addCommentToArray(position, mNewComment, DeletedComment);
            }
        }
        // 继承父方法
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 到家发送
     */
    @Override
    @Instrumented
    public void onClick(View v) {
        // The click is reported to the analytics agent before any handling.
        VdsAgent.onClick(this, v);
        // Only the send button of the inline comment box is handled.
        if (v.getId() == R.id.native_activity_comment_btn) {
            // 到家发送按钮
            native_activity_comment_ll.setVisibility(View.GONE);
            closeInput();
            String replay = "";
            try {
                // Spaces are swapped for a marker before URL-encoding and restored afterwards, so
                // they stay literal spaces instead of becoming "+". For example, "a&b c" becomes
                // "a%26b c".
                String tempstr = native_activity_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112");
                replay = URLEncoder.encode(tempstr, "UTF-8");
                replay = replay.replaceAll("tihuanfu112", " ");
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            // The trimmed, encoded text is empty, so a toast is shown and nothing is sent.
            if (StringUtil.isEmpty(replay)) {
                showToast(R.string.RestaurantDetailsActivity034);
                return;
            } else {
                // The length is measured on the encoded text. "abcd" (4) is rejected, but a single
                // non-ASCII character encodes to at least six characters and passes.
                if (replay.length() < 5) {
                    showToast(R.string.NativeActivity014);
                    return;
                }
                // 清空评论文本框
                native_activity_comment_et.setText("");
                // 向服务器发送评论内容
                BonRPsAdapter params = new BonRPsAdapter();
                // 文本框输入内容
                params.addBodyParameter("comment", replay);
                // 评论的活动ID
                params.addBodyParameter("id", mShowUserActivity.getId());
                // 用户ID
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                // The request carries the comment text, the activity id from mShowUserActivity
                // (set by commentLayoutClick) and the current user id.
                HttpUtil.postData(getActivity(), "/new_activity/comment.json", params, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable msg, String strMsg) {
                        // 失败
                        return super.onFailure(msg, strMsg);
                    }

                    @Override
                    public void parseJsonData(String json) throws JSONException {
                        // 成功
                        // 实例化评论列表
                        JSONObject jo = new JSONObject(json);
                        // The server returns the saved comment in "resultObject". It is wrapped in
                        // a one-item list and inserted at the position parsed from the mPosition
                        // string, with no deletions.
                        String resultObject = jo.optString("resultObject");
                        CommentInMongo entity = GsonUtil.getGson().fromJson(resultObject, CommentInMongo.class);
                        mNewComment = new ArrayList<CommentInMongo>();
                        mNewComment.add(entity);
                        // 插入
                        addCommentToArray(Integer.valueOf(mPosition), mNewComment, null);
                        super.parseJsonData(json);
                    }

                }, false);

            }
        }
    }

    /**
     * Changes the item at position in place. position must be a valid index into mDataArray.
     */
    private void addCommentToArray(int position, List<CommentInMongo> newComment, List<CommentInMongo> deletedComment) {
        FeedBean currentUserActivity = mDataArray.get(position);
        // The comment flag is set to 1 even when the call only deletes.
        currentUserActivity.setCommentFlag(1);// 设置有内容
        if (newComment != null && newComment.size() > 0) {
            if (currentUserActivity.getComments() == null)
                currentUserActivity.setComments(new ArrayList<CommentInMongo>());
            // New comments go in at the front, in the order given. For example, existing [C] plus
            // new [A,B] gives [A,B,C].
            currentUserActivity.getComments().addAll(0, newComment);
        }
        // Items with action type 5 match deletions by dbCommentId. All other items match by
        // non-empty uuid.
        if (deletedComment != null && deletedComment.size() > 0) {
            for (int i = 0; i < currentUserActivity.getComments().size(); i++) {
                if (currentUserActivity.getActionType() != 5) {
                    for (CommentInMongo commentInMongo : deletedComment) {
                        // After a removal, i is decremented so the element that shifted into slot
                        // i is checked next. The i != -1 test stops further checks in this pass
                        // once slot 0 was removed. For example, [X,Y] minus [X] removes X, sets i
                        // to -1, and the loop then checks Y at index 0.
                        if (i != -1 && !StringUtil.isEmpty(currentUserActivity.getComments().get(i).getUuid()) && !StringUtil.isEmpty(commentInMongo.getUuid()) ) {
                            if (commentInMongo.getUuid().equals(currentUserActivity.getComments().get(i).getUuid())) {
                                currentUserActivity.getComments().remove(i);
                                i--;
                            }
                        }
                    }
                } else {
                    for (CommentInMongo commentInMongo : deletedComment) {
                        if (i != -1 && currentUserActivity.getComments().get(i).getDbCommentId() != null && commentInMongo.getDbCommentId() != null) {
                            if (commentInMongo.getDbCommentId().equals(currentUserActivity.getComments().get(i).getDbCommentId())) {
                                currentUserActivity.getComments().remove(i);
                                i--;
                            }
                        }
                    }
                }
            }
        }
        // One redraw after all additions and removals.
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Adapter点击数据
     */
    private NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {

        // Stores the tapped item and its position string for onClick. The comment box opens only
        // when both are present.
        @Override
        public void commentLayoutClick(final String comment,String position1,FeedBean item) {
            mShowUserActivity = item;
            mPosition = position1;
            if (mShowUserActivity != null && !StringUtil.isEmpty(mPosition)) {
                native_activity_comment_ll.setVisibility(View.VISIBLE);
                // Focus goes to the box and its text is cleared before the keyboard is shown, so
                // each box starts empty.
                native_activity_comment_et.requestFocus();
                native_activity_comment_et.setText("");
                showInput();
            }
        }

        // Long clicks on comments do nothing here.
        @Override
        public void commentLongclickListener(FeedBean item, int pos) {
        }

        // Toggles a praise on the item. If an entry in the given list has isModified 1, the first
        // such entry is removed and nothing is added. Otherwise praisesUser is put at the front.
        @Override
        public void usefulClickListener(List<PraiseInMongo> mExpandableListData, PraiseInMongo praisesUser, int position) {
            LogUtil.i("position:" + position);
            LogUtil.i("position1:" + mDataArray.size());
            // 在本地数据中找到当前act,找到以后将这个数据与之对应,如果有这个赞列表那么就在里面添加,如果没有就新添加一个赞列表
            boolean addHeadFlag = false;// 增加头部的标志位
            // A null list means the item has no praises yet. A new list is then set on the item at
            // position and used below.
            if (mExpandableListData != null) {
                for (int i = 0; i < mExpandableListData.size(); i++) {
                    if (mExpandableListData.get(i).getIsModified() != null && mExpandableListData.get(i).getIsModified() == 1) {
                        // 这种意味着删除赞的功能 删除
                        mExpandableListData.remove(i);
                        addHeadFlag = true;
                        // Only the first flagged entry is removed per call.
                        break;
                    }
                }
            } else {
                // 没有赞列表,那么就新建一个赞列表
                mDataArray.get(position).setPraises(new ArrayList<PraiseInMongo>());
                // The list is read back from the item, so the addition below lands in the item's
                // own list.
                mExpandableListData = mDataArray.get(position).getPraises();
            }
            if (!addHeadFlag) {// 增加头部操作
                // 在收集的数据集合里添加一个新条目
                mExpandableListData.add(0, praisesUser);
            }
            // 刷新
            mAdapter.notifyDataSetChanged();

        }

        // The adapter can ask for a redraw without changing any data.
        @Override
        public void refreshListener() {
            mAdapter.notifyDataSetChanged();
        }
    };

    /**
     * CustomAdapterCallback hook. The null check covers calls made before iniAdapter has built the
     * adapter.
     */
    @Override
    public void onNotify() {
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();
    }
}
