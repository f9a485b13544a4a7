/*
 * Binds a list of ReviewComment rows into inflated comment item views and wires each row's taps.
 * Avatar and name open a profile, a leading @mention opens the replied-to user's profile, the
 * reply control hands the comment to a registered listener, and the report icon asks for
 * confirmation before posting a flag request. getView reuses recycled views through a ViewHodler
 * stored as the view tag and rebinds every widget from the list entry at that position. The
 * comment's isModified value decides both which controls show and which profile a tap leads to.
 * All listeners share the list, context and restaurant id, and each reads the list at click time
 * by its captured position.
 */
package com.quasarex.ui.activity.nativeactivity.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.model.ReviewComment;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.CircleImageView;
import com.quasarex.ui.widget.TextViewFixTouchConsume;

import core.util.BonRPsAdapter;
import core.util.Constant;
import core.util.DialogUtils;
import core.util.HttpUtil;
import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReviewCommentAdapter extends BaseAdapter {
    private List<ReviewComment> mList;
    private Context mContext;
    /**
     * Reassigned on each getView call to the holder of the row being bound; it is not a per-row
     * store, since each row's own holder lives in its view tag.
     */
    private ViewHodler viewHolder;
    /**
     * Optional; reply taps are dropped while it is null.
     */
    private onReviewCommentAdapterClickListener clickCallback;
    /**
     * Restaurant id sent as restaurantId when a comment is flagged.
     */
    private int mResId;

    public ReviewCommentAdapter(Context context, List<ReviewComment> list, int resId) {
        mContext = context;
        mList = list;
        mResId = resId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated only when there is none to recycle; its child views are looked
        // up once and cached in a holder kept as the view's tag, and recycled views get that
        // holder back from the tag.
        if (null == convertView) {
            viewHolder = new ViewHodler();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_res_reveiw_comment_item, null);

            viewHolder.res_details_comment_reply_tv = (TextView) convertView.findViewById(R.id
                    .res_details_comment_reply_tv);
            viewHolder.res_id_tv = (TextView) convertView.findViewById(R.id.res_id_tv);
            viewHolder.res_details_comment_avatar_iv = (CircleImageView) convertView.findViewById(R.id
                    .res_details_comment_avatar_iv);
            viewHolder.res_details_comment_name_tv = (TextView) convertView.findViewById(R.id
                    .res_details_comment_name_tv);
            viewHolder.res_details_comment_time_tv = (TextView) convertView.findViewById(R.id
                    .res_details_comment_time_tv);
            viewHolder.res_details_comment_content_tv = (TextView) convertView.findViewById(R.id
                    .res_details_comment_content_tv);
            viewHolder.res_details_comment_report_iv = (ImageView) convertView.findViewById(R.id
                    .res_details_comment_report_iv);
            viewHolder.res_details_comment_power_user_iv = convertView.findViewById(R.id.res_details_comment_power_user_iv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }

        // Every widget below is set on each call, in both branches of each condition, because a
        // recycled view still shows the previous row's state.
        Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getHeadImage())).into(viewHolder
                .res_details_comment_avatar_iv);
        // The power badge shows only for a non-null status equal to 1; null or any other value
        // hides it.
        if (mList.get(position).getPowerStatus() != null && mList.get(position).getPowerStatus() == 1) {
            viewHolder.res_details_comment_power_user_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.res_details_comment_power_user_iv.setVisibility(View.GONE);
        }

        // Report and reply controls show only when isModified is 0; any other value, including 1,
        // removes them from layout.
        if (mList.get(position).getIsModified() == 0) {
            viewHolder.res_details_comment_report_iv.setVisibility(View.VISIBLE);
            viewHolder.res_details_comment_reply_tv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.res_details_comment_report_iv.setVisibility(View.GONE);
            viewHolder.res_details_comment_reply_tv.setVisibility(View.GONE);
        }
        // Avatar and name get listeners that capture the position, so a tap reads whatever comment
        // is at that index when clicked.
        viewHolder.res_details_comment_avatar_iv.setOnClickListener(new JumpProfile(position));
        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position).getFkDinerId()));
        viewHolder.res_details_comment_name_tv.setText(mList.get(position).getUserName());
        viewHolder.res_details_comment_name_tv.setOnClickListener(new JumpProfile(position));
        viewHolder.res_details_comment_time_tv.setText(mList.get(position).getCreateDateStr());
        // The @mention prefix is built only when the reply target exists with a non-null id and a
        // non-empty name; otherwise the content is shown as plain text.
        if (mList.get(position).getReplyDiner() != null && mList.get(position).getReplyDiner().getDinerId() != null
                && !StringUtil.isEmpty(mList.get(position).getReplyDiner().getUserName())) {
            // The two trailing spaces separate the mention from the content; for a name of Ann the
            // span covers "@Ann  ", characters 0 to 6.
            SpannableString sp = new SpannableString("@" + mList.get(position).getReplyDiner().getUserName() + "  ");
            sp.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setFakeBoldText(true);
                    // Draws the mention bold in the bg_main color without an underline, overriding
                    // the default link look set by super.
                    ds.setColor(mContext.getResources().getColor(R.color.bg_main));
                    ds.setUnderlineText(false);
                }

                @Override
                @Instrumented
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    // The reply target is checked again here because the click reads the list
                    // entry anew rather than the one seen at binding.
                    if (mList.get(position).getReplyDiner() != null && mList.get(position).getReplyDiner()
                            .getDinerId() != null) {
                        // With isModified 1 the replied-to user's other-profile page opens
                        // directly; otherwise the server is asked whether that user is the
                        // signed-in user.
                        if (mList.get(position).getIsModified() == 1) {
                            ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get
                                            (position)
                                            .getReplyDiner().getDinerId() + "}",
                                    false, mContext);
                        } else {
                            // check if is own profile
                            BonRPsAdapter params = new BonRPsAdapter();
                            params.addBodyParameter("dinerId", String.valueOf(mList.get(position).getReplyDiner()
                                    .getDinerId()));
                            // /user/is_same.json compares the signed-in user's id with the
                            // replied-to diner id.
                            params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                            HttpUtil.postData(mContext, "/user/is_same.json", params, new HttpUtil.HttpCallbackAdapter() {
                                @Override
                                public void parseJsonData(String jsonData) throws JSONException {
                                    JSONObject json = new JSONObject(jsonData);
                                    // A resultObject of 1 opens my-profile; any other value,
                                    // including a missing field that optInt reads as 0, opens
                                    // other-profile with a parameter of the form {"userId":id}.
                                    if (json.optInt("resultObject") == 1) {
                                        ToWebPageUtil.redirectRequireLogin("my-profile", true, mContext);
                                    } else {
                                        ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get
                                                        (position)
                                                        .getReplyDiner().getDinerId() + "}",
                                                false, mContext);
                                    }
                                    super.parseJsonData(jsonData);
                                }

                                @Override
                                public boolean onFailure(Throwable t, String errMsg) {
                                    // When the request fails the other-profile page is opened
                                    // instead, so the tap still leads to a profile.
                                    ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get
                                                    (position)
                                                    .getReplyDiner().getDinerId() + "}",
                                            false, mContext);
                                    return super.onFailure(t, errMsg);
                                }
                            }, false);
                        }
                    }
                }
            }, 0, sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            // The content is appended after the span, which stays over the mention only: a comment
            // "Nice" from a reply to Ann reads "@Ann  Nice" with just the first six characters
            // clickable.
            viewHolder.res_details_comment_content_tv.setText(sp);
            viewHolder.res_details_comment_content_tv.append(mList.get(position).getContent());
            // A link movement method is required for a ClickableSpan to receive taps; without it
            // the mention would not respond.
            viewHolder.res_details_comment_content_tv.setMovementMethod(TextViewFixTouchConsume
                    .LocalLinkMovementMethod.getInstance());
        } else {
            // Plain text replaces any spanned text left from a recycled row.
            viewHolder.res_details_comment_content_tv.setText(mList.get(position).getContent());
        }
        // Reply and report listeners are reattached on every bind so they capture this row's
        // position.
        setBottomClickListener(viewHolder, position);

        return convertView;
    }

    public void setAdapterClickListener(onReviewCommentAdapterClickListener clickAdapterClickListener) {
        this.clickCallback = clickAdapterClickListener;
    }

    /**
     * The holder is passed in, so the listeners attach to the views of the row currently being
     * bound.
     */
    private void setBottomClickListener(ViewHodler viewHolder, final int position) {
        viewHolder.res_details_comment_reply_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (clickCallback != null) {
                    // The first argument is always "1"; the position is passed as a string along
                    // with the comment itself.
                    clickCallback.replyBtnClick("1", String.valueOf(position), mList.get(position));
                }
            }
        });
        viewHolder.res_details_comment_report_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // A two-button confirmation dialog is shown; only its positive button sends the
                // flag request, and the negative callback does nothing. The row position is passed
                // as the dialog's last argument.
                DialogUtils.twoBtnDialog(mContext, StringUtil.getResStr(R.string
                                .RestaurantDetailsActivity035),
                        StringUtil.getResStr(R.string.RestaurantDetailsActivity028),
                        StringUtil.getResStr(R.string.MSGI0018), StringUtil.getResStr(R.string.MSGI0019), new
                                DialogUtils.TwoBtnDialogCallback() {

                                    // Here position is the callback's own parameter, which shadows
                                    // the row index captured by the listener; it selects the
                                    // comment whose id is flagged.
                                    @Override
                                    public void positiveClick(TextView view, int position, String msg) {
                                        // The flag request carries the restaurant id, comment id
                                        // and the signed-in user's nickname and id; once the
                                        // response is parsed a confirmation toast shows before the
                                        // base handling runs.
                                        BonRPsAdapter params = new BonRPsAdapter();
                                        params.addBodyParameter("restaurantId", String.valueOf(mResId));
                                        params.addBodyParameter("commentId", String.valueOf(mList.get(position)
                                                .getCommentId()));
                                        params.addBodyParameter("userName", Constant.getUserEntity().getNickName());
                                        params.addBodyParameter("userId", Constant.getUserEntity().getUserId());
                                        HttpUtil.postData(mContext, "/email/flag_comment.json", params, new
                                                HttpUtil.HttpCallbackAdapter() {
                                                    @Override
                                                    public void parseJsonData(String jsonData) throws
                                                            JSONException {
                                                        DialogUtils.showToast(R.string.RestaurantDetailsActivity041);
                                                        super.parseJsonData(jsonData);
                                                    }
                                                }, false);
                                    }

                                    @Override
                                    public void negativeClick(TextView view) {

                                    }
                                },
                        position);
            }
        });
    }

    /**
     * Caches one row's child views so rebinding avoids repeated findViewById lookups.
     */
    class ViewHodler {
        private TextView res_id_tv;
        private CircleImageView res_details_comment_avatar_iv;
        private TextView res_details_comment_name_tv;
        private TextView res_details_comment_time_tv;
        private TextView res_details_comment_content_tv;
        private ImageView res_details_comment_report_iv;
        private View res_details_comment_power_user_iv;
        private TextView res_details_comment_reply_tv;
    }

    /**
     * Opens a profile for the comment at a fixed position: with isModified 0 the commenter's
     * profile by FkDinerId, otherwise the webview activity with url my-profile and empty parameter
     * and userinfo.
     */
    class JumpProfile implements View.OnClickListener {
        int position;

        JumpProfile(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View v) {
            VdsAgent.onClick(this, v);
            Intent intent = new Intent(mContext, BonappWebviewActivity.class);
            Bundle bundle = new Bundle();
            if (mList.get(position).getIsModified() == 0) {
                ToWebPageUtil.toOtherProfile(mContext, mList.get(position).getFkDinerId());
            } else {
                bundle.putString("url", "my-profile");
                bundle.putString("parameter", "");
                bundle.putString("userinfo", "");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        }
    }

    /**
     * Receives reply taps from the adapter; from is "1" and position is the row index as text.
     */
    public interface onReviewCommentAdapterClickListener {
        public void replyBtnClick(String from, String position, ReviewComment reviewComment);
    }
}
