/*
 * Binds one EventReview into one of three live-feed item layouts and wires up every tap on it.
 * Callers get the object from getInstance and then call loadOneData, loadTwoData or loadThreeData.
 * Each of these first runs loadBaseUserInfo for the avatar, follow box, name and time. The One and
 * Two layouts then get setTopContent for text, read-more and translation, and the Two layout also
 * gets loadVidoContent for its video. Both then get setBottomFun, which fills counts and like
 * state, the latest comments through showOneCommentMsg, and the liker grid. The listeners capture
 * the review and binding passed in, so like and follow taps change that review object directly and
 * post to the server without waiting for the reply; the static application context and static
 * clickCallback are shared by every bound item.
 */
package com.quasarex.ui.activity.nativeactivity.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ViewMeetLiveOneItemBinding;
import com.quasarex.databinding.ViewMeetLiveThreeItemBinding;
import com.quasarex.databinding.ViewMeetLiveTwoItemBinding;
import com.quasarex.model.DinerBase;
import com.quasarex.model.EventReview;
import com.quasarex.model.EventReviewComment;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.LiveLikeAvatarAdapter;
import com.quasarex.ui.activity.adapter.onLiveAdapterClickListener;
import com.quasarex.ui.activity.deals.VideoPlayActivity;
import com.quasarex.ui.activity.meet.LiveNowDetailActivity;
import com.quasarex.ui.widget.ExpandableTextView;

import core.util.AccountUtil;
import core.util.BadgeUtil;
import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.GsonUtil;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton binder that keeps no per-item fields. Everything an item needs travels as method
 * parameters and is captured by the anonymous listeners created for that item, so rebinding a
 * recycled view replaces its listeners with ones tied to the new review.
 */
public class FeedLiveNowTypeUtil {
    /**
     * Created lazily by getInstance and then reused for the life of the process.
     */
    private static FeedLiveNowTypeUtil mLiveNow;
    /**
     * Application context, set only inside getInstance. It is used for strings, colors,
     * dimensions, Glide loads and HTTP posts, so the object must be obtained through getInstance
     * before any binding method runs.
     */
    private static Context mContext;

    /**
     * Single listener shared by all items; like handlers read it at click time and call it only
     * for positions other than -1. When it is null, like taps still post to the server but nothing
     * is reported.
     */
    private static onLiveAdapterClickListener clickCallback;


    /**
     * Returns the existing instance, or creates it and captures the application context on the
     * first call. Later calls never refresh mContext.
     */
    public static FeedLiveNowTypeUtil getInstance() {

        if (mLiveNow != null) {
            return mLiveNow;
        }

        mLiveNow = new FeedLiveNowTypeUtil();
        mContext = PublicApplication.getInstance();

        return mLiveNow;
    }

    /**
     * Replaces the one static listener. Because handlers read the field when clicked, not when
     * bound, the most recent caller receives like taps from items bound earlier too.
     */
    public static void setAdapterClickListener(onLiveAdapterClickListener mCallback) {
        clickCallback = mCallback;
    }


    /**
     * Fills the upper part of a One item: the image gallery, the review text with a read-more
     * toggle, and the translate action. Every visibility is set explicitly on both branches
     * because the binding may belong to a recycled row that showed a different review.
     */
    private void setTopContent(final int position, final ViewMeetLiveOneItemBinding binding, final EventReview mEventReview) {

        /*--------------------------第一查照片-----------------------------------*/
        if (mEventReview.getImages() != null && mEventReview.getImages().size() > 0) {
            // The gallery view receives the whole review rather than just the image list and is
            // shown only when getImages is non-null and non-empty.
            binding.nativeActivityCommentGalleryLl.setVisibility(View.VISIBLE);
            binding.nativeActivityCommentGalleryLl.setDataEntity(mEventReview);
        } else {
            binding.nativeActivityCommentGalleryLl.setVisibility(View.GONE);
        }

        /*------------------------ 文字描述内容-----------------------------------*/

        if (!StringUtil.isEmpty(mEventReview.getReviewCont())) {
            binding.liveContentLl.setVisibility(View.VISIBLE);
            binding.nativeActivityCommentContentTv.setText(mEventReview.getReviewCont());
            // Posted so it runs after the TextView has laid out the new text. Before layout,
            // getLineCount does not yet reflect the text set here.
            binding.nativeActivityCommentContentTv.post(new Runnable() {
                @Override
                public void run() {
                    // Example: if the text wraps to one line more than MIN_LINE_NUM, the read-more
                    // view appears and the text is cut back to MIN_LINE_NUM lines; text that fits
                    // in MIN_LINE_NUM lines hides the read-more view.
                    if (binding.nativeActivityCommentContentTv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                        binding.feedItemReadMoreTv.setVisibility(View.VISIBLE);
                        binding.nativeActivityCommentContentTv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                        binding.feedItemReadMoreTv.setText(mContext.getString(R.string.FeedMainActivity006));
                        // Hands the read-more view to the ExpandableTextView so that
                        // onClickReadMore can change it when the text is expanded.
                        binding.nativeActivityCommentContentTv.setTextView(binding.feedItemReadMoreTv);
                        binding.feedItemReadMoreTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                binding.nativeActivityCommentContentTv.onClickReadMore(binding.feedItemReadMoreTv);
                            }
                        });
                    } else {
                        // Hiding is needed here because a recycled row may still show the
                        // read-more view from a longer review.
                        binding.feedItemReadMoreTv.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.liveContentLl.setVisibility(View.GONE);
        }

        /*-----------------------评论翻译--------------------------------*/
        binding.feedCommentTranslateTv.setVisibility(View.VISIBLE);
        binding.resDetailsTranslatedLl.setVisibility(View.GONE);
        binding.resDetailsTranslatedTv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));

