/*
 * Binds a list of BelongRestaurantBean entries into item_res_similar rows, each showing a 200x200
 * thumbnail loaded through Glide and the restaurant name. Every bind also appends that item's
 * restaurant id to a list that callers read through getmShowVisibility. A tap on the row calls
 * AP.gIns().p with a fixed event name and opens RestaurantDetailsActivity with the id as the
 * "resId" extra.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.newkotlin.util.CommonUtils;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;
import com.quasarex.ui.activity.find.findModel.BelongRestaurantBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.widget.RoundImageView;

import core.util.ImageUtil;
import core.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ResSimilarRecyclerAdapter extends RecyclerView.Adapter<ResSimilarRecyclerAdapter.ViewHolder> {
    /**
     * Grows by one id on every onBindViewHolder call and is never cleared here, so scrolling an
     * item off screen and back adds its id again; getmShowVisibility returns this same list, not a
     * copy.
     */
    private List<Integer> mShowVisibleRestaurantIds = new ArrayList<>();

    public List<Integer> getmShowVisibility() {
        return mShowVisibleRestaurantIds;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public RoundImageView home_new_trending_res_one_iv;
        public ImageView home_new_trending_res_one_ad_iv;
        public TextView home_new_trending_res_one_tv;
        public LinearLayout home_new_trending_res_one_ll;

        public ViewHolder(View v){
            super(v);
            home_new_trending_res_one_iv  = v.findViewById(R.id.home_new_trending_res_one_iv);
            home_new_trending_res_one_ad_iv  = v.findViewById(R.id.home_new_trending_res_one_ad_iv);
            home_new_trending_res_one_tv  = v.findViewById(R.id.home_new_trending_res_one_tv);
            home_new_trending_res_one_ll  = v.findViewById(R.id.home_new_trending_res_one_ll);
        }
    }

    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so a caller
     * that changes it must notify the adapter.
     */
    private List<BelongRestaurantBean> mLists;
    private Context context;

    public ResSimilarRecyclerAdapter(Context context, List<BelongRestaurantBean> myList){
        this.mLists=myList;//赋值
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position){
        View v= LayoutInflater.from(viewGroup.getContext()).
                inflate(R.layout.item_res_similar, viewGroup, false);
        ViewHolder vh=new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position){
        // The placeholder shows until the image arrives, and dontAnimate stops a fade from running
        // over a recycled view.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
        Glide.with(context).load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getThumbnail(), "200", "200"))
                .apply(options)
                .into(viewHolder.home_new_trending_res_one_iv);
        viewHolder.home_new_trending_res_one_tv.setText(mLists.get(position).getName());

        // Both branches set all four margins because holders are recycled: with 5 items, position
        // 4 gets 10dp left and right and positions 0 to 3 get only 10dp left, and without the else
        // a reused last-row holder would keep its right margin.
        if (position == mLists.size() - 1) {
            CommonUtils.setMargins(viewHolder.home_new_trending_res_one_ll, ScreenUtil.dip2px(context, 10), 0,  ScreenUtil.dip2px(context, 10), 0);
        } else {
            CommonUtils.setMargins(viewHolder.home_new_trending_res_one_ll, ScreenUtil.dip2px(context, 10), 0,  0, 0);
        }

        //当前所有推荐餐厅的id
        mShowVisibleRestaurantIds.add(mLists.get(position).getRestaurantId());

        // The lambda captures the bind-time position and reads mLists when tapped, so the id sent
        // is whatever sits at that index at click time, passed as a String.
        viewHolder.home_new_trending_res_one_ll.setOnClickListener(view -> {
            AP.gIns().p("ANDROID_MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK");
            Intent intent = new Intent(context, RestaurantDetailsActivity.class);
            intent.putExtra("resId", String.valueOf(mLists.get(position).getRestaurantId()));
            context.startActivity(intent);
        });
    }
    @Override
    public int getItemCount(){
        return mLists.size();
    }
}
