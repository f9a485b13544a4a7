package com.quasarex.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.account.LoginOne;
import com.quasarex.ui.activity.meet.MyMeetsActivity;
import com.quasarex.ui.activity.meet.WishlistMeetsActivity;
import com.quasarex.ui.web.BonappWebviewActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** J36: my meets and wishlisted meets, tab screens of the meet main screen (VpMeetMainActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyMeetsTest {

    private static final String MEET = "{\"meetId\":7,\"name\":\"%s\",\"subName\":\"Jade Garden\",\"isOwned\":0}";

    @Rule
    public StandIn backend = new StandIn();

    /** A tab screen as its tab host starts it: with the host as its parent. */
    private static <T extends Activity> T inTab(Class<T> type) {
        ActivityController<T> tab = Robolectric.buildActivity(type);
        shadowOf(tab.get()).setParent(Robolectric.buildActivity(Activity.class).setup().get());
        return tab.setup().get();
    }

    @Test
    public void showsMyMeetsAndMyWishlist() throws Exception {
        Screens.logIn("42");
        backend.doc("/meet/my.json", "{\"resultCode\":1,\"resultData\":{\"upcoming\":[" + String.format(MEET, "Dumpling night")
                + "],\"past\":[" + String.format(MEET, "Hot pot") + "]}}")
                .doc("/meet/list_wishlist.json", "{\"resultCode\":1,\"resultList\":[" + String.format(MEET, "Tea tasting") + "]}")
                .start();
        MyMeetsActivity mine = inTab(MyMeetsActivity.class);
        assertEquals("42", backend.request("/meet/my.json").form.get("userId"));
        StandIn.await(() -> AppStart.visibleTexts(mine.getWindow().getDecorView()).contains("Hot pot"));
        assertTrue(AppStart.visibleTexts(mine.getWindow().getDecorView()).containsAll(Arrays.asList(
                "Upcoming meets", "Dumpling night", "Past meets", "Hot pot")));
        // the past meet, below the first one, is scrolled to and seen
        TextView pastMeet = ((ViewGroup) mine.findViewById(R.id.meet_my_meet_past_lv)).getChildAt(0).findViewById(R.id.meet_browse_meet_name_tv);
        pastMeet.requestRectangleOnScreen(new Rect(0, 0, pastMeet.getWidth(), pastMeet.getHeight()), true);
        assertTrue(pastMeet.isShown() && pastMeet.getGlobalVisibleRect(new Rect()));
        assertEquals("Hot pot", pastMeet.getText().toString());

        WishlistMeetsActivity wishlist = inTab(WishlistMeetsActivity.class);
        assertEquals("42", backend.request("/meet/list_wishlist.json").form.get("userId"));
        StandIn.await(() -> AppStart.visibleTexts(wishlist.getWindow().getDecorView()).contains("Tea tasting"));
        assertTrue(AppStart.visibleTexts(wishlist.getWindow().getDecorView()).contains("Tea tasting"));
    }

    /** Buy more on an upcoming meet of mine whose answer has no validity flag and no pictures opens its checkout. */
    @Test
    public void buyMoreOnAMeetWithoutValidityOrPicturesOpensItsCheckout() throws Exception {
        Screens.logIn("42");
        backend.doc("/meet/my.json", "{\"resultCode\":1,\"resultData\":{\"upcoming\":[{\"meetId\":7,\"name\":\"Dumpling night\",\"isOwned\":1}],\"past\":[]}}")
                .start();
        MyMeetsActivity mine = inTab(MyMeetsActivity.class);
        ViewGroup upcoming = mine.findViewById(R.id.meet_my_meet_upcoming_lv);
        StandIn.await(() -> upcoming.getChildCount() > 0);
        View buyMore = upcoming.getChildAt(0).findViewById(R.id.meet_buy_more_ll);
        assertTrue(buyMore.isShown());
        buyMore.performClick();
        Intent page = shadowOf(mine).getNextStartedActivity();
        assertEquals(BonappWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("meet-checkout", page.getStringExtra("url"));
        assertEquals(7, new JSONObject(page.getStringExtra("parameter")).getInt("meetId"));
    }

    @Test
    public void anEmptyAnswerSaysThereIsNothingYet() throws Exception {
        Screens.logIn("42");
        backend.doc("/meet/my.json", "{\"resultCode\":1,\"resultData\":null}").start();
        MyMeetsActivity mine = inTab(MyMeetsActivity.class);
        StandIn.await(() -> mine.findViewById(R.id.meet_my_meet_no_data_ll).isShown());
        assertTrue(AppStart.visibleTexts(mine.findViewById(R.id.meet_my_meet_no_data_ll)).contains("Nothing yet"));
    }

    /** Coming back to my meets after an empty answer, and after one with no upcoming meet, shows what the answer has now. */
    @Test
    public void comingBackShowsMeetsThatCameLater() throws Exception {
        Screens.logIn("42");
        backend.doc("/meet/my.json", "{\"resultCode\":1,\"resultData\":null}").start();
        ActivityController<MyMeetsActivity> tab = Robolectric.buildActivity(MyMeetsActivity.class);
        shadowOf(tab.get()).setParent(Robolectric.buildActivity(Activity.class).setup().get());
        MyMeetsActivity mine = tab.setup().get();
        StandIn.await(() -> mine.findViewById(R.id.meet_my_meet_no_data_ll).isShown());

        backend.doc("/meet/my.json", "{\"resultCode\":1,\"resultData\":{\"upcoming\":[],\"past\":[" + String.format(MEET, "Hot pot") + "]}}");
        tab.pause().resume();
        assertTrue(StandIn.await(() -> AppStart.visibleTexts(mine.getWindow().getDecorView()).contains("Hot pot")));

        backend.doc("/meet/my.json", "{\"resultCode\":1,\"resultData\":{\"upcoming\":[" + String.format(MEET, "Dumpling night")
                + "],\"past\":[" + String.format(MEET, "Hot pot") + "]}}");
        tab.pause().resume();
        assertTrue(StandIn.await(() -> AppStart.visibleTexts(mine.getWindow().getDecorView()).contains("Dumpling night")));
        assertTrue(AppStart.visibleTexts(mine.getWindow().getDecorView()).contains("Upcoming meets"));
    }

    @Test
    public void aLoggedOutUserIsSentToLogIn() throws Exception {
        Screens.logIn("");
        backend.start();
        MyMeetsActivity mine = inTab(MyMeetsActivity.class);
        assertEquals(LoginOne.class.getName(), shadowOf(mine).getNextStartedActivity().getComponent().getClassName());
        StandIn.await(() -> true);
        assertNull(backend.backend().last("/meet/my.json"));
    }
}
