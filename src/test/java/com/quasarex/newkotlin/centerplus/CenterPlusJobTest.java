package com.quasarex.newkotlin.centerplus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.model.LoginUserInfo;
import com.quasarex.newkotlin.centerplus.views.AddBusinessActivity;
import com.quasarex.newkotlin.centerplus.views.AddVenueActivity;
import com.quasarex.newkotlin.centerplus.views.AreaActivity;
import com.quasarex.newkotlin.centerplus.views.CategoryActivity;
import com.quasarex.newkotlin.search.views.SearchResultActivity;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.ui.activity.account.login.LoginOne;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.util.Constant;
import core.util.SkipPageUtil;

/** J14 category and area browsing, J26 add a venue or a business. */
@RunWith(RobolectricTestRunner.class)
public class CenterPlusJobTest {

    private static final String ITEM = "{\"id\":%d,\"title0\":\"%s\",\"title1\":\"%s\",\"searchKey\":\"%s\",\"hasPosterity\":%d,\"items\":[%s]}";

    private static String item(int id, String title, String key, int below, String items) {
        return String.format(ITEM, id, title, title, key, below, items);
    }

    /** The filter menu: categories under root 2, areas under root 1's "Area" entry. */
    private static final String MENU = "{\"code\":1,\"message\":\"\",\"body\":{\"lastestVersion\":10,\"groupList\":["
            + "{\"root\":2,\"key\":\"cuisine\",\"items\":[" + item(1, "French", "french", 0, "") + ","
            + item(2, "Asian", "asian", 1, item(3, "Thai", "thai", 0, "")) + "]},"
            + "{\"root\":1,\"key\":\"location\",\"items\":[" + item(4, "Areas", "inArea", 1, item(5, "Riverside", "riverside", 0, "")) + "]}]}}";

    @Rule
    public StandIn backend = new StandIn();

    @After
    public void logOut() {
        Constant.USER_ID = null;
        Constant.USER_ENTITY = null;
    }

    private static <T extends View> T await(Activity screen, int list, int id) throws Exception {
        RecyclerView rows = screen.findViewById(list);
        assertTrue(StandIn.await(() -> rows.findViewById(id) != null));
        return rows.findViewById(id);
    }

    @Test
    public void aCategoryFromHomeOpensItsVenueResults() throws Exception {
        backend.doc("/restaurant/city/searchMenu", MENU).start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(home, 31, 0, (String) null);
        CategoryActivity screen = Robolectric.buildActivity(CategoryActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals("10", backend.request("/restaurant/city/searchMenu").form.get("version"));
        assertEquals("French", ((TextView) await(screen, R.id.venues_category_left_recycler, R.id.tv_title)).getText().toString());

        ((RecyclerView) screen.findViewById(R.id.venues_category_left_recycler)).getChildAt(1).performClick();
        TextView thai = await(screen, R.id.venues_category_right_recycler, R.id.filter_name);
        assertEquals("Thai", thai.getText().toString());
        ((View) thai.getParent()).performClick();
        Intent results = shadowOf(screen).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), results.getComponent().getClassName());
        assertEquals(25, results.getIntExtra("routerType", 0));
        assertTrue(results.getStringExtra("param").contains("\"searchKey\":\"thai\""));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aBusinessTakesItsAreaFromTheAreaScreenAndIsSent() throws Exception {
        backend.doc("/restaurant/city/searchMenu", MENU).doc("/restaurant/restaurant/updateVenue", "{\"code\":1,\"resultCode\":1}").start();
        AddBusinessActivity screen = Robolectric.buildActivity(AddBusinessActivity.class).setup().get();
        backend.request("/restaurant/city/searchMenu");
        screen.findViewById(R.id.txv_area).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(AreaActivity.class.getName(), pick.getComponent().getClassName());

        AreaActivity areas = Robolectric.buildActivity(AreaActivity.class, pick).setup().get();
        assertEquals("Areas", ((TextView) areas.findViewById(R.id.tv_title)).getText().toString());
        TextView riverside = await(areas, R.id.venues_area_recycler, R.id.filter_name);
        ((View) riverside.getParent()).performClick();
        assertEquals("Riverside", shadowOf(areas).getResultIntent().getStringExtra("area"));
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(areas).getResultIntent());
        assertEquals("Riverside", ((TextView) screen.findViewById(R.id.txv_area)).getText().toString());

