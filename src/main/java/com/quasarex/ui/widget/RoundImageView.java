package com.quasarex.ui.widget;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

/**
 * An image with rounded corners (corner radius 4dp) over the whole view, so a picture of any shape
 * shows whole; the border and the dark veil of CircleImageView follow the same outline.
 */
public class RoundImageView extends CircleImageView {

	private final RectF mRect = new RectF();

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void addShape(Path path, int width, int height) {
		float radius = 4 * getResources().getDisplayMetrics().density;
		mRect.set(0, 0, width, height);
		path.addRoundRect(mRect, radius, radius, Path.Direction.CW);
	}
}
