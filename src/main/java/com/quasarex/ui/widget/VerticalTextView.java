/*
 * Draws a TextView's text rotated a quarter turn by swapping the measured and laid-out width and
 * height, then rotating the canvas while drawing. Bottom gravity selects bottom-up text and is
 * replaced with top gravity; any other gravity gives top-down text.
 */
package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Region;
import android.os.Build;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 功能：竖排显示文字的控件
 */
public class VerticalTextView extends AppCompatTextView {

	final boolean topDown;

	public VerticalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		final int gravity = getGravity();
		if (Gravity.isVertical(gravity) && (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) {
			setGravity((gravity & Gravity.HORIZONTAL_GRAVITY_MASK) | Gravity.TOP);
			topDown = false;
		} else
			topDown = true;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The width and height specs are swapped, and the results are swapped back, so the height
		// of the horizontal text becomes the view's width.
		super.onMeasure(heightMeasureSpec, widthMeasureSpec);
		setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
	}

	@Override
	protected boolean setFrame(int l, int t, int r, int b) {
		// Swaps the frame size: a frame of l=0, t=0, r=100, b=40 becomes 0, 0, 40, 100.
		return super.setFrame(l, t, l + (b - t), t + (r - l));
	}

	@Override
	public void draw(Canvas canvas) {
		// A +90 turn after moving by the height gives top-down text; a -90 turn after moving down
		// by the width gives bottom-up text.
		if (topDown) {
			canvas.translate(getHeight(), 0);
			canvas.rotate(90);
		} else {
			canvas.translate(0, getWidth());
			canvas.rotate(-90);
		}

		// Clips to the view's bounds in the rotated space. The call with a Region.Op is only made
		// below API 26.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// clipRect(int, int, int, int)。
			canvas.clipRect(0, 0, getWidth(), getHeight());
		} else {
			// clipRect(float, float, float, float, Region.Op)
			canvas.clipRect(0, 0, getWidth(), getHeight(), Region.Op.REPLACE);
		}
		super.draw(canvas);
	}

}
