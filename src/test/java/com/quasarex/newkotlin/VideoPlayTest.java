package com.quasarex.newkotlin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import com.quasarex.R;
import com.quasarex.StandIn;
import com.quasarex.gsyVideoPlayer.GSYVideoManager;
import com.quasarex.newkotlin.video.VideoPlayActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import core.util.SkipPageUtil;

/** J59: a video link (type 39) plays its video, and leaving the screen stops it. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    @Rule
    public StandIn backend = new StandIn();

    @Test
    public void playsTheLinkedVideoAndStopsOnLeaving() throws Exception {
        backend.start();
        String video = backend.backend().url() + "videos/dumplings.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SkipPageUtil.Companion.to(from, 39, 0, "{\"videoUrl\":\"" + video + "\",\"coverUrl\":\"\"}");
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<VideoPlayActivity> screen = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        MediaPlayer player = GSYVideoManager.instance().getMediaPlayer();
        assertEquals(DataSource.toDataSource(video), shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());

        screen.get().findViewById(R.id.iv_back).performClick();
        assertTrue(screen.get().isFinishing());
        screen.pause();
        assertNull(GSYVideoManager.instance().getMediaPlayer());
    }
}
