/*
 * Binds a list of comment records to list rows, and reuses inflated rows through a holder kept in
 * each row's tag. Each bind fills in the name, time, avatar, power badge and comment text. When
 * the comment answers another diner who has a non-empty name, the text starts with a bold,
 * clickable "@name " span. Tapping the name or the avatar opens a profile, while taps and long
 * presses on the row go to the listener set through setAdapterClickListener. The span's onClick
 * and the row's onClick share the isClickingBg flag, so a tap on the span is not also reported as
 * a reply.
 */
package com.quasarex.ui.activity.adapter;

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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.bean.CommentInMongo;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.RoundImageView;
import com.quasarex.ui.widget.TextViewFixTouchConsume;

import core.util.ImageUtil;
import core.util.StringUtil;
import core.util.ToWebPageUtil;

import java.util.List;

public class FeedDetailCommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<CommentInMongo> mList;
    /**
     * Reassigned on every getView call, so it only points at the row being bound at that moment;
     * the click listeners capture the position and do not read this field later.
     */
    private ViewHodler viewHolder;
    private boolean isClickingBg;
    private String mShowUserActivityId;
    /**
     * May be null until setAdapterClickListener is called; every call site checks for null before
     * using it.
     */
    private onCommentAdapterClickListener clickCallback;

    public FeedDetailCommentAdapter(Context mContext, List<CommentInMongo> mList, String mShowUserActivityId) {
        this.mContext = mContext;
        // The caller's list is held by reference and not copied, so the caller's later edits show
        // up after notifyDataSetChanged.
        this.mList = mList;
        this.mShowUserActivityId = mShowUserActivityId;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // The first use of a row inflates the layout and caches its child views in a holder stored
        // as the tag; recycled rows read the holder back instead of calling findViewById again.
        if (convertView == null) {
            viewHolder = new ViewHodler();
            // Inflating with a null parent means the root's layout_ attributes from the XML are
            // not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_feed_detail_comment_item, null);
            viewHolder.res_id_tv = (TextView) convertView.findViewById(R.id.res_id_tv);
            viewHolder.comment_one_comment_tv = (TextView) convertView.findViewById(R.id.comment_one_comment_tv);
            viewHolder.res_details_comment_time_tv = (TextView) convertView.findViewById(R.id.res_details_comment_time_tv);
            viewHolder.res_details_comment_avatar_iv = (RoundImageView) convertView.findViewById(R.id.res_details_comment_avatar_iv);
            viewHolder.res_details_comment_power_user_iv = convertView.findViewById(R.id.res_details_comment_power_user_iv);
            viewHolder.case_item_ll = convertView.findViewById(R.id.case_item_ll);
            viewHolder.res_details_comment_name_tv = (TextView) convertView.findViewById(R.id.res_details_comment_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }

        viewHolder.res_details_comment_name_tv.setText(mList.get(position).getUserName());

        viewHolder.res_details_comment_time_tv.setText(mList.get(position).getCreateDate());

        // The placeholder shows until the avatar loads, and dontAnimate turns off Glide's
        // crossfade on recycled rows.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();

        // 用户头像
        Glide.with(mContext)
                .load(ImageUtil.parseUrl(mList.get(position).getHeadImage()))
                .apply(options)
                .into(viewHolder.res_details_comment_avatar_iv);

        // 是否是超级用户  是：1
        if (mList.get(position).getPowerStatus() == 1) {
            // Both branches set the visibility, because a recycled row would otherwise keep the
            // badge state of its previous comment.
            viewHolder.res_details_comment_power_user_iv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.res_details_comment_power_user_iv.setVisibility(View.GONE);
        }

        // Re-armed on each bind. A tap on the "@name" span sets it to false so the row tap that
        // follows is not treated as a reply. That skipped row tap sets it back to true.
        isClickingBg = true;

        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position).getDinerId()));

        // 跳转个人主页
        viewHolder.res_details_comment_name_tv.setOnClickListener(new JumpProfile(position));

        viewHolder.res_details_comment_avatar_iv.setOnClickListener(new JumpProfile(position));

        viewHolder.comment_one_comment_tv.setText(mList.get(position).getComment());

        if (mList.get(position).getReplyDiner() != null &&
                mList.get(position).getReplyDiner().getDinerId() != null &&
                        !StringUtil.isEmpty(mList.get(position).getReplyDiner().getUserName())) {
            // 回复xxx
            SpannableString itemBySpanText = new SpannableString("@" + mList.get(position).getReplyDiner().getUserName() + " " + " ");
            // The span covers the whole prefix, two trailing spaces included; for a reply to "Ann"
            // the prefix "@Ann  " has length 6, so characters 0 to 5 are clickable.
            setAtSpan(position,itemBySpanText);
            viewHolder.comment_one_comment_tv.setText(itemBySpanText);
            // The span's end is exclusive, so the comment appended after it stays outside the
            // clickable range; "@Ann  " plus "hi" shows "@Ann  hi" with only the prefix active.
            viewHolder.comment_one_comment_tv.append(mList.get(position).getComment());
        } else {
            viewHolder.comment_one_comment_tv.setText(mList.get(position).getComment());
        }

        // A TextView only passes taps to a ClickableSpan when a link-handling movement method is
        // set, so without this line the "@name" span would not react.
        viewHolder.comment_one_comment_tv.setMovementMethod(TextViewFixTouchConsume.LocalLinkMovementMethod.getInstance());

        // Reports the comment and its index to the listener; returning false leaves the long-press
        // event unconsumed.
        viewHolder.case_item_ll.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (clickCallback != null) {
                    clickCallback.replyLongclick(mList.get(position), position);
                }
                return false;
            }
        });

        //跳转回复
        setBottomClickListener(viewHolder, position);

        return convertView;
    }


    /**
     * Row tap asks the listener to reply, passing an empty string, the position as a decimal
     * string (third row gives "2") and the comment itself.
     */
    private void setBottomClickListener(ViewHodler viewHolder, final int position) {
        viewHolder.case_item_ll.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                if (!isClickingBg) {
                    isClickingBg = true;
                    return;
                }
                if (clickCallback != null) {
                    clickCallback.replyBtnClick("", String.valueOf(position), mList.get(position));
                }
            }
        });
    }

    /**
     * 评论的回调
     */
    public interface onCommentAdapterClickListener {

        void replyBtnClick(String str, String id, CommentInMongo targetComment);

        void replyLongclick(CommentInMongo targetComment, int index);
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one, and passing null turns off
     * the reply and long-press callbacks.
     */
    public void setAdapterClickListener(onCommentAdapterClickListener cb) {
        clickCallback = cb;
    }


    // At
    private void setAtSpan(final int position, SpannableString spanText) {
        // On tap it first clears isClickingBg so the row's own onClick skips once, then opens
        // "other-profile" with JSON built from the replied diner's id, for example id 42 gives
        // {"userId":42}.
        spanText.setSpan(new ClickableSpan() {
            @Instrumented
            public void onClick(View tv) {
                VdsAgent.onClick(this, tv);
                isClickingBg=false;
                if(mList.get(position).getReplyDiner()!=null && mList.get(position).getReplyDiner().getDinerId()!=null){
                    ToWebPageUtil.redirectRequireLogin("other-profile",
                            "{\"userId\":" + mList.get(position).getReplyDiner().getDinerId() + "}",false,mContext);
                }
            }
            // Draws the span bold in the bg_main colour and without the default link underline.
            public void updateDrawState(TextPaint ds) { // 改变样式
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                ds.setColor(mContext.getResources().getColor(R.color.bg_main));
                ds.setUnderlineText(false);
            }
        }, 0, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    // comment
    private void setCommentSpan(final int position, SpannableString spanText) {
        // Same pattern as setAtSpan but keyed on the comment's isModified value: 1 opens
        // "my-profile", any other non-null value opens "other-profile" for the comment's own
        // diner, and null only clears the flag.
        spanText.setSpan(new ClickableSpan() {
            @Instrumented
            public void onClick(View tv) {
                VdsAgent.onClick(this, tv);
                isClickingBg=false;

                if(mList.get(position).getIsModified() !=null){
                    if (mList.get(position).getIsModified().equals(1)) {
                        //modified
                        ToWebPageUtil.redirectRequireLogin("my-profile", true,mContext);
                    } else {
                        ToWebPageUtil.redirectRequireLogin("other-profile", "{\"userId\":" + mList.get(position).getDinerId() + "}",false,mContext);
                    }
                }
            }

            public void updateDrawState(TextPaint ds) { // 改变样式
                super.updateDrawState(ds);
                ds.setFakeBoldText(true);
                // Uses bg_black, so this span differs from the "@name" span only in colour and in
                // the profile it opens.
                ds.setColor(mContext.getResources().getColor(R.color.bg_black));
                ds.setUnderlineText(false);
            }
        }, 0, spanText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Caches the row's child views so that recycled rows skip the lookups.
     */
    class ViewHodler {
        private TextView res_id_tv, comment_one_comment_tv, res_details_comment_time_tv, res_details_comment_name_tv;
        private RoundImageView res_details_comment_avatar_iv;
        private View res_details_comment_power_user_iv;
        private View case_item_ll;
    }

    /**
     * Each bind creates a new instance that holds its own position, so a recycled row never opens
     * the profile of the comment it showed before.
     */
    class JumpProfile implements View.OnClickListener {
        int position;

        JumpProfile(int position) {
            this.position = position;
        }

        @Override
        @Instrumented
        public void onClick(View view) {
            VdsAgent.onClick(this, view);
            Intent intent = new Intent(mContext, BonappWebviewActivity.class);
            Bundle bundle = new Bundle();
            // A non-null, non-zero isModified opens BonappWebviewActivity on "my-profile" with
            // empty extras; null or 0 goes to the diner's public profile by dinerId.
            if (mList.get(position).getIsModified() != null && mList.get(position).getIsModified() != 0) {
                bundle.putString("url", "my-profile");
                bundle.putString("parameter", "");
                bundle.putString("userinfo", "");
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            } else {
                ToWebPageUtil.toOtherProfile(mContext, mList.get(position).getDinerId());
            }
        }
    }

}