        binding.feedCommentTranslateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Hiding the tapped button means one bind sends at most one translation request
                // from this view.
                v.setVisibility(View.GONE);
                binding.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                BonRPsAdapter params = new BonRPsAdapter();
                // The original review text is posted. The reply's resultObject is rendered as HTML
                // into the result view; optString yields an empty string when the key is absent,
                // which then replaces the placeholder.
                params.addBodyParameter("text", mEventReview.getReviewCont());
                HttpUtil.postData(mContext, "/translate/en2cn2.json", params,
                        new HttpUtil.HttpCallbackAdapter() {

                            @Override
                            public void parseJsonData(String jsonStr) throws JSONException {
                                JSONObject object = new JSONObject(jsonStr);
                                String resultObject = object.optString("resultObject");
                                binding.resDetailsTranslatedTv.setText(Html.fromHtml(resultObject));
                                // The view is updated before the adapter's own parseJsonData runs.
                                super.parseJsonData(jsonStr);
                            }

                        }, false);
            }
        });
    }


    /**
     * Same flow as the One variant for the Two layout, without the image gallery: text with
     * read-more, then the translate action posting the review text and showing the HTML reply.
     */
    private void setTopContent(final int position, final ViewMeetLiveTwoItemBinding binding, final EventReview mEventReview) {

        /*------------------------ 文字描述内容-----------------------------------*/
        if (!StringUtil.isEmpty(mEventReview.getReviewCont())) {
            binding.liveContentLl.setVisibility(View.VISIBLE);
            binding.nativeActivityCommentContentTv.setText(mEventReview.getReviewCont());
            binding.nativeActivityCommentContentTv.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, like the One variant, so the line count compares the
                    // laid-out text against ExpandableTextView.MIN_LINE_NUM.
                    if (binding.nativeActivityCommentContentTv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                        binding.feedItemReadMoreTv.setVisibility(View.VISIBLE);
                        binding.nativeActivityCommentContentTv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                        binding.feedItemReadMoreTv.setText(mContext.getString(R.string.FeedMainActivity006));
                        binding.nativeActivityCommentContentTv.setTextView(binding.feedItemReadMoreTv);
                        binding.feedItemReadMoreTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                binding.nativeActivityCommentContentTv.onClickReadMore(binding.feedItemReadMoreTv);
                            }
                        });
                    } else {
                        binding.feedItemReadMoreTv.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            binding.liveContentLl.setVisibility(View.GONE);
        }

        /*-----------------------评论翻译--------------------------------*/
        binding.feedCommentTranslateTv.setVisibility(View.VISIBLE);
        binding.resDetailsTranslatedLl.setVisibility(View.GONE);
        binding.resDetailsTranslatedTv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));

        binding.feedCommentTranslateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Hides the translate button before posting, so this binding sends one request per
                // bind.
                v.setVisibility(View.GONE);
                binding.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("text", mEventReview.getReviewCont());
                HttpUtil.postData(mContext, "/translate/en2cn2.json", params,
                        new HttpUtil.HttpCallbackAdapter() {

                            @Override
                            public void parseJsonData(String jsonStr) throws JSONException {
                                JSONObject object = new JSONObject(jsonStr);
                                String resultObject = object.optString("resultObject");
                                binding.resDetailsTranslatedTv.setText(Html.fromHtml(resultObject));
                                super.parseJsonData(jsonStr);
                            }

                        }, false);
            }
        });
    }


    /**
     * Builds the lower part of a One item in this order: the latest comments, like and comment
     * counts, checked states, then report, like and comment listeners, and finally the liker
     * avatar grid. The like handler calls this method again for position -1, so everything here is
     * rebuilt from the updated review.
     */
    private void setBottomFun(final Context context, final int position, final ViewMeetLiveOneItemBinding binding, final EventReview mEventReview) {

        //------------显示评论消息
        showOneCommentMsg(context, position, binding, mEventReview);

        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            // Example: a likeReview list of 3 entries formats NativeActivity023 with 3. A null or
            // empty list formats it with 0.
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), mEventReview.getLikeReview().size()));
        } else {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), 0));
        }

        // The comment count comes from the size of getCommentList, not from a separate counter;
        // null or empty gives 0.
        if (mEventReview.getCommentList() != null && mEventReview.getCommentList().size() > 0) {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), mEventReview.getCommentList().size()));
        } else {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), 0));
        }

        // Null and 0 both mean unchecked, and any other value checks the box. The like handler
        // reads this checked state to decide its direction.
        if (mEventReview.getIsLike() != null && mEventReview.getIsLike() != 0) {
            binding.commentUsefulIv.setChecked(true);
        } else {
            binding.commentUsefulIv.setChecked(false);
        }

        // Only the checked state is set from getIsComment; the comment tap below neither reads nor
        // changes it.
        if (mEventReview.getIsComment() != null && mEventReview.getIsComment() != 0) {
            binding.commentCommentIv.setChecked(true);
        } else {
            binding.commentCommentIv.setChecked(false);
        }

        // Report flow: a two-button dialog; the positive button posts a flag request carrying the
        // review id, type "1" and the current user id, and shows the RestaurantDetailsActivity041
        // toast once the reply is parsed. The negative button does nothing, and position is handed
        // to the dialog as its own position argument.
        binding.commentReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                //举报
                DialogUtils.twoBtnDialog(context, StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                        StringUtil.getResStr(R.string.MSGI0018),
                        StringUtil.getResStr(R.string.MSGI0019), new DialogUtils.TwoBtnDialogCallback() {

                            @Override
                            public void positiveClick(TextView btn, int dialogPosition, String editStr) {
                                BonRPsAdapter params = new BonRPsAdapter();

                                String url = "@ALAN_NEW@event/eventreviews/flag";
                                params.addBodyParameter("value", mEventReview.getId());
                                params.addBodyParameter("type", "1");
                                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                                HttpUtil.postData(mContext, url, params, new HttpUtil.HttpCallbackAdapter() {

                                    @Override
                                    public void parseJsonData(String jsonStr) throws JSONException {

                                        DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                        super.parseJsonData(jsonStr);
                                    }
                                }, false);
                            }

                            @Override
                            public void negativeClick(TextView btn) {

                            }
                        }, position);

            }
        });

        // Like toggle. Its direction comes from the checkbox state before this tap; the server
        // post and the local flip both happen immediately, without waiting for the reply.
        binding.commentUsefulLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // With no logged-in user id the login screen opens and nothing is toggled or
                // posted.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    Intent intent = new Intent(mContext, LoginOne.class);
                    context.startActivity(intent);
                    return;
                }
                //实现点赞的事件
                DinerBase userInfo = new DinerBase();

                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    userInfo.setUserName(Constant.getUserEntity().getUserName());
                } else {
                    if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                        userInfo.setUserName(Constant.getUserEntity().getFirstName());
                    }
                }

                userInfo.setHeadImage(Constant.getUserEntity().getHeadImage());
                // A diner id of -1 tags this as the locally added entry; the unlike loop below
                // removes entries with that id.
                userInfo.setDinerId(-1);
                userInfo.setIsModified(1);

                // List positions report to the shared listener with the same userInfo for both
                // like and unlike, leaving the list update to it. Position -1 updates the review
                // here instead.
                if (clickCallback != null) {
                    if (position != -1) {
                        clickCallback.usefulClickListener(userInfo, position);
                    }
                }

                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                // Read before the flip below. An unchecked box sends "1" to like, and a checked
                // box sends "0" to unlike.
                if (!binding.commentUsefulIv.isChecked()) {
                    params.addBodyParameter("likeOrNot", "1");

                } else {
                    params.addBodyParameter("likeOrNot", "0");
                }
                params.addBodyParameter("reviewId", mEventReview.getId());

                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/like", params,
                        new HttpUtil.HttpCallbackAdapter() {

                        }, true, true, false, null, null);

                // Flips the checkbox and the review's flag and isLike to match the request just
                // sent.
                if (!binding.commentUsefulIv.isChecked()) {
                    binding.commentUsefulIv.setChecked(true);

                    mEventReview.setFlag(1);
                    mEventReview.setIsLike(1);
                    // Example for position -1: a liker list of 2 gains the current user at index 0
                    // and becomes 3, then the rebind shows a count of 3 and rebuilds the avatar
                    // grid with the user first. A null list is replaced with a new one first.
                    if (position == -1) {
                        if (mEventReview.getLikeReview() == null) {
                            mEventReview.setLikeReview(new ArrayList<DinerBase>());
                        }
                        mEventReview.getLikeReview().add(0, userInfo);
                        setBottomFun(context, position, binding, mEventReview);
                    }


                } else {
                    binding.commentUsefulIv.setChecked(false);

                    mEventReview.setFlag(0);
                    mEventReview.setIsLike(0);

                    if (position == -1) {
                        // Because && binds tighter than ||, an entry is removed when its
                        // isCurrentUser is 1 or its diner id is -1. Decrementing i after remove
                        // keeps the next entry from being skipped: in [A(current), B], A is
                        // removed at 0, i returns to 0, and B is checked next.
                        for (int i = 0; i < mEventReview.getLikeReview().size(); i++) {
                            if (mEventReview.getLikeReview().get(i).getIsCurrentUser() != null && mEventReview.getLikeReview().get(i).getIsCurrentUser() == 1
                                    || mEventReview.getLikeReview().get(i).getDinerId() == -1) {
                                mEventReview.getLikeReview().remove(i);
                                i--;
                            }
                        }
                        // Rebinding recomputes the count and hides the avatar grid if the list is
                        // now empty.
                        setBottomFun(context, position, binding, mEventReview);

                    }
                }
            }
        });

        // Comment tap: after the login check, it opens the detail screen for result, except when
        // the top activity already is LiveNowDetailActivity, in which case it does nothing.
        binding.commentCommentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //进入评论页

                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    Intent intent = new Intent(mContext, LoginOne.class);
                    context.startActivity(intent);
                    return;
                }

                //---------------------

                try {
                    // Takes the last entry of the application's activity stack and unwraps it with
                    // get(). Any exception here, such as an empty stack or a null entry, is
                    // printed and the code goes on to open the detail screen.
                    Activity activity = (Activity) PublicApplication.getInstance().getActivityStack()
                            .get(PublicApplication.getInstance().getActivityStack().size() - 1).get();
                    String activityName = activity.getClass().getSimpleName();
                    if ("LiveNowDetailActivity".equals(activityName)) {
                        //当前已在详情页，直接返回
                        return;

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                //---------------------


                //直接跳转到新的页面
                ((Activity) context).startActivityForResult(new Intent(context, LiveNowDetailActivity.class)
                        .putExtra("liveNowEntity", GsonUtil.getGson().toJson(mEventReview)).putExtra("type", 1).putExtra("position", position), 2011);
            }
        });

        // Liker grid: shown with its icon and the bottom line when there is at least one liker,
        // and hidden together with them otherwise.
        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            //显示点赞头像
            binding.feedItemLikerAvatarGv.setVisibility(View.VISIBLE);
            binding.feedItemLikerAvatarIv.setVisibility(View.VISIBLE);
            binding.commentBottomLine.setVisibility(View.VISIBLE);

            // Fixed column width from the dp30 dimension. The grid's width then decides how many
            // columns fit.
            binding.feedItemLikerAvatarGv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp30));   //设置GridView列宽

            // Posted so the grid has been measured and getNumColumns gives the column count that
            // fits. That count is handed to the adapter.
            binding.feedItemLikerAvatarGv.post(new Runnable() {
                @Override
                public void run() {

                    LiveLikeAvatarAdapter mAdapter;
                    // Position -1 passes false as the adapter's last argument, and list positions
                    // pass true.
                    if (position == -1) {
                        mAdapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(),
                                binding.feedItemLikerAvatarGv.getNumColumns(), false);
                    } else {
                        mAdapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(),
                                binding.feedItemLikerAvatarGv.getNumColumns(), true);
                    }

                    binding.feedItemLikerAvatarGv.setAdapter(mAdapter);
                }
            });

        } else {
            //如果没有点赞信息
            binding.feedItemLikerAvatarGv.setVisibility(View.GONE);
            binding.feedItemLikerAvatarIv.setVisibility(View.GONE);
            binding.commentBottomLine.setVisibility(View.GONE);
        }

    }


    /**
     * Same sequence as the One variant for the Two layout: comments, counts, checked states,
     * report, like toggle, comment navigation and liker grid. The difference is the comment tap,
     * which also sends the review id as commentId and uses type 2.
     */
    private void setBottomFun(final Context context, final int position, final ViewMeetLiveTwoItemBinding binding, final EventReview mEventReview) {

        //------------显示评论消息
        showOneCommentMsg(context, position, binding, mEventReview);
        // Null or empty likeReview formats the label with 0; otherwise it uses the list size.
        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), mEventReview.getLikeReview().size()));
        } else {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), 0));
        }

        if (mEventReview.getCommentList() != null && mEventReview.getCommentList().size() > 0) {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), mEventReview.getCommentList().size()));
        } else {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), 0));
        }

        // Checked exactly when getIsLike is non-null and not 0, which the like handler below reads
        // as the current direction.
        if (mEventReview.getIsLike() != null && mEventReview.getIsLike() != 0) {
            binding.commentUsefulIv.setChecked(true);
        } else {
            binding.commentUsefulIv.setChecked(false);
        }

        if (mEventReview.getIsComment() != null && mEventReview.getIsComment() != 0) {
            binding.commentCommentIv.setChecked(true);
        } else {
            binding.commentCommentIv.setChecked(false);
        }

        // Report dialog identical to the One variant: the positive button posts review id, type
        // "1" and user id to the flag address, then shows a toast.
        binding.commentReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                //举报
                DialogUtils.twoBtnDialog(context, StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                        StringUtil.getResStr(R.string.MSGI0018),
                        StringUtil.getResStr(R.string.MSGI0019), new DialogUtils.TwoBtnDialogCallback() {

                            @Override
                            public void positiveClick(TextView btn, int dialogPosition, String editStr) {
                                BonRPsAdapter params = new BonRPsAdapter();

                                String url = "@ALAN_NEW@event/eventreviews/flag";
                                params.addBodyParameter("value", mEventReview.getId());
                                params.addBodyParameter("type", "1");
                                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                                HttpUtil.postData(mContext, url, params, new HttpUtil.HttpCallbackAdapter() {

                                    @Override
                                    public void parseJsonData(String jsonStr) throws JSONException {

                                        DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                        super.parseJsonData(jsonStr);
                                    }
                                }, false);
                            }

                            @Override
                            public void negativeClick(TextView btn) {

                            }
                        }, position);

            }
        });

        // Like toggle for the Two layout, following the same order: login check, userInfo with
        // diner id -1, listener call for list positions, post, then local flip.
        binding.commentUsefulLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    Intent intent = new Intent(mContext, LoginOne.class);
                    context.startActivity(intent);
                    return;
                }
                //实现点赞的事件
                DinerBase userInfo = new DinerBase();

                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    userInfo.setUserName(Constant.getUserEntity().getUserName());
                } else {
                    if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                        userInfo.setUserName(Constant.getUserEntity().getFirstName());
                    }
                }
                userInfo.setHeadImage(Constant.getUserEntity().getHeadImage());
                userInfo.setDinerId(-1);
                userInfo.setIsModified(1);

                if (clickCallback != null) {
                    if (position != -1) {
                        clickCallback.usefulClickListener(userInfo, position);
                    }
                }

                BonRPsAdapter params = new BonRPsAdapter();
                params.addBodyParameter("userId", Constant.getUserEntity().getUserId());

                // The direction is taken from the box before it flips: unchecked sends "1",
                // checked sends "0".
                if (!binding.commentUsefulIv.isChecked()) {
                    params.addBodyParameter("likeOrNot", "1");

                } else {
                    params.addBodyParameter("likeOrNot", "0");
                }
                params.addBodyParameter("reviewId", mEventReview.getId());

                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/like", params,
                        new HttpUtil.HttpCallbackAdapter() {

                        }, true, true, false, null, null);

                if (!binding.commentUsefulIv.isChecked()) {
                    binding.commentUsefulIv.setChecked(true);

                    mEventReview.setFlag(1);
                    mEventReview.setIsLike(1);
                    // For position -1 the current user is put at the front of the liker list and
                    // the whole bottom section is rebuilt from the updated review.
                    if (position == -1) {
                        if (mEventReview.getLikeReview() == null) {
                            mEventReview.setLikeReview(new ArrayList<DinerBase>());
                        }
                        mEventReview.getLikeReview().add(0, userInfo);
                        setBottomFun(context, position, binding, mEventReview);

                    }
                } else {
                    binding.commentUsefulIv.setChecked(false);

                    mEventReview.setFlag(0);
                    mEventReview.setIsLike(0);

                    if (position == -1) {
                        // Removes entries that are marked as the current user or carry diner id
                        // -1. The i-- keeps the loop on the same index after a removal shifts the
                        // list left.
                        for (int i = 0; i < mEventReview.getLikeReview().size(); i++) {
                            if (mEventReview.getLikeReview().get(i).getIsCurrentUser() != null && mEventReview.getLikeReview().get(i).getIsCurrentUser() == 1
                                    || mEventReview.getLikeReview().get(i).getDinerId() == -1) {
                                mEventReview.getLikeReview().remove(i);
                                i--;
                            }
                        }
                        setBottomFun(context, position, binding, mEventReview);

                    }
                }
            }
        });

        // Comment tap for the Two layout: the login check, then the same top-activity check, then
        // the detail screen opened for result.
        binding.commentCommentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                //进入评论页

                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    Intent intent = new Intent(mContext, LoginOne.class);
                    context.startActivity(intent);
                    return;
                }

                //---------------------

                try {
                    // Any failure while reading the top activity is printed and ignored, and the
                    // detail screen is still opened.
                    Activity activity = (Activity) PublicApplication.getInstance().getActivityStack()
                            .get(PublicApplication.getInstance().getActivityStack().size() - 1).get();
                    String activityName = activity.getClass().getSimpleName();
                    if ("LiveNowDetailActivity".equals(activityName)) {
                        //当前已在详情页，直接返回
                        return;

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                //---------------------


                //直接跳转到新的页面
                ((Activity) context).startActivityForResult(new Intent(context, LiveNowDetailActivity.class).putExtra("commentId", mEventReview.getId())
                        .putExtra("liveNowEntity", GsonUtil.getGson().toJson(mEventReview)).putExtra("type", 2).putExtra("position", position), 2011);
            }
        });

        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            //显示点赞头像
            binding.feedItemLikerAvatarGv.setVisibility(View.VISIBLE);
            binding.feedItemLikerAvatarIv.setVisibility(View.VISIBLE);
            binding.commentBottomLine.setVisibility(View.VISIBLE);

            // Column width comes from the dp30 dimension, as in the One variant.
            binding.feedItemLikerAvatarGv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp30));   //设置GridView列宽

            // Deferred until the grid is laid out, so the adapter gets the measured column count.
            binding.feedItemLikerAvatarGv.post(new Runnable() {
                @Override
                public void run() {

                    LiveLikeAvatarAdapter mAdapter;
                    if (position == -1) {
                        mAdapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(),
                                binding.feedItemLikerAvatarGv.getNumColumns(), false);
                    } else {
                        mAdapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(),
                                binding.feedItemLikerAvatarGv.getNumColumns(), true);
                    }

                    binding.feedItemLikerAvatarGv.setAdapter(mAdapter);
                }
            });

        } else {
            //如果没有点赞信息
            binding.feedItemLikerAvatarGv.setVisibility(View.GONE);
            binding.feedItemLikerAvatarIv.setVisibility(View.GONE);
            binding.commentBottomLine.setVisibility(View.GONE);
        }

    }


    /**
     * Shows at most the two newest comments, taken from the end of the list. With two or more, row
     * one gets the second-to-last and row two the last; with one, row one gets it. Example: 5
     * comments fill the rows from indices 3 and 4 and show the "more" view.
     */
    private void showOneCommentMsg(final Context context, final int position, final ViewMeetLiveOneItemBinding binding, final EventReview bean) {

        List<EventReviewComment> commentList = bean.getCommentList();
        if (commentList != null && commentList.size() > 0) {
            binding.feedCommentLl.setVisibility(View.VISIBLE);

            // Row and "more" visibility follow the comment count: one comment shows row one only,
            // two show both rows, and more than two show the "more" view.
            if (commentList.size() == 1) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.GONE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);

            } else if (commentList.size() == 2) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);

            } else if (commentList.size() > 2) {
                binding.commentMoreCommentTv.setVisibility(View.VISIBLE);

            }

            // Set visible here, though setBottomFun's liker block later sets it again.
            binding.commentBottomLine.setVisibility(View.VISIBLE);

            SpannableString oneSpan;
            EventReviewComment oneComment;
            if (commentList.size() > 1) {
                // String concatenation turns a null user name into the text null before the colon.
                oneSpan = new SpannableString(commentList.get(commentList.size() - 2).getCommentDiner().getUserName() + ":");
                oneComment = commentList.get(commentList.size() - 2);

            } else {
                oneSpan = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                oneComment = commentList.get(commentList.size() - 1);
            }

            if (!StringUtil.isEmpty(oneSpan)) {
                // Bold, colored styling is applied over the whole name-and-colon prefix.
                setCommentSpan(oneSpan);
            }
            binding.commentOneCommentTv.setText(oneSpan);
            // The span's end is exclusive, so the two spaces and the comment text appended after
            // it stay unstyled.
            binding.commentOneCommentTv.append("  " + oneComment.getComment());

            if (commentList.size() > 1) {
                // Row two is made visible whenever there are two or more comments, including the
                // more-than-two case above.
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                SpannableString twoSpan = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                if (!StringUtil.isEmpty(twoSpan)) {
                    setCommentSpan(twoSpan);
                }
                binding.commentTwoCommentTv.setText(twoSpan);

                EventReviewComment twoComment = commentList.get(commentList.size() - 1);
                binding.commentTwoCommentTv.append("  " + twoComment.getComment());

            } else {
                binding.commentTwoCommentTv.setVisibility(View.GONE);
            }

            // "More" tap: skipped when LiveNowDetailActivity is already on top; otherwise the
            // detail screen opens with the review as JSON, type 1 and the position, under request
            // code 2011.
            binding.commentMoreCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //进入更多评论

                    //---------------------

                    try {
                        // A failure reading the activity stack is printed, and the detail screen
                        // is opened anyway.
                        Activity activity = (Activity) PublicApplication.getInstance().getActivityStack()
                                .get(PublicApplication.getInstance().getActivityStack().size() - 1).get();
                        String activityName = activity.getClass().getSimpleName();
                        if ("LiveNowDetailActivity".equals(activityName)) {
                            //当前已在详情页，直接返回
                            return;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //---------------------


                    ((Activity) context)
                            .startActivityForResult(new Intent(context, LiveNowDetailActivity.class).
                                    putExtra("liveNowEntity", GsonUtil.getGson().toJson(bean))
                                    .putExtra("type", 1).putExtra("position", position), 2011);
                }
            });

        } else {
            // With no comments, the comment block and the bottom line are hidden.
            binding.feedCommentLl.setVisibility(View.GONE);
            binding.commentBottomLine.setVisibility(View.GONE);
        }

    }


    /**
     * Same logic as the One variant for the Two layout: the two newest comments with bold names
     * and a "more" link to the detail screen.
     */
    private void showOneCommentMsg(final Context context, final int position, final ViewMeetLiveTwoItemBinding binding, final EventReview bean) {

        List<EventReviewComment> commentList = bean.getCommentList();
        if (commentList != null && commentList.size() > 0) {
            binding.feedCommentLl.setVisibility(View.VISIBLE);

            // Visibility depends on the size: 1 shows row one only, 2 shows both rows, and more
            // than 2 shows the "more" view.
            if (commentList.size() == 1) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.GONE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);

            } else if (commentList.size() == 2) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);

            } else if (commentList.size() > 2) {
                binding.commentMoreCommentTv.setVisibility(View.VISIBLE);
            }

            binding.commentBottomLine.setVisibility(View.VISIBLE);

            SpannableString oneSpan;
            EventReviewComment oneComment;
            // Example: 3 comments put index 1 in row one and index 2 in row two.
            if (commentList.size() > 1) {
                oneSpan = new SpannableString(commentList.get(commentList.size() - 2).getCommentDiner().getUserName() + ":");
                oneComment = commentList.get(commentList.size() - 2);

            } else {
                oneSpan = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                oneComment = commentList.get(commentList.size() - 1);

            }

            if (!StringUtil.isEmpty(oneSpan)) {
                setCommentSpan(oneSpan);
            }
            binding.commentOneCommentTv.setText(oneSpan);
            // Appended text falls outside the name span, whose end is exclusive.
            binding.commentOneCommentTv.append("  " + oneComment.getComment());

            if (commentList.size() > 1) {
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                SpannableString twoSpan = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                if (!StringUtil.isEmpty(twoSpan)) {
                    setCommentSpan(twoSpan);
                }
                binding.commentTwoCommentTv.setText(twoSpan);

                EventReviewComment twoComment = commentList.get(commentList.size() - 1);
                binding.commentTwoCommentTv.append("  " + twoComment.getComment());

            } else {
                binding.commentTwoCommentTv.setVisibility(View.GONE);
            }

            // Its "more" link also sends type 1 and no commentId, unlike this layout's
            // comment-icon tap.
            binding.commentMoreCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    //进入更多评论
                    //---------------------

                    try {
                        Activity activity = (Activity) PublicApplication.getInstance().getActivityStack()
                                .get(PublicApplication.getInstance().getActivityStack().size() - 1).get();
                        String activityName = activity.getClass().getSimpleName();
                        if ("LiveNowDetailActivity".equals(activityName)) {
                            //当前已在详情页，直接返回
                            return;

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    //---------------------


                    ((Activity) context)
                            .startActivityForResult(new Intent(context, LiveNowDetailActivity.class).
                                    putExtra("liveNowEntity", GsonUtil.getGson().toJson(bean))
                                    .putExtra("type", 1).putExtra("position", position), 2011);
                }
            });

        } else {
            // Without comments the block and its bottom line are hidden.
            binding.feedCommentLl.setVisibility(View.GONE);
            binding.commentBottomLine.setVisibility(View.GONE);

        }
    }


    /**
     * 改变评论人的名字属性
     *
     * @param oneSpan
     */
    private void setCommentSpan(SpannableString oneSpan) {
        // The ClickableSpan here serves for styling: bold through fake bold, the bg_black color,
        // and no underline. Its onClick only passes the event to VdsAgent.
        ClickableSpan clickableSpan = new ClickableSpan() {

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);//设置加粗
                ds.setColor(mContext.getResources().getColor(R.color.bg_black));
                ds.setUnderlineText(false); //不显示下划线
            }

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }

        };
        // Covers the whole name-and-colon text. INCLUSIVE_EXCLUSIVE keeps text later inserted
        // after the end outside the span.
        oneSpan.setSpan(clickableSpan, 0, oneSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * Short form with no feed list and no adapter callback, so a follow tap updates only this
     * review and no other rows.
     */
    public void loadOneData(final Context context, final ViewMeetLiveOneItemBinding binding, final EventReview mEventReview, final int position) {
        loadOneData(context, binding, mEventReview, position, null, null);
    }

    /**
     * Order matters only in that each part sets its own views: base info, then text and gallery,
     * then the bottom section.
     */
    public void loadOneData(final Context context, final ViewMeetLiveOneItemBinding binding, final EventReview mEventReview, final int position, final List<EventReview> feedVoItems, final CustomAdapterCallback adapterCallback) {
        loadBaseUserInfo(context, binding, null, null, mEventReview, position, feedVoItems, adapterCallback);

        setTopContent(position, binding, mEventReview);
        setBottomFun(context, position, binding, mEventReview);

    }

    /**
     * Short form for the Two layout; a follow tap updates only this review.
     */
    public void loadTwoData(final Context context, final ViewMeetLiveTwoItemBinding binding, final EventReview mEventReview, final int position) {
        loadTwoData(context, binding, mEventReview, position, null, null);
    }

    /**
     * Adds the video thumbnail between the text section and the bottom section, in the same order
     * as the One layout.
     */
    public void loadTwoData(final Context context, final ViewMeetLiveTwoItemBinding binding, final EventReview mEventReview, final int position, final List<EventReview> feedVoItems, final CustomAdapterCallback adapterCallback) {

        loadBaseUserInfo(context, null, binding, null, mEventReview, position, feedVoItems, adapterCallback);

        setTopContent(position, binding, mEventReview);
        loadVidoContent(context, position, binding, mEventReview);
        setBottomFun(context, position, binding, mEventReview);

    }

    /**
     * Short form for the Three layout with no list syncing on follow taps.
     */
    public void loadThreeData(final Context context, final ViewMeetLiveThreeItemBinding binding, final EventReview mEventReview, final int position) {
        loadThreeData(context, binding, mEventReview, position, null, null);

    }

    /**
     * The Three layout gets only the avatar, follow box, name and time; nothing else is bound
     * here.
     */
    public void loadThreeData(final Context context, final ViewMeetLiveThreeItemBinding binding, final EventReview mEventReview, final int position, final List<EventReview> feedVoItems, final CustomAdapterCallback adapterCallback) {

        loadBaseUserInfo(context, null, null, binding, mEventReview, position, feedVoItems, adapterCallback);
    }


    /**
     * 加载视频内容
     *
     * @param context
     * @param position
     * @param binding
     * @param mEventReview
     */
    private void loadVidoContent(final Context context, final int position, final ViewMeetLiveTwoItemBinding binding, final EventReview mEventReview) {

        // The video URL and the "480" and "360" strings go to parseVideoUrl, and Glide loads the
        // result into the thumbnail. Glide.with on the application context ties the load to the
        // application's lifecycle rather than to a screen's.
        Glide.with(mContext).load(ImageUtil.parseVideoUrl(mEventReview.getVideoUrl(), "480", "360")).into(binding.meetLiveVideoIv);
        binding.meetLiveVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);

                // Tapping opens VideoPlayActivity with the URL through parseUrl, a different path
                // from the thumbnail's parseVideoUrl.
                context.startActivity(new Intent(context, VideoPlayActivity.class)
                        .putExtra("videoUrl", ImageUtil.parseUrl(mEventReview.getVideoUrl())));

            }
        });

    }

    /**
     * 加载基础的内容
     *
     * @param context
     * @param oneBinding
     * @param twoBinding
     * @param threeBinding
     * @param mEventReview
     * @param position
     * @param feedVoItems
     * @param adapterCallback
     */

    private void loadBaseUserInfo(final Context context, final
    ViewMeetLiveOneItemBinding oneBinding,
                                  final ViewMeetLiveTwoItemBinding twoBinding,
                                  final ViewMeetLiveThreeItemBinding threeBinding, final EventReview mEventReview, final int position,
                                  final List<EventReview> feedVoItems, final CustomAdapterCallback adapterCallback) {

        // Takes the follow box and avatar from the first non-null binding, checked in One, Two,
        // Three order. Callers pass exactly one binding and nulls for the others.
        CheckBox checkBox = null;
        ImageView imageView = null;
        if (oneBinding != null) {
            checkBox = oneBinding.feedItemFollowCb;
            imageView = oneBinding.nativeActivityCommentAvatarIv;
        } else if (twoBinding != null) {
            checkBox = twoBinding.feedItemFollowCb;
            imageView = twoBinding.nativeActivityCommentAvatarIv;
        } else if (threeBinding != null) {
            checkBox = threeBinding.feedItemFollowCb;
            imageView = threeBinding.nativeActivityCommentAvatarIv;
        }


		/*--------------------------头像-----------------------------------*/
        try {
            //头像

            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // An isFollowed value of 4 opens the profile with -1 instead of the review's
                    // diner id. The same value hides the follow box below.
                    if (mEventReview.getIsFollowed() != 4) {
                        AccountUtil.jumptopMeFullProfile(mContext, Integer.parseInt(mEventReview.getFkDinerId()));
                    } else {
                        AccountUtil.jumptopMeFullProfile(mContext, -1);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }


        /*-----------------------关注-------------*/

        if (mEventReview.getIsFollowed() != 4) {
            checkBox.setVisibility(View.VISIBLE);

            if (mEventReview.getIsFollowed() > 0) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }

            checkBox.setOnClickListener(new View.OnClickListener() {

                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    // Without a logged-in user id the login screen opens, and the follow state
                    // stays unchanged.
                    if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                        Intent intent = new Intent(context, LoginOne.class);
                        context.startActivity(intent);
                        return;
                    }

                    //feedAdapter需要刷新下
                    if (mEventReview.getIsFollowed() > 0) {
                        //取消关注
                        mEventReview.setIsFollowed(0);
                        if (feedVoItems != null && adapterCallback != null) {
                            for (EventReview feedVo : feedVoItems) {
                                if (feedVo.getFkDinerId().equals(mEventReview.getFkDinerId())) {
                                    feedVo.setIsFollowed(0);
                                }
                            }

                            if (adapterCallback != null) {
                                adapterCallback.onNotify();
                            }
                        }

                    } else {
                        //添加关注
                        mEventReview.setIsFollowed(1);
                        // Following mirrors the unfollow branch: set 1 here and on every listed
                        // review from the same author, then notify.
                        if (feedVoItems != null && adapterCallback != null) {
                            for (EventReview feedVo : feedVoItems) {
                                if (feedVo.getFkDinerId().equals(mEventReview.getFkDinerId())) {
                                    feedVo.setIsFollowed(1);
                                }
                            }

                            if (adapterCallback != null) {
                                adapterCallback.onNotify();
                            }
                        }

                    }

                    //关注或取消关注
                    BonRPsAdapter params = new BonRPsAdapter();
                    params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                    params.addBodyParameter("followDinerId", String.valueOf(mEventReview.getFkDinerId()));
                    // Read after the flip, so a new follow sends "1" and an unfollow sends "0".
                    params.addBodyParameter("isAdd", mEventReview.getIsFollowed() > 0 ? "1" : "0");

                    HttpUtil.postData(mContext, "/follow/followOrCancel.json", params,
                            new HttpUtil.HttpCallbackAdapter() {

                                @Override
                                public void parseJsonData(String jsonStr) throws JSONException {

                                    // The reply's resultObject is parsed with Gson as an
                                    // EmblemBaseVo and handed to BadgeUtil.showBadge with the
                                    // application context.
                                    JSONObject object = new JSONObject(jsonStr);
                                    String resultObject = object.optString("resultObject");

                                    EmblemBaseVo mEmblemBaseVo = GsonUtil.getGson().fromJson(resultObject, EmblemBaseVo.class);

                                    BadgeUtil.showBadge(mContext, mEmblemBaseVo);

                                    super.parseJsonData(jsonStr);
                                }
                            }, false);
                }
            });

        } else {
            checkBox.setVisibility(View.GONE);
        }

        // Shows the placeholder while loading and skips Glide's fade-in.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();

        // The avatar is always requested, but the name and time are set only when isJsonEmpty says
        // they have content. Otherwise those views keep whatever text a recycled row last gave
        // them.
        if (oneBinding != null) {
            Glide.with(mContext).load(ImageUtil.parseUrl(mEventReview.getUserHeadImage())).apply(options).into(oneBinding.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(mEventReview.getFirstName())) {
                oneBinding.nativeActivityHeadFirstTwoTv.setText(mEventReview.getFirstName());
            }

            if (!StringUtil.isJsonEmpty(mEventReview.getHappenDesc())) {
                oneBinding.nativeActivityCommentTimeTv.setText(mEventReview.getHappenDesc());
            }
        } else if (twoBinding != null) {
            // The Two layout receives the same avatar, name and time handling as the One layout.
            Glide.with(mContext).load(ImageUtil.parseUrl(mEventReview.getUserHeadImage())).apply(options).into(twoBinding.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(mEventReview.getFirstName())) {
                twoBinding.nativeActivityHeadFirstTwoTv.setText(mEventReview.getFirstName());
            }

            if (!StringUtil.isJsonEmpty(mEventReview.getHappenDesc())) {
                twoBinding.nativeActivityCommentTimeTv.setText(mEventReview.getHappenDesc());
            }
        } else if (threeBinding != null) {
            // The Three layout receives the same avatar, name and time handling, with the same
            // rule that empty values leave earlier text in place.
            Glide.with(mContext).load(ImageUtil.parseUrl(mEventReview.getUserHeadImage())).apply(options).into(threeBinding.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(mEventReview.getFirstName())) {
                threeBinding.nativeActivityHeadFirstTwoTv.setText(mEventReview.getFirstName());
            }

            if (!StringUtil.isJsonEmpty(mEventReview.getHappenDesc())) {
                threeBinding.nativeActivityCommentTimeTv.setText(mEventReview.getHappenDesc());
            }
        }
    }

}
