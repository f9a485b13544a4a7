package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An image with rounded corners: the same picture as RoundRectImageView, whole in a view of any shape.
 */
public class RoundImageView extends RoundRectImageView {

	public RoundImageView(Context context) {
		super(context);
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
