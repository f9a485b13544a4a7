package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.core.query.SearchRestaurantQuery;
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity;
import com.quasarex.newkotlin.spdata.SPMenuFilterManager;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.SearchDetailsActivity;
import com.quasarex.ui.activity.find.SearchVenuesMainActivity;

import androidx.test.platform.app.InstrumentationRegistry;

import java.time.Duration;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** J15: the legacy venue search, opened from the home "+" menu to pick a venue for a review. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class SearchTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    @Test
    public void plusMenuSearchListsVenuesAndPicksOneToReview() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"},{\"restaurantId\":6,\"name\":\"Fig Tree\"}]}")
                .start();
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.main_tab_plus).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.home_plus_pop_post_review_ll).performClick();
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchDetailsActivity.class.getName(), search.getComponent().getClassName());
        // a finger, not keys: in touch mode the list selects no row, so it doesn't scroll itself to
        // its footer and load more pages on a small screen
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, search).setup().get();
        assertEquals("7", backend.request("/search/restaurant/do_search").form.get("searchPlace"));
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Fig Tree", true) != null);
        assertNotNull(Screens.withText(screen.getWindow().getDecorView(), "Lotus House", true));

        ListView list = screen.findViewById(R.id.search_restaurant_resault_lv);
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("6", review.getStringExtra("mResId"));
    }

    /**
     * The newer venue results, opened to pick a nearby venue for a review: the screen's extras set its
     * title and its sort by distance, hide the filters, and a picked row opens the review.
     */
    @Test
    public void newResultsOpenedToReviewNearbyPickTheVenue() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"}]}")
                .doc("/restaurant/city/findQueryMenu", new String(java.nio.file.Files.readAllBytes(
                        java.nio.file.Paths.get("stubs/server-data/restaurant/city/findQueryMenu.json")), "UTF-8")).start();
        appStartsAndStoresMenus(); // all four menus, which these results read
        Intent intent = new Intent().putExtra(SearchVenuesMainActivity.EXTRAN_BUNDLE_NEW_KEY_OF_IS_NEW_SEARCH_TYPE, true)
                .putExtra("type", "GPSRequired").putExtra("extras", "postReview");
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SearchVenuesMainActivity screen = Robolectric.buildActivity(SearchVenuesMainActivity.class, intent).setup().get();
        assertEquals("distance.asc", backend.request("/search/restaurant/do_search").form.get("sort"));
        assertEquals(screen.getString(R.string.SearchDetailsActivity020), Screens.text(screen, R.id.search_detail_lable_tv));
        assertEquals(View.GONE, screen.findViewById(R.id.search_detail_rg).getVisibility());
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Lotus House", true) != null);
        ListView list = screen.findViewById(R.id.search_restaurant_resault_lv);
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("5", review.getStringExtra("mResId"));
    }

    /**
     * A word searched in the venue search box is the name both searches of the results send. The
     * box (ui.activity.find.SearchActivity) hands it on as jumpToDetailsByName does; the box itself
     * doesn't open here (activity_search.xml holds the ListView home.SearchActivity reads).
     */
    @Test
    public void theWordSearchedForIsTheNameTheResultsAskFor() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Herring House\"}]}").start();
        SearchRestaurantQuery query = new SearchRestaurantQuery();
        query.setName(core.util.StringUtil.encodeString("smoked herring"));
        Intent results = new Intent(RuntimeEnvironment.getApplication(), SearchDetailsActivity.class).putExtra("searchRestaurantQuery", query);
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, results).setup().get();
        assertEquals("smoked herring", backend.request("/search/restaurant/do_search").form.get("name"));
        TextView deeper = screen.findViewById(R.id.tv_deep_search);
        assertTrue(StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Herring House", true) != null && deeper.isShown()));
        com.quasarex.shell.Screens.tapWhereDrawn(deeper);
        assertEquals("smoked herring", backend.request("/search/restaurant/deepSearch").form.get("name"));
    }

    /** The venue menus the backend gives: one area section of two neighbourhoods. */
    static final String MENUS = "{\"code\":1,\"resultObject\":{\"lastestVersion\":\"10\",\"menuGroupList\":[{\"groupName\":\"area\","
            + "\"section\":[{\"sectionKey\":\"area\",\"title0\":\"Neighborhood\",\"title1\":\"商圈\",\"items\":["
            + "{\"title0\":\"Jing'an\",\"title1\":\"静安\",\"key\":\"Jing'an\",\"parameterKey\":\"&neighborhood=\"},"
            + "{\"title0\":\"Xuhui\",\"title1\":\"徐汇\",\"key\":\"Xuhui\",\"parameterKey\":\"&neighborhood=\"}]}]}]}}";

    /** The app starts (its main screen) and stores the menus the backend gives. */
    static void appStartsAndStoresMenus() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        StandIn.await(() -> !new SPMenuFilterManager().getMenuArea().isEmpty());
    }

    @Test
    public void areaOpensTheAreaListFromTheMenusTheAppStored() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[]}")
                .doc("/restaurant/city/findQueryMenu", MENUS).start();
        appStartsAndStoresMenus();
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("extras", "")).setup().get();
        Screens.shown(screen.findViewById(R.id.search_detail_area_rb)).performClick();
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Xuhui") != null);
        assertTrue(screen.findViewById(R.id.search_detail_filter_rl).isShown());
        Screens.shown(Screens.withText(screen.getWindow().getDecorView(), "Neighborhood"));
        Screens.shown(Screens.withText(screen.getWindow().getDecorView(), "Jing'an"));
        Screens.shown(Screens.withText(screen.getWindow().getDecorView(), "Xuhui"));
    }

    @Test
    public void searchWithoutResultsSaysNothingWasFound() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[]}").start();
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class,
                new Intent().putExtra("extras", "postReview")).setup().get();
        backend.request("/search/restaurant/do_search");
        StandIn.await(() -> screen.findViewById(R.id.search_detail_empty_ll).getVisibility() == android.view.View.VISIBLE);
        assertEquals(screen.getString(R.string.SearchActivity004), Screens.text(screen, R.id.search_not_found_tv));
    }

    @Test
    public void aTapOnTheSearchBarOpensTheSearchBox() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"}]}").start();
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("extras", "")).setup().get();
        View bar = screen.findViewById(R.id.search_input_fake_bar);
        com.quasarex.shell.Screens.tapWhereDrawn(bar);
        Intent search = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(604, search.getIntExtra("skipCode", 0));
    }

    /** Below the venues found, a touch on the words offering a deeper search asks the backend for it. */
    @Test
    public void theListsFooterOffersADeeperSearch() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"}]}").start();
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("extras", "")).setup().get();
        TextView deeper = screen.findViewById(R.id.tv_deep_search);
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Lotus House", true) != null && deeper.isShown());
        assertEquals(screen.getString(R.string.search_more_places), deeper.getText().toString());
        com.quasarex.shell.Screens.tapWhereDrawn(deeper);
        assertNotNull(backend.request("/search/restaurant/deepSearch"));
    }

    /** A touch on the footer's Add a business opens the add-venue screen; its other words start nothing. */
    @Test
    public void theListsFooterAddsABusiness() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"}]}").start();
        SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("extras", "")).setup().get();
        View add = screen.findViewById(R.id.add_business_btn);
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Lotus House", true) != null && add.isShown());
        com.quasarex.shell.Screens.tapWhereDrawn(screen.findViewById(R.id.search_recommend_tv));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); // a row's click waits for its pressed state
        assertNull(shadowOf(screen).getNextStartedActivity());
        com.quasarex.shell.Screens.tapWhereDrawn(add);
        assertEquals(AddVenueActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A word typed in the bar's search box with "+" or "%" comes back whole, from the box's Search
     * button and from the keyboard's search action: both searches send it as the name, and the
     * results screen stays and lists what the backend answers.
     */
    @Test
    public void aTypedWordWithPlusOrPercentIsTheNameBothSearchesSend() throws Exception {
        StandIn.noSocketPeer();
        try {
            backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"}]}").start();
            SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("extras", "")).setup().get();
            backend.request("/search/restaurant/do_search");
            searchFromTheBar(screen, "fish+chips", false, "Chip Shop");
            searchFromTheBar(screen, "100% rye", true, "Rye Loft");
        } finally {
            StandIn.defaultSockets();
        }
    }

    /** A venue a new search finds without a distance shows none, though the row showed one before. */
    @Test
    public void aNewSearchsVenueShowsNoDistanceItHasNot() throws Exception {
        StandIn.noSocketPeer();
        try {
            backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\",\"distanceStr\":\"1.2km\"}]}").start();
            SearchDetailsActivity screen = Robolectric.buildActivity(SearchDetailsActivity.class, new Intent().putExtra("extras", "")).setup().get();
            assertTrue(StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "1.2km") != null));
            searchFromTheBar(screen, "fig", false, "Fig Tree");
            assertNull(Screens.withText(screen.getWindow().getDecorView(), "1.2km"));
        } finally {
            StandIn.defaultSockets();
        }
    }

    /** Types the word in the box the bar opens, searches by the keyboard or the Search button, and hands the box's result back. */
    private void searchFromTheBar(SearchDetailsActivity screen, String word, boolean byKeyboard, String venue) throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":6,\"name\":\"" + venue + "\"}]}");
        com.quasarex.shell.Screens.tapWhereDrawn(screen.findViewById(R.id.search_input_fake_bar));
        ShadowActivity.IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
        SearchActivity box = Robolectric.buildActivity(SearchActivity.class, started.intent).setup().get();
        EditText field = box.findViewById(R.id.edt_search_two_page);
        field.setText(word);
        shadowOf(getMainLooper()).idle();
        if (byKeyboard) {
            // the key a keyboard shows is the action the field's EditorInfo offers
            EditorInfo offered = new EditorInfo();
            field.onCreateInputConnection(offered);
            field.onEditorAction(offered.imeOptions & EditorInfo.IME_MASK_ACTION);
        } else {
            com.quasarex.shell.Screens.tapWhereDrawn(box.findViewById(R.id.tv_search_key));
        }
        assertTrue(box.isFinishing());
        shadowOf(screen).receiveResult(started.intent, shadowOf(box).getResultCode(), shadowOf(box).getResultIntent());
        assertTrue(StandIn.await(() -> word.equals(backend.backend().last("/search/restaurant/do_search").form.get("name"))
                && Screens.withText(screen.getWindow().getDecorView(), venue, true) != null));
        assertFalse(screen.isFinishing());
        TextView deeper = screen.findViewById(R.id.tv_deep_search);
        assertTrue(StandIn.await(deeper::isShown));
        com.quasarex.shell.Screens.tapWhereDrawn(deeper);
        assertTrue(StandIn.await(() -> backend.backend().last("/search/restaurant/deepSearch") != null
                && word.equals(backend.backend().last("/search/restaurant/deepSearch").form.get("name"))));
    }
}
