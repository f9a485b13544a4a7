package com.quasarex.find;

import com.quasarex.ui.activity.TestPublicApplication;

/** A logged-in user for the find screens' tests: what the app stores after login ("userinfo"). */
final class FindUser {

    private FindUser() {
    }

    static void logIn(String userId, String userName) {
        TestPublicApplication.signIn("{\"userId\":\"" + userId + "\",\"userName\":\"" + userName + "\",\"latitude\":\"31.2\",\"longitude\":\"121.4\",\"userProfileLevel\":{\"currentLevel\":1}}");
    }
}
