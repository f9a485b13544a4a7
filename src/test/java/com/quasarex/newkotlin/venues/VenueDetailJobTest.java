package com.quasarex.newkotlin.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import cc.shinichi.library.glide.sunfusheng.progress.ProgressManager;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.newkotlin.venues.detail.view.VideoPlayActivity;
import com.quasarex.ui.activity.find.OtherBranchesActivity;
import com.quasarex.ui.activity.find.ReportComplaintsActivity;
import com.quasarex.ui.activity.find.ReportErrorActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Map;

import core.util.SkipPageUtil;
import okhttp3.OkHttpClient;

/**
 * J16: SkipPageUtil type 23 (the router behind banners, push and H5) opens the venue detail
 * screen, which asks for that venue and shows what the stand-in sends.
 */
@RunWith(RobolectricTestRunner.class)
public class VenueDetailJobTest {

    @Rule
    public StandIn backend = new StandIn();

    @Test
    public void routerType23OpensTheVenueAndShowsWhatTheBackendSends() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueSave\":0,"
                + "\"venueName\":\"Bistro Loopback\",\"thumbnail\":\"\",\"category\":\"French\",\"area\":\"Riverside\","
                + "\"actionControl\":{\"canReview\":1,\"canUploadPhoto\":1,\"canCheckin\":1,\"canShare\":0,\"canSave\":1},"
                + "\"venueDetailSectionList\":["
                + "{\"sectionType\":100,\"venueId\":42,\"venueName\":\"Bistro Loopback\",\"category\":\"French\",\"area\":\"Riverside\",\"averagePrice\":\"120\"},"
                + "{\"sectionType\":105,\"venueId\":42,\"canReview\":1,\"reviewVoList\":[{\"reviewId\":31,\"reviewContent\":\"Great soup\","
                + "\"createDinerVo\":{\"dinerId\":9,\"userName\":\"Bo\"},\"galleryList\":[{\"galleryId\":5,\"galleryUrl\":\"" + StandIn.url() + "photos/soup.jpg\"}]}]},"
                + "{\"sectionType\":104,\"venueId\":42,\"venueName\":\"Bistro Loopback\",\"address\":\"1 Loopback Road\",\"secAddress\":\"\"}]}}")
                .start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(home, 23, 42, (String) null);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), started.getComponent().getClassName());

        VenuesDetailsActivity screen = Robolectric.buildActivity(VenuesDetailsActivity.class, started).setup().get();
        assertEquals("42", backend.request("/restaurant/restaurant/detailV2").form.get("restaurantId"));
        View list = screen.findViewById(R.id.ry_common_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.resNameTv) != null));
        // the name carries the alpha icon span after it
        assertTrue(((TextView) list.findViewById(R.id.resNameTv)).getText().toString().startsWith("Bistro Loopback"));
        assertEquals("1 Loopback Road", ((TextView) list.findViewById(R.id.tv_store_info_address)).getText().toString());
        // a review's photo is fetched for its grid
        assertNotNull(backend.request("/photos/soup.jpg"));
        // canShare 0 hides share; the other actions stay.
        assertEquals(View.GONE, screen.findViewById(R.id.res_details_share).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.res_details_check_in).getVisibility());
    }

    /** An alpha venue whose answer has pictures but no sections pages through its pictures. */
    @Test
    public void anAlphaVenueWithoutSectionsPagesThroughItsPictures() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":1,\"venueId\":42,\"venueSave\":0,"
                + "\"venueName\":\"Bistro Loopback\",\"thumbnail\":\"\",\"actionControl\":{\"canReview\":1,\"canUploadPhoto\":1,\"canCheckin\":1,\"canShare\":0,\"canSave\":1},"
                + "\"alphaGallery\":{\"restaurantGalleryVoList\":[{\"galleryUrl\":\"a.jpg\"},{\"galleryUrl\":\"b.jpg\"}]},\"venueDetailSectionList\":[]}}").start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(home, 23, 42, (String) null);
        VenuesDetailsActivity screen = Robolectric.buildActivity(VenuesDetailsActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        android.support.v4.view.ViewPager pictures = (android.support.v4.view.ViewPager) ((android.view.ViewGroup) screen.findViewById(R.id.venue_banner)).getChildAt(0);
        assertTrue(StandIn.await(() -> pictures.getAdapter() != null && pictures.getAdapter().getCount() == 2));
        pictures.setCurrentItem(1);
        assertEquals(1, pictures.getCurrentItem());
        assertFalse(screen.isFinishing());
    }
    @Test
    public void anAlphaVenueShowsItsOwnListWithoutTheActionBar() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":1,\"venueId\":42,\"venueSave\":1,"
                + "\"venueName\":\"Bistro Loopback\",\"alphaGallery\":{},\"actionControl\":{\"canShare\":1,\"canSave\":1},"
                + "\"venueDetailSectionList\":[{\"sectionType\":205,\"venueId\":42,\"sectionTitle\":\"About\",\"introduction\":\"Small and French\"}]}}")
                .start();
        VenuesDetailsActivity screen = venue42();
        View list = screen.findViewById(R.id.ry_alpha_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.tv_intro_detail) != null));
        assertEquals("Small and French", ((TextView) list.findViewById(R.id.tv_intro_detail)).getText().toString());
        assertEquals("About", ((TextView) list.findViewById(R.id.tv_venue_common_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.alpha_venue).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.common_venue).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_bottom_action).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.res_details_share).getVisibility());
        assertEquals(screen.getString(R.string.MeetPage050), ((TextView) screen.findViewById(R.id.res_detail_save_tv)).getText().toString());
    }

    /** More opens a menu whose two rows read what they open: the error report and the complaint. */
    @Test
    public void moreOpensTheErrorReportAndTheComplaint() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"category\":\"French\",\"area\":\"Riverside\",\"actionControl\":{\"canShare\":1},"
                + "\"venueDetailSectionList\":[{\"sectionType\":100,\"venueId\":42,\"venueName\":\"Bistro Loopback\"}]}}").start();
        VenuesDetailsActivity screen = venue42();
        View list = screen.findViewById(R.id.ry_common_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.resNameTv) != null));
        int[][] rows = {{R.id.bottom_popup_first_tv, R.string.RestaurantDetailsActivity027}, {R.id.bottom_popup_second_tv, R.string.RestaurantDetailsActivity149}};
        Class<?>[] opens = {ReportErrorActivity.class, ReportComplaintsActivity.class};
        for (int i = 0; i < rows.length; i++) {
            View more = screen.findViewById(R.id.res_details_more);
            assertTrue(more.isShown());
            more.performClick();
            View menu = screen.getMSelectPicMenuWindow().getContentView();
            TextView row = menu.findViewById(rows[i][0]);
            assertTrue(row.isShown());
            assertEquals(screen.getString(rows[i][1]), row.getText().toString());
            // the menu has no third thing to do
            assertFalse(menu.findViewById(R.id.bottom_popup_three_tv).isShown());
            row.performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            assertEquals(opens[i].getName(), opened.getComponent().getClassName());
            assertEquals(Arrays.asList("42", "Bistro Loopback"), Arrays.asList(opened.getStringExtra("ResId"), opened.getStringExtra("ResName")));
        }
    }

    private static final String BOOK_BY_PHONE = "{\"buttonTitle\":\"Book by phone\",\"type\":35,"
            + "\"parameter\":\"{\\\"title\\\":\\\"Book a table\\\",\\\"fkAppointmentId\\\":3,\\\"gender\\\":1}\"}";

    /** The booking section's Book by phone: its dialog shows one Male/Female pair and one phone field, the ones it sends. */
    @Test
    public void bookingByPhoneFromTheBookingSectionSendsWhatWasTyped() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"actionControl\":{\"canShare\":1},\"venueDetailSectionList\":[{\"sectionType\":112,\"venueId\":42,\"sectionTitle\":\"Reserve\","
                + "\"linkWidgetVoList\":[" + BOOK_BY_PHONE + "]}]}}").start();
        ((View) signedInVenue42Showing(R.id.ry_common_venue, R.id.tv_third_part).getParent()).performClick();
        Map<String, String> sent = bookByPhone(backend, R.id.et_phone, R.id.rb_female, R.id.rb_man, R.id.rb_woman, R.id.et_mobile);
        assertEquals(Arrays.asList("42", "13800000000", "0", "3"),
                Arrays.asList(sent.get("restaurantId"), sent.get("phoneNumber"), sent.get("gender"), sent.get("fkAppointmentId")));
    }

    /** An alpha venue's Book: its dialog shows the pair and the field it sends. */
    @Test
    public void bookingByPhoneFromAnAlphaVenueSendsWhatWasTyped() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":1,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"alphaGallery\":{},\"actionControl\":{\"canShare\":1},\"venueDetailSectionList\":[{\"sectionType\":204,\"venueId\":42,"
                + "\"venueName\":\"Bistro Loopback\",\"linkWidgetVoList\":[" + BOOK_BY_PHONE + "]}]}}").start();
        signedInVenue42Showing(R.id.ry_alpha_venue, R.id.tv_book).performClick();
        Map<String, String> sent = bookByPhone(backend, R.id.et_phone, R.id.rb_woman, R.id.rb_male, R.id.rb_female, R.id.et_mobile);
        assertEquals(Arrays.asList("42", "13800000000", "0"), Arrays.asList(sent.get("restaurantId"), sent.get("phoneNumber"), sent.get("gender")));
    }

    /**
     * In the booking dialog just opened: checks the other callers' views are hidden, types a phone into the
     * field it shows, picks its Female, taps Book and returns what was sent; the dialog closes on the answer.
     */
    public static Map<String, String> bookByPhone(StandIn backend, int phone, int female, int... hidden) throws Exception {
        backend.doc("/restaurant/restaurant/booking-phone-update", "{\"code\":1,\"message\":\"Booked\"}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        for (int id : hidden) {
            assertFalse(dialog.findViewById(id).isShown());
        }
        EditText field = dialog.findViewById(phone);
        assertTrue(field.isShown());
        field.setText("13800000000");
        View pick = dialog.findViewById(female);
        assertTrue(pick.isShown());
        pick.performClick();
        View send = dialog.findViewById(R.id.tv_book);
        assertTrue(send.isShown());
        send.performClick();
        Map<String, String> sent = backend.request("/restaurant/restaurant/booking-phone-update").form;
        assertTrue(StandIn.await(() -> !dialog.isShowing()));
        return sent;
    }

    /** Venue 42's page for a signed-in diner, once its list (listId) holds the view id; returns that view, checked shown. */
    private static View signedInVenue42Showing(int listId, int id) throws Exception {
        com.quasarex.shell.Screens.logIn("7");
        View list = venue42().findViewById(listId);
        assertTrue(StandIn.await(() -> list.findViewById(id) != null));
        View view = list.findViewById(id);
        assertTrue(view.isShown());
        return view;
    }

    /** Venue 42's page, opened by its id. */
    private static VenuesDetailsActivity venue42() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VenuesDetailsActivity.class).putExtra("resId", "42");
        return Robolectric.buildActivity(VenuesDetailsActivity.class, intent).setup().get();
    }

    /** The Wi-Fi Edit, tapped where it shows on a 360x640 dp phone, opens its box on the venue page and sends the password. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device does, so the tap lands where the Edit is drawn
    public void aTapOnTheWifiEditSendsThePasswordAndLeavesThePageOpen() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"actionControl\":{\"canShare\":1},\"venueDetailSectionList\":[{\"sectionType\":100,\"venueId\":42,"
                + "\"venueName\":\"Bistro Loopback\",\"wifiInfoVo\":{\"editable\":1}}]}}")
                .doc("/restaurant/restaurant/updateInfo", "{\"code\":1}")
                .start();
        VenuesDetailsActivity screen = venue42();
        View list = screen.findViewById(R.id.ry_common_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.resWifiEditTv) != null));
        shadowOf(Looper.getMainLooper()).idle();
        // a first visit shows the "more" guide over the page: its OK closes it
        View guideDone = screen.getWindow().getDecorView().findViewById(R.id.tv_close_done);
        assertTrue(guideDone.isShown());
        guideDone.performClick();
        View edit = list.findViewById(R.id.resWifiEditTv);
        assertTrue(edit.isShown());
        com.quasarex.shell.Screens.tapWhereDrawn(edit);
        assertFalse(screen.isFinishing());
        Dialog box = ShadowDialog.getLatestDialog();
        assertTrue(box != null && box.isShowing());
        ((EditText) box.findViewById(R.id.wifiNameEt)).setText("loop1234");
        box.findViewById(R.id.tvConfirm).performClick();
        Map<String, String> sent = backend.request("/restaurant/restaurant/updateInfo").form;
        assertEquals(Arrays.asList("42", "wifi", "loop1234"), Arrays.asList(sent.get("restaurantId"), sent.get("typeName"), sent.get("keys")));
        assertEquals("loop1234", ((TextView) list.findViewById(R.id.resWifiPassWord)).getText().toString());
    }

    /**
     * At 360x640 dp the top photo fills the pager and shows whole, and the Branches, Taxi, Delivery and Opening hours
     * rows read a word and, touched where they are drawn, open the branches, the taxi card, the delivery note and the hours.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTopPhotoFillsThePagerAndTheBusinessRowsOpenWhatTheyName() throws Exception {
        String photo = backend.picture("p/top.png", 800, 550);
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"actionControl\":{\"canShare\":1},\"venueDetailSectionList\":["
                + "{\"sectionType\":114,\"venueId\":42,\"totalGallerys\":1,\"restaurantGalleryVoList\":[{\"galleryId\":1,\"galleryUrl\":\"" + photo + "\"}]},"
                + "{\"sectionType\":103,\"venueId\":42,\"hasBranch\":1,\"deliveryInfo\":\"Noon to ten\",\"openHours\":\"Mon-Fri 10-22, Sat 11-23\","
                + "\"taxiPrintoutInfo\":{\"takeMeString\":\"1 Loopback Road\",\"lat\":31.2,\"lng\":121.4}}]}}")
                .start();
        VenuesDetailsActivity screen = venue42();
        View list = screen.findViewById(R.id.ry_common_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.resBranchInfoRl) != null && list.findViewById(R.id.resTopPictureIv) != null));
        View guideDone = screen.getWindow().getDecorView().findViewById(R.id.tv_close_done);
        if (guideDone != null && guideDone.isShown()) {
            guideDone.performClick();
        }
        View pager = list.findViewById(R.id.resTopPictureVP), top = list.findViewById(R.id.resTopPictureIv);
        assertTrue(StandIn.await(() -> com.quasarex.shell.Screens.showsWhole(top)));
        assertEquals(Arrays.asList(pager.getWidth(), pager.getHeight()), Arrays.asList(top.getWidth(), top.getHeight()));

        tapTheRowReading(list.findViewById(R.id.resBranchInfoRl), screen.getString(R.string.venue_other_branches));
        Intent branches = shadowOf(screen).getNextStartedActivity();
        assertEquals(OtherBranchesActivity.class.getName(), branches.getComponent().getClassName());
        assertEquals(42, branches.getIntExtra("ResId", 0));
        tapTheRowReading(list.findViewById(R.id.resTaxiInfoRl), screen.getString(R.string.venue_taxi_printout));
        Intent taxi = shadowOf(screen).getNextStartedActivity();
        assertEquals("taxt-printout", taxi.getStringExtra("url"));
        assertTrue(taxi.getStringExtra("parameter").contains("1 Loopback Road"));
        tapTheRowReading(list.findViewById(R.id.resDeliveryInfoRl), screen.getString(R.string.filter_delivery));
        Dialog delivery = ShadowDialog.getLatestDialog();
        assertTrue(delivery.isShowing());
        assertTrue(com.quasarex.shell.Screens.texts(delivery.getWindow().getDecorView()).contains("Noon to ten"));
        tapTheRowReading(list.findViewById(R.id.resHoursInfoRl), screen.getString(R.string.find_opening_hours_hint));
        Dialog hours = ShadowDialog.getLatestDialog();
        assertTrue(hours != delivery && hours.isShowing());
        assertTrue(com.quasarex.shell.Screens.texts(hours.getWindow().getDecorView()).contains("Mon-Fri 10-22\n Sat 11-23"));
    }

    /** Checks the row shows and reads the word, then touches it where it is drawn. */
    private static void tapTheRowReading(View row, String word) {
        assertTrue(row.isShown() && com.quasarex.shell.Screens.texts(row).contains(word));
        com.quasarex.shell.Screens.tapWhereDrawn(row);
    }

    /** The other-branches list asks for its next page when it is scrolled to its end. */
    @Test
    public void otherBranchesAskForTheNextPageAtTheListsEnd() throws Exception {
        StringBuilder branches = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            branches.append(i > 1 ? "," : "").append("{\"restaurantId\":").append(100 + i).append(",\"name\":\"Bistro Loopback ").append(i).append("\"}");
        }
        backend.doc("/restaurant/restaurant/allBranches", "{\"code\":1,\"resultList\":[" + branches + "]}").start();
        OtherBranchesActivity screen = Robolectric.buildActivity(OtherBranchesActivity.class, new Intent().putExtra("ResId", 42)).setup().get();
        assertEquals("1", backend.request("/restaurant/restaurant/allBranches").form.get("page"));
        ListView list = screen.findViewById(R.id.listview);
        assertTrue(StandIn.await(() -> list.getChildCount() > 0 && list.getLastVisiblePosition() < 19));
        list.setSelection(19);
        assertTrue(StandIn.await(() -> "2".equals(backend.backend().last("/restaurant/restaurant/allBranches").form.get("page"))));
    }

    /** A tapped staff card opens the staff carousel on that card. */
    @Test
    public void aTappedStaffCardOpensTheCarouselOnIt() throws Exception {
        backend.doc("/restaurant/restaurant/detailV2", "{\"code\":1,\"body\":{\"isAlpha\":0,\"venueId\":42,\"venueName\":\"Bistro Loopback\","
                + "\"actionControl\":{\"canShare\":1},\"venueDetailSectionList\":[{\"sectionType\":113,\"venueId\":42,\"sectionTitle\":\"Our team\","
                + "\"venueSectionDetailVo\":[{\"id\":1,\"title\":\"Ana\",\"fkVenueId\":42,\"likeCount\":3},{\"id\":2,\"title\":\"Bo\",\"fkVenueId\":42}]}]}}")
                .start();
        VenuesDetailsActivity screen = venue42();
        View list = screen.findViewById(R.id.ry_common_venue);
        assertTrue(StandIn.await(() -> list.findViewById(R.id.ry_venues_common) != null
                && ((RecyclerView) list.findViewById(R.id.ry_venues_common)).getChildCount() > 0));
        ((RecyclerView) list.findViewById(R.id.ry_venues_common)).getChildAt(0).performClick();
        Dialog staff = ShadowDialog.getLatestDialog();
        RecyclerView cards = staff.findViewById(R.id.recycler_staff_info);
        assertTrue(StandIn.await(() -> cards.getChildCount() > 0));
        assertEquals("Ana", ((TextView) staff.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("3 likes", ((TextView) staff.findViewById(R.id.tv_like_num)).getText().toString());
        assertTrue(staff.findViewById(R.id.tv_title).isShown() && staff.findViewById(R.id.tv_like_num).isShown());
        // the dialog can't be cancelled: its close control is the way out
        staff.findViewById(R.id.iv_close).performClick();
        assertFalse(staff.isShowing());
    }

    /** J59: nothing in the app starts this copy; it gets the extras its twin in newkotlin.video gets. */
    @Test
    public void theVideoScreenPlaysTheVideoBehindItsCover() throws Exception {
        // The cover comes from the image host the code names: its lookups fail here.
        OkHttpClient offline = new OkHttpClient.Builder().dns(host -> {
            throw new UnknownHostException(host);
        }).build();
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry()
                .replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(offline));
        Intent started = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class)
                .putExtra("videoPath", "clips/tour.mp4").putExtra("imagePath", "clips/tour.jpg");
        try {
            VideoPlayActivity screen = Robolectric.buildActivity(VideoPlayActivity.class, started).setup().get();
            VideoView video = screen.findViewById(R.id.video_view);
            assertTrue(shadowOf(video).getVideoURIString().endsWith("/clips/tour.mp4"));
            assertEquals(View.VISIBLE, screen.findViewById(R.id.video_loading).getVisibility());
            screen.findViewById(R.id.iv_back).performClick();
            assertTrue(screen.isFinishing());
        } finally {
            Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(GlideUrl.class, InputStream.class,
                    new OkHttpUrlLoader.Factory(ProgressManager.getOkHttpClient()));
        }
    }
}
