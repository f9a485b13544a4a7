/*
 * Binds upcoming meet entries to data-binding rows, each showing a localized name and a 500-by-500
 * thumbnail. getView inflates or reuses the binding kept in the row's tag and assigns it to the
 * shared mBinding field. initializeViews then fills that field, so it must run straight after.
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
import com.quasarex.core.bean.vo.BonappMeetInAd;
import com.quasarex.databinding.ViewMeetDetailUpcomingMeetAdapterItemBinding;
import com.quasarex.ui.activity.PublicApplication;

import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetUpcomingAdapter extends BaseAdapter {
	private Context mContext;
    private LayoutInflater layoutInflater;
	private LayoutInflater inflater;
	private ViewMeetDetailUpcomingMeetAdapterItemBinding mBinding;
	private List<BonappMeetInAd> mList = new ArrayList<BonappMeetInAd>();
	

	public MeetUpcomingAdapter(Context mContext, List<BonappMeetInAd> mList) {
		this.mContext = mContext;
		this.layoutInflater = LayoutInflater.from(mContext);
		this.mList = mList;
		inflater = LayoutInflater.from(mContext);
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
		if (convertView == null) {
			// Inflating against the parent without attaching keeps the row's layout params; the
			// binding is stored as the tag so recycled rows skip inflation.
			mBinding = DataBindingUtil.inflate(inflater, R.layout.view_meet_detail_upcoming_meet_adapter_item, parent, false);
			convertView = mBinding.getRoot();
			convertView.setTag(mBinding);
		} else {
			mBinding = (ViewMeetDetailUpcomingMeetAdapterItemBinding) convertView.getTag();
		}
		initializeViews(position, mList.get(position));
		return convertView;
	}

	private void initializeViews(int position, BonappMeetInAd mBonappPeopleSearchBean) {
		// Language code "1" selects the Chinese name and any other code the default name; getLang
		// must not return null, since equals is called on it.
		if(PublicApplication.getInstance().getLang().equals("1")) {
			mBinding.meetBrowseUpcomingItemNameTv.setText(mBonappPeopleSearchBean.getCnName());
        } else {
        	mBinding.meetBrowseUpcomingItemNameTv.setText(mBonappPeopleSearchBean.getName());
        }
		
	
		// The square placeholder appears while the image loads, and dontAnimate stops a fade when
		// the image replaces it in a recycled row.
		RequestOptions options = new RequestOptions().placeholder(R.mipmap.default_squre).dontAnimate();
		// The thumbnail URL is passed with width and height strings of "500" to request a sized
		// image.
		Glide.with(mContext).load(ImageUtil.parsePicSizeAndURL(mList.get(position).getThumbnail(), "500", "500")).apply(options).into(mBinding.meetBrowseUpcomingItemIv);
	    
	}

	
}
