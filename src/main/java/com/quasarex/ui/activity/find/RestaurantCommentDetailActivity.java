/*
 * Shows one restaurant review with its comment thread and lets the user add, reply to and delete
 * comments. onCreate takes the review from the intent, either as JSON or as a bare id. loadData
 * then fetches the review detail and replaces mBean, after which initView rebuilds the header and
 * setCommentList rebinds the list. The list adapter and the send and delete callbacks all work on
 * mBean's one comment list, so changing that list and calling notifyDataSetChanged updates the
 * screen. mReplayDinerId carries the reply target from a row tap or reply button to the next send,
 * and pressing back posts mBean on EventBus.
 */
package com.quasarex.ui.activity.find;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.databinding.ActivityCommentReviewDetailBinding;
import com.quasarex.databinding.ItemResReviewDislikeItemBinding;
import com.quasarex.databinding.ItemResReviewLikeItemBinding;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.find.adapter.NewReviewCommentAdapter;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.activity.find.util.RestaurantReviewNinePictureUtil;
import com.quasarex.ui.activity.find.util.RestaurantReviewUtil;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.TitleBar;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.SkipPageUtil;
import core.util.StringUtil;

import de.greenrobot.event.EventBus;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RestaurantCommentDetailActivity extends PublicActivity {

    TitleBar titleBar;
    ActivityCommentReviewDetailBinding mBinding;
    /**
     * Header binding for a like review (vote action 1). It stays null unless initView took that
     * branch, and the count label updates check it before binding1.
     */
    ItemResReviewLikeItemBinding binding0;
    /**
     * Header binding for vote actions 0 and 2, used when binding0 is null.
     */
    ItemResReviewDislikeItemBinding binding1;
    /**
     * The review shown. It is set from the intent JSON and then replaced by each detail response,
     * and its comment list is the one the adapter displays.
     */
    ResExtrasBean.ReviewInfoBean.ReviewVoListBean mBean;
    private String mReviewId;
    /**
     * Diner id that the next sent comment replies to; empty or null sends a top-level comment. A
     * row tap or the adapter's reply button sets it, and it is cleared once a send builds its
     * request or the header's comment button is pressed.
     */
    private String mReplayDinerId;
    /**
     * Label text that comment counts are appended to, as in label + " (3)".
     */
    String mComment;
    NewReviewCommentAdapter commentAdapter;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: ");
        setContentView(R.layout.activity_comment_review_detail);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_comment_review_detail);
        StatusBarLightMode(this);
        titleBar = (TitleBar) findViewById(R.id.title_bar);
        titleBar.setLeftIvClickListener(R.drawable.back, -1, view -> {
                onBackPressed();
        });
        // Read once here because the count label is rebuilt after every add or delete.
        mComment = mContext.getResources().getString(R.string.RestaurantDetailsActivity017);
        // A commentBean extra wins over a reviewId extra. With the bean, the screen is drawn at
        // once from local data before the request returns.
        if (!StringUtil.isJsonEmpty(getIntent().getStringExtra("commentBean"))) {
            mBean = GsonUtil.getGson().fromJson(getIntent().getStringExtra("commentBean"),
                    ResExtrasBean.ReviewInfoBean.ReviewVoListBean.class);
            mReviewId = String.valueOf(mBean.getReviewId());
            initView();
            setCommentList();
        }else if (!StringUtil.isEmpty(getIntent().getStringExtra("reviewId"))) {
            mReviewId = getIntent().getStringExtra("reviewId");
        }
        setInputEditText();
        // Runs in both cases, so a screen started from a bean is redrawn from the server copy.
        loadData();

        // Parameters for the AP.gIns().p call below: reviewId is always put, and restaurantId only
        // when the review came from the intent and has a restaurant.
        Map<String, String> data = new HashMap<>();
        if (!StringUtil.isJsonEmpty(getIntent().getStringExtra("commentBean")) && mBean.getReviewRestaurant() != null) {
            data.put("restaurantId", mBean.getReviewRestaurant().getRestaurantId() + "");
        }
        data.put("reviewId", mReviewId);
        AP.gIns().p("android_md_venue_detail_see_review_detai", data);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts the current review, including comments added or removed here, to EventBus
        // subscribers. Nothing is posted if no review was ever loaded.
        if (mBean != null) {
            EventBus.getDefault().post(mBean);
        }
    }

    /**
     * Requests the review detail by id, preferring the loaded bean's id over the intent id; if
     * neither exists, the request goes out without a reviewId. A null resultObject leaves the
     * screen as it was.
     */
    private void loadData() {
        BonRPsAdapter params = new BonRPsAdapter();
        if (mBean != null) {
            params.addBodyParameter("reviewId", String.valueOf(mBean.getReviewId()));
        } else if (!StringUtil.isEmpty(mReviewId)) {
            params.addBodyParameter("reviewId", mReviewId);
        }
        HttpUtil.postData(mContext, "@ALAN_NEW@/restaurant/reviews/detail", params, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public void parseJsonData(String json) throws JSONException {
                JSONObject jsonObject = new JSONObject(json);
                // Replaces mBean outright, so the adapter built earlier from the intent bean is
                // dropped and setCommentList makes a new one.
                mBean = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), ResExtrasBean.ReviewInfoBean.ReviewVoListBean.class);
                if (mBean != null) {
                    initView();
                    setCommentList();
                }
            }
        }, false);
    }

    /**
     * Wires the comment input bar: cancel hides the bar and the keyboard, while send validates the
     * text, posts it and appends the new comment.
     */
    private void setInputEditText() {
        mBinding.resCommentDetailCancelTv.setOnClickListener(view -> {
            closeInput();
            mBinding.resCommentDetailInputLl.setVisibility(View.GONE);
        });
        mBinding.resCommentDetailSendTv.setOnClickListener(view -> {
            String send = "";
            try {
                // Spaces are swapped for a placeholder before URL encoding and restored
                // afterwards, so they reach the server as literal spaces instead of '+';
                // everything else is percent-encoded in UTF-8. If encoding throws, send stays
                // empty and the empty-input toast shows.
                send = URLEncoder.encode(mBinding.resCommentDetailTextEt.getText().toString().trim().replaceAll(" ", "tihuanfu112"), "UTF-8");
                send = send.replaceAll("tihuanfu112", " ");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (StringUtil.isEmpty(send)) {
                showToast(R.string.RestaurantDetailsActivity034);
                return;
            }
            // The minimum applies to the encoded text. So 'abcd' (4 characters) is rejected, while
            // a single character outside ASCII, encoded as three %XX groups of 9 characters,
            // passes.
            if (send.length() < 5) {
                showToast(R.string.NativeActivity014);
                return;
            }
            // Text and hint are cleared before the request, so the entered text is not restored if
            // the request fails.
            mBinding.resCommentDetailTextEt.setText("");
            mBinding.resCommentDetailTextEt.setHint("");
            BonRPsAdapter params = new BonRPsAdapter();
            params.addBodyParameter("reviewId", String.valueOf(mBean.getReviewId()));
            if (!StringUtil.isEmpty(mReplayDinerId)) {
                params.addBodyParameter("replyDinerId", mReplayDinerId);
            }
            params.addBodyParameter("content", send);
            // The reply target is used for this one request only; the next send is top-level
            // unless a new target is picked.
            mReplayDinerId = "";
            HttpUtil.postData(mContext, "/review_comment/add.json", params, new HttpUtil.HttpCallbackAdapter() {
                @Override
                public void parseJsonData(String json) throws JSONException {
                    JSONObject jsonObject = new JSONObject(json);
                    ReviewComment bean = GsonUtil.getGson().fromJson(jsonObject.optString("resultObject"), ReviewComment.class);
                    // A missing resultObject ends here without touching the list or the label.
                    if (bean == null) {
                        return;
                    }
                    // Builds a list row locally from the response instead of refetching. The name
                    // and level come from the signed-in user entity, and the rest comes from the
                    // server's comment.
                    ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean commentListBean = new ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean();
                    commentListBean.setCommentId(bean.getCommentId());
                    commentListBean.setComment(bean.getContent());
                    CreateDinerBean createDiner = new CreateDinerBean();
                    createDiner.setUserName(Constant.getUserEntity().getUserName());
                    createDiner.setDinerId(bean.getFkDinerId());
                    createDiner.setHeadImage(bean.getHeadImage());
                    createDiner.setPowerStatus(bean.getPowerStatus());
                    createDiner.setUserLevel(Constant.getUserEntity().getUserProfileLevel().getCurrentLevel());
                    commentListBean.setCreateDiner(createDiner);
                    commentListBean.setCreateDateStr(bean.getCreateDateStr());
                    // Only a reply carries a reply-to diner; top-level comments leave it unset.
                    if (bean.getReplyDiner() != null && bean.getReplyDiner().getDinerId() != null) {
                        CreateDinerBean replyToDiner = new CreateDinerBean();
                        replyToDiner.setDinerId(bean.getReplyDiner().getDinerId());
                        replyToDiner.setUserName(bean.getReplyDiner().getUserName());
                        commentListBean.setReplyToDiner(replyToDiner);
                    }
                    // Appends to the same list object the adapter was given, which is why
                    // notifyDataSetChanged alone shows the new row.
                    mBean.getCommentList().add(commentListBean);
                    commentAdapter.notifyDataSetChanged();//刷新数据
                    // Updates the count label in whichever header was inflated, checking the like
                    // header first. For example, a list of 2 becomes 3 after the add, and the
                    // label reads label (3).
                    if (binding0 != null) {
                        binding0.resDetailsCommentCommentTv.setText(mComment + " (" + mBean.getCommentList().size() + ")");
                    } else if (binding1 != null) {
                        binding1.resDetailsCommentCommentTv.setText(mComment + " (" + mBean.getCommentList().size() + ")");
                    }
                    mBinding.resCommentDetailTextEt.setText("");
                    super.parseJsonData(json);
                }
            }, true, true, true, null, null);
            // The bar closes right after the request is started, without waiting for the response.
            closeInput();
            mBinding.resCommentDetailInputLl.setVisibility(View.GONE);
        });
    }

    /**
     * Makes sure the comment list exists so the adapter and later add and remove calls share one
     * list, then binds the adapter and the row gestures.
     */
    private void setCommentList() {
        if (mBean.getCommentList() == null) {
            mBean.setCommentList(new ArrayList<>());//初始化对象。
        }
        commentAdapter = new NewReviewCommentAdapter(mContext, mBean.getCommentList(),mBean.getReviewId());
        commentAdapter.setAdapterClickListener(adapterClickListener);
        mBinding.resReviewCommentLv.setAdapter(commentAdapter);
        mBinding.resReviewCommentLv.setOnItemClickListener((parent, view, position, id) -> {
            // Row taps set a reply target only when getIsDinerSelf() is 0; any other value ignores
            // the tap.
            if (mBean.getIsDinerSelf() != 0) {//不是自己，可以进行回复，是自己，则不能选择。
                return;
            }
            // The reply target is read from the row's own views: the name label for the hint and
            // the res_id_tv label for the diner id.
            mBinding.resCommentDetailTextEt.setHint("@" + ((TextView) view.findViewById(R.id.res_details_comment_name_tv)).getText());
            mReplayDinerId = ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString();
            mBinding.resCommentDetailTextEt.requestFocus();
            mBinding.resCommentDetailTextEt.setText("");
            mBinding.resCommentDetailInputLl.setVisibility(View.VISIBLE);
            showCommentInput();
        });
        // Long press offers deletion. Returning true in every branch consumes the press, so the
        // row's tap handler does not fire as well.
        mBinding.resReviewCommentLv.setOnItemLongClickListener((parent, view, i, rowId) -> {
            if (view.findViewById(R.id.res_id_tv) == null) {
                return true;
            }
            String idStr = ((TextView) view.findViewById(R.id.res_id_tv)).getText().toString();
            if (StringUtil.isEmpty(idStr)) {
                return true;
            }
            int id = Integer.valueOf(idStr);
            // Deletion is offered only on rows whose report icon is GONE; rows where it is visible
            // or invisible are ignored.
            if (view.findViewById(R.id.res_details_comment_report_iv).getVisibility() != View.GONE) {
                return true;
            }
            DialogUtils.twoBtnDialog(mContext,
                    getResStr(R.string.MSGI0020),
                    getResStr(R.string.RestaurantReviewComment001),
                    getResStr(R.string.MSGI0020),
                    getResStr(R.string.MSGI0002),
                    new DialogUtils.TwoBtnDialogCallback() {
                        @Override
                        public void positiveClick(TextView tv, int id, String json) {
                            BonRPsAdapter params = new BonRPsAdapter();
                            // The long-pressed position i picks the comment id here and is also
                            // the index removed on success.
                            params.addBodyParameter("commentId", String.valueOf(mBean.getCommentList().get(i).getCommentId()));
                            params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                            HttpUtil.postData(mContext, "/review_comment/delete.json", params, new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void parseJsonData(String json) {
                                    // Removes the row locally only after the server answers, then
                                    // refreshes the count label the same way the send path does.
                                    mBean.getCommentList().remove(i);
                                    commentAdapter.notifyDataSetChanged();
                                    int size = mBean.getCommentList().size();
                                    if (binding0 != null) {
                                        binding0.resDetailsCommentCommentTv.setText(mComment + " (" + size + ")");
                                    } else if (binding1 != null) {
                                        binding1.resDetailsCommentCommentTv.setText(mComment + " (" + size + ")");
                                    }
                                }
                            }, true, true, false, null, null);
                        }

                        @Override
                        public void negativeClick(TextView tv) {

                        }
                    }, id);
            return true;
        });
    }

    /**
     * Handles the reply button inside a row. It needs a comment whose creator has a user name,
     * then sets the hint and reply target as a row tap does, taking the diner id from the
     * comment's creator.
     */
    NewReviewCommentAdapter.onReviewCommentAdapterClickListener adapterClickListener = new NewReviewCommentAdapter.onReviewCommentAdapterClickListener() {
        @Override
        public void replyBtnClick(String status, String position, ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean comment) {
            if (mBinding.resCommentDetailTextEt == null) {
                return;
            }
            if (comment == null) return;
            if (StringUtil.isEmpty(comment.getCreateDiner().getUserName())) return;
            mBinding.resCommentDetailTextEt.setHint("@" + comment.getCreateDiner().getUserName());
            mReplayDinerId = String.valueOf(comment.getCreateDiner().getDinerId());
            mBinding.resCommentDetailTextEt.requestFocus();
            mBinding.resCommentDetailTextEt.setText("");
            mBinding.resCommentDetailInputLl.setVisibility(View.VISIBLE);
            showCommentInput();
        }
    };

    /**
     * Posts the focus and keyboard call to the input bar's queue so it runs after the bar, just
     * made visible, has been laid out.
     */
    private void showCommentInput() {
        mBinding.resCommentDetailInputLl.post(() -> {
            mBinding.resCommentDetailTextEt.requestFocus();
            showInput();
        });
    }

    /**
     * Rebuilds the review header for the current mBean. It removes any previous header, inflates
     * the like layout for vote action 1 or the dislike layout for 0 and 2, fills it, and adds it
     * to the container. Any other vote action leaves the container empty. It runs again after each
     * detail response.
     */
    public void initView() {
        mBinding.resCommentInflater.removeAllViews();
        switch (mBean.getVoteAction()) {
            case 1: {//1:like;
                // Inflated without attaching so it can be filled first; it is added to the
                // container at the end of the branch.
                binding0 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_res_review_like_item, mBinding.resCommentInflater, false);

                // The avatar is set only when creator data is present. This branch also passes the
                // status icon, which the dislike branch does not.
                if (mBean.getCreateDinerVo() != null) {
                    UserBeanBuilder userBeanBuilder = new UserBeanBuilder()
                            .setUserId(String.valueOf(mBean.getCreateDinerVo().getDinerId()))
                            .setPowerStatus(mBean.getCreateDinerVo().getPowerStatus())
                            .setUserStatusIcon(mBean.getCreateDinerVo().getUserStatusIcon())
                            .setHeadImg(mBean.getCreateDinerVo().getHeadImage())
                            .setIsMeAvatar(mBean.getCreateDinerVo().getIsDinerSelf())
                            .setUserLevel(mBean.getCreateDinerVo().getUserLevel());
                    binding0.resDetailsCommentAvatarIv.setUserBean(userBeanBuilder);
                }
                RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(-1, binding0.resNinePictureView, mBean);
                // Translate shows the translated block and hides its own button. The click also
                // passes the restaurant and review ids to AP.gIns().p.
                binding0.resDetailsTranslateTv.setOnClickListener(view -> {
                    Map<String, String> data = new HashMap<>();
                    data.put("restaurantId", String.valueOf(mBean.getReviewRestaurant().getRestaurantId()));
                    data.put("reviewId", String.valueOf(mBean.getReviewId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", data);
                    binding0.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                    binding0.resDetailsTranslateTv.setVisibility(View.GONE);
                });
                // Hands the header's action-bar views and the review to RestaurantReviewUtil.
                // resDetailsCommentCommentTv here is the same label the send and delete callbacks
                // later update.
                RestaurantReviewUtil.getInstance().setBottomFun(
                        binding0.commentUsefulLl,
                        binding0.resDetailsCommentUsefulTv,
                        binding0.commentCommentLl,
                        binding0.commentCommentIv,
                        binding0.resDetailsCommentCommentTv,
                        binding0.commentUsefulIv,
                        binding0.commentShareLl,
                        binding0.commentReportLl,
                        binding0.commentLikeGv,
                        binding0.commentLikeGvLl,
                        binding0.commentCommentOneTv,
                        binding0.commentCommentTwoTv,
                        binding0.commentCommentOneLl,
                        binding0.commentCommentTwoLl,
                        binding0.commentCommentAllTv,
                        mBean);
                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding0.feedItemFollowCb, mBean);
                binding0.setReviewBean(mBean);
                // The header's comment button clears any reply target, so the next text sent is a
                // top-level comment.
                binding0.commentCommentLl.setOnClickListener(view -> {
                    mReplayDinerId = "";
                    mBinding.resCommentDetailInputLl.setVisibility(View.VISIBLE);
                    mBinding.resCommentDetailTextEt.setHint("");
                    showCommentInput();
                });
                // Hidden here; comments are shown only in the list under the header.
                binding0.feedCommentLl.setVisibility(View.GONE);
                // The venue label shows only when the review has a restaurant with a non-empty
                // name.
                if (mBean != null && mBean.getReviewRestaurant() != null && !StringUtil.isEmpty(mBean.getReviewRestaurant().getName())) {
                    binding0.tvVenue.setText(mBean.getReviewRestaurant().getName());
                    binding0.tvVenue.setVisibility(View.VISIBLE);
                } else {
                    binding0.tvVenue.setVisibility(View.GONE);
                }
                // Opens a page through SkipPageUtil with code 23 and the review's restaurant id.
                binding0.tvVenue.setOnClickListener(v -> {
                    SkipPageUtil.Companion.to(this, 23, mBean.getReviewRestaurant().getRestaurantId(),"");
                });
                mBinding.resCommentInflater.addView(binding0.getRoot());
                break;
            }
            // Vote action 0 shares the dislike layout with 2.
            case 0:
            case 2: {//2:dislike;
                // Inflated unattached and added at the end of the branch, as in the like branch.
                binding1 = DataBindingUtil.inflate(getLayoutInflater(), R.layout.item_res_review_dislike_item, mBinding.resCommentInflater, false);
                // Same avatar setup as the like branch, but without the status icon.
                if (mBean.getCreateDinerVo() != null) {
                    UserBeanBuilder userBeanBuilder= new UserBeanBuilder()
                            .setUserId(String.valueOf(mBean.getCreateDinerVo().getDinerId()))
                            .setPowerStatus(mBean.getCreateDinerVo().getPowerStatus())
                            .setHeadImg(mBean.getCreateDinerVo().getHeadImage())
                            .setIsMeAvatar(mBean.getCreateDinerVo().getIsDinerSelf())
                            .setUserLevel(mBean.getCreateDinerVo().getUserLevel());
                    binding1.resDetailsCommentAvatarIv.setUserBean(userBeanBuilder);
                }
                RestaurantReviewNinePictureUtil.getInstance().setNinePictureView(-1, binding1.resNinePictureView, mBean);
                binding1.resDetailsTranslateTv.setOnClickListener(view -> {
                    Map<String, String> data = new HashMap<>();
                    data.put("restaurantId", String.valueOf(mBean.getReviewRestaurant().getRestaurantId()));
                    data.put("reviewId", String.valueOf(mBean.getReviewId()));
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_TRANSLATE_CLICK", data);
                    binding1.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                    binding1.resDetailsTranslateTv.setVisibility(View.GONE);
                });
                // Same action-bar setup as the like branch; this resDetailsCommentCommentTv is the
                // label updated when binding0 is null.
                RestaurantReviewUtil.getInstance().setBottomFun(
                        binding1.commentUsefulLl,
                        binding1.resDetailsCommentUsefulTv,
                        binding1.commentCommentLl,
                        binding1.commentCommentIv,
                        binding1.resDetailsCommentCommentTv,
                        binding1.commentUsefulIv,
                        binding1.commentShareLl,
                        binding1.commentReportLl,
                        binding1.commentLikeGv,
                        binding1.commentLikeGvLl,
                        binding1.commentCommentOneTv,
                        binding1.commentCommentTwoTv,
                        binding1.commentCommentOneLl,
                        binding1.commentCommentTwoLl,
                        binding1.commentCommentAllTv,
                        mBean);
                RestaurantReviewUtil.getInstance().setTopFun(mContext, binding1.feedItemFollowCb, mBean);
                binding1.setReviewBean(mBean);
                // Same top-level comment button as the like branch.
                binding1.commentCommentLl.setOnClickListener(view -> {
                    mReplayDinerId = "";
                    mBinding.resCommentDetailInputLl.setVisibility(View.VISIBLE);
                    mBinding.resCommentDetailTextEt.setHint("");
                    showCommentInput();
                });
                if (mBean != null && mBean.getReviewRestaurant() != null && !StringUtil.isEmpty(mBean.getReviewRestaurant().getName())) {
                    binding1.tvVenue.setText(mBean.getReviewRestaurant().getName());
                    binding1.tvVenue.setVisibility(View.VISIBLE);
                } else {
                    binding1.tvVenue.setVisibility(View.GONE);
                }
                binding1.tvVenue.setOnClickListener(v -> {
                    SkipPageUtil.Companion.to(this, 23, mBean.getReviewRestaurant().getRestaurantId(),"");
                });
                // Hidden here too, as in the like branch.
                binding1.feedCommentLl.setVisibility(View.GONE);
                mBinding.resCommentInflater.addView(binding1.getRoot());
                break;
            }

        }
    }
}
