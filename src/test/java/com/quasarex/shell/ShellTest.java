package com.quasarex.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.RadioButton;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.search.views.SearchActivity;
import com.quasarex.ui.activity.MainActivity;
import com.quasarex.ui.activity.nativeactivity.FeedActivity;
import com.quasarex.ui.web.BonWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import core.util.SkipPageUtil;

/** The app shell: MainActivity's bottom bar, and SkipPageUtil's router. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class ShellTest {

    @Rule
    public StandIn backend = new StandIn();

    @Test
    public void bottomBarSwitchesToTheTabScreen() throws Exception {
        backend.start();
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("tabPosition", 2)).setup().get();
        main.findViewById(R.id.main_tab_feed).performClick();
        StandIn.await(() -> true);
        assertTrue(main.getCurrentActivity() instanceof FeedActivity);
        assertTrue(((RadioButton) main.findViewById(R.id.main_tab_feed)).isChecked());
        assertTrue(main.getCurrentActivity().getWindow().getDecorView().isAttachedToWindow());
        assertTrue(Screens.texts(main.getCurrentActivity()).contains("Following"));
    }

    @Test
    public void routerOpensAScreenATabOrAWebPage() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(app, 29, 0, "");
        assertEquals(SearchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        SkipPageUtil.Companion.to(app, 0, 0, "");
        Intent tab = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals(3, tab.getIntExtra("tabPosition", -1));

        SkipPageUtil.Companion.to(app, 20, 0, "{\"pageName\":\"create-meet\",\"params\":\"{}\"}");
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(BonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("create-meet", web.getStringExtra("h5_url"));
    }

    @Test
    public void routerRejectsATypeItDoesNotKnow() {
        Activity app = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(app, 1000, 0, "");
        assertEquals(null, shadowOf(app).getNextStartedActivity());
        assertEquals(app.getString(R.string.message_type_error), ShadowToast.getTextOfLatestToast());
    }
}
