package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.account.list.ListAddResActivity;
import com.quasarex.ui.activity.find.BangdanActivity;
import com.quasarex.ui.activity.find.BangdanSuggestActivity;
import com.quasarex.ui.activity.find.BangdanSuggestOkActivity;
import com.quasarex.ui.activity.find.mapSearch.GoogleMapsDisplayActivity;

import core.util.Constant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** J27: a ranking list from the stand-in, upvoting a venue on it, suggesting one for it. */
@RunWith(RobolectricTestRunner.class)
public class RankingTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    @Test
    public void rankingShowsItsVenuesAndTakesAnUpvote() throws Exception {
        backend.doc("/index_list/find_detail.json", "{\"code\":1,\"isListSaved\":\"0\",\"resultList\":[{\"id\":1,\"votes\":2,\"isVotedBefore\":0,"
                + "\"restaurant\":{\"restaurantId\":5,\"name\":\"Lotus House\",\"likeVotes\":4,\"dislikeVotes\":1}}],"
                + "\"resultObject\":{\"title\":\"Best noodles\",\"type\":1,\"listType\":1,\"venusAmount\":1,\"savedAmount\":0}}")
                .doc("/search/restaurant/do_search", "{\"code\":1,\"resultList\":[{\"restaurantId\":5,\"name\":\"Lotus House\"},"
                + "{\"restaurantId\":6,\"name\":\"Fig Tree\"}]}").start();
        BangdanActivity screen = Robolectric.buildActivity(BangdanActivity.class, new Intent().putExtra("BangdanId", 3)).setup().get();
        assertEquals("3", backend.request("/index_list/find_detail.json").form.get("listId"));
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> Screens.withText(root, "Lotus House") != null);
        Screens.shown(Screens.withText(root, "Lotus House"));
        assertEquals("Best noodles", Screens.shownText(screen, R.id.bangdanTopTitleTv));

        screen.findViewById(R.id.activity_bangdan_img_upvote).performClick();
        {
            assertEquals("5", backend.request("/restaurant/indexList/upvoteIndexVenues").form.get("venueId"));
            assertEquals("1", backend.request("/restaurant/indexList/upvoteIndexVenues").form.get("voteOrCancel"));
            assertEquals("3", backend.request("/restaurant/indexList/upvoteIndexVenues").form.get("indexId"));
        }

        Screens.shown(screen.findViewById(R.id.txv_suggest)).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(ListAddResActivity.class.getName(), pick.getComponent().getClassName());
        assertEquals("3", pick.getStringExtra("所属清单id"));

        // the tapped venue of the pick list is the one suggested
        ListAddResActivity venues = Robolectric.buildActivity(ListAddResActivity.class, pick).setup().get();
        ListView found = ReflectionHelpers.getField(venues, "mActualListView");
        StandIn.await(() -> found.getAdapter().getCount() > found.getHeaderViewsCount() + 1);
        int second = found.getHeaderViewsCount() + 1;
        found.performItemClick(found.getAdapter().getView(second, null, found), second, second);
        Intent suggest = shadowOf(venues).getNextStartedActivity();
        assertEquals(BangdanSuggestActivity.class.getName(), suggest.getComponent().getClassName());
        assertTrue(suggest.getStringExtra(BangdanSuggestActivity.BUNDLE_EXTRA_KEY_OF_RESTAURANTINFO).contains("Fig Tree"));
    }

    /** A guest who taps save is sent to log in; the list is not shown as saved. */
    @Test
    public void aGuestSavingTheRankingLogsInFirst() throws Exception {
        com.quasarex.ui.activity.TestPublicApplication.signIn("");
        backend.doc("/index_list/find_detail.json", "{\"code\":1,\"isListSaved\":\"0\",\"resultList\":[{\"id\":1,\"votes\":2,\"isVotedBefore\":0,"
                + "\"restaurant\":{\"restaurantId\":5,\"name\":\"Lotus House\"}}],"
                + "\"resultObject\":{\"title\":\"Best noodles\",\"type\":1,\"listType\":1}}").start();
        BangdanActivity screen = Robolectric.buildActivity(BangdanActivity.class, new Intent().putExtra("BangdanId", 3)).setup().get();
        StandIn.await(() -> screen.findViewById(R.id.listDetailsSaveIv).isShown());
        Screens.shown(screen.findViewById(R.id.listDetailsSaveIv)).performClick();
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(com.quasarex.ui.activity.account.login.LoginOne.class.getName(), login.getComponent().getClassName());
        assertEquals(0, org.robolectric.shadows.ShadowToast.shownToastCount());
    }

    /** The ranking's map opens on its venues, with the venue panel in its sliding layout. */
    @Test
    public void rankingsMapOpens() throws Exception {
        backend.doc("/index_list/find_detail.json", "{\"code\":1,\"isListSaved\":\"0\",\"resultList\":[{\"id\":1,\"votes\":2,\"isVotedBefore\":0,"
                + "\"restaurant\":{\"restaurantId\":5,\"name\":\"Lotus House\",\"x\":31.22,\"y\":121.45}}],\"resultObject\":{\"title\":\"Best noodles\"}}").start();
        BangdanActivity screen = Robolectric.buildActivity(BangdanActivity.class, new Intent().putExtra("BangdanId", 3)).setup().get();
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "Lotus House") != null);
        int was = Constant.getIsInChina();
        Constant.setIsInChina(0);
        try {
            com.quasarex.shell.Screens.tapWhereDrawn(screen.findViewById(R.id.listDetailsMapIv));
        } finally {
            Constant.setIsInChina(was);
        }
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(open.getStringExtra("resList").contains("Lotus House"));
        GoogleMapsDisplayActivity map = Robolectric.buildActivity(GoogleMapsDisplayActivity.class, open).setup().get();
        assertNotNull(map.findViewById(R.id.sliding_layout).findViewById(R.id.mapResNameTv));
    }

    @Test
    public void suggestionCarriesTheVenueAndTheReason() throws Exception {
        backend.doc("/restaurant/indexList/suggestIndexVenues", "{\"code\":1}").start();
        BangdanActivity list = Robolectric.buildActivity(BangdanActivity.class).get();
        BangdanSuggestActivity.startActivity(list, "{\"restaurantId\":6,\"name\":\"Fig Tree\"}", "3", "Best noodles");
        BangdanSuggestActivity screen = Robolectric.buildActivity(BangdanSuggestActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Fig Tree", Screens.shownText(screen, R.id.restaurant_name_tv));
        ((EditText) screen.findViewById(R.id.suggest_edt)).setText("Hand-pulled noodles");
        screen.findViewById(R.id.account_list_create_done_tv).performClick();
        {
            assertEquals("6", backend.request("/restaurant/indexList/suggestIndexVenues").form.get("venueId"));
            assertEquals("Hand-pulled noodles", backend.request("/restaurant/indexList/suggestIndexVenues").form.get("suggestContent"));
        }
        StandIn.await(screen::isFinishing);
        Intent result = shadowOf(screen).getNextStartedActivity();
        assertEquals(BangdanSuggestOkActivity.class.getName(), result.getComponent().getClassName());

        // the result says the suggestion was sent, under the venue's name; its OK closes it
        BangdanSuggestOkActivity ok = Robolectric.buildActivity(BangdanSuggestOkActivity.class, result).setup().get();
        assertEquals("Fig Tree", Screens.shownText(ok, R.id.txv_res_name));
        Screens.shown(Screens.withText(ok.getWindow().getDecorView(), ok.getString(R.string.LoginStepOne070)));
        Screens.shown(ok.findViewById(R.id.txv_ok)).performClick();
        assertTrue(ok.isFinishing());
    }
}
