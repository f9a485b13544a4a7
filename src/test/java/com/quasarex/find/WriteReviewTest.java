package com.quasarex.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RadioButton;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.account.ProfileCommentsActivity;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.find.FoodReviewRecommendActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J22: writing a review of the venue the search picked (SearchDetailsActivity's intent). */
@RunWith(RobolectricTestRunner.class)
public class WriteReviewTest {

    @Rule
    public StandIn backend = new StandIn();

    @Before
    public void logIn() {
        FindUser.logIn("7", "Ann");
    }

    private AddReviewActivity open() {
        return Robolectric.buildActivity(AddReviewActivity.class, new Intent()
                .putExtra("mResId", "6").putExtra("mResName", "Fig Tree")).setup().get();
    }

    @Test
    public void reviewIsPostedAndTheScreenMovesOn() throws Exception {
        backend.doc("/reviews/add.json", "{\"code\":1,\"resultExtra\":\"{}\"}").start();
        AddReviewActivity screen = open();
        assertEquals("Fig Tree", Screens.shownText(screen, R.id.add_review_res_name_tv));
        ((RadioButton) screen.findViewById(R.id.add_review_dislike_rb)).setChecked(true);
        ((EditText) screen.findViewById(R.id.add_review_content_et)).setText("The soup was cold and the room too loud");
        screen.findViewById(R.id.title).findViewById(R.id.titlebar_right_tv).performClick();
        {
            assertEquals("6", backend.request("/reviews/add.json").form.get("restaurantId"));
            assertEquals("2", backend.request("/reviews/add.json").form.get("likeIt"));
            assertEquals("The soup was cold and the room too loud", backend.request("/reviews/add.json").form.get("content"));
        }
        StandIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        assertEquals(FoodReviewRecommendActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aReviewAcceptedWithoutExtrasStillClosesTheScreen() throws Exception {
        backend.doc("/reviews/add.json", "{\"code\":1}").start();
        AddReviewActivity screen = open();
        ((RadioButton) screen.findViewById(R.id.add_review_like_rb)).setChecked(true);
        ((EditText) screen.findViewById(R.id.add_review_content_et)).setText("The dumplings were light and the broth rich");
        screen.findViewById(R.id.title).findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals("1", backend.request("/reviews/add.json").form.get("likeIt"));
        StandIn.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void reviewNeedsAVerdictAndTwentyCharacters() throws Exception {
        backend.start();
        AddReviewActivity screen = open();
        ((EditText) screen.findViewById(R.id.add_review_content_et)).setText("Too short");
        screen.findViewById(R.id.title).findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals(screen.getString(R.string.AddReviewActivity006), ShadowToast.getTextOfLatestToast());
        ((RadioButton) screen.findViewById(R.id.add_review_like_rb)).setChecked(true);
        screen.findViewById(R.id.title).findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals(screen.getString(R.string.AddReviewActivity008), ShadowToast.getTextOfLatestToast());
        assertNull(backend.backend().last("/reviews/add.json"));
    }

    /** My reviews on my profile: editing a disliked one starts as a dislike and stays one. */
    @Test
    public void aDislikedReviewIsEditedAsADislike() throws Exception {
        backend.doc("/restaurant/reviews/userAllReviews", "{\"code\":1,\"resultList\":[{\"reviewId\":31,\"voteAction\":2,\"isLiked\":1,"
                + "\"reviewContent\":\"The soup was cold and the room too loud\",\"reviewRestaurant\":{\"restaurantId\":6,\"name\":\"Fig Tree\"},"
                + "\"createDinerVo\":{\"dinerId\":7,\"userName\":\"Ann\",\"isDinerSelf\":1},\"galleryList\":[],\"commentList\":[],\"likedDinerList\":[]}]}")
                .doc("/reviews/update.json", "{\"code\":1}").start();
        ProfileCommentsActivity mine = Robolectric.buildActivity(ProfileCommentsActivity.class,
                new Intent().putExtra(ProfileCommentsActivity.EXTRA_KEY_OF_DINERID, 7)).setup().get();
        StandIn.await(() -> mine.findViewById(R.id.txvEditReview) != null);
        Screens.shown(mine.findViewById(R.id.txvEditReview)).performClick();
        AddReviewActivity edit = Robolectric.buildActivity(AddReviewActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        assertTrue(((RadioButton) edit.findViewById(R.id.add_review_dislike_rb)).isChecked());
        edit.findViewById(R.id.title).findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals("31", backend.request("/reviews/update.json").form.get("id"));
        assertEquals("2", backend.request("/reviews/update.json").form.get("likeIt"));
    }
}
