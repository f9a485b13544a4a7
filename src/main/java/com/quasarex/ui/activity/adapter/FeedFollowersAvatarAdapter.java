/*
 * Shows diner avatars in a grid. When isUnfoldAvatar is true and mNumColumns is not -1, it shows
 * no more than mNumColumns cells. The last of those cells then shows the total number of diners
 * when the list is longer than the cap.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.model.DinerBean;
import com.quasarex.ui.widget.RoundImageView;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedFollowersAvatarAdapter extends BaseAdapter {

    private Context mContext;
    private List<DinerBean> mList;
    private ViewHolder viewHolder;
    /**
     * -1 means no cap, so getCount returns the full list size no matter what isUnfoldAvatar holds.
     */
    private int mNumColumns = -1;  //-1 mean don't need to setNumColumns to gridview
    private boolean isUnfoldAvatar;

    public FeedFollowersAvatarAdapter(Context mContext, List<DinerBean> mList, int mNumColumns, boolean isUnfoldAvatar) {
        this.mContext = mContext;
        this.mList = mList;
        this.mNumColumns = mNumColumns;
        this.isUnfoldAvatar = isUnfoldAvatar;

        // A null list becomes an empty one, so getCount returns 0 instead of throwing.
        if (this.mList == null) {
            this.mList = new ArrayList<>();
        }
    }

    @Override
    public int getCount() {
        // Example: with 5 columns and the flag true, 8 diners give 5 cells and 3 diners give 3;
        // with -1 or the flag false, 8 diners give 8.
        if (mNumColumns == -1 || !isUnfoldAvatar) {
            return mList.size();
        }
        if (mNumColumns < mList.size()) {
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
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_feed_followers_avatar_item, null);
            viewHolder.feed_like_avatar_iv = (RoundImageView) convertView.findViewById(R.id.feed_like_avatar_iv);
            viewHolder.feed_like_avatar_tv = (TextView) convertView.findViewById(R.id.feed_like_avatar_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getHeadImage()), viewHolder.feed_like_avatar_iv, ImageUtil.avatarOptions);

        // Hidden first on each bind, because a recycled cell may still show a count from an
        // earlier position.
        viewHolder.feed_like_avatar_tv.setVisibility(View.GONE);

        // Example: with 5 columns and 8 diners, the cell at index 4 shows "8"; with 5 diners or
        // fewer the difference is not positive and no count shows.
        if (((position + 1) == mNumColumns) && ((mList.size() - mNumColumns) > 0)) {
            viewHolder.feed_like_avatar_tv.setText(String.valueOf(mList.size()));
            viewHolder.feed_like_avatar_tv.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    class ViewHolder {
        private RoundImageView feed_like_avatar_iv;
        private TextView feed_like_avatar_tv;
    }
}
