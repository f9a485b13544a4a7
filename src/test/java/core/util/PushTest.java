package core.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.quasarex.StandIn;
import com.quasarex.model.PushSuccess;
import com.quasarex.newkotlin.spdata.SPUtil;
import com.quasarex.ui.activity.PublicActivity;
import com.quasarex.ui.activity.account.BadgeMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/** N02: the push receiver's unread count, and device binding with the JPush stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Rule
    public StandIn backend = new StandIn();

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("QuasaRexLocal", 0);

    @Before
    @After
    public void noUserInMemory() {
        Constant.USER_ENTITY = null;
        EventBus.getDefault().removeAllStickyEvents();
    }

    private void pushMessageCount(int count) {
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"messageCount\":" + count + "}"));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messageCountIsSavedForALoggedInUser() {
        prefs.edit().putString("userinfo", "{\"userId\":\"42\"}").commit();
        pushMessageCount(5);
        assertEquals(5, prefs.getInt("msgAmount", -1));
        assertEquals(5, EventBus.getDefault().getStickyEvent(PushSuccess.class).getMessageCount());
    }

    @Test
    public void messageCountIsIgnoredWhenLoggedOut() {
        pushMessageCount(5);
        assertFalse(prefs.contains("msgAmount"));
        assertNull(EventBus.getDefault().getStickyEvent(PushSuccess.class));
    }

    @Test
    public void openingANotificationOpensItsScreenInANewTask() {
        prefs.edit().putString("userinfo", "{\"userId\":\"42\"}").commit();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":10,\"fkId\":0}"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BadgeMainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void loginDoesNotBindWithoutARegistrationId() throws Exception {
        backend.start();
        Robolectric.buildActivity(PublicActivity.class).setup();
        // what the login screens store; with no user in memory this also binds the device
        SPUtil.getInstance().saveInLocal("userinfo", "{\"userId\":\"42\"}");
        assertEquals("42", Constant.getUserEntity().getUserId());
        Thread.sleep(500);
        assertNull(backend.backend().last("/users/device/bind"));
    }
}
