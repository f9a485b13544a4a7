/*
 * Shows like avatars in a grid, folded to mNumColumns cells at first. The last folded cell darkens
 * its avatar and shows the total number of likes. Tapping that cell clears isFoldAvatar and calls
 * refreshListener, so after the owner refreshes, getCount returns the full list. Other avatars
 * open the liker's profile, and when isInListLike is true no click listeners are set here.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.core.bean.PraiseInMongo;
import com.quasarex.ui.widget.CircleImageView;

import core.util.ImageUtil;
import core.util.ToWebPageUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedLikeAvatarAdapter extends BaseAdapter {

    private Context mContext;
    private List<PraiseInMongo> mList;
    private ViewHolder viewHolder;
    /**
     * Starts true, and only the tap on the count cell sets it false; nothing shown here sets it
     * back, so once unfolded the grid stays unfolded.
     */
    private boolean isFoldAvatar = true;
    /**
     * An mNumColumns of -1 turns off folding, so every like is shown and no cell gets the count
     * overlay.
     */
    private int mNumColumns = -1, mPosition = -1;  //-1 mean don't need to setNumColumns to gridview
    private boolean isInListLike;
    private onAdapterClickListener clickCallback;

    RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.default_head)
            .dontAnimate();

    public FeedLikeAvatarAdapter(Context mContext, List<PraiseInMongo> mList, int mNumColumns) {
        // The three-argument form passes isInListLike as false, so the avatars get click
        // listeners.
        this(mContext, mList, mNumColumns, false);
    }

    public FeedLikeAvatarAdapter(Context mContext, List<PraiseInMongo> mList, int mNumColumns, boolean isInListLike) {
        this.mContext = mContext;
        this.mList = mList;
        this.mNumColumns = mNumColumns;
        this.isInListLike = isInListLike;
        // A null list becomes an empty one, so getCount returns 0.
        if (this.mList == null)
            this.mList = new ArrayList<PraiseInMongo>();
    }


    @Override
    public int getCount() {

        // Example: with 4 columns and 10 likes, the folded grid shows 4 cells and the unfolded
        // grid shows 10.
        if (mNumColumns == -1 || !isFoldAvatar) {
            return mList.size();
        }

        if (mNumColumns < mList.size())
            return mNumColumns;
        else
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        mPosition = position;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.view_feed_like_avatar_item, null);
            viewHolder.feed_like_avatar_iv = (CircleImageView) convertView.findViewById(R.id.feed_like_avatar_iv);
            viewHolder.feed_like_avatar_tv = (TextView) convertView.findViewById(R.id.feed_like_avatar_tv);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The image load is wrapped in try, so an exception while building the URL or starting the
        // load is only logged and the rest of the bind still runs.
        try {
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mList.get(position).getHeadImage(), "120", "120", 80))
                    .apply(requestOptions)
                    .into(viewHolder.feed_like_avatar_iv);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Reset before the checks below, because recycled cells keep the overlay state of their
        // previous position.
        viewHolder.feed_like_avatar_tv.setVisibility(View.GONE);


        // Example: with 4 columns, 10 likes and folding on, the cell at index 3 shows "10" over a
        // darkened avatar; once unfolded, no cell matches.
        if (((position + 1) == mNumColumns) && ((mList.size() - mNumColumns) > 0) && isFoldAvatar) {

            viewHolder.feed_like_avatar_tv.setText(String.valueOf(mList.size()));
            viewHolder.feed_like_avatar_iv.setIsDark(true);
            viewHolder.feed_like_avatar_tv.setVisibility(View.VISIBLE);
        } else {
            // Explicitly undarkens, because a recycled cell may have been the dark count cell
            // before.
            viewHolder.feed_like_avatar_iv.setIsDark(false);
        }

        // The listener depends on the visibility just decided: the count cell unfolds the grid,
        // and every other cell opens a profile.
        if (!isInListLike) {
            if (viewHolder.feed_like_avatar_tv.getVisibility() == View.VISIBLE) {
                final TextView countTv = viewHolder.feed_like_avatar_tv;
                // Hides the count at once for quick feedback, then flips the fold flag; the grid
                // only grows once the owner's refreshListener triggers a new layout.
                viewHolder.feed_like_avatar_iv.setOnClickListener(v->{

                    countTv.setVisibility(View.GONE);
                    isFoldAvatar = false;
                    if (clickCallback!=null){
                       clickCallback.refreshListener();
                    }
                });
            } else {
                viewHolder.feed_like_avatar_iv.setOnClickListener(v -> {
                    ToWebPageUtil.toOtherProfile(mContext, mList.get(position).getDinerId());
                });
            }
        }

        return convertView;
    }

    public interface onAdapterClickListener {
        void refreshListener();
    }

    /**
     * Only one listener is kept, and a null one means the unfold tap changes state without telling
     * anyone.
     */
    public void setAdapterClickListener(onAdapterClickListener cb) {
        clickCallback = cb;
    }

    class ViewHolder {
        private CircleImageView feed_like_avatar_iv;
        private TextView feed_like_avatar_tv;
    }

    public void setAdapterClickListener(Runnable runnable) {

    }

}
