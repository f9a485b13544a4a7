package com.quasarex.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.find.AddReviewActivity;
import com.quasarex.ui.activity.popactivity.BestOfAwardsActivity;
import com.quasarex.ui.activity.popactivity.OpenVotingActivity;
import com.quasarex.ui.activity.popactivity.TapInActivity;
import com.quasarex.ui.web.BonappWebviewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;


import java.util.Map;


/** J24 tap-in and J25 vote / best-of awards: the pop-up screens. */
@RunWith(RobolectricTestRunner.class)
public class PopupsTest {

    private static final String VOTE = "{\"body\":[{\"restaurantId\":12,\"name\":\"Jade Garden\",\"cnName\":\"翡翠园\"}]}";

    @Rule
    public StandIn backend = new StandIn();

    @Test
    public void tapInOpensTheUsersLevelPage() {
        Screens.logIn("42");
        TapInActivity tapIn = Robolectric.buildActivity(TapInActivity.class).setup().get();
        tap(tapIn.findViewById(R.id.ll_tap_in));
        assertTrue(tapIn.isFinishing());
        Intent page = shadowOf(tapIn).getNextStartedActivity();
        assertEquals(BonappWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("user-level", page.getStringExtra("url"));
        assertEquals("{\"otherUserId\":42}", page.getStringExtra("parameter"));
    }

    @Test
    public void tapInAsksALoggedOutUserToLogIn() {
        Screens.logIn("");
        TapInActivity tapIn = Robolectric.buildActivity(TapInActivity.class).setup().get();
        tap(tapIn.findViewById(R.id.ll_tap_in));
        assertEquals(LoginOne.class.getName(), shadowOf(tapIn).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tapInClosesOnItsClose() {
        Screens.logIn("42");
        TapInActivity tapIn = Robolectric.buildActivity(TapInActivity.class).setup().get();
        ImageView close = tapIn.findViewById(R.id.iv_close);
        assertNotNull(close.getDrawable());
        tap(close);
        assertTrue(tapIn.isFinishing());
        assertNull(shadowOf(tapIn).getNextStartedActivity());
    }

    /** A tap on a control the user sees. */
    private static void tap(View control) {
        assertTrue(control.isShown());
        control.performClick();
    }

    /** The vote pop-up over an app screen, as the home tab opens it. */
    private OpenVotingActivity openVote() {
        Robolectric.buildActivity(PublicActivity.class).setup();
        return Robolectric.buildActivity(OpenVotingActivity.class, new Intent().putExtra("content", VOTE)).setup().get();
    }

    @Test
    public void aVoteIsSentAndLeadsToAReview() throws Exception {
        backend.doc("/restaurant/restaurant/vote", "{\"code\":1}").start();
        OpenVotingActivity vote = openVote();
        assertTrue(((TextView) vote.findViewById(R.id.tv_open_vote)).getText().toString().contains("Jade Garden"));
        tap(vote.findViewById(R.id.rb_open_vote_like));
        Map<String, String> form = backend.request("/restaurant/restaurant/vote").form;
        assertEquals("12", form.get("restaurantId"));
        assertEquals("1", form.get("vote"));
        StandIn.await(vote::isFinishing);
        Intent review = shadowOf(vote).getNextStartedActivity();
        assertEquals(AddReviewActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("1", review.getStringExtra("mLiked"));
    }

    @Test
    public void aFailedVoteKeepsThePopUp() throws Exception {
        backend.start();
        OpenVotingActivity vote = openVote();
        tap(vote.findViewById(R.id.rb_open_vote_dislike));
        assertEquals("2", backend.request("/restaurant/restaurant/vote").form.get("vote"));
        assertFalse(vote.isFinishing());
        assertNull(shadowOf(vote).getNextStartedActivity());
    }

    /** A vote the backend didn't take is given again with the same choice. */
    @Test
    public void aFailedVoteCanBeGivenAgain() throws Exception {
        backend.start();
        OpenVotingActivity vote = openVote();
        tap(vote.findViewById(R.id.rb_open_vote_like));
        backend.request("/restaurant/restaurant/vote");
        StandIn.settle();
        backend.doc("/restaurant/restaurant/vote", "{\"code\":1}");
        tap(vote.findViewById(R.id.rb_open_vote_like));
        assertTrue(StandIn.await(vote::isFinishing));
        assertEquals(AddReviewActivity.class.getName(), shadowOf(vote).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void awardsListEachAward() {
        BestOfAwardsActivity awards = Robolectric.buildActivity(BestOfAwardsActivity.class, new Intent()
                .putExtra("bestAward", "[{\"awardsId\":1,\"primaryImage\":\"a.png\"},{\"awardsId\":2,\"primaryImage\":\"b.png\"}]")
                .putExtra("awardsTitleImage", "t.png")).setup().get();
        RecyclerView list = awards.findViewById(R.id.rcv_best_award);
        assertEquals(2, list.getAdapter().getItemCount());
        ImageView close = awards.findViewById(R.id.iv_best_award);
        // the pop-up is wide enough to show the awards beside its close
        assertTrue(list.isShown() && list.getWidth() > 4 * close.getWidth());
        assertNotNull(close.getDrawable());
        tap(close);
        assertTrue(awards.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the banner is decoded and drawn as on a device
    public void theAwardsBannerShowsWhole() throws Exception {
        String banner = backend.picture("awards/banner.png", 800, 280);
        backend.start();
        BestOfAwardsActivity awards = Robolectric.buildActivity(BestOfAwardsActivity.class, new Intent()
                .putExtra("bestAward", "[]").putExtra("awardsTitleImage", banner)).setup().get();
        ImageView view = awards.findViewById(R.id.riv_best_award);
        // once loaded, the banner's four ends show
        assertTrue(StandIn.await(() -> Screens.showsWhole(view)));
    }
}
