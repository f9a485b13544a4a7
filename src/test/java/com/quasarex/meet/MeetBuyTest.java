package com.quasarex.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.deals.MeetBuyActivity;
import com.quasarex.ui.activity.deals.MeetBuyCouponActivity;
import com.quasarex.ui.activity.meet.MeetUpdateContactsActivity;
import com.quasarex.ui.activity.meet.PaymentChooserActivity;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


/** J32: buying meet tickets: products, price, coupon code, order, payment. */
@RunWith(RobolectricTestRunner.class)
public class MeetBuyTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void setUp() throws Exception {
        Screens.logIn("42");
        backend.start();
    }

    /** The text of a view the user can see. */
    private String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }

    @Test
    public void picksTheTicketUsesACodeAndOrdersUnpaid() throws Exception {
        backend.doc("/order/prepare.json", "{\"resultCode\":1,\"resultObject\":{\"title\":\"Dumpling night\",\"subTitle\":\"Jade Garden\","
                        + "\"availableVouchers\":[{\"voucherId\":12,\"voucherName\":\"Ten off\",\"voucherPrice\":10}]}}")
                .doc("/event/meet/products", "{\"code\":1,\"body\":[{\"id\":5,\"priceId\":8,\"priceName\":\"Standard\",\"price\":150,\"productLeft\":3},"
                        + "{\"id\":5,\"priceId\":9,\"priceName\":\"Early bird\",\"price\":120,\"productLeft\":3,\"isDefault\":1}]}")
                .doc("/restaurant/product/calculate", "{\"code\":1,\"body\":{\"originalAmount\":\"120\",\"orderAmount\":\"100\",\"discountAmount\":\"20\"}}")
                .doc("/restaurant/product/valid-discount", "{\"code\":1,\"body\":{\"distributeId\":77}}")
                .doc("/users/user/is-qualified-create-edit-meet", "{\"resultCode\":1,\"resultObject\":1}")
                .doc("/users/orders/create-orders", "{\"code\":1,\"body\":{\"orderId\":3001,\"payStatus\":0}}");
        MeetBuyActivity buy = Robolectric.buildActivity(MeetBuyActivity.class, new Intent().putExtra("meetId", "7")).setup().get();
        assertEquals("7", backend.request("/order/prepare.json").form.get("fkId"));
        assertEquals("7", backend.request("/event/meet/products").form.get("meetId"));
        assertEquals("9", backend.request("/restaurant/product/calculate").form.get("priceId"));
        StandIn.await(() -> "100".equals(text(buy, R.id.meet_order_total_bottom_tv)));
        assertEquals("Dumpling night", text(buy, R.id.meet_order_meet_name_tv));
        assertEquals("Early bird", text(buy, R.id.tv_select_ticket));
        assertEquals("100", text(buy, R.id.meet_order_total_bottom_tv));

        buy.findViewById(R.id.meet_order_coupon_ll).performClick();
        Intent toCoupon = shadowOf(buy).getNextStartedActivity();
        MeetBuyCouponActivity coupon = Robolectric.buildActivity(MeetBuyCouponActivity.class, toCoupon).setup().get();
        // the vouchers the order preparation returned
        StandIn.await(() -> AppStart.visibleTexts(coupon.getWindow().getDecorView()).contains("Ten off"));
        assertTrue(AppStart.visibleTexts(coupon.getWindow().getDecorView()).contains("Ten off"));
        ((EditText) coupon.findViewById(R.id.meet_order_coupon_et)).setText("SPRING");
        coupon.findViewById(R.id.meet_order_coupon_confirm_tv).performClick();
        Map<String, String> valid = backend.request("/restaurant/product/valid-discount").form;
        assertEquals("SPRING", valid.get("code"));
        assertEquals("9", valid.get("priceId"));
        StandIn.await(coupon::isFinishing);
        assertEquals(2333, shadowOf(coupon).getResultCode());
        shadowOf(buy).receiveResult(toCoupon, 2333, shadowOf(coupon).getResultIntent());
        StandIn.await(() -> backend.backend().requests().stream().anyMatch(r -> "77".equals(r.form.get("distributeId"))));

        buy.findViewById(R.id.meet_order_checkout_tv).performClick();
        Map<String, String> order = backend.request("/users/orders/create-orders").form;
        assertEquals("9", order.get("priceId"));
        assertEquals("1", order.get("purchaseAmount"));
        assertEquals("77", order.get("privilegeCode"));
        StandIn.await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        Intent page = shadowOf(buy).getNextStartedActivity();
        assertEquals(BonappWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("product-payment-method", page.getStringExtra("url"));
        assertTrue(page.getStringExtra("webPageParam").contains("3001"));
    }

    @Test
    public void theTicketDialogChoosesAnotherTicketType() throws Exception {
        backend.doc("/order/prepare.json", "{\"resultCode\":1,\"resultObject\":{\"title\":\"Dumpling night\",\"subTitle\":\"Jade Garden\"}}")
                .doc("/event/meet/products", "{\"code\":1,\"body\":[{\"id\":5,\"priceId\":8,\"priceName\":\"Standard\",\"price\":150,\"productLeft\":3},"
                        + "{\"id\":5,\"priceId\":9,\"priceName\":\"Early bird\",\"price\":120,\"productLeft\":3,\"isDefault\":1}]}")
                .doc("/restaurant/product/calculate", "{\"code\":1,\"body\":{\"originalAmount\":\"150\",\"orderAmount\":\"150\",\"discountAmount\":\"0\"}}");
        MeetBuyActivity buy = Robolectric.buildActivity(MeetBuyActivity.class, new Intent().putExtra("meetId", "7")).setup().get();
        assertEquals("9", backend.request("/restaurant/product/calculate").form.get("priceId"));
        StandIn.await(() -> "Early bird".equals(text(buy, R.id.tv_select_ticket)));

        assertTrue(buy.findViewById(R.id.llSelectTicket).isShown());
        buy.findViewById(R.id.llSelectTicket).performClick();
        android.view.View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppStart.visibleTexts(dialog).contains("Standard ￥150.0"));
        // the wheel opens on the first ticket type; OK takes it
        TextView ok = dialog.findViewById(R.id.tv_ok);
        assertTrue(ok.isShown());
        assertTrue(ok.getWidth() > 0 && ok.getHeight() > 0);
        assertEquals(buy.getString(R.string.MSGI0001), ok.getText().toString());
        ok.performClick();
        StandIn.await(() -> "8".equals(backend.backend().last("/restaurant/product/calculate").form.get("priceId")));
        assertEquals("8", backend.backend().last("/restaurant/product/calculate").form.get("priceId"));
        StandIn.await(() -> "Standard".equals(text(buy, R.id.tv_select_ticket)));
        assertEquals("Standard", text(buy, R.id.tv_select_ticket));
    }

    @Test
    public void theCouponRowWaitsForATicketType() throws Exception {
        backend.doc("/order/prepare.json", "{\"resultCode\":1,\"resultObject\":{\"title\":\"Dumpling night\",\"subTitle\":\"Jade Garden\","
                        + "\"availableVouchers\":[{\"voucherId\":12,\"voucherName\":\"Ten off\",\"voucherPrice\":10}]}}")
                .doc("/event/meet/products", "{\"code\":1,\"body\":[]}");
        MeetBuyActivity buy = Robolectric.buildActivity(MeetBuyActivity.class, new Intent().putExtra("meetId", "7")).setup().get();
        backend.request("/event/meet/products");
        StandIn.await(() -> "Dumpling night".equals(text(buy, R.id.meet_order_meet_name_tv)));
        assertEquals("Dumpling night", text(buy, R.id.meet_order_meet_name_tv));

        buy.findViewById(R.id.meet_order_coupon_ll).performClick();
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertTrue(!buy.isFinishing());
    }

    @Test
    public void anEmptyCodeIsNotSent() throws Exception {
        MeetBuyCouponActivity coupon = Robolectric.buildActivity(MeetBuyCouponActivity.class,
                new Intent().putExtra("mMeetId", "7").putExtra("priceId", "9").putExtra("quantity", "1").putExtra("mMeetBuyBean", "{}")).setup().get();
        ((EditText) coupon.findViewById(R.id.meet_order_coupon_et)).setText("  ");
        coupon.findViewById(R.id.meet_order_coupon_confirm_tv).performClick();
        StandIn.await(() -> true);
        assertEquals(coupon.getString(R.string.MeetPage032), ShadowToast.getTextOfLatestToast());
        assertNull(backend.backend().last("/restaurant/product/valid-discount"));
    }

    /** Confirming a new phone and email updates them, and goes on to paying only once they are updated. */
    @Test
    public void confirmingTheContactUpdatesItBeforePaying() throws Exception {
        backend.doc("/users/user/update-meet-attendee-info", "{\"code\":0,\"message\":\"Not updated\"}");
        MeetUpdateContactsActivity contact = Robolectric.buildActivity(MeetUpdateContactsActivity.class,
                new Intent().putExtra("content", "{\"code\":1,\"body\":{\"orderId\":3001,\"payStatus\":0}}")).setup().get();
        ((EditText) contact.findViewById(R.id.et_phone)).setText("5550100");
        ((EditText) contact.findViewById(R.id.et_email)).setText("mia@example.com");
        contact.findViewById(R.id.tv_ok).performClick();
        Map<String, String> update = backend.request("/users/user/update-meet-attendee-info").form;
        assertEquals("5550100", update.get("phone"));
        assertEquals("mia@example.com", update.get("email"));
        StandIn.settle();
        assertNull(shadowOf(contact).getNextStartedActivity());

        backend.doc("/users/user/update-meet-attendee-info", "{\"code\":1}");
        contact.findViewById(R.id.tv_ok).performClick();
        StandIn.await(() -> shadowOf(contact).peekNextStartedActivity() != null);
        assertEquals("product-payment-method", shadowOf(contact).getNextStartedActivity().getStringExtra("url"));
    }

    @Test
    public void anUnpaidAnswerOpensTheFailurePage() {
        Intent page = pageAfterPaying();
        assertEquals(BonappWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("meet-payfail", page.getStringExtra("url"));
    }

    @Test
    public void aPaidAnswerOpensTheSuccessPage() {
        WXPayEntryActivity.answerPaidForTest(true);
        try {
            assertEquals("meet-paysuccess", pageAfterPaying().getStringExtra("url"));
        } finally {
            WXPayEntryActivity.answerPaidForTest(false);
        }
    }

    /** The page the payment chooser opens with the payment activity's answer. */
    private static Intent pageAfterPaying() {
        Intent charge = new Intent().setClassName("com.quasarex", WXPayEntryActivity.class.getName());
        Activity pay = Robolectric.buildActivity(WXPayEntryActivity.class, charge).setup().get();
        PaymentChooserActivity chooser = Robolectric.buildActivity(PaymentChooserActivity.class).setup().get();
        chooser.onActivityResult(1, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        return shadowOf(chooser).getNextStartedActivity();
    }
}
