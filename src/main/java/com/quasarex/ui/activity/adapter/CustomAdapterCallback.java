/*
 * Declares a single onNotify callback that takes no arguments.
 */
package com.quasarex.ui.activity.adapter;

public interface CustomAdapterCallback {
	void onNotify();
}
