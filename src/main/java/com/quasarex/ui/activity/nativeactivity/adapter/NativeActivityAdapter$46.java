/*
 * An HTTP callback holding the NativeActivityAdapter it was built with; it overrides no callback
 * methods of its base class.
 */
package com.quasarex.ui.activity.nativeactivity.adapter;

import core.util.HttpUtil;

	class NativeActivityAdapter$46 extends HttpUtil.HttpCallbackAdapter {
		final NativeActivityAdapter adapter;

		NativeActivityAdapter$46(NativeActivityAdapter native_activity_adapter) {
			super();
			adapter = native_activity_adapter;
		}
	}
