package com.quasarex.ui.activity.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

/** J06 password recovery by phone (from the log-in screen) and by email (from LoginOne). */
@RunWith(RobolectricTestRunner.class)
public class PasswordRecoveryTest {

    @Rule public StandIn backend = new StandIn();

    @Before
    public void loggedOut() {
        LoginState.loggedOut();
    }

    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The log-in screen with the account typed, then "forgot password"; returns the screen it opens. */
    private static Intent forgotPassword(Class<? extends Activity> logIn, String account) {
        Activity screen = Robolectric.buildActivity(logIn).setup().get();
        type(screen, R.id.account_account_et, account);
        screen.findViewById(R.id.account_forget_password_tv).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static PasswordRecoveryPhoneSuccessActivity phoneRecoveryUpToNewPassword(StandIn backend) throws Exception {
        Intent next = forgotPassword(OnboardTwoLogInActivity.class, "5551234");
        PasswordRecoveryPhoneActivity phone = Robolectric.buildActivity(PasswordRecoveryPhoneActivity.class, next).setup().get();
        assertEquals("5551234", ((TextView) phone.findViewById(R.id.activity_password_recovery_phone_num_et)).getText().toString());
        phone.findViewById(R.id.activity_recovery_phone_get_code_tv).performClick();
        BackendStandIn.Request code = backend.request("/users/user/send-verify-code");
        assertEquals("5551234", code.form.get("phone"));
        assertEquals(phone.getString(R.string.AccountActivity057, "5551234"),
                ((TextView) phone.findViewById(R.id.activity_password_recovery_phone_show_num_tv)).getText().toString());

        type(phone, R.id.activity_recovery_phone_code_et, "2468");
        phone.findViewById(R.id.activity_password_recovery_phone_next_tv).performClick();
        BackendStandIn.Request verify = backend.request("/users/user/verify-code");
        assertEquals("2468", verify.form.get("code"));
        assertTrue(StandIn.await(phone::isFinishing));
        return Robolectric.buildActivity(PasswordRecoveryPhoneSuccessActivity.class,
                shadowOf(phone).getNextStartedActivity()).setup().get();
    }

    @Test
    public void j06PhoneRecoveryVerifiesTheCodeAndSetsTheNewPassword() throws Exception {
        backend.doc("/users/user/send-verify-code", "{\"code\":1}")
                .doc("/users/user/verify-code", "{\"code\":1}")
                .doc("/password/retrieve.json", "{\"resultCode\":1}")
                .start();
        PasswordRecoveryPhoneSuccessActivity newPassword = phoneRecoveryUpToNewPassword(backend);
        type(newPassword, R.id.activity_recovery_phone_pass_et, "secret2");
        type(newPassword, R.id.activity_recovery_phone_re_pass_et, "secret2");
        newPassword.findViewById(R.id.activity_recovery_phone_next_tv).performClick();

        BackendStandIn.Request retrieve = backend.request("/password/retrieve.json");
        assertEquals("5551234", retrieve.form.get("phone"));
        assertEquals("2468", retrieve.form.get("verifyCode"));
        assertEquals("secret2", retrieve.form.get("password"));
        assertEquals("secret2", retrieve.form.get("confirmPassword"));
        assertTrue(StandIn.await(newPassword::isFinishing));
        assertEquals(newPassword.getString(R.string.AccountActivity061), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void j06PasswordsThatDifferAreRefused() throws Exception {
        backend.doc("/users/user/send-verify-code", "{\"code\":1}").doc("/users/user/verify-code", "{\"code\":1}").start();
        PasswordRecoveryPhoneSuccessActivity newPassword = phoneRecoveryUpToNewPassword(backend);
        type(newPassword, R.id.activity_recovery_phone_pass_et, "secret2");
        type(newPassword, R.id.activity_recovery_phone_re_pass_et, "secret3");
        newPassword.findViewById(R.id.activity_recovery_phone_next_tv).performClick();

        assertEquals(newPassword.getString(R.string.AccountActivity058), ShadowToast.getTextOfLatestToast());
        LoginState.briefly();
        assertNull(backend.backend().last("/password/retrieve.json"));
        assertFalse(newPassword.isFinishing());
    }

    @Test
    public void j06EmailRecoverySendsTheMailAndSaysWhereTo() throws Exception {
        backend.doc("/user/send_password_email.json", "{\"resultCode\":1}").start();
        Intent next = forgotPassword(LoginOne.class, "jo@mail.example");
        PasswordRecoveryEmailActivity email = Robolectric.buildActivity(PasswordRecoveryEmailActivity.class, next).setup().get();
        email.findViewById(R.id.activity_password_recovery_email_next).performClick();

        assertEquals("jo@mail.example", backend.request("/user/send_password_email.json").form.get("email"));
        assertTrue(StandIn.await(email::isFinishing));
        PasswordRecoveryEmailSuccessActivity sent = Robolectric.buildActivity(PasswordRecoveryEmailSuccessActivity.class,
                shadowOf(email).getNextStartedActivity()).setup().get();
        assertEquals(sent.getString(R.string.AccountActivity052, "jo@mail.example"),
                ((TextView) sent.findViewById(R.id.activity_recovery_email_success_tv)).getText().toString());
    }
}
