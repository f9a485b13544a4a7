/*
 * Fills restaurant suggestion cards from SuggestedResBean items: picture, name, area, votes,
 * rating and reason, plus dislike, wishlist and like toggles. A toggle tap writes straight into
 * the bean in mList, so binding the same position again redraws the state the user left. Each
 * create and bind is also handed to one shared ResCommendCardAdapterHelper, and an optional
 * AdapterCallbackAdapter set through setmCallback hears each position as it binds. Like and
 * dislike exclude each other: checking one clears the other, and unchecking either sets liked back
 * to 0.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.account.model.SuggestedResBean;
import com.quasarex.ui.activity.adapter.AdapterCallbackAdapter;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ResCommendCardAdapter extends RecyclerView.Adapter<ResCommendCardAdapter.ViewHolder> {
    /**
     * Overwritten by the constructor, which keeps the caller's list by reference, so the toggles
     * change the caller's beans.
     */
    private List<SuggestedResBean> mList = new ArrayList<>();
    /**
     * One helper instance serves every holder this adapter creates and binds.
     */
    private ResCommendCardAdapterHelper mCardAdapterHelper = new ResCommendCardAdapterHelper();
    /**
     * Stays null until setmCallback is called; binding checks for null before using it.
     */
    private AdapterCallbackAdapter mCallback;
    private Context context;

    public ResCommendCardAdapter(Context context, List<SuggestedResBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    /**
     * May be set at any time; it takes effect from the next bind onward.
     */
    public void setmCallback(AdapterCallbackAdapter mCallback) {
        this.mCallback = mCallback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_res_commend_card_item, parent, false);
        // The helper sees the parent and the freshly inflated card before the holder wraps it.
        mCardAdapterHelper.onCreateViewHolder(parent, itemView);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The callback hears the position on every bind, including rebinds of recycled holders,
        // before any data is set.
        if (mCallback != null) {
            mCallback.onCustomChange(position);
        }
        mCardAdapterHelper.onBindViewHolder(holder.itemView, position, getItemCount());
        Glide.with(context).load(ImageUtil.parseUrl(mList.get(position).getThumbnail())).into(holder.suggestedResImgIv);
        // Empty reasons, area, votes and rating are reset to "" so a recycled holder does not keep
        // the previous card's text.
        if (!StringUtil.isEmpty(mList.get(position).getRecommendReasons())) {
            holder.suggestedResReasonTv.setText(mList.get(position).getRecommendReasons());
        } else {
            holder.suggestedResReasonTv.setText("");
        }
        if (!StringUtil.isEmpty(mList.get(position).getRestaurantName())) {
            holder.suggestedResNameTv.setText(mList.get(position).getRestaurantName());
        }
        if (!StringUtil.isEmpty(mList.get(position).getArea())) {
            holder.suggestedResAreaTv.setText(mList.get(position).getArea());
        } else {
            holder.suggestedResAreaTv.setText("");
        }

        if (!StringUtil.isEmpty(mList.get(position).getVotesString())) {
            holder.suggestedResVoteTv.setText(mList.get(position).getVotesString());
        } else {
            holder.suggestedResVoteTv.setText("");
        }
        if (!StringUtil.isEmpty(mList.get(position).getRating())) {
            holder.suggestedResRatingTv.setText(mList.get(position).getRating());
        } else {
            holder.suggestedResRatingTv.setText("");
        }
        // The listeners sit on the container views, not on the checkboxes, so the setChecked calls
        // below never trigger them.
        setOnclick(position, holder);

        // -1 = disliked, 1 = liked, 0 = neither (same values the click handlers write)
        if (mList.get(position).getLiked() == -1) {
            holder.caixiRecommendDislikeCb.setChecked(true);
            holder.caixiRecommendLikeCb.setChecked(false);
        } else if (mList.get(position).getLiked() == 1) {
            holder.caixiRecommendDislikeCb.setChecked(false);
            holder.caixiRecommendLikeCb.setChecked(true);
        } else if (mList.get(position).getLiked() == 0) {
            holder.caixiRecommendDislikeCb.setChecked(false);
            holder.caixiRecommendLikeCb.setChecked(false);
        }
        // Wishlist uses 0 for off and 1 for on, the same values its click handler writes.
        if (mList.get(position).getWishlisted() == 0) {
            holder.caixiRecommendWishlistCb.setChecked(false);
        } else if (mList.get(position).getWishlisted() == 1) {
            holder.caixiRecommendWishlistCb.setChecked(true);
        }

        holder.suggestedResImgIv.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
            }
        });

    }

    /**
     * Each container click flips its own checkbox and stores the matching value in the bean at the
     * captured position. For example, with liked = -1, tapping like checks like, stores 1 and
     * clears dislike; tapping like again unchecks it and stores 0.
     */
    private void setOnclick(int position, ViewHolder holder) {
        holder.caixiRecommendDislikeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The current checkbox state, not the bean, decides which way the toggle goes.
                if (holder.caixiRecommendDislikeCb.isChecked()) {
                    holder.caixiRecommendDislikeCb.setChecked(false);
                    mList.get(position).setLiked(0);
                } else {
                    holder.caixiRecommendDislikeCb.setChecked(true);
                    mList.get(position).setLiked(-1);
                    holder.caixiRecommendLikeCb.setChecked(false);
                }
            }
        });
        // Wishlist toggles on its own and never touches like or dislike.
        holder.caixiRecommendWishlistLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (holder.caixiRecommendWishlistCb.isChecked()) {
                    holder.caixiRecommendWishlistCb.setChecked(false);
                    mList.get(position).setWishlisted(0);
                } else {
                    holder.caixiRecommendWishlistCb.setChecked(true);
                    mList.get(position).setWishlisted(1);
                }
            }
        });
        // Mirror of the dislike handler with 1 in place of -1; checking like clears the dislike
        // box.
        holder.caixiRecommendLikeLl.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                if (holder.caixiRecommendLikeCb.isChecked()) {
                    holder.caixiRecommendLikeCb.setChecked(false);
                    mList.get(position).setLiked(0);
                } else {
                    holder.caixiRecommendLikeCb.setChecked(true);
                    mList.get(position).setLiked(1);
                    holder.caixiRecommendDislikeCb.setChecked(false);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Inner, not static, so each holder is tied to its adapter. Every view is looked up once per
     * inflated card, not on each bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView suggestedResImgIv;
        private final TextView suggestedResNameTv;
        private final TextView suggestedResAreaTv;
        private final TextView suggestedResRatingTv;
        private final TextView suggestedResVoteTv;
        private final TextView suggestedResReasonTv;
        private final View caixiRecommendDislikeLl;
        private final CheckBox caixiRecommendDislikeCb;
        private final View caixiRecommendWishlistLl;
        private final CheckBox caixiRecommendWishlistCb;
        private final View caixiRecommendLikeLl;
        private final CheckBox caixiRecommendLikeCb;
        private final View suggestedResCardLl;

        public ViewHolder(View itemView) {
            super(itemView);
            suggestedResImgIv = itemView.findViewById(R.id.suggestedResImgIv);
            suggestedResNameTv = itemView.findViewById(R.id.suggestedResNameTv);
            suggestedResAreaTv = itemView.findViewById(R.id.suggestedResAreaTv);
            suggestedResRatingTv = itemView.findViewById(R.id.suggestedResRatingTv);
            suggestedResVoteTv = itemView.findViewById(R.id.suggestedResVoteTv);
            suggestedResReasonTv = itemView.findViewById(R.id.suggestedResReasonTv);
            caixiRecommendDislikeLl = itemView.findViewById(R.id.caixiRecommendDislikeLl);
            caixiRecommendDislikeCb = itemView.findViewById(R.id.caixiRecommendDislikeCb);
            caixiRecommendWishlistLl = itemView.findViewById(R.id.caixiRecommendWishlistLl);
            caixiRecommendWishlistCb = itemView.findViewById(R.id.caixiRecommendWishlistCb);
            caixiRecommendLikeLl = itemView.findViewById(R.id.caixiRecommendLikeLl);
            caixiRecommendLikeCb = itemView.findViewById(R.id.caixiRecommendLikeCb);
            suggestedResCardLl = itemView.findViewById(R.id.suggestedResCardLl);
        }
    }
}
