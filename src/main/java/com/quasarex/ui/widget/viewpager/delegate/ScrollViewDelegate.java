package com.quasarex.ui.widget.viewpager.delegate;

import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * Whether a scroll view is being dragged by its own scrolling: true while it is scrolled away from
 * its top, so a drag there scrolls it and not the header above it.
 */
public class ScrollViewDelegate {

	public boolean isViewBeingDragged(MotionEvent event, ScrollView view) {
		return view.canScrollVertically(-1);
	}
}
