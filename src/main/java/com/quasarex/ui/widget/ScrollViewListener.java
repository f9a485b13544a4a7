package com.quasarex.ui.widget;

/**
 * Told of every scroll of an ObservableScrollView, with its new and old offsets.
 */
public interface ScrollViewListener {
	void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy);
}
