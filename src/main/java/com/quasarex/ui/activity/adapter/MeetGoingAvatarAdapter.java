/*
 * Shows a strip of attendee avatars for a meet, folded to mNumColumns cells. While folded and the
 * list is longer than mNumColumns, getCount caps the count, and the last cell is darkened and
 * labelled with mPplsNum. Unless isInListLike is set, tapping that labelled cell opens
 * MeetJoinActivity for the entry's meet, and tapping any other avatar opens that diner's profile.
 * isFoldAvatar starts true and is cleared only by the see-all tap.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.BonappEventWishlist;
import com.quasarex.newkotlin.meet.MeetJoinActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.ActionPoster;
import com.quasarex.ui.widget.CircleImageView;

import core.util.AccountUtil;
import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class MeetGoingAvatarAdapter extends BaseAdapter {
	private Context mContext;
	private List<BonappEventWishlist> mList;
	private ViewHolder viewHolder;
	/**
	 * Read by getCount and getView; once cleared, a later refresh of the adapter shows every
	 * avatar.
	 */
	private boolean isFoldAvatar = true;
	/**
	 * -1 means no column limit, so getCount returns the full list size.
	 */
	private int mNumColumns = -1;
	private int mPplsNum = -1;
	private int mPosition = -1;
	private boolean isInListLike;
	
	public MeetGoingAvatarAdapter(Context mContext, List<BonappEventWishlist> mList,int mNumColumns,int mPplsNum,boolean isInListLike) {
		super();
		this.mContext = mContext;
		this.mList = mList;
		this.mNumColumns = mNumColumns;
		this.mPplsNum = mPplsNum;
		this.isInListLike = isInListLike;
		// A null list becomes empty, so getCount returns 0 instead of throwing.
		if(this.mList == null) this.mList = new ArrayList<BonappEventWishlist>();
	}

	@Override
	public int getCount() {
		// With 5 columns and 8 entries while folded this returns 5; with 3 entries it returns 3.
		if(mNumColumns != -1 && isFoldAvatar && mNumColumns < mList.size() ){
			return mNumColumns;
		}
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
	public View getView(final int position, View convertView, ViewGroup parent) {
		mPosition = position;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_live_now_avatar_item, null);
			viewHolder.feed_like_avatar_iv = (CircleImageView) convertView.findViewById(R.id.feed_like_avatar_iv);
			viewHolder.feed_like_avatar_tv = (TextView) convertView.findViewById(R.id.feed_like_avatar_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// Any exception from the image load is caught and logged, so the rest of the row still
		// binds.
		try{
			RequestOptions options  = new RequestOptions().placeholder(R.drawable.bg_placeholder).dontAnimate();
			Glide.with(mContext).load(ImageUtil.parseUrl(mList.get(position).getHeadImage())).apply(options).into(viewHolder.feed_like_avatar_iv);
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// Hidden first because a recycled view may still show the count from an earlier cell.
		viewHolder.feed_like_avatar_tv.setVisibility(View.GONE);
		
		// Only the last folded cell qualifies, and only when the total exceeds the columns. E.g.
		// columns 5 and mPplsNum 12: position 4 shows "12" over a darkened avatar.
		if(position + 1 == mNumColumns && mPplsNum - mNumColumns >0 && isFoldAvatar ){
			viewHolder.feed_like_avatar_tv.setText(String.valueOf(mPplsNum));
			viewHolder.feed_like_avatar_iv.setIsDark(true);
			viewHolder.feed_like_avatar_tv.setVisibility(View.VISIBLE);
		}else{
			viewHolder.feed_like_avatar_iv.setIsDark(false);
		}
		
		if(!isInListLike){
			
			//点击后写进曝点
			if(viewHolder.feed_like_avatar_tv.getVisibility() == View.VISIBLE){
				// The see-all tap clears the fold flag, posts an event, and passes the entry's
				// event id as the "meetId" string extra.
				viewHolder.feed_like_avatar_iv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						isFoldAvatar = false;
						AP.gIns().p("ANDROID_MD_MEET_SEE_ALL_CLICK");
	    				
	    				mContext.startActivity(new Intent(mContext, MeetJoinActivity.class).putExtra("meetId", String.valueOf(mList.get(position).getFkEventId())));
					}

				});
				
			}else{
				viewHolder.feed_like_avatar_iv.setOnClickListener(new View.OnClickListener() {
					
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						ActionPoster.getInstance().postEvent("CLICK_AVATOR","MEET_EVENT_DETAIL");
						
						// The boxed diner id is unboxed with intValue before the profile jump, so
						// it must not be null.
						AccountUtil.isMeProfileJump(mContext, mList.get(position).getFkDinerId().intValue());
					}
				});
			}
		}
		

		return convertView;
	}

	public void setAdapterClickListener(onAdapterClickListener clickCallback) {
		this.clickCallback = clickCallback;
	}

	private onAdapterClickListener clickCallback;

	public interface onAdapterClickListener {
		public void refreshListener();
	}

	class ViewHolder {
		private CircleImageView feed_like_avatar_iv;
		private TextView feed_like_avatar_tv;
	}

	public void setAdapterClickListener(Runnable runnable) {
	}
}
