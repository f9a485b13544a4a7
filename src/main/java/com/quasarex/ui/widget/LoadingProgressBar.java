package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The spinning progress shown while a page loads.
 */
public class LoadingProgressBar extends ProgressBar {

	public LoadingProgressBar(Context context) {
		super(context);
		setIndeterminate(true);
	}

	public LoadingProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setIndeterminate(true);
	}

	public LoadingProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setIndeterminate(true);
	}
}
