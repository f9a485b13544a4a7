package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.meet.MeetJoinActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** J31: who joined a meet, as the meet detail opens it; a filter narrows the list. */
@RunWith(RobolectricTestRunner.class)
public class MeetJoinTest {

    @Rule
    public StandIn backend = new StandIn();

    private MeetJoinActivity open() {
        // as MeetDetailActivity starts it from the attendees row
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeetJoinActivity.class).putExtra("meetId", "31");
        return Robolectric.buildActivity(MeetJoinActivity.class, intent).setup().get();
    }

    @Test
    public void listsWhoJoinedAndFilters() throws Exception {
        SignedIn.as("7");
        backend.doc("/event/eventWishlist/list.json", "{\"code\":1,\"resultList\":[{\"dinerId\":42,\"userName\":\"Ada\","
                + "\"ticketAmount\":2,\"isFollow\":0,\"gender\":0,\"combineInfo1\":\"Likes wine\",\"combineInfo2\":\"Shanghai\"}],"
                + "\"resultData\":[{\"key\":\"wine\",\"value\":\"Wine lovers\",\"classify\":\"interest\",\"tagCount\":1}]}").start();
        MeetJoinActivity join = open();
        Map<String, String> form = backend.request("/event/eventWishlist/list.json").form;
        assertEquals("31", form.get("meetId"));
        StandIn.await(() -> AppStart.visibleTexts(join.getWindow().getDecorView()).contains("Ada"));
        assertTrue(AppStart.visibleTexts(join.getWindow().getDecorView()).containsAll(Arrays.asList("Joined", "Wishlisted", "Ada", "Likes wine", "All", "Wine lovers")));

        int before = backend.backend().requests().size();
        // the first page ("Joined") comes first in the tree
        RecyclerView row = join.findViewById(R.id.ry_join_filter);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.await(() -> backend.backend().requests().size() > before + 1
                && "interest".equals(backend.backend().last("/event/eventWishlist/list.json").form.get("filterClassify")));
        form = backend.backend().last("/event/eventWishlist/list.json").form;
        assertEquals(Arrays.asList("1", "interest", "wine", "1"),
                Arrays.asList(form.get("userType"), form.get("filterClassify"), form.get("filterKey"), form.get("page")));
    }

    /** A filter nobody matches empties the list, and the filter row stays for picking another. */
    @Test
    public void aFilterWithNoOneKeepsTheFilterRow() throws Exception {
        SignedIn.as("7");
        backend.doc("/event/eventWishlist/list.json", "{\"code\":1,\"resultList\":[{\"dinerId\":42,\"userName\":\"Ada\"}],"
                + "\"resultData\":[{\"key\":\"wine\",\"value\":\"Wine lovers\",\"classify\":\"interest\",\"tagCount\":1}]}").start();
        MeetJoinActivity join = open();
        StandIn.await(() -> AppStart.visibleTexts(join.getWindow().getDecorView()).contains("Wine lovers"));

        backend.doc("/event/eventWishlist/list.json", "{\"code\":1,\"resultList\":[]}");
        RecyclerView row = join.findViewById(R.id.ry_join_filter);
        row.findViewHolderForAdapterPosition(1).itemView.performClick();
        StandIn.await(() -> AppStart.visibleTexts(join.getWindow().getDecorView()).contains("No one yet"));
        assertTrue(AppStart.visibleTexts(join.getWindow().getDecorView()).contains("No one yet"));
        assertTrue(row.isShown());
        assertTrue(AppStart.visibleTexts(row).contains("All"));
    }

    @Test
    public void noOneJoinedShowsTheEmptyView() throws Exception {
        SignedIn.as("7");
        backend.doc("/event/eventWishlist/list.json", "{\"code\":1,\"resultList\":[]}").start();
        MeetJoinActivity join = open();
        backend.request("/event/eventWishlist/list.json");
        StandIn.await(() -> AppStart.visibleTexts(join.getWindow().getDecorView()).contains("No one yet"));
        assertTrue(AppStart.visibleTexts(join.getWindow().getDecorView()).contains("No one yet"));
        assertEquals(View.GONE, join.findViewById(R.id.ry_join_filter).getVisibility());
    }
}
