package com.quasarex.newkotlin;

import com.quasarex.ui.activity.TestPublicApplication;

/** A user as the app holds one after login: the "userinfo" preference, read again by Constant. */
final class SignedIn {

    private SignedIn() {
    }

    static void as(String userId) {
        TestPublicApplication.signIn(userId == null ? "" : "{\"userId\":\"" + userId + "\",\"nickName\":\"Me\"}");
    }
}
