/*
 * Plays a looping video from the videoUrl extra in a SurfaceView. A progress dialog shows until
 * the player is prepared, and the screen closes when the user taps it or loading fails. onCreate
 * posts play(), which runs newPlay on a worker thread. newPlay either resumes the existing
 * MediaPlayer or replaces it with a new one, whose data source is set and prepared on another
 * thread before it is resized and started. onPause records the position and clears isStartPlaying,
 * and a recreated surface then triggers a rebuild that seeks back to that position.
 */
package com.quasarex.ui.activity.deals;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.quasarex.R;
import com.quasarex.ui.activity.PublicActivity;

import core.util.DialogUtils;

import java.io.IOException;

public class VideoPlayActivity extends PublicActivity implements View.OnClickListener {
    private MediaPlayer mPlayer;
    private String mVideoUrl;
    /**
     * Playback position in milliseconds saved by onPause; zero means start from the beginning.
     */
    private int position;
    private SurfaceView surfaceView;
    /**
     * True once a player has been built and its loading thread started, so newPlay only calls
     * start() instead of rebuilding. onPause sets it back to false after stopping.
     */
    private boolean isStartPlaying;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_video);
        DialogUtils.showProgressDialog(mContext);
        findViewById(R.id.live_video_rl).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });

        mVideoUrl = getIntent().getStringExtra("videoUrl");
        mPlayer = new MediaPlayer();
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceView.getHolder().setKeepScreenOn(true);
        surfaceView.getHolder().addCallback(new SurfaceListener());
        // Posting defers the first play() until the view's message queue runs, after onCreate has
        // returned.
        surfaceView.post(new Runnable() {
            @Override
            public void run() {
                try {
                    play();
                } catch (Exception e) {
                    finish();
                    e.printStackTrace();
                }
            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void play() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    newPlay();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private void newPlay() {
        // Resume path: the player already has a data source, so start() continues it without
        // reloading.
        if (isStartPlaying) {
            mPlayer.start();
        } else {
            // The previous player, including the one created in onCreate, is released before a
            // fresh one is configured.
            mPlayer.release();
            mPlayer = new MediaPlayer();
            mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mPlayer.setDisplay(surfaceView.getHolder());
            mPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    DialogUtils.printLog("", "mPlayer 出现错误 what : " + what + " , extra : " + extra);
                    // Returning false lets MediaPlayer go on to call the completion listener,
                    // which restarts playback.
                    return false;
                }
            });
            mPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {

                }
            });
            mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Restarting on completion makes the video loop indefinitely.
                    mPlayer.start();
                }
            });
            mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    DialogUtils.dismissProgressDialog();
                }
            });

            // setDataSource and prepare block while the stream is opened, so they run on their own
            // thread. The progress dialog is dismissed from onPrepared, or from closeOnLoadFailure
            // if loading throws.
            new Thread() {
                public void run() {
                    try {
                        Uri uri = Uri.parse(mVideoUrl);
                        mPlayer.setDataSource(VideoPlayActivity.this, uri);
                        mPlayer.prepare();
                        // A saved position is applied once and then reset, so a later rebuild
                        // without a new pause starts from the beginning.
                        if (position > 0) {
                            mPlayer.seekTo(position);
                            position = 0;
                        }
                        setVideoSize();
                        mPlayer.start();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                        closeOnLoadFailure();
                    } catch (IOException e) {
                        e.printStackTrace();
                        closeOnLoadFailure();
                    }
                }

                ;
            }.start();
            // Set as soon as loading starts, before prepare finishes, so a second play() during
            // that window takes the resume path.
            isStartPlaying = true;
        }
    }

    /**
     * Loading runs on a background thread, so dismissing the dialog and finishing are posted to
     * the UI thread.
     */
    private void closeOnLoadFailure() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DialogUtils.dismissProgressDialog();
                finish();
            }
        });
    }

    private class SurfaceListener implements SurfaceHolder.Callback {

        @Override
        public void surfaceCreated(SurfaceHolder surfaceHolder) {
            System.out.println("------------creatttt||" + position);
            // position is non-zero only after onPause saved one. A recreated surface then restarts
            // playback, which seeks back there once prepared, and the reset to 0 makes it apply once.
            if (position > 0) {
                try {

                    play();
                } catch (Exception e) {

                    finish();
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

        }

    }

    private void playFun() throws Exception {
        mPlayer.reset();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        Uri uri = Uri.parse(mVideoUrl);
        mPlayer.setDataSource(VideoPlayActivity.this, uri);
        mPlayer.setDisplay(surfaceView.getHolder());
        mPlayer.prepare();
        setVideoSize();
        mPlayer.start();
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer arg0) {
                mPlayer.start();
            }
        });
    }

    private void setVideoSize() {
        // Called from the loading thread, while layout params may only be changed on the UI
        // thread.
        VideoPlayActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Fits the video inside the window while keeping its aspect ratio. Example: a
                    // 1920x1080 video (ratio 1.78) in a 1080x1920 portrait window (ratio 0.56) is
                    // relatively wider, so its width becomes 1080 and its height 1080/1.78 ≈ 607.
                    float oradio = (float) mPlayer.getVideoWidth() / (float) mPlayer.getVideoHeight();
                    int windowsWidth = VideoPlayActivity.this.getWindowManager().getDefaultDisplay().getWidth();
                    int windowsHeigth = VideoPlayActivity.this.getWindowManager().getDefaultDisplay().getHeight();
                    float sradio = windowsWidth / (float) windowsHeigth;
                    ViewGroup.LayoutParams surfaceViewParams = surfaceView.getLayoutParams();
                    if (oradio > sradio) {
                        surfaceViewParams.width = windowsWidth;
                        surfaceViewParams.height = (int) (windowsWidth / oradio);
                    } else {
                        surfaceViewParams.width = (int) (oradio * windowsHeigth);
                        surfaceViewParams.height = windowsHeigth;
                    }
                    surfaceView.setLayoutParams(surfaceViewParams);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        });

    }

    @Override
    protected void onPause() {
        // Only a playing player saves its position and stops; otherwise position and
        // isStartPlaying are left as they are.
        if (mPlayer.isPlaying()) {
            position = mPlayer.getCurrentPosition();
            mPlayer.stop();
            isStartPlaying = false;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // Stopping first halts a playing video, and release then frees the player for good.
        mPlayer.release();
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        v.getId();
    }
}
