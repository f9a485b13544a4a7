/*
 * Binds IndexListRestaurantVo entries into item_home_suggested_res cards showing a 300x300
 * thumbnail loaded through ImageUtil's image loader and the restaurant name. Once the image has
 * loaded, a campaign label appears if getIsCompaign is 1. Each bind records the restaurant id in a
 * list read through getmShowVisibility, except the single bind right after setIsRefresh(true). A
 * tap calls AP.gIns().p, passes the id to ActionPoster.postEvent and starts VenuesDetailsActivity
 * from the application context with two source extras.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.core.bean.vo.IndexListRestaurantVo;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 推荐餐厅
 */
public class SuggestedResRecyclerAdapter extends RecyclerView.Adapter<SuggestedResRecyclerAdapter.ViewHolder>{
    /**
     * Gets one id per recorded bind and is never cleared here, so repeated binds of the same card
     * add duplicates; getmShowVisibility hands out this list itself.
     */
    private List<Integer> mShowVisibleRestaurantIds = new ArrayList<>();
    /**
     * A one-shot switch: only the first onBindViewHolder after setIsRefresh(true) sees it, skips
     * recording that item's id and resets it to false.
     */
    private boolean isHadRefreshed = false;

    public void setIsRefresh(boolean hadRefreshed) {
        isHadRefreshed = hadRefreshed;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView home_new_trending_res_one_iv;
        public ImageView home_new_trending_res_one_ad_iv;
        public View home_new_trending_res_one_ad_tv;
        public View leftMargin;
        public TextView home_new_trending_res_one_tv;
        public View home_new_trending_res_one_ll;

        public ViewHolder(View v) {
            super(v);
            home_new_trending_res_one_iv = (ImageView) v.findViewById(R.id.home_new_trending_res_one_iv);
            home_new_trending_res_one_ad_iv = (ImageView) v.findViewById(R.id.home_new_trending_res_one_ad_iv);
            home_new_trending_res_one_ad_tv = v.findViewById(R.id.home_new_trending_res_one_ad_tv);
            leftMargin = v.findViewById(R.id.leftMargin);
            home_new_trending_res_one_tv = (TextView) v.findViewById(R.id.home_new_trending_res_one_tv);
            home_new_trending_res_one_ll = v.findViewById(R.id.home_new_trending_res_one_ll);
        }
    }

    private List<IndexListRestaurantVo> mLists;

    public SuggestedResRecyclerAdapter(List<IndexListRestaurantVo> myList) {
        this.mLists = myList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_home_suggested_res, viewGroup, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    public List<Integer> getmShowVisibility() {
        return mShowVisibleRestaurantIds;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // With setIsRefresh(true) followed by binds of positions 0, 1 and 2, only the ids at
        // positions 1 and 2 are added.
        if (isHadRefreshed) {
            isHadRefreshed = false;
        } else {
            //当前所有推荐餐厅的id
            mShowVisibleRestaurantIds.add(mLists.get(position).getRestaurant().getRestaurantId());
        }

        // Only position 0 shows the leftMargin spacer; the else resets recycled holders that were
        // first before.
        if (position == 0) { // 第一条
            viewHolder.leftMargin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.leftMargin.setVisibility(View.GONE);
        }

        // 广告位
        viewHolder.home_new_trending_res_one_ad_tv.setVisibility(View.GONE);

        // Only onLoadingComplete does any work; if loading fails or is cancelled, the label stays
        // hidden.
        ImageUtil.getImageLoader().displayImage(ImageUtil.parsePicSizeAndURL(mLists.get(position).getRestaurant().getThumbnail(), "300", "300"),
                viewHolder.home_new_trending_res_one_iv, ImageUtil.newEmptyloadingOptions, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // Reads mLists with the bind-time position when the image finishes, so it
                        // uses whatever item is at that index then; a null flag counts as not a
                        // campaign.
                        if (mLists.get(position).getIsCompaign() != null && (mLists.get(position).getIsCompaign() == 1)) {
                            viewHolder.home_new_trending_res_one_ad_tv.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.home_new_trending_res_one_ad_tv.setVisibility(View.GONE);
                        }
                    }
                });
        viewHolder.home_new_trending_res_one_tv.setText(mLists.get(position).getRestaurant().getName());
        viewHolder.home_new_trending_res_one_ll.setOnClickListener(view -> {
            AP.gIns().p("ANDROID_MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK");

            Map<String, String> map = new HashMap<>();
            // The id goes into the map as a String under "meetId".
            map.put("meetId", String.valueOf(mLists.get(position).getRestaurant().getRestaurantId() + ""));
            ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", map);

            // Starting an activity from the application context rather than from an activity
            // requires FLAG_ACTIVITY_NEW_TASK, which is added below.
            Intent intent = new Intent(PublicApplication.getInstance(), VenuesDetailsActivity.class);
            intent.putExtra("resId", String.valueOf(mLists.get(position).getRestaurant().getRestaurantId()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Bundle bundle = new Bundle();
            // The bundle carries the fixed value "100" and the card's position as a String, under
            // two keys of its own.
            bundle.putString("\u9910\u5385\u660e\u7ec6\u52a0\u8f7d\u6765\u6e90\u7684key", "100");
            bundle.putString("\u9910\u5385\u660e\u7ec6\u52a0\u8f7d\u6765\u6e90\u6240\u5728\u7684\u4f4d\u7f6e\u7684key", String.valueOf(position));
            intent.putExtras(bundle);
            PublicApplication.getInstance().startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }
}
