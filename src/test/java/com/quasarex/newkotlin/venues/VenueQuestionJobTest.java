package com.quasarex.newkotlin.venues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.venues.detail.view.VenueAskOrReplyActivity;
import com.quasarex.newkotlin.venues.detail.view.VenuePropertyActivity;
import com.quasarex.newkotlin.venues.detail.view.VenueQuestionDetailsActivity;
import com.quasarex.newkotlin.venues.detail.view.VenueQuestionListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import core.util.SkipPageUtil;
import core.util.WindowsUtil;

/** J18 venue questions and J19 venue features, opened the way SkipPageUtil routes them. */
@RunWith(RobolectricTestRunner.class)
public class VenueQuestionJobTest {

    @Rule
    public StandIn backend = new StandIn();

    private Intent route(int type, int fkId, String parameter) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, type, fkId, parameter);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The question is asked on a 360x640 dp phone: Post is tapped where it shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as a device does, so the tap lands where Post is drawn
    public void questionListShowsTheVenuesQuestionsAndAsksANewOne() throws Exception {
        backend.doc("/restaurant/quest/list", "{\"code\":1,\"message\":\"\",\"body\":[{\"id\":7,"
                + "\"content\":\"Is there a terrace?\",\"cd\":\"2 days ago\",\"selectedReplyContent\":\"Yes, a small one\",\"replyDesc\":\"1 reply\"}]}")
                .doc("/restaurant/quest/post", "{\"code\":1,\"message\":\"\"}").start();
        Intent intent = route(41, 0, "{\"id\":42,\"type\":0}");
        VenueQuestionListActivity list = Robolectric.buildActivity(VenueQuestionListActivity.class, intent).setup().get();
        assertEquals("42", backend.request("/restaurant/quest/list").form.get("id"));
        RecyclerView rows = list.findViewById(R.id.ry_question);
        assertTrue(StandIn.await(() -> rows.findViewById(R.id.tv_content) != null));
        assertEquals("Is there a terrace?", ((TextView) rows.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("Yes, a small one", ((TextView) rows.findViewById(R.id.tv_reply_content)).getText().toString());

        list.findViewById(R.id.tv_ask).performClick();
        Intent ask = shadowOf(list).getNextStartedActivity();
        assertEquals(VenueAskOrReplyActivity.class.getName(), ask.getComponent().getClassName());
        VenueAskOrReplyActivity screen = Robolectric.buildActivity(VenueAskOrReplyActivity.class, ask).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("Do you take groups?");
        TextView post = screen.findViewById(R.id.titlebar_right_tv);
        assertTrue(post.isShown());
        // the page draws under the status bar: Post shows whole below the strip title_trans_view keeps for it
        Rect drawn = new Rect();
        assertTrue(post.getGlobalVisibleRect(drawn) && drawn.height() == post.getHeight() && drawn.top >= WindowsUtil.getStatusBarHeight());
        assertEquals(screen.getString(R.string.AddReviewActivity005), post.getText().toString());
        com.quasarex.shell.Screens.tapWhereDrawn(post);
        assertEquals("42", backend.request("/restaurant/quest/post").form.get("bindId"));
        // the text goes URL-encoded inside the form
        assertEquals("Do+you+take+groups%3F", backend.request("/restaurant/quest/post").form.get("questCont"));
        assertTrue(StandIn.await(screen::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Once a further page of questions has loaded, pulling down refreshes the list again. */
    @Test
    public void pullToRefreshWorksAgainAfterAFurtherPage() throws Exception {
        backend.doc("/restaurant/quest/list", "{\"code\":1,\"message\":\"\",\"body\":[{\"id\":7,\"content\":\"Is there a terrace?\"}]}").start();
        VenueQuestionListActivity list = Robolectric.buildActivity(VenueQuestionListActivity.class, route(41, 0, "{\"id\":42,\"type\":0}")).setup().get();
        SwipeRefreshLayout pull = list.findViewById(R.id.swipeLayout);
        assertTrue(StandIn.await(() -> backend.backend().last("/restaurant/quest/list") != null
                && "2".equals(backend.backend().last("/restaurant/quest/list").form.get("page"))));
        assertTrue(StandIn.await(pull::isEnabled));
    }

    @Test
    public void questionDetailShowsTheRepliesAndRepliesToIt() throws Exception {
        backend.doc("/restaurant/quest/detail", "{\"code\":1,\"message\":\"\",\"body\":{\"id\":7,\"isCare\":0,"
                + "\"content\":\"Is there a terrace?\",\"venueVo\":{\"restaurantId\":42,\"name\":\"Bistro Loopback\",\"thumbnail\":\"\"},"
                + "\"dinerVo\":{\"dinerId\":3,\"userName\":\"Ann\"},"
                + "\"replyList\":[{\"id\":9,\"replyCont\":\"Yes, a small one\",\"cd\":\"today\",\"totalUseful\":2}]}}")
                .doc("/restaurant/quest/reply", "{\"code\":1,\"message\":\"\"}").start();
        VenueQuestionDetailsActivity detail;
        // as on a device, the answer comes after the first frame, which attaches the list's header
        synchronized (backend.backend()) {
            detail = Robolectric.buildActivity(VenueQuestionDetailsActivity.class, route(42, 7, "")).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals("7", backend.request("/restaurant/quest/detail").form.get("questId"));
        RecyclerView replies = detail.findViewById(R.id.ry_reply);
        assertTrue(StandIn.await(() -> replies.findViewById(R.id.tvReplyCont) != null));
        assertEquals("Is there a terrace?", ((TextView) replies.findViewById(R.id.tv_content_reply)).getText().toString());
        assertEquals("Yes, a small one", ((TextView) replies.findViewById(R.id.tvReplyCont)).getText().toString());
        // the venue's name and the asker's each in a view of its own, both shown
        List<String> shown = AppStart.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Bistro Loopback") && shown.contains("Ann"));

        detail.findViewById(R.id.tv_reply).performClick();
        Intent reply = shadowOf(detail).getNextStartedActivity();
        VenueAskOrReplyActivity screen = Robolectric.buildActivity(VenueAskOrReplyActivity.class, reply).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("Thanks");
        screen.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals("7", backend.request("/restaurant/quest/reply").form.get("questId"));
        assertEquals("Thanks", backend.request("/restaurant/quest/reply").form.get("replyCont"));
        assertTrue(StandIn.await(screen::isFinishing));
    }

    @Test
    public void questionDetailAnsweredBeforeTheFirstFrameStillShowsTheVenue() throws Exception {
        backend.doc("/restaurant/quest/detail", "{\"code\":1,\"message\":\"\",\"body\":{\"id\":7,\"isCare\":0,\"content\":\"Is there a terrace?\","
                + "\"venueVo\":{\"restaurantId\":42,\"name\":\"Bistro Loopback\",\"thumbnail\":\"\"},\"replyList\":[]}}").start();
        VenueQuestionDetailsActivity detail = Robolectric.buildActivity(VenueQuestionDetailsActivity.class, route(42, 7, "")).create().start().get();
        backend.request("/restaurant/quest/detail");
        assertTrue(StandIn.await(() -> "Bistro Loopback".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString())));
    }

    @Test
    public void aBlankQuestionIsNotSent() throws Exception {
        backend.start();
        Intent ask = new Intent().putExtra("isAsk", 1).putExtra("venueId", 42);
        ask.setClassName("com.quasarex", VenueAskOrReplyActivity.class.getName());
        VenueAskOrReplyActivity screen = Robolectric.buildActivity(VenueAskOrReplyActivity.class, ask).setup().get();
        ((EditText) screen.findViewById(R.id.et_content)).setText("   ");
        screen.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals(screen.getString(R.string.send_content), ShadowToast.getTextOfLatestToast());
        assertNull(backend.backend().last("/restaurant/quest/post"));
    }

    @Test
    public void featuresShowTheVenuesKeyValues() throws Exception {
        backend.doc("/restaurant/restaurant/feature", "{\"code\":1,\"message\":\"\",\"body\":{\"sectionTitle\":\"Features\","
                + "\"fullKeyValueList\":[{\"key\":\"Wi-Fi\",\"value\":\"Free\"}]}}").start();
        VenuePropertyActivity screen = Robolectric.buildActivity(VenuePropertyActivity.class, route(40, 42, "")).setup().get();
        assertEquals("42", backend.request("/restaurant/restaurant/feature").form.get("venueId"));
        RecyclerView rows = screen.findViewById(R.id.ry_full_property);
        assertTrue(StandIn.await(() -> rows.findViewById(R.id.tv_property_key) != null));
        assertEquals("Wi-Fi", ((TextView) rows.findViewById(R.id.tv_property_key)).getText().toString());
        assertEquals("Free", ((TextView) rows.findViewById(R.id.tv_property_value)).getText().toString());
    }
}
