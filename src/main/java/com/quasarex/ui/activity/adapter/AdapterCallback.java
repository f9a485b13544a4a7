package com.quasarex.ui.activity.adapter;

import java.util.Objects;

/**
 * Callbacks from adapters to their host.
 */
public interface AdapterCallback {
	/**
	 * Event activity callback.
	 *
	 * @param object
	 *            the object
	 */
	void onCustomChange(Objects object);

    void onCustomChange(String  str);

    void onCustomChange(int i);
	void onNotify();
}
