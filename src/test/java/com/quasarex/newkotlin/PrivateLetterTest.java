package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.quasarex.AppStart;
import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.newkotlin.chat.view.PrivateLetterActivity;
import com.quasarex.newkotlin.follow.view.BlockActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Map;

/** J48 private letters with one diner (as the meet people and message lists open them), and J49 blocking that diner from there. */
@RunWith(RobolectricTestRunner.class)
public class PrivateLetterTest {

    @Rule
    public StandIn backend = new StandIn();

    private PrivateLetterActivity open() throws Exception {
        backend.doc("/users/message/privateLetterList", "{\"code\":1,\"body\":{\"name\":\"Ada\",\"messageItem\":["
                + "{\"messageType\":0,\"messageContent\":\"Hi there\",\"dateString\":\"10:00\",\"sourceDiner\":{\"dinerId\":42}}]}}");
        backend.start();
        SignedIn.as("7");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrivateLetterActivity.class).putExtra("targetDinerId", "42");
        PrivateLetterActivity chat = Robolectric.buildActivity(PrivateLetterActivity.class, intent).setup().get();
        Map<String, String> form = backend.request("/users/message/privateLetterList").form;
        assertEquals(Arrays.asList("42", "1"), Arrays.asList(form.get("fromDinerId"), form.get("page")));
        StandIn.await(() -> AppStart.visibleTexts(chat.getWindow().getDecorView()).contains("Hi there"));
        return chat;
    }

    @Test
    public void showsTheLettersAndSendsOne() throws Exception {
        PrivateLetterActivity chat = open();
        assertTrue(AppStart.visibleTexts(chat.getWindow().getDecorView()).containsAll(Arrays.asList("Ada", "Hi there", "10:00")));

        backend.doc("/users/message/sendPrivateLetter", "{\"code\":1,\"message\":\"\"}");
        int before = backend.backend().requests().size();
        EditText text = chat.findViewById(R.id.et_message);
        text.setText("  See you at 7 ");
        chat.findViewById(R.id.send_message).performClick();
        Map<String, String> sent = backend.request("/users/message/sendPrivateLetter").form;
        assertEquals(Arrays.asList("42", "See you at 7"), Arrays.asList(sent.get("toDinerId"), sent.get("content")));
        // a sent letter reloads the list and empties the box
        StandIn.await(() -> backend.backend().requests().stream().skip(before)
                .anyMatch(r -> r.path.endsWith("/users/message/privateLetterList")) && text.length() == 0);
        assertEquals("", text.getText().toString());
    }

    /** A pull the server turns down stops spinning. */
    @Test
    public void aRefusedPullStopsSpinning() throws Exception {
        PrivateLetterActivity chat = open();
        backend.doc("/users/message/privateLetterList", "{\"code\":0,\"message\":\"Try again\"}");
        View spinner = chat.findViewById(R.id.materialHeader);
        int before = backend.backend().requests().size();
        assertTrue(((SmartRefreshLayout) chat.findViewById(R.id.smart_refresh)).autoRefresh());
        assertTrue(StandIn.await(() -> backend.backend().requests().stream().skip(before)
                .anyMatch(r -> r.path.endsWith("/users/message/privateLetterList")) && !spinner.isShown()));
    }

    @Test
    public void blockingTheDinerClosesTheLetters() throws Exception {
        PrivateLetterActivity chat = open();
        backend.doc("/users/user/blockReason", "{\"code\":1,\"body\":{\"keyValueVoList\":["
                + "{\"key\":\"spam\",\"value\":\"Spam\"},{\"key\":\"rude\",\"value\":\"Rude\"}]}}");
        backend.doc("/users/user/block", "{\"code\":1}");
        chat.findViewById(R.id.titlebar_right_tv).performClick();
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(BlockActivity.class.getName(), started.intent.getComponent().getClassName());

        BlockActivity block = Robolectric.buildActivity(BlockActivity.class, started.intent).setup().get();
        backend.request("/users/user/blockReason");
        StandIn.await(() -> AppStart.visibleTexts(block.getWindow().getDecorView()).contains("Rude"));
        View rude = ((RecyclerView) block.findViewById(R.id.ry_block)).findViewHolderForAdapterPosition(1).itemView;
        assertTrue(rude.isShown());
        rude.performClick();
        assertTrue(block.findViewById(R.id.tv_block).isShown());
        block.findViewById(R.id.tv_block).performClick();
        Map<String, String> form = backend.request("/users/user/block").form;
        assertEquals(Arrays.asList("42", "rude"), Arrays.asList(form.get("dinerId"), form.get("blockType")));
        StandIn.await(block::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(block).getResultCode());

        shadowOf(chat).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertTrue(chat.isFinishing());
    }
}
