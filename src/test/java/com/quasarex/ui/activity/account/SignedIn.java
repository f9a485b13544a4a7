package com.quasarex.ui.activity.account;

import com.facebook.FacebookSdk;
import com.quasarex.newkotlin.spdata.SPUtil;

import org.robolectric.RuntimeEnvironment;

import core.util.Constant;

/** A logged-in user as login leaves it: the user JSON under "userinfo", read back by Constant. */
final class SignedIn {

    static final String USER_ID = "42";

    private SignedIn() {
    }

    static void as(String userJson) {
        facebook();
        Constant.USER_ENTITY = null;
        Constant.USER_ID = null;
        SPUtil.instance = null;
        SPUtil.mPrefer = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("userinfo", userJson).commit();
    }

    /**
     * On a device the Facebook SDK starts from its library's own manifest provider, which Robolectric
     * doesn't merge; started here with a made-up app id, its background work (calls to Facebook's
     * servers) is dropped.
     */
    static void facebook() {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.setExecutor(task -> { });
            FacebookSdk.setApplicationId("0");
            FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
        }
    }

    static void user() {
        as("{\"userId\":\"" + USER_ID + "\",\"userName\":\"Ada\",\"nickName\":\"Ada\",\"phone\":\"5551234\"}");
    }
}
