package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.home.view.ChooseCityActivity;
import com.quasarex.newkotlin.home.view.HomeActivity;
import com.quasarex.newkotlin.me.SetPositionActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** J10: choosing the city from the discover tab restarts the app on it; a set position goes with every request. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class ChooseCityTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void noSuggestionPeer() {
        StandIn.noSocketPeer();
    }

    @Test
    public void aCityFoundBySearchRestartsTheAppOnIt() throws Exception {
        backend.doc("/restaurant/city/parseCity", "{\"code\":1,\"body\":{\"id\":2,\"fullEnName\":\"Shanghai\",\"fullCnName\":\"Shanghai\",\"isRealLocation\":1}}");
        backend.doc("/restaurant/city/findCity", "{\"code\":1,\"body\":[{\"id\":3,\"enName\":\"Beijing\",\"cnName\":\"Beijing\","
                + "\"fullEnName\":\"Beijing, China\",\"fullCnName\":\"Beijing, China\"}]}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        home.findViewById(R.id.home_city_tv).performClick();
        ShadowActivity.IntentForResult started = shadowOf(TabScreens.main).getNextStartedActivityForResult();
        assertEquals(ChooseCityActivity.class.getName(), started.intent.getComponent().getClassName());

        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class, started.intent).setup().get();
        StandIn.await(() -> "Shanghai".contentEquals(((TextView) choose.findViewById(R.id.tv_location)).getText()));
        assertEquals("Shanghai", ((TextView) choose.findViewById(R.id.tv_location)).getText().toString());

        ((EditText) choose.findViewById(R.id.edt_search_two_page)).setText("bei");
        assertTrue(choose.findViewById(R.id.search_input_fake_bar_iv).isShown());
        choose.findViewById(R.id.search_input_fake_bar_iv).performClick();
        assertEquals("bei", backend.request("/restaurant/city/findCity").form.get("key"));
        StandIn.await(() -> AppStart.visibleTexts(choose.getWindow().getDecorView()).contains("Beijing, China"));
        ((RecyclerView) choose.findViewById(R.id.ry_city)).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(choose.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals(3, SPUtil.getInstance().getValue("cityId", 0));

        shadowOf(TabScreens.main).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(home.isFinishing());
        Intent restart = shadowOf(TabScreens.main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void whenLocatingFailsTheCityStaysAndTheRowOffersARetry() throws Exception {
        backend.start();
        ChooseCityActivity choose = Robolectric.buildActivity(ChooseCityActivity.class).setup().get();
        backend.request("/restaurant/city/parseCity");
        TextView location = choose.findViewById(R.id.tv_location);
        StandIn.await(() -> "Location failed. Tap to retry".contentEquals(location.getText()));
        assertEquals("Location failed. Tap to retry", location.getText().toString());
        // the row asks for the location again instead of choosing
        location.performClick();
        assertFalse(choose.isFinishing());
        assertEquals(android.Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(choose).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aSetPositionRestartsTheAppAndGoesWithItsRequests() throws Exception {
        backend.start();
        // as the settings screen opens it
        SetPositionActivity position = Robolectric.buildActivity(SetPositionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPositionActivity.class)).setup().get();
        ((EditText) position.findViewById(R.id.et_latitude)).setText("31.23");
        ((EditText) position.findViewById(R.id.et_longitude)).setText("121.47");
        position.findViewById(R.id.tv_change).performClick();
        Intent restart = shadowOf(position).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Robolectric.buildActivity(MainActivity.class, restart).setup();
        java.util.Map<String, String> form = backend.request("/restaurant/home/list").form;
        assertEquals("31.23", form.get("latitude"));
        assertEquals("121.47", form.get("longitude"));
    }
}
