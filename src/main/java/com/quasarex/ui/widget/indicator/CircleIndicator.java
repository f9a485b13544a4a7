package com.quasarex.ui.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.quasarex.ui.widget.InfiniteIndicatorLayout;

/**
 * A row of dots, one per page, the current one filled white. On a looping pager
 * (InfiniteIndicatorLayout) there is one dot per real slide. Page changes of the pager are passed
 * on, with the pager's own positions, to the listener set with setOnPageChangeListener.
 */
public class CircleIndicator extends View implements PageIndicator {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private ViewPager mViewPager;
	private ViewPager.OnPageChangeListener mListener;
	private int mCurrentPage;

	public CircleIndicator(Context context) {
		super(context);
	}

	public CircleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private int getRealCount() {
		if (mViewPager == null || mViewPager.getAdapter() == null) {
			return 0;
		}
		PagerAdapter adapter = mViewPager.getAdapter();
		if (adapter instanceof InfiniteIndicatorLayout.InfinitePagerAdapter) {
			return ((InfiniteIndicatorLayout.InfinitePagerAdapter) adapter).getRealCount();
		}
		return adapter.getCount();
	}

	@Override
	public void setViewPager(ViewPager view) {
		if (mViewPager == view) {
			return;
		}
		if (mViewPager != null) {
			mViewPager.removeOnPageChangeListener(this);
		}
		mViewPager = view;
		mViewPager.addOnPageChangeListener(this);
		mCurrentPage = mViewPager.getCurrentItem();
		invalidate();
	}

	@Override
	public void setViewPager(ViewPager view, int initialPosition) {
		setViewPager(view);
		setCurrentItem(initialPosition);
	}

	@Override
	public void setCurrentItem(int item) {
		mViewPager.setCurrentItem(item);
		mCurrentPage = item;
		invalidate();
	}

	@Override
	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		mListener = listener;
	}

	@Override
	public void notifyDataSetChanged() {
		requestLayout();
		invalidate();
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (mListener != null) {
			mListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	@Override
	public void onPageSelected(int position) {
		mCurrentPage = position;
		invalidate();
		if (mListener != null) {
			mListener.onPageSelected(position);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		if (mListener != null) {
			mListener.onPageScrollStateChanged(state);
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int count = getRealCount();
		if (count == 0) {
			return;
		}
		float radius = 3 * getResources().getDisplayMetrics().density;
		float gap = radius * 3;
		float start = (getWidth() - (count - 1) * gap) / 2f;
		float cy = getHeight() / 2f;
		int current = mCurrentPage % count;
		for (int i = 0; i < count; i++) {
			mPaint.setStyle(Paint.Style.FILL);
			mPaint.setColor(i == current ? Color.WHITE : 0x80FFFFFF);
			canvas.drawCircle(start + i * gap, cy, radius, mPaint);
		}
	}
}
