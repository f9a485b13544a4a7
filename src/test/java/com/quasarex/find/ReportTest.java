package com.quasarex.find;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.ui.activity.find.AddBusinessInfoActivity;
import com.quasarex.ui.activity.find.CuisineActivity;
import com.quasarex.ui.activity.find.ReportComplaintsActivity;
import com.quasarex.ui.activity.find.ReportErrorActivity;
import com.quasarex.ui.activity.find.ReportOkActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** J26: reporting an error in, or a complaint about, a venue (the venue detail's "more" menu extras). */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class ReportTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    /** The menus the app stores at its start: the areas, and the venue filter's price ranges. */
    private static final String MENUS = "{\"code\":1,\"resultObject\":{\"lastestVersion\":\"10\",\"menuGroupList\":[{\"groupName\":\"area\","
            + "\"section\":[{\"sectionKey\":\"area\",\"title0\":\"Neighborhood\",\"title1\":\"商圈\",\"items\":["
            + "{\"title0\":\"Jing'an\",\"title1\":\"静安\",\"key\":\"Jing'an\",\"parameterKey\":\"&neighborhood=\"},"
            + "{\"title0\":\"Xuhui\",\"title1\":\"徐汇\",\"key\":\"Xuhui\",\"parameterKey\":\"&neighborhood=\"}]}]},"
            + "{\"groupName\":\"filterAndSort\",\"section\":[{\"sectionKey\":\"price\",\"title0\":\"Price\",\"title1\":\"价格\",\"items\":["
            + "{\"title0\":\"Under ¥100\",\"title1\":\"100元以下\",\"key\":\"1\"},{\"title0\":\"¥100-300\",\"title1\":\"100-300元\",\"key\":\"2\"},"
            + "{\"title0\":\"Over ¥300\",\"title1\":\"300元以上\",\"key\":\"3\"}]}]}]}}";

    private static Intent venue() {
        return new Intent().putExtra("ResId", "5").putExtra("ResName", "Lotus House");
    }

    /** The venue's error report with one option picked and Next tapped. */
    private ReportErrorActivity reportPicking(String option) throws Exception {
        backend.doc("/restaurant/restaurant/updateVenue", "{\"code\":1}").doc("/restaurant/city/findQueryMenu", MENUS).start();
        ReportErrorActivity screen = Robolectric.buildActivity(ReportErrorActivity.class, venue()).setup().get();
        ((View) Screens.withText(screen.getWindow().getDecorView(), option).getParent()).performClick();
        Screens.shown(screen.findViewById(R.id.txv_next)).performClick();
        return screen;
    }

    /** The report ends on the screen that says it was received; its OK closes it. */
    private static void settles(Activity screen) throws Exception {
        StandIn.await(screen::isFinishing);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ReportOkActivity.class.getName(), next.getComponent().getClassName());
        ReportOkActivity ok = Robolectric.buildActivity(ReportOkActivity.class, next).setup().get();
        Screens.shown(Screens.withText(ok.getWindow().getDecorView(), ok.getString(R.string.AccountActivity051)));
        Screens.shown(ok.findViewById(R.id.txv_ok)).performClick();
        assertTrue(ok.isFinishing());
    }

    @Test
    public void errorReportSendsThePickedErrorType() throws Exception {
        ReportErrorActivity screen = reportPicking("Business has already been listed");
        {
            assertEquals("61", backend.request("/restaurant/restaurant/updateVenue").form.get("errorType"));
            assertEquals("5", backend.request("/restaurant/restaurant/updateVenue").form.get("fkVenueId"));
            assertEquals("2", backend.request("/restaurant/restaurant/updateVenue").form.get("operateType"));
        }
        settles(screen);
    }

    @Test
    public void complaintNeedsAReasonAndCarriesTheTypedOne() throws Exception {
        backend.doc("/restaurant/restaurant/updateVenue", "{\"code\":1}").start();
        ReportComplaintsActivity screen = Robolectric.buildActivity(ReportComplaintsActivity.class, venue()).setup().get();
        assertEquals("Lotus House", Screens.shownText(screen, R.id.restaurant_name_tv));
        screen.findViewById(R.id.submit_tv).performClick();
        assertEquals("选择原因", ShadowToast.getTextOfLatestToast());
        assertNull(backend.backend().last("/restaurant/restaurant/updateVenue"));

        ((RadioButton) screen.findViewById(R.id.rb_3)).setChecked(true);
        ((EditText) screen.findViewById(R.id.edt_flage_reason)).setText("Fake reviews");
        screen.findViewById(R.id.submit_tv).performClick();
        {
            assertEquals("Fake reviews", backend.request("/restaurant/restaurant/updateVenue").form.get("flagReason"));
            assertEquals("163", backend.request("/restaurant/restaurant/updateVenue").form.get("errorType"));
        }
        settles(screen);
    }

    @Test
    public void wrongBusinessInfoIsCorrectedOnThisVenuesForm() throws Exception {
        ReportErrorActivity screen = reportPicking("Incorrect business info");
        ShadowActivity.IntentForResult form = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(AddBusinessInfoActivity.class.getName(), form.intent.getComponent().getClassName());
        SearchTest.appStartsAndStoresMenus();
        AddBusinessInfoActivity info = Robolectric.buildActivity(AddBusinessInfoActivity.class, form.intent).setup().get();
        assertEquals("Lotus House", ((EditText) info.findViewById(R.id.edt_business_en_name)).getText().toString());
        info.findViewById(R.id.txv_submit).performClick();
        Map<String, String> sent = backend.request("/restaurant/restaurant/updateVenue").form;
        assertEquals("5", sent.get("fkVenueId"));
        assertEquals("31", sent.get("errorType"));
        StandIn.await(info::isFinishing);
        shadowOf(screen).receiveResult(form.intent, shadowOf(info).getResultCode(), shadowOf(info).getResultIntent());
        settles(screen);
    }

    /** The business info form a report of incorrect info opens, once the app's start has stored the menus. */
    private AddBusinessInfoActivity businessInfo() throws Exception {
        ReportErrorActivity screen = reportPicking("Incorrect business info");
        SearchTest.appStartsAndStoresMenus();
        return Robolectric.buildActivity(AddBusinessInfoActivity.class,
                shadowOf(screen).getNextStartedActivityForResult().intent).setup().get();
    }

    @Test
    public void areaOfTheBusinessInfoIsPickedFromTheMenusTheAppStored() throws Exception {
        AddBusinessInfoActivity info = businessInfo();
        Screens.shown(info.findViewById(R.id.txv_area)).performClick();
        ShadowActivity.IntentForResult areas = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(CuisineActivity.class.getName(), areas.intent.getComponent().getClassName());
        CuisineActivity list = Robolectric.buildActivity(CuisineActivity.class, areas.intent).setup().get();
        StandIn.await(() -> Screens.withText(list.getWindow().getDecorView(), "Xuhui") != null);
        Screens.shown(Screens.withText(list.getWindow().getDecorView(), "Jing'an"));
        ((View) Screens.shown(Screens.withText(list.getWindow().getDecorView(), "Xuhui")).getParent()).performClick();
        StandIn.await(list::isFinishing);
        shadowOf(info).receiveResult(areas.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("Xuhui", Screens.shownText(info, R.id.txv_area));
        info.findViewById(R.id.txv_submit).performClick();
        assertEquals("Xuhui", backend.request("/restaurant/restaurant/updateVenue").form.get("district"));
    }

    @Test
    public void priceRangeAndStatusArePickedOnTheBusinessInfo() throws Exception {
        AddBusinessInfoActivity info = businessInfo();
        Screens.shown(info.findViewById(R.id.layout_option_info)).performClick();

        Screens.shown(info.findViewById(R.id.txv_price_range)).performClick();
        NumberPicker prices = (NumberPicker) Screens.shown(info.findViewById(R.id.pick_price_range));
        assertArrayEquals(new String[]{"Under ¥100", "¥100-300", "Over ¥300"}, prices.getDisplayedValues());
        assertEquals("Over ¥300", nextRow(prices));
        assertEquals("Over ¥300", Screens.shownText(info, R.id.txv_price_range));

        Screens.shown(info.findViewById(R.id.txv_business_status)).performClick();
        NumberPicker statuses = (NumberPicker) Screens.shown(info.findViewById(R.id.pick_business_status));
        assertEquals("Open", statuses.getDisplayedValues()[0]);
        assertEquals("Has relocated", nextRow(statuses));
        assertEquals("Has relocated", Screens.shownText(info, R.id.txv_business_status));

        Screens.shown(info.findViewById(R.id.txv_submit)).performClick();
        Map<String, String> sent = backend.request("/restaurant/restaurant/updateVenue").form;
        assertEquals("Over ¥300", sent.get("priceRange"));
        assertEquals("8", sent.get("venueStatus"));
    }

    /** Swipes the picker up by one row, as a finger does, and gives the row it lands on. */
    private static String nextRow(NumberPicker picker) throws Exception {
        StandIn.await(() -> picker.getHeight() > 0);
        picker.scrollBy(0, -picker.getHeight() / 3);
        return picker.getDisplayedValues()[picker.getValue()];
    }
}
