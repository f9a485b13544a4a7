/*
 * Feeds a grid of diner avatars that can start collapsed: with a column limit set and more diners
 * than columns, only the first row is shown. Its last cell is darkened and overlaid with the total
 * count. When the adapter is not in list mode, tapping that cell clears the collapsed flag and
 * asks the listener to refresh, so the next pass shows every avatar. Tapping any other avatar
 * opens that diner's profile.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.account.model.UserBeanBuilder;
import com.quasarex.ui.activity.account.widget.AvatarView;
import com.quasarex.ui.activity.find.findModel.CreateDinerBean;

import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 头像adapter
 */

public class ResCommentLikeAvatarAdapter extends BaseAdapter {

    private Context mContext;
    private List<CreateDinerBean> mList;
    private ViewHolder viewHolder;
    /**
     * True means collapsed. It is only ever set to false, by a tap on the count cell, and never
     * set back in this class.
     */
    private boolean isUnfoldAvatar = true;
    /**
     * -1 means no column limit, which keeps the count at the full list size.
     */
    private int mNumColumns = -1;
    private onAdapterClickListener clickCallback;
    private int mPosition = -1;
    /**
     * When true, getView attaches no click listeners, so the avatars cannot be tapped.
     */
    private boolean isInListLike;

    public ResCommentLikeAvatarAdapter(Context context, List<CreateDinerBean> list, int NumColumns) {
        this(context, list, NumColumns, false);
    }

    public ResCommentLikeAvatarAdapter(Context context, List<CreateDinerBean> list, int NumColumns, boolean isInListLike) {
        this.mContext = context;
        this.mList = list;
        this.mNumColumns = NumColumns;
        this.isInListLike = isInListLike;
        // A null list becomes empty so that getCount and getView can call size() without checks.
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        // Example: with 5 columns and 12 diners while collapsed, the count is 5. After expanding,
        // or with only 4 diners, the count is the list size.
        if (mNumColumns != -1 && isUnfoldAvatar && mNumColumns < mList.size()) {
            return mNumColumns;
        } else {
            return mList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        mPosition = position;
        // Views are reused through the tag. The shared viewHolder field is pointed at the holder
        // of the view being bound.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_comment_like_avatar_item, null);
            viewHolder.feed_like_avatar_iv = convertView.findViewById(R.id.feed_like_avatar_iv);
            viewHolder.feed_like_avatar_tv = convertView.findViewById(R.id.feed_like_avatar_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reset first so a recycled view never keeps a count badge from the cell it showed before.
        viewHolder.feed_like_avatar_tv.setVisibility(View.GONE);
        // The badge goes only on the cell at index mNumColumns - 1, and only while collapsed with
        // more diners than columns. With 5 columns and 12 diners, cell 4 shows "12", the total and
        // not the remainder, over a darkened avatar.
        if ((position + 1) == mNumColumns && (mList.size() - mNumColumns) > 0 && isUnfoldAvatar) {
            viewHolder.feed_like_avatar_tv.setText(String.valueOf(mList.size()));
            viewHolder.feed_like_avatar_tv.setVisibility(View.VISIBLE);
            viewHolder.feed_like_avatar_iv.setUserBean(new UserBeanBuilder().setUserId("-100").setUserLevel(mList.get(position).getUserLevel())
                    .setHeadImg(mList.get(position).getHeadImage()).setIsMeAvatar(mList.get(position).getIsDinerSelf()).setPowerStatus(mList.get(position).getPowerStatus()).setDark(true));
        } else {
            viewHolder.feed_like_avatar_iv.setUserBean(new UserBeanBuilder().setUserId("-100").setUserLevel(mList.get(position).getUserLevel())
                    .setHeadImg(mList.get(position).getHeadImage()).setIsMeAvatar(mList.get(position).getIsDinerSelf()).setPowerStatus(mList.get(position).getPowerStatus()).setDark(false));
        }
        // The badge's visibility, just set above, decides which listener the avatar gets.
        if (!isInListLike) {
            if (viewHolder.feed_like_avatar_tv.getVisibility() == View.VISIBLE) {
                // Copied to a final local because the shared field is pointed at another holder on
                // the next getView call.
                final ViewHolder holder = viewHolder;
                viewHolder.feed_like_avatar_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        holder.feed_like_avatar_tv.setVisibility(View.GONE);
                        // Only the listener can make the next layout pass show the full list.
                        // Without a listener, the change waits for some other refresh.
                        isUnfoldAvatar = false;
                        //刷新
                        if (clickCallback != null) {
                            clickCallback.refreshListener();
                        }
                    }
                });
            } else {
                // Set on each bind to replace a badge listener a recycled view may still carry. It
                // reads the diner id from the list when the tap happens.
                viewHolder.feed_like_avatar_iv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        ToWebPageUtil.toOtherProfile(mContext, mList.get(position).getDinerId());
                    }
                });
            }
        }
        return convertView;
    }

    /**
     * The listener is called after the grid is expanded so the host can redraw it.
     */
    public void setAdapterClickListener(onAdapterClickListener listener) {
        this.clickCallback = listener;
    }

    public void setAdapterClickListener(Runnable callback) {
    }

    class ViewHolder {
        private AvatarView feed_like_avatar_iv;
        private TextView feed_like_avatar_tv;
    }

    public interface onAdapterClickListener {
        void refreshListener();
    }
}
