package com.quasarex.meet;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.find.QianDaoListActivity;
import com.quasarex.ui.activity.meet.MeetCheckInActivity;
import com.quasarex.ui.widget.mylistview.PullToRefreshListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** J35: the host checks attendees in (MeetCheckInActivity with MeetCheckInFragment). */
@RunWith(RobolectricTestRunner.class)
public class MeetCheckInTest {

    @Rule
    public StandIn backend = new StandIn();

    /** The text of a view the user can see. */
    private String text(MeetCheckInActivity screen, int id) {
        TextView view = screen.findViewById(id);
        assertTrue(view.isShown());
        return view.getText().toString();
    }

    /** OK in the check-in dialog, which the user sees. */
    private static void tapOk() {
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_ok);
        assertTrue(ok.isShown());
        ok.performClick();
    }

    @Test
    public void listsAttendeesChecksOneInAndSwitchesTab() throws Exception {
        Screens.logIn("42");
        backend.doc("/event/bonappEvent/checkin-list", "{\"resultCode\":1,\"body\":{\"notCheckined\":2,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":5,\"userName\":\"Mei\",\"redeemCode\":\"R5\"},{\"userId\":6,\"userName\":\"Tom\",\"redeemCode\":\"R6\"}]}}")
                .doc("/event/bonappEvent/do-checkin", "{\"resultCode\":1}").start();
        // as the meet's web page opens it
        MeetCheckInActivity checkIn = Robolectric.buildActivity(MeetCheckInActivity.class,
                new Intent().putExtra("meetId", "7")).setup().get();
        Map<String, String> list = backend.request("/event/bonappEvent/checkin-list").form;
        assertEquals("7", list.get("meetId"));
        assertEquals("0", list.get("checkInStatus"));
        StandIn.await(() -> text(checkIn, R.id.meet_check_in_not_rb).endsWith("(2)"));
        assertEquals("Not checked in (2)", text(checkIn, R.id.meet_check_in_not_rb));
        assertTrue(AppStart.visibleTexts(checkIn.getWindow().getDecorView()).contains("Mei"));

        RecyclerView rows = checkIn.findViewById(R.id.rv_meet_check_in);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_meet_check_unselect).performClick();
        tapOk();
        assertEquals("R5", backend.request("/event/bonappEvent/do-checkin").form.get("redeemCode"));
        StandIn.await(() -> text(checkIn, R.id.meet_check_in_done_rb).endsWith("(1)"));
        assertEquals("Checked in (1)", text(checkIn, R.id.meet_check_in_done_rb));
        assertEquals(1, rows.getAdapter().getItemCount());

        checkIn.findViewById(R.id.meet_check_in_done_rb).performClick();
        StandIn.await(() -> "1".equals(backend.backend().last("/event/bonappEvent/checkin-list").form.get("checkInStatus")));
        assertEquals("1", backend.backend().last("/event/bonappEvent/checkin-list").form.get("checkInStatus"));
    }

    /** A venue's check-ins at 360x640 dp: the header's and each row's avatar a small circle, so all rows show; the ring only on one's own row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCheckInsListShowsSmallAvatarsAndTheRingOnOnesOwnRow() throws Exception {
        Screens.logIn("7");
        String rows = "[{\"clickAmount\":9,\"diner\":{\"dinerId\":9,\"userName\":\"Bo\",\"headImage\":\"" + backend.picture("p/a1.png", 200, 200) + "\"}},"
                + "{\"clickAmount\":5,\"diner\":{\"dinerId\":7,\"userName\":\"Ann\",\"relation\":4,\"headImage\":\"" + backend.picture("p/a2.png", 200, 200) + "\"}},"
                + "{\"clickAmount\":2,\"diner\":{\"dinerId\":8,\"userName\":\"Cy\",\"headImage\":\"" + backend.picture("p/a3.png", 200, 200) + "\"}}]";
        backend.doc("/restaurantlist/list.json", "{\"code\":1,\"resultList\":" + rows + "}").start();
        QianDaoListActivity screen = Robolectric.buildActivity(QianDaoListActivity.class, new Intent().putExtra("resId", "5")).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("Cy")));
        int ring = screen.getResources().getColor(R.color.bg_main), rowsShown = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i), avatar = row.findViewById(R.id.qiandao_avatar_iv);
            if (avatar == null) {
                continue;
            }
            rowsShown++;
            assertTrue(row.isShown() && row.getBottom() <= list.getHeight());
            assertTrue(avatar.getWidth() == avatar.getHeight() && avatar.getWidth() <= 48 * screen.getResources().getDisplayMetrics().density);
            Bitmap drawn = Screens.drawn(avatar);
            boolean ringed = false;
            for (int x = 0; x < drawn.getWidth(); x++) {
                ringed |= drawn.getPixel(x, drawn.getHeight() / 2) == ring;
            }
            assertEquals(rowsShown == 2, ringed);
        }
        assertEquals(3, rowsShown);
        View top = screen.findViewById(R.id.qiandao_boss_avatar_iv);
        assertTrue(top.isShown() && top.getWidth() == top.getHeight() && top.getWidth() <= 64 * screen.getResources().getDisplayMetrics().density);
        assertEquals(0, Screens.drawn(top).getPixel(1, 1) >>> 24);
    }

    /** A check-in without a diner, bound to the row Bo's check-in showed before, shows nothing of Bo's. */
    @Test
    public void aCheckInWithoutADinerKeepsNothingOfTheReusedRow() throws Exception {
        Screens.logIn("7");
        backend.doc("/restaurantlist/list.json", "{\"code\":1,\"resultList\":[{\"clickAmount\":9,\"diner\":{\"dinerId\":9,\"userName\":\"Bo\"}},"
                + "{\"clickAmount\":5}]}").start();
        QianDaoListActivity screen = Robolectric.buildActivity(QianDaoListActivity.class, new Intent().putExtra("resId", "5")).setup().get();
        ListView list = ((PullToRefreshListView) screen.findViewById(R.id.pull_refresh_list)).getRefreshableView();
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("Bo")));
        Adapter rows = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        List<String> shown = Screens.texts(rows.getView(1, rows.getView(0, null, list), list));
        assertFalse(shown.contains("Bo") || shown.contains("1") || shown.contains("9 check-ins"));
    }

    @Test
    public void pullingUpLoadsPageTwoAndARefusedCheckInKeepsItsRow() throws Exception {
        Screens.logIn("42");
        String path = "/event/bonappEvent/checkin-list";
        backend.doc(path, "{\"resultCode\":1,\"body\":{\"notCheckined\":2,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":5,\"userName\":\"Mei\",\"redeemCode\":\"R5\"}]}}")
                .doc(path + "@page=2", "{\"resultCode\":1,\"body\":{\"notCheckined\":2,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":6,\"userName\":\"Tom\",\"redeemCode\":\"R6\"}]}}")
                .doc("/event/bonappEvent/do-checkin", "{\"resultCode\":0,\"resultMessage\":\"Code already used\"}").start();
        MeetCheckInActivity checkIn = Robolectric.buildActivity(MeetCheckInActivity.class,
                new Intent().putExtra("meetId", "7")).setup().get();
        StandIn.await(() -> Screens.texts(checkIn).contains("Mei"));
        RecyclerView rows = checkIn.findViewById(R.id.rv_meet_check_in);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        pull(checkIn.findViewById(R.id.smart_refresh_check), 400, 100);
        StandIn.await(() -> Screens.texts(checkIn).contains("Tom"));
        assertEquals("2", backend.backend().last(path).form.get("page"));
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.layout(0, 0, 480, 800);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_meet_check_unselect).performClick();
        tapOk();
        StandIn.await(() -> "Code already used".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Not checked in (2)", text(checkIn, R.id.meet_check_in_not_rb));
    }

    /** Pulling up again after a page failed to load asks for that page again, and its attendees show. */
    @Test
    public void pullingUpAgainAfterAFailedPageLoadsThatPage() throws Exception {
        Screens.logIn("42");
        String path = "/event/bonappEvent/checkin-list";
        backend.doc(path, "{\"resultCode\":1,\"body\":{\"notCheckined\":2,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":5,\"userName\":\"Mei\",\"redeemCode\":\"R5\"}]}}")
                .doc(path + "@page=2", "{\"resultCode\":0,\"resultMessage\":\"Try again later\"}").start();
        MeetCheckInActivity checkIn = Robolectric.buildActivity(MeetCheckInActivity.class,
                new Intent().putExtra("meetId", "7")).setup().get();
        StandIn.await(() -> Screens.texts(checkIn).contains("Mei"));
        RecyclerView rows = checkIn.findViewById(R.id.rv_meet_check_in);
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        pull(checkIn.findViewById(R.id.smart_refresh_check), 400, 100);
        StandIn.await(() -> "Try again later".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));

        backend.doc(path + "@page=2", "{\"resultCode\":1,\"body\":{\"notCheckined\":2,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":6,\"userName\":\"Tom\",\"redeemCode\":\"R6\"}]}}");
        pull(checkIn.findViewById(R.id.smart_refresh_check), 400, 100);
        assertTrue(StandIn.await(() -> Screens.texts(checkIn).contains("Tom")));
        assertEquals("2", backend.backend().last(path).form.get("page"));
    }

    private static void pull(View refresh, int fromY, int toY) {
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, fromY, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (fromY + toY) / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, toY, 0));
    }

    /** Leaving the screen while its list reloads keeps the app running when the list comes. */
    @Test
    public void leavingWhileTheListReloadsKeepsTheAppRunning() throws Exception {
        Screens.logIn("42");
        String path = "/event/bonappEvent/checkin-list";
        backend.doc(path, "{\"resultCode\":1,\"body\":{\"notCheckined\":1,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":5,\"userName\":\"Mei\",\"redeemCode\":\"R5\"}]}}").start();
        ActivityController<MeetCheckInActivity> screen = Robolectric.buildActivity(MeetCheckInActivity.class,
                new Intent().putExtra("meetId", "7")).setup();
        StandIn.await(() -> Screens.texts(screen.get()).contains("Mei"));
        Object shown = backend.backend().last(path);
        pull(screen.get().findViewById(R.id.smart_refresh_check), 100, 500);
        screen.get().onBackPressed();
        screen.pause().stop().destroy();
        assertTrue(StandIn.await(() -> shown != backend.backend().last(path)));
        StandIn.settle();
    }

    /** Turning the phone rebuilds the screen with its restored list, and no second list on top. */
    @Test
    public void turningThePhoneKeepsOneList() throws Exception {
        Screens.logIn("42");
        backend.doc("/event/bonappEvent/checkin-list", "{\"resultCode\":1,\"body\":{\"notCheckined\":1,\"alreadyCheckined\":0,"
                + "\"meetAttendeeVoList\":[{\"userId\":5,\"userName\":\"Mei\",\"redeemCode\":\"R5\"}]}}").start();
        ActivityController<MeetCheckInActivity> screen = Robolectric.buildActivity(MeetCheckInActivity.class,
                new Intent().putExtra("meetId", "7")).setup();
        StandIn.await(() -> Screens.texts(screen.get()).contains("Mei"));
        screen.recreate();
        MeetCheckInActivity turned = screen.get();
        assertTrue(StandIn.await(() -> Screens.texts(turned).contains("Mei")));
        assertEquals(1, ((ViewGroup) turned.findViewById(R.id.meet_check_in_container)).getChildCount());
    }
}
