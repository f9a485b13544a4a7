package com.quasarex.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.WindowManagerGlobal;

import com.quasarex.AppStart;
import com.quasarex.StandIn;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.io.IOException;

import core.util.Constant;

/**
 * The application under test (Robolectric takes Test + the manifest's application class): the app
 * itself as a new process has it (no user in memory), pointed at the JVM's backend stand-in before it
 * starts, and with the Facebook SDK kept off
 * Facebook's servers (its background tasks never run, its events are never flushed).
 */
public class TestPublicApplication extends PublicApplication {

    @Override
    protected void attachBaseContext(Context base) {
        FacebookSdk.setExecutor(command -> { });
        AppEventsLogger.setFlushBehavior(AppEventsLogger.FlushBehavior.EXPLICIT_ONLY);
        super.attachBaseContext(base);
    }

    /** A user as the app keeps one after login: the stored "userinfo" ("" for none), read again by Constant. */
    public static void signIn(String userJson) {
        getInstance().getSharedPreferences("QuasaRexLocal", 0).edit().putString("userinfo", userJson).commit();
        Constant.USER_ENTITY = null;
        Constant.USER_ID = null;
    }

    @Override
    public void onCreate() {
        // a new process holds no user yet: the app's statics outlive a test in one JVM
        Constant.USER_ENTITY = null;
        Constant.USER_ID = null;
        try {
            getSharedPreferences("QuasaRexLocal", 0).edit()
                    .putString("selectService", AppStart.selectService(StandIn.url())).commit();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }

    /**
     * Robolectric ends each test's app here: what its requests and image loads answer lands now, not in
     * the next test. Its windows close too: a countdown or a dialog's timer the app left running may
     * still post to its views, and a window still open would lay them out while Robolectric starts the
     * next test, before that test's app exists.
     */
    @Override
    public void onTerminate() {
        StandIn.settle();
        super.onTerminate();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null) {
                windows.removeView(root, true);
            }
        }
    }
}
