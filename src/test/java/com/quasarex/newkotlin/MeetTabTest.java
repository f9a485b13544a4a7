package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.flyco.tablayout.SlidingTabLayout;
import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.meet.DineMeetActivity;
import com.quasarex.shell.Screens;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Map;

import server.BackendStandIn;

/** J29: the meet tab lists the backend's meets with their categories and banner. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class MeetTabTest {

    @Rule
    public StandIn backend = new StandIn();

    @Test
    public void listsMeetsCategoriesAndBannerAndOpensAMeet() throws Exception {
        SignedIn.as(null);
        backend.doc("/event/bonappEvent/page.json", "{\"code\":1,\"resultList\":[{\"meetId\":31,\"name\":\"Dumpling Night\","
                + "\"subName\":\"Din Tai\",\"priceDesc\":\"188 RMB\",\"meetDateStr\":\"Fri 12 Jan\"}]}");
        backend.doc("/event/bonappEvent/meet-filter", "{\"code\":1,\"body\":{\"meetCalendarVoList\":[],"
                + "\"meetCategoryVoList\":[{\"key\":\"wine\",\"enValue\":\"Wine\",\"cnValue\":\"Wine\",\"count\":1}]}}");
        backend.doc("/event/ads/list", "{\"code\":1,\"body\":[{\"title\":\"Spring\",\"position\":1,\"clickParameters\":\"\"}]}");
        backend.start();
        DineMeetActivity meet = TabScreens.open(2);

        Map<String, String> form = backend.request("/event/bonappEvent/page.json").form;
        assertEquals(Arrays.asList("1", "20", "date.desc", ""), Arrays.asList(form.get("page"), form.get("limit"), form.get("sort"), form.get("meetKey")));
        assertEquals("400", backend.request("/event/ads/list").form.get("advPlace"));
        StandIn.await(() -> AppStart.visibleTexts(meet.getWindow().getDecorView()).contains("Dumpling Night"));
        assertTrue(AppStart.visibleTexts(meet.getWindow().getDecorView()).containsAll(Arrays.asList("Dumpling Night", "Din Tai", "188 RMB", "Wine")));
        assertEquals(View.VISIBLE, meet.findViewById(R.id.meet_banner).getVisibility());

        RecyclerView list = meet.findViewById(R.id.ry_dine_list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(TabScreens.main).getNextStartedActivity();
        assertEquals("com.quasarex.ui.activity.deals.MeetDetailActivity", detail.getComponent().getClassName());
        assertEquals("31", detail.getStringExtra("meetId"));
    }

    @Test
    public void aCategoryWithoutMeetsSaysSo() throws Exception {
        SignedIn.as(null);
        backend.doc("/event/bonappEvent/page.json", "{\"code\":1,\"resultList\":[{\"meetId\":31,\"name\":\"Dumpling Night\"}]}");
        backend.doc("/event/bonappEvent/meet-filter", "{\"code\":1,\"body\":{\"meetCalendarVoList\":[],\"meetCategoryVoList\":["
                + "{\"key\":\"wine\",\"enValue\":\"Wine\",\"cnValue\":\"Wine\"},{\"key\":\"beer\",\"enValue\":\"Beer\",\"cnValue\":\"Beer\"}]}}");
        backend.start();
        DineMeetActivity meet = TabScreens.open(2);
        StandIn.await(() -> AppStart.visibleTexts(meet.getWindow().getDecorView()).contains("Beer"));

        backend.doc("/event/bonappEvent/page.json", "{\"code\":1}");
        SlidingTabLayout categories = meet.findViewById(R.id.meet_category_tab);
        ((View) categories.getTitleView(1).getParent()).performClick();
        StandIn.await(() -> "beer".equals(backend.backend().last("/event/bonappEvent/page.json").form.get("meetKey")));
        assertEquals("1", backend.backend().last("/event/bonappEvent/page.json").form.get("page"));
        StandIn.await(() -> AppStart.visibleTexts(meet.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("No meets found")));
        assertTrue(AppStart.visibleTexts(meet.getWindow().getDecorView()).contains("No meets found [Theme：beer]\n"));
    }

    @Test
    public void aFailedListShowsTheMeetIntroduction() throws Exception {
        SignedIn.as(null);
        backend.start();
        DineMeetActivity meet = TabScreens.open(2);
        backend.request("/event/bonappEvent/page.json");
        StandIn.await(() -> meet.findViewById(R.id.ll_meet_intro).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, meet.findViewById(R.id.ll_meet_intro).getVisibility());
        assertEquals(View.GONE, meet.findViewById(R.id.ry_dine_list).getVisibility());
        String page = shadowOf((WebView) meet.findViewById(R.id.wb_meet_intro)).getLastLoadedUrl();
        assertTrue(page, page.startsWith(backend.backend().url()) && page.contains("meet-introduce?") && page.contains("userinfo="));
    }

    /** A meet with a photo: its card, sized by the code to the screen's 320:228, holds photo, words, host and Bon. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMeetWithAPhotoShowsItAllAndBonTellsWhatItIs() throws Exception {
        SignedIn.as(null);
        backend.doc("/event/bonappEvent/page.json", "{\"code\":1,\"resultList\":[{\"meetId\":31,\"name\":\"Dumpling Night\","
                + "\"subName\":\"Din Tai\",\"priceDesc\":\"188 RMB\",\"meetDateStr\":\"Fri 12 Jan\",\"meetTrickDesc\":\"3 seats left\","
                + "\"meetPics\":\"" + backend.picture("meet/31.png", 800, 570) + "\",\"meetHostVo\":{\"headImage\":\"\"}}]}");
        backend.start();
        DineMeetActivity meet = TabScreens.open(2);
        RecyclerView list = meet.findViewById(R.id.ry_dine_list);
        StandIn.await(() -> list.findViewById(R.id.meet_browse_now_price_tv) != null);
        View card = list.findViewById(R.id.meet_native_item_ll);
        assertTrue(StandIn.await(() -> Screens.showsWhole(card.findViewById(R.id.meet_browse_thumbnail_iv))));
        Rect inCard = new Rect(0, 0, card.getWidth(), card.getHeight());
        for (int id : new int[]{R.id.meet_browse_day_tv, R.id.meet_browse_meet_name_tv, R.id.meet_browse_res_name_tv,
                R.id.meet_browse_meet_seats_tv, R.id.meet_browse_now_price_tv, R.id.meet_item_hoster_iv, R.id.tv_meet_list_bon}) {
            View view = card.findViewById(id);
            Rect drawn = new Rect(0, 0, view.getWidth(), view.getHeight());
            ((android.view.ViewGroup) card).offsetDescendantRectToMyCoords(view, drawn);
            assertTrue(meet.getResources().getResourceEntryName(id), view.isShown() && view.getHeight() > 0 && inCard.contains(drawn));
        }

        Screens.tapWhereDrawn(card.findViewById(R.id.tv_meet_list_bon));
        assertTrue(AppStart.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains(meet.getString(R.string.MeetPage065)));
    }
}
