package com.quasarex.ui.activity.account;

import static com.quasarex.ui.activity.account.ProfileJobsTest.next;
import static com.quasarex.ui.activity.account.ProfileJobsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bonapp.encode.PasswordEncoder;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.account.wallet.WalletActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.BackendStandIn;

/** J40 wallet: balance, withdraw with the payment password, and the empty balance it refuses. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    @Rule public StandIn backend = new StandIn();

    @Before
    public void signIn() {
        SignedIn.user();
    }

    private Activity balance(String withdrawable) throws Exception {
        backend.doc("/users/account/balanceInfo", "{\"code\":1,\"body\":{\"totalBalance\":12.50,\"withdrawableBalance\":" + withdrawable + ","
                + "\"hasPaymentPassword\":1,\"userCards\":[{\"bankShortName\":\"ICBC\",\"cardNumber\":\"6222020200112233\"}]}}");
        backend.start();
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals("42", backend.request("/users/account/balanceInfo").form.get("userId"));
        assertEquals("¥ 12.50", ((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString());
        wallet.findViewById(R.id.wallet_my_balance).performClick();
        Activity balance = open(next());
        balance.findViewById(R.id.wallet_balance_withdraw_money).performClick();
        return open(next());
    }

    /** Withdraw: the password is checked (encoded), then the whole withdrawable balance goes to the only card. */
    @Test
    public void withdrawWithPaymentPassword() throws Exception {
        backend.doc("/users/account/comparePassword", "{\"code\":1}");
        backend.doc("/users/account/withdrawCash", "{\"code\":1}");
        Activity withdraw = balance("10.00");
        assertTrue(Screens.texts(withdraw.getWindow().getDecorView()).contains("|10.00|12.50|ICBC **** **** **** 2233"));
        withdraw.findViewById(R.id.wallet_withdraw_money_confirm).performClick();
        View keys = withdraw.findViewById(R.id.password_view);
        for (char digit : "135790".toCharArray()) {
            key(keys, String.valueOf(digit)).performClick();
        }
        assertEquals(PasswordEncoder.encode("135790"), backend.request("/users/account/comparePassword").form.get("password"));
        BackendStandIn.Request cash = backend.request("/users/account/withdrawCash");
        assertEquals("10.00", cash.form.get("amount"));
        assertEquals("6222020200112233", cash.form.get("cardNumber"));
        StandIn.await(() -> withdraw.findViewById(R.id.wallet_success_ok).isShown());
        withdraw.findViewById(R.id.wallet_success_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(withdraw).getResultCode());
    }

    /** With nothing withdrawable the password step never opens. */
    @Test
    public void nothingToWithdrawIsRefused() throws Exception {
        Activity withdraw = balance("0");
        withdraw.findViewById(R.id.wallet_withdraw_money_confirm).performClick();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(withdraw.getString(R.string.wallet_no_balance_is_available),
                ((TextView) alert.findViewById(R.id.wallet_alert_dialog_message)).getText().toString());
        assertNull(backend.backend().last("/users/account/comparePassword"));
    }

    private static View key(View view, String digit) {
        if (view instanceof TextView && digit.equals(((TextView) view).getText().toString()) && view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = key(((ViewGroup) view).getChildAt(i), digit);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
