package com.quasarex.ui.widget.scrollscrollview;

/**
 * Paging of a ScrollScrollView: onScrollPagination asks for the next page once the scroll reaches
 * the end of the watched list, onPaginationFinished follows a finished load.
 */
public interface iPaginationScrollListener {
	void onScrollPagination(ScrollScrollView scrollView, int x, int y, int oldx, int oldy);

	void onPaginationFinished();

	void onPaginationDone();
}
