/*
 * Plays a remote video in a VideoView with system playback controls. A thumbnail from the same
 * path and an animated loading indicator are shown first. When the first video frame renders, the
 * thumbnail and the inner loading view are hidden. The back button closes the screen, and playback
 * is stopped whenever the activity stops.
 */
package com.quasarex.newkotlin.venues.detail.view

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.MediaController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.quasarex.R
import com.quasarex.newkotlin.base.BaseActivity
import core.util.ImageUtil
import kotlinx.android.synthetic.main.activity_video_play.*

class VideoPlayActivity : BaseActivity(), View.OnClickListener {

    override fun init() {
        initListener()
        iniData()
    }

    override fun setContentView(): Int = R.layout.activity_video_play

    private fun initListener() {
        iv_back.setOnClickListener(this)
    }

    private fun iniData() {
        var videoPath = intent.getStringExtra("videoPath")
        intent.getStringExtra("imagePath")
        var context: Context = this
        var scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.loding_other_animation)
        video_loading_outside.startAnimation(scaleAnimation)


        val options = RequestOptions()
            .placeholder(R.color.common_grey)
            .dontAnimate()
        // The thumbnail URL comes from ImageUtil.parseVideoUrl, while the stream below is the
        // fixed media host prefix plus the raw path.
        Glide.with(this).load(ImageUtil.parseVideoUrl(videoPath)).apply(options).into(iv_video)
        var mediaController = MediaController(context)
        video_view.setMediaController(mediaController)
        val uri = Uri.parse("http://media.example/" + videoPath)
        video_view.setVideoURI(uri)
        video_view.start()
        // The info listener can only be attached here, because the MediaPlayer is handed over only
        // in onPrepared.
        video_view.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
            override fun onPrepared(mp: MediaPlayer?) {
                val onInfoListener = object : MediaPlayer.OnInfoListener {
                    override fun onInfo(mp: MediaPlayer, what: Int, extra: Int): Boolean {
                        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                            // 防止播放的时候显示第一帧的黑屏
                            iv_video.visibility = View.GONE
                            video_loading.visibility = View.GONE
                        }
                        // Returning true marks every info event as handled, including ones other
                        // than rendering start.
                        return true
                    }
                }
                mp!!.setOnInfoListener(onInfoListener)
            }
        })

    }


    // Playback is stopped before the superclass call, so it ends whenever the activity leaves
    // view, not only when it finishes.
    override fun onStop() {
        video_view.stopPlayback()
        super.onStop()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> {
                finish()

            }

        }
    }


}
