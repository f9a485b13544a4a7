package com.quasarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;

import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.SplashActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    /** A tapped advert that names nothing to open leaves the countdown to move on. */
    @Test
    public void aTappedAdvertWithNothingToOpenStillMovesOn() throws Exception {
        backend.doc("/restaurant/advert/splash", "{\"code\":1,\"body\":{\"isVideo\":0,\"imgPath\":\"\",\"duration\":3}}");
        backend.start();
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("QuasaRexLocal", 0).edit().putBoolean("firstOpen", true).commit();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        backend.request("/restaurant/advert/splash");
        StandIn.settle();
        splash.findViewById(R.id.appStartAdvIv).performClick();
        assertTrue(StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
