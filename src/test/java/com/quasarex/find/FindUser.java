package com.quasarex.find;

import org.robolectric.RuntimeEnvironment;

import core.util.Constant;

/** A logged-in user for the find screens' tests: what the app stores after login ("userinfo"). */
final class FindUser {

    private FindUser() {
    }

    static void logIn(String userId, String userName) {
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("userinfo", "{\"userId\":\"" + userId + "\",\"userName\":\"" + userName + "\",\"latitude\":\"31.2\",\"longitude\":\"121.4\",\"userProfileLevel\":{\"currentLevel\":1}}").commit();
        Constant.USER_ENTITY = null;
        Constant.USER_ID = null;
    }
}
