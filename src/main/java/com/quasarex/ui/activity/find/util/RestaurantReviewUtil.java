/*
 * Binds the interactive parts of one restaurant review row: a follow toggle for the author, the
 * like, comment, share and report actions, a strip of liked-user avatars, and a preview of the
 * last two comments. setBottomFun is the main entry. It takes the last entry of the application's
 * activity stack as its context, builds the avatar strip through loadLikeBar, fills the comment
 * preview through showCommentMsg, and then attaches the click listeners. The listeners change the
 * shared ReviewVoListBean in place (follow flag, liked list) before they post the matching
 * request, so the row updates without waiting for the server. Follow, share, report and like open
 * the login screen when no user id is stored.
 */
package com.quasarex.ui.activity.find.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.find.RestaurantCommentDetailActivity;
import com.quasarex.ui.activity.find.adapter.ResCommentLikeAvatarAdapter;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean.ReviewInfoBean.ReviewVoListBean.CommentListBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.SelectShareChannelPopupWindow;

import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.NetUtil;
import core.util.StringUtil;
import core.util.URLManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestaurantReviewUtil {

    private static RestaurantReviewUtil instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static RestaurantReviewUtil getInstance() {
        if (instance == null)
            instance = new RestaurantReviewUtil();
        return instance;
    }

    /**
     * 头部关注
     */

    public void setTopFun(final Context context, final CheckBox ivRestaurant, final ReviewVoListBean vo) {
        try {
            ivRestaurant.setOnClickListener(v -> {
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(context, LoginOne.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    // A CheckBox toggles itself before its click listener runs. Flipping it back
                    // after sending the user to login restores the follow state shown before the
                    // tap.
                    ivRestaurant.setChecked(!ivRestaurant.isChecked());
                    return;
                }
                AP.gIns().p("ANDROID_MD_FEED_FOLLOWING_SUGGESTED_USER_SEE_ALL_FOLLOW_CLICK");
                BonRPsAdapter rps = new BonRPsAdapter();
                rps.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                rps.addBodyParameter("followDinerId", String.valueOf(vo.getCreateDinerVo().getDinerId()));

                // After the automatic toggle, the checked state is the state the user wants.
                // Unchecked sends isAdd 0 and checked sends isAdd 1. The bean's isFollowing is set
                // to match right away, before any reply arrives.
                if (!ivRestaurant.isChecked()) {
                    rps.addBodyParameter("isAdd", "0");
                    vo.getCreateDinerVo().setIsFollowing(0);
                } else {
                    rps.addBodyParameter("isAdd", "1");
                    vo.getCreateDinerVo().setIsFollowing(1);
                }
                HttpUtil.postData(context,
                        "/follow/followOrCancel.json", rps,
                        new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String json) throws JSONException {
                                // The reply's resultObject is parsed as an EmblemBaseVo and handed
                                // to BadgeUtil before the base callback handles the JSON.
                                EmblemBaseVo bean = GsonUtil.getGson().fromJson(new JSONObject(json).optString("resultObject"), EmblemBaseVo.class);
                                BadgeUtil.showBadge(context, bean);
                                super.parseJsonData(json);
                            }
                        }, false, true);

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 底部点赞，喜欢，分享，举报
     */
    public void setBottomFun(View ivLike, TextView tvLikeCount, View ivComment, ImageView ivCommentStatus, TextView tvCommentCount, CheckBox ivLoveStatus, View ivShare, View ivReport, GridView gvLike, View llLike, TextView tvFirstCommentName, TextView tvSecondCommentName, View llCommentName, View llSecondCommentName, View tvCheckAllComment, final ReviewVoListBean vo) {

        // The activity stack must hold at least one entry, or get(size - 1) throws. The
        // WeakReference can return null once its activity has been collected.
        final WeakReference<Activity> mActivity = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1);
        Activity context = mActivity.get();

        // A one-element array lets the like listener replace the adapter later. loadLikeBar
        // returns null when nobody has liked the review yet, and the first like then builds the
        // adapter.
        final ResCommentLikeAvatarAdapter[] mLikeAdapter = {loadLikeBar(gvLike, llLike, vo, context)};
        //设置空对象，防止空指针异常
        if (vo.getCommentList() != null && vo.getCommentList().size() > 0) {
            for (CommentListBean bean : vo.getCommentList()) {
                if (bean.getCreateDiner() == null) {
                    bean.setCreateDiner(new CreateDinerBean());
                }
            }
        }

        showCommentMsg(tvFirstCommentName, tvSecondCommentName, llCommentName, llSecondCommentName, tvCheckAllComment, vo);

        String text_like = context.getResources().getString(R.string.RestaurantDetailsActivity016);
        String text_comment = context.getResources().getString(R.string.RestaurantDetailsActivity017);
        // reviewId is captured once here and used by the analytics maps and the praise request in
        // the listeners below.
        int isliked = vo.getIsLiked();
        int reviewId = vo.getReviewId();
        if (isliked == 1)
            ivLoveStatus.setChecked(true);
        else
            ivLoveStatus.setChecked(false);
        // With 3 liked diners the label is the like text followed by " (3)". With a null or empty
        // list it is the bare like text. The comment label below follows the same rule.
        if (vo.getLikedDinerList() != null && vo.getLikedDinerList().size() > 0) {
            tvLikeCount.setText(text_like + " (" + vo.getLikedDinerList().size() + ")");
        } else {
            tvLikeCount.setText(text_like);
        }
        if (vo.getCommentList() != null && vo.getCommentList().size() > 0) {
            tvCommentCount.setText(text_comment + " (" + vo.getCommentList().size() + ")");
        } else {
            tvCommentCount.setText(text_comment);
        }
        // An isCommented of 0 shows the "off" icon, and any other value shows the "on" icon.
        if (vo.getIsCommented() == 0) {
            ivCommentStatus.setImageResource(R.drawable.icon_comment_off);
        } else {
            ivCommentStatus.setImageResource(R.drawable.icon_comment_on);
        }
        // Opens the comment detail screen with the whole review serialized to JSON under
        // commentBean. This action has no login check. It reads getReviewRestaurant(), so the
        // review must carry a restaurant.
        ivComment.setOnClickListener(v -> {
            Map<String, String> map_mix = new HashMap<>();
            map_mix.put("restaurantId", "" + vo.getReviewRestaurant().getRestaurantId());
            map_mix.put("reviewId", String.valueOf(reviewId));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_COMMENT_CLICK", map_mix);
            context.startActivity(
                    new Intent(context, RestaurantCommentDetailActivity.class)
                            .putExtra("commentBean", GsonUtil.getGson().toJson(vo)).
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        });

        ivShare.setOnClickListener(v -> {
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                context.startActivity(
                        new Intent(context, LoginOne.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            Map<String, String> map_mix2 = new HashMap<>();
            map_mix2.put("restaurantId", "" + vo.getReviewRestaurant().getRestaurantId());
            map_mix2.put("reviewId", String.valueOf(reviewId));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_SHARE_CLICK", map_mix2);
            try {
                Resources resources = context.getResources();
                String s = "";
                // For the current user's own review (isDinerSelf 1), the first "'s" is removed
                // from the format string and the other resource string is put in front. For any
                // other review, the author's user name is put in front. In both cases the
                // restaurant name fills the format.
                if (vo.getIsDinerSelf() == 1) {
                    String say = resources.getString(R.string.RestaurantDetailsActivity024);
                    String has = resources.getString(R.string.RestaurantDetailsActivity023);
                    has = has.replaceFirst("'s", "");
                    s = say + String.format(has, vo.getReviewRestaurant().getName());
                } else {
                    s = vo.getCreateDinerVo().getUserName()
                            + String.format(resources.getString(R.string.RestaurantDetailsActivity023), vo.getReviewRestaurant().getName());
                }
                // The same text s is passed twice, followed by a link and the parsed thumbnail
                // URL. For example, restaurantId 12 and reviewId 34 give a link ending in
                // "venue-detail-pre?restaurantId=12&reviewId=34".
                SelectShareChannelPopupWindow shareChannel = new SelectShareChannelPopupWindow(context,
                        s, s, URLManager.getApplicationUrl() + "venue-detail-pre?restaurantId="
                        + vo.getReviewRestaurant().getRestaurantId() + "&reviewId=" + vo.getReviewId()
                        , ImageUtil.parseUrl(vo.getReviewRestaurant().getThumbnail()));
                shareChannel.showAtLocation(ivShare,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                // After the popup is shown, VdsAgent receives the same popup, anchor, gravity and
                // offsets.
                VdsAgent.showAtLocation((PopupWindow) shareChannel, ivShare,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        ivReport.setOnClickListener(v -> {
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                context.startActivity(
                        new Intent(context, LoginOne.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            Map<String, String> map2 = new HashMap<>();
            map2.put("restaurantId", "" + vo.getReviewRestaurant().getRestaurantId());
            map2.put("reviewId", String.valueOf(reviewId));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_FLAG_CLICK", map2);
            // Opens a confirmation dialog. Only the positive button posts the flag request, with
            // agentType "2" plus the user's nick name and id. The negative button has no listener
            // and only closes the dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(R.string.RestaurantDetailsActivity035);
            builder.setMessage(R.string.RestaurantDetailsActivity028)
                    .setPositiveButton(R.string.MSGI0018, (dialog, which) -> {
                        BonRPsAdapter kv = new BonRPsAdapter();
                        kv.addBodyParameter("restaurantId", String.valueOf(vo.getReviewRestaurant().getRestaurantId()));
                        kv.addBodyParameter("reviewId", String.valueOf(vo.getReviewId()));
                        kv.addBodyParameter("agentType", "2");
                        kv.addBodyParameter("userName",
                                Constant.getUserEntity().getNickName());
                        kv.addBodyParameter("userId",
                                Constant.getUserEntity().getUserId());
                        HttpUtil.postData(context, "/email/flag_review.json", kv, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String json) throws JSONException {
                                // The toast appears when the reply is parsed, before the base
                                // callback handling.
                                DialogUtils
                                        .showToast(R.string.RestaurantDetailsActivity041);
                                super.parseJsonData(json);
                            }
                        }, false);

                    }).setNegativeButton(R.string.MSGI0019, null);
            builder.show();
        });
        ivLike.setOnClickListener(v -> {
            if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                context.startActivity(
                        new Intent(context, LoginOne.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return;
            }
            Map<String, String> map4 = new HashMap<>();
            map4.put("restaurantId", String.valueOf(vo.getReviewRestaurant().getRestaurantId()));
            map4.put("reviewId", String.valueOf(vo.getReviewId()));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_LIKE_CLICK", map4);
            // The love CheckBox is read before it changes, so unchecked means the user is liking
            // now. The user's own entry goes to index 0 with isDinerSelf 1, so a later unlike can
            // find it and remove it.
            if (!ivLoveStatus.isChecked()) {
                CreateDinerBean dinerBean = new CreateDinerBean();
                dinerBean.setBonappId(Constant.getUserEntity().getUserId());
                dinerBean.setHeadImage(Constant.getUserEntity().getHeadImage());
                dinerBean.setUserName(Constant.getUserEntity().getUserName());
                dinerBean.setIsDinerSelf(1);//代表自己点赞
                if (vo.getLikedDinerList() == null) {
                    vo.setLikedDinerList(new ArrayList<>());
                }
                vo.getLikedDinerList().add(0, dinerBean);
                // When no adapter existed at bind time, one is built now. Otherwise the existing
                // adapter is asked to redraw.
                if (mLikeAdapter[0] == null) {
                    mLikeAdapter[0] = loadLikeBar(gvLike, llLike, vo, context);
                } else {
                    mLikeAdapter[0].notifyDataSetChanged();
                }
                llLike.setVisibility(View.VISIBLE);
                tvLikeCount.setText(text_like + " (" + vo.getLikedDinerList().size() + ")");
                ivLoveStatus.setChecked(true);

                setAvatarList();

            } else {
                // Removes every entry flagged isDinerSelf 1. The index steps back after each
                // removal so the element that shifts into slot i is also checked. For example,
                // with [self, A], index 0 is removed, i goes to -1 then 0, and A is checked.
                for (int i = 0; i < vo.getLikedDinerList().size(); i++) {
                    if (vo.getLikedDinerList().get(i).getIsDinerSelf() == 1) {
                        vo.getLikedDinerList().remove(i);
                        i--;
                    }
                }
                mLikeAdapter[0].notifyDataSetChanged();
                // The strip is hidden when the list becomes empty, but the label still shows the
                // count, as the like text followed by " (0)".
                if (vo.getLikedDinerList().size() == 0) {
                    llLike.setVisibility(View.GONE);
                }
                tvLikeCount.setText(text_like + " (" + vo.getLikedDinerList().size() + ")");
                ivLoveStatus.setChecked(false);

                setAvatarList();
            }

            // Like and unlike post the same request, with userId, reviewId and the device's local
            // IP address. The direction is not sent. The anonymous callback adds no handling of
            // its own.
            BonRPsAdapter rps = new BonRPsAdapter();
            rps.addBodyParameter("userId", Constant.getUserEntity().getUserId());
            rps.addBodyParameter("reviewId", String.valueOf(reviewId));
            rps.addBodyParameter("ipAddress", NetUtil.getLocalIpAddress(context));
            HttpUtil.postData(context, "/reviews/praise.json",
                    rps, new HttpUtil.HttpCallbackAdapter() {
                    }, true, true, false, null, null);
        });
    }


    public void setAvatarList() {

    }

    /**
     * 显示评论
     */
    private void showCommentMsg(TextView tvFirstCommentName, TextView tvSecondCommentName, View llCommentName, View llSecondCommentName, View tvCheckAllComment, final ReviewVoListBean reviewVoListBean) {
        // Uses the same activity-stack lookup as setBottomFun, with the same precondition that the
        // stack is not empty.
        final WeakReference<Activity> mActivity = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1);
        Activity context = mActivity.get();

        final List<CommentListBean> commentList = reviewVoListBean.getCommentList();
        // All three views are hidden first, so a reused row starts blank. Only the parts the
        // comment count needs are shown again.
        llCommentName.setVisibility(View.GONE);
        llSecondCommentName.setVisibility(View.GONE);
        tvCheckAllComment.setVisibility(View.GONE);

        if (commentList != null && commentList.size() > 0) {

            llCommentName.setVisibility(View.VISIBLE);

            //先判断只有一条数据的情况
            SpannableString firUserName;
            CommentListBean firCommentBean;
            // Previews the last two comments. With 5 comments, the first line shows index 3 and
            // the second line shows index 4. With exactly one comment, the first line shows index
            // 0 and the second line stays hidden.
            if (commentList.size() > 1) {
                firUserName = new SpannableString(commentList.get(commentList.size() - 2).getCreateDiner().getUserName() + ":");
                firCommentBean = commentList.get(commentList.size() - 2);
            } else {
                firUserName = new SpannableString(commentList.get(commentList.size() - 1).getCreateDiner().getUserName() + ":");
                firCommentBean = commentList.get(commentList.size() - 1);
            }

            if (!StringUtil.isEmpty(firUserName)) {
                // The bold span covers the whole name, including its trailing colon.
                setCommentSpan(firUserName);
            }

            tvFirstCommentName.setText(firUserName);

            // When the comment replies to a named user, "  @name" is appended in bold main colour,
            // then two spaces and the comment text. Otherwise only the two spaces and the text are
            // appended.
            if (firCommentBean.getReplyToDiner() != null
                    && !StringUtil.isEmpty(firCommentBean.getReplyToDiner().getUserName())) {
                SpannableString mReplyName = new SpannableString("  @" + firCommentBean.getReplyToDiner().getUserName());
                ClickableSpan mClickableSpan3 = new ClickableSpan() {
                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setFakeBoldText(true);
                        ds.setColor(PublicApplication.getInstance().getResources().getColor(R.color.bg_main));
                        ds.setUnderlineText(false);
                    }

                    @Override
                    @Instrumented
                    public void onClick(View widget) {
                        // The click only forwards to VdsAgent and opens nothing.
                        VdsAgent.onClick(this, widget);
                    }

                };
                mReplyName.setSpan(mClickableSpan3, 0, mReplyName.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvFirstCommentName.append(mReplyName);
                tvFirstCommentName.append("  " + firCommentBean.getComment());
            } else {
                tvFirstCommentName.append("  " + firCommentBean.getComment());
            }

            // The second line is built in the same way from the last comment.
            if (commentList.size() > 1) {
                llSecondCommentName.setVisibility(View.VISIBLE);
                SpannableString firUserName2 = new SpannableString(commentList.get(commentList.size() - 1).getCreateDiner().getUserName() + ":");
                if (!StringUtil.isEmpty(firUserName2)) {
                    setCommentSpan(firUserName2);
                }
                tvSecondCommentName.setText(firUserName2);
                CommentListBean mCommentBean = commentList.get(commentList.size() - 1);
                if (mCommentBean.getReplyToDiner() != null
                        && !StringUtil.isEmpty(mCommentBean.getReplyToDiner().getUserName())) {
                    SpannableString mReplyName = new SpannableString("  @" + mCommentBean.getReplyToDiner().getUserName());
                    ClickableSpan mClickableSpan3 = new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setFakeBoldText(true);
                            ds.setColor(PublicApplication.getInstance().getResources().getColor(R.color.bg_main));
                            ds.setUnderlineText(false);
                        }

                        @Override
                        @Instrumented
                        public void onClick(View widget) {
                            VdsAgent.onClick(this, widget);
                        }

                    };
                    mReplyName.setSpan(mClickableSpan3, 0, mReplyName.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvSecondCommentName.append(mReplyName);
                    tvSecondCommentName.append("  " + mCommentBean.getComment());
                } else {
                    tvSecondCommentName.append("  " + mCommentBean.getComment());
                }
            } else {
                llSecondCommentName.setVisibility(View.GONE);
            }

            // The "view all" link appears only with more than two comments, that is, when the
            // preview hides some. It opens the detail screen with isShowInput false. The Intent is
            // built on the application while the activity starts it.
            if (commentList.size() > 2) {
                tvCheckAllComment.setVisibility(View.VISIBLE);
                tvCheckAllComment.setOnClickListener(v -> {
                    Map<String, String> map_mix3 = new HashMap<>();
                    map_mix3.put("restaurantId", "" + reviewVoListBean.getReviewRestaurant().getRestaurantId());
                    map_mix3.put("reviewId", "" + reviewVoListBean.getReviewId());
                    AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_COMMENT_CLICK", map_mix3);
                    context.startActivity(new Intent(PublicApplication.getInstance(), RestaurantCommentDetailActivity.class)
                            .putExtra("commentBean",
                                    GsonUtil.getGson().toJson(reviewVoListBean))
                            .putExtra("isShowInput", false)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                });
            } else {
                tvCheckAllComment.setVisibility(View.GONE);
            }
        } else {
            llCommentName.setVisibility(View.GONE);
            llSecondCommentName.setVisibility(View.GONE);
            tvCheckAllComment.setVisibility(View.GONE);
        }
    }

    /**
     * 评论Span
     */
    private void setCommentSpan(SpannableString firUserName) {
        // The span draws the text bold, in the bg_black colour, without an underline. Its click
        // only forwards to VdsAgent.
        ClickableSpan mClickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                ds.setColor(PublicApplication.getInstance().getResources().getColor(R.color.bg_black));
                ds.setUnderlineText(false);
            }

            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
            }

        };
        // The exclusive end keeps text appended after the name outside this span.
        firUserName.setSpan(mClickableSpan, 0, firUserName.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /***
     * 加载点赞头像栏
     */
    private ResCommentLikeAvatarAdapter loadLikeBar(GridView gvLike, View llLike, ReviewVoListBean vo, Context mContext) {
        // The column width is set before the empty check, so it applies even when the strip is
        // hidden.
        gvLike.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp35));
        // A null review, a null list or an empty list hides the strip and returns null.
        // setBottomFun keeps that null, and the first like builds the adapter instead.
        if (vo == null || vo.getLikedDinerList() == null
                || vo.getLikedDinerList().size() <= 0) {
            llLike.setVisibility(View.GONE);
            return null;
        }
        List<CreateDinerBean> likedDinerList = vo.getLikedDinerList();
        // The adapter is built over the review's liked list with the value 8.
        ResCommentLikeAvatarAdapter mLikeAdapter = new ResCommentLikeAvatarAdapter(mContext,
                likedDinerList, 8);
        mLikeAdapter.setAdapterClickListener(new ResCommentLikeAvatarAdapter.onAdapterClickListener() {
            @Override
            public void refreshListener() {
                mLikeAdapter.notifyDataSetChanged();
            }
        });
        // Visibility and the adapter are applied in a task posted to the grid, which runs on a
        // later pass of the UI thread. The adapter is returned at once, before it is attached.
        gvLike.post(() -> {
            llLike.setVisibility(View.VISIBLE);
            gvLike.setAdapter(mLikeAdapter);
        });
        return mLikeAdapter;
    }
}
