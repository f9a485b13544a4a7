package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A badge label drawn on a turned canvas, as DoubleRotateTextView draws it.
 */
public class RotateTextView extends DoubleRotateTextView {

	public RotateTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public RotateTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
