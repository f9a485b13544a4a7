package com.quasarex.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.account.widget.ProfileTapInView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import core.util.AccountUtil;
import core.util.Constant;

import server.BackendStandIn;

/** J51 me tab, J52 another user's profile, J53 edit profile. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class ProfileJobsTest {

    @Rule public StandIn backend = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() {
        SignedIn.user();
    }

    @After
    public void inChina() {
        Constant.setIsInChina(1);
    }

    /** J51: the me tab shows the user's stats from profileV2; "activity" opens my feed, whose map button opens the footprint. */
    @Test
    public void meTabShowsStatsAndOpensMyFeedAndFootprint() throws Exception {
        backend.doc("/users/user/profileV2.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Ada\",\"headImage\":\"\","
                + "\"dinerId\":42,\"followerAmount\":17,\"reviewAmount\":5,\"articleAmount\":3,"
                + "\"userProfileCustomListing\":{\"listTitle\":\"My lists\",\"listAmountString\":\"2 lists\",\"userCustomListingVo\":[{\"listId\":7,\"listType\":1,\"listName\":\"Noodles\"},"
                + "{\"listId\":8,\"listType\":1,\"listName\":\"Brunch\"}]},"
                + "\"userProfileLevel\":{\"currentLevel\":2,\"showRank\":\"#9\"},"
                + "\"monthlyActivityVo\":{\"title\":\"This month\",\"nextLevelNeed\":\"40 to go\",\"photoAdd\":4,\"reviewPost\":1,\"checkin\":2,\"votes\":0}}}");
        backend.doc("/new_activity/find.json", "{\"resultCode\":1,\"resultQuery\":{\"totalCount\":1,\"totalPages\":1},"
                + "\"resultList\":[{\"id\":\"a1\",\"actionType\":1,\"reviewContent\":\"Great dumplings\",\"commentFlag\":0,\"flag\":0,\"likeIt\":0,\"userName\":\"Ada\",\"createDate\":\"2026-12-01 10:00:00\"}]}");
        backend.start();
        app.getSharedPreferences("QuasaRexLocal", 0).edit().putBoolean("profileIntro", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabPosition", 4)).setup().get();
        assertEquals("42", backend.request("/users/user/profileV2.json").form.get("userId"));
        Activity me = main.getCurrentActivity();
        String shown = Screens.texts(me.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("Ada|") && shown.contains("|#9|") && shown.contains("|17|Followers|5|Reviews|3|Articles|")
                && shown.contains("|This month|40 to go|"));
        // my two lists show beside "Create a list", each whole within the row
        RecyclerView lists = me.findViewById(R.id.profileListView).findViewById(R.id.home_suggest_res_rv);
        assertEquals(3, lists.getChildCount());
        assertTrue(lists.getChildAt(2).getRight() <= lists.getWidth());
        assertEquals("Create a list|Noodles|Brunch", Screens.texts(lists));

        me.findViewById(R.id.profileMonthlyActivityView).findViewById(R.id.profileWidgetHeadThreeTv).performClick();
        Activity myFeed = open(next());
        assertEquals("1", backend.request("/new_activity/find.json").form.get("page"));
        assertTrue(Screens.texts(myFeed.getWindow().getDecorView()).contains("2026-12-01 10:00:00"));

        Constant.setIsInChina(0); // the Gaode map's engine can't run here: the Google one
        myFeed.findViewById(R.id.titlebar_right_iv).performClick();
        open(next());
        assertTrue(backend.request("/users/feed/feedMap.json") != null);
    }

    /** J51: the me tab's monthly points show one bar a month, and a bar opens my footprint. */
    @Test
    public void monthlyPointsShowAsBarsThatOpenTheFootprint() throws Exception {
        backend.doc("/users/user/profileV2.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Ada\",\"headImage\":\"\","
                + "\"dinerId\":42,\"followerAmount\":17,\"reviewAmount\":5,\"articleAmount\":3,"
                + "\"userProfileCustomListing\":{\"listTitle\":\"My lists\",\"listAmountString\":\"2 lists\",\"userCustomListingVo\":[{\"listId\":7,\"listType\":1,\"listName\":\"Noodles\"}]},"
                + "\"userProfileLevel\":{\"currentLevel\":2,\"showRank\":\"#9\"},"
                + "\"userProfileMonthlyActivity\":{\"activityTitle\":\"Monthly activity\",\"userPointString\":\"120 points\",\"monthlyPointArrange\":[3,8,0,10]},"
                + "\"monthlyActivityVo\":{\"title\":\"This month\",\"nextLevelNeed\":\"40 to go\",\"photoAdd\":4,\"reviewPost\":1,\"checkin\":2,\"votes\":0}}}");
        backend.start();
        app.getSharedPreferences("QuasaRexLocal", 0).edit().putBoolean("profileIntro", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabPosition", 4)).setup().get();
        backend.request("/users/user/profileV2.json");
        Activity me = main.getCurrentActivity();
        View monthly = me.findViewById(R.id.profileMonthlyActivityView);
        assertTrue(StandIn.await(() -> Screens.texts(monthly).startsWith("Monthly activity|120 points|")));
        RecyclerView bars = monthly.findViewById(R.id.monthly_activity_rv);
        assertTrue(StandIn.await(() -> bars.getChildCount() == 4));
        bars.getChildAt(1).performClick();
        Intent footprint = next();
        assertEquals(FeedNativeActivity.class.getName(), footprint.getComponent().getClassName());
        assertTrue(footprint.getBooleanExtra("isShowFootprint", false));
    }

    /** J51: a tap-in the server doesn't take can be tapped again. */
    @Test
    public void aTapInTheServerRefusesCanBeTappedAgain() throws Exception {
        backend.doc("/users/user/profileV2.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Ada\",\"headImage\":\"\",\"dinerId\":42,\"canDaka\":1,"
                + "\"userProfileCustomListing\":{\"userCustomListingVo\":[{\"listId\":7,\"listType\":1,\"listName\":\"Noodles\"}]},"
                + "\"userProfileLevel\":{\"currentLevel\":2,\"showRank\":\"#9\"},"
                + "\"monthlyActivityVo\":{\"title\":\"This month\",\"nextLevelNeed\":\"40 to go\",\"photoAdd\":4,\"reviewPost\":1,\"checkin\":2,\"votes\":0}}}");
        backend.doc("/users/daka/tap", "{\"code\":0}").start();
        app.getSharedPreferences("QuasaRexLocal", 0).edit().putBoolean("profileIntro", false).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("tabPosition", 4)).setup().get();
        ProfileTapInView tapIn = main.getCurrentActivity().findViewById(R.id.tapInView);
        assertTrue(StandIn.await(() -> tapIn.getTapInType() == 1));
        tapIn.findViewById(R.id.profileTapInLl).performClick();
        assertEquals("42", backend.request("/users/daka/tap").form.get("userId"));
        StandIn.settle();
        tapIn.findViewById(R.id.profileTapInLl).performClick();
        assertTrue(StandIn.await(() -> backend.backend().requests().stream().filter(r -> r.path.equals("/users/daka/tap")).count() == 2));
    }

    /** J52: a tapped user the server calls someone else opens their profile (dinerId sent); see more (main photo, links), then report. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void otherUsersProfileAndReport() throws Exception {
        String photo = backend.picture("p/bo.png", 600, 400);
        backend.doc("/user/is_same.json", "{\"resultCode\":1,\"resultObject\":0}");
        backend.doc("/users/user/profileV2.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Bo\",\"headImage\":\"\","
                + "\"dinerId\":77,\"followerAmount\":8,\"isFollowed\":0,"
                + "\"userProfileCustomListing\":{\"userCustomListingVo\":[{\"listId\":3}]}}}");
        backend.doc("/users/user/profile-full", "{\"code\":1,\"resultObject\":{\"userName\":\"Bo\",\"isFollowed\":0,\"isBlocked\":0,"
                + "\"headImages\":[\"" + photo + "\"],\"weChatAccount\":\"bo_wx\"}}");
        backend.start();
        Activity tappedFrom = aScreen();
        AccountUtil.isMeProfileJump(tappedFrom, "77");
        assertEquals("77", backend.request("/user/is_same.json").form.get("dinerId"));
        Activity bo = open(next());
        assertEquals("77", backend.request("/users/user/profileV2.json").form.get("dinerId"));
        String shown = Screens.texts(bo.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("Bo|") && shown.contains("|8|Followers|0|Reviews|0|Articles|"));

        bo.findViewById(R.id.accountAvatarIv).performClick();
        Activity more = open(next());
        assertEquals("77", backend.request("/users/user/profile-full").form.get("dinerId"));
        // the first visit points at the block control in the head bar; "Got it" closes the guide
        View gotIt = more.findViewById(R.id.txt_guide_block);
        assertTrue(gotIt.isShown() && Screens.seen(more.findViewById(R.id.ivBlock)));
        gotIt.performClick();
        assertTrue(Screens.texts(more.getWindow().getDecorView()).startsWith("Bo|Activity|Add friend"));
        // the main photo spans the screen's width, whole
        View main = more.findViewById(R.id.imgFirstProfileImg);
        assertTrue(StandIn.await(() -> com.quasarex.shell.Screens.showsWhole(main)));
        assertEquals(more.getWindow().getDecorView().getWidth(), main.getWidth());
        // a touch on the WeChat row, where it is drawn, copies the account
        View weChat = more.findViewById(R.id.profileEditWechatLl);
        int[] row = new int[2], scroll = new int[2];
        weChat.getLocationInWindow(row);
        more.findViewById(R.id.profile_scroll_view).getLocationInWindow(scroll);
        ((ScrollView) more.findViewById(R.id.profile_scroll_view)).scrollBy(0, row[1] - scroll[1]);
        com.quasarex.shell.Screens.tapWhereDrawn(weChat);
        assertEquals("bo_wx", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(Screens.seen(more.findViewById(R.id.flagOther)));
        more.findViewById(R.id.flagOther).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn).performClick();
        BackendStandIn.Request report = backend.request("/feedback/add.json");
        assertEquals("42", report.form.get("userId"));
        assertTrue(report.form.get("type").length() > 0);
        assertEquals(View.GONE, more.findViewById(R.id.flagOther).getVisibility());
    }

    /** J52: an official account (is_same answers 2) shows its profile and fans. */
    @Test
    public void officialAccount() throws Exception {
        backend.doc("/user/is_same.json", "{\"resultCode\":1,\"resultObject\":2}");
        backend.doc("/official/profile.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"QuasaRex Team\",\"fans\":1200,\"accountTypeString\":\"Official\",\"isFollowing\":0}}");
        backend.start();
        Activity tappedFrom = aScreen();
        AccountUtil.isMeProfileJump(tappedFrom, "5");
        Activity official = open(next());
        assertEquals("5", backend.request("/official/profile.json").form.get("accountId"));
        assertTrue(Screens.texts(official.getWindow().getDecorView()).startsWith("QuasaRex Team|Official|"));
    }

    /** Following someone from the people I follow, when the server doesn't take it, shows them not followed again. */
    @Test
    public void aFollowTheServerRefusesIsUndone() throws Exception {
        backend.doc("/follow/list.json", "{\"resultCode\":1,\"resultList\":[{\"dinerInfo\":{\"dinerId\":77,\"userName\":\"Bo\"},"
                + "\"userLevel\":1,\"followType\":0,\"isFollowed\":0}]}");
        backend.doc("/follow/followOrCancel.json", "{\"resultCode\":0,\"resultMessage\":\"Try again later\"}").start();
        Activity following = Robolectric.buildActivity(FollowingActivity.class).setup().get();
        backend.request("/follow/list.json");
        ListView rows = ReflectionHelpers.getField(following, "mActualListView");
        assertTrue(StandIn.await(() -> rows.getChildCount() > rows.getHeaderViewsCount()));
        rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.find_people_item_follow_cb).performClick();
        assertEquals("1", backend.request("/follow/followOrCancel.json").form.get("isAdd"));
        assertTrue(StandIn.await(() -> !((CheckBox) rows.getChildAt(rows.getHeaderViewsCount()).findViewById(R.id.find_people_item_follow_cb)).isChecked()));
    }

    /** J52: a follow from someone's profile that the server doesn't take shows them not followed again. */
    @Test
    public void aFollowFromAProfileTheServerRefusesIsUndone() throws Exception {
        backend.doc("/user/is_same.json", "{\"resultCode\":1,\"resultObject\":0}");
        backend.doc("/users/user/profileV2.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"Bo\",\"headImage\":\"\","
                + "\"dinerId\":77,\"isFollowed\":0,\"userProfileCustomListing\":{\"userCustomListingVo\":[{\"listId\":3}]}}}");
        backend.doc("/follow/followOrCancel.json", "{\"resultCode\":0,\"resultMessage\":\"Try again later\"}").start();
        AccountUtil.isMeProfileJump(aScreen(), "77");
        Activity bo = open(next());
        ProfileTapInView tapIn = bo.findViewById(R.id.tapInView);
        assertTrue(StandIn.await(() -> tapIn.getTapInType() == 3));
        tapIn.findViewById(R.id.profileFollowLl).performClick();
        assertEquals("1", backend.request("/follow/followOrCancel.json").form.get("isAdd"));
        assertTrue(StandIn.await(() -> tapIn.findViewById(R.id.profileFollowLl).getVisibility() == View.VISIBLE
                && tapIn.findViewById(R.id.profileFollowedLl).getVisibility() == View.GONE));
    }

    /** J52: an official account's feed of more than one page shows its first page. */
    @Test
    public void officialAccountFeedOfTwoPages() throws Exception {
        backend.doc("/official/profile.json", "{\"resultCode\":1,\"resultObject\":{\"userName\":\"QuasaRex Team\",\"isFollowing\":0}}");
        backend.doc("/new_activity/find.json", "{\"resultCode\":1,\"resultQuery\":{\"totalCount\":21,\"totalPages\":2},"
                + "\"resultList\":[{\"id\":\"a1\",\"actionType\":1,\"reviewContent\":\"Great dumplings\",\"commentFlag\":0,\"flag\":0,\"likeIt\":0,\"userName\":\"QuasaRex Team\",\"createDate\":\"2026-12-01 10:00:00\"}]}");
        backend.start();
        Activity official = Robolectric.buildActivity(OfficialAccountActivity.class,
                new Intent().putExtra("officialAccountId", "5")).setup().get();
        assertEquals("1", backend.request("/new_activity/find.json").form.get("page"));
        assertTrue(StandIn.await(() -> Screens.texts(official.findViewById(R.id.profile_feed_lv)).contains("2026-12-01 10:00:00")));
    }

    /** J52: see more shows an age given without a zodiac sign on its own. */
    @Test
    public void seeMoreShowsAnAgeWithoutZodiac() throws Exception {
        backend.doc("/users/user/profile-full", "{\"code\":1,\"resultObject\":{\"userName\":\"Bo\",\"isFollowed\":0,\"isBlocked\":0,"
                + "\"ageVo\":{\"age\":\"25-30\"}}}");
        backend.start();
        Activity more = Robolectric.buildActivity(ProfileSeeMoreActivity.class, new Intent().putExtra("profileId", "77")).setup().get();
        assertEquals("77", backend.request("/users/user/profile-full").form.get("dinerId"));
        TextView age = more.findViewById(R.id.txvAgeRange);
        assertTrue(StandIn.await(() -> age.isShown()));
        assertEquals("25-30", age.getText().toString());
    }

    /** A screen a user's name is tapped on (one that asks the server nothing itself). */
    private static Activity aScreen() {
        return Robolectric.buildActivity(ChooseLangActivity.class).setup().get();
    }

    /** The next screen the app starts, once it has. */
    static Intent next() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIn.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    static Activity open(Intent intent) throws Exception {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }
}
