/*
 * Shows one feed entry with its comments, lets the user post new comments and long-press to delete
 * their own, and sends the updated entry back to the caller. The entry comes in as JSON in the
 * "liveNowEntity" extra, and "type" chooses which of two included card layouts shows it while the
 * other is hidden. Comments are copied into mDataArrays, which backs the adapter and takes the
 * additions and removals from the server callbacks. On the title back icon or the hardware back
 * key, the entry's comments are replaced with mDataArrays and returned as JSON, together with the
 * original position.
 */
package com.quasarex.ui.activity.nativeactivity;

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
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.databinding.ActivityFeedLiveNowDetailsBinding;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.adapter.FeedDetailCommentAdapter;
import com.quasarex.ui.activity.nativeactivity.util.FeedLiveNowUtil;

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
 * LiveNow评论详情页
 */

public class FeedLiveNowDetailActivity extends PublicActivity implements
	View.OnClickListener {

    //List的数据集合
    private List<CommentInMongo> mDataArrays = new ArrayList<>();
    /**
     * Deserialized from the intent; its comment list is overwritten from mDataArrays when the
     * result is built.
     */
    private FeedBean mLiveNowEntity;
    /**
     * 1 selects the "One" card layout; any other value, including the default -1, selects the
     * "Two" layout.
     */
    private int mLiveNowType;
    /**
     * Echoed back in the result so the caller can find the row; -1 when the extra is absent.
     */
    private int mPosition;
    private ActivityFeedLiveNowDetailsBinding mBinding;
    private EditText res_review_comment_et;
    private ScrollView native_activity_sv;
    private FeedDetailCommentAdapter commentAdapter;
    /**
     * Checkbox of whichever card layout is visible; it is ticked after a comment is posted.
     */
    private CheckBox comment_comment_cb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_feed_live_now_details);
        mLiveNowEntity = GsonUtil.getGson().fromJson(getIntent
	        ().getStringExtra("liveNowEntity"), FeedBean.class);

        mLiveNowType = getIntent().getIntExtra("type", -1);
	    mPosition = getIntent().getIntExtra("position", -1);

        res_review_comment_et = mBinding.resReviewCommentEt;
        native_activity_sv = mBinding.nativeActivitySv;

        mBinding.resReviewCommentBtn.setOnClickListener(this);
        mBinding.viewTitle.setLeftIvClickListener(-1, -1, new View
	        .OnClickListener() {
        @Override
        @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The result must be set before finish so the caller receives it.
                setFinishResult();
                FeedLiveNowDetailActivity.this.finish();
            }
        });

        // When the keyboard opens, the page scrolls to the bottom and the input takes focus,
        // keeping the comment box in view; closing the keyboard does nothing.
        publicActivityAdapter = new PublicActivityAdapter() {
            @Override
            public void showKeyboardCallback() {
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

	    // The card's own comment row is hidden because the full comment list is shown below it.
	    if(mLiveNowType == 1){
		    FeedLiveNowUtil.getInstance().loadOneData(mContext, mBinding.viewMeetLiveOneInclude, mLiveNowEntity, -1);
		    mBinding.viewMeetLiveOneInclude.feedCommentLl.setVisibility(View.GONE);
			comment_comment_cb = mBinding.viewMeetLiveOneInclude.commentCommentIv;
		    mBinding.viewMeetLiveTwoInclude.getRoot().setVisibility(View.GONE);
	    }else{
		    FeedLiveNowUtil.getInstance().loadTwoData(mContext, mBinding.viewMeetLiveTwoInclude, mLiveNowEntity, -1);
		    mBinding.viewMeetLiveTwoInclude.feedCommentLl.setVisibility(View
			    .GONE);
		    comment_comment_cb = mBinding.viewMeetLiveTwoInclude
			    .commentCommentIv;
		    mBinding.viewMeetLiveOneInclude.getRoot().setVisibility(View
			    .GONE);
	    }
        // Needs mLiveNowEntity to be loaded, since it copies that entity's comments.
        loadData();
    }

	private void setFinishResult() {
		// mDataArrays is a separate list, so clearing the entity's list first does not empty the
		// source being copied.
		mLiveNowEntity.getComments().clear();
		mLiveNowEntity.getComments().addAll(mDataArrays);
		Intent intent = new Intent();
		intent.putExtra("OneEventReview", GsonUtil.getGson().toJson
			(mLiveNowEntity));
		intent.putExtra("position", mPosition);
		// Result code 0xf4 (244), not RESULT_OK; the caller has to check for this value.
		setResult(0xf4, intent);
	}

    private void loadData() {
        // Clearing first keeps a repeated call from duplicating comments.
        mDataArrays.clear();
        mDataArrays.addAll(mLiveNowEntity.getComments());
        // The adapter shares mDataArrays, so later adds and removes show up after
        // notifyDataSetChanged.
        commentAdapter = new FeedDetailCommentAdapter(mContext, mDataArrays,
            "");
        commentAdapter.setAdapterClickListener(adapterClickListener);
        mBinding.resReviewCommentLv.setAdapter(commentAdapter);
    }

    FeedDetailCommentAdapter.onCommentAdapterClickListener
        adapterClickListener = new FeedDetailCommentAdapter
        .onCommentAdapterClickListener() {
        @Override
        public void replyLongclick(CommentInMongo commentInMongo, int
	        deletePositon) {
            // Passes the long-pressed comment and its list index to the delete flow.
            commentLongclickListener(commentInMongo, deletePositon);

        }

        @Override
        public void replyBtnClick(String postId, String replyTo,
                                  CommentInMongo reply) {

        }
    };

    private void commentLongclickListener(final CommentInMongo
	                                              commentInMongo, final int
	                                              deletePositon) {
        // With an empty user id (not logged in), no dialog is shown.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            return;
        }
        // Only comments whose isModified is exactly 1 can be deleted; null or any other value
        // returns without a dialog.
        if (commentInMongo == null || commentInMongo.getIsModified() == null
            || commentInMongo.getIsModified() != 1) {
            return;
        }
	    //长按删除自己评论弹框
        DialogUtils.twoBtnDialog(mContext, mContext.getResources().getString
                (R.string.MSGI0020), mContext.getResources().getString(R.string
                .RestaurantReviewComment001), mContext.getResources()
                .getString(R.string.MSGI0020), mContext.getResources()
                .getString(R.string.MSGI0002),
            new DialogUtils.TwoBtnDialogCallback() {

                @Override
                public void positiveClick(TextView obj, int position, String
	                text) {

	                //删除接口
                    BonRPsAdapter mBonRPsAdapter = new BonRPsAdapter();
                    // The server identifies the comment by the current user id and the comment's
                    // uuid.
                    mBonRPsAdapter.addBodyParameter("userId", Constant
                            .getUserEntity()
                            .getUserId());
                    mBonRPsAdapter.addBodyParameter("uuid", commentInMongo
                            .getUuid());

                    HttpUtil.postData(mContext, "/new_activity/delete.json",
                            mBonRPsAdapter,
                            new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void parseJsonData(String strResult) {
                                    // Removes by the index captured at long-press time, then
                                    // refreshes the list and the count label.
                                    mDataArrays.remove(deletePositon);
                                    commentAdapter.notifyDataSetChanged();
                                    recheckCommentAfterDelete();
                                }
                            }, true, true, false, null, null);

                }

                @Override
                public void negativeClick(TextView obj) {

                }
            }
        );
    }

    //刷新该card上显示的评论数量
	private void recheckCommentAfterDelete() {
		if (mDataArrays == null) {
			return;
		}
		if(mLiveNowType == 1){
			// After deleting one of three comments, the NativeActivity024 format gets 2.
			mBinding.viewMeetLiveOneInclude.feedItemCommentTv.setText(String
				.format(mContext.getString(R.string.NativeActivity024), mDataArrays.size()
					));
		}else
		{
			mBinding.viewMeetLiveTwoInclude.feedItemCommentTv.setText(String
				.format(mContext.getString(R.string.NativeActivity024), mDataArrays.size()
					));
		}
	}

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);

        // Only the post-comment button is handled here.
        if (R.id.res_review_comment_btn == v.getId()) { //发表评论

            String comment = "";

            try {
                // Spaces are swapped for a placeholder before URL encoding and restored
                // afterwards, so they stay literal instead of becoming "+"; for example, "a&b c"
                // becomes "a%26b c".
                comment = URLEncoder.encode(res_review_comment_et
                        .getText()
                        .toString()
                        .trim()
                        .replaceAll(" ", "tihuanfu112"), "UTF-8");
                comment = comment.replaceAll("tihuanfu112", " ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The input is cleared and the keyboard closed before validation, so text that is
            // rejected is lost.
            res_review_comment_et.setText("");
            res_review_comment_et.setHint("");
            closeInput();

            if (StringUtil.isEmpty(comment)) {
                showToast(R.string.RestaurantDetailsActivity034);
                return;
            }
            // The length is checked on the encoded string, so "好吃" (18 encoded characters) passes,
            // while "abcd" (4) is rejected.
            if (comment.length() < 5) {
                showToast(R.string.NativeActivity014);
                return;
            }
            BonRPsAdapter mBonRPsAdapter = new BonRPsAdapter();
            mBonRPsAdapter.addBodyParameter("comment", comment);
            mBonRPsAdapter.addBodyParameter("id", mLiveNowEntity.getId());
            mBonRPsAdapter.addBodyParameter("userId", Constant.getUserEntity()
                .getUserId());

            HttpUtil.postData(mContext, "/new_activity/comment.json",
                mBonRPsAdapter,
                new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public boolean onFailure(Throwable t, String strMsg) {
                        return super.onFailure(t, strMsg);
                    }

                    @Override
                    public void parseJsonData(String strResult) throws
	                    JSONException {

                        // The new comment is read from resultObject; a null result stops here
                        // without calling the base handler.
                        JSONObject mJsonObject = new JSONObject(strResult);
                        CommentInMongo mr = GsonUtil.getGson().fromJson
                            (mJsonObject.optString
                                ("resultObject"),
                            CommentInMongo.class);
                        if (mr == null) {
                            return;
                        }

                        // A missing create date is replaced with the MSGNOTI0003 string so the row
                        // still shows a time label.
                        if (StringUtil.isJsonEmpty(mr.getCreateDate())) {
                            mr.setCreateDate(FeedLiveNowDetailActivity.this
                                .getString(R.string.MSGNOTI0003));
                        }

                        // Both branches append the comment to the end of the list.
                        if (mDataArrays.size() == 0) {
                            mDataArrays.add(mr);
                        } else {
                            mDataArrays.add(mDataArrays.size(), mr);
                        }
                        commentAdapter.notifyDataSetChanged();

                        recheckCommentCount();

                        // Scrolls to the bottom 2000 ms later to bring the appended comment into
                        // view.
                        native_activity_sv.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                native_activity_sv.fullScroll(ScrollView
	                                .FOCUS_DOWN);
                            }
                        }, 2000);

                        // 修改前图标和数量
                        mLiveNowEntity.setCommentFlag(1);
                        // Along with the commentFlag of 1 set just above, this marks the card as
                        // commented on by the current user.
                        comment_comment_cb.setChecked(true);

                        super.parseJsonData(strResult);
                    }

                }, true, true, true, null, null);
        }
    }

	private void recheckCommentCount() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {

			case KeyEvent.KEYCODE_BACK:
				// The result is set first, then the base handler processes the back key; its
				// return value is passed through.
				setFinishResult();
				break;

			default:
				break;
		}
		return super.onKeyDown(keyCode, event);
	}
}
