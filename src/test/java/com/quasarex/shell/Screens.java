package com.quasarex.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.StandIn;
import com.quasarex.ui.activity.TestPublicApplication;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Helpers for this part's tests and others: a screen's texts, a tap where a view is drawn, and a logged-in user. */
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

    /** A finger's tap on the middle of the view, dispatched from the window, so whatever is drawn there takes it. */
    public static void tapWhereDrawn(View view) {
        touchWhereDrawn(view, MotionEvent.ACTION_DOWN, 0);
        touchWhereDrawn(view, MotionEvent.ACTION_UP, 10);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger held a second on the middle of the view, then lifted: a long press. */
    public static void holdWhereDrawn(View view) {
        touchWhereDrawn(view, MotionEvent.ACTION_DOWN, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        touchWhereDrawn(view, MotionEvent.ACTION_UP, 1000);
    }

    /** One finger event (down, up ...) at the given time on the middle of the view, dispatched from the window. */
    public static void touchWhereDrawn(View view, int action, long time) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    /** The view as it draws itself (pictures show with @GraphicsMode(NATIVE)). */
    public static Bitmap drawn(View view) {
        Bitmap drawn = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        return drawn;
    }

    /** Whether the view draws the four end bands of a StandIn.picture, i.e. shows it whole. */
    public static boolean showsWhole(View view) {
        Bitmap drawn = drawn(view);
        for (int band = 0; band < 4; band++) {
            if (!draws(drawn, StandIn.BANDS[band])) {
                return false;
            }
        }
        return true;
    }

    private static boolean draws(Bitmap drawn, int colour) {
        for (int x = 0; x < drawn.getWidth(); x++) {
            for (int y = 0; y < drawn.getHeight(); y++) {
                if (drawn.getPixel(x, y) == colour) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Stores a user as the app does after login, and drops the app's cached one. */
    public static void logIn(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("token", "t" + userId).commit();
        TestPublicApplication.signIn("{\"userId\":\"" + userId + "\",\"userName\":\"Tester\"}");
    }
}
