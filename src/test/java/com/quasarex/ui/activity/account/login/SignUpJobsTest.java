package com.quasarex.ui.activity.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** J04 phone sign-up with a verify code (AccountPhoneSignUp) and J05 confirm phone (LoginPhoneConfirmActivity). */
@RunWith(RobolectricTestRunner.class)
public class SignUpJobsTest {

    @Rule public StandIn backend = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("QuasaRexLocal", 0);

    @Before
    public void loggedOut() {
        LoginState.loggedOut();
    }

    private static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void j04PhoneSignUpSendsTheCodeChecksThePhoneAndSignsUp() throws Exception {
        backend.doc("/users/user/send-verify-code", "{\"code\":1}")
                .doc("/user/check_phone.json", "{\"resultCode\":1}")
                .doc("/user/sign_up.json", "{\"resultCode\":1,\"resultData\":\"{\\\"userId\\\":\\\"77\\\",\\\"phone\\\":\\\"+865551234\\\"}\"}")
                .start();
        prefs.edit().putString("inviteCode", "FRIEND7").commit(); // kept by the invite code dialog (J57)
        AccountPhoneSignUp screen = Robolectric.buildActivity(AccountPhoneSignUp.class).setup().get();
        type(screen, R.id.account_name_et, "Jo");
        type(screen, R.id.login_account_already_btn, "5551234");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.login_account_sign_up_ll).getVisibility());
        assertTrue(AppStart.visibleTexts(screen.getWindow().getDecorView()).contains("+86"));
        View resend = screen.findViewById(R.id.login_four_resend_btn);
        assertTrue(resend.isShown());
        resend.performClick();
        assertEquals("%2B865551234", backend.request("/users/user/send-verify-code").form.get("phone"));

        type(screen, R.id.login_verif_code_et, "2468");
        type(screen, R.id.account_password_et, "secret1");
        // holding the eye shows the password, letting go hides it again
        View eye = screen.findViewById(R.id.account_password_show_iv);
        assertTrue(eye.isShown());
        EditText password = screen.findViewById(R.id.account_password_et);
        Screens.touchWhereDrawn(eye, MotionEvent.ACTION_DOWN, 0);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        Screens.touchWhereDrawn(eye, MotionEvent.ACTION_UP, 10);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        View done = screen.findViewById(R.id.account_login_done_tv);
        assertTrue(done.isShown());
        done.performClick();

        assertEquals("%2B865551234", backend.request("/user/check_phone.json").form.get("phone"));
        BackendStandIn.Request signUp = backend.request("/user/sign_up.json");
        assertEquals("%2B865551234", signUp.form.get("phone"));
        assertEquals("2468", signUp.form.get("code"));
        assertEquals("Jo", signUp.form.get("firstname"));
        assertEquals("secret1", signUp.form.get("password"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals("77", new JSONObject(prefs.getString("userinfo", "{}")).getString("userId"));
        assertEquals("FRIEND7", backend.request("/users/invite/submitInviteCode").form.get("inviteCode"));
    }

    @Test
    public void j04ShortPasswordIsRefusedBeforeAnyRequest() throws Exception {
        backend.start();
        AccountPhoneSignUp screen = Robolectric.buildActivity(AccountPhoneSignUp.class).setup().get();
        type(screen, R.id.account_name_et, "Jo");
        type(screen, R.id.login_account_already_btn, "jo@mail.example");
        assertTrue(screen.findViewById(R.id.account_password_et).isShown());
        type(screen, R.id.account_password_et, "abc");
        screen.findViewById(R.id.account_login_done_tv).performClick();

        assertEquals(screen.getString(R.string.LoginStepTwo008), ShadowToast.getTextOfLatestToast());
        LoginState.briefly();
        assertNull(backend.backend().last("/user/check_email.json"));
    }

    @Test
    public void j05ConfirmPhoneSendsTheCodeAndStoresThePhone() throws Exception {
        LoginState.loggedIn("42", null);
        backend.doc("/users/user/phoneRequired", "{\"code\":1,\"body\":1,\"message\":\"\"}")
                .doc("/users/user/send-verify-code", "{\"code\":1}")
                .doc("/users/user/update-diner-phone", "{\"code\":1}")
                .start();
        LoginPhoneConfirmActivity screen = Robolectric.buildActivity(LoginPhoneConfirmActivity.class,
                new Intent(app, LoginPhoneConfirmActivity.class).putExtra("tabPosition", 3)).setup().get();
        backend.request("/users/user/phoneRequired");
        assertEquals(View.GONE, screen.findViewById(R.id.tv_skip).getVisibility());

        type(screen, R.id.et_num, "5551234");
        screen.findViewById(R.id.tv_code).performClick();
        BackendStandIn.Request code = backend.request("/users/user/send-verify-code");
        assertEquals("86", code.form.get("area"));
        assertEquals("5551234", code.form.get("phone"));
        assertTrue(StandIn.await(() -> ((TextView) screen.findViewById(R.id.tv_code)).getText().toString().matches("\\d+")));

        type(screen, R.id.et_code_num, "2468");
        screen.findViewById(R.id.tv_ok).performClick();
        BackendStandIn.Request update = backend.request("/users/user/update-diner-phone");
        assertEquals("2468", update.form.get("code"));
        assertEquals("5551234", update.form.get("phone"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals("%2B865551234", prefs.getString("userPhone", ""));
        assertEquals("%2B865551234", new JSONObject(prefs.getString("userinfo", "{}")).getString("phone"));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(3, main.getIntExtra("tabPosition", -1));
    }

    /** A code already at hand (the screen recreated after the send) is confirmed without sending again. */
    @Test
    public void j05CodeAtHandIsConfirmedWithoutSendingAgain() throws Exception {
        LoginState.loggedIn("42", null);
        backend.doc("/users/user/phoneRequired", "{\"code\":1,\"body\":1,\"message\":\"\"}")
                .doc("/users/user/update-diner-phone", "{\"code\":1}")
                .start();
        LoginPhoneConfirmActivity screen = Robolectric.buildActivity(LoginPhoneConfirmActivity.class).setup().get();
        backend.request("/users/user/phoneRequired");

        type(screen, R.id.et_num, "5551234");
        type(screen, R.id.et_code_num, "2468");
        screen.findViewById(R.id.tv_ok).performClick();
        BackendStandIn.Request update = backend.request("/users/user/update-diner-phone");
        assertEquals("86", update.form.get("area"));
        assertEquals("5551234", update.form.get("phone"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals("%2B865551234", prefs.getString("userPhone", ""));
    }

    @Test
    public void j05EmptyPhoneIsRefusedAndSkipShowsWhenThePhoneIsOptional() throws Exception {
        LoginState.loggedIn("42", null);
        backend.doc("/users/user/phoneRequired", "{\"code\":1,\"body\":0,\"message\":\"\"}").start();
        LoginPhoneConfirmActivity screen = Robolectric.buildActivity(LoginPhoneConfirmActivity.class).setup().get();
        backend.request("/users/user/phoneRequired");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_skip).getVisibility());

        screen.findViewById(R.id.tv_code).performClick();
        assertEquals(screen.getString(R.string.LoginStepOne007), ShadowToast.getTextOfLatestToast());
        LoginState.briefly();
        assertNull(backend.backend().last("/users/user/send-verify-code"));
        assertFalse(screen.isFinishing());
    }
}
