package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.article.view.ArticleEditActivity;
import com.quasarex.newkotlin.article.view.ArticleOtherActivity;
import com.quasarex.newkotlin.article.view.ArticlePublishActivity;
import com.quasarex.newkotlin.article.view.ArticleRecommendActivity;
import com.quasarex.newkotlin.article.view.MyArticleActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import core.util.SkipPageUtil;

/** J44: reading articles: my articles by status, the themed list an article link opens, another diner's list. */
@RunWith(RobolectricTestRunner.class)
public class ArticleReadTest {

    @Rule
    public StandIn backend = new StandIn();

    private static final String ONE_ARTICLE = "{\"code\":1,\"body\":{\"articleList\":[{\"articleId\":77,\"headline\":\"Noodles of Jing'an\",\"statusStr\":\"Live\","
            + "\"publishDate\":\"2 days ago\",\"simpleDate\":\"2d\",\"likeCount\":3,\"isMyself\":1,\"sourceDinerVo\":{\"dinerId\":7,\"userName\":\"Me\"}}]}}";

    private List<String> listed(String field) {
        return backend.backend().requests().stream().filter(r -> r.path.endsWith("/users/article/article-list"))
                .map(r -> r.form.get(field)).collect(Collectors.toList());
    }

    @Test
    public void myArticlesByStatusOpenTheArticle() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/article/article-list", ONE_ARTICLE).start();
        // as the profile screen opens it
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyArticleActivity.class)).setup().get();
        StandIn.await(() -> AppStart.visibleTexts(mine.getWindow().getDecorView()).contains("Noodles of Jing'an"));
        assertTrue(AppStart.visibleTexts(mine.getWindow().getDecorView()).containsAll(Arrays.asList("Published", "Draft", "Pending", "Noodles of Jing'an")));
        assertTrue(listed("status").containsAll(Arrays.asList("1", "2")));
        assertTrue(listed("targetId").stream().allMatch("-1"::equals));

        RecyclerView published = mine.findViewById(R.id.ry_article_list);
        View card = published.findViewHolderForAdapterPosition(0).itemView;
        // the status label lies over the cover
        TextView status = card.findViewById(R.id.tv_status);
        View cover = card.findViewById(R.id.iv_content_image);
        assertTrue(status.isShown());
        assertEquals("Live", status.getText().toString());
        assertEquals(Arrays.asList(cover.getTop(), cover.getBottom()), Arrays.asList(status.getTop(), status.getBottom()));
        assertTrue(card.isShown());
        card.performClick();
        Intent read = shadowOf(mine).getNextStartedActivity();
        assertEquals(ArticlePublishActivity.class.getName(), read.getComponent().getClassName());
        assertEquals(Arrays.asList(77, 0), Arrays.asList(read.getIntExtra("articleId", -1), read.getIntExtra("isPreview", -1)));

        // the create button writes a new one
        backend.doc("/users/article/create-article", "{\"code\":1,\"body\":\"78\"}");
        View create = mine.findViewById(R.id.iv_create_article);
        assertTrue(create.isShown());
        create.performClick();
        backend.request("/users/article/create-article");
        StandIn.await(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent write = shadowOf(mine).getNextStartedActivity();
        assertEquals(ArticleEditActivity.class.getName(), write.getComponent().getClassName());
        assertEquals(78, write.getIntExtra("articleId", -1));

        View back = mine.findViewById(R.id.iv_back);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(mine.isFinishing());
    }

    @Test
    public void myArticleIsDeletedFromItsCard() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/article/article-list", ONE_ARTICLE).doc("/users/article/delete-article", "{\"code\":1}").start();
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyArticleActivity.class)).setup().get();
        StandIn.await(() -> AppStart.visibleTexts(mine.getWindow().getDecorView()).contains("Noodles of Jing'an"));
        RecyclerView published = mine.findViewById(R.id.ry_article_list);
        View delete = published.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete_article);
        assertTrue(delete.isShown());
        delete.performClick();
        // the dialog's Delete
        View sure = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_negative_btn);
        assertTrue(sure.isShown());
        sure.performClick();
        assertEquals("77", backend.request("/users/article/delete-article").form.get("articleId"));
        StandIn.await(() -> published.getAdapter().getItemCount() == 0);
        assertEquals(0, published.getAdapter().getItemCount());
    }

    @Test
    public void noArticlesOfMineOfferToCreateOne() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/article/article-list", "{\"code\":1,\"body\":{\"articleList\":[]}}").start();
        MyArticleActivity mine = Robolectric.buildActivity(MyArticleActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyArticleActivity.class)).setup().get();
        StandIn.await(() -> mine.findViewById(R.id.card_create_article).isShown());
        View create = mine.findViewById(R.id.card_create_article);
        assertTrue(create.isShown());
        assertTrue(AppStart.visibleTexts(create).containsAll(Arrays.asList("No stories", "Create")));
        create.performClick();
        backend.request("/users/article/create-article");
    }

    @Test
    public void anArticleLinkOpensTheThemedLists() throws Exception {
        backend.doc("/users/article/article-theme", "{\"code\":1,\"body\":{\"meetCategoryVoList\":["
                + "{\"key\":\"noodles\",\"enValue\":\"Noodles\",\"cnValue\":\"Noodles\"},{\"key\":\"wine\",\"enValue\":\"Wine\",\"cnValue\":\"Wine\"}]}}");
        backend.doc("/users/article/article-list", ONE_ARTICLE).start();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, 37, 0, "");
        Intent intent = shadowOf(from).getNextStartedActivity();
        ArticleRecommendActivity themed = Robolectric.buildActivity(ArticleRecommendActivity.class, intent).setup().get();
        assertEquals("1", backend.request("/users/article/article-theme").form.get("isFilter"));
        StandIn.await(() -> AppStart.visibleTexts(themed.getWindow().getDecorView()).contains("Noodles of Jing'an"));
        assertTrue(AppStart.visibleTexts(themed.getWindow().getDecorView()).containsAll(Arrays.asList("Noodles", "Wine", "Noodles of Jing'an")));
        assertTrue(listed("articleTheme").contains("noodles"));
        assertTrue(listed("targetId").stream().allMatch("0"::equals));

        View back = themed.findViewById(R.id.iv_back);
        assertTrue(back.isShown());
        back.performClick();
        assertTrue(themed.isFinishing());
    }

    @Test
    public void anotherDinerWithoutArticlesShowsNone() throws Exception {
        backend.doc("/users/article/article-list", "{\"code\":1,\"body\":{\"articleList\":[]}}").start();
        ArticleOtherActivity other = Robolectric.buildActivity(ArticleOtherActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleOtherActivity.class)
                        .putExtra("targetUserId", "42").putExtra("userName", "Ada")).setup().get();
        assertEquals("42", backend.request("/users/article/article-list").form.get("targetId"));
        StandIn.await(() -> other.findViewById(R.id.tv_no_article).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, other.findViewById(R.id.tv_no_article).getVisibility());
        assertTrue(AppStart.visibleTexts(other.getWindow().getDecorView()).contains("Ada's articles"));
    }
}
