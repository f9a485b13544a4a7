// Stand-in for xUtils 2's com.lidroid.xutils.util.LogUtils: writes to the Android log.
package com.lidroid.xutils.util;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "xUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
