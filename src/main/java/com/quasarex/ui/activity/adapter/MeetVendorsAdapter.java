/*
 * Binds a list of restaurants into reusable row views, one row per restaurant, through a generated
 * data-binding class. getView inflates or recycles a row and stores its binding in the shared
 * mBinding field; initializeViews then fills that same binding. The two must run in that order
 * within one call, because initializeViews has no binding of its own. Each row shows a like
 * percentage with the vote total, a name and cuisine picked by the app language, and a thumbnail
 * loaded with Glide.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quasarex.R;
import com.quasarex.core.model.Restaurant;
import com.quasarex.databinding.ViewMeetDetailVendorsAdapterItemBinding;
import com.quasarex.ui.activity.PublicApplication;

import core.util.ImageUtil;
import core.util.StringUtil;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class MeetVendorsAdapter extends BaseAdapter {
    private List<Restaurant> mList =  new ArrayList<Restaurant>();
    private Context mContext;
    /**
     * Points at the binding of the row being filled by the current getView call; it is overwritten
     * on every call.
     */
    private ViewMeetDetailVendorsAdapterItemBinding mBinding;
    private LayoutInflater layoutInflater;
    private LayoutInflater inflater;
    public  MeetVendorsAdapter(Context context, List<Restaurant> mlist) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
        mList = mlist;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            mBinding = DataBindingUtil.inflate(inflater,
                    R.layout.view_meet_detail_vendors_adapter_item,
                    parent,
                    false);
            convertView = mBinding.getRoot();
            // The binding is kept as the view's tag so a recycled row can get it back without
            // inflating again.
            convertView.setTag(mBinding);
        } else {
            mBinding = (ViewMeetDetailVendorsAdapterItemBinding)convertView.getTag();
        }
        initializeViews(position, mList.get(position));
        return convertView;
    }

    private void initializeViews(int position, Restaurant restaurant){

        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(0);
        // Like share in percent, with 0 when there are no votes so no zero total is divided. For
        // example, 3 likes and 1 dislike give 3 / 4 * 100 = 75, shown as "75% — 4 votes"; 2 of 3
        // gives 66.67, shown as "67" because the format keeps no fraction digits.
        float votes = (restaurant.getLikeVotes() + restaurant.getDislikeVotes()) == 0 ? 0f
                : (float) restaurant.getLikeVotes() / (restaurant.getLikeVotes() + restaurant.getDislikeVotes()) * 100f;
        mBinding.meetBrowseVendorsItemVotesTv.setText(nf.format(votes) + "% — " + (restaurant.getLikeVotes() + restaurant.getDislikeVotes()) + " votes");
        // Both text fields are cleared first so a recycled row never keeps the previous
        // restaurant's text when this one has an empty field.
        mBinding.meetBrowseVendorsItemNameTv.setText("");
        mBinding.meetBrowseVendorsItemCountryTv.setText("");
        // Language code "1" selects the Cn-prefixed name and cuisine; any other code uses the
        // plain fields.
        if (PublicApplication.getInstance().getLang().equals("1")) {
            if(!StringUtil.isJsonEmpty(restaurant.getCnName())){
                mBinding.meetBrowseVendorsItemNameTv.setText(restaurant.getCnName());
            }
            if(!StringUtil.isJsonEmpty(restaurant.getCnCuisine())){
                mBinding.meetBrowseVendorsItemCountryTv.setText(restaurant.getCnCuisine());
            }
        }else{
            if(!StringUtil.isJsonEmpty(restaurant.getName())){
                mBinding.meetBrowseVendorsItemNameTv.setText(restaurant.getName());
            }
            if(!StringUtil.isJsonEmpty(restaurant.getCuisine())){
                mBinding.meetBrowseVendorsItemCountryTv.setText(restaurant.getCuisine());
            }
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_squre)
                .centerCrop()
                .dontAnimate();
        // Requests a 200 by 200 variant of the thumbnail, center-cropped, with the placeholder
        // shown until it loads.
        Glide.with(mContext)
                .load(ImageUtil.parsePicSizeAndURL(mList.get(position).getThumbnail(), "200", "200"))
                .apply(options)
                .into(mBinding.meetBrowseVendorsItemIv);
    }
}
