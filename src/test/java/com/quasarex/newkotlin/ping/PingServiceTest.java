package com.quasarex.newkotlin.ping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import com.quasarex.ui.activity.SplashActivity;

import com.quasarex.StandIn;
import com.quasarex.newkotlin.threadpool.CommonThreadPool;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import core.util.URLManager;

/**
 * N01: PingService asks for the server list, pings each host and saves one as "selectService",
 * which URLManager then reads. Where no ping command exists every host keeps the same time, and
 * the first one measured is kept.
 */
@RunWith(RobolectricTestRunner.class)
public class PingServiceTest {

    @Rule
    public StandIn backend = new StandIn();

    private final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("QuasaRexLocal", 0);

    /** A listed server with every service (types 0 to 3) at url. */
    private static String server(int id, String url) {
        StringBuilder list = new StringBuilder();
        for (int type = 0; type <= 3; type++) {
            list.append(type == 0 ? "" : ",").append("{\"parentId\":").append(id)
                    .append(",\"url\":\"").append(url).append("\",\"type\":").append(type).append("}");
        }
        return "{\"id\":" + id + ",\"url\":\"" + url + "\",\"serviceName\":\"s" + id + "\",\"list\":[" + list + "]}";
    }

    /** The splash starts the service (as on every app start); the service then runs. */
    private static void startFromSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PingService.class, started).create();
    }

    @Test
    public void savesOneOfTheListedServersAndUrlManagerUsesIt() throws Exception {
        String root = backend.start().backend().url();
        backend.doc("/users/network/list", "{\"code\":1,\"message\":\"\",\"body\":["
                + server(7, root + "seven/") + "," + server(8, root + "eight/") + "]}");
        String before = prefs.getString("selectService", "");

        startFromSplash();
        assertTrue(StandIn.await(() -> !before.equals(prefs.getString("selectService", ""))));

        JSONObject chosen = new JSONObject(prefs.getString("selectService", ""));
        int id = chosen.getInt("id");
        assertTrue("chose " + id, id == 7 || id == 8);
        assertEquals(root + (id == 7 ? "seven/" : "eight/"), URLManager.getServiceUrl());
        assertEquals(chosen.getString("url"), URLManager.getNewServiceUrl());
    }

    /** A second check in the same process picks only once every listed host has answered. */
    @Test
    public void aSecondCheckWaitsForEveryHost() throws Exception {
        String root = backend.start().backend().url();
        String list = "{\"code\":1,\"message\":\"\",\"body\":[%s,%s]}";
        backend.doc("/users/network/list", String.format(list, server(7, root), server(8, root)));
        String before = prefs.getString("selectService", "");
        startFromSplash();
        assertTrue(StandIn.await(() -> !before.equals(prefs.getString("selectService", ""))));
        String first = prefs.getString("selectService", "");

        backend.doc("/users/network/list", String.format(list, server(9, root), server(10, root)));
        // the pool's threads wait, so both pings answer only after the list has been handled
        CountDownLatch hold = new CountDownLatch(1);
        try {
            for (int i = 0; i < Math.max(2, Runtime.getRuntime().availableProcessors()); i++) {
                CommonThreadPool.post(() -> {
                    try {
                        hold.await();
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                });
            }
            PingService second = Robolectric.buildService(PingService.class).create().get();
            assertTrue(StandIn.await(() -> ((List<?>) ReflectionHelpers.getField(second, "serviceList")).size() == 2));
            hold.countDown();
            Handler answers = second.mHandle;
            for (int i = 0; i < 500 && queued(answers) < 2; i++) {
                Thread.sleep(20);
            }
            // both answers are queued: the first one handled chooses nothing yet, the second chooses
            while (queued(answers) == 2) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            assertEquals("picked before every host answered", first, prefs.getString("selectService", ""));
            shadowOf(Looper.getMainLooper()).idle();
            int id = new JSONObject(prefs.getString("selectService", "")).getInt("id");
            assertTrue("chose " + id, id == 9 || id == 10);
        } finally {
            hold.countDown();
        }
    }

    /** How many messages for this handler wait in the main thread's queue. */
    private static int queued(Handler handler) {
        MessageQueue queue = Looper.getMainLooper().getQueue();
        int count = 0;
        synchronized (queue) {
            for (Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                count += m.getTarget() == handler ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void failedListKeepsTheSetting() throws Exception {
        backend.start();
        String before = prefs.getString("selectService", "");

        startFromSplash();
        backend.request("/users/network/list");
        Thread.sleep(300);
        StandIn.await(() -> true);
        assertEquals(before, prefs.getString("selectService", ""));
    }
}
