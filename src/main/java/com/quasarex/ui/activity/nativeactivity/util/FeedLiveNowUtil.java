/*
 * Fills three feed row layouts (picture, video and check-in) from a FeedBean and sets up their
 * taps: profile, follow, translate, report, like, comment, meeting and video playback. Each public
 * load method starts with loadBaseUserInfo for the header. The picture and video paths then call
 * setTopContent for the body and setBottomFun for the footer, and setBottomFun first calls
 * showOneCommentMsg to show the latest comments. The check-in path adds only the event name and a
 * thumbnail. The shared state is the singleton and its static application context, which
 * getInstance sets, so getInstance must run before any bind. Like and follow taps change the
 * FeedBean in place without waiting for their server answer.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.core.bean.GalleryInMongo;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.core.bean.vo.EmblemBaseVo;
import com.quasarex.databinding.ViewFeedLiveNowCheckinItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowPictureItemBinding;
import com.quasarex.databinding.ViewFeedLiveNowVideoItemBinding;
import com.quasarex.model.FeedBean;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.adapter.CustomAdapterCallback;
import com.quasarex.ui.activity.adapter.FeedLikeAvatarAdapter;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.activity.deals.VideoPlayActivity;
import com.quasarex.ui.activity.nativeactivity.FeedLiveNowDetailActivity;
import com.quasarex.ui.activity.nativeactivity.adapter.NativeActivityAdapter;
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
 * Every bind reads only the binding and FeedBean passed in, and each listener captures those
 * objects. Binding the same views again for another item replaces the click listeners on those
 * views.
 */
public class FeedLiveNowUtil {

    /**
     * Application context, assigned only when getInstance creates the instance. It is used for
     * resource strings, Glide loads, HTTP posts, the avatar grid adapters and the meeting screen
     * start; that start adds FLAG_ACTIVITY_NEW_TASK because the context is not an Activity.
     */
    private static Context mContext;
    /**
     * Set through setAdapterClickListener on the shared instance, so a later call replaces the
     * earlier listener.
     */
    private NativeActivityAdapter.onAdapterClickListener clickCallback;
    /**
     * Person placeholder shown while a head image loads, with no fade. Only the picture layout's
     * header avatar applies these options.
     */
    private RequestOptions headOptions = new RequestOptions().placeholder(R.mipmap.default_person).dontAnimate();

    /**
     * The one shared instance, created by the first getInstance call and returned by every later
     * call.
     */
    private static FeedLiveNowUtil mLiveNow;

    /**
     * The first call creates the instance and points mContext at the application object. Later
     * calls return that same instance and leave mContext as it is.
     */
    public static FeedLiveNowUtil getInstance() {
        if (mLiveNow != null) {
            return mLiveNow;
        } else {
            mLiveNow = new FeedLiveNowUtil();
            FeedLiveNowUtil.mContext = PublicApplication.getInstance();
            return mLiveNow;
        }
    }

    /**
     * Static, so callers need no reference to the instance. Going through getInstance also sets
     * mContext if no instance existed yet.
     */
    public static void setAdapterClickListener(NativeActivityAdapter.onAdapterClickListener clickCallback) {

        FeedLiveNowUtil.getInstance().clickCallback = clickCallback;
    }

