// Stand-in for MobTools' com.mob.tools.utils.UIHandler (shipped with ShareSDK): hands a message to
// a Handler.Callback on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {

    public static boolean sendMessage(final Message msg, final Handler.Callback callback) {
        return new Handler(Looper.getMainLooper()).post(() -> callback.handleMessage(msg));
    }

    public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
        Message msg = new Message();
        msg.what = what;
        return sendMessage(msg, callback);
    }
}
