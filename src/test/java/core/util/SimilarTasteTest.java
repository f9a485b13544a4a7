package core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;

import com.quasarex.model.RestaurantBean;

import com.quasarex.StandIn;
import com.quasarex.ui.activity.PublicActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * N04: the similar-taste table is loaded from the backend into the local SQLite database once a
 * day, and the venue screens read a user's match and the closely matched users from it; the search
 * screen keeps venue names there and looks them up by key.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarTasteTest {

    @Rule
    public StandIn backend = new StandIn();

    private long loads() {
        return backend.backend().requests().stream()
                .filter(r -> r.path.equals("/recommend/load_diner_similar.json")).count();
    }

    @After
    public void logOut() {
        Constant.USER_ENTITY = null;
    }

    @Test
    public void loadsOnceADayAndAnswersFromTheDatabase() throws Exception {
        Constant.USER_ENTITY = null;
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0);
        prefs.edit().putString("userinfo", "{\"userId\":\"42\"}").commit();
        backend.start();
        Activity screen = Robolectric.buildActivity(PublicActivity.class).setup().get();

        // no answer yet: nothing is stored, and the next call asks again
        LoadSimilarDataUtil.loadSimilarData(screen);
        backend.request("/users/network/error-url"); // sent as the failure is handled
        assertEquals("42", backend.backend().last("/recommend/load_diner_similar.json").form.get("userId"));
        assertEquals("", SqliteDbUtil.getSimilarUserByComma());

        backend.doc("/recommend/load_diner_similar.json", "{\"resultCode\":1,\"resultList\":["
                + "{\"id\":\"12\",\"pec\":\"0.853\"},{\"id\":\"34\",\"pec\":\"0.65\"},{\"id\":\"56\",\"pec\":\"0.9\"}]}");
        LoadSimilarDataUtil.loadSimilarData(screen);
        StandIn.await(() -> prefs.contains("SimilarDate"));
        assertEquals("12,56", SqliteDbUtil.getSimilarUserByComma());
        assertEquals("85%", SqliteDbUtil.calculateSimilarPercent("12"));
        assertEquals("", SqliteDbUtil.calculateSimilarPercent("99"));

        LoadSimilarDataUtil.loadSimilarData(screen);
        Thread.sleep(300);
        assertEquals(2, loads());

        // the search screen's venue names, in the same database (one run: SqliteDbUtil keeps it open)
        List<RestaurantBean> venues = new ArrayList<>();
        for (String name : new String[]{"Noodle Bar", "Tea House", "Noodle Bar", "Noodle King"}) {
            RestaurantBean venue = new RestaurantBean();
            venue.setRestaurantKey(name.toLowerCase());
            venue.setValue(name);
            venues.add(venue);
        }
        assertTrue(SqliteDbUtil.insertRestaurants(venues));
        assertEquals(Arrays.asList("Noodle Bar", "Noodle King"), SqliteDbUtil.getRestaurants("noodle", 1, 10));
        assertEquals(Arrays.asList("Noodle King"), SqliteDbUtil.getRestaurants("noodle", 2, 2));
    }
}
