package core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.qiniu.android.http.ResponseInfo;
import com.quasarex.StandIn;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.web.AP;
import com.quasarex.ui.web.HttpMultipartPost;
import com.quasarex.ui.web.QiniuUploadPicCallbackAdapter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import server.BackendStandIn;

/** N07 analytics posts to the stat URL and N08's upload token from the service URL. */
@RunWith(RobolectricTestRunner.class)
public class StatAndUploadTest {

    @Rule
    public StandIn backend = new StandIn();

    @After
    public void forgetUser() {
        Constant.USER_ENTITY = null;
    }

    @Test
    public void actionEventGoesToTheStatServiceWithTheUser() throws Exception {
        Constant.USER_ENTITY = null;
        RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("userinfo", "{\"userId\":\"42\"}").commit();
        backend.start();
        BackendStandIn stat = backend.backend();
        Robolectric.buildActivity(PublicActivity.class).setup();

        AP.gIns().p("ANDROID_MD_VENUE_DETAIL_VIEW");
        StandIn.await(() -> stat.last("/co/") != null);
        JSONObject event = new JSONObject(stat.last("/co/").form.get("p"));
        assertEquals("ANDROID_MD_VENUE_DETAIL_VIEW", event.getString("ACTION"));
        assertEquals("42", event.getString("BONUserID"));
    }

    @Test
    public void uploadAsksForATokenAndHandsItToTheSdk() throws Exception {
        backend.doc("/upload/get_uptoken.json", "{\"resultCode\":1,\"resultObject\":\"not-a-token\"}").start();
        BackendStandIn service = backend.backend();
        File photo = backend.newFile("photo.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        AtomicReference<ResponseInfo> failed = new AtomicReference<>();

        // as the photo picker's FileUtils uploads: one callback for the upload and its report
        QiniuUploadPicCallbackAdapter callback = new QiniuUploadPicCallbackAdapter() {
            @Override
            public void uploadPicFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {
                failed.compareAndSet(null, info);
            }
        };
        new QiniuFileUploadManager(Robolectric.buildActivity(PublicActivity.class).setup().get(),
                photo.getPath(), "meet/", false, callback).startUpload(callback);

        assertTrue(StandIn.await(() -> failed.get() != null));
        assertNotNull(service.last("/upload/get_uptoken.json"));
        assertEquals(ResponseInfo.InvalidToken, failed.get().statusCode);
    }

    @Test
    public void aMultipartUploadThatFailsTellsTheCaller() throws Exception {
        backend.start();
        AtomicBoolean failed = new AtomicBoolean();
        QiniuUploadPicCallbackAdapter callback = new QiniuUploadPicCallbackAdapter() {
            @Override
            public void uploadPicFailCallback(Context context, String key, ResponseInfo info, JSONObject response) {
                failed.set(true);
            }
        };
        // the picked photo is gone, so there is no file to send
        new HttpMultipartPost(Robolectric.buildActivity(PublicActivity.class).setup().get(),
                new File(backend.getRoot(), "gone.jpg").getPath(), new HashMap<>(), callback).execute();

        assertTrue(StandIn.await(failed::get));
    }
}
