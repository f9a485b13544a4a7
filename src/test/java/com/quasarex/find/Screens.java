package com.quasarex.find;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import core.util.BottomPopupUtil;

/** View lookups the find screens' tests share. */
final class Screens {

    private Screens() {
    }

    /** The first shown view under root whose text is the given one. */
    static View withText(View root, String text) {
        return withText(root, text, false);
    }

    /** The first view under root whose text is, or (prefix) starts with, the given one. */
    static View withText(View root, String text, boolean prefix) {
        String shown = root instanceof TextView ? ((TextView) root).getText().toString() : null;
        if (shown != null && (prefix ? shown.startsWith(text) : shown.equals(text))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text, prefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the item with this text in the bottom menu the screen opened. */
    static void popupItem(String text) {
        withText(BottomPopupUtil.menuWindow.getContentView(), text).performClick();
    }

    static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The text of a view the user can see: fails when the view or a parent is hidden. */
    static String shownText(android.app.Activity screen, int id) {
        org.junit.Assert.assertTrue("not shown: " + screen.getResources().getResourceEntryName(id), screen.findViewById(id).isShown());
        return text(screen, id);
    }

    /** The view with this text, asserted to be shown. */
    static View shown(View view) {
        org.junit.Assert.assertTrue("not shown", view != null && view.isShown());
        return view;
    }
}
