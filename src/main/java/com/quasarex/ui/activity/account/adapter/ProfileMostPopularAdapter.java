/*
 * Binds each GalleryPictureBean in the supplied list to a card showing its picture, like count and
 * restaurant name, and opens FoodGalleryOfNewActivity when the picture is tapped. The list is held
 * by reference, so getListData hands back the caller's own list and getItemCount follows its
 * current size. onBindViewHolder reads the bean at the bound position to set the margins, the
 * image, the texts and the tap target. jumptShowGrallyPhoto then passes the gallery the whole list
 * as JSON together with the tapped index.
 */
package com.quasarex.ui.activity.account.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.model.GalleryPictureBean;
import com.quasarex.newkotlin.util.CommonUtils;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;

import java.util.List;

/**
 * 最受欢迎 adapter
 */
public class ProfileMostPopularAdapter extends RecyclerView.Adapter<ProfileMostPopularAdapter.ViewHolder> {
    private final Context mContext;
    List<GalleryPictureBean> mList;

    public ProfileMostPopularAdapter(Context context, List<GalleryPictureBean> list) {
        mContext = context;
        mList = list;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView imgPopular;
        public TextView txvPopulars, txvPopularName;
        public LinearLayout case_item_ll;//每个item的容器

        public ViewHolder(View itemView) {
            super(itemView);
            case_item_ll = itemView.findViewById(R.id.case_item_ll);
            imgPopular = itemView.findViewById(R.id.imgPopular);
            txvPopulars = itemView.findViewById(R.id.txvPopularLikes);
            txvPopularName = itemView.findViewById(R.id.txvPopularName);
        }
    }

    /**
     * Returns the same list object the adapter renders, not a copy made here, so edits through it
     * change what later binds show.
     */
    public List<GalleryPictureBean> getListData() {
        return mList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_profile_most_popular_list_item, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Shows the placeholder drawable while the picture loads, and dontAnimate skips Glide's
        // transition so a recycled view swaps straight to the new image.
        RequestOptions options = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();

        // Every card gets a 10dp left margin and only the last one also gets 10dp on the right.
        // For example, with three items, positions 0 and 1 get left only and position 2 gets both.
        if (position == mList.size() - 1) {//最后一个
            CommonUtils.setMargins(holder.case_item_ll, ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10), 0);
        } else {
            CommonUtils.setMargins(holder.case_item_ll, ScreenUtil.dip2px(mContext, 10), 0, 0, 0);
        }
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mList.get(position).getGalleryUrl(), "500", "500"))
                .apply(options)
                .into(holder.imgPopular);
        holder.txvPopulars.setText(String.valueOf(mList.get(position).getLikeVotes()));
        // A missing restaurant or an empty name hides the label with INVISIBLE rather than GONE,
        // so the label keeps its space and cards stay the same height.
        if (mList.get(position).getBelongRestaurant() != null && !StringUtil.isEmpty(mList.get(position).getBelongRestaurant().getName())) {
            holder.txvPopularName.setVisibility(View.VISIBLE);
            holder.txvPopularName.setText(mList.get(position).getBelongRestaurant().getName());
        } else {
            holder.txvPopularName.setVisibility(View.INVISIBLE);
        }

        // The lambda keeps the position this holder was bound with; that index is what the gallery
        // receives as "current".
        holder.imgPopular.setOnClickListener(view -> jumptShowGrallyPhoto(position));
    }


    /**
     * Builds the gallery intent from the list as it is at tap time: the tapped picture's URL, its
     * index, every bean serialized with Gson, and a type value of 2.
     */
    private void jumptShowGrallyPhoto(int pos) {
        Intent intent = new Intent();
        intent.putExtra("imageUrls", mList.get(pos).getGalleryUrl());
        intent.putExtra("current", pos);
        intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mList));
        intent.putExtra("type", 2);
        intent.setClass(mContext, FoodGalleryOfNewActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
