package com.quasarex.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Rings that spread from a centre and fade, marking something live ("live now"). createAnimation
 * starts the spread around the given centre; with setmIsAuto(true) it repeats without end.
 */
public class RippleView extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean mIsAuto;
	private float mCenterX;
	private float mCenterY;
	private float mProgress;
	private ValueAnimator mAnimator;

	public RippleView(Context context) {
		super(context);
		init();
	}

	public RippleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public RippleView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		mPaint.setStyle(Paint.Style.FILL);
		mPaint.setColor(0xFFE53935);
	}

	public void setmIsAuto(boolean isAuto) {
		mIsAuto = isAuto;
	}

	/**
	 * Starts the ripple around (x, y), in pixels of this view.
	 */
	public void createAnimation(float x, float y) {
		mCenterX = x;
		mCenterY = y;
		if (mAnimator != null) {
			mAnimator.cancel();
		}
		mAnimator = ValueAnimator.ofFloat(0f, 1f);
		mAnimator.setDuration(1500);
		mAnimator.setInterpolator(new LinearInterpolator());
		mAnimator.setRepeatCount(mIsAuto ? ValueAnimator.INFINITE : 0);
		mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				mProgress = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		mAnimator.start();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (mAnimator != null) {
			mAnimator.cancel();
		}
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mAnimator == null) {
			return;
		}
		float maxRadius = Math.min(Math.max(mCenterX, getWidth() - mCenterX), Math.max(mCenterY, getHeight() - mCenterY));
		mPaint.setAlpha((int) (255 * (1 - mProgress)));
		canvas.drawCircle(mCenterX, mCenterY, maxRadius * mProgress, mPaint);
	}
}
