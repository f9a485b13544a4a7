/*
 * Shows diner avatars in a grid, optionally folded to mNumColumns cells, with the last visible
 * cell darkened and labelled with how many avatars are hidden. While folded, getCount caps the
 * cell count; tapping the labelled cell clears isFoldAvatar and calls the registered
 * onAdapterClickListener so the host can redraw with every avatar. When isInListLike is false, the
 * other avatars open the diner's profile through AccountUtil; when it is true, no click listeners
 * are set.
 */
package com.quasarex.ui.activity.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.model.DinerBase;
import com.quasarex.ui.widget.CircleImageView;

import core.util.AccountUtil;
import core.util.ImageUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveLikeAvatarAdapter extends BaseAdapter {

	private Context mContext;
	private List<DinerBase> mList;
	private boolean isFoldAvatar = true;
	/**
	 * -1 means no limit: getCount returns the whole list, and the "+N" cell never appears because
	 * position + 1 is never -1.
	 */
	private int mNumColumns = -1;
	private int mPosition = -1;
	/**
	 * Overwritten by every getView call.
	 */
	private ViewHolder viewHolder;
	private boolean isInListLike;	
	
	public LiveLikeAvatarAdapter(Context mContext, List<DinerBase> mList, int mNumColumns ,boolean isInListLike) {
		this.mContext = mContext;
		this.mList = mList;
		this.mNumColumns = mNumColumns;
		this.isInListLike = isInListLike;
		
		// A null list becomes an empty one, so getCount returns 0.
		if(this.mList==null){
			this.mList = new ArrayList<DinerBase>();
		}
	}

	@Override
	public int getCount() {
		//当传进来的参数不为-1时(动态的默认参数)，在Adapter内部对item的个数进行限制
		return mNumColumns == -1||isFoldAvatar==false || mNumColumns >=mList.size() ? mList.size() : mNumColumns;
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int id) {
		return id;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		mPosition = position;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.view_feed_like_avatar_item, null);
			viewHolder.feed_like_avatar_iv = (CircleImageView) convertView.findViewById(R.id.feed_like_avatar_iv);
			viewHolder.feed_like_avatar_tv = (TextView) convertView.findViewById(R.id.feed_like_avatar_tv);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}

		// Any exception while parsing the URL or loading the image is printed, and the row is
		// still returned with its label and listeners set.
		try {
			ImageUtil.getImageLoader().displayImage(ImageUtil.parseUrl(mList.get(position).getHeadImage()), viewHolder.feed_like_avatar_iv, ImageUtil.avatarOnlySimpleOptions);
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		viewHolder.feed_like_avatar_tv.setVisibility(View.GONE);
		// Only the last folded cell gets the count: with 8 diners and 5 columns, position 4 shows
		// "3" over a darkened avatar, and every other cell is reset to not dark, which matters for
		// recycled views.
		if ((position + 1) == mNumColumns && (mList.size() - mNumColumns) > 0 && isFoldAvatar == true) {
			viewHolder.feed_like_avatar_tv.setText("" + (mList.size() - mNumColumns));
			viewHolder.feed_like_avatar_iv.setIsDark(true);
			viewHolder.feed_like_avatar_tv.setVisibility(View.VISIBLE);
		} else {
			viewHolder.feed_like_avatar_iv.setIsDark(false);
		}

		if (!isInListLike) {
			if (viewHolder.feed_like_avatar_tv.getVisibility() == View.VISIBLE) {
				// Later getView calls overwrite the viewHolder field, so the listener captures
				// this row's holder in a final local.
				final ViewHolder holder = viewHolder;
				viewHolder.feed_like_avatar_iv.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						//点击+号所在的头像时，自动隐藏+号
						holder.feed_like_avatar_tv.setVisibility(View.GONE);
						// Clearing isFoldAvatar makes getCount return the full list and stops the
						// "+N" label, but only once the adapter is asked to redraw.
						isFoldAvatar = false;
						if (clickCallback != null) {
							clickCallback.refreshListener();
						}
					}
				});
			} else {
				viewHolder.feed_like_avatar_iv.setOnClickListener(new View.OnClickListener() {
					@Override
					@Instrumented
					public void onClick(View v) {
						VdsAgent.onClick(this, v);
						// mList is read at tap time with the captured position, so the profile
						// opened belongs to whichever diner is at that index then.
						AccountUtil.isMeProfileJump(mContext, mList.get(position).getDinerId());
					}
				});
			}
		}

		return convertView;
	}

	class ViewHolder {
		private CircleImageView feed_like_avatar_iv;
		private TextView feed_like_avatar_tv;
	}

	private onAdapterClickListener clickCallback;

	public void setAdapterClickListener(onAdapterClickListener clickCallback) {
		this.clickCallback = clickCallback;
	}

	public interface onAdapterClickListener {
		void refreshListener();
	}
	
	public void setAdapterClickListener(Runnable runnable) {
	}
}
