package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity;
import com.quasarex.ui.activity.find.RestaurantCommentDetailActivity;
import com.quasarex.ui.activity.find.RestaurantCommentListActivity;
import com.quasarex.ui.widget.touchgallery.FoodGalleryOfNewActivity;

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

/** J23: a venue's reviews from the stand-in; like, report and comment on one. */
@RunWith(RobolectricTestRunner.class)
public class ReadReviewsTest {

    private static final String DINER = "{\"dinerId\":9,\"userName\":\"Bo\",\"isDinerSelf\":0,\"reviewsAmount\":2,\"powerStatus\":0,\"isFollowing\":0}";
    private static final String REVIEW = "{\"reviewId\":31,\"voteAction\":1,\"reviewContent\":\"Great soup\",\"createDinerVo\":" + DINER
            + ",\"reviewRestaurant\":{\"restaurantId\":5,\"name\":\"Lotus House\"},\"galleryList\":[],\"commentList\":[],\"likedDinerList\":[]}";

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    @Test
    public void reviewsAreListedLikedReportedAndOpened() throws Exception {
        backend.doc("/restaurant/reviews/list", "{\"code\":1,\"resultList\":[" + REVIEW + "],\"resultObject\":{\"filterItems\":[{\"key\":\"like\",\"value\":\"Liked\"}]}}")
                .doc("/email/flag_review.json", "{\"code\":1}")
                .start();
        RestaurantCommentListActivity screen = Robolectric.buildActivity(RestaurantCommentListActivity.class,
                new Intent().putExtra("resId", 5)).setup().get();
        assertEquals("5", backend.request("/restaurant/reviews/list").form.get("restaurantId"));
        View root = screen.getWindow().getDecorView();
        StandIn.await(() -> Screens.withText(root, "Great soup") != null);

        screen.findViewById(R.id.comment_useful_ll).performClick();
        assertEquals("31", backend.request("/reviews/praise.json").form.get("reviewId"));

        screen.findViewById(R.id.comment_report_ll).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("31", backend.request("/email/flag_review.json").form.get("reviewId"));

        screen.findViewById(R.id.comment_comment_ll).performClick();
        Intent detail = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(RestaurantCommentDetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    /** At 360x640 dp a review's three photos show whole side by side, in the list and the detail; a touch on the second opens the viewer on it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aReviewsThreePhotosShowSideBySideAndTheSecondOpensOnItself() throws Exception {
        String review = REVIEW.replace("\"galleryList\":[]", "\"galleryList\":[{\"galleryId\":51,\"galleryUrl\":\"" + backend.picture("p/r1.png", 400, 300)
                + "\"},{\"galleryId\":52,\"galleryUrl\":\"" + backend.picture("p/r2.png", 300, 400)
                + "\"},{\"galleryId\":53,\"galleryUrl\":\"" + backend.picture("p/r3.png", 300, 300) + "\"}]");
        backend.doc("/restaurant/reviews/list", "{\"code\":1,\"resultList\":[" + review + "],\"resultObject\":{\"filterItems\":[]}}").start();
        Activity list = Robolectric.buildActivity(RestaurantCommentListActivity.class, new Intent().putExtra("resId", 5)).setup().get();
        StandIn.await(() -> Screens.withText(list.getWindow().getDecorView(), "Great soup") != null);
        Activity detail = Robolectric.buildActivity(RestaurantCommentDetailActivity.class, new Intent().putExtra("commentBean", review)).setup().get();
        for (Activity screen : new Activity[]{list, detail}) {
            View[] photos = {screen.findViewById(R.id.native_activity_comment_gallery_one_iv),
                    screen.findViewById(R.id.native_activity_comment_gallery_two_iv), screen.findViewById(R.id.native_activity_comment_gallery_three_iv)};
            for (int i = 0; i < 3; i++) {
                View photo = photos[i];
                assertTrue(StandIn.await(() -> photo.isShown() && com.quasarex.shell.Screens.showsWhole(photo)));
                assertEquals(photos[0].getTop(), photo.getTop());
                assertTrue(i == 0 || photo.getLeft() >= photos[i - 1].getRight());
            }
            com.quasarex.shell.Screens.tapWhereDrawn(photos[1]);
            Intent viewer = shadowOf(screen).getNextStartedActivity();
            assertEquals(FoodGalleryOfNewActivity.class.getName(), viewer.getComponent().getClassName());
            assertEquals(1, viewer.getIntExtra("current", -1));
        }
    }

    /** At 360x640 dp with four reviews the filter chips show side by side on the screen; a touch on one asks for its filter. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withFourReviewsTheFilterChipsShowSideBySideAndATouchSendsItsFilter() throws Exception {
        backend.doc("/restaurant/reviews/list", "{\"code\":1,\"resultList\":[" + REVIEW + "," + REVIEW + "," + REVIEW + "," + REVIEW
                + "],\"resultObject\":{\"filterItems\":[{\"key\":\"like\",\"value\":\"Liked\"},{\"key\":\"photo\",\"value\":\"With photos\"}]}}").start();
        Activity screen = Robolectric.buildActivity(RestaurantCommentListActivity.class, new Intent().putExtra("resId", 5)).setup().get();
        View root = screen.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> Screens.withText(root, "With photos") != null && Screens.withText(root, "Great soup") != null));
        View[] chips = {Screens.withText(root, "All"), Screens.withText(root, "Liked"), Screens.withText(root, "With photos")};
        for (int i = 0; i < chips.length; i++) {
            int[] at = new int[2];
            chips[i].getLocationInWindow(at);
            assertTrue(chips[i].isShown() && chips[i].getHeight() > 0 && at[0] + chips[i].getWidth() <= root.getWidth() && at[1] + chips[i].getHeight() <= root.getHeight());
            assertTrue(i == 0 || (chips[i].getTop() == chips[0].getTop() && ((View) chips[i].getParent()).getLeft() >= ((View) chips[i - 1].getParent()).getRight()));
        }
        com.quasarex.shell.Screens.tapWhereDrawn(chips[1]);
        assertTrue(StandIn.await(() -> "like".equals(backend.backend().last("/restaurant/reviews/list").form.get("filter"))));
    }

    /** A chip whose answer is empty shows the chips and "No data" drawn over the whole list, none of the earlier rows; the next chip with rows lists them. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aChipWithAnEmptyAnswerCoversTheEarlierRowsAndTheNextChipListsItsOwn() throws Exception {
        String list = "/restaurant/reviews/list", chips = ",\"resultObject\":{\"filterItems\":[{\"key\":\"like\",\"value\":\"Thumbs up 3\"},{\"key\":\"dislike\",\"value\":\"Thumbs down 1\"}]}}";
        backend.doc(list, "{\"code\":1,\"resultList\":[" + REVIEW + "," + REVIEW + "," + REVIEW + "]" + chips).start();
        Activity screen = Robolectric.buildActivity(RestaurantCommentListActivity.class, new Intent().putExtra("resId", 5)).setup().get();
        View root = screen.getWindow().getDecorView(), noData = screen.findViewById(R.id.native_activity_no_data_ll), rows = screen.findViewById(R.id.select_gallery_item_lv);
        assertTrue(StandIn.await(() -> Screens.withText(root, "Thumbs down 1") != null && Screens.withText(root, "Great soup") != null));

        backend.doc(list, "{\"code\":1,\"resultList\":[]" + chips);
        com.quasarex.shell.Screens.tapWhereDrawn(Screens.withText(root, "Thumbs down 1"));
        assertTrue(StandIn.await(() -> "dislike".equals(backend.backend().last(list).form.get("filter")) && noData.isShown()));
        for (String shown : new String[]{"All", "Thumbs up 3", "Thumbs down 1", screen.getString(R.string.message_no_data)}) {
            Screens.shown(Screens.withText(root, shown));
        }
        int[] at = new int[2];
        rows.getLocationInWindow(at);
        Bitmap cover = com.quasarex.shell.Screens.drawn(noData);
        assertEquals(rows.getWidth(), cover.getWidth());
        assertEquals(rows.getHeight(), cover.getHeight());
        assertTrue("the list's area draws only the no-data view", Bitmap.createBitmap(com.quasarex.shell.Screens.drawn(root), at[0], at[1], cover.getWidth(), cover.getHeight()).sameAs(cover));

        backend.doc(list, "{\"code\":1,\"resultList\":[" + REVIEW.replace("Great soup", "Crisp duck") + "]" + chips);
        com.quasarex.shell.Screens.tapWhereDrawn(Screens.withText(root, "Thumbs up 3"));
        assertTrue(StandIn.await(() -> "like".equals(backend.backend().last(list).form.get("filter")) && Screens.withText(root, "Crisp duck") != null));
        assertEquals(View.GONE, noData.getVisibility());
        Screens.shown(Screens.withText(root, "Crisp duck"));
        assertNull(Screens.withText(root, "Great soup"));
    }

    @Test
    public void commentIsSentAndShortOnesAreRefused() throws Exception {
        backend.doc("/review_comment/add.json", "{\"code\":1,\"resultObject\":{\"commentId\":41,\"content\":\"So true about the broth\",\"fkDinerId\":7}}").start();
        RestaurantCommentDetailActivity screen = Robolectric.buildActivity(RestaurantCommentDetailActivity.class,
                new Intent().putExtra("commentBean", REVIEW)).setup().get();
        screen.findViewById(R.id.comment_comment_ll).performClick();
        assertEquals(screen.getString(R.string.comment_send), Screens.shownText(screen, R.id.resCommentDetailSendTv));
        EditText input = screen.findViewById(R.id.resCommentDetailTextEt);
        input.setText("abcd");
        screen.findViewById(R.id.resCommentDetailSendTv).performClick();
        assertEquals(screen.getString(R.string.NativeActivity014), ShadowToast.getTextOfLatestToast());
        assertNull(backend.backend().last("/review_comment/add.json"));

        input.setText("So true about the broth");
        screen.findViewById(R.id.resCommentDetailSendTv).performClick();
        assertEquals("31", backend.request("/review_comment/add.json").form.get("reviewId"));
        assertEquals("So true about the broth", backend.request("/review_comment/add.json").form.get("content"));
        StandIn.await(() -> Screens.withText(screen.getWindow().getDecorView(), "So true about the broth", true) != null);
        Screens.shown(Screens.withText(screen.getWindow().getDecorView(), "So true about the broth", true));
    }

    /** After picking Bo's comment to reply to, the card's comment button starts a plain comment, not a reply to Bo. */
    @Test
    public void theCardsCommentButtonSendsAPlainCommentAfterAReplyWasPicked() throws Exception {
        backend.doc("/review_comment/add.json", "{\"code\":1,\"resultObject\":{\"commentId\":42,\"content\":\"Agreed on the noodles\",\"fkDinerId\":7}}").start();
        String withBos = REVIEW.replace("\"commentList\":[]", "\"commentList\":[{\"commentId\":41,\"comment\":\"So true about the broth\","
                + "\"createDiner\":{\"dinerId\":9,\"userName\":\"Bo\",\"isDinerSelf\":0}}]");
        RestaurantCommentDetailActivity screen = Robolectric.buildActivity(RestaurantCommentDetailActivity.class,
                new Intent().putExtra("commentBean", withBos)).setup().get();
        ListView comments = screen.findViewById(R.id.res_review_comment_lv);
        StandIn.await(() -> comments.getChildCount() == 1);
        comments.performItemClick(comments.getChildAt(0), 0, 0);

        screen.findViewById(R.id.comment_comment_ll).performClick();
        ((EditText) screen.findViewById(R.id.resCommentDetailTextEt)).setText("Agreed on the noodles");
        screen.findViewById(R.id.resCommentDetailSendTv).performClick();
        assertEquals("Agreed on the noodles", backend.request("/review_comment/add.json").form.get("content"));
        assertNull(backend.request("/review_comment/add.json").form.get("replyDinerId"));
    }

    /** A review that didn't like the venue opens on its own card, with the venue's name. */
    @Test
    public void aDislikedReviewOpensWithItsVenue() throws Exception {
        backend.start();
        RestaurantCommentDetailActivity screen = Robolectric.buildActivity(RestaurantCommentDetailActivity.class,
                new Intent().putExtra("commentBean", REVIEW.replace("\"voteAction\":1", "\"voteAction\":2"))).setup().get();
        assertEquals("Lotus House", Screens.shownText(screen, R.id.tv_venue));
    }

    /** A long press on my own comment deletes that comment. */
    @Test
    public void myCommentIsDeleted() throws Exception {
        backend.doc("/review_comment/delete.json", "{\"code\":1}").start();
        String withMine = REVIEW.replace("\"commentList\":[]", "\"commentList\":[{\"commentId\":41,\"comment\":\"So true about the broth\","
                + "\"createDiner\":{\"dinerId\":7,\"userName\":\"Ann\",\"isDinerSelf\":1}}]");
        RestaurantCommentDetailActivity screen = Robolectric.buildActivity(RestaurantCommentDetailActivity.class,
                new Intent().putExtra("commentBean", withMine)).setup().get();
        ListView comments = screen.findViewById(R.id.res_review_comment_lv);
        StandIn.await(() -> comments.getChildCount() == 1);
        comments.getOnItemLongClickListener().onItemLongClick(comments, comments.getChildAt(0), 0, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        assertEquals("41", backend.request("/review_comment/delete.json").form.get("commentId"));
        StandIn.await(() -> comments.getAdapter().getCount() == 0);
        assertEquals(0, comments.getAdapter().getCount());
    }

    /** The @name of a comment replying to me opens my own profile, as the server confirms. */
    @Test
    public void aReplyToMeOpensMyOwnProfile() throws Exception {
        backend.doc("/user/is_same.json", "{\"code\":1,\"resultObject\":1}").start();
        String replyToMe = REVIEW.replace("\"commentList\":[]", "\"commentList\":[{\"commentId\":42,\"comment\":\"Agreed\","
                + "\"createDiner\":" + DINER + ",\"replyToDiner\":{\"dinerId\":7,\"userName\":\"Ann\",\"isDinerSelf\":1}}]");
        RestaurantCommentDetailActivity screen = Robolectric.buildActivity(RestaurantCommentDetailActivity.class,
                new Intent().putExtra("commentBean", replyToMe)).setup().get();
        ListView comments = screen.findViewById(R.id.res_review_comment_lv);
        assertTrue(StandIn.await(() -> comments.getChildCount() == 1));
        TextView text = comments.getChildAt(0).findViewById(R.id.res_details_comment_content_tv);
        Spanned shown = (Spanned) text.getText();
        shown.getSpans(0, shown.length(), ClickableSpan.class)[0].onClick(text);
        assertEquals("7", backend.request("/user/is_same.json").form.get("dinerId"));
        assertTrue(StandIn.await(() -> shadowOf(screen.getApplication()).peekNextStartedActivity() != null));
        Intent opened = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(ProfileSeeMoreActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isMine", false));
    }
}
