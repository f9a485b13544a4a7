package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.follow.view.BlockActivity;
import com.quasarex.newkotlin.follow.view.FollowMainActivity;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.nativeactivity.SuggestedUserDetailsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import server.BackendStandIn;

/** J50: the user's following and followers pages, as the messages tab's friends button opens them. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {

    @Rule
    public StandIn backend = new StandIn();

    private FollowMainActivity open() throws Exception {
        // MessageFragment's friends button starts it with no extras
        return open(new Intent(RuntimeEnvironment.getApplication(), FollowMainActivity.class));
    }

    private FollowMainActivity open(Intent intent) throws Exception {
        backend.doc("/users/follow/list.json", "{\"code\":1,\"body\":{\"count\":1,\"titles\":[\"Following 1\",\"Followers 0\"],"
                + "\"dinerVoList\":[{\"canChat\":0,\"introduce\":\"Dumpling hunter\",\"dinerVo\":{\"dinerId\":42,\"userName\":\"Ada\",\"isFollowing\":0}}]}}");
        backend.start();
        SignedIn.as("7");
        return Robolectric.buildActivity(FollowMainActivity.class, intent).setup().get();
    }

    private List<BackendStandIn.Request> lists() {
        return backend.backend().requests().stream().filter(r -> r.path.endsWith("/users/follow/list.json")).collect(Collectors.toList());
    }

    @Test
    public void showsTheTabsAndPeopleAndFollowsOne() throws Exception {
        FollowMainActivity follow = open();
        StandIn.await(() -> AppStart.visibleTexts(follow.getWindow().getDecorView()).contains("Dumpling hunter"));
        assertTrue(AppStart.visibleTexts(follow.getWindow().getDecorView()).containsAll(Arrays.asList("Following 1", "Followers 0", "Ada", "Dumpling hunter")));
        assertTrue(lists().stream().allMatch(r -> "-1".equals(r.form.get("targetUserId"))));
        assertTrue(lists().stream().map(r -> r.form.get("queryType")).collect(Collectors.toList()).containsAll(Arrays.asList("0", "1")));

        backend.doc("/follow/followOrCancel.json", "{\"resultCode\":1}");
        RecyclerView people = follow.findViewById(R.id.ry_follow);
        View followButton = people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.user_diner_follow);
        assertTrue(followButton.isShown());
        followButton.performClick();
        Map<String, String> form = backend.request("/follow/followOrCancel.json").form;
        assertEquals(Arrays.asList("42", "1"), Arrays.asList(form.get("followDinerId"), form.get("isAdd")));

        // the row's Block asks why, for that person
        TextView block = people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_text);
        assertTrue(block.isShown());
        assertEquals("Block", block.getText().toString());
        block.performClick();
        Intent asked = shadowOf(follow).getNextStartedActivity();
        assertEquals(BlockActivity.class.getName(), asked.getComponent().getClassName());
        assertEquals("42", asked.getStringExtra("targetDinerId"));
    }

    /** The profile's Followers count opens the followers page. */
    @Test
    public void followersOpensOnTheFollowersPage() throws Exception {
        FollowMainActivity follow = open(new Intent(RuntimeEnvironment.getApplication(), FollowMainActivity.class)
                .putExtra("choosedPosition", 1));
        ViewPager pages = follow.findViewById(R.id.follow_vp);
        StandIn.await(() -> pages.getAdapter() != null);
        assertEquals(1, pages.getCurrentItem());
    }

    @Test
    public void aSearchWithNoMatchShowsNoFriends() throws Exception {
        FollowMainActivity follow = open();
        StandIn.await(() -> AppStart.visibleTexts(follow.getWindow().getDecorView()).contains("Ada"));
        backend.doc("/users/follow/list.json", "{\"code\":1,\"body\":{\"titles\":[\"Following 1\",\"Followers 0\"],\"dinerVoList\":[]}}");
        ((EditText) follow.findViewById(R.id.et_search)).setText("Zed");
        follow.findViewById(R.id.iv_search).performClick();
        StandIn.await(() -> lists().stream().anyMatch(r -> "Zed".equals(r.form.get("searchKey")))
                && AppStart.visibleTexts(follow.getWindow().getDecorView()).contains("No friends yet"));
        assertTrue(AppStart.visibleTexts(follow.getWindow().getDecorView()).contains("No friends yet"));
    }

    /** A full page of people, then an empty next page: the list ends and pull-to-refresh works again. */
    @Test
    public void anEmptyNextPageEndsTheListAndLetsItRefresh() throws Exception {
        StringBuilder people = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            people.append(i == 0 ? "" : ",").append("{\"canChat\":0,\"dinerVo\":{\"dinerId\":").append(100 + i)
                    .append(",\"userName\":\"Person ").append(i).append("\",\"isFollowing\":0}}");
        }
        backend.doc("/users/follow/list.json", "{\"code\":1,\"body\":{\"titles\":[\"Following 20\",\"Followers 0\"],\"dinerVoList\":[" + people + "]}}")
                .doc("/users/follow/list@page=2", "{\"code\":1,\"body\":{\"titles\":[\"Following 20\",\"Followers 0\"],\"dinerVoList\":[]}}").start();
        SignedIn.as("7");
        FollowMainActivity follow = Robolectric.buildActivity(FollowMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FollowMainActivity.class)).setup().get();
        StandIn.await(() -> AppStart.visibleTexts(follow.getWindow().getDecorView()).contains("Person 0"));
        RecyclerView list = follow.findViewById(R.id.ry_follow);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(StandIn.await(() -> lists().stream().anyMatch(r -> "2".equals(r.form.get("page")))));
        SwipeRefreshLayout swipe = follow.findViewById(R.id.swipe_friend);
        assertTrue(StandIn.await(swipe::isEnabled));
    }

    /** Block, tapped before its reasons have come, sends nothing and stays open. */
    @Test
    public void blockBeforeItsReasonsHaveComeSendsNothing() throws Exception {
        backend.start();
        SignedIn.as("7");
        BlockActivity block = Robolectric.buildActivity(BlockActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockActivity.class).putExtra("targetDinerId", "42")).setup().get();
        block.findViewById(R.id.tv_block).performClick();
        backend.request("/users/user/blockReason");
        assertTrue(backend.backend().last("/users/user/block") == null && !block.isFinishing());
    }

    /** See all under the feed's suggested users: Follow on someone one doesn't follow follows them. */
    @Test
    public void followOnASuggestedUserFollowsThem() throws Exception {
        backend.doc("/follow/followOrCancel.json", "{\"resultCode\":1}").start();
        SignedIn.as("7");
        SuggestedUserDetailsActivity suggested = Robolectric.buildActivity(SuggestedUserDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SuggestedUserDetailsActivity.class)
                        .putExtra("userSuggested", "[{\"dinerId\":\"42\",\"name\":\"Ada\",\"level\":2,\"power\":0,\"isFollowing\":0}]")).setup().get();
        ListView rows = suggested.findViewById(R.id.feed_suggested_user_ll);
        Screens.tapWhereDrawn(rows.getChildAt(0).findViewById(R.id.suggested_item_follow_cb));
        Map<String, String> form = backend.request("/follow/followOrCancel.json").form;
        assertEquals(Arrays.asList("42", "1"), Arrays.asList(form.get("followDinerId"), form.get("isAdd")));
        // the row, drawn again, stays followed
        assertTrue(((CheckBox) rows.getAdapter().getView(0, null, rows).findViewById(R.id.suggested_item_follow_cb)).isChecked());
    }
}
