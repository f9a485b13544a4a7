package core.util;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.quasarex.StandIn;
import com.quasarex.ui.activity.PublicActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * N04: the similar-taste table is loaded from the backend into the local SQLite database once a
 * day, and the venue screens read a user's match and the closely matched users from it.
 */
@RunWith(RobolectricTestRunner.class)
public class SimilarTasteTest {

    @Rule
    public StandIn backend = new StandIn();

    private long loads() {
        return backend.backend().requests().stream()
                .filter(r -> r.path.equals("/recommend/load_diner_similar.json")).count();
    }

    @Test
    public void loadsOnceADayAndAnswersFromTheDatabase() throws Exception {
        Constant.USER_ENTITY = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("userinfo", "{\"userId\":\"42\"}").commit();
        backend.start();
        Activity screen = Robolectric.buildActivity(PublicActivity.class).setup().get();

        // no answer yet: nothing is stored, and the next call asks again
        LoadSimilarDataUtil.loadSimilarData(screen);
        assertEquals("42", backend.request("/recommend/load_diner_similar.json").form.get("userId"));
        assertEquals("", SqliteDbUtil.getSimilarUserByComma());

        backend.doc("/recommend/load_diner_similar.json", "{\"resultCode\":1,\"resultList\":["
                + "{\"id\":\"12\",\"pec\":\"0.853\"},{\"id\":\"34\",\"pec\":\"0.65\"},{\"id\":\"56\",\"pec\":\"0.9\"}]}");
        LoadSimilarDataUtil.loadSimilarData(screen);
        StandIn.await(() -> loads() == 2 && !"".equals(SqliteDbUtil.getSimilarUserByComma()));
        assertEquals("12,56", SqliteDbUtil.getSimilarUserByComma());
        assertEquals("85%", SqliteDbUtil.calculateSimilarPercent("12"));
        assertEquals("", SqliteDbUtil.calculateSimilarPercent("99"));

        LoadSimilarDataUtil.loadSimilarData(screen);
        Thread.sleep(300);
        assertEquals(2, loads());
    }
}
