/*
 * Keeps JPush running only while a user is signed in, forwards notification JSON to SkipPageUtil,
 * and sends the device's JPush registration id to the server for binding.
 */
package core.util;

import android.content.Context;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;

public class PushUtil {

    /**
     * 控制推送的开启和关闭
     *
     * @param mContext
     */
    public static void startOrStopPush(Context mContext) {
        // Without a user id, push is stopped. With one, push is resumed only if it had been
        // stopped, so repeated calls change nothing.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            JPushInterface.stopPush(mContext);
        } else {
            boolean isPush = JPushInterface.isPushStopped(mContext);
            if (isPush) {
                JPushInterface.resumePush(mContext);
            }
        }
    }

    /**
     * Opens the page a notification names. The JSON holds "type", "fkId" and "parameter", read as
     * SkipPageUtil reads a link; the notification screens pass false for fromPush.
     */
    public static void openNotification(Context context, String json, boolean fromPush) {
        SkipPageUtil.Companion.to(context, json);
    }

    public static boolean IS_BINDED = false;

    public void bindingDevice(Context mContext) {
        final Context context = mContext;
        // If no registration id exists yet, JPush is initialised and the id is read again. If it
        // is still empty, binding is skipped until a later call.
        String jpushRegId = JPushInterface.getRegistrationID(context);
        if (StringUtil.isEmpty(jpushRegId)) {
            JPushInterface.init(context);
            jpushRegId = JPushInterface.getRegistrationID(context);
            if (StringUtil.isEmpty(jpushRegId))
                return;
        }
        String userId = Constant.getUserId();
        // The bind request is sent only for a signed-in user, with the registration id and a fixed
        // deviceType of "1".
        if (!TextUtils.isEmpty(userId)) {
            BonRPsAdapter params = new BonRPsAdapter();
            params.addBodyParameter("jpushRegId", jpushRegId);
            params.addBodyParameter("deviceType", "1");
            HttpUtil.postData(context, "@ALAN_NEW@/users/device/bind", params,
                    new HttpUtil.HttpCallbackAdapter() {

                        @Override
                        public void parseJsonData(String data) throws JSONException {
                            super.parseJsonData(data);
                        }


                    }, false, false);
        }
    }

}
