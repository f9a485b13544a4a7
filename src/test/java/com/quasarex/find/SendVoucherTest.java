package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.find.SendVoucherToFansActivity;
import com.quasarex.ui.activity.find.findFragment.SendVoucherToFansFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J39: a venue owner sends a voucher to one of the fans the stand-in lists (the web page's intent). */
@RunWith(RobolectricTestRunner.class)
public class SendVoucherTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    @Test
    public void voucherGoesToTheChosenFan() throws Exception {
        backend.doc("/restaurant/user/fan_diners", "{\"code\":1,\"resultList\":[{\"dinerId\":9,\"userName\":\"Bo\",\"reviewsAmount\":2,\"isDinerSelf\":0}]}")
                .doc("/restaurant/voucher/sendVoucherToOthers", "{\"code\":1}").start();
        SendVoucherToFansActivity screen = Robolectric.buildActivity(SendVoucherToFansActivity.class,
                new Intent().putExtra("voucherId", "V9")).setup().get();
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> Screens.withText(root, "Bo") != null);
        Screens.shown(Screens.withText(root, "Bo"));

        Screens.shown(screen.findViewById(R.id.sendVoucherTv)).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        {
            assertEquals("9", backend.request("/restaurant/voucher/sendVoucherToOthers").form.get("targetDinerId"));
            assertEquals("V9", backend.request("/restaurant/voucher/sendVoucherToOthers").form.get("voucherId"));
        }
        StandIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(screen.getString(R.string.AccountActivity069), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void enterSearchesTheFansByName() throws Exception {
        backend.start();
        SendVoucherToFansActivity screen = Robolectric.buildActivity(SendVoucherToFansActivity.class,
                new Intent().putExtra("voucherId", "V9")).setup().get();
        backend.request("/restaurant/user/fan_diners");
        EditText search = screen.findViewById(R.id.search_prompt_et);
        search.setText("Bo");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        StandIn.await(() -> "Bo".equals(backend.backend().last("/restaurant/user/fan_diners").form.get("userName")));
        assertEquals("Bo", backend.backend().last("/restaurant/user/fan_diners").form.get("userName"));
    }

    /** The fans list opened without a search bean (newInstance allows null) still loads its fans. */
    @Test
    public void theFansListWithoutASearchBeanLoadsTheFans() throws Exception {
        backend.doc("/restaurant/user/fan_diners", "{\"code\":1,\"resultList\":[{\"dinerId\":9,\"userName\":\"Bo\",\"reviewsAmount\":2,\"isDinerSelf\":0}]}").start();
        SendVoucherToFansActivity screen = Robolectric.buildActivity(SendVoucherToFansActivity.class,
                new Intent().putExtra("voucherId", "V9")).setup().get();
        Object first = backend.request("/restaurant/user/fan_diners");
        screen.getSupportFragmentManager().beginTransaction()
                .replace(R.id.search_fans_container, SendVoucherToFansFragment.newInstance(null)).commitNow();
        StandIn.await(() -> first != backend.backend().last("/restaurant/user/fan_diners"));
        assertEquals("", backend.backend().last("/restaurant/user/fan_diners").form.get("userName"));
    }
}
