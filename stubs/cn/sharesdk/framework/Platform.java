// Stand-in for ShareSDK's cn.sharesdk.framework.Platform. No platform service is reached: no account
// is ever authorised, and asking for the user (showUser) ends in the listener's onCancel. Only a
// test may make it answer onComplete, through answerSucceededForTest.
package cn.sharesdk.framework;

import android.content.Context;

import java.util.HashMap;

public abstract class Platform {

    public static final int ACTION_USER_INFOR = 8;

    private static volatile String testUserId;
    private static volatile HashMap<String, Object> testUserInfo;

    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(Context context) {
    }

    /**
     * For tests only: later showUser calls succeed, signing in userId and answering userInfo;
     * a null userId brings back "cancelled".
     */
    public static void answerSucceededForTest(String userId, HashMap<String, Object> userInfo) {
        testUserId = userId;
        testUserInfo = userInfo;
    }

    public abstract String getName();

    public PlatformDb getDb() {
        return db;
    }

    public boolean isValid() {
        return db.userId != null;
    }

    public boolean isAuthValid() {
        return isValid();
    }

    public void removeAccount(boolean removeCookie) {
        db.userId = null;
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        if (listener == null) {
            return;
        }
        String userId = testUserId;
        if (userId == null) {
            listener.onCancel(this, ACTION_USER_INFOR);
            return;
        }
        db.userId = userId;
        HashMap<String, Object> info = testUserInfo;
        listener.onComplete(this, ACTION_USER_INFOR,
                info == null ? new HashMap<String, Object>() : new HashMap<String, Object>(info));
    }
}
