package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.flyco.tablayout.SlidingTabLayout;
import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.follow.view.FollowMainActivity;
import com.quasarex.newkotlin.home.view.MessageListActivity;
import com.quasarex.newkotlin.message.MessageFragment;
import com.quasarex.newkotlin.message.MessagesActivity;
import com.quasarex.newkotlin.message.NotificationCenterFragment;
import com.quasarex.newkotlin.message.NotificationFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

/** J46: the messages tab holds the pages the backend's menu names, with messages and notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class MessagesTabTest {

    @Rule
    public StandIn backend = new StandIn();

    private MessagesActivity open() throws Exception {
        return open("{\"type\":0,\"messageId\":55,\"content\":\"Ada liked your review\",\"dateString\":\"2 min\",\"alreadyRead\":0}");
    }

    private MessagesActivity open(String message) throws Exception {
        backend.doc("/users/message/messageMenu", "{\"code\":1,\"body\":{\"unreadMessagesAmount\":0,\"unreadNotificationAmount\":1,"
                + "\"messageAmount\":1,\"menuList\":[\"Friends\",\"Messages\",\"Alerts\"],\"positionList\":[2,3]}}");
        backend.doc("/users/message/messageList", "{\"code\":1,\"body\":{\"messageVoList\":[" + message + "]}}");
        backend.start();
        MessagesActivity messages = TabScreens.open(3);
        backend.request("/users/message/messageMenu");
        return messages;
    }

    @Test
    public void showsMessagesAndNotificationsAndMarksOneRead() throws Exception {
        SignedIn.as("7");
        MessagesActivity messages = open();
        StandIn.await(() -> types().containsAll(Arrays.asList("1", "0"))
                && AppStart.visibleTexts(messages.getWindow().getDecorView()).contains("Ada liked your review"));
        assertTrue(types().containsAll(Arrays.asList("1", "0")));
        assertTrue(AppStart.visibleTexts(messages.getWindow().getDecorView()).containsAll(Arrays.asList("Messages", "Alerts", "Ada liked your review")));

        RecyclerView list = messages.findViewById(R.id.rl_notify_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("55", backend.request("/users/message/read").form.get("messageId"));

        // a member finds people to follow from the messages page
        View friends = messagesPage(messages).findViewById(R.id.iv_friends);
        assertTrue(friends.isShown());
        friends.performClick();
        assertEquals(FollowMainActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** Following back someone who asked to follow me turns the row's button into Message. */
    @Test
    public void followingBackOffersAMessage() throws Exception {
        SignedIn.as("7");
        backend.doc("/follow/followOrCancel.json", "{\"resultCode\":1}");
        MessagesActivity messages = open("{\"type\":1,\"messageId\":56,\"content\":\"Bo wants to follow you\",\"alreadyRead\":1,"
                + "\"sourceDinerVo\":{\"dinerId\":9,\"userName\":\"Bo\",\"isFollowing\":0,\"followStatus\":2,\"isChat\":0}}");
        RecyclerView list = messagesPage(messages).findViewById(R.id.rl_notify_list);
        StandIn.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Confirm request", followButton(list).getText().toString());

        followButton(list).performClick();
        assertEquals(Arrays.asList("9", "1"), Arrays.asList(backend.request("/follow/followOrCancel.json").form.get("followDinerId"),
                backend.request("/follow/followOrCancel.json").form.get("isAdd")));
        StandIn.await(() -> "Message".equals(followButton(list).getText().toString()));
        assertTrue(followButton(list).isShown());
        assertEquals("Message", followButton(list).getText().toString());
    }

    /** Alerts paged on to an answer without a list can still be pulled to refresh. */
    @Test
    public void alertsPagedOnToNoListCanStillBeRefreshed() throws Exception {
        SignedIn.as("7");
        MessagesActivity messages = open(fullPage("Ada liked your review"));
        pageOn(page(messages, NotificationFragment.class), "/users/message/messageList", "Ada liked your review 0", "{\"code\":1,\"body\":{}}");
    }

    /** Both pages of the tab can still be pulled to refresh after the server turns down the next page. */
    @Test
    public void pagesRefusedTheNextPageCanStillBeRefreshed() throws Exception {
        SignedIn.as("7");
        MessagesActivity messages = open(fullPage("Ada liked your review"));
        for (Class<?> page : Arrays.asList(MessageFragment.class, NotificationFragment.class)) {
            pageOn(page(messages, page), "/users/message/messageList", "Ada liked your review 0", "{\"code\":0,\"message\":\"Try again\"}");
        }
    }

    /** The message list paged on to an answer without a list can still be pulled to refresh. */
    @Test
    public void messageListPagedOnToNoListCanStillBeRefreshed() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/message/list", "{\"code\":1,\"body\":{\"messageVoList\":[" + fullPage("Cy liked your list") + "]}}").start();
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        pageOn(screen.getSupportFragmentManager().findFragmentById(R.id.fl_message_list), "/users/message/list", "Cy liked your list 0", "{\"code\":1,\"body\":{}}");
    }

    /** Leaving the message list just after a scroll comes to rest stops the timer that slides the friends button back. */
    @Test
    public void leavingTheMessageListAfterAScrollStopsItsTimer() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/message/list", "{\"code\":1,\"body\":{\"messageVoList\":[" + fullPage("Cy liked your list") + "]}}").start();
        ActivityController<MessageListActivity> screen = Robolectric.buildActivity(MessageListActivity.class).setup();
        NotificationCenterFragment page = (NotificationCenterFragment) screen.get().getSupportFragmentManager().findFragmentById(R.id.fl_message_list);
        assertTrue(StandIn.await(() -> AppStart.visibleTexts(page.getView()).contains("Cy liked your list 0")));
        ((RecyclerView) page.getView().findViewById(R.id.rl_notify_list)).smoothScrollBy(0, 100);
        assertTrue(StandIn.await(() -> page.getDisposable() != null));
        screen.pause().stop().destroy();
        assertTrue(page.getDisposable().isDisposed());
    }

    /** A full page of 20 messages. */
    private static String fullPage(String content) {
        return IntStream.range(0, 20).mapToObj(i -> "{\"type\":0,\"messageId\":" + (60 + i) + ",\"content\":\"" + content + " " + i
                + "\",\"alreadyRead\":1}").collect(Collectors.joining(","));
    }

    private void pageOn(Fragment page, String path, String row, String answer) throws Exception {
        assertTrue(StandIn.await(() -> AppStart.visibleTexts(page.getView()).contains(row)));
        backend.doc(path, answer);
        SwipeRefreshLayout pull = page.getView().findViewById(R.id.swipeLayout);
        ((BaseQuickAdapter.RequestLoadMoreListener) page).onLoadMoreRequested();
        assertFalse(pull.isEnabled());
        assertTrue(StandIn.await(pull::isEnabled));
    }

    /** Each tab title reads on one line, and the unread dot of Alerts sits beside its title, not over it. */
    @Test
    public void tabTitlesReadOnOneLineWithTheirDotBeside() throws Exception {
        SignedIn.as("7");
        MessagesActivity messages = open();
        SlidingTabLayout tabs = messages.findViewById(R.id.tab_message);
        assertTrue(StandIn.await(() -> ((ViewGroup) tabs.getChildAt(0)).getChildCount() == 2 && tabs.getTitleView(1).getWidth() > 0));
        for (int i = 0; i < 2; i++) {
            TextView title = tabs.getTitleView(i);
            assertTrue(title.isShown());
            assertEquals(1, title.getLineCount());
        }
        TextView alerts = tabs.getTitleView(1);
        assertEquals("Alerts", alerts.getText().toString());
        View dot = ((ViewGroup) alerts.getParent()).getChildAt(1);
        assertTrue(dot.isShown());
        assertTrue(dot.getLeft() >= alerts.getRight());
    }

    private static View messagesPage(MessagesActivity messages) {
        return page(messages, MessageFragment.class).getView();
    }

    private static Fragment page(MessagesActivity messages, Class<?> type) {
        return messages.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get();
    }

    private static TextView followButton(RecyclerView list) {
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_notify_item_follow);
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        SignedIn.as(null);
        MessagesActivity messages = open();
        StandIn.await(() -> messages.findViewById(R.id.ll_login_message) != null
                && messages.findViewById(R.id.ll_login_message).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_login_message).getVisibility());
        assertFalse(messagesPage(messages).findViewById(R.id.iv_friends).isShown());
        assertTrue(!types().contains("1"));
    }

    /** A guest who logs in and comes back to the tab finds the friends button on both pages. */
    @Test
    public void aGuestWhoLogsInFindsTheFriendsButton() throws Exception {
        SignedIn.as(null);
        MessagesActivity messages = open();
        assertTrue(StandIn.await(() -> messages.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getView() != null && f.getView().findViewById(R.id.ll_login_message).getVisibility() == View.VISIBLE).count() == 2));
        SignedIn.as("7");
        TabScreens.controller.pause().resume();
        for (Class<?> page : Arrays.asList(MessageFragment.class, NotificationFragment.class)) {
            assertEquals(View.VISIBLE, page(messages, page).getView().findViewById(R.id.iv_friends).getVisibility());
        }
    }

    private List<String> types() {
        return backend.backend().requests().stream().filter(r -> r.path.endsWith("/users/message/messageList"))
                .map(r -> r.form.get("type")).collect(Collectors.toList());
    }
}
