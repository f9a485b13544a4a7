package core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.quasarex.AppStart;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.login.LoginOne;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import server.BackendStandIn;

/** N06: HttpUtil.postData as the screens call it, against the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
public class HttpRulesTest {

    @Rule
    public StandIn backend = new StandIn();

    /** What the callback was told, in order. */
    private final List<String> calls = new ArrayList<>();

    private final HttpUtil.HttpCallbackAdapter callback = new HttpUtil.HttpCallbackAdapter() {
        @Override
        public void onSuccess(String result) {
            calls.add("onSuccess");
        }

        @Override
        public void parseJsonData(String t) {
            calls.add("parseJsonData " + t);
        }

        @Override
        public void processData(String result) {
            calls.add("processData");
        }

        @Override
        public boolean onFailure(Throwable t, String strMsg) {
            calls.add("onFailure " + strMsg);
            return false;
        }
    };

    private Activity screen() {
        return Robolectric.buildActivity(PublicActivity.class).setup().get();
    }

    /** The server setting with the stat service (type 3) at its own path of the stand-in. */
    private static void statAt(String path) throws Exception {
        String url = StandIn.url();
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit().putString("selectService",
                AppStart.selectService(url).replace(url + "\",\"type\":3", url + path + "\",\"type\":3")).commit();
    }

    @Test
    public void successReachesParseThenProcessAndAnyHostPlaceholderReachesTheBackend() throws Exception {
        backend.doc("/restaurant/venue/create", "{\"code\":1,\"body\":\"ok\"}").start();
        BonRPsAdapter params = new BonRPsAdapter();
        params.addBodyParameter("name", "Noodle Bar");
        HttpUtil.postData(screen(), "@EXAMPLE_NEW@/restaurant/venue/create", params, callback);

        BackendStandIn.Request request = backend.request("/restaurant/venue/create");
        assertEquals("Noodle Bar", request.form.get("name"));
        assertEquals("0", request.form.get("globalAgentType"));
        StandIn.await(() -> calls.size() == 3);
        assertEquals("[onSuccess, parseJsonData {\"code\":1,\"body\":\"ok\"}, processData]", calls.toString());
    }

    @Test
    public void failureCodeShowsTheMessageAndReachesOnFailure() throws Exception {
        String body = "{\"resultCode\":0,\"resultMessage\":\"Venue closed\"}";
        backend.doc("/users/user/profile-full", body).start();
        HttpUtil.postData(screen(), "@ALAN_NEW@/users/user/profile-full", null, callback);

        StandIn.await(() -> calls.size() == 2);
        assertEquals("[onSuccess, onFailure " + body + "]", calls.toString());
        assertEquals("Venue closed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMessageTheScreenShowsItselfIsNotAlsoToasted() throws Exception {
        backend.doc("/users/user/profile-full", "{\"resultCode\":0,\"resultMessage\":\"Venue closed\",\"message\":\"closed\"}").start();
        HttpUtil.postData(screen(), "@ALAN_NEW@/users/user/profile-full", null, new HttpUtil.HttpCallbackAdapter() {
            @Override
            public boolean resultCodeReturn(String content) {
                calls.add("resultCodeReturn " + content);
                return true;
            }

            @Override
            public boolean onFailure(Throwable t, String strMsg) {
                calls.add("onFailure");
                return false;
            }
        });

        StandIn.await(() -> calls.contains("onFailure"));
        assertEquals("[resultCodeReturn Venue closed, onFailure]", calls.toString());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bodyThatIsNotJsonFailsAndIsReported() throws Exception {
        backend.doc("/translate/en2cn2.json", "<html>busy</html>").start();
        statAt("stat/");
        HttpUtil.postData(screen(), "/translate/en2cn2.json", null, callback);

        BackendStandIn.Request report = backend.request("/users/network/error-url");
        assertTrue(report.form.get("url"), report.form.get("url").contains("translate%2Fen2cn2.json"));
        assertEquals("[onSuccess, onFailure 为空或者不是json格式的数据]", calls.toString());
    }

    @Test
    public void statHostBodyThatIsNotJsonIsOnlyLogged() throws Exception {
        backend.doc("/stat/co", "<html>busy</html>").start();
        statAt("stat/");
        HttpUtil.post(URLManager.getStatUrl() + "co/", null, false, callback);

        backend.request("/stat/co/");
        StandIn.await(() -> !calls.isEmpty());
        Thread.sleep(200);
        assertEquals("[onSuccess]", calls.toString());
        assertNull(backend.backend().last("/users/network/error-url"));
    }

    @Test
    public void aGuestsMemberOnlyRequestOpensTheLoginInsteadOfBeingSent() throws Exception {
        backend.start();
        Constant.USER_ENTITY = null;
        Activity screen = screen();
        HttpUtil.postData(screen, "@ALAN_NEW@/users/user/profile-full", null, callback, true, true, false, null, null);

        assertEquals(LoginOne.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(200);
        assertTrue(backend.backend().requests().isEmpty());
    }

    @Test
    public void unreachableBackendClosesTheProgressDialogAndReachesOnFailure() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("selectService", AppStart.selectService("http://127.0.0.1:" + closed + "/")).commit();
        HttpUtil.postData(screen(), "@ALAN_NEW@/users/user/profile-full", null, callback, true);

        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        assertTrue(StandIn.await(() -> !progress.isShowing() && !calls.isEmpty()));
        assertEquals(1, calls.size());
        assertTrue(calls.get(0), calls.get(0).startsWith("onFailure http on error"));
    }

    @Test
    public void offlineShowsTheNoNetworkToastAndFailsWithoutSending() throws Exception {
        backend.start();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        HttpUtil.postData(screen(), "@ALAN_NEW@/users/user/profile-full", null, callback);

        assertEquals("[onFailure null]", calls.toString());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.quasarex.R.string.MSGE0013),
                ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertTrue(backend.backend().requests().isEmpty());
    }
}
