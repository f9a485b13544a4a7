package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.home.view.HomeActivity;
import com.quasarex.newkotlin.widget.FixViewpager;
import com.quasarex.shell.Screens;

import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

/** J09: the discover tab shows the backend's sections and banners, then its tap-in or vote pop-up. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class HomeTabTest {

    @Rule
    public StandIn backend = new StandIn();

    private HomeActivity home() throws Exception {
        backend.doc("/restaurant/home/list", "{\"code\":1,\"body\":{\"groups\":["
                + "{\"id\":1,\"type\":0,\"title\":\"\",\"items\":["
                + "{\"id\":11,\"title\":\"Banner A\",\"isVideo\":0},"
                + "{\"id\":12,\"title\":\"Banner B\",\"isVideo\":0}]},"
                + "{\"id\":2,\"type\":2,\"title\":\"Trending now\",\"actionTitle\":\"See all\",\"actionVo\":{},\"items\":["
                + "{\"id\":21,\"title\":\"Noodle Bar\",\"subTitle\":\"Jing'an\"}]},"
                + "{\"id\":3,\"type\":100,\"items\":[{\"id\":31,\"title\":\"Dumpling House\",\"subTitle\":\"Xuhui\"}]}]}}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        backend.request("/restaurant/home/list");
        return home;
    }

    @Test
    public void showsSectionsBannersAndOnComingBackTheTapInPopUp() throws Exception {
        SignedIn.as("7");
        HomeActivity home = home();
        StandIn.await(() -> AppStart.visibleTexts(home.getWindow().getDecorView()).contains("Noodle Bar"));
        assertTrue(AppStart.visibleTexts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Trending now", "See all", "Noodle Bar")));
        assertEquals(2, ((ViewGroup) home.findViewById(R.id.home_banner_dot)).getChildCount());
        // the list section below shows its rows
        RecyclerView sections = home.findViewById(R.id.home_recyclerview);
        sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppStart.visibleTexts(home.getWindow().getDecorView()).contains("Dumpling House"));

        // the tap-in dialog is built 2 s after the start; the user leaves and comes back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        backend.doc("/users/daka/tap", "{\"code\":1,\"body\":\"{\\\"dakaDays\\\":3,\\\"point\\\":5,\\\"showLastSec\\\":60}\"}");
        TabScreens.controller.pause().resume();
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("+5"));
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("+5", "Day  3")));

        // its close, a picture the user sees, closes it
        ImageView close = ShadowDialog.getLatestDialog().findViewById(R.id.iv_close);
        assertTrue(close.isShown());
        assertNotNull(close.getDrawable());
        close.performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void withoutATapInAsksForTheAdThenOpensTheVote() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/user/user-action-restaurants", "{\"code\":1,\"body\":[{\"restaurantId\":9,\"name\":\"Noodle Bar\"}]}");
        HomeActivity home = home();
        assertEquals("6", backend.request("/advertisements/list.json").form.get("pageType"));
        backend.request("/users/user/user-action-restaurants");
        StandIn.await(() -> shadowOf(TabScreens.main).peekNextStartedActivity() != null);
        assertEquals("com.quasarex.ui.activity.popactivity.OpenVotingActivity",
                shadowOf(TabScreens.main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A meets section that comes with no meets shows its title, and the sections after it show. */
    @Test
    public void aMeetsSectionWithNoMeetsShowsItsTitle() throws Exception {
        SignedIn.as("7");
        backend.doc("/restaurant/home/list", "{\"code\":1,\"body\":{\"groups\":["
                + "{\"id\":4,\"type\":3,\"title\":\"Meets near you\",\"actionTitle\":\"See all\",\"actionVo\":{},\"items\":[]},"
                + "{\"id\":2,\"type\":2,\"title\":\"Trending now\",\"actionTitle\":\"See all\",\"actionVo\":{},\"items\":["
                + "{\"id\":21,\"title\":\"Noodle Bar\",\"subTitle\":\"Jing'an\"}]}]}}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        backend.request("/restaurant/home/list");
        assertTrue(StandIn.await(() -> AppStart.visibleTexts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Meets near you", "Noodle Bar"))));
    }

    /** A people card that comes without its diner ignores a tap on its button. */
    @Test
    public void aPeopleCardWithoutItsDinerIgnoresItsButton() throws Exception {
        SignedIn.as("7");
        backend.doc("/restaurant/home/list", "{\"code\":1,\"body\":{\"groups\":["
                + "{\"id\":5,\"type\":6,\"title\":\"People to meet\",\"items\":[{\"id\":51,\"extraInfo\":\"Likes noodles\"}]}]}}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        backend.request("/restaurant/home/list");
        RecyclerView sections = home.findViewById(R.id.home_recyclerview);
        assertTrue(StandIn.await(() -> sections.findViewById(R.id.home_diner_follow) != null));
        sections.findViewById(R.id.home_diner_follow).performClick();
        assertTrue(backend.backend().requests().stream().noneMatch(r -> r.path.endsWith("/follow/followOrCancel.json")));
    }

    /** Trending, users' and editors' list cards show a picture of the shape each asks the server for (270x270, 420x780) whole. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void discoverCardsShowTheirPicturesWhole() throws Exception {
        SignedIn.as("7");
        String square = backend.picture("p/trend.png", 270, 270);
        String tall = backend.picture("p/list.png", 420, 780);
        backend.doc("/restaurant/home/list", "{\"code\":1,\"body\":{\"groups\":["
                + "{\"id\":2,\"type\":2,\"title\":\"Trending now\",\"items\":[{\"id\":21,\"title\":\"Noodle Bar\",\"contentImage\":\"" + square + "\"}]},"
                + "{\"id\":3,\"type\":7,\"title\":\"Users' lists\",\"items\":[{\"id\":31,\"title\":\"Late night\",\"contentImage\":\"" + tall + "\"}]},"
                + "{\"id\":4,\"type\":8,\"title\":\"Editors' lists\",\"items\":[{\"id\":41,\"title\":\"Hotpot\",\"contentImage\":\"" + tall + "\"}]}]}}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        backend.request("/restaurant/home/list");
        RecyclerView sections = home.findViewById(R.id.home_recyclerview);
        StandIn.await(() -> sections.getAdapter().getItemCount() == 3);
        for (int section = 0; section < 3; section++) {
            ((LinearLayoutManager) sections.getLayoutManager()).scrollToPositionWithOffset(section, 0);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView cards = sections.getLayoutManager().findViewByPosition(section).findViewById(R.id.home_item_recyclerview);
            ImageView picture = cards.getChildAt(0).findViewById(R.id.iv_content_image);
            assertTrue("section " + section, StandIn.await(() -> Screens.showsWhole(picture)));
        }
    }

    private static String banners(int count) {
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < count; i++) {
            items.append(i == 0 ? "" : ",").append("{\"id\":").append(11 + i).append(",\"title\":\"Banner ").append(i).append("\",\"isVideo\":0}");
        }
        return "{\"code\":1,\"body\":{\"groups\":[{\"id\":1,\"type\":0,\"title\":\"\",\"items\":[" + items + "]},"
                + "{\"id\":2,\"type\":2,\"title\":\"Trending now\",\"actionTitle\":\"See all\",\"actionVo\":{},\"items\":["
                + "{\"id\":21,\"title\":\"Noodle Bar\",\"subTitle\":\"Jing'an\"}]}]}}";
    }

    /** A check-in answered at once, without a duration, shows its pop-up and keeps it up. */
    @Test
    public void aQuickTapInWithoutDurationShowsItsPopUp() throws Exception {
        SignedIn.as("7");
        backend.doc("/restaurant/home/list", banners(2));
        backend.doc("/users/daka/tap", "{\"code\":1,\"body\":\"{\\\"dakaDays\\\":3,\\\"point\\\":5}\"}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        backend.request("/users/daka/tap");
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList("+5", "Day  3")));
    }

    /** Fresh home data with fewer banners than the one shown: the dots follow the new banners. */
    @Test
    public void fewerBannersAfterARefreshKeepTheDotsRight() throws Exception {
        SignedIn.as(null);
        backend.doc("/restaurant/home/list", banners(3));
        backend.start();
        HomeActivity home = TabScreens.open(0);
        // the banner header is added once the list's data has come in
        StandIn.await(() -> ((ViewGroup) home.findViewById(R.id.home_banner_dot)).getChildCount() == 3);
        ViewGroup dots = home.findViewById(R.id.home_banner_dot);
        FixViewpager banner = home.findViewById(R.id.home_banner);
        banner.setCurrentItem(152);
        assertTrue(dots.getChildAt(2).isSelected());

        backend.doc("/restaurant/home/list", banners(2));
        TabScreens.controller.pause().resume();
        // the list and its banner header are built again for the fresh data
        StandIn.await(() -> ((ViewGroup) home.findViewById(R.id.home_banner_dot)).getChildCount() == 2);
        ViewGroup newDots = home.findViewById(R.id.home_banner_dot);
        ((FixViewpager) home.findViewById(R.id.home_banner)).setCurrentItem(101);
        assertEquals(Arrays.asList(false, true), Arrays.asList(newDots.getChildAt(0).isSelected(), newDots.getChildAt(1).isSelected()));
    }
}
