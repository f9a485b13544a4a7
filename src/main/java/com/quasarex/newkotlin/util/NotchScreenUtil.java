package com.quasarex.newkotlin.util;

import android.app.Activity;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public class NotchScreenUtil {

	/**
	 * True when the screen has a cutout (notch) at the window's edge; Android 9.0 and later report
	 * it, and the window must be attached.
	 */
	public static boolean hasNotchScreen(Activity activity) {
		WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
		if (insets == null) {
			return false;
		}
		DisplayCutout cutout = insets.getDisplayCutout();
		return cutout != null && !cutout.getBoundingRects().isEmpty();
	}
}
