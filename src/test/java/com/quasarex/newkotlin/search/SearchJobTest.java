package com.quasarex.newkotlin.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.newkotlin.search.views.SearchResultActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.UnknownHostException;

import io.socket.client.IO;
import okhttp3.OkHttpClient;

/** J11 search box and J12 search results. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void noSuggestionPeer() {
        // The suggestion socket names a fixed host: its lookups fail here, so no peer is reached.
        OkHttpClient offline = new OkHttpClient.Builder().dns(host -> {
            throw new UnknownHostException(host);
        }).build();
        IO.setDefaultOkHttpCallFactory(offline);
        IO.setDefaultOkHttpWebSocketFactory(offline);
    }

    @Test
    public void typedKeyWithoutSuggestionsOffersItsOwnSearchAndOpensTheResults() {
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.edt_search_two_page)).setText("bistro");
        TextView searchFor = screen.findViewById(R.id.tv_search_key);
        assertEquals("Search for \"bistro\"", searchFor.getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.recyclerview_prompt).getVisibility());

        searchFor.performClick();
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals("bistro", results.getStringExtra("key"));
        assertEquals(0, results.getIntExtra("routerType", -1));
        assertEquals("bistro", SPUtil.getInstance(screen).getListSearchKey().split(",")[0]);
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
}
