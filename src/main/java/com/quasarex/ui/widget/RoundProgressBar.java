package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top by a share: setPercent(float) takes a fraction
 * (0.75f fills three quarters), setPercent(int) a percentage (75 fills three quarters). The
 * filled part has the foreground colour, the rest a light grey.
 */
public class RoundProgressBar extends View {

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mOval = new RectF();
	private float mFraction;
	private int mRoundColor = 0xFFE0E0E0;
	private int mRoundForegroundColor = Color.parseColor("#FFC107");

	public RoundProgressBar(Context context) {
		super(context);
	}

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setPercent(float fraction) {
		mFraction = Math.max(0f, Math.min(1f, fraction));
		invalidate();
	}

	public void setPercent(int percent) {
		setPercent(percent / 100f);
	}

	public int getPercent() {
		return Math.round(mFraction * 100);
	}

	public void setRoundForegroundColor(int color) {
		mRoundForegroundColor = color;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float stroke = Math.max(2f, Math.min(getWidth(), getHeight()) / 10f);
		mPaint.setStyle(Paint.Style.STROKE);
		mPaint.setStrokeWidth(stroke);
		mOval.set(stroke / 2, stroke / 2, getWidth() - stroke / 2, getHeight() - stroke / 2);
		mPaint.setColor(mRoundColor);
		canvas.drawArc(mOval, 0, 360, false, mPaint);
		mPaint.setColor(mRoundForegroundColor);
		canvas.drawArc(mOval, -90, 360 * mFraction, false, mPaint);
	}
}
