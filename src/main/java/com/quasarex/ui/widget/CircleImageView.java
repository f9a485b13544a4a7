package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image shown inside a circle (avatars), with a thin border ring and an optional dark veil
 * (setIsDark) that marks the picture as inactive.
 */
public class CircleImageView extends AppCompatImageView {

	private final Path mClipPath = new Path();
	private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mDarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private boolean mIsDark;

	public CircleImageView(Context context) {
		super(context);
		init();
	}

	public CircleImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		mBorderPaint.setStyle(Paint.Style.STROKE);
		mBorderPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
		mBorderPaint.setColor(Color.TRANSPARENT);
		mDarkPaint.setColor(0x80000000);
	}

	public void setBorderColor(int color) {
		mBorderPaint.setColor(color);
		invalidate();
	}

	/**
	 * Width of the ring, in pixels.
	 */
	public void setBorderWidth(int borderWidth) {
		mBorderPaint.setStrokeWidth(borderWidth);
		invalidate();
	}

	public int getBorderWidth() {
		return (int) mBorderPaint.getStrokeWidth();
	}

	public void setIsDark(boolean isDark) {
		mIsDark = isDark;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mClipPath.reset();
		addShape(mClipPath, getWidth(), getHeight());
		canvas.save();
		canvas.clipPath(mClipPath);
		super.onDraw(canvas);
		if (mIsDark) {
			canvas.drawPaint(mDarkPaint);
		}
		if (mBorderPaint.getColor() != Color.TRANSPARENT) {
			// a stroke twice as wide along the edge: its inner half, the ring, lies inside the shape
			float borderWidth = mBorderPaint.getStrokeWidth();
			mBorderPaint.setStrokeWidth(2 * borderWidth);
			canvas.drawPath(mClipPath, mBorderPaint);
			mBorderPaint.setStrokeWidth(borderWidth);
		}
		canvas.restore();
	}

	/**
	 * The outline the picture is shown in: the largest circle centred in the view.
	 */
	protected void addShape(Path path, int width, int height) {
		path.addCircle(width / 2f, height / 2f, Math.min(width, height) / 2f, Path.Direction.CW);
	}
}
