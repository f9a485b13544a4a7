package com.quasarex.newkotlin;

import org.robolectric.RuntimeEnvironment;

import core.util.Constant;

/** A user as the app holds one after login: the "userinfo" preference, read again by Constant. */
final class SignedIn {

    private SignedIn() {
    }

    static void as(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("userinfo", userId == null ? "" : "{\"userId\":\"" + userId + "\",\"nickName\":\"Me\"}")
                .commit();
        Constant.USER_ENTITY = null;
        Constant.USER_ID = null;
    }
}
