package com.quasarex.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.databinding.ActivityProfileConfirmEditBinding;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.deals.MeetBuyActivity;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.activity.deals.ProfileConfirmForMeetActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import core.util.SkipPageUtil;

/** J31: the meet detail, reached through the router (type 17), its wishlist and its join. */
@RunWith(RobolectricTestRunner.class)
public class MeetDetailTest {

    private static final String JOINABLE = "\"payType\":0,\"meetType\":0,\"joinedThisMeet\":0";

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void setUp() throws Exception {
        Screens.logIn("42");
        backend.doc("/event/eventWishlist/saveOrCancel.json", "{\"resultCode\":1}");
        backend.doc("/users/user/is-qualified-create-edit-meet", "{\"resultCode\":1,\"resultObject\":1}");
        backend.doc("/event/bonappEvent/join-cancel-meet", "{\"resultCode\":1,\"resultObject\":1}");
        backend.start();
    }

    /** Opens meet 7 through the router (type 17); fields adds to or overrides the meet's defaults. */
    private MeetDetailActivity open(String fields) throws Exception {
        backend.doc("/event/bonappEvent/detail.json", "{\"resultCode\":1,\"resultObject\":{\"meetId\":7,"
                + "\"name\":\"Dumpling night\",\"subName\":\"Jade Garden\",\"price\":\"120\",\"liveNowStatus\":0,"
                + "\"saveStatus\":0," + fields + "}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, 17, 7, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        MeetDetailActivity detail = Robolectric.buildActivity(MeetDetailActivity.class, intent).setup().get();
        StandIn.await(() -> detail.findViewById(R.id.resDetailsSv).getVisibility() == View.VISIBLE);
        assertEquals("7", backend.request("/event/bonappEvent/detail.json").form.get("meetId"));
        return detail;
    }

    /** The text of a view the user can see. */
    private String text(Activity screen, int id) {
        TextView view = screen.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }

    /** Taps a control the user can see: shown, with a size, and reading the given word. */
    private static void tap(View control, String word) {
        assertTrue(control.isShown());
        assertTrue(control.getWidth() > 0 && control.getHeight() > 0);
        assertEquals(word, ((TextView) control).getText().toString());
        control.performClick();
    }

    @Test
    public void showsTheMeetSavesItAndJoins() throws Exception {
        MeetDetailActivity detail = open(JOINABLE);
        assertEquals("Dumpling night", text(detail, R.id.meet_browse_meet_name_tv));
        assertEquals("Jade Garden", text(detail, R.id.meet_browse_res_name_tv));

        detail.findViewById(R.id.meet_details_save_ll).performClick();
        Map<String, String> save = backend.request("/event/eventWishlist/saveOrCancel.json").form;
        assertEquals("7", save.get("meetId"));
        assertEquals("42", save.get("userId"));
        assertEquals(detail.getString(R.string.MeetPage050), text(detail, R.id.meet_details_save_tv));

        backend.doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":1}");
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        assertEquals("7", backend.request("/event/bonappEvent/check-can-join").form.get("meetId"));
        Map<String, String> join = backend.request("/event/bonappEvent/join-cancel-meet").form;
        assertEquals("1", join.get("joinOrCancel"));
        assertEquals("42", join.get("userId"));
        StandIn.await(() -> detail.getString(R.string.MeetPage055).equals(text(detail, R.id.txvJoin)));
        assertEquals(detail.getString(R.string.MeetPage055), text(detail, R.id.txvJoin));
    }

