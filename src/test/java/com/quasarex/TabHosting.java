package com.quasarex;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.TabHost;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Lets a tab host (MainActivity) hold its tab screens under Robolectric as on a device.
 * Robolectric replaces TabHost and TabSpec with recorders that start nothing, and on SDK 35 it
 * cannot embed an activity (ActivityThread.startActivityNow needs services it lacks). With these
 * shadows, TabHost and TabSpec run their own code, and LocalActivityManager starts each tab screen
 * through Robolectric, with the host as its parent, following the host's lifecycle.
 *
 * Use: {@code @Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class,
 * TabHosting.EmbeddedActivities.class})}
 */
public final class TabHosting {

    private TabHosting() {
    }

    @Implements(TabHost.class)
    public static class RealTabHost extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }

    @Implements(LocalActivityManager.class)
    public static class EmbeddedActivities {

        private Activity parent;
        private final Map<String, ActivityController<? extends Activity>> screens = new LinkedHashMap<>();
        private String currentId;
        private boolean resumed;

        @Implementation
        protected void __constructor__(Activity parent, boolean singleMode) {
            this.parent = parent;
        }

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            ActivityController<? extends Activity> screen = screens.get(id);
            if (screen == null) {
                Class<? extends Activity> type;
                try {
                    type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                screen = Robolectric.buildActivity(type, intent);
                // tab screens call getParent() in onCreate: the parent is set before it
                ReflectionHelpers.setField(screen.get(), "mParent", parent);
                Shadows.shadowOf(screen.get()).setParent(parent);
                ReflectionHelpers.setField(screen.get(), "mEmbeddedID", id);
                screen.create().start().postCreate(null);
                screens.put(id, screen);
            }
            ActivityController<? extends Activity> current = currentId != null ? screens.get(currentId) : null;
            if (current != null && current != screen && resumed) {
                current.pause();
            }
            currentId = id;
            if (resumed && current != screen) {
                screen.resume();
            }
            return screen.get().getWindow();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return currentId != null ? screens.get(currentId).get() : null;
        }

        @Implementation
        protected String getCurrentId() {
            return currentId;
        }

        @Implementation
        protected Activity getActivity(String id) {
            ActivityController<? extends Activity> screen = screens.get(id);
            return screen != null ? screen.get() : null;
        }

        @Implementation
        protected void dispatchCreate(Bundle state) {
        }

        @Implementation
        protected Bundle saveInstanceState() {
            return null;
        }

        @Implementation
        protected void dispatchResume() {
            resumed = true;
            if (currentId != null) {
                screens.get(currentId).resume();
            }
        }

        @Implementation
        protected void dispatchPause(boolean finishing) {
            resumed = false;
            if (currentId != null) {
                screens.get(currentId).pause();
            }
        }

        @Implementation
        protected void dispatchStop() {
            if (currentId != null) {
                screens.get(currentId).stop();
            }
        }

        @Implementation
        protected void dispatchDestroy(boolean finishing) {
            for (ActivityController<? extends Activity> screen : screens.values()) {
                screen.destroy();
            }
            screens.clear();
            currentId = null;
        }
    }
}
