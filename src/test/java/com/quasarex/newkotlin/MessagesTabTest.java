package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.message.MessagesActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** J46: the messages tab holds the pages the backend's menu names, with messages and notifications. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class MessagesTabTest {

    @Rule
    public StandIn backend = new StandIn();

    private MessagesActivity open() throws Exception {
        backend.doc("/users/message/messageMenu", "{\"code\":1,\"body\":{\"unreadMessagesAmount\":0,\"unreadNotificationAmount\":1,"
                + "\"messageAmount\":1,\"menuList\":[\"Friends\",\"Messages\",\"Notices\"],\"positionList\":[2,3]}}");
        backend.doc("/users/message/messageList", "{\"code\":1,\"body\":{\"messageVoList\":[{\"type\":0,\"messageId\":55,"
                + "\"content\":\"Ada liked your review\",\"dateString\":\"2 min\",\"alreadyRead\":0}]}}");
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
        assertTrue(AppStart.visibleTexts(messages.getWindow().getDecorView()).containsAll(Arrays.asList("Messages", "Notices", "Ada liked your review")));

        RecyclerView list = messages.findViewById(R.id.rl_notify_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("55", backend.request("/users/message/read").form.get("messageId"));
    }

    @Test
    public void aGuestIsAskedToLogIn() throws Exception {
        SignedIn.as(null);
        MessagesActivity messages = open();
        StandIn.await(() -> messages.findViewById(R.id.ll_login_message) != null
                && messages.findViewById(R.id.ll_login_message).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, messages.findViewById(R.id.ll_login_message).getVisibility());
        assertTrue(!types().contains("1"));
    }

    private List<String> types() {
        return backend.backend().requests().stream().filter(r -> r.path.endsWith("/users/message/messageList"))
                .map(r -> r.form.get("type")).collect(Collectors.toList());
    }
}
