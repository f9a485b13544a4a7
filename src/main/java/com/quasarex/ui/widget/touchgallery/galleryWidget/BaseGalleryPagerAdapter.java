/*
 * Base pager adapter that takes its page count from mResources when it is non-empty, else from
 * mLikeList, else zero. Pages are detached on destroy, and every item reports POSITION_NONE, so a
 * data change rebuilds all pages.
 */
package com.quasarex.ui.widget.touchgallery.galleryWidget;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import core.util.DialogUtils;

import java.util.List;

/**
 * 自定义 List 数据
 * 
 */
public class BaseGalleryPagerAdapter extends PagerAdapter {

	protected Context mContext;
	protected final List<?> mLikeList; // 显示的列表
	protected List<String> mResources;
	protected boolean mIsShowBottomMsg = true;


	public BaseGalleryPagerAdapter(Context context, List<String> resources) {
		mContext = context;
		mLikeList = null;
	}

	public BaseGalleryPagerAdapter(final List<?> list, Context context,
								   DialogUtils.TwoBtnDialogCallback deleteDialogCallback,
								   boolean isShowBottomMsg) {
		mContext = context;
		mLikeList = list;
		mIsShowBottomMsg = isShowBottomMsg;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * For example, three resources and five list items give 3, and an empty resources list with
	 * five items gives 5.
	 */
	@Override
	public int getCount() {
		if (mResources != null && mResources.size() > 0) {
			return mResources.size();
		}
		if (mLikeList != null && mLikeList.size() > 0) {
			return mLikeList.size();
		}
		return 0;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The key object for a page must be its own view for this to match.
		return view.equals(object);
	}

	@Override
	public void startUpdate(ViewGroup container) {

	}

	@Override
	public int getItemPosition(Object object) {
		// Rebuilding every page lets removals, such as a deleted photo, show after
		// notifyDataSetChanged.
		return POSITION_NONE;
	}

	@Override
	public Parcelable saveState() {
		// No pager state is saved, so nothing is restored later.
		return null;
	}

}
