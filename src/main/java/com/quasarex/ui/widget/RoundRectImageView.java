package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners (corner radius 4dp): the same outline as RoundImageView.
 */
public class RoundRectImageView extends RoundImageView {

	public RoundRectImageView(Context context) {
		super(context);
	}

	public RoundRectImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundRectImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
