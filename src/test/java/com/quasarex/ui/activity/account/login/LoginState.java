package com.quasarex.ui.activity.account.login;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.facebook.FacebookSdk;
import com.quasarex.ui.activity.TestPublicApplication;

import org.robolectric.RuntimeEnvironment;

import core.util.Constant;

import java.time.Duration;

/** Login state for the account tests: nobody logged in, and the Facebook SDK ready as its own manifest would make it. */
final class LoginState {

    private LoginState() {
    }

    /**
     * No user in memory (static fields outlive a test), and the Facebook SDK started the way its
     * FacebookInitProvider starts it on a device (Robolectric doesn't start providers here).
     */
    static void loggedOut() {
        Constant.USER_ID = null;
        Constant.USER_ENTITY = null;
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /** A logged-in user as AccountUtil.signUpSuccessInit stores one ("userinfo" JSON), in memory too. */
    static void loggedIn(String userId, String phone) {
        loggedOut();
        TestPublicApplication.signIn("{\"userId\":\"" + userId + "\"" + (phone == null ? "" : ",\"phone\":\"" + phone + "\"") + "}");
    }

    /** Lets the main thread and the loopback backend run for half a second, for checks that nothing was sent. */
    static void briefly() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }
}
