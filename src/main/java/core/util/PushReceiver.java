package core.util;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.quasarex.model.PushSuccess;
import com.quasarex.newkotlin.chat.model.ReceiveChatSuccess;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.web.AP;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义接收器
 */
public class PushReceiver extends BroadcastReceiver {
    /**
     * Created lazily on the first broadcast. openNotification is reached only through onReceive,
     * so it is set by then.
     */
    private NotificationManager nm;

    /**
     * Views that show the unread count (BottomBar, ProfileNewActivity) register here and are told
     * after each saved message count; ProfileNewActivity removes itself when it is destroyed.
     */
    private static final List<OnNewMessageListener> newMessageListeners = new ArrayList<OnNewMessageListener>();

    public interface OnNewMessageListener {
        default void onNewMessage(Bundle message) {
        }

        default void onNewMessage(Bundle bundle, String title, String body, String params) {
        }
    }

    public static void addNewMessageListener(OnNewMessageListener listener) {
        if (!newMessageListeners.contains(listener)) {
            newMessageListeners.add(listener);
        }
    }

    public static void removeNewMessageListener(OnNewMessageListener listener) {
        newMessageListeners.remove(listener);
    }

    private static void notifyNewMessage(Bundle bundle) {
        for (OnNewMessageListener listener : new ArrayList<OnNewMessageListener>(newMessageListeners)) {
            listener.onNewMessage(bundle);
            listener.onNewMessage(bundle, bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE),
                    bundle.getString(JPushInterface.EXTRA_ALERT), bundle.getString(JPushInterface.EXTRA_EXTRA));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // All broadcasts are ignored while no user id is stored, so nothing is counted, posted or
        // opened.
        if (StringUtil.isEmpty(Constant.getUserEntity().getUserId())) {
            return;
        }
        if (null == nm) {
            nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }

        Bundle bundle = intent.getExtras();
        LogUtil.i("onReceive -:" + intent.getAction());
        int messageCount = 0;
        // Any broadcast whose extras carry type 34 posts a sticky ReceiveChatSuccess, whatever its
        // action. Missing or empty extras skip this step.
        try {
            String data = bundle.getString(JPushInterface.EXTRA_EXTRA);
            if (!TextUtils.isEmpty(data)) {
                JSONObject jsonObject = new JSONObject(data);
                try {
                    // optInt falls back to 0 when type is missing or not a number.
                    int type = jsonObject.optInt("type", 0);
                    if (type == SkipPageUtil.SKIP_PRIVATE_LETTER) {
                        ReceiveChatSuccess receiveChatSuccess = new ReceiveChatSuccess(type);
                        EventBus.getDefault().postSticky(receiveChatSuccess);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            LogUtil.i("JPush用户注册成功");
        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            LogUtil.i("接受到推送下来的自定义消息");
            try {
                String inData = bundle.getString(JPushInterface.EXTRA_EXTRA);
                JSONObject jo = new JSONObject(inData);
                messageCount = jo.optInt("messageCount", 0);

                // The count is stored and posted as a sticky event, so subscribers that register
                // later still get the latest value. A missing messageCount stores 0.
                SPUtil.getInstance().saveValue("msgAmount", messageCount);
                PushSuccess pushSuccess = new PushSuccess(messageCount);
                EventBus.getDefault().postSticky(pushSuccess);
                notifyNewMessage(bundle);

            } catch (Exception e) {
                e.printStackTrace();
            }

            LogUtil.i("pushCount:" + messageCount);
        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            LogUtil.i("接受到推送下来的通知");
            try {
                receivingNotification(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            LogUtil.i("用户点击打开了通知");
            try {
                openNotification(context, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 打开推送消息
     *
     * @param context
     * @param bundle
     */
    private void openNotification(Context context, Bundle bundle) throws JSONException {
        // The extras must be valid JSON. Otherwise the JSONException reaches onReceive and no page
        // is opened.
        String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
        AP.gIns().p("ANDROID_MD_PHONE_NOTIFICATION_APP_WAKUP_CLICKED_BY_USERS");//过程追踪
        JSONObject json = new JSONObject(extras);
        String parameter = "";
        try {
            parameter = json.optString("parameter");
        } catch (Exception e) {
            e.printStackTrace();
        }

        int fkId = -1;
        try {
            // optInt without a default returns 0 when fkId is missing, so the -1 above is
            // replaced.
            fkId = json.optInt("fkId");
        } catch (Exception e) {
            e.printStackTrace();
        }

        int type = 0;
        try {
            type = json.optInt("type", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The receiver's context is not an activity, so each screen it opens starts a new task.
        SkipPageUtil.Companion.to(new ContextWrapper(context) {
            @Override
            public void startActivity(Intent intent) {
                super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }, type, fkId, parameter);
        // After navigating, every notification this app has shown is cleared.
        nm.cancelAll();
    }

    /**
     * 接受通知
     *
     * @param bundle
     */
    private void receivingNotification(Bundle bundle) {
        // Counts are handled the same way as for a custom message.
        String inData = bundle.getString(JPushInterface.EXTRA_EXTRA);
        AP.gIns().p("ANDROID_MD_PHONE_NOTIFICATION_APP_WAKUP_RECEIVED_BY_PHONE_ONLY_ANDROID");//过程追踪
        int messageCount = 0;
        try {
            JSONObject jo = new JSONObject(inData);
            messageCount = jo.optInt("messageCount", 0);

            SPUtil.getInstance().saveValue("msgAmount", messageCount);
            PushSuccess pushSuccess = new PushSuccess(messageCount);
            EventBus.getDefault().postSticky(pushSuccess);
            notifyNewMessage(bundle);

        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i("messageCount2:" + messageCount);
        LogUtil.i(" title : " + bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE));
        LogUtil.i("message : " + bundle.getString(JPushInterface.EXTRA_ALERT));
        LogUtil.i("extras : " + bundle.getString(JPushInterface.EXTRA_EXTRA));
        AP.gIns().p("ANDROID_MD_BON_APP_OPENED_RECEIVED_A_NOTIFICATION");//过程追踪
    }

}
