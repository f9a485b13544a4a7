package com.quasarex.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import com.quasarex.ui.widget.indicator.CircleIndicator;
import com.quasarex.ui.widget.indicator.PageIndicator;
import com.quasarex.ui.widget.slideview.BaseSliderView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A slide show that loops without end: slides added with addSlider are paged through in a
 * ViewPager whose positions run on past the last slide (getRealPosition maps a position back to a
 * slide index), with a CircleIndicator of dots over it. startAutoScroll turns to the next slide
 * every setInterval milliseconds; setScrollDurationFactor slows the page turn down by its factor.
 */
public class InfiniteIndicatorLayout extends RelativeLayout {

	public enum IndicatorPosition {
		Center_Bottom, Center_Bottom_Lite_Margin
	}

	private final List<BaseSliderView> mSliders = new ArrayList<BaseSliderView>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private ViewPager mViewPager;
	private CircleIndicator mIndicator;
	private InfinitePagerAdapter mAdapter;
	private long mInterval = 2500;
	private boolean mAutoScroll;
	private final Runnable mScrollRunnable = new Runnable() {
		@Override
		public void run() {
			if (mAutoScroll && getRealCount() > 1) {
				mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
				mHandler.postDelayed(this, mInterval);
			}
		}
	};

	public InfiniteIndicatorLayout(Context context) {
		super(context);
		init(context);
	}

	public InfiniteIndicatorLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		mViewPager = new ViewPager(context);
		mViewPager.setId(View.generateViewId());
		addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		mAdapter = new InfinitePagerAdapter();
		mViewPager.setAdapter(mAdapter);
		mIndicator = new CircleIndicator(context);
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, dp(20));
		params.addRule(ALIGN_PARENT_BOTTOM);
		addView(mIndicator, params);
		mIndicator.setViewPager(mViewPager);
	}

	private int dp(int value) {
		return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
	}

	private int getRealCount() {
		return mSliders.size();
	}

	public void addSlider(BaseSliderView slider) {
		mSliders.add(slider);
		mAdapter.notifyDataSetChanged();
		if (mSliders.size() > 1 && mViewPager.getCurrentItem() % mSliders.size() != 0) {
			mViewPager.setCurrentItem(0, false);
		}
		mIndicator.notifyDataSetChanged();
	}

	public void removeAll() {
		mSliders.clear();
		mAdapter.notifyDataSetChanged();
		mViewPager.setCurrentItem(0, false);
		mIndicator.notifyDataSetChanged();
	}

	/**
	 * Number of slides.
	 */
	public int getCount() {
		return mSliders.size();
	}

	/**
	 * The slide index shown at a pager position.
	 */
	public int getRealPosition(int position) {
		int count = getRealCount();
		return count == 0 ? 0 : position % count;
	}

	public PageIndicator getPagerIndicator() {
		return mIndicator;
	}

	public void setIndicatorPosition(IndicatorPosition position) {
		LayoutParams params = (LayoutParams) mIndicator.getLayoutParams();
		params.bottomMargin = position == IndicatorPosition.Center_Bottom_Lite_Margin ? dp(4) : dp(10);
		mIndicator.setLayoutParams(params);
	}

	public void setInterval(long interval) {
		mInterval = interval;
	}

	/**
	 * Page turns take factor times their usual time.
	 */
	public void setScrollDurationFactor(final double factor) {
		try {
			Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
			scrollerField.setAccessible(true);
			Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
			interpolatorField.setAccessible(true);
			scrollerField.set(mViewPager, new Scroller(getContext(), (Interpolator) interpolatorField.get(null)) {
				@Override
				public void startScroll(int startX, int startY, int dx, int dy, int duration) {
					super.startScroll(startX, startY, dx, dy, (int) (duration * factor));
				}
			});
		} catch (NoSuchFieldException | IllegalAccessException e) {
			// The pager keeps its own scroll speed.
		}
	}

	public void startAutoScroll() {
		mAutoScroll = true;
		mHandler.removeCallbacks(mScrollRunnable);
		mHandler.postDelayed(mScrollRunnable, mInterval);
	}

	public void stopAutoScroll() {
		mAutoScroll = false;
		mHandler.removeCallbacks(mScrollRunnable);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		mHandler.removeCallbacks(mScrollRunnable);
	}

	/**
	 * Pages for the slides: with more than one slide the positions run on (slide = position modulo
	 * the slide count), so the show can turn forward without end.
	 */
	public class InfinitePagerAdapter extends PagerAdapter {

		public int getRealCount() {
			return mSliders.size();
		}

		@Override
		public int getCount() {
			int count = mSliders.size();
			return count <= 1 ? count : Integer.MAX_VALUE / 2;
		}

		@Override
		public int getItemPosition(Object object) {
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			View view = mSliders.get(getRealPosition(position)).getView();
			container.addView(view);
			return view;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}
}
