package com.quasarex.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.BonappWebviewActivity;

import org.json.JSONObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Collections;
import java.util.zip.ZipFile;

import core.util.Constant;
import core.util.exception.LogEx;

/** J55 settings: language, bound accounts, privacy policy, delete account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Rule public StandIn backend = new StandIn();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signIn() throws Exception {
        backend.doc("/users/user/privacyPolicy", "{\"code\":1,\"body\":{\"policyVo\":{\"clickParameter\":"
                + "{\"type\":19,\"fkId\":0,\"parameter\":\"{\\\"pageName\\\":\\\"privacy\\\"}\"}}}}");
        backend.doc("/users/user/contact", "{\"code\":1,\"body\":{\"title\":\"Contact us\",\"list\":[]}}");
        SignedIn.user();
    }

    /** Settings loads the policy and contact, shows the version; bound accounts marks the linked ones. */
    @Test
    public void settingsShowsVersionAndBoundAccounts() throws Exception {
        backend.doc("/user/find_third_account.json", "{\"resultCode\":1,\"resultList\":[0,1]}");
        backend.start();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        backend.request("/users/user/contact");
        assertEquals("42", backend.request("/users/user/privacyPolicy").form.get("userId"));
        assertEquals("Version " + Constant.getAppVersion(), text(settings, R.id.setting_activity_version_tv));

        settings.findViewById(R.id.setting_activity_bind_ll).performClick();
        Activity bind = ProfileJobsTest.open(shadowOf(settings).getNextStartedActivity());
        assertEquals("42", backend.request("/user/find_third_account.json").form.get("userId"));
        CheckBox wechat = bind.findViewById(R.id.bind_activity_wechat_cb);
        assertTrue(wechat.isChecked());
        assertEquals("Linked", wechat.getText().toString());
        assertFalse(((CheckBox) bind.findViewById(R.id.bind_activity_instagram_cb)).isChecked());
        // each row names its account, so two linked ones can be told apart
        assertEquals("WeChat|Linked|Facebook|Linked|Instagram|Link", Screens.texts(bind.getWindow().getDecorView()));
        assertTrue(bind.findViewById(R.id.bind_activity_close_iv).isShown());
        bind.findViewById(R.id.bind_activity_close_iv).performClick();
        assertTrue(bind.isFinishing());
    }

    /** Contact us, tapped when the contact details didn't come, opens its sheet. */
    @Test
    public void contactOpensWithoutTheContactDetails() throws Exception {
        backend.doc("/users/user/contact", "{\"code\":0,\"message\":\"\"}").start();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        backend.request("/users/user/contact");
        settings.findViewById(R.id.layoutConnect).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Choosing Chinese restarts the main screen; from then on screens speak Chinese, requests send lang=1 and events say zh. */
    @Test
    public void languageSwitchChangesStringsAndTheLangSent() throws Exception {
        backend.start();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("0", backend.request("/users/user/privacyPolicy").form.get("lang"));
        settings.findViewById(R.id.setting_activity_lang_ll).performClick();
        Activity lang = ProfileJobsTest.open(shadowOf(settings).getNextStartedActivity());
        lang.findViewById(R.id.chooseLangChineseLl).performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(lang).getNextStartedActivity().getComponent().getClassName());

        Activity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        StandIn.await(() -> backend.backend().requests().stream().filter(r -> r.path.equals("/users/user/privacyPolicy")).count() == 2);
        assertEquals("版本 " + Constant.getAppVersion(), text(again, R.id.setting_activity_version_tv));
        assertEquals("语言", text(again, R.id.setting_activity_lang_ll));
        assertEquals("1", backend.backend().last("/users/user/privacyPolicy").form.get("lang"));
        AP.gIns().p("ANDROID_MD_ME_SETTING_LANGUAGE");
        assertEquals("zh", new JSONObject(backend.request("/co/").form.get("p")).getString("userLanguage"));
    }

    /** The privacy row offers guideline and policy; the policy opens the page the server named. */
    @Test
    public void privacyPolicyOpensThePageTheServerNamed() throws Exception {
        backend.start();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        backend.request("/users/user/privacyPolicy");
        settings.findViewById(R.id.ll_policy).performClick();
        PopupWindow menu = ReflectionHelpers.getField(settings, "mSelectPicMenuWindow");
        assertTrue(menu.isShowing());
        menu.getContentView().findViewById(R.id.bottom_popup_second_ll).performClick();
        Intent page = shadowOf(settings).getNextStartedActivity();
        assertEquals(BonappWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("privacy", page.getStringExtra("url"));
    }

    /** Delete account: only the exact word DELETE arms OK; OK sends the key, logs out and closes settings. */
    @Test
    public void deleteAccountNeedsTheWordAndLogsOut() throws Exception {
        backend.doc("/users/user/deleteAccount", "{\"code\":1,\"body\":\"\",\"message\":\"\"}");
        backend.start();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.setting_delete_account_tv).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.et_input);
        TextView ok = dialog.findViewById(R.id.tv_ok);
        assertFalse(ok.isClickable());
        input.setText("delete");
        assertFalse(ok.isClickable());
        input.setText(" DELETE ");
        assertTrue(ok.isClickable());
        ok.performClick();
        assertTrue(backend.request("/users/user/deleteAccount").form.get("key").length() > 0);
        assertTrue(settings.isFinishing());
        assertEquals("", Constant.getUserEntity().getUserId());
    }

    /** The log export zips the log files the app wrote. */
    @Test
    public void logExportHoldsTheAppsLog() throws Exception {
        backend.start();
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        LogEx.i("Settings", "export me");
        settings.findViewById(R.id.layoutUploadLog).performClick();
        File[] zips = Environment.getExternalStorageDirectory().listFiles((dir, name) -> name.endsWith(".zip"));
        try (ZipFile zip = new ZipFile(zips[0])) {
            assertTrue(Collections.list(zip.entries()).stream().anyMatch(e -> e.getName().endsWith(".txt")));
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
