package com.quasarex.ui.widget.viewpager.fragment;

import android.support.v4.app.Fragment;
import android.view.MotionEvent;

/**
 * A page of a view pager under a shared header: each page tells whether its own scrolling view is
 * being dragged, so the header leaves the drag to it.
 */
public abstract class BaseViewPagerFragment extends Fragment {

	public abstract boolean isViewBeingDragged(MotionEvent event);
}
