package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.deal.view.DealDetailActivity;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.ui.widget.touchgallery.GalleryUrlActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import core.util.SkipPageUtil;

/** J37: a deal's detail, as SkipPageUtil opens it from a deal link (type 16). */
@RunWith(RobolectricTestRunner.class)
public class DealDetailTest {

    @Rule
    public StandIn backend = new StandIn();

    private DealDetailActivity open() throws Exception {
        return open("[{\"bigPicPath\":\"\"}]");
    }

    private DealDetailActivity open(String dealPics) throws Exception {
        backend.doc("/restaurant/deal/detail", "{\"code\":1,\"body\":{\"dealId\":9,\"dealTitle\":\"Dim sum for two\",\"venueName\":\"Din Tai\","
                + "\"originalPrice\":\"300\",\"discountPrice\":\"199\",\"productSold\":\"12 sold\",\"productLeft\":\"8 left\",\"showMap\":0,"
                + "\"dealPics\":" + dealPics + ",\"otherDealsVo\":{\"otherDealsTitle\":\"More deals\",\"dealList\":["
                + "{\"dealId\":10,\"dealName\":\"Tea for one\",\"venueName\":\"Din Tai\"}]},"
                + "\"actionVo\":{\"type\":0,\"fkId\":9,\"parameter\":\"\"}}}");
        backend.start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, 16, 0, "{\"params\":\"D9\"}");
        Intent intent = shadowOf(from).getNextStartedActivity();
        DealDetailActivity deal = Robolectric.buildActivity(DealDetailActivity.class, intent).setup().get();
        assertEquals("D9", backend.request("/restaurant/deal/detail").form.get("dealIdStr"));
        StandIn.await(() -> AppStart.visibleTexts(deal.getWindow().getDecorView()).contains("Tea for one"));
        return deal;
    }

    @Test
    public void showsTheDeal() throws Exception {
        DealDetailActivity deal = open();
        assertTrue(AppStart.visibleTexts(deal.getWindow().getDecorView()).containsAll(
                Arrays.asList("Dim sum for two", "Din Tai", "300", "199", "12 sold", "8 left", "More deals", "Tea for one")));
    }

    /** A tap on the deal's second picture opens the gallery of all its pictures at that one. */
    @Test
    public void aTapOnAPictureOpensTheGalleryOfAllAtIt() throws Exception {
        DealDetailActivity deal = open("[{\"bigPicPath\":\"p/a.png\"},{\"bigPicPath\":\"p/b.png\"}]");
        ViewPager pager = (ViewPager) ((ViewGroup) deal.findViewById(R.id.app_banner_deal_detail)).getChildAt(0);
        pager.setCurrentItem(1, false);
        pager.getChildAt(1).performClick();
        Intent intent = shadowOf(deal).getNextStartedActivity();
        assertEquals(GalleryUrlActivity.class.getName(), intent.getComponent().getClassName());
        ViewPager gallery = Robolectric.buildActivity(GalleryUrlActivity.class, intent).setup().get().findViewById(R.id.viewer);
        assertEquals(2, gallery.getAdapter().getCount());
        assertEquals(1, gallery.getCurrentItem());
    }

    @Test
    public void aGuestWhoBuysIsSentToLogIn() throws Exception {
        SignedIn.as(null);
        DealDetailActivity deal = open();
        deal.findViewById(R.id.ll_deal_buy).performClick();
        Intent login = shadowOf(deal).getNextStartedActivity();
        assertEquals("com.quasarex.ui.activity.account.login.LoginOne", login.getComponent().getClassName());
        assertEquals(1, login.getIntExtra("notSkipMain", 0));
    }

    /** At 360x640 dp a member's touch on the bar's Buy runs the deal's action; a touch on My orders beside it opens the orders. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTouchOnBuyRunsTheDealsActionAndMyOrdersOpensTheOrders() throws Exception {
        SignedIn.as("7");
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        DealDetailActivity deal = open();
        ViewGroup bar = deal.findViewById(R.id.ll_deal_buy);
        View buy = null;
        for (int i = 0; i < bar.getChildCount(); i++) {
            buy = deal.getString(R.string.deal_buy).equals(((TextView) bar.getChildAt(i)).getText().toString()) ? bar.getChildAt(i) : buy;
        }
        assertTrue(buy != null && buy.isShown());
        Screens.tapWhereDrawn(buy);
        assertEquals(MainActivity.class.getName(), shadowOf(deal).getNextStartedActivity().getComponent().getClassName());
        TextView orders = deal.findViewById(R.id.tv_deal_pay_price);
        assertTrue(orders.isShown() && deal.getString(R.string.deal_my_orders).equals(orders.getText().toString()));
        Screens.tapWhereDrawn(orders);
        Intent page = shadowOf(deal).getNextStartedActivity();
        assertEquals(BonappWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("order-list", page.getStringExtra("url"));
    }
}
