package com.quasarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.quasarex.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J01: the splash asks the backend for the active tab and settles on MainActivity on it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class LaunchTest {

    @Rule
    public StandIn backend = new StandIn();

    private Activity launch(String activeTab) throws Exception {
        if (activeTab != null) {
            backend.doc("/restaurant/city/activeTab", "{\"code\":1,\"body\":\"" + activeTab + "\",\"message\":\"\"}");
        }
        backend.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("QuasaRexLocal", 0).edit().putBoolean("firstOpen", true).commit();
        Activity screen = AppStart.follow(app, AppStart.launcher(app));
        assertNotNull("the splash asked for the active tab", backend.backend().last("/restaurant/city/activeTab"));
        return screen;
    }

    @Test
    public void settlesOnTheTabTheBackendNames() throws Exception {
        Activity screen = launch("feed");
        assertTrue(screen instanceof MainActivity);
        assertEquals(1, screen.getIntent().getIntExtra("tabPosition", -1));
    }

    @Test
    public void settlesOnTheMeetTabWhenTheLookupFails() throws Exception {
        Activity screen = launch(null);
        assertTrue(screen instanceof MainActivity);
        assertEquals(2, screen.getIntent().getIntExtra("tabPosition", -1));
    }
}
