package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A list that does not scroll by itself: it is as tall as all its rows, for use inside a
 * ScrollView.
 */
public class NoScoListView extends ListView {

	public NoScoListView(Context context) {
		super(context);
	}

	public NoScoListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NoScoListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
