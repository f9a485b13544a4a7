package com.quasarex.ui.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.ui.web.UpdateReceiver;
import com.quasarex.versionupdate.DownloadService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

/** J56 app update: UpdateVersionActivity asks for the update, then DownloadService downloads the answered URL. */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {

    @Rule public StandIn backend = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void j56UpdateCheckShowsTheNewVersionAndDownloadsItsUrl() throws Exception {
        backend.start();
        String apk = backend.backend().url() + "apk/quasarex-2.0.apk";
        backend.doc("/users/version/update-check", "{\"code\":1,\"message\":\"\",\"body\":{\"title\":\"Version 2.0\","
                + "\"content\":\"Faster log-in\",\"url\":\"" + apk + "\"}}");
        // Robolectric runs no service on its own: the bind is answered by a DownloadService it creates.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownloadService.class), service.onBind(null));

        UpdateVersionActivity screen = Robolectric.buildActivity(UpdateVersionActivity.class).setup().get();
        backend.request("/users/version/update-check");
        TextView title = screen.findViewById(R.id.tv_title);
        assertTrue(StandIn.await(() -> "Version 2.0".equals(title.getText().toString())));
        assertEquals("Version 2.0|Faster log-in|Update|Later", Screens.texts(screen.getWindow().getDecorView()));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(DownloadService.class.getName(), started.getComponent().getClassName());

        screen.findViewById(R.id.upgrade_tv).performClick();
        DownloadManager downloads = (DownloadManager) app.getSystemService(Application.DOWNLOAD_SERVICE);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(apk, shadowOf(request).getUri().toString());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void j56NoUpdateShowsTheServerMessageAndDownloadsNothing() throws Exception {
        backend.doc("/users/version/update-check", "{\"code\":0,\"message\":\"You have the latest version\"}").start();
        ActivityController<UpdateVersionActivity> controller = Robolectric.buildActivity(UpdateVersionActivity.class).setup();
        UpdateVersionActivity screen = controller.get();
        backend.request("/users/version/update-check");

        assertTrue(StandIn.await(() -> "You have the latest version".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals("", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        // leaving it unbinds nothing: a device throws for a connection that was never bound
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        controller.pause().stop().destroy();
    }

    /** The download the update receiver starts says it is under way, or that the phone's storage can't be reached. */
    @Test
    public void j56UpdateDownloadShowsItsMessages() throws Exception {
        backend.start();
        HashMap<String, String> apk = new HashMap<>();
        apk.put("url", backend.backend().url() + "apk/quasarex-2.0.apk");
        Intent update = new Intent(UpdateReceiver.ACTION_PROCRESS).setPackage(app.getPackageName()).putExtra(UpdateReceiver.PARAM_IN, apk);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        app.sendBroadcast(update);
        assertTrue(StandIn.await(() -> ("Can't access phone storage, try reinserting any SD cards, or unplug phone from computer")
                .equals(ShadowToast.getTextOfLatestToast())));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        app.sendBroadcast(update);
        assertTrue(StandIn.await(() -> "Download in progress...".equals(ShadowToast.getTextOfLatestToast())));
        backend.request("/apk/quasarex-2.0.apk");
    }
}
