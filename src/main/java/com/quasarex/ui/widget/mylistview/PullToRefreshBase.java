package com.quasarex.ui.widget.mylistview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Wraps a scrollable view (getRefreshableView) under a header. Pulling down while the view is at its
 * top shows the header; releasing it pulled far enough starts a refresh: the header stays shown,
 * isRefreshing() is true and the OnRefreshListener is called. onRefreshComplete hides the header.
 */
public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	/** Pull distance (dp) that starts a refresh on release. */
	private static final int REFRESH_DISTANCE_DP = 60;

	private T mRefreshableView;
	private LoadingLayout mHeaderLayout;
	private boolean mRefreshing;
	private boolean mBeingDragged;
	private float mInitialY;
	private final int mTouchSlop;
	private OnRefreshListener<T> mOnRefreshListener;

	public PullToRefreshBase(Context context) {
		super(context);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		setOrientation(VERTICAL);
		mHeaderLayout = new LoadingLayout(context);
		addViewInternal(mHeaderLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		mHeaderLayout.setVisibility(GONE);
		mRefreshableView = createRefreshableView(context, attrs);
		addViewInternal(mRefreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
	}

	private void addViewInternal(View child, LayoutParams params) {
		super.addView(child, -1, params);
	}

	/**
	 * The scrollable view this layout wraps.
	 */
	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	/**
	 * True when the wrapped view shows its very top, so a pull down means refresh.
	 */
	protected abstract boolean isReadyForPull();

	public final T getRefreshableView() {
		return mRefreshableView;
	}

	public final ILoadingLayout getLoadingLayoutProxy() {
		return mHeaderLayout;
	}

	public final boolean isRefreshing() {
		return mRefreshing;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		mOnRefreshListener = listener;
	}

	/**
	 * Ends the refresh and hides the header.
	 */
	public final void onRefreshComplete() {
		mRefreshing = false;
		mHeaderLayout.showPull(0);
		mHeaderLayout.setVisibility(GONE);
	}

	private int refreshDistance() {
		return (int) (REFRESH_DISTANCE_DP * getResources().getDisplayMetrics().density);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (mRefreshing) {
			return false;
		}
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				mInitialY = event.getY();
				mBeingDragged = false;
				break;
			case MotionEvent.ACTION_MOVE:
				if (!mBeingDragged && event.getY() - mInitialY > mTouchSlop && isReadyForPull()) {
					mBeingDragged = true;
				}
				break;
			default:
				mBeingDragged = false;
				break;
		}
		return mBeingDragged;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (mRefreshing || !mBeingDragged) {
			return false;
		}
		float pulled = event.getY() - mInitialY;
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_MOVE:
				mHeaderLayout.setVisibility(pulled > 0 ? VISIBLE : GONE);
				mHeaderLayout.showPull(pulled >= refreshDistance() ? 2 : 1);
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mBeingDragged = false;
				if (pulled >= refreshDistance() && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
					setRefreshingInternal();
				} else {
					onRefreshComplete();
				}
				return true;
			default:
				return true;
		}
	}

	private void setRefreshingInternal() {
		mRefreshing = true;
		mHeaderLayout.setVisibility(VISIBLE);
		mHeaderLayout.showPull(3);
		if (mOnRefreshListener != null) {
			mOnRefreshListener.onRefresh(this);
		}
	}

	/**
	 * Called when a pull has started a refresh.
	 */
	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	/**
	 * Called when the last item of the list has come into view (time to load the next page).
	 */
	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	/**
	 * Header: a status line (pull / release / refreshing) and the last-updated label.
	 */
	private static class LoadingLayout extends LinearLayout implements ILoadingLayout {
		private final TextView mStatus;
		private final TextView mLastUpdated;

		LoadingLayout(Context context) {
			super(context);
			setOrientation(VERTICAL);
			setGravity(Gravity.CENTER);
			int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
			setPadding(padding, padding, padding, padding);
			mStatus = new TextView(context);
			mStatus.setTextColor(Color.DKGRAY);
			mStatus.setGravity(Gravity.CENTER);
			addView(mStatus);
			mLastUpdated = new TextView(context);
			mLastUpdated.setTextColor(Color.GRAY);
			mLastUpdated.setGravity(Gravity.CENTER);
			mLastUpdated.setVisibility(GONE);
			addView(mLastUpdated);
		}

		/**
		 * 0 idle, 1 pulling, 2 far enough to release, 3 refreshing.
		 */
		void showPull(int state) {
			switch (state) {
				case 1:
					mStatus.setText("\u2193");
					break;
				case 2:
					mStatus.setText("\u2191");
					break;
				case 3:
					mStatus.setText("\u2026");
					break;
				default:
					mStatus.setText("");
					break;
			}
		}

		@Override
		public void setLastUpdatedLabel(CharSequence label) {
			mLastUpdated.setText(label);
			mLastUpdated.setVisibility(label == null || label.length() == 0 ? GONE : VISIBLE);
		}
	}
}
