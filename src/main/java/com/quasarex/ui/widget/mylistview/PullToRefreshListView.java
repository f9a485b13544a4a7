package com.quasarex.ui.widget.mylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * A ListView under a pull-to-refresh header; its first row is the header slot, so data rows start
 * at position 1. The OnLastItemVisibleListener is told when the list's last item comes into view,
 * once per time it appears.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

	private OnLastItemVisibleListener mOnLastItemVisibleListener;
	private boolean mLastItemVisible;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		ListView listView = new ListView(context, attrs);
		listView.setId(View.NO_ID);
		listView.setOnScrollListener(this);
		// The list's first row is the header slot, as the callers count it (data rows from 1).
		listView.addHeaderView(new FrameLayout(context), null, false);
		return listView;
	}

	@Override
	protected boolean isReadyForPull() {
		ListView listView = getRefreshableView();
		if (listView.getCount() == 0 || listView.getChildCount() == 0) {
			return true;
		}
		return listView.getFirstVisiblePosition() == 0
				&& listView.getChildAt(0).getTop() >= listView.getPaddingTop();
	}

	public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		mOnLastItemVisibleListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		boolean lastItemVisible = totalItemCount > 1 && firstVisibleItem + visibleItemCount >= totalItemCount;
		if (lastItemVisible && !mLastItemVisible && mOnLastItemVisibleListener != null) {
			mOnLastItemVisibleListener.onLastItemVisible();
		}
		mLastItemVisible = lastItemVisible;
	}
}
