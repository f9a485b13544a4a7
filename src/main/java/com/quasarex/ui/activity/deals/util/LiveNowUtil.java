/*
 * Binds an EventReview onto three kinds of live-feed item bindings and wires each item's click
 * handlers. A caller gets the shared instance from getInstance and calls loadOneData, loadTwoData
 * or loadThreeData. Each of these first runs loadBaseUserInfo, which sets the avatar, name, time
 * and follow box. The One and Two variants then add the review text with read-more and translate,
 * and the bottom bar with like and comment counts, the two latest comments, liker avatars and the
 * report, like and comment actions; Two also adds a video thumbnail. Static state is shared across
 * every item: an application context, and a listener that is set through setAdapterClickListener
 * and cleared by destroyIntance.
 */
package com.quasarex.ui.activity.deals.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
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

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveNowUtil {
    /**
     * Lazily created single instance; it is null again after destroyIntance until the next
     * getInstance call.
     */
    private static LiveNowUtil mLiveNow;
    /**
     * Application context captured only inside getInstance, and used for resources, Glide and HTTP
     * posts; instances should come from getInstance so this is set before any binding method runs.
     */
    private static Context mContext;
    /**
     * One listener shared by every bound item; the like handlers call it only when the bound
     * position is not -1.
     */
    private static onLiveAdapterClickListener clickCallback;

    /**
     * Returns the existing instance when there is one. Otherwise it creates one and re-reads the
     * application context, which also happens on the first call after destroyIntance.
     */
    public static LiveNowUtil getInstance() {
        if (mLiveNow != null) {
            return mLiveNow;
        }
        mLiveNow = new LiveNowUtil();
        mContext = PublicApplication.getInstance();
        return mLiveNow;
    }

    /**
     * 条目点击事件
     * 
     * @param listener
     */
    public static void setAdapterClickListener(onLiveAdapterClickListener listener) {
        // Replaces any earlier listener, so only the most recently registered screen receives like
        // events.
        clickCallback = listener;
    }

    /**
     * 显示上面内容
     */
    private void setTopContent(final int position, final ViewMeetLiveOneItemBinding mFeedBinding1, final EventReview mEventReview) {
        // The gallery is shown only for a non-null, non-empty image list, and it receives the
        // whole review rather than just the images.
        if (mEventReview.getImages() != null && mEventReview.getImages().size() > 0) {
            mFeedBinding1.nativeActivityCommentGalleryLl.setVisibility(View.VISIBLE);

            mFeedBinding1.nativeActivityCommentGalleryLl.setDataEntity(mEventReview);
        } else {
            mFeedBinding1.nativeActivityCommentGalleryLl.setVisibility(View.GONE);
        }
        // The text block is hidden when the review text is empty, and then no read-more check is
        // scheduled.
        if (!StringUtil.isEmpty(mEventReview.getReviewCont())) {
            mFeedBinding1.liveContentLl.setVisibility(View.VISIBLE);
            mFeedBinding1.nativeActivityCommentContentTv.setText(mEventReview.getReviewCont());
            // Posting defers the line check until the TextView has been laid out, because
            // getLineCount reports 0 before layout and the read-more link would then never appear.
            mFeedBinding1.nativeActivityCommentContentTv.post(new Runnable() {
                @Override
                public void run() {
                    // For example, if MIN_LINE_NUM were 3 and the text wrapped to 5 lines, the
                    // view is collapsed to 3 lines and the read-more link is shown; with exactly 3
                    // lines the link is hidden.
                    if (mFeedBinding1.nativeActivityCommentContentTv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                        mFeedBinding1.feedItemReadMoreTv.setVisibility(View.VISIBLE);
                        mFeedBinding1.nativeActivityCommentContentTv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                        mFeedBinding1.feedItemReadMoreTv.setText(mContext.getString(R.string.FeedMainActivity006));
                        // The read-more view is handed to the ExpandableTextView, and its click
                        // forwards to onClickReadMore with that same view.
                        mFeedBinding1.nativeActivityCommentContentTv.setTextView(mFeedBinding1.feedItemReadMoreTv);
                        mFeedBinding1.feedItemReadMoreTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                mFeedBinding1.nativeActivityCommentContentTv.onClickReadMore(mFeedBinding1.feedItemReadMoreTv);
                            }
                        });
                    } else {
                        // Hiding is explicit so that a binding reused for shorter text does not
                        // keep a link from an earlier review.
                        mFeedBinding1.feedItemReadMoreTv.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            mFeedBinding1.liveContentLl.setVisibility(View.GONE);
        }
        // Each bind resets the translate state: the button is visible, the translated area is
        // hidden, and it holds the pending-text string until a reply replaces it.
        mFeedBinding1.feedCommentTranslateTv.setVisibility(View.VISIBLE);
        mFeedBinding1.resDetailsTranslatedLl.setVisibility(View.GONE);
        mFeedBinding1.resDetailsTranslatedTv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
        mFeedBinding1.feedCommentTranslateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The button hides itself on tap, so each bind sends at most one translate
                // request.
                v.setVisibility(View.GONE);
                mFeedBinding1.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                BonRPsAdapter requestParams = new BonRPsAdapter();
                // The full review text is posted; nothing in this handler checks it for empty
                // first.
                requestParams.addBodyParameter("text", mEventReview.getReviewCont());
                HttpUtil.postData(mContext, "/translate/en2cn2.json", requestParams, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String jsonObj) throws JSONException {
                        JSONObject json = new JSONObject(jsonObj);//resultObject
                        // optString yields an empty string when resultObject is absent, so the
                        // translated view is then cleared instead of keeping the pending text.
                        String str = json.optString("resultObject");
                        // The reply is treated as HTML, so markup in it is rendered rather than
                        // shown literally.
                        mFeedBinding1.resDetailsTranslatedTv.setText(Html.fromHtml(str));
                        // The base adapter's parsing runs after the view update.
                        super.parseJsonData(jsonObj);
                    }
                }, false);
            }
        });
    }

    /**
     * 显示上面内容
     */
    private void setTopContent(final int position, final ViewMeetLiveTwoItemBinding mFeedBinding1, final EventReview mEventReview) {

        // The Two layout has no image gallery; apart from that, text, read-more and translate
        // behave exactly as in the One variant.
        if (!StringUtil.isEmpty(mEventReview.getReviewCont())) {
            mFeedBinding1.liveContentLl.setVisibility(View.VISIBLE);
            mFeedBinding1.nativeActivityCommentContentTv.setText(mEventReview.getReviewCont());
            // Deferred for the same reason as in the One variant: line counts exist only after
            // layout.
            mFeedBinding1.nativeActivityCommentContentTv.post(new Runnable() {
                @Override
                public void run() {
                    // Collapses to MIN_LINE_NUM lines and shows read-more only when the laid-out
                    // text is longer than that.
                    if (mFeedBinding1.nativeActivityCommentContentTv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                        mFeedBinding1.feedItemReadMoreTv.setVisibility(View.VISIBLE);
                        mFeedBinding1.nativeActivityCommentContentTv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                        mFeedBinding1.feedItemReadMoreTv.setText(mContext.getString(R.string.FeedMainActivity006));
                        mFeedBinding1.nativeActivityCommentContentTv.setTextView(mFeedBinding1.feedItemReadMoreTv);
                        mFeedBinding1.feedItemReadMoreTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @Instrumented
                            public void onClick(View v) {
                                VdsAgent.onClick(this, v);
                                mFeedBinding1.nativeActivityCommentContentTv.onClickReadMore(mFeedBinding1.feedItemReadMoreTv);
                            }
                        });
                    } else {
                        // Explicitly hidden so a reused binding does not keep the link from longer
                        // text.
                        mFeedBinding1.feedItemReadMoreTv.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            mFeedBinding1.liveContentLl.setVisibility(View.GONE);
        }
        // Resets translation views on every bind, just as the One variant does.
        mFeedBinding1.feedCommentTranslateTv.setVisibility(View.VISIBLE);
        mFeedBinding1.resDetailsTranslatedLl.setVisibility(View.GONE);
        mFeedBinding1.resDetailsTranslatedTv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
        mFeedBinding1.feedCommentTranslateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Hides the translate button and reveals the translated area before the request
                // goes out.
                v.setVisibility(View.GONE);
                mFeedBinding1.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                BonRPsAdapter requestParams = new BonRPsAdapter();
                // Posts the raw review text; the response's resultObject is rendered as HTML into
                // the translated view.
                requestParams.addBodyParameter("text", mEventReview.getReviewCont());
                HttpUtil.postData(mContext, "/translate/en2cn2.json", requestParams, new HttpUtil.HttpCallbackAdapter() {
                    @Override
                    public void parseJsonData(String jsonObj) throws JSONException {
                        JSONObject json = new JSONObject(jsonObj);//resultObject
                        String str = json.optString("resultObject");
                        mFeedBinding1.resDetailsTranslatedTv.setText(Html.fromHtml(str));
                        super.parseJsonData(jsonObj);
                    }
                }, false);
            }
        });
    }

    /**
     * 底部功能点击事件
     * 
     * @param mFeedBinding1
     * @param mEventReview
     */
    private void setBottomFun(final Context context, final int position, final ViewMeetLiveOneItemBinding mFeedBinding1, final EventReview mEventReview) {
        //        评论展示
        showOneCommentMsg(context, position, mFeedBinding1, mEventReview);
        // Like count is the size of the liker list, with 0 when the list is null or empty; for
        // example, 3 likers formats NativeActivity023 with 3.
        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            mFeedBinding1.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), mEventReview.getLikeReview().size()));
        } else {
            mFeedBinding1.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), 0));
        }
        // Comment count comes from the comment list in the same way; it counts every comment, not
        // only the two shown.
        if (mEventReview.getCommentList() != null && mEventReview.getCommentList().size() > 0) {
            mFeedBinding1.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), mEventReview.getCommentList().size()));
        } else {
            mFeedBinding1.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), 0));
        }
        // A null or 0 isLike leaves the heart unchecked; any other value checks it. The like
        // handler below reads this checked state to choose its request.
        if (mEventReview.getIsLike() != null && mEventReview.getIsLike() != 0) {
            mFeedBinding1.commentUsefulIv.setChecked(true);
        } else {
            mFeedBinding1.commentUsefulIv.setChecked(false);
        }

        // Same rule for isComment: null or 0 unchecked, anything else checked.
        if (mEventReview.getIsComment() != null && mEventReview.getIsComment() != 0) {
            mFeedBinding1.commentCommentIv.setChecked(true);
        } else {
            mFeedBinding1.commentCommentIv.setChecked(false);
        }

        // Report asks for confirmation first. Only the positive button posts the review id with
        // type "1" and the user id, and a toast is shown once a reply is parsed. The negative
        // button does nothing.
        mFeedBinding1.commentReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogUtils.twoBtnDialog(context, StringUtil.getResStr(R.string.RestaurantDetailsActivity035), StringUtil.getResStr(R.string.RestaurantDetailsActivity028), StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019), new DialogUtils.TwoBtnDialogCallback() {
                    @Override
                    public void positiveClick(TextView fromDialog, int whichView, String title) {
                        BonRPsAdapter requestParams = new BonRPsAdapter();
                        requestParams.addBodyParameter("value", mEventReview.getId());
                        requestParams.addBodyParameter("type", "1");
                        // No login check happens here, unlike the like and comment actions; the
                        // user id is sent as found.
                        requestParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                        HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/flag", requestParams, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String jsonObj) throws JSONException {
                                DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                super.parseJsonData(jsonObj);
                            }
                        }, false);
                    }

                    @Override
                    public void negativeClick(TextView fromDialog) {
                    }
                }, position);
            }
        });
        mFeedBinding1.commentUsefulLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A user without an id is sent to the login screen and nothing else happens.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                // Builds an entry standing for the current user, with dinerId -1 and isModified 1.
                // The name falls back to the first name and stays unset when both are empty. The
                // removal loop below relies on the -1 id to find this entry again.
                DinerBase dinerBase = new DinerBase();
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    dinerBase.setUserName(Constant.getUserEntity().getUserName());
                } else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                    dinerBase.setUserName(Constant.getUserEntity().getFirstName());
                }
                dinerBase.setHeadImage(Constant.getUserEntity().getHeadImage());
                dinerBase.setDinerId(-1);
                dinerBase.setIsModified(1);
                // The listener gets the entry on both like and unlike, before the checked state
                // flips, so the receiver must read the review's state to tell which it was.
                if (clickCallback != null) {
                    if (position != -1) {
                        clickCallback.usefulClickListener(dinerBase, position);
                    }
                }
                BonRPsAdapter requestParams = new BonRPsAdapter();
                requestParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                // likeOrNot is taken from the checkbox before it is toggled below: unchecked sends
                // "1", checked sends "0". Moving the toggle above this line would invert the
                // request.
                if (!mFeedBinding1.commentUsefulIv.isChecked()) {
                    requestParams.addBodyParameter("likeOrNot", "1");//like is 1;!like is 0
                } else {
                    requestParams.addBodyParameter("likeOrNot", "0");
                }
                requestParams.addBodyParameter("reviewId", mEventReview.getId());
                // Sent without any response handling, and the UI change below does not wait for
                // the reply or depend on it.
                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/like", requestParams, new HttpUtil.HttpCallbackAdapter() {
                }, true, true, false, null, null);

                // This branch is the like path; it flips the heart and sets both flag and isLike
                // to 1 on the shared review object.
                if (!mFeedBinding1.commentUsefulIv.isChecked()) {//未选中
                    mFeedBinding1.commentUsefulIv.setChecked(true);
                    mEventReview.setFlag(1);
                    mEventReview.setIsLike(1);
                    // The liker list is edited locally only for position -1; other positions leave
                    // list updates to the clickCallback receiver.
                    if (position == -1) {
                        // Inserted at index 0 so the current user's avatar shows first.
                        if (mEventReview.getLikeReview() == null) {
                            // A null liker list is created here so the insert at index 0 cannot
                            // fail.
                            mEventReview.setLikeReview(new ArrayList<DinerBase>());
                        }
                        mEventReview.getLikeReview().add(0, dinerBase);
                        // Re-running the whole binder refreshes the counts and the avatar grid
                        // from the changed list; it also re-registers every listener on the same
                        // binding.
                        setBottomFun(context, position, mFeedBinding1, mEventReview);//刷新头像
                    }
                } else {//选中
                    // This branch is the unlike path; flag and isLike both become 0.
                    mFeedBinding1.commentUsefulIv.setChecked(false);
                    mEventReview.setFlag(0);
                    mEventReview.setIsLike(0);
                    if (position == -1) {
                        // Removes every entry that is either flagged as the current user or
                        // carries dinerId -1. The i-- keeps the index on the element that shifted
                        // into the removed slot. For example, [A(-1), B(-1), C] removes A at i=0,
                        // steps back to 0, removes B, then keeps C.
                        for (int i = 0; i < mEventReview.getLikeReview().size(); i++) {
                            if (mEventReview.getLikeReview().get(i).getIsCurrentUser() != null && mEventReview.getLikeReview().get(i).getIsCurrentUser() == 1 || mEventReview.getLikeReview().get(i).getDinerId() == -1) {
                                mEventReview.getLikeReview().remove(i);
                                i--;
                            }
                        }
                        // Rebinds so the like count and avatar grid drop the removed entries.
                        setBottomFun(context, position, mFeedBinding1, mEventReview);//刷新头像
                    }
                }
            }
        });
        mFeedBinding1.commentCommentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Commenting requires a logged-in user; without one only the login screen opens.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                // If the top of the activity stack is already the detail screen, the tap does
                // nothing, so that screen does not open on top of itself. If the stack lookup
                // throws, the error is printed and the detail screen opens anyway.
                try {
                    // The stack's last element is taken as the top, and its reference is
                    // dereferenced with get().
                    if ("LiveNowDetailActivity".equals(PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName())) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((Activity) context).startActivityForResult(new Intent(context, LiveNowDetailActivity.class).putExtra("liveNowEntity", GsonUtil.getGson().toJson(mEventReview)).putExtra("type", 1).putExtra("position", position), 2011);
            }
        });
        // Checked after showOneCommentMsg has run, so this block decides the final visibility of
        // commentBottomLine: with likers it is shown, and without them it is hidden even when
        // comments exist.
        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            mFeedBinding1.feedItemLikerAvatarGv.setVisibility(View.VISIBLE);
            mFeedBinding1.feedItemLikerAvatarIv.setVisibility(View.VISIBLE);
            mFeedBinding1.commentBottomLine.setVisibility(View.VISIBLE);
            // Column width is fixed to the dp30 dimension before layout, so the grid can derive
            // its column count from its own width.
            mFeedBinding1.feedItemLikerAvatarGv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp30));
            // Posting lets getNumColumns return the count the grid computed during layout; the
            // adapter receives that count.
            mFeedBinding1.feedItemLikerAvatarGv.post(new Runnable() {
                @Override
                public void run() {
                    LiveLikeAvatarAdapter adapter;
                    // The adapter's last argument is false for position -1 and true for every
                    // other position.
                    if (position == -1) {
                        adapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(), mFeedBinding1.feedItemLikerAvatarGv.getNumColumns(), false);
                    } else {
                        adapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(), mFeedBinding1.feedItemLikerAvatarGv.getNumColumns(), true);
                    }
                    mFeedBinding1.feedItemLikerAvatarGv.setAdapter(adapter);
                }
            });
        } else {
            // With no likers, the grid, its icon and the divider are all hidden.
            mFeedBinding1.feedItemLikerAvatarGv.setVisibility(View.GONE);
            mFeedBinding1.feedItemLikerAvatarIv.setVisibility(View.GONE);
            mFeedBinding1.commentBottomLine.setVisibility(View.GONE);
        }

    }

    /**
     * 底部功能点击事件
     * 
     * @param mFeedBinding2
     * @param mEventReview
     */
    private void setBottomFun(final Context context, final int position, final ViewMeetLiveTwoItemBinding mFeedBinding2, final EventReview mEventReview) {
        // Fills the comment preview first; the liker block at the end then overrides
        // commentBottomLine, just as in the One variant.
        showOneCommentMsg(context, position, mFeedBinding2, mEventReview);
        // Like and comment counts fall back to 0 for null or empty lists, as in the One variant.
        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            mFeedBinding2.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), mEventReview.getLikeReview().size()));
        } else {
            mFeedBinding2.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023), 0));
        }
        if (mEventReview.getCommentList() != null && mEventReview.getCommentList().size() > 0) {
            mFeedBinding2.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), mEventReview.getCommentList().size()));
        } else {
            mFeedBinding2.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024), 0));
        }
        // Checked state mirrors isLike and isComment, where null or 0 means unchecked; the like
        // handler reads it back.
        if (mEventReview.getIsLike() != null && mEventReview.getIsLike() != 0) {
            mFeedBinding2.commentUsefulIv.setChecked(true);
        } else {
            mFeedBinding2.commentUsefulIv.setChecked(false);
        }
        if (mEventReview.getIsComment() != null && mEventReview.getIsComment() != 0) {
            mFeedBinding2.commentCommentIv.setChecked(true);
        } else {
            mFeedBinding2.commentCommentIv.setChecked(false);
        }

        // Same confirm-then-post report flow as the One variant: type "1", the review id and user
        // id, and a toast once the reply is parsed.
        mFeedBinding2.commentReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                DialogUtils.twoBtnDialog(context, StringUtil.getResStr(R.string.RestaurantDetailsActivity035), StringUtil.getResStr(R.string.RestaurantDetailsActivity028), StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019), new DialogUtils.TwoBtnDialogCallback() {
                    @Override
                    public void positiveClick(TextView fromDialog, int whichView, String title) {
                        BonRPsAdapter requestParams = new BonRPsAdapter();
                        requestParams.addBodyParameter("value", mEventReview.getId());
                        requestParams.addBodyParameter("type", "1");
                        requestParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                        HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/flag", requestParams, new HttpUtil.HttpCallbackAdapter() {
                            @Override
                            public void parseJsonData(String jsonObj) throws JSONException {
                                DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                super.parseJsonData(jsonObj);
                            }
                        }, false);
                    }

                    @Override
                    public void negativeClick(TextView fromDialog) {
                    }
                }, position);
            }
        });
        mFeedBinding2.commentUsefulLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Users who are not logged in go to the login screen and no like is sent.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                DinerBase dinerBase = new DinerBase();
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    dinerBase.setUserName(Constant.getUserEntity().getUserName());
                } else if (!StringUtil.isEmpty(Constant.getUserEntity().getFirstName())) {
                    dinerBase.setUserName(Constant.getUserEntity().getFirstName());
                }
                dinerBase.setHeadImage(Constant.getUserEntity().getHeadImage());
                dinerBase.setDinerId(-1);
                dinerBase.setIsModified(1);
                // The shared listener is told about the tap only for positions other than -1.
                if (clickCallback != null) {
                    if (position != -1) {
                        clickCallback.usefulClickListener(dinerBase, position);
                    }
                }
                BonRPsAdapter requestParams = new BonRPsAdapter();
                requestParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                // Must run before the toggle below: the pre-tap checked state picks "1" for like
                // and "0" for unlike.
                if (!mFeedBinding2.commentUsefulIv.isChecked()) {
                    requestParams.addBodyParameter("likeOrNot", "1");//like is 1;!like is 0
                } else {
                    requestParams.addBodyParameter("likeOrNot", "0");
                }
                requestParams.addBodyParameter("reviewId", mEventReview.getId());
                // Posted with no response handling; the local state is already changed by the time
                // any reply comes back.
                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/like", requestParams, new HttpUtil.HttpCallbackAdapter() {
                }, true, true, false, null, null);

                if (!mFeedBinding2.commentUsefulIv.isChecked()) {//未选中
                    mFeedBinding2.commentUsefulIv.setChecked(true);
                    mEventReview.setFlag(1);
                    mEventReview.setIsLike(1);
                    // Only position -1 edits the liker list here; it inserts the user at index 0
                    // and rebinds.
                    if (position == -1) {
                        if (mEventReview.getLikeReview() == null) {
                            mEventReview.setLikeReview(new ArrayList<DinerBase>());
                        }
                        mEventReview.getLikeReview().add(0, dinerBase);
                        setBottomFun(context, position, mFeedBinding2, mEventReview);//刷新头像
                    }
                } else {//选中
                    mFeedBinding2.commentUsefulIv.setChecked(false);
                    mEventReview.setFlag(0);
                    mEventReview.setIsLike(0);
                    if (position == -1) {
                        // Drops current-user and dinerId -1 entries, stepping i back after each
                        // removal so no shifted element is skipped.
                        for (int i = 0; i < mEventReview.getLikeReview().size(); i++) {
                            if (mEventReview.getLikeReview().get(i).getIsCurrentUser() != null && mEventReview.getLikeReview().get(i).getIsCurrentUser() == 1 || mEventReview.getLikeReview().get(i).getDinerId() == -1) {
                                mEventReview.getLikeReview().remove(i);
                                i--;
                            }
                        }
                        setBottomFun(context, position, mFeedBinding2, mEventReview);//刷新头像
                    }
                }
            }
        });
        mFeedBinding2.commentCommentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Requires login, then skips opening when the detail screen is already on top of
                // the stack.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                try {
                    if ("LiveNowDetailActivity".equals(PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName())) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((Activity) context).startActivityForResult(new Intent(context, LiveNowDetailActivity.class).putExtra("commentId", mEventReview.getId()).putExtra("liveNowEntity", GsonUtil.getGson().toJson(mEventReview)).putExtra("type", 2).putExtra("position", position), 2011);

            }
        });
        // The liker grid is built after layout with the measured column count, and its last
        // adapter flag is false only for position -1.
        if (mEventReview.getLikeReview() != null && mEventReview.getLikeReview().size() > 0) {
            mFeedBinding2.feedItemLikerAvatarGv.setVisibility(View.VISIBLE);
            mFeedBinding2.feedItemLikerAvatarIv.setVisibility(View.VISIBLE);
            mFeedBinding2.commentBottomLine.setVisibility(View.VISIBLE);
            mFeedBinding2.feedItemLikerAvatarGv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp30));
            mFeedBinding2.feedItemLikerAvatarGv.post(new Runnable() {
                @Override
                public void run() {
                    LiveLikeAvatarAdapter adapter;
                    if (position == -1) {
                        adapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(), mFeedBinding2.feedItemLikerAvatarGv.getNumColumns(), false);
                    } else {
                        adapter = new LiveLikeAvatarAdapter(mContext, mEventReview.getLikeReview(), mFeedBinding2.feedItemLikerAvatarGv.getNumColumns(), true);
                    }
                    mFeedBinding2.feedItemLikerAvatarGv.setAdapter(adapter);
                }
            });
        } else {
            mFeedBinding2.feedItemLikerAvatarGv.setVisibility(View.GONE);
            mFeedBinding2.feedItemLikerAvatarIv.setVisibility(View.GONE);
            mFeedBinding2.commentBottomLine.setVisibility(View.GONE);
        }

    }

    /**
     * 定制评展示
     * 
     * @param mFeedBinding1
     * @param mEventReview
     */
    private void showOneCommentMsg(final Context context, final int position, final ViewMeetLiveOneItemBinding mFeedBinding1, final EventReview mEventReview) {
        // Shows at most the two newest comments, taken from the end of the list. For size 5, line
        // one shows index 3 and line two shows index 4, and the more link is visible. For size 1,
        // only index 0 is shown.
        final List<EventReviewComment> commentList = mEventReview.getCommentList();
        if (commentList != null && commentList.size() > 0) {
            mFeedBinding1.feedCommentLl.setVisibility(View.VISIBLE);
            // Sizes 1 and 2 set all three views explicitly. Above 2, this chain only shows the
            // more link; line two is made visible further down.
            if (commentList.size() == 1) {
                mFeedBinding1.commentOneCommentTv.setVisibility(View.VISIBLE);
                mFeedBinding1.commentTwoCommentTv.setVisibility(View.GONE);
                mFeedBinding1.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentList.size() == 2) {
                mFeedBinding1.commentOneCommentTv.setVisibility(View.VISIBLE);
                mFeedBinding1.commentTwoCommentTv.setVisibility(View.VISIBLE);
                mFeedBinding1.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentList.size() > 2) {
                mFeedBinding1.commentMoreCommentTv.setVisibility(View.VISIBLE);
            }
            mFeedBinding1.commentBottomLine.setVisibility(View.VISIBLE);
            SpannableString stringName = null;
            EventReviewComment eventReviewComment = null;
            if (commentList.size() > 1) {
                // Each line starts with the commenter's user name followed by ':'; line one takes
                // the second-to-last comment whenever there are at least two.
                stringName = new SpannableString(commentList.get(commentList.size() - 2).getCommentDiner().getUserName() + ":");
                eventReviewComment = commentList.get(commentList.size() - 2);

            } else {
                stringName = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                eventReviewComment = commentList.get(commentList.size() - 1);
            }
            if (!StringUtil.isEmpty(stringName)) {
                setCommentSpan(stringName);
            }
            // setText keeps the span, and the append then adds two spaces and the comment text
            // after the styled name.
            mFeedBinding1.commentOneCommentTv.setText(stringName);

            mFeedBinding1.commentOneCommentTv.append("  " + eventReviewComment.getComment());

            // The second line always holds the newest comment, so comments read oldest to newest
            // from top to bottom.
            if (commentList.size() > 1) {
                mFeedBinding1.commentTwoCommentTv.setVisibility(View.VISIBLE);
                SpannableString stringNameSecond = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                if (!StringUtil.isEmpty(stringNameSecond)) {
                    setCommentSpan(stringNameSecond);
                }
                mFeedBinding1.commentTwoCommentTv.setText(stringNameSecond);
                EventReviewComment eventReviewCommentTwo = commentList.get(commentList.size() - 1);
                mFeedBinding1.commentTwoCommentTv.append("  " + eventReviewCommentTwo.getComment());
            } else {
                mFeedBinding1.commentTwoCommentTv.setVisibility(View.GONE);
            }
            // The more-link listener is set only when comments exist, and it uses the same
            // top-of-stack guard before launching with type 1.
            mFeedBinding1.commentMoreCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    try {
                        if ("LiveNowDetailActivity".equals(PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName())) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((Activity) context).startActivityForResult(new Intent(context, LiveNowDetailActivity.class).putExtra("liveNowEntity", GsonUtil.getGson().toJson(mEventReview)).putExtra("type", 1).putExtra("position", position), 2011);

                }
            });
        } else {
            // Without comments the whole block and the divider are hidden, although setBottomFun
            // may show the divider again when there are likers.
            mFeedBinding1.feedCommentLl.setVisibility(View.GONE);
            mFeedBinding1.commentBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * 定制评展示
     * 
     * @param mFeedBinding2
     * @param mEventReview
     */
    private void showOneCommentMsg(final Context context, final int position, final ViewMeetLiveTwoItemBinding mFeedBinding2, final EventReview mEventReview) {
        // Same selection as the One variant: the last two comments, in list order, plus the more
        // link when there are over two.
        final List<EventReviewComment> commentList = mEventReview.getCommentList();
        if (commentList != null && commentList.size() > 0) {
            mFeedBinding2.feedCommentLl.setVisibility(View.VISIBLE);
            if (commentList.size() == 1) {
                mFeedBinding2.commentOneCommentTv.setVisibility(View.VISIBLE);
                mFeedBinding2.commentTwoCommentTv.setVisibility(View.GONE);
                mFeedBinding2.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentList.size() == 2) {
                mFeedBinding2.commentOneCommentTv.setVisibility(View.VISIBLE);
                mFeedBinding2.commentTwoCommentTv.setVisibility(View.VISIBLE);
                mFeedBinding2.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentList.size() > 2) {
                mFeedBinding2.commentMoreCommentTv.setVisibility(View.VISIBLE);
            }
            mFeedBinding2.commentBottomLine.setVisibility(View.VISIBLE);
            SpannableString stringName = null;
            EventReviewComment eventReviewComment = null;
            // With two or more comments the first line shows the second-to-last one; with one
            // comment it shows the only one.
            if (commentList.size() > 1) {
                stringName = new SpannableString(commentList.get(commentList.size() - 2).getCommentDiner().getUserName() + ":");
                eventReviewComment = commentList.get(commentList.size() - 2);
            } else {
                stringName = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                eventReviewComment = commentList.get(commentList.size() - 1);
            }
            if (!StringUtil.isEmpty(stringName)) {
                setCommentSpan(stringName);
            }
            mFeedBinding2.commentOneCommentTv.setText(stringName);

            mFeedBinding2.commentOneCommentTv.append("  " + eventReviewComment.getComment());

            // Line two is filled only when a second comment exists; otherwise it is hidden.
            if (commentList.size() > 1) {
                mFeedBinding2.commentTwoCommentTv.setVisibility(View.VISIBLE);
                SpannableString stringNameSecond = new SpannableString(commentList.get(commentList.size() - 1).getCommentDiner().getUserName() + ":");
                if (!StringUtil.isEmpty(stringNameSecond)) {
                    setCommentSpan(stringNameSecond);
                }
                mFeedBinding2.commentTwoCommentTv.setText(stringNameSecond);
                EventReviewComment eventReviewCommentTwo = commentList.get(commentList.size() - 1);
                mFeedBinding2.commentTwoCommentTv.append("  " + eventReviewCommentTwo.getComment());
            } else {
                mFeedBinding2.commentTwoCommentTv.setVisibility(View.GONE);
            }

            // This more link also launches with type 1 and does not add commentId, unlike the Two
            // comment button.
            mFeedBinding2.commentMoreCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    try {
                        if ("LiveNowDetailActivity".equals(PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName())) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    ((Activity) context).startActivityForResult(new Intent(context, LiveNowDetailActivity.class).putExtra("liveNowEntity", GsonUtil.getGson().toJson(mEventReview)).putExtra("type", 1).putExtra("position", position), 2011);

                }
            });
        } else {
            // No comments hides the block; the liker check in setBottomFun runs later and has the
            // final say on the divider.
            mFeedBinding2.feedCommentLl.setVisibility(View.GONE);
            mFeedBinding2.commentBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Styles the commenter's name bold, black and without underline.
     *
     * @param stringName
     */
    private void setCommentSpan(SpannableString stringName) {
        // The span covers the whole name including the colon. Its onClick only reports to the
        // analytics agent, so tapping the name triggers nothing in the app.
        stringName.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                // The default drawing runs first, and bold, color and no-underline are applied on
                // top of it.
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                // Colour is read from the shared application context, not from the item's own
                // context.
                ds.setColor(mContext.getResources().getColor(R.color.bg_black));    //设置文件颜色
                ds.setUnderlineText(false);
            }

            @Override
            @Instrumented
            public void onClick(View widget) {
                VdsAgent.onClick(this, widget);
            }
        }, 0, stringName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void loadOneData(final Context context, final ViewMeetLiveOneItemBinding mFeedBinding1, final EventReview mEventReview, final int position) {
        // With no review list or callback, a follow toggle changes only this review and notifies
        // no one.
        loadOneData(context, mFeedBinding1, mEventReview, position, null, null);
    }

    public void loadOneData(final Context context, final ViewMeetLiveOneItemBinding mFeedBinding1, final EventReview mEventReview, final int position, final List<EventReview> activeDetail, final CustomAdapterCallback callback) {
        // Order matters: the header and follow box come first, then text, then the bottom bar,
        // whose liker check overrides the divider set by the comment preview.
        loadBaseUserInfo(context, mFeedBinding1, null, null, mEventReview, position, activeDetail, callback);

        setTopContent(position, mFeedBinding1, mEventReview);
        setBottomFun(context, position, mFeedBinding1, mEventReview);
    }

    public void loadTwoData(final Context context, final ViewMeetLiveTwoItemBinding mFeedBinding2, final EventReview mEventReview, final int position) {
        // Convenience overload for callers that do not need follow changes synced across other
        // reviews.
        loadTwoData(context, mFeedBinding2, mEventReview, position, null, null);
    }

    public void loadTwoData(final Context context, final ViewMeetLiveTwoItemBinding mFeedBinding2, final EventReview mEventReview, final int position, final List<EventReview> activeDetail, final CustomAdapterCallback callback) {
        // The Two binding goes in the second slot so loadBaseUserInfo picks its views.
        loadBaseUserInfo(context, null, mFeedBinding2, null, mEventReview, position, activeDetail, callback);

        setTopContent(position, mFeedBinding2, mEventReview);
        // The video thumbnail binds between the text and the bottom bar.
        loadVidoContent(context, position, mFeedBinding2, mEventReview);
        setBottomFun(context, position, mFeedBinding2, mEventReview);
    }

    public void loadThreeData(Context context, ViewMeetLiveThreeItemBinding mFeedBinding3, EventReview mEventReview, int position) {
        // Passes null list and callback, so a follow tap updates only this review.
        loadThreeData(context, mFeedBinding3, mEventReview, position, null, null);
    }

    public void loadThreeData(Context context, ViewMeetLiveThreeItemBinding mFeedBinding3, EventReview mEventReview, int position, final List<EventReview> activeDetail, final CustomAdapterCallback callback) {
        // The Three layout gets only the header and follow box; it has no text, video or bottom
        // bar here.
        loadBaseUserInfo(context, null, null, mFeedBinding3, mEventReview, position, activeDetail, callback);
    }

    /**
     * 视频数据展示
     */
    private void loadVidoContent(final Context context, final int position, final ViewMeetLiveTwoItemBinding mFeedBinding2, final EventReview mEventReview) {
        // Placeholder while loading, and dontAnimate so the image appears without a crossfade.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();
        // The thumbnail address comes from ImageUtil.parseVideoUrl, given the video URL and the
        // arguments "480" and "360".
        Glide.with(mContext).load(ImageUtil.parseVideoUrl(mEventReview.getVideoUrl(), "480", "360")).apply(options).into(mFeedBinding2.meetLiveVideoIv);
        mFeedBinding2.meetLiveVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Playback uses parseUrl on the same video URL, not the thumbnail address.
                context.startActivity(new Intent(context, VideoPlayActivity.class).putExtra("videoUrl", ImageUtil.parseUrl(mEventReview.getVideoUrl())));
            }
        });
    }

    /**
     * 加载用户基本信息
     * 
     * @param mFeedBinding1
     * @param activeDetail
     * @param callback
     */
    private void loadBaseUserInfo(final Context context, ViewMeetLiveOneItemBinding mFeedBinding1, ViewMeetLiveTwoItemBinding mFeedBinding2, ViewMeetLiveThreeItemBinding mFeedBinding3, final EventReview mEventReview, final int position, final List<EventReview> activeDetail, final CustomAdapterCallback callback) {
        // Only the first non-null binding is used, checked in the order One, Two, Three; callers
        // pass exactly one.
        ImageView avaloriv = null;
        final CheckBox checkBox;
        final CheckBox fw_CheckBox;

        if (mFeedBinding1 != null) {
            checkBox = mFeedBinding1.feedItemFollowCb;
            // Both names point at the same checkbox, so the visibility and checked changes below
            // act on one view.
            fw_CheckBox = checkBox;
            avaloriv = mFeedBinding1.nativeActivityCommentAvatarIv;
        } else if (mFeedBinding2 != null) {
            checkBox = mFeedBinding2.feedItemFollowCb;
            fw_CheckBox = checkBox;
            avaloriv = mFeedBinding2.nativeActivityCommentAvatarIv;
        } else if (mFeedBinding3 != null) {
            checkBox = mFeedBinding3.feedItemFollowCb;
            fw_CheckBox = checkBox;
            avaloriv = mFeedBinding3.nativeActivityCommentAvatarIv;
        } else {
            checkBox = null;
            fw_CheckBox = null;
        }
        try {
            // The avatar opens the author's profile using fkDinerId parsed as an int, except when
            // isFollowed is 4, where -1 is passed instead. Any exception while setting the
            // listener is printed and binding continues.
            avaloriv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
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

        // An isFollowed of 4 hides the follow box entirely. Any other value shows it, checked when
        // greater than 0.
        if (mEventReview.getIsFollowed() != 4) {
            fw_CheckBox.setVisibility(View.VISIBLE);
            if (mEventReview.getIsFollowed() > 0) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            fw_CheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    // A tap without a logged-in user only opens the login screen; the state is not
                    // flipped.
                    if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                        context.startActivity(new Intent(context, LoginOne.class));
                        return;
                    }
                    // The local state flips before the request: a followed author (>0) becomes 0,
                    // anything else becomes 1. The request below reads this new value.
                    if (mEventReview.getIsFollowed() > 0) {//取消关注
                        mEventReview.setIsFollowed(0);
                        // Syncing happens only when both the review list and the callback were
                        // passed. Every review by the same fkDinerId gets the same value, and
                        // onNotify then runs once for the whole list.
                        if (activeDetail != null) {
                            if (callback != null) {
                                // For example, with three reviews whose fkDinerId equals this one,
                                // all three are set to 0 so every item by that author unchecks
                                // together.
                                for (EventReview review : activeDetail) {
                                    if (review.getFkDinerId().equals(mEventReview.getFkDinerId())) {
                                        review.setIsFollowed(0);
                                    }
                                }
                                if (callback != null) {
                                    callback.onNotify();
                                }
                            }
                        }
                    } else {//增加关注
                        // The follow path mirrors the unfollow one, setting 1 on this review and
                        // on matching reviews in the list.
                        mEventReview.setIsFollowed(1);
                        if (activeDetail != null) {
                            if (callback != null) {
                                for (EventReview review : activeDetail) {
                                    if (review.getFkDinerId().equals(mEventReview.getFkDinerId())) {
                                        review.setIsFollowed(1);
                                    }
                                }
                                if (callback != null) {
                                    callback.onNotify();
                                }
                            }
                        }
                    }
                    BonRPsAdapter requestParams = new BonRPsAdapter();
                    requestParams.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                    requestParams.addBodyParameter("followDinerId", String.valueOf(mEventReview.getFkDinerId()));
                    // isAdd reflects the state after the flip: "1" means follow and "0" means
                    // unfollow.
                    requestParams.addBodyParameter("isAdd", mEventReview.getIsFollowed() > 0 ? "1" : "0");
                    HttpUtil.postData(mContext, "/follow/followOrCancel.json", requestParams, new HttpUtil.HttpCallbackAdapter() {
                        @Override
                        public void parseJsonData(String jsonObj) throws JSONException {
                            JSONObject json = new JSONObject(jsonObj);//resultObject
                            // The reply's resultObject is parsed as an EmblemBaseVo and handed to
                            // BadgeUtil.showBadge.
                            EmblemBaseVo entity = GsonUtil.getGson().fromJson(json.optString("resultObject"), EmblemBaseVo.class);
                            BadgeUtil.showBadge(mContext, entity);//是否显示因关注导致的勋章
                            super.parseJsonData(jsonObj);
                        }
                    }, false, true);

                }
            });
        } else {
            // Hidden for the isFollowed value 4; no listener is set in that case.
            fw_CheckBox.setVisibility(View.GONE);
        }

        // Avatar, name and time are filled for whichever binding was given, and the same three
        // steps repeat for each layout.
        if (mFeedBinding1 != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();
            // Loads the author's head image through parseUrl, with a placeholder and no animation.
            Glide.with(mContext).load(ImageUtil.parseUrl(mEventReview.getUserHeadImage())).apply(options).into(mFeedBinding1.nativeActivityCommentAvatarIv);
            // The name and time are written only when isJsonEmpty is false; otherwise the view
            // keeps whatever text it already had.
            if (!StringUtil.isJsonEmpty(mEventReview.getFirstName())) {
                mFeedBinding1.nativeActivityHeadFirstTwoTv.setText(mEventReview.getFirstName());
            }
            if (!StringUtil.isJsonEmpty(mEventReview.getHappenDesc())) {
                mFeedBinding1.nativeActivityCommentTimeTv.setText(mEventReview.getHappenDesc());
            }
        } else if (mFeedBinding2 != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();
            // Same avatar and placeholder handling for the Two layout.
            Glide.with(mContext).load(ImageUtil.parseUrl(mEventReview.getUserHeadImage())).apply(options).into(mFeedBinding2.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(mEventReview.getFirstName())) {
                mFeedBinding2.nativeActivityHeadFirstTwoTv.setText(mEventReview.getFirstName());
            }
            if (!StringUtil.isJsonEmpty(mEventReview.getHappenDesc())) {
                mFeedBinding2.nativeActivityCommentTimeTv.setText(mEventReview.getHappenDesc());
            }
        } else if (mFeedBinding3 != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.bg_placeholder)
                    .dontAnimate();
            // Same avatar and placeholder handling for the Three layout.
            Glide.with(mContext).load(ImageUtil.parseUrl(mEventReview.getUserHeadImage())).apply(options).into(mFeedBinding3.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(mEventReview.getFirstName())) {
                mFeedBinding3.nativeActivityHeadFirstTwoTv.setText(mEventReview.getFirstName());
            }
            if (!StringUtil.isJsonEmpty(mEventReview.getHappenDesc())) {
                mFeedBinding3.nativeActivityCommentTimeTv.setText(mEventReview.getHappenDesc());
            }
        }

    }

    /**
     * Clears the instance and the listener; mContext stays set and is replaced on the next
     * getInstance call.
     */
    public static void destroyIntance() {
        if (mLiveNow != null) {
            mLiveNow = null;
        }
        if (clickCallback != null) {
            clickCallback = null;
        }
    }

}
