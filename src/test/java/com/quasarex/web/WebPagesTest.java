package com.quasarex.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import java.net.URLDecoder;
import java.util.Arrays;

import org.json.JSONObject;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.feed.FeedTest;
import com.quasarex.shell.Screens;
import com.quasarex.framework.web.H5JavascriptInters;
import com.quasarex.framework.web.MzJavascriptInterface;
import com.quasarex.newkotlin.follow.view.FollowMainActivity;
import com.quasarex.newkotlin.webview.BonThirdNoParamWebActivity;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.account.ProfileSeeMoreActivity;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.activity.deals.MeetDetailActivity;
import com.quasarex.ui.activity.find.FeedDetailActivity;
import com.quasarex.ui.activity.find.NativeActivityCommentActivity;
import com.quasarex.ui.web.BonWebViewActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.wxapi.WXPayEntryActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import core.util.SkipPageUtil;
import core.util.ToWebPageUtil;
import core.util.URLManager;
import server.BackendStandIn;

/** J58: the web containers, their JS bridges ("mobileapp") and ToWebPageUtil's routing. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    @Rule
    public StandIn backend = new StandIn();

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        FeedTest.login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
    }

    /** A legacy web page opened the way ToWebPageUtil opens any page that has no native screen. */
    BonappWebviewActivity legacyPage(String page, String params) {
        ToWebPageUtil.redirectRequireLogin(page, params, false, app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(BonappWebviewActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(BonappWebviewActivity.class, started).setup().get();
    }

    public static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    public static Object bridge(Activity page) {
        return shadowOf(webView(page.getWindow().getDecorView())).getJavascriptInterface("mobileapp");
    }

    /** Counts the pages a WebView is asked to load. */
    @Implements(WebView.class)
    public static class CountingWebView extends ShadowWebView {
        static int loads;

        @Implementation
        @Override
        protected void loadUrl(String url) {
            loads++;
            super.loadUrl(url);
        }
    }

    @Test
    @Config(shadows = CountingWebView.class)
    public void legacyPageBridgeOpensScreensAndPerformsRequests() throws Exception {
        CountingWebView.loads = 0;
        backend.doc("/eat/list.json", "{\"code\":1,\"resultList\":[]}").start();
        BonappWebviewActivity page = legacyPage("deal-detail", "{\"dealId\":3}");
        WebView web = webView(page.getWindow().getDecorView());
        StandIn.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("deal-detail?parameters=%7B%22dealId%22%3A3%7D&userinfo="));
        assertEquals("the page loads once", 1, CountingWebView.loads);
        MzJavascriptInterface js = (MzJavascriptInterface) bridge(page);

        js.NATIVEOPEN("eventDetail", "{\"meetId\":\"12\"}", "");
        Intent meet = shadowOf(page).getNextStartedActivity();
        assertEquals(MeetDetailActivity.class.getName(), meet.getComponent().getClassName());
        assertEquals("12", meet.getStringExtra("meetId"));

        js.POST(backend.backend().url() + "/eat/list.json", "page=2", "showDeals");
        assertEquals("2", backend.request("/eat/list.json").form.get("page"));
        assertTrue(StandIn.await(() -> shadowOf(web).getLastLoadedUrl().startsWith("javascript:showDeals(")));

        js.GOBACK("", "", "");
        assertTrue(page.isFinishing());
    }

    /** A page gets the user as JSON that reads back whole, quotes in the name included. */
    @Test
    public void legacyPageGetsTheUserAsJson() throws Exception {
        FeedTest.login("{\"userId\":\"7\",\"userName\":\"Mia \\\"Chef\\\" Li\"}");
        backend.start();
        WebView web = webView(legacyPage("deal-detail", "{\"dealId\":3}").getWindow().getDecorView());
        StandIn.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        JSONObject user = new JSONObject(URLDecoder.decode(url.substring(url.indexOf("&userinfo=") + 10), "UTF-8"));
        assertEquals("Mia \"Chef\" Li", user.getString("nickName"));
    }

    @Test
    public void aPageOpensAFeedPostNatively() throws Exception {
        backend.doc("/new_activity/detail.json", "{\"code\":1,\"resultObject\":" + FeedTest.OLD_POST + "}").start();
        BonappWebviewActivity page = legacyPage("my-reviews", "");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("viewMyComment", "{\"feedId\":\"a2\"}", "");
        Intent post = shadowOf(page).getNextStartedActivity();
        assertEquals(FeedDetailActivity.class.getName(), post.getComponent().getClassName());
        Robolectric.buildActivity(FeedDetailActivity.class, post).setup();
        assertEquals("a2", backend.request("/new_activity/detail.json").form.get("id"));

        // back on the page, its one back control closes it
        assertFalse(page.findViewById(R.id.titlebar_view).findViewById(R.id.titlebar_left_iv).isShown());
        View back = page.findViewById(R.id.titlebar_left_btn);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(page.isFinishing());
    }

    /** A page's "NativeActivityCommentActivity" opens the post page: it asks for the post, shows it and its comments, and sends a comment written there. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aPageOpensAPostPageThatTakesAComment() throws Exception {
        backend.doc("/activity/detail.json", "{\"code\":1,\"resultObject\":{\"id\":\"a9\",\"actionType\":3,\"userName\":\"Leo\","
                        + "\"createDate\":\"2026-12-01 11:00:00\",\"restaurantName\":\"Noodle Bar\",\"reviewContent\":\"Best noodles\","
                        + "\"commentInMongos\":[{\"uuid\":\"c1\",\"dinerId\":8,\"comment\":\"So good\",\"userName\":\"Ann\"}]}}")
                .doc("/activity/comment.json", "{\"code\":1,\"resultObject\":{\"uuid\":\"c9\",\"dinerId\":7,\"comment\":\"Agreed great\",\"userName\":\"Mia\",\"isModified\":1}}")
                .start();
        BonappWebviewActivity page = legacyPage("my-reviews", "");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("NativeActivityCommentActivity", "{\"ShowUserActivityId\":\"a9\"}", "");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(NativeActivityCommentActivity.class.getName(), started.getComponent().getClassName());
        NativeActivityCommentActivity post = Robolectric.buildActivity(NativeActivityCommentActivity.class, started).setup().get();
        assertEquals("a9", backend.request("/activity/detail.json").form.get("id"));
        View screen = post.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("So good")));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("Leo", "Noodle Bar", "Best noodles", "Ann")));
        assertTrue(post.findViewById(R.id.native_activity_comment_content_tv).isShown());
        assertTrue(post.findViewById(R.id.res_review_comment_lv).isShown());

        ((TextView) post.findViewById(R.id.res_review_comment_et)).setText("Agreed great");
        Screens.tapWhereDrawn(post.findViewById(R.id.res_review_comment_btn));
        BackendStandIn.Request sent = backend.request("/activity/comment.json");
        assertEquals("a9", sent.form.get("id"));
        assertEquals("Agreed great", sent.form.get("comment"));
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("Agreed great")));
    }

    /** On the post page a review post (type 5) takes a Like and shows its comment count; after a reply has been sent and the list redrawn, a long press on one's own comment still offers Delete and sends it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePostPageDeletesOnesOwnCommentAfterAReply() throws Exception {
        backend.doc("/activity/detail.json", "{\"code\":1,\"resultObject\":{\"id\":\"a5\",\"fkId\":41,\"actionType\":5,\"likeIt\":1,\"userName\":\"Leo\","
                        + "\"createDate\":\"2026-12-01 12:00:00\",\"restaurantName\":\"Duck House\",\"reviewContent\":\"Crisp duck skin\",\"praiseInMongos\":[{\"userName\":\"Ann\"}],"
                        + "\"commentInMongos\":[{\"uuid\":\"c1\",\"dinerId\":7,\"comment\":\"My first visit\",\"userName\":\"Mia\",\"isModified\":1},"
                        + "{\"uuid\":\"c2\",\"dinerId\":8,\"comment\":\"So good\",\"userName\":\"Ann\"}]}}")
                .doc("/activity/comment.json", "{\"code\":1,\"resultObject\":{\"uuid\":\"c9\",\"dinerId\":7,\"comment\":\"Thanks Ann\",\"userName\":\"Mia\",\"isModified\":1,"
                        + "\"replyDiner\":{\"dinerId\":8,\"userName\":\"Ann\"}}}")
                .doc("/reviews/praise.json", "{\"code\":1}")
                .doc("/activity/delete_comment.json", "{\"code\":1}")
                .start();
        BonappWebviewActivity page = legacyPage("my-reviews", "");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("NativeActivityCommentActivity", "{\"ShowUserActivityId\":\"a5\"}", "");
        NativeActivityCommentActivity post = Robolectric.buildActivity(NativeActivityCommentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View screen = post.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("So good")));
        assertTrue(post.findViewById(R.id.comment_more_comment_tv).isShown());
        assertTrue(Screens.texts(screen).contains("View all 2 comments"));
        Screens.tapWhereDrawn(post.findViewById(R.id.comment_useful_iv));
        assertEquals("41", backend.request("/reviews/praise.json").form.get("reviewId"));

        ListView comments = post.findViewById(R.id.res_review_comment_lv);
        Screens.tapWhereDrawn(comments.getChildAt(1).findViewById(R.id.res_details_comment_reply_tv));
        ((TextView) post.findViewById(R.id.res_review_comment_et)).setText("Thanks Ann");
        Screens.tapWhereDrawn(post.findViewById(R.id.res_review_comment_btn));
        assertEquals("8", backend.request("/activity/comment.json").form.get("replyDinerId"));
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("@Ann  Thanks Ann")));

        // held where one's own reply is drawn, then where one's own first comment is drawn in the redrawn list, a finger is offered Delete
        deleteHeldWhereDrawn(comments.getChildAt(0).findViewById(R.id.res_details_comment_content_tv));
        assertEquals("c9", backend.request("/activity/delete_comment.json").form.get("commentId"));
        assertTrue(StandIn.await(() -> !Screens.texts(screen).contains("@Ann  Thanks Ann")));
        View mine = comments.getChildAt(0).findViewById(R.id.res_details_comment_content_tv);
        assertEquals("My first visit", ((TextView) mine).getText().toString());
        deleteHeldWhereDrawn(mine);
        assertTrue(StandIn.await(() -> "c1".equals(backend.backend().last("/activity/delete_comment.json").form.get("commentId"))));
    }

    /** On the post page, a comment sent after one's own was deleted is counted with the comments still there. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePostPageCountsACommentSentAfterADelete() throws Exception {
        backend.doc("/activity/detail.json", "{\"code\":1,\"resultObject\":{\"id\":\"a5\",\"fkId\":41,\"actionType\":5,\"likeIt\":1,\"userName\":\"Leo\","
                        + "\"createDate\":\"2026-12-01 12:00:00\",\"restaurantName\":\"Duck House\",\"reviewContent\":\"Crisp duck skin\",\"praiseInMongos\":[],"
                        + "\"commentInMongos\":[{\"uuid\":\"c1\",\"dinerId\":7,\"comment\":\"My first visit\",\"userName\":\"Mia\",\"isModified\":1},"
                        + "{\"uuid\":\"c2\",\"dinerId\":8,\"comment\":\"So good\",\"userName\":\"Ann\"}]}}")
                .doc("/activity/comment.json", "{\"code\":1,\"resultObject\":{\"uuid\":\"c9\",\"dinerId\":7,\"comment\":\"Back again soon\",\"userName\":\"Mia\",\"isModified\":1}}")
                .doc("/activity/delete_comment.json", "{\"code\":1}")
                .start();
        BonappWebviewActivity page = legacyPage("my-reviews", "");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("NativeActivityCommentActivity", "{\"ShowUserActivityId\":\"a5\"}", "");
        NativeActivityCommentActivity post = Robolectric.buildActivity(NativeActivityCommentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        View screen = post.getWindow().getDecorView();
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("View all 2 comments")));

        ListView comments = post.findViewById(R.id.res_review_comment_lv);
        deleteHeldWhereDrawn(comments.getChildAt(0).findViewById(R.id.res_details_comment_content_tv));
        assertEquals("c1", backend.request("/activity/delete_comment.json").form.get("commentId"));
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("View all 1 comment")));

        ((TextView) post.findViewById(R.id.res_review_comment_et)).setText("Back again soon");
        Screens.tapWhereDrawn(post.findViewById(R.id.res_review_comment_btn));
        assertEquals("Back again soon", backend.request("/activity/comment.json").form.get("comment"));
        assertTrue(StandIn.await(() -> Screens.texts(screen).contains("Back again soon")));
        assertTrue(Screens.texts(screen).contains("View all 2 comments"));
    }

    /** On the post page a review post (type 5) nobody has liked yet shows the Like box; a touch ticks it and sends the like, a second unticks it and sends it again. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePostPageLikeBoxTicksAndUnticksAPostWithoutLikers() throws Exception {
        backend.doc("/activity/detail.json", "{\"code\":1,\"resultObject\":{\"id\":\"a5\",\"fkId\":41,\"actionType\":5,\"likeIt\":1,\"userName\":\"Leo\","
                        + "\"createDate\":\"2026-12-01 12:00:00\",\"restaurantName\":\"Duck House\",\"reviewContent\":\"Crisp duck skin\",\"praiseInMongos\":[],\"commentInMongos\":[]}}")
                .doc("/reviews/praise.json", "{\"code\":1}")
                .start();
        BonappWebviewActivity page = legacyPage("my-reviews", "");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("NativeActivityCommentActivity", "{\"ShowUserActivityId\":\"a5\"}", "");
        NativeActivityCommentActivity post = Robolectric.buildActivity(NativeActivityCommentActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        assertTrue(StandIn.await(() -> Screens.texts(post).contains("Crisp duck skin")));
        CompoundButton like = post.findViewById(R.id.comment_useful_iv);
        assertTrue(like.isShown());
        Screens.tapWhereDrawn(like);
        assertTrue(like.isChecked());
        assertEquals("41", backend.request("/reviews/praise.json").form.get("reviewId"));
        Screens.tapWhereDrawn(like);
        assertFalse(like.isChecked());
        assertTrue(StandIn.await(() -> backend.backend().requests().stream().filter(r -> r.path.equals("/reviews/praise.json")).count() == 2));
    }

    /** A finger held a second where the words are drawn, then Delete chosen in the dialog it opens. */
    static void deleteHeldWhereDrawn(View words) {
        Screens.holdWhereDrawn(words);
        TextView delete = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive_btn);
        assertEquals("Delete", delete.getText().toString());
        Screens.tapWhereDrawn(delete);
    }

    @Test
    public void paymentFromAPageEndsUnpaid() throws Exception {
        backend.start();
        BonappWebviewActivity page = legacyPage("meet-checkout", "{\"meetId\":12}");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("nativepay", "{\"charge\":\"ch_1\"}", "");
        ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(WXPayEntryActivity.class.getName(), pay.intent.getComponent().getClassName());
        WXPayEntryActivity payment = Robolectric.buildActivity(WXPayEntryActivity.class, pay.intent).setup().get();
        assertTrue(payment.isFinishing());
        shadowOf(page).receiveResult(pay.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals("meet-payfail", next.getStringExtra("url"));
    }

    @Test
    public void paymentFromAPageOpensTheSuccessPageWithItsOrder() throws Exception {
        backend.start();
        WXPayEntryActivity.answerPaidForTest(true);
        try {
            BonappWebviewActivity page = legacyPage("meet-checkout", "{\"meetId\":12}");
            ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("nativepay", "{\"charge\":\"ch_1\"}", "");
            ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
            WXPayEntryActivity payment = Robolectric.buildActivity(WXPayEntryActivity.class, pay.intent).setup().get();
            shadowOf(page).receiveResult(pay.intent, shadowOf(payment).getResultCode(), shadowOf(payment).getResultIntent());
            Intent next = shadowOf(page).getNextStartedActivity();
            assertEquals("meet-paysuccess", next.getStringExtra("url"));
            assertTrue(new JSONObject(next.getStringExtra("parameter")).has("orderId"));
        } finally {
            WXPayEntryActivity.answerPaidForTest(false);
        }
    }

    /** A page's WeChat link, on a phone without WeChat, leaves the legacy page and the vue page open. */
    @Test
    public void aWeChatLinkWithoutWeChatLeavesThePageOpen() throws Exception {
        backend.start();
        shadowOf(app).checkActivities(true);
        BonappWebviewActivity page = legacyPage("create-meet-index", "");
        WebView web = webView(page.getWindow().getDecorView());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "weixin://wap/pay?prepayid=wx1"));
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("mobilePage", "{\"pageName\":\"invite_home\",\"parameter\":\"{}\"}", "");
        BonWebViewActivity vue = Robolectric.buildActivity(BonWebViewActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        WebView vueWeb = webView(vue.getWindow().getDecorView());
        assertTrue(shadowOf(vueWeb).getWebViewClient().shouldOverrideUrlLoading(vueWeb, "weixin://dl/business/?t=ab1"));
        assertFalse(page.isFinishing() || vue.isFinishing());
    }

    @Test
    public void vuePageActionsOpenPagesAndScreensAndClose() throws Exception {
        backend.start();
        BonappWebviewActivity page = legacyPage("create-meet-index", "");
        ((MzJavascriptInterface) bridge(page)).NATIVEOPEN("mobilePage", "{\"pageName\":\"invite_home\",\"parameter\":\"{}\"}", "");
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(BonWebViewActivity.class.getName(), started.getComponent().getClassName());
        BonWebViewActivity vue = Robolectric.buildActivity(BonWebViewActivity.class, started).setup().get();
        assertTrue(shadowOf(webView(vue.getWindow().getDecorView())).getLastLoadedUrl().contains("invite_home?userInfo="));
        H5JavascriptInters js = (H5JavascriptInters) bridge(vue);

        js.handleVueWebRequest("{\"action\":110,\"webName\":\"refer-link\",\"property\":\"p\"}");
        Intent next = shadowOf(vue).getNextStartedActivity();
        assertEquals(BonWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("refer-link", next.getStringExtra("h5_url"));

        js.handleVueWebRequest("{\"action\":99,\"webName\":\"my-profile\"}");
        Intent profile = shadowOf(app).getNextStartedActivity();
        assertEquals(ProfileSeeMoreActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("7", profile.getStringExtra("profileId"));
        assertTrue(vue.isFinishing());
    }

    /** A vue link to a partner's full address opens that page without the user's details or the bridge; the app's own full address keeps both. */
    @Test
    public void vueLinkToAnotherHostOpensWithoutTheUser() throws Exception {
        backend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(host, 20, 0, "{\"pageName\":\"https://partner.example/booking\"}");
        BonWebViewActivity partner = Robolectric.buildActivity(BonWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        String loaded = shadowOf(webView(partner.getWindow().getDecorView())).getLastLoadedUrl();
        assertTrue(loaded.startsWith("https://partner.example/booking?"));
        assertFalse(loaded.contains("userInfo"));
        assertNull(bridge(partner));

        SkipPageUtil.Companion.to(host, 20, 0, "{\"pageName\":\"" + URLManager.getH5Url() + "refer-link\"}");
        BonWebViewActivity own = Robolectric.buildActivity(BonWebViewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        assertTrue(shadowOf(webView(own.getWindow().getDecorView())).getLastLoadedUrl().contains("refer-link?userInfo="));
        assertTrue(bridge(own) instanceof H5JavascriptInters);
    }

    /** A pushed link to a partner's full address opens the legacy page with its parameters but without the user's details; the app's own full address keeps them. */
    @Test
    public void legacyLinkToAnotherHostOpensWithoutTheUser() throws Exception {
        backend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(host, 19, 0, "{\"pageName\":\"https://partner.example/booking\",\"params\":\"{\\\"id\\\":3}\"}");
        BonappWebviewActivity partner = Robolectric.buildActivity(BonappWebviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView web = webView(partner.getWindow().getDecorView());
        StandIn.await(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("https://partner.example/booking?parameters=%7B%22id%22%3A3%7D", shadowOf(web).getLastLoadedUrl());

        SkipPageUtil.Companion.to(host, 19, 0, "{\"pageName\":\"" + URLManager.getApplicationUrl() + "deal-detail\"}");
        BonappWebviewActivity own = Robolectric.buildActivity(BonappWebviewActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        WebView ownWeb = webView(own.getWindow().getDecorView());
        StandIn.await(() -> shadowOf(ownWeb).getLastLoadedUrl() != null);
        assertTrue(shadowOf(ownWeb).getLastLoadedUrl().contains("deal-detail?userinfo="));
    }

    @Test
    public void nativePagesOpenNativelyAndLoginComesFirst() {
        ToWebPageUtil.redirectRequireLogin("meet-detail", "{\"meetId\":12}", false, app);
        Intent meet = shadowOf(app).getNextStartedActivity();
        assertEquals(MeetDetailActivity.class.getName(), meet.getComponent().getClassName());
        assertEquals("12", meet.getStringExtra("meetId"));

        ToWebPageUtil.redirectRequireLogin("follow-items", "{\"queryType\":1}", false, app);
        Intent follow = shadowOf(app).getNextStartedActivity();
        assertEquals(FollowMainActivity.class.getName(), follow.getComponent().getClassName());
        assertEquals(1, follow.getIntExtra("choosedPosition", -1));

        // without the queryType it needs, follow-items falls back to the web page
        ToWebPageUtil.redirectRequireLogin("follow-items", "{}", false, app);
        assertEquals("follow-items", shadowOf(app).getNextStartedActivity().getStringExtra("url"));

        FeedTest.login(null);
        ToWebPageUtil.redirectRequireLogin("my-profile", true, app);
        assertEquals(LoginOne.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirdPartyPageLoadsTheLinkItIsGiven() throws Exception {
        backend.start();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(host, 32, 0, "{\"pageName\":\"partner/booking\"}");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(BonThirdNoParamWebActivity.class.getName(), started.getComponent().getClassName());
        BonThirdNoParamWebActivity third = Robolectric.buildActivity(BonThirdNoParamWebActivity.class, started).setup().get();
        assertTrue(shadowOf(webView(third.getWindow().getDecorView())).getLastLoadedUrl().endsWith("partner/booking"));
    }

    /** N10: a page's switch to Chinese stays: the main screen it restarts reads Chinese and events carry zh. */
    @Test
    @Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
    public void aPageSwitchesTheAppToChinese() throws Exception {
        backend.start();
        BonappWebviewActivity page = legacyPage("my-reviews", "");
        ((MzJavascriptInterface) bridge(page)).updateLang("zh-cn");
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        StringBuilder tabs = new StringBuilder();
        for (int id : new int[]{R.id.main_tab_discover, R.id.main_tab_feed, R.id.main_tab_meet, R.id.main_tab_message, R.id.main_tab_me}) {
            TextView tab = main.findViewById(id);
            assertTrue(tab.isShown());
            tabs.append(tab.getText()).append('|');
        }
        assertEquals("发现|动态|约饭|消息|我的|", tabs.toString());
        AP.gIns().p("ANDROID_MD_ME_SETTING_LANGUAGE");
        assertTrue(StandIn.await(() -> backend.backend().requests().stream()
                .anyMatch(r -> r.path.equals("/co/") && r.form.get("p").contains("\"userLanguage\":\"zh\""))));
    }
}
