/*
 * Intro screen that loops a video bundled as an app resource on a SurfaceView and offers skip and
 * sign-up actions. onCreate marks the intro as seen, shows one of two text actions depending on
 * whether a user id exists, and posts play() so playback starts after layout. onPause stops
 * playback and keeps its position, and SurfaceListener restarts from there when the surface is
 * created again. A load error on either path sends the user to LoginOne. The MediaPlayer is
 * created in onCreate and released in onDestroy.
 */
package com.quasarex.ui.activity;

import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;

import com.quasarex.R;
import com.quasarex.ui.activity.account.login.LoginOne;
import com.quasarex.ui.web.ActionPoster;

import core.util.Constant;
import core.util.DialogUtils;
import core.util.StringUtil;
import core.util.WeChatLoginUtil;

import java.io.IOException;

public class VideoActivity extends PublicActivity implements View.OnClickListener {
    /**
     * Makes onResume skip the fade-in on the first resume, so the text panel only animates in when
     * the user returns to this screen.
     */
    private boolean mIsFirstTime = true;
    /**
     * Position in ms saved by onPause. A value above 0 makes surfaceCreated restart and seek
     * there, then it is reset to 0.
     */
    private int position;
    private MediaPlayer mPlayer;
    private SurfaceView surfaceView;
    private ImageButton play;
    private ImageButton pause;
    private ImageButton stop;
    private View video_text_ll;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);

        // Saved immediately, so reaching this screen counts as having seen the intro even when the
        // video fails to load.
        mLsm.saveValue("isFirstTime", false);
        mLsm.saveValue("isShowedVideo", true);

        video_text_ll = findViewById(R.id.video_text_ll);
        findViewById(R.id.video_skip_tv).setOnClickListener(this);
        TextView tv = (TextView) findViewById(R.id.video_text_title_tv);
        View tvOne = findViewById(R.id.video_text_one_tv);
        View tvTwo = findViewById(R.id.video_text_two_tv);

        if ("0".equals(PublicApplication.getInstance().getLang())) {
            String text = getResStr(R.string.VideoActivity001);
            SpannableStringBuilder style = new SpannableStringBuilder(text);
            // For language "0", the first four characters of the title get the bg_main color; the
            // text needs at least four characters for this span.
            style.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.bg_main)), 0, 4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            tv.setText(style);
        }

        // Users with a user id see only the second text action; others see only the first, the
        // WeChat sign-up.
        if(!StringUtil.isEmpty(Constant.getUserEntity().getUserId())){
            tvOne.setVisibility(View.GONE);
        }else {
            tvTwo.setVisibility(View.GONE);
        }

        tvOne.setOnClickListener(this);
        tvTwo.setOnClickListener(this);

        mPlayer = new MediaPlayer();
        surfaceView = (SurfaceView) this.findViewById(R.id.surfaceView);
        surfaceView.getHolder().setKeepScreenOn(true);// 设置屏幕一直显示不关闭
        surfaceView.getHolder().addCallback(new SurfaceListener());
        // Posted to the view's queue so play() runs after layout. An IOException sets LOGIN_TYPE
        // to 1, opens LoginOne and closes this screen.
        surfaceView.post(new Runnable() {
            public void run() {
                try {
                    play();
                } catch (IOException e) {
                    Constant.LOGIN_TYPE = 1;
                    ActionPoster.getInstance().postEvent("SIGNUP_SHOW");
                    startActivity(new Intent(mContext,
                            LoginOne.class));
                    VideoActivity.this.finish();
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        // On later resumes, a hidden text panel is shown again with the fade-in.
        if (!mIsFirstTime) {
            if (video_text_ll.getVisibility() == View.GONE ){
                video_text_ll.setVisibility(View.VISIBLE);
                Animation animation =
                        AnimationUtils.loadAnimation(getApplicationContext(),
                                R.anim.old_position_fade_in);
                video_text_ll.startAnimation(animation);
            }
        } else {
            mIsFirstTime = false;
        }
        super.onResume();
    }

    // 播放方法
    private void play() throws IOException {
        // reset() returns the player to idle so it can be configured again, both on first start
        // and after onPause has stopped it.
        mPlayer.reset();
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        String path = "android.resource://" + getPackageName() + "/2131689492";
        Uri uri = Uri.parse(path);
        mPlayer.setDataSource(this, uri);
        mPlayer.setDisplay(surfaceView.getHolder());
        // prepare() is synchronous, so the video size is known before the surface is sized below.
        mPlayer.prepare();
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int screenWidth = outMetrics.widthPixels;
        int videoWidth = mPlayer.getVideoWidth();
        int videoHeight = mPlayer.getVideoHeight();
        int surfaceWidth = screenWidth;
        int temp = surfaceWidth * videoHeight;
        // Keeps the video's aspect ratio at full screen width: a 1280x720 video on a 1080-pixel
        // screen gives 1080*720/1280 = 607.
        int surfaceHeight = temp / videoWidth;  // 算出 surfaceview 的高度
        surfaceView.setLayoutParams(new RelativeLayout.LayoutParams(surfaceWidth, surfaceHeight));
        mPlayer.start();

        // On each completion, the text panel is revealed if it is still hidden and start() plays
        // the video again, so it loops.
        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer arg0) {
                ActionPoster.getInstance().postEvent("SIGNUP_SHOW");
                if (video_text_ll.getVisibility() == View.GONE ){
                    video_text_ll.setVisibility(View.VISIBLE);
                    Animation animation =
                            AnimationUtils.loadAnimation(getApplicationContext(),
                                    R.anim.old_position_fade_in);
                    video_text_ll.startAnimation(animation);
                }
                mPlayer.start();
            }
        });
    }

    @Override
    protected void onPause() {
        // Only a playing player saves its position. After stop() the player needs reset and
        // prepare, which play() does when the surface comes back.
        if (mPlayer.isPlaying()) {
            position = mPlayer.getCurrentPosition();
            mPlayer.stop();

        }
        super.onPause();
    }

    protected void onDestroy() {
        if (mPlayer.isPlaying()) {
            mPlayer.stop();
        }
        // After release the player cannot be used again, so this comes last.
        mPlayer.release();
        super.onDestroy();

    }

    private class SurfaceListener implements SurfaceHolder.Callback {
        public void surfaceCreated(SurfaceHolder holder) {
            // Restarts only when onPause saved a position; the first playback comes from the post
            // in onCreate.
            if (position > 0) {
                try {
                    play();
                    mPlayer.seekTo(position);
                    position = 0;
                } catch (Exception e) {
                    Constant.LOGIN_TYPE = 1;
                    ActionPoster.getInstance().postEvent("SIGNUP_SHOW");
                    startActivity(new Intent(mContext,
                            LoginOne.class));
                    VideoActivity.this.finish();
                    e.printStackTrace();
                }
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        }

        public void surfaceDestroyed(SurfaceHolder holder) {

        }
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes through DialogUtils.exitBy2Click instead of closing the screen, and
            // returning true consumes the key.
            DialogUtils.exitBy2Click(this);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_skip_tv:
                startActivity(new Intent(mContext,
                        MainActivity.class));
                this.finish();
                break;

            // Finishes this screen, registers MainActivity through setLoginClass, shows a progress
            // dialog, then starts WeChat authorization through WeChatLoginUtil.
            case R.id.video_text_one_tv:
                VideoActivity.this.finish();
                PublicApplication.getInstance().setLoginClass(MainActivity.class);
                ActionPoster.getInstance().postEvent("WECHAT_SIGNUP");
                DialogUtils.showProgressDialog(mContext);
                Wechat plat = new Wechat(this);
                WeChatLoginUtil po = new WeChatLoginUtil(mContext, view);
                po.authorize(plat);
                break;

            case R.id.video_text_two_tv:
                // Unlike skip, this opens MainActivity without finishing, so this screen stays
                // underneath.
                startActivity(new Intent(mContext,
                        MainActivity.class));
                break;

            default:
                break;
        }

    }


}
