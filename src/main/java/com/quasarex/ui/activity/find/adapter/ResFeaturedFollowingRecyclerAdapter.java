/*
 * Backs a RecyclerView of featured lists, one row per list showing its image and name. Tapping a
 * row logs an analytics event, posts a CLICK_RESTAURANT action and opens ListDetailsActivity for
 * that list. The adapter reads the caller's list and Context directly, both when binding a row and
 * again when a tap happens.
 */
package com.quasarex.ui.activity.find.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.find.findModel.ResExtrasBean;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;

import core.util.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResFeaturedFollowingRecyclerAdapter extends RecyclerView.Adapter<ResFeaturedFollowingRecyclerAdapter.ViewHolder> {
    /**
     * The caller's list, read for both the count and each bind; changes to it show only after the
     * caller notifies the adapter.
     */
    private List<ResExtrasBean.CustomListingInfoVoBean.CustomListingListBean> mLists;
    /**
     * Glide.with(context) ties each image request to this Context.
     */
    private Context context;

    public ResFeaturedFollowingRecyclerAdapter(Context context,List<ResExtrasBean.CustomListingInfoVoBean.CustomListingListBean> list) {
        this.mLists = list;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_featured, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResFeaturedFollowingRecyclerAdapter.ViewHolder holder, int position) {
        // dontAnimate skips Glide's transition, so the loaded image replaces the placeholder
        // directly.
        RequestOptions requestOptions01 = new RequestOptions()
                .placeholder(R.drawable.bg_placeholder)
                .dontAnimate()
                ;

        // The image URL goes to ImageUtil.parsePicSizeAndURL with the size strings "200" and
        // "200", and Glide loads whatever that call returns.
        Glide.with(context)
                .load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getListImage(),"200","200"))
                .apply(requestOptions01)
                .into(holder.home_new_trending_res_one_iv);
        holder.home_new_trending_res_one_tv.setText(mLists.get(position).getListName());
        // The lambda captures this bind's position and reads listId and listType from the list
        // only when the tap happens.
        holder.home_new_trending_res_one_ll.setOnClickListener(v -> {

            AP.gIns().p("ANDROID_MD_HOME_TRENDING_NOW_OUTSIDE_VENUE_CLICK");

            Map<String,String> map = new HashMap<>();

            // The attribute map posted with this action is empty.
            ActionPoster.getInstance().postEvent("CLICK_RESTAURANT", "HOME", map);
            // The activity is started from the application Context rather than from an Activity,
            // and Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity outside an
            // Activity context.
            PublicApplication.getInstance().startActivity(new Intent(PublicApplication.getInstance(), ListDetailsActivity.class)
                    .putExtra("listId", mLists.get(position).getListId())
                    .putExtra("listType", mLists.get(position).getListType())
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

        });

    }

    @Override
    public int getItemCount() {
        return mLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView home_new_trending_res_one_iv,home_new_trending_res_one_ad_iv;
        public TextView home_new_trending_res_one_tv;
        public View home_new_trending_res_one_ll;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per inflated row and then reused across every later bind of
            // that holder.
            home_new_trending_res_one_iv = (ImageView) itemView.findViewById(R.id.home_new_trending_res_one_iv);
            home_new_trending_res_one_ad_iv = (ImageView) itemView.findViewById(R.id.home_new_trending_res_one_ad_iv);
            home_new_trending_res_one_tv= itemView.findViewById(R.id.home_new_trending_res_one_tv);
            home_new_trending_res_one_ll= itemView.findViewById(R.id.home_new_trending_res_one_ll);
        }
    }
}
