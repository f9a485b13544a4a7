package com.quasarex.ui.activity.account;

import static com.quasarex.ui.activity.account.ProfileJobsTest.next;
import static com.quasarex.ui.activity.account.ProfileJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.AppBarLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.account.list.ListAddResActivity;
import com.quasarex.ui.activity.account.list.ListCreateOrUpdateActivity;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.account.list.PplsListActivity;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import server.BackendStandIn;

/** J28 saved lists: create with a venue, edit and remove a venue, and the name a list needs. */
@RunWith(RobolectricTestRunner.class)
public class ListJobsTest {

    @Rule public StandIn backend = new StandIn();

    @Before
    public void signIn() throws Exception {
        SignedIn.user();
        backend.doc("/restaurant/customListing/list.json", "{\"code\":1,\"resultList\":[{\"listId\":7,\"listType\":0,\"listName\":\"Noodles\",\"fkDinerId\":42,"
                + "\"restaurantAmount\":2,\"savedAmount\":3,\"isLoginUser\":1}]}");
        backend.doc("/restaurant/customListing/addOrDelete", "{\"code\":1}");
    }

    /** My lists shows mine; "create" takes a name, tags and a venue picked in the search, and sends them. */
    @Test
    public void createListWithAVenue() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":301,\"name\":\"Lan Zhou Noodle\"}]}");
        backend.start();
        Activity lists = Robolectric.buildActivity(PplsListActivity.class).setup().get();
        assertEquals("42", backend.request("/restaurant/customListing/list.json").form.get("userId"));
        ListView rows = lists.findViewById(R.id.list_my_list_lv);
        assertEquals("Noodles|Saved by 3|2 restaurants|More", Screens.texts(rows.getAdapter().getView(1, null, rows)));
        // a touch on the row's "More", where it is drawn, offers to share the list
        StandIn.await(() -> rows.getChildCount() == 2);
        com.quasarex.shell.Screens.tapWhereDrawn(rows.getChildAt(1).findViewById(R.id.list_ppls_dot_ll));
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog more = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(lists.getString(R.string.LoginStepOne066), more.getListView().getAdapter().getItem(0).toString());
        more.dismiss();
        rows.getAdapter().getView(0, null, rows).performClick(); // the "create" header
        Activity create = open(next());
        ((EditText) create.findViewById(R.id.account_list_add_list_name_et)).setText("Late night");
        ((EditText) create.findViewById(R.id.account_list_add_tags_et)).setText("#noodles");

        create.findViewById(R.id.account_list_add_res_ll).performClick();
        Intent toSearch = next();
        Activity search = open(toSearch);
        ListView found = ReflectionHelpers.getField(search, "mActualListView");
        StandIn.await(() -> found.getAdapter().getCount() > found.getHeaderViewsCount());
        View venue = found.getAdapter().getView(found.getHeaderViewsCount(), null, found);
        assertTrue(Screens.texts(venue).contains("Lan Zhou Noodle"));
        venue.findViewById(R.id.resListChooseLl).performClick();
        search.findViewById(R.id.account_list_create_done_tv).performClick();
        shadowOf(create).receiveResult(toSearch, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());

        create.findViewById(R.id.account_list_create_done_tv).performClick();
        BackendStandIn.Request sent = backend.request("/restaurant/customListing/addOrDelete");
        assertEquals("Late night", sent.form.get("listName"));
        assertEquals("noodles", sent.form.get("tags"));
        assertEquals("301", sent.form.get("addRestIds"));
        assertNull(sent.form.get("listId"));
        assertEquals(4168, shadowOf(create).getResultCode());
    }

    /** On a venue's page, Save, Create a list in the pop-up, a name and Done: the new list is sent with that venue. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aListCreatedFromAVenuesSaveHoldsTheVenue() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"actionControl\":{\"canSave\":1},\"venueDetailSectionList\":[{\"sectionType\":100,\"venueId\":42,\"venueName\":\"Bistro Loopback\"}]}}");
        backend.doc("/restaurant/customListing/filter_list.json", "{\"code\":1,\"resultList\":[]}");
        backend.start();
        Activity venue = open(new Intent(RuntimeEnvironment.getApplication(), VenuesDetailsActivity.class).putExtra("resId", "42"));
        backend.request("/restaurant/restaurant/detailV2");
        shadowOf(Looper.getMainLooper()).idle();
        // a first visit shows the "more" guide over the page: its OK closes it
        com.quasarex.shell.Screens.tapWhereDrawn(venue.getWindow().getDecorView().findViewById(R.id.tv_close_done));
        com.quasarex.shell.Screens.tapWhereDrawn(venue.findViewById(R.id.res_details_save));
        PopupWindow saveTo = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        com.quasarex.shell.Screens.tapWhereDrawn(saveTo.getContentView().findViewById(R.id.list_mine_ll));
        Activity create = open(next());
        ((EditText) create.findViewById(R.id.account_list_add_list_name_et)).setText("Date night");
        com.quasarex.shell.Screens.tapWhereDrawn(create.findViewById(R.id.account_list_create_done_tv));
        assertEquals("42", backend.request("/restaurant/customListing/addOrDelete").form.get("addRestIds"));
    }

    /** A list's details show its venues; editing it and removing one sends the list and the removed venue. */
    @Test
    public void editListAndRemoveAVenue() throws Exception {
        backend.doc("/restaurant/customListingRestaurant/list_restaurantlist.json", "{\"code\":1,\"resultObject\":{\"listId\":7,"
                + "\"listType\":0,\"listName\":\"Noodles\",\"fkDinerId\":42,\"restaurantInfos\":[{\"restaurantId\":301,\"name\":\"Lan Zhou Noodle\"}]}}");
        backend.start();
        Activity lists = Robolectric.buildActivity(PplsListActivity.class).setup().get();
        backend.request("/restaurant/customListing/list.json");
        ListView rows = lists.findViewById(R.id.list_my_list_lv);
        rows.performItemClick(rows.getAdapter().getView(1, null, rows), 1, 1);
        Intent toDetails = next();
        Activity details = open(toDetails);
        assertEquals("7", backend.request("/restaurant/customListingRestaurant/list_restaurantlist.json").form.get("listId"));
        TextView count = details.findViewById(R.id.listDetailsNumTv);
        assertEquals("1 restaurants", count.getText().toString());
        assertTrue(count.isShown());
        // the toolbar fades in as the list's header collapses
        View toolbar = details.findViewById(R.id.toolbar);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0f, toolbar.getAlpha(), 0f);
        ((AppBarLayout) details.findViewById(R.id.app_bar)).setExpanded(false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, toolbar.getAlpha(), 0f);

        details.findViewById(R.id.listDetailsEditIv).performClick();
        Intent toEdit = next();
        Activity edit = open(toEdit);
        assertEquals("Noodles", ((EditText) edit.findViewById(R.id.account_list_add_list_name_et)).getText().toString());
        assertTrue(edit.findViewById(R.id.account_list_add_list_name_et).isShown());
        RecyclerView venues = edit.findViewById(R.id.account_list_create_rv);
        StandIn.await(() -> venues.getChildCount() == 1);
        venues.getChildAt(0).findViewById(R.id.account_list_remove_iv).performClick();
        edit.findViewById(R.id.account_list_create_done_tv).performClick();
        BackendStandIn.Request sent = backend.request("/restaurant/customListing/addOrDelete");
        assertEquals("7", sent.form.get("listId"));
        assertEquals("301", sent.form.get("deleteRestIds"));
        assertEquals("", sent.form.get("addRestIds"));
    }

    /** Back on my lists after the last one was deleted elsewhere, no list shows. */
    @Test
    public void myListsShowNoneOnReturnWhenNoneAreLeft() throws Exception {
        backend.start();
        ActivityController<PplsListActivity> controller = Robolectric.buildActivity(PplsListActivity.class).setup();
        backend.request("/restaurant/customListing/list.json");
        ListView rows = controller.get().findViewById(R.id.list_my_list_lv);
        assertTrue(StandIn.await(() -> rows.getAdapter().getCount() == 2));
        backend.doc("/restaurant/customListing/list.json", "{\"code\":1,\"resultList\":[]}");
        controller.pause().resume();
        assertTrue(StandIn.await(() -> rows.getAdapter().getCount() == 1));
    }

    /** A venue whose friends' line lacks the friend's name shows that line, in the list and in its editor. */
    @Test
    public void aFriendsLineWithoutTheNameShows() throws Exception {
        backend.doc("/restaurant/customListingRestaurant/list_restaurantlist.json", "{\"code\":1,\"resultObject\":{\"listId\":7,"
                + "\"listType\":0,\"listName\":\"Noodles\",\"fkDinerId\":42,\"isLoginUser\":1,\"restaurantInfos\":[{\"restaurantId\":301,"
                + "\"name\":\"Lan Zhou Noodle\",\"message\":\"Friends saved it\",\"voteDiners\":[{\"dinerId\":9,\"userName\":\"Bo\"}]}]}}");
        backend.start();
        Activity details = open(new Intent(RuntimeEnvironment.getApplication(), ListDetailsActivity.class).putExtra("listId", 7).putExtra("listType", 0));
        backend.request("/restaurant/customListingRestaurant/list_restaurantlist.json");
        ListView venues = details.findViewById(R.id.listDetailsResLv);
        assertTrue(StandIn.await(() -> venues.getAdapter() != null && venues.getAdapter().getCount() == 1));
        assertTrue(Screens.texts(venues.getAdapter().getView(0, null, venues)).contains("Friends saved it"));

        details.findViewById(R.id.listDetailsEditIv).performClick();
        Activity edit = open(next());
        RecyclerView rows = edit.findViewById(R.id.account_list_create_rv);
        assertTrue(StandIn.await(() -> rows.getChildCount() == 1));
        assertTrue(Screens.texts(rows.getChildAt(0)).contains("Friends saved it"));
    }

    /** The deep search's last page, which comes without a next-page token, is added to the venues shown. */
    @Test
    public void theDeepSearchsLastPageShows() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[]}");
        StringBuilder first = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            first.append(i > 1 ? "," : "").append("{\"venueName\":\"Herring Hall ").append(i).append("\",\"cityName\":\"Leeds\"}");
        }
        backend.doc("/search/restaurant/deepSearch", "{\"code\":1,\"body\":{\"nextPageToken\":\"p2\",\"searchResultList\":[" + first + "]}}");
        backend.start();
        Activity search = open(new Intent(RuntimeEnvironment.getApplication(), ListAddResActivity.class));
        backend.request("/search/restaurant/do_search");
        backend.doc("/search/restaurant/do_search", "{\"code\":2,\"resultCode\":2}");
        ((EditText) search.findViewById(R.id.accountListAddResNameTv)).setText("herring");
        com.quasarex.shell.Screens.tapWhereDrawn(search.findViewById(R.id.accountListAddSearchIv));
        RecyclerView found = search.findViewById(R.id.ry_deeply_search);
        assertTrue(StandIn.await(() -> Screens.texts(found).contains("Herring Hall 1")));
        backend.doc("/search/restaurant/deepSearch", "{\"code\":1,\"body\":{\"nextPageToken\":\"\",\"searchResultList\":["
                + "{\"venueName\":\"Kipper Cove\",\"cityName\":\"York\"}]}}");
        found.scrollBy(0, 100000);
        assertTrue(StandIn.await(() -> backend.backend().last("/search/restaurant/deepSearch") != null
                && "p2".equals(backend.backend().last("/search/restaurant/deepSearch").form.get("nextPageToken"))));
        assertTrue(StandIn.await(() -> {
            found.scrollBy(0, 100000);
            return Screens.texts(found).contains("Kipper Cove");
        }));
    }

    /**
     * The list editor's venue search: two words the local search lacks each list the deep search's
     * venues for that word, and a word it finds lists its own rows with none of the deep ones.
     */
    @Test
    public void eachVenueSearchOnTheListEditorListsOnlyItsOwnVenues() throws Exception {
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[]}").start();
        Activity create = Robolectric.buildActivity(ListCreateOrUpdateActivity.class).setup().get();
        create.findViewById(R.id.account_list_add_res_ll).performClick();
        Activity search = open(next());
        backend.request("/search/restaurant/do_search");
        backend.doc("/search/restaurant/do_search", "{\"code\":2,\"resultCode\":2}");
        searchVenues(search, "smoked herring", "Herring Hall", "Kipper Cove");
        searchVenues(search, "pickled plum", "Plum Garden", "Umeboshi Bar");
        assertFalse(Screens.texts(search.getWindow().getDecorView()).contains("Herring Hall"));
        backend.doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":301,\"name\":\"Lan Zhou Noodle\"}]}");
        ((EditText) search.findViewById(R.id.accountListAddResNameTv)).setText("noodle");
        com.quasarex.shell.Screens.tapWhereDrawn(search.findViewById(R.id.accountListAddSearchIv));
        assertTrue(StandIn.await(() -> Screens.texts(search.getWindow().getDecorView()).contains("Lan Zhou Noodle")));
        assertFalse(Screens.texts(search.getWindow().getDecorView()).contains("Plum Garden"));
    }

    /** Searches the word from the search icon; the deep search answers the two venues, which the screen then shows. */
    private void searchVenues(Activity search, String word, String first, String second) throws Exception {
        backend.doc("/search/restaurant/deepSearch", "{\"code\":1,\"body\":{\"nextPageToken\":\"\",\"searchResultList\":["
                + "{\"venueName\":\"" + first + "\",\"cityName\":\"Leeds\"},{\"venueName\":\"" + second + "\",\"cityName\":\"York\"}]}}");
        ((EditText) search.findViewById(R.id.accountListAddResNameTv)).setText(word);
        com.quasarex.shell.Screens.tapWhereDrawn(search.findViewById(R.id.accountListAddSearchIv));
        assertTrue(StandIn.await(() -> backend.backend().last("/search/restaurant/deepSearch") != null
                && word.equals(backend.backend().last("/search/restaurant/deepSearch").form.get("name"))
                && Screens.texts(search.getWindow().getDecorView()).contains(first)));
        assertTrue(Screens.texts(search.getWindow().getDecorView()).contains(second));
    }

    /** A list needs a name: nothing is sent without one. */
    @Test
    public void listWithoutANameIsNotSent() throws Exception {
        backend.start();
        Activity create = Robolectric.buildActivity(ListCreateOrUpdateActivity.class).setup().get();
        create.findViewById(R.id.account_list_create_done_tv).performClick();
        assertEquals(create.getString(R.string.LoginStepOne057), ShadowToast.getTextOfLatestToast());
        StandIn.await(() -> false);
        assertNull(backend.backend().last("/restaurant/customListing/addOrDelete"));
    }
}
