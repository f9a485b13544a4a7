package com.quasarex.newkotlin.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.IProjectionDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;
import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.newkotlin.search.views.SearchGoogleMapActivity;
import com.quasarex.newkotlin.search.views.SearchPlacesFragment;
import com.quasarex.newkotlin.search.views.SearchResultActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import core.util.Constant;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

/** J11 search box and J12 search results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void noSuggestionPeer() {
        StandIn.noSocketPeer();
    }

    @After
    public void defaultSockets() {
        StandIn.defaultSockets();
    }

    @Test
    public void typedKeyWithoutSuggestionsOffersItsOwnSearchAndOpensTheResults() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_search_two_page)).setText("bistro");
        shadowOf(Looper.getMainLooper()).idle();
        TextView searchFor = screen.findViewById(R.id.tv_search_key);
        assertEquals("Search for \"bistro\"", searchFor.getText().toString());
        assertTrue(searchFor.isShown());

        searchFor.performClick();
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("bistro", results.getStringExtra("key"));
        assertEquals(0, results.getIntExtra("routerType", -1));
        assertEquals("bistro", SPUtil.getInstance(screen).getListSearchKey().split(",")[0]);

        // the back in the search box's row is the screen's one back
        assertFalse(screen.findViewById(R.id.view_title).findViewById(R.id.titlebar_left_iv).isShown());
        View back = screen.findViewById(R.id.titlebar_left_iv);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void suggestionsThePeerSendsAreListedAndAVenueOpens() throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_search_two_page)).setText("bis");
        // what the suggestion peer answers on the socket the screen listens to
        Field field = SearchActivity.class.getDeclaredField("mSocket");
        field.setAccessible(true);
        Socket socket = (Socket) field.get(screen);
        socket.listeners("receiveSuggestionResults").get(0).call(new JSONArray("[{\"viewType\":1,"
                + "\"contentVo\":{\"title\":\"Bistro Loopback\",\"secTitle\":\"French\"},\"clickParameter\":{\"type\":23,\"fkId\":42}}]"));
        RecyclerView prompts = screen.findViewById(R.id.recyclerview_prompt);
        assertTrue(StandIn.await(() -> prompts.findViewById(R.id.tv_title) != null));
        assertEquals("Bistro Loopback", ((TextView) prompts.findViewById(R.id.tv_title)).getText().toString());

        prompts.getChildAt(0).performClick();
        Intent venue = shadowOf(screen).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), venue.getComponent().getClassName());
        assertEquals("42", venue.getStringExtra("resId"));
    }

    /** A suggested person without a picture shows no badge left by the person that row showed before. */
    @Test
    public void aSuggestedPersonWithoutAPictureKeepsNoEarlierBadge() throws Exception {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_search_two_page)).setText("an");
        Field field = SearchActivity.class.getDeclaredField("mSocket");
        field.setAccessible(true);
        Emitter.Listener suggestions = ((Socket) field.get(screen)).listeners("receiveSuggestionResults").get(0);
        RecyclerView prompts = screen.findViewById(R.id.recyclerview_prompt);
        suggestions.call(new JSONArray("[" + person(5, "Ann", "p/ann.png", "p/star.png") + "]"));
        assertTrue(StandIn.await(() -> prompts.findViewById(R.id.widget_avatar_power_user_iv) != null));
        assertEquals(View.VISIBLE, prompts.findViewById(R.id.widget_avatar_power_user_iv).getVisibility());

        suggestions.call(new JSONArray("[" + person(6, "Andy", "", "") + "]"));
        assertTrue(StandIn.await(() -> "Andy".equals(((TextView) prompts.findViewById(R.id.tv_title)).getText().toString())));
        assertEquals(View.GONE, prompts.findViewById(R.id.widget_avatar_power_user_iv).getVisibility());
    }

    private static String person(int id, String name, String picture, String badge) {
        return "{\"viewType\":2,\"user\":{\"userId\":" + id + ",\"level\":1,\"headImage\":\"" + picture + "\",\"userStatusIcon\":\"" + badge + "\"},"
                + "\"contentVo\":{\"title\":\"" + name + "\",\"secTitle\":\"\"},\"clickParameter\":{\"type\":22,\"fkId\":" + id + "}}";
    }

    @Test
    public void allResultsShowTheGroupsAndAPlaceOpensItsVenue() throws Exception {
        backend.doc("/search/compound/do_search", "{\"code\":1,\"message\":\"\",\"body\":{\"searchResultGroupVoList\":[{"
                + "\"groupTitle\":\"Places\",\"clickString\":\"More places\",\"clickParameter\":{\"type\":25,\"fkId\":0,\"parameter\":{}},"
                + "\"compoundSearchResultItemList\":[{\"viewType\":1,\"venueId\":42,\"lat\":0,\"lng\":0,\"venueUuid\":\"\",\"user\":{},"
                + "\"contentVo\":{\"icon\":\"\",\"title\":\"Bistro Loopback\",\"secTitle\":\"French\",\"category\":\"Riverside\",\"content\":\"\",\"memo\":\"\"},"
                + "\"clickParameter\":{\"type\":23,\"fkId\":42,\"parameter\":{}}}]}]}}").start();
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).saveValue("search_key", "bistro");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("routerType", 0).putExtra("key", "bistro");
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();

        assertEquals("/search/compound/do_search", backend.request("/search/compound/do_search").path);
        assertEquals("bistro", backend.request("/search/compound/do_search").form.get("key"));
        RecyclerView groups = screen.findViewById(R.id.search_all_list);
        assertTrue(StandIn.await(() -> groups.findViewById(R.id.tv_title) != null));
        assertEquals("Places", ((TextView) groups.findViewById(R.id.item_title)).getText().toString());
        assertEquals("More places", ((TextView) groups.findViewById(R.id.item_more)).getText().toString());
        assertEquals("Bistro Loopback", ((TextView) groups.findViewById(R.id.tv_title)).getText().toString());

        View place = ((RecyclerView) groups.findViewById(R.id.item_recycler)).getChildAt(0);
        place.performClick();
        Intent venue = shadowOf(screen).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), venue.getComponent().getClassName());
        assertEquals("42", venue.getStringExtra("resId"));
    }
    private static final String CATEGORY = "{\"id\":%d,\"notificationKey\":\"category\",\"parameterKey\":\"&cuisine=\",\"sectionKey\":\"c\","
            + "\"searchKey\":\"%s\",\"title0\":\"%s\",\"title1\":\"%s\",\"hasPosterity\":0,\"items\":[]}";

    private static String category(int id, String key, String title) {
        return String.format(CATEGORY, id, key, title, title);
    }

    /** The menu's other filters (root 3): one group, Sort, whose one choice is Nearest. */
    private static final String FILTERS = "{\"root\":3,\"items\":[{\"id\":3,\"title0\":\"Sort\",\"title1\":\"Sort\",\"items\":["
            + "{\"id\":31,\"multipleChoice\":0,\"parameterKey\":\"&sort=\",\"searchKey\":\"distance\",\"title0\":\"Nearest\",\"title1\":\"Nearest\",\"items\":[]}]}]}";

    /** Taps Filter, sees the menu's group and its first choice as a chip, taps it and OK. */
    private static void filterNearest(android.app.Activity screen) throws Exception {
        View filter = screen.findViewById(R.id.search_filter_ll);
        assertTrue(filter.isShown());
        assertEquals(screen.getString(R.string.search_filter), ((TextView) screen.findViewById(R.id.search_filter_tv)).getText().toString());
        Screens.tapWhereDrawn(filter);
        RecyclerView filters = screen.findViewById(R.id.search_filter_recyclerView);
        assertTrue(StandIn.await(() -> filters.findViewById(R.id.filter_chip_group) != null && filters.findViewById(R.id.filter_chip_group).isShown()));
        assertEquals("Sort", ((TextView) filters.findViewById(R.id.filter_name)).getText().toString());
        TextView nearest = (TextView) ((ViewGroup) filters.findViewById(R.id.filter_chip_group)).getChildAt(0);
        assertEquals("Nearest", nearest.getText().toString());
        assertTrue(nearest.isShown());
        Screens.tapWhereDrawn(nearest);
        View ok = screen.findViewById(R.id.search_venues_tv);
        assertTrue(ok.isShown());
        Screens.tapWhereDrawn(ok);
    }

    @Test
    public void venueResultsCarryTheChosenCategoryAndAskAgainForAnother() throws Exception {
        backend.doc("/restaurant/city/searchMenu", "{\"code\":1,\"message\":\"\",\"body\":{\"groupList\":["
                + "{\"root\":2,\"items\":[" + category(1, "french", "French") + "," + category(2, "thai", "Thai") + "]},"
                + FILTERS + "]}}")
                .doc("/search/restaurant/do_search", "{\"code\":1,\"resultCode\":1,\"resultQuery\":\"{}\","
                + "\"resultData\":\"{\\\"title\\\":\\\"\\\",\\\"recommendList\\\":[]}\",\"resultList\":[{\"restaurantId\":42,"
                + "\"name\":\"Bistro Loopback\",\"cnName\":\"Bistro Loopback\",\"location\":\"1 Loopback Road\",\"percentVotes\":\"\"}]}").start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).saveValue("search_key", "noodle");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("routerType", 25)
                .putExtra("param", "{\"key\":\"noodle\",\"paramList\":[" + category(2, "thai", "Thai") + "]}");
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();

        assertEquals("thai", backend.request("/restaurant/restaurant/listAds").form.get("category"));
        java.util.Map<String, String> sent = backend.request("/search/restaurant/do_search").form;
        assertEquals("1", sent.get("searchPlace"));
        assertEquals("thai", sent.get("cuisine"));
        assertEquals("noodle", sent.get("name"));
        RecyclerView rows = screen.findViewById(R.id.search_venues_recyclerView);
        assertTrue(StandIn.await(() -> rows.findViewById(R.id.restaurant_name_tv) != null));
        assertEquals("Bistro Loopback", ((TextView) rows.findViewById(R.id.restaurant_name_tv)).getText().toString());

        screen.findViewById(R.id.search_category_ll).performClick();
        RecyclerView categories = screen.findViewById(R.id.search_venues_category_left_recycler);
        assertTrue(StandIn.await(() -> categories.getChildCount() == 2));
        categories.getChildAt(0).performClick();
        assertTrue(StandIn.await(() -> "french".equals(backend.backend().last("/search/restaurant/do_search").form.get("cuisine"))));

        // J12: Filter opens its panel with the menu's words as chips, and OK searches again with the chosen one
        filterNearest(screen);
        assertTrue(StandIn.await(() -> "distance".equals(backend.backend().last("/search/restaurant/do_search").form.get("sort"))));
        assertEquals("french", backend.backend().last("/search/restaurant/do_search").form.get("cuisine"));
        assertFalse(screen.findViewById(R.id.search_venues_filter_ll).isShown());
    }

    @Test
    public void peopleEventsAndListsAskTheirOwnSearchWithTheKey() throws Exception {
        backend.doc("/search/diner/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[{\"dinerId\":5,\"userName\":\"Ann Loop\"}]}")
                .doc("/search/meet/do_search", "{\"code\":1,\"body\":{\"searchResultList\":[{\"meetId\":8,\"name\":\"Noodle night\"}]}}")
                .doc("/search/list/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[{\"listId\":9,\"listName\":\"Noodle spots\"}]}").start();
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).saveValue("search_key", "noodle");
        Object[][] tabs = {
                {26, "/search/diner/do_search", "q", R.id.user_recycler_view, R.id.people_item_name_tv, "Ann Loop"},
                {27, "/search/meet/do_search", "key", R.id.event_recycler_view, R.id.meet_browse_meet_name_tv, "Noodle night"},
                {28, "/search/list/do_search", "listName", R.id.list_recycler_view, R.id.lists_item_title_tv, "Noodle spots"}};
        for (Object[] tab : tabs) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("routerType", (int) tab[0]);
            SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
            assertEquals("noodle", backend.request((String) tab[1]).form.get((String) tab[2]));
            RecyclerView rows = screen.findViewById((int) tab[3]);
            assertTrue(StandIn.await(() -> rows.findViewById((int) tab[4]) != null));
            assertEquals(tab[5], ((TextView) rows.findViewById((int) tab[4])).getText().toString());
        }
    }

    /** Places, people and lists paged on to an answer without results can still be pulled to refresh. */
    @Test
    public void resultsPagedOnToNoResultsCanStillBeRefreshed() throws Exception {
        backend.doc("/search/restaurant/do_search", fullPage(10, "{\"restaurantId\":%d,\"name\":\"Place %<d\",\"cnName\":\"Place %<d\",\"location\":\"\",\"percentVotes\":\"\"}"))
                .doc("/search/diner/do_search", fullPage(20, "{\"dinerId\":%d,\"userName\":\"Person %<d\"}"))
                .doc("/search/list/do_search", fullPage(20, "{\"listId\":%d,\"listName\":\"List %<d\"}")).start();
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        Fragment places = SearchPlacesFragment.Companion.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, places).commitNow();
        pageOnToNoResults(places, R.id.swipe_places, "/search/restaurant/do_search", "Place 0");
        Object[][] tabs = {{26, "/search/diner/do_search", "Person 0"}, {28, "/search/list/do_search", "List 0"}};
        for (Object[] tab : tabs) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("routerType", (int) tab[0]);
            SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
            pageOnToNoResults(screen.getSupportFragmentManager().findFragmentById(R.id.fl_search_result), R.id.swipeLayout, (String) tab[1], (String) tab[2]);
        }
    }

    private static String fullPage(int size, String row) {
        return "{\"code\":1,\"resultCode\":1,\"resultList\":["
                + IntStream.range(0, size).mapToObj(i -> String.format(row, i)).collect(Collectors.joining(",")) + "]}";
    }

    private void pageOnToNoResults(Fragment page, int pullId, String path, String row) throws Exception {
        assertTrue(StandIn.await(() -> AppStart.visibleTexts(page.getView()).contains(row)));
        backend.doc(path, "{\"code\":1,\"resultCode\":1}");
        SwipeRefreshLayout pull = page.getView().findViewById(pullId);
        ((BaseQuickAdapter.RequestLoadMoreListener) page).onLoadMoreRequested();
        assertFalse(pull.isEnabled());
        assertTrue(StandIn.await(pull::isEnabled));
    }

    /** Leaving the people, events or lists results right after pulling them to refresh closes the screen cleanly. */
    @Test
    public void leavingRightAfterAPullToRefreshIsClean() throws Exception {
        backend.doc("/search/diner/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[]}")
                .doc("/search/meet/do_search", "{\"code\":1,\"body\":{\"searchResultList\":[]}}")
                .doc("/search/list/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[]}").start();
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).saveValue("search_key", "noodle");
        Object[][] tabs = {{26, "/search/diner/do_search"}, {27, "/search/meet/do_search"}, {28, "/search/list/do_search"}};
        for (Object[] tab : tabs) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("routerType", (int) tab[0]);
            ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
            backend.request((String) tab[1]);
            ((SwipeRefreshLayout.OnRefreshListener) screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_search_result)).onRefresh();
            screen.pause().stop().destroy();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
            assertTrue(screen.get().isDestroyed());
        }
    }

    /** The Events tab shows each meet's cover in the 960x800 shape it asks for, whole. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEventsCoverShowsWhole() throws Exception {
        backend.doc("/search/meet/do_search", "{\"code\":1,\"body\":{\"searchResultList\":[{\"meetId\":8,\"name\":\"Noodle night\","
                + "\"meetPics\":\"" + backend.picture("meet/8.png", 960, 800) + "\"}]}}").start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("routerType", 27);
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView rows = screen.findViewById(R.id.event_recycler_view);
        assertTrue(StandIn.await(() -> rows.findViewById(R.id.meet_browse_thumbnail_iv) != null
                && Screens.showsWhole(rows.findViewById(R.id.meet_browse_thumbnail_iv))));
    }

    /**
     * J13: outside China the venue results' map opens the Google map search, which loads its filter
     * menu. Google's MapView never calls onMapReady without Play services, so the test hands the
     * screen the map it would get there: one that shows a region around Shanghai. The AMap screen
     * used in China stops inside the AMap SDK under Robolectric.
     */
    @Test
    public void theMapSearchOutsideChinaLoadsItsCategories() throws Exception {
        SearchGoogleMapActivity screen = openGoogleMapSearch();
        screen.findViewById(R.id.search_category_ll).performClick();
        RecyclerView categories = screen.findViewById(R.id.search_venues_category_left_recycler);
        assertTrue(StandIn.await(() -> categories.findViewById(R.id.tv_title) != null));
        assertEquals("French", ((TextView) categories.findViewById(R.id.tv_title)).getText().toString());

        Field shown = SearchGoogleMapActivity.class.getDeclaredField("aMap");
        shown.setAccessible(true);
        shown.set(screen, new GoogleMap(shows(IGoogleMapDelegate.class, shows(IProjectionDelegate.class,
                new VisibleRegion(null, null, null, null, new LatLngBounds(new LatLng(31.1, 121.3), new LatLng(31.3, 121.6)))))));
        filterNearest(screen);
        assertTrue(StandIn.await(() -> backend.backend().last("/search/restaurant/do_search") != null
                && "distance".equals(backend.backend().last("/search/restaurant/do_search").form.get("sort"))));
        java.util.Map<String, String> sent = backend.backend().last("/search/restaurant/do_search").form;
        assertEquals("121.3", sent.get("long1"));
        assertEquals("31.3", sent.get("lat1"));
    }

    /** Before Google's map is ready, choosing a filter closes the panel and searches nothing yet. */
    @Test
    public void aFilterChosenBeforeTheMapIsReadyDoesNotStopTheScreen() throws Exception {
        SearchGoogleMapActivity screen = openGoogleMapSearch();
        filterNearest(screen);
        assertFalse(screen.isFinishing());
        assertFalse(screen.findViewById(R.id.search_venues_filter_ll).isShown());
    }

    /** A key with a space and an ampersand reaches the server whole, from the all and the venues tab. */
    @Test
    public void aKeyWithAnAmpersandIsSentWhole() throws Exception {
        backend.doc("/search/compound/do_search", "{\"code\":1,\"message\":\"\",\"body\":{\"searchResultGroupVoList\":[]}}")
                .doc("/restaurant/city/searchMenu", "{\"code\":1,\"message\":\"\",\"body\":{\"groupList\":["
                + "{\"root\":2,\"items\":[" + category(1, "french", "French") + "]}," + FILTERS + "]}}")
                .doc("/search/restaurant/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[]}").start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).saveValue("search_key", "fish & chips");
        Robolectric.buildActivity(SearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("routerType", 0).putExtra("key", "fish & chips")).setup();
        assertEquals("fish & chips", backend.request("/search/compound/do_search").form.get("key"));
        Robolectric.buildActivity(SearchResultActivity.class, new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("routerType", 25).putExtra("param", "{\"key\":\"fish & chips\",\"paramList\":[]}")).setup();
        assertEquals("fish & chips", backend.request("/search/restaurant/do_search").form.get("name"));
    }

    /** The places list, opened over the search box, sends a key with a space and an ampersand whole. */
    @Test
    public void placesSendAKeyWithAnAmpersandWhole() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[]}").start();
        SearchActivity host = Robolectric.buildActivity(SearchActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                SearchPlacesFragment.Companion.newInstance("{\"key\":\"fish & chips\",\"paramList\":[]}")).commitNow();
        assertEquals("fish & chips", backend.request("/search/restaurant/do_search").form.get("name"));
    }

    /** The venue results' map outside China: the Google map search, once it has asked for its filter menu. */
    private SearchGoogleMapActivity openGoogleMapSearch() throws Exception {
        backend.doc("/restaurant/city/searchMenu", "{\"code\":1,\"message\":\"\",\"body\":{\"groupList\":["
                + "{\"root\":2,\"items\":[" + category(1, "french", "French") + "]}," + FILTERS + "]}}")
                .doc("/search/restaurant/do_search", "{\"code\":1,\"resultCode\":1,\"resultList\":[]}").start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("routerType", 25);
        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        Constant.setIsInChina(0);
        try {
            results.findViewById(R.id.searchMapIv).performClick();
        } finally {
            Constant.setIsInChina(1);
        }
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchGoogleMapActivity.class.getName(), map.getComponent().getClassName());
        SearchGoogleMapActivity screen = Robolectric.buildActivity(SearchGoogleMapActivity.class, map).setup().get();
        assertEquals("10", backend.request("/restaurant/city/searchMenu").form.get("version"));
        return screen;
    }

    /** A map delegate whose every call that answers something answers this. */
    @SuppressWarnings("unchecked")
    private static <T> T shows(Class<T> delegate, Object answer) {
        return (T) Proxy.newProxyInstance(delegate.getClassLoader(), new Class<?>[]{delegate},
                (proxy, method, args) -> method.getReturnType().isInstance(answer) ? answer : null);
    }
}
