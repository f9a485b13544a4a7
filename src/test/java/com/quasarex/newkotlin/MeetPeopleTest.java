package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.meet.MeetListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Map;

/** J30: meet people, on the "people" page its host MeetListActivity gives it; following one of them. */
@RunWith(RobolectricTestRunner.class)
public class MeetPeopleTest {

    @Rule
    public StandIn backend = new StandIn();

    private MeetListActivity host(String people) throws Exception {
        backend.doc("/event/bonappEvent/meet-filter", "{\"code\":1,\"body\":{\"meetCalendarVoList\":[],\"meetCategoryVoList\":["
                + "{\"key\":\"people\",\"enValue\":\"People\",\"cnValue\":\"People\",\"count\":1},"
                + "{\"key\":\"wine\",\"enValue\":\"Wine\",\"cnValue\":\"Wine\",\"count\":1}]}}");
        backend.doc("/users/recommend/users", people);
        backend.start();
        MeetListActivity host = Robolectric.buildActivity(MeetListActivity.class).setup().get();
        backend.request("/users/recommend/users");
        return host;
    }

    @Test
    public void listsRecommendedPeopleAndFollowsOne() throws Exception {
        SignedIn.as("7");
        MeetListActivity host = host("{\"code\":1,\"body\":{\"needComplete\":0,\"recommendUserList\":[{\"recommendText\":\"Also likes dumplings\","
                + "\"sourceDiner\":{\"dinerId\":42,\"userName\":\"Ada\",\"age\":\"31\",\"gender\":0,\"isChat\":0,\"isFollowing\":0}}]}}");
        Map<String, String> form = backend.backend().requests().stream()
                .filter(r -> r.path.endsWith("/users/recommend/users")).findFirst().get().form;
        assertEquals(Arrays.asList("1", "15"), Arrays.asList(form.get("page"), form.get("limit")));
        StandIn.await(() -> AppStart.visibleTexts(host.getWindow().getDecorView()).contains("Ada"));
        assertTrue(AppStart.visibleTexts(host.getWindow().getDecorView()).containsAll(Arrays.asList("People", "Ada", "31", "Also likes dumplings")));

        backend.doc("/follow/followOrCancel.json", "{\"resultCode\":1}");
        RecyclerView people = host.findViewById(R.id.ry_people);
        TextView follow = people.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_diner_follow);
        assertTrue(follow.isShown());
        follow.performClick();
        form = backend.request("/follow/followOrCancel.json").form;
        assertEquals(Arrays.asList("42", "1"), Arrays.asList(form.get("followDinerId"), form.get("isAdd")));
        StandIn.await(() -> "Following".contentEquals(follow.getText()));
        assertEquals("Following", follow.getText().toString());
    }

    @Test
    public void anIncompleteProfileGetsTheCompletionOverlay() throws Exception {
        SignedIn.as("7");
        MeetListActivity host = host("{\"code\":1,\"body\":{\"needComplete\":1,\"message\":\"Add a photo *\",\"recommendUserList\":[]}}");
        StandIn.await(() -> host.findViewById(R.id.layout_need_complete).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.layout_need_complete).getVisibility());
        assertTrue(AppStart.visibleTexts(host.findViewById(R.id.layout_need_complete)).contains("Add a photo *"));
    }

    /** With no categories from the server, the calendar icon still opens the date filter. */
    @Test
    public void withoutCategoriesTheCalendarOpens() throws Exception {
        SignedIn.as("7");
        backend.doc("/event/bonappEvent/meet-filter", "{\"code\":1,\"body\":{\"meetCalendarVoList\":[],\"meetCategoryVoList\":[]}}");
        backend.start();
        MeetListActivity host = Robolectric.buildActivity(MeetListActivity.class).setup().get();
        backend.request("/event/bonappEvent/meet-filter");
        host.findViewById(R.id.fl_image_one).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }
}
