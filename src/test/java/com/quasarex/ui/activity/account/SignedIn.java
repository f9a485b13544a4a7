package com.quasarex.ui.activity.account;

import com.facebook.FacebookSdk;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.TestPublicApplication;

import org.robolectric.RuntimeEnvironment;

/** A logged-in user as login leaves it: the user JSON under "userinfo", read back by Constant. */
final class SignedIn {

    static final String USER_ID = "42";

    private SignedIn() {
    }

    static void as(String userJson) {
        facebook();
        SPUtil.instance = null;
        SPUtil.mPrefer = null;
        TestPublicApplication.signIn(userJson);
    }

    /**
     * On a device the Facebook SDK starts from its manifest provider, which Robolectric doesn't start
     * (TestPublicApplication keeps its background work off Facebook's servers).
     */
    static void facebook() {
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    static void user() {
        as("{\"userId\":\"" + USER_ID + "\",\"userName\":\"Ada\",\"nickName\":\"Ada\",\"phone\":\"5551234\"}");
    }
}
