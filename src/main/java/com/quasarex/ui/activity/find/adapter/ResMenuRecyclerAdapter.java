/*
 * Backs a RecyclerView of menu photo thumbnails for one venue. The constructor computes one square
 * thumbnail size from the screen width. Each bind then resets the row's visibility, applies that
 * shared size and loads the image. A tap logs an analytics event tagged with the venue id and
 * opens FoodGalleryOfNewActivity. That activity receives the whole list as JSON together with the
 * tapped index.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResMenuRecyclerAdapter extends RecyclerView.Adapter<ResMenuRecyclerAdapter.ViewHolder> {
    private List<FoodGalleryBean> mLists;
    private final Context mContext;
    /**
     * The venue id, sent as the restaurantId attribute with each thumbnail click.
     */
    private final int mResId;
    /**
     * A single LayoutParams instance, built once and applied to every bound card.
     */
    private LinearLayout.LayoutParams mImgLayoutparams;


    public ResMenuRecyclerAdapter(Context mContext, List<FoodGalleryBean> mLists,int ResId) {
        this.mLists = mLists;
        this.mContext = mContext;
        this.mResId = ResId;
        // square thumbnails: a fifth of the screen width, less 20 px
        int width = (ScreenUtil.getScreenWidth(mContext) / 5) - 20;
        // Worked example: on a 1080 px wide screen, 1080 / 5 = 216 and 216 - 20 = 196, so each
        // card is 196 by 196 px. Integer division drops any remainder, so a width of 1084 gives
        // the same result.
        int height = (ScreenUtil.getScreenWidth(mContext) / 5) - 20;
        mImgLayoutparams = new LinearLayout.LayoutParams(width, height);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_details_menu, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResMenuRecyclerAdapter.ViewHolder holder, int position) {
        // Recycled holders can arrive with any visibility, so every bind hides the add icon and
        // shows the card.
        holder.resMenuAddIv.setVisibility(View.GONE);
        holder.resMenuCv.setVisibility(View.VISIBLE);
        // The same params object is set on each card; changing it would resize every card that
        // holds it.
        holder.resMenuCv.setLayoutParams(mImgLayoutparams);
        RequestOptions requestOptions01 = new RequestOptions()
                .placeholder(R.mipmap.default_squre)
                .dontAnimate()
                ;

        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getGalleryUrl(),"200","200"))
                .apply(requestOptions01)
                .into(holder.home_new_trending_res_one_iv);
        holder.home_new_trending_res_one_ll.setOnClickListener(v ->{
            // The venue id is sent as a string attribute, so an id of 42 becomes "42".
            Map<String, String> map = new HashMap<>();
            map.put("restaurantId",String.valueOf(mResId));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_MENU_CLICK", map);
            Intent intent = new Intent();
            // The whole list is serialized, not just the tapped item, and current gives the tapped
            // index within it. The type 2 and extra 1 values are passed along with them.
            intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mLists));
            intent.putExtra("current", position);
            intent.putExtra("type", 2);
            intent.putExtra("extra",1);
            intent.setClass(mContext, FoodGalleryOfNewActivity.class);
            // The activity is started through mContext without FLAG_ACTIVITY_NEW_TASK, so the
            // Context given to the constructor has to be an Activity.
            mContext.startActivity(intent);
        });


    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView home_new_trending_res_one_iv,home_new_trending_res_one_ad_iv;
        public View home_new_trending_res_one_ll;
        public View resMenuCv, resMenuAddIv;

        public ViewHolder(View itemView) {
            super(itemView);
            home_new_trending_res_one_iv = (ImageView) itemView.findViewById(R.id.home_new_trending_res_one_iv);
            home_new_trending_res_one_ad_iv = (ImageView) itemView.findViewById(R.id.home_new_trending_res_one_ad_iv);
            home_new_trending_res_one_ll= itemView.findViewById(R.id.home_new_trending_res_one_ll);
            resMenuAddIv= itemView.findViewById(R.id.resMenuAddIv);
            resMenuCv = itemView.findViewById(R.id.resMenuCv);
        }
    }
}
