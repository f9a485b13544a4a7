package com.quasarex.ui.widget.viewpager.delegate;

import android.view.MotionEvent;
import android.widget.AbsListView;

/**
 * Whether a list is being dragged by its own scrolling: true while it is scrolled away from its
 * top, so a drag there scrolls the list and not the header above it.
 */
public class AbsListViewDelegate {

	public boolean isViewBeingDragged(MotionEvent event, AbsListView view) {
		return view.canScrollVertically(-1);
	}
}
