package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A round image: the same circle-clipped picture as CircleImageView.
 */
public class RoundImageView extends CircleImageView {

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
