package com.quasarex;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quasarex.shell.Screens;

import org.json.JSONObject;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


/**
 * The start command, not a test: starts the app the way its host does and reports where it
 * settles. Robolectric creates the application the manifest names; the backend stand-in answers
 * on loopback from a data folder, and the app's server setting ("selectService") points at it;
 * the launcher activity is started and every screen it opens is followed until no new screen
 * comes for a while. The last screen is written to target/app-start.png, and its class and
 * visible texts are printed.
 *
 *   mvn -q -o test -Dtest=AppStart -Dquasarex.data=stubs/server-data
 *
 * The data folder holds the backend's answers (see server.BackendStandIn); an optional
 * device-prefs.json in it holds what the app finds already stored on the device (e.g. that it was
 * opened before). Without -Dquasarex.data nothing runs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi",
        shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class AppStart {

    private static final long SETTLED_MS = 8000;
    private static final long LIMIT_MS = 60000;
    private static final long STEP_MS = 50;

    @Test
    public void start() throws Exception {
        String data = System.getProperty("quasarex.data");
        Assume.assumeTrue("give -Dquasarex.data=<data folder>", data != null && !data.isEmpty());
        File folder = new File(data).getAbsoluteFile();
        StandIn.serve(folder);
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("QuasaRexLocal", 0);
        storeDevicePrefs(prefs, new File(folder, "device-prefs.json"));
        System.out.println("backend " + StandIn.url() + " answering from " + folder);

        Activity screen = follow(app, launcher(app));
        assertNotNull("no screen came up", screen);

        File png = new File("target/app-start.png");
        writePng(screen, png);
        System.out.println("settled on " + screen.getClass().getName());
        System.out.println("screenshot " + png.getPath());
        System.out.println("visible texts:");
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            if (!text.trim().isEmpty()) {
                System.out.println("  " + text.trim().replace('\n', ' '));
            }
        }
    }

    /** The app's server setting: every service (types 0 to 3) at the stand-in. */
    public static String selectService(String url) {
        StringBuilder list = new StringBuilder();
        for (int type = 0; type <= 3; type++) {
            list.append(type == 0 ? "" : ",")
                    .append("{\"parentId\":1,\"url\":\"").append(url).append("\",\"type\":").append(type).append("}");
        }
        return "{\"id\":1,\"url\":\"" + url + "\",\"serviceName\":\"loopback\",\"list\":[" + list + "]}";
    }

    static void storeDevicePrefs(SharedPreferences prefs, File file) throws Exception {
        if (!file.isFile()) {
            return;
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        SharedPreferences.Editor edit = prefs.edit();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = json.get(key);
            if (value instanceof Boolean) {
                edit.putBoolean(key, (Boolean) value);
            } else if (value instanceof Integer) {
                edit.putInt(key, (Integer) value);
            } else {
                edit.putString(key, String.valueOf(value));
            }
        }
        edit.commit();
    }

    /** The activity the manifest marks MAIN/LAUNCHER. */
    public static Intent launcher(Application app) {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertNotNull("no launcher activity in the manifest", found.isEmpty() ? null : found);
        return main.setClassName(app, found.get(0).activityInfo.name);
    }

    /**
     * Starts the intent's screen, then each screen started after it, letting the main thread run
     * in step with real time (requests and timers run on threads of their own).
     */
    public static Activity follow(Application app, Intent intent) throws Exception {
        Activity screen = null;
        long start = System.currentTimeMillis();
        long lastChange = start;
        while (System.currentTimeMillis() - lastChange < SETTLED_MS && System.currentTimeMillis() - start < LIMIT_MS) {
            if (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                System.out.println("-> " + type.getName() + " " + (intent.getExtras() != null ? intent.getExtras() : ""));
                screen = Robolectric.buildActivity(type, intent).setup().get();
                lastChange = System.currentTimeMillis();
            }
            Thread.sleep(STEP_MS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
            intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() == null) {
                System.out.println("   (leaves the app: " + intent + ")");
                intent = null;
            }
        }
        return screen;
    }

    /** Writes the screen as drawn to a PNG file, to look at. */
    public static void writePng(Activity screen, File png) throws Exception {
        Bitmap bitmap = Screens.drawn(screen.getWindow().getDecorView());
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts shown under a view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