    @Test
    public void aRefusedJoinCheckShowsTheBackendsReason() throws Exception {
        backend.doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":0,\"resultMessage\":\"Sold out\"}");
        MeetDetailActivity detail = open(JOINABLE);
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        backend.request("/event/bonappEvent/check-can-join");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Sold out"));
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Sold out"));
        assertEquals(null, backend.backend().last("/event/bonappEvent/join-cancel-meet"));
        assertEquals(detail.getString(R.string.MeetPage010), text(detail, R.id.txvJoin));
    }

    @Test
    public void aJoinedMeetIsCancelledAfterConfirming() throws Exception {
        MeetDetailActivity detail = open("\"payType\":0,\"meetType\":0,\"joinedThisMeet\":1");
        assertEquals(detail.getString(R.string.MeetPage055), text(detail, R.id.txvJoin));
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("0", backend.request("/event/bonappEvent/join-cancel-meet").form.get("joinOrCancel"));
        StandIn.await(() -> detail.getString(R.string.MeetPage010).equals(text(detail, R.id.txvJoin)));
        assertEquals(detail.getString(R.string.MeetPage010), text(detail, R.id.txvJoin));
    }

    @Test
    public void aTicketedMeetGoesToTheTicketsAndAPrivateOneWantsItsCode() throws Exception {
        backend.doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":1}");
        MeetDetailActivity detail = open("\"payType\":3,\"isBuy\":1,\"meetType\":0");
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        backend.request("/event/bonappEvent/check-can-join");
        StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent buy = shadowOf(detail).getNextStartedActivity();
        assertEquals(MeetBuyActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("7", buy.getStringExtra("meetId"));

        MeetDetailActivity secret = open("\"payType\":3,\"isBuy\":1,\"meetType\":1,\"meetCheckCode\":\"jade\"");
        secret.findViewById(R.id.meet_details_buy_ll).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.meet_private_code_et) != null);
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.meet_private_code_et)).setText("ruby");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(secret.getString(R.string.MeetPage041), ((TextView) code.findViewById(R.id.meet_private_code_et)).getHint().toString());
        tap(code.findViewById(R.id.meet_private_code_tv), secret.getString(R.string.MeetPage040));
        assertEquals(secret.getString(R.string.MeetPage041), ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(secret).getNextStartedActivity());
    }

    /** A free private meet is joined with the code the user typed, not the one the detail carries. */
    @Test
    public void aPrivateMeetIsJoinedWithTheTypedCode() throws Exception {
        backend.doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":1}");
        MeetDetailActivity detail = open("\"payType\":0,\"meetType\":1,\"joinedThisMeet\":0,\"meetCheckCode\":\"jade\"");
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.meet_private_code_et) != null);
        android.app.Dialog code = ShadowDialog.getLatestDialog();
        ((TextView) code.findViewById(R.id.meet_private_code_et)).setText("JADE");
        tap(code.findViewById(R.id.meet_private_code_tv), detail.getString(R.string.MeetPage040));
        Map<String, String> join = backend.request("/event/bonappEvent/join-cancel-meet").form;
        assertEquals("1", join.get("joinOrCancel"));
        assertEquals("JADE", join.get("meetCode"));
    }

    /** A menu written with a style block at its end shows its words. */
    @Test
    public void aMenuEndingInAStyleBlockShowsItsWords() throws Exception {
        MeetDetailActivity detail = open(JOINABLE + ",\"menu\":\"Dumplings and jasmine tea<style>p{margin:0}</style>\"");
        assertEquals("Dumplings and jasmine tea", ((TextView) detail.findViewById(R.id.meet_browse_menu_detail_tv)).getText().toString().trim());
    }

    /** A name the server refuses to save is not kept as the user's name. */
    @Test
    public void aRefusedProfileKeepsTheSavedName() throws Exception {
        backend.doc("/users/user/profile-full", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Tester\",\"email\":\"t@example.com\","
                        + "\"phone\":\"5550100\",\"gender\":{\"key\":0}}}")
                .doc("/users/user/update-profile", "{\"resultCode\":0,\"message\":\"Not saved\"}");
        ProfileConfirmForMeetActivity confirm = Robolectric.buildActivity(ProfileConfirmForMeetActivity.class).setup().get();
        backend.request("/users/user/profile-full");
        StandIn.await(() -> AppStart.visibleTexts(confirm.getWindow().getDecorView()).contains("t@example.com"));
        ActivityProfileConfirmEditBinding form = DataBindingUtil.getBinding(((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0));
        form.profileEditNameTv.setText("Mia Chen");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(form.txvConfirm, confirm.getString(R.string.login_native_badge_confirm));
        assertEquals("Mia Chen", backend.request("/users/user/update-profile").form.get("userName"));
        StandIn.settle();
        assertTrue(!confirm.isFinishing());
        assertEquals("Tester", core.util.Constant.getUserEntity().getUserName());
    }

    @Test
    public void aJoinWaitsForTheProfileToBeConfirmed() throws Exception {
        backend.doc("/users/user/is-qualified-create-edit-meet", "{\"resultCode\":1,\"resultObject\":0}")
                .doc("/event/bonappEvent/check-can-join", "{\"resultCode\":1,\"resultObject\":1}")
                .doc("/users/user/profile-full", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Mia\",\"email\":\"mia@example.com\","
                        + "\"gender\":{\"key\":0}}}")
                .doc("/users/user/update-profile", "{\"resultCode\":1}");
        MeetDetailActivity detail = open(JOINABLE);
        detail.findViewById(R.id.meet_details_buy_ll).performClick();
        assertEquals("2", backend.request("/users/user/is-qualified-create-edit-meet").form.get("type"));
        StandIn.await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent toConfirm = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProfileConfirmForMeetActivity.class.getName(), toConfirm.getComponent().getClassName());
        assertEquals(null, backend.backend().last("/event/bonappEvent/join-cancel-meet"));

        ProfileConfirmForMeetActivity confirm = Robolectric.buildActivity(ProfileConfirmForMeetActivity.class, toConfirm).setup().get();
        backend.request("/users/user/profile-full");
        StandIn.await(() -> AppStart.visibleTexts(confirm.getWindow().getDecorView()).contains("mia@example.com"));
        ActivityProfileConfirmEditBinding form = DataBindingUtil.getBinding(((ViewGroup) confirm.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("Mia", form.profileEditNameTv.getText().toString());
        assertTrue(form.profileEditNameTv.isShown());
        assertTrue(form.profileEditSexFemaleRb.isChecked() && form.profileEditSexFemaleRb.isShown());
        form.profileEditNameTv.setText("Mia Chen");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        tap(form.txvConfirm, confirm.getString(R.string.login_native_badge_confirm));
        Map<String, String> saved = backend.request("/users/user/update-profile").form;
        assertEquals("Mia Chen", saved.get("userName"));
        assertEquals("mia@example.com", saved.get("email"));
        assertEquals("0", saved.get("gender"));
        StandIn.await(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        shadowOf(detail).receiveResult(toConfirm, Activity.RESULT_OK, null);
        Map<String, String> join = backend.request("/event/bonappEvent/join-cancel-meet").form;
        assertEquals("1", join.get("joinOrCancel"));
        assertEquals("7", join.get("meetId"));
    }

    /** Upcoming meets and the venues show their pictures whole in a row's small square, their names beside them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void upcomingMeetsAndVenuesShowTheirPicturesWhole() throws Exception {
        MeetDetailActivity detail = open(JOINABLE + ",\"bonappEventVos\":{\"meets\":[{\"meetId\":8,\"name\":\"Noodle night\",\"thumbnail\":\""
                + backend.picture("meet/8.png", 500, 500) + "\"}]},\"restaurants\":[{\"restaurantId\":5,\"name\":\"Lotus House\",\"cuisine\":\"Thai\",\"likeVotes\":3,\"dislikeVotes\":1,"
                + "\"thumbnail\":\"" + backend.picture("venue/5.png", 200, 200) + "\"}]");
        int[][] rows = {{R.id.meet_browse_upcoming_item_iv, R.id.meet_browse_upcoming_item_name_tv}, {R.id.meet_browse_vendors_item_iv, R.id.meet_browse_vendors_item_name_tv}};
        for (int[] row : rows) {
            View picture = detail.findViewById(row[0]);
            assertTrue(StandIn.await(() -> Screens.showsWhole(picture)));
            int[] at = new int[2], name = new int[2];
            picture.getLocationInWindow(at);
            detail.findViewById(row[1]).getLocationInWindow(name);
            assertTrue(picture.getHeight() < 200 && name[0] >= at[0] + picture.getWidth());
        }
    }
}
