/*
 * Shows EventReviewComment rows with the commenter's name, avatar, time text and comment, keeping
 * looked-up views in a holder stored in each row's tag. Tapping the name or avatar hands the
 * commenter's dinerId to AccountUtil.isMeProfileJump; tapping the row body calls replyBtnClick on
 * the listener, and a long press calls replyLongclick. Every getView call installs fresh listeners
 * that capture the row's position, so a recycled row reports the item it now shows. The listener
 * is read at click time, and when none is set, row taps and long presses do nothing. Each click
 * handler reports the click to VdsAgent before doing its own work.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.EventReviewComment;
import com.quasarex.ui.widget.CircleImageView;

import core.util.AccountUtil;
import core.util.ImageUtil;

import java.util.List;

public class LiveNowDetailCommentAdapter extends BaseAdapter {
    private List<EventReviewComment> mList;
    private Context mContext;

    private onLiveNowCommentAdapterClickListener clickCallback;
    private boolean isClickingBg;// 判断点击区域是否是背景区域

    public LiveNowDetailCommentAdapter(Context mContext,
                                       List<EventReviewComment> list) {
        this.mContext = mContext;
        this.mList = list;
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
        return position;
    }

    /**
     * Reassigned on every getView call; the holder that belongs to a row lives in that row's tag,
     * not here.
     */
    private ViewHodler viewHolder;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            viewHolder = new ViewHodler();
            // With a null root, the layout parameters declared on the item's root element are not
            // applied, and the list gives the row its own.
            convertView = LayoutInflater.from(mContext)
                    .inflate(R.layout.view_feed_detail_comment_item, null);
            viewHolder.res_id_tv = (TextView) convertView
                    .findViewById(R.id.res_id_tv);
            viewHolder.comment_one_comment_tv = (TextView) convertView
                    .findViewById(R.id.comment_one_comment_tv);
            viewHolder.res_details_comment_time_tv = (TextView) convertView
                    .findViewById(R.id.res_details_comment_time_tv);
            viewHolder.res_details_comment_avatar_iv = (CircleImageView) convertView
                    .findViewById(R.id.res_details_comment_avatar_iv);
            viewHolder.res_details_comment_power_user_iv = convertView
                    .findViewById(R.id.res_details_comment_power_user_iv);
            viewHolder.case_item_ll = convertView.findViewById(R.id.case_item_ll);
            viewHolder.res_details_comment_name_tv = (TextView) convertView
                    .findViewById(R.id.res_details_comment_name_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHodler) convertView.getTag();
        }

        // getCommentDiner is dereferenced here without a check, so a comment whose commenter is
        // null throws while its row is bound.
        viewHolder.res_details_comment_name_tv
                .setText(mList.get(position).getCommentDiner().getUserName());
        viewHolder.res_details_comment_time_tv.setText(mList.get(position)
                .getHappenDesc());
        // Loading into the same ImageView again replaces Glide's earlier request for that view, so
        // a recycled row does not end up with the previous commenter's avatar.
        Glide.with(mContext).load(
                ImageUtil.parseUrl(mList.get(position).getCommentDiner()
                        .getHeadImage()))
                .into(viewHolder.res_details_comment_avatar_iv);

        // Set to true on every bind; the row click handler returns early only while it is false.
        isClickingBg = true;
        viewHolder.res_id_tv.setText(String.valueOf(mList.get(position)
                .getCommentDiner().getDinerId()));
        // A new JumpProfile per bind captures the current position, so a recycled row opens the
        // commenter it now shows, not the earlier one.
        viewHolder.res_details_comment_name_tv
                .setOnClickListener(new JumpProfile(position));
        viewHolder.res_details_comment_avatar_iv
                .setOnClickListener(new JumpProfile(position));
        viewHolder.comment_one_comment_tv.setText(mList.get(position)
                .getComment());
        viewHolder.case_item_ll
                .setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {
                        if (clickCallback != null) {
                            clickCallback.replyLongclick(mList.get(position), position);
                        }
                        // Returning true consumes the long press, so lifting the finger does not
                        // also fire the row's click listener and send replyBtnClick.
                        return true;
                    }
                });

        // Installs the tap handler on the same case_item_ll that holds the long-press handler
        // above.
        setBottomClickListener(viewHolder, position);

        return convertView;
    }

    /**
     * The listener reads position, isClickingBg and clickCallback only when tapped, so it follows
     * the latest listener set on the adapter.
     */
    private void setBottomClickListener(final ViewHodler holder,
                                        final int position) {
        holder.case_item_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (!isClickingBg)
                    return;
                if (clickCallback != null) {
                    // The first argument is always an empty string and the position is sent as
                    // text, e.g. the fourth row sends "3" along with its comment.
                    clickCallback.replyBtnClick("", String.valueOf(position), mList.get(position));
                }
            }
        });
    }

    public void setAdapterClickListener(onLiveNowCommentAdapterClickListener clickCallback) {
        this.clickCallback = clickCallback;
    }

    /**
     * Stores the position given at bind time and looks up the comment only when clicked, so it
     * uses whatever is at that index in the list then.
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
            AccountUtil.isMeProfileJump(mContext, mList.get(position).getCommentDiner().getDinerId());
        }
    }

    /**
     * Filled once when a row is inflated and reused for that row after, so the views are not
     * looked up again on every bind.
     */
    class ViewHodler {
        private View case_item_ll;
        private TextView res_details_comment_name_tv;
        private CircleImageView res_details_comment_avatar_iv;
        private View res_details_comment_power_user_iv;
        private TextView res_details_comment_time_tv;
        private TextView comment_one_comment_tv;
        private TextView res_id_tv;

    }

    /**
     * Receives the comment together with its position; replyBtnClick gets the position as a
     * decimal string, replyLongclick as an int.
     */
    public interface onLiveNowCommentAdapterClickListener {
        public void replyBtnClick(String restarurantId, String position, EventReviewComment bean);

        public void replyLongclick(EventReviewComment bean, int position);
    }

}
