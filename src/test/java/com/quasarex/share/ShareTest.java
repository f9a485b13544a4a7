package com.quasarex.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.feed.FeedTest;
import com.quasarex.framework.web.MzJavascriptInterface;
import com.quasarex.ui.activity.VideoActivity;
import com.quasarex.ui.activity.account.login.OnboardStepTwoActivity;
import com.quasarex.ui.activity.account.login.OnboardTwoLogInActivity;
import com.quasarex.ui.web.BonappWebviewActivity;
import com.quasarex.web.WebPagesTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

import core.util.ToWebPageUtil;

/** J57 share and invite, N13 third-party sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Rule
    public StandIn backend = new StandIn();

    Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        FeedTest.login("{\"userId\":\"7\",\"userName\":\"Mia\"}");
        // the Facebook SDK set up as the manifest's app id would set it up, sending nothing
        FacebookSdk.setExecutor(command -> { });
        FacebookSdk.setAutoLogAppEventsEnabled(false);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.sdkInitialize(app);
    }

    @Test
    public void aPageSharesItsLinkAndCopiesIt() throws Exception {
        backend.start();
        ToWebPageUtil.redirectRequireLogin("refer-link", "", false, app);
        BonappWebviewActivity page = Robolectric.buildActivity(BonappWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MzJavascriptInterface js = (MzJavascriptInterface) WebPagesTest.bridge(page);

        js.toClipBoard("refer-link?code=AB12");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("refer-link?code=AB12", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());

        js.NATIVEOPEN("nativeShare", "{\"title\":\"Join me \",\"shareUrl\":\"refer-link?code=AB12\"}", "");
        Intent send = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Join me refer-link?code=AB12", send.getStringExtra(Intent.EXTRA_TEXT));

        // the share panel: the share SDK's stand-in shares nothing, the panel closes, the page stays
        js.shareInWechatMoment("Join me", "Dinner", "refer-link?code=AB12", "");
        PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        assertTrue(panel.isShowing());
        panel.getContentView().findViewById(R.id.icon_share_wechat_ll).performClick();
        assertFalse(panel.isShowing());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());
    }

    /** A page calls its bridge on the WebView's own thread, not the main one: the share panel still opens. */
    @Test
    public void aPageOpensTheSharePanelFromItsBridgeThread() throws Exception {
        backend.start();
        ToWebPageUtil.redirectRequireLogin("refer-link", "", false, app);
        BonappWebviewActivity page = Robolectric.buildActivity(BonappWebviewActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        MzJavascriptInterface js = (MzJavascriptInterface) WebPagesTest.bridge(page);
        Thread bridge = new Thread(() -> js.shareInWechatMoment("Join me", "Dinner", "refer-link?code=AB12", ""));
        bridge.start();
        bridge.join();
        assertTrue(StandIn.await(() -> shadowOf(app).getLatestPopupWindow() != null
                && shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.icon_share_wechat_ll).isShown()));
    }

    @Test
    public void inviteCodeIsCheckedAndKeptOnConfirm() throws Exception {
        backend.doc("/users/invite/validShareCode", "{\"code\":1,\"resultObject\":{\"title\":\"Welcome gift\",\"description\":\"A free drink from Mia\"}}").start();
        OnboardStepTwoActivity onboard = Robolectric.buildActivity(OnboardStepTwoActivity.class).setup().get();
        onboard.findViewById(R.id.promoCodeTv).performClick();
        Dialog input = ShadowDialog.getLatestDialog();

        input.findViewById(R.id.badge_jump_tv).performClick();
        assertTrue(input.isShowing());

        ((EditText) input.findViewById(R.id.inviteCodeEt)).setText("AB12");
        input.findViewById(R.id.badge_jump_tv).performClick();
        assertEquals("AB12", backend.request("/users/invite/validShareCode").form.get("shareCode"));
        assertFalse(input.isShowing());
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Welcome gift", ((TextView) confirm.findViewById(R.id.badge_title_tv)).getText().toString());
        assertEquals("A free drink from Mia", ((TextView) confirm.findViewById(R.id.contentTv)).getText().toString());
        confirm.findViewById(R.id.badge_jump_tv).performClick();
        assertEquals("AB12", app.getSharedPreferences("QuasaRexLocal", 0).getString("inviteCode", null));
    }

    @Test
    public void thirdPartySignInEndsAsCancelled() throws Exception {
        FeedTest.login(null);
        backend.start();
        OnboardTwoLogInActivity login = Robolectric.buildActivity(OnboardTwoLogInActivity.class).setup().get();
        login.findViewById(R.id.third_part_linkedin_ll).performClick();
        assertTrue(StandIn.await(() -> "canceled".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("android.resource://" + app.getPackageName() + "/2131689492")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            ReflectionHelpers.setField(shadow, "videoWidth", 720);
            ReflectionHelpers.setField(shadow, "videoHeight", 1280);
        });
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class).setup().get();
        video.findViewById(R.id.video_text_one_tv).performClick();
        assertTrue(StandIn.await(() -> "WeChat login failed".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.backend().requests().stream().noneMatch(r -> r.path.contains("login") || r.path.contains("regist")));
    }
}
