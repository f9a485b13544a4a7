package com.quasarex.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.ui.activity.account.login.OnboardTwoLogInActivity;

import core.util.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import server.BackendStandIn;

/**
 * DRAFT for issue 12 (not compiled: the screens wait on PublicActivity and core.util). J03 password
 * log-in and J55 settings, through their real screens, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private BackendStandIn backend;
    private File data;

    @Before
    public void startBackend() throws Exception {
        data = tmp.newFolder("data");
        backend = BackendStandIn.start(data, 0);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("selectService", selectService(backend.url())).commit();
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** J03: phone + password are sent as "%2B<code><number>"; the answer logs the user in and the screen closes. */
    @Test
    public void passwordLogInSendsPhoneAndStoresTheUser() throws Exception {
        write("user/login.json", "{\"resultCode\":1,\"resultData\":\"{\\\"userId\\\":\\\"42\\\",\\\"phone\\\":\\\"+865551234\\\"}\"}");
        OnboardTwoLogInActivity screen = Robolectric.buildActivity(OnboardTwoLogInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.account_account_et)).setText("5551234");
        ((EditText) screen.findViewById(R.id.account_password_et)).setText("secret1");
        screen.findViewById(R.id.account_done_tv).performClick();
        settle();

        BackendStandIn.Request sent = backend.last("/user/login.json");
        assertEquals("%2B865551234", sent.form.get("phone"));
        assertEquals("secret1", sent.form.get("password"));
        assertEquals("42", Constant.getUserId());
        assertTrue(screen.isFinishing());
    }

    /** J03 error path: an account that is neither an email nor digits is refused before any request. */
    @Test
    public void malformedAccountIsRefusedWithoutARequest() {
        OnboardTwoLogInActivity screen = Robolectric.buildActivity(OnboardTwoLogInActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.account_account_et)).setText("not an account");
        ((EditText) screen.findViewById(R.id.account_password_et)).setText("secret1");
        screen.findViewById(R.id.account_done_tv).performClick();
        settle();
        assertNull(backend.last("/user/login.json"));
    }

    /** J55: settings shows the version, asks for privacy policy and contact; the language switch saves zh and restarts main. */
    @Test
    public void settingsLoadsPolicyAndContactAndSwitchesLanguage() throws Exception {
        write("users/user/privacyPolicy.json", "{\"code\":1,\"body\":{}}");
        write("users/user/contact.json", "{\"code\":1,\"body\":{\"title\":\"Contact\",\"list\":[]}}");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settle();
        assertTrue(((TextView) settings.findViewById(R.id.setting_activity_version_tv)).getText().length() > 0);
        assertTrue(backend.last("/users/user/privacyPolicy") != null);
        assertTrue(backend.last("/users/user/contact") != null);

        ChooseLangActivity lang = Robolectric.buildActivity(ChooseLangActivity.class).setup().get();
        lang.findViewById(R.id.chooseLangChineseLl).performClick();
        Intent next = shadowOf(lang).getNextStartedActivity();
        assertEquals("com.quasarex.ui.activity.MainActivity", next.getComponent().getClassName());
        assertEquals("zh", RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0)
                .getString("appLanguage", ""));
    }

    private void write(String path, String json) throws Exception {
        File f = new File(data, path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    private static void settle() {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Every service (types 0 to 3) at the stand-in, as the "selectService" setting holds it. */
    private static String selectService(String url) {
        StringBuilder list = new StringBuilder();
        for (int type = 0; type <= 3; type++) {
            if (type > 0) list.append(',');
            list.append("{\"parentId\":1,\"url\":\"").append(url).append("\",\"type\":").append(type).append('}');
        }
        return "{\"id\":1,\"url\":\"" + url + "\",\"serviceName\":\"stand-in\",\"list\":[" + list + "]}";
    }
}
