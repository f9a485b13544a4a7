package com.quasarex.newkotlin.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.model.LoginUserInfo;
import com.quasarex.newkotlin.venues.action.ActionDetailsActivity;
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity;
import com.quasarex.ui.activity.find.AddReviewActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import core.util.Constant;
import core.util.SkipPageUtil;

/** J22 post a review and J24 check in: SkipPageUtil's routes to ActionDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class VenueActionJobTest {

    private static final String PLACES = "{\"code\":1,\"resultCode\":1,\"resultQuery\":\"{\\\"dataType\\\":1}\",\"resultList\":[{"
            + "\"restaurantId\":42,\"name\":\"Bistro Loopback\",\"cnName\":\"Bistro Loopback\",\"location\":\"1 Loopback Road\","
            + "\"cnLocation\":\"1 Loopback Road\",\"distanceStr\":\"300m\",\"percentVotes\":\"\"}]}";

    @Rule
    public StandIn backend = new StandIn();

    private static void logIn() {
        LoginUserInfo user = new LoginUserInfo();
        user.setUserId("7");
        Constant.USER_ID = "7";
        Constant.USER_ENTITY = user;
    }

    @After
    public void logOut() {
        Constant.USER_ID = null;
        Constant.USER_ENTITY = null;
    }

    private Activity route(int type) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, type, 0, (String) null);
        return from;
    }

    private RecyclerView places(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ActionDetailsActivity.class.getName(), intent.getComponent().getClassName());
        ActionDetailsActivity screen = Robolectric.buildActivity(ActionDetailsActivity.class, intent).setup().get();
        assertEquals("4", backend.request("/search/restaurant/do_search").form.get("searchPlace"));
        RecyclerView rows = screen.findViewById(R.id.search_venues_recyclerView);
        assertTrue(StandIn.await(() -> rows.findViewById(R.id.restaurant_name_tv) != null));
        assertEquals("Bistro Loopback", ((TextView) rows.findViewById(R.id.restaurant_name_tv)).getText().toString());
        return rows;
    }

    @Test
    public void postReviewPicksAVenueAndOpensItsReview() throws Exception {
        backend.doc("/search/restaurant/do_search", PLACES).start();
        logIn();
        RecyclerView rows = places(route(44));
        rows.getChildAt(0).performClick();
        Intent review = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        assertEquals(AddReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("42", review.getStringExtra("mResId"));
        assertEquals("Bistro Loopback", review.getStringExtra("mResName"));
    }

    @Test
    public void checkInAsksAndSendsTheVenue() throws Exception {
        backend.doc("/search/restaurant/do_search", PLACES).doc("/restaurantlist/add.json", "{\"resultCode\":1,\"resultData\":5}").start();
        logIn();
        LocationManager location = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        RecyclerView rows = places(route(46));
        rows.getChildAt(0).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) ask.findViewById(R.id.dialog_head)).getText().toString().contains("Bistro Loopback"));
        ask.findViewById(R.id.dialog_negative_btn).performClick();
        assertEquals("42", backend.request("/restaurantlist/add.json").form.get("restaurantId"));
        assertEquals("1", backend.request("/restaurantlist/add.json").form.get("type"));
    }

    @Test
    public void aGuestIsSentToSignUpInstead() throws Exception {
        backend.start();
        Activity from = route(44);
        assertEquals(OnboardStepTwoActivity.class.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aVenueTheLocalSearchLacksIsLookedUpDeeper() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":2,\"resultCode\":2}").start();
        logIn();
        Activity from = route(44);
        ActionDetailsActivity screen = Robolectric.buildActivity(ActionDetailsActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> backend.backend().last("/search/restaurant/deepSearch") != null));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ry_deeply_search).getVisibility());
    }
}
