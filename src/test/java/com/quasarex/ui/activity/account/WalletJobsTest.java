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
import android.widget.ListView;
import android.widget.PopupWindow;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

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
        Activity balance = balanceScreen(withdrawable);
        balance.findViewById(R.id.wallet_balance_withdraw_money).performClick();
        return open(next());
    }

    /** The balance screen as the wallet opens it. */
    private Activity balanceScreen(String withdrawable) throws Exception {
        backend.doc("/users/account/balanceInfo", "{\"code\":1,\"body\":{\"totalBalance\":12.50,\"withdrawableBalance\":" + withdrawable + ","
                + "\"hasPaymentPassword\":1,\"userCards\":[{\"bankShortName\":\"ICBC\",\"cardNumber\":\"6222020200112233\"}]}}");
        backend.start();
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        assertEquals("42", backend.request("/users/account/balanceInfo").form.get("userId"));
        assertEquals("¥ 12.50", ((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString());
        assertTrue(wallet.findViewById(R.id.wallet_balance).isShown());
        wallet.findViewById(R.id.wallet_my_balance).performClick();
        return open(next());
    }

    /** The balance screen shows the balance the wallet loaded and hands it, also when its own refresh gets no answer. */
    @Test
    public void balanceShowsWhatTheWalletLoaded() throws Exception {
        backend.doc("/users/account/balanceInfo", "{\"code\":1,\"body\":{\"totalBalance\":12.50,\"withdrawableBalance\":10.00}}");
        backend.start();
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        StandIn.await(() -> "¥ 12.50".equals(((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString()));
        new File(backend.getRoot(), "users/account/balanceInfo.json").delete();
        wallet.findViewById(R.id.wallet_my_balance).performClick();
        Activity balance = open(next());
        assertTrue(Screens.texts(balance.getWindow().getDecorView()).contains("|Total balance|12.50|Available to withdraw|10.00|"));
    }

    /** Withdraw: the password is checked (encoded), then the whole withdrawable balance goes to the only card. */
    @Test
    public void withdrawWithPaymentPassword() throws Exception {
        backend.doc("/users/account/comparePassword", "{\"code\":1}");
        backend.doc("/users/account/withdrawCash", "{\"code\":1}");
        Activity withdraw = balance("10.00");
        assertTrue(Screens.texts(withdraw.getWindow().getDecorView()).contains(
                "|Available to withdraw|10.00|Total balance|12.50|Receiving account|ICBC **** **** **** 2233|"));
        withdraw.findViewById(R.id.wallet_withdraw_money_confirm).performClick();
        View keys = withdraw.findViewById(R.id.password_view);
        type(keys, "135790");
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
        assertTrue(alert.findViewById(R.id.wallet_alert_dialog_message).isShown());
        assertEquals(withdraw.getString(R.string.wallet_no_balance_is_available),
                ((TextView) alert.findViewById(R.id.wallet_alert_dialog_message)).getText().toString());
        assertNull(backend.backend().last("/users/account/comparePassword"));
    }

    /** A balance with no card bound still opens the withdraw screen with its amounts. */
    @Test
    public void withdrawOpensWithNoCardBound() throws Exception {
        backend.doc("/users/account/balanceInfo", "{\"code\":1,\"body\":{\"totalBalance\":12.50,\"withdrawableBalance\":10.00,"
                + "\"hasPaymentPassword\":1,\"userCards\":[]}}");
        backend.start();
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        StandIn.await(() -> "¥ 12.50".equals(((TextView) wallet.findViewById(R.id.wallet_balance)).getText().toString()));
        wallet.findViewById(R.id.wallet_my_balance).performClick();
        Activity balance = open(next());
        balance.findViewById(R.id.wallet_balance_withdraw_money).performClick();
        Activity withdraw = open(next());
        assertTrue(Screens.texts(withdraw.getWindow().getDecorView()).contains("|Available to withdraw|10.00|Total balance|12.50|"));
    }

    /** My bank cards come from userCards; the balance's history lists the account records. */
    @Test
    public void bankCardsAndHistory() throws Exception {
        backend.doc("/users/account/userCards", "{\"code\":1,\"body\":[{\"bankShortName\":\"ICBC\",\"cardNumber\":\"6222020200112233\"}]}");
        backend.doc("/users/account/allAccountRecords", "{\"code\":1,\"body\":[{\"transactionAmount\":2.50,\"afterTransactionAmount\":12.50,\"transferMemoEn\":\"Meet refund\",\"dateString\":\"2026-12-01\",\"addType\":1,\"status\":1}]}");
        Activity balance = balanceScreen("10.00");
        balance.findViewById(R.id.wallet_balance_transaction_history).performClick();
        Activity history = open(next());
        assertEquals("42", backend.request("/users/account/allAccountRecords").form.get("userId"));
        ListView records = ReflectionHelpers.getField(history, "mActualListView");
        StandIn.await(() -> records.getAdapter().getCount() > records.getHeaderViewsCount());
        assertEquals("+2.50|2026-12-01|Balance：12.50|Meet refund",
                Screens.texts(records.getAdapter().getView(records.getHeaderViewsCount(), null, records)));

        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        wallet.findViewById(R.id.wallet_my_bank_cards).performClick();
        Activity cards = open(next());
        assertEquals("42", backend.request("/users/account/userCards").form.get("userId"));
        ListView list = cards.findViewById(R.id.wallet_bank_card_continer);
        StandIn.await(() -> list.getAdapter().getCount() == 2);
        assertEquals("ICBC|**** **** **** 2233", Screens.texts(list.getAdapter().getView(0, null, list)));
    }

    /** The wallet menu sets the payment password: typed twice, both sent encoded; two different entries start over. */
    @Test
    public void createPaymentPassword() throws Exception {
        backend.doc("/users/account/balanceInfo", "{\"code\":1,\"body\":{\"totalBalance\":0,\"hasPaymentPassword\":0}}");
        backend.doc("/users/account/setterPaymentPassword", "{\"code\":1}");
        backend.start();
        Activity wallet = Robolectric.buildActivity(WalletActivity.class).setup().get();
        backend.request("/users/account/balanceInfo");
        wallet.findViewById(R.id.titlebar_right_second_iv).performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.wallet_change_payment_password).performClick();
        Activity password = open(next());
        View keys = password.findViewById(R.id.password_view);
        TextView title = password.findViewById(R.id.password_title);
        assertTrue(title.isShown());

        type(keys, "111222");
        assertEquals(password.getString(R.string.wallet_confirm_payment_password), title.getText().toString());
        type(keys, "111333");
        ShadowDialog.getLatestDialog().findViewById(R.id.wallet_alert_dialog_icon).performClick();
        assertEquals(password.getString(R.string.wallet_create_payment_password), title.getText().toString());

        type(keys, "111222");
        type(keys, "111222");
        BackendStandIn.Request sent = backend.request("/users/account/setterPaymentPassword");
        assertEquals(PasswordEncoder.encode("111222"), sent.form.get("password"));
        assertEquals(PasswordEncoder.encode("111222"), sent.form.get("confirmPassword"));
    }

    private static void type(View keys, String digits) {
        for (char digit : digits.toCharArray()) {
            key(keys, String.valueOf(digit)).performClick();
        }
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
