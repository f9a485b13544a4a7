package com.quasarex.meet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.framework.web.H5JavascriptInters;
import com.quasarex.shell.Screens;
import com.quasarex.ui.activity.deals.MeetIntroduceActivity;
import com.quasarex.ui.activity.meet.MeetPhotosChoseActivity;
import com.quasarex.ui.web.BonWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import core.util.SkipPageUtil;

/** J33: create a meet: the intro, the H5 create-meet page and its native photo picker. */
@RunWith(RobolectricTestRunner.class)
public class MeetCreateTest {

    @Rule
    public StandIn backend = new StandIn();

    private Intent route(Activity from) {
        SkipPageUtil.Companion.to(from, 45, 0, "");
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void introThenCreatePageWhosePhotoPickerAnswersIt() throws Exception {
        Screens.logIn("42");
        backend.start();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        MeetIntroduceActivity intro = Robolectric.buildActivity(MeetIntroduceActivity.class, route(home)).setup().get();
        intro.findViewById(R.id.txvMeet).performClick();
        Intent toPage = shadowOf(intro).getNextStartedActivity();
        assertEquals("create-meet", toPage.getStringExtra("h5_url"));
        assertEquals(BonWebViewActivity.class.getName(), route(home).getComponent().getClassName());

        BonWebViewActivity page = Robolectric.buildActivity(BonWebViewActivity.class, toPage).setup().get();
        WebView web = page.findViewById(R.id.wv_bon);
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("create-meet?userInfo="));
        String photo = backend.backend().url() + "meet.jpg";
        ((H5JavascriptInters) shadowOf(web).getJavascriptInterface("mobileapp"))
                .handleVueWebRequest("{\"action\":113,\"editMeetPhoto\":\"" + photo + "\"}");
        ShadowActivity.IntentForResult toPicker = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(113, toPicker.requestCode);
        assertEquals(MeetPhotosChoseActivity.class.getName(), toPicker.intent.getComponent().getClassName());

        MeetPhotosChoseActivity picker = Robolectric.buildActivity(MeetPhotosChoseActivity.class, toPicker.intent).setup().get();
        picker.findViewById(R.id.profileEditSaveTv).performClick();
        assertTrue(picker.isFinishing());
        shadowOf(page).receiveResult(toPicker.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertTrue(shadowOf(web).getLastLoadedUrl().contains("addPhotos(\"" + photo));
    }

    @Test
    public void thePickerOpensTheGalleryAndWantsAPhotoBeforeSaving() throws Exception {
        Screens.logIn("42");
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE");
        MeetPhotosChoseActivity picker = Robolectric.buildActivity(MeetPhotosChoseActivity.class).setup().get();
        StandIn.await(() -> shadowOf(picker).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());

        picker.findViewById(R.id.profileEditSaveTv).performClick();
        assertEquals(picker.getString(R.string.select_photos), ShadowToast.getTextOfLatestToast());
        assertFalse(picker.isFinishing());
        assertNull(shadowOf(picker).getResultIntent());
    }
}
