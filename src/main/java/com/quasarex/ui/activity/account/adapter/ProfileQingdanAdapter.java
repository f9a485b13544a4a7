/*
 * Turns a profile's list entries into image-and-title tiles and sends taps either to list creation
 * or to a list's details. When mIsMineProfile is true, position 0 is always drawn from resources
 * as a create tile and its mList entry is never read. On the owner's profile that entry therefore
 * only reserves the slot, while getItemCount still counts it. Other positions load their entry's
 * image and name, and their click listener reads listId and listType from mList at tap time.
 * Margins are applied after either branch so the create tile is spaced like the rest.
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
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.core.util.StringUtil;
import com.quasarex.newkotlin.util.CommonUtils;
import com.quasarex.ui.activity.account.list.ListCreateOrUpdateActivity;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.account.model.ProfileDinerBean;
import com.quasarex.ui.web.AP;

import core.util.ImageUtil;
import core.util.ScreenUtil;

import java.util.List;

/**
 * 清单 adapter
 */
public class ProfileQingdanAdapter extends RecyclerView.Adapter<ProfileQingdanAdapter.ViewHolder> {
    private final Context mContext;
    List<ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean> mList;
    /**
     * Fixed at construction; true turns position 0 into the create tile instead of a list entry.
     */
    private boolean mIsMineProfile = false;

    public ProfileQingdanAdapter(Context context, List<ProfileDinerBean.UserProfileCustomListingBean.UserCustomListingVoBean> list, boolean isMineProfile) {
        mContext = context;
        mList = list;
        mIsMineProfile = isMineProfile;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView profileListOneIv;
        public TextView profileListOneTv;
        public LinearLayout case_item_ll;//每个item的容器

        public ViewHolder(View itemView) {
            super(itemView);
            profileListOneIv = itemView.findViewById(R.id.profileListOneIv);
            case_item_ll = itemView.findViewById(R.id.case_item_ll);
            profileListOneTv = itemView.findViewById(R.id.profileListOneTv);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_profile_qing_dan_list_item,
                parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the first slot of the owner's profile takes this branch; on anyone else's profile
        // every position, including 0, shows real list data.
        if (mIsMineProfile && position == 0) {
            holder.profileListOneIv.setImageResource(R.mipmap.icon_list_create_list);
            holder.profileListOneTv.setText(R.string.ProfileActivity002);
            holder.profileListOneIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AP.gIns().p("ANDROID_MD_ME_CREATE_A_LIST_OUTSIDE_CLICK");
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when mContext is not an
                    // Activity.
                    mContext.startActivity(new Intent(mContext, ListCreateOrUpdateActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        } else {
            // The size requested from ImageUtil is 68 passed through ScreenUtil.dip2px and turned
            // into a string, used for both the width and the height arguments.
            RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
            Glide.with(mContext)
                    .load(ImageUtil.parsePicSizeAndURL(mList.get(position).getListImage(), ScreenUtil.dip2px(mContext,
                            68) + "",
                            ScreenUtil.dip2px(mContext, 68) + ""))
                    .apply(options)
                    .into(holder.profileListOneIv);
            holder.profileListOneTv.setText(StringUtil.loadDefaultValue(mList.get(position).getListName(), ""));
            holder.profileListOneIv.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);
                    AP.gIns().p("ANDROID_MD_ME_OTHER_USERS_LISTS_OUTSIDE_LIST_CLICK");
                    // The listener looks up the entry by the captured position only when tapped,
                    // so the id and type come from whatever sits at that index then.
                    mContext.startActivity(new Intent(mContext, ListDetailsActivity.class).
                            putExtra("listId", mList.get(position).getListId()).
                            putExtra("listType", mList.get(position).getListType())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
            });
        }

        // Every tile gets a 10dp left margin and only the last one also gets 10dp on the right.
        // With the create tile plus two lists, positions 0 and 1 get left only and position 2 gets
        // both.
        if (position == mList.size() - 1) {//最后一个
            CommonUtils.setMargins(holder.case_item_ll, ScreenUtil.dip2px(mContext, 10), 0, ScreenUtil.dip2px(mContext, 10), 0);
        } else {
            CommonUtils.setMargins(holder.case_item_ll, ScreenUtil.dip2px(mContext, 10), 0, 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

}
