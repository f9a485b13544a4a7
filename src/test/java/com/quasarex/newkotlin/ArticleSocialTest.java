package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.article.view.ArticleCommentActivity;
import com.quasarex.newkotlin.article.view.ArticlePublishActivity;
import com.quasarex.newkotlin.article.view.ArticleWriteCommentOrReplyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** J45: on a published article: likes, comments and replies, and an award whose order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class ArticleSocialTest {

    @Rule
    public StandIn backend = new StandIn();

    /** A published article as the article lists open it (isPreview 0). */
    private ArticlePublishActivity article() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/article/see-article", "{\"code\":1,\"body\":{\"articleId\":77,\"headline\":\"Noodles of Jing'an\","
                + "\"praise\":\"Award the author\",\"seeMore\":\"All comments\",\"likeCount\":3,\"isLike\":0,\"hasDate\":1,"
                + "\"sourceDinerVo\":{\"dinerId\":8,\"userName\":\"Bo\"},\"articleItems\":[],"
                + "\"userCommentVos\":[{\"commentId\":5,\"canHideOrComment\":1,\"isHide\":0,\"content\":\"So good\","
                + "\"sourceDinerVo\":{\"dinerId\":42,\"userName\":\"Ada\"},\"userReplyVoList\":[]}]}}");
        backend.doc("/users/article/awards", "{\"code\":1,\"body\":[{\"priceId\":3,\"priceName\":\"5 RMB\",\"price\":5.0,\"isSelect\":1}]}");
        backend.start();
        ArticlePublishActivity article = Robolectric.buildActivity(ArticlePublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticlePublishActivity.class)
                        .putExtra("articleId", 77).putExtra("isPreview", 0)).setup().get();
        Map<String, String> form = backend.request("/users/article/see-article").form;
        assertEquals(Arrays.asList("77", "0"), Arrays.asList(form.get("articleId"), form.get("isPreview")));
        StandIn.await(() -> AppStart.visibleTexts(article.getWindow().getDecorView()).contains("So good"));
        return article;
    }

    @Test
    public void showsTheArticleAndLikesIt() throws Exception {
        ArticlePublishActivity article = article();
        assertTrue(AppStart.visibleTexts(article.getWindow().getDecorView()).containsAll(
                Arrays.asList("Noodles of Jing'an", "Bo", "Award the author", "3 likes", "Ada", "So good")));
        backend.doc("/users/action/like-action", "{\"code\":1}");
        article.findViewById(R.id.tv_like).performClick();
        Map<String, String> form = backend.request("/users/action/like-action").form;
        assertEquals(Arrays.asList("1", "1", "77"), Arrays.asList(form.get("type"), form.get("isLike"), form.get("sectionId")));
        StandIn.await(() -> AppStart.visibleTexts(article.getWindow().getDecorView()).contains("4 likes"));
        assertTrue(AppStart.visibleTexts(article.getWindow().getDecorView()).contains("4 likes"));
    }

    private ArticleWriteCommentOrReplyActivity write(Intent intent, String text) {
        assertEquals(ArticleWriteCommentOrReplyActivity.class.getName(), intent.getComponent().getClassName());
        ArticleWriteCommentOrReplyActivity write = Robolectric.buildActivity(ArticleWriteCommentOrReplyActivity.class, intent).setup().get();
        ((EditText) write.findViewById(R.id.et_content)).setText(text);
        write.findViewById(R.id.titlebar_right_tv).performClick();
        return write;
    }

    @Test
    public void commentsAndReplies() throws Exception {
        ArticlePublishActivity article = article();
        backend.doc("/users/action/comment", "{\"code\":1}").doc("/users/action/reply", "{\"code\":1}");

        article.findViewById(R.id.tv_write_comment).performClick();
        ArticleWriteCommentOrReplyActivity comment = write(shadowOf(article).getNextStartedActivity(), "Going tonight");
        Map<String, String> form = backend.request("/users/action/comment").form;
        assertEquals(Arrays.asList("1", "Going tonight", "77"), Arrays.asList(form.get("type"), form.get("content"), form.get("sectionId")));
        StandIn.await(comment::isFinishing);
        assertEquals(ArticleCommentActivity.class.getName(), shadowOf(comment).getNextStartedActivity().getComponent().getClassName());

        RecyclerView comments = article.findViewById(R.id.ry_comment);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply_button).performClick();
        write(shadowOf(article).getNextStartedActivity(), "Thanks Ada");
        form = backend.request("/users/action/reply").form;
        assertEquals(Arrays.asList("Thanks Ada", "77", "5", "42"),
                Arrays.asList(form.get("content"), form.get("sectionId"), form.get("commentId"), form.get("targetId")));
    }

    /** The comment list (where a written comment leads): its own comment button and replies go to its article. */
    @Test
    public void theCommentListWritesToItsArticle() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/action/comment-list", "{\"code\":1,\"body\":{\"userCommentVoList\":[{\"commentId\":5,\"canHideOrComment\":1,"
                + "\"isHide\":0,\"content\":\"So good\",\"sourceDinerVo\":{\"dinerId\":42,\"userName\":\"Ada\"},\"userReplyVoList\":[]}]}}")
                .doc("/users/action/comment", "{\"code\":1}").doc("/users/action/reply", "{\"code\":1}").start();
        ArticleCommentActivity list = Robolectric.buildActivity(ArticleCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleCommentActivity.class).putExtra("sectionId", "77").putExtra("type", 1)).setup().get();
        StandIn.await(() -> AppStart.visibleTexts(list.getWindow().getDecorView()).contains("So good"));
        list.findViewById(R.id.titlebar_right_tv).performClick();
        write(shadowOf(list).getNextStartedActivity(), "Going tonight");
        assertEquals("77", backend.request("/users/action/comment").form.get("sectionId"));

        RecyclerView comments = list.findViewById(R.id.ry_comment);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_reply_button).performClick();
        write(shadowOf(list).getNextStartedActivity(), "Thanks Ada");
        Map<String, String> form = backend.request("/users/action/reply").form;
        assertEquals(Arrays.asList("77", "5", "42"), Arrays.asList(form.get("sectionId"), form.get("commentId"), form.get("targetId")));
    }

    /** Share, tapped before the article has come, does nothing. */
    @Test
    public void shareBeforeTheArticleHasComeDoesNothing() throws Exception {
        SignedIn.as("7");
        backend.start();
        ArticlePublishActivity article = Robolectric.buildActivity(ArticlePublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticlePublishActivity.class)
                        .putExtra("articleId", 77).putExtra("isPreview", 0)).setup().get();
        article.findViewById(R.id.titlebar_right_iv).performClick();
        backend.request("/users/article/see-article");
        assertFalse(article.isFinishing());
    }

    /** Hide on one comment and then on another, before the first answer, hides both. */
    @Test
    public void hidingTwoCommentsInARowHidesBoth() throws Exception {
        SignedIn.as("7");
        backend.doc("/users/action/comment-list", "{\"code\":1,\"body\":{\"userCommentVoList\":["
                + "{\"commentId\":5,\"canHideOrComment\":1,\"isHide\":0,\"content\":\"So good\",\"sourceDinerVo\":{\"dinerId\":42,\"userName\":\"Ada\"}},"
                + "{\"commentId\":6,\"canHideOrComment\":1,\"isHide\":0,\"content\":\"Too salty\",\"sourceDinerVo\":{\"dinerId\":43,\"userName\":\"Bo\"}}]}}")
                .doc("/users/action/hideOrShow", "{\"code\":1}").start();
        ArticleCommentActivity list = Robolectric.buildActivity(ArticleCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ArticleCommentActivity.class).putExtra("sectionId", "77").putExtra("type", 1)).setup().get();
        StandIn.await(() -> AppStart.visibleTexts(list.getWindow().getDecorView()).contains("Too salty"));
        RecyclerView comments = list.findViewById(R.id.ry_comment);
        comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_hide_button).performClick();
        comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_hide_button).performClick();
        assertTrue(StandIn.await(() -> Collections.frequency(AppStart.visibleTexts(list.getWindow().getDecorView()), "Show") == 2));
    }

    @Test
    public void anAwardOrdersAndGoesToPaymentUnpaid() throws Exception {
        ArticlePublishActivity article = article();
        backend.doc("/users/orders/create-orders", "{\"code\":1,\"body\":{\"orderId\":900,\"payStatus\":0}}");
        // the awards dialog is built once their prices arrive; the award button shows it
        StandIn.await(() -> {
            article.findViewById(R.id.article_user_praise).performClick();
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_praise) != null;
        });
        Dialog awards = ShadowDialog.getLatestDialog();
        assertTrue(awards.isShowing());
        awards.findViewById(R.id.tv_praise).performClick();
        Map<String, String> form = backend.request("/users/orders/create-orders").form;
        assertEquals(Arrays.asList("3", "1"), Arrays.asList(form.get("priceId"), form.get("purchaseAmount")));
        StandIn.await(() -> shadowOf(article).peekNextStartedActivity() != null);
        Intent pay = shadowOf(article).getNextStartedActivity();
        assertEquals("product-payment-method", pay.getStringExtra("url"));
        assertTrue(pay.getStringExtra("webPageParam").contains("900"));
    }
}
