package com.quasarex.newkotlin;

import android.app.Activity;
import android.content.Intent;

import com.quasarex.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** MainActivity on one tab, as the launch leaves it; returns the embedded tab screen. */
final class TabScreens {

    private TabScreens() {
    }

    static MainActivity main;
    static ActivityController<MainActivity> controller;

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(int tabPosition) {
        controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("tabPosition", tabPosition))
                .setup();
        main = controller.get();
        return (T) main.getCurrentActivity();
    }
}
