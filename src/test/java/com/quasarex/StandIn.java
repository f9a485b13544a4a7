package com.quasarex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;

import io.socket.client.IO;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;

import server.BackendStandIn;

/**
 * A test's backend: the stand-in on loopback over a temporary data folder, with the app's
 * "selectService" setting pointing at it. Documents are written before or after start().
 * One stand-in serves every test of a JVM on one port, set before the app starts
 * (TestPublicApplication): URLManager keeps the URLs it first reads.
 */
public class StandIn extends TemporaryFolder {

    private static BackendStandIn shared;

    /** The root URL of the JVM's stand-in, started on first use. */
    public static synchronized String url() throws IOException {
        if (shared == null) {
            shared = BackendStandIn.start(Files.createTempDirectory("stand-in").toFile(), 0);
        }
        return shared.url();
    }

    /** Stores the JSON document the stand-in answers for a path such as "/users/login". */
    public StandIn doc(String path, String json) throws IOException {
        File file = new File(getRoot(), path.replaceAll("^/+", "") + (path.endsWith(".json") ? "" : ".json"));
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes("UTF-8"));
        return this;
    }

    /** Band colours of picture(): left, right, top, bottom, and the middle. */
    public static final int[] BANDS = {0xFFFF0000, 0xFF0000FF, 0xFFFFFF00, 0xFFFF00FF, 0xFF00FF00};

    /**
     * Stores a PNG of the given size that the stand-in serves for a path such as "p/cover.png", and
     * returns its URL: green, with a band a tenth of the picture wide in another colour at each end
     * (BANDS), so a test sees whether the picture shows whole.
     */
    public String picture(String path, int width, int height) throws IOException {
        BufferedImage picture = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                int band = x < width / 10 ? 0 : x >= width - width / 10 ? 1 : y < height / 10 ? 2 : y >= height - height / 10 ? 3 : 4;
                picture.setRGB(x, y, BANDS[band]);
            }
        }
        File file = new File(getRoot(), path + ".json");
        file.getParentFile().mkdirs();
        ImageIO.write(picture, "png", file);
        return url() + path;
    }

    /** Starts the stand-in and writes the server setting, before the app's screens start. */
    public StandIn start() throws IOException {
        serve(getRoot());
        return this;
    }

    /** Serves the given data folder, with the server setting pointing at the stand-in. */
    public static void serve(File data) throws IOException {
        String url = url();
        shared.serve(data);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("QuasaRexLocal", 0).edit()
                .putString("selectService", AppStart.selectService(url)).commit();
    }

    public BackendStandIn backend() {
        return shared;
    }

    /** The latest request to a path, waiting for it while the main thread runs. */
    public BackendStandIn.Request request(String path) throws Exception {
        await(() -> shared.last(path) != null);
        return shared.last(path);
    }

    /** Answers still on their way belong to this test: they land while its app is up, not in the next test's. */
    @Override
    protected void after() {
        settle();
        super.after();
    }

    /**
     * Waits until no request of the app's HTTP client (org.xutils.HttpManager) and no image load of
     * Glide is in flight, and lets the main thread handle what they answered.
     */
    public static void settle() {
        try {
            long end = System.currentTimeMillis() + 10000;
            do {
                while (workInFlight() && System.currentTimeMillis() < end) {
                    Thread.sleep(10);
                }
                shadowOf(Looper.getMainLooper()).idle();
            } while (workInFlight() && System.currentTimeMillis() < end);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static boolean workInFlight() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            String name = thread.getKey().getName();
            String work = name.startsWith("xutils-http") ? "org.xutils.HttpManager"
                    : name.startsWith("glide-") ? "com.bumptech.glide.load.engine.DecodeJob" : null;
            for (StackTraceElement frame : work == null ? new StackTraceElement[0] : thread.getValue()) {
                if (frame.getClassName().startsWith(work)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Lets the main thread run in step with real time until the condition holds (at most 10 s). */
    public static boolean await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            boolean holds;
            try {
                holds = condition.call();
            } catch (NullPointerException notThereYet) {
                // a view or adapter the condition reads is made only when the data comes in
                holds = false;
            }
            if (holds) {
                // answers are handled on the main thread once the request is seen: let them land
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The app's sockets name fixed hosts: socket.io's clients then fail their lookups here, so no peer is reached. */
    public static void noSocketPeer() {
        OkHttpClient offline = new OkHttpClient.Builder().dns(host -> {
            throw new UnknownHostException(host);
        }).build();
        IO.setDefaultOkHttpCallFactory(offline);
        IO.setDefaultOkHttpWebSocketFactory(offline);
    }

    /** socket.io's own default clients again. */
    public static void defaultSockets() {
        IO.setDefaultOkHttpCallFactory(null);
        IO.setDefaultOkHttpWebSocketFactory(null);
    }
}
