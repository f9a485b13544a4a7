package com.quasarex.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quasarex.ui.widget.autowraplistview.CustomListView;

/**
 * The wrapping tag list (CustomListView) under the name the filter and interest screens use.
 */
public class AutoWrapListViewDelete extends CustomListView {

	public AutoWrapListViewDelete(Context context) {
		super(context);
	}

	public AutoWrapListViewDelete(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AutoWrapListViewDelete(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
