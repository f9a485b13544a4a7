// Stand-in for xUtils 3's org.xutils.common.util.LogUtil: writes to the Android log.
package org.xutils.common.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "xUtils";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
