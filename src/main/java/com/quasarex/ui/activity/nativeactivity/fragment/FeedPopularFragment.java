/*
 * Shows a paged feed fetched from "/activity/popular.json", with pull-to-refresh and load-more
 * driven by SmartRefreshLayout. It also has an inline box for posting a comment on one item and
 * merges comment changes handed back from other screens. onCreateView binds the views, attaches an
 * adapter to mDataArray and requests page 1; each response either replaces or extends that same
 * list before the adapter is notified. commentLayoutClick records the target item and row, and
 * onClick posts the comment for that item. Both the post callback and onActivityResult route
 * comment changes through addCommentToArray, and onResume reloads when the signed-in user changes.
 */
package com.quasarex.ui.activity.nativeactivity.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.quasarex.core.model.ReviewComment;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityAdapter;
import com.quasarex.ui.fragment.PublicFragment;
import com.quasarex.ui.web.AP;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import core.util.BonRPsAdapter;
import core.util.CharUtil;
import core.util.Constant;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.StringUtil;

import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPopularFragment extends PublicFragment implements View.OnClickListener,OnRefreshListener,OnLoadMoreListener{

    private ListView mActualListView;
    /**
     * Same list instance the adapter was built with, so in-place changes here show up after
     * notifyDataSetChanged.
     */
    private List<FeedBean> mDataArray = new ArrayList<FeedBean>();
    /**
     * Page number sent with the next request. It is reset to 1 by onCreateView, onRefresh and
     * refreshList, and incremented only when a page comes back non-empty.
     */
    private int mCurrentPage = -1;
    private int mTotalCount = -1;
    private boolean mIsLoading = false;
    private View native_activity_no_data_ll;
    /**
     * User id recorded when the views were built; onResume compares it with the current id to
     * detect an account switch.
     */
    private String oldUserId = "";
    private EditText native_activity_comment_et;
    private Button native_activity_comment_btn;
    private NativeActivityAdapter mAdapter;
    /**
     * Row index of the item being commented on, held as a string; the post callback parses it with
     * Integer.valueOf.
     */
    private String mPosition = "";
    /**
     * Feed item chosen by commentLayoutClick; its id is sent with the posted comment.
     */
    private FeedBean mShowUserActivity;
    private View native_activity_comment_ll;
    private View mView;

    public static Fragment newInstance(){
        return new FeedPopularFragment();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before iniAdapter and initListener, which use the list view and
        // refresh layout it looks up. Only this first load passes true to show a loading
        // indicator.
        mView = inflater.inflate(R.layout.activity_native_activity, container, false);
        mCurrentPage = 1;
        initView();

        iniAdapter();
        initListener();
        loadListData(true);
        return mView;
    }

    private SmartRefreshLayout smart_refresh_feed;

    private void initView() {

        mActualListView = mView.findViewById(R.id.pull_refresh_list);

        native_activity_no_data_ll = mView.findViewById(R.id.native_activity_no_data_ll);
        native_activity_comment_et = mView.findViewById(R.id.native_activity_comment_et);
        native_activity_comment_btn = mView.findViewById(R.id.native_activity_comment_btn);
        smart_refresh_feed = mView.findViewById(R.id.smart_refresh_feed);
        native_activity_comment_btn.setOnClickListener(this);
        native_activity_comment_ll = mView.findViewById(R.id.native_activity_comment_ll);
        MaterialHeader feed_material_header = mView.findViewById(R.id.feed_material_header);
        // Uses the context saved in onAttach, which the fragment lifecycle runs before
        // onCreateView.
        feed_material_header.setColorSchemeColors(ContextCompat.getColor(context,R.color.bg_main));
        if (!StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            oldUserId = Constant.getUserEntity().getUserId();
        }
    }

    private void iniAdapter() {
        mAdapter = new NativeActivityAdapter(getActivity(), mDataArray, true);
        mAdapter.setAdapterClickListener(adapterClickListener);
        mActualListView.setAdapter(mAdapter);
    }
    private void initListener() {
        smart_refresh_feed.setOnRefreshListener(this);
        smart_refresh_feed.setOnLoadMoreListener(this);
    }

    NativeActivityAdapter.onAdapterClickListener adapterClickListener = new NativeActivityAdapter.onAdapterClickListener() {

        @Override
        public void refreshListener() {
            mAdapter.notifyDataSetChanged();
        }

        // Toggles a praise. If the list has an entry whose isModified is 1, only the first such
        // entry is removed and nothing is added. Otherwise the new praise goes to the front. For
        // example, [A(isModified=1), B] becomes [B], while [B] becomes [new, B].
        @Override
        public void usefulClickListener(List<PraiseInMongo> mData, PraiseInMongo mNewData, int mPosition) {
            boolean needAdd = true;
            if (mData != null) {
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getIsModified() != null && mData.get(i).getIsModified().intValue() == 1) {
                        mData.remove(i);
                        needAdd = false;
                        break;
                    }
                }
            } else {
                // Here mPosition is the int parameter, not the field. A null list is replaced by a
                // fresh list stored on that row, so the add below lands on the item.
                mDataArray.get(mPosition).setPraises(new ArrayList<PraiseInMongo>());
                mData = mDataArray.get(mPosition).getPraises();
            }
            if (needAdd) {
                mData.add(0, mNewData);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void commentLongclickListener(FeedBean mData, int mPosition) {
        }



        @Override
        public void commentLayoutClick(String mPosition1, String mPosition2, FeedBean mData) {
            // The comment bar opens only when both the item and the second position string are
            // present. These values are what onClick later uses to post the comment and place the
            // result.
            mShowUserActivity = mData;
            mPosition = mPosition2;
            if (mShowUserActivity != null && !StringUtil.isEmpty(mPosition)) {
                native_activity_comment_ll.setVisibility(View.VISIBLE);
                native_activity_comment_et.requestFocus();
                native_activity_comment_et.setText("");
                showInput();
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // 提交界面的PVS
        if (mAdapter.getVisibleReviewIdList().size() > 0) {
            postRestaurantPVS(mAdapter.getVisibleReviewIdList());
            mAdapter.getVisibleReviewIdList().clear();
        }

    }
    private Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;

    }

    private void postRestaurantPVS(List<Integer> visibleIdList) {
        Map<String, String> params = new HashMap<String, String>();
        // The ids are joined into one string by CharUtil with "," as separator and sent under the
        // event name below.
        params.put("restaurantIds", CharUtil.listToStringByChart(visibleIdList, ","));
        AP.gIns().p("android_md_venue_exposure", params);
    }

    @Override
    public void onResume(){
        super.onResume();

        // An empty feed that is showing while a user is signed in gets reloaded, since the
        // previous load may have run signed out.
        if (native_activity_no_data_ll.getVisibility() == View.VISIBLE
                && !StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            refreshList();
        }
        // A change from the recorded user id reloads the feed and records the new id. Starting
        // from an empty id never triggers this branch; the first signed-in id is recorded below.
        if (!StringUtil.isEmpty(oldUserId) && !oldUserId.equals(Constant.getUserEntity().getUserId())) {
            refreshList();
            oldUserId = Constant.getUserEntity().getUserId();
        }
        if (StringUtil.isEmpty(oldUserId)) {
            oldUserId = Constant.getUserEntity().getUserId();
        }
    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Resetting to page 1 makes the response replace the list instead of appending to it.
        this.mCurrentPage = 1;
        loadListData(false);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Keeps mCurrentPage, which already points past the last loaded page, so the result is
        // appended.
        loadListData(false);
    }

    private void loadListData(boolean showLoading) {
        final BonRPsAdapter mparams = new BonRPsAdapter();
        mparams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
        mparams.addBodyParameter("page", String.valueOf(mCurrentPage));
        // Ten items per page. The page counter advances by one per non-empty response, not by item
        // count.
        mparams.addBodyParameter("limit", "10");
        mparams.addBodyParameter("v", "1.0");

        HttpUtil.postData(getActivity(), "/activity/popular.json", mparams, new HttpUtil.HttpCallbackAdapter() {

            @Override
            public boolean onFailure(Throwable error, String msg) {
                // Both indicators are stopped on failure too, because the same callback serves
                // refresh and load-more.
                smart_refresh_feed.finishRefresh();
                smart_refresh_feed.finishLoadMore();
                return super.onFailure(error, msg);
            }

            @Override
            public void parseJsonData(String jsonData) throws JSONException {
                smart_refresh_feed.finishRefresh();
                smart_refresh_feed.finishLoadMore();
                JSONObject jsonObject = new JSONObject(jsonData);
                List<FeedBean> tmpResultList = null;
                Gson mGson = GsonUtil.getGson();
                Type typeOfT = new TypeToken<List<FeedBean>>() {
                }.getType();
                // The list may come back null when resultList is missing or empty; both checks
                // below handle that.
                tmpResultList = mGson.fromJson(jsonObject.optString("resultList"), typeOfT);
                // 刷新
                if (mCurrentPage == 1) {
                    mDataArray.clear();
                    if (tmpResultList == null || tmpResultList.size() <= 0) {
                        native_activity_no_data_ll.setVisibility(View.VISIBLE);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                    native_activity_no_data_ll.setVisibility(View.GONE);
                }
                if (null != tmpResultList && tmpResultList.size() > 0) {
                    mCurrentPage++;
                    mDataArray.addAll(tmpResultList);
                    mAdapter.notifyDataSetChanged();
                }
                super.parseJsonData(jsonData);
            }
        }, showLoading);


        // Fallback that stops the refresh and load-more animations after 3 seconds even if no
        // callback has fired yet.
        new Handler().postDelayed(() -> {
            smart_refresh_feed.finishRefresh();
            smart_refresh_feed.finishLoadMore();
        }, 3 * 1000);
    }


    protected void refreshList() {
        // 刷新
        this.mCurrentPage = 1;
        loadListData(false);
    }

    private List<CommentInMongo> mNewComment = new ArrayList<CommentInMongo>();

    /**
     * Two request and result code pairs carry comment changes for one row. The first carries
     * ReviewComment JSON that is converted field by field. The second carries CommentInMongo JSON
     * used as is. A missing "mPosition" extra yields -1, which skips the merge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 刷新评论列表
        if (requestCode == 20011 && resultCode == 20020) {
            int mPosition = data.getIntExtra("mPosition", -1);
            String newData = data.getStringExtra("NewAddCommentData");
            String deleteData = data.getStringExtra("DeletedCommentData");
            mNewComment = new ArrayList<CommentInMongo>();

            List<ReviewComment> mNewCommentTmp = null;
            List<ReviewComment> mDeleteCommentTmp = null;
            List<CommentInMongo> mDeleteComment = new ArrayList<CommentInMongo>();

            if (!StringUtil.isEmpty(newData)) {
                Gson mGson = GsonUtil.getGson();
                Type typeOfT = new TypeToken<List<ReviewComment>>() {
                }.getType();
                mNewCommentTmp = mGson.fromJson(newData, typeOfT);
            }
            if (!StringUtil.isEmpty(deleteData)) {
                Gson mGson = GsonUtil.getGson();
                Type typeOfT = new TypeToken<List<ReviewComment>>() {
                }.getType();
                mDeleteCommentTmp = mGson.fromJson(deleteData, typeOfT);
            }

            // When there are no added and no deleted comments, this returns early without calling
            // super.onActivityResult.
            if ((mNewCommentTmp == null || mNewCommentTmp.size() == 0) && (mDeleteCommentTmp == null || mDeleteCommentTmp.size() == 0)) {
                return;
            } else {
                if (mNewCommentTmp != null) {
                    for (ReviewComment data1 : mNewCommentTmp) {
                        CommentInMongo mCommentInMongo = new CommentInMongo();
                        mCommentInMongo.setComment(data1.getContent());
                        mCommentInMongo.setUserName(data1.getUserName());
                        // The uuid is the numeric comment id as a string, so uuid-based deletion
                        // matching lines up with these entries. For example, commentId 42 gives
                        // uuid "42".
                        mCommentInMongo.setUuid(String.valueOf(data1.getCommentId()));
                        mCommentInMongo.setDbCommentId(data1.getCommentId());
                        mCommentInMongo.setDinerId(data1.getFkDinerId());
                        mCommentInMongo.setIsModified(data1.getIsModified());
                        mCommentInMongo.setReplyDiner(data1.getReplyDiner());
                        mNewComment.add(mCommentInMongo);
                    }
                }

                if (mDeleteCommentTmp != null) {

                    for (ReviewComment data1 : mDeleteCommentTmp) {
                        CommentInMongo mCommentInMongo = new CommentInMongo();
                        mCommentInMongo.setComment(data1.getContent());
                        mCommentInMongo.setUserName(data1.getUserName());
                        mCommentInMongo.setUuid(String.valueOf(data1.getCommentId()));
                        mCommentInMongo.setDbCommentId(data1.getCommentId());
                        mCommentInMongo.setDinerId(data1.getFkDinerId());
                        mCommentInMongo.setIsModified(data1.getIsModified());
                        mCommentInMongo.setReplyDiner(data1.getReplyDiner());
                        mDeleteComment.add(mCommentInMongo);
                    }
                }

                if (mPosition != -1) {
                    addCommentToArray(mPosition, mNewComment, mDeleteComment);
                }
            }
            // 刷新评论列表
        } else if (requestCode == 2011 && resultCode == 2020) {
            int mPosition = data.getIntExtra("mPosition", -1);
            String newData = data.getStringExtra("NewAddCommentData");
            String deleteData = data.getStringExtra("DeletedCommentData");
            mNewComment = new ArrayList<CommentInMongo>();
            List<CommentInMongo> mDeleteComment = new ArrayList<CommentInMongo>();
            if (!StringUtil.isEmpty(newData)) {
                Gson mGson = GsonUtil.getGson();
                Type typeOfT = new TypeToken<List<CommentInMongo>>() {
                }.getType();
                mNewComment = mGson.fromJson(newData, typeOfT);
            }
            if (!StringUtil.isEmpty(deleteData)) {
                Gson mGson = GsonUtil.getGson();
                Type typeOfT = new TypeToken<List<CommentInMongo>>() {
                }.getType();
                mDeleteComment = mGson.fromJson(deleteData, typeOfT);
            }
            // Gson can yield null here; an empty list keeps the size check below from failing. A
            // null delete list is covered by the same check.
            if (mNewComment == null) {
                mNewComment = new ArrayList<CommentInMongo>();
            }
            if ((mNewComment == null || mNewComment.size() == 0) && (mDeleteComment == null || mDeleteComment.size() == 0)) {
                return;
            } else {
                if (mPosition != -1) {
                    addCommentToArray(mPosition, mNewComment, mDeleteComment);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before it is handled.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.native_activity_comment_btn:
                native_activity_comment_ll.setVisibility(View.GONE);
                closeInput();
                String strContent = "";
                try {
                    // Spaces are swapped for an alphanumeric marker, which URLEncoder leaves
                    // untouched, so the encoder cannot turn them into '+'. The marker is then
                    // turned back into a space. For example, "good food" ends as "good food". If
                    // encoding throws, strContent stays empty and the empty-comment toast is
                    // shown.
                    strContent = URLEncoder.encode(native_activity_comment_et.getText().toString().trim().replaceAll(" ", "tihuanfu112"), "UTF-8");
                    strContent = strContent.replaceAll("tihuanfu112", " ");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (StringUtil.isEmpty(strContent)) {
                    showToast(R.string.RestaurantDetailsActivity034);
                    return;
                }

                // The length counts the encoded text. One non-ASCII character such as "好" becomes
                // "%E5%A5%BD" and counts as 9, while "ab cd" counts as 5.
                if (strContent.length() < 5) {
                    showToast(R.string.NativeActivity014);
                    return;
                }
                // The box is cleared only after the input passes both checks.
                native_activity_comment_et.setText("");
                // comment post.
                final BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("comment", strContent);
                // Relies on mShowUserActivity having been set by commentLayoutClick.
                params.addBodyParameter("id", this.mShowUserActivity.getId());
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                HttpUtil.postData(getActivity(), "/new_activity/comment.json", params, new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public boolean onFailure(Throwable error, String msg) {
                        return super.onFailure(error, msg);
                    }

                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        JSONObject jsonObject = new JSONObject(jsonData);
                        CommentInMongo responseData = null;
                        Gson mGson = GsonUtil.getGson();
                        responseData = mGson.fromJson(jsonObject.optString("resultObject"), CommentInMongo.class);

                        mNewComment = new ArrayList<CommentInMongo>();
                        mNewComment.add(responseData);
                        // Only an addition is merged here, so the delete argument is null; the
                        // server's comment goes to the front of the row's comments.
                        addCommentToArray(Integer.valueOf(mPosition), mNewComment, null);

                        super.parseJsonData(jsonData);
                    }
                }, false);
                break;
        }
    }


    /**
     * Adds new comments to the feed item at the given position and removes deleted ones.
     */
    private void addCommentToArray(int mPosition, List<CommentInMongo> newComment, List<CommentInMongo> deleteComment) {
        // mPosition must be a valid index into mDataArray.
        FeedBean mTemp = mDataArray.get(mPosition);
        // Set on every call, including calls that only delete.
        mTemp.setCommentFlag(1);
        if (newComment != null && newComment.size() > 0) {
            if (mTemp.getComments() == null) {
                mTemp.setComments(new ArrayList<CommentInMongo>());
            }
            // New comments are inserted at the front, keeping their given order.
            mTemp.getComments().addAll(0, newComment);
        }
        if (deleteComment != null && deleteComment.size() > 0) {
            // Items with actionType 5 match deletions by dbCommentId; all others match by uuid. An
            // empty or null key on either side never matches. After a removal, i is decremented so
            // the element that shifted into slot i is not skipped. For example, uuids
            // ["3","5","8"] with delete ["5"] leave ["3","8"].
            for (int i = 0; i < mTemp.getComments().size(); i++) {
                if (mTemp.getActionType() != 5) {
                    for (CommentInMongo data1 : deleteComment) {
                        // After a removal at index 0, i is -1, and this branch skips the remaining
                        // delete entries for that pass instead of reading index -1.
                        if (i == -1) {

                        } else if (StringUtil.isEmpty(mTemp.getComments().get(i).getUuid())) {

                        } else if (StringUtil.isEmpty(data1.getUuid())) {

                        } else if (data1.getUuid().equals(mTemp.getComments().get(i).getUuid())) {
                            mTemp.getComments().remove(i);
                            i--;
                        }
                    }
                } else {
                    for (CommentInMongo data1 : deleteComment) {
                        if (i == -1) {
                        } else if (mTemp.getComments().get(i).getDbCommentId() == null) {
                        } else if (data1.getDbCommentId() == null) {
                        } else if (data1.getDbCommentId().equals(mTemp.getComments().get(i).getDbCommentId())) {
                            mTemp.getComments().remove(i);
                            i--;
                        }
                    }
                }
            }
        }
        // One notify covers all the additions and removals above.
        mAdapter.notifyDataSetChanged();
    }

}
