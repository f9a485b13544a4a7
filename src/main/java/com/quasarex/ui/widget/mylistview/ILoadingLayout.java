package com.quasarex.ui.widget.mylistview;

/**
 * The header shown above a PullToRefreshBase while it is pulled or refreshing.
 */
public interface ILoadingLayout {
	/**
	 * Text under the header's status line, for example the time of the last refresh.
	 */
	void setLastUpdatedLabel(CharSequence label);
}
