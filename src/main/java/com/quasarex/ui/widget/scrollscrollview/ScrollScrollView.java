/*
 * A scroll view that forwards each scroll change to an optional listener. Once a list is
 * registered through setScrollPagination, it asks for the next page when the scroll offset reaches
 * the list's height. mIsLoading blocks repeat requests until setLoadingFinished is called, and
 * onPaginationDone stops further requests, since nothing here sets mIsDone back to false.
 */
package com.quasarex.ui.widget.scrollscrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

public class ScrollScrollView extends ScrollView {

	private boolean mIsLoading = false;
	
	private boolean mIsDone;
	
	private iScrollViewListener scrollViewListener = null;
	
	private iPaginationScrollListener mPaginationScrollListener;
	
	private ListView mLocalListView;
	
	private int scrollY;

	public ScrollScrollView(Context context) {
		super(context);
	}

	public ScrollScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public ScrollScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setScrollViewListener(iScrollViewListener scrollViewListener) {
		this.scrollViewListener = scrollViewListener;
	}

	public void setScrollPagination(iPaginationScrollListener paginationScrollListener , ListView profile_feed_lv){
		this.mPaginationScrollListener = paginationScrollListener;
		this.mLocalListView = profile_feed_lv;
	}
	
	@Override
	protected void onScrollChanged(int x, int y, int oldx, int oldy) {
		super.onScrollChanged(x, y, oldx, oldy);
		if (scrollViewListener != null) {
			scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
		}
		if (mPaginationScrollListener != null) {
			loadScrollPagination(x, y, oldx, oldy);
		}
	}

	private void loadScrollPagination(int x, int y, int oldx, int oldy) {
		// No request is made while one is pending or after paging is done. For example, with a
		// list 1200 px tall, y = 1199 does nothing and y = 1200 fires once.
		if (mLocalListView != null && !mIsLoading && !mIsDone) {
			scrollY = y;
	        if (scrollY >= mLocalListView.getHeight()) {
	        	mIsLoading = true;
	            mPaginationScrollListener.onScrollPagination(this, x, y, oldx, oldy);
	        }
	    }
    }
	
	/**
	 * Call this only after setScrollPagination has been given a non-null list, because the list
	 * height is read without a null check. The finished callback fires only when the last recorded
	 * offset equals the list height exactly and the page is not 1.
	 */
	public void setLoadingFinished(int mCurrentPage) {
		mIsLoading = false;
 	    if (scrollY == mLocalListView.getHeight() && 
 	    		mPaginationScrollListener != null
 	    		&& mCurrentPage != 1) {
 	    	mPaginationScrollListener.onPaginationFinished();
 	    }
	}

	public void onPaginationDone(View loadingLayout) {
		mIsDone = true;
		if (null != mLocalListView) {
			mLocalListView.removeFooterView(loadingLayout);
		}
	}
}
