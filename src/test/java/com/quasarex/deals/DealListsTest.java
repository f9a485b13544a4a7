package com.quasarex.deals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.feed.FeedTest;
import com.quasarex.meetlive.MeetLiveTest;
import com.quasarex.ui.activity.account.LoginOne;
import com.quasarex.ui.activity.adapter.DealsListAdapter;
import com.quasarex.ui.activity.deals.DealsMainActivity;
import com.quasarex.ui.activity.deals.MyDealsActivity;
import com.quasarex.ui.activity.deals.NewDealsActivity;
import com.quasarex.ui.activity.deals.PopularDealsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class DealListsTest {

    @Rule
    public StandIn backend = new StandIn();

    static final String DEAL = "{\"eatId\":42,\"eatName\":\"Two-for-one dim sum\",\"restaurantName\":\"Jade Garden\",\"cuisine\":\"Cantonese\","
            + "\"originalPrice\":200,\"ticketPrice\":100,\"peopleAmount\":2,\"solds\":3}";

    @Before
    public void setUp() {
        FeedTest.login(null);
    }

    static DealsMainActivity dealsMain() {
        return Robolectric.buildActivity(DealsMainActivity.class).setup().get();
    }

    @Test
    public void newDealsListAndPopularDealsSortBySales() throws Exception {
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[" + DEAL + "],\"resultQuery\":{\"totalCount\":1}}")
                .doc("/eat/filter.json", "{\"code\":1,\"resultList\":[]}")
                .start();
        DealsMainActivity deals = dealsMain();
        BackendStandIn.Request list = backend.request("/eat/list.json");
        assertEquals("date.desc", list.form.get("sort"));
        assertEquals("1", list.form.get("page"));
        View newDeals = deals.getCurrentActivity().getWindow().getDecorView();
        assertTrue(StandIn.await(() -> FeedTest.texts(newDeals).contains("Two-for-one dim sum")));
        assertTrue(FeedTest.texts(newDeals).contains("Jade Garden|Cantonese"));
        assertTrue(FeedTest.texts(newDeals).contains("￥200|￥100|for 2 people"));

        ListView rows = MeetLiveTest.listIn(newDeals.findViewById(R.id.pull_refresh_list));
        int first = rows.getHeaderViewsCount();
        rows.performItemClick(rows.getChildAt(first), first, first);
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("deal-detail", page.getStringExtra("url"));
        assertEquals("{\"eatId\":42}", page.getStringExtra("parameter"));

        ((RadioButton) deals.findViewById(R.id.deals_main_popular_deals)).setChecked(true);
        assertTrue(deals.getCurrentActivity() instanceof PopularDealsActivity);
        assertTrue(StandIn.await(() -> "Solds.desc".equals(backend.backend().last("/eat/list.json").form.get("sort"))));
        View popular = deals.getCurrentActivity().getWindow().getDecorView();
        assertTrue(StandIn.await(() -> FeedTest.texts(popular).contains("Two-for-one dim sum")));
    }

    @Test
    public void aDealWithoutAnOriginalPriceCanBeShared() throws Exception {
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[{\"eatId\":43,\"eatName\":\"Hot pot for two\",\"restaurantName\":\"Jade Garden\","
                + "\"ticketPrice\":100,\"status\":1,\"maxTickets\":10,\"solds\":3}],\"resultQuery\":{\"totalCount\":1}}")
                .doc("/eat/filter.json", "{\"code\":1,\"resultList\":[]}")
                .start();
        View newDeals = dealsMain().getCurrentActivity().getWindow().getDecorView();
        assertTrue(StandIn.await(() -> FeedTest.texts(newDeals).contains("Hot pot for two")));
        ListView rows = MeetLiveTest.listIn(newDeals.findViewById(R.id.pull_refresh_list));
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.deals_item_share_ll).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void aRefreshedDealWithoutAnOriginalPriceShowsNoOldPrice() throws Exception {
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[" + DEAL + "],\"resultQuery\":{\"totalCount\":1}}")
                .doc("/eat/filter.json", "{\"code\":1,\"resultList\":[]}")
                .start();
        View newDeals = dealsMain().getCurrentActivity().getWindow().getDecorView();
        assertTrue(StandIn.await(() -> FeedTest.texts(newDeals).contains("￥200|￥100")));
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[{\"eatId\":44,\"eatName\":\"Noodle lunch\",\"ticketPrice\":30}],"
                + "\"resultQuery\":{\"totalCount\":1}}");
        // pull the list down and let go: a refresh binds the new deal into the row the old one used
        View pull = newDeals.findViewById(R.id.pull_refresh_list);
        long t = SystemClock.uptimeMillis();
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 400, 0));
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue(StandIn.await(() -> FeedTest.texts(newDeals).contains("Noodle lunch")));
        assertFalse(FeedTest.texts(newDeals).contains("￥200"));
    }

    @Test
    public void aFlashGiveawayCountdownStopsWhenTheDealsScreenCloses() throws Exception {
        long now = System.currentTimeMillis();
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[" + DEAL + "],\"resultQuery\":{\"totalCount\":1}}")
                .doc("/eat/filter.json", "{\"code\":1,\"resultList\":[]}")
                .doc("/thirdad/chope_ad.json", "{\"code\":1,\"resultObject\":{\"location\":1,\"chopeFlashGiveAway\":{\"vouchers_available\":5},"
                        + "\"now\":" + now + ",\"beiginDatel\":" + (now - 60000) + ",\"endDatel\":" + (now + 3 * 3600000) + "}}")
                .start();
        ActivityController<DealsMainActivity> deals = Robolectric.buildActivity(DealsMainActivity.class).setup();
        View newDeals = deals.get().getCurrentActivity().getWindow().getDecorView();
        assertTrue(StandIn.await(() -> FeedTest.texts(newDeals).contains("02:59:")));
        deals.pause().stop().destroy();
        assertTrue(StandIn.await(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> Arrays.toString(t.getStackTrace()).contains(DealsListAdapter.class.getName()))));
    }

    @Test
    public void myDealsAskGuestsToLogInFirst() throws Exception {
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[]}").start();
        DealsMainActivity deals = dealsMain();
        ((RadioButton) deals.findViewById(R.id.deals_main_my_deals)).setChecked(true);
        assertEquals(LoginOne.class.getName(), shadowOf(deals).getNextStartedActivity().getComponent().getClassName());
        assertTrue(deals.getCurrentActivity() instanceof NewDealsActivity);
        assertNull(backend.backend().last("/eat/my.json"));

        FeedTest.login("{\"userId\":\"7\"}");
        ((RadioButton) deals.findViewById(R.id.deals_main_my_deals)).setChecked(true);
        assertTrue(deals.getCurrentActivity() instanceof MyDealsActivity);
        assertEquals("7", backend.request("/eat/my.json").form.get("userId"));
    }

    @Test
    public void myDealsTabIsUnderlinedForAUser() throws Exception {
        FeedTest.login("{\"userId\":\"7\"}");
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[]}")
                .doc("/eat/my.json", "{\"code\":1,\"resultList\":[]}").start();
        DealsMainActivity deals = dealsMain();
        ((RadioButton) deals.findViewById(R.id.deals_main_my_deals)).setChecked(true);
        assertTrue(deals.getCurrentActivity() instanceof MyDealsActivity);
        assertEquals(View.INVISIBLE, deals.findViewById(R.id.deals_tab_line_one).getVisibility());
        assertEquals(View.INVISIBLE, deals.findViewById(R.id.deals_tab_line_two).getVisibility());
        assertEquals(View.VISIBLE, deals.findViewById(R.id.deals_tab_line_three).getVisibility());
    }
}
