package com.quasarex.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.venues.detail.view.VenuesDetailsActivity;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.TestPublicApplication;
import com.quasarex.ui.activity.account.list.ListDetailsActivity;
import com.quasarex.ui.activity.deals.VideoPlayActivity;
import com.quasarex.ui.activity.find.FeedDetailActivity;
import com.quasarex.ui.activity.nativeactivity.FeedActivity;
import com.quasarex.ui.activity.nativeactivity.FeedLiveNowDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

import core.util.Constant;
import server.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class FeedTest {

    @Rule
    public StandIn backend = new StandIn();

    static final String LIVE_POST = "{\"id\":\"r1\",\"actionType\":19,\"isFollowing\":0,\"flag\":0,\"commentFlag\":0,\"reviewContent\":\"Dumplings at noon\","
            + "\"diner\":{\"dinerId\":7,\"userName\":\"Mia\"},\"userName\":\"Mia\",\"createDate\":\"2026-12-01 10:00:00\","
            + "\"praises\":[],\"comments\":[]}";
    public static final String OLD_POST = "{\"id\":\"a2\",\"fkId\":31,\"actionType\":2,\"flag\":0,\"commentFlag\":0,\"likeIt\":1,\"reviewContent\":\"Best noodles\","
            + "\"diner\":{\"dinerId\":8,\"userName\":\"Leo\"},\"userName\":\"Leo\",\"createDate\":\"2026-12-01 11:00:00\","
            + "\"restaurants\":[{\"restaurantId\":5,\"name\":\"Noodle Bar\"}],\"praises\":[],"
            + "\"comments\":[{\"uuid\":\"c1\",\"comment\":\"So good\",\"userName\":\"Ann\",\"isModified\":1}]}";

    /** Logs a user in the way the app keeps it: the stored "userinfo", read again by Constant. */
    public static void login(String userJson) {
        TestPublicApplication.signIn(userJson == null ? "" : userJson);
    }

    @Before
    public void loggedOut() {
        login(null);
    }

    static FeedActivity feedTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabPosition", 1)).setup().get();
        return (FeedActivity) main.getCurrentActivity();
    }

    /** The feed page: 1 latest, 2 following, -1 nearby (popular, which has no position). */
    static View page(FeedActivity feed, int position) {
        for (Fragment f : feed.getSupportFragmentManager().getFragments()) {
            if ((f.getArguments() != null ? f.getArguments().getInt("position") : -1) == position) return f.getView();
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void feedTabShowsLatestPosts() throws Exception {
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[" + LIVE_POST + "]}")
                .doc("/activity/popular.json", "{\"code\":1,\"resultList\":[" + LIVE_POST.replace("Dumplings at noon", "Ramen by the river") + "]}")
                .start();
        FeedActivity feed = feedTab();
        BackendStandIn.Request req = backend.request("/activity/latest_activities.json");
        assertEquals("1", req.form.get("page"));
        assertEquals("10", req.form.get("limit"));
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Dumplings at noon")));
        assertTrue(texts(latest).contains("Mia"));
        // the translate button has its word; the "Translated" line and the comment bar wait for their taps
        assertTrue(("|" + texts(latest)).contains("|Translate|"));
        assertFalse(texts(latest).contains("Translated"));
        assertFalse(latest.findViewById(R.id.native_activity_comment_btn).isShown());
        assertEquals("1", backend.request("/activity/popular.json").form.get("page"));
        View nearby = page(feed, -1);
        assertTrue(StandIn.await(() -> texts(nearby).contains("Ramen by the river")));

        // the first request carries its time, and page 2 (pulled up at the list's end) the same one
        String firstTime = req.form.get("queryDateTime");
        assertTrue(firstTime, firstTime != null && firstTime.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        backend.doc("/activity/latest_activities@page=2", "{\"code\":1,\"resultList\":[" + OLD_POST + "]}");
        ListView list = (ListView) latest.findViewById(R.id.pull_refresh_list);
        pullUp(list);
        assertTrue(StandIn.await(() -> list.getAdapter().getCount() == 2));
        BackendStandIn.Request next = backend.backend().last("/activity/latest_activities.json");
        assertEquals("2", next.form.get("page"));
        assertEquals(firstTime, next.form.get("queryDateTime"));
    }

    /** Three likers for a post's "praises" (the feed's) or "likeReview" (a meet's live feed), each with a tall avatar. */
    public static String likers(StandIn backend) throws Exception {
        String tall = backend.picture("p/tall-avatar.png", 120, 360);
        StringBuilder json = new StringBuilder("[");
        for (int i = 1; i <= 3; i++) {
            json.append(i > 1 ? "," : "").append("{\"dinerId\":").append(i).append(",\"userName\":\"Fan").append(i).append("\",\"headImage\":\"").append(tall).append("\"}");
        }
        return json.append("]").toString();
    }

    /** The likers' grid shows them side by side, each avatar small. */
    public static void likersSideBySide(View row) throws Exception {
        GridView likers = (GridView) row.findViewById(R.id.feed_item_liker_avatar_gv);
        assertTrue(StandIn.await(() -> likers.getChildCount() == 3));
        assertEquals(likers.getChildAt(0).getTop(), likers.getChildAt(2).getTop());
        assertTrue(likers.getChildAt(0).getRight() <= likers.getChildAt(1).getLeft());
        assertTrue(likers.getChildAt(0).findViewById(R.id.feed_like_avatar_iv).getHeight() <= dp(row, 40));
    }

    public static int dp(View v, int dp) {
        return Math.round(dp * v.getResources().getDisplayMetrics().density);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void liveNowPostTakesALikeAReportAndACommentWhereTheyAreDrawn() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[" + LIVE_POST.replace("\"praises\":[]", "\"praises\":" + likers(backend)) + "]}")
                .doc("/new_activity/comment.json", "{\"code\":1,\"resultObject\":{\"uuid\":\"c9\",\"comment\":\"Looks tasty\",\"userName\":\"Mia\",\"isModified\":1}}")
                .doc("/new_activity/praise.json", "{\"code\":1}")
                .doc("/event/eventreviews/flag", "{\"code\":1}")
                .start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Dumplings at noon")));
        likersSideBySide(row(latest));
        assertTrue(row(latest).findViewById(R.id.native_activity_comment_avatar_iv).getWidth() <= dp(latest, 48));

        Screens.tapWhereDrawn(row(latest).findViewById(R.id.comment_useful_iv));
        assertEquals("r1", backend.request("/new_activity/praise.json").form.get("id"));
        reportWhereDrawn(row(latest));
        assertEquals("r1", backend.request("/event/eventreviews/flag").form.get("value"));

        Screens.tapWhereDrawn(row(latest).findViewById(R.id.comment_comment_iv));
        Intent started = shadowOf(feed.getParent()).getNextStartedActivity();
        FeedLiveNowDetailActivity detail = Robolectric.buildActivity(FeedLiveNowDetailActivity.class, started).setup().get();
        assertTrue(texts(detail.getWindow().getDecorView()).contains("Dumplings at noon"));

        ((TextView) detail.findViewById(R.id.res_review_comment_et)).setText("abc");
        detail.findViewById(R.id.res_review_comment_btn).performClick();
        assertEquals("Comments need at least 5 characters", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.backend().requests().stream().noneMatch(r -> r.path.equals("/new_activity/comment.json")));

        ((TextView) detail.findViewById(R.id.res_review_comment_et)).setText("Looks tasty");
        detail.findViewById(R.id.res_review_comment_btn).performClick();
        BackendStandIn.Request req = backend.request("/new_activity/comment.json");
        assertEquals("r1", req.form.get("id"));
        assertEquals("Looks tasty", req.form.get("comment"));
        assertTrue(StandIn.await(() -> texts(detail.getWindow().getDecorView()).contains("Looks tasty")));
    }

    /** A tap on the word Report drawn in the row, then the dialog's Report. */
    public static void reportWhereDrawn(View row) {
        Screens.tapWhereDrawn(drawnText(row, "Report"));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
    }

    static View drawnText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = drawnText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Mia signed in, with the old post on the Latest page, its detail, and her comment "Agreed great" as the backend answers it. */
    private StandIn oldPostAsMia() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        return backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[" + OLD_POST + "]}")
                .doc("/new_activity/detail.json", "{\"code\":1,\"resultObject\":" + OLD_POST + "}")
                .doc("/new_activity/comment.json", "{\"code\":1,\"resultObject\":{\"uuid\":\"c9\",\"comment\":\"Agreed great\",\"userName\":\"Mia\"}}");
    }

    @Test
    public void postDetailTakesAndDeletesComments() throws Exception {
        oldPostAsMia()
                .doc("/new_activity/delete.json", "{\"code\":1}")
                .start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Noodle Bar")));
        row(latest).findViewById(R.id.feed_comment_ll).performClick();
        Intent started = shadowOf(feed.getParent()).getNextStartedActivity();
        // the post's id under the key the detail reads
        assertEquals("a2", started.getStringExtra("mShowUserActivityId"));
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, started).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertEquals("a2", backend.request("/new_activity/detail.json").form.get("id"));
        assertTrue(StandIn.await(() -> texts(screen).contains("So good")));

        ((TextView) detail.findViewById(R.id.res_review_comment_et)).setText("Agreed great");
        detail.findViewById(R.id.res_review_comment_btn).performClick();
        assertEquals("Agreed great", backend.request("/new_activity/comment.json").form.get("comment"));
        assertTrue(StandIn.await(() -> texts(screen).contains("Agreed great")));

        // a finger on Ann's words starts a reply to her; held there, it offers Delete
        View words = ((ListView) detail.findViewById(R.id.res_review_comment_lv)).getChildAt(0).findViewById(R.id.comment_one_comment_tv);
        Screens.tapWhereDrawn(words);
        assertEquals("@Ann", ((TextView) detail.findViewById(R.id.res_review_comment_et)).getHint().toString());
        Screens.holdWhereDrawn(words);
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn);
        assertEquals("Delete", delete.getText().toString());
        delete.performClick();
        assertEquals("c1", backend.request("/new_activity/delete.json").form.get("uuid"));
    }

    /** A review post (type 5) with likers, as its detail draws it. */
    static final String REVIEW_POST = "{\"id\":\"a5\",\"fkId\":41,\"actionType\":5,\"flag\":0,\"commentFlag\":0,\"likeIt\":1,\"reviewContent\":\"Crisp duck skin\","
            + "\"diner\":{\"dinerId\":8,\"userName\":\"Leo\"},\"createDate\":\"2026-12-01 12:00:00\","
            + "\"restaurants\":[{\"restaurantId\":6,\"name\":\"Duck House\"}],\"praises\":LIKERS,\"comments\":[]}";

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void postDetailTakesALikeACommentAndAReportWhereTheyAreDrawn() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        backend.doc("/new_activity/detail.json", "{\"code\":1,\"resultObject\":" + REVIEW_POST.replace("LIKERS", likers(backend)) + "}")
                .doc("/new_activity/praise.json", "{\"code\":1}")
                .doc("/email/flag_review.json", "{\"code\":1}")
                .start();
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, new Intent().putExtra("mShowUserActivityId", "a5")).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> texts(screen).contains("Crisp duck skin")));
        likersSideBySide(screen);
        assertTrue(detail.findViewById(R.id.native_activity_comment_avatar_iv).getWidth() <= dp(screen, 48));

        Screens.tapWhereDrawn(detail.findViewById(R.id.comment_useful_iv));
        assertEquals("a5", backend.request("/new_activity/praise.json").form.get("id"));
        // Comment readies the comment field
        TextView field = (TextView) detail.findViewById(R.id.res_review_comment_et);
        Screens.tapWhereDrawn(detail.findViewById(R.id.feed_item_comment_tv));
        assertEquals("", field.getHint().toString());
        reportWhereDrawn(screen);
        BackendStandIn.Request report = backend.request("/email/flag_review.json");
        assertEquals("6", report.form.get("restaurantId"));
        assertEquals("41", report.form.get("reviewId"));
        assertTrue(StandIn.await(() -> "Reported. Thank you!".equals(ShadowToast.getTextOfLatestToast())));
    }

    /** A detail opened with its post keeps that post when the server sends none, so a like still goes out. */
    @Test
    public void postDetailKeepsItsPostWhenTheServerSendsNone() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        backend.doc("/new_activity/detail.json", "{\"code\":1}")
                .doc("/new_activity/praise.json", "{\"code\":1}")
                .start();
        com.quasarex.model.FeedBean post = core.util.GsonUtil.getGson().fromJson(REVIEW_POST.replace("LIKERS", "[]"), com.quasarex.model.FeedBean.class);
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, new Intent().putExtra("ShowUserActivity", post)).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> texts(screen).contains("Crisp duck skin")));
        assertEquals("a5", backend.request("/new_activity/detail.json").form.get("id"));
        StandIn.settle();

        detail.findViewById(R.id.comment_useful_ll).performClick();
        assertEquals("a5", backend.request("/new_activity/praise.json").form.get("id"));
    }

    @Test
    public void commentOnPostDetailShowsOnItsFeedRow() throws Exception {
        oldPostAsMia().start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Noodle Bar")));
        View comment = row(latest).findViewById(R.id.feed_comment_ll);
        assertTrue(comment.isShown());
        comment.performClick();
        Intent started = shadowOf(feed.getParent()).getNextStartedActivity();
        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, started).setup().get();
        assertTrue(StandIn.await(() -> texts(detail.getWindow().getDecorView()).contains("So good")));
        ((TextView) detail.findViewById(R.id.res_review_comment_et)).setText("Agreed great");
        View send = detail.findViewById(R.id.res_review_comment_btn);
        assertTrue(send.isShown());
        send.performClick();
        assertTrue(StandIn.await(() -> texts(detail.getWindow().getDecorView()).contains("Agreed great")));
        detail.finish();
        shadowOf(feed.getParent()).receiveResult(started, shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        // back on the Feed tab, the post's row shows the new comment
        assertTrue(StandIn.await(() -> texts(row(latest)).contains("Agreed great")));
    }

    /** A check-in post without a gift shows its venue's picture, which opens the venue, on its row and its detail. */
    @Test
    public void checkInWithoutAGiftOpensItsVenueFromRowAndDetail() throws Exception {
        String checkIn = OLD_POST.replace("\"id\":\"a2\"", "\"id\":\"k1\"").replace("\"actionType\":2,", "\"actionType\":15,");
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[" + checkIn + "]}")
                .doc("/new_activity/detail.json", "{\"code\":1,\"resultObject\":" + checkIn + "}").start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Noodle Bar")));
        row(latest).findViewById(R.id.native_activity_right_avatar_iv).performClick();
        Intent venue = shadowOf(feed.getParent()).getNextStartedActivity();
        assertEquals(VenuesDetailsActivity.class.getName(), venue.getComponent().getClassName());
        assertEquals("5", venue.getStringExtra("resId"));

        FeedDetailActivity detail = Robolectric.buildActivity(FeedDetailActivity.class, new Intent().putExtra("mShowUserActivityId", "k1")).setup().get();
        assertTrue(StandIn.await(() -> texts(detail.getWindow().getDecorView()).contains("So good")));
        detail.findViewById(R.id.native_activity_right_avatar_iv).performClick();
        assertEquals("5", shadowOf(detail).getNextStartedActivity().getStringExtra("resId"));
    }

    @Test
    public void followingTabWithoutLoginShowsNothingAndAsksNothing() throws Exception {
        backend.start();
        FeedActivity feed = feedTab();
        backend.request("/activity/latest_activities.json");
        View following = page(feed, 2);
        assertEquals(View.VISIBLE, following.findViewById(R.id.native_activity_no_data_ll).getVisibility());
        // the page says there is nothing yet
        assertTrue(("|" + texts(following)).contains("|Nothing yet|"));
        assertTrue(backend.backend().requests().stream().noneMatch(r -> r.path.contains("friends_acitvities")));
    }

    @Test
    public void emptyFirstPageShowsTheNoDataView() throws Exception {
        login("{\"userId\":\"7\"}");
        backend.doc("/activity/friends_acitvities.json", "{\"code\":1,\"resultList\":[]}").start();
        FeedActivity feed = feedTab();
        assertEquals("7", backend.request("/activity/friends_acitvities.json").form.get("userId"));
        View following = page(feed, 2);
        assertTrue(StandIn.await(() -> following.findViewById(R.id.native_activity_no_data_ll).getVisibility() == View.VISIBLE));
        assertTrue(("|" + texts(following)).contains("|Nothing yet|"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void videoPostTakesALikeAReportAndACommentAndPlaysFullScreen() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        backend.doc("/new_activity/praise.json", "{\"code\":1}").doc("/event/eventreviews/flag", "{\"code\":1}").start();
        String clip = backend.backend().url() + "clips/dinner.mp4";
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[" + LIVE_POST.replace("\"actionType\":19", "\"actionType\":18")
                .replace("\"id\":\"r1\"", "\"id\":\"r2\",\"videoUrl\":\"" + clip + "\"") + "]}");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(clip)), new ShadowMediaPlayer.MediaInfo(5000, 0));
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Dumplings at noon")));
        Screens.tapWhereDrawn(row(latest).findViewById(R.id.comment_useful_iv));
        assertEquals("r2", backend.request("/new_activity/praise.json").form.get("id"));
        reportWhereDrawn(row(latest));
        assertEquals("r2", backend.request("/event/eventreviews/flag").form.get("value"));
        Screens.tapWhereDrawn(row(latest).findViewById(R.id.comment_comment_iv));
        assertEquals(FeedLiveNowDetailActivity.class.getName(), shadowOf(feed.getParent()).getNextStartedActivity().getComponent().getClassName());

        Screens.tapWhereDrawn(row(latest).findViewById(R.id.meet_live_video_iv));
        Intent started = shadowOf(feed.getParent()).getNextStartedActivity();
        assertEquals(clip, started.getStringExtra("videoUrl"));
        VideoPlayActivity video = Robolectric.buildActivity(VideoPlayActivity.class, started).setup().get();
        assertTrue(StandIn.await(() -> shadowOf((MediaPlayer) ReflectionHelpers.getField(video, "mPlayer")).getState() == ShadowMediaPlayer.State.STARTED));
        View close = video.findViewById(R.id.live_video_rl);
        assertTrue(close.isShown());
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        close.performClick();
        assertTrue(video.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the banner is decoded and drawn as on a device
    public void listPostShowsItsBannerWholeAndItsIconSmall() throws Exception {
        String banner = backend.picture("p/list-banner.png", 640, 320);
        String icon = backend.picture("p/list-icon.png", 120, 120);
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[{\"id\":\"l1\",\"actionType\":22,\"listId\":3,\"listType\":1,"
                + "\"listImage\":\"" + banner + "\",\"firstIcon\":\"" + icon + "\",\"firstTitle\":\"Best dumplings\",\"secondTitle\":\"12 places\",\"thirdTitle\":\"by Mia\","
                + "\"diner\":{\"dinerId\":7,\"userName\":\"Mia\"}}]}").start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Best dumplings")));
        ImageView bannerView = (ImageView) row(latest).findViewById(R.id.nativeActivity23LeftIv);
        assertTrue(StandIn.await(() -> Screens.showsWhole(bannerView)));
        assertTrue(row(latest).findViewById(R.id.nativeActivityFirstIconIv).getWidth() <= dp(latest, 48));
        Screens.tapWhereDrawn(bannerView);
        assertEquals(ListDetailsActivity.class.getName(), shadowOf(feed.getParent()).getNextStartedActivity().getComponent().getClassName());
    }

    /** A badge post's picture opens the badge's detail, in a colour the server writes short. */
    @Test
    public void badgePostOpensItsBadgeDetail() throws Exception {
        String badge = backend.picture("p/badge.png", 120, 120);
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[{\"id\":\"b1\",\"actionType\":17,\"flag\":0,\"commentFlag\":0,"
                + "\"diner\":{\"dinerId\":7,\"userName\":\"Mia\"},\"userName\":\"Mia\",\"createDate\":\"2026-12-01 10:00:00\",\"praises\":[],\"comments\":[],"
                + "\"simpleActicity\":{\"title\":\"Noodle hunter\",\"imageUrl\":\"" + badge + "\"},"
                + "\"dinerEmblemVo\":{\"title\":\"Noodle hunter\",\"androidImage\":\"" + badge + "\",\"color\":\"#F80\",\"description\":\"Ten noodle bars\"}}]}").start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Noodle hunter")));
        row(latest).findViewById(R.id.native_activity_right_avatar_iv).performClick();
        assertTrue(StandIn.await(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Ten noodle bars")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void liveNowDetailTakesALikeAndCountsADeletedComment() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        backend.doc("/activity/latest_activities.json", "{\"code\":1,\"resultList\":[" + LIVE_POST.replace("\"comments\":[]",
                        "\"comments\":[{\"uuid\":\"c1\",\"comment\":\"So good\",\"userName\":\"Mia\",\"isModified\":1}]") + "]}")
                .doc("/new_activity/praise.json", "{\"code\":1}")
                .doc("/new_activity/delete.json", "{\"code\":1}")
                .start();
        FeedActivity feed = feedTab();
        View latest = page(feed, 1);
        assertTrue(StandIn.await(() -> texts(latest).contains("Dumplings at noon")));
        Screens.tapWhereDrawn(row(latest).findViewById(R.id.comment_comment_iv));
        FeedLiveNowDetailActivity detail = Robolectric.buildActivity(FeedLiveNowDetailActivity.class, shadowOf(feed.getParent()).getNextStartedActivity()).setup().get();
        View screen = detail.getWindow().getDecorView();
        assertTrue(texts(screen).contains("So good"));

        // the post's Like on its own page sends the like and counts it
        Screens.tapWhereDrawn(detail.findViewById(R.id.comment_useful_iv));
        assertEquals("r1", backend.request("/new_activity/praise.json").form.get("id"));
        assertTrue(texts(screen).contains("1 likes"));

        // her own comment, held and deleted, leaves the count at 0
        assertTrue(texts(screen).contains("1 comments"));
        Screens.holdWhereDrawn(((ListView) detail.findViewById(R.id.res_review_comment_lv)).getChildAt(0).findViewById(R.id.comment_one_comment_tv));
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("c1", backend.request("/new_activity/delete.json").form.get("uuid"));
        assertTrue(StandIn.await(() -> texts(screen).contains("0 comments")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void nearbyPostsFollowBoxUnfollows() throws Exception {
        login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        backend.doc("/activity/popular.json", "{\"code\":1,\"resultList\":[" + OLD_POST.replace("\"actionType\":2,", "\"actionType\":2,\"isFollowing\":1,\"dinerId\":8,") + "]}")
                .doc("/follow/followOrCancel.json", "{\"code\":1}")
                .start();
        FeedActivity feed = feedTab();
        View nearby = page(feed, -1);
        showPage(feed, 0);
        assertTrue(StandIn.await(() -> texts(nearby).contains("Noodle Bar")));
        CheckBox follow = (CheckBox) row(nearby).findViewById(R.id.feed_item_follow_cb);
        assertTrue(follow.isChecked());
        Screens.tapWhereDrawn(follow);
        BackendStandIn.Request req = backend.request("/follow/followOrCancel.json");
        assertEquals("8", req.form.get("followDinerId"));
        assertEquals("0", req.form.get("isAdd"));
    }

    @Test
    public void nearbyReloadsForAnotherUserAfterASignIn() throws Exception {
        backend.doc("/activity/popular.json", "{\"code\":1,\"resultList\":[" + LIVE_POST + "]}").start();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("tabPosition", 1)).setup();
        backend.request("/activity/popular.json");
        main.pause().stop();
        login("{\"userId\":\"7\"}");
        main.restart().start().resume();
        StandIn.settle();
        main.pause().stop();
        login("{\"userId\":\"8\"}");
        main.restart().start().resume();
        assertTrue(StandIn.await(() -> "8".equals(backend.backend().last("/activity/popular.json").form.get("userId"))));
    }

    /** A finger pulling the list up, from its middle, as at the end of a list to load more. */
    static void pullUp(View list) {
        int[] at = new int[2];
        list.getLocationInWindow(at);
        float x = at[0] + list.getWidth() / 2f, y = at[1] + list.getHeight() / 2f, up = dp(list, 150);
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, x, y - up / 2, 0));
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_MOVE, x, y - up, 0));
        list.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 60, MotionEvent.ACTION_UP, x, y - up, 0));
    }

    /** The feed's pager swiped to a page (0 Nearby, 1 Latest, 2 Following), without its animation. */
    static void showPage(FeedActivity feed, int index) {
        ((ViewPager) feed.findViewById(R.id.container)).setCurrentItem(index, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(View page) {
        return ((ListView) page.findViewById(R.id.pull_refresh_list)).getChildAt(0);
    }

    public static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView && v.isShown()) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}
