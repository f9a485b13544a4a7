package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.quasarex.StandIn;
import com.quasarex.ui.activity.find.GaodeMapsFootprintActivity;
import com.quasarex.ui.activity.find.GoogleMapsFootprintActivity;

import core.util.Constant;
import core.util.location.FootprintUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Footprint maps: FootprintUtil picks the map by region; each screen's own code runs up to its map. */
@RunWith(RobolectricTestRunner.class)
public class FootprintMapTest {

    @Rule
    public StandIn backend = new StandIn();

    private Intent open(int inChina) {
        Constant.setIsInChina(inChina);
        FootprintUtil.jumpToMapActivity("9");
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void gaode() throws Exception {
        backend.start();
        Intent intent = open(1);
        assertEquals(GaodeMapsFootprintActivity.class.getName(), intent.getComponent().getClassName());
        try {
            Robolectric.buildActivity(GaodeMapsFootprintActivity.class, intent).setup();
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        System.out.println("REQ " + backend.backend().requests());
    }

    @Test
    public void google() throws Exception {
        backend.start();
        Intent intent = open(0);
        assertEquals(GoogleMapsFootprintActivity.class.getName(), intent.getComponent().getClassName());
        try {
            Robolectric.buildActivity(GoogleMapsFootprintActivity.class, intent).setup();
        } catch (Throwable t) {
            t.printStackTrace(System.out);
        }
        System.out.println("REQ " + backend.backend().requests());
    }
}
