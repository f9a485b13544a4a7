/*
 * Plays a video with the GSY standard player, with a thumbnail loaded from the same path set as
 * the player's thumb view. Setup runs once in init: first the display type and back listener, then
 * the thumbnail, player options and source, and then playback starts at once. When write access to
 * external storage is granted, the video is cached in a folder under Downloads; otherwise it
 * streams without a cache. All GSY players are released on pause and again on destroy.
 */
package com.quasarex.newkotlin.video

import android.content.Context
import android.os.Environment
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.quasarex.R
import com.quasarex.gsyVideoPlayer.utils.GSYVideoType
import com.quasarex.gsyVideoPlayer.video.StandardGSYVideoPlayer
import com.quasarex.newkotlin.base.BaseActivity
import core.util.ImageUtil
import core.util.PermissionUtils
import kotlinx.android.synthetic.main.activity_video_show.*
import java.io.File

class VideoPlayActivity : BaseActivity(), View.OnClickListener {

    override fun init() {
        initListener()
        initData()
    }

    override fun setContentView(): Int = R.layout.activity_video_show

    private fun initListener() {
        // The display type is set on GSYVideoType rather than on this player, so it is reset to
        // default before setup.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT)
        iv_back.setOnClickListener(this)
    }

    private fun initData() {
        var videoPath = intent.getStringExtra("videoPath")
        intent.getStringExtra("imagePath")
        var activity: Context = this
        val imageView = ImageView(activity)
        if (imageView.getParent() != null) {
            val viewGroup = imageView.getParent() as ViewGroup
            viewGroup.removeView(imageView) // because it already has a parent, remove the ImageView
        }
        Glide.with(this).load(ImageUtil.parseVideoUrl(videoPath)).into(imageView)
        video_player.setThumbImageView(imageView)
        video_player.setLooping(false)
        video_player.setNeedShowWifiTip(false)
        video_player.setFullScreenVisible(View.GONE)
        var file= File(Environment.getExternalStoragePublicDirectory(
              Environment.DIRECTORY_DOWNLOADS).getPath() + "/bonVideo")
        // cache to the download folder only when storage may be written
        if (!PermissionUtils.hasPermission(
                activity,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            // Without the permission, the cache flag is false and no cache folder is passed, so
            // the file built above goes unused.
            video_player.setUp(ImageUtil.parseUrl(videoPath), false, null,"")
        }else{
            video_player.setUp(ImageUtil.parseUrl(videoPath), true, file,"")
        }

        // startPlayLogic comes after setUp because it plays the source registered there.
        video_player.startPlayLogic()

    }

    override fun onClick(v: View?) {
        var viewId=v?.id
        if(viewId!=null){
            when (viewId) {
                R.id.iv_back -> {
                    finish()

                }

            }
        }

    }

    /**
     * releaseAllVideos acts on every GSY player, not just this one, and runs on each pause so the
     * player is freed as soon as the screen is left.
     */
    override fun onPause() {
        super.onPause()
        StandardGSYVideoPlayer.releaseAllVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        StandardGSYVideoPlayer.releaseAllVideos()
    }


}
