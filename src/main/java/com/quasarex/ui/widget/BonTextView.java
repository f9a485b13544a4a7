package com.quasarex.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * A text view that tells whether its text is cut off (isOverFlowed), so a "read more" can be shown.
 */
public class BonTextView extends AppCompatTextView {

	public BonTextView(Context context) {
		super(context);
	}

	public BonTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public BonTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * True when the laid-out text needs more lines than shown or its last shown line is ellipsized.
	 */
	public boolean isOverFlowed() {
		Layout layout = getLayout();
		if (layout == null) {
			return false;
		}
		int lines = layout.getLineCount();
		if (lines == 0) {
			return false;
		}
		if (lines > getMaxLines()) {
			return true;
		}
		return layout.getEllipsisCount(Math.min(lines, getMaxLines()) - 1) > 0;
	}
}
