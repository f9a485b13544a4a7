package com.quasarex.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.stream.Collectors;

/** J54 badges and J47 the notification centre. */
@RunWith(RobolectricTestRunner.class)
public class BadgeAndNoticeJobsTest {

    @Rule public StandIn backend = new StandIn();

    @Before
    public void signIn() {
        SignedIn.user();
    }

    /** My badges: each tab asks for its badge type and shows the count the server gave in its title. */
    @Test
    public void badgesByTab() throws Exception {
        backend.doc("/users/emblem/list.json", "{\"code\":1,\"resultList\":[{\"emblemId\":1,\"title\":\"Noodle hunter\",\"status\":1},"
                + "{\"emblemId\":2,\"title\":\"Night owl\",\"status\":1},{\"emblemId\":3,\"title\":\"Globetrotter\",\"status\":1}]}");
        backend.start();
        Activity badges = Robolectric.buildActivity(BadgeMainActivity.class, new Intent()
                .putExtra("otherDinerId", -1).putExtra("mIsMineProfile", true)).setup().get();
        StandIn.await(() -> backend.backend().requests().size() >= 2);
        assertEquals("0,1", backend.backend().requests().stream().filter(r -> r.path.equals("/users/emblem/list.json"))
                .map(r -> r.form.get("badgeType")).sorted().collect(Collectors.joining(",")));
        TabLayout tabs = badges.findViewById(R.id.tabs);
        StandIn.await(() -> "Earned (3)".contentEquals(tabs.getTabAt(0).getText()));
        assertEquals("Earned (3)", tabs.getTabAt(0).getText().toString());
        assertEquals("Not yet earned (3)", tabs.getTabAt(1).getText().toString());
        assertTrue(Screens.texts(badges.getWindow().getDecorView()).contains("Noodle hunter|Night owl"));
    }

    /** Notifications: the list and unread count come from the server; "mark all read" sends an empty id and hides the bar. */
    @Test
    public void notificationsListAndMarkAllRead() throws Exception {
        backend.doc("/users/message/list", "{\"code\":1,\"body\":{\"unreadAmount\":2,\"messageVoList\":["
                + "{\"type\":2,\"messageId\":11,\"content\":\"Your review got a like\",\"markText\":\"Like\",\"dateString\":\"1h\",\"alreadyRead\":0,"
                + "\"sourceDinerVo\":{\"dinerId\":77,\"userName\":\"Bo\",\"isFollowing\":0}}]}}");
        backend.doc("/users/message/read", "{\"code\":1,\"body\":0}");
        backend.start();
        Activity notices = Robolectric.buildActivity(NotificationCenterActivity.class).setup().get();
        assertEquals("1", backend.request("/users/message/list").form.get("page"));
        assertEquals("2 unread", ((TextView) notices.findViewById(R.id.tv_notify_unread)).getText().toString());
        RecyclerView rows = notices.findViewById(R.id.rl_notify_list);
        StandIn.await(() -> rows.getChildCount() == 1);
        assertEquals("Bo|Your review got a like|Follow back", Screens.texts(rows.getChildAt(0)));

        notices.findViewById(R.id.ll_notify_unread).performClick();
        assertEquals("", backend.request("/users/message/read").form.get("messageId"));
        assertEquals(View.GONE, notices.findViewById(R.id.ll_notify_unread).getVisibility());
    }

    /** Notifications: loading more after a short second page asks for that page again and lists its rows once. */
    @Test
    public void loadingMoreAfterAShortLastPageListsNoRowTwice() throws Exception {
        StringBuilder page1 = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            page1.append(i > 1 ? "," : "").append("{\"type\":2,\"messageId\":").append(i).append(",\"content\":\"Like ").append(i)
                    .append("\",\"alreadyRead\":1,\"sourceDinerVo\":{\"dinerId\":77,\"userName\":\"Bo\"}}");
        }
        backend.doc("/users/message/list", "{\"code\":1,\"body\":{\"unreadAmount\":0,\"messageVoList\":[" + page1 + "]}}");
        backend.doc("/users/message/list@page=2", "{\"code\":1,\"body\":{\"unreadAmount\":0,\"messageVoList\":["
                + "{\"type\":2,\"messageId\":21,\"content\":\"Like 21\",\"alreadyRead\":1,\"sourceDinerVo\":{\"dinerId\":77,\"userName\":\"Bo\"}}]}}");
        backend.start();
        NotificationCenterActivity notices = Robolectric.buildActivity(NotificationCenterActivity.class).setup().get();
        RecyclerView rows = notices.findViewById(R.id.rl_notify_list);
        assertTrue(StandIn.await(() -> rows.getAdapter().getItemCount() == 20));
        for (int load = 2; load <= 3; load++) {
            notices.onLoadMore((RefreshLayout) notices.findViewById(R.id.smart_refresh_notify));
            int requests = load;
            assertTrue(StandIn.await(() -> backend.backend().requests().stream().filter(r -> r.path.equals("/users/message/list")).count() == requests));
            assertEquals("2", backend.backend().last("/users/message/list").form.get("page"));
            StandIn.settle();
            assertEquals(21, rows.getAdapter().getItemCount());
        }
    }
}
