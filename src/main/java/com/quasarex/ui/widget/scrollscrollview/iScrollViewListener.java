package com.quasarex.ui.widget.scrollscrollview;

/**
 * Told of every scroll of a ScrollScrollView, with its new and old offsets.
 */
public interface iScrollViewListener {
	void onScrollChanged(ScrollScrollView scrollView, int x, int y, int oldx, int oldy);
}
