package com.quasarex.newkotlin.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.util.SkipPageUtil;

/**
 * J16: SkipPageUtil type 23 (the router behind banners, push and H5) opens the venue detail
 * screen, which asks for that venue and shows what the stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueDetailJobTest {

    @Rule
    public StandIn backend = new StandIn();

    @Test
    public void routerType23OpensTheVenueAndShowsWhatTheBackendSends() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueSave\":0,"
                + "\"venueName\":\"Bistro Loopback\",\"thumbnail\":\"\",\"category\":\"French\",\"area\":\"Riverside\","
                + "\"actionControl\":{\"canReview\":1,\"canUploadPhoto\":1,\"canCheckin\":1,\"canShare\":0,\"canSave\":1},"
                + "\"venueDetailSectionList\":["
                + "{\"sectionType\":100,\"venueId\":42,\"venueName\":\"Bistro Loopback\",\"category\":\"French\",\"area\":\"Riverside\",\"averagePrice\":\"120\"},"
                + "{\"sectionType\":104,\"venueId\":42,\"venueName\":\"Bistro Loopback\",\"address\":\"1 Loopback Road\",\"secAddress\":\"\"}]}}")
                .start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(home, 23, 42, (String) null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), started.getComponent().getClassName());

        VenuesDetailsActivity screen = Robolectric.buildActivity(VenuesDetailsActivity.class, started).setup().get();
        assertEquals("42", backend.request("/restaurant/restaurant/detailV2").form.get("restaurantId"));
        View list = screen.findViewById(R.id.ry_common_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.resNameTv) != null));
        // the name carries the alpha icon span after it
        assertTrue(((TextView) list.findViewById(R.id.resNameTv)).getText().toString().startsWith("Bistro Loopback"));
        assertEquals("1 Loopback Road", ((TextView) list.findViewById(R.id.tv_store_info_address)).getText().toString());
        // canShare 0 hides share; the other actions stay.
        assertEquals(View.GONE, screen.findViewById(R.id.res_details_share).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.res_details_check_in).getVisibility());
    }
}
