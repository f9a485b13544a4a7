package core.util;

import android.util.Log;

/**
 * Short logcat messages under one tag. File logging is core.util.exception.LogEx.
 */
public class LogUtil {

	private static final String TAG = "QUASAREX";

	public static void i(String msg) {
		Log.i(TAG, String.valueOf(msg));
	}

	public static void d(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
