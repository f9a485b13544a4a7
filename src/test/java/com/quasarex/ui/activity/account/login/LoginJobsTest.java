package com.quasarex.ui.activity.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.util.Constant;
import server.BackendStandIn;

/** J02 log-in chooser and J03 password log-in, from OnboardStepTwoActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    @Rule public StandIn backend = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("QuasaRexLocal", 0);

    @Before
    public void loggedOut() {
        LoginState.loggedOut();
    }

    /** "Log in here" on the chooser, then the account and password typed into the log-in screen. */
    private OnboardTwoLogInActivity logIn(String account, String password) {
        OnboardStepTwoActivity chooser = Robolectric.buildActivity(OnboardStepTwoActivity.class).setup().get();
        chooser.findViewById(R.id.logInHereTv).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        OnboardTwoLogInActivity screen = Robolectric.buildActivity(OnboardTwoLogInActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.account_account_et)).setText(account);
        ((EditText) screen.findViewById(R.id.account_password_et)).setText(password);
        screen.findViewById(R.id.account_done_tv).performClick();
        return screen;
    }

    @Test
    public void j03PhoneAndPasswordLogInStoresTheUserAndOpensMain() throws Exception {
        backend.doc("/user/login.json", "{\"resultCode\":1,\"resultData\":\"{\\\"userId\\\":\\\"42\\\","
                + "\\\"phone\\\":\\\"+865551234\\\",\\\"userName\\\":\\\"Jo\\\"}\"}").start();
        OnboardTwoLogInActivity screen = logIn("5551234", " secret1 ");

        BackendStandIn.Request sent = backend.request("/user/login.json");
        assertEquals("%2B865551234", sent.form.get("phone"));
        assertEquals("secret1", sent.form.get("password"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals("42", new JSONObject(prefs.getString("userinfo", "{}")).getString("userId"));
        assertEquals("Jo", new JSONObject(prefs.getString("userinfo", "{}")).getString("userName"));
        assertEquals("+865551234", prefs.getString("userPhone", ""));
        assertEquals("42", Constant.getUserId());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void j03WrongPasswordShowsTheServerAnswerAndKeepsTheScreen() throws Exception {
        backend.doc("/user/login.json", "{\"resultCode\":0,\"resultMessage\":\"Wrong password\"}").start();
        OnboardTwoLogInActivity screen = logIn("jo@mail.example", "wrong1");

        assertEquals("jo@mail.example", backend.request("/user/login.json").form.get("email"));
        assertTrue(StandIn.await(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        assertEquals("", prefs.getString("userinfo", ""));
    }

    @Test
    public void j03AccountThatIsNeitherEmailNorPhoneIsRefused() throws Exception {
        backend.start();
        OnboardTwoLogInActivity screen = logIn("+86 555", "secret1");

        assertEquals(screen.getString(R.string.LoginStepOne038), ShadowToast.getTextOfLatestToast());
        LoginState.briefly();
        assertNull(backend.backend().last("/user/login.json"));
    }

    @Test
    public void j02WeChatFacebookAndLineSignInsAnswerCancelled() throws Exception {
        backend.start();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(weChat);
        OnboardStepTwoActivity chooser = Robolectric.buildActivity(OnboardStepTwoActivity.class).setup().get();

        chooser.findViewById(R.id.wechatLl).performClick();
        assertTrue(StandIn.await(() -> "canceled".equals(ShadowToast.getTextOfLatestToast())));

        chooser.findViewById(R.id.facebookLl).performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", facebook.intent.getComponent().getClassName());
        shadowOf(chooser).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);

        chooser.findViewById(R.id.lineLl).performClick();
        ShadowActivity.IntentForResult line = shadowOf(chooser).getNextStartedActivityForResult();
        assertEquals(1100, line.requestCode);
        shadowOf(chooser).receiveResult(line.intent, Activity.RESULT_CANCELED, null);

        LoginState.briefly();
        assertNull(backend.backend().last("/user/oauth_signup.json"));
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
        assertFalse(chooser.isFinishing());
        assertEquals("", prefs.getString("userinfo", ""));
    }

    @Test
    public void j02WeChatMissingIsSaid() {
        OnboardStepTwoActivity chooser = Robolectric.buildActivity(OnboardStepTwoActivity.class).setup().get();
        chooser.findViewById(R.id.wechatLl).performClick();
        assertEquals(chooser.getString(R.string.wechat_client_inavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j02InviteCodeIsCheckedAndKeptOnConfirm() throws Exception {
        backend.doc("/users/invite/validShareCode", "{\"resultCode\":1,\"resultObject\":{\"title\":\"Welcome gift\","
                + "\"description\":\"From Jo\"}}").start();
        OnboardStepTwoActivity chooser = Robolectric.buildActivity(OnboardStepTwoActivity.class).setup().get();
        chooser.findViewById(R.id.promoCodeTv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.inviteCodeEt)).setText("JO42");
        input.findViewById(R.id.badge_jump_tv).performClick();

        assertEquals("JO42", backend.request("/users/invite/validShareCode").form.get("shareCode"));
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != input));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Welcome gift", ((TextView) confirm.findViewById(R.id.badge_title_tv)).getText().toString());
        assertEquals("From Jo", ((TextView) confirm.findViewById(R.id.contentTv)).getText().toString());
        confirm.findViewById(R.id.badge_jump_tv).performClick();
        assertEquals("JO42", prefs.getString("inviteCode", ""));
    }
}
