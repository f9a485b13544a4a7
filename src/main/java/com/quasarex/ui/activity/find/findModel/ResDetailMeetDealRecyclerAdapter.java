/*
 * Feeds a venue's sell items into a RecyclerView, one row per list entry, through a data-bound
 * item layout. onCreateViewHolder inflates the row, and the holder creates its binding once.
 * onBindViewHolder then loads the thumbnail with Glide, strikes through the old price, wires a
 * click handler and hands the item to the binding, whose layout expressions fill in the text. A
 * tap posts one analytics event and then opens a web page for type 7 items or a native page for
 * every other type, passing the item id in a JSON string.
 */
package com.quasarex.ui.activity.find.findModel;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.databinding.ItemResDetailMeetDealBinding;
import com.quasarex.ui.activity.PublicApplication;
import com.quasarex.ui.web.ActionPoster;

import core.util.ImageUtil;
import core.util.SkipPageUtil;
import core.util.ToWebPageUtil;

import java.util.List;

public class ResDetailMeetDealRecyclerAdapter extends RecyclerView.Adapter<ResDetailMeetDealRecyclerAdapter.MeetDealViewHolder> {
    /**
     * Held by reference, not copied: edits to the caller's list show up on the next bind or count,
     * so the caller must notify the adapter after changing it. The list must not be null, since
     * getItemCount calls size on it.
     */
    private List<ResDetailsBean.VenueDealInfoBean.SellItemListBean> mLists;
    private Context                                                 context;

    public ResDetailMeetDealRecyclerAdapter(Context context, List<ResDetailsBean.VenueDealInfoBean.SellItemListBean> mLists) {
        this.mLists = mLists;
        this.context = context;
    }

    @Override
    public MeetDealViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row the parent's layout params
        // while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_res_detail_meet_deal, parent,false);
        return new MeetDealViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MeetDealViewHolder holder, final int position) {

        // The placeholder shows while the image loads, and dontAnimate stops a fade when recycled
        // rows swap images.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_squre)
                .dontAnimate();
        Glide.with(context)
                .load(ImageUtil.parsePicSizeAndURL(mLists.get(position).getThumbnail(),"200","200"))
                .apply(options)
                .into(holder.getBinding().resMeetAvatarIv);
        // setFlags replaces every paint flag with strike-through alone, which is why anti-aliasing
        // has to be switched back on in the next line.
        holder.getBinding().resDetailsDealPriceOldTv.getPaint() .setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.getBinding().resDetailsDealPriceOldTv.getPaint().setAntiAlias(true);
        // The lambda keeps the position passed to this bind call and reads mLists at tap time.
        holder.getBinding().resDetailsMeetDealTv.setOnClickListener(v -> {
            if (mLists.get(position).getType() == 7) {
                ActionPoster.getInstance().postEvent("ANDROID_MD_VENUE_DETAIL_MEET_CLICK");
                // An item id of 42 yields the payload {"meetId":42}.
                ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":" + mLists.get(position).getId() + "}", true, PublicApplication.getInstance(), -1);
            } else {
                ActionPoster.getInstance().postEvent("ANDROID_MD_VENUE_DETAIL_MEET_CLICK");
                // An item id of 42 yields {"params":{"eatId":42}}, nested one level deeper than
                // the web branch.
                SkipPageUtil.Companion.to(context,16,0,"{\"params\":{\"eatId\":"+mLists.get(position).getId()+"}}");
            }
        });

        // The remaining fields are not set by hand; the layout's expressions read them from the
        // bean set here.
        holder.bind(mLists.get(position));

    }


    @Override
    public int getItemCount() {
        return mLists.size();
    }


    public class MeetDealViewHolder extends RecyclerView.ViewHolder {
        private ItemResDetailMeetDealBinding mBinding;

        public MeetDealViewHolder(View itemView) {
            super(itemView);
            // Binds the already-inflated row to the binding class generated for
            // item_res_detail_meet_deal.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public ItemResDetailMeetDealBinding getBinding() {
            return mBinding;
        }

        public void bind(@NonNull ResDetailsBean.VenueDealInfoBean.SellItemListBean bean) {
            mBinding.setMeetBean(bean);
        }
    }
}
