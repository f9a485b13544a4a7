package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.quasarex.StandIn;
import com.quasarex.ui.activity.find.GaodeMapsFootprintActivity;
import com.quasarex.ui.activity.find.GoogleMapsFootprintActivity;

import core.util.Constant;
import core.util.location.FootprintUtil;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Footprint maps: FootprintUtil opens Gaode's map in China and Google's elsewhere. The Google
 * screen runs and asks for the diner's footprints; the Gaode map SDK cannot start under
 * Robolectric (its BitmapDescriptorFactory gives no bitmap), so only its routing is checked.
 */
@RunWith(RobolectricTestRunner.class)
public class FootprintMapTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    private static Intent open(int inChina) {
        int was = Constant.getIsInChina();
        Constant.setIsInChina(inChina);
        try {
            FootprintUtil.jumpToMapActivity("9");
        } finally {
            Constant.setIsInChina(was);
        }
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void footprintsOpenTheRegionsMap() throws Exception {
        backend.start();
        Intent gaode = open(1);
        assertEquals(GaodeMapsFootprintActivity.class.getName(), gaode.getComponent().getClassName());
        assertEquals("9", gaode.getStringExtra("mDinerId"));

        Intent google = open(0);
        assertEquals(GoogleMapsFootprintActivity.class.getName(), google.getComponent().getClassName());
        Robolectric.buildActivity(GoogleMapsFootprintActivity.class, google).setup();
        assertEquals("9", backend.request("/users/feed/feedMap.json").form.get("dinerId"));
    }
}
