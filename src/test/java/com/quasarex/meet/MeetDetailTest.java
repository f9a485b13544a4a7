package com.quasarex.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.deals.MeetDetailActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import core.util.SkipPageUtil;

/** J31: the meet detail, reached through the router (type 17), its wishlist and its join. */
@RunWith(RobolectricTestRunner.class)
public class MeetDetailTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void setUp() throws Exception {
        Screens.logIn("42");
        backend.doc("/event/bonappEvent/detail.json", "{\"resultCode\":1,\"resultObject\":{\"meetId\":7,"
                + "\"name\":\"Dumpling night\",\"subName\":\"Jade Garden\",\"price\":\"120\",\"payType\":0,"
                + "\"meetType\":0,\"joinedThisMeet\":0,\"saveStatus\":0,\"liveNowStatus\":0}}");
        backend.doc("/event/eventWishlist/saveOrCancel.json", "{\"resultCode\":1}");
        backend.doc("/users/user/is-qualified-create-edit-meet", "{\"resultCode\":1,\"resultObject\":1}");
        backend.doc("/event/bonappEvent/join-cancel-meet", "{\"resultCode\":1,\"resultObject\":1}");
        backend.start();
    }

    private MeetDetailActivity open() throws Exception {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, 17, 7, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        MeetDetailActivity detail = Robolectric.buildActivity(MeetDetailActivity.class, intent).setup().get();
        assertEquals("7", backend.request("/event/bonappEvent/detail.json").form.get("meetId"));
        return detail;
    }

    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMeetSavesItAndJoins() throws Exception {
        MeetDetailActivity detail = open();
        assertEquals("Dumpling night", text(detail, R.id.meet_browse_meet_name_tv));
        assertEquals("Jade Garden", text(detail, R.id.meet_browse_res_name_tv));

        detail.findViewById(R.id.meet_details_save_ll).performClick();
        Map<String, String> save = backend.request("/event/eventWishlist/saveOrCancel.json").form;
        assertEquals("7", save.get("meetId"));
        assertEquals("42", save.get("userId"));
        assertEquals(detail.getString(R.string.MeetPage050), text(detail, R.id.meet_details_save_tv));

        backend.doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":1}");
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        assertEquals("7", backend.request("/event/bonappEvent/check-can-join").form.get("meetId"));
        Map<String, String> join = backend.request("/event/bonappEvent/join-cancel-meet").form;
        assertEquals("1", join.get("joinOrCancel"));
        assertEquals("42", join.get("userId"));
        StandIn.await(() -> detail.getString(R.string.MeetPage055).equals(text(detail, R.id.txvJoin)));
        assertEquals(detail.getString(R.string.MeetPage055), text(detail, R.id.txvJoin));
    }

    @Test
    public void aRefusedJoinCheckShowsTheBackendsReason() throws Exception {
        backend.doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":0,\"resultMessage\":\"Sold out\"}");
        MeetDetailActivity detail = open();
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        backend.request("/event/bonappEvent/check-can-join");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Sold out"));
        assertEquals(null, backend.backend().last("/event/bonappEvent/join-cancel-meet"));
        assertEquals(detail.getString(R.string.MeetPage010), text(detail, R.id.txvJoin));
    }
}
