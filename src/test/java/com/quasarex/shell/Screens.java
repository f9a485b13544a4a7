package com.quasarex.shell;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.ui.activity.TestPublicApplication;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Helpers for this part's tests: a screen's texts, and a logged-in user. */
public final class Screens {

    private Screens() {
    }

    /** Every text the screen's views hold, shown or not. */
    public static List<String> texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Stores a user as the app does after login, and drops the app's cached one. */
    public static void logIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("token", "t" + userId).commit();
        TestPublicApplication.signIn("{\"userId\":\"" + userId + "\",\"userName\":\"Tester\"}");
    }
}
