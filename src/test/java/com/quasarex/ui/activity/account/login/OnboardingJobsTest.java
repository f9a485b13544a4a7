package com.quasarex.ui.activity.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.account.chooseinterests.AccountCaixiRecommendActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** J07 find friends from the contacts (LoginFiveSearchContact) and J08 onboarding cuisines (OnboardStepThreeActivity). */
@RunWith(RobolectricTestRunner.class)
public class OnboardingJobsTest {

    @Rule public StandIn backend = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The phone's address book: one contact. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[] {"555-0100"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void loggedIn() {
        LoginState.loggedIn("42", "+865551234");
    }

    private LoginSixComplexest searchContacts() throws Exception {
        LoginFiveSearchContact search = Robolectric.buildActivity(LoginFiveSearchContact.class).setup().get();
        search.searchContact(search.findViewById(R.id.skip_button));
        assertTrue(search.isFinishing());
        return Robolectric.buildActivity(LoginSixComplexest.class, shadowOf(search).getNextStartedActivity()).setup().get();
    }

    @Test
    public void j07ContactsFindFriendsToFollow() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        backend.doc("/recommend/find_friends.json", "{\"resultCode\":1,\"resultObject\":{\"mobileContracts\":"
                + "[{\"dinerId\":9,\"userName\":\"Ann\",\"contractName\":\"Ann Lee\"}],"
                + "\"similarDinerInfos\":[],\"activeDinerInfos\":[]}}")
                .doc("/follow/followOrCancel.json", "{\"resultCode\":1}")
                .start();
        LoginSixComplexest friends = searchContacts();

        BackendStandIn.Request find = backend.request("/recommend/find_friends.json");
        assertEquals("[\"5550100\"]", find.form.get("mobileContracts"));
        assertEquals("42", find.form.get("userId"));
        assertTrue(StandIn.await(() -> friends.findViewById(R.id.login_friend_ll).getVisibility() == View.VISIBLE));
        ListView list = friends.findViewById(R.id.login_friend_lv);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("[Ann, Ann Lee, Follow]", AppStart.visibleTexts(row).toString());

        TextView follow = row.findViewById(R.id.lgoin_follow_tv);
        follow.performClick();
        BackendStandIn.Request sent = backend.request("/follow/followOrCancel.json");
        assertEquals("9", sent.form.get("followDinerId"));
        assertEquals("1", sent.form.get("isAdd"));
        // a refused follow would put the button back to "Follow", clickable
        assertEquals("[Ann, Ann Lee, " + friends.getString(R.string.LoginSixComplexest003) + "]", AppStart.visibleTexts(row).toString());
        assertFalse(follow.isClickable());

        friends.findViewById(R.id.login_done_btn).performClick();
        assertTrue(friends.isFinishing());
    }

    /** A diner followed from the similar-taste list: the row's view reused for another diner offers Follow again, and back on the followed one shows Following. */
    @Test
    public void j07AFollowStaysWithItsDinerWhenTheRowViewIsReused() throws Exception {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        backend.doc("/recommend/find_friends.json", "{\"resultCode\":1,\"resultObject\":{\"mobileContracts\":[],"
                + "\"similarDinerInfos\":[{\"dinerId\":9,\"userName\":\"Ann\",\"similarPercent\":0.9},{\"dinerId\":11,\"userName\":\"Bo\",\"similarPercent\":0.8}],"
                + "\"activeDinerInfos\":[]}}")
                .doc("/follow/followOrCancel.json", "{\"resultCode\":1}")
                .start();
        LoginSixComplexest friends = searchContacts();
        assertTrue(StandIn.await(() -> friends.findViewById(R.id.login_login_similar_ll).getVisibility() == View.VISIBLE));
        ListView list = friends.findViewById(R.id.login_similar_lv);
        View row = list.getAdapter().getView(0, null, list);
        TextView follow = row.findViewById(R.id.lgoin_follow_tv);
        follow.performClick();
        assertEquals("9", backend.request("/follow/followOrCancel.json").form.get("followDinerId"));

        list.getAdapter().getView(1, row, list);
        assertEquals("[Bo, 0, 80%, Follow]", AppStart.visibleTexts(row).toString());
        assertTrue(follow.isClickable());

        list.getAdapter().getView(0, row, list);
        assertEquals("[Ann, 0, 90%, " + friends.getString(R.string.LoginSixComplexest003) + "]", AppStart.visibleTexts(row).toString());
        assertFalse(follow.isClickable());
    }

    @Test
    public void j07NoContactsOffersTheSearchAgain() throws Exception {
        backend.doc("/recommend/find_friends.json", "{\"resultCode\":1,\"resultObject\":{\"mobileContracts\":[],"
                + "\"similarDinerInfos\":[],\"activeDinerInfos\":[]}}").start();
        LoginSixComplexest friends = searchContacts();

        assertEquals("[]", backend.request("/recommend/find_friends.json").form.get("mobileContracts"));
        assertEquals(View.VISIBLE, friends.findViewById(R.id.login_search_contacts_ll).getVisibility());
        assertEquals(View.GONE, friends.findViewById(R.id.login_done_btn).getVisibility());
        assertEquals(View.GONE, friends.findViewById(R.id.login_friend_ll).getVisibility());
    }

    /** The cuisines the city recommends, all five on screen. */
    private OnboardStepThreeActivity cuisines() throws Exception {
        backend.doc("/restaurant/city/findCityRecommendCuisines", "{\"resultCode\":1,\"resultList\":["
                + "{\"keyValue\":\"1\",\"name\":\"Sichuan\"},{\"keyValue\":\"5\",\"name\":\"Cantonese\"},"
                + "{\"keyValue\":\"7\",\"name\":\"Thai\"},{\"keyValue\":\"9\",\"name\":\"French\"},"
                + "{\"keyValue\":\"11\",\"name\":\"Korean\"}]}")
                .doc("/users/user/updateFavouriteCuisine", "{\"code\":1}")
                .start();
        OnboardStepThreeActivity screen = Robolectric.buildActivity(OnboardStepThreeActivity.class).setup().get();
        assertEquals("21", backend.request("/restaurant/city/findCityRecommendCuisines").form.get("cityId"));
        RecyclerView list = screen.findViewById(R.id.cuisineLv);
        assertTrue(StandIn.await(() -> list.getChildCount() == 5));
        assertEquals("Cantonese", ((TextView) list.getChildAt(1).findViewById(R.id.cuisineTv)).getText().toString());
        assertTrue(list.getChildAt(1).findViewById(R.id.cuisineTv).isShown());
        return screen;
    }

    private static void pick(OnboardStepThreeActivity screen, int... positions) {
        RecyclerView list = screen.findViewById(R.id.cuisineLv);
        for (int position : positions) {
            list.getChildAt(position).findViewById(R.id.cuisineCv).performClick();
            assertEquals(View.VISIBLE, list.getChildAt(position).findViewById(R.id.choosedBgView).getVisibility());
        }
    }

    @Test
    public void j08FourCuisinesAreSavedAndMainOpens() throws Exception {
        OnboardStepThreeActivity screen = cuisines();
        pick(screen, 0, 1, 3, 4);
        screen.findViewById(R.id.cuisineNextTv).performClick();

        assertEquals("1,5,9,11", backend.request("/users/user/updateFavouriteCuisine").form.get("cuisines"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** Done tapped twice on the recommended restaurants saves them once. */
    @Test
    public void j08RecommendationsDoneTwiceAreSavedOnce() throws Exception {
        backend.doc("/recommend/recommend/restaurants", "{\"code\":1,\"resultList\":[{\"restaurantId\":3,\"restaurantName\":\"Red Lantern\"}]}")
                .doc("/user/save_recommend_restaurant.json", "{\"resultCode\":1}")
                .start();
        AccountCaixiRecommendActivity screen = Robolectric.buildActivity(AccountCaixiRecommendActivity.class).setup().get();
        backend.request("/recommend/recommend/restaurants");
        StandIn.settle();
        screen.findViewById(R.id.caixiRecommendDoneTv).performClick();
        screen.findViewById(R.id.caixiRecommendDoneTv).performClick();
        assertTrue(backend.request("/user/save_recommend_restaurant.json").form.get("restaurantString").contains("Red Lantern"));
        assertTrue(StandIn.await(screen::isFinishing));
        StandIn.settle();
        assertEquals(1, backend.backend().requests().stream().filter(r -> r.path.equals("/user/save_recommend_restaurant.json")).count());
    }

    @Test
    public void j08FewerThanFourCuisinesAreRefused() throws Exception {
        OnboardStepThreeActivity screen = cuisines();
        pick(screen, 0, 2, 4);
        screen.findViewById(R.id.cuisineNextTv).performClick();

        assertEquals(screen.getString(R.string.OnboardActivity017), ShadowToast.getTextOfLatestToast());
        LoginState.briefly();
        assertNull(backend.backend().last("/users/user/updateFavouriteCuisine"));
        assertFalse(screen.isFinishing());
    }
}