    /**
     * Fills the picture row body: the event name in the current language, the image gallery, the
     * review text with its read-more label, and the translate button.
     */
    private void setTopContent(final int position, final ViewFeedLiveNowPictureItemBinding binding, final FeedBean eventReview, boolean isNeedFollow) {

        // Language code "1" picks the Chinese event name and any other code picks the English one.
        // When the chosen name is JSON-empty, the text view keeps whatever text it already showed.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (!StringUtil.isJsonEmpty(eventReview.getEventCnName())) {
                binding.feedItemMeetNameTv.setText(eventReview.getEventCnName());
            }
        } else {
            if (!StringUtil.isJsonEmpty(eventReview.getEventEnName())) {
                binding.feedItemMeetNameTv.setText(eventReview.getEventEnName());
            }
        }


        // The gallery is shown only when there is at least one entry. A null or empty list hides
        // it.
        if (eventReview.getGalleries() != null && eventReview.getGalleries().size() > 0) {
            binding.nativeActivityCommentGalleryLl.setVisibility(View.VISIBLE);
            // Collects each entry's big-image URL in list order, so the gallery shows images in
            // the same order as getGalleries.
            List<String> urlList = new ArrayList<>();
            for (GalleryInMongo image : eventReview.getGalleries()) {
                urlList.add(image.getGalleryBigUrl());
            }
            binding.nativeActivityCommentGalleryLl.setImageList(urlList);
        } else {
            binding.nativeActivityCommentGalleryLl.setVisibility(View.GONE);
        }


        // A null or empty review hides the whole text block, including the read-more label.
        if (!StringUtil.isEmpty(eventReview.getReviewContent())) {
            binding.liveContentLl.setVisibility(View.VISIBLE);
            binding.nativeActivityCommentContentTv.setText(eventReview.getReviewContent());
            // getLineCount only gives a real value after the text has been laid out. The check is
            // therefore posted to run after layout rather than straight after setText.
            binding.nativeActivityCommentContentTv.post(new Runnable() {
                @Override
                public void run() {
                    // Example: if the text lays out to one line more than MIN_LINE_NUM, the label
                    // appears and the text is cut to MIN_LINE_NUM lines. A text of exactly
                    // MIN_LINE_NUM lines hides the label. setTextView links the label to the
                    // expandable view, and tapping the label calls its onClickReadMore.
                    if (binding.nativeActivityCommentContentTv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                        binding.feedItemReadMoreTv.setVisibility(View.VISIBLE);
                        binding.nativeActivityCommentContentTv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                        binding.feedItemReadMoreTv.setText(mContext.getString(R.string.FeedMainActivity006));
                        binding.nativeActivityCommentContentTv.setTextView(binding.feedItemReadMoreTv);
                        binding.feedItemReadMoreTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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

        //翻译
        binding.feedCommentTranslateTv.setVisibility(View.VISIBLE);
        // Every bind puts the translation UI back to its start state: button shown, result area
        // hidden, placeholder text restored. This keeps a bound row from showing a translation
        // made for an earlier item.
        binding.resDetailsTranslatedLl.setVisibility(View.GONE);
        binding.resDetailsTranslatedTv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
        // On tap the button hides itself and the result area appears with the placeholder text.
        // The review text is then posted, and the placeholder stays until the answer is parsed.
        binding.feedCommentTranslateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                binding.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                bonRPsAdapter.addBodyParameter("text", eventReview.getReviewContent());
                HttpUtil.postData(mContext, "/translate/en2cn2.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        // optString gives an empty string when resultObject is missing, so the
                        // result area is emptied. Html.fromHtml renders any markup in the
                        // translated text rather than showing the tags.
                        JSONObject obj = new JSONObject(jsonData);
                        String jsonContent = obj.optString("resultObject");

                        binding.resDetailsTranslatedTv.setText(Html.fromHtml(jsonContent));

                        super.parseJsonData(jsonData);
                    }

                }, false);
            }
        });
    }

    /**
     * Video version of setTopContent. It handles the event name, read-more label and translate
     * button the same way but has no gallery, because loadVidoContent fills the video frame.
     */
    private void setTopContent(final int position, final ViewFeedLiveNowVideoItemBinding binding, final FeedBean eventReview, boolean isNeedFollow) {

        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (!StringUtil.isJsonEmpty(eventReview.getEventCnName())) {
                binding.feedItemMeetNameTv.setText(eventReview.getEventCnName());
            }
        } else {
            if (!StringUtil.isJsonEmpty(eventReview.getEventEnName())) {
                binding.feedItemMeetNameTv.setText(eventReview.getEventEnName());
            }
        }

        // An empty review hides the text block and its read-more label, as in the picture row.
        if (!StringUtil.isEmpty(eventReview.getReviewContent())) {
            binding.liveContentLl.setVisibility(View.VISIBLE);
            binding.nativeActivityCommentContentTv.setText(eventReview.getReviewContent());
            // Posted for the same reason as in the picture row: the line count is only valid after
            // the text view has been laid out.
            binding.nativeActivityCommentContentTv.post(new Runnable() {
                @Override
                public void run() {
                    if (binding.nativeActivityCommentContentTv.getLineCount() > ExpandableTextView.MIN_LINE_NUM) {
                        binding.feedItemReadMoreTv.setVisibility(View.VISIBLE);
                        binding.nativeActivityCommentContentTv.setMaxLines(ExpandableTextView.MIN_LINE_NUM, false);
                        binding.feedItemReadMoreTv.setText(mContext.getString(R.string.FeedMainActivity006));
                        binding.nativeActivityCommentContentTv.setTextView(binding.feedItemReadMoreTv);
                        binding.feedItemReadMoreTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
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

        //翻译
        binding.feedCommentTranslateTv.setVisibility(View.VISIBLE);
        // The translation UI is reset on every bind, so a reused video row starts with the
        // translate button visible and no result shown.
        binding.resDetailsTranslatedLl.setVisibility(View.GONE);
        binding.resDetailsTranslatedTv.setText(mContext.getString(R.string.RestaurantDetailsActivity060));
        binding.feedCommentTranslateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.setVisibility(View.GONE);
                binding.resDetailsTranslatedLl.setVisibility(View.VISIBLE);
                BonRPsAdapter bonRPsAdapter = new BonRPsAdapter();
                bonRPsAdapter.addBodyParameter("text", eventReview.getReviewContent());
                HttpUtil.postData(mContext, "/translate/en2cn2.json", bonRPsAdapter, new HttpUtil.HttpCallbackAdapter() {

                    @Override
                    public void parseJsonData(String jsonData) throws JSONException {
                        // Same handling as the picture row: a missing resultObject gives an empty
                        // string, and markup in the answer is rendered as HTML.
                        JSONObject obj = new JSONObject(jsonData);
                        String jsonContent = obj.optString("resultObject");

                        binding.resDetailsTranslatedTv.setText(Html.fromHtml(jsonContent));

                        super.parseJsonData(jsonData);
                    }

                }, false);
            }
        });
    }

    /**
     * Overload that passes one context as both context arguments.
     */
    private void setBottomFun(Context context, int position, ViewFeedLiveNowPictureItemBinding binding, FeedBean eventReview) {
        this.setBottomFun(context, context, position, binding, eventReview);
    }

    /**
     * Builds the picture row footer in this order: recent comments, like and comment counts, the
     * two check boxes, the report, like and comment taps, then the liker avatar grid. A like tap
     * at position -1 calls this method again to redraw the footer from the changed FeedBean.
     */
    private void setBottomFun(Context context, final Context contextTwo, final int position, final ViewFeedLiveNowPictureItemBinding binding, final FeedBean eventReview) {

        this.showOneCommentMsg(context, position, binding, eventReview);

        // Counts come from the list sizes, and a null list counts as zero. For example, three
        // praises format NativeActivity023 with 3.
        if (eventReview.getPraises() != null && eventReview.getPraises().size() > 0) {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023),
                    eventReview.getPraises().size()));
        } else {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023),
                    0));
        }

        if (eventReview.getComments() != null && eventReview.getComments().size() > 0) {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024),
                    eventReview.getComments().size()));
        } else {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024),
                    0));
        }

        // Any non-zero flag shows the like box checked. The comment box below follows commentFlag
        // the same way.
        if (eventReview.getFlag() != 0) {
            binding.commentUsefulIv.setChecked(true);
        } else {
            binding.commentUsefulIv.setChecked(false);
        }

        if (eventReview.getCommentFlag() != 0) {
            binding.commentCommentIv.setChecked(true);
        } else {
            binding.commentCommentIv.setChecked(false);
        }


        // Reporting asks for confirmation in a two-button dialog. Only the positive button posts
        // the report, with value set to the review id and type set to "1". The success toast shows
        // only after the answer has been parsed.
        binding.commentReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row position passed to the dialog comes back as positiveClick's own position
                // parameter, which hides the outer position inside that callback.
                DialogUtils.twoBtnDialog(
                        context,
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                        StringUtil.getResStr(R.string.MSGI0018),
                        StringUtil.getResStr(R.string.MSGI0019),
                        new DialogUtils.TwoBtnDialogCallback() {

                            @Override
                            public void positiveClick(TextView positiveTv, int position, String tag) {
                                BonRPsAdapter bonRPsAdapterFlag = new BonRPsAdapter();
                                bonRPsAdapterFlag.addBodyParameter("value", eventReview.getId());
                                bonRPsAdapterFlag.addBodyParameter("type", "1");
                                bonRPsAdapterFlag.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/flag",
                                        bonRPsAdapterFlag,
                                        new HttpUtil.HttpCallbackAdapter() {

                                            @Override
                                            public void parseJsonData(String jsonData) throws JSONException {
                                                DialogUtils.showToast(R.string.RestaurantDetailsActivity041);

                                                super.parseJsonData(jsonData);
                                            }
                                        }, false);
                            }

                            @Override
                            public void negativeClick(TextView negativeTv) {

                            }
                        }, position);
            }
        });

        // A user with an empty user id is sent to the login screen, and the tap does nothing else.
        binding.commentUsefulLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登录
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                // Builds a praise entry for the current user before any request is sent. dinerId
                // -1 and isModified 1 mark it as added on this device, and the unlike branch below
                // uses those marks to find and remove it.
                PraiseInMongo likeUser = new PraiseInMongo();
                // Both branches read the same user name. When that name is empty, the entry gets
                // no user name.
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    likeUser.setUserName(Constant.getUserEntity().getUserName());
                } else if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    likeUser.setUserName(Constant.getUserEntity().getUserName());
                }
                likeUser.setHeadImage(Constant.getUserEntity().getHeadImage());
                likeUser.setDinerId(-1);
                likeUser.setIsModified(1);

                // likeOrNot is read from the box before the toggle below: an unchecked box sends
                // "1" and a checked box sends "0". Running the toggle first would send the
                // opposite value.
                BonRPsAdapter bonRPsAdapterFlag = new BonRPsAdapter();
                bonRPsAdapterFlag.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                if (!binding.commentUsefulIv.isChecked()) {
                    bonRPsAdapterFlag.addBodyParameter("likeOrNot", "1");
                } else {
                    bonRPsAdapterFlag.addBodyParameter("likeOrNot", "0");
                }
                bonRPsAdapterFlag.addBodyParameter("id", eventReview.getId());
                // The callback overrides nothing, and the UI update below runs at once without
                // waiting for the answer. The row therefore shows the new state whatever the
                // server replies.
                HttpUtil.postData(mContext, "/new_activity/praise.json",
                        bonRPsAdapterFlag,
                        new HttpUtil.HttpCallbackAdapter() {

                        }, true, true, false, null, null);

                // The state is toggled on both the box and the FeedBean, so binding the same bean
                // again shows the same state.
                if (!binding.commentUsefulIv.isChecked()) {
                    binding.commentUsefulIv.setChecked(true);
                    eventReview.setFlag(1);
                    eventReview.setLikeIt(1);
                    // The praise list and footer are only changed locally when position is -1. For
                    // any other position, only the box and the two flags change.
                    if (position == -1) {
                        if (eventReview.getPraises() == null) {
                            eventReview.setPraises(new ArrayList<PraiseInMongo>());
                        }
                        // The new entry goes first, so it becomes the first avatar in the grid.
                        // The call to setBottomFun then redraws the count, for example from 2
                        // likes to 3.
                        eventReview.getPraises().add(0, likeUser);
                        eventReview.setPraises(eventReview.getPraises());
                        setBottomFun(context, position, binding, eventReview);
                    }
                } else {
                    binding.commentUsefulIv.setChecked(false);
                    eventReview.setFlag(0);
                    eventReview.setLikeIt(0);
                    if (position == -1) {
                        // Removes each entry whose isModified is 1 or whose dinerId is -1; &&
                        // binds tighter than ||. After a removal, i steps back so the element that
                        // moved into slot i is checked too. Example: for [marked, B, marked],
                        // index 0 is removed, B is checked at 0, then the entry now at index 1 is
                        // removed, leaving [B].
                        for (int i = 0; i < eventReview.getPraises().size(); i++) {
                            if (eventReview.getPraises().get(i).getIsModified() != null
                                    && eventReview.getPraises().get(i).getIsModified() == 1 || eventReview.getPraises().get(i).getDinerId() == -1) {
                                eventReview.getPraises().remove(i);
                                i--;
                            }
                        }
                        eventReview.setPraises(eventReview.getPraises());
                        // Redraws the count and avatar grid from the shortened list.
                        setBottomFun(context, position, binding, eventReview);
                    }
                }
            }
        });

        // Comment tap. A signed-out user goes to the login screen. Otherwise the detail screen
        // opens for result with the whole review as Gson JSON, type 1 and the row position, under
        // request code 2011. context must be an Activity or the cast fails.
        binding.commentCommentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }

                try {
                    // The last entry of the activity stack is the top screen. If it is already
                    // FeedLiveNowDetailActivity, nothing opens. Any exception while reading the stack
                    // is only logged, and the detail screen still opens with request code 2011.
                    String activityName = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName();
                    if ("FeedLiveNowDetailActivity".equals(activityName)) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((Activity) context).startActivityForResult(new Intent(context, FeedLiveNowDetailActivity.class)
                                .putExtra("liveNowEntity", GsonUtil.getGson().toJson(eventReview))
                                .putExtra("type", 1)
                                .putExtra("position", position),
                        2011);
            }
        });


        // The avatar grid and its icon show only when someone has liked the item. The column width
        // is set to the dp30 dimension before layout.
        if (eventReview.getPraises() != null && eventReview.getPraises().size() > 0) {
            binding.feedItemLikerAvatarGv.setVisibility(View.VISIBLE);
            binding.feedItemLikerAvatarIv.setVisibility(View.VISIBLE);
            binding.feedItemLikerAvatarGv.setColumnWidth(mContext.getResources().getDimensionPixelSize(R.dimen.dp30));
            // getNumColumns is read in a posted task, so it returns the count the grid worked out
            // from its laid-out width. The adapter's last argument is false only when position is
            // -1.
            binding.feedItemLikerAvatarGv.post(new Runnable() {
                @Override
                public void run() {
                    FeedLikeAvatarAdapter feedLikeAvatarAdapter;
                    if (position == -1) {
                        feedLikeAvatarAdapter = new FeedLikeAvatarAdapter(mContext, eventReview.getPraises(), binding.feedItemLikerAvatarGv.getNumColumns(), false);
                    } else {
                        feedLikeAvatarAdapter = new FeedLikeAvatarAdapter(mContext, eventReview.getPraises(), binding.feedItemLikerAvatarGv.getNumColumns(), true);
                    }
                    binding.feedItemLikerAvatarGv.setAdapter(feedLikeAvatarAdapter);
                }
            });
        } else {
            binding.feedItemLikerAvatarGv.setVisibility(View.GONE);
            binding.feedItemLikerAvatarIv.setVisibility(View.GONE);
        }


    }

    /**
     * Video row footer. It follows the same steps as the picture footer, except that
     * commentBottomLine shows and hides with the avatar grid, and the comment tap also sends
     * commentId, with type 2. The grid's column width is not set here.
     */
    private void setBottomFun(final Context context, final int position, final ViewFeedLiveNowVideoItemBinding binding, final FeedBean eventReview) {
        this.showOneCommentMsg(context, position, binding, eventReview);

        if (eventReview.getPraises() != null && eventReview.getPraises().size() > 0) {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023),
                    eventReview.getPraises().size()));
        } else {
            binding.feedItemLikeTv.setText(String.format(context.getString(R.string.NativeActivity023),
                    0));
        }

        if (eventReview.getComments() != null && eventReview.getComments().size() > 0) {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024),
                    eventReview.getComments().size()));
        } else {
            binding.feedItemCommentTv.setText(String.format(context.getString(R.string.NativeActivity024),
                    0));
        }

        // A non-zero flag or commentFlag shows the matching box checked, as in the picture footer.
        if (eventReview.getFlag() != 0) {
            binding.commentUsefulIv.setChecked(true);
        } else {
            binding.commentUsefulIv.setChecked(false);
        }

        if (eventReview.getCommentFlag() != 0) {
            binding.commentCommentIv.setChecked(true);
        } else {
            binding.commentCommentIv.setChecked(false);
        }

        // Same report flow as the picture row: confirm in a dialog, then post the review id with
        // type "1" and show a toast once the answer is parsed.
        binding.commentReportLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.twoBtnDialog(
                        context,
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity035),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                        StringUtil.getResStr(R.string.MSGI0018),
                        StringUtil.getResStr(R.string.MSGI0019),
                        new DialogUtils.TwoBtnDialogCallback() {

                            @Override
                            public void positiveClick(TextView positiveTv, int position, String tag) {
                                BonRPsAdapter bonRPsAdapterFlag = new BonRPsAdapter();
                                bonRPsAdapterFlag.addBodyParameter("value", eventReview.getId());
                                bonRPsAdapterFlag.addBodyParameter("type", "1");
                                bonRPsAdapterFlag.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                HttpUtil.postData(mContext, "@ALAN_NEW@event/eventreviews/flag",
                                        bonRPsAdapterFlag,
                                        new HttpUtil.HttpCallbackAdapter() {

                                            @Override
                                            public void parseJsonData(String jsonData) throws JSONException {
                                                DialogUtils.showToast(R.string.RestaurantDetailsActivity041);

                                                super.parseJsonData(jsonData);
                                            }
                                        }, false);
                            }

                            @Override
                            public void negativeClick(TextView negativeTv) {

                            }
                        }, position);
            }

        });

        // A signed-out user goes to the login screen. Otherwise a local praise entry is marked
        // with dinerId -1 and isModified 1, as in the picture row.
        binding.commentUsefulLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //未登录
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }
                PraiseInMongo likeUser = new PraiseInMongo();
                if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    likeUser.setUserName(Constant.getUserEntity().getUserName());
                } else if (!StringUtil.isEmpty(Constant.getUserEntity().getUserName())) {
                    likeUser.setUserName(Constant.getUserEntity().getUserName());
                }
                likeUser.setHeadImage(Constant.getUserEntity().getHeadImage());
                likeUser.setDinerId(-1);
                likeUser.setIsModified(1);

                // The request value comes from the box before it is toggled: unchecked sends "1"
                // and checked sends "0".
                BonRPsAdapter bonRPsAdapterFlag = new BonRPsAdapter();
                bonRPsAdapterFlag.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                if (!binding.commentUsefulIv.isChecked()) {
                    bonRPsAdapterFlag.addBodyParameter("likeOrNot", "1");
                } else {
                    bonRPsAdapterFlag.addBodyParameter("likeOrNot", "0");
                }
                bonRPsAdapterFlag.addBodyParameter("id", eventReview.getId());
                // Sent without waiting, so the toggle below shows the new state at once.
                HttpUtil.postData(mContext, "/new_activity/praise.json",
                        bonRPsAdapterFlag,
                        new HttpUtil.HttpCallbackAdapter() {

                        }, true, true, false, null, null);

                // The box and FeedBean flags always toggle. The praise list and a redraw through
                // setBottomFun happen only when position is -1.
                if (!binding.commentUsefulIv.isChecked()) {
                    binding.commentUsefulIv.setChecked(true);
                    eventReview.setFlag(1);
                    eventReview.setLikeIt(1);
                    if (position == -1) {
                        if (eventReview.getPraises() == null) {
                            eventReview.setPraises(new ArrayList<PraiseInMongo>());
                        }
                        eventReview.getPraises().add(0, likeUser);
                        eventReview.setPraises(eventReview.getPraises());
                        setBottomFun(context, position, binding, eventReview);
                    }
                } else {
                    binding.commentUsefulIv.setChecked(false);
                    eventReview.setFlag(0);
                    eventReview.setLikeIt(0);
                    if (position == -1) {
                        // Removes every entry marked as added on this device, stepping i back
                        // after each removal so no shifted entry is skipped.
                        for (int i = 0; i < eventReview.getPraises().size(); i++) {
                            if (eventReview.getPraises().get(i).getIsModified() != null
                                    && eventReview.getPraises().get(i).getIsModified() == 1 || eventReview.getPraises().get(i).getDinerId() == -1) {
                                eventReview.getPraises().remove(i);
                                i--;
                            }
                        }
                        eventReview.setPraises(eventReview.getPraises());
                        setBottomFun(context, position, binding, eventReview);
                    }
                }
            }

        });

        binding.commentCommentLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Signed-out users go to the login screen. After the top-screen check below, the
                // detail screen opens with commentId, the JSON review, type 2 and the position,
                // under request code 2011.
                if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                    context.startActivity(new Intent(mContext, LoginOne.class));
                    return;
                }

                try {
                    String activityName = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName();
                    if ("FeedLiveNowDetailActivity".equals(activityName)) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((Activity) context).startActivityForResult(new Intent(context, FeedLiveNowDetailActivity.class)
                                .putExtra("commentId", eventReview.getId())
                                .putExtra("liveNowEntity", GsonUtil.getGson().toJson(eventReview))
                                .putExtra("type", 2)
                                .putExtra("position", position),
                        2011);
            }
        });


        // commentBottomLine follows the avatar grid here. When no one has liked the item, the
        // grid, icon and line are all hidden.
        if (eventReview.getPraises() != null && eventReview.getPraises().size() > 0) {
            binding.feedItemLikerAvatarGv.setVisibility(View.VISIBLE);
            binding.feedItemLikerAvatarIv.setVisibility(View.VISIBLE);
            binding.commentBottomLine.setVisibility(View.VISIBLE);
            // The column count is read after layout, as in the picture row. The adapter flag is
            // false only for position -1.
            binding.feedItemLikerAvatarGv.post(new Runnable() {
                @Override
                public void run() {
                    FeedLikeAvatarAdapter feedLikeAvatarAdapter;
                    if (position == -1) {
                        feedLikeAvatarAdapter = new FeedLikeAvatarAdapter(mContext, eventReview.getPraises(), binding.feedItemLikerAvatarGv.getNumColumns(), false);
                    } else {
                        feedLikeAvatarAdapter = new FeedLikeAvatarAdapter(mContext, eventReview.getPraises(), binding.feedItemLikerAvatarGv.getNumColumns(), true);
                    }
                    binding.feedItemLikerAvatarGv.setAdapter(feedLikeAvatarAdapter);
                }
            });
        } else {
            binding.feedItemLikerAvatarGv.setVisibility(View.GONE);
            binding.feedItemLikerAvatarIv.setVisibility(View.GONE);
            binding.commentBottomLine.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most the last two comments. With two or more, the first row shows the second-last
     * comment and the second row the last. With one comment, the first row shows it and the second
     * row is hidden. Example: for [c0, c1, c2] the rows show c1 and c2, and the more link is
     * visible.
     */
    private void showOneCommentMsg(Context context, final int position, ViewFeedLiveNowPictureItemBinding binding, final FeedBean eventReview) {
        final List<CommentInMongo> commentUsers = eventReview.getComments();

        // A null or empty comment list hides the whole comment block.
        if (commentUsers != null && commentUsers.size() > 0) {
            binding.feedCommentLl.setVisibility(View.VISIBLE);

            // Sets row visibility by count. The more link appears only when there are more than
            // two comments.
            if (commentUsers.size() == 1) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.GONE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentUsers.size() == 2) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentUsers.size() > 2) {
                binding.commentMoreCommentTv.setVisibility(View.VISIBLE);

            }

            // Each row starts as the user name plus a colon, styled by setCommentSpan; then two
            // spaces and the comment are appended. The span is INCLUSIVE_EXCLUSIVE and ends at the
            // old length, so appended text stays plain. For example, in "Ann:" indexes 0 to 4 are
            // bold, and "  hi" added after it is not.
            SpannableString strOne;
            CommentInMongo tempComment = null;
            if (commentUsers.size() > 1) {
                // String concatenation turns a null user name into the text null before the colon.
                strOne = new SpannableString(commentUsers.get(commentUsers.size() - 2).getUserName() + ":");
                tempComment = commentUsers.get(commentUsers.size() - 2);
            } else {
                strOne = new SpannableString(commentUsers.get(commentUsers.size() - 1).getUserName() + ":");
                tempComment = commentUsers.get(commentUsers.size() - 1);
            }

            if (!StringUtil.isEmpty(strOne)) {
                this.setCommentSpan(strOne);
            }

            binding.commentOneCommentTv.setText(strOne);
            binding.commentOneCommentTv.append("  " + tempComment.getComment());

            if (commentUsers.size() > 1) {
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                SpannableString strTwo = new SpannableString(commentUsers.get(commentUsers.size() - 1).getUserName() + ":");
                if (!StringUtil.isEmpty(strTwo)) {
                    this.setCommentSpan(strTwo);
                }
                binding.commentTwoCommentTv.setText(strTwo);
                CommentInMongo commont = commentUsers.get(commentUsers.size() - 1);
                binding.commentTwoCommentTv.append("  " + commont.getComment());
            } else {
                binding.commentTwoCommentTv.setVisibility(View.GONE);
            }

            // The more link opens the detail screen with the JSON review, type 1, the position and
            // request code 2011, unless the detail screen is already on top.
            binding.commentMoreCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String activityName = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName();
                        if ("FeedLiveNowDetailActivity".equals(activityName)) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((Activity) context).startActivityForResult(new Intent(context, FeedLiveNowDetailActivity.class)
                                    .putExtra("liveNowEntity", GsonUtil.getGson().toJson(eventReview))
                                    .putExtra("type", 1)
                                    .putExtra("position", position),
                            2011);
                }
            });

        } else {
            binding.feedCommentLl.setVisibility(View.GONE);
        }
    }

    /**
     * Video version of the comment preview. It uses the same row selection, and also shows or
     * hides commentBottomLine together with the comment block.
     */
    private void showOneCommentMsg(Context context, final int position, ViewFeedLiveNowVideoItemBinding binding, final FeedBean eventReview) {
        final List<CommentInMongo> commentUsers = eventReview.getComments();
        if (commentUsers != null && commentUsers.size() > 0) {
            binding.feedCommentLl.setVisibility(View.VISIBLE);

            if (commentUsers.size() == 1) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.GONE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentUsers.size() == 2) {
                binding.commentOneCommentTv.setVisibility(View.VISIBLE);
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                binding.commentMoreCommentTv.setVisibility(View.GONE);
            } else if (commentUsers.size() > 2) {
                binding.commentMoreCommentTv.setVisibility(View.VISIBLE);
            }


            // The bottom line shows whenever at least one comment exists.
            binding.commentBottomLine.setVisibility(View.VISIBLE);

            SpannableString strOne;
            CommentInMongo tempComment = null;
            if (commentUsers.size() > 1) {
                // With two or more comments the first row takes the second-last one. With exactly
                // one, it takes that comment.
                strOne = new SpannableString(commentUsers.get(commentUsers.size() - 2).getUserName() + ":");
                tempComment = commentUsers.get(commentUsers.size() - 2);
            } else {
                strOne = new SpannableString(commentUsers.get(commentUsers.size() - 1).getUserName() + ":");
                tempComment = commentUsers.get(commentUsers.size() - 1);
            }

            if (!StringUtil.isEmpty(strOne)) {
                this.setCommentSpan(strOne);
            }

            binding.commentOneCommentTv.setText(strOne);
            binding.commentOneCommentTv.append("  " + tempComment.getComment());

            if (commentUsers.size() > 1) {
                binding.commentTwoCommentTv.setVisibility(View.VISIBLE);
                SpannableString strTwo = new SpannableString(commentUsers.get(commentUsers.size() - 1).getUserName() + ":");
                if (!StringUtil.isEmpty(strTwo)) {
                    this.setCommentSpan(strTwo);
                }
                binding.commentTwoCommentTv.setText(strTwo);
                CommentInMongo commont = commentUsers.get(commentUsers.size() - 1);
                binding.commentTwoCommentTv.append("  " + commont.getComment());
            } else {
                binding.commentTwoCommentTv.setVisibility(View.GONE);
            }

            // Same top-screen check and detail launch as the picture row's more link, with type 1
            // and request code 2011.
            binding.commentMoreCommentLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        String activityName = PublicApplication.getInstance().getActivityStack().get(PublicApplication.getInstance().getActivityStack().size() - 1).get().getClass().getSimpleName();
                        if ("FeedLiveNowDetailActivity".equals(activityName)) {
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((Activity) context).startActivityForResult(new Intent(context, FeedLiveNowDetailActivity.class)
                                    .putExtra("liveNowEntity", GsonUtil.getGson().toJson(eventReview)).putExtra("type", 1)
                                    .putExtra("position", position),
                            2011);
                }
            });

        } else {
            // With no comments, both the block and the bottom line are hidden.
            binding.feedCommentLl.setVisibility(View.GONE);
            binding.commentBottomLine.setVisibility(View.GONE);
        }
    }


    /**
     * Styles the whole string bold, in the bg_black colour, with no underline. The click handler
     * is empty, so the span is used only for its look.
     */
    private void setCommentSpan(SpannableString spanStr) {
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                ds.setColor(mContext.getResources().getColor(R.color.bg_black));
                ds.setUnderlineText(false);
            }

        }, 0, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Picture row bind with no item list, no callback and isNeedFollow false, so the follow box
     * stays hidden.
     */
    public void loadOneData(final Context context, final ViewFeedLiveNowPictureItemBinding binding, final FeedBean eventReview, final int position) {
        loadOneData(context, binding, eventReview, position, null, null, false);
    }

    /**
     * The picture footer is built through setBottomFun, as the like and comment taps redraw it.
     */
    public void loadOneData(Context context, ViewFeedLiveNowPictureItemBinding binding, FeedBean eventReview, int position, List<FeedBean> allEventReviewList, CustomAdapterCallback baseCallback, boolean isNeedFollow) {
        // Runs in order: the header with the follow box, then body text and gallery, then the
        // footer.
        this.loadBaseUserInfo(context, binding, null, null, eventReview, position, allEventReviewList, baseCallback, isNeedFollow);
        setTopContent(position, binding, eventReview, isNeedFollow);
        this.setBottomFun(context, position, binding, eventReview);
    }

    /**
     * Video row bind with the same defaults, so the follow box stays hidden.
     */
    public void loadTwoData(Context context, ViewFeedLiveNowVideoItemBinding binding, FeedBean eventReview, int position) {
        loadTwoData(context, binding, eventReview, position, null, null, false);
    }

    /**
     * Binds in order: header, body text, video frame, then footer.
     */
    public void loadTwoData(Context context, ViewFeedLiveNowVideoItemBinding binding, FeedBean eventReview, int position, List<FeedBean> allEventReviewList, CustomAdapterCallback baseCallback, boolean isNeedFollow) {
        this.loadBaseUserInfo(context, null, binding, null, eventReview, position, allEventReviewList, baseCallback, isNeedFollow);
        setTopContent(position, binding, eventReview, isNeedFollow);
        this.loadVidoContent(context, position, binding, eventReview);

        this.setBottomFun(context, position, binding, eventReview);
    }

    /**
     * Check-in row bind with no list, no callback and isNeedFollow false.
     */
    public void loadThreeData(Context context, ViewFeedLiveNowCheckinItemBinding binding, FeedBean eventReview, int position) {
        loadThreeData(context, binding, eventReview, position, null, null, false);
    }

    /**
     * Passes one context as both context arguments.
     */
    public void loadThreeData(Context context, ViewFeedLiveNowCheckinItemBinding binding, FeedBean eventReview, int position, List<FeedBean> allEventReviewList, CustomAdapterCallback baseCallback, boolean isNeedFollow) {
        this.loadThreeData(context, context, binding, eventReview, position, allEventReviewList, baseCallback, isNeedFollow);
    }

    /**
     * The check-in row shows the event name, an optional thumbnail linked to the meeting screen,
     * and the shared header. It has no footer, like count or comments.
     */
    public void loadThreeData(Context context, Context contextTwo, final ViewFeedLiveNowCheckinItemBinding binding, final FeedBean eventReview,
                              final int position, List<FeedBean> allEventReviewList, CustomAdapterCallback baseCallback, boolean isNeedFollow) {

        // Same language choice as the other rows: "1" picks the Chinese name. When the chosen name
        // is JSON-empty, the view keeps its previous text.
        if ("1".equals(PublicApplication.getInstance().getLang())) {
            if (!StringUtil.isJsonEmpty(eventReview.getEventCnName())) {
                binding.feedItemMeetNameTv.setText(eventReview.getEventCnName());
            }
        } else {
            if (!StringUtil.isJsonEmpty(eventReview.getEventEnName())) {
                binding.feedItemMeetNameTv.setText(eventReview.getEventEnName());
            }
        }

        // With an empty thumbnail, both the image and its click listener are left as they were.
        if (!StringUtil.isEmpty(eventReview.getThumbnail())) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
            Glide.with(mContext).load(ImageUtil.parseUrl(eventReview.getThumbnail())).apply(options).into(binding.nativeActivityRightAvatarIv);
            binding.nativeActivityRightAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Starts from mContext, the application context, so FLAG_ACTIVITY_NEW_TASK is
                    // needed to start an activity outside an Activity. The meeting id is sent as a
                    // string.
                    mContext.startActivity(new Intent(mContext, MeetDetailActivity.class)
                            .putExtra("meetId", String.valueOf(eventReview.getMeetId()))
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }

        // The header is filled last here, unlike the picture and video paths, where it comes
        // first.
        this.loadBaseUserInfo(context, null, null, binding, eventReview, position, allEventReviewList, baseCallback, isNeedFollow);
    }

    /**
     * Loads the preview image from the URL built by parseVideoUrl into meetLiveVideoIv, using the
     * empty-loading options. Tapping the frame starts VideoPlayActivity with the parsed video URL
     * from the row's own context.
     */
    private void loadVidoContent(final Context context, final int position, final ViewFeedLiveNowVideoItemBinding binding, final FeedBean eventReview) {
        String url = ImageUtil.parseVideoUrl(eventReview.getVideoUrl(), "480", "360");
        ImageUtil.getImageLoader().displayImage(url, binding.meetLiveVideoIv, ImageUtil.newEmptyloadingOptions);

        binding.meetLiveVideoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, VideoPlayActivity.class)
                        .putExtra("videoUrl", ImageUtil.parseUrl(eventReview.getVideoUrl())));
            }
        });
    }

    /**
     * Fills the header of any of the three layouts. Callers pass exactly one non-null binding:
     * each load method passes its own and null for the other two. The first non-null binding
     * decides which follow box and avatar view are used.
     */
    private void loadBaseUserInfo(Context context, ViewFeedLiveNowPictureItemBinding pictureBinding, ViewFeedLiveNowVideoItemBinding videoBinding, ViewFeedLiveNowCheckinItemBinding checkinBinding, final FeedBean eventReview, final int position, final List<FeedBean> allEventReviewList, final CustomAdapterCallback baseCallback, boolean isNeedFollow) {

        CheckBox feedItemFollowCb = null;
        ImageView nativeActivityCommentAvatarIv = null;

        if (pictureBinding != null) {
            feedItemFollowCb = pictureBinding.feedItemFollowCb;
            nativeActivityCommentAvatarIv = pictureBinding.nativeActivityCommentAvatarIv;
        } else if (videoBinding != null) {
            feedItemFollowCb = videoBinding.feedItemFollowCb;
            nativeActivityCommentAvatarIv = videoBinding.nativeActivityCommentAvatarIv;
        } else if (checkinBinding != null) {
            feedItemFollowCb = checkinBinding.feedItemFollowCb;
            nativeActivityCommentAvatarIv = checkinBinding.nativeActivityCommentAvatarIv;
        }

        // Copied into a final local so the click listener below can capture it.
        final CheckBox followCb = feedItemFollowCb;

        // An exception while setting the avatar listener is printed, and the bind carries on.
        try {
            nativeActivityCommentAvatarIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When isFollowing is 4, the profile screen opens with -1. Otherwise it opens
                    // with the diner's id.
                    if (eventReview.getIsFollowing() != 4) {
                        AccountUtil.jumptopMeFullProfile(mContext, eventReview.getDiner().getDinerId());
                    } else {
                        AccountUtil.jumptopMeFullProfile(mContext, -1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        //显示关注和取消关注
        if (isNeedFollow && eventReview.getIsFollowing() != 4) {
            // The follow box shows only when the caller asks for it and isFollowing is not 4. Any
            // positive isFollowing shows it checked.
            followCb.setVisibility(View.VISIBLE);


            if (eventReview.getIsFollowing() > 0) {
                followCb.setChecked(true);
            } else {
                followCb.setChecked(false);
            }

            // A CheckBox flips its own checked state when tapped. This listener changes the model
            // to match and sends the request.
            followCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A signed-out user goes to the login screen, and no model change or request
                    // happens.
                    if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
                        context.startActivity(new Intent(context, LoginOne.class));
                        return;
                    }

                    // Toggles the model: any positive value becomes 0, and zero or below becomes
                    // 1. When both a list and a callback are given, every item by the same diner
                    // gets the new value and onNotify lets those rows redraw. Otherwise only this
                    // item changes.
                    if (eventReview.getIsFollowing() > 0) {
                        eventReview.setIsFollowing( 0);
                        if (allEventReviewList != null && baseCallback != null) {
                            for (FeedBean model : allEventReviewList) {
                                if (model.getDiner().getDinerId() == eventReview.getDiner().getDinerId()) {
                                    model.setIsFollowing( 0);
                                }
                            }
                            if (baseCallback != null) {
                                baseCallback.onNotify();
                            }
                        }
                    } else {
                        eventReview.setIsFollowing( 1);
                        if (allEventReviewList != null && baseCallback != null) {
                            for (FeedBean model : allEventReviewList) {
                                if (model.getDiner().getDinerId() == eventReview.getDiner().getDinerId()) {
                                    model.setIsFollowing( 1);
                                }
                            }
                            if (baseCallback != null) {
                                baseCallback.onNotify();
                            }
                        }
                    }

                    // 关注
                    BonRPsAdapter bonRPsAdapterFollow = new BonRPsAdapter();
                    // isAdd is read after the toggle, so it carries the new state. An item at 2
                    // becomes 0 and sends "0"; an item at 0 becomes 1 and sends "1".
                    bonRPsAdapterFollow.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                    bonRPsAdapterFollow.addBodyParameter("followDinerId", String.valueOf(eventReview.getDiner().getDinerId()));
                    bonRPsAdapterFollow.addBodyParameter("isAdd", eventReview.getIsFollowing() > 0 ? "1" : "0");
                    HttpUtil.postData(mContext, "/follow/followOrCancel.json", bonRPsAdapterFollow,
                            new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void parseJsonData(String jsonData) throws JSONException {
                                    // The answer's resultObject is parsed by Gson into
                                    // EmblemBaseVo and passed to BadgeUtil.showBadge.
                                    JSONObject obj = new JSONObject(jsonData);
                                    String content = obj.optString("resultObject");
                                    EmblemBaseVo emblemBaseVo = GsonUtil.getGson().fromJson(content,
                                            EmblemBaseVo.class);
                                    BadgeUtil.showBadge(mContext, emblemBaseVo);

                                    super.parseJsonData(jsonData);
                                }
                            }, false, true);
                }
            });
        } else {
            // Hidden when isNeedFollow is false, as in every short load overload, and also when
            // isFollowing is 4.
            followCb.setVisibility(View.GONE);
        }


        // Only the picture layout's avatar uses headOptions with the person placeholder. The user
        // name and date are written only when not JSON-empty; otherwise the views keep their
        // current text.
        if (pictureBinding != null) {
            Glide.with(mContext)
                    .load(ImageUtil.parseUrl(eventReview.getDiner().getHeadImage()))
                    .apply(headOptions)
                    .into(pictureBinding.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(eventReview.getUserName())) {
                pictureBinding.nativeActivityHeadFirstTwoTv.setText(eventReview.getUserName());
            }
            if (!StringUtil.isJsonEmpty(eventReview.getCreateDate())) {
                pictureBinding.nativeActivityCommentTimeTv.setText(eventReview.getCreateDate());
            }
        } else if (videoBinding != null) {
            // The video and check-in avatars load with no placeholder options.
            Glide.with(mContext)
                    .load(ImageUtil.parseUrl(eventReview.getDiner().getHeadImage()))
                    .into(videoBinding.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(eventReview.getUserName())) {
                videoBinding.nativeActivityHeadFirstTwoTv.setText(eventReview.getUserName());
            }
            if (!StringUtil.isJsonEmpty(eventReview.getCreateDate())) {
                videoBinding.nativeActivityCommentTimeTv.setText(eventReview.getCreateDate());
            }
        } else if (checkinBinding != null) {
            Glide.with(mContext)
                    .load(ImageUtil.parseUrl(eventReview.getDiner().getHeadImage()))
                    .into(checkinBinding.nativeActivityCommentAvatarIv);
            if (!StringUtil.isJsonEmpty(eventReview.getUserName())) {
                checkinBinding.nativeActivityHeadFirstTwoTv.setText(eventReview.getUserName());
            }
            if (!StringUtil.isJsonEmpty(eventReview.getCreateDate())) {
                checkinBinding.nativeActivityCommentTimeTv.setText(eventReview.getCreateDate());
            }
        }
    }

}
