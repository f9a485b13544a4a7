package com.quasarex.newkotlin.util;

import android.os.Build;

public class SystemUtil {

	/** The device model, e.g. "Pixel 6". */
	public static String getSystemModel() {
		return Build.MODEL;
	}

	/** The Android version, e.g. "13". */
	public static String getSystemVersion() {
		return Build.VERSION.RELEASE;
	}
}