        ((EditText) screen.findViewById(R.id.edit_business_en_name)).setText("Noodle Bar");
        screen.findViewById(R.id.txv_submit).performClick();
        java.util.Map<String, String> sent = backend.request("/restaurant/restaurant/updateVenue").form;
        assertEquals("Noodle Bar", sent.get("venueEnName"));
        assertEquals("Riverside", sent.get("district"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals(screen.getString(R.string.AccountActivity051), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSearchWithNoResultsOffersToAddTheVenueWithItsCuisineWhichThenOpens() throws Exception {
        backend.doc("/search/compound/do_search", "{\"code\":1,\"message\":\"\",\"body\":{\"searchResultGroupVoList\":[]}}")
                .doc("/restaurant/city/searchMenu", MENU).doc("/restaurant/venue/create", "{\"code\":1,\"body\":{\"restaurantId\":43}}").start();
        LoginUserInfo user = new LoginUserInfo();
        user.setUserId("7");
        Constant.USER_ENTITY = user;
        Activity results = searchNothing();
        results.findViewById(R.id.tv_add_business).performClick();
        Intent add = shadowOf(results).getNextStartedActivity();
        assertEquals(AddVenueActivity.class.getName(), add.getComponent().getClassName());

        AddVenueActivity screen = Robolectric.buildActivity(AddVenueActivity.class, add).setup().get();
        assertEquals("Noodle Bar", ((EditText) screen.findViewById(R.id.edit_business_en_name)).getText().toString());
        // its cuisine comes back from the category screen
        screen.findViewById(R.id.ll_first_cuisines).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        CategoryActivity categories = Robolectric.buildActivity(CategoryActivity.class, pick).setup().get();
        await(categories, R.id.venues_category_left_recycler, R.id.tv_title);
        ((RecyclerView) categories.findViewById(R.id.venues_category_left_recycler)).getChildAt(0).performClick();
        assertTrue(categories.isFinishing());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, shadowOf(categories).getResultIntent());
        assertEquals("French", ((TextView) screen.findViewById(R.id.txv_first_cuisines)).getText().toString());

        screen.findViewById(R.id.txv_submit).performClick();
        assertEquals("Noodle+Bar", backend.request("/restaurant/venue/create").form.get("venueName"));
        assertEquals("french", backend.request("/restaurant/venue/create").form.get("cuisine"));
        assertTrue(StandIn.await(screen::isFinishing));
        Intent venue = shadowOf(screen).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), venue.getComponent().getClassName());
        assertEquals("43", venue.getStringExtra("resId"));
    }

    /** The business status picked in its dialog goes with the new venue. */
    @Test
    public void aNewVenueIsSentWithTheStatusPicked() throws Exception {
        backend.doc("/restaurant/venue/create", "{\"code\":1,\"body\":{\"restaurantId\":43}}").start();
        AddVenueActivity screen = Robolectric.buildActivity(AddVenueActivity.class).setup().get();
        screen.findViewById(R.id.ll_business_status).performClick();
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.num_picker);
        picker.setValue(1);
        shadowOf(picker).getOnValueChangeListener().onValueChange(picker, 0, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        assertEquals("Permanently closed", ((TextView) screen.findViewById(R.id.txv_business_status)).getText().toString());

        screen.findViewById(R.id.txv_submit).performClick();
        assertEquals("3", backend.request("/restaurant/venue/create").form.get("venueStatus"));
    }

    @Test
    public void aGuestIsAskedToLogInBeforeAddingAVenue() throws Exception {
        backend.doc("/search/compound/do_search", "{\"code\":1,\"message\":\"\",\"body\":{\"searchResultGroupVoList\":[]}}").start();
        Activity results = searchNothing();
        results.findViewById(R.id.tv_add_business).performClick();
        assertEquals(LoginOne.class.getName(), shadowOf(results).getNextStartedActivity().getComponent().getClassName());
    }

    private Activity searchNothing() throws Exception {
        SPUtil.getInstance(RuntimeEnvironment.getApplication()).saveValue("search_key", "Noodle Bar");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("key", "Noodle Bar");
        Activity results = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        assertTrue(StandIn.await(() -> results.findViewById(R.id.tv_no_data) != null));
        assertEquals("No results for \"Noodle Bar\"", ((TextView) results.findViewById(R.id.tv_no_data)).getText().toString());
        return results;
    }
}
