package com.quasarex.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * The app's plain image view.
 */
public class BonImageView extends AppCompatImageView {

	public BonImageView(Context context) {
		super(context);
	}

	public BonImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BonImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
