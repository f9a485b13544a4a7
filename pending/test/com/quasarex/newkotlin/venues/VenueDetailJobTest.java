package com.quasarex.newkotlin.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import core.util.SkipPageUtil;
import server.BackendStandIn;

/**
 * J16: the venue detail screen shows the venue the stand-in returns for its resId, as sent by
 * SkipPageUtil type 23 (the router behind banners, push and H5), and asks for that venue.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueDetailJobTest {
    private static final String DETAIL = "/restaurant/restaurant/detailV2";
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(new File("pending/test-data/venue-detail"), 0);
        String url = backend.url();
        StringBuilder list = new StringBuilder();
        for (int type = 0; type <= 3; type++) {
            list.append(type == 0 ? "" : ",").append("{\"parentId\":1,\"url\":\"").append(url).append("\",\"type\":").append(type).append("}");
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("selectService", "{\"id\":1,\"url\":\"" + url + "\",\"serviceName\":\"loopback\",\"list\":[" + list + "]}")
                .commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    @Test
    public void routerType23OpensTheVenueAndShowsWhatTheBackendSends() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(home, 23, 42, null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("42", started.getStringExtra("resId"));

        VenuesDetailsActivity screen = Robolectric.buildActivity(VenuesDetailsActivity.class, started).setup().get();
        TextView name = screen.findViewById(R.id.tvVenueName);
        waitFor(() -> "Bistro Loopback".contentEquals(name.getText()));

        assertEquals("42", backend.last(DETAIL).form.get("restaurantId"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.common_venue).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.iv_res_detail_bg).getVisibility());
        View row = screen.findViewById(R.id.ry_common_venue);
        assertNotNull(row.findViewById(R.id.resNameTv));
        assertEquals("Bistro Loopback", ((TextView) row.findViewById(R.id.resNameTv)).getText().toString());
        assertEquals("1 Loopback Road", ((TextView) row.findViewById(R.id.tv_store_info_address)).getText().toString());
        // canShare 0 hides share; the other actions stay.
        assertEquals(View.GONE, screen.findViewById(R.id.res_details_share).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.res_details_check_in).getVisibility());
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(true, done.getAsBoolean());
    }
}
