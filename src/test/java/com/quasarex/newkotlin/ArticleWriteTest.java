package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.TabHosting;
import com.quasarex.newkotlin.article.view.ArticleEditActivity;
import com.quasarex.newkotlin.article.view.ArticlePublishActivity;
import com.quasarex.newkotlin.article.view.ArticleTextEditActivity;
import com.quasarex.newkotlin.home.view.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** J43: writing a story from the discover tab's plus menu, adding a paragraph, and publishing it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {TabHosting.RealTabHost.class, TabHosting.RealTabSpec.class, TabHosting.EmbeddedActivities.class})
public class ArticleWriteTest {

    @Rule
    public StandIn backend = new StandIn();

    /** The plus menu's "story": the backend makes an article and its editor opens on it. */
    private ArticleEditActivity editor() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/article/create-article", "{\"code\":1,\"body\":\"77\"}");
        backend.doc("/users/article/see-article", "{\"code\":1,\"body\":{\"headline\":\"Noodles of Jing'an\",\"articleItems\":[]}}");
        backend.start();
        HomeActivity home = TabScreens.open(0);
        View plus = home.findViewById(R.id.home_plus);
        assertTrue(plus.isShown());
        plus.performClick();
        View story = home.getPlusPopWindow().getMenuView().findViewById(R.id.ll_plus_story);
        assertTrue(story.isShown());
        story.performClick();
        backend.request("/users/article/create-article");
        StandIn.await(() -> shadowOf(TabScreens.main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(TabScreens.main).getNextStartedActivity();
        assertEquals(77, intent.getIntExtra("articleId", 0));
        ArticleEditActivity editor = Robolectric.buildActivity(ArticleEditActivity.class, intent).setup().get();
        assertEquals("77", backend.request("/users/article/see-article").form.get("articleId"));
        StandIn.await(() -> AppStart.visibleTexts(editor.getWindow().getDecorView()).contains("Noodles of Jing'an"));
        return editor;
    }

    private Intent paragraph;

    private ArticleTextEditActivity paragraphEditor(ArticleEditActivity editor) {
        editor.findViewById(R.id.tv_text).performClick();
        ShadowActivity.IntentForResult started = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(700, started.requestCode);
        paragraph = started.intent;
        return Robolectric.buildActivity(ArticleTextEditActivity.class, paragraph).setup().get();
    }

    @Test
    public void writesAParagraphAndPublishes() throws Exception {
        ArticleEditActivity editor = editor();
        backend.doc("/users/article/commit-article-item", "{\"code\":1,\"body\":\"501\",\"message\":\"Saved\"}");
        ArticleTextEditActivity text = paragraphEditor(editor);
        ((EditText) text.findViewById(R.id.et_content)).setText("Hand-pulled, worth the queue.");
        text.findViewById(R.id.titlebar_right_tv).performClick();
        Map<String, String> form = backend.request("/users/article/commit-article-item").form;
        assertEquals(Arrays.asList("77", "4", "0", "Hand-pulled, worth the queue."),
                Arrays.asList(form.get("articleId"), form.get("type"), form.get("position"), form.get("content")));
        StandIn.await(text::isFinishing);
        shadowOf(editor).receiveResult(paragraph, Activity.RESULT_OK, shadowOf(text).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(AppStart.visibleTexts(editor.getWindow().getDecorView()).contains("Hand-pulled, worth the queue."));

        backend.doc("/users/article/publish-article", "{\"code\":1,\"message\":\"Published\"}");
        editor.findViewById(R.id.titlebar_right_tv).performClick();
        ShadowActivity.IntentForResult preview = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(1, preview.intent.getIntExtra("isPreview", 0));
        ArticlePublishActivity publish = Robolectric.buildActivity(ArticlePublishActivity.class, preview.intent).setup().get();
        publish.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals("77", backend.request("/users/article/publish-article").form.get("articleId"));
        StandIn.await(publish::isFinishing);
        assertEquals(2, shadowOf(publish).getResultIntent().getIntExtra("tabPosition", 0));
    }

    @Test
    public void anEmojiIsRefusedWithoutSending() throws Exception {
        ArticleTextEditActivity text = paragraphEditor(editor());
        ((EditText) text.findViewById(R.id.et_content)).setText("Yum \uD83D\uDE00");
        text.findViewById(R.id.titlebar_right_tv).performClick();
        assertEquals("Emoji are not supported", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.backend().requests().stream().noneMatch(r -> r.path.endsWith("/commit-article-item")));
    }
}
