package com.quasarex.ui.widget.touchgallery.touchView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * A picture that can be zoomed (pinch, or double tap between fitted and 2.5 times) and, when
 * zoomed, panned. A single tap is a click. For the gallery pager it tells whether the picture is
 * at its fitted size (pagerCanScroll) and whether its left or right edge has been reached
 * (onLeftSide, onRightSide), so a drag beyond the edge turns the page.
 */
public class TouchImageView extends AppCompatImageView {

	private static final float MAX_SCALE = 4f;
	private static final float DOUBLE_TAP_SCALE = 2.5f;

	public boolean onLeftSide = true;
	public boolean onRightSide = true;

	private final Matrix mMatrix = new Matrix();
	private final float[] mValues = new float[9];
	private float mScale = 1f;
	private ScaleGestureDetector mScaleDetector;
	private GestureDetector mGestureDetector;
	private ValueAnimator mZoomAnimator;

	public TouchImageView(Context context) {
		super(context);
		init(context);
	}

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setScaleType(ScaleType.MATRIX);
		mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
				return true;
			}
		});
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				return performClick();
			}

			@Override
			public boolean onDoubleTap(final MotionEvent e) {
				cancelTimer();
				final float target = mScale > 1f ? 1f : DOUBLE_TAP_SCALE;
				mZoomAnimator = ValueAnimator.ofFloat(mScale, target);
				mZoomAnimator.setDuration(200);
				mZoomAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {
						float next = (Float) animation.getAnimatedValue();
						zoomBy(next / mScale, e.getX(), e.getY());
					}
				});
				mZoomAnimator.start();
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (mScale > 1f) {
					mMatrix.postTranslate(-distanceX, -distanceY);
					fixTranslation();
				}
				return true;
			}
		});
	}

	/**
	 * True when the picture is shown at its fitted size, so drags belong to the pager.
	 */
	public boolean pagerCanScroll() {
		return mScale <= 1f;
	}

	/**
	 * Stops a running zoom animation.
	 */
	public void cancelTimer() {
		if (mZoomAnimator != null) {
			mZoomAnimator.cancel();
			mZoomAnimator = null;
		}
	}

	/**
	 * Back to the fitted size, with no zoom running.
	 */
	public void resetScale() {
		cancelTimer();
		fitImage();
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fitImage();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fitImage();
	}

	private void fitImage() {
		Drawable drawable = getDrawable();
		if (drawable == null || getWidth() == 0 || getHeight() == 0
				|| drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
			return;
		}
		mMatrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
				new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
		mScale = 1f;
		fixTranslation();
	}

	private void zoomBy(float factor, float focusX, float focusY) {
		float next = Math.max(1f, Math.min(MAX_SCALE, mScale * factor));
		factor = next / mScale;
		mScale = next;
		mMatrix.postScale(factor, factor, focusX, focusY);
		fixTranslation();
	}

	/**
	 * Keeps the picture covering the view (or centred where it is smaller) and updates the edge
	 * flags.
	 */
	private void fixTranslation() {
		Drawable drawable = getDrawable();
		if (drawable == null) {
			setImageMatrix(mMatrix);
			return;
		}
		RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
		mMatrix.mapRect(rect);
		float dx = 0;
		float dy = 0;
		if (rect.width() <= getWidth()) {
			dx = (getWidth() - rect.width()) / 2 - rect.left;
		} else if (rect.left > 0) {
			dx = -rect.left;
		} else if (rect.right < getWidth()) {
			dx = getWidth() - rect.right;
		}
		if (rect.height() <= getHeight()) {
			dy = (getHeight() - rect.height()) / 2 - rect.top;
		} else if (rect.top > 0) {
			dy = -rect.top;
		} else if (rect.bottom < getHeight()) {
			dy = getHeight() - rect.bottom;
		}
		mMatrix.postTranslate(dx, dy);
		mMatrix.getValues(mValues);
		rect.offset(dx, dy);
		onLeftSide = rect.left >= -1;
		onRightSide = rect.right <= getWidth() + 1;
		setImageMatrix(mMatrix);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mScaleDetector.onTouchEvent(event);
		mGestureDetector.onTouchEvent(event);
		return true;
	}
}
