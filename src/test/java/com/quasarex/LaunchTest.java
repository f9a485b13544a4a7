package com.quasarex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;

import com.quasarex.ui.activity.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

import server.BackendStandIn;

/** J01: the splash asks the backend for the active tab and settles on MainActivity on it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class LaunchTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();

    private Activity launch(String activeTab) throws Exception {
        if (activeTab != null) {
            File doc = new File(data.getRoot(), "restaurant/city/activeTab.json");
            doc.getParentFile().mkdirs();
            Files.write(doc.toPath(), ("{\"code\":1,\"body\":\"" + activeTab + "\",\"message\":\"\"}").getBytes("UTF-8"));
        }
        BackendStandIn backend = BackendStandIn.start(data.getRoot(), 0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            SharedPreferences prefs = app.getSharedPreferences("QuasaRexLocal", 0);
            prefs.edit().putBoolean("firstOpen", true)
                    .putString("selectService", AppStart.selectService(backend.url())).commit();
            Activity screen = AppStart.follow(app, AppStart.launcher(app));
            assertNotNull("the splash asked for the active tab", backend.last("/restaurant/city/activeTab"));
            return screen;
        } finally {
            backend.stop();
        }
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
