/*
 * Shows one event review in full with its comment list. It lets the signed-in user post new
 * comments and delete their own, and it reports the edited review back to the caller. onCreate
 * reads the review as JSON from the intent, fills one of two included layouts chosen by the type
 * extra, and builds the comment adapter over mDataArrays, a copy of the review's comments. Posting
 * and deleting change mDataArrays only after a server call succeeds. When the user leaves through
 * the title back icon or the back key, setFinishResult copies the list into the review and returns
 * it with its list position.
 */
package com.quasarex.ui.activity.meet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.databinding.ActivityLiveNowDetailsBinding;
import com.quasarex.model.EventReview;
import com.quasarex.model.EventReviewComment;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.LiveNowDetailCommentAdapter;
import com.quasarex.ui.activity.deals.util.LiveNowUtil;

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
 * Description: 详情界面
 */
public class LiveNowDetailActivity extends PublicActivity implements View.OnClickListener {
    private ScrollView native_activity_sv;
    private CheckBox comment_comment_cb;
    private EditText res_review_comment_et;
    /**
     * The review passed in as JSON. Its comment list is rewritten from mDataArrays when the screen
     * sets its result.
     */
    private EventReview mLiveNowEntity;
    private int mPosition;
    /**
     * The backing list shared with commentAdapter, so edits made here appear after
     * notifyDataSetChanged.
     */
    private List<EventReviewComment> mDataArrays = new ArrayList<>();
    private LiveNowDetailCommentAdapter commentAdapter;
    private ActivityLiveNowDetailsBinding mBinding;
    /**
     * A value of 1 selects the first included layout. Any other value, including the default -1,
     * selects the second.
     */
    private int mLiveNowType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_live_now_details);
        mLiveNowEntity = GsonUtil.getGson().fromJson(getIntent().getStringExtra("liveNowEntity"), EventReview.class);
        mLiveNowType = getIntent().getIntExtra("type", -1);
        // Defaults to -1 when absent and is passed back unchanged in the result.
        mPosition = getIntent().getIntExtra("position", -1);
        res_review_comment_et = mBinding.resReviewCommentEt;
        native_activity_sv = mBinding.nativeActivitySv;
        mBinding.resReviewCommentBtn.setOnClickListener(this);
        mBinding.viewTitle.setLeftIvClickListener(-1, -1, new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The result is set before finish so that it reaches the caller.
                setFinishResult();
                finish();
            }
        });

        publicActivityAdapter = new PublicActivityAdapter() {
            @Override
            public void showKeyboardCallback() {
                // When the keyboard opens, scrolling to the bottom and focusing the input keep the
                // comment field in view.
                if (native_activity_sv != null) {
                    native_activity_sv.fullScroll(ScrollView.FOCUS_DOWN);
                    res_review_comment_et.requestFocus();
                }

                super.showKeyboardCallback();
            }

            @Override
            public void closeKeyboardCallback() {
            }
        };

        // Each branch fills one include, hides that include's comment row and the other include,
        // and points comment_comment_cb at the checkbox that stays visible.
        if (mLiveNowType == 1) {
            LiveNowUtil.getInstance().loadOneData(mContext, mBinding.viewMeetLiveOneInclude, mLiveNowEntity, -1);
            mBinding.viewMeetLiveOneInclude.feedCommentLl.setVisibility(View.GONE);
            comment_comment_cb = mBinding.viewMeetLiveOneInclude.commentCommentIv;
            mBinding.viewMeetLiveTwoInclude.getRoot().setVisibility(View.GONE);
        } else {
            LiveNowUtil.getInstance().loadTwoData(mContext, mBinding.viewMeetLiveTwoInclude, mLiveNowEntity, -1);
            mBinding.viewMeetLiveTwoInclude.feedCommentLl.setVisibility(View.GONE);
            comment_comment_cb = mBinding.viewMeetLiveTwoInclude.commentCommentIv;
            mBinding.viewMeetLiveOneInclude.getRoot().setVisibility(View.GONE);
        }

        loadData();
    }

    /**
     * Clearing the review's list first does not empty mDataArrays, which is a separate list filled
     * in loadData. The caller receives the review JSON under OneEventReview together with the
     * position, with result code 244.
     */
    private void setFinishResult() {
        mLiveNowEntity.getCommentList().clear();
        mLiveNowEntity.getCommentList().addAll(mDataArrays);

        Intent intent = new Intent();
        intent.putExtra("OneEventReview", GsonUtil.getGson().toJson(mLiveNowEntity));
        intent.putExtra("position", mPosition);
        setResult(244, intent);
    }

    private void recheckCommentCount() {
    }

    private void loadData() {
        mDataArrays.clear();
        // getCommentList must return a non-null list here, and again in setFinishResult.
        mDataArrays.addAll(mLiveNowEntity.getCommentList());
        commentAdapter = new LiveNowDetailCommentAdapter(mContext, mDataArrays);

        commentAdapter.setAdapterClickListener(adapterClickListener);
        mBinding.resReviewCommentLv.setAdapter(commentAdapter);
    }

    /**
     * A long press on a comment leads into the delete flow.
     */
    LiveNowDetailCommentAdapter.onLiveNowCommentAdapterClickListener adapterClickListener = new LiveNowDetailCommentAdapter.onLiveNowCommentAdapterClickListener() {

        @Override
        public void replyLongclick(EventReviewComment comment, int position) {
            commentLongclickListener(comment, position);
        }

        @Override
        public void replyBtnClick(String content, String commentId, EventReviewComment comment) {

        }
    };

    /**
     * Returns without any dialog unless a user id is set and the comment's diner is flagged as the
     * current user with value 1. A null comment, diner or flag also ends it. deletePositon is the
     * adapter index at the moment of the long press, and the success callback removes that index
     * rather than looking the comment up by id.
     */
    private void commentLongclickListener(final EventReviewComment commentInMongo, final int deletePositon) {
        // 判断是否取出了Id
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            return;
        }

        if (commentInMongo == null
                || commentInMongo.getCommentDiner() == null
                || commentInMongo.getCommentDiner().getIsCurrentUser() == null
                || 1 != commentInMongo.getCommentDiner().getIsCurrentUser().intValue()) {
            return;
        }

        DialogUtils.twoBtnDialog(mContext, mContext.getResources().getString(R.string.MSGI0020),
                mContext.getResources().getString(R.string.RestaurantReviewComment001),
                mContext.getResources().getString(R.string.MSGI0020),
                mContext.getResources().getString(R.string.MSGI0002),
                new DialogUtils.TwoBtnDialogCallback() {

                    @Override
                    public void positiveClick(TextView titleTV, int Length, String result) {
                        // 删除评论的具体处理
                        BonRPsAdapter bRPs = new BonRPsAdapter();
                        // The server identifies the comment by review id and comment id, along
                        // with the requesting user.
                        bRPs.addBodyParameter("reviewId", mLiveNowEntity.getId());
                        bRPs.addBodyParameter("commentId", commentInMongo.getId());
                        bRPs.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                        HttpUtil.postData(mContext,
                                "@ALAN_NEW@event/eventreviews/removecomment.json", bRPs,
                                new HttpUtil.HttpCallbackAdapter() {
                                    @Override
                                    public void parseJsonData(String json) {

                                        // The row is removed and the count text refreshed only
                                        // after the server confirms the deletion.
                                        mDataArrays.remove(deletePositon);
                                        commentAdapter.notifyDataSetChanged();
                                        recheckCommentAfterDelete();
                                    }
                                }, true, true, false, null,
                                null);
                    }

                    @Override
                    public void negativeClick(TextView titleTV) {
                        // 不处理
                    }
                });
    }

    /**
     * Shows the remaining comment count after a deletion, 0 included.
     */
    private void recheckCommentAfterDelete() {
        if (null != mDataArrays) {
            // Writes into whichever include onCreate left visible. With two comments left, the
            // formatted text carries 2.
            if (mLiveNowType == 1) {
                mBinding.viewMeetLiveOneInclude.feedItemCommentTv.setText(String.format(mContext.getString(R.string.NativeActivity024), mDataArrays.size()));
            } else {
                mBinding.viewMeetLiveTwoInclude.feedItemCommentTv.setText(String.format(mContext.getString(R.string.NativeActivity024), mDataArrays.size()));
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.res_review_comment_btn:

                String urlString = "";
                try {
                    urlString = res_review_comment_et.getText().toString().trim();

                    // Spaces are swapped for a marker before URL encoding and restored afterwards,
                    // so they stay literal spaces while other characters are percent-encoded. For
                    // example, "great food!" becomes "great food%21".
                    urlString = urlString.replaceAll(" ", "tihuanfu112");
                    urlString = URLEncoder.encode(urlString, "UTF-8");
                    urlString = urlString.replaceAll("tihuanfu112", " ");

                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                // 处理评论并上传
                res_review_comment_et.setText("");
                res_review_comment_et.setHint("");
                closeInput();

                if (StringUtil.isEmpty(urlString)) {
                    showToast(R.string.RestaurantDetailsActivity034);
                    return;
                }

                // The minimum length is checked on the encoded text. "good" (4 characters) is
                // rejected, while two Chinese characters encode to 18 characters and pass.
                if (urlString.length() < 5) {
                    showToast(R.string.NativeActivity014);
                    return;
                }

                // 上传评论
                BonRPsAdapter bRPs = new BonRPsAdapter();
                bRPs.addBodyParameter("comment", urlString);
                bRPs.addBodyParameter("reviewId", mLiveNowEntity.getId());
                bRPs.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/comment", bRPs,
                        new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public boolean onFailure(Throwable error, String errorMsg) {
                                return super.onFailure(error, errorMsg);
                            }

                            @Override
                            public void parseJsonData(String json) throws JSONException {
                                JSONObject obj = new JSONObject(json);
                                // The new comment comes back under resultObject. A null result
                                // leaves the list unchanged.
                                String jsonStrings = obj.optString("resultObject");
                                EventReviewComment commentInMongo = GsonUtil.getGson().fromJson(jsonStrings, EventReviewComment.class);
                                if (commentInMongo == null) {
                                    return;
                                }

                                // A comment with no happenDesc gets a default string before it is
                                // shown.
                                if (StringUtil.isJsonEmpty(commentInMongo.getHappenDesc())) {
                                    commentInMongo.setHappenDesc(getString(R.string.MSGNOTI0003));
                                }

                                // Both branches append the comment at the end of the list.
                                if (mDataArrays.size() == 0) {
                                    mDataArrays.add(commentInMongo);
                                } else {
                                    mDataArrays.add(mDataArrays.size(), commentInMongo);
                                }

                                commentAdapter.notifyDataSetChanged();// 通知界面改变显示

                                recheckCommentCount();

                                // Scrolls the page to the bottom 2000 ms after the row is added.
                                native_activity_sv.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        native_activity_sv.fullScroll(ScrollView.FOCUS_DOWN);
                                    }
                                }, 2 * 1000);


                                // Both the review and the visible checkbox are marked as
                                // commented.
                                mLiveNowEntity.setIsComment(1);
                                comment_comment_cb.setChecked(true);

                                super.parseJsonData(json);

                            }
                        }, true, true, true, null,
                        null);
                break;

            default:
                break;
        }
    }

    /**
     * 页面的finish操作
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The result is recorded before leaving. Default key handling then closes the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setFinishResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the LiveNowUtil.getInstance() calls made in onCreate.
        LiveNowUtil.destroyIntance();
    }
}
