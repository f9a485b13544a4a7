package com.quasarex.meetlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.feed.FeedTest;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.deals.VideoPlayActivity;
import com.quasarex.ui.activity.find.AddMeetPhotoReviewActivity;
import com.quasarex.ui.activity.find.MeetLiveNowActivity;
import com.quasarex.ui.activity.meet.LiveNowDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MeetLiveTest {

    @Rule
    public StandIn backend = new StandIn();

    static final String REVIEW = "{\"id\":\"e5\",\"type\":1,\"flag\":0,\"isLike\":0,\"isComment\":0,\"reviewCont\":\"Great night out\",\"firstName\":\"Ann\","
            + "\"fkDinerId\":\"9\",\"isFollowed\":0,\"updateDate\":\"2026-12-01 20:00\",\"images\":[],\"likeReview\":[],\"commentList\":[]}";

    @Before
    public void setUp() {
        FeedTest.login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
    }

    MeetLiveNowActivity liveFeed() {
        // as the meet detail's "live now" tab opens it
        return Robolectric.buildActivity(MeetLiveNowActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeetLiveNowActivity.class)
                .putExtra("meetId", "12").putExtra("liveNowStatus", 1)).setup().get();
    }

    public static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView found = listIn(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void liveFeedShowsPostsAndTakesALikeAReportAndACommentWhereTheyAreDrawn() throws Exception {
        backend.doc("/event/eventreviews/list", "{\"code\":1,\"resultList\":[" + REVIEW.replace("\"likeReview\":[]", "\"likeReview\":" + FeedTest.likers(backend)) + "]}")
                .doc("/event/eventreviews/comment", "{\"code\":1,\"resultObject\":{\"id\":\"k1\",\"comment\":\"See you next time\",\"commentDiner\":{\"userName\":\"Mia\"}}}")
                .doc("/event/eventreviews/like", "{\"code\":1}")
                .doc("/event/eventreviews/flag", "{\"code\":1}")
                .start();
        MeetLiveNowActivity live = liveFeed();
        BackendStandIn.Request list = backend.request("/event/eventreviews/list");
        assertEquals("12", list.form.get("eventId"));
        assertTrue(StandIn.await(() -> FeedTest.texts(live.getWindow().getDecorView()).contains("Great night out")));
        assertTrue(FeedTest.texts(live.getWindow().getDecorView()).contains("Live now"));

        ListView rows = listIn(live.findViewById(R.id.pull_refresh_list));
        View row = rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition());
        FeedTest.likersSideBySide(row);
        assertTrue(row.findViewById(R.id.native_activity_comment_avatar_iv).getWidth() <= FeedTest.dp(row, 48));
        Screens.tapWhereDrawn(row.findViewById(R.id.comment_useful_iv));
        BackendStandIn.Request like = backend.request("/event/eventreviews/like");
        assertEquals("e5", like.form.get("reviewId"));
        assertEquals("1", like.form.get("likeOrNot"));
        FeedTest.reportWhereDrawn(row);
        assertEquals("e5", backend.request("/event/eventreviews/flag").form.get("value"));
        Screens.tapWhereDrawn(row.findViewById(R.id.comment_comment_iv));
        Intent started = shadowOf(live).getNextStartedActivity();
        LiveNowDetailActivity detail = Robolectric.buildActivity(LiveNowDetailActivity.class, started).setup().get();
        ((TextView) detail.findViewById(R.id.res_review_comment_et)).setText("See you next time");
        detail.findViewById(R.id.res_review_comment_btn).performClick();
        BackendStandIn.Request comment = backend.request("/event/eventreviews/comment");
        assertEquals("e5", comment.form.get("reviewId"));
        assertEquals("See you next time", comment.form.get("comment"));
        assertTrue(StandIn.await(() -> FeedTest.texts(detail.getWindow().getDecorView()).contains("See you next time")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aVideoPostPlaysWhereItsCoverIsDrawn() throws Exception {
        backend.start();
        String clip = backend.backend().url() + "clips/toast.mp4";
        backend.doc("/event/eventreviews/list", "{\"code\":1,\"resultList\":[" + REVIEW.replace("\"type\":1,", "\"type\":1,\"videoUrl\":\"" + clip + "\",") + "]}");
        MeetLiveNowActivity live = liveFeed();
        assertTrue(StandIn.await(() -> FeedTest.texts(live.getWindow().getDecorView()).contains("Great night out")));
        ListView rows = listIn(live.findViewById(R.id.pull_refresh_list));
        Screens.tapWhereDrawn(rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition()).findViewById(R.id.meet_live_video_iv));
        Intent started = shadowOf(live).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(clip, started.getStringExtra("videoUrl"));
    }

    @Test
    public void unfollowingAPostsAuthorAsksTheServerToUnfollow() throws Exception {
        backend.doc("/event/eventreviews/list", "{\"code\":1,\"resultList\":[" + REVIEW.replace("\"isFollowed\":0", "\"isFollowed\":1") + "]}")
                .doc("/follow/followOrCancel.json", "{\"code\":1}")
                .start();
        MeetLiveNowActivity live = liveFeed();
        assertTrue(StandIn.await(() -> FeedTest.texts(live.getWindow().getDecorView()).contains("Great night out")));
        ListView rows = listIn(live.findViewById(R.id.pull_refresh_list));
        View follow = rows.getChildAt(rows.getHeaderViewsCount() - rows.getFirstVisiblePosition()).findViewById(R.id.feed_item_follow_cb);
        assertTrue(follow.isShown());
        follow.performClick();
        BackendStandIn.Request sent = backend.request("/follow/followOrCancel.json");
        assertEquals("9", sent.form.get("followDinerId"));
        assertEquals("0", sent.form.get("isAdd"));
    }

    @Test
    public void aPhotoPostNeedsTextOrAPhotoAndIsSent() throws Exception {
        backend.doc("/event/eventreviews/list", "{\"code\":1,\"resultList\":[]}")
                .doc("/event/eventreviews/post", "{\"code\":1,\"resultData\":6}")
                .start();
        MeetLiveNowActivity live = liveFeed();
        live.findViewById(R.id.meet_browse_write_something_ll).performClick();
        withText(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "Post photos").performClick();
        Intent started = shadowOf(live).getNextStartedActivity();
        AddMeetPhotoReviewActivity add = Robolectric.buildActivity(AddMeetPhotoReviewActivity.class, started).setup().get();

        add.findViewById(R.id.titlebar_right_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("Please write something or add a photo", ShadowToast.getTextOfLatestToast());

        ((TextView) add.findViewById(R.id.add_review_content_et)).setText("Lovely evening");
        add.findViewById(R.id.titlebar_right_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        BackendStandIn.Request post = backend.request("/event/eventreviews/post");
        assertEquals("12", post.form.get("eventId"));
        assertEquals("Lovely evening", post.form.get("reviewCont"));
        assertTrue(StandIn.await(add::isFinishing));
    }

    static final String OWN_COMMENTS = "\"commentList\":[{\"id\":\"k1\",\"comment\":\"See you next time\",\"commentDiner\":{\"dinerId\":7,\"userName\":\"Mia\",\"isCurrentUser\":1}},"
            + "{\"id\":\"k2\",\"comment\":\"Great food\",\"commentDiner\":{\"dinerId\":7,\"userName\":\"Mia\",\"isCurrentUser\":1}}]";

    LiveNowDetailActivity detail() {
        // as a live-now post's comment icon opens it
        return Robolectric.buildActivity(LiveNowDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), LiveNowDetailActivity.class)
                .putExtra("liveNowEntity", REVIEW.replace("\"commentList\":[]", OWN_COMMENTS)).putExtra("type", 1).putExtra("position", 0))
                .setup().get();
    }

    /** Deleting one's own comments counts them down on the post, to 0 comments. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void deletingOwnCommentsCountsThemDown() throws Exception {
        backend.doc("/event/eventreviews/removecomment.json", "{\"code\":1}").start();
        LiveNowDetailActivity detail = detail();
        assertTrue(FeedTest.texts(detail.getWindow().getDecorView()).contains("2 comments"));
        ListView rows = detail.findViewById(R.id.res_review_comment_lv);

        rows.getChildAt(0).findViewById(R.id.case_item_ll).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("k1", backend.request("/event/eventreviews/removecomment.json").form.get("commentId"));
        assertTrue(StandIn.await(() -> FeedTest.texts(detail.getWindow().getDecorView()).contains("1 comments")));

        rows.getChildAt(0).findViewById(R.id.case_item_ll).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertTrue(StandIn.await(() -> FeedTest.texts(detail.getWindow().getDecorView()).contains("0 comments")));
    }

    /** The back key closes the post's detail and hands the comments back to the feed. */
    @Test
    public void theBackKeyClosesTheDetailWithItsResult() throws Exception {
        backend.start();
        LiveNowDetailActivity detail = detail();
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        detail.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(detail.isFinishing());
        assertEquals(244, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().getStringExtra("OneEventReview").contains("Great food"));
    }
}
