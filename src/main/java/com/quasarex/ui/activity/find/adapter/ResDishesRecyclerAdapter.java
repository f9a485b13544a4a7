/*
 * Shows restaurant gallery thumbnails, one item per FoodGalleryBean. Each bind loads a thumbnail
 * through Glide and shows a play icon when the item has a video URL. It also sets margins so the
 * last item gets a trailing gap too. A tap logs two analytics events with the restaurant id given
 * to the constructor. It then opens either the video player for that item or the full gallery
 * positioned at it.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.newkotlin.util.CommonUtils;
import com.quasarex.newkotlin.video.VideoPlayActivity;
import com.quasarex.ui.activity.find.findModel.FoodGalleryBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.RoundImageView;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

import core.util.GsonUtil;
import core.util.ImageUtil;
import core.util.ScreenUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResDishesRecyclerAdapter extends RecyclerView.Adapter<ResDishesRecyclerAdapter.ViewHolder> {

    private Context mContext;
    private List<FoodGalleryBean> mLists;
    /**
     * Used only as the restaurantId value in the click analytics.
     */
    private final int mResId;

    public ResDishesRecyclerAdapter(Context context, List<FoodGalleryBean> lists,int resId) {
        mLists = lists;
        mContext = context;
        mResId=resId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_res_details_dishes, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The placeholder drawable shows until the image arrives; dontAnimate turns off Glide's
        // default transition so recycled items swap images at once.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate();

        // The gallery URL goes through ImageUtil.parsePicSizeAndURL with 200 and 200 before
        // loading, while the viewers opened on click receive the unchanged URL.
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getGalleryUrl(), "200", "200"))
                .apply(options)
                .into(holder.imgShow);

        // TextUtils.isEmpty treats null and "" alike, so either hides the play icon with GONE.
        if(!TextUtils.isEmpty(mLists.get(position).getVideoUrl())){
            holder.iv_video_start.setVisibility(View.VISIBLE);
        }else{
            holder.iv_video_start.setVisibility(View.GONE);
        }

        // Every item gets a 10dp left margin, and only the last also gets 10dp on the right. With
        // three items, positions 0 and 1 get only the left margin and position 2 gets both.
        if(position==mLists.size()-1){
            CommonUtils.setMargins(holder.home_new_trending_res_one_ll, ScreenUtil.dip2px(mContext,10.0F),0,ScreenUtil.dip2px(mContext,10.0F),0);
        }else{
            CommonUtils.setMargins(holder.home_new_trending_res_one_ll,ScreenUtil.dip2px(mContext,10.0F),0,0,0);
        }
        // The click reuses this bind's position to pick the item and the gallery's starting index.
        holder.home_new_trending_res_one_ll.setOnClickListener(v -> {

            Map<String, String> map = new HashMap<>();
            map.put("restaurantId", String.valueOf(mResId));
            AP.gIns().p("ANDROID_MD_VENUE_DETAIL_REVIEW_PHOTO_CLICK", map);
            AP.gIns().p("ANDROID_MD_VENUE_PHOTO_CLICK",map);
            // The video check is repeated at click time; a video item opens the player with both
            // its video path and its gallery image path.
            if(!TextUtils.isEmpty(mLists.get(position).getVideoUrl())){
                Intent intent = new Intent(mContext, VideoPlayActivity.class);
                intent.putExtra("videoPath", mLists.get(position).getVideoUrl());
                intent.putExtra("imagePath", mLists.get(position).getGalleryUrl());
                mContext.startActivity(intent);
            }else{
                Intent intent = new Intent();
                // The whole list is serialized to JSON with GsonUtil so the gallery can page
                // through every item starting at current; type and extra are fixed values passed
                // as they stand.
                intent.putExtra("FoodGalleryList", GsonUtil.getGson().toJson(mLists));
                intent.putExtra("current", position);
                intent.putExtra("type", 2);
                intent.putExtra("extra", 1);
                intent.setClass(mContext, FoodGalleryOfNewActivity.class);
                mContext.startActivity(intent);
            }

        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    /**
     * Views are looked up once per holder here and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundImageView imgShow;
        public ImageView iv_video_start;
        private FrameLayout home_new_trending_res_one_ll;
        public ViewHolder(View itemView) {
            super(itemView);
            imgShow = (RoundImageView) itemView.findViewById(R.id.imgShow);
            iv_video_start = (ImageView) itemView.findViewById(R.id.iv_video_start);
            home_new_trending_res_one_ll = (FrameLayout) itemView.findViewById(R.id.home_new_trending_res_one_ll);

        }
    }
}
