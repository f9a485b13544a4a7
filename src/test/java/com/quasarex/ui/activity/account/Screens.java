package com.quasarex.ui.activity.account;

import android.graphics.Rect;
import android.view.View;

import com.quasarex.AppStart;

import java.util.stream.Collectors;

/** Texts a screen shows, for asserting what the stand-in's data put there. */
final class Screens {

    private Screens() {
    }

    static String texts(View view) {
        return AppStart.visibleTexts(view).stream().map(String::trim).collect(Collectors.joining("|"));
    }

    /** Shown, with some of it on the screen for a finger to reach. */
    static boolean seen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
