package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.databinding.ActivityRestaurantDetailsActivityCosplayBinding;
import com.quasarex.databinding.FragmentResOneTopBasicBinding;
import com.quasarex.newkotlin.venues.VenueDetailJobTest;
import com.quasarex.ui.activity.find.RestaurantDetailsActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

/** J17: the legacy venue detail, its sections filled from the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VenueDetailTest {

    private static final String VOTE = "{\"like\":4,\"dislike\":1,\"voteColorStart\":\"#33aa33\",\"voteColorEnd\":\"#aa3333\"}";
    private static final String VOTES = "{\"recentVotingVo\":" + VOTE + ",\"totalVotingVo\":" + VOTE + "}";
    private static final String DETAIL = "{\"code\":1,\"resultObject\":{\"venueBase\":{\"restaurantId\":5,\"name\":\"Lotus House\",\"canReview\":1,"
            + "\"currentVoteGroup\":" + VOTES + "},"
            + "\"realtimeStatus\":{},\"wifiInfo\":{},\"addressInfo\":{\"address\":\"1 Pond Road\"},\"venueExtraInfo\":{},\"thirdPartInfo\":{},"
            + "\"promotionInfo\":{\"promotionVoList\":[]},\"venueDealInfo\":{\"sellItemList\":[]},\"restaurantMenuInfo\":{\"menuList\":[]},"
            + "\"restaurantGalleryInfo\":{\"totalGallerys\":1,\"restaurantGalleryVoList\":[{\"galleryId\":11,\"galleryUrl\":\"http://127.0.0.1:1/a.jpg\"}]}}}";

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    @Test
    public void detailShowsTheVenueAndItsSections() throws Exception {
        backend.doc("/restaurant/restaurant/detail", DETAIL)
                .doc("/restaurant/restaurant/detail_extra", "{\"code\":1,\"resultObject\":{\"reviewInfo\":{\"firstReviewer\":{\"dinerId\":9,\"userName\":\"Bo\"},"
                        + "\"reviewVoList\":[{\"reviewId\":31,\"reviewContent\":\"Great soup\",\"createDinerVo\":{\"dinerId\":9,\"userName\":\"Bo\",\"isDinerSelf\":0,\"reviewsAmount\":2,\"powerStatus\":0,\"isFollowing\":0},\"galleryList\":[],\"commentList\":[]}]}}}")
                .doc("/restaurant/restaurant/vote", "{\"code\":1}")
                .start();
        RestaurantDetailsActivity screen = Robolectric.buildActivity(RestaurantDetailsActivity.class,
                new Intent().putExtra("resId", "5")).setup().get();
        assertEquals("5", backend.request("/restaurant/restaurant/detail").form.get("restaurantId"));
        backend.request("/restaurant/restaurant/detail_extra");
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> Screens.withText(root, "Great soup") != null);
        assertEquals("Lotus House", Screens.shownText(screen, R.id.resDetailTopNameTv));
        Screens.shown(Screens.withText(root, "1 Pond Road", true));
        Screens.shown(Screens.withText(root, "Great soup"));

        // the venue has no vote group for a like: the tap still votes
        screen.findViewById(R.id.resLikeLl).performClick();
        assertEquals("1", backend.request("/restaurant/restaurant/vote").form.get("vote"));
    }

    /** A new venue with one recent vote and no totals or colours: each face shows the votes still needed. */
    @Test
    public void newVenueShowsTheVotesStillNeeded() throws Exception {
        backend.doc("/restaurant/restaurant/detail", DETAIL.replace(VOTES, "{\"isDisplayRecentVotes\":1,\"recentVotingVo\":{\"like\":1}}")).start();
        RestaurantDetailsActivity screen = Robolectric.buildActivity(RestaurantDetailsActivity.class,
                new Intent().putExtra("resId", "5")).setup().get();
        StandIn.await(() -> screen.findViewById(R.id.resLikeLl) != null);
        View v = screen.findViewById(R.id.resLikeLl);
        while (DataBindingUtil.getBinding(v) == null) v = (View) v.getParent();
        FragmentResOneTopBasicBinding top = DataBindingUtil.getBinding(v);
        StandIn.await(() -> "2".contentEquals(top.resTopProgressBack.ResProgressPercentTv.getText()));
        assertEquals("3", top.resTopProgressFront.ResProgressPercentTv.getText().toString());
        assertEquals("2", top.resTopProgressBack.ResProgressPercentTv.getText().toString());
    }

    /** Book by phone in the venue's info: its dialog shows the one phone field it sends (et_mobile) and its Female. */
    @Test
    public void bookingByPhoneSendsWhatWasTyped() throws Exception {
        backend.doc("/restaurant/restaurant/detail", DETAIL.replace("\"thirdPartInfo\":{}", "\"thirdPartInfo\":{},\"thirdPartInfoVoV2\":{\"linkWidgetVoList\":"
                + "[{\"buttonTitle\":\"Book by phone\",\"type\":35,\"parameter\":\"{\\\"fkAppointmentId\\\":3,\\\"gender\\\":1}\"}]}")).start();
        RestaurantDetailsActivity screen = Robolectric.buildActivity(RestaurantDetailsActivity.class,
                new Intent().putExtra("resId", "5")).setup().get();
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> Screens.withText(root, "Book by phone") != null);
        ((View) Screens.shown(Screens.withText(root, "Book by phone")).getParent()).performClick();
        Map<String, String> sent = VenueDetailJobTest.bookByPhone(backend, R.id.et_mobile, R.id.rb_woman, R.id.rb_male, R.id.rb_female, R.id.et_phone);
        assertEquals(Arrays.asList("5", "13800000000", "0", "3"),
                Arrays.asList(sent.get("restaurantId"), sent.get("phoneNumber"), sent.get("gender"), sent.get("fkAppointmentId")));
    }

    /** Book by phone whose parameter names no gender: the dialog opens on Male and sends it. */
    @Test
    public void bookingByPhoneWithoutAGenderKeepsMale() throws Exception {
        backend.doc("/restaurant/restaurant/detail", DETAIL.replace("\"thirdPartInfo\":{}", "\"thirdPartInfo\":{},\"thirdPartInfoVoV2\":{\"linkWidgetVoList\":"
                + "[{\"buttonTitle\":\"Book by phone\",\"type\":35,\"parameter\":\"{\\\"fkAppointmentId\\\":3}\"}]}"))
                .doc("/restaurant/restaurant/booking-phone-update", "{\"code\":1,\"message\":\"Booked\"}").start();
        RestaurantDetailsActivity screen = Robolectric.buildActivity(RestaurantDetailsActivity.class,
                new Intent().putExtra("resId", "5")).setup().get();
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> Screens.withText(root, "Book by phone") != null);
        ((View) Screens.shown(Screens.withText(root, "Book by phone")).getParent()).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertTrue(((CompoundButton) dialog.findViewById(R.id.rb_man)).isChecked());
        ((EditText) dialog.findViewById(R.id.et_mobile)).setText("13800000000");
        dialog.findViewById(R.id.tv_book).performClick();
        assertEquals("1", backend.request("/restaurant/restaurant/booking-phone-update").form.get("gender"));
    }

    /** A venue the backend sends without gallery info still opens, its picture counter blank. */
    @Test
    public void venueWithoutGalleryInfoOpens() throws Exception {
        backend.doc("/restaurant/restaurant/detail", DETAIL.substring(0, DETAIL.indexOf(",\"restaurantGalleryInfo\"")) + "}}").start();
        RestaurantDetailsActivity screen = Robolectric.buildActivity(RestaurantDetailsActivity.class,
                new Intent().putExtra("resId", "5")).setup().get();
        assertTrue(StandIn.await(() -> screen.findViewById(R.id.resDetailTopNameTv) != null
                && "Lotus House".contentEquals(((android.widget.TextView) screen.findViewById(R.id.resDetailTopNameTv)).getText())));
        assertEquals("", Screens.text(screen, R.id.resPictureNumTv));
    }

    @Test
    public void closedVenueShowsTheNoticeAndCannotBeReviewed() throws Exception {
        backend.doc("/restaurant/restaurant/detail", DETAIL.replace("\"canReview\":1", "\"canReview\":0,\"venueStatus\":-1")).start();
        RestaurantDetailsActivity screen = Robolectric.buildActivity(RestaurantDetailsActivity.class,
                new Intent().putExtra("resId", "5")).setup().get();
        ActivityRestaurantDetailsActivityCosplayBinding views = DataBindingUtil.getBinding(
                ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        StandIn.await(() -> views.flAttention.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, views.flAttention.getVisibility());
        assertEquals(false, views.resDetailsPost.isClickable());
    }
}
